/*
 * Holds the reply to a feedback request as a JCE struct: an int ret at tag 0 and a long level at
 * tag 1. writeTo always writes both tags. readFrom requires ret but accepts input without level,
 * so the two methods are not symmetric for tag 1.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class FeedBackResponse
		extends JceStruct implements Cloneable {
	public int ret;

	public long level;

	public String className() {
		return "Innovation.FeedbackResponse";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.FeedbackResponse";
	}

	/**
	 * Both fields start at zero, so a default reply encodes ret 0 and level 0.
	 */
	public FeedBackResponse() {
		this.ret = 0;

		this.level = 0L;
	}

	public FeedBackResponse(int ret, long level) {
		this.ret = ret;
		this.level = level;
	}

	public int getRet() {
		return this.ret;
	}

	public void setRet(int ret) {
		this.ret = ret;
	}

	public long getLevel() {
		return this.level;
	}

	public void setLevel(long level) {
		this.level = level;
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		FeedBackResponse t = (FeedBackResponse) o;
		return (JceUtil.equals(this.ret, t.ret) && JceUtil.equals(this.level, t.level));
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
	 * Primitives can't be null, so neither tag is skipped, unlike the optional strings in the
	 * request.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.ret, 0);
		_os.write(this.level, 1);
	}

	public void readFrom(JceInputStream _is) {
		// The current field values are passed to each read call. Tag 0 is required and tag 1 is
		// optional.
		this.ret = _is.read(this.ret, 0, true);

		this.level = _is.read(this.level, 1, false);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.ret, "ret");
		_ds.display(this.level, "level");
	}

	/**
	 * The last field passes false and the field before it passes true.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.ret, true);
		_ds.displaySimple(this.level, false);
	}
}
