/*
 * Passes each connectivity broadcast's NetworkInfo to NetworkStateManager; broadcasts with other
 * actions are ignored.
 */
package com.tencent.notify.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Hands connectivity broadcasts to NetworkStateManager.
 */
public class NetworkMonitorReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
			if (info == null) {
				// A missing extra is replaced by a TYPE_DUMMY NetworkInfo with empty strings, so
				// dispatchNetworkChange is never passed null.
				info = new NetworkInfo(ConnectivityManager.TYPE_DUMMY, 0, "", "");
			}
			NetworkStateManager.getInstance().dispatchNetworkChange(info);
		}
	}
}
