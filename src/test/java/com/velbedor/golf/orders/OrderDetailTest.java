package com.velbedor.golf.orders;

import static org.junit.Assert.assertEquals;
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
import com.velbedor.golf.activity.EvaluationOfGoodsActivity;
import com.velbedor.golf.activity.ExchangeGoodsAndSalesReturnActivity;
import com.velbedor.golf.activity.MyOrderActivity;
import com.velbedor.golf.activity.MyOrderCommodityDetailActivity;
import com.velbedor.golf.activity.MyOrderExerciseDetailActivity;
import com.velbedor.golf.activity.MyOrderLogisticsDetailsActivity;
import com.velbedor.golf.activity.MyOrderRefundScheduleActivity;
import com.velbedor.golf.activity.MyOrderTeachingDetailActivity;
import com.velbedor.golf.activity.MyOrderTourismDetailActivity;
import com.velbedor.golf.activity.MySiteDetailActivity;
import com.velbedor.golf.activity.SupplementActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.bean.MyAllOrderBean;
import com.velbedor.golf.fragment.MyOrderRefundDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void rowOpensTheDetailOfItsKindWhichPaysAnUnpaidOrder() throws Exception {
        JsonObject user = backend.login();
        for (Object[] screen : SCREENS) {
            Orders.add(backend, user, (String) screen[0], 0);
        }
        ListView list = list(open(), SCREENS.length);
        for (int i = 0; i < SCREENS.length; i++) {
            Object[] screen = SCREENS[SCREENS.length - 1 - i];
            list.performItemClick(Orders.row(list, i), i, i);
            String orderno = ((MyAllOrderBean.DataBean) Orders.rows(list).getItem(i)).getOrderno();
            Activity detail = loaded((Class<? extends Activity>) screen[1], (Integer) screen[2], orderno);
            detail.findViewById(R.id.text_my_order_detail_pay).performClick();
            Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OnlinePaymentsActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals(screen[0] + "", screen[4], pay.getStringExtra("who"));
            assertEquals(orderno, pay.getStringExtra("orderno"));
            assertTrue(detail.isFinishing());
        }
    }

    @Test
    public void placeRefundIsAppliedForFollowedAndWithdrawn() throws Exception {
        JsonObject user = backend.login();
        JsonObject order = Orders.add(backend, user, "place", 1);
        String orderno = order.get("orderno").getAsString();
        ListView list = list(open(), 1);
        list.performItemClick(Orders.row(list, 0), 0, 0);
        MySiteDetailActivity detail = loaded(MySiteDetailActivity.class, R.id.text_my_order_place_orderno, orderno);
        TextView refund = (TextView) detail.findViewById(R.id.text_my_order_detail_place_reimburse);
        refund.performClick();
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ApplicationForDrawbackActivity form = TestBackend.next(ApplicationForDrawbackActivity.class);
        toast("退款申请提交后，客服将在1-3个工作日内审核，通过后款项原路退回");
        assertEquals("300.0", ((TextView) form.findViewById(R.id.text_drawback_money)).getText().toString());
        form.findViewById(R.id.radio_drawback_counterfeit).performClick();
        ((EditText) form.findViewById(R.id.edit_drawback_refundment)).setText("临时有事去不了");
        form.findViewById(R.id.btn_drawback_commit).performClick();
        toast("提交申请成功,请等待客服联系...");
        assertTrue(form.isFinishing());
        shadowOf(detail).receiveResult(ask, 101, shadowOf(form).getResultIntent());
        waitText(refund, "查看退款状态");
        assertEquals(9, backend.server.order(orderno).get("status").getAsInt());

        refund.performClick();
        MyOrderRefundScheduleActivity progress = nextWhenStarted(MyOrderRefundScheduleActivity.class);
        assertEquals("假冒品牌", text(progress, R.id.text_my_order_refund_reason));
        assertEquals("用户申请", text(progress, R.id.text_my_order_refund_progress));
        assertEquals("￥300.0(手续费:0)", text(progress, R.id.text_my_order_refund_price));
        progress.findViewById(R.id.img_my_order_refund_price_reason).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyOrderRefundDetailFragment sum = (MyOrderRefundDetailFragment) progress.getSupportFragmentManager()
                .findFragmentByTag(MyOrderRefundDetailFragment.class.getSimpleName());
        assertEquals("￥300.0", ((TextView) sum.getView().findViewById(R.id.text_my_order_refund_price)).getText().toString());

        assertEquals(View.VISIBLE, detail.findViewById(R.id.text_my_order_cancel_order).getVisibility());
        detail.findViewById(R.id.text_my_order_cancel_order).performClick();
        Orders.tapDialog("是");
        toast("取消成功");
        assertEquals(View.GONE, detail.findViewById(R.id.llayout_my_order_detail_place_reimburse_main).getVisibility());
        assertEquals(1, backend.server.order(orderno).get("status").getAsInt());
        assertEquals(4, backend.server.order(orderno).get("restutas").getAsInt());
    }

    @Test
    public void shopGoodsAreReturnedOrExchanged() throws Exception {
        JsonObject user = backend.login();
        JsonObject exchanged = Orders.add(backend, user, "shop", 3);
        JsonObject returned = Orders.add(backend, user, "shop", 4);
        ListView list = list(open(), 2);
        list.performItemClick(Orders.row(list, 0), 0, 0);
        MyOrderCommodityDetailActivity detail = loaded(MyOrderCommodityDetailActivity.class, R.id.text_my_order_orderno,
                returned.get("orderno").getAsString());
        TextView after = (TextView) detail.findViewById(R.id.text_my_order_commodify_detail_reimburse);
        after.performClick();
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ExchangeGoodsAndSalesReturnActivity form = TestBackend.next(ExchangeGoodsAndSalesReturnActivity.class);
        form.findViewById(R.id.radio_sales_return_type_sales_return).performClick();
        form.findViewById(R.id.radio_sales_return_received).performClick();
        form.findViewById(R.id.btn_sales_return_commit).performClick();
        toast("提交申请成功,请等待客服联系...");
        shadowOf(detail).receiveResult(ask, 101, shadowOf(form).getResultIntent());
        waitText(after, "查看退款状态");
        assertEquals("取消退款", text(detail, R.id.text_my_order_cancel_order));
        JsonObject ret = backend.server.<JsonObject>data("order").getAsJsonArray("returns").get(0).getAsJsonObject();
        assertEquals(1, ret.get("returnType").getAsInt());
        assertEquals(4, ret.get("applyType").getAsInt());

        list.performItemClick(Orders.row(list, 1), 1, 1);
        detail = loaded(MyOrderCommodityDetailActivity.class, R.id.text_my_order_orderno, exchanged.get("orderno").getAsString());
        after = (TextView) detail.findViewById(R.id.text_my_order_commodify_detail_reimburse);
        after.performClick();
        ask = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        form = TestBackend.next(ExchangeGoodsAndSalesReturnActivity.class);
        form.findViewById(R.id.btn_sales_return_commit).performClick();
        toast("提交申请成功,请等待客服联系...");
        shadowOf(detail).receiveResult(ask, 101, shadowOf(form).getResultIntent());
        waitText(after, "查看物流状态");
        assertEquals(2, backend.server.order(exchanged.get("orderno").getAsString()).get("returnType").getAsInt());
        after.performClick();
        MyOrderLogisticsDetailsActivity parcel = nextWhenStarted(MyOrderLogisticsDetailsActivity.class);
        assertEquals("运输中", text(parcel, R.id.text_my_order_logistics_status));
    }

    @Test
    public void finishedOrderIsReviewedWithTextAndStars() throws Exception {
        JsonObject user = backend.login();
        JsonObject order = Orders.add(backend, user, "place", 4);
        ListView list = list(open(), 1);
        Orders.row(list, 0).findViewById(R.id.item_my_order_all_tackle).performClick();
        EvaluationOfGoodsActivity review = TestBackend.next(EvaluationOfGoodsActivity.class);
        View send = review.findViewById(R.id.btn_evaluation_of_goods_commit);
        send.performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.edt_evaluation_of_goods_content)).setText("球道很好");
        send.performClick();
        assertEquals("给个评星呗！", ShadowToast.getTextOfLatestToast());
        View stars = review.findViewById(R.id.rating_evaluation_of_goods);
        stars.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, stars.getHeight() / 2f, 0));
        send.performClick();
        toast("发表成功");
        assertTrue(review.isFinishing());
        JsonObject stored = backend.server.<JsonObject>data("order").getAsJsonArray("evaluations").get(0).getAsJsonObject();
        assertEquals(4, stored.get("egrade").getAsInt());
        assertEquals("球道很好", stored.get("content").getAsString());
        assertEquals(8, backend.server.order(order.get("orderno").getAsString()).get("status").getAsInt());
    }

    private MyOrderActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.drawer_myorder).performClick();
        return TestBackend.next(MyOrderActivity.class);
    }

    private static ListView list(MyOrderActivity screen, final int rows) throws Exception {
        final ListView list = (ListView) screen.findViewById(R.id.list_my_order);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Orders.rows(list).getCount() == rows;
            }
        });
        return list;
    }

    /** The detail screen the app just opened, once it shows that order number. */
    private static <T extends Activity> T loaded(Class<T> cls, int id, final String orderno) throws Exception {
        final T detail = TestBackend.next(cls);
        final TextView number = (TextView) detail.findViewById(id);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return number.getText().toString().endsWith(orderno);
            }
        });
        return detail;
    }

    private static <T extends Activity> T nextWhenStarted(Class<T> cls) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        return TestBackend.next(cls);
    }

    private static void waitText(final TextView view, final String text) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }

    private static void toast(final String text) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
            }
        });
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
