package com.velbedor.golf.court;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.activity.court.GolfCourtActivity;
import com.velbedor.golf.view.datepicker.CalendarView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/** The way to the court screens from the start of the app, and the taps the court tests share. */
final class Court {

    private Court() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * SplashActivity through to the main screen, on the home tab, once its requests are answered:
     * the profile gives the name and member grade that bookings use.
     */
    static MainActivity main() throws Exception {
        shadowOf(app()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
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

    /** The home tab's 球场 / 练习场 entry, with the course list loaded. */
    static GolfCourtActivity courts() throws Exception {
        MainActivity main = main();
        tap(main, R.id.text_home_court);
        GolfCourtActivity courts = TestBackend.next(GolfCourtActivity.class);
        rows(courts, 0, 1);
        return courts;
    }

    /** The list of the tab (0 courses, 1 ranges), once it holds at least that many rows. */
    static ListView rows(GolfCourtActivity courts, int tab, final int atLeast) throws Exception {
        final ListView list = (ListView) courts.getSupportFragmentManager().getFragments().get(tab).getView()
                .findViewById(R.id.golf_booking_list);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() >= atLeast;
            }
        });
        return list;
    }

    /** The names in a court or range list. */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.text_club_name)).getText().toString());
        }
        return names;
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The first view under root that shows exactly that text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the button with that text in the dialog shown last. */
    static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View button = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", button);
        tap(button);
    }

    /** The text of the dialog shown last. */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Picks the option at that index on the picker shown last and confirms. */
    static void pick(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = first(picker.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(index);
        tap(withText(picker.getWindow().getDecorView(), "确定"));
    }

    static <T extends View> T first(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The intent of the screen started last (taken off the queue). */
    static Intent started() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    static void until(Callable<Boolean> condition) throws Exception {
        TestBackend.waitFor(condition);
    }

    static void untilToast(final String text) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Taps the day on the calendar, paging to its month first. */
    static void tapDay(CalendarView calendar, Calendar day) {
        Calendar now = Calendar.getInstance();
        int months = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        for (int i = 0; i < months; i++) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        }
        for (int r = 2; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                if (cell.getText().toString().startsWith(day.get(Calendar.DAY_OF_MONTH) + "\n")
                        || cell.getText().toString().startsWith(day.get(Calendar.DAY_OF_MONTH) + " ")) {
                    tap(cell);
                    return;
                }
            }
        }
        throw new AssertionError("no such day");
    }

    /** Lays the list out and taps the picture in its row at that position. */
    static void tapPicture(android.support.v7.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        tap(first(list.getChildAt(position), android.widget.ImageView.class));
    }

    /** The button among the popup's views that shows that text. */
    static Button button(View root, String text) {
        return (Button) withText(root, text);
    }
}
