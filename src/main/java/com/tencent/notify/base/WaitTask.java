/*
 * Runs waitUntilReady on the handler's activity, blocking the worker thread that ActivityHandler
 * starts.
 */
package com.tencent.notify.base;

class WaitTask implements Runnable {
	final ActivityHandler handler;

	WaitTask(ActivityHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		this.handler.activity.waitUntilReady();
	}
	
}
