/*
 * Wraps one private preferences file with a typed put and get. put stores Integer values as int
 * and writes everything else as a string. get picks the int or string reader from the type of the
 * default, so a key must be read with the same kind of default it was written with. Writes use
 * apply, so the in-memory value changes at once and the disk write happens later.
 */
package com.velbedor.golf.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装：所有数据存在同一个文件 golf_sp 里
 */
public class SPUtil {
    public static final String FILE_NAME = "golf_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据：Integer 按 int 保存，其它值（字符串、经纬度等）保存为字符串
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            // String.valueOf turns a null object into the text "null" and a Double 3.5 into "3.5".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * 读取数据：默认值是 Integer 时按 int 读取，否则按字符串读取；没有保存过时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * 移除某个key值对应的值
     */
    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
