// Stand-in for the maker's tagged struct library (com.a.a.a): the reader of what JceOutputStream writes. Fields
// are looked up by tag in order; a missing required tag throws, a missing optional one gives the
// default; the prototype of a struct, list or map gives the type to build.
package com.a.a.a;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JceInputStream {
	private final ByteBuffer buf;
	private String charset = "utf-8";

	public JceInputStream(byte[] data) {
		buf = ByteBuffer.wrap(data);
	}

	public int setCharset(String charset) {
		this.charset = charset;
		return 0;
	}

	/** Moves past the head of the field with this tag, or returns -1 (position kept) when absent. */
	private int find(int tag, boolean required) {
		while (buf.remaining() >= 2) {
			int start = buf.position();
			// Heads are read here as a whole type byte followed by a whole tag byte. The JCE
			// library instead packs tag and type into one byte, adding a second byte only for tags
			// of 15 or more.
			int type = buf.get();
			int fieldTag = buf.get() & 0xff;
			if (type == JceOutputStream.STRUCT_END || fieldTag > tag) {
				buf.position(start);
				break;
			}
			if (fieldTag == tag) {
				return type;
			}
			skip(type);
		}
		if (required) {
			throw new RuntimeException("require field not exist, tag: " + tag);
		}
		return -1;
	}

	private void skip(int type) {
		switch (type) {
		case JceOutputStream.BYTE: buf.get(); break;
		case JceOutputStream.SHORT: buf.getShort(); break;
		case JceOutputStream.INT: buf.getInt(); break;
		case JceOutputStream.LONG: buf.getLong(); break;
		case JceOutputStream.STRING: case JceOutputStream.BYTES: buf.position(buf.position() + buf.getInt()); break;
		case JceOutputStream.LIST: {
			int n = buf.getInt();
			for (int i = 0; i < n; i++) skipField();
			break;
		}
		case JceOutputStream.MAP: {
			int n = buf.getInt();
			for (int i = 0; i < n * 2; i++) skipField();
			break;
		}
		case JceOutputStream.STRUCT_BEGIN: skipToStructEnd(); break;
		default: throw new RuntimeException("bad field type: " + type);
		}
	}

	private void skipField() {
		int type = buf.get();
		buf.get();
		skip(type);
	}

	private void skipToStructEnd() {
		while (true) {
			int type = buf.get();
			buf.get();
			if (type == JceOutputStream.STRUCT_END) return;
			skip(type);
		}
	}

	/**
	 * Only four integer widths exist here, each read at its written size. The JCE library also has
	 * float, double and a zero type that carries no value bytes.
	 */
	private long number(int type) {
		switch (type) {
		case JceOutputStream.BYTE: return buf.get();
		case JceOutputStream.SHORT: return buf.getShort();
		case JceOutputStream.INT: return buf.getInt();
		case JceOutputStream.LONG: return buf.getLong();
		default: throw new RuntimeException("type mismatch: " + type);
		}
	}

	public byte read(byte def, int tag, boolean required) {
		int type = find(tag, required);
		return type < 0 ? def : (byte) number(type);
	}

	public short read(short def, int tag, boolean required) {
		int type = find(tag, required);
		return type < 0 ? def : (short) number(type);
	}

	public int read(int def, int tag, boolean required) {
		int type = find(tag, required);
		return type < 0 ? def : (int) number(type);
	}

	public long read(long def, int tag, boolean required) {
		int type = find(tag, required);
		return type < 0 ? def : number(type);
	}

	private byte[] bytes() {
		byte[] data = new byte[buf.getInt()];
		buf.get(data);
		return data;
	}

	private String string() {
		try {
			return new String(bytes(), charset);
		} catch (UnsupportedEncodingException ex) {
			throw new RuntimeException(ex);
		}
	}

	public String readString(int tag, boolean required) {
		int type = find(tag, required);
		return type < 0 ? null : string();
	}

	public byte[] read(byte[] def, int tag, boolean required) {
		int type = find(tag, required);
		return type < 0 ? def : bytes();
	}

	public JceStruct read(JceStruct proto, int tag, boolean required) {
		int type = find(tag, required);
		if (type < 0) return null;
		return readStruct(proto);
	}

	private JceStruct readStruct(JceStruct proto) {
		JceStruct value;
		try {
			value = proto.getClass().newInstance();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		value.readFrom(this);
		skipToStructEnd();
		return value;
	}

	public Object read(Object proto, int tag, boolean required) {
		if (proto instanceof JceStruct) return read((JceStruct) proto, tag, required);
		if (proto instanceof byte[]) return read((byte[]) proto, tag, required);
		int type = find(tag, required);
		if (type < 0) return null;
		return readValue(type, proto);
	}

	private Object readValue(int type, Object proto) {
		switch (type) {
		case JceOutputStream.STRING: return string();
		case JceOutputStream.BYTES: return bytes();
		case JceOutputStream.STRUCT_BEGIN: return readStruct((JceStruct) proto);
		case JceOutputStream.LIST: {
			Object element = ((List) proto).isEmpty() ? null : ((List) proto).get(0);
			int n = buf.getInt();
			List list = new ArrayList(n);
			for (int i = 0; i < n; i++) {
				int itemType = buf.get();
				buf.get();
				list.add(readValue(itemType, element));
			}
			return list;
		}
		case JceOutputStream.MAP: {
			Iterator it = ((Map) proto).entrySet().iterator();
			Map.Entry first = it.hasNext() ? (Map.Entry) it.next() : null;
			int n = buf.getInt();
			Map map = new HashMap();
			for (int i = 0; i < n; i++) {
				int keyType = buf.get();
				buf.get();
				Object key = readValue(keyType, first == null ? null : first.getKey());
				int valueType = buf.get();
				buf.get();
				map.put(key, readValue(valueType, first == null ? null : first.getValue()));
			}
			return map;
		}
		default: {
			long v = number(type);
			if (proto instanceof Byte) return (byte) v;
			if (proto instanceof Short) return (short) v;
			if (proto instanceof Long) return v;
			return (int) v;
		}
		}
	}
}
