/*
 * Sends reads and writes on notify.db through one process-wide instance holding one DBHelper. Each
 * write method wraps a single insert, update or delete in a transaction and turns the outcome into
 * a boolean, swallowing any exception. query hands back the Cursor.
 */
package com.tencent.notify.iohelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fenririx.notificationmgr.PushApp;

public final class DatabaseManager {
    /**
     * Built when the class loads, which also creates the DBHelper from PushApp's context, so
     * PushApp must be set up before first use.
     */
    private static final DatabaseManager instance = new DatabaseManager();
    private DBHelper dbHelper = new DBHelper(PushApp.getInstance().getApplicationContext());

    public static DatabaseManager getInstance() {
        return instance;
    }

    private DatabaseManager() {
        Log.e("", "DataBaseHelper init");
    }

    /**
     * SQLiteDatabase.insert returns the new row id, or -1 on error. An exception leaves ret at -1
     * and skips setTransactionSuccessful, so endTransaction rolls back and the result is false.
     */
    public boolean insert(String table, ContentValues values) {
        long ret = -1L;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ret = db.insert(table, null, values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
            }
        }
        return ret != -1;
    }

    /**
     * update returns the number of changed rows and never -1, so this gives true even when no row
     * matches; only an exception gives false.
     */
    public boolean update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        long ret = -1L;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ret = db.update(table, values, whereClause, whereArgs);
            db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
            }
        }
        return ret != -1;
    }

    /**
     * Returns null if the query throws; otherwise the caller owns the Cursor and must close it.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    public boolean delete(String table, String whereClause, String[] whereArgs) {
        long ret = -1L;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // As with update, a count of 0 deleted rows still returns true.
            ret = db.delete(table, whereClause, whereArgs);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
            }
        }
        return ret != -1;

    }

}
