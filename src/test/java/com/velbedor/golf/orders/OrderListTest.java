/*
 * Robolectric tests that drive the order screens against the fake backend held by the TestBackend
 * rule. Each test logs in and seeds orders with Orders.add, given a user, a category and a status
 * number. It then opens a screen and waits for its ListView to fill. It taps rows, buttons,
 * dialogs and footers and checks the rows' texts, the toasts, the started intents and the order
 * records on the fake server. Three private helpers support them: bookingsFromTheNotice reaches
 * the course-bookings screen through the push receiver, only waits for a one-row filtered list,
 * and footer fetches the load-more row.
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

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.EvaluationOfGoodsActivity;
import com.velbedor.golf.activity.MyAllOrderActivity;
import com.velbedor.golf.activity.MyOrderActivity;
import com.velbedor.golf.activity.MyOrderLogisticsDetailsActivity;
import com.velbedor.golf.activity.MyOrderPlaceActivity;
import com.velbedor.golf.activity.MyOrderTourismActivity;
import com.velbedor.golf.activity.MySiteDetailActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.activity.court.GolfCommentActivity;
import com.velbedor.golf.broadcast.aLiYunReciver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.fragment.MyOrderClassifyFragment;
import com.velbedor.golf.fragment.MyOrderQRCodeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;


@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * A JUnit rule, so the fake backend is set up around each test method; tests reach its server
     * field to read or edit seeded data.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void drawerOrdersListEveryCategoryNewestFirst() throws Exception {
        // Every test that needs orders logs in first; the returned user object is the owner passed
        // to Orders.add.
        JsonObject user = backend.login();
        Orders.add(backend, user, "place", 2);
        Orders.add(backend, user, "vip", 1);
        Orders.add(backend, user, "shop", 0);
        // Three orders are seeded but two rows are expected: the shop order (added last) comes
        // first, then the place order, and the vip order does not appear.
        ListView list = list(open(), 2);
        assertEquals("悠享商城", text(row(list, 0), R.id.item_my_order_all_title));
        assertEquals("未付款", text(row(list, 0), R.id.item_my_order_all_status));
        assertEquals("球场信息", text(row(list, 1), R.id.item_my_order_all_title));
        assertEquals("订场已确认", text(row(list, 1), R.id.item_my_order_all_status));
    }

    @Test
    public void myOrdersShowTheirCategoriesOnceAndListAfterARotation() throws Exception {
        JsonObject user = backend.login();
        Orders.add(backend, user, "place", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.drawer_myorder));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // recreate() rebuilds the activity as a rotation would, so the fragment count below
        // catches a category fragment that was added again on recreation.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, started).setup().recreate().get();
        list(orders, 1);
        int shown = 0;
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyOrderClassifyFragment) {
                shown++;
            }
        }
        // Exactly one category fragment must survive the rebuild; two would mean the activity
        // re-adds it without checking for a restored one.
        assertEquals(1, shown);
    }

    @Test
    public void categoryListFiltersByTabAndShowsRefunds() throws Exception {
        JsonObject user = backend.login();
        Orders.add(backend, user, "shop", 4);
        Orders.add(backend, user, "place", 0);
        Orders.add(backend, user, "place", 4);
        // The returned order is changed after seeding but before any screen loads, and the refund
        // tab below expects to see that change.
        JsonObject refunded = Orders.add(backend, user, "place", 9);
        refunded.addProperty("returnno", 1);
        MyOrderActivity orders = open();
        // Four orders across two categories show on the overview before a single category is
        // opened.
        list(orders, 4);
        tap(orders.findViewById(R.id.rel_my_order_place));
        MyAllOrderActivity place = TestBackend.next(MyAllOrderActivity.class);
        assertEquals("场地订单", ((TextView) place.findViewById(R.id.text_title)).getText().toString());
        // Only the three place orders appear in the place category, so the shop order is filtered
        // out.
        list(place, 3);
        tap(place.findViewById(R.id.rbtn_off_the_stocks));
        only(place, "完成订单");
        tap(place.findViewById(R.id.rbtn_unfinished));
        only(place, "未付款");
        tap(place.findViewById(R.id.tbtn_reimburse));
        only(place, "已申请退款/换货");
    }

    @Test
    public void loadMoreAddsTheNextPageUntilThereIsNoMore() throws Exception {
        JsonObject user = backend.login();
        for (int i = 0; i < 12; i++) {
            Orders.add(backend, user, "teach", 1);
        }
        MyOrderActivity orders = open();
        // Twelve orders but only ten rows at first, so the first page holds ten; tapping the
        // footer brings the total to twelve.
        ListView list = list(orders, 10);
        tap(footer(list));
        list(orders, 12);
        // A second footer tap finds nothing more: the list stays at 12 and the footer is hidden.
        tap(footer(list));
        toast("没有更多数据了");
        assertEquals(12, rows(list).getCount());
        assertEquals(View.GONE, footer(list).getVisibility());
    }

    @Test
    public void unpaidOrderGoesToPaymentOrIsCancelled() throws Exception {
        JsonObject user = backend.login();
        JsonObject order = Orders.add(backend, user, "exercise", 0);
        ListView list = list(open(), 1);
        tap(row(list, 0).findViewById(R.id.item_my_order_all_tackle));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlinePaymentsActivity.class.getName(), pay.getComponent().getClassName());
        // The payment intent carries the category as the who extra and the price and order number
        // of the seeded order.
        assertEquals("myexercise", pay.getStringExtra("who"));
        assertEquals("300", pay.getStringExtra("price"));
        assertEquals(order.get("orderno").getAsString(), pay.getStringExtra("orderno"));

        tap(row(list, 0).findViewById(R.id.item_my_order_all_cancellation));
        tapDialog("确认");
        toast("取消订单成功");
        // Cancelling must change the server record, not just the row: the record's status becomes
        // 6 and the row shows the cancelled text.
        assertEquals(6, backend.server.order(order.get("orderno").getAsString()).get("status").getAsInt());
        assertEquals("订单已取消", text(row(list, 0), R.id.item_my_order_all_status));
    }

    @Test
    public void deleteRemovesAClosedOrderButNotAPaidOne() throws Exception {
        JsonObject user = backend.login();
        JsonObject paid = Orders.add(backend, user, "travel", 1);
        Orders.add(backend, user, "travel", 6);
        ListView list = list(open(), 2);
        // Row 0 is the status-6 order added second; deleting it leaves one row and succeeds.
        tap(row(list, 0).findViewById(R.id.item_my_order_all_delect));
        tapDialog("确认");
        toast("删除订单成功");
        assertEquals(1, rows(list).getCount());
        // The remaining row is the paid order; the server refuses deletion, so the row stays and
        // the record gains no deleted property.
        tap(row(list, 0).findViewById(R.id.item_my_order_all_delect));
        tapDialog("确认");
        toast("删除订单失败");
        assertEquals(1, rows(list).getCount());
        assertFalse(backend.server.order(paid.get("orderno").getAsString()).has("deleted"));
    }

    @Test
    public void shippedOrderTracksItsParcelThenReceiptIsConfirmed() throws Exception {
        JsonObject user = backend.login();
        JsonObject order = Orders.add(backend, user, "shop", 3);
        ListView list = list(open(), 1);
        tap(row(list, 0).findViewById(R.id.item_my_order_all_logistics));
        // nextWhenStarted builds the activity whose start was just requested by the tap.
        MyOrderLogisticsDetailsActivity track = nextWhenStarted(MyOrderLogisticsDetailsActivity.class);
        assertEquals("顺丰速运", ((TextView) track.findViewById(R.id.text_my_order_logistics_company)).getText().toString());
        assertEquals("运输中", ((TextView) track.findViewById(R.id.text_my_order_logistics_status)).getText().toString());
        ListView steps = (ListView) track.findViewById(R.id.progress_my_order_logistics);
        assertEquals(3, steps.getAdapter().getCount());
        assertTrue(text(steps.getAdapter().getView(0, null, steps), R.id.text_logistics_name).contains("派送中"));

        // Appends a signed-for step to the tracking data on the fake server, so reopening the
        // tracking screen reads the new last step and shows the signed status.
        JsonArray last = backend.server.<JsonObject>data("order").getAsJsonObject("tracks").getAsJsonArray("3100000000001");
        JsonObject signed = new JsonObject();
        signed.addProperty("acceptStation", "已签收，签收人：本人");
        signed.addProperty("acceptTime", "2030-01-02 10:00:00");
        last.add(signed);
        tap(row(list, 0).findViewById(R.id.item_my_order_all_logistics));
        track = nextWhenStarted(MyOrderLogisticsDetailsActivity.class);
        assertEquals("已签收", ((TextView) track.findViewById(R.id.text_my_order_logistics_status)).getText().toString());

        // On a shipped order the action button confirms receipt; after confirming, the record's
        // status is 4 and the same button turns into the review button.
        tap(row(list, 0).findViewById(R.id.item_my_order_all_tackle));
        tapDialog("确认");
        toast("验证成功");
        assertEquals(4, backend.server.order(order.get("orderno").getAsString()).get("status").getAsInt());
        assertEquals("评价", text(row(list, 0), R.id.item_my_order_all_tackle));
    }

    @Test
    public void confirmedBookingShowsItsQrCode() throws Exception {
        JsonObject user = backend.login();
        Orders.add(backend, user, "place", 2);
        MyOrderActivity orders = open();
        tap(row(list(orders, 1), 0).findViewById(R.id.item_my_order_all_qrcode));
        // Runs the pending main-looper work so the fragment transaction started by the tap is
        // committed before the fragment is looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyOrderQRCodeFragment qr = (MyOrderQRCodeFragment) orders.getSupportFragmentManager()
                .findFragmentByTag(MyOrderQRCodeFragment.class.getSimpleName());
        ImageView image = (ImageView) qr.getView().findViewById(R.id.img_my_order_qr_code);
        // A bitmap wider than zero shows that a QR image was actually rendered into the view.
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
    }

    @Test
    public void rowsShowEachStatusWithItsActions() throws Exception {
        JsonObject user = backend.login();
        // statuses seeds one order each; shown and action are checked against row i. A null action
        // means the action button must not be visible.
        int[] statuses = {1, 5, 7, 8};
        for (int status : statuses) {
            Orders.add(backend, user, "teach", status);
        }
        String[] shown = {"完成订单", "已退款", "订单关闭", "已付款"};
        String[] action = {"已评论", null, null, null};
        ListView list = list(open(), statuses.length);
        for (int i = 0; i < statuses.length; i++) {
            View row = row(list, i);
            assertEquals(shown[i], text(row, R.id.item_my_order_all_status));
            assertEquals(action[i] != null, row.findViewById(R.id.item_my_order_all_tackle).getVisibility() == View.VISIBLE);
            if (action[i] != null) {
                assertEquals(action[i], text(row, R.id.item_my_order_all_tackle));
            }
            // None of these rows may offer cancellation.
            assertEquals(View.GONE, row.findViewById(R.id.item_my_order_all_cancellation).getVisibility());
        }
    }

    @Test
    public void travelRowsCountTheRoomsAndChildrenBooked() throws Exception {
        JsonObject user = backend.login();
        JsonObject rooms = Orders.add(backend, user, "travel", 1).getAsJsonObject("moreInfo");
        rooms.addProperty("aCount", 0);
        rooms.addProperty("bCount", 2);
        rooms.addProperty("cCount", 0);
        JsonObject children = Orders.add(backend, user, "travel", 1).getAsJsonObject("moreInfo");
        children.addProperty("cCount", 0);
        children.addProperty("eCount", 1);
        ListView list = list(open(), 2);
        // Newest first: row 0 is the second order (the one with one child), and row 1 is the first
        // order, whose counts give the room-only text.
        assertEquals("订单人数：2成人  1成人单间  1儿童", text(row(list, 0), R.id.item_my_order_all_tv2));
        assertEquals("订单人数：2成人单间", text(row(list, 1), R.id.item_my_order_all_tv2));
    }

    @Test
    public void aReusedTravelRowOfAnOrderWithoutAPictureShowsNone() throws Exception {
        JsonObject user = backend.login();
        // Drops the picture from the order's first product so its row has no image to load.
        Orders.add(backend, user, "travel", 1).getAsJsonArray("proinfo").get(0).getAsJsonObject().remove("img");
        MyOrderTourismActivity tours = Robolectric.buildActivity(MyOrderTourismActivity.class).setup().get();
        final ListView list = (ListView) tours.findViewById(R.id.list_my_order_tourism);
        // waitFor polls the condition until the tourism list has loaded its single row.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).getCount() == 1;
            }
        });
        // A row handed back for reuse still shows the picture of the order it showed before.
        View row = row(list, 0);
        ImageView head = (ImageView) row.findViewById(R.id.img_my_order_tour_head);
        head.setImageResource(R.mipmap.img_man_80x80);
        // Passing the old row as the convert view makes the adapter reuse it; the picture set just
        // before must be cleared, not left from the previous bind.
        rows(list).getView(0, row, list);
        assertEquals(null, head.getDrawable());
    }

    @Test
    public void aboutBallOrderListsItsInviteesOrders() throws Exception {
        JsonObject user = backend.login();
        JsonObject parent = Orders.add(backend, user, "place", 4);
        // The second user in the fake server's user data acts as the invitee who owns the child
        // order.
        JsonObject invitee = backend.server.<JsonArray>data("users").get(1).getAsJsonObject();
        JsonObject child = Orders.add(backend, invitee, "place", 4);
        // parentno links the invitee's order to the logged-in user's order, so it is listed inside
        // the parent's row and not as a row of its own.
        child.add("parentno", parent.get("orderno"));
        ListView list = list(open(), 1);
        View row = row(list, 0);
        assertEquals("球场信息(约球)", text(row, R.id.item_my_order_all_title));
        ViewGroup invitees = (ViewGroup) row.findViewById(R.id.llayout_my_order_all_view);
        assertEquals(1, invitees.getChildCount());
        assertEquals("订单人数：" + invitee.get("truename").getAsString() + "(约球代付)", text(invitees.getChildAt(0), R.id.item_my_order_all_tv2));
        // Tapping the invitee line opens the site detail screen for the child order's number, not
        // the parent's.
        tap(invitees.getChildAt(0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MySiteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(child.get("orderno").getAsString(), detail.getStringExtra("orderno"));
        tap(invitees.getChildAt(0).findViewById(R.id.item_my_order_all_tackle));
        Intent comment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GolfCommentActivity.class.getName(), comment.getComponent().getClassName());
        // The invitee's review button opens the course comment screen with the merchant number of
        // the seeded place order.
        assertEquals(3001, comment.getIntExtra("merchantno", 0));
    }

    @Test
    public void courseBookingsOfAnotherTabLoadMoreFromTheirSecondPage() throws Exception {
        JsonObject user = backend.login();
        for (int i = 0; i < 12; i++) {
            Orders.add(backend, user, "place", 4);
        }
        MyOrderPlaceActivity place = bookingsFromTheNotice(user);
        // Twelve place orders load as a page of ten plus a second page of two.
        ListView list = list(place, 10);
        tap(footer(list));
        list(place, 12);
        // Switching tabs starts over from the first page, and the footer must load that tab's
        // second page again to reach twelve.
        tap(place.findViewById(R.id.rbtn_off_the_stocks));
        list(place, 10);
        tap(footer(list));
        list(place, 12);
    }

    @Test
    public void failedBookingNoticeOpensTheCourseBookings() throws Exception {
        JsonObject user = backend.login();
        Orders.add(backend, user, "place", 4);
        Orders.add(backend, user, "shop", 0);
        JsonObject unpaid = Orders.add(backend, user, "place", 0);
        MyOrderPlaceActivity place = bookingsFromTheNotice(user);
        // Three orders are seeded but the shop order is not a course booking, so two rows show,
        // with the unpaid one (added last) first.
        ListView list = list(place, 2);
        assertEquals("未付款", text(row(list, 0), R.id.text_my_order_tour_status));
        assertEquals("完成订单", text(row(list, 1), R.id.text_my_order_tour_status));
        // performItemClick fakes a tap on row 0, which must open the detail screen for the unpaid
        // order.
        list.performItemClick(row(list, 0), 0, 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MySiteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(unpaid.get("orderno").getAsString(), detail.getStringExtra("orderno"));
        tap(row(list, 1).findViewById(R.id.text_my_order_appraise));
        // The review link on the finished booking opens the goods evaluation screen with a sellid
        // extra of "71".
        assertEquals("71", TestBackend.next(EvaluationOfGoodsActivity.class).getIntent().getStringExtra("sellid"));
    }

    @Test
    public void aNoticeWithoutATypeOpensNothing() throws Exception {
        // Calls the receiver's callback through reflection with setAccessible(true), so the test
        // can call it whether or not it is public.
        Method opened = aLiYunReciver.class.getDeclaredMethod("onNotificationOpened", Context.class, String.class, String.class, String.class);
        opened.setAccessible(true);
        // The payload is an empty JSON object with no msgtype, so no screen may be started.
        opened.invoke(new aLiYunReciver(), RuntimeEnvironment.getApplication(), "通知", "您有一条新消息", "{}");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the course bookings as the failed-booking notice does, once the drawer shows the user. */
    private static MyOrderPlaceActivity bookingsFromTheNotice(JsonObject user) throws Exception {
        // Set before MainActivity is built, because the main screen is created right after this
        // assignment.
        Contants.ISMAINDRAWER = false;
        final String name = user.get("nickname").getAsString();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the drawer shows the user's nickname, so the main screen has finished
        // loading the logged-in user before the notice arrives.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return name.equals(((TextView) main.findViewById(R.id.text_drawer_name)).getText().toString());
            }
        });
        Method opened = aLiYunReciver.class.getDeclaredMethod("onNotificationOpened", Context.class, String.class, String.class, String.class);
        opened.setAccessible(true);
        // A msgtype of court_isfail is what the test expects to open the course bookings screen.
        opened.invoke(new aLiYunReciver(), main, "订场", "订场未成功", "{\"msgtype\": \"court_isfail\"}");
        return nextWhenStarted(MyOrderPlaceActivity.class);
    }

    /** Waits until the screen's list holds one order, in that state. */
    private static void only(FragmentActivity screen, final String status) throws Exception {
        // Both the status text and the row count are polled together, because the list may show
        // stale rows from the previous tab until the new query returns.
        final ListView list = (ListView) screen.findViewById(R.id.list_my_order);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).getCount() == 1 && status.equals(text(row(list, 0), R.id.item_my_order_all_status));
            }
        });
    }

    /** The load-more row under the list. */
    private static View footer(ListView list) {
        // With a footer added, the ListView wraps the data adapter, so the position just past the
        // data rows is the footer; with ten rows, position 10 gives the load-more view.
        return list.getAdapter().getView(rows(list).getCount(), null, list);
    }
}
