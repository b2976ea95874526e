/*
 * Shows the tips notification when its alarm fires and keeps the alarm scheduled; on a system
 * clock change it only reschedules.
 */
package com.tencent.notify.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenririx.notificationmgr.PushApp;
import com.fenririx.notificationmgr.TipsAlarmHelper;
import com.tencent.notify.util.LogUtil;

public class TipsShowReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	    LogUtil.error("alexdev", "TipsShowReceiver onReceive.");
	    // Any exception silently drops the rest, so a failure while showing tips also skips
	    // rescheduling.
	    try {
	        String action = intent.getAction();
	        if (Intent.ACTION_TIME_CHANGED.equals(action)) {
	            // A clock change cancels and schedules the alarm again without showing tips.
	            TipsAlarmHelper.cancelTipsAlarm(PushApp.getInstance());
	            TipsAlarmHelper.scheduleTipsAlarm(PushApp.getInstance());
	        }
	        else {
	            // Any other action counts as the alarm firing: tips are shown first, then the next
	            // alarm is set.
	            PushApp.getInstance().showTipsNotification();
	            TipsAlarmHelper.cancelTipsAlarm(PushApp.getInstance());
	            TipsAlarmHelper.scheduleTipsAlarm(PushApp.getInstance());	            
	        }
        } catch (Exception e) {
            return;
        }
	}
}
