/*
 * Notification listener service that keeps a static snapshot of the active notifications and hands
 * every clearable notification to PushApp.cancelNotification. The snapshot is refreshed on each
 * post and each removal. It is also refreshed once, half a second after binding, through
 * NotificationMonitorHandler. notifyExistingNotifications replays the snapshot through the same
 * clearable-only filter. While the service is alive it registers a CommandReceiver guarded by
 * PushApp.PERMISSION_CONTROL, so only senders holding that permission can trigger cancellations.
 */
package com.tencent.notify.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.fenririx.notificationmgr.PushApp;

@SuppressLint("NewApi")
public class NotificationMonitor extends NotificationListenerService {
	private CommandReceiver commandReceiver = new CommandReceiver(this);
	private Handler handler = new NotificationMonitorHandler(this);

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.tencent.notify.NLSCONTROL");
		// onDestroy must unregister this same receiver instance, which is why it is kept in a
		// field rather than created here.
		registerReceiver(commandReceiver, filter, PushApp.PERMISSION_CONTROL, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(commandReceiver);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Message code 0 makes the handler call updateActiveNotifications after the delay, so the
		// snapshot is filled even before any notification is posted or removed.
		handler.sendMessageDelayed(handler.obtainMessage(0), 500);
		return super.onBind(intent);
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		updateActiveNotifications();
		// Notifications flagged ongoing or no-clear are skipped, so only dismissable ones are
		// passed on.
		if ((sbn.getNotification().flags & Notification.FLAG_ONGOING_EVENT) == 0
				&& (sbn.getNotification().flags & Notification.FLAG_NO_CLEAR) == 0) {
			PushApp.getInstance().cancelNotification(sbn.getPackageName(),
					sbn.getTag(), sbn.getId(), sbn.getNotification());
		}
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		updateActiveNotifications();
	}

	/**
	 * Static so that notifyExistingNotifications can read it without a service instance. It stays
	 * null until the first successful refresh and keeps its last value when a refresh throws.
	 */
	static StatusBarNotification[] activeNotifications;

	final void updateActiveNotifications() {
		try {
			activeNotifications = getActiveNotifications();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void notifyExistingNotifications() {
		StatusBarNotification[] cacheNotifications = getCachedNotifications();
		if (null == cacheNotifications || cacheNotifications.length <= 0) {
			return;
		}

		// Walks the snapshot from its last element down to its first.
		for (int i = cacheNotifications.length - 1; i >= 0; i--) {
			StatusBarNotification n = cacheNotifications[i];
			if ((n.getNotification().flags & Notification.FLAG_ONGOING_EVENT) == 0
					&& (n.getNotification().flags & Notification.FLAG_NO_CLEAR) == 0) {
				PushApp.getInstance().cancelNotification(n.getPackageName(),
						n.getTag(), n.getId(), n.getNotification());
			}
		}
	}

	public static StatusBarNotification[] getCachedNotifications() {
		return activeNotifications;
	}

}
