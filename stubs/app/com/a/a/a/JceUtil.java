// Stand-in for the maker's tagged struct library (com.a.a.a): field equality for equals().
package com.a.a.a;

import java.util.Arrays;

public class JceUtil {
	public static boolean equals(Object x, Object y) {
		if (x instanceof byte[] && y instanceof byte[]) return Arrays.equals((byte[]) x, (byte[]) y);
		return x == null ? y == null : x.equals(y);
	}
}
