/*
 * Stores per-package block settings in the "appconfig" table through DatabaseManager. Each row is
 * keyed by the "as_pkg" column. saveConfig makes writes idempotent by trying an insert and falling
 * back to an update of the row with the same package name.
 */
package com.tencent.notify.database;

import android.database.Cursor;

import com.tencent.notify.base.AppBlockEntry;
import com.tencent.notify.iohelper.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AppConfigDao
 * @Description App拦截配置
 */
public class AppConfigDao {

    /**
     * 增添一个应用的屏蔽信息
     */
    public static boolean insertConfig(AppBlockEntry appBlockInfo) {
        // Returns false when the insert fails, which saveConfig takes as the cue to update
        // instead.
        return DatabaseManager.getInstance().insert("appconfig", appBlockInfo.toContentValues());
    }

    /**
     * 更新一个应用的屏蔽信息
     */
    public static boolean updateConfig(AppBlockEntry appBlockInfo) {
        // Matches on packageName alone, bound as a query argument, so every row with that package
        // takes the new values.
        return DatabaseManager.getInstance().update("appconfig", appBlockInfo.toContentValues(),
                "as_pkg=?", new String[] { appBlockInfo.packageName });
    }

    /**
     * 先尝试插入一个应用的屏蔽信息，失败则更新
     */
    public static boolean saveConfig(AppBlockEntry appBlockInfo) {
        // Insert is tried first, so a new package needs one database call and an existing one
        // needs two.
        if (insertConfig(appBlockInfo)) {
            return true;
        } else if (updateConfig(appBlockInfo)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 查询所有应用的屏蔽信息
     */
    public static List queryAllConfigs() {
        // The list stays null when no cursor comes back, so callers get null, not an empty list,
        // in that case.
        List<AppBlockEntry> appBlockList = null;
        Cursor cursor = DatabaseManager.getInstance().query("appconfig",
                new String[] { "*" }, null, null, null, null, null);
        if (cursor != null) {
            appBlockList = new ArrayList<AppBlockEntry>();
            int pkgIndex = cursor.getColumnIndex("as_pkg");
            int blockTypeIndex = cursor.getColumnIndex("as_block_t");
            while (cursor.moveToNext()) {
                AppBlockEntry appBlockInfo = new AppBlockEntry();
                appBlockInfo.packageName = cursor.getString(pkgIndex);
                appBlockInfo.blockType = cursor.getInt(blockTypeIndex);
                appBlockList.add(appBlockInfo);
            }
        }
        // With a null cursor the close call throws, and the catch swallows it so the null list is
        // still returned.
        try {
            cursor.close();
        } catch (Exception e) {
            // ignore
        }
        return appBlockList;
    }
}
