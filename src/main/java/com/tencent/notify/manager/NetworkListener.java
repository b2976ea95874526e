/*
 * Callbacks that report when the device gains, switches or loses its network connection.
 */
package com.tencent.notify.manager;

import com.tencent.notify.network.NetState;

public interface NetworkListener {
	void onNetworkConnected(NetState state);

	void onNetworkChanged(NetState oldState,
			NetState newState);

	void onNetworkDisconnected(NetState state);
}
