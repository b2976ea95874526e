/*
 * Runs the app's startup and background work as Handler messages, and each message code often
 * schedules the next one. Code 3 polls DeviceCheck.isPending every 500 ms and then initialises
 * HookServiceManager. Code 4 looks for the hook service and registers PushApp's callback on it;
 * after its retries run out it falls back to code 5, which ensures the notification listener
 * service. Code 11 waits for the app list and then schedules code 9, which loads enabled packages
 * and refreshes tips. Code 10 renders and stores the first queued item of one package from
 * PushApp.notificationsByPkg, and code 12 shows the tips notification. Along the way pushApp.state
 * is set to 0, 1 or 2.
 */
package com.fenririx.notificationmgr;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.tencent.notify.base.NotificationItem;
import com.tencent.notify.base.serializer.NotificationSerializer;
import com.tencent.notify.database.NotificationDao;
import com.tencent.notify.report.ReportDao;
import com.tencent.notify.root.DeviceCheck;
import com.tencent.notify.hook.HookServiceManager;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.model.AppEntry;
import com.tencent.notify.notify.NotificationAccessHelper;
import com.tencent.notify.util.AndroidVersion;
import com.tencent.notify.util.BitmapUtil;
import com.tencent.notify.util.StatReporter;

import java.util.ArrayList;
import java.util.Iterator;

class PushHandler extends Handler {
    /**
     * Counts the remaining code-3 polls. Each re-send decrements it, from 60 down through 0, so
     * there are at most 61 re-sends (about 30.5 s) before the code moves on.
     */
    public int retriesLeft = 60;
    /**
     * Both 1 and 0 allow another code-4 attempt, so a missing service is checked three times
     * before the fallback. The counter is never reset, so a later code 4 falls back at once.
     */
    public int hookRetries = 1;

    final PushApp pushApp;

    PushHandler(PushApp pushApp) {
        this.pushApp = pushApp;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 3:
                // The code moves on when the check resolves or when the retries run out. In both
                // cases state becomes 0.
                if(this.retriesLeft >= 0 && DeviceCheck.isPending()) {
                    --this.retriesLeft;
                    this.sendEmptyMessageDelayed(3, 500L);
                } else {
                    this.pushApp.state = 0;
                    HookServiceManager.init(this.pushApp.getApplicationContext());
                }
                break;
            case 4:
                // When the service is found, state becomes 1. A RemoteException during
                // registration is only printed, and state stays 1.
                if(HookServiceManager.getMyHookService() != null) {
                    this.pushApp.state = 1;
                    this.pushApp.initNotifyHelper();

                    try {
                        Log.e("Hooker", "regCallBack getMyHookService != null");
                        HookServiceManager.getMyHookService().registerCallback(this.pushApp.callback);
                    } catch (RemoteException remoteException) {
                        remoteException.printStackTrace();
                    }
                } else {
                    Log.e("Hooker", "regCallBack getMyHookService == null");
                    if(this.hookRetries >= 0) {
                        this.sendEmptyMessageDelayed(4, 500L);
                    } else {
                        // State 2 marks the fallback to the notification listener.
                        this.pushApp.state = 2;
                        this.sendEmptyMessageDelayed(5, 500L);
                    }

                    // The decrement runs after the check, so it also runs on the fallback path.
                    --this.hookRetries;
                }
                break;
            case 5:
                // The listener is only touched from API 18 (Android 4.3) onward, and only when it
                // is already enabled.
                if(AndroidVersion.getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2 && NotificationAccessHelper.isListenerEnabled(this.pushApp)) {
                    NotificationAccessHelper.ensureListenerService(this.pushApp);
                }
                break;
            case 9:
                this.pushApp.loadEnabledPackages();
                this.pushApp.refreshTips();
                break;
            case 10:
                // The package name comes from the message's pkg_name extra. When it is missing, or
                // when no list is queued for that package, nothing happens.
                Bundle data = message.getData();
                String pkgName = data.getString("pkg_name");
                if(pkgName != null) {
                    ArrayList items = (ArrayList) this.pushApp.notificationsByPkg.get(pkgName);
                    if(items != null) {
                        NotificationItem item = null;

                        try {
                            // only the first queued item of the package is handled
                            Iterator iterator = items.iterator();
                            if(iterator.hasNext()) {
                                item = (NotificationItem) iterator.next();
                                // An item that is already checked is not rendered again. Because
                                // item stays non-null, it is still removed below, and the refresh
                                // and data-change steps still run.
                                if(!item.checked) {
                                    Context packageContext;

                                    // An unresolvable package leaves the context null. Any
                                    // exception from rendering is caught below and drops the item.
                                    try {
                                        packageContext = this.pushApp.createPackageContext(item.packageName, 0);
                                    } catch (PackageManager.NameNotFoundException nameNotFound) {
                                        nameNotFound.printStackTrace();
                                        packageContext = null;
                                    }

                                    // The view is rendered in the source package's context, and
                                    // its bitmap is cached on the item for storage.
                                    View view = item.notification.contentView.apply(packageContext, null);
                                    item.cache = BitmapUtil.viewToBitmap(view, this.pushApp.getApplicationContext());
                                    // Only saved when both the view and its bitmap exist. An
                                    // existing record with the same id and package is rewritten and
                                    // its report updated instead of being saved twice.
                                    if(item.cache != null && view != null) {
                                        if(NotificationDao.existsNotification(item.id, item.packageName)) {
                                            NotificationDao.updateNotification(item);
                                            ReportDao.updateReport(NotificationSerializer.serialize(item), true);
                                        } else {
                                            NotificationDao.saveNotification(item);
                                        }
                                    }

                                    // Once rendering is done, the item is marked checked and its
                                    // reference to the Notification is dropped.
                                    item.checked = true;
                                    item.notification = null;
                                    // The blocked-notification report is sent only for packages
                                    // that have a known app entry.
                                    AppEntry appEntry = AppInfoHelper.getAppEntry(item.packageName);
                                    if(appEntry != null) {
                                        StatReporter.reportBlockedNotification(this.pushApp.getApplicationContext(), item.packageName, String.valueOf(appEntry.getLabel()), String.valueOf(item.id));
                                    }
                                }
                            } else {
                                // An empty list leaves item null, so nothing below runs.
                                item = null;
                            }
                        } catch (Exception exception) {
                            // An item that fails would fail again and hold up the items after
                            // it: it leaves the list, and no refresh or data-change call is made.
                            items.remove(item);
                            item = null;
                        }

                        // The list is put back under the same package. Tips are refreshed only
                        // when the status bar option is on.
                        if(item != null) {
                            items.remove(item);
                            this.pushApp.notificationsByPkg.put(pkgName, items);
                            if(HomeConfig.isStatusbarOn()) {
                                this.pushApp.refreshTips();
                            }

                            this.pushApp.sendDataChanged(pkgName);
                        }
                    }
                }
                break;
            case 11:
                // Polls every 100 ms with no limit until the app list exists, then schedules code
                // 9 after 50 ms.
                if(AppInfoHelper.getAppList() == null) {
                    this.sendEmptyMessageDelayed(11, 100L);
                } else {
                    this.sendEmptyMessageDelayed(9, 50L);
                }
                break;
            case 12:
                // Code 12 only shows the tips notification.
                this.pushApp.showTipsNotification();
        }

    }
}
