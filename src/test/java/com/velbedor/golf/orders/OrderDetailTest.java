/*
 * Exercises the order detail screens reached from the order list: paying an unpaid order, the
 * refund and after-sale forms, the refund progress and its withdrawal, which buttons each order
 * and refund state offers, reviews, and a lost session. Orders are put straight into the server's
 * state with Orders.add for a user, kind and status. Orders.open and Orders.list show them, and
 * loaded takes each detail once it shows the expected order number. The list shows orders newest
 * first, so tests map row i to the order added i places from the end. Results from the forms reach
 * the detail through receiveResult with request code 101; the server's orders, returns and
 * evaluations are then checked.
 */
package com.velbedor.golf.orders;

import static com.velbedor.golf.orders.Orders.list;
import static com.velbedor.golf.orders.Orders.nextWhenStarted;
import static com.velbedor.golf.orders.Orders.open;
import static com.velbedor.golf.orders.Orders.row;
import static com.velbedor.golf.orders.Orders.rows;
import static com.velbedor.golf.orders.Orders.tap;
import static com.velbedor.golf.orders.Orders.tapDialog;
import static com.velbedor.golf.orders.Orders.text;
import static com.velbedor.golf.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.ApplicationForDrawbackActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.EvaluationOfGoodsActivity;
import com.velbedor.golf.activity.ExchangeGoodsAndSalesReturnActivity;
import com.velbedor.golf.activity.MyOrderCommodityDetailActivity;
import com.velbedor.golf.activity.MyOrderExerciseDetailActivity;
import com.velbedor.golf.activity.MyOrderLogisticsDetailsActivity;
import com.velbedor.golf.activity.MyOrderRefundScheduleActivity;
import com.velbedor.golf.activity.MyOrderTeachingDetailActivity;
import com.velbedor.golf.activity.MyOrderTourismDetailActivity;
import com.velbedor.golf.activity.MySiteDetailActivity;
import com.velbedor.golf.activity.SupplementActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.MyAllOrderBean;
import com.velbedor.golf.fragment.MyOrderRefundDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /** Each kind's detail screen, its order number text, its refund button and the payment it asks for. */
    private static final Object[][] SCREENS = {
            {"place", MySiteDetailActivity.class, R.id.text_my_order_place_orderno, R.id.text_my_order_detail_place_reimburse, "place"},
            {"exercise", MyOrderExerciseDetailActivity.class, R.id.text_my_order_exercise_orderno, R.id.text_my_order_exercise_reimburse, "myexercise"},
            {"shop", MyOrderCommodityDetailActivity.class, R.id.text_my_order_orderno, R.id.text_my_order_commodify_detail_reimburse, "mycommodity"},
            {"travel", MyOrderTourismDetailActivity.class, R.id.text_my_order_orderno, R.id.text_my_order_reimburse, "mytour"},
            {"teach", MyOrderTeachingDetailActivity.class, R.id.text_my_order_teach_detail_orderno, R.id.text_my_order_teach_detail_reimburse, "myteach"},
            {"supplement", SupplementActivity.class, R.id.supplement_order_no, R.id.text_my_order_detail_place_reimburse, "myReplacement"}};

    /** The refund notice a refund button toasts; tests wait for it, or a late one would hide the next toast. */
    private static final String NOTICE = "退款申请提交后，客服将在1-3个工作日内审核，通过后款项原路退回";

    /**
     * A fresh TestBackend per test; the orders added through Orders.add live in its server state,
     * which is why the status is read back through backend.server.order.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void rowOpensTheDetailOfItsKindWhichPaysAnUnpaidOrder() throws Exception {
        // backend.login returns the user the orders below are added for.
        JsonObject user = backend.login();
        for (Object[] screen : SCREENS) {
            // One unpaid order (status 0) of each kind, added in SCREENS order.
            Orders.add(backend, user, (String) screen[0], 0);
        }
        // list waits until the list holds exactly six rows.
        ListView list = list(open(), SCREENS.length);
        for (int i = 0; i < SCREENS.length; i++) {
            // Rows come in reverse of the order they were added, so row i is SCREENS[length - 1 -
            // i]: row 0 is supplement and row 5 is place.
            Object[] screen = SCREENS[SCREENS.length - 1 - i];
            list.performItemClick(row(list, i), i, i);
            // The order number is taken from the adapter's bean, not from the row view; loaded
            // then waits until the detail's number text ends with it.
            String orderno = ((MyAllOrderBean.DataBean) rows(list).getItem(i)).getOrderno();
            Activity detail = loaded((Class<? extends Activity>) screen[1], (Integer) screen[2], orderno);
            // A dialog still showing after the load fails the test, with the kind as the message.
            assertFalse(screen[0] + "", ShadowDialog.getLatestDialog().isShowing());
            if ("travel".equals(screen[0])) {
                // The party breakdown is checked only for travel, built from the seeded travel
                // order's counts.
                assertEquals("2成人  1成人单间  3成人双人间", text(detail, R.id.text_my_order_detail_indent_count));
            }
            tap(detail.findViewById(R.id.text_my_order_detail_pay));
            // getNextStartedActivity takes the intent the pay tap started off Robolectric's queue,
            // so each pass of the loop reads its own payment intent.
            Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OnlinePaymentsActivity.class.getName(), pay.getComponent().getClassName());
            // The who extra has to match the fifth SCREENS column for this kind.
            assertEquals(screen[0] + "", screen[4], pay.getStringExtra("who"));
            assertEquals(orderno, pay.getStringExtra("orderno"));
        }
    }

    @Test
    public void travelDetailCountsDoubleRoomsAndChildren() throws Exception {
        JsonObject user = backend.login();
        // Orders.add returns the stored order. Its moreInfo counts are edited before the list is
        // opened, so the detail's first load already sees them.
        JsonObject order = Orders.add(backend, user, "travel", 1);
        JsonObject people = order.getAsJsonObject("moreInfo");
        people.addProperty("bCount", 0);
        people.addProperty("cCount", 1);
        people.addProperty("eCount", 1);
        ListView list = list(open(), 1);
        list.performItemClick(row(list, 0), 0, 0);
        Activity detail = loaded(MyOrderTourismDetailActivity.class, R.id.text_my_order_orderno, order.get("orderno").getAsString());
        assertEquals("2成人  1成人双人间  1儿童", text(detail, R.id.text_my_order_detail_indent_count));
    }

    @Test
    public void placeRefundIsAppliedForFollowedAndWithdrawn() throws Exception {
        JsonObject user = backend.login();
        JsonObject order = Orders.add(backend, user, "place", 1);
        String orderno = order.get("orderno").getAsString();
        ListView list = list(open(), 1);
        list.performItemClick(row(list, 0), 0, 0);
        MySiteDetailActivity detail = loaded(MySiteDetailActivity.class, R.id.text_my_order_place_orderno, orderno);
        TextView refund = (TextView) detail.findViewById(R.id.text_my_order_detail_place_reimburse);
        // The refund tap on an order with status 1 and no refund record opens the refund form.
        tap(refund);
        // peekNextStartedActivity reads the intent without removing it from Robolectric's queue;
        // it is kept to hand the form's result back to the detail below.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ApplicationForDrawbackActivity form = TestBackend.next(ApplicationForDrawbackActivity.class);
        toast(NOTICE);
        // The form shows the amount to refund, 300.0 for the seeded place order.
        assertEquals("300.0", ((TextView) form.findViewById(R.id.text_drawback_money)).getText().toString());
        tap(form.findViewById(R.id.radio_drawback_counterfeit));
        ((EditText) form.findViewById(R.id.edit_drawback_refundment)).setText("临时有事去不了");
        tap(form.findViewById(R.id.btn_drawback_commit));
        toast("提交申请成功,请等待客服联系...");
        assertTrue(form.isFinishing());
        // Request code 101 with the form's result intent goes to the detail's onActivityResult,
        // after which the refund button reads 查看退款状态.
        shadowOf(detail).receiveResult(ask, 101, shadowOf(form).getResultIntent());
        waitText(refund, "查看退款状态");
        // Applying moves the order to status 9 on the server.
        assertEquals(9, backend.server.order(orderno).get("status").getAsInt());

        tap(refund);
        MyOrderRefundScheduleActivity progress = nextWhenStarted(MyOrderRefundScheduleActivity.class);
        assertEquals("假冒品牌", text(progress, R.id.text_my_order_refund_reason));
        assertEquals("用户申请", text(progress, R.id.text_my_order_refund_progress));
        // The price line shows 300.0 with a fee of 0 in brackets, and the detail fragment below
        // shows the same 300.0.
        assertEquals("￥300.0(手续费:0)", text(progress, R.id.text_my_order_refund_price));
        tap(progress.findViewById(R.id.img_my_order_refund_price_reason));
        // Idling the looper lets the fragment transaction commit, so findFragmentByTag can find
        // the fragment under its simple class name.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyOrderRefundDetailFragment sum = (MyOrderRefundDetailFragment) progress.getSupportFragmentManager()
                .findFragmentByTag(MyOrderRefundDetailFragment.class.getSimpleName());
        assertEquals("￥300.0", ((TextView) sum.getView().findViewById(R.id.text_my_order_refund_price)).getText().toString());

        assertEquals(View.VISIBLE, detail.findViewById(R.id.text_my_order_cancel_order).getVisibility());
        // Withdrawing, confirmed with 是, sets the order back to status 1 with restutas 4 and hides
        // the whole refund row; the {1, 4} case in detailOffersWhatTheOrderAndRefundStatusAllow
        // shows the same state.
        tap(detail.findViewById(R.id.text_my_order_cancel_order));
        tapDialog("是");
        toast("取消成功");
        assertEquals(View.GONE, detail.findViewById(R.id.llayout_my_order_detail_place_reimburse_main).getVisibility());
        assertEquals(1, backend.server.order(orderno).get("status").getAsInt());
        assertEquals(4, backend.server.order(orderno).get("restutas").getAsInt());
    }

    @Test
    public void everyDetailScreenAppliesForFollowsAndWithdrawsARefund() throws Exception {
        JsonObject user = backend.login();
        // The loop starts at 1 and skips shop, so place and shop get no order; the four finished
        // (status 4) orders are exercise, travel, teach and supplement.
        for (int i = 1; i < SCREENS.length; i++) {
            if (!"shop".equals(SCREENS[i][0])) {
                Orders.add(backend, user, (String) SCREENS[i][0], 4);
            }
        }
        // Six kinds minus the two skipped leave four rows.
        ListView list = list(open(), SCREENS.length - 2);
        for (int i = 0; i < SCREENS.length - 2; i++) {
            // Rows come newest first, so rows 0 to 3 are SCREENS indexes 5, 4, 3 and 1:
            // supplement, teach, travel, exercise.
            Object[] screen = SCREENS[new int[]{5, 4, 3, 1}[i]];
            // The order number is read before the tap, from the bean at the same row the tap
            // opens.
            String orderno = ((MyAllOrderBean.DataBean) rows(list).getItem(i)).getOrderno();
            list.performItemClick(row(list, i), i, i);
            Activity detail = loaded((Class<? extends Activity>) screen[1], (Integer) screen[2], orderno);
            TextView refund = (TextView) detail.findViewById((Integer) screen[3]);
            // A finished order of every one of these kinds shows its refund button.
            assertTrue(screen[0] + "", refund.isShown());
            tap(refund);
            // The supplement screen's refund tap shows no notice toast, so there is nothing to
            // wait for there.
            if (!"supplement".equals(screen[0])) {
                toast(NOTICE);
            }
            Intent ask = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            ApplicationForDrawbackActivity form = TestBackend.next(ApplicationForDrawbackActivity.class);
            // Submitting without picking a reason still succeeds, and the progress screen below
            // shows 质量问题 as the reason for every kind.
            tap(form.findViewById(R.id.btn_drawback_commit));
            toast("提交申请成功,请等待客服联系...");
            shadowOf(detail).receiveResult(ask, 101, shadowOf(form).getResultIntent());
            waitText(refund, "查看退款状态");
            tap(refund);
            MyOrderRefundScheduleActivity progress = nextWhenStarted(MyOrderRefundScheduleActivity.class);
            assertEquals(screen[0] + "", "质量问题", text(progress, R.id.text_my_order_refund_reason));
            tap(detail.findViewById(R.id.text_my_order_cancel_order));
            // Supplement withdraws without the 是 dialog; the other kinds confirm first.
            if (!"supplement".equals(screen[0])) {
                tapDialog("是");
            }
            final JsonObject order = backend.server.order(orderno);
            // The withdrawal reaches the server asynchronously, so the test waits for restutas 4
            // before checking that the status is still 4.
            TestBackend.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return order.get("restutas").getAsInt() == 4;
                }
            });
            assertEquals(4, order.get("status").getAsInt());
        }
    }

    @Test
    public void detailOffersWhatTheOrderAndRefundStatusAllow() throws Exception {
        JsonObject user = backend.login();
        // Each pair is an order status and a refund status (restutas). -9 means no refund record
        // is added, while any other value also sets returnno.
        int[][] states = {{0, -9}, {1, -9}, {9, 0}, {1, 4}, {7, 2}};
        for (int[] state : states) {
            JsonObject order = Orders.add(backend, user, "place", state[0]);
            if (state[1] != -9) {
                order.addProperty("restutas", state[1]);
                order.addProperty("returnno", 1);
            }
        }
        // shown and pay are indexed by row, and rows are newest first, so row i is states[4 - i].
        // Row 4 is the unpaid {0, -9} order, the only one with pay visible; row 3 is the paid {1,
        // -9} order, which offers 申请退款; row 1 is the withdrawn {1, 4} refund, whose row is gone.
        String[][] shown = {{"查看退款状态", "", "shown"}, {"", "", "gone"}, {"查看退款状态", "shown", "shown"},
                {"申请退款", "", "shown"}, {"", "", "gone"}};
        int[] pay = {View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE};
        ListView list = list(open(), states.length);
        for (int i = 0; i < states.length; i++) {
            String orderno = ((MyAllOrderBean.DataBean) rows(list).getItem(i)).getOrderno();
            list.performItemClick(row(list, i), i, i);
            Activity detail = loaded(MySiteDetailActivity.class, R.id.text_my_order_place_orderno, orderno);
            // The refund row as a whole decides shown or gone, and the button text is compared
            // only when the row is shown.
            String row = detail.findViewById(R.id.llayout_my_order_detail_place_reimburse_main).getVisibility() == View.VISIBLE
                    ? "shown" : "gone";
            // An empty expected value in the second column means the withdraw button is not
            // visible.
            String withdraw = detail.findViewById(R.id.text_my_order_cancel_order).getVisibility() == View.VISIBLE ? "shown" : "";
            assertEquals("order " + i, shown[i][2], row);
            if (row.equals("shown")) {
                assertEquals("order " + i, shown[i][0], text(detail, R.id.text_my_order_detail_place_reimburse));
            }
            assertEquals("order " + i, shown[i][1], withdraw);
            assertEquals("order " + i, pay[i], detail.findViewById(R.id.text_my_order_detail_pay).getVisibility());
        }
    }

    @Test
    public void refundIsAppliedForOnceAndSessionLossAsksToLogInAgain() throws Exception {
        JsonObject user = backend.login();
        Orders.add(backend, user, "place", 1);
        ListView list = list(open(), 1);
        list.performItemClick(row(list, 0), 0, 0);
        String orderno = ((MyAllOrderBean.DataBean) rows(list).getItem(0)).getOrderno();
        MySiteDetailActivity detail = loaded(MySiteDetailActivity.class, R.id.text_my_order_place_orderno, orderno);
        // Two refund taps open two forms for the same order before either one is sent.
        tap(detail.findViewById(R.id.text_my_order_detail_place_reimburse));
        toast(NOTICE);
        ApplicationForDrawbackActivity first = TestBackend.next(ApplicationForDrawbackActivity.class);
        tap(detail.findViewById(R.id.text_my_order_detail_place_reimburse));
        toast(NOTICE);
        ApplicationForDrawbackActivity second = TestBackend.next(ApplicationForDrawbackActivity.class);
        tap(first.findViewById(R.id.btn_drawback_commit));
        toast("提交申请成功,请等待客服联系...");
        // The second submit is refused, its form stays open, and the server holds a single return.
        tap(second.findViewById(R.id.btn_drawback_commit));
        toast("提交申请失败...");
        assertTrue(!second.isFinishing());
        assertEquals(1, backend.server.<JsonObject>data("order").getAsJsonArray("returns").size());

        // With a token the server does not accept, the next detail load sends the user to
        // LoginActivity with the 请先登录 toast.
        MyApplication.getInstance().Token = "expired";
        list.performItemClick(row(list, 0), 0, 0);
        TestBackend.next(MySiteDetailActivity.class);
        nextWhenStarted(LoginActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopGoodsAreReturnedOrExchanged() throws Exception {
        JsonObject user = backend.login();
        // A status 3 and a status 4 shop order; the status 4 one was added last, so it is row 0.
        JsonObject exchanged = Orders.add(backend, user, "shop", 3);
        JsonObject returned = Orders.add(backend, user, "shop", 4);
        ListView list = list(open(), 2);
        list.performItemClick(row(list, 0), 0, 0);
        MyOrderCommodityDetailActivity detail = loaded(MyOrderCommodityDetailActivity.class, R.id.text_my_order_orderno,
                returned.get("orderno").getAsString());
        TextView after = (TextView) detail.findViewById(R.id.text_my_order_commodify_detail_reimburse);
        tap(after);
        toast(NOTICE);
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ExchangeGoodsAndSalesReturnActivity form = TestBackend.next(ExchangeGoodsAndSalesReturnActivity.class);
        // The sales-return type with goods received is stored on the return below as returnType 1
        // and applyType 4, with the typed remark.
        tap(form.findViewById(R.id.radio_sales_return_type_sales_return));
        tap(form.findViewById(R.id.radio_sales_return_received));
        ((EditText) form.findViewById(R.id.edit_sales_refundment)).setText("杆身有裂纹");
        tap(form.findViewById(R.id.btn_sales_return_commit));
        toast("提交申请成功,请等待客服联系...");
        shadowOf(detail).receiveResult(ask, 101, shadowOf(form).getResultIntent());
        waitText(after, "查看退款状态");
        // Once the refund is applied, the withdraw button reads 取消退款.
        assertEquals("取消退款", text(detail, R.id.text_my_order_cancel_order));
        JsonObject ret = backend.server.<JsonObject>data("order").getAsJsonArray("returns").get(0).getAsJsonObject();
        assertEquals(1, ret.get("returnType").getAsInt());
        assertEquals(4, ret.get("applyType").getAsInt());
        assertEquals("杆身有裂纹", ret.get("remark").getAsString());

        list.performItemClick(row(list, 1), 1, 1);
        detail = loaded(MyOrderCommodityDetailActivity.class, R.id.text_my_order_orderno, exchanged.get("orderno").getAsString());
        after = (TextView) detail.findViewById(R.id.text_my_order_commodify_detail_reimburse);
        tap(after);
        toast(NOTICE);
        ask = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        form = TestBackend.next(ExchangeGoodsAndSalesReturnActivity.class);
        // The second form is sent with its defaults, which records an exchange: returnType 2 on
        // the order, and the button then leads to parcel tracking instead of the refund status.
        tap(form.findViewById(R.id.btn_sales_return_commit));
        toast("提交申请成功,请等待客服联系...");
        shadowOf(detail).receiveResult(ask, 101, shadowOf(form).getResultIntent());
        waitText(after, "查看物流状态");
        assertEquals(2, backend.server.order(exchanged.get("orderno").getAsString()).get("returnType").getAsInt());
        tap(after);
        MyOrderLogisticsDetailsActivity parcel = nextWhenStarted(MyOrderLogisticsDetailsActivity.class);
        assertEquals("运输中", text(parcel, R.id.text_my_order_logistics_status));
    }

    @Test
    public void finishedOrderIsReviewedWithTextAndStars() throws Exception {
        JsonObject user = backend.login();
        JsonObject order = Orders.add(backend, user, "place", 4);
        ListView list = list(open(), 1);
        // The row's own action button opens the review for a finished (status 4) order without
        // going through the detail.
        tap(row(list, 0).findViewById(R.id.item_my_order_all_tackle));
        EvaluationOfGoodsActivity review = TestBackend.next(EvaluationOfGoodsActivity.class);
        View send = review.findViewById(R.id.btn_evaluation_of_goods_commit);
        // Empty content is refused first, then a missing star rating, each with its own toast.
        tap(send);
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.edt_evaluation_of_goods_content)).setText("球道很好");
        tap(send);
        assertEquals("给个评星呗！", ShadowToast.getTextOfLatestToast());
        View stars = review.findViewById(R.id.rating_evaluation_of_goods);
        // A touch down at 70% of the bar's width is stored as egrade 4 below.
        stars.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, stars.getHeight() / 2f, 0));
        tap(send);
        toast("发表成功");
        assertTrue(review.isFinishing());
        JsonObject stored = backend.server.<JsonObject>data("order").getAsJsonArray("evaluations").get(0).getAsJsonObject();
        assertEquals(4, stored.get("egrade").getAsInt());
        assertEquals("球道很好", stored.get("content").getAsString());
        // Sending the review moves the order to status 8.
        assertEquals(8, backend.server.order(order.get("orderno").getAsString()).get("status").getAsInt());
    }

    @Test
    public void reviewThatCannotBeSentLeavesTheFormOpen() throws Exception {
        JsonObject user = backend.login();
        Orders.add(backend, user, "teach", 4);
        ListView list = list(open(), 1);
        tap(row(list, 0).findViewById(R.id.item_my_order_all_tackle));
        EvaluationOfGoodsActivity review = TestBackend.next(EvaluationOfGoodsActivity.class);
        ((EditText) review.findViewById(R.id.edt_evaluation_of_goods_content)).setText("教练很耐心");
        View stars = review.findViewById(R.id.rating_evaluation_of_goods);
        // A touch at 30% of the width gives a rating, so the content and stars checks pass and the
        // send itself is what fails.
        stars.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, stars.getWidth() * 0.3f, stars.getHeight() / 2f, 0));
        // With the server stopped, the send ends in the network error toast; the progress dialog
        // must be closed and the form must stay open.
        backend.server.stop();
        tap(review.findViewById(R.id.btn_evaluation_of_goods_commit));
        toast("网络错误，请稍后再试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(review.isFinishing());
    }

    /** The detail screen the app just opened, once it shows that order number. */
    private static <T extends Activity> T loaded(Class<T> cls, int id, final String orderno) throws Exception {
        // The detail screen is taken first, then its number view is polled, since the number
        // arrives with the detail's reply.
        final T detail = TestBackend.next(cls);
        final TextView number = (TextView) detail.findViewById(id);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // endsWith accepts number text that has anything before the order number.
                return number.getText().toString().endsWith(orderno);
            }
        });
        return detail;
    }

    /**
     * Polls through TestBackend.waitFor until the view's text equals the expected text exactly.
     */
    private static void waitText(final TextView view, final String text) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }
}
