/*
 * Keeps an installed-app list loader in step with package installs, removals and changes, with
 * external-storage apps becoming available or unavailable, and with a permission-guarded broadcast
 * that says a notification setting changed. The constructor registers the receiver with the
 * loader's context for all three filters at once, so whoever builds it owns unregistering it. On a
 * setting change it deletes the stored notifications of the named package, copies each stored
 * block type onto the matching entries of the shared app list, and refreshes the monitor. Every
 * other action sets or clears the loader's data-changed flag and tells the loader its content
 * changed.
 */
package com.fenririx.notificationmgr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.database.NotificationDao;
import com.tencent.notify.model.AppEntry;

import java.util.List;

public class PackageIntentReceiver extends BroadcastReceiver {

  final InstalledAppLoader loader;

  public PackageIntentReceiver(InstalledAppLoader loader) {
    this.loader = loader;
    IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
    filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
    filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
    // Package broadcasts carry a package: URI, and a filter only matches intents with data when it
    // names their scheme, so without this line none of the three package actions would arrive.
    filter.addDataScheme("package");
    this.loader.getContext().registerReceiver(this, filter);

    // Register for events related to sdcard
    // installation.
    IntentFilter sdFilter = new IntentFilter();
    // The external-application broadcasts carry no data URI, so they need their own filter without
    // the package scheme; added to the first filter they would never match.
    sdFilter.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE);
    sdFilter.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
    this.loader.getContext().registerReceiver(this, sdFilter);

    // Register for notification setting changes.
    IntentFilter filter2 = new IntentFilter("com.tencent.notify.APP_NOTIFICATION_SETTING_CHANGED");
    // Only senders holding PushApp.PERMISSION_CONTROL can deliver this broadcast, and the null
    // handler makes onReceive run on the main thread.
    this.loader.getContext().registerReceiver(this, filter2, PushApp.PERMISSION_CONTROL, null);

  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (loader != null) {
      // The flag is cleared first, so only a package add leaves it true; a setting change, a
      // removal or a change always leaves it false.
      loader.setDataChanged(false);
    }

    String action = intent.getAction();

    if ("com.tencent.notify.APP_NOTIFICATION_SETTING_CHANGED".equals(action)) {

      String pkgName = null;
      if (intent.getExtras() != null) {
        pkgName = intent.getExtras().getString("pkg_name");
      }

      // A missing or empty pkg_name only skips the delete; the block types below are still copied
      // for every package.
      if (!TextUtils.isEmpty(pkgName)) {
        NotificationDao.deleteNotificationsByPkg(pkgName);
        PushApp.getInstance().updateNotification();
      }

      // Each stored setting is compared with every app entry, so a package listed twice in the
      // list gets the same block type on both entries.
      List settings = AppSettingDao.queryAllSettings();

      if (settings != null) {
        for (Object object : settings) {
          AppSwitchInfo info = (AppSwitchInfo) object;
          // The list is read through AppInfoHelper's static loader; while that list is null, no
          // block type is copied.
          if (AppInfoHelper.loader.apps != null) {
            for (Object aObject : AppInfoHelper.loader.apps) {
              AppEntry tmp = (AppEntry) aObject;
              if (info.packageName.equals(tmp.getPackageName())) {
                tmp.setBlockType(info.blockType);
              }
            }
          }
        }
      }
      PushApp.getInstance().refreshMonitor();
    } else {
      if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
        // Only an add sets the flag, so removals, changes and storage events reach
        // onContentChanged with the flag false.
        loader.setDataChanged(true);
      }
      loader.onContentChanged();
    }
  }
}
