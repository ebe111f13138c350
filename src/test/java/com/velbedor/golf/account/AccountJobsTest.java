package com.velbedor.golf.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void logInFromTheDrawersPrompt() throws Exception {
        long t0=System.currentTimeMillis();
        MainActivity main = start();
        System.out.println("START " + (System.currentTimeMillis()-t0));
        long t=System.currentTimeMillis();
        main.findViewById(R.id.m_img_head).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("TOAST0 " + ShadowToast.getTextOfLatestToast()+" "+(System.currentTimeMillis()-t));
        LoginActivity login = TestBackend.next(LoginActivity.class);
        type(login, R.id.edt_login_user, "13800000001");
        type(login, R.id.edt_login_pwd, "123456");
        login.findViewById(R.id.btn_login).performClick();
        t0=System.currentTimeMillis();
        waitFor(login);
        System.out.println("LOGIN " + (System.currentTimeMillis()-t0));        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(login).getResultCode());
    }

    private MainActivity start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        long t1=System.currentTimeMillis();
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        System.out.println("SPLASH built " + (System.currentTimeMillis()-t1));
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        System.out.println("SPLASH done " + (System.currentTimeMillis()-t1));
        return TestBackend.next(MainActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void waitFor(final Activity a) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
    }
}
