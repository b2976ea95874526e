/*
 * Keeps intercepted notifications in the "notifycation" table, keyed by id and package name or by
 * package name and time. Each save is also passed through NotificationSerializer to ReportDao for
 * later reporting. The reads decode the stored bitmap blob back to an image and count rows for one
 * package or for recent blocked entries. Count methods return 0 on any exception.
 */
package com.tencent.notify.database;

import android.database.Cursor;

import com.tencent.notify.base.NotificationItem;
import com.tencent.notify.base.serializer.NotificationSerializer;
import com.tencent.notify.report.ReportDao;
import com.tencent.notify.iohelper.DatabaseManager;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.util.BitmapUtil;

import java.util.ArrayList;

/**
 * @ClassName NotificationDao
 * @Description 持久化到storage的notifications
 */
public class NotificationDao {
    /**
     * 缓存被拦截的通知
     */
    public static boolean saveNotification(NotificationItem notificationItem) {
        // The insert result is kept, but caching for report runs regardless of whether the insert
        // succeeded.
        boolean saveResult = DatabaseManager.getInstance().insert("notifycation",
                notificationItem.toContentValues());
        // A failure inside caching can't change the return value, since cacheNotification swallows
        // its own exceptions.
        cacheNotification(notificationItem);
        return saveResult;
    }

    /**
     * 缓存通知详情，用于上报
     */
    private static void cacheNotification(NotificationItem notificationItem) {
        // Any exception from serializing or saving the report is caught, so saveNotification never
        // throws because of reporting.
        try {
            ReportDao.saveReport(NotificationSerializer.serialize(notificationItem));
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * 判断一个通知是否被加入缓存
     */
    public static boolean existsNotification(long id, String targetPackage) {
        // The numeric id is placed straight into the where clause while the package is bound as an
        // argument, so a match needs both to agree.
        Cursor cursor = DatabaseManager.getInstance().query("notifycation", null,
                "noti_id=" + id + " AND noti_pkg=?", new String[] { targetPackage }, null, null, null);
        // Both branches close a non-null cursor before returning, so no cursor is left open on
        // either result.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
    }

    /**
     * 按id和包名更新storage中的notification
     */
    public static boolean updateNotification(NotificationItem notificationItem) {
        // Matches rows by both id and package name; rows with the same id from another package are
        // untouched.
        return DatabaseManager.getInstance().update("notifycation",
                notificationItem.toContentValues(),
                "noti_id=" + notificationItem.id + " AND noti_pkg=?", new String[] { notificationItem.packageName });
    }

    /**
     * 按包名和时间更新storage中的notification
     */
    public static boolean updateNotificationByTime(NotificationItem notificationItem) {
        // Matches by package and exact noti_time in milliseconds as stored, so a row is only
        // updated if its time equals notificationItem.time.
        return DatabaseManager.getInstance()
            .update("notifycation", notificationItem.toContentValues(),
                "noti_pkg=? AND noti_time=" + notificationItem.time, new String[] { notificationItem.packageName });
    }

    /**
     * 查询某个app的所有缓存通知
     */
    public static ArrayList queryNotifications(String pkgName) {
        // Rows come back newest first because of the "noti_time desc" ordering.
        Cursor cursor = DatabaseManager.getInstance().query("notifycation",
                null, "noti_pkg=?", new String[] { pkgName }, null, null, "noti_time desc");
        // Created before the null check, so callers get an empty list rather than null when no
        // cursor comes back.
        ArrayList<NotificationItem> notificationItems = new ArrayList<NotificationItem>();
        if (cursor != null) {
            notificationItems = new ArrayList<NotificationItem>();
            int idIndex = cursor.getColumnIndex("noti_id");
            int tagIndex = cursor.getColumnIndex("noti_tag");
            int timeIndex = cursor.getColumnIndex("noti_time");
            int pkgIndex = cursor.getColumnIndex("noti_pkg");
            int cacheIndex = cursor.getColumnIndex("noti_cache");
            int readedIndex = cursor.getColumnIndex("noti_readed");
            int blockTypeIndex = cursor.getColumnIndex("noti_block_type");
            while (cursor.moveToNext()) {
                NotificationItem notificationItem = new NotificationItem();
                notificationItem.id = cursor.getInt(idIndex);
                notificationItem.tag = cursor.getInt(tagIndex);
                notificationItem.time = cursor.getLong(timeIndex);
                notificationItem.packageName = cursor.getString(pkgIndex);
                notificationItem.cache = BitmapUtil.bytesToBitmap(cursor.getBlob(cacheIndex));
                // Every loaded item starts as checked; nothing read from the database sets this
                // flag.
                notificationItem.checked = true;
                // Stored as an integer, so any value above zero, not only 1, reads as read.
                notificationItem.readed = cursor.getInt(readedIndex) > 0;
                notificationItem.blockType = cursor.getInt(blockTypeIndex);
                notificationItems.add(notificationItem);
            }
        }
        // With a null cursor the close throws and is caught, leaving the empty list as the result.
        try {
            cursor.close();
        } catch (Exception e) {
            // ignore
        }
        return notificationItems;
    }

    /**
     * 查询某个app有多少条缓存通知
     */
    public static int countNotificationsByPkg( String pkgName) {
        // Returns the row count for the package; an empty result, a null cursor or any exception
        // all yield 0. The finally block closes the cursor on every path.
        Cursor cursor = null;
        try {
            cursor = DatabaseManager.getInstance().query("notifycation", null,
                    "noti_pkg=?", new String[] { pkgName }, null, null, null);
            int count = 0;
            if (cursor != null && cursor.getCount() > 0) {
                count = cursor.getCount();
            }
            return count;
        } catch (Exception e) {
            // ignore
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * 查询未读被阻断APP个数
     */
    public static int countUnreadBlocked() {
        Cursor cursor = null;
        long time = 0;
        // The lower time bound depends on the status bar setting: with it on,
        // BitmapUtil.getYesterdayWithOffset is used; otherwise the last time tips were shown.
        if (HomeConfig.isStatusbarOn()) {
            time = BitmapUtil.getYesterdayWithOffset();
        } else {
            time = HomeConfig.getLastShowTipsTime();
        }
        try {
            // Counts rows with noti_block_type 2 newer than that bound. Each notification row
            // counts, so three such rows from one package give 3.
            cursor = DatabaseManager.getInstance().query("notifycation", null,
                    "noti_time > " + time + " AND noti_block_type = 2", null,
                    null, null, null);
            int count = 0;
            if (cursor != null && cursor.getCount() > 0) {
                count = cursor.getCount();
            }
            return count;
        } catch (Exception e) {
            // ignore
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * 删除这个App所有的通知
     */
    public static boolean deleteNotificationsByPkg(String targetPackage) {
        // Removes every stored notification row for the package and returns DatabaseManager's
        // result for the delete.
        return DatabaseManager.getInstance().delete("notifycation", "noti_pkg=?",
                new String[]{targetPackage});
    }
}
