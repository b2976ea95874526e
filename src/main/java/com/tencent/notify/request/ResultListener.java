/*
 * Told once a NetWorkTask ends, with its id, return code, request, response head and body, and the
 * time the task started.
 */
package com.tencent.notify.request;

import com.tencent.notify.Innovation.RspHead;

/**
 * Hears the outcome of a NetWorkTask.
 */
public interface ResultListener {
	void onTaskFinished(int taskId, int ret, com.a.a.a.JceStruct request,
			RspHead rsp, com.a.a.a.JceStruct response, long startTime);
}
