/*
 * Reads and cancels status-bar notifications through root shell commands. init has to run before
 * cancel: it resolves the notification service's cancel transaction code by reflection, or falls
 * back to a fixed code per SDK level, and builds two service-call format strings.
 * readNotifications parses dumpsys notification output into deduplicated NotificationInfo records.
 * cancel passes one record's package, tag and id back through the matching format.
 */
package com.tencent.notify.notify;

import android.content.Context;

import com.tencent.notify.root.DeviceCheck;
import com.tencent.notify.util.AndroidVersion;
import com.tencent.notify.util.LogUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

final class NotificationDumpReader extends ManagerBase {
	/**
	 * Marker for dump lines that describe one notification record.
	 */
	private static String RECORD_INFO_TAG = "NotificationRecord";
	private static String RECORD_KEY_ID = "id";
	private static String RECORD_KEY_PKG = "pkg";
	private static String RECORD_KEY_TAG = "tag";

	private Context context;

	public void init(Context context) {
		this.context = context;
		int cancelNotificationWithTag = -1;
		try {
			Field f = Class.forName("android.app.INotificationManager$Stub")
					.getDeclaredField("TRANSACTION_cancelNotificationWithTag");
			f.setAccessible(true);
			// The field is static, so getInt takes null as the receiver.
			cancelNotificationWithTag = f.getInt(null);
		} catch (Exception e) {
			LogUtil.warnWithThrowable("AdcheckManagerImpl", "skipping get ", e);
			// fall back to the known transaction codes per platform version
			if (AndroidVersion.getSdkInt() >= 17) {
				// Fallback codes depend only on the SDK level: 17 and above use 5, 16 uses 7, and
				// older levels use 8.
				cancelNotificationWithTag = 5;
			} else {
				if (AndroidVersion.getSdkInt() >= 16) {
					cancelNotificationWithTag = 7;
				} else {
					cancelNotificationWithTag = 8;
				}
			}
		}
		// The tagless format passes i32 -1 where the tag string would go. Both formats take the
		// quoted package first and the id last.
		this.cancelWithoutTagFormat = "service call notification "
				+ cancelNotificationWithTag + " s16 %s i32 -1 i32 %d";
		this.cancelWithTagFormat = "service call notification "
				+ cancelNotificationWithTag + " s16 %s s16 %s i32 %d";
	}

	public ArrayList readNotifications() {
		boolean hasRoot = DeviceCheck.getRootStatus() == DeviceCheck.GRANTED;
		ArrayList list = new ArrayList();
		if (hasRoot) {
			// Parsing starts at the third line of the trimmed output and stops at the first line
			// containing mSoundNotification=.
			int lastPosition = 2;
			String data = DeviceCheck.execCommand(-1, "dumpsys notification");
			String[] notificationArr = data != null ? data.trim().split("\n")
					: null;

			if (notificationArr != null) {
				for (int i = lastPosition; i < notificationArr.length; ++i) {
					String notification = notificationArr[i].trim();
					if (notification.contains("mSoundNotification=")) {
						break;
					}
					if (notification.contains(RECORD_INFO_TAG)) {
						NotificationInfo info = new NotificationInfo();
						try {
							// Splitting on spaces and equals signs puts each value right after its
							// key. For example, pkg=a.b id=3 tag=null gives [pkg, a.b, id, 3, tag,
							// null].
							String[] dumpNotificationSets = notification.trim()
									.split("[ =]");

							int dumpNotificationSetIndex = 0;

							dumpNotificationSetIndex = indexOfToken(
									dumpNotificationSets, RECORD_KEY_PKG);
							info.packageName = dumpNotificationSets[dumpNotificationSetIndex + 1];

							dumpNotificationSetIndex = indexOfToken(
									dumpNotificationSets, RECORD_KEY_ID);
							// older platforms print the id in hex
							if (AndroidVersion.getSdkInt() < 18) {
								info.id = Long.parseLong(
										dumpNotificationSets[dumpNotificationSetIndex + 1],
										16);
							} else {
								info.id = Long.parseLong(
										dumpNotificationSets[dumpNotificationSetIndex + 1],
										10);
							}

							dumpNotificationSetIndex = indexOfToken(
									dumpNotificationSets, RECORD_KEY_TAG);
							info.tag = dumpNotificationSets[dumpNotificationSetIndex + 1];

							// Records equal under NotificationInfo.equals are added only once.
							boolean has = list.contains(info);
							if (!has) {
								list.add(info);
							}
						} catch (Exception e) {
							// Any parse failure aborts the whole read, with the offending line in
							// the message, instead of skipping that record.
							throw new RuntimeException(" Notification: " + notification);
						}
					}
				}
			}
		}
		return list;
	}

	private String cancelWithoutTagFormat;
	private String cancelWithTagFormat;

	public boolean cancel(NotificationInfo info) {
		boolean hasRoot = DeviceCheck.getRootStatus() == DeviceCheck.GRANTED;
		return cancelViaService(info, hasRoot) ;
	}

	private boolean cancelViaService(NotificationInfo info, boolean needRoot) {
		// Without root, nothing runs and the result is false. With root, true means only that
		// execCommand returned non-null output. A tag equal to the string null selects the tagless
		// format.
		return (!(needRoot)) ? false
				: DeviceCheck.execCommand(
						-1,
						(info.tag.equals("null")) ? String.format(
								cancelWithoutTagFormat, shellQuote(info.packageName),
								info.id) : String.format(
								cancelWithTagFormat, shellQuote(info.packageName),
								shellQuote(info.tag),
								info.id)) != null;
	}

	private static String shellQuote(String value) {
		// Wraps the value in single quotes and turns each embedded quote into '\'' so the shell
		// reads it as one literal word; e.g. it's becomes 'it'\''s'. A null value becomes 'null'.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	private int indexOfToken(String[] dumpNotificationSets, String string) {
		int result = -1;
		for (int i = 0; i < dumpNotificationSets.length; ++i) {
			if (dumpNotificationSets[i].trim().equals(string)) {
				return i;
			}
		}
		return result;
	}

}
