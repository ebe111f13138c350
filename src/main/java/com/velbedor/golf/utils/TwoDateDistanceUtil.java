/*
 * Compares a yyyy-MM-dd booking date with today's date at day precision. Returns 大于 if the booking
 * is later, 小于 if it is earlier, or 相等 if it is the same day.
 */
package com.velbedor.golf.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TwoDateDistanceUtil {
    /**
     * 判断时间的先后顺序
     */
    public static String twoDateDistanceUtil(String bookingDate)  {
        String temp = "";
        // Today is formatted and then parsed with the same pattern, so both dates fall at midnight
        // in the default time zone and the time of day drops out. For example, a booking on
        // today's date gives 相等 at any hour.
        String curDate = getcurtime();
        DateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = formater.parse(bookingDate);
            Date date2 = formater.parse(curDate);
            if (date1.getTime() > date2.getTime()) {
                temp = "大于";
            } else if (date1.getTime() < date2.getTime()) {
                temp = "小于";
            } else {
                temp = "相等";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * 获取当前系统的时间
     */
    private static String getcurtime() {
        Date curDate = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }
}
