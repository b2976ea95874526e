/*
 * Persists per-app switch data in the "appsetting" table, one row per package in "as_pkg". Writes
 * go through saveSetting, which inserts first and updates on failure. Updates either exclude
 * columns through toContentValuesExcluding or write the whole set through toContentValues. The
 * query methods rebuild AppSwitchInfo objects from the same seven columns.
 */
package com.tencent.notify.database;

import android.database.Cursor;

import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.iohelper.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AppSettingDao
 * @Description App基础屏蔽数据库
 */
public class AppSettingDao {

    /**
     * 加入一个应用的屏蔽信息
     */
    public static boolean insertSetting(AppSwitchInfo appSwitchInfo) {
        // The insert always builds its values with the flag true, whatever isUserSetting the
        // caller of saveSetting passed; that flag only reaches the update path.
        return DatabaseManager.getInstance().insert("appsetting", appSwitchInfo.toContentValues(true));
    }

    /**
     * 批量存储应用状态信息
     */
    public static void saveSettings(List appList, boolean isUserSetting, String...unBlockPkgs) {
        // A null list is skipped silently. Each element is cast to AppSwitchInfo, so a list
        // holding other types throws a ClassCastException partway through, after earlier items are
        // saved.
        if (appList != null) {
            for (int i = 0; i < appList.size(); i++) {
                saveSetting((AppSwitchInfo) appList.get(i), isUserSetting, unBlockPkgs);
            }
        }
    }

    /**
     * 添加/更新一个应用的屏蔽信息
     */
    public static boolean saveSetting(AppSwitchInfo appSwitchInfo, boolean isUserSetting, String... unBlockPkgs) {
        // So a package seen for the first time gets a full insert, and one already stored is
        // updated with the excluded-column values built from isUserSetting and unBlockPkgs.
        if (insertSetting(appSwitchInfo)) {
            return true;
        } else if (updateSetting(appSwitchInfo, isUserSetting, unBlockPkgs)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新一个应用的基础屏蔽信息
     */
    public static boolean updateSetting(AppSwitchInfo appSwitchInfo, boolean isUserSetting, String... unBlockPkgs) {
        // Unlike updateSettingBlock, the values come from toContentValuesExcluding, which also
        // receives the package names in unBlockPkgs.
        return DatabaseManager.getInstance().update("appsetting",
                appSwitchInfo.toContentValuesExcluding(isUserSetting, unBlockPkgs), "as_pkg=?",
                new String[] { appSwitchInfo.packageName });
    }

    /**
     * 更新一个应用的基础屏蔽信息
     */
    public static boolean updateSettingBlock(AppSwitchInfo appSwitchInfo, boolean isUserSetting) {
        // Writes the values from toContentValues(isUserSetting) to the row whose as_pkg equals
        // packageName; setBlockType relies on this.
        return DatabaseManager.getInstance().update("appsetting",
                appSwitchInfo.toContentValues(isUserSetting), "as_pkg=?",
                new String[] { appSwitchInfo.packageName });
    }

    /**
     * 设置阻断方式
     */
    public static boolean setBlockType(String targetPkg, int blockType, boolean isUserSetting) {
        // Reads the stored row first so the update writes its existing fields back together with
        // the new blockType. It expects a row for targetPkg; querySetting returns null when none
        // matches.
        AppSwitchInfo appSwitchInfo = querySetting(targetPkg);
        appSwitchInfo.blockType = blockType;
        return updateSettingBlock(appSwitchInfo, isUserSetting);
    }

    /**
     * 获取单个APP配置
     */
    public static AppSwitchInfo querySetting(String pkgName) {
        // Returns null when the cursor is null or no row matches pkgName. Only the first row is
        // read, even if duplicates of the package exist.
        AppSwitchInfo appSwitchInfo = null;
        Cursor cursor = DatabaseManager.getInstance().query("appsetting", new String[] { "*" },
                "as_pkg=?", new String[] { pkgName }, null, null, null);
        if (cursor != null) {
            int pkgIndex = cursor.getColumnIndex("as_pkg");
            int nameIndex = cursor.getColumnIndex("as_name");
            int typeIndex = cursor.getColumnIndex("as_type_id");
            int blockIndex = cursor.getColumnIndex("as_block_t");
            int percentIndex = cursor.getColumnIndex("as_percent_v");
            int catIndex = cursor.getColumnIndex("as_category_name");
            int updateTimeIndex = cursor.getColumnIndex("as_lastupdate_time");
            if (cursor.moveToFirst()) {
                appSwitchInfo = new AppSwitchInfo();
                appSwitchInfo.packageName = cursor.getString(pkgIndex);
                appSwitchInfo.name = cursor.getString(nameIndex);
                appSwitchInfo.typeId = cursor.getInt(typeIndex);
                appSwitchInfo.blockType = cursor.getInt(blockIndex);
                appSwitchInfo.percent = cursor.getInt(percentIndex);
                appSwitchInfo.categoryName = cursor.getString(catIndex);
                appSwitchInfo.lastUpdateTime = cursor.getLong(updateTimeIndex);
            }

        }
        // A null cursor makes close throw; the catch absorbs it and the method still returns null.
        try {
            cursor.close();
        } catch (Exception e) {
            // ignore
        }
        return appSwitchInfo;
    }

    /**
     * 查询所有应用的基础屏蔽信息
     */
    public static List queryAllSettings() {
        // Same column mapping as querySetting, but every row is read into the list. A null cursor
        // leaves the result null, not empty.
        List<AppSwitchInfo> appList = null;
        Cursor cursor = DatabaseManager.getInstance().query("appsetting", new String[] { "*" },
                null, null, null, null, null);
        if (cursor != null) {
            appList = new ArrayList<AppSwitchInfo>();
            int pkgIndex = cursor.getColumnIndex("as_pkg");
            int nameIndex = cursor.getColumnIndex("as_name");
            int typeIndex = cursor.getColumnIndex("as_type_id");
            int blockIndex = cursor.getColumnIndex("as_block_t");
            int percentIndex = cursor.getColumnIndex("as_percent_v");
            int catIndex = cursor.getColumnIndex("as_category_name");
            int updateTimeIndex = cursor.getColumnIndex("as_lastupdate_time");
            while (cursor.moveToNext()) {
                AppSwitchInfo appSwitchInfo = new AppSwitchInfo();
                appSwitchInfo.packageName = cursor.getString(pkgIndex);
                appSwitchInfo.name = cursor.getString(nameIndex);
                appSwitchInfo.typeId = cursor.getInt(typeIndex);
                appSwitchInfo.blockType = cursor.getInt(blockIndex);
                appSwitchInfo.percent = cursor.getInt(percentIndex);
                appSwitchInfo.categoryName = cursor.getString(catIndex);
                appSwitchInfo.lastUpdateTime = cursor.getLong(updateTimeIndex);
                appList.add(appSwitchInfo);
            }
        }
        // The catch absorbs the exception that a null cursor causes here.
        try {
            cursor.close();
        } catch (Exception e) {
            // ignore
        }
        return appList;
    }
}
