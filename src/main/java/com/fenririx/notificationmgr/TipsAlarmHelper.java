/*
 * Schedules or cancels the single broadcast alarm that fires TipsShowReceiver at the time given by
 * BitmapUtil.getNextWindowTime.
 */
package com.fenririx.notificationmgr;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tencent.notify.receiver.TipsShowReceiver;
import com.tencent.notify.util.BitmapUtil;

public class TipsAlarmHelper {

	public static AlarmManager getAlarmManager(Context context) {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	public static void scheduleTipsAlarm(Context context) {

		AlarmManager alarmManager = getAlarmManager(context);
		// Both methods build the PendingIntent from the same request code 0 and intent so they
		// refer to one alarm; FLAG_CANCEL_CURRENT replaces any earlier one, so only one tips alarm
		// is pending.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				new Intent(context, TipsShowReceiver.class),
				PendingIntent.FLAG_CANCEL_CURRENT);
		long nextTime = BitmapUtil.getNextWindowTime();
		// RTC uses wall-clock time and does not wake the device if it is asleep.
		alarmManager.set(AlarmManager.RTC, nextTime, pendingIntent);
	}

	public static void cancelTipsAlarm(Context context) {
		AlarmManager alarmManager = getAlarmManager(context);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				new Intent(context, TipsShowReceiver.class),
				PendingIntent.FLAG_CANCEL_CURRENT);
		try {
			// Any exception from cancelling is ignored.
			alarmManager.cancel(pendingIntent);
		} catch (Exception e) {
		}
	}
}
