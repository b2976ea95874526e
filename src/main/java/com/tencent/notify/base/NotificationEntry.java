package com.tencent.notify.base;

import android.app.Notification;
import android.widget.RemoteViews;

public class NotificationEntry {
	public int id;
	public String tag;
	public String text;
	public RemoteViews remoteViews;
	public Notification notification;
	public int flags;

	public NotificationEntry(int id, String tag, String text, RemoteViews remoteViews, Notification notification, int flags) {
		this.id = id;
		this.tag = tag;
		// A null text throws NullPointerException here, so callers must pass a non-null string.
		this.text = new String(text);
		this.remoteViews = remoteViews;
		this.notification = notification;
		this.flags = flags;
	}
}
