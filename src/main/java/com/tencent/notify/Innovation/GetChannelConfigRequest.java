/*
 * Requests the channel config as a JCE struct whose only field is the reserve string at tag 0. The
 * field is optional both ways: writeTo skips it when it is null, and readFrom accepts input that
 * lacks it. A request built with the no-argument constructor sends an empty string, not an absent
 * tag.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class GetChannelConfigRequest
		extends JceStruct implements Cloneable {
	public String reserve;

	public String className() {
		return "Innovation.GetChannelConfigRequest";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.GetChannelConfigRequest";
	}

	public GetChannelConfigRequest() {
		// reserve starts as an empty string instead of null, so writeTo still writes tag 0 for a
		// default request.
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
		return JceUtil.equals(this.reserve, t.reserve);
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
		// Only a null reserve leaves tag 0 out, so an empty struct is encoded when
		// setReserve(null) was called.
		if (null != this.reserve) {
			_os.write(this.reserve, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// Required is false, so this reads input with no tag 0 as well as input that has one.
		this.reserve = _is.readString(0, false);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.reserve, "reserve");
	}

	/**
	 * The only field passes false because no field follows it.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.reserve, false);
	}
}
