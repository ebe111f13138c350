/*
 * Runs one start of the app and reports what it shows. run starts the Backend server and sets
 * golf.server before SplashActivity is built. It then runs the main looper through
 * TestBackend.waitFor until the splash screen finishes, and opens the MainActivity it started with
 * TestBackend.next. The screen's views go to print, which walks a view tree depth first, and the
 * window goes to save, which draws it into a PNG.
 */
package com.velbedor.golf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import backend.Backend;

/**
 * Starts the app as a user does, for a look (not a test): the backend stand-in on 127.0.0.1, the
 * setting golf.server pointing at it, then the launcher SplashActivity through to MainActivity.
 * Prints what the main screen and its drawer show and writes the screen to target/app-start.png
 * (or the file named by -Dgolf.picture).
 * Run: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        Backend server = new Backend();
        System.setProperty("golf.server", "http://127.0.0.1:" + server.start(0));
        // With location already granted, SplashActivity goes on to its backend check instead of
        // starting AcpActivity to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        // next fails unless the last started intent names MainActivity, so a splash screen that
        // opened another screen stops the run here.
        MainActivity main = TestBackend.next(MainActivity.class);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        });
        System.out.println("== " + main.getClass().getSimpleName());
        print(main.findViewById(R.id.fl_main));
        String picture = System.getProperty("golf.picture", "target/app-start.png");
        save(main, picture);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.id_drawerlayout);
        // false skips the drawer animation, so the drawer is open at once for the print that
        // follows.
        drawer.openDrawer(main.findViewById(R.id.ll_drawer), false);
        System.out.println("== drawer");
        print(main.findViewById(R.id.ll_drawer));
        System.out.println("picture: " + picture);
        server.stop();
    }

    private static void print(View v) {
        // A hidden view ends the walk for its whole subtree, because its children are never
        // reached.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews, so their labels and contents print too; empty texts
        // are skipped.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static void save(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // EXACTLY forces 720 by 1280 pixels, which is the 360dp by 640dp screen of the @Config
        // qualifiers at xhdpi's 2x density.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // layout has to follow measure, so that every view has a position before draw paints it.
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
