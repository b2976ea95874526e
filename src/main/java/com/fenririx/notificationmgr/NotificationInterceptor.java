/*
 * Decides, for each notification another package posts, whether this app takes it over (true) or
 * leaves it alone (false). It first returns false when the PushApp isn't running, when helper tips
 * aren't done, or when the notification is ongoing or can't be cleared. After that it reads the
 * package's stored block setting. Types 0 and 2 go to PushApp.postNotification. Type 1 is reposted
 * only when the shared pendingNotifications list already holds that package and id. Type 3 is
 * changed to 1, saved and broadcast, then reposted. A repost wraps the app's view in this app's
 * layout with three buttons, and the new entry is recorded in pendingNotifications.
 */
package com.fenririx.notificationmgr;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.base.NotificationEntry;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.ipc.ActionCallbackStub;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.receiver.NotificationReceiver;
import com.tencent.notify.util.BitmapUtil;
import com.wcd.notify.R;

import java.util.Iterator;

class NotificationInterceptor extends ActionCallbackStub {
    final PushApp pushApp;

    NotificationInterceptor(PushApp pushApp) {
        this.pushApp = pushApp;
    }

    /**
     * Returns true only on the two takeover paths. Every other path returns false, as does any
     * exception thrown outside the inner try.
     */
    @Override
    public boolean postNotification(String pkgName, String tag, int id, Notification notification) {
        try {
            if(!this.pushApp.isRunning()) {
                return false;
            }

            if(!HomeConfig.isHelperTipsDone()) {
                return false;
            }
            Log.e("Hooker", pkgName);
            // Ongoing or non-clearable notifications are never intercepted.
            if((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0) {
                return false;
            }

            if((notification.flags & Notification.FLAG_NO_CLEAR) != 0) {
                return false;
            }

            // A null setting goes to the else branch, just as block type 3 does.
            AppSwitchInfo setting = AppSettingDao.querySetting(pkgName);

            boolean wrap = false;
            if(setting != null && setting.blockType != 3) {
                switch (setting.blockType) {
                    case 1:
                        // Type 1 reposts only a notification that is already wrapped: the pending
                        // list must hold an entry with the same package and the same original id.
                        // A new id from that package returns false.
                        Iterator pending = this.pushApp.pendingNotifications.iterator();

                        while(pending.hasNext()) {
                            NotificationEntry entry = (NotificationEntry) pending.next();
                            if(entry.packageName.equals(pkgName) && entry.id == id) {
                                wrap = true;
                                break;
                            }
                        }

                        if(!wrap) {
                            return false;
                        }
                        break;

                    case 0:
                    case 2:
                        Log.e("Hooker", "true");
                        // A content view the app left null is filled in by buildFallbackView
                        // before the handoff.
                        if(notification.contentView == null) {
                            notification.contentView = this.pushApp.buildFallbackView(pkgName, notification);
                        }

                        // The block type is passed through, and returning true reports the
                        // notification as taken.
                        this.pushApp.postNotification(id, tag, pkgName, notification, setting.blockType);
                        return true;
                    // Any other block type leaves wrap false, so the method ends at the final
                    // return false.
                    default:
                }
            } else {
                // A package with no app entry is never handled. When the setting is null, wrap
                // stays false and the method returns false.
                if(AppInfoHelper.getAppEntry(pkgName) == null) {
                    return false;
                }

                // Type 3 is turned into type 1, saved and announced, and the current notification
                // is then reposted right away.
                if(setting != null && setting.blockType == 3) {
                    setting.blockType = 1;
                    AppSettingDao.updateSettingBlock(setting, true);
                    this.pushApp.sendSettingChanged(setting.packageName);
                    wrap = true;
                }
            }

            try {
                // Notifications from this app's own package are not wrapped.
                if(wrap && !this.pushApp.getPackageName().equals(pkgName)) {
                    // notification id combines the app's uid with the original id
                    int repostId = BitmapUtil.getAppUid(this.pushApp, pkgName);
                    // For example, uid 10057 and id 2345 give 10057 * 1000 + 345 = 10057345. Two
                    // ids from one app that share their last three digits map to the same repost
                    // id.
                    repostId = repostId * 1000 + id % 1000;
                    if(notification.contentView == null) {
                        notification.contentView = this.pushApp.buildFallbackView(pkgName, notification);
                    }

                    // The app's original view is kept: it is nested inside the new layout's frame
                    // and is also stored in the entry.
                    RemoteViews indicatorView = notification.contentView;
                    RemoteViews bodyView = new RemoteViews(this.pushApp.getPackageName(), R.layout.layout_system_notification_item_have_button);
                    bodyView.addView(R.id.system_notification_item_framelayout_id, indicatorView);
                    // The three button intents share the tag, repost id and package. They differ
                    // only in the action code, which is 100, 101 or 102.
                    bodyView.setOnClickPendingIntent(R.id.system_notification_item_button_white, NotificationReceiver.createPendingIntent(this.pushApp, tag, repostId, 100, pkgName));
                    bodyView.setOnClickPendingIntent(R.id.system_notification_item_button_black, NotificationReceiver.createPendingIntent(this.pushApp, tag, repostId, 101, pkgName));
                    bodyView.setOnClickPendingIntent(R.id.system_notification_item_button_blue, NotificationReceiver.createPendingIntent(this.pushApp, tag, repostId, 102, pkgName));
                    notification.contentView = bodyView;
                    notification.icon = R.drawable.ic_launcher;
                    // Tapping dismisses the repost.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    NotificationEntry notificationEntry = new NotificationEntry(id, tag, pkgName, indicatorView, notification, repostId);
                    // Any earlier entry for the same package and original id is taken out before
                    // the new entry is added.
                    this.pushApp.takePendingNotificationById(pkgName, id);
                    this.pushApp.pendingNotifications.add(notificationEntry);
                    ((NotificationManager)this.pushApp.getSystemService(Context.NOTIFICATION_SERVICE)).notify(tag, repostId, notification);
                    return true;
                }
            } catch (Exception e1) {
                // A failure while wrapping is printed, and the method falls through to return
                // false.
                e1.printStackTrace();
            }
        } catch (Exception exception) {
            return false;
        }
        return false;
    }


}
