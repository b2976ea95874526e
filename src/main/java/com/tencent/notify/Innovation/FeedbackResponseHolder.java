/*
 * Boxes one FeedBackResponse so a callee can set the reference the caller reads.
 */
package com.tencent.notify.Innovation;

public final class FeedbackResponseHolder {
	public FeedBackResponse value;

	public FeedbackResponseHolder() {
	}

	public FeedbackResponseHolder(FeedBackResponse value) {
		this.value = value;
	}
}
