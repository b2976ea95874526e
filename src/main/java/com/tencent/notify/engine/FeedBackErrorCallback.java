/*
 * Reports a failed feedback request to FeedBackListener observers as (errorCode, -1). errorCode
 * can be 0 here when RequestTracker received a null request or response body.
 */
package com.tencent.notify.engine;

import com.tencent.notify.engine.observer.Callback;
import com.tencent.notify.engine.observer.FeedBackListener;

class FeedBackErrorCallback implements Callback {
	final FeedBackEngine engine;

	private final int errorCode;

	FeedBackErrorCallback(FeedBackEngine engine, int errorCode) {


		this.engine = engine;
		this.errorCode = errorCode;

	}

	@Override
	public void invoke(Object obj) {
		deliver((FeedBackListener) obj);
	}

	public void deliver(FeedBackListener listener) {
		listener.onFeedBackResult(errorCode,-1);
	}

}
