/*
 * Exercises the item page, its evaluations, the buy popup's variant and quantity rules, and the
 * order screen up to payment, under Robolectric with a TestBackend rule. Tests first shape the
 * server's JSON state, such as addresses, points, coupons and extra variants, through small
 * helpers. They then reach the screen under test by tapping from the shop home through openDetail
 * and openOrder. Payment is followed through pay, which returns the order number. The test uses
 * that number to read the stored order back from the server and, through myOrder, from the 我的订单
 * screen. Asynchronous replies are awaited by polling with until, and tap runs the main looper
 * after each click.
 */
package com.velbedor.golf.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.MyOrderActivity;
import com.velbedor.golf.activity.MyOrderCommodityDetailActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.shop.MyAddressActivity;
import com.velbedor.golf.activity.shop.ShopDetailActivity;
import com.velbedor.golf.activity.shop.ShopEvaluationActivity;
import com.velbedor.golf.activity.shop.ShopGoodsActivity;
import com.velbedor.golf.activity.shop.ShopOrderActivity;
import com.velbedor.golf.activity.shop.ShoppingActivity;
import com.velbedor.golf.bean.GoodBean;
import com.velbedor.golf.bean.MyDiscountNewCouponBean;
import com.velbedor.golf.bean.OrderNumberBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** An item's page, its reviews, the choice of variant and quantity, and its order to payment. */
@RunWith(RobolectricTestRunner.class)
public class ShopBuyTest {

    /**
     * Holds the server state that the address, points, variant and coupon helpers edit in place
     * before screens are opened.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anItemShowsTheMemberPricesFreightSalesAndReviewCount() throws Exception {
        backend.login();
        // Row 0 of the clothes is the Polo, product code 2004.
        ShopDetailActivity detail = openDetail(R.id.llayout_clothes, 0);
        assertEquals("松石 速干 Polo 衫", text(detail, R.id.good_name));
        // The logged-in user is shown at silver level with a price of ¥280.00. The silver price
        // line is hidden, leaving the ordinary, gold and diamond prices.
        assertEquals("银卡", text(detail, R.id.tv_level));
        assertEquals("¥280.00", text(detail, R.id.tv_up));
        assertEquals(View.GONE, detail.findViewById(R.id.silver_llayout).getVisibility());
        assertEquals("普通价 ¥300.00", text(detail, R.id.common_text));
        assertEquals("金卡价 ¥260.00", text(detail, R.id.gold_text));
        assertEquals("钻石价 ¥240.00", text(detail, R.id.diamond_text));
        assertEquals("运费 ¥10", text(detail, R.id.text_freight));
        assertEquals("销量17", text(detail, R.id.text_sales));
        assertEquals("好评1", text(detail, R.id.text_praise));
        assertEquals("2条评价", text(detail, R.id.text_evaluate));
    }

    @Test
    public void theDetailPictureOpensFullScreenAndBackClosesItLeavingThePriceBlock() throws Exception {
        backend.login();
        ShopDetailActivity detail = openDetail(R.id.llayout_clothes, 0);
        tap(detail.findViewById(R.id.img_detail));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.buy_now).getVisibility());
        // With the full-screen picture open, back only closes the picture. The activity stays
        // open, and the buy button and price block return.
        detail.onBackPressed();
        assertEquals(View.GONE, detail.findViewById(R.id.img).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.buy_now).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.view_gold).getVisibility());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theReviewsRowListsTheItemsReviews() throws Exception {
        backend.login();
        ShopDetailActivity detail = openDetail(R.id.llayout_clothes, 0);
        tap(detail.findViewById(R.id.rlayout_evaluate));
        ShopEvaluationActivity reviews = TestBackend.next(ShopEvaluationActivity.class);
        RecyclerView list = (RecyclerView) reviews.findViewById(R.id.recycler_evaluation);
        // Laid out so both evaluation rows exist as children.
        layout(list);
        assertEquals(2, list.getChildCount());
        // Rows follow the server's order: the named user first, then an anonymous one.
        assertEquals("球友小王", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("穿着凉快", ((TextView) list.getChildAt(0).findViewById(R.id.text_content)).getText().toString());
        assertEquals("匿名用户", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aReusedReviewRowShowsOnlyItsOwnStars() throws Exception {
        backend.login();
        ShopDetailActivity detail = openDetail(R.id.llayout_clothes, 0);
        tap(detail.findViewById(R.id.rlayout_evaluate));
        RecyclerView list = (RecyclerView) TestBackend.next(ShopEvaluationActivity.class).findViewById(R.id.recycler_evaluation);
        layout(list);
        // the row of the five-star review, bound again to the three-star one
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        assertTrue(((ImageView) list.getChildAt(0).findViewById(R.id.img_star3)).getDrawable() != null);
        assertEquals(null, ((ImageView) list.getChildAt(0).findViewById(R.id.img_star4)).getDrawable());
    }

    @Test
    public void choosingColourAndSizeGivesStockAndPriceAndBuyOpensTheOrder() throws Exception {
        backend.login();
        ShopDetailActivity detail = openDetail(R.id.llayout_clothes, 0);
        tap(detail.findViewById(R.id.buy_now));
        View pop = popup();
        // Before any choice, the stock shown is the item's total of 12.
        assertEquals("库存12件", ((TextView) pop.findViewById(R.id.tv_inventory)).getText().toString());
        tap(tag(pop, "颜色", "白色"));
        // Choosing one value disables values of other groups that cannot be bought with it; here
        // white rules out XL.
        assertFalse(tag(pop, "尺码", "XL").isClickable());
        tap(tag(pop, "尺码", "L"));
        // White L is variant 200402, with 2 in stock at the silver price of ¥280.00.
        assertEquals("库存2件", ((TextView) pop.findViewById(R.id.tv_inventory)).getText().toString());
        assertEquals("¥280.00", ((TextView) pop.findViewById(R.id.text_good_price)).getText().toString());
        tap(pop.findViewById(R.id.plus));
        assertEquals("2", ((TextView) pop.findViewById(R.id.tv_num)).getText().toString());
        // Confirm passes the amount, the unit price and the chosen variant to the order screen.
        tap(pop.findViewById(R.id.confirm));
        ShopOrderActivity order = TestBackend.next(ShopOrderActivity.class);
        assertEquals(2, order.getIntent().getIntExtra("amount", 0));
        assertEquals(280.0, order.getIntent().getDoubleExtra("up", 0), 0);
        assertEquals(200402, ((GoodBean.ProListBean) order.getIntent().getSerializableExtra("pro")).getProid());
    }

    @Test
    public void theSpecRulesNeedAVariantAndKeepTheQuantityWithinItsStock() throws Exception {
        backend.login();
        ShopDetailActivity detail = openDetail(R.id.llayout_clothes, 0);
        tap(detail.findViewById(R.id.buy_now));
        View pop = popup();
        // Confirming before a full choice is refused with a toast and starts no activity.
        tap(pop.findViewById(R.id.confirm));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        tap(tag(pop, "尺码", "L"));
        // Choosing size L first leaves white selectable.
        assertTrue(tag(pop, "颜色", "白色").isClickable());
        tap(tag(pop, "颜色", "黑色"));
        // Black L has 1 in stock at ¥300.00, so plus is refused with a toast and minus cannot go
        // below 1.
        assertEquals("库存1件", ((TextView) pop.findViewById(R.id.tv_inventory)).getText().toString());
        assertEquals("¥300.00", ((TextView) pop.findViewById(R.id.text_good_price)).getText().toString());
        tap(pop.findViewById(R.id.plus));
        assertEquals("数量超出范围", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) pop.findViewById(R.id.tv_num)).getText().toString());
        tap(pop.findViewById(R.id.minus));
        assertEquals("1", ((TextView) pop.findViewById(R.id.tv_num)).getText().toString());

        // Tapping the chosen black again deselects it, so the choice is incomplete once more.
        tap(tag(pop, "颜色", "黑色"));
        tap(pop.findViewById(R.id.confirm));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());

        // a value no variant has in stock can't be chosen
        detail = openDetail(R.id.llayout_ball, 0);
        tap(detail.findViewById(R.id.buy_now));
        assertFalse(tag(popup(), "杆身硬度", "S").isClickable());
        assertTrue(tag(popup(), "杆身硬度", "R").isClickable());
    }

    @Test
    public void changingOneOfThreeChosenSpecsGivesTheVariantOfTheNewChoice() throws Exception {
        backend.login();
        // Gives the Polo a third property group, 袖长, and a new long-sleeved variant.
        for (JsonElement g : backend.server.<JsonObject>data("shop").getAsJsonArray("goods")) {
            JsonObject polo = g.getAsJsonObject();
            if (polo.get("procode").getAsInt() == 2004) {
                polo.getAsJsonArray("properties").add(JsonParser.parseString("{\"propertyno\": 150, \"pname\": \"袖长\","
                        + " \"children\": [{\"propertyno\": 151, \"name\": \"短袖\"}, {\"propertyno\": 152, \"name\": \"长袖\"}]}"));
                // The copy is taken before the loop below, so it gets only 152 and not 151. It
                // keeps 200401's other values, and the test relies on white and M being among
                // them.
                JsonObject longSleeved = variant(200401).deepCopy();
                for (JsonElement v : polo.getAsJsonArray("variants")) {
                    // Every existing variant becomes short-sleeved.
                    v.getAsJsonObject().getAsJsonArray("property").add(151);
                }
                longSleeved.addProperty("proid", 200405);
                longSleeved.addProperty("counts", 3);
                longSleeved.getAsJsonArray("property").add(152);
                polo.getAsJsonArray("variants").add(longSleeved);
            }
        }
        ShopDetailActivity detail = openDetail(R.id.llayout_clothes, 0);
        tap(detail.findViewById(R.id.buy_now));
        View pop = popup();
        tap(tag(pop, "颜色", "白色"));
        tap(tag(pop, "尺码", "M"));
        tap(tag(pop, "袖长", "短袖"));
        // White, M and short sleeves give a stock of 5. Switching only the sleeve to long finds
        // the new variant, with 3 in stock.
        assertEquals("库存5件", ((TextView) pop.findViewById(R.id.tv_inventory)).getText().toString());
        tap(tag(pop, "袖长", "长袖"));
        assertEquals("库存3件", ((TextView) pop.findViewById(R.id.tv_inventory)).getText().toString());
        tap(pop.findViewById(R.id.confirm));
        assertEquals(200405, ((GoodBean.ProListBean) TestBackend.next(ShopOrderActivity.class).getIntent().getSerializableExtra("pro")).getProid());
    }

    @Test
    public void anOrderShowsTheDefaultAddressAndTotalAndPayingOpensPaymentWithTheStoredOrder() throws Exception {
        JsonObject user = backend.login();
        // 李四 is not the default and 王明 is, so 王明 is preselected.
        address(user, "李四", 0);
        address(user, "王明", 1);
        ShopOrderActivity order = openOrder(R.id.llayout_clothes, 0, "颜色", "白色", "尺码", "L", 2);
        shows(order, "王明");
        // The stored mobile 8613900000000 is shown as 13900000000.
        assertEquals("13900000000", text(order, R.id.tv_phone));
        assertEquals("广东省 深圳市 南山区", text(order, R.id.tv_province));
        assertEquals("科技园1号", text(order, R.id.tv_address));
        assertEquals("共2件", text(order, R.id.text_nums));
        // Two Polos at ¥280.00 plus ¥10 freight: 2 × 280 + 10 = 570.
        assertEquals("¥570.00", text(order, R.id.text_total_price));

        String orderno = pay(order, "570.00");
        JsonObject stored = backend.server.order(orderno);
        // The stored order records kind shop, status 0, the amount, the buyer and the chosen
        // address.
        assertEquals("shop", stored.get("kind").getAsString());
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(570.0, stored.get("cny").getAsDouble(), 0);
        assertEquals(user.get("userno"), stored.get("userno"));
        assertEquals("王明", stored.getAsJsonObject("address").get("contact").getAsString());
        // Variant 200402 had 2 in stock, and this order takes both.
        assertEquals(0, variant(200402).get("counts").getAsInt());
        MyOrderCommodityDetailActivity detail = myOrder(orderno, "颜色 白色 尺码 L");
        assertEquals("颜色 白色 尺码 L", text(detail, R.id.text_my_order_commmodity_detail_standard));
        // The order detail shows the freight of 10 as its postage.
        assertEquals("10", text(detail, R.id.text_my_order_commodity_discount_postage));
    }

    @Test
    public void withoutAnAddressPayingAsksForOneAndAPickedAddressIsUsed() throws Exception {
        JsonObject user = backend.login();
        address(user, "李四", 0);
        final ShopOrderActivity order = openOrder(R.id.llayout_accessory, 0, "尺码", "M", null, null, 1);
        // Pay is tapped on every poll, because the address reply may come after the first tap.
        // Only a non-default address exists, so none is preselected and pay asks for one.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                tap(order.findViewById(R.id.bt_pay));
                return "请选择收货地址".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals("", text(order, R.id.tv_name));
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // Opening the address book and picking a row finishes the book and fills the order with
        // that address.
        tap(order.findViewById(R.id.rlayout_address));
        MyAddressActivity book = TestBackend.next(MyAddressActivity.class);
        final ListView rows = (ListView) book.findViewById(R.id.listview_address);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getAdapter().getCount() == 2;
            }
        });
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // Runs the result handling posted by the pick before the order's fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(book.isFinishing());
        assertEquals("李四", text(order, R.id.tv_name));
        assertEquals("广东省深圳市南山区", text(order, R.id.tv_province));

        // The one-item accessory order of ¥140.00 is paid with the picked address.
        assertEquals("李四", backend.server.order(pay(order, "140.00")).getAsJsonObject("address").get("contact").getAsString());
    }

    @Test
    public void pointsNeed20000AndMustStayBelowTheTotalAndArePaidFrom() throws Exception {
        JsonObject user = backend.login();
        address(user, "王明", 1);
        // 15000 points is under the 20000 needed, so turning points on is refused and the total
        // stays ¥140.00.
        points(user, 15000);
        ShopOrderActivity order = openOrder(R.id.llayout_accessory, 0, "尺码", "M", null, null, 1);
        shows(order, "王明");
        tap(order.findViewById(R.id.chooses_button));
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals("¥140.00", text(order, R.id.text_total_price));

        // As the ball order below shows, points take 30000 worth ¥300.00, which is more than the
        // ¥140.00 total, so this is refused.
        points(user, 35000);
        order = openOrder(R.id.llayout_accessory, 0, "尺码", "M", null, null, 1);
        shows(order, "王明");
        assertEquals("拥有积分 35000", text(order, R.id.tv_integral));
        tap(order.findViewById(R.id.chooses_button));
        assertEquals("积分抵扣不能超过订单金额", ShadowToast.getTextOfLatestToast());

        order = openOrder(R.id.llayout_ball, 1, "套装", "标准", null, null, 1);
        shows(order, "王明");
        // The ball set allows the points: ¥300.00 off leaves ¥2620.00. The stored order records
        // 30000 points, and 35000 − 30000 = 5000 remain.
        tap(order.findViewById(R.id.chooses_button));
        assertEquals("¥300.00", text(order, R.id.tv_integral_price));
        assertEquals("¥2620.00", text(order, R.id.text_total_price));
        JsonObject stored = backend.server.order(pay(order, "2620.00"));
        assertEquals(2620.0, stored.get("cny").getAsDouble(), 0);
        assertEquals(30000, stored.get("integral").getAsInt());
        assertEquals(5000, backend.server.userOf(user.get("token").getAsString()).getAsJsonObject("ccount").get("balance").getAsInt());
    }

    @Test
    public void theLargestFittingCouponIsAppliedAndACouponServesOneOrderOnly() throws Exception {
        JsonObject user = backend.login();
        address(user, "王明", 1);
        // Adds three coupons for this user: 77 and 78 are category 6, worth 50 and 20, and 79 is
        // category 1, worth 80.
        JsonArray coupons = backend.server.<JsonObject>data("pay").getAsJsonArray("coupons");
        coupons.add(coupon(user, 77, 6, 50));
        coupons.add(coupon(user, 78, 6, 20));
        coupons.add(coupon(user, 79, 1, 80));
        final ShopOrderActivity order = openOrder(R.id.llayout_accessory, 0, "尺码", "M", null, null, 1);
        shows(order, "王明");
        // The order applies coupon 77, so ¥140.00 − ¥50.00 = ¥90.00. Coupon 78 is smaller, and
        // coupon 79, of category 1, is not taken although it is worth more.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "¥90.00".equals(text(order, R.id.text_total_price));
            }
        });
        assertEquals("-¥50.00", text(order, R.id.tv_discount_coupon_price));

        // a coupon picked in the coupon list may not take the total below what points and coupon allow
        tap(order.findViewById(R.id.rlayout_discount_coupon));
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(MyDiscountCouponActivity.class.getName(), ask.getComponent().getClassName());
        // The coupon list is answered directly with request code 110 and a ¥200 coupon. That would
        // take more than the ¥140.00 order, so it is refused and ¥90.00 stays.
        shadowOf(order).receiveResult(ask, 110, new Intent().putExtra("data",
                new Gson().fromJson("{\"propno\": 80, \"discountCny\": 200, \"usesign\": 1}", MyDiscountNewCouponBean.CuponsBean.class)));
        assertEquals("积分和优惠券抵扣不能超过订单金额", ShadowToast.getTextOfLatestToast());
        assertEquals("¥90.00", text(order, R.id.text_total_price));

        String orderno = pay(order, "90.00");
        JsonObject stored = backend.server.order(orderno);
        assertEquals(90.0, stored.get("cny").getAsDouble(), 0);
        // couponno records coupon 77.
        assertEquals("77", stored.get("couponno").getAsString());

        // the next order is offered the other coupon; the used one is refused if sent again
        final ShopOrderActivity again = openOrder(R.id.llayout_accessory, 0, "尺码", "M", null, null, 1);
        shows(again, "王明");
        // The next order starts at ¥140.00 − ¥20.00 = ¥120.00, with coupon 78 the one left.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "¥120.00".equals(text(again, R.id.text_total_price));
            }
        });
        tap(again.findViewById(R.id.rlayout_discount_coupon));
        // Forcing the used coupon 77 back in lowers the screen total to ¥90.00. The server then
        // rejects the payment, giving an error toast, pay enabled again and no payment screen.
        shadowOf(again).receiveResult(shadowOf(app).getNextStartedActivity(), 110, new Intent().putExtra("data",
                new Gson().fromJson("{\"propno\": 77, \"discountCny\": 50, \"usesign\": 1}", MyDiscountNewCouponBean.CuponsBean.class)));
        assertEquals("¥90.00", text(again, R.id.text_total_price));
        tap(again.findViewById(R.id.bt_pay));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "网络错误，请稍后再试".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(again.findViewById(R.id.bt_pay).isEnabled());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // The first order still shows its coupon discount of 50.
        assertEquals("50", text(myOrder(orderno, "尺码 M"), R.id.text_my_order_commodity_discount_coupon));
    }

    /**
     * Builds a coupon in the server's pay data for this user, with the given number, category and
     * discount; the other fields are fixed.
     */
    private static JsonObject coupon(JsonObject user, int propno, int kind, int discount) {
        JsonObject c = JsonParser.parseString("{\"type\": \"coupon\", \"merchantname\": \"悠享高尔夫商城\", \"merchantno\": 1, \"counts\": 1,"
                + " \"minamount\": 0, \"dismaxamount\": 0, \"startgettime\": 0, \"endusetime\": 4102444800000}").getAsJsonObject();
        c.addProperty("propno", propno);
        c.add("userno", user.get("userno"));
        c.addProperty("category", kind);
        c.addProperty("discountCny", discount);
        return c;
    }

    /** Pays the order: the payment screen opens with the amount; returns the order's number. */
    private static String pay(ShopOrderActivity order, String amount) throws Exception {
        // peekNextStartedActivity only looks, so TestBackend.next can still take the payment
        // activity after the wait.
        tap(order.findViewById(R.id.bt_pay));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        OnlinePaymentActivity pay = TestBackend.next(OnlinePaymentActivity.class);
        assertEquals("shop", pay.getIntent().getStringExtra("who"));
        // bp carries the amount to pay as text with two decimals.
        assertEquals(amount, pay.getIntent().getStringExtra("bp"));
        return ((OrderNumberBean) pay.getIntent().getSerializableExtra("data")).getOrderno();
    }

    /** The shop home, a category entry, then the item at that row of its list. */
    private ShopDetailActivity openDetail(int category, int row) throws Exception {
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        tap(shop.findViewById(category));
        ShopGoodsActivity goods = TestBackend.next(ShopGoodsActivity.class);
        final ListView list = (ListView) goods.findViewById(R.id.lv_games);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for at least one goods row besides the footer.
                return list.getAdapter().getCount() > list.getFooterViewsCount();
            }
        });
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        final ShopDetailActivity detail = TestBackend.next(ShopDetailActivity.class);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The item name is filled once the detail reply arrives.
                return !text(detail, R.id.good_name).isEmpty();
            }
        });
        return detail;
    }

    /** An item, its variant chosen in the buy popup, the quantity stepped up, then confirm; waits for the address reply. */
    private ShopOrderActivity openOrder(int category, int row, String group1, String value1, String group2, String value2, int amount) throws Exception {
        ShopDetailActivity detail = openDetail(category, row);
        tap(detail.findViewById(R.id.buy_now));
        View pop = popup();
        tap(tag(pop, group1, value1));
        if (group2 != null) {
            tap(tag(pop, group2, value2));
        }
        // The quantity starts at 1, so plus is tapped amount − 1 times.
        for (int i = 1; i < amount; i++) {
            tap(pop.findViewById(R.id.plus));
        }
        tap(pop.findViewById(R.id.confirm));
        return TestBackend.next(ShopOrderActivity.class);
    }

    /** 我的订单 from the drawer: its newest row shows the spec; tapped, it opens that order's detail. */
    private static MyOrderCommodityDetailActivity myOrder(final String orderno, String spec) throws Exception {
        // A fresh main screen opens 我的订单 from its drawer entry.
        tap(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.drawer_myorder));
        final ListView list = (ListView) TestBackend.next(MyOrderActivity.class).findViewById(R.id.list_my_order);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > list.getFooterViewsCount();
            }
        });
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 is expected to be this order, with its spec after the 规格： prefix.
        assertEquals("规格：" + spec, ((TextView) row.findViewById(R.id.item_my_order_all_tv1)).getText().toString());
        list.performItemClick(row, 0, 0);
        final MyOrderCommodityDetailActivity detail = TestBackend.next(MyOrderCommodityDetailActivity.class);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The detail loads asynchronously, so it is polled until the order number field
                // ends with this number.
                return text(detail, R.id.text_my_order_orderno).endsWith(orderno);
            }
        });
        return detail;
    }

    /** Waits for the address reply to show the default address. */
    private static void shows(final ShopOrderActivity order, final String contact) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return contact.equals(text(order, R.id.tv_name));
            }
        });
    }

    private View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** The value tag of a property group in the buy popup, as laid out now. */
    private static TextView tag(View pop, String group, String name) {
        // Laid out first, because getChildCount counts only laid-out children and the grids' tags
        // exist only after layout.
        layout(pop);
        ListView rows = (ListView) pop.findViewById(R.id.listview);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (group.equals(((TextView) row.findViewById(R.id.tv_nature)).getText().toString())) {
                GridView grid = (GridView) row.findViewById(R.id.gridview);
                for (int j = 0; j < grid.getChildCount(); j++) {
                    if (name.equals(((TextView) grid.getChildAt(j)).getText().toString())) {
                        return (TextView) grid.getChildAt(j);
                    }
                }
            }
        }
        // The failure names the missing group and value.
        throw new AssertionError("no tag " + group + " " + name);
    }

    /** A delivery address of the user in the server's state. */
    private void address(JsonObject user, String contact, int isdefault) {
        JsonArray all = backend.server.<JsonObject>data("shop").getAsJsonArray("addresses");
        JsonObject a = new JsonObject();
        // addressno is 100 plus the number of addresses already there.
        a.addProperty("addressno", 100 + all.size());
        a.add("userno", user.get("userno"));
        a.addProperty("contact", contact);
        a.addProperty("mobile", "8613900000000");
        a.addProperty("province", "广东省");
        a.addProperty("city", "深圳市");
        a.addProperty("county", "南山区");
        a.addProperty("addrinfo", "科技园1号");
        a.addProperty("isdefault", isdefault);
        all.add(a);
    }

    private void points(JsonObject user, int balance) {
        // Sets the point balance in the user's ccount object on the server.
        backend.server.userOf(user.get("token").getAsString()).getAsJsonObject("ccount").addProperty("balance", balance);
    }

    /**
     * Finds a variant by proid across all goods, or returns null when none matches.
     */
    private JsonObject variant(int proid) {
        for (JsonElement g : backend.server.<JsonObject>data("shop").getAsJsonArray("goods")) {
            for (JsonElement v : g.getAsJsonObject().getAsJsonArray("variants")) {
                if (v.getAsJsonObject().get("proid").getAsInt() == proid) {
                    return v.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the view as a 1080x1920 screen so its children exist.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A user's tap: the click, then what the main thread does after it. */
    private static void tap(View view) {
        view.performClick();
        // Runs what the click posted to the main thread before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(Callable<Boolean> condition) throws Exception {
        TestBackend.waitFor(condition);
    }
}
