/*
 * Boxes one GetChannelConfigResponse so a callee can set the reference that the caller then reads.
 */
package com.tencent.notify.Innovation;

public final class GetChannelConfigResponseHolder {
	public GetChannelConfigResponse value;

	public GetChannelConfigResponseHolder() {
	}

	public GetChannelConfigResponseHolder(GetChannelConfigResponse value) {
		this.value = value;
	}
}
