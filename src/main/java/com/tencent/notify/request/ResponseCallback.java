package com.tencent.notify.request;

import com.tencent.notify.Innovation.RspHead;

/**
 * What a submitted request reports back to: the head on success, then the result.
 */
public interface ResponseCallback {
	void onResponseHead(RspHead rsphead);

	void onResponse(int rspSeq, int errorCode, com.a.a.a.JceStruct req, com.a.a.a.JceStruct rsp);
}
