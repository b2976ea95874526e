/*
 * Sends feedback one message at a time: each sendFeedBack first cancels the request still tracked
 * under pendingSeq, then submits the new one. A success hands the response to observers on the
 * main thread through FeedBackResponseCallback. A failure hands over the error code through
 * FeedBackErrorCallback.
 */
package com.tencent.notify.engine;

import com.a.a.a.JceStruct;
import com.tencent.TerminalHelper;
import com.tencent.notify.Innovation.FeedBackRequest;
import com.tencent.notify.Innovation.FeedBackResponse;
import com.tencent.notify.engine.observer.Callback;

public class FeedBackEngine extends CallbackEngine {

	/**
	 * Starts at -1, so the first sendFeedBack cancels nothing. Once a request has been answered,
	 * its id is no longer tracked and cancelRequest just returns false.
	 */
	private int pendingSeq = -1;

	public void sendFeedBack(String type, String address, String question) {
		if (pendingSeq > 0) {
			cancelRequest(pendingSeq);
		}
		FeedBackRequest request = new FeedBackRequest();

		request.question = question;

		request.terminal = TerminalHelper.getTerminal();

		request.type = type;

		request.address = address;
		pendingSeq = sendRequest(request);
	}

	@Override
	protected void onSuccess(int seq, JceStruct request, JceStruct response) {
		FeedBackResponse feedbackResponse = (FeedBackResponse) response;
		Callback callback = new FeedBackResponseCallback(this, feedbackResponse);
		notifyLater(callback);

	}

	@Override
	protected void onFailure(int seq, int errorCode, JceStruct request, JceStruct response) {
		Callback callback = new FeedBackErrorCallback(this, errorCode);
		notifyLater(callback);
	}

}
