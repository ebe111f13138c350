/*
 * Robolectric tests that drive the membership and coupon screens against the test backend rule.
 * Each test builds or opens screens, taps them, waits for the backend's replies, and checks the
 * shown texts, the started screens and the data the backend stored. Most tests log in and put data
 * into backend.server first, and only then open a screen, so that the screen reads the data when
 * it loads. main() reaches MainActivity through the splash screen, whose drawer opens membership
 * or coupons; picker() opens the coupon screen directly. Some tests change the login token or the
 * JVM's default Locale, and the locale test restores it in a finally block.
 */
package com.velbedor.golf.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.MyMemberActivity;
import com.velbedor.golf.activity.MyMemberAgreementActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.common.PaymentFailedActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.bean.MyDiscountNewCouponBean;
import com.velbedor.golf.fragment.MyMembersOpenedFragment;
import com.velbedor.golf.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Membership (tiers, buying one, its agreement) and coupons (by state, picking one for an order). */
@RunWith(RobolectricTestRunner.class)
public class MemberCouponTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own TestBackend holding the
     * server data it writes and reads back.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void membershipShowsMyTierAndTheTiersAbove() throws Exception {
        MyMemberActivity member = member();
        // The header shows the logged-in user's tier, its end date and the integral value, as the
        // seed gives them.
        assertEquals("银卡会员", text(member, R.id.text_my_member_vip_type));
        assertEquals("2030-12-31到期", text(member, R.id.text_my_member_vip_end_time));
        assertEquals("200", text(member, R.id.text_my_member_vip_integral));
        ListView tiers = (ListView) member.findViewById(R.id.list_my_member_service);
        // Only 2 tiers are listed, gold first and diamond second; the user's own silver tier is
        // not among them.
        assertEquals(2, tiers.getAdapter().getCount());
        View gold = tiers.getAdapter().getView(0, null, tiers);
        assertEquals("金卡会员", text(gold, R.id.text_my_member_vip_name));
        // The list shows the price with two decimals after a full-width yen sign. The payment
        // screen below shows one decimal after a plain ¥, and the two signs are different
        // characters.
        assertEquals("￥2980.00/年", text(gold, R.id.text_my_member_vip_cost));
        assertEquals("升级", text(gold, R.id.text_my_member_dredge));
        assertEquals("钻卡会员", text(tiers.getAdapter().getView(1, null, tiers), R.id.text_my_member_vip_name));
    }

    @Test
    public void buyingATierPlacesAMembershipOrderThatWeChatLeavesUnpaid() throws Exception {
        // 10001 is typed as the referrer and comes back in the stored order.
        OnlinePaymentActivity pay = openPayment(member(), "10001");
        assertEquals("¥2980.0", text(pay, R.id.text_online_payment_price));
        tap(pay.findViewById(R.id.rb_wx_pay));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        // The start comes after the backend replies, so it is awaited first. Then next takes the
        // screens in order: WXPayEntryActivity, already finishing, and then PaymentFailedActivity.
        waitForStart();
        WXPayEntryActivity wechat = TestBackend.next(WXPayEntryActivity.class);
        assertTrue(wechat.isFinishing());
        TestBackend.next(PaymentFailedActivity.class);
        // The membership order is the last entry in the server's order list. It stays at status 0,
        // with the tier's 2980 price, the typed referrer and a fixed proid.
        com.google.gson.JsonArray orders = backend.server.data("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("vip", order.get("kind").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(2980, order.get("cny").getAsInt());
        assertEquals("10001", order.get("referrer").getAsString());
        assertEquals(1605270202, order.get("proid").getAsInt());
    }

    @Test
    public void alipayForATierStopsAtTheAppsKeyCheck() throws Exception {
        // No radio button is tapped, so the preselected method is used; an empty referrer is
        // accepted.
        final OnlinePaymentActivity pay = openPayment(member(), "");
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        // The key-check dialog shows only after the order reply, so it is waited for.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            }
        });
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要配置PARTNER | RSA_PRIVATE| SELLER", shadowOf(warning).getMessage().toString());
        tap(warning.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming the warning finishes the payment screen and starts nothing. The vip order is
        // still stored, so the order is placed before the key check stops the payment.
        assertTrue(pay.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        com.google.gson.JsonArray orders = backend.server.data("orders");
        assertEquals("vip", orders.get(orders.size() - 1).getAsJsonObject().get("kind").getAsString());
    }

    @Test
    public void membershipAsksForALogin() throws Exception {
        // With no login yet, the screen finishes at once and starts LoginActivity with index 20,
        // passing its who extra through unchanged.
        Intent vip = new Intent(RuntimeEnvironment.getApplication(), MyMemberActivity.class).putExtra("who", "vip2");
        MyMemberActivity member = Robolectric.buildActivity(MyMemberActivity.class, vip).setup().get();
        assertTrue(member.isFinishing());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(20, login.getIntExtra("index", 0));
        assertEquals("vip2", login.getStringExtra("who"));

        // The backend does not accept this token. The screen opens, and its reply leads to the
        // 请先登录 toast and to a login started for a result, with index 19 instead of 20.
        MyApplication.getInstance().Token = "expired";
        final MyMemberActivity again = Robolectric.buildActivity(MyMemberActivity.class).setup().get();
        TestBackend.waitForReplies();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent relogin = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(19, relogin.getIntExtra("index", 0));
        // Logging in and then delivering result 108 to the screen makes it load again. The wait
        // ends once both tiers are listed.
        backend.login();
        shadowOf(again).receiveResult(relogin, 108, null);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ListView) again.findViewById(R.id.list_my_member_service)).getAdapter().getCount() == 2;
            }
        });
    }

    @Test
    public void couponsAskForALoginAndReloadAfterIt() throws Exception {
        // The same pattern for coupons with type 1: the expired token leads to a login for a
        // result with index 18.
        MyApplication.getInstance().Token = "expired";
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MyDiscountCouponActivity.class).putExtra("type", 1);
        final MyDiscountCouponActivity coupons = Robolectric.buildActivity(MyDiscountCouponActivity.class, mine).setup().get();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(coupons).peekNextStartedActivityForResult() != null;
            }
        });
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(coupons).getNextStartedActivityForResult().intent;
        assertEquals(18, login.getIntExtra("index", 0));
        // Coupons are given to the new user before the result is delivered, so the reload sees
        // them. With none spent, the unused list holds 3 rows.
        giveSeedCoupons(backend.login());
        shadowOf(coupons).receiveResult(login, Contants.ME_DISCOUNT_SUCCESS, null);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ListView) coupons.findViewById(R.id.list_my_discount_coupon_not)).getAdapter().getCount() == 3;
            }
        });
    }

    @Test
    public void agreementPagesOpenFromMembershipAndCoupons() throws Exception {
        // One MainActivity serves both drawer taps. Both pages use MyMemberAgreementActivity and
        // differ only in their title and in the page the WebView last loaded.
        MainActivity main = main();
        tap(main.findViewById(R.id.drawer_member));
        tap(TestBackend.next(MyMemberActivity.class).findViewById(R.id.llayout_my_member_service_protocol));
        MyMemberAgreementActivity rules = TestBackend.next(MyMemberAgreementActivity.class);
        assertEquals("会员章程", text(rules, R.id.text_title));
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.webview_my_member_agreement)).getLastLoadedUrl().endsWith("/members.html"));

        tap(main.findViewById(R.id.drawer_discount_coupon));
        tap(TestBackend.next(MyDiscountCouponActivity.class).findViewById(R.id.text_right));
        MyMemberAgreementActivity help = TestBackend.next(MyMemberAgreementActivity.class);
        assertEquals("优惠券使用说明", text(help, R.id.text_title));
        assertTrue(shadowOf((WebView) help.findViewById(R.id.webview_my_member_agreement)).getLastLoadedUrl().endsWith("/coup.html"));
    }

    @Test
    public void myCouponsByState() throws Exception {
        JsonObject me = backend.login();
        giveSeedCoupons(me);
        // With 5003 spent, the unused list drops from 3 rows to 2, and the used tab and the
        // expired tab hold 1 row each.
        MyDiscountCouponActivity coupons = couponsWithTheShopOneUsed(me);
        ListView unused = (ListView) coupons.findViewById(R.id.list_my_discount_coupon_not);
        assertEquals(2, unused.getAdapter().getCount());
        View general = unused.getAdapter().getView(0, null, unused);
        assertEquals("通用券", text(general, R.id.text_my_discount_proname));
        assertEquals("￥20", text(general, R.id.text_my_discount_price));
        assertEquals("单笔满100元可使用", text(general, R.id.text_my_discount_dsc));
        // The second unused row's place text is the course name, followed by its hole and weekday
        // rule in parentheses.
        assertEquals("翠湖高尔夫球场([18]洞平日可用)", text(unused.getAdapter().getView(1, null, unused), R.id.text_my_discount_adress));

        ListView used = tab(coupons, 1, R.id.list_my_discount_coupon_alreadly);
        assertEquals(1, used.getAdapter().getCount());
        assertEquals("商城券", text(used.getAdapter().getView(0, null, used), R.id.text_my_discount_proname));
        ListView expired = tab(coupons, 2, R.id.list_my_discount_coupon_beover);
        assertEquals(1, expired.getAdapter().getCount());
        assertEquals("旅游券", text(expired.getAdapter().getView(0, null, expired), R.id.text_my_discount_proname));
    }

    @Test
    public void discountCouponsShowOnAPhoneWithDecimalCommas() throws Exception {
        JsonObject me = backend.login();
        giveSeedCoupons(me);
        // Every coupon except 5002 becomes a discount coupon at 0.85; the rows then show 0.85 × 10
        // = 8.5.
        for (JsonElement c : backend.server.<JsonObject>data("pay").getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("propno").getAsInt() != 5002) {
                c.getAsJsonObject().addProperty("type", "discount");
                c.getAsJsonObject().addProperty("discountCny", 0.85);
            }
        }
        // Locale.setDefault is JVM-wide, so the old default is saved here and put back in finally.
        // Otherwise the German default would reach later tests.
        java.util.Locale phone = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            MyDiscountCouponActivity coupons = couponsWithTheShopOneUsed(me);
            ListView unused = (ListView) coupons.findViewById(R.id.list_my_discount_coupon_not);
            // The German default writes decimals with a comma, yet the text must read 8.5 with a
            // point in all three tabs.
            assertEquals("8.5", text(unused.getAdapter().getView(0, null, unused), R.id.text_my_discount_discount));
            ListView used = tab(coupons, 1, R.id.list_my_discount_coupon_alreadly);
            assertEquals("8.5", text(used.getAdapter().getView(0, null, used), R.id.text_my_discount_discount));
            ListView expired = tab(coupons, 2, R.id.list_my_discount_coupon_beover);
            assertEquals("8.5", text(expired.getAdapter().getView(0, null, expired), R.id.text_my_discount_discount));
        } finally {
            java.util.Locale.setDefault(phone);
        }
    }

    @Test
    public void noCouponsShowsTheEmptyNote() throws Exception {
        // No coupons are given to the user, so the reply leaves the list empty.
        tap(main().findViewById(R.id.drawer_discount_coupon));
        final MyDiscountCouponActivity coupons = TestBackend.next(MyDiscountCouponActivity.class);
        // text_no_content is looked up until it exists, because it appears only once the empty
        // reply has been shown.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return coupons.findViewById(R.id.text_no_content) != null;
            }
        });
        assertEquals("暂无优惠券", text(coupons, R.id.text_no_content));
    }

    @Test
    public void pickingACouponForATravelOrderReturnsTheOneChosen() throws Exception {
        giveSeedCoupons(backend.login());
        // An empty propno means nothing is picked yet. Of the seed coupons only 5001 fits this
        // order, so one row is listed.
        MyDiscountCouponActivity picker = picker("");
        ListView list = (ListView) picker.findViewById(R.id.list_my_discount_coupon_not);
        assertEquals(1, list.getAdapter().getCount());
        // performItemClick with a null view still reaches the list's item click listener for
        // position 0.
        list.performItemClick(null, 0, 0);
        tap(picker.findViewById(R.id.text_right));
        // Confirming returns result code 110, with the chosen coupon as a serialized CuponsBean in
        // the data extra.
        assertEquals(110, shadowOf(picker).getResultCode());
        MyDiscountNewCouponBean.CuponsBean chosen = (MyDiscountNewCouponBean.CuponsBean)
                shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals(5001, chosen.getPropno());
        assertEquals(20, (int) chosen.getDiscountCny());
    }

    @Test
    public void aPickedCouponStaysUntilTappedAgain() throws Exception {
        giveSeedCoupons(backend.login());
        // Opened with 5001 already picked, confirming at once returns 5001 again.
        MyDiscountCouponActivity kept = picker(5001);
        tap(kept.findViewById(R.id.text_right));
        assertEquals(5001, ((MyDiscountNewCouponBean.CuponsBean) shadowOf(kept).getResultIntent().getSerializableExtra("data")).getPropno());

        // This picker also starts with 5001 picked. Tapping that row drops the pick, so the
        // confirmed result carries no data extra.
        MyDiscountCouponActivity dropped = picker(5001);
        ((ListView) dropped.findViewById(R.id.list_my_discount_coupon_not)).performItemClick(null, 0, 0);
        tap(dropped.findViewById(R.id.text_right));
        assertNull(shadowOf(dropped).getResultIntent().getSerializableExtra("data"));
    }

    @Test
    public void aSecondCouponTappedOnAndOffIsNotReturned() throws Exception {
        giveSeedCoupons(backend.login());
        for (JsonElement c : backend.server.<JsonObject>data("pay").getAsJsonArray("coupons")) {
            // Giving every coupon the same endusetime lets a second coupon fit, so the list grows
            // from 1 row to 2.
            c.getAsJsonObject().addProperty("endusetime", 4102444800000L);
        }
        MyDiscountCouponActivity picker = picker("");
        ListView list = (ListView) picker.findViewById(R.id.list_my_discount_coupon_not);
        assertEquals(2, list.getAdapter().getCount());
        // Each row is tapped on and then off again. After the two taps on the second row nothing
        // stays picked, and no data is returned.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 1, 1);
        tap(picker.findViewById(R.id.text_right));
        assertNull(shadowOf(picker).getResultIntent().getSerializableExtra("data"));
    }

    /** The shop coupon 5003 is spent on an order; 我的优惠券 opens from the drawer once its unused list has rows. */
    private MyDiscountCouponActivity couponsWithTheShopOneUsed(JsonObject me) throws Exception {
        // Orders.add is package-private to the orders package, so this shop order at status 0,
        // naming coupon 5003, is built here by hand.
        JsonObject order = new JsonObject();
        order.addProperty("kind", "shop");
        order.addProperty("status", 0);
        order.addProperty("couponno", "5003");
        // The order is stored before the screen opens, so the first load already sees 5003 as
        // spent.
        backend.server.addOrder(order, me);
        tap(main().findViewById(R.id.drawer_discount_coupon));
        MyDiscountCouponActivity coupons = TestBackend.next(MyDiscountCouponActivity.class);
        final ListView unused = (ListView) coupons.findViewById(R.id.list_my_discount_coupon_not);
        // The wait ends at the first unused row; callers then read the tabs right away.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return unused.getAdapter().getCount() > 0;
            }
        });
        return coupons;
    }

    /** The coupon picker as the travel order screen opens it. */
    private MyDiscountCouponActivity picker(java.io.Serializable propno) throws Exception {
        // type 2, the category and the one-item proarray describe the order being paid for. With
        // them the list holds fewer rows than on the my-coupons screen: 1 against 3 in these
        // tests.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MyDiscountCouponActivity.class)
                .putExtra("type", 2).putExtra("category", "1605290017").putExtra("propno", propno)
                .putExtra("proarray", "[{\"proid\":\"1600011\",\"count\":1}]");
        final MyDiscountCouponActivity picker = Robolectric.buildActivity(MyDiscountCouponActivity.class, in).setup().get();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ListView) picker.findViewById(R.id.list_my_discount_coupon_not)).getAdapter().getCount() > 0;
            }
        });
        return picker;
    }

    /** The seed's coupons, given to this user. */
    private void giveSeedCoupons(JsonObject me) {
        // Sets each coupon's userno to this user's, overwriting any earlier owner. It must run
        // after login and before the coupon screen loads.
        for (JsonElement c : backend.server.<JsonObject>data("pay").getAsJsonArray("coupons")) {
            c.getAsJsonObject().add("userno", me.get("userno"));
        }
    }

    /**
     * In these tests radio button 0 is the unused tab, 1 the used tab and 2 the expired tab. The
     * list is read right after the tap's posted work, with no wait for a reply.
     */
    private static ListView tab(Activity coupons, int index, int list) {
        android.widget.RadioGroup tabs = (android.widget.RadioGroup) coupons.findViewById(R.id.rgroup_my_discount_coupon);
        tap(tabs.getChildAt(index));
        return (ListView) coupons.findViewById(list);
    }

    /** The membership screen, from the drawer, loaded. */
    private MyMemberActivity member() throws Exception {
        tap(main().findViewById(R.id.drawer_member));
        final MyMemberActivity member = TestBackend.next(MyMemberActivity.class);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any listed tier means the tier reply has been shown.
                return ((ListView) member.findViewById(R.id.list_my_member_service)).getAdapter().getCount() > 0;
            }
        });
        return member;
    }

    /** Taps the first tier's button, types the referrer and opens the payment screen. */
    private static OnlinePaymentActivity openPayment(MyMemberActivity member, String referrer) {
        ListView tiers = (ListView) member.findViewById(R.id.list_my_member_service);
        // The tapped button sits in a row built by getView, not in one shown by the list. The test
        // relies on the adapter setting the row's click handler as it binds the row.
        tap(tiers.getAdapter().getView(0, null, tiers).findViewById(R.id.text_my_member_dredge));
        // The fragment is found under its simple class name as tag. Its dialog holds the hint, the
        // referrer field and the open button.
        MyMembersOpenedFragment open = (MyMembersOpenedFragment) member.getSupportFragmentManager()
                .findFragmentByTag(MyMembersOpenedFragment.class.getSimpleName());
        View dialog = open.getDialog().getWindow().getDecorView();
        assertEquals("金卡会员开通提示", text(dialog, R.id.text_my_member_opend_hint));
        ((EditText) dialog.findViewById(R.id.edit_my_member_number)).setText(referrer);
        tap(dialog.findViewById(R.id.btn_my_member_open));
        return TestBackend.next(OnlinePaymentActivity.class);
    }

    /** Logged in, through the splash screen to the main screen. */
    private MainActivity main() throws Exception {
        // A token that is already set is kept, even an expired one.
        if (MyApplication.getInstance().Token == null) {
            backend.login();
        }
        // Both location permissions are granted before the splash starts, so it runs with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        // The splash, started with a launcher action, is waited on until it finishes; only then is
        // MainActivity taken.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        return TestBackend.next(MainActivity.class);
    }

    private static void waitForStart() throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the start queued for TestBackend.next.
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
    }

    /** A tap, and what it posts run (ButterKnife takes taps again only once its posted reset has run). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A missing id or a view that is not a TextView fails with an exception.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
