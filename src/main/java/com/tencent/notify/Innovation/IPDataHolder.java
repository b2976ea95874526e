/*
 * Boxes one IPData so a callee can set the reference the caller reads.
 */
package com.tencent.notify.Innovation;

public final class IPDataHolder {
	public IPData value;

	public IPDataHolder() {
	}

	public IPDataHolder(IPData value) {
		this.value = value;
	}
}
