// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat;

import android.content.Context;

import com.tencent.stat.common.UserInfo;

public class StatManager {
	private static StatManager instance;
	private UserInfo userInfo;

	public static synchronized StatManager getInstance(Context context) {
		if (instance == null) {
			instance = new StatManager();
		}
		return instance;
	}

	public synchronized UserInfo getUserInfo(Context context) {
		if (userInfo == null) {
			userInfo = new UserInfo(StatSettings.getMachineId(context), "", 0);
		}
		return userInfo;
	}
}
