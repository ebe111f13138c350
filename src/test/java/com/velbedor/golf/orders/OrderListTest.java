package com.velbedor.golf.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.MyAllOrderActivity;
import com.velbedor.golf.activity.MyOrderActivity;
import com.velbedor.golf.activity.MyOrderLogisticsDetailsActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.fragment.MyOrderQRCodeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;


@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void drawerOrdersListEveryCategoryNewestFirst() throws Exception {
        JsonObject user = backend.login();
        Orders.add(backend, user, "place", 2);
        Orders.add(backend, user, "vip", 1);
        Orders.add(backend, user, "shop", 0);
        ListView list = list(open(), 2);
        assertEquals("悠享商城", text(Orders.row(list, 0), R.id.item_my_order_all_title));
        assertEquals("未付款", text(Orders.row(list, 0), R.id.item_my_order_all_status));
        assertEquals("球场信息", text(Orders.row(list, 1), R.id.item_my_order_all_title));
        assertEquals("订场已确认", text(Orders.row(list, 1), R.id.item_my_order_all_status));
    }

    @Test
    public void categoryListFiltersByTabAndShowsRefunds() throws Exception {
        JsonObject user = backend.login();
        Orders.add(backend, user, "shop", 4);
        Orders.add(backend, user, "place", 0);
        Orders.add(backend, user, "place", 4);
        JsonObject refunded = Orders.add(backend, user, "place", 9);
        refunded.addProperty("returnno", 1);
        MyOrderActivity orders = open();
        list(orders, 4);
        orders.findViewById(R.id.rel_my_order_place).performClick();
        MyAllOrderActivity place = TestBackend.next(MyAllOrderActivity.class);
        assertEquals("场地订单", ((TextView) place.findViewById(R.id.text_title)).getText().toString());
        list(place, 3);
        place.findViewById(R.id.rbtn_off_the_stocks).performClick();
        only(place, "完成订单");
        place.findViewById(R.id.rbtn_unfinished).performClick();
        only(place, "未付款");
        place.findViewById(R.id.tbtn_reimburse).performClick();
        only(place, "已申请退款/换货");
    }

    @Test
    public void loadMoreAddsTheNextPageUntilThereIsNoMore() throws Exception {
        JsonObject user = backend.login();
        for (int i = 0; i < 12; i++) {
            Orders.add(backend, user, "teach", 1);
        }
        MyOrderActivity orders = open();
        ListView list = list(orders, 10);
        footer(list).performClick();
        list(orders, 12);
        footer(list).performClick();
        toast("没有更多数据了");
        assertEquals(12, Orders.rows(list).getCount());
        assertEquals(View.GONE, footer(list).getVisibility());
    }

    @Test
    public void unpaidOrderGoesToPaymentOrIsCancelled() throws Exception {
        JsonObject user = backend.login();
        JsonObject order = Orders.add(backend, user, "exercise", 0);
        ListView list = list(open(), 1);
        Orders.row(list, 0).findViewById(R.id.item_my_order_all_tackle).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlinePaymentsActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("myexercise", pay.getStringExtra("who"));
        assertEquals("300", pay.getStringExtra("price"));
        assertEquals(order.get("orderno").getAsString(), pay.getStringExtra("orderno"));

        Orders.row(list, 0).findViewById(R.id.item_my_order_all_cancellation).performClick();
        Orders.tapDialog("确认");
        toast("取消订单成功");
        assertEquals(6, backend.server.order(order.get("orderno").getAsString()).get("status").getAsInt());
        assertEquals("订单已取消", text(Orders.row(list, 0), R.id.item_my_order_all_status));
    }

    @Test
    public void deleteRemovesAClosedOrderButNotAPaidOne() throws Exception {
        JsonObject user = backend.login();
        JsonObject paid = Orders.add(backend, user, "travel", 1);
        Orders.add(backend, user, "travel", 6);
        ListView list = list(open(), 2);
        Orders.row(list, 0).findViewById(R.id.item_my_order_all_delect).performClick();
        Orders.tapDialog("确认");
        toast("删除订单成功");
        assertEquals(1, Orders.rows(list).getCount());
        Orders.row(list, 0).findViewById(R.id.item_my_order_all_delect).performClick();
        Orders.tapDialog("确认");
        toast("删除订单失败");
        assertEquals(1, Orders.rows(list).getCount());
        assertFalse(backend.server.order(paid.get("orderno").getAsString()).has("deleted"));
    }

    @Test
    public void shippedOrderTracksItsParcelThenReceiptIsConfirmed() throws Exception {
        JsonObject user = backend.login();
        JsonObject order = Orders.add(backend, user, "shop", 3);
        ListView list = list(open(), 1);
        Orders.row(list, 0).findViewById(R.id.item_my_order_all_logistics).performClick();
        MyOrderLogisticsDetailsActivity track = nextWhenStarted(MyOrderLogisticsDetailsActivity.class);
        assertEquals("顺丰速运", ((TextView) track.findViewById(R.id.text_my_order_logistics_company)).getText().toString());
        assertEquals("运输中", ((TextView) track.findViewById(R.id.text_my_order_logistics_status)).getText().toString());
        ListView steps = (ListView) track.findViewById(R.id.progress_my_order_logistics);
        assertEquals(3, steps.getAdapter().getCount());
        assertTrue(text(steps.getAdapter().getView(0, null, steps), R.id.text_logistics_name).contains("派送中"));

        JsonArray last = backend.server.<JsonObject>data("order").getAsJsonObject("tracks").getAsJsonArray("3100000000001");
        JsonObject signed = new JsonObject();
        signed.addProperty("acceptStation", "已签收，签收人：本人");
        signed.addProperty("acceptTime", "2030-01-02 10:00:00");
        last.add(signed);
        Orders.row(list, 0).findViewById(R.id.item_my_order_all_logistics).performClick();
        track = nextWhenStarted(MyOrderLogisticsDetailsActivity.class);
        assertEquals("已签收", ((TextView) track.findViewById(R.id.text_my_order_logistics_status)).getText().toString());

        Orders.row(list, 0).findViewById(R.id.item_my_order_all_tackle).performClick();
        Orders.tapDialog("确认");
        toast("验证成功");
        assertEquals(4, backend.server.order(order.get("orderno").getAsString()).get("status").getAsInt());
        assertEquals("评价", text(Orders.row(list, 0), R.id.item_my_order_all_tackle));
    }

    @Test
    public void confirmedBookingShowsItsQrCode() throws Exception {
        JsonObject user = backend.login();
        Orders.add(backend, user, "place", 2);
        MyOrderActivity orders = open();
        Orders.row(list(orders, 1), 0).findViewById(R.id.item_my_order_all_qrcode).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyOrderQRCodeFragment qr = (MyOrderQRCodeFragment) orders.getSupportFragmentManager()
                .findFragmentByTag(MyOrderQRCodeFragment.class.getSimpleName());
        ImageView image = (ImageView) qr.getView().findViewById(R.id.img_my_order_qr_code);
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
    }

    private MyOrderActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.drawer_myorder).performClick();
        return TestBackend.next(MyOrderActivity.class);
    }

    /** The screen's order list once it holds that many rows. */
    private static ListView list(FragmentActivity screen, final int rows) throws Exception {
        final ListView list = (ListView) screen.findViewById(R.id.list_my_order);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Orders.rows(list).getCount() == rows;
            }
        });
        return list;
    }

    /** Waits until the screen's list holds one order, in that state. */
    private static void only(FragmentActivity screen, final String status) throws Exception {
        final ListView list = (ListView) screen.findViewById(R.id.list_my_order);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Orders.rows(list).getCount() == 1 && status.equals(text(Orders.row(list, 0), R.id.item_my_order_all_status));
            }
        });
    }

    /** The load-more row under the list. */
    private static View footer(ListView list) {
        return list.getAdapter().getView(Orders.rows(list).getCount(), null, list);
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

    private static void toast(final String text) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
            }
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
