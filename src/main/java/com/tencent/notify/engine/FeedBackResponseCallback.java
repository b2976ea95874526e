/*
 * Reports a completed feedback request to FeedBackListener observers with 0 first and the
 * response's ret second. The response is non-null here because RequestTracker calls onSuccess only
 * with a non-null body.
 */
package com.tencent.notify.engine;

import com.tencent.notify.Innovation.FeedBackResponse;
import com.tencent.notify.engine.observer.Callback;
import com.tencent.notify.engine.observer.FeedBackListener;

class FeedBackResponseCallback implements Callback {
	final FeedBackEngine engine;

	private final FeedBackResponse response;

	FeedBackResponseCallback(FeedBackEngine engine, FeedBackResponse response) {

		this.engine = engine;
		this.response = response;

	}

	@Override
	public void invoke(Object obj) {
		deliver((FeedBackListener) obj);
	}

	public void deliver(FeedBackListener listener) {
		listener.onFeedBackResult(0, response.getRet());
	}

}
