package com.velbedor.golf.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.constant.Contants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The way to the service screens from the start, and the taps their tests share. */
final class Service {

    private Service() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Splash, then the main screen with the drawer's profile and counts loaded. */
    static MainActivity main() throws Exception {
        Contants.ISMAINDRAWER = false;
        Contants.ALiTYPE = 0;
        shadowOf(app()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        MainActivity main = TestBackend.next(MainActivity.class);
        settle();
        return main;
    }

    /** The version numbers the start took from the server stay for the next test's main screen: back to none. */
    static void forgetVersion() {
        Contants.SERVERSION = 0;
        Contants.SERMINVERSION = 0;
    }

    /** Taps the control and opens the screen it starts, with its requests answered. */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) throws Exception {
        tap(from.findViewById(id));
        T screen = TestBackend.next(cls);
        settle();
        return screen;
    }

    static void tap(View v) throws Exception {
        v.performClick();
        settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until every request sent (also by what it ran) has had its callback. */
    static void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.waitForReplies();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void toast(String text) {
        org.junit.Assert.assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The shown dialog that reads text, or null. */
    static Dialog dialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    /** Taps the button of the shown dialog that reads question, and lets its delayed answer run. */
    static void answer(String question, String button) throws Exception {
        tap(find(dialog(question).getWindow().getDecorView(), button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
    }

    /** Turns the hour picker on screen to the hour and confirms. */
    static void pickHour(int hour) throws Exception {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) first(picker, NumberPicker.class)).setValue(hour);
        tap(find(picker, "确定"));
    }

    static View first(View v, Class<?> cls) {
        if (cls.isInstance(v) && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's own rows (without a load-more footer). */
    static Adapter rows(AdapterView<?> list) {
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The row's view as the list shows it. */
    static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** A system message for the user, not yet on the device; options is JSON or null. */
    static void message(TestBackend backend, JsonObject user, String title, long time, String key, String options) {
        JsonObject m = new JsonObject();
        m.add("userno", user.get("userno"));
        m.addProperty("read", false);
        m.addProperty("title", title);
        m.addProperty("content", title + "的内容");
        m.addProperty("createtime", time);
        m.addProperty("key", key);
        if (options != null) {
            m.add("options", JsonParser.parseString(options));
        }
        backend.server.<JsonArray>data("msg").add(m);
    }
}
