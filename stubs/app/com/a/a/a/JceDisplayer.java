// Stand-in for the maker's tagged struct library (com.a.a.a): prints a struct's fields for logs.
package com.a.a.a;

import java.util.Arrays;

public class JceDisplayer {
	private final StringBuilder sb;
	private final int level;

	public JceDisplayer(StringBuilder sb, int level) {
		this.sb = sb;
		this.level = level;
	}

	private String text(Object value) {
		if (value instanceof byte[]) return Arrays.toString((byte[]) value);
		if (value instanceof JceStruct) {
			StringBuilder inner = new StringBuilder("{\n");
			((JceStruct) value).display(inner, level + 1);
			return inner.append("}").toString();
		}
		return String.valueOf(value);
	}

	public JceDisplayer display(Object value, String name) {
		for (int i = 0; i < level; i++) sb.append('\t');
		sb.append(name).append(": ").append(text(value)).append('\n');
		return this;
	}

	public JceDisplayer displaySimple(Object value, boolean more) {
		sb.append(text(value)).append(more ? "|" : "");
		return this;
	}
}
