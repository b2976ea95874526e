/*
 * Describes a set of addresses as a JCE struct: an int type at tag 0 and a list of IPDataAddress
 * entries at tag 1. Both tags are always written and both are read as required, so the two methods
 * are symmetric. The list element type comes from a static template list that holds one
 * IPDataAddress. That template is built on the first readFrom and shared by all instances.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

import java.util.ArrayList;

public final class IPData
		extends JceStruct implements Cloneable {
	/**
	 * Plain int at tag 0. This class doesn't restrict its range; it is encoded as given.
	 */
	public int type;

	/**
	 * Raw list whose decoded elements are IPDataAddress objects, because that is what the template
	 * list holds.
	 */
	public ArrayList addrList;

	public String className() {
		return "Innovation.IPData";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.IPData";
	}

	/**
	 * addrList starts null, and writeTo writes tag 1 with no null check, so a caller sets it
	 * before writing.
	 */
	public IPData() {
		this.type = 0;

		this.addrList = null;
	}

	public IPData(int type, ArrayList addrList) {
		this.type = type;
		this.addrList = addrList;
	}

	public int getType() {
		return this.type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public ArrayList getAddrList() {
		return this.addrList;
	}

	public void setAddrList(ArrayList addrList) {
		this.addrList = addrList;
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		IPData t = (IPData) o;
		return (JceUtil.equals(this.type, t.type) && JceUtil.equals(this.addrList, t.addrList));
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
		_os.write(this.type, 0);
		_os.write(this.addrList, 1);
	}

	/**
	 * Shared template list. Only the type of its one element matters to read.
	 */
	static ArrayList cache_addrList;

	public void readFrom(JceInputStream _is) {
		// type is read first and the list second, in tag order 0 then 1, the same order writeTo
		// uses.
		this.type = _is.read(this.type, 0, true);
		if (null == cache_addrList) {
			cache_addrList = new ArrayList();
			IPDataAddress address = new IPDataAddress();
			cache_addrList.add(address);
		}
		this.addrList = ((ArrayList) _is.read((Object) cache_addrList, 1, true));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.type, "type");
		_ds.display(this.addrList, "addrList");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		// type passes true because a field follows it; addrList passes false.
		_ds.displaySimple(this.type, true);
		_ds.displaySimple(this.addrList, false);
	}
}
