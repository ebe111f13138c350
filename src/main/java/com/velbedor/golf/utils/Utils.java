/*
 * Static helpers that the rest of the app calls directly. Money helpers build BigDecimal values
 * from decimal text. Date helpers use Calendar and SimpleDateFormat in the device's default time
 * zone. Login state lives in Contants fields and MyApplication's token: automaticLogin fills them
 * from SPUtil, and clearLogin empties them when a response carries code 102001. Failed responses
 * go through parseError, then either to the login screen or to showMessage, which looks the code
 * up in DBUtils and shows a toast on the main thread. The list helpers filter one list by
 * membership in another.
 */
package com.velbedor.golf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.CheckAllBean;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.GolfAllAboutBallBean;
import com.velbedor.golf.bean.GoodBean;
import com.velbedor.golf.constant.Contants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Response;

/**
 * 公共工具类：金额、时间、界面、登录状态和错误处理
 */
public class Utils {

    /***************************** 金额 *****************************/

    /**
     * 保留两位小数（四舍五入），如 12.5 显示为 "12.50"
     */
    public static String formatDouble(double d) {
        // BigDecimal.valueOf goes through Double.toString, so 1.005 is held exactly as 1.005 and
        // rounds up to "1.01". new BigDecimal(1.005) would instead hold 1.00499… and round to
        // "1.00".
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String toRMB() {
        return "¥";
    }

    /**
     * 元转为分，如 "12.5" 得 "1250"；用于微信、银联支付的 total_fee
     */
    public static String getPrice(String price) {
        // The text is parsed exactly, so "12.345" becomes 1234.5 and HALF_UP turns it into "1235".
        // A non-numeric price throws NumberFormatException, and a null price throws
        // NullPointerException.
        return new BigDecimal(price).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 精确加法
     */
    public static double sum(double d1, double d2) {
        // Each double is first turned into its shortest decimal text, so 0.1 + 0.2 gives 0.3
        // instead of 0.30000000000000004. Only the final sum is turned back into a double.
        return BigDecimal.valueOf(d1).add(BigDecimal.valueOf(d2)).doubleValue();
    }

    /**
     * 精确减法：d1 - d2 - d3
     */
    public static double sub(double d1, double d2, double d3) {
        // Both subtractions use exact decimals, so 1.0 − 0.9 − 0.05 gives 0.05 instead of
        // 0.04999999999999998.
        return BigDecimal.valueOf(d1).subtract(BigDecimal.valueOf(d2)).subtract(BigDecimal.valueOf(d3)).doubleValue();
    }

    /**
     * 把数字或数字字符串（如 Gson 解析出的 2.0）转为 int；null 为 0
     */
    public static int Ob2Int(Object o) {
        if (o == null) {
            return 0;
        }
        // Going through the string form treats a Double 2.0, the text "2.0" and an Integer 2
        // alike. The cast truncates toward zero, so "2.9" gives 2 and "-1.5" gives -1. Text that
        // is not a number throws NumberFormatException.
        return (int) Double.parseDouble(String.valueOf(o));
    }

    /***************************** 时间 *****************************/

    /**
     * 毫秒时间戳按 format 格式化
     */
    public static String unix2Millisecond(String format, long millisecond) {
        // A pattern the formatter cannot read throws IllegalArgumentException. The output uses the
        // device's default locale and time zone.
        return new SimpleDateFormat(format).format(new Date(millisecond));
    }

    /**
     * 秒时间戳按 format 格式化
     */
    public static String unix2Second(String format, long second) {
        // second is a long, so the product stays in long arithmetic and does not wrap, as int
        // arithmetic would past about 2,147,483 seconds.
        return unix2Millisecond(format, second * 1000);
    }

    /**
     * "yyyy-MM-dd HH:mm" 格式的时间转为秒时间戳，格式不对时为 0
     */
    public static long getUnixTimeSeconds(String time) {
        try {
            // The text is parsed in the device time zone, and dividing by 1000 drops the
            // milliseconds. parse reads from the start of the text, so characters after the
            // minutes are ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getUnixTimeSecondStr(String time) {
        // Text that fails to parse comes out as "0".
        return String.valueOf(getUnixTimeSeconds(time));
    }

    /**
     * 今天的 {年, 月, 日}
     */
    public static String[] getToday() {
        return getDay(0);
    }

    /**
     * 明天的 {年, 月, 日}
     */
    public static String[] getTomorrow() {
        return getDay(1);
    }

    private static String[] getDay(int daysLater) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so one day after the last day of a year is
        // the first day of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, daysLater);
        // MONTH counts from zero, hence the +1. The parts are not zero-padded, so the third month
        // is "3", not "03".
        return new String[]{String.valueOf(calendar.get(Calendar.YEAR)),
                String.valueOf(calendar.get(Calendar.MONTH) + 1),
                String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))};
    }

    /**
     * 今天之后的 7 天，"年-月-日"：第 0 个是明天，第 1 个是后天，第 2 个是大后天
     */
    public static List<String> getWeekTime() {
        List<String> list = new ArrayList<>();
        // Starting at 1 skips today. Each entry is the three unpadded parts joined with hyphens.
        for (int i = 1; i <= 7; i++) {
            list.add(TextUtils.join("-", getDay(i)));
        }
        return list;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentHour() {
        // HOUR_OF_DAY uses the 24-hour clock, from 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrenMinutes() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * 从 "yyyy-MM-dd" 的日期到今天满了几年（年龄、球龄、教龄），日期无法解析时为 ""
     */
    public static String getAgeDistance(String date) {
        Calendar start = Calendar.getInstance();
        try {
            // The broad catch turns any failure, including a null date or a wrong format, into "".
            start.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (Exception e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        // The year difference drops by one while this year's month and day are still ahead. For
        // example, a start of month 6 day 10 checked on month 6 day 9 counts one year less. A
        // start date in the future gives a negative number.
        if (now.get(Calendar.MONTH) < start.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == start.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return String.valueOf(years);
    }

    /**
     * 悦读列表翻页：取最后一条文章 json 的 time
     */
    public static long analysisBeforeTime(String json) {
        try {
            // optLong gives 0 when "time" is missing or not numeric, and malformed JSON also gives
            // 0, so callers cannot tell these cases apart.
            return new JSONObject(json).optLong("time");
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /***************************** 界面 *****************************/

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 15dp at density
        // 1.5 is 22.5, plus 0.5 gives 23. For negative input the cast truncates toward zero, so
        // -10dp at 1.5 gives -14 rather than -15.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 加载框
     */
    public static KProgressHUD getKProgressHUD(Context context) {
        // The HUD is only configured here; showing and dismissing it is left to the caller.
        return KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }

    /**
     * 不随系统字体大小缩放
     */
    public static void keepFontSize(Activity activity) {
        Resources res = activity.getResources();
        // The current configuration is copied and only fontScale is changed, so every other
        // setting carries over into updateConfiguration.
        Configuration config = new Configuration(res.getConfiguration());
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * 输入法管理器里还指向 context 的控件置空，避免页面关闭后泄漏
     */
    public static void fixInputMethodManagerLeak(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each private field is looked up by name on its own, so a field that cannot be read does
        // not stop the others from being checked.
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(imm);
                // Only a view whose context is this context is cleared, so a view held for another
                // window stays in place.
                if (view instanceof View && ((View) view).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Exception e) {
                // The field is not there on this Android version.
            }
        }
    }

    /**
     * 长图：按控件宽度等比显示，高度不设上限
     */
    public static ImageView setMaxHight(ImageView imageView, Context context) {
        imageView.setAdjustViewBounds(true);
        // With adjustViewBounds on and no height cap, the height follows the drawable's aspect
        // ratio at the view's width.
        imageView.setMaxHeight(Integer.MAX_VALUE);
        return imageView;
    }

    public static void addUnderline(TextView textView) {
        // setFlags replaces every paint flag rather than adding one, which also clears
        // anti-aliasing, so the next line turns it back on.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * 天气图标：雪、雨、多云或阴、其它（晴）
     */
    public static int showWeather(String weather) {
        if (weather == null) {
            return R.mipmap.weather_sunny;
        }
        // The order decides mixed texts. A text naming both rain and snow gets the snow icon, and
        // one naming cloud and rain gets the rain icon, because rain is tested before cloud. A
        // text with none of the four characters gets sunny.
        if (weather.contains("雪")) {
            return R.mipmap.weather_snow;
        } else if (weather.contains("雨")) {
            return R.mipmap.weather_rain;
        } else if (weather.contains("云") || weather.contains("阴")) {
            return R.mipmap.weather_cloudy;
        }
        return R.mipmap.weather_sunny;
    }

    /**
     * 0：女，1：男，其它：未知
     */
    public static String getGender(int gender) {
        switch (gender) {
            case 0:
                return "女";
            case 1:
                return "男";
            default:
                return "未知";
        }
    }

    /***************************** 登录与版本 *****************************/

    /**
     * 请求头 User-Agent
     */
    public static void setHeader(Context context) {
        // Fields are joined with semicolons. The resolution part needs an Activity, so any other
        // context puts an empty string in its place.
        Contants.Header_value = "golf;1.0.0;Android " + AndroidUtil.getSdk(context) + ";"
                + AndroidUtil.getModel().trim() + ";zh-Hans;"
                + (context instanceof Activity ? AndroidUtil.getresolvingpower((Activity) context) : "")
                + "APP_SECRET";
    }

    /**
     * 用 LoginActivity 保存的登录信息恢复登录状态
     */
    public static void automaticLogin(Context context) {
        // An empty or missing token means nobody is logged in, and the method returns without
        // touching any Contants field.
        String token = (String) SPUtil.get(context, Contants.LOGIONTOKEN, "");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        MyApplication.getInstance().Token = token;
        // These casts require the keys to have been saved as Integer through SPUtil.put. A value
        // stored as a string makes the int read throw ClassCastException.
        Contants.USERNO = (int) SPUtil.get(context, Contants.LOGIONUSERNO, 0);
        Contants.GradeInt = (int) SPUtil.get(context, Contants.LOGIONGRADE, 0);
        Contants.NICKNAME = (String) SPUtil.get(context, Contants.LOGIONNICKNAME, "");
        Contants.PHONE = (String) SPUtil.get(context, Contants.LOGIONPHONE, "");
        Contants.USER_EMAIL = (String) SPUtil.get(context, Contants.LOGIONUSEREMAIL, "");
        Contants.AVATAR = (String) SPUtil.get(context, Contants.LOGIONHEAD, "");
    }

    /**
     * 本地版本：versionName 去掉 "." 后的数字，如 "2.1.0" 为 210
     */
    public static void setLocVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Contants.LOCVERSIONNAME = info.versionName;
            // If the package lookup fails, both fields keep whatever they held before.
            Contants.LOCVERSION = Integer.valueOf(info.versionName.replace(".", ""));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动检查返回的城市列表写入 city_table；没有城市列表时保留原表
     */
    public static void writeCheck(String checkJson) {
        // Gson returns null for empty input, and the check below treats that the same as a missing
        // list.
        CheckAllBean bean = new Gson().fromJson(checkJson, CheckAllBean.class);
        if (bean == null || bean.getCityList() == null || bean.getCityList().size() == 0) {
            return;
        }
        DBUtils dbUtils = DBUtils.getInstance(MyApplication.getInstance().getApplication());
        // The table is emptied before inserting, so the new list replaces the old rows instead of
        // adding to them.
        dbUtils.deleteCityTable();
        for (CheckAllBean.CityListBean city : bean.getCityList()) {
            dbUtils.insertCityTable(city);
        }
    }

    /**
     * 安装 apk；Android 7 起经 FileProvider 以 content:// 交给安装程序
     */
    public static void ToinstallAPKFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK lets a non-Activity
        // context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean isInstallByread(String packageName) {
        try {
            // Flags 0 asks for no extra package details; only whether the lookup throws matters.
            MyApplication.getInstance().getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /***************************** 错误处理 *****************************/

    /**
     * 请求出错：102001 表示要重新登录，清掉登录状态后打开登录页，登录成功后以 resultCode
     * 返回调用页（3、5、7、9、999，由 LoginActivity 的 index 决定）；其它错误码显示错误信息
     */
    public static void restartLogin(Response response, Context context, int resultCode) {
        // parseError reads the response body, and OkHttp allows that only once. If the caller has
        // already read the body, parsing fails and the user sees the network-error text.
        ErrorBean errorBean = parseError(response, new Gson());
        if (errorBean != null && errorBean.getCode() == 102001) {
            clearLogin(context);
            Intent intent = new Intent(context, LoginActivity.class);
            // context must be an Activity for the cast that follows. For example, resultCode 999
            // starts LoginActivity with index 110 and request code 999, and a code not listed in
            // loginIndex gets index -1.
            intent.putExtra("index", loginIndex(resultCode));
            ((Activity) context).startActivityForResult(intent, resultCode);
        } else {
            showMessage(context, errorBean, DBUtils.getInstance(context));
        }
    }

    /**
     * LoginActivity 登录成功后 setResult(resultCode) 所对应的 index
     */
    private static int loginIndex(int resultCode) {
        // The case labels require the Contants result codes to be compile-time constants.
        switch (resultCode) {
            case Contants.COURT_TO_LOGIN_RESULT_SUCCEED:
                return 6;
            case Contants.SHOP_TO_LOGIN_RESULT_SUCCEED:
                return 7;
            case Contants.TRAVEL_TO_LOGIN_RESULT_SUCCEED:
                return 8;
            case Contants.EXERCISE_TO_LOGIN_RESULT_SUCCEED:
                return 9;
            case 999:
                return 110;
            case 777:
                return 777;
            default:
                return -1;
        }
    }

    /**
     * 请求出错：102001 表示要重新登录，清掉登录状态后打开登录页；其它错误码显示错误信息
     */
    public static void TackleErrorResponse(Context context, Response response, DBUtils dbUtils, Gson gson) {
        ErrorBean errorBean = parseError(response, gson);
        if (errorBean != null && errorBean.getCode() == 102001) {
            clearLogin(context);
            Intent intent = new Intent(context, LoginActivity.class);
            // The index is always 5, and startActivity returns no result. restartLogin differs: it
            // lets the caller hear of the login through onActivityResult.
            intent.putExtra("index", 5);
            context.startActivity(intent);
        } else {
            showMessage(context, errorBean, dbUtils);
        }
    }

    /**
     * 显示错误码对应的错误信息；可在子线程调用
     */
    public static void showErr(Context context, Response response, DBUtils dbUtils, Gson gson) {
        // Unlike the two methods above, this gives code 102001 no login handling; it is looked up
        // and shown like any other code.
        showMessage(context, parseError(response, gson), dbUtils);
    }

    private static ErrorBean parseError(Response response, Gson gson) {
        // A null response and an unparsable body both give null, which showMessage turns into the
        // network-error text.
        if (response == null) {
            return null;
        }
        try {
            // string() reads the whole body into memory and closes it. Any failure, such as a null
            // body or JSON that does not fit ErrorBean, is caught.
            return gson.fromJson(response.body().string(), ErrorBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 错误信息从错误信息表中查；查不到时显示网络错误
     */
    private static void showMessage(final Context context, ErrorBean errorBean, DBUtils dbUtils) {
        // The numeric code is looked up as a string key, so 102001 is queried as "102001".
        String msg = errorBean == null ? null : dbUtils.queryErr(String.valueOf(errorBean.getCode()));
        final String text = TextUtils.isEmpty(msg) ? context.getString(R.string.net_error) : msg;
        // A Toast needs a thread with a Looper, so the message is posted to the main looper
        // instead of being shown on the calling thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(context, text, false);
            }
        });
    }

    /**
     * 清掉登录状态，与 MainActivity 处理 102001 时相同，并提示重新登录
     */
    private static void clearLogin(Context context) {
        // The three flags are reset, and the token is dropped both in memory and in preferences,
        // so the next automaticLogin returns early. Other saved login fields, such as the user
        // number, stay in preferences.
        Contants.ISDYNAMIC = false;
        Contants.ISCLUB = false;
        Contants.ISMAINDRAWER = false;
        Contants.AVATAR = "";
        MyApplication.getInstance().Token = null;
        SPUtil.remove(context, Contants.LOGIONTOKEN);
        ToastUtil.showToast(context, context.getString(R.string.restart_login), false);
    }

    /***************************** 校验 *****************************/

    /**
     * 18 位身份证号（最后一位可为 X，校验码正确）或 15 位数字
     */
    public static boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Fifteen digits pass with no checksum test; 18-character numbers must also pass the check
        // below.
        if (idCard.matches("\\d{15}")) {
            return true;
        }
        if (!idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        // The first 17 digits are weighted and summed, and the sum mod 11 picks the expected last
        // character from "10X98765432". For example, remainder 0 needs '1' and remainder 2 needs
        // 'X'.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int total = 0;
        for (int i = 0; i < 17; i++) {
            // The regex above guarantees these 17 characters are digits, so each term is a value
            // from 0 to 9 times its weight.
            total += (idCard.charAt(i) - '0') * weights[i];
        }
        // The last character is upper-cased, so both 'x' and 'X' are accepted.
        return "10X98765432".charAt(total % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /***************************** 列表 *****************************/

    /**
     * 广告按 sort 从小到大排序（在原列表上排序）
     */
    public static List<CheckAllBean.AdsListBean> sortAds(List<CheckAllBean.AdsListBean> ads) {
        // The list is sorted in place and returned, so it must be modifiable. Collections.sort is
        // stable, so ads that the comparator ranks equal keep their order.
        Collections.sort(ads, new SortComparator());
        return ads;
    }

    /**
     * 订单 json 的 categoryname
     */
    public static String analysisCategoryName(String json) {
        try {
            // optString gives "" when the key is missing, the same result as malformed JSON.
            return new JSONObject(json).optString("categoryname");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * list1 中也在 list2 中的
     */
    public static ArrayList<String> getSameString(List<String> list1, List<String> list2) {
        ArrayList<String> list = new ArrayList<>();
        // The result keeps list1's order and any duplicates in it. contains uses equals and scans
        // list2 on every check.
        for (String s : list1) {
            if (list2.contains(s)) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * list1 中不在 list2 中的
     */
    public static ArrayList<String> getDifferentString(List<String> list1, List<String> list2) {
        ArrayList<String> list = new ArrayList<>();
        for (String s : list1) {
            if (!list2.contains(s)) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * list1 中不在 list2 中的
     */
    public static List<Integer> getDifferentInt(List<Integer> list1, List<Integer> list2) {
        List<Integer> list = new ArrayList<>();
        // Integer.equals compares values, so boxed numbers match even when they are different
        // objects.
        for (Integer i : list1) {
            if (!list2.contains(i)) {
                list.add(i);
            }
        }
        return list;
    }

    /**
     * list1 中 userno 也在 list2 中的
     */
    public static List<AddPersonnelBean> getSameCourtFriend(List<AddPersonnelBean> list1, List<AddPersonnelBean> list2) {
        return courtFriends(list1, list2, true);
    }

    /**
     * list1 中 userno 不在 list2 中的
     */
    public static List<AddPersonnelBean> getDifferentCourtFriend(List<AddPersonnelBean> list1, List<AddPersonnelBean> list2) {
        return courtFriends(list1, list2, false);
    }

    private static List<AddPersonnelBean> courtFriends(List<AddPersonnelBean> list1, List<AddPersonnelBean> list2, boolean same) {
        List<AddPersonnelBean> list = new ArrayList<>();
        for (AddPersonnelBean bean : list1) {
            boolean found = false;
            for (AddPersonnelBean other : list2) {
                // found is OR-ed over all of list2 without stopping early. An empty list2 never
                // matches, so the "same" form returns an empty list and the "different" form
                // returns a copy of list1.
                found |= bean.getUserno() == other.getUserno();
            }
            // Comparing found with same lets one loop serve both forms: true keeps the matches,
            // false keeps the non-matches.
            if (found == same) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * list1 中 beinviterno 也在 list2 中的
     */
    public static List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> getSameAboutBall(
            List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> list1, List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> list2) {
        return aboutBall(list1, list2, true);
    }

    /**
     * list1 中 beinviterno 不在 list2 中的
     */
    public static List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> getDifferentAboutBall(
            List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> list1, List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> list2) {
        return aboutBall(list1, list2, false);
    }

    private static List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> aboutBall(
            List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> list1, List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> list2, boolean same) {
        List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> list = new ArrayList<>();
        for (GolfAllAboutBallBean.DataBean.BeinvitersInfoBean bean : list1) {
            boolean found = false;
            for (GolfAllAboutBallBean.DataBean.BeinvitersInfoBean other : list2) {
                // This uses the same scheme as courtFriends, matched on beinviterno.
                found |= bean.getBeinviterno() == other.getBeinviterno();
            }
            if (found == same) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * list1 中 propertyno 也在 list2 中的
     */
    public static List<GoodBean.PropertyListBean.ChildrenBean> getSameShopStandard(
            List<GoodBean.PropertyListBean.ChildrenBean> list1, List<GoodBean.PropertyListBean.ChildrenBean> list2) {
        return shopStandard(list1, list2, true);
    }

    /**
     * list1 中 propertyno 不在 list2 中的
     */
    public static List<GoodBean.PropertyListBean.ChildrenBean> getDifferentShopStandard(
            List<GoodBean.PropertyListBean.ChildrenBean> list1, List<GoodBean.PropertyListBean.ChildrenBean> list2) {
        return shopStandard(list1, list2, false);
    }

    private static List<GoodBean.PropertyListBean.ChildrenBean> shopStandard(
            List<GoodBean.PropertyListBean.ChildrenBean> list1, List<GoodBean.PropertyListBean.ChildrenBean> list2, boolean same) {
        List<GoodBean.PropertyListBean.ChildrenBean> list = new ArrayList<>();
        for (GoodBean.PropertyListBean.ChildrenBean bean : list1) {
            boolean found = false;
            for (GoodBean.PropertyListBean.ChildrenBean other : list2) {
                // This uses the same scheme again, matched on propertyno, and the output keeps
                // list1's order.
                found |= bean.getPropertyno() == other.getPropertyno();
            }
            if (found == same) {
                list.add(bean);
            }
        }
        return list;
    }
}
