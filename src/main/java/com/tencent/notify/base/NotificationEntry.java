package com.tencent.notify.base;

import android.app.Notification;
import android.widget.RemoteViews;

public class NotificationEntry {
	public int id;
	public String tag;
	public String packageName;
	public RemoteViews remoteViews;
	public Notification notification;
	public int repostId;

	public NotificationEntry(int id, String tag, String packageName, RemoteViews remoteViews, Notification notification, int repostId) {
		this.id = id;
		this.tag = tag;
		// A null package name throws NullPointerException here, so callers must pass a non-null string.
		this.packageName = new String(packageName);
		this.remoteViews = remoteViews;
		this.notification = notification;
		this.repostId = repostId;
	}
}
