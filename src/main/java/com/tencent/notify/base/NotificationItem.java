/*
 * Holds one captured notification and converts it into ContentValues for the noti_ columns of a
 * database row. The full constructor stamps the current time and starts the item unread, with no
 * cached bitmap.
 */
package com.tencent.notify.base;

import android.app.Notification;
import android.content.ContentValues;
import android.graphics.Bitmap;

import com.tencent.notify.util.BitmapUtil;

import java.util.Date;

public class NotificationItem {
	public int id;
	public int tag;
	public String packageName;
	public Notification notification;
	public long time;
	public Bitmap cache;
	public boolean readed;
	public boolean checked;
	public int blockType;
	public NotificationItem(){
		
	}
	public NotificationItem(int id, int tag,String packageName, Notification notification
			, int blockType) {
		this.id = id;
		this.tag = tag;
		this.time = new Date().getTime();
		// Copying throws NullPointerException on a null package name, so callers must pass one.
		this.packageName = new String(packageName);
		this.notification = notification;
		this.cache = null;
		this.readed = false;
		this.blockType = blockType;
	}
	
	/**
	 * Writes seven columns; checked and the Notification object are not stored, and the cache
	 * bitmap goes through BitmapUtil.bitmapToBytes.
	 */
	public ContentValues toContentValues(){
		ContentValues values = new ContentValues();
		values.put("noti_id", this.id);
		values.put("noti_tag", this.tag);
		values.put("noti_time", this.time);
		values.put("noti_pkg", this.packageName);
		values.put("noti_cache",BitmapUtil.bitmapToBytes(this.cache));
		values.put("noti_readed", this.readed);
		values.put("noti_block_type", this.blockType);
		
		return values;
	}
	
}
