/*
 * Creates and versions the golf.db SQLite database. onCreate builds the three version-1 tables and
 * then runs onUpgrade from version 1, so a fresh install and an upgraded install end up with the
 * same tables.
 */
package com.velbedor.golf.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库 golf.db：错误信息、城市、系统消息，以及（第 2 版起）搜索和城市的历史记录
 */
public class MyDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "golf.db";
    /**
     * Raising this number makes existing installs run onUpgrade with their old version.
     */
    private static final int VERSION = 2;
    private final Context mContext;

    public MyDatabaseHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table error_table (_id integer primary key autoincrement, code text, msg text)");
        db.execSQL("create table city_table (_id integer primary key autoincrement, ac text, adcode text, "
                + "citycode text, cityid text, level text, name text, pinyin text)");
        // The column order is fixed: SystemMessageDbUtil reads columns 1 to 16 by position.
        db.execSQL("create table system_message (_id integer primary key autoincrement, userno text, title text, "
                + "content text, createtime text, isread integer, netpay integer, orderno text, key text, "
                + "inviterAvatar text, inviterNickname text, merchantno integer, merchantName text, "
                + "inviterno integer, beinviterno integer, bookingTime integer, keyName text)");
        // Reusing onUpgrade keeps the version-2 tables defined in one place; a future version
        // needs a new branch there, which onCreate then picks up automatically.
        onUpgrade(db, 1, VERSION);
    }

    /**
     * 第 2 版加入历史记录表；表已存在时不变
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step is guarded by oldVersion, so an install on version 1 runs this step and later
        // versions can be stacked as further if blocks; "if not exists" makes a repeated run
        // harmless.
        if (oldVersion < 2) {
            db.execSQL("create table if not exists ball_search_history (_id integer primary key autoincrement, content text)");
            db.execSQL("create table if not exists shop_search_history (_id integer primary key autoincrement, content text)");
            db.execSQL("create table if not exists travel_search_history (_id integer primary key autoincrement, content text)");
            db.execSQL("create table if not exists history_city_table (_id integer primary key autoincrement, city text)");
        }
    }

    /**
     * 数据库文件是否已经存在
     */
    public boolean checkDataBase() {
        // Checks only that the file exists, which becomes true once the helper first opens the
        // database; it says nothing about the tables inside.
        return mContext.getDatabasePath(DB_NAME).exists();
    }
}
