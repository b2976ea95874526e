/*
 * Static shortcuts that forward submit and cancel to the NetManager singleton.
 */
package com.tencent.notify.request;

public class RequestHelper {
	public static int submit(com.a.a.a.JceStruct request, ResponseCallback callback) {
		return NetManager.getInstance().submit(request, callback);
	}
	
	public static void cancel(int taskId) {
		NetManager.getInstance().cancel(taskId);
	}
}
