/*
 * Turns a yyyy-MM-dd date into the years elapsed until now, with two decimals, or returns an empty
 * string if parsing fails.
 */
package com.velbedor.golf.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 计算打球年龄,返回年龄 */
public class CalculateAgeUtil {
	private static Date mydate = null;
	private static String year = null;

	public static String StartCal(String data) {

		try {
			SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
			Date date = new Date();//要和现在比，所以这里是当前时间
			mydate = myFormatter.parse(data);
			// Whole days are floored, then one is added: 365.5 days gives 366, and 366/365f
			// formats as 1.00.
			long day = (date.getTime() - mydate.getTime())
					/ (24 * 60 * 60 * 1000) + 1;
			float f = day/365f;
			DecimalFormat df = new DecimalFormat("#.00");
			year = df.format(f);

		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}

		return year;
	}
}
