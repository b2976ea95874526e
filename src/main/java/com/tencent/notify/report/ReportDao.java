/*
 * Static helpers that store, update, query and delete notification report rows in the
 * notifycationreport table through DatabaseManager. Updates find a row by package name and exact
 * time. Query and delete select rows whose as_report_lastupdate_time is strictly after the given
 * value.
 */
package com.tencent.notify.report;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.ReadState;
import com.tencent.notify.base.serializer.NotificationSerializer;
import com.tencent.notify.iohelper.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class ReportDao {
	public static boolean saveReport(NotificationSerializer report) {
		// A null report writes nothing and returns false.
		if (report != null) {
			return DatabaseManager.getInstance().insert("notifycationreport", report.toContentValues());
		}
		return false;
	}
	
	public static boolean updateReport(NotificationSerializer report, boolean readed) {
		boolean result = false;
		if (report != null) {
			
			// The flag is stored as 1 or 0. Only rows whose package name and time both equal the
			// report's are updated.
			ContentValues values = report.toUpdateValues(readed?1:0);
			result = DatabaseManager.getInstance().update("notifycationreport", values, "noti_report_pkg=? AND noti_report_time = ?", new String[] { report.getPackageName(), String.valueOf(report.getTime()) });

			return result;
		}
		return result;
	}
	
	public static List queryReportsSince(long updateTime) {
		// The comparison is strictly greater-than, so passing the last sync time excludes rows
		// updated exactly then.
		Cursor c = DatabaseManager.getInstance().query("notifycationreport", new String[] { "*" }, "as_report_lastupdate_time > ?", new String[] { String.valueOf(updateTime) }, null, null, null);
		// Stays null when the query returns no cursor, so callers get null rather than an empty
		// list.
		List<NotificationSerializer> reports = null;
		if (c != null) {
			reports = new ArrayList<NotificationSerializer>();
			// Column indexes are looked up once before iterating; each row becomes one
			// NotificationSerializer.
			int timeIndex = c.getColumnIndex("noti_report_time");
			int pkgIndex = c.getColumnIndex("noti_report_pkg");
			int readIndex = c.getColumnIndex("noti_report_readed");
			int updateTimeIndex = c.getColumnIndex("as_report_lastupdate_time");
			while (c.moveToNext()) {
				NotificationSerializer rp = new NotificationSerializer();
				rp.setTime(c.getLong(timeIndex));
				rp.setPackageName(c.getString(pkgIndex));
				rp.setReaded(c.getInt(readIndex));
				rp.setLastUpdateTime(c.getLong(updateTimeIndex));
				reports.add(rp);
			}
		}
		// The close sits in a try, so neither a null cursor nor a failing close throws, and the
		// result is still returned.
		try {
			c.close();
		} catch (Exception ee) {
		}
		return reports;
	}
	
	public static boolean deleteReadReportsSince(long updateTime) {
		// The read state is matched by ReadState.READED's ordinal as a string, so reordering that
		// enum changes which rows are deleted.
		return DatabaseManager.getInstance().delete("notifycationreport", "as_report_lastupdate_time > ? AND noti_report_readed = ?", new String[] { String.valueOf(updateTime), String.valueOf(ReadState.READED.ordinal()) });
	}
}
