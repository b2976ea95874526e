/*
 * Holds a feedback submission as a JCE struct: question text, a Terminal, a type string and an
 * address, at field tags 0 to 3. writeTo and readFrom must use the same tag for each field, so a
 * tag can't change on one side alone. display and displaySimple print the same four fields in tag
 * order. readFrom builds one static Terminal template on first use and passes it to every later
 * decode.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class FeedBackRequest
		extends JceStruct implements Cloneable {
	public String question;

	public Terminal terminal;

	public String type;

	public String address;

	/**
	 * The struct name spells Feedback with a lowercase b, unlike the Java class, so it can't be
	 * built from the class name.
	 */
	public String className() {
		return "Innovation.FeedbackRequest";
	}

	public String fullClassName() {
		return "com.tencent.notify.Innovation.FeedbackRequest";
	}

	/**
	 * terminal starts null, so writeTo leaves tag 1 out for a request built with this constructor.
	 */
	public FeedBackRequest() {
		this.question = "";

		this.terminal = null;

		this.type = "";

		this.address = "";
	}

	public FeedBackRequest(String question, Terminal terminal, String type, String address) {
		this.question = question;
		this.terminal = terminal;
		this.type = type;
		this.address = address;
	}

	public String getQuestion() {
		return this.question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public Terminal getTerminal() {
		return this.terminal;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		FeedBackRequest t = (FeedBackRequest) o;
		return (JceUtil.equals(this.question, t.question) && JceUtil.equals(this.terminal, t.terminal) && JceUtil.equals(this.type, t.type) && JceUtil.equals(this.address, t.address));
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
	 * question is written at tag 0 on every call, and readFrom reads it as required. The other
	 * three tags are written only when non-null and are read as optional.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.question, 0);
		if (null != this.terminal) {
			_os.write(this.terminal, 1);
		}
		if (null != this.type) {
			_os.write(this.type, 2);
		}
		if (null != this.address) {
			_os.write(this.address, 3);
		}
	}

	/**
	 * The one instance is shared by all FeedBackRequest objects and is created the first time
	 * readFrom runs. It is passed to read as the template for tag 1.
	 */
	static Terminal cache_terminal;

	public void readFrom(JceInputStream _is) {
		this.question = _is.readString(0, true);

		if (null == cache_terminal) {
			cache_terminal = new Terminal();
		}
		// Tag 1 is read with required set to false, so input without a terminal still decodes.
		this.terminal = ((Terminal) _is.read(cache_terminal, 1, false));

		this.type = _is.readString(2, false);

		this.address = _is.readString(3, false);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.question, "question");
		_ds.display(this.terminal, "terminal");
		_ds.display(this.type, "type");
		_ds.display(this.address, "address");
	}

	/**
	 * Each field but the last passes true to displaySimple, and address passes false.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.question, true);
		_ds.displaySimple(this.terminal, true);
		_ds.displaySimple(this.type, true);
		_ds.displaySimple(this.address, false);
	}
}
