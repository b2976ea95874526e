package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.e;
import com.a.a.a.g;
import com.a.a.a.h;
import com.a.a.a.i;

import java.util.ArrayList;

/**
 * Wraps one raw ArrayList; the read side seeds its sample with an AppInfo element.
 */
public final class GetAppInfoRequest
		extends h implements Cloneable {
	public ArrayList appInfos;

	public String className() {
		return "Innovation.GetAppInfoRequest";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.GetAppInfoRequest";
	}

	/**
	 * appInfos starts null. Set it before writeTo, which passes it with no null check.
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
		return i.a(this.appInfos, t.appInfos);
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
		_os.a(this.appInfos, 0);
	}

	/**
	 * Shared by all instances; it is built on the first readFrom holding a single AppInfo, then
	 * reused.
	 */
	static ArrayList cache_appInfos;

	public void readFrom(e _is) {
		if (null == cache_appInfos) {
			cache_appInfos = new ArrayList();
			AppInfo info = new AppInfo();
			cache_appInfos.add(info);
		}
		// Read with the flag true at number 0, the same number writeTo uses.
		this.appInfos = ((ArrayList) _is.a((Object) cache_appInfos, 0, true));
	}

	public void display(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.appInfos, "appInfos");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.appInfos, false);
	}
}
