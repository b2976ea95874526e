/*
 * Turns a NotificationItem into the column values of its report row. serialize copies the time,
 * package and read flag; toContentValues gives the full insert row, and toUpdateValues gives only
 * a changed read state. Both stamp the update column with the current clock rather than with
 * lastUpdateTime, which nothing here reads.
 */
package com.tencent.notify.base.serializer;

import android.content.ContentValues;

import com.tencent.ReadState;
import com.tencent.notify.base.NotificationItem;

/**
 * The report row of one notification in "notifycationreport".
 */
public class NotificationSerializer {
	private long time;
	private String packageName;
	private int readed;
	private long lastUpdateTime;

	public static NotificationSerializer serialize(NotificationItem item) {
		NotificationSerializer report = new NotificationSerializer();
		report.time = item.time;
		report.packageName = item.packageName;
		// The boolean is stored as the ReadState ordinal: true becomes 1 and false becomes 0.
		report.readed = item.readed ? ReadState.READED.ordinal() : ReadState.UNREAD.ordinal();
		return report;
	}

	/**
	 * The last-update column is stamped with the current time.
	 */
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("noti_report_time", time);
		values.put("noti_report_pkg", packageName);
		values.put("noti_report_readed", readed);
		values.put("as_report_lastupdate_time", System.currentTimeMillis());
		return values;
	}

	/**
	 * The parameter shadows the field, and the field is left unchanged, so a later toContentValues
	 * still writes the state copied by serialize.
	 */
	public ContentValues toUpdateValues(int readed) {
		ContentValues values = new ContentValues();
		values.put("noti_report_readed", readed);
		values.put("as_report_lastupdate_time", System.currentTimeMillis());
		return values;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setReaded(int readed) {
		this.readed = readed;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public int getReadState() {
		return readed;
	}

	/**
	 * Returns the same time field as getTime.
	 */
	public long getPushTime() {
		return time;
	}
}
