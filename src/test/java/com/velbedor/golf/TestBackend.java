package com.velbedor.golf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.SPUtil;

import org.junit.Assert;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.Backend;
import okhttp3.Call;

/**
 * The backend stand-in for a test: {@code @Rule public final TestBackend backend = new TestBackend();}
 * starts it on a free port of 127.0.0.1 and points the setting golf.server at it, and stops it after.
 */
public class TestBackend extends ExternalResource {
    /** The app's global values (Contants) as they stand before any test has changed them. */
    private static Map<Field, Object> contants;
    public Backend server;

    @Override
    protected void before() throws Throwable {
        // Each test has a new application; the app's singletons that hold the last one's context
        // (its database, its toast) start over, as they do when the app starts.
        for (String[] f : new String[][]{{"com.velbedor.golf.utils.DBUtils", "mInstance"},
                {"com.velbedor.golf.utils.ToastUtil", "toast"}}) {
            Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // So do its global values.
        if (contants == null) {
            contants = new HashMap<>();
            for (Field field : Contants.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    contants.put(field, field.get(null));
                }
            }
        }
        for (Map.Entry<Field, Object> field : contants.entrySet()) {
            field.getKey().set(null, field.getValue());
        }
        // Requests of the last test that never called back are dropped with it.
        dropCalls();
        // ButterKnife ignores clicks after one until the main looper runs its re-enable; a test that
        // ends right after a click would leave every click of the next test ignored.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        System.setProperty(ReceiverContext.ACTIVITY_CONTEXTS, "true");
        server = new Backend();
        System.setProperty("golf.server", "http://127.0.0.1:" + server.start(0));
    }

    @Override
    protected void after() {
        // Dropped here too: a reply that comes in while the next test's application is made would
        // otherwise call back into this test's screens.
        try {
            dropCalls();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        server.stop();
        System.clearProperty("golf.server");
        System.clearProperty(ReceiverContext.ACTIVITY_CONTEXTS);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Waits for the toast with that text; the next call waits for a new one. The screen idles first,
     * as a user waits to read it (which also lets ButterKnife take the next click).
     */
    public static void toast(final String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return text.equals(ShadowToast.getTextOfLatestToast());
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + " instead of " + text);
        }
        ShadowToast.reset();
    }

    /** Runs the main looper until every request the app has sent has called back. */
    public static void waitForReplies() throws Exception {
        final List<?> live = calls();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                synchronized (live) {
                    return live.isEmpty();
                }
            }
        });
    }

    private static void dropCalls() throws Exception {
        List<?> live = calls();
        synchronized (live) {
            for (Object call : live) {
                ((Call) call).cancel();
            }
            live.clear();
        }
    }

    /** The app's requests whose callbacks have not run yet. */
    private static List<?> calls() throws Exception {
        Field calls = OkHttpUtils.class.getDeclaredField("calls");
        calls.setAccessible(true);
        return (List<?>) calls.get(OkHttpUtils.getInstance());
    }

    /**
     * Opens the screen that the app last started, as Android would: the started intent must name
     * that class; the screen is created, started and resumed with it.
     */
    public static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Assert.assertNotNull("no screen was started", intent);
        Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * A new user in the server's state, logged in: its token is in MyApplication.Token and, with its
     * userno, under the SPUtil keys "token" and "userno". Returns the user with "token" added.
     */
    public JsonObject login() {
        JsonObject user = server.<JsonArray>data("users").get(0).getAsJsonObject().deepCopy();
        server.addUser(user);
        user.addProperty("username", "86139" + user.get("userno").getAsInt());
        user.addProperty("mobile", user.get("username").getAsString());
        String token = server.issueToken(user);
        MyApplication.getInstance().Token = token;
        SPUtil.put(RuntimeEnvironment.getApplication(), "token", token);
        SPUtil.put(RuntimeEnvironment.getApplication(), "userno", user.get("userno").getAsInt());
        JsonObject result = user.deepCopy();
        result.addProperty("token", token);
        return result;
    }
}
