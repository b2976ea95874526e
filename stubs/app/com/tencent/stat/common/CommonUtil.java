// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtil {
	private static final long startTime = System.currentTimeMillis() / 1000;

	public static boolean isNotEmpty(String value) {
		return value != null && value.trim().length() != 0;
	}

	public static String getAppVersion(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionName;
		} catch (Exception e) {
			return null;
		}
	}

	public static int getSimIndex(Context context) {
		return 0;
	}

	/** 1 on wifi, 2 on another network, 0 without one. */
	public static int getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return 0;
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
	}

	public static long getDeltaTimestamp(Context context, boolean reset) {
		return System.currentTimeMillis() / 1000 - startTime;
	}

	public static boolean needNcts(Context context) {
		return false;
	}

	public static String getOsName(Context context) {
		return "Android " + Build.VERSION.RELEASE;
	}
}
