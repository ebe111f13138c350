/*
 * Shows messages through one shared Toast, so a new message replaces the text of the previous one
 * instead of queueing another toast.
 */
package com.velbedor.golf.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 全局土司封装工具
 */
public class ToastUtil {
    static Toast toast = null;

    /**
     * 显示Toast
     *
     * @param context
     * @param text
     * @param isLongTime
     */
    public static void showToast(Context context, String text, boolean isLongTime) {
        // The duration is fixed only when the toast is first created. Later calls change just the
        // text, so isLongTime has no effect after the first call. The application context keeps
        // the cached toast from holding an activity.
        if (toast == null) {
            if (isLongTime) {
                toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
            } else {
                toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
            }
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
