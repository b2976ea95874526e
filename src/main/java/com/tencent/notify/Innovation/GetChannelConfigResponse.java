/*
 * Returns channel config as a JCE struct: an int ret at tag 0 and a Map cfg at tag 1. writeTo
 * skips cfg when it is null, and readFrom treats tag 1 as optional to match. To decode the map,
 * readFrom passes a static template HashMap that holds one String key mapped to a String value, so
 * read gets the key and value types from it. The template is built on the first decode and shared
 * by all instances.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class GetChannelConfigResponse
		extends JceStruct implements Cloneable {
	public int ret;

	/**
	 * Raw map; after decoding, its keys and values are Strings because of the template's entry
	 * types.
	 */
	public Map cfg;

	public String className() {
		return "Innovation.GetChannelConfigResponse";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.GetChannelConfigResponse";
	}

	public GetChannelConfigResponse() {
		this.ret = 0;

		this.cfg = null;
	}

	public GetChannelConfigResponse(int ret, Map cfg) {
		this.ret = ret;
		this.cfg = cfg;
	}

	public int getRet() {
		return this.ret;
	}

	public void setRet(int ret) {
		this.ret = ret;
	}

	public Map getCfg() {
		return this.cfg;
	}

	public void setCfg(Map cfg) {
		this.cfg = cfg;
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		GetChannelConfigResponse t = (GetChannelConfigResponse) o;
		return (JceUtil.equals(this.ret, t.ret) && JceUtil.equals(this.cfg, t.cfg));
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
	 * ret goes out every time. cfg is written only when present, so a null map and an absent tag 1
	 * mean the same thing.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.ret, 0);
		if (null != this.cfg)
			_os.write(this.cfg, 1);
	}

	/**
	 * Shared template map. Only the types of its one entry matter to read, not the entry's
	 * contents.
	 */
	static Map cache_cfg;

	public void readFrom(JceInputStream _is) {
		this.ret = _is.read(this.ret, 0, true);
		if (null == cache_cfg) {
			cache_cfg = new HashMap();
			String empty = "";
			// A String key and value are put in so read has element types to copy.
			cache_cfg.put(empty, empty);
		}
		// Tag 1 is optional, which matches the null check on cfg in writeTo.
		this.cfg = ((Map) _is.read((Object) cache_cfg, 1, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.ret, "ret");
		_ds.display(this.cfg, "cfg");
	}

	/**
	 * cfg, as the last field, passes false.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.ret, true);
		_ds.displaySimple(this.cfg, false);
	}
}
