/*
 * Drives a practice range's pages: opening a range from the court list's range tab, choosing a day
 * through GolfDateActivity, setting baskets and bays, and booking through the order screen to
 * payment. Checks read both the screens and the order the server stored. range() and pickDate()
 * are also used by InvitationTest to build range orders.
 */
package com.velbedor.golf.court;

import static com.velbedor.golf.court.Court.names;
import static com.velbedor.golf.court.Court.pick;
import static com.velbedor.golf.court.Court.rows;
import static com.velbedor.golf.court.Court.started;
import static com.velbedor.golf.court.Court.tap;
import static com.velbedor.golf.court.Court.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.court.GolfCourtActivity;
import com.velbedor.golf.activity.court.GolfDateActivity;
import com.velbedor.golf.activity.court.GolfExerciseActivity;
import com.velbedor.golf.activity.court.GolfExerciseDetailActivity;
import com.velbedor.golf.activity.court.GolfExerciseOrderActivity;
import com.velbedor.golf.bean.GolfOrderNumberBean;
import com.velbedor.golf.view.datepicker.CalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.Callable;

/** A practice range's page (GolfExerciseActivity), its details and a session booked to payment. */
@RunWith(RobolectricTestRunner.class)
public class RangeBookingTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aSessionOfThreeBasketsBecomesARangeOrderAndGoesToPayment() throws Exception {
        JsonObject user = backend.login();
        GolfExerciseActivity range = range("南山高尔夫练习场");
        assertEquals("深圳市南山区科技园南路8号", text(range, R.id.tv_address));
        Calendar tuesday = CourseBookingTest.day(Calendar.TUESDAY, 3);
        pickDate(range, tuesday);
        // Calendar.MONTH counts from zero, hence the + 1 for the 月 label.
        assertEquals((tuesday.get(Calendar.MONTH) + 1) + "月" + tuesday.get(Calendar.DAY_OF_MONTH) + "日", text(range, R.id.text_date));
        assertEquals("08:00", text(range, R.id.text_time));
        tap(range, R.id.img_plus);
        tap(range, R.id.img_plus);
        // Two plus taps from the initial 1 give 3 baskets.
        assertEquals("3", text(range, R.id.tv_num));
        tap(range, R.id.rlayout_service);
        // Choosing option 1 in the bays list leads to the stored playBall of 2 checked below.
        pick(1);
        tap(range, R.id.btn_reserve);
        GolfExerciseOrderActivity order = TestBackend.next(GolfExerciseOrderActivity.class);
        // 108.00 is 3 baskets at 36.00, the Tuesday price the calendar test shows.
        assertEquals("¥108.00", text(order, R.id.tv_tp));
        Court.type(order, R.id.edt_name, "王明");
        Court.type(order, R.id.edt_phone, "13800000001");
        tap(order, R.id.bt_submit);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(Court.app()).peekNextStartedActivity();
                return next != null && OnlinePaymentActivity.class.getName().equals(next.getComponent().getClassName());
            }
        });
        // Court.until only peeked, so the payment intent is still there for started() to take.
        Intent pay = started();
        assertEquals("exerciseCourt", pay.getStringExtra("who"));
        assertEquals("108.00", pay.getStringExtra("bp"));
        JsonObject stored = backend.server.order(((GolfOrderNumberBean) pay.getSerializableExtra("data")).getOrderno());
        assertEquals("exercise", stored.get("kind").getAsString());
        assertEquals("1606130047", stored.get("category").getAsString());
        assertEquals(108, stored.get("cny").getAsDouble(), 0);
        assertEquals(3, stored.getAsJsonArray("proinfo").get(0).getAsJsonObject().get("count").getAsInt());
        assertEquals("2", stored.getAsJsonObject("moreInfo").get("playBall").getAsString());
        assertEquals(user.get("userno"), stored.get("userno"));
    }

    @Test
    public void aRangeWithoutBaysSaysSoWhenTheBaysAreOpened() throws Exception {
        backend.login();
        // Removing playballpos from every store leaves the range with no bays to offer.
        for (JsonElement store : backend.server.<JsonObject>data("court").getAsJsonArray("stores")) {
            store.getAsJsonObject().remove("playballpos");
        }
        GolfExerciseActivity range = range("天河练习场");
        tap(range, R.id.rlayout_service);
        assertEquals("暂无可选打位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void basketsStayAtLeastOneAndBaysCannotOutnumberThem() throws Exception {
        backend.login();
        GolfExerciseActivity range = range("南山高尔夫练习场");
        // Minus at one basket must keep the count at 1.
        tap(range, R.id.img_minus);
        assertEquals("1", text(range, R.id.tv_num));
        tap(range, R.id.rlayout_service);
        pick(2);
        // Choosing bays before any time is picked is refused with a toast, and the bays stay at 1.
        assertEquals("请选择打球时间", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(range, R.id.m_play_ball));
    }

    @Test
    public void fewerBasketsBringTheBaysDownWithThem() throws Exception {
        backend.login();
        GolfExerciseActivity range = range("南山高尔夫练习场");
        pickDate(range, CourseBookingTest.day(Calendar.TUESDAY, 3));
        tap(range, R.id.img_plus);
        tap(range, R.id.img_plus);
        tap(range, R.id.rlayout_service);
        pick(2);
        // With 3 baskets, option 2 sets 3 bays.
        assertEquals("3", text(range, R.id.m_play_ball));
        // One minus takes baskets from 3 to 2, and the bays must follow down to 2, as the order
        // screen's intent extras show.
        tap(range, R.id.img_minus);
        tap(range, R.id.btn_reserve);
        GolfExerciseOrderActivity order = TestBackend.next(GolfExerciseOrderActivity.class);
        assertEquals("2", order.getIntent().getStringExtra("ballNum"));
        assertEquals("2", order.getIntent().getStringExtra("playBall"));
    }

    @Test
    public void calendarOffersTheBaysPricesAndDetailsShowTheRange() throws Exception {
        backend.login();
        GolfExerciseActivity range = range("南山高尔夫练习场");
        tap(range, R.id.rlayout_date);
        Intent pick = shadowOf(range).getNextStartedActivityForResult().intent;
        GolfDateActivity date = Robolectric.buildActivity(GolfDateActivity.class, pick).setup().get();
        CalendarView calendar = (CalendarView) date.findViewById(R.id.calendarView);
        // Each calendar cell ends with the day's price on its own line: 36.00 three Tuesdays on,
        // 45.00 three Sundays on.
        assertTrue(CourseBookingTest.cell(calendar, CourseBookingTest.day(Calendar.TUESDAY, 3)).endsWith("\n36.00"));
        assertTrue(CourseBookingTest.cell(calendar, CourseBookingTest.day(Calendar.SUNDAY, 3)).endsWith("\n45.00"));

        tap(range, R.id.tv_detail);
        GolfExerciseDetailActivity detail = TestBackend.next(GolfExerciseDetailActivity.class);
        assertEquals("南山高尔夫练习场", text(detail, R.id.text_golf_course_name));
        // The detail page must show some view with the text 夜场.
        assertTrue(Court.withText(detail.getWindow().getDecorView(), "夜场") != null);
    }

    /** The range's page, opened from the range tab of the court list. */
    static GolfExerciseActivity range(String name) throws Exception {
        // rlayout_course_two switches the court list to its range tab before the rows are read.
        GolfCourtActivity courts = Court.courts();
        tap(courts, R.id.rlayout_course_two);
        ListView list = rows(courts, 1, 2);
        // The row is clicked at the index of the name among the listed rows, so the name must be
        // one the backend lists.
        list.performItemClick(null, names(list).indexOf(name), 0);
        final GolfExerciseActivity range = TestBackend.next(GolfExerciseActivity.class);
        // Waits until the range's name is shown, which means its details have loaded.
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(range, R.id.text_golf_course_name).length() > 0;
            }
        });
        return range;
    }

    /**
     * Opens the date picker, taps the day and hands the picker's result back by hand, since the
     * picker is built on its own with Robolectric.buildActivity.
     */
    static void pickDate(GolfExerciseActivity range, Calendar day) {
        tap(range, R.id.rlayout_date);
        Intent pick = shadowOf(range).getNextStartedActivityForResult().intent;
        GolfDateActivity date = Robolectric.buildActivity(GolfDateActivity.class, pick).setup().get();
        Court.tapDay((CalendarView) date.findViewById(R.id.calendarView), day);
        shadowOf(range).receiveResult(pick, shadowOf(date).getResultCode(), shadowOf(date).getResultIntent());
    }
}
