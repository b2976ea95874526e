// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat;

import android.content.Context;
import android.provider.Settings;

public class StatSettings {
	public static String getChannel(Context context) {
		return "default";
	}

	public static String getAppKey(Context context) {
		return context.getPackageName();
	}

	public static String getCustomUid(Context context) {
		return null;
	}

	public static String getMachineId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static int getMaxLength() {
		return 10240;
	}
}
