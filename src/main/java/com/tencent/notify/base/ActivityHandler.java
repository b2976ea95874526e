/*
 * Drives the activity's loading flow on the thread the handler is bound to. Message -1 shows the
 * loading dialog and starts a worker thread running WaitTask. Message -2 clears any pending -2
 * messages and runs checkPermissions.
 */
package com.tencent.notify.base;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler {
	final BaseActivity activity;

	ActivityHandler(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -2:
			// app list is ready
			this.removeMessages(-2);
			activity.checkPermissions();
			break;
		case -1:
			// wait for the app list in a background thread
			activity.showLoading();
			
			// loadingWait stays true while an earlier waitUntilReady loop runs, so that worker is
			// interrupted before a new one replaces it in workThread.
			if (activity.loadingWait) {
				activity.workThread.interrupt();
			} 
			activity.workThread = new Thread(new WaitTask(this));
			activity.workThread.start();
			
			
			break;
		default:
			break;
			
		}
		
		
		
	}
}
