/*
 * Turns control broadcasts into calls on the notification listener service. Only one action string
 * is accepted. The "command" extra then picks between cancelling one notification, identified by
 * package, tag and id, and cancelling all of them.
 */
package com.tencent.notify.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class CommandReceiver extends BroadcastReceiver {

	final NotificationMonitor monitor;
	CommandReceiver(NotificationMonitor monitor) {
		this.monitor = monitor;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null || intent.getAction() == null
				|| !intent.getAction().equals("com.tencent.notify.NLSCONTROL")) {
			return;
		}
		
		String cmd = intent.getStringExtra("command");
		if (TextUtils.equals(cmd, "cancel_one")) {
			String pkgName = intent.getStringExtra("pkgName");
			String tag = intent.getStringExtra("notifyTag");
			// A missing notifyId extra yields -1, which is passed on unchanged.
			int id = intent.getIntExtra("notifyId", -1);
			monitor.cancelNotification(pkgName, tag, id);
		} else if (TextUtils.equals(cmd, "cancel_all")) {
			monitor.cancelAllNotifications();
		}

	}
}
