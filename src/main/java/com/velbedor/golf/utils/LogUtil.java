/*
 * Writes error-level messages to Logcat, either under the fixed "golf" tag or under a tag the
 * caller supplies.
 */
package com.velbedor.golf.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {
    private static final String TAG = "golf";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
