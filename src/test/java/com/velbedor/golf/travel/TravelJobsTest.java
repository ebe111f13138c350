package com.velbedor.golf.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.common.SearchActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.activity.travel.TravelActivity;
import com.velbedor.golf.activity.travel.TravelClassifyActivity;
import com.velbedor.golf.activity.travel.TravelDateActivity;
import com.velbedor.golf.activity.travel.TravelDetailActivity;
import com.velbedor.golf.activity.travel.TravelOrderActivity;
import com.velbedor.golf.activity.travel.TravelTouristActivity;
import com.velbedor.golf.activity.travel.TravelTouristAddActivity;
import com.velbedor.golf.bean.OrderNumberBean;
import com.velbedor.golf.bean.TravelGoodsBean;
import com.velbedor.golf.bean.TravelTouristBean;
import com.velbedor.golf.view.datepicker.CalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.Callable;

/**
 * The travel jobs, each as a user runs it from the home tab's 旅游 entry: the package lists, search,
 * a package's details, the departure calendar, the travellers and the order to payment.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelJobsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeTabOpensTheHotPackagesCheapestFirst() throws Exception {
        TravelClassifyActivity list = list(home(), R.id.img_hot);
        assertEquals("热门旅游", text(list, R.id.text_title));
        assertEquals("云南昆明春城湖畔4日游", row(list, 0).getShowname());
        assertEquals("海南三亚亚龙湾高尔夫5日游", row(list, 1).getShowname());
        assertEquals(2, rows(list).getCount() - 1);
    }

    @Test
    public void searchFindsAPackageByDestinationAndOpensIt() throws Exception {
        backend.login();
        tap(home(), R.id.rlayout_search);
        SearchActivity search = TestBackend.next(SearchActivity.class);
        ((EditText) search.findViewById(R.id.edt_golf_booking_search)).setText("云南");
        tap(search, R.id.text_golf_booking_search);
        final ListView result = (ListView) search.findViewById(R.id.result_listview);
        waitFor(result, 1);
        assertEquals("云南昆明春城湖畔4日游", ((TravelGoodsBean.DataBean) result.getAdapter().getItem(0)).getShowname());
        result.performItemClick(null, 0, 0);
        assertEquals("160004", startedIntent().getStringExtra("procode"));
    }

    @Test
    public void bannerAdOpensItsPackage() throws Exception {
        backend.login();
        TravelActivity home = home();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewGroup pager = ((com.bigkoo.convenientbanner.ConvenientBanner<?>) home.findViewById(R.id.banner)).getViewPager();
        tap(pager.getChildAt(0));
        assertEquals("160001", startedIntent().getStringExtra("procode"));
    }

    @Test
    public void detailShowsThePackageAtTheMembersPrice() throws Exception {
        backend.login();
        TravelDetailActivity detail = detail(160001);
        assertEquals("海南三亚亚龙湾高尔夫5日游", text(detail, R.id.good_name));
        assertEquals("¥6500.00", text(detail, R.id.tv_up));
        assertEquals("银卡", text(detail, R.id.tv_level));
        assertEquals("销量128", text(detail, R.id.text_sales));
        assertEquals("金卡价 ¥6200.00", text(detail, R.id.gold_text));
        assertEquals(View.GONE, detail.findViewById(R.id.silver_llayout).getVisibility());
        tap(detail, R.id.buy_now);
        assertNotNull(startedIntent().getSerializableExtra("data"));
    }

    @Test
    public void calendarPicksASpecialDayWithItsPrices() throws Exception {
        backend.login();
        TravelDateActivity date = date(160001);
        assertEquals("¥6500.00", text(date, R.id.adult_price));
        Calendar special = Calendar.getInstance();
        special.add(Calendar.DAY_OF_MONTH, 3);
        tapDay(date, special);
        assertEquals(special.get(Calendar.YEAR) + "年" + (special.get(Calendar.MONTH) + 1) + "月"
                + special.get(Calendar.DAY_OF_MONTH) + "日", text(date, R.id.tv_date));
        assertEquals("¥8500.00", text(date, R.id.adult_price));
        assertEquals("¥3700.00", text(date, R.id.child_price));
        assertEquals("¥1100.00", text(date, R.id.adult_single_price));
    }

    @Test
    public void addAndEditATraveller() throws Exception {
        backend.login();
        TravelTouristActivity tourists = tourists(order(160001, 1, 0));
        tap(tourists, R.id.rlayout_add_tourist);
        Intent add = shadowOf(tourists).getNextStartedActivityForResult().intent;
        TravelTouristAddActivity form = Robolectric.buildActivity(TravelTouristAddActivity.class, add).setup().get();
        type(form, R.id.edt_name, "李雷");
        type(form, R.id.edt_phone, "13900000002");
        tap(form, R.id.passport);
        type(form, R.id.edt_card, "E12345678");
        tap(form, R.id.text_right);
        finished(form);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        shadowOf(tourists).receiveResult(add, 200, null);
        ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 1);
        TravelTouristBean.DataBean li = (TravelTouristBean.DataBean) list.getAdapter().getItem(0);
        assertEquals("李雷", li.getTouristname());

        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_edit).performClick();
        form = Robolectric.buildActivity(TravelTouristAddActivity.class, startedIntent()).setup().get();
        assertEquals("编辑游客信息", text(form, R.id.text_title));
        type(form, R.id.edt_card, "E87654321");
        tap(form, R.id.text_right);
        finished(form);
        JsonObject saved = tourist(li.getTouristno());
        assertEquals("E87654321", saved.get("cardno").getAsString());
        assertEquals("2", saved.get("cardtype").getAsString());
    }

    @Test
    public void deleteATraveller() throws Exception {
        JsonObject user = backend.login();
        addTourist(user, "韩梅梅", "1", "11010519491231002X");
        final TravelTouristActivity tourists = tourists(order(160001, 1, 0));
        final ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 1);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(withText(dialog, "确认"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "删除成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, backend.server.<JsonObject>data("travel").getAsJsonArray("tourists").size() - 1);
    }

    @Test
    public void orderTheTripWithItsTravellersToPayment() throws Exception {
        JsonObject user = backend.login();
        addTourist(user, "韩梅梅", "1", "11010519491231002X");
        addTourist(user, "李雷", "2", "E12345678");
        TravelOrderActivity order = order(160001, 2, 1);
        assertEquals("2成人 1儿童", text(order, R.id.people).trim());
        assertEquals("¥15700.00", text(order, R.id.tv_tp));

        TravelTouristActivity tourists = tourists(order);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        ListView list = (ListView) tourists.findViewById(R.id.list_view);
        waitFor(list, 2);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        assertEquals("已选2/2位游客", text(tourists, R.id.tv_tourist));
        tap(tourists, R.id.text_right);
        shadowOf(order).receiveResult(pick, shadowOf(tourists).getResultCode(), shadowOf(tourists).getResultIntent());
        assertEquals("李雷", ((TravelTouristBean.DataBean) ((ListView) order.findViewById(R.id.list_view)).getAdapter().getItem(1)).getTouristname());

        type(order, R.id.edt_name, "王明");
        type(order, R.id.edt_phone, "13800000001");
        type(order, R.id.edt_email, "wang@example.com");
        tap(order, R.id.cb_agreement);
        tap(order, R.id.bt_submit);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(app).peekNextStartedActivity() != null
                        && OnlinePaymentActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
            }
        });
        Intent pay = startedIntent();
        assertEquals("travel", pay.getStringExtra("who"));
        assertEquals("15700.00", pay.getStringExtra("bp"));
        JsonObject stored = backend.server.order(((OrderNumberBean) pay.getSerializableExtra("data")).getOrderno());
        assertEquals("travel", stored.get("kind").getAsString());
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(15700, stored.get("cny").getAsDouble(), 0);
        assertEquals(user.get("userno"), stored.get("userno"));
        assertEquals(2, stored.getAsJsonObject("moreInfo").getAsJsonArray("adultList").size());
    }

    // ---- the way there ----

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

    // ---- small helpers ----

    void addTourist(JsonObject user, String name, String cardtype, String cardno) {
        JsonArray all = backend.server.<JsonObject>data("travel").getAsJsonArray("tourists");
        JsonObject t = new JsonObject();
        t.addProperty("touristno", 100 + all.size());
        t.add("userno", user.get("userno"));
        t.addProperty("touristname", name);
        t.addProperty("phoneno", "13900000009");
        t.addProperty("cardtype", cardtype);
        t.addProperty("cardno", cardno);
        all.add(t);
    }

    JsonObject tourist(int touristno) {
        for (JsonElement e : backend.server.<JsonObject>data("travel").getAsJsonArray("tourists")) {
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

    static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap on a control, and the main looper run until idle as after a real tap. */
    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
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
