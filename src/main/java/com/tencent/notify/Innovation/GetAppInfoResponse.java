/*
 * Carries the reply to an app-info query as a JCE struct: an int ret at tag 0 and a list of
 * AppCatInfo entries at tag 1. writeTo writes both tags with no null check, and readFrom requires
 * both. The element type for the list comes from a static template list that holds one AppCatInfo,
 * made on the first decode. equals, display and displaySimple all cover both fields in tag order.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

import java.util.ArrayList;

public final class GetAppInfoResponse
		extends JceStruct implements Cloneable {
	public int ret;

	/**
	 * Raw list whose decoded elements are AppCatInfo objects, because that is what the template
	 * list holds.
	 */
	public ArrayList appAppCatInfo;

	public String className() {
		return "Innovation.GetAppInfoResponse";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.GetAppInfoResponse";
	}

	/**
	 * appAppCatInfo starts null, so a caller sets it before writeTo, which writes the field at tag
	 * 1 without checking.
	 */
	public GetAppInfoResponse() {
		this.ret = 0;

		this.appAppCatInfo = null;
	}

	public GetAppInfoResponse(int ret, ArrayList appAppCatInfo) {
		this.ret = ret;
		this.appAppCatInfo = appAppCatInfo;
	}

	public int getRet() {
		return this.ret;
	}

	public void setRet(int ret) {
		this.ret = ret;
	}

	public ArrayList getAppAppCatInfo() {
		return this.appAppCatInfo;
	}

	public void setAppAppCatInfo(ArrayList appAppCatInfo) {
		this.appAppCatInfo = appAppCatInfo;
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		GetAppInfoResponse t = (GetAppInfoResponse) o;
		return (JceUtil.equals(this.ret, t.ret) && JceUtil.equals(this.appAppCatInfo, t.appAppCatInfo));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false;
		}
		return o;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.ret, 0);
		_os.write(this.appAppCatInfo, 1);
	}

	/**
	 * A static list shared by all instances; only the type of its one element matters to the
	 * decode.
	 */
	static ArrayList cache_appAppCatInfo;

	public void readFrom(JceInputStream _is) {
		// ret is read before the list, in tag order 0 then 1, matching the order of the writes in
		// writeTo.
		this.ret = _is.read(this.ret, 0, true);
		if (null == cache_appAppCatInfo) {
			cache_appAppCatInfo = new ArrayList();
			AppCatInfo info = new AppCatInfo();
			cache_appAppCatInfo.add(info);
		}
		// Tag 1 is required here, unlike the optional maps and strings in the other replies.
		this.appAppCatInfo = ((ArrayList) _is.read((Object) cache_appAppCatInfo, 1, true));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.ret, "ret");
		_ds.display(this.appAppCatInfo, "appAppCatInfo");
	}

	/**
	 * ret passes true because a field follows it, and the list, as the last field, passes false.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.ret, true);
		_ds.displaySimple(this.appAppCatInfo, false);
	}
}
