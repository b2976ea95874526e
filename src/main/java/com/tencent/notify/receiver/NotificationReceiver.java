/*
 * Handles taps on notification buttons that put an app on the message box's whitelist, blacklist
 * or blue list. createPendingIntent builds the broadcast that each button fires. onReceive reads
 * that broadcast back, updates or creates the app's saved setting, and takes or reposts the held
 * notification through PushApp. It then collapses the status bar.
 */
package com.tencent.notify.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Method;

import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.database.AppSettingDao;

public class NotificationReceiver extends BroadcastReceiver {
	private static String TAG = "NotificationReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {

		Log.d(TAG, "OnReceive:" + "Action : " + intent.getAction());

		// Only intents carrying CATEGORY_ALTERNATIVE, as built by createPendingIntent, are
		// handled; others are only logged.
		if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE)) {

			// The data URI is "custom:<buttonId>", so its scheme-specific part is the button id;
			// missing data or a non-numeric value throws here.
			Log.d("ResidentNotification", "dataButtonId : "
					+ Integer.parseInt(intent.getData()
							.getSchemeSpecificPart()));
			String notificationTag = intent
					.getStringExtra("notification_tag");
			int notificationId = intent
					.getIntExtra("notification_id", 0);
			int buttonId = intent.getIntExtra("button_id", 0);
			String pkgName = intent
					.getStringExtra("package_name");
			Log.e(TAG, "notificationTag=" + notificationTag
					+ ", notificationId=" + notificationId);
			Log.e(TAG, "buttonId=" + buttonId + ", pkgName=" + pkgName);
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
            boolean existing = false;
			// A saved setting leads to an update later; otherwise a new record is filled from the
			// package manager, and if the package is not found its name stays unset.
			AppSwitchInfo info = AppSettingDao.querySetting(pkgName);
            Notification takenNotification = null;
            if (info == null) {
                info = new AppSwitchInfo();
                info.packageName = pkgName;
                try {
                    PackageManager pm = context.getPackageManager();
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(info.packageName, 0);
                    info.name = pm.getApplicationLabel(applicationInfo).toString();
                } catch (NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                existing = true;
            }
            // Button 100 (whitelist) sets blockType 1 and leaves the shown notification in place,
            // taking the held one with true.
            if (buttonId == 100) {
                Toast.makeText(context, info.name + "已经加入消息盒子白名单", Toast.LENGTH_SHORT).show();
                info.blockType = 1;
                takenNotification = ((PushApp)context.getApplicationContext()).takePendingNotification(pkgName, true);
            }
            else if (buttonId == 101) {
                Toast.makeText(context, info.name + "已经加入消息盒子黑名单", Toast.LENGTH_SHORT).show();
                notificationManager.cancel(notificationTag, notificationId);
                info.blockType = 0;
                takenNotification = ((PushApp)context.getApplicationContext()).takePendingNotification(pkgName, false);
                PushApp.getInstance().postNotification(notificationId,
                        notificationTag, pkgName, takenNotification, info.blockType);
            }
            else if (buttonId == 102) {
                Toast.makeText(context, info.name + "已经加入消息盒子蓝名单", Toast.LENGTH_SHORT).show();
                notificationManager.cancel(notificationTag, notificationId);
                info.blockType = 2;
                takenNotification = ((PushApp)context.getApplicationContext()).takePendingNotification(pkgName, false);
                PushApp.getInstance().postNotification(notificationId,
                        notificationTag, pkgName, takenNotification, info.blockType);
            }
            // Only an update of an existing record sends the settings-changed notice; a new record
            // is just inserted.
            if (existing) {
                AppSettingDao.updateSettingBlock(info, true);
                PushApp.getInstance().sendSettingChanged(info.packageName);
            } else {
                AppSettingDao.insertSetting(info);
            }
			collapseStatusBar(context);
		}

	}

	/**
	 * Closes the notification shade by reflection on the "statusbar" service: API 16 and below use
	 * collapse, later levels use collapsePanels. Any failure is printed and ignored.
	 */
	public static void collapseStatusBar(Context context) {

		try {

			Object statusBarService = context.getSystemService("statusbar");
			Method collapse;

			if (Build.VERSION.SDK_INT <= 16)
				collapse = statusBarService.getClass()
						.getMethod("collapse");
			else {
				collapse = statusBarService.getClass()
						.getMethod("collapsePanels");
			}
			collapse.invoke(statusBarService);

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * The request code is notificationId, so buttons 100, 101 and 102 on one notification share
	 * it. Their data URIs custom:100, custom:101 and custom:102 still make the intents unequal, so
	 * each button gets its own PendingIntent. Otherwise the first one would be reused, because
	 * intent matching ignores extras.
	 */
	public static PendingIntent createPendingIntent(Context context,
			String notificationTag, int notificationId, int buttonId,
			String pkgName) {
		Log.e(TAG, "createPendIntent");
		Log.e(TAG, "notificationTag=" + notificationTag + ", notificationId="
				+ notificationId);
		Log.e(TAG, "buttonId=" + buttonId + ", pkgName=" + pkgName);

		Intent intent = new Intent();
		intent.setAction("com.tencent.notify.action.Notification");
		intent.setClass(context, NotificationReceiver.class);
		intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
		intent.setData(Uri.parse("custom:" + buttonId));
		intent.putExtra("notification_tag", notificationTag);
		intent.putExtra("notification_id", notificationId);
		intent.putExtra("button_id", buttonId);
		intent.putExtra("package_name", pkgName);

		return PendingIntent.getBroadcast(context,
				notificationId, intent, 0);
	}

}
