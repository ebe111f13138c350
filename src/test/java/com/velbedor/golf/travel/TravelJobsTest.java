/*
 * Drives each travel feature through its screens, starting from the travel home tab, against the
 * TestBackend rule's fake server. Most tests log in first and open a screen with a Trip helper
 * such as list, detail, date, order or tourists. They then tap views, wait for asynchronous loads
 * with waitFor, and read either the views or the server's JSON to check what was stored. A
 * launched activity is checked through startedIntent. When a test must go on inside that activity,
 * it builds it from the intent and feeds its result back with receiveResult.
 */
package com.velbedor.golf.travel;

import static com.velbedor.golf.travel.Trip.addTourist;
import static com.velbedor.golf.travel.Trip.date;
import static com.velbedor.golf.travel.Trip.detail;
import static com.velbedor.golf.travel.Trip.finished;
import static com.velbedor.golf.travel.Trip.home;
import static com.velbedor.golf.travel.Trip.list;
import static com.velbedor.golf.travel.Trip.order;
import static com.velbedor.golf.travel.Trip.row;
import static com.velbedor.golf.travel.Trip.rows;
import static com.velbedor.golf.travel.Trip.startedIntent;
import static com.velbedor.golf.travel.Trip.tap;
import static com.velbedor.golf.travel.Trip.tapDay;
import static com.velbedor.golf.travel.Trip.text;
import static com.velbedor.golf.travel.Trip.tourist;
import static com.velbedor.golf.travel.Trip.tourists;
import static com.velbedor.golf.travel.Trip.type;
import static com.velbedor.golf.travel.Trip.waitFor;
import static com.velbedor.golf.travel.Trip.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.ContanctCustomerActivity;
import com.velbedor.golf.activity.MyMemberActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.common.SearchActivity;
import com.velbedor.golf.activity.common.WebViewActivity;
import com.velbedor.golf.activity.travel.TravelClassifyActivity;
import com.velbedor.golf.activity.travel.TravelDateActivity;
import com.velbedor.golf.activity.travel.TravelDetailActivity;
import com.velbedor.golf.activity.travel.TravelOrderActivity;
import com.velbedor.golf.activity.travel.TravelTouristActivity;
import com.velbedor.golf.activity.travel.TravelTouristAddActivity;
import com.velbedor.golf.bean.OrderNumberBean;
import com.velbedor.golf.bean.TravelGoodsBean;
import com.velbedor.golf.bean.TravelTouristBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.Callable;

/**
 * The travel jobs, each as a user runs it from the home tab's 旅游 entry: the package lists, search,
 * the banner, a package's details, the departure calendar, the travellers and the order to payment.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelJobsTest {

    /**
     * The server fixture used by every test. Its data("travel") and data("pay") JSON can be edited
     * in place to seed travellers and coupons.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void homeTabOpensTheHotPackagesCheapestFirst() throws Exception {
        // Opens the package list from the hot-packages button on the travel home screen.
        TravelClassifyActivity list = list(home(), R.id.img_hot);
        assertEquals("热门旅游", text(list, R.id.text_title));
        // The adapter has one row beyond the packages, the load-more footer, so a count of 3 means
        // 2 packages.
        assertEquals(2, rows(list).getAdapter().getCount() - 1);
        assertEquals("云南昆明春城湖畔4日游", row(list, 0).getShowname());
        assertEquals("海南三亚亚龙湾高尔夫5日游", row(list, 1).getShowname());
    }

    @Test
    public void searchFindsAPackageByDestinationAndOpensIt() throws Exception {
        backend.login();
        tap(home(), R.id.rlayout_search);
        SearchActivity search = TestBackend.next(SearchActivity.class);
        type(search, R.id.edt_golf_booking_search, "云南");
        tap(search, R.id.text_golf_booking_search);
        ListView result = (ListView) search.findViewById(R.id.result_listview);
        // Waits until the result list holds one row before reading item 0.
        waitFor(result, 1);
        assertEquals("云南昆明春城湖畔4日游", ((TravelGoodsBean.DataBean) result.getAdapter().getItem(0)).getShowname());
        // A null view is enough here, because the click is resolved from the position alone.
        result.performItemClick(null, 0, 0);
        assertEquals("160004", startedIntent().getStringExtra("procode"));
    }

    @Test
    public void bannerAdOpensItsPackage() throws Exception {
        backend.login();
        ViewGroup pager = ((ConvenientBanner<?>) home().findViewById(R.id.banner)).getViewPager();
        tap(pager.getChildAt(0));
        // The first banner page opens package 160001, seen in the procode extra of the launched
        // intent.
        assertEquals("160001", startedIntent().getStringExtra("procode"));
    }

    @Test
    public void detailShowsThePackageAtTheMembersPrice() throws Exception {
        backend.login();
        TravelDetailActivity detail = detail(160001);
        assertEquals("海南三亚亚龙湾高尔夫5日游", text(detail, R.id.good_name));
        // The logged-in user's level shows as 银卡, and the line below also shows the 金卡 price.
        assertEquals("银卡", text(detail, R.id.tv_level));
        assertEquals("¥6500.00", text(detail, R.id.tv_up));
        assertEquals("金卡价 ¥6200.00", text(detail, R.id.gold_text));
        assertEquals("销量128", text(detail, R.id.text_sales));
        // startedIntent returns the latest launch, so each tap's target is checked before the next
        // tap.
        tap(detail, R.id.rlayout_service);
        assertEquals(ContanctCustomerActivity.class.getName(), startedIntent().getComponent().getClassName());
        tap(detail, R.id.llayout_update_member);
        assertEquals(MyMemberActivity.class.getName(), startedIntent().getComponent().getClassName());
        tap(detail, R.id.buy_now);
        // Buy now passes the package on as the serializable "data" extra.
        assertNotNull(startedIntent().getSerializableExtra("data"));
    }

    @Test
    public void calendarPicksASpecialDayWithItsPrices() throws Exception {
        backend.login();
        TravelDateActivity date = date(160001);
        assertEquals("¥6500.00", text(date, R.id.adult_price));
        // Three days from today is the day the fixture prices specially, 8500 for an adult against
        // the usual 6500 shown above.
        Calendar special = Calendar.getInstance();
        special.add(Calendar.DAY_OF_MONTH, 3);
        tapDay(date, special);
        // Calendar months start at 0, so the month is shifted by one: a day in March has MONTH 2
        // and shows as 3月.
        assertEquals(special.get(Calendar.YEAR) + "年" + (special.get(Calendar.MONTH) + 1) + "月"
                + special.get(Calendar.DAY_OF_MONTH) + "日", text(date, R.id.tv_date));
        assertEquals("¥8500.00", text(date, R.id.adult_price));
        assertEquals("¥3700.00", text(date, R.id.child_price));
        assertEquals("¥1100.00", text(date, R.id.adult_single_price));
    }

    @Test
    public void addAndEditATraveller() throws Exception {
        backend.login();
        // The two numbers of order are the adult and child counts: order(160001, 2, 1) below shows
        // "2成人 1儿童".
        TravelTouristActivity tourists = tourists(order(160001, 1, 0));
        tap(tourists, R.id.rlayout_add_tourist);
        // The add form is started for result, so it is built from that same intent to run its
        // save.
        Intent add = shadowOf(tourists).getNextStartedActivityForResult().intent;
        TravelTouristAddActivity form = Robolectric.buildActivity(TravelTouristAddActivity.class, add).setup().get();
        type(form, R.id.edt_name, "李雷");
        type(form, R.id.edt_phone, "13900000002");
        // Choosing passport makes the saved card type "2", as the check after the edit confirms.
        tap(form, R.id.passport);
        type(form, R.id.edt_card, "E12345678");
        tap(form, R.id.text_right);
        finished(form);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Result code 200 is what makes the traveller list reload and show the new entry.
        shadowOf(tourists).receiveResult(add, 200, null);
        ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 1);
        TravelTouristBean.DataBean li = (TravelTouristBean.DataBean) list.getAdapter().getItem(0);
        assertEquals("李雷", li.getTouristname());

        // The edit button's listener is attached when a row view is built, so a freshly built
        // row's button can be tapped.
        tap(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_edit));
        form = Robolectric.buildActivity(TravelTouristAddActivity.class, startedIntent()).setup().get();
        assertEquals("编辑游客信息", text(form, R.id.text_title));
        type(form, R.id.edt_card, "E87654321");
        tap(form, R.id.text_right);
        finished(form);
        JsonObject saved = tourist(backend.server, li.getTouristno());
        assertEquals("E87654321", saved.get("cardno").getAsString());
        // The edit keeps the passport type chosen when the traveller was added.
        assertEquals("2", saved.get("cardtype").getAsString());
    }

    @Test
    public void deleteATraveller() throws Exception {
        JsonObject user = backend.login();
        addTourist(backend.server, user, "韩梅梅", "1", "11010519491231002X");
        TravelTouristActivity tourists = tourists(order(160001, 1, 0));
        ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 1);
        // A long press asks for confirmation in a dialog, and the 确认 button is tapped by its text.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        // Moves the main looper's clock forward 300 ms so that posts delayed by that much run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        final View none = tourists.findViewById(R.id.tv_no);
        // The empty-list view turns visible once the list reloads with no travellers left.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return none.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, tourist(backend.server, 101));
    }

    @Test
    public void contractLinkOpensTheTravelContract() throws Exception {
        backend.login();
        TravelOrderActivity order = order(160001, 1, 0);
        TextView agreement = (TextView) order.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        // The agreement text holds two clickable spans. The one within characters 0 to 18 ticks
        // the checkbox, and the one within 18 to 22 opens the contract page.
        text.getSpans(0, 18, ClickableSpan.class)[0].onClick(agreement);
        assertTrue(((CheckBox) order.findViewById(R.id.cb_agreement)).isChecked());
        text.getSpans(18, 22, ClickableSpan.class)[0].onClick(agreement);
        WebViewActivity page = TestBackend.next(WebViewActivity.class);
        assertEquals("http://www.golfclub.example/readAND/treval/members.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void bestCouponIsTakenOffTheTotal() throws Exception {
        JsonObject user = backend.login();
        // Two coupons worth 100 and 300 go to the same user, and only the larger one is applied.
        coupon(user, 7001, 100);
        coupon(user, 7002, 300);
        final TravelOrderActivity order = order(160002, 1, 0);
        // The coupon discount is loaded after the screen opens, so its text is polled until it is
        // filled.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(order, R.id.tv_discount_coupon_price).length() > 0;
            }
        });
        assertEquals("-¥300.00", text(order, R.id.tv_discount_coupon_price));
        // Package 160002 costs 1880 for one adult, and 1880 − 300 = 1580.
        assertEquals("¥1580.00", text(order, R.id.tv_tp));
    }

    @Test
    public void orderTheTripWithItsTravellersToPayment() throws Exception {
        JsonObject user = backend.login();
        addTourist(backend.server, user, "韩梅梅", "1", "11010519491231002X");
        addTourist(backend.server, user, "李雷", "2", "E12345678");
        TravelOrderActivity order = order(160001, 2, 1);
        assertEquals("2成人 1儿童", text(order, R.id.people).trim());
        assertEquals("¥15700.00", text(order, R.id.tv_tp));

        TravelTouristActivity tourists = tourists(order);
        // The picker that tourists opened was started for result, and its intent is kept to return
        // the chosen travellers.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 2);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        // Two adults and one child need only two travellers, so picking two gives 2/2.
        assertEquals("已选2/2位游客", text(tourists, R.id.tv_tourist));
        tap(tourists, R.id.text_right);
        // The picker's own result code and intent are handed back to the order screen.
        shadowOf(order).receiveResult(pick, shadowOf(tourists).getResultCode(), shadowOf(tourists).getResultIntent());
        ListView chosen = (ListView) order.findViewById(R.id.list_view);
        assertEquals("李雷", ((TravelTouristBean.DataBean) chosen.getAdapter().getItem(1)).getTouristname());

        type(order, R.id.edt_name, "王明");
        type(order, R.id.edt_phone, "13800000001");
        type(order, R.id.edt_email, "ming@example.com");
        tap(order, R.id.cb_agreement);
        tap(order, R.id.bt_submit);
        // Submitting creates the order on the server first, so the payment screen's launch is
        // awaited.
        Intent pay = Trip.awaitStarted(OnlinePaymentActivity.class);
        assertEquals("travel", pay.getStringExtra("who"));
        OnlinePaymentActivity payment = Robolectric.buildActivity(OnlinePaymentActivity.class, pay).setup().get();
        assertEquals("¥15700.00", text(payment, R.id.text_online_payment_price));
        // The order number in the "data" extra finds the order the server stored.
        JsonObject stored = backend.server.order(((OrderNumberBean) pay.getSerializableExtra("data")).getOrderno());
        assertEquals("travel", stored.get("kind").getAsString());
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(15700, stored.get("cny").getAsDouble(), 0);
        assertEquals(user.get("userno"), stored.get("userno"));
        // Both chosen travellers are stored as adults, and the child has no traveller.
        assertEquals(2, stored.getAsJsonObject("moreInfo").getAsJsonArray("adultList").size());
        // The contact email is written to the user's profile after the payment screen starts, so
        // it is polled.
        final JsonObject me = backend.server.userOf(user.get("token").getAsString());
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "ming@example.com".equals(me.get("email").getAsString());
            }
        });
    }

    /** A coupon of the user for every kind of order, worth that much. */
    private void coupon(JsonObject user, int propno, int discount) {
        // The copy keeps every other field of the first seeded coupon and leaves that coupon
        // unchanged. The changed copy is added as a new entry.
        JsonObject c = backend.server.<JsonObject>data("pay").getAsJsonArray("coupons").get(0).getAsJsonObject().deepCopy();
        c.addProperty("propno", propno);
        c.add("userno", user.get("userno"));
        c.addProperty("discountCny", discount);
        backend.server.<JsonObject>data("pay").getAsJsonArray("coupons").add(c);
    }
}
