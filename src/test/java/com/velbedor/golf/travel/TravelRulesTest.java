/*
 * Tests the branches and limits behind the travel screens against the TestBackend rule's fake
 * server. Covered are paging and city filters, login detours (including an expired token and a
 * screen rebuilt while logging in), days with no departure, and traveller kinds missing on a day.
 * Also covered are party counts and totals, traveller selection and validation, the order of
 * submit checks, e-coin deductions and coupon reloads. Most tests open a screen with a Trip
 * helper, act on its views, and read the result from toasts, view text or the server's JSON. A
 * login detour is finished with logIn. Its result code, 7 from a detail screen and 777 from an
 * order screen, is then fed back with receiveResult.
 */
package com.velbedor.golf.travel;

import static com.velbedor.golf.travel.Trip.addTourist;
import static com.velbedor.golf.travel.Trip.date;
import static com.velbedor.golf.travel.Trip.home;
import static com.velbedor.golf.travel.Trip.list;
import static com.velbedor.golf.travel.Trip.order;
import static com.velbedor.golf.travel.Trip.row;
import static com.velbedor.golf.travel.Trip.rows;
import static com.velbedor.golf.travel.Trip.startedIntent;
import static com.velbedor.golf.travel.Trip.tap;
import static com.velbedor.golf.travel.Trip.tapDay;
import static com.velbedor.golf.travel.Trip.text;
import static com.velbedor.golf.travel.Trip.tourists;
import static com.velbedor.golf.travel.Trip.type;
import static com.velbedor.golf.travel.Trip.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.common.ProvinceActivity;
import com.velbedor.golf.activity.common.SearchActivity;
import com.velbedor.golf.activity.travel.TravelActivity;
import com.velbedor.golf.activity.travel.TravelClassifyActivity;
import com.velbedor.golf.activity.travel.TravelDateActivity;
import com.velbedor.golf.activity.travel.TravelDetailActivity;
import com.velbedor.golf.activity.travel.TravelOrderActivity;
import com.velbedor.golf.activity.travel.TravelTouristActivity;
import com.velbedor.golf.activity.travel.TravelTouristAddActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.OrderNumberBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.Callable;

/** The rules and branches the travel jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class TravelRulesTest {

    /**
     * The server fixture behind every test. Its travel, pay and user JSON is edited in place where
     * a test needs other data.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void driveAroundListFollowsTheChosenCityAfterLoadingMore() throws Exception {
        TravelClassifyActivity list = list(home(), R.id.img_driving);
        assertEquals("开车周边", text(list, R.id.text_title));
        // The adapter's extra row is the load-more footer, so a count of 3 means 2 packages.
        assertEquals(2, rows(list).getAdapter().getCount() - 1);
        final ListView rows = rows(list);
        // Position 2 is the footer just past the two packages, and clicking it asks for more.
        rows.performItemClick(null, 2, 2);
        final View footer = rows.getAdapter().getView(2, null, rows);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The footer is hidden once the load finds nothing more.
                return footer.getVisibility() == View.GONE;
            }
        });
        tap(list, R.id.text_right);
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ProvinceActivity.class.getName(), pick.getComponent().getClassName());
        // Returning a city with result code 200 reloads the list for that city. It ends up with
        // one package plus the footer.
        shadowOf(list).receiveResult(pick, 200, new Intent().putExtra("city", "深圳市"));
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getAdapter().getCount() - 1 == 1;
            }
        });
        assertEquals("深圳观澜湖周末2日畅打", row(list, 0).getShowname());
    }

    @Test
    public void loggedOutUserLogsInBeforeSeeingAPackage() throws Exception {
        // No login happens before this test, so opening a package must go through the login screen
        // first.
        TravelClassifyActivity list = list(home(), R.id.img_word);
        assertEquals("泰国芭提雅高尔夫6日游", row(list, 0).getShowname());
        rows(list).performItemClick(null, 0, 0);
        Intent login = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries index 8.
        assertEquals(8, login.getIntExtra("index", 0));
        // The login is done before the result is delivered, so the list finds a logged-in user
        // when it gets code 7.
        backend.login();
        shadowOf(list).receiveResult(login, 7, null);
        assertEquals("160006", TestBackend.next(TravelDetailActivity.class).getIntent().getStringExtra("procode"));
    }

    @Test
    public void aBannerPackageOpensAfterLoggingInThoughTheScreenWasRebuilt() throws Exception {
        // The activity is built through its own controller so that it can be recreated. It reuses
        // the intent home() was opened with.
        ActivityController<TravelActivity> home = Robolectric.buildActivity(TravelActivity.class, home().getIntent()).setup();
        ViewGroup pager = ((ConvenientBanner<?>) home.get().findViewById(R.id.banner)).getViewPager();
        tap(pager.getChildAt(0));
        Intent login = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The system rebuilds the travel home while the login screen is in front.
        home.recreate();
        backend.login();
        // The result reaches the rebuilt instance from home.get(). The package therefore only
        // opens if the one tapped before the rebuild is still known after it.
        shadowOf(home.get()).receiveResult(login, 7, null);
        assertEquals("160001", TestBackend.next(TravelDetailActivity.class).getIntent().getStringExtra("procode"));
    }

    @Test
    public void searchWithoutResultSaysSo() throws Exception {
        // The search runs without a login.
        tap(home(), R.id.rlayout_search);
        SearchActivity search = TestBackend.next(SearchActivity.class);
        type(search, R.id.edt_golf_booking_search, "西藏");
        tap(search, R.id.text_golf_booking_search);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "没有搜索结果".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // With no results the list stays hidden and only the toast speaks.
        assertEquals(View.GONE, search.findViewById(R.id.result_listview).getVisibility());
    }

    @Test
    public void detailReloadsAfterLoggingInAgain() throws Exception {
        JsonObject user = backend.login();
        TravelClassifyActivity list = list(home(), R.id.img_word);
        // The backend does not know this token. Opening the package then leads to the login launch
        // awaited below.
        MyApplication.getInstance().Token = "expired";
        rows(list).performItemClick(null, 0, 0);
        final TravelDetailActivity detail = TestBackend.next(TravelDetailActivity.class);
        Intent relogin = Trip.awaitStarted(LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, relogin).setup().get();
        logIn(login, user);
        assertEquals(7, shadowOf(login).getResultCode());
        // Code 7 from the login makes the detail screen load again, and the package name appears
        // once that load ends.
        shadowOf(detail).receiveResult(relogin, 7, null);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "泰国芭提雅高尔夫6日游".equals(text(detail, R.id.good_name));
            }
        });
    }

    @Test
    public void aDayWithoutDepartureCannotBePicked() throws Exception {
        backend.login();
        TravelDateActivity date = date(160002);
        String today = text(date, R.id.tv_date);
        Calendar late = Calendar.getInstance();
        late.add(Calendar.MONTH, 2);
        // getActualMaximum gives the month's real last day. For example, starting on January 10
        // this picks March 31, which package 160002 offers no departure for.
        late.set(Calendar.DAY_OF_MONTH, late.getActualMaximum(Calendar.DAY_OF_MONTH));
        tapDay(date, late);
        assertEquals("你选择的不可预定，请重新选择!", ShadowToast.getTextOfLatestToast());
        // The refused day leaves the selected date as it was.
        assertEquals(today, text(date, R.id.tv_date));
    }

    @Test
    public void travellerKindsNotSoldOnThePickedDayAreLeftOut() throws Exception {
        backend.login();
        // The package's departures end before its special day, which prices adults and children only.
        backend.server.<JsonObject>data("travel").getAsJsonArray("packages").get(0).getAsJsonObject().addProperty("days", 2);
        TravelDateActivity date = date(160001);
        // One single-room adult is added before the special day is picked. That day prices no
        // single rooms, so the row is hidden and the party keeps only its 1 adult at 8500.
        tap(date, R.id.adult_single_plus_img);
        Calendar special = Calendar.getInstance();
        special.add(Calendar.DAY_OF_MONTH, 3);
        tapDay(date, special);
        assertEquals(View.GONE, date.findViewById(R.id.rlayout_adult_single).getVisibility());
        tap(date, R.id.bt_submit);
        TravelOrderActivity order = TestBackend.next(TravelOrderActivity.class);
        assertEquals("1成人", text(order, R.id.people).trim());
        assertEquals("¥8500.00", text(order, R.id.tv_tp));
    }

    @Test
    public void totalCountsEveryTravellerKindAndChildrenNeedNoTraveller() throws Exception {
        backend.login();
        TravelDateActivity date = date(160001);
        tap(date, R.id.adult_plus_img);
        tap(date, R.id.adult_single_plus_img);
        // One tap on double rooms adds 2 people, as the "2" below shows.
        tap(date, R.id.adult_double_plus_img);
        tap(date, R.id.non_playing_plus_img);
        tap(date, R.id.child_plus_img);
        assertEquals("2", text(date, R.id.adult_double_num));
        tap(date, R.id.bt_submit);
        TravelOrderActivity order = TestBackend.next(TravelOrderActivity.class);
        assertEquals("2成人 1单人间 2双人间 1非球员  1儿童", text(order, R.id.people).trim());
        assertEquals("¥21500.00", text(order, R.id.tv_tp));
        // Travellers are needed for 2 adults + 1 single + 2 double + 1 non-player = 6; the child
        // is not counted.
        assertEquals("已选0/6位游客", text(tourists(order), R.id.tv_tourist));
    }

    @Test
    public void travellersMustMatchThePartyExactly() throws Exception {
        JsonObject user = backend.login();
        addTourist(backend.server, user, "韩梅梅", "1", "11010519491231002X");
        addTourist(backend.server, user, "李雷", "2", "E12345678");
        addTourist(backend.server, user, "林涛", "2", "E22345678");
        TravelOrderActivity order = order(160001, 2, 0);
        TravelTouristActivity tourists = tourists(order);
        ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 3);
        // With 2 adults, one pick is 1 short.
        list.performItemClick(null, 0, 0);
        tap(tourists, R.id.text_right);
        assertEquals("缺少1位游客", ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, 1, 1);
        // Three picks are 1 too many, and the picker stays open.
        list.performItemClick(null, 2, 2);
        tap(tourists, R.id.text_right);
        assertEquals("超过1位游客", ShadowToast.getTextOfLatestToast());
        assertFalse(tourists.isFinishing());
        // Clicking the first traveller again unchecks it and leaves exactly 2.
        list.performItemClick(null, 0, 0);
        tap(tourists, R.id.text_right);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        shadowOf(order).receiveResult(pick, 200, shadowOf(tourists).getResultIntent());
        // Opening the picker again shows the 2 travellers returned before as still checked.
        tourists = tourists(order);
        waitFor((ListView) tourists.findViewById(R.id.list_view), 3);
        assertEquals("已选2/2位游客", text(tourists, R.id.tv_tourist));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCheckedTravellerStaysCheckedWhenAnotherIsDeleted() throws Exception {
        JsonObject user = backend.login();
        addTourist(backend.server, user, "韩梅梅", "1", "11010519491231002X");
        addTourist(backend.server, user, "李雷", "2", "E12345678");
        addTourist(backend.server, user, "林涛", "2", "E22345678");
        TravelTouristActivity tourists = tourists(order(160001, 1, 0));
        final ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 3);
        // The third traveller is checked and then the first is deleted. The check must follow the
        // traveller and not its row position.
        list.performItemClick(null, 2, 2);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        tap(Trip.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 2;
            }
        });
        assertEquals("已选1/1位游客", text(tourists, R.id.tv_tourist));
        tap(tourists, R.id.text_right);
        // The picker returns its choice as a list in the "data" extra, and this list holds only
        // the traveller still checked.
        java.util.List<com.velbedor.golf.bean.TravelTouristBean.DataBean> picked =
                (java.util.List<com.velbedor.golf.bean.TravelTouristBean.DataBean>) shadowOf(tourists).getResultIntent().getSerializableExtra("data");
        assertEquals(1, picked.size());
        assertEquals("林涛", picked.get(0).getTouristname());
    }

    @Test
    public void travellerFormChecksEveryFieldAndTheIdCardNumber() throws Exception {
        JsonObject user = backend.login();
        TravelTouristActivity tourists = tourists(order(160001, 1, 0));
        tap(tourists, R.id.rlayout_add_tourist);
        TravelTouristAddActivity form = TestBackend.next(TravelTouristAddActivity.class);
        // Each tap of save shows the first problem still left: name, then phone, then card number,
        // then the ID card number check.
        tap(form, R.id.text_right);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_name, "韩梅梅");
        tap(form, R.id.text_right);
        assertEquals("手机不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_phone, "13900000003");
        tap(form, R.id.text_right);
        assertEquals("证件号码不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_card, "110105194912310021");
        tap(form, R.id.text_right);
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The same number is accepted once passport is chosen, because only the ID card type is
        // checked for its number.
        tap(form, R.id.passport);
        tap(form, R.id.text_right);
        Trip.finished(form);
        JsonArray all = backend.server.<JsonObject>data("travel").getAsJsonArray("tourists");
        // A new traveller is added at the end of the server's list, so the last entry is the one
        // just saved.
        JsonObject saved = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(user.get("userno"), saved.get("userno"));
        assertEquals("2", saved.get("cardtype").getAsString());
    }

    @Test
    public void submitChecksContactTravellersAndAgreementInTurn() throws Exception {
        backend.login();
        TravelOrderActivity order = order(160002, 1, 0);
        type(order, R.id.edt_name, "");
        type(order, R.id.edt_phone, "");
        type(order, R.id.edt_email, "");
        // Submit reports one problem at a time, in this order: name, phone, email, email format,
        // travellers, agreement.
        submitSays(order, "请输入名称");
        type(order, R.id.edt_name, "王明");
        submitSays(order, "请输入号码");
        type(order, R.id.edt_phone, "13800000001");
        submitSays(order, "请输入邮箱");
        type(order, R.id.edt_email, "ming.example.com");
        submitSays(order, "邮箱格式不正确");
        type(order, R.id.edt_email, "ming@example.com");
        submitSays(order, "请添加游客");
        // The current token finds the logged-in user, so the new traveller belongs to that user.
        JsonObject user = backend.server.userOf(MyApplication.getInstance().Token);
        addTourist(backend.server, user, "韩梅梅", "1", "11010519491231002X");
        TravelTouristActivity tourists = tourists(order);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 1);
        list.performItemClick(null, 0, 0);
        tap(tourists, R.id.text_right);
        shadowOf(order).receiveResult(pick, 200, shadowOf(tourists).getResultIntent());
        // startedIntent takes each pending launch, so this loop empties them all. The assertNull
        // below then proves the refused submit started nothing.
        while (startedIntent() != null) {
            continue;
        }
        submitSays(order, "请确认游客满足条件并阅读合同条款");
        assertNull(startedIntent());
    }

    @Test
    public void eCoinsCountInBlocksOfTenThousandFromTwentyThousand() throws Exception {
        JsonObject user = backend.login();
        addTourist(backend.server, user, "韩梅梅", "1", "11010519491231002X");
        TravelOrderActivity order = order(160002, 1, 0);
        tap(order, R.id.chooses_button);
        // The user's starting balance is too low for any deduction.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());

        JsonObject me = backend.server.userOf(MyApplication.getInstance().Token);
        me.getAsJsonObject("ccount").addProperty("balance", 35000);
        order = order(160002, 1, 0);
        tap(order, R.id.chooses_button);
        // Of 35000 coins only 30000 are used, worth ¥300, leaving 1880 − 300 = 1580.
        assertEquals("¥300.00", text(order, R.id.tv_integral_price));
        assertEquals("¥1580.00", text(order, R.id.tv_tp));
        TravelTouristActivity tourists = tourists(order);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 1);
        list.performItemClick(null, 0, 0);
        tap(tourists, R.id.text_right);
        shadowOf(order).receiveResult(pick, 200, shadowOf(tourists).getResultIntent());
        type(order, R.id.edt_name, "王明");
        type(order, R.id.edt_phone, "13800000001");
        type(order, R.id.edt_email, "ming@example.com");
        tap(order, R.id.cb_agreement);
        tap(order, R.id.bt_submit);
        Intent pay = Trip.awaitStarted(OnlinePaymentActivity.class);
        assertEquals("1580.00", pay.getStringExtra("bp"));
        JsonObject stored = backend.server.order(((OrderNumberBean) pay.getSerializableExtra("data")).getOrderno());
        // The order's second payment entry records the coins spent, 30000.
        assertEquals("30000", stored.getAsJsonArray("payarray").get(1).getAsJsonObject().get("amount").getAsString());
        // The user JSON is the server's own object, so its balance shows the spending: 35000 −
        // 30000 = 5000.
        assertEquals(5000, me.getAsJsonObject("ccount").get("balance").getAsInt());

        me.getAsJsonObject("ccount").addProperty("balance", 200000);
        order = order(160002, 1, 0);
        tap(order, R.id.chooses_button);
        // 200000 coins would be worth ¥2000, more than the 1880 total, so nothing is taken off and
        // the total stays 1880.
        assertEquals("积分抵扣不能超过订单金额", ShadowToast.getTextOfLatestToast());
        assertEquals("¥1880.00", text(order, R.id.tv_tp));
    }

    @Test
    public void couponsReloadAfterLoggingInAgain() throws Exception {
        JsonObject user = backend.login();
        // A copy of the first seeded coupon given to this user. Its discount shows as -¥20.00 once
        // loaded.
        JsonObject coupon = backend.server.<JsonObject>data("pay").getAsJsonArray("coupons").get(0).getAsJsonObject().deepCopy();
        coupon.add("userno", user.get("userno"));
        backend.server.<JsonObject>data("pay").getAsJsonArray("coupons").add(coupon);
        TravelDateActivity date = date(160002);
        MyApplication.getInstance().Token = "expired";
        tap(date, R.id.bt_submit);
        TravelOrderActivity order = TestBackend.next(TravelOrderActivity.class);
        Intent relogin = Trip.awaitStarted(LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, relogin).setup().get();
        logIn(login, user);
        // A login opened from the order screen answers with code 777, where one from the detail
        // screen gives 7.
        assertEquals(777, shadowOf(login).getResultCode());
        shadowOf(order).receiveResult(relogin, 777, null);
        final TravelOrderActivity shown = order;
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "-¥20.00".equals(text(shown, R.id.tv_discount_coupon_price));
            }
        });
    }

    /**
     * Fills in the login form, taps login and waits for the login screen to finish.
     */
    private static void logIn(LoginActivity login, JsonObject user) throws Exception {
        // The login field gets the stored username without its first two characters.
        type(login, R.id.edt_login_user, user.get("username").getAsString().substring(2));
        type(login, R.id.edt_login_pwd, user.get("password").getAsString());
        tap(login, R.id.btn_login);
        Trip.finished(login);
    }

    /**
     * Taps submit and expects the given text to be the latest toast.
     */
    private static void submitSays(TravelOrderActivity order, String toast) {
        tap(order, R.id.bt_submit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
