/*
 * Handler owned by NotificationMonitor. Message code 0 makes it refresh the monitor's
 * active-notification snapshot on the handler's thread; other codes are ignored.
 */
package com.tencent.notify.service;

import android.os.Handler;
import android.os.Message;

class NotificationMonitorHandler extends Handler {
	final NotificationMonitor monitor;

	NotificationMonitorHandler(NotificationMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			monitor.updateActiveNotifications();
			break;
		}
	}

}
