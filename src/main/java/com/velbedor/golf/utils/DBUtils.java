/*
 * Wraps one writable SQLite database opened through MyDatabaseHelper and serves search history,
 * error messages, recent cities and city codes. getInstance builds a single shared instance lazily
 * with double-checked locking, and each method then runs its query directly on the caller's
 * thread. Search history sits in three tables chosen by a part string of court, shop or tourism.
 * Error rows are swapped in bulk from a CheckAllBean list, and recent cities are kept to one row
 * per city.
 */
package com.velbedor.golf.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velbedor.golf.bean.CheckAllBean;
import com.velbedor.golf.db.MyDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作类
 */

public class DBUtils {

    /**
     * volatile so that, under double-checked locking, a thread that reads the instance also sees
     * its fields fully set.
     */
    private static volatile DBUtils mInstance;
    /**
     * Opened once and shared by every method; after closeDB the cached instance still points at
     * the closed database.
     */
    private final SQLiteDatabase db;
    private MyDatabaseHelper helper;
    private DBUtils(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        helper = new MyDatabaseHelper(context.getApplicationContext());
        db = helper.getWritableDatabase();
    }

    public static DBUtils getInstance(Context context) {
        // The second check inside the lock stops two threads that both saw null from each building
        // a helper.
        if (mInstance == null) {
            synchronized (DBUtils.class) {
                if (mInstance == null) {
                    mInstance = new DBUtils(context);
                }
            }
        }
        return mInstance;
    }

    //关闭数据库
    public void closeDB() {
        if (db != null) {
            db.close();
        }
        if (helper != null) {
            helper.close();
        }
    }

    //判断表是否存在
    public boolean tableExist(String tableName) {
        boolean tables = false;
        // A null or empty name returns false without running a query.
        if ((null == tableName) || "".equals(tableName)) {
            return tables;
        }
        // count(*) always yields one row, so the test is whether c is above zero.
        String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
        try {
            // The name is trimmed before binding, so a name with surrounding spaces still matches.
            Cursor cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);   //c
                if (count > 0) {
                    tables = true;
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tables;
    }

    /************************
     * 场馆搜索：地图，关键词,旅游 订场搜索记录
     ********************************************/
    public void insertSearchHistory(String content, String part) {

        // queryHistory already looks for the same content in this part's table, so a repeated
        // search is not stored twice.
        if (queryHistory(content, part) == false) {//不相同只保存  搜索记录不能重复

            if ("court".equals(part)) {//订场关键字  搜索记录不能重复
                Cursor cursor = db.rawQuery("select * from ball_search_history where content=?", new String[]{content});
                if (cursor.moveToFirst()) {
                    cursor.close();
                    db.close();
                    return;//数据库存在相同的数据，不操作
                }
            } else if ("shop".equals(part)) {//商城订场搜索记录
                Cursor cursor = db.rawQuery("select * from shop_search_history where content=?", new String[]{content});
                if (cursor.moveToFirst()) {
                    cursor.close();
                    db.close();
                    return;//数据库存在相同的数据，不操作
                }
            } else if ("tourism".equals(part)) {//旅游搜索记录
                Cursor cursor = db.rawQuery("select * from travel_search_history where content=?", new String[]{content});
                if (cursor.moveToFirst()) {
                    cursor.close();
                    db.close();
                    return;//数据库存在相同的数据，不操作
                }
            }

            // Only content is stored; querySearchHistory returns rows by descending _id. An
            // unknown part inserts nothing.
            ContentValues values = new ContentValues();
            values.put("content", content);
            if ("court".equals(part)) {//订场搜索记录
                db.insert("ball_search_history", null, values);
            } else if ("shop".equals(part)) {//商城搜索记录
                db.insert("shop_search_history", null, values);
            } else if ("tourism".equals(part)) {//旅游
                db.insert("travel_search_history", null, values);
            }
        }
    }

    /**
     * 根据类型  清除数据
     */
    public void deleteSearchHistory(String part) {
        // Clears the whole table for that part; an unknown part deletes nothing.
        if ("court".equals(part)) {//订场
            db.delete("ball_search_history", null, null);
        } else if ("shop".equals(part)) {//商城
            db.delete("shop_search_history", null, null);
        } else if ("tourism".equals(part)) {//旅游
            db.delete("travel_search_history", null, null);
        }
    }

    /**
     * 根据 type，获取对应的数据
     */
    public List<String> querySearchHistory(String part) {
        // Only court, shop or tourism give a cursor, and the loop reads it without a null check,
        // so callers pass one of these.
        List<String> datas = new ArrayList<String>();
        Cursor cursor = null;
        if ("court".equals(part)) {//订场
            cursor = db.query("ball_search_history", null, null, null, null, null, "_id desc");//降序排列
        } else if ("shop".equals(part)) {//商城
            cursor = db.query("shop_search_history", null, null, null, null, null, "_id desc");//降序排列
        } else if ("tourism".equals(part)) {//旅游
            cursor = db.query("travel_search_history", null, null, null, null, null, "_id desc");//降序排列
        }
        while (cursor.moveToNext()) {
            // The content column index is looked up by name on every row.
            String name = cursor.getString(cursor.getColumnIndex("content"));
            datas.add(name);
        }
        cursor.close();
        return datas;
    }

    /**
     * 查询搜索记录是否已存在
     */
    public boolean queryHistory(String content, String part) {
        // An unknown part leaves cursor null, and the method returns false.
        Cursor cursor = null;
        if ("court".equals(part)) {//订场
            cursor = db.query("ball_search_history", null, "content = ?", new String[]{content}, null, null, null);
        } else if ("shop".equals(part)) {//商城
            cursor = db.query("shop_search_history", null, "content = ?", new String[]{content}, null, null, null);
        } else if ("tourism".equals(part)) {//旅游
            cursor = db.query("travel_search_history", null, "content = ?", new String[]{content}, null, null, null);
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.close();
                return true;
            } else {
                cursor.close();
            }
        }
        return false;
    }

    /**************************
     * 错误信息表的操作： 增删改查
     **************************************************/

    public void insertErrorList(List<CheckAllBean.ErrListBean> errListBeanList) {
        // An empty list keeps the stored messages; a non-empty list replaces them all.
        if (errListBeanList.size() == 0) {//判断是不是有数据，没有数据就不保存

        } else {
            deleteErrorList();//每次拿到最新的数据前   清空数据
            for (int i = 0; i < errListBeanList.size(); i++) {
                CheckAllBean.ErrListBean errListBean = errListBeanList.get(i);
                ContentValues contentValues = new ContentValues();
                // The bean's key becomes the code column that queryErr matches.
                contentValues.put("code", errListBean.getKey());
                contentValues.put("msg", errListBean.getMsg());
                db.insert("error_table", null, contentValues);
            }
        }
    }

    public void deleteErrorList() {
        db.delete("error_table", null, null);
    }

    //根据错误码查询错误信息
    public String queryErr(String code) {
        // Returns null when no row has the code; with several matches, the first row read wins.
        String msg = null;
        String sql = "select msg from error_table where code=?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(code)});
        if (cursor.moveToFirst()) {
            msg = cursor.getString(0);
        }
        cursor.close();
        return msg;
    }

    /***********************历史城市记录**************/

    //添加新的城市名称
    public void insertHistoryCity(String city) {
        // A matching row is deleted and the city is inserted again, leaving one row for it, added
        // after the others.
        Cursor cursor = db.rawQuery("select * from history_city_table where city=?", new String[]{city});
        if (cursor.moveToFirst()) {//数据库存在相同的数据，先删除
            db.delete("history_city_table", "city=?", new String[]{city});
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("city", city);
        db.insert("history_city_table", null, contentValues);
        cursor.close();
    }

    //删除指定的城市名称
    public void deleteHistoryCity(String city) {
        String whereClause = "city=?";
        String[] whereArgs = {city};
        db.delete("history_city_table", whereClause, whereArgs);
    }

    //删除所有的城市名称
    public void deleteHistoryCityAll() {
        db.delete("history_city_table", null, null);
    }

    //查询所有的历史城市搜索记录
    public List<String> queryHistoryCityAll() {
        // Every stored city is returned with no limit, ordered by descending _id.
        Cursor cursor = db.query("history_city_table", null, null, null, null, null, "_id desc");//根据id降序排列
        List<String> historyCitys = new ArrayList<>();
        while (cursor.moveToNext()) {
            String city = cursor.getString(cursor.getColumnIndex("city"));
            historyCitys.add(city);
        }
        cursor.close();
        return historyCitys;
    }


    //把城市信息表保存到数据库
    public void insertCityTable(CheckAllBean.CityListBean bean) {
        // Adds one row per call with no duplicate check; deleteCityTable clears the table when a
        // fresh list is wanted.
        ContentValues contentValues = new ContentValues();
        contentValues.put("ac", bean.getAc());
        contentValues.put("adcode", bean.getAdcode());
        contentValues.put("citycode", bean.getCitycode());
        contentValues.put("cityid", bean.getCityid());
        contentValues.put("level", bean.getLevel());
        contentValues.put("name", bean.getName());
        contentValues.put("pinyin", bean.getPinyin());
        db.insert("city_table", null, contentValues);
    }

    //删除城市全表
    public void deleteCityTable() {
        db.delete("city_table", null, null);
    }

    //通过输入的字段，搜索到单个所有字母ac信息
    public String queryCityAc(String city) {
        String ac = null;
        try {
            // Prefix match: input abc matches a name abcd. The first matching row wins, and no
            // match or an error gives null.
            Cursor cursor = db.rawQuery("select ac from city_table where name like ?", new String[]{city + "%"});
            if (cursor.moveToFirst()) {
                ac = cursor.getString(0);
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return ac;
    }
}
