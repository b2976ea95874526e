/*
 * Checks and requests this app's notification-listener access, and starts the NotificationMonitor
 * service when it is not found running. Access is read from the secure setting that lists enabled
 * listener components. The running check scans the services reported by ActivityManager.
 */
package com.tencent.notify.notify;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.tencent.notify.service.NotificationMonitor;

import java.util.List;

public class NotificationAccessHelper {

    public static boolean isListenerEnabled(Context context) {
        String pkgName = context.getPackageName();
        final String flat = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        // The setting holds colon-separated flattened component names, e.g. a.b/.C:d.e/.F. An
        // entry from this package counts as enabled, and entries that do not parse are skipped.
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i =0; i < names.length; ++i) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // 打开权限设置界面
    public static void openListenerSettings(Context context) {
        // Opens the system screen where the user grants notification-listener access.
        final String INTENT_COMPONENT ="android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";

        Intent intent = new Intent(INTENT_COMPONENT);
        context.startActivity(intent);
    }

    public static void ensureListenerService(Context context){
        if (!isServiceRunning(context)){
           Intent intent = new Intent(context, NotificationMonitor.class);
            context.startService(intent);
        }
    }

    private static boolean isServiceRunning(Context context){
        boolean isServiceRunning = false;
        ActivityManager manager =(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services are examined. If the monitor is not among them it is
        // reported as not running, and startService is called for it again.
        List<ActivityManager.RunningServiceInfo> arrayList = manager.getRunningServices(30);
        for(int i =0;i < arrayList.size();i++){
            String className = arrayList.get(i).service.getClassName().toString();
            if(className.equals("com.tencent.notify.service.NotificationMonitor")){
                isServiceRunning = true;
                break;
            }
        }
        return isServiceRunning;
    }

}
