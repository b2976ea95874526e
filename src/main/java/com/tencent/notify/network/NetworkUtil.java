/*
 * Builds a NetworkState from the active connection and caches it in one static field.
 * getNetworkState reads it once lazily, refreshState replaces it, and isNetworkAvailable always
 * refreshes first. The methods that write or lazily fill the cache are synchronized on the class.
 */
package com.tencent.notify.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenririx.notificationmgr.PushApp;

/**
 * Reads the network state from ConnectivityManager; the last state read is kept.
 */
public class NetworkUtil {
	private static NetworkState current;

	public static synchronized NetworkState getNetworkState() {
		if (current == null) {
			refreshState();
		}
		return current;
	}

	public static NetState getNetworkType() {
		return getNetworkState().state;
	}

	public static synchronized void refreshState() {
		NetworkState state = new NetworkState();
		// PushApp's instance is the context, so it must exist before the first call.
		Context context = PushApp.getInstance();
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// With no active network or no connection, the state keeps its defaults: NO_NETWORK, an
		// empty operator, type 0 and not proxied.
		if (info != null && info.isConnected()) {
			switch (info.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				state.state = NetState.WIFI;
				break;
			case ConnectivityManager.TYPE_MOBILE:
				state.state = NetState.MOBILE;
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null) {
					// The operator is recorded only for mobile connections, as TelephonyManager's
					// network operator code.
					state.operator = tm.getNetworkOperator();
				}
				break;
			case ConnectivityManager.TYPE_ETHERNET:
				state.state = NetState.ETHERNET;
				break;
			default:
				state.state = NetState.OTHER;
			}
			// The subtype comes from NetworkInfo, for example an LTE subtype on mobile.
			state.networkType = info.getSubtype();
			// The connection counts as proxied whenever a default proxy host is set.
			state.proxied = !TextUtils.isEmpty(Proxy.getDefaultHost());
		}
		current = state;
	}

	public static boolean isNetworkAvailable() {
		refreshState();
		// This method always rereads the network, so the answer reflects the moment of the call
		// rather than the cache.
		return current.state != NetState.NO_NETWORK;
	}
}
