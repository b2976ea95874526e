/*
 * Boxes one FeedBackRequest so a callee can set the reference the caller reads.
 */
package com.tencent.notify.Innovation;

public final class FeedbackRequestHolder {
	public FeedBackRequest value;

	public FeedbackRequestHolder() {
	}

	public FeedbackRequestHolder(FeedBackRequest value) {
		this.value = value;
	}
}
