package com.tencent.notify.engine;

import android.util.SparseIntArray;

import com.a.a.a.JceStruct;
import com.tencent.notify.Innovation.RspHead;
import com.tencent.notify.request.RequestHelper;
import com.tencent.notify.request.ResponseCallback;
import com.tencent.notify.util.SdkCompat;

public abstract class RequestTracker implements ResponseCallback {
	// network sequence -> caller sequence
	private SparseIntArray requestSeqs = new SparseIntArray();

	/**
	 * Maps the network sequence to the value returned here. Subclasses get that value, not the
	 * network sequence, in onSuccess and onFailure. A non-positive value is replaced by
	 * nextCallerSeq().
	 */
	protected synchronized int sendRequest(int callerSeq, JceStruct request) {
		int seq = RequestHelper.submit(request, this);
		if(callerSeq <= 0)
			callerSeq = nextCallerSeq();
		requestSeqs.put(seq, callerSeq);
		return callerSeq;
	}

	/**
	 * Looks up by returned value. Returns false for unknown values and for requests that were
	 * cancelled or already answered.
	 */
	protected boolean cancelRequest(int callerSeq) {
		int index = this.requestSeqs.indexOfValue(callerSeq);
		if(index >= 0){
			int seq = this.requestSeqs.keyAt(index);
			RequestHelper.cancel(seq);
			this.requestSeqs.delete(seq);
			return true;
		} else {
			return false;
		}
	}

	protected int sendRequest(JceStruct request) {
		return sendRequest(nextCallerSeq(), request);
	}

	protected int nextCallerSeq() {
		return SdkCompat.nextSequence();
	}

	@Override
	public void onResponseHead(RspHead rsphead) {
	}

	/**
	 * 网络请求完成后，回调通知
	 * 
	 * @param rspSeq
	 *            请求时生成的一个唯一序号
	 * @param errorCode
	 *            请求结果的错误码
	 * @param req
	 *            请求的消息体
	 * @param rsp
	 *            返回的消息体
	 */
	@Override
	public synchronized void onResponse(int rspSeq, int errorCode, JceStruct req, JceStruct rsp) {
		// -1 marks an untracked sequence, such as a cancelled or already answered one. Such
		// responses are dropped.
		int seq = requestSeqs.get(rspSeq, -1);
		if (seq != -1) {

			// Removed before dispatch, so each request is reported at most once.
			requestSeqs.delete(rspSeq);
			// Success needs error 0 and both bodies. Anything else is a failure, and -4 also calls
			// onSessionExpired first.
			if (errorCode == 0 && rsp != null && req != null) {
				onSuccess(seq, req, rsp);
			} else {
				if (errorCode == -4) {
					onSessionExpired();
				}
				onFailure(seq, errorCode, req, rsp);
			}
		}
	}

	/**
	 * session失效时回调此方法
	 */
	private void onSessionExpired() {

	}

	protected abstract void onSuccess(int seq, JceStruct request, JceStruct response);

	protected abstract void onFailure(int seq, int errorCode, JceStruct request, JceStruct response);

}
