/*
 * Boxes one GetChannelConfigRequest so a callee can set the reference the caller reads.
 */
package com.tencent.notify.Innovation;

public final class GetChannelConfigRequestHolder {
	public GetChannelConfigRequest value;

	public GetChannelConfigRequestHolder() {
	}

	public GetChannelConfigRequestHolder(GetChannelConfigRequest value) {
		this.value = value;
	}
}
