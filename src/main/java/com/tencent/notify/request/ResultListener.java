package com.tencent.notify.request;

import com.tencent.notify.Innovation.RspHead;

/**
 * Hears the outcome of a NetWorkTask.
 */
public interface ResultListener {
	void onTaskFinished(int taskId, int ret, com.a.a.a.h request,
			RspHead rsp, com.a.a.a.h response, long startTime);
}
