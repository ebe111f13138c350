/*
 * Checks how the app starts, against the Backend server that the TestBackend rule runs for each
 * test. The tests cover the application object and its MyApplication, the path from SplashActivity
 * through its backend check to MainActivity's home tab, the same path with the server down, and
 * closing when location is refused. start grants location and builds SplashActivity. It then runs
 * the main looper until the splash screen finishes and opens the MainActivity that the splash
 * screen started.
 */
package com.velbedor.golf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.mylhyl.acp.AcpActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.fragment.HomeFragment;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * These are the order of the grant results handed to AcpActivity below: coarse first, then
     * fine.
     */
    private static final String[] LOCATION = {
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @Rule
    public final TestBackend backend = new TestBackend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hostStartsTheAppThroughTinkerToMyApplication() {
        // The runtime's application is the host class, and MyApplication must hand back that same
        // object rather than being the application itself.
        assertEquals(com.quabenia.Application.class, app.getClass());
        assertEquals(app, MyApplication.getInstance().getApplication());
        // Before any start no ads are loaded, so the size of 4 after a start comes from the
        // server.
        assertTrue(MyApplication.getInstance().adsList.isEmpty());
    }

    @Test
    public void startChecksWithTheBackendAndOpensTheHomeTab() throws Exception {
        MainActivity main = start();
        assertEquals("悠享时光", ((TextView) main.findViewById(R.id.titletv)).getText().toString());
        Fragment home = null;
        // A HomeFragment counts only if it is visible, so the home tab has to be the one shown,
        // not merely added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getFragmentManager().getFragments()) {
                if (child instanceof HomeFragment && child.isVisible()) {
                    home = child;
                }
            }
        }
        assertNotNull(home);
        // check_md5 holds 32 characters, the length of an MD5 written in hex, once the check has
        // succeeded.
        assertEquals(32, ((String) SPUtil.get(app, "check_md5", "")).length());
        assertEquals(4, MyApplication.getInstance().adsList.size());
        // Both lookups have to answer after the start: one error code to its text, and one city to
        // its code.
        assertEquals("密码错误", DBUtils.getInstance(app).queryErr("103008"));
        assertEquals("110100", DBUtils.getInstance(app).queryCityAc("北京"));
    }

    @Test
    public void startGoesStraightToTheMainScreenWhenTheCheckFails() throws Exception {
        // With the server stopped the check fails, yet start must still reach MainActivity,
        // leaving the ads empty and check_md5 unset.
        backend.server.stop();
        start();
        assertTrue(MyApplication.getInstance().adsList.isEmpty());
        assertEquals("", SPUtil.get(app, "check_md5", ""));
    }

    @Test
    public void refusingLocationClosesTheApp() throws Exception {
        shadowOf(app).denyPermissions(LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With location denied, SplashActivity starts AcpActivity to ask, and the test answers as
        // a user who refuses both.
        AcpActivity ask = TestBackend.next(AcpActivity.class);
        ask.onRequestPermissionsResult(1, LOCATION,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        assertTrue(ask.isFinishing());
    }

    private MainActivity start() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        // next asserts that MainActivity was the last screen started, so a splash screen that
        // stopped elsewhere fails here.
        return TestBackend.next(MainActivity.class);
    }
}
