// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat;

/** Report settings. */
public class ReportSettings {
	static boolean debug;
	static boolean autoExceptionCaught;
	static ReportStrategy strategy = ReportStrategy.APP_LAUNCH;

	public static void setDebug(boolean on) {
		debug = on;
	}

	public static void setAutoExceptionCaught(boolean on) {
		autoExceptionCaught = on;
	}

	public static void setStrategy(ReportStrategy value) {
		strategy = value;
	}
}
