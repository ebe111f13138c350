/*
 * Opens an activity by class from whatever Context the caller holds.
 */
package com.velbedor.golf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 跳转页面
 */
public class StartActivityUtil {

    /**
     * 打开 cls 页面；context 不是 Activity（如广播接收者）时加上 FLAG_ACTIVITY_NEW_TASK
     */
    public static void startToActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starting an activity from a non-Activity context without this flag throws an
        // AndroidRuntimeException.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
