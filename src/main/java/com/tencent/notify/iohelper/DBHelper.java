/*
 * Defines the schema of the notify.db database as table and column name constants, plus CREATE
 * TABLE strings built from them, and applies it through the SQLiteOpenHelper callbacks. Android
 * calls onCreate when the file does not exist yet, and onUpgrade when the stored version is below
 * 4. Both paths go through createTable, which drops a table before creating it, so each create
 * empties that table. Other classes use the public name constants to build their queries and
 * ContentValues.
 */
package com.tencent.notify.iohelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DBHelper extends SQLiteOpenHelper {

    /**
     * 命名规范如下
     * 参数为包名的 xxx_PKG
     * <p/>
     * 参数为类型的 xxx_TYPE
     * 参数为内容的 xxx_CACHE
     * 参数为时间的 xxx_TIME
     * 参数为统计值的  xxx_COUNT
     * 参数为表名的  xxx_TABLE_NAME
     */
    //*****************notification相关定义*****************************************************************//
    public final static String NOTI_TABLE_NAME = "notifycation";
    /**
     * Column names of the notification table; CREATE_NOTI_TABLE below fixes their types, e.g.
     * NOTI_CACHE is a BLOB and NOTI_TIME a BIGINT.
     */
    public final static String NOTI_ID = "noti_id";
    public final static String NOTI_PKG = "noti_pkg";
    public final static String NOTI_TAG = "noti_tag";
    public final static String NOTI_CACHE = "noti_cache";
    public final static String NOTI_TIME = "noti_time";
    public final static String NOTI_READED = "noti_readed";
    public final static String NOTI_BLOCK_TYPE = "noti_block_type";
    public final static String NOTI_COUNT = "noti_count";
    //*******************************************************************************************//

    //*****************notification report相关定义*****************************************************************//
    public final static String NOTI_PUSH_REPORT_NAME = "notifycationreport";
    /**
     * AS_REPORT_LAST_UPDATE_TIME belongs to the report table, not to appsetting, as
     * CREATE_NOTI_REPORT_TABLE shows.
     */
    public final static String NOTI_REPORT_TIME = "noti_report_time";
    public final static String NOTI_REPORT_PKG = "noti_report_pkg";
    public final static String NOTI_REPORT_READED = "noti_report_readed";
    public static final String AS_REPORT_LAST_UPDATE_TIME = "as_report_lastupdate_time";

    //*******************************************************************************************//
    //*****************appsetting相关定义*****************************************************************//

    public final static String AS_TABLE_NAME = "appsetting";
    /**
     * appsetting is keyed by AS_PKG, so it holds at most one row per package string.
     */
    public final static String AS_PKG = "as_pkg";
    public final static String AS_NAME = "as_name";
    public final static String AS_APPTYPE = "as_type_id";
    public final static String AS_PERCENT_VALUE = "as_percent_v";
    public final static String AS_CATEGORYNAME_VALUE = "as_category_name";
    public final static String AS_LAST_UPDATE_TIME = "as_lastupdate_time";
    public final static String AS_BLOCK_TYPE = "as_block_t";

    //*******************************************************************************************//
    //***************************APP 类型 *****************************//
    public final static String AT_TABLE_NAME = "apptype";
    public final static String AT_ID = "at_id";
    public final static String AT_NAME = "at_name";

    //*******************************************************************************************//
        //***************************blockrate*****************************//
    public final static String BR_TABLE_NAME = "blockrate";
    public final static String BR_PKG = "br_pkg";
    public final static String BR_RATE_BLACK = "br_rate_black";
    public final static String BR_RATE_WRITE = "br_rate_write";
    public final static String BR_RATE_BLUE = "br_rate_blue";
    //*******************************************************************************************//
    //******************************appconfig******************************//
    public final static String AC_TABLE_NAME = "appconfig";
    //*******************************************************************************************//
    public final static String AC_PKG = "as_pkg";
    /**
     * These hold the same strings as AS_PKG and AS_BLOCK_TYPE, so appconfig and appsetting share
     * both column names, and a ContentValues holding only these two keys fits either table.
     */
    public final static String AC_BLOCK_TYPE = "as_block_t";
    /**
     * Padded with spaces on both sides so they can sit between a column name and the next token
     * with no extra separator; the doubled spaces this produces do not matter to SQLite.
     */
    private final static String Int_Type = " INTEGER ";
    private final static String String_Type = " TEXT ";
    private final static String Long_Type = " BIGINT ";
    private final static String Blob_Type = " BLOB ";
    //******************************************创建数据库表命令***************************************//
    private static final String CREATE_NOTI_TABLE =
            new StringBuffer("CREATE TABLE ").append(NOTI_TABLE_NAME).append(" (")
                    .append("_ID").append(Int_Type).append(" PRIMARY KEY AUTOINCREMENT, ")
                    .append(NOTI_ID).append(Int_Type).append(" , ")
                    .append(NOTI_TAG).append(Int_Type).append(", ")
                    .append(NOTI_TIME).append(Long_Type).append(", ")
                    .append(NOTI_PKG).append(String_Type).append(", ")
                    .append(NOTI_CACHE).append(Blob_Type).append(", ")
                    .append(NOTI_READED).append(Int_Type).append(", ")
                    .append(NOTI_BLOCK_TYPE).append(Int_Type)
                    .append(")").toString();

    /**
     * Report rows get an autoincrement _ID, so repeated package and time pairs are kept as
     * separate rows.
     */
    private static final String CREATE_NOTI_REPORT_TABLE =
            new StringBuffer("CREATE TABLE ").append(NOTI_PUSH_REPORT_NAME).append(" (")
                    .append("_ID").append(Int_Type).append(" PRIMARY KEY AUTOINCREMENT, ")
                    .append(NOTI_REPORT_TIME).append(Long_Type).append(", ")
                    .append(NOTI_REPORT_PKG).append(String_Type).append(", ")
                    .append(NOTI_REPORT_READED).append(Int_Type).append(", ")
                    .append(AS_REPORT_LAST_UPDATE_TIME).append(Long_Type)
                    .append(")").toString();

    /**
     * AS_LAST_UPDATE_TIME is INTEGER here while the report table uses BIGINT; SQLite gives both
     * integer affinity and stores 64-bit values, so a millisecond timestamp fits either.
     */
    private static final String CREATE_AS_TABLE =
            new StringBuffer("CREATE TABLE ").append(AS_TABLE_NAME).append(" (")
                    .append(AS_PKG).append(String_Type).append(" PRIMARY KEY, ")
                    .append(AS_NAME).append(String_Type).append(", ")
                    .append(AS_APPTYPE).append(Int_Type).append(", ")
                    .append(AS_BLOCK_TYPE).append(Int_Type).append(", ")
                    .append(AS_PERCENT_VALUE).append(Int_Type).append(", ")
                    .append(AS_CATEGORYNAME_VALUE).append(String_Type).append(", ")
                    .append(AS_LAST_UPDATE_TIME).append(Int_Type)
                    .append(")").toString();
    /**
     * Traced, this gives "CREATE TABLE apptype (at_id INTEGER  PRIMARY KEY, at_name TEXT )", where
     * the double space comes from the padding in Int_Type.
     */
    private static final String CREATE_AT_TABLE =
            new StringBuffer("CREATE TABLE ").append(AT_TABLE_NAME).append(" (")
                    .append(AT_ID).append(Int_Type).append(" PRIMARY KEY, ")
                    .append(AT_NAME).append(String_Type)
                    .append(")").toString();

    /**
     * Columns are created in the order BR_RATE_WRITE, BR_RATE_BLUE, BR_RATE_BLACK, not the order
     * the constants are declared in; code that reads a cursor by index depends on this order.
     */
    private static final String CREATE_BR_TABLE =
            new StringBuffer("CREATE TABLE ").append(BR_TABLE_NAME).append(" (")
                    .append(BR_PKG).append(String_Type).append(" PRIMARY KEY, ")
                    .append(BR_RATE_WRITE).append(Int_Type).append(", ")
                    .append(BR_RATE_BLUE).append(Int_Type).append(", ")
                    .append(BR_RATE_BLACK).append(Int_Type)
                    .append(")").toString();

    private static final String CREATE_AC_TABLE =
            new StringBuffer("CREATE TABLE ").append(AC_TABLE_NAME).append(" (")
                    .append(AC_PKG).append(String_Type).append(" PRIMARY KEY, ")
                    .append(AC_BLOCK_TYPE).append(Int_Type)
                    .append(")").toString();



    /**
     * Opens notify.db at version 4 with the default cursor factory; raising this number makes
     * Android call onUpgrade on the next open.
     */
    public DBHelper(Context context) {
        super(context, "notify.db", null, 4);
    }

    /**
     * Because createTable drops each table first, onUpgrade can reuse this method on a database
     * that already holds all six tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(NOTI_TABLE_NAME, CREATE_NOTI_TABLE, db);
        createTable(NOTI_PUSH_REPORT_NAME, CREATE_NOTI_REPORT_TABLE, db);
        createTable(AS_TABLE_NAME, CREATE_AS_TABLE, db);
        createTable(AT_TABLE_NAME, CREATE_AT_TABLE, db);
        createTable(BR_TABLE_NAME, CREATE_BR_TABLE, db);//创建BR表
        createTable(AC_TABLE_NAME, CREATE_AC_TABLE, db);//创建AC表
    }

    /**
     * Opening a version 3 database rebuilds only the notification table, emptying it and keeping
     * the other five tables with their rows; any other old version, such as 1 or 2, rebuilds all
     * six and loses every stored row.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 3 -> 4 只重建通知表，其余情况重建所有表
        if (oldVersion == 3 && newVersion == 4) {
            createTable(NOTI_TABLE_NAME, CREATE_NOTI_TABLE, db);
        } else {
            onCreate(db);
        }
    }

    /**
     * Dropping first is what lets this run on an existing database, because a plain CREATE TABLE
     * on a name already present fails with an SQL error and aborts the create or upgrade.
     */
    private static void createTable(String table, String sql,
                                    SQLiteDatabase db) {
        dropTable(table, db);
        db.execSQL(sql);
    }

    /**
     * For the notification table this runs "DROP TABLE IF EXISTS notifycation"; IF EXISTS makes it
     * a no-op on a fresh database.
     */
    private static void dropTable(String table, SQLiteDatabase db) {
        // 删除表
        db.execSQL("DROP TABLE" + " IF EXISTS " + table);
    }
}
