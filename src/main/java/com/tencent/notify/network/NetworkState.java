/*
 * Mutable holder whose defaults describe no network; NetworkUtil fills in the rest only when a
 * connection is up.
 */
package com.tencent.notify.network;

/**
 * Snapshot of the network a request goes out on.
 */
public class NetworkState {
	public NetState state = NetState.NO_NETWORK;
	public String operator = "";
	public int networkType = 0;
	public boolean proxied = false;
}
