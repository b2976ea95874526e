/*
 * Boxes one GetAppInfoRequest so a callee can set the reference the caller reads.
 */
package com.tencent.notify.Innovation;

public final class GetAppInfoRequestHolder {
	public GetAppInfoRequest value;

	public GetAppInfoRequestHolder() {
	}

	public GetAppInfoRequestHolder(GetAppInfoRequest value) {
		this.value = value;
	}
}
