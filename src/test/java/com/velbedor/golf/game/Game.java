package com.velbedor.golf.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.CompetitionActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The way to the competition screens from the app's start, and the taps the competition tests share. */
final class Game {

    private Game() {
    }

    /** The home tab's 赛事 entry, opened from the app's start. */
    static CompetitionActivity competitions() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        tap(TestBackend.next(MainActivity.class).findViewById(R.id.text_home_competition));
        return TestBackend.next(CompetitionActivity.class);
    }

    /** Logs in as a seeded user, as the app keeps a login. */
    static void loginAs(TestBackend backend, int userno) {
        for (JsonElement u : backend.server.<com.google.gson.JsonArray>data("users")) {
            if (u.getAsJsonObject().get("userno").getAsInt() == userno) {
                String token = backend.server.issueToken(u.getAsJsonObject());
                MyApplication.getInstance().Token = token;
                SPUtil.put(RuntimeEnvironment.getApplication(), "token", token);
                SPUtil.put(RuntimeEnvironment.getApplication(), "userno", userno);
            }
        }
    }

    /** The user's entry in the competition in the server's state, or null. */
    static JsonObject entry(TestBackend backend, int gameid, int userno) {
        for (JsonElement e : backend.server.<JsonObject>data("game").getAsJsonArray("signups")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("gameid").getAsInt() == gameid && s.get("userno").getAsInt() == userno) {
                return s;
            }
        }
        return null;
    }

    /** The shown fragment's view of a screen with tabs. */
    static View shown(FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getView();
            }
        }
        return null;
    }

    /** The list of the shown tab once it has that many rows (without its footer). */
    static ListView rows(FragmentActivity screen, int id, final int rows) throws Exception {
        final ListView list = (ListView) shown(screen).findViewById(id);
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

    /** Taps a row of the list, as the user does. */
    static void open(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a control, and the main looper run until idle as after a real tap. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with that text in the dialog shown last, and lets the 300 ms it reports after pass. */
    static void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(find(dialog.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits until the view's text shows that. */
    static void shows(final Activity screen, final int id, final String expected) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(text(screen.getWindow().getDecorView(), id));
            }
        });
    }

    /** Waits until the screen has closed itself. */
    static void finished(final Activity screen) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        });
    }


    static void until(Callable<Boolean> condition) throws Exception {
        TestBackend.waitFor(condition);
    }
}
