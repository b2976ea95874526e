/*
 * Boxes one IPDataAddress so a callee can set the reference the caller reads.
 */
package com.tencent.notify.Innovation;

public final class IPDataAddressHolder {
	public IPDataAddress value;

	public IPDataAddressHolder() {
	}

	public IPDataAddressHolder(IPDataAddress value) {
		this.value = value;
	}
}
