package com.velbedor.golf.travel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.activity.travel.TravelActivity;
import com.velbedor.golf.activity.travel.TravelClassifyActivity;
import com.velbedor.golf.activity.travel.TravelDateActivity;
import com.velbedor.golf.activity.travel.TravelDetailActivity;
import com.velbedor.golf.activity.travel.TravelOrderActivity;
import com.velbedor.golf.activity.travel.TravelTouristActivity;
import com.velbedor.golf.bean.TravelGoodsBean;
import com.velbedor.golf.view.datepicker.CalendarView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.concurrent.Callable;

import backend.Backend;

/** The way to each travel screen from the app's start, and the taps the travel tests share. */
final class Trip {

    private Trip() {
    }

    static TravelActivity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        MainActivity main = TestBackend.next(MainActivity.class);
        tap(main, R.id.text_home_travel);
        return TestBackend.next(TravelActivity.class);
    }

    static TravelClassifyActivity list(TravelActivity home, int entry) throws Exception {
        tap(home, entry);
        TravelClassifyActivity list = TestBackend.next(TravelClassifyActivity.class);
        waitFor(rows(list), 1);
        return list;
    }

    /** The package's details, opened from the list that holds it. */
    static TravelDetailActivity detail(int procode) throws Exception {
        TravelClassifyActivity list = list(home(), R.id.img_top);
        for (int i = 0; i < rows(list).getCount() - 1; i++) {
            if (row(list, i).getProcode() == procode) {
                rows(list).performItemClick(null, i, i);
            }
        }
        final TravelDetailActivity detail = TestBackend.next(TravelDetailActivity.class);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) detail.findViewById(R.id.good_name)).length() > 0;
            }
        });
        return detail;
    }

    static TravelDateActivity date(int procode) throws Exception {
        tap(detail(procode), R.id.rlayout_date);
        return TestBackend.next(TravelDateActivity.class);
    }

    /** The order of today's departure for that many adults and children. */
    static TravelOrderActivity order(int procode, int adults, int children) throws Exception {
        TravelDateActivity date = date(procode);
        for (int i = 1; i < adults; i++) {
            tap(date, R.id.adult_plus_img);
        }
        for (int i = 0; i < children; i++) {
            tap(date, R.id.child_plus_img);
        }
        tap(date, R.id.bt_submit);
        return TestBackend.next(TravelOrderActivity.class);
    }

    /** The traveller picker, opened from the order's traveller list. */
    static TravelTouristActivity tourists(TravelOrderActivity order) {
        ((ListView) order.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        Intent pick = shadowOf(order).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TravelTouristActivity.class, pick).setup().get();
    }

    static void tapDay(TravelDateActivity date, Calendar day) {
        CalendarView calendar = (CalendarView) date.findViewById(R.id.calendarView);
        Calendar now = Calendar.getInstance();
        int months = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        for (int i = 0; i < months; i++) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        }
        for (int r = 2; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                if (cell.getText().toString().startsWith(day.get(Calendar.DAY_OF_MONTH) + "\n")) {
                    cell.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no such day");
    }

    /** A frequent traveller of the user, straight into the server's state. */
    static void addTourist(Backend server, JsonObject user, String name, String cardtype, String cardno) {
        JsonArray all = server.<JsonObject>data("travel").getAsJsonArray("tourists");
        JsonObject t = new JsonObject();
        t.addProperty("touristno", 100 + all.size());
        t.add("userno", user.get("userno"));
        t.addProperty("touristname", name);
        t.addProperty("phoneno", "13900000009");
        t.addProperty("cardtype", cardtype);
        t.addProperty("cardno", cardno);
        all.add(t);
    }

    static JsonObject tourist(Backend server, int touristno) {
        for (JsonElement e : server.<JsonObject>data("travel").getAsJsonArray("tourists")) {
            if (e.getAsJsonObject().get("touristno").getAsInt() == touristno) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static ListView rows(TravelClassifyActivity list) {
        return (ListView) list.findViewById(R.id.list_view);
    }

    static TravelGoodsBean.DataBean row(TravelClassifyActivity list, int i) {
        return (TravelGoodsBean.DataBean) rows(list).getAdapter().getItem(i);
    }

    static void waitFor(final ListView list, final int rows) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Adapter a = list.getAdapter();
                return a != null && a.getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount() >= rows;
            }
        });
    }

    static void finished(final Activity activity) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /** The intent of the screen the app starts next, once it has started one of that class. */
    static Intent awaitStarted(final Class<? extends Activity> cls) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && cls.getName().equals(next.getComponent().getClassName());
            }
        });
        return startedIntent();
    }

    static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap on a control, and the main looper run until idle as after a real tap. */
    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
