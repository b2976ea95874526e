package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.e;
import com.a.a.a.g;
import com.a.a.a.h;
import com.a.a.a.i;

/**
 * Request carrying a single optional reserve string.
 */
public final class GetChannelConfigRequest
		extends h implements Cloneable {
	public String reserve;

	public String className() {
		return "Innovation.GetChannelConfigRequest";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.GetChannelConfigRequest";
	}

	/**
	 * reserve starts empty rather than null.
	 */
	public GetChannelConfigRequest() {
		this.reserve = "";
	}

	public GetChannelConfigRequest(String reserve) {
		this.reserve = reserve;
	}

	public String getReserve() {
		return this.reserve;
	}

	public void setReserve(String reserve) {
		this.reserve = reserve;
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		GetChannelConfigRequest t = (GetChannelConfigRequest) o;
		return i.a(this.reserve, t.reserve);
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

	/**
	 * A null reserve is skipped, which is why readFrom reads number 0 with the flag false.
	 */
	public void writeTo(g _os) {
		if (null != this.reserve) {
			_os.a(this.reserve, 0);
		}
	}

	public void readFrom(e _is) {
		this.reserve = _is.a(0, false);
	}

	public void display(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.reserve, "reserve");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.reserve, false);
	}
}
