// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// first commit's events and logs them; it sends nothing.
package com.tencent.stat;

/** Report settings. */
public class c {
	static boolean debug;
	static boolean autoExceptionCaught;
	static h strategy = h.APP_LAUNCH;

	public static void a(boolean on) {
		debug = on;
	}

	public static void c(boolean on) {
		autoExceptionCaught = on;
	}

	public static void a(h value) {
		strategy = value;
	}
}
