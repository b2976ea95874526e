package com.tencent.notify.manager;

import com.tencent.notify.network.NetState;

/**
 * Exactly one of these fires per change, and only when the network type actually differs.
 */
public abstract interface NetworkListener {
	public abstract void onNetworkConnected(NetState paramNetState);

	public abstract void onNetworkChanged(NetState paramNetState1,
			NetState paramNetState2);

	public abstract void onNetworkDisconnected(NetState paramNetState);
}
