package com.velbedor.golf.teach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.CoachInformationActivity;
import com.velbedor.golf.activity.CourseInformationActivity;
import com.velbedor.golf.activity.TeachingActivity;
import com.velbedor.golf.activity.TeachingCoachActivitty;
import com.velbedor.golf.activity.TeachingCourseActivity;
import com.velbedor.golf.activity.common.ProvinceActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CoacheItemBean;
import com.velbedor.golf.bean.ProvinceBean;
import com.velbedor.golf.bean.TeachingIntroductionBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The way to the teaching screens from the app's start, and the taps the teaching tests share. */
final class Teach {
    static final int COACH = 10002;

    private Teach() {
    }

    /**
     * The app started (its province known as 海南省, its drawer not yet filled), on the home tab,
     * once its requests are answered: the profile gives the member grade that course prices follow.
     */
    static MainActivity main() throws Exception {
        Contants.ISMAINDRAWER = false;
        SPUtil.put(RuntimeEnvironment.getApplication(), "location_address", "海南省");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        MainActivity main = TestBackend.next(MainActivity.class);
        TestBackend.waitForReplies();
        return main;
    }

    /** The home tab's 教学 entry, with its recommended coaches shown. */
    static TeachingActivity home() throws Exception {
        tap(main(), R.id.text_home_teach);
        final TeachingActivity home = TestBackend.next(TeachingActivity.class);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.findViewById(R.id.teaching_recommend_img1).isEnabled();
            }
        });
        return home;
    }

    /** The profile of the home tab's first recommended coach (李教练), loaded. */
    static CoachInformationActivity coach() throws Exception {
        tap(home(), R.id.teaching_recommend_img1);
        return loaded(TestBackend.next(CoachInformationActivity.class));
    }

    /** The profile of that coach of the province, opened from the coach list, loaded. */
    static CoachInformationActivity coach(int userno) throws Exception {
        tap(home(), R.id.teaching_more);
        ListView list = list(TestBackend.next(TeachingCoachActivitty.class));
        until(rowsShown(list));
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            if (((CoacheItemBean) list.getItemAtPosition(i)).getUser().getUserno() == userno) {
                list.performItemClick(null, i, i);
            }
        }
        return loaded(TestBackend.next(CoachInformationActivity.class));
    }

    private static CoachInformationActivity loaded(final CoachInformationActivity coach) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(coach, R.id.coach_information_name).length() > 0;
            }
        });
        return coach;
    }

    /** The course, opened from the course list's introduction tab, loaded. */
    static CourseInformationActivity course(int procode) throws Exception {
        tap(home(), R.id.teaching_course);
        ListView list = list(TestBackend.next(TeachingCourseActivity.class));
        until(rowsShown(list));
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            if (((TeachingIntroductionBean.DataBean) list.getItemAtPosition(i)).getProcode() == procode) {
                list.performItemClick(null, i, i);
            }
        }
        final CourseInformationActivity course = TestBackend.next(CourseInformationActivity.class);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(course, R.id.course_particulars_name).length() > 0;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return course;
    }

    /** The list of the tab a coach or course list shows. */
    static ListView list(FragmentActivity screen) {
        return (ListView) tab(screen).findViewById(R.id.list_view_final);
    }

    /** The tab a coach or course list shows. */
    static View tab(FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f.getView();
            }
        }
        return null;
    }

    private static Callable<Boolean> rowsShown(final ListView list) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getCount() > list.getFooterViewsCount();
            }
        };
    }

    /** Picks a hot city on the city picker that the control opens, and hands its choice back. */
    static void pickCity(Activity screen, int control, String city) throws Exception {
        tap(screen, control);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ProvinceActivity province = Robolectric.buildActivity(ProvinceActivity.class, pick).setup().get();
        final GridView hot = (GridView) province.findViewById(R.id.hot_gridview);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hot.getAdapter().getCount() > 0;
            }
        });
        for (int i = 0; i < hot.getAdapter().getCount(); i++) {
            if (city.equals(((ProvinceBean.HotsCitysBean) hot.getAdapter().getItem(i)).getName())) {
                hot.performItemClick(null, i, i);
            }
        }
        shadowOf(screen).receiveResult(pick, shadowOf(province).getResultCode(), shadowOf(province).getResultIntent());
    }

    /** Logs in as a seeded user (the coaches are such users), as the app keeps a login. */
    static void loginAs(TestBackend backend, int userno) {
        String token = backend.server.issueToken(user(backend, userno));
        MyApplication.getInstance().Token = token;
        SPUtil.put(RuntimeEnvironment.getApplication(), "token", token);
        SPUtil.put(RuntimeEnvironment.getApplication(), "userno", userno);
    }

    static JsonObject user(TestBackend backend, int userno) {
        for (JsonElement u : backend.server.<JsonArray>data("users")) {
            if (u.getAsJsonObject().get("userno").getAsInt() == userno) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The user's booking of a coach's course, placed as the booking screens place it, paid as the
     * payment service's notice marks it.
     */
    static JsonObject paidLesson(TestBackend backend, JsonObject user, int procode, int proid, int coach) throws Exception {
        String meinfo = "{\"proid\":" + proid + ",\"procode\":" + procode + ",\"target\":" + coach + ",\"merchantno\":0,\"userno\":" + coach + "}";
        FormBody form = new FormBody.Builder()
                .add("accessToken", user.get("token").getAsString())
                .add("proarray", "[{\"proid\":" + proid + ",\"count\":1}]")
                .add("payarray", "[{\"amount\":\"1\",\"currency\":\"CNY\",\"payment\":\"bankpay\"}]")
                .add("meinfo", meinfo).add("tradeaction", "FSHOP").add("category", "1605290016").build();
        String reply = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("golf.server") + "/golf/my/order/create").post(form).build()).execute().body().string();
        JsonObject order = backend.server.order(com.google.gson.JsonParser.parseString(reply).getAsJsonObject().get("orderno").getAsString());
        order.addProperty("status", 1);
        return order;
    }

    static int propno(JsonObject order) {
        return order.getAsJsonObject("lesson").get("propno").getAsInt();
    }

    /** A tap on a control, and the main looper run until idle as after a real tap. */
    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen of that class, once the app has started it (after a reply from the server). */
    static <T extends Activity> T opened(final Class<T> cls) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && cls.getName().equals(next.getComponent().getClassName());
            }
        });
        return TestBackend.next(cls);
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Waits until the screen's text shows that. */
    static void shows(final Activity activity, final int id, final String expected) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(text(activity, id));
            }
        });
    }


    /** The list once it shows that many rows (besides its header and footer rows). */
    static ListView rows(final ListView list, final int rows) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null
                        && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows;
            }
        });
        return list;
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static void until(Callable<Boolean> condition) throws Exception {
        TestBackend.waitFor(condition);
    }
}
