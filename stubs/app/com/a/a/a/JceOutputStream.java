// Stand-in for the maker's tagged struct library (com.a.a.a): the writer. Each field is a type
// byte, a tag byte and the value; lists and maps carry their size, structs end with an end mark.
package com.a.a.a;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class JceOutputStream {
	static final int BYTE = 0, SHORT = 1, INT = 2, LONG = 3, STRING = 6,
			MAP = 7, LIST = 8, STRUCT_BEGIN = 9, STRUCT_END = 10, BYTES = 11;

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private String charset = "utf-8";

	public int setCharset(String charset) {
		this.charset = charset;
		return 0;
	}

	public byte[] toByteArray() {
		return bytes.toByteArray();
	}

	/**
	 * Type and tag are written as two whole bytes, every number at full width and every length in
	 * four bytes. The JCE library instead packs the head into one byte, shrinks integers to the
	 * smallest type that holds them, and gives short strings a one-byte length.
	 */
	private void head(int type, int tag) throws IOException {
		out.writeByte(type);
		out.writeByte(tag);
	}

	public void write(byte value, int tag) {
		try {
			head(BYTE, tag);
			out.writeByte(value);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void write(short value, int tag) {
		try {
			head(SHORT, tag);
			out.writeShort(value);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void write(int value, int tag) {
		try {
			head(INT, tag);
			out.writeInt(value);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void write(long value, int tag) {
		try {
			head(LONG, tag);
			out.writeLong(value);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void write(String value, int tag) {
		try {
			byte[] data = (value == null ? "" : value).getBytes(charset);
			head(STRING, tag);
			out.writeInt(data.length);
			out.write(data);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void write(byte[] value, int tag) {
		try {
			head(BYTES, tag);
			out.writeInt(value.length);
			out.write(value);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void write(JceStruct value, int tag) {
		try {
			head(STRUCT_BEGIN, tag);
			value.writeTo(this);
			head(STRUCT_END, 0);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void write(Collection value, int tag) {
		try {
			head(LIST, tag);
			out.writeInt(value.size());
			for (Object item : value) {
				write(item, 0);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void write(Map value, int tag) {
		try {
			head(MAP, tag);
			out.writeInt(value.size());
			Iterator it = value.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				write(entry.getKey(), 0);
				write(entry.getValue(), 1);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void write(Object value, int tag) {
		if (value instanceof Byte) {
			write(((Byte) value).byteValue(), tag);
		} else if (value instanceof Short) {
			write(((Short) value).shortValue(), tag);
		} else if (value instanceof Integer) {
			write(((Integer) value).intValue(), tag);
		} else if (value instanceof Long) {
			write(((Long) value).longValue(), tag);
		} else if (value instanceof String) {
			write((String) value, tag);
		} else if (value instanceof byte[]) {
			write((byte[]) value, tag);
		} else if (value instanceof JceStruct) {
			write((JceStruct) value, tag);
		} else if (value instanceof Collection) {
			write((Collection) value, tag);
		} else if (value instanceof Map) {
			write((Map) value, tag);
		} else {
			throw new IllegalArgumentException("unsupported field type: " + value);
		}
	}
}
