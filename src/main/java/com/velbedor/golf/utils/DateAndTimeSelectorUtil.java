/*
 * Groups the two callbacks of a date-time selector: confirm, which receives the chosen string, and
 * cancel.
 */
package com.velbedor.golf.utils;

import android.view.View;

/**
 * 日期时间选择的回调
 */
public class DateAndTimeSelectorUtil {

    /**
     * 确定：str 为选中的日期时间
     */
    public interface TimeCall {
        void cilk(View v, String str);
    }

    /**
     * 取消
     */
    public interface TimeCallCannel {
        void cilk(View v);
    }
}
