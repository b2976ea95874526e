// Stand-in for the maker's tagged struct library (com.a.a.a): prints a struct's fields for logs.
package com.a.a.a;

import java.util.Arrays;

public class c {
	private final StringBuilder sb;
	private final int level;

	public c(StringBuilder sb, int level) {
		this.sb = sb;
		this.level = level;
	}

	private String text(Object value) {
		if (value instanceof byte[]) return Arrays.toString((byte[]) value);
		if (value instanceof h) {
			StringBuilder inner = new StringBuilder("{\n");
			((h) value).display(inner, level + 1);
			return inner.append("}").toString();
		}
		return String.valueOf(value);
	}

	public c a(Object value, String name) {
		for (int i = 0; i < level; i++) sb.append('\t');
		sb.append(name).append(": ").append(text(value)).append('\n');
		return this;
	}

	public c a(Object value, boolean more) {
		sb.append(text(value)).append(more ? "|" : "");
		return this;
	}
}
