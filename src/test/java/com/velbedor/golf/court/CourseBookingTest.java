/*
 * Robolectric tests for booking a golf course. Each test logs in, opens the course page from the
 * course list through course(), and drives pickers and screens with the Court helpers, checking
 * the prices shown and what the server stored. The page price follows the date, tee time, holes,
 * cart, catering or promotion picked; the order screen then applies points and coupons, and pay()
 * submits, confirms the dialog and waits for the payment screen. The date calendar and coupon list
 * are opened for a result, built with Robolectric and answered by hand with receiveResult. stores,
 * points and coupon change the server's seed data before a screen loads it.
 */
package com.velbedor.golf.court;

import static com.velbedor.golf.court.Court.names;
import static com.velbedor.golf.court.Court.pick;
import static com.velbedor.golf.court.Court.rows;
import static com.velbedor.golf.court.Court.started;
import static com.velbedor.golf.court.Court.tap;
import static com.velbedor.golf.court.Court.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.MyMemberActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.court.GolfCourtActivity;
import com.velbedor.golf.activity.court.GolfDateActivity;
import com.velbedor.golf.activity.court.GolfEvaluationActivity;
import com.velbedor.golf.activity.court.GolfReserveActivity;
import com.velbedor.golf.activity.court.GolfReserveDetailActivity;
import com.velbedor.golf.activity.court.GolfReserveOrderActivity;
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

/**
 * A course's page (GolfReserveActivity) and its booking: the price calendar, the tee time, holes and
 * extras with their prices, the details, map apps and reviews, and the order to payment with its
 * contact, points and coupon rules. The user is a silver member (grade 1), so the cny1 prices count.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseBookingTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void coursePageShowsTheCourseItsWeatherAndTierPrices() throws Exception {
        backend.login();
        // course() returns once the page shows a price, but the weather comes later in its own
        // reply, so it is polled for separately.
        final GolfReserveActivity course = course("翠湖高尔夫球场");
        assertEquals("银卡", text(course, R.id.tv_current_level));
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(course, R.id.tv_reserve_weather).length() > 0;
            }
        });
        // A Tuesday at least three days ahead gives the weekday prices that this test and order()
        // rely on.
        pickDate(course, day(Calendar.TUESDAY, 3));
        // The headline price of 890 is the silver price; the common, gold and diamond prices are
        // listed beside it.
        assertEquals("¥890.00", text(course, R.id.tv_up));
        assertEquals("普通价 ¥980.00", text(course, R.id.common_text));
        assertEquals("金卡价 ¥800.00", text(course, R.id.gold_text));
        assertEquals("钻石价 ¥720.00", text(course, R.id.diamond_text));
        assertEquals("06:00", text(course, R.id.text_time));
        assertEquals("单人球车", text(course, R.id.text_cart));
        assertEquals("一人一童", text(course, R.id.text_caddie));
        // The favourable window text ends with a space.
        assertEquals("06:00-11:45 ", text(course, R.id.tv_favorable_time));
    }

    @Test
    public void calendarShowsEachDaysPriceAndRefusesAClosedDay() throws Exception {
        backend.login();
        Calendar monday = day(Calendar.MONDAY, 3);
        // Adding 1 to the first store's closed days shuts Mondays, as the 休 cell and the refusal
        // below show.
        stores().get(0).getAsJsonObject().getAsJsonArray("closed").add(1);
        GolfReserveActivity course = course("翠湖高尔夫球场");
        tap(course, R.id.rlayout_date);
        // The page starts the calendar for a result, and the test builds that activity from the
        // same intent.
        Intent pick = shadowOf(course).getNextStartedActivityForResult().intent;
        GolfDateActivity date = Robolectric.buildActivity(GolfDateActivity.class, pick).setup().get();
        CalendarView calendar = (CalendarView) date.findViewById(R.id.calendarView);
        Court.tapDay(calendar, monday);
        // A closed day shows a toast and leaves the calendar open.
        assertEquals("该日期不可预订", ShadowToast.getTextOfLatestToast());
        assertFalse(date.isFinishing());
        // Each cell reads the day number, then a second line with the day's price, or 休 when the
        // day is closed.
        assertTrue(cell(calendar, monday).endsWith("\n休"));
        assertTrue(cell(calendar, day(Calendar.TUESDAY, 3)).endsWith("\n620.00"));
        assertTrue(cell(calendar, day(Calendar.SATURDAY, 3)).endsWith("\n820.00"));
        Court.tapDay(calendar, day(Calendar.SATURDAY, 3));
        assertTrue(date.isFinishing());
        // A bookable day finishes the calendar with result code 200, the code that pickDate passes
        // back.
        assertEquals(200, shadowOf(date).getResultCode());
    }

    @Test
    public void teeTimeHolesAndExtrasRepriceTheBooking() throws Exception {
        backend.login();
        GolfReserveActivity course = course("翠湖高尔夫球场");
        pickDate(course, day(Calendar.TUESDAY, 3));
        tap(course, R.id.rlayout_time);
        // Index 24 of the tee-time list is 12:00, which fits 15-minute steps from 06:00 (24 × 15
        // min = 6 h), and it raises the price from 890 to 990.
        pick(24);
        assertEquals("12:00", text(course, R.id.text_time));
        assertEquals("¥990.00", text(course, R.id.tv_up));
        tap(course, R.id.rlayout_hole);
        // Picking 9 holes brings the price down to 630.
        pick(1);
        assertEquals("9洞", text(course, R.id.text_ball));
        assertEquals("¥630.00", text(course, R.id.tv_up));
        tap(course, R.id.rlayout_car);
        // The cart option at index 1 adds 60: 630 + 60 = 690.
        pick(1);
        assertEquals("¥690.00", text(course, R.id.tv_up));
        tap(course, R.id.rlayout_catering);
        // The 简餐 catering adds another 60: 690 + 60 = 750.
        pick(0);
        assertEquals("简餐", text(course, R.id.text_catering));
        assertEquals("¥750.00", text(course, R.id.tv_up));
    }

    @Test
    public void aPromotionTagPricesItsTemplate() throws Exception {
        backend.login();
        GolfReserveActivity course = course("翠湖高尔夫球场");
        pickDate(course, day(Calendar.TUESDAY, 3));
        // Court.withText finds the tag's text inside the flow layout, and its parent is tapped,
        // which switches the booking to the promotion's template.
        tap((android.view.View) Court.withText(course.findViewById(R.id.m_flow_preference), "早鸟特惠").getParent());
        assertEquals("早鸟特惠18洞", text(course, R.id.text_ball));
        // The promotion prices the round at 710 and narrows the favourable window to 06:00-08:00.
        assertEquals("¥710.00", text(course, R.id.tv_up));
        assertEquals("06:00-08:00 ", text(course, R.id.tv_favorable_time));
    }

    @Test
    public void aClosedTodayOpensOnTomorrowWithTomorrowsLabel() throws Exception {
        backend.login();
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Converts Java's weekday (Sunday 1 … Saturday 7) to the store's (Monday 1 … Sunday 7):
        // Sunday (1+5)%7+1=7, Monday (2+5)%7+1=1, Saturday (7+5)%7+1=6; adding it closes today.
        stores().get(0).getAsJsonObject().getAsJsonArray("closed").add((today.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        final GolfReserveActivity course = course("翠湖高尔夫球场");
        // With today closed, the page opens on tomorrow; Calendar.MONTH counts from 0, hence the
        // +1.
        assertEquals("明天 " + (tomorrow.get(Calendar.MONTH) + 1) + "月" + tomorrow.get(Calendar.DAY_OF_MONTH) + "日",
                text(course, R.id.text_date));
        // The weather comes in its own reply.
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "| 明天".equals(text(course, R.id.tv_weather_day));
            }
        });
    }

    @Test
    public void detailsMapsReviewsAndMembershipOpenFromTheCourse() throws Exception {
        backend.login();
        GolfReserveActivity course = course("翠湖高尔夫球场");
        tap(course, R.id.fl_detail);
        GolfReserveDetailActivity detail = TestBackend.next(GolfReserveDetailActivity.class);
        assertEquals("杰克·尼克劳斯", text(detail, R.id.text_stylist));
        assertEquals("深圳市南山区沙河西路88号", text(detail, R.id.tv_address));
        // Tapping the first picture opens the full-screen pager, and back hides the pager again
        // instead of leaving the screen.
        Court.tapPicture((android.support.v7.widget.RecyclerView) detail.findViewById(R.id.m_recycler_view), 0);
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.m_view_pager).getVisibility());
        detail.onBackPressed();
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.m_view_pager).getVisibility());

        tap(course, R.id.fl_Gps);
        tap(shadowOf(Court.app()).getLatestPopupWindow().getContentView().findViewById(R.id.rlayout_amap));
        // Without the map app installed, the choice only shows a toast.
        assertEquals("请安装高德地图客户端", ShadowToast.getTextOfLatestToast());
        // Installing a package with that name is enough for the navigation intent to start.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(Court.app().getPackageManager()).installPackage(amap);
        tap(course, R.id.fl_Gps);
        tap(shadowOf(Court.app()).getLatestPopupWindow().getContentView().findViewById(R.id.rlayout_amap));
        Intent navi = started();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The navigation URI carries the course's latitude.
        assertTrue(navi.getDataString().startsWith("androidamap://navi?sourceApplication=golf&lat=22.5"));

        tap(course, R.id.fl_comment);
        final GolfEvaluationActivity reviews = TestBackend.next(GolfEvaluationActivity.class);
        final android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) reviews.findViewById(R.id.recycler_evaluation);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The seed data holds one review for this course.
                return list.getAdapter().getItemCount() == 1;
            }
        });

        tap(course, R.id.llayout_update_member);
        assertEquals(MyMemberActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aReusedReviewRowShowsOnlyItsOwnStars() throws Exception {
        backend.login();
        // Adds a two-star review by user 10001 to this course, so the list holds two reviews.
        backend.server.<JsonObject>data("court").getAsJsonArray("reviews").add(JsonParser.parseString(
                "{merchantno: 2001, userno: 10001, total: 2, speciality: 2, difficulty: 2, diversity: 2, environment: 2, oos: 2,"
                        + " content: '一般', imgs: [], emit: '2', createtime: 1700700000000}"));
        GolfReserveActivity course = course("翠湖高尔夫球场");
        tap(course, R.id.fl_comment);
        final android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView)
                TestBackend.next(GolfEvaluationActivity.class).findViewById(R.id.recycler_evaluation);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 2;
            }
        });
        // Measures and lays out the list so the RecyclerView creates child rows to read.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the row of the five-star review (older, second), bound again to the two-star one
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(list.getChildAt(1)), 0);
        // After the rebind, star 2 is drawn and star 3 is empty, so the stars of the earlier
        // five-star binding don't remain.
        assertTrue(((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.img_star2)).getDrawable() != null);
        assertEquals(null, ((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.img_star3)).getDrawable());
    }

    @Test
    public void bookingBecomesAnUnpaidOrderAndGoesToPayment() throws Exception {
        JsonObject user = backend.login();
        GolfReserveOrderActivity order = order(course("翠湖高尔夫球场"));
        assertEquals("翠湖高尔夫球场", text(order, R.id.tv_court_name));
        // The hole row and the service row read together as 18洞/单人球车/一人一童.
        assertEquals("18洞/单人球车/一人一童", text(order, R.id.tv_hole) + text(order, R.id.tv_service));
        assertEquals("¥890.00", text(order, R.id.tv_tp));
        Intent pay = pay(order);
        assertEquals("reserveCourt", pay.getStringExtra("who"));
        assertEquals("890.00", pay.getStringExtra("bp"));
        JsonObject stored = backend.server.order(((GolfOrderNumberBean) pay.getSerializableExtra("data")).getOrderno());
        // The stored order is a place booking with status 0, unpaid, at 890, carrying the contact
        // name that pay() typed.
        assertEquals("place", stored.get("kind").getAsString());
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(890, stored.get("cny").getAsDouble(), 0);
        assertEquals(user.get("userno"), stored.get("userno"));
        assertEquals("王明", stored.getAsJsonObject("moreInfo").get("name").getAsString());
        // proinfo holds three entries, which match the hole, cart and caddie items of the booking.
        assertEquals(3, stored.getAsJsonArray("proinfo").size());
        assertEquals(2001, stored.getAsJsonObject("merchant").get("merchantno").getAsInt());
    }

    @Test
    public void orderNeedsANameAndPhoneAndRefusesASecondTeeTimeWithinTwoHours() throws Exception {
        JsonObject user = backend.login();
        GolfReserveOrderActivity order = order(course("翠湖高尔夫球场"));
        // the form starts with the user's name and phone, the phone without its "86"
        assertEquals(user.get("mobile").getAsString().substring(2), Court.text(order, R.id.edt_phone));
        // A blank name and phone are refused, and so is a name on its own.
        Court.type(order, R.id.edt_name, "");
        Court.type(order, R.id.edt_phone, "");
        tap(order, R.id.bt_submit);
        assertEquals("请输入姓名和手机号", ShadowToast.getTextOfLatestToast());
        Court.type(order, R.id.edt_name, "王明");
        tap(order, R.id.bt_submit);
        assertEquals("请输入姓名和手机号", ShadowToast.getTextOfLatestToast());
        // The first order is placed at the first tee time of the Tuesday.
        pay(order);
        int orders = backend.server.<JsonArray>data("orders").size();
        // A second booking for the same tee time on the same day is refused after the dialog is
        // confirmed, and no order is stored.
        order = order(course("翠湖高尔夫球场"));
        Court.type(order, R.id.edt_name, "王明");
        Court.type(order, R.id.edt_phone, "13800000001");
        tap(order, R.id.bt_submit);
        Court.tapInDialog("确定");
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Court.dialogShows("您上次预定时间跟此次预定时间相隔不足两个小时，请重新选择时间！");
            }
        });
        assertEquals(orders, backend.server.<JsonArray>data("orders").size());
    }

    @Test
    public void pointsTakeBlocksOf10000ForEach100AndNeedAtLeast20000() throws Exception {
        JsonObject user = backend.login();
        GolfReserveOrderActivity order = order(course("翠湖高尔夫球场"));
        tap(order, R.id.chooses_button);
        // With no balance at all, the points switch shows 积分不足.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // 100000 points would cover 1000 yuan at 10000 per 100, more than the 890 order, so the
        // switch is refused.
        points(user, 100000);
        order = order(course("翠湖高尔夫球场"));
        tap(order, R.id.chooses_button);
        assertEquals("积分抵扣不能超过订单金额", ShadowToast.getTextOfLatestToast());
        // 35000 points use three whole blocks: 30000 points for 300 yuan, giving 890 − 300 = 590,
        // and the other 5000 stay unused.
        points(user, 35000);
        order = order(course("翠湖高尔夫球场"));
        tap(order, R.id.chooses_button);
        assertEquals("¥590.00", text(order, R.id.tv_tp));
        Intent pay = pay(order);
        assertEquals("590.00", pay.getStringExtra("bp"));
        JsonObject stored = backend.server.order(((GolfOrderNumberBean) pay.getSerializableExtra("data")).getOrderno());
        assertEquals(590, stored.get("cny").getAsDouble(), 0);
        // The second entry of payarray records the 30000 points that were spent.
        assertEquals("30000", stored.getAsJsonArray("payarray").get(1).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void theLargestCouponIsAppliedAndAPickedOneIsCheckedAgainstThePointsInUse() throws Exception {
        JsonObject user = backend.login();
        coupon(user, 6001, 50);
        coupon(user, 6002, 700);
        // Two coupons, of 50 and 700, plus 35000 points, for the same 890 order.
        points(user, 35000);
        final GolfReserveOrderActivity order = order(course("翠湖高尔夫球场"));
        // The order screen picks the larger coupon by itself: 890 − 700 = 190.
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "-¥700.00".equals(text(order, R.id.tv_discount_coupon_price));
            }
        });
        assertEquals("¥190.00", text(order, R.id.tv_tp));
        tap(order, R.id.chooses_button);
        // The 700 coupon plus 300 from points would be more than 890, so the points are refused.
        assertEquals("积分和优惠券抵扣不能超过订单金额", ShadowToast.getTextOfLatestToast());
        pickCoupon(order, 6001);
        // With the 50 coupon: 890 − 50 = 840, and with points as well, 840 − 300 = 540.
        assertEquals("¥840.00", text(order, R.id.tv_tp));
        tap(order, R.id.chooses_button);
        assertEquals("¥540.00", text(order, R.id.tv_tp));
        // A second tap turns the points off again, so that the 700 coupon can be picked and
        // accepted.
        tap(order, R.id.chooses_button);
        pickCoupon(order, 6002);
        assertEquals("¥190.00", text(order, R.id.tv_tp));
        Intent pay = pay(order);
        JsonObject stored = backend.server.order(((GolfOrderNumberBean) pay.getSerializableExtra("data")).getOrderno());
        assertEquals(190, stored.get("cny").getAsDouble(), 0);
        // The stored order keeps the coupon that was picked last.
        assertEquals("6002", stored.get("couponno").getAsString());
    }

    // ---- the way there ----

    JsonArray stores() {
        return backend.server.<JsonObject>data("court").getAsJsonArray("stores");
    }

    /**
     * Sets the balance on every stored user record with the same userno, inside its ccount object.
     */
    void points(JsonObject user, int balance) {
        for (com.google.gson.JsonElement u : backend.server.<JsonArray>data("users")) {
            if (u.getAsJsonObject().get("userno").equals(user.get("userno"))) {
                u.getAsJsonObject().getAsJsonObject("ccount").addProperty("balance", balance);
            }
        }
    }

    void coupon(JsonObject user, int propno, int discount) {
        // A coupon for course 2001 with one use, no minimum amount, no hole or date limits, and
        // fixed start and end times.
        JsonObject c = JsonParser.parseString("{\"type\": \"coupon\", \"category\": 1, \"merchantname\": \"翠湖高尔夫球场\", \"merchantno\": 2001,"
                + " \"counts\": 1, \"minamount\": 0, \"dismaxamount\": 0, \"startgettime\": 1704067200000, \"endusetime\": 4102444800000,"
                + " \"holes\": null, \"courtdate\": null}").getAsJsonObject();
        c.addProperty("propno", propno);
        c.add("userno", user.get("userno"));
        c.addProperty("discountCny", discount);
        backend.server.<JsonObject>data("pay").getAsJsonArray("coupons").add(c);
    }

    /** The course's page, opened from the course list. */
    static GolfReserveActivity course(String name) throws Exception {
        GolfCourtActivity courts = Court.courts();
        // The list's id is 0, and it is read once four courses are listed.
        ListView list = rows(courts, 0, 4);
        // The click position is the index of the course's name among the rows.
        list.performItemClick(null, names(list).indexOf(name), 0);
        final GolfReserveActivity course = TestBackend.next(GolfReserveActivity.class);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(course, R.id.tv_up).length() > 0;
            }
        });
        return course;
    }

    /** The first day of that weekday at least that many days ahead. */
    static Calendar day(int weekday, int ahead) {
        // Adds the days ahead, then steps one day at a time to the weekday, so the result is 3 to
        // 9 days away when ahead is 3: from a Sunday, +3 gives Wednesday and then the next
        // Tuesday, 9 days out.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, ahead);
        while (day.get(Calendar.DAY_OF_WEEK) != weekday) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }

    static String cell(CalendarView calendar, Calendar day) {
        // Starts at child 2, skipping the calendar's first two children, and returns "" when no
        // cell starts with the day number.
        for (int r = 2; r < calendar.getChildCount(); r++) {
            android.view.ViewGroup row = (android.view.ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                String text = ((android.widget.TextView) row.getChildAt(c)).getText().toString();
                // A cell starts with the day number followed by a newline or a space.
                if (text.startsWith(day.get(Calendar.DAY_OF_MONTH) + "\n") || text.startsWith(day.get(Calendar.DAY_OF_MONTH) + " ")) {
                    return text;
                }
            }
        }
        return "";
    }

    /** Picks the day on the course's price calendar. */
    static void pickDate(GolfReserveActivity course, Calendar day) {
        tap(course, R.id.rlayout_date);
        Intent pick = shadowOf(course).getNextStartedActivityForResult().intent;
        GolfDateActivity date = Robolectric.buildActivity(GolfDateActivity.class, pick).setup().get();
        Court.tapDay((CalendarView) date.findViewById(R.id.calendarView), day);
        // The calendar's result is handed back by hand, so the page takes the picked day and
        // reprices.
        shadowOf(course).receiveResult(pick, shadowOf(date).getResultCode(), shadowOf(date).getResultIntent());
    }

    /** The order of the course's first tee time on a Tuesday at least three days ahead. */
    static GolfReserveOrderActivity order(GolfReserveActivity course) throws Exception {
        pickDate(course, day(Calendar.TUESDAY, 3));
        // The booking is placed at the page's default first tee time of that Tuesday.
        tap(course, R.id.btn_reserve);
        final GolfReserveOrderActivity order = TestBackend.next(GolfReserveOrderActivity.class);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The order screen is ready once either the coupon state or the coupon discount
                // has been filled in.
                return text(order, R.id.tv_reserve_coupon_state).length() > 0
                        || text(order, R.id.tv_discount_coupon_price).length() > 0;
            }
        });
        return order;
    }

    /** Gives the contact, confirms the refund note and waits for the payment screen. */
    static Intent pay(GolfReserveOrderActivity order) throws Exception {
        Court.type(order, R.id.edt_name, "王明");
        Court.type(order, R.id.edt_phone, "13800000001");
        tap(order, R.id.bt_submit);
        // The dialog shown after submitting is confirmed with 确定.
        Court.tapInDialog("确定");
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent in the queue, so started() can still return it
                // afterwards.
                Intent next = shadowOf(Court.app()).peekNextStartedActivity();
                return next != null && OnlinePaymentActivity.class.getName().equals(next.getComponent().getClassName());
            }
        });
        return started();
    }

    /** Picks the coupon on the coupon screen the order opens. */
    static void pickCoupon(GolfReserveOrderActivity order, int propno) throws Exception {
        tap(order, R.id.rlayout_discount_coupon);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        MyDiscountCouponActivity coupons = Robolectric.buildActivity(MyDiscountCouponActivity.class, pick).setup().get();
        final ListView list = (ListView) coupons.findViewById(R.id.list_my_discount_coupon_not);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // More than one row means that both seeded coupons have loaded.
                return list.getAdapter() != null && list.getAdapter().getCount() > 1;
            }
        });
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Each coupon row is turned into JSON with Gson, and the row whose propno matches is
            // clicked.
            if (new com.google.gson.Gson().toJson(row).contains("\"propno\":" + propno)) {
                list.performItemClick(null, i, i);
            }
        }
        // Tapping text_right confirms the choice and sets the result that is passed back to the
        // order.
        tap(coupons, R.id.text_right);
        shadowOf(order).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }
}
