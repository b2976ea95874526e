/*
 * Each kind maps to a fixed byte from 0 for no network to 4 for other. The constructor narrows the
 * int to byte, so changing the numbers changes what is sent.
 */
package com.tencent.notify.network;

/**
 * Kinds of network; getType() is the byte the Net struct carries.
 */
public enum NetState {
	NO_NETWORK(0), WIFI(1), MOBILE(2), ETHERNET(3), OTHER(4);

	private final byte type;

	NetState(int type) {
		this.type = (byte) type;
	}

	public byte getType() {
		return type;
	}
}
