/*
 * Holds the engine's context and mode in static fields. init must run before either field is read.
 */
package com.tencent.notify.engine;

import android.content.Context;

public class EngineConfig {
	static Context context;
	static int mode;

	public static void init(Context ctx, int engineMode) {
		// Only the application context is kept, so no activity is held after it closes.
		context = ctx.getApplicationContext();
		mode = engineMode;
	}
}
