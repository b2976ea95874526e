/*
 * Lazily created singleton that owns the NetworkNotifier and turns a connectivity update into one
 * listener event. It does this by comparing the NetworkUtil state before and after refreshState.
 */
package com.tencent.notify.manager;

import android.net.NetworkInfo;

import com.tencent.notify.network.NetState;
import com.tencent.notify.network.NetworkUtil;

public class NetworkStateManager {
	private static NetworkStateManager instance = null;
	private NetworkNotifier notifier;

	private NetworkStateManager() {
		this.notifier = new NetworkNotifier();
	}

	public static synchronized NetworkStateManager getInstance() {
		if (instance == null) {
			instance = new NetworkStateManager();
		}
		return instance;
	}

	public void addListener(NetworkListener listener) {
		this.notifier.addListener(listener);
	}

	public void dispatchNetworkChange(NetworkInfo info) {
		if (info != null) {
			// The cached state must be read before refreshState replaces it. For example,
			// NO_NETWORK followed by any other state fires notifyConnected, two different
			// connected states fire notifyChanged, and equal states notify nobody; info itself is
			// only checked for null.
			NetState lastNetState = NetworkUtil.getNetworkType();
			NetworkUtil.refreshState();
			NetState netType = NetworkUtil.getNetworkType();
			if (lastNetState != netType) {
				if (lastNetState == NetState.NO_NETWORK) {
					this.notifier.notifyConnected(netType);
				} else if (netType == NetState.NO_NETWORK) {
					this.notifier.notifyDisconnected(lastNetState);
				} else {
					this.notifier.notifyChanged(lastNetState, netType);
				}
			}
		}
	}
}
