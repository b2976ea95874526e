/*
 * Exposes the running device's API level through one static getter.
 */
package com.tencent.notify.util;

import android.os.Build;

public final class AndroidVersion {

	public static int getSdkInt() {
		return Build.VERSION.SDK_INT;
	}
}
