/*
 * Sends a list of AppInfo entries as the only field of a JCE struct, at tag 0. readFrom gets the
 * element type from a static template list that holds one AppInfo, which is built on the first
 * decode and shared afterwards. equals compares the lists through JceUtil, and display prints them
 * under the name appInfos.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

import java.util.ArrayList;

public final class GetAppInfoRequest
		extends JceStruct implements Cloneable {
	/**
	 * Raw list; readFrom fills it with whatever the template list makes read produce, an AppInfo
	 * per entry.
	 */
	public ArrayList appInfos;

	public String className() {
		return "Innovation.GetAppInfoRequest";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.GetAppInfoRequest";
	}

	/**
	 * appInfos starts null here, and writeTo writes it with no null check.
	 */
	public GetAppInfoRequest() {
		this.appInfos = null;
	}

	public GetAppInfoRequest(ArrayList appInfos) {
		this.appInfos = appInfos;
	}

	public ArrayList getAppInfos() {
		return this.appInfos;
	}

	public void setAppInfos(ArrayList appInfos) {
		this.appInfos = appInfos;
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		GetAppInfoRequest t = (GetAppInfoRequest) o;
		return JceUtil.equals(this.appInfos, t.appInfos);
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
		_os.write(this.appInfos, 0);
	}

	/**
	 * A static list that holds one sample AppInfo. Only the type of that element guides the
	 * decode, and the same list serves every instance.
	 */
	static ArrayList cache_appInfos;

	public void readFrom(JceInputStream _is) {
		if (null == cache_appInfos) {
			cache_appInfos = new ArrayList();
			AppInfo info = new AppInfo();
			cache_appInfos.add(info);
		}
		// Tag 0 is read as required, matching writeTo, which always writes it.
		this.appInfos = ((ArrayList) _is.read((Object) cache_appInfos, 0, true));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.appInfos, "appInfos");
	}

	/**
	 * The only field passes false because no field follows it.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.appInfos, false);
	}
}
