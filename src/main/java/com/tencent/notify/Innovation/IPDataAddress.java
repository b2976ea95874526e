/*
 * Holds one endpoint as a JCE struct: an ip string at tag 0 and a port at tag 1. Both tags are
 * always written and read back as required. The port is kept in a Java short.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class IPDataAddress
		extends JceStruct implements Cloneable {
	public String ip;

	/**
	 * A short spans -32768 to 32767, so a port above 32767 shows up negative when narrowed to a
	 * short. For example, 40000 becomes 40000 - 65536 = -25536. Use Short.toUnsignedInt to get the
	 * port number back.
	 */
	public short port;

	public String className() {
		return "Innovation.IPDataAddress";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.IPDataAddress";
	}

	/**
	 * Defaults of an empty ip and port 0 are what a new instance encodes if neither field is set.
	 */
	public IPDataAddress() {
		this.ip = "";

		this.port = 0;
	}

	public IPDataAddress(String ip, short port) {
		this.ip = ip;
		this.port = port;
	}

	public String getIp() {
		return this.ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public short getPort() {
		return this.port;
	}

	public void setPort(short port) {
		this.port = port;
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		IPDataAddress t = (IPDataAddress) o;
		return (JceUtil.equals(this.ip, t.ip) && JceUtil.equals(this.port, t.port));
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
		// ip is written with no null check, and readFrom reads both tags as required, so the
		// struct has no optional fields.
		_os.write(this.ip, 0);
		_os.write(this.port, 1);
	}

	public void readFrom(JceInputStream _is) {
		this.ip = _is.readString(0, true);

		// The current port is passed to read, and the read result replaces it.
		this.port = _is.read(this.port, 1, true);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.ip, "ip");
		_ds.display(this.port, "port");
	}

	/**
	 * port, as the last field, passes false.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.ip, true);
		_ds.displaySimple(this.port, false);
	}
}
