package com.velbedor.golf.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.constant.Contants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What a user does on the account screens, for the tests of this package. */
final class Steps {

    /** The launcher, as a user starts the app: SplashActivity, which opens MainActivity. */
    static MainActivity start() throws Exception {
        Contants.ISMAINDRAWER = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        finished(splash);
        return TestBackend.next(MainActivity.class);
    }

    /** The log-in screen as the drawer's prompt opens it. */
    static LoginActivity loginScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("index", 3);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Logs in on the log-in screen with the seed user's phone and password. */
    static LoginActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.edt_login_user, phone);
        type(login, R.id.edt_login_pwd, password);
        tap(login, R.id.btn_login);
        return login;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    static void finished(final Activity a) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
    }

    /** The SMS code the server sent to the phone, read as its owner reads the message. */
    static String sms(final TestBackend backend, final String phone) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.server.<JsonObject>data("account").getAsJsonObject("sms").has(phone);
            }
        });
        return backend.server.<JsonObject>data("account").getAsJsonObject("sms").getAsJsonObject(phone).get("vcode").getAsString();
    }

    /** The server's record of the user with that phone. */
    static JsonObject user(TestBackend backend, String phone) {
        for (JsonElement u : backend.server.<com.google.gson.JsonArray>data("users")) {
            if (u.getAsJsonObject().get("username").getAsString().equals("86" + phone)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Turns the wheels of the picker on screen and confirms: a number is a wheel's value, a text
     * the option that reads so.
     */
    static void pick(Object... choices) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        all(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        View confirm = null;
        for (View v : views) {
            if (v instanceof NumberPicker && wheel < choices.length) {
                NumberPicker picker = (NumberPicker) v;
                Object choice = choices[wheel++];
                picker.setValue(choice instanceof Integer ? (Integer) choice
                        : java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(choice));
            } else if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                confirm = v;
            }
        }
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void all(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }
}
