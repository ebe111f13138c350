/*
 * Robolectric tests that pay one shop order with Alipay, WeChat and UnionPay through two payment
 * screens. One screen is opened with an order bean and a bp amount, the other as an order list
 * opens it. Before each test a 312.0 shop order is stored for a freshly logged-in user. Tests keep
 * that same JsonObject and read it back to see what the backend wrote, such as billno or status.
 * WeChat and UnionPay answer from the static WXAPIFactory.payErrCode and UPPayAssistEx.payResult,
 * which a test may set and @After puts back. Each test opens a screen, picks a method and
 * confirms, then takes the started screens in order and checks their extras.
 */
package com.velbedor.golf.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayActivity;
import com.unionpay.UPPayAssistEx;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.MyAllOrderActivity;
import com.velbedor.golf.activity.MyOrderCommodityDetailActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.activity.common.PaySuccessActivity;
import com.velbedor.golf.activity.common.PaymentFailedActivity;
import com.velbedor.golf.bean.OrderNumberBean;
import com.velbedor.golf.bean.OrderTeachingBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Paying an order: as the booking, shop and travel order screens open the payment screen (who, the
 * order and billno in "data", the amount in "bp"), and as the order lists do (who, orderno, price).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * The application whose queue of started screens some tests check.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private JsonObject order;

    @Before
    public void placeAShopOrder() {
        order = new JsonObject();
        order.addProperty("kind", "shop");
        order.addProperty("status", 0);
        order.addProperty("cny", 312.0);
        // addOrder gives this object its orderno, which the next line and the tests read.
        backend.server.addOrder(order, backend.login());
        // billno is set equal to orderno so the bean-based screen has one to send.
        // orderListPayment removes it again, so the list-path tests can see whether the backend
        // writes one.
        order.add("billno", order.get("orderno"));
    }

    @After
    public void billingAnswersUnpaidAgain() {
        // These are the answers under which the tests expect WeChat and UnionPay payments to end
        // unpaid.
        WXAPIFactory.payErrCode = -2;
        UPPayAssistEx.payResult = "cancel";
    }

    @Test
    public void alipayOfAPlacedOrderEndsUnpaid() throws Exception {
        OnlinePaymentActivity pay = placedOrderPayment();
        // The shown amount is the bp extra 312.00 after ¥.
        assertEquals("¥312.00", text(pay, R.id.text_online_payment_price));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        waitForStart();
        assertEquals("shop", TestBackend.next(PaymentFailedActivity.class).getIntent().getStringExtra("who"));
        // A failed payment leaves this order's number in the static Contants.orderNum;
        // afterPayingSeeTheOrder expects it cleared to "" instead.
        assertEquals(order.get("orderno").getAsString(), Contants.orderNum);
    }

    @Test
    public void weChatPayOfAPlacedOrderEndsUnpaid() throws Exception {
        OnlinePaymentActivity pay = placedOrderPayment();
        tap(pay.findViewById(R.id.rb_wx_pay));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        waitForStart();
        assertTrue(TestBackend.next(WXPayEntryActivity.class).isFinishing());
        TestBackend.next(PaymentFailedActivity.class);
        // After a failed WeChat payment the payment screen stays open, and the shared order stays
        // at status 0.
        assertFalse(pay.isFinishing());
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void unionPayOfAPlacedOrderEndsUnpaid() throws Exception {
        OnlinePaymentActivity pay = placedOrderPayment();
        tap(pay.findViewById(R.id.rb_bank_pay));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        unionPayAnswers(pay);
        // This toast follows from the cancel answer.
        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
        assertEquals("shop", TestBackend.next(PaymentFailedActivity.class).getIntent().getStringExtra("who"));
    }

    @Test
    public void paidAnswersOpenThePaySuccessScreen() throws Exception {
        // 0 makes WeChat answer paid. The same payment screen, still open after the success screen
        // starts, is then used again for a successful UnionPay payment.
        WXAPIFactory.payErrCode = 0;
        OnlinePaymentActivity pay = placedOrderPayment();
        tap(pay.findViewById(R.id.rb_wx_pay));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        waitForStart();
        TestBackend.next(WXPayEntryActivity.class);
        TestBackend.next(PaySuccessActivity.class);

        UPPayAssistEx.payResult = "success";
        tap(pay.findViewById(R.id.rb_bank_pay));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        unionPayAnswers(pay);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("支付结果", text(TestBackend.next(PaySuccessActivity.class), R.id.text_title));
    }

    @Test
    public void abandoningAPaymentOpensTheOrders() throws Exception {
        OnlinePaymentActivity pay = placedOrderPayment();
        // Back and the title's back button lead to the same leave dialog. 取消 keeps the screen; 确定
        // finishes it and opens the shop orders.
        pay.onBackPressed();
        tapDialog("取消");
        assertFalse(pay.isFinishing());
        tap(pay.findViewById(R.id.rllayout_base_back));
        // dialogText(0) is the dialog's first TextView in depth-first order, which here is its
        // message.
        assertEquals("订单已经创建,您确定要放弃此次支付么?", dialogText(0));
        tapDialog("确定");
        assertEquals("商城", TestBackend.next(MyAllOrderActivity.class).getIntent().getStringExtra("name"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void afterPayingGoHome() throws Exception {
        // paid() stops once PaySuccessActivity has started, so this test takes that screen and
        // taps its button.
        OnlinePaymentActivity pay = paid();
        PaySuccessActivity success = TestBackend.next(PaySuccessActivity.class);
        tap(success.findViewById(R.id.bt_back_home));
        assertTrue(success.isFinishing());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void afterPayingSeeTheOrder() throws Exception {
        OnlinePaymentActivity pay = paid();
        tap(TestBackend.next(PaySuccessActivity.class).findViewById(R.id.bt_my_order));
        MyOrderCommodityDetailActivity detail = TestBackend.next(MyOrderCommodityDetailActivity.class);
        assertEquals(order.get("orderno").getAsString(), detail.getIntent().getStringExtra("orderno"));
        // Seeing the order from the success screen clears Contants.orderNum to the empty string.
        assertEquals("", Contants.orderNum);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void afterAFailedPaymentPayAgainOrSeeTheOrders() throws Exception {
        OnlinePaymentActivity pay = placedOrderPayment();
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        waitForStart();
        PaymentFailedActivity failed = TestBackend.next(PaymentFailedActivity.class);
        // Paying again only finishes the failed screen. The payment screen stays open and is
        // confirmed a second time.
        tap(failed.findViewById(R.id.bt_pay_again));
        assertTrue(failed.isFinishing());
        assertFalse(pay.isFinishing());

        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        waitForStart();
        tap(TestBackend.next(PaymentFailedActivity.class).findViewById(R.id.bt_my_order));
        assertEquals("商城", TestBackend.next(MyAllOrderActivity.class).getIntent().getStringExtra("name"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payingFromTheOrderListStopsAtTheAppsAlipayKeyCheck() throws Exception {
        OnlinePaymentsActivity pay = orderListPayment("mycommodity");
        // The list path shows its price extra as given, so 312.0 keeps one decimal.
        assertEquals("¥312.0", text(pay, R.id.text_online_payment_price));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            }
        });
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要配置PARTNER | RSA_PRIVATE| SELLER", shadowOf(warning).getMessage().toString());
        tap(warning.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(pay.isFinishing());
        // The sleep gives work running off the main thread time to post back, and the idle then
        // runs it. The null check therefore also covers a start that comes late.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The backend still wrote a billno of P plus the orderno (orderno 123 would give P123), so
        // the bill is made before the key check stops the payment.
        assertEquals("P" + order.get("orderno").getAsString(), order.get("billno").getAsString());
    }

    @Test
    public void payingFromTheOrderListWithWeChatOrUnionPayEndsUnpaid() throws Exception {
        OnlinePaymentsActivity pay = orderListPayment("mycommodity");
        // One screen is tried with WeChat and then with UnionPay. Both end at
        // PaymentFailedActivity, which gets the who extra mycommodity as it was passed in.
        tap(pay.findViewById(R.id.rb_wx_pay));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        waitForStart();
        TestBackend.next(WXPayEntryActivity.class);
        TestBackend.next(PaymentFailedActivity.class);

        tap(pay.findViewById(R.id.rb_bank_pay));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        unionPayAnswers(pay);
        assertEquals("mycommodity", TestBackend.next(PaymentFailedActivity.class).getIntent().getStringExtra("who"));
    }

    @Test
    public void abandoningAnOrderListPayment() throws Exception {
        OnlinePaymentsActivity pay = orderListPayment("myteach");
        // On this screen back shows a different dialog, whose button is 确认.
        pay.onBackPressed();
        assertEquals("您确定要离开吗?", dialogText(0));
        tapDialog("确认");
        // idle() runs only tasks due now. Advancing 300 ms lets a delayed task run, after which
        // MyAllOrderActivity has started with the name for myteach.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals("教学", TestBackend.next(MyAllOrderActivity.class).getIntent().getStringExtra("name"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void onlyAnUnpaidOrderOfMineIsPaid() throws Exception {
        // Status 1 is set on the shared object before the screen opens. The payment is then
        // refused: the network-error toast shows and no billno is written.
        order.addProperty("status", 1);
        tap(orderListPayment("mycommodity").findViewById(R.id.rlayout_confirm_payment));
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "网络错误，请稍后再试".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(order.has("billno"));
    }

    @Test
    public void unionPayOfAnOrderFromTheOlderOrderListsReachesUnionPay() throws Exception {
        // The older lists pass a placebean with a name and price, plus a separate billno extra,
        // instead of the data bean.
        OrderTeachingBean bean = new OrderTeachingBean();
        bean.setName("翠湖高尔夫球场");
        bean.setCny("312.0");
        Intent in = new Intent(app, OnlinePaymentActivity.class).putExtra("who", "place")
                .putExtra("billno", order.get("orderno").getAsString()).putExtra("placebean", bean);
        OnlinePaymentActivity pay = Robolectric.buildActivity(OnlinePaymentActivity.class, in).setup().get();
        tap(pay.findViewById(R.id.rb_bank_pay));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        unionPayAnswers(pay);
        assertEquals("place", TestBackend.next(PaymentFailedActivity.class).getIntent().getStringExtra("who"));
    }

    /** The payment screen as the shop's order screen opens it for the order just placed. */
    private OnlinePaymentActivity placedOrderPayment() {
        OrderNumberBean data = new OrderNumberBean();
        // The bean carries the orderno and the billno, which are equal here; bp holds the amount
        // text that is shown.
        data.setOrderno(order.get("orderno").getAsString());
        data.setBillno(order.get("billno").getAsString());
        Intent in = new Intent(app, OnlinePaymentActivity.class).putExtra("who", "shop").putExtra("data", data)
                .putExtra("bp", "312.00");
        return Robolectric.buildActivity(OnlinePaymentActivity.class, in).setup().get();
    }

    /** The payment screen as the order list's 去付款 opens it for the unpaid order. */
    private OnlinePaymentsActivity orderListPayment(String who) {
        order.remove("billno");
        // The list path passes the amount as price text and the orderno alone, with no billno.
        Intent in = new Intent(app, OnlinePaymentsActivity.class).putExtra("who", who).putExtra("beanname", "一号木杆")
                .putExtra("price", "312.0").putExtra("orderno", order.get("orderno").getAsString());
        return Robolectric.buildActivity(OnlinePaymentsActivity.class, in).setup().get();
    }

    /** A WeChat payment that the stand-in answers as paid, up to the success screen's start. */
    private OnlinePaymentActivity paid() throws Exception {
        WXAPIFactory.payErrCode = 0;
        OnlinePaymentActivity pay = placedOrderPayment();
        tap(pay.findViewById(R.id.rb_wx_pay));
        tap(pay.findViewById(R.id.rlayout_confirm_payment));
        waitForStart();
        TestBackend.next(WXPayEntryActivity.class);
        return pay;
    }

    /** Runs the UnionPay screen that the payment screen started and hands its answer back. */
    private static void unionPayAnswers(final Activity pay) throws Exception {
        // A one-slot array lets the anonymous Callable hand the found intent out.
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Drains the screen's started-for-result queue up to the UnionPay intent, dropping
                // any other start ahead of it. null means nothing has started yet, so the wait
                // goes on.
                do {
                    started[0] = shadowOf(pay).getNextStartedActivityForResult();
                } while (started[0] != null && !started[0].intent.getComponent().getClassName().equals(UPPayActivity.class.getName()));
                return started[0] != null;
            }
        });
        // Also takes one entry off the application's queue of started screens, so later checks of
        // started screens begin after the UnionPay start.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The UnionPay screen runs with the same intent, and its result code and result intent
        // become the payment screen's activity result.
        UPPayActivity unionPay = Robolectric.buildActivity(UPPayActivity.class, started[0].intent).setup().get();
        shadowOf(pay).receiveResult(started[0].intent, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForStart() throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
    }

    /** A tap, and what it posts run (ButterKnife takes taps again only once its posted reset has run). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapDialog(String text) {
        // Unlike Orders.find, find throws AssertionError when no text in the dialog matches.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The n-th text of the dialog shown last. */
    private static String dialogText(int n) {
        java.util.List<TextView> texts = new java.util.ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        // Throws IndexOutOfBoundsException when the dialog holds n or fewer texts.
        return texts.get(n).getText().toString();
    }

    private static void collect(View view, java.util.List<TextView> into) {
        // Button extends TextView, so buttons are collected along with the texts, in depth-first
        // child order.
        if (view instanceof TextView) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static View find(View view, String text) {
        java.util.List<TextView> texts = new java.util.ArrayList<>();
        collect(view, texts);
        for (TextView t : texts) {
            if (text.equals(t.getText().toString())) {
                return t;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
