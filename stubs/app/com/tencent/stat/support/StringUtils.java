// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat.support;

public class StringUtils {
	public static boolean isNotEmpty(String value) {
		return value != null && value.length() != 0;
	}
}
