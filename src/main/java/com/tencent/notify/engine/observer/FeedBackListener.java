/*
 * Observer told the error code and return value of a feedback request.
 */
package com.tencent.notify.engine.observer;

public interface FeedBackListener extends Observer {
	void onFeedBackResult(int errorCode, int ret);
}
