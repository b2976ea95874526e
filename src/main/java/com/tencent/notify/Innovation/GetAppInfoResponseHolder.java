/*
 * Boxes one GetAppInfoResponse so a callee can set the reference the caller reads.
 */
package com.tencent.notify.Innovation;

public final class GetAppInfoResponseHolder {
	public GetAppInfoResponse value;

	public GetAppInfoResponseHolder() {
	}

	public GetAppInfoResponseHolder(GetAppInfoResponse value) {
		this.value = value;
	}
}
