/*
 * Robolectric tests for the rules and branches behind the teaching screens: the login gate, a
 * region with no coaches, paging of the coach list, points and coupons on a course order, used-up
 * and expired lessons, and a coach's scan of a lesson QR. Tests seed the TestBackend directly, for
 * example extra coaches, a points balance, coupons or paid lessons, then drive the screens through
 * the shared Teach helpers. The private helpers at the end hold the shared steps: order submits a
 * course page and returns the stored order, coachsContact logs in as a coach and opens the screen
 * that starts scanning, and scanned feeds that screen a camera result. Points and coupons change
 * the user and pay data on the backend, which the app then loads.
 */
package com.velbedor.golf.teach;

import static com.velbedor.golf.teach.Teach.COACH;
import static com.velbedor.golf.teach.Teach.course;
import static com.velbedor.golf.teach.Teach.home;
import static com.velbedor.golf.teach.Teach.list;
import static com.velbedor.golf.teach.Teach.loginAs;
import static com.velbedor.golf.teach.Teach.main;
import static com.velbedor.golf.teach.Teach.opened;
import static com.velbedor.golf.teach.Teach.paidLesson;
import static com.velbedor.golf.teach.Teach.propno;
import static com.velbedor.golf.teach.Teach.row;
import static com.velbedor.golf.teach.Teach.rows;
import static com.velbedor.golf.teach.Teach.shows;
import static com.velbedor.golf.teach.Teach.tab;
import static com.velbedor.golf.teach.Teach.tap;
import static com.velbedor.golf.teach.Teach.text;
import static com.velbedor.golf.TestBackend.toast;
import static com.velbedor.golf.teach.Teach.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.CaptureResultActivity;
import com.velbedor.golf.activity.ContanctCustomerActivity;
import com.velbedor.golf.activity.CourseInformationActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.MyTeachingActivity;
import com.velbedor.golf.activity.TeachingActivity;
import com.velbedor.golf.activity.TeachingCoachActivitty;
import com.velbedor.golf.activity.TeachingCourseActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.activity.common.ProvinceActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.MyDiscountCouponBean;
import com.velbedor.golf.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.Callable;

import backend.Backend;

/** The rules and branches the teaching jobs rest on: login, regions, pages, points, coupons, lessons and scans. */
@RunWith(RobolectricTestRunner.class)
public class TeachRulesTest {

    /**
     * JUnit builds a new test instance, and so a new TestBackend, for each test, so seeded
     * coaches, coupons, points and lessons stay within one test.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void teachingAsksToLogInAndOpensAfterwards() throws Exception {
        // Without a login the teach entry on the main screen starts the teaching home, which
        // finishes at once and starts the login screen.
        tap(main(), R.id.text_home_teach);
        TeachingActivity home = TestBackend.next(TeachingActivity.class);
        assertTrue(home.isFinishing());
        LoginActivity login = TestBackend.next(LoginActivity.class);
        // The login screen gets index 10; after login it must open the teaching home again and
        // finish itself.
        assertEquals(10, login.getIntent().getIntExtra("index", 0));
        ((EditText) login.findViewById(R.id.edt_login_user)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText("123456");
        tap(login, R.id.btn_login);
        shows(opened(TeachingActivity.class), R.id.teaching_coach_name1, "李教练");
        assertTrue(login.isFinishing());
    }

    @Test
    public void regionWithoutCoachesAsksForAnother() throws Exception {
        backend.login();
        MainActivity main = main();
        // The stored location is set before the teach entry is tapped so the teaching home loads a
        // region that has no coaches.
        SPUtil.put(main, "location_address", "北京市");
        tap(main, R.id.text_home_teach);
        TeachingActivity home = TestBackend.next(TeachingActivity.class);
        // An empty region still fills the slots with defaults, here 0年 for the first coach's
        // years, which is what shows waits for.
        shows(home, R.id.teaching_age1, "0年");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.findViewById(R.id.teaching_recommend_img1).isEnabled());
        // withText finds the dialog's confirm button by its label, because the dialog's views are
        // not looked up by id here.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        // The clock is advanced 300 ms so that any start put off after the tap has run before the
        // next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(ProvinceActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void coachListLoadsMorePagesAndAnEmptyKindSaysSo() throws Exception {
        backend.login();
        moreCoaches();
        TeachingActivity home = home();
        tap(home, R.id.teaching_more);
        // With more than twenty coaches the first page fills twenty rows.
        ListView list = rows(list(TestBackend.next(TeachingCoachActivitty.class)), 20);
        // The tab asks for its first page twice (itself and its refresh); a late one would add to page 2.
        TestBackend.waitForReplies();
        // Position 20, one past the twenty coach rows, is the load-more view; tapping it asks for
        // the next page, after which the list holds 23 rows.
        tap(list.getAdapter().getView(20, null, list));
        rows(list, 23);

        tap(home, R.id.teaching_course);
        TeachingCourseActivity courses = TestBackend.next(TeachingCourseActivity.class);
        rows(list(courses), 2);
        // The classify kind has no courses, so its tab shows the no-data view and a no-more-data
        // toast; until polls because the load finishes later.
        tap(courses, R.id.llayout_teaching_classify);
        final View none = tab(courses).findViewById(R.id.no_data);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return none.getVisibility() == View.VISIBLE;
            }
        });
        toast("没有更多数据了");
    }

    @Test
    public void aFailedLoadMoreOfCoachesAsksForThatPageAgain() throws Exception {
        backend.login();
        moreCoaches();
        // Lets the route fail exactly once, so a retry of the same page can succeed.
        final boolean[] failed = {false};
        backend.server.route("GET", "/golf/teach/teachList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                // Only the request for page "1", the load-more after the first twenty rows, fails;
                // page 0 loads normally, as rows(list, 20) shows.
                if ("1".equals(req.param("pages")) && !failed[0]) {
                    failed[0] = true;
                    throw backend.server.fail(400, 404);
                }
                // For every other request the handler returns null and the test expects the normal
                // list reply.
                return null;
            }
        });
        TeachingActivity home = home();
        tap(home, R.id.teaching_more);
        ListView list = rows(list(TestBackend.next(TeachingCoachActivitty.class)), 20);
        TestBackend.waitForReplies();
        // This first load-more fails; the second tap must ask for the same page again, and the
        // list then reaches 23 rows rather than skipping a page.
        tap(list.getAdapter().getView(20, null, list));
        TestBackend.waitForReplies();
        tap(list.getAdapter().getView(20, null, list));
        rows(list, 23);
    }

    @Test
    public void pointsPayPartOfACourse() throws Exception {
        JsonObject me = backend.login();
        // Gives the user 30000 points on the backend before the course page loads them.
        points(me, 30000);
        CourseInformationActivity course = course(7001);
        shows(course, R.id.tv_discount_coupon_des, "没有优惠券可使用！");
        assertEquals("共30000积分", text(course, R.id.tv_integral));
        // The points switch lowers ¥2850.00 to ¥2550.00, so 30000 points count as 300 yuan: 100
        // points to a yuan.
        tap(course, R.id.chooses_button);
        assertEquals("¥2550.00", text(course, R.id.course_particulars_moneyall));
        JsonObject order = order(course);
        assertEquals(2550, order.get("cny").getAsDouble(), 0);
        // The order's pay array carries the points as its second entry, with the amount in points.
        assertEquals("30000", order.getAsJsonArray("payarray").get(1).getAsJsonObject().get("amount").getAsString());
        // After the order is placed the backend has taken all 30000 points, leaving a balance of
        // 0.
        assertEquals(0, me(me).getAsJsonObject("ccount").get("balance").getAsInt());
    }

    @Test
    public void pointsAreRefusedBelowTwentyThousandOrReachingThePrice() throws Exception {
        JsonObject me = backend.login();
        // With the user's starting balance the switch is refused with 积分不足; the test's name puts
        // the floor at 20000 points.
        tap(course(7002), R.id.chooses_button);
        toast("积分不足");

        points(me, 30000);
        // 30000 points are worth 300 yuan, more than the ¥280 of course 7002, so they are refused.
        tap(course(7002), R.id.chooses_button);
        toast("积分抵扣不能超过订单金额");

        points(me, 20000);
        // 20000 points, worth 200 yuan, plus a 100 yuan coupon make 300, above 280: each is
        // allowed alone but not together.
        coupon(me, 5101, 100, 0);
        CourseInformationActivity course = course(7002);
        // The 100 yuan coupon is applied on opening, taking 280 to 180; the price stays 180 after
        // points are refused.
        shows(course, R.id.course_particulars_moneyall, "¥180.0");
        tap(course, R.id.chooses_button);
        toast("积分和优惠券抵扣不能超过订单金额");
        assertEquals("¥180.0", text(course, R.id.course_particulars_moneyall));
    }

    @Test
    public void largestUsableCouponIsAppliedAndUsedOnce() throws Exception {
        JsonObject me = backend.login();
        coupon(me, 5101, 100, 0);
        coupon(me, 5102, 20, 0);
        // The 500 yuan coupon becomes usable only a day from now, so the largest usable one is the
        // 100 yuan coupon.
        coupon(me, 5103, 500, System.currentTimeMillis() + 86400000L);
        CourseInformationActivity course = course(7001);
        shows(course, R.id.tv_discount_coupon_price, "-100.00元");
        // 2850 less the 100 yuan coupon gives the shown 2750 and the ordered cny.
        assertEquals("¥2750.0", text(course, R.id.course_particulars_moneyall));
        JsonObject order = order(course);
        assertEquals(2750, order.get("cny").getAsDouble(), 0);
        assertEquals("5101", order.get("couponno").getAsString());
        // Placing the order used up coupon 5101, so a fresh course page falls back to the 20 yuan
        // coupon.
        shows(course(7001), R.id.tv_discount_coupon_price, "-20.00元");
    }

    @Test
    public void couponReachingThePriceIsRefusedAndNotOrdered() throws Exception {
        JsonObject me = backend.login();
        coupon(me, 5101, 300, 0);
        CourseInformationActivity course = course(7002);
        // A 300 yuan coupon meets or passes the 280 price, so it is refused on opening and the
        // full price stays.
        toast("积分和优惠券抵扣不能超过订单金额");
        assertEquals("¥280.00", text(course, R.id.course_particulars_moneyall));
        JsonObject order = order(course);
        assertEquals(280, order.get("cny").getAsDouble(), 0);
        // The refused coupon is not sent with the order.
        assertFalse(order.has("couponno"));
    }

    @Test
    public void aCouponReachingACheaperCoachsPriceIsDroppedOnSwitching() throws Exception {
        JsonObject me = backend.login();
        coupon(me, 5101, 2500, 0);
        CourseInformationActivity course = course(7001);
        // 2500 is below 2850, so the coupon is applied at first.
        shows(course, R.id.tv_discount_coupon_price, "-2500.00元");
        ListView coaches = (ListView) course.findViewById(R.id.course_particulars_techlv);
        // Switching to the second coach prices the course at 2300, which the 2500 coupon would
        // pass, so the coupon is dropped and its amount cleared.
        coaches.performItemClick(null, 1, 1);
        toast("积分和优惠券抵扣不能超过订单金额");
        assertEquals("¥2300.00", text(course, R.id.course_particulars_moneyall));
        assertEquals("", text(course, R.id.tv_discount_coupon_price));
        JsonObject order = order(course);
        assertEquals(2300, order.get("cny").getAsDouble(), 0);
        assertFalse(order.has("couponno"));
    }

    @Test
    public void aCouponPickedOnThePickerPricesTheOrder() throws Exception {
        JsonObject me = backend.login();
        coupon(me, 5101, 100, 0);
        coupon(me, 5102, 20, 0);
        CourseInformationActivity course = course(7001);
        shows(course, R.id.tv_discount_coupon_price, "-100.00元");
        tap(course, R.id.rlayout_discount_coupon);
        // The coupon picker is built by hand from the intent the course page started it with, so
        // its result can be handed back to the course page.
        Intent pick = shadowOf(course).getNextStartedActivityForResult().intent;
        MyDiscountCouponActivity coupons = Robolectric.buildActivity(MyDiscountCouponActivity.class, pick).setup().get();
        ListView offered = rows((ListView) coupons.findViewById(R.id.list_my_discount_coupon_not), 2);
        for (int i = 0; i < 2; i++) {
            // Row order in the picker is not relied on; the row whose coupon is 5102 is found and
            // picked.
            if (((MyDiscountCouponBean.NotusedBean) offered.getItemAtPosition(i)).getPropno() == 5102) {
                offered.performItemClick(row(offered, i), i, i);
            }
        }
        tap(coupons, R.id.text_right);
        // The picker's result code and intent are delivered to the course page as if the picker
        // had finished.
        shadowOf(course).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("-20.00元", text(course, R.id.tv_discount_coupon_price));
        assertEquals("5102", order(course).get("couponno").getAsString());
    }

    @Test
    public void usedUpOrExpiredLessonsShowNoQr() throws Exception {
        JsonObject me = backend.login();
        JsonObject used = paidLesson(backend, me, 7002, 70021, 10003);
        used.addProperty("status", 4);
        // A lesson with status 4 and no lessons left counts as used up.
        used.getAsJsonObject("lesson").addProperty("sum", 0);
        // A second lesson expired a second ago counts as used up too.
        paidLesson(backend, me, 7003, 70031, COACH).getAsJsonObject("lesson").addProperty("expiretime", System.currentTimeMillis() - 1000);
        tap(home(), R.id.btn_right);
        ListView list = rows((ListView) TestBackend.next(MyTeachingActivity.class).findViewById(R.id.teaching_lv), 2);
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.item_my_teaching_used).getVisibility());
            // The toast shadow is cleared so each row's toast is checked on its own.
            ShadowToast.reset();
            // A used-up or expired lesson shows the used marker and a toast instead of the QR
            // dialog.
            list.performItemClick(row(list, i), i, i);
            toast("课程已使用完成");
        }
    }

    @Test
    public void scanOfAnUnreadableOrAnotherCoachsOrAUsedUpLessonIsRefused() throws Exception {
        JsonObject student = backend.login();
        // The student's lesson with coach 10003 is another coach's to scan, since the scans below
        // are made as 李教练.
        JsonObject others = paidLesson(backend, student, 7002, 70021, 10003);
        JsonObject used = paidLesson(backend, student, 7001, 70011, COACH);
        used.addProperty("status", 4);
        used.getAsJsonObject("lesson").addProperty("sum", 0);
        ContanctCustomerActivity contact = coachsContact();

        // A failed scan opens no result screen; only a toast reports it.
        scanned(contact, CodeUtils.RESULT_FAILED, null);
        toast("解析二维码失败");
        // A QR with an empty target number is refused, and the confirm button stays hidden.
        CaptureResultActivity result = scanned(contact, CodeUtils.RESULT_SUCCESS, "{\"targetno\":\"\"}");
        assertEquals("验证失败，二维码信息有误", text(result, R.id.captureresult_tv));
        assertEquals(View.GONE, result.findViewById(R.id.captureresult_confirm).getVisibility());
        result = scanned(contact, CodeUtils.RESULT_SUCCESS, qr(student, others));
        shows(result, R.id.captureresult_tv, "验证失败，当前课程验证不是本教练");
        assertEquals(View.GONE, result.findViewById(R.id.captureresult_confirm).getVisibility());
        result = scanned(contact, CodeUtils.RESULT_SUCCESS, qr(student, used));
        shows(result, R.id.captureresult_tv, "验证失败，此课程已使用完");
        // The used-up lesson shows its remaining lessons as 0 next to the refusal.
        assertEquals("剩余课时：  0课时", text(result, R.id.captureresult_teaching_periodnum));
        assertEquals(View.GONE, result.findViewById(R.id.captureresult_confirm).getVisibility());
    }

    @Test
    public void timeLimitedLessonShowsItsDatesAndStaysUsable() throws Exception {
        JsonObject student = backend.login();
        JsonObject lesson = paidLesson(backend, student, 7003, 70031, COACH);
        // Course 7003 is time limited, so the result screen shows a date range instead of a lesson
        // count.
        CaptureResultActivity result = scanned(coachsContact(), CodeUtils.RESULT_SUCCESS, qr(student, lesson));
        SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日");
        // The range runs from the order's createtime to the lesson's expiretime, both formatted as
        // year, month and day.
        shows(result, R.id.captureresult_teaching_periodnum, "时间区间：  " + day.format(new Date(lesson.get("createtime").getAsLong()))
                + "-" + day.format(new Date(lesson.getAsJsonObject("lesson").get("expiretime").getAsLong())));
        assertEquals("验证成功，教练可以进行验证", text(result, R.id.captureresult_tv));
        tap(result, R.id.captureresult_confirm);
        toast("验证成功");
        // Confirming sets the lesson order's status to 3 and raises the first coach's lesson count
        // from 520 to 521.
        assertEquals(3, lesson.get("status").getAsInt());
        assertEquals(521, backend.server.<JsonObject>data("teach").getAsJsonArray("coaches").get(0).getAsJsonObject().get("counts").getAsInt());
    }

    @Test
    public void anExpiredLoginIsSentToLogInAgain() throws Exception {
        backend.login();
        TeachingActivity home = home();
        // Dropping the token on the backend makes the next request fail as logged out.
        backend.server.dropToken(MyApplication.getInstance().Token);
        tap(home, R.id.btn_right);
        TestBackend.next(MyTeachingActivity.class);
        // The my-lessons screen opens and then sends the user to log in, with index 5.
        assertEquals(5, opened(LoginActivity.class).getIntent().getIntExtra("index", 0));
    }

    /** Adds 21 copies of the third coach, so the coach list has more than one page. */
    private void moreCoaches() {
        JsonArray coaches = backend.server.<JsonObject>data("teach").getAsJsonArray("coaches");
        for (int i = 0; i < 21; i++) {
            // Each copy is a deep copy, so changing its fields leaves the original third coach
            // unchanged.
            JsonObject more = coaches.get(2).getAsJsonObject().deepCopy();
            more.addProperty("merchantno", 4001);
            more.addProperty("suggest", 3);
            coaches.add(more);
        }
    }

    /** The contact screen of coach 李教练, opened from the drawer once it shows the coach's profile. */
    private ContanctCustomerActivity coachsContact() throws Exception {
        loginAs(backend, COACH);
        MainActivity main = main();
        shows(main, R.id.text_drawer_name, "李教练");
        tap(main, R.id.drawer_contactcustomer);
        ContanctCustomerActivity contact = TestBackend.next(ContanctCustomerActivity.class);
        assertEquals(View.VISIBLE, contact.findViewById(R.id.toCaptureQr).getVisibility());
        return contact;
    }

    /** The camera opened on the contact screen, what it hands back, and the screen that then opens. */
    private static CaptureResultActivity scanned(Activity contact, int type, String text) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        tap(contact, R.id.toCaptureQr);
        Intent camera = shadowOf(contact).getNextStartedActivityForResult().intent;
        Intent data = new Intent().putExtra(CodeUtils.RESULT_TYPE, type).putExtra(CodeUtils.RESULT_STRING, text);
        shadowOf(contact).receiveResult(camera, Activity.RESULT_OK, data);
        return type == CodeUtils.RESULT_SUCCESS ? TestBackend.next(CaptureResultActivity.class) : null;
    }

    /** The text of a lesson's QR, as my lessons make it. */
    private static String qr(JsonObject student, JsonObject lesson) {
        return "{\"targetno\":\"" + student.get("userno").getAsInt() + "\",\"propno\":\"" + propno(lesson) + "\"}";
    }

    /** The order the course screen places, once payment opens with it. */
    private JsonObject order(Activity course) throws Exception {
        tap(course, R.id.course_particulars_submit);
        return backend.server.order(Teach.opened(OnlinePaymentsActivity.class).getIntent().getStringExtra("orderno"));
    }

    /**
     * Returns the backend's stored record of the user, so points set there are what the app loads
     * and what it leaves after ordering.
     */
    private JsonObject me(JsonObject user) {
        return Teach.user(backend, user.get("userno").getAsInt());
    }

    private void points(JsonObject user, int balance) {
        me(user).getAsJsonObject("ccount").addProperty("balance", balance);
    }

    /** A teaching coupon of the user, usable from that time. */
    private void coupon(JsonObject user, int propno, int discount, long from) {
        backend.server.<JsonObject>data("pay").getAsJsonArray("coupons").add(JsonParser.parseString("{\"propno\": " + propno
                + ", \"userno\": " + user.get("userno").getAsInt() + ", \"type\": \"coupon\", \"category\": 3, \"merchantname\": \"悠享高尔夫教学\","
                + " \"merchantno\": 1, \"counts\": 1, \"discountCny\": " + discount + ", \"minamount\": 0, \"dismaxamount\": 0,"
                + " \"startgettime\": " + from + ", \"endusetime\": 4102444800000, \"holes\": null, \"courtdate\": null}"));
    }

    /**
     * Depth-first search of a view tree for a TextView whose text matches exactly; the first match
     * in child order wins, and null means none.
     */
    private static View withText(View view, String text) {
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
