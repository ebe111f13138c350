/*
 * Drives the shop's browsing screens under Robolectric against a TestBackend rule, from the shop
 * home through category lists to search. Each test opens real activities and taps views with tap,
 * which also runs the main looper's queued work. It then follows the activities those taps start
 * through TestBackend.next. Goods arrive asynchronously from the backend, so list contents are
 * checked by polling with expectRows or until. Polled ListView rows are built straight from the
 * adapter with getView, so they need no layout. RecyclerViews and the banner pager are laid out by
 * hand with layout before their children are read.
 */
package com.velbedor.golf.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SearchActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.activity.shop.ShopDetailActivity;
import com.velbedor.golf.activity.shop.ShopGoodsActivity;
import com.velbedor.golf.activity.shop.ShoppingActivity;
import com.velbedor.golf.fragment.HomeFragment;
import com.velbedor.golf.utils.DBUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The shop home, the goods lists of a category with their sorting, filters and paging, and search. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {

    /**
     * The rule serves the shop data these tests read and exposes its server, so a test can edit
     * the server's JSON in place or stop it.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Robolectric's application, used for popup lookups, permission grants and the search history
     * in DBUtils.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeShopEntryShowsTheBannerAndTheGoodsOfEachCategory() throws Exception {
        // Logged in, so the tap on the first ball opens the item page instead of the login screen
        // that aProductTapWithoutLoginAsksToLogInFirst expects.
        backend.login();
        ShoppingActivity shop = openFromHome();
        final RecyclerView balls = (RecyclerView) shop.findViewById(R.id.m_ball_recyclerview);
        // The clothes and accessory lists are read right after this wait, so the test relies on
        // them being filled by the time the balls adapter is set.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return balls.getAdapter() != null;
            }
        });
        assertEquals(2, ((RecyclerView) shop.findViewById(R.id.m_clothes_recyclerview)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) shop.findViewById(R.id.m_accessory_recyclerview)).getAdapter().getItemCount());
        // A RecyclerView creates its child rows only on layout, so without this getChildCount
        // would be 0.
        layout(balls);
        assertEquals(3, balls.getChildCount());
        View first = balls.getChildAt(0);
        assertEquals("翔鹰 碳素一号木杆", ((TextView) first.findViewById(R.id.m_tv_name)).getText().toString());
        assertEquals("¥850.00", ((TextView) first.findViewById(R.id.m_tv_price)).getText().toString());
        tap(first);
        // The tapped ball row passes its product code to the detail page as the procode extra.
        assertEquals("2001", TestBackend.next(ShopDetailActivity.class).getIntent().getStringExtra("procode"));

        // the store ad of the start check is the banner; it opens the item it names
        ViewPager pager = ((ConvenientBanner<?>) shop.findViewById(R.id.arl_shop)).getViewPager();
        // Laid out so the pager has a page view to click.
        layout(pager);
        tap(pager.getChildAt(0));
        assertEquals("2004", TestBackend.next(ShopDetailActivity.class).getIntent().getStringExtra("procode"));
    }

    @Test
    public void aProductTapWithoutLoginAsksToLogInFirst() throws Exception {
        // There is no backend.login here, so the list still shows but a row tap goes to
        // LoginActivity, whose index extra is checked to be 7.
        ShopGoodsActivity goods = openCategory(R.id.llayout_ball);
        ListView list = (ListView) goods.findViewById(R.id.lv_games);
        expect(list, "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆", "翔鹰 练习球 12粒装");
        list.performItemClick(row(list, 0), 0, 0);
        assertEquals(7, TestBackend.next(LoginActivity.class).getIntent().getIntExtra("index", 0));
    }

    @Test
    public void aCategoryListsItsGoodsAndSubCategories() throws Exception {
        backend.login();
        ShopGoodsActivity goods = openCategory(R.id.llayout_clothes);
        ListView list = (ListView) goods.findViewById(R.id.lv_games);
        expect(list, "松石 速干 Polo 衫", "松石 防滑球鞋");
        View row = row(list, 0);
        // Rows show the discounted and the original price side by side, here ¥240.00 against
        // ¥300.00 for the Polo.
        assertEquals("¥240.00", ((TextView) row.findViewById(R.id.text_discount_price)).getText().toString());
        assertEquals("¥300.00", ((TextView) row.findViewById(R.id.text_original_price)).getText().toString());
        // The sub-category check boxes are built from the category, one box per sub-category.
        assertEquals(Arrays.asList("上衣", "球鞋"), boxes(goods));
        list.performItemClick(row, 0, 0);
        assertEquals("2004", TestBackend.next(ShopDetailActivity.class).getIntent().getStringExtra("procode"));
    }

    @Test
    public void sortTabsOrderByRecommendationPriceBothWaysAndSales() throws Exception {
        ShopGoodsActivity goods = openCategory(R.id.llayout_ball);
        ListView list = (ListView) goods.findViewById(R.id.lv_games);
        expect(list, "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆", "翔鹰 练习球 12粒装");
        // The first tap on the price tab sorts ascending, putting the 12-ball pack first and the
        // full club set last. The second tap below reverses that order.
        tap(goods.findViewById(R.id.rlayout_price));
        expect(list, "翔鹰 练习球 12粒装", "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆");
        tap(goods.findViewById(R.id.rlayout_price));
        expect(list, "云峰 全套球杆 套杆", "翔鹰 碳素一号木杆", "翔鹰 练习球 12粒装");
        // Sales ordering; the indicator under the active tab moves from price to sales.
        tap(goods.findViewById(R.id.rlayout_sales));
        expect(list, "翔鹰 练习球 12粒装", "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆");
        assertEquals(View.VISIBLE, goods.findViewById(R.id.view_indicator_sales).getVisibility());
        assertEquals(View.GONE, goods.findViewById(R.id.view_indicator_price).getVisibility());
    }

    @Test
    public void oneSubCategoryBoxAtATimeNarrowsTheListAndUncheckingRestoresIt() throws Exception {
        ShopGoodsActivity goods = openCategory(R.id.llayout_ball);
        ListView list = (ListView) goods.findViewById(R.id.lv_games);
        expect(list, "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆", "翔鹰 练习球 12粒装");
        CheckBox clubs = box(goods, 0);
        CheckBox balls = box(goods, 1);
        // Checking a box narrows the list to that sub-category. Checking the other box unchecks
        // the first, so only the latest filter applies.
        tap(clubs);
        expect(list, "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆");
        tap(balls);
        expect(list, "翔鹰 练习球 12粒装");
        assertFalse(clubs.isChecked());
        // Unchecking the only checked box drops the filter and brings back all three items.
        tap(balls);
        expect(list, "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆", "翔鹰 练习球 12粒装");
    }

    @Test
    public void classifyPopupFiltersByBrandAndSwitchesTheTopCategory() throws Exception {
        ShopGoodsActivity goods = openCategory(R.id.llayout_ball);
        ListView list = (ListView) goods.findViewById(R.id.lv_games);
        expect(list, "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆", "翔鹰 练习球 12粒装");
        tap(goods.findViewById(R.id.rlayout_shopping_classify));
        // This content view is kept and reused after the second classify tap further down.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        final GridView brands = (GridView) pop.findViewById(R.id.gridview_brand);
        // Brands load separately from the list, so the grid is polled until both brands are in.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return brands.getAdapter() != null && brands.getAdapter().getCount() == 2;
            }
        });
        // The row view is built straight from the adapter, where position 1 is 云峰, and is passed
        // to performItemClick as the clicked view.
        View yunfeng = brands.getAdapter().getView(1, null, brands);
        assertEquals("云峰", ((TextView) yunfeng.findViewById(R.id.city_text)).getText().toString());
        brands.performItemClick(yunfeng, 1, 1);
        expect(list, "云峰 全套球杆 套杆");

        tap(goods.findViewById(R.id.rlayout_shopping_classify));
        // Picking another top category in the same popup reloads the list and rebuilds the boxes;
        // accessories have only 手套.
        tap(pop.findViewById(R.id.rlayout_accessory));
        expect(list, "云峰 真皮手套");
        assertEquals(Arrays.asList("手套"), boxes(goods));
    }

    @Test
    public void scrollingToTheFooterLoadsTheNextPageUntilNoneIsLeft() throws Exception {
        // The accessories now hold 22 gloves, the original one plus the 21 added, shown 20 per
        // page.
        final ListView list = firstPageOfGloves();
        // The footer row is the last adapter position. Clicking it asks for page two, which holds
        // the remaining 2 rows.
        tap(footer(list));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return names(list).size() == 22;
            }
        });
        assertEquals("手套21", names(list).get(21));
        // A further load with nothing left hides the footer instead of adding rows.
        tap(footer(list));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return footer(list).getVisibility() == View.GONE;
            }
        });
        assertEquals(22, names(list).size());
    }

    @Test
    public void aNextPageThatFailsToLoadKeepsTheGoodsShown() throws Exception {
        final ListView list = firstPageOfGloves();
        // Stopping the server makes the page-two request fail.
        backend.server.stop();
        tap(footer(list));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The footer going back to its idle text 加载更多 marks the end of the failed load,
                // and the first 20 rows stay.
                return "加载更多".equals(((TextView) footer(list)).getText().toString());
            }
        });
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(20, names(list).size());
    }

    @Test
    public void searchFindsGoodsByKeywordAndOpensOne() throws Exception {
        backend.login();
        SearchActivity search = openSearch();
        // The shop home opens search with part=shop, the key under which the search history is
        // stored and queried.
        assertEquals("shop", search.getIntent().getStringExtra("part"));
        ((EditText) search.findViewById(R.id.edt_golf_booking_search)).setText("  套杆 ");
        tap(search.findViewById(R.id.text_golf_booking_search));
        ListView results = (ListView) search.findViewById(R.id.result_listview);
        expectRows(results, R.id.text_history, "云峰 全套球杆 套杆");
        assertEquals(Arrays.asList("套杆"), DBUtils.getInstance(app).querySearchHistory("shop"));
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        assertEquals("2002", TestBackend.next(ShopDetailActivity.class).getIntent().getStringExtra("procode"));
    }

    @Test
    public void aHotTagSearchesAndJoinsTheHistoryWhoseRowsSearchAgain() throws Exception {
        SearchActivity search = openSearch();
        ListView history = (ListView) search.findViewById(R.id.listview_history);
        // Nothing has been searched yet, so the no-history text shows.
        assertEquals(View.VISIBLE, search.findViewById(R.id.text_nope_history).getVisibility());
        ViewGroup hot = (ViewGroup) search.findViewById(R.id.flow_hot);
        assertEquals("套杆", ((TextView) hot.getChildAt(1)).getText().toString());
        // Tag 1 is 套杆; tag 0 is searched here. The history check below shows its keyword is 球杆,
        // which matches the two club items.
        tap(hot.getChildAt(0));
        ListView results = (ListView) search.findViewById(R.id.result_listview);
        expectRows(results, R.id.text_history, "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆");
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.text_nope_history).getVisibility());
        expectRows(history, R.id.text_history, "球杆");

        // Closing the results returns to the no-search view that holds the history.
        tap(search.findViewById(R.id.img_close));
        assertEquals(View.VISIBLE, search.findViewById(R.id.llayout_no_search).getVisibility());
        // Searching again from a history row reruns 球杆 without adding a second history entry.
        history.performItemClick(row(history, 0), 0, 0);
        expectRows(results, R.id.text_history, "翔鹰 碳素一号木杆", "云峰 全套球杆 套杆");
        assertEquals(Arrays.asList("球杆"), DBUtils.getInstance(app).querySearchHistory("shop"));
    }

    @Test
    public void searchRulesBlankInputNoMatchAndClearingHistory() throws Exception {
        SearchActivity search = openSearch();
        EditText box = (EditText) search.findViewById(R.id.edt_golf_booking_search);
        // Whitespace-only input is dropped before anything is stored.
        box.setText("   ");
        tap(search.findViewById(R.id.text_golf_booking_search));
        assertTrue(DBUtils.getInstance(app).querySearchHistory("shop").isEmpty());

        // A keyword with no match shows a toast and hides the result list, but it still joins the
        // history.
        box.setText("高尔夫车");
        tap(search.findViewById(R.id.text_golf_booking_search));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + ShadowToast.shownToastCount());
                return "没有搜索结果".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(View.GONE, search.findViewById(R.id.result_listview).getVisibility());

        assertEquals(Arrays.asList("高尔夫车"), DBUtils.getInstance(app).querySearchHistory("shop"));
        ListView history = (ListView) search.findViewById(R.id.listview_history);
        // The clear-history control sits in the history list's footer, which is the adapter's last
        // position.
        tap(footer(history).findViewById(R.id.text_clear_history));
        assertTrue(DBUtils.getInstance(app).querySearchHistory("shop").isEmpty());
        // After clearing, only the footer is left in the adapter.
        assertEquals(0, history.getAdapter().getCount() - history.getFooterViewsCount());
    }

    /** Splash, the main screen, then the home tab's 商城 entry. */
    private ShoppingActivity openFromHome() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity is taken with TestBackend.next only after the splash reports it is
        // finishing.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        MainActivity main = TestBackend.next(MainActivity.class);
        View home = null;
        // HomeFragment is found by walking the main screen's fragments; its view holds the 商城
        // entry.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getFragmentManager().getFragments()) {
                if (child instanceof HomeFragment) {
                    home = child.getView();
                }
            }
        }
        tap(home.findViewById(R.id.text_home_shop));
        return TestBackend.next(ShoppingActivity.class);
    }

    /** The shop home, then its search box. */
    private SearchActivity openSearch() {
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        tap(shop.findViewById(R.id.edt_shoping_search));
        return TestBackend.next(SearchActivity.class);
    }

    /** The shop home, then one of its category entries. */
    private ShopGoodsActivity openCategory(int entry) {
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        tap(shop.findViewById(entry));
        return TestBackend.next(ShopGoodsActivity.class);
    }

    /**
     * Measures and lays out the view as a 1080x1920 screen, so RecyclerView and ViewPager create
     * their child views. Only children that fit that area exist afterwards.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Returns the last adapter position, which these lists use for their footer.
     */
    private static View footer(ListView list) {
        return row(list, list.getAdapter().getCount() - 1);
    }

    /** Adds 21 gloves (手套1 to 手套21) to the shop, opens the accessories and waits for their first 20 rows. */
    private ListView firstPageOfGloves() throws Exception {
        // The server's JSON is edited in place before the activity opens, so the first page
        // request already sees the added gloves.
        JsonArray all = backend.server.<JsonObject>data("shop").getAsJsonArray("goods");
        // Goods index 5 is the template glove. Each copy gets its own procode from 3001 to 3021, a
        // name from 手套1 to 手套21 and a recmd from 11 to 31.
        JsonObject glove = all.get(5).getAsJsonObject();
        for (int i = 1; i <= 21; i++) {
            JsonObject more = glove.deepCopy();
            more.addProperty("procode", 3000 + i);
            more.addProperty("showname", "手套" + i);
            more.addProperty("recmd", 10 + i);
            all.add(more);
        }
        ShopGoodsActivity goods = openCategory(R.id.llayout_accessory);
        final ListView list = (ListView) goods.findViewById(R.id.lv_games);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Page one holds 20 of the 22 gloves.
                return names(list).size() == 20;
            }
        });
        return list;
    }

    /** The names the goods rows show. */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // The footer is excluded by stopping at the count minus getFooterViewsCount.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.text_info)).getText().toString());
        }
        return names;
    }

    private static void expect(final ListView list, String... expected) throws Exception {
        expectRows(list, R.id.text_info, expected);
    }

    private static void expectRows(final ListView list, final int id, String... expected) throws Exception {
        final List<String> want = Arrays.asList(expected);
        final List<String> got = new ArrayList<>();
        try {
            // got is cleared and rebuilt from the adapter on each poll, so it always holds the
            // rows last seen.
            TestBackend.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    got.clear();
                    for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
                        got.add(((TextView) row(list, i).findViewById(id)).getText().toString());
                    }
                    return got.equals(want);
                }
            });
        } catch (AssertionError e) {
            assertEquals(want, got);
        }
    }

    /** A user's tap: the click, then what the main thread does after it. */
    private static void tap(View view) {
        view.performClick();
        // Runs what the click posted to the main thread, so screen changes and started activities
        // are visible on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(Callable<Boolean> condition) throws Exception {
        TestBackend.waitFor(condition);
    }

    private static CheckBox box(ShopGoodsActivity goods, int i) {
        // Each child of llayout_cb wraps its CheckBox as its first child.
        return (CheckBox) ((ViewGroup) ((LinearLayout) goods.findViewById(R.id.llayout_cb)).getChildAt(i)).getChildAt(0);
    }

    private static List<String> boxes(ShopGoodsActivity goods) {
        LinearLayout row = (LinearLayout) goods.findViewById(R.id.llayout_cb);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            names.add(box(goods, i).getText().toString());
        }
        return names;
    }
}
