/*
 * Facade over NotificationDumpReader. init creates and initialises the reader and must come before
 * the other calls, which pass through to it.
 */
package com.tencent.notify.notify;

import android.content.Context;

import com.fenririx.notificationmgr.PushApp;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationListManager extends ManagerBase {
	private NotificationDumpReader reader;

	public void init(Context context) {
		this.reader = new NotificationDumpReader();
		this.reader.init(context);
		this.setParent(this.reader);
	}

	public ArrayList getNotifications() {
		return this.reader.readNotifications();
	}

	public boolean cancelNotification(NotificationInfo info) {
		// A null info does nothing and reports true.
		boolean result = true;
		if (info != null) {
			result = this.reader.cancel(info);
		}
		return result;
	}

	public void cancelAll() {
		ArrayList notifications = this.getNotifications();
		if (!notifications.isEmpty()) {
			Iterator i = notifications.iterator();

			while (i.hasNext()) {
				NotificationInfo info = (NotificationInfo) i.next();
				// Each dumped notification is handed to PushApp.dispatchNotification one by one;
				// nothing here cancels it directly.
				PushApp.getInstance().dispatchNotification(info);
			}
		}
	}
}
