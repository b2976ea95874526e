package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.e;
import com.a.a.a.g;
import com.a.a.a.h;
import com.a.a.a.i;

import java.util.ArrayList;

/**
 * Reply with an int ret and a raw ArrayList whose read-side sample element is an AppCatInfo.
 */
public final class GetAppInfoResponse
		extends h implements Cloneable {
	public int ret;

	public ArrayList appAppCatInfo;

	public String className() {
		return "Innovation.GetAppInfoResponse";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.GetAppInfoResponse";
	}

	/**
	 * appAppCatInfo starts null. Set it before writeTo, which passes it with no null check.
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
		return (i.a(this.ret, t.ret) && i.a(this.appAppCatInfo, t.appAppCatInfo));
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

	public void writeTo(g _os) {
		_os.a(this.ret, 0);
		_os.a(this.appAppCatInfo, 1);
	}

	/**
	 * Shared by all instances; it is built on the first readFrom with one AppCatInfo and reused
	 * afterwards.
	 */
	static ArrayList cache_appAppCatInfo;

	/**
	 * Both fields are read with the flag true, at the numbers 0 and 1 used by writeTo.
	 */
	public void readFrom(e _is) {
		this.ret = _is.a(this.ret, 0, true);
		if (null == cache_appAppCatInfo) {
			cache_appAppCatInfo = new ArrayList();
			AppCatInfo info = new AppCatInfo();
			cache_appAppCatInfo.add(info);
		}
		this.appAppCatInfo = ((ArrayList) _is.a((Object) cache_appAppCatInfo, 1, true));
	}

	public void display(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.ret, "ret");
		_ds.a(this.appAppCatInfo, "appAppCatInfo");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.ret, true);
		_ds.a(this.appAppCatInfo, false);
	}
}
