/*
 * Covers the ways to a course besides the plain list: SearchActivity with its history and hot
 * tags, the courses of the located province, the banner ads on the course screen, and the
 * full-screen picture pager opened from a reading row. Most tests follow the CourtListTest
 * pattern. They log in through the TestBackend rule, reach GolfCourtActivity with Court.courts(),
 * act, then check views or the intent taken off the started queue. They also reuse that file's
 * pickCity and shows helpers. The picture test needs no login and builds ReadingAdpater on a bare
 * Activity.
 */
package com.velbedor.golf.court;

import static com.velbedor.golf.court.Court.started;
import static com.velbedor.golf.court.Court.tap;
import static com.velbedor.golf.court.Court.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.ImagePagerActivity;
import com.velbedor.golf.activity.common.SearchActivity;
import com.velbedor.golf.activity.common.WebViewActivity;
import com.velbedor.golf.activity.court.GolfCourtActivity;
import com.velbedor.golf.activity.court.GolfReserveActivity;
import com.velbedor.golf.adapter.ReadingAdpater;
import com.velbedor.golf.bean.SearchResultGolfBean;
import com.velbedor.golf.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Finding a course: the search with its history and hot tags, the courses where the user is, the
 * banner's ad page, and the full-screen pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class FindingTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void searchFindsACourseKeepsTheWordAndOpensTheCourse() throws Exception {
        backend.login();
        GolfCourtActivity courts = Court.courts();
        // Tapping the search box on the course screen opens SearchActivity rather than taking text
        // in place.
        tap(courts, R.id.edt_golf_booking_search);
        SearchActivity search = TestBackend.next(SearchActivity.class);
        assertEquals("搜索球场", ((android.widget.EditText) search.findViewById(R.id.edt_golf_booking_search)).getHint().toString());
        Court.type(search, R.id.edt_golf_booking_search, "翠湖");
        // The word is sent with the search button; results fill only once the reply arrives, hence
        // the wait.
        tap(search, R.id.text_golf_booking_search);
        final ListView result = (ListView) search.findViewById(R.id.result_listview);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result.getAdapter().getCount() == 1;
            }
        });
        assertEquals("翠湖高尔夫球场", ((SearchResultGolfBean.DataBean) result.getAdapter().getItem(0)).getName());
        // The searched word goes to the top of the history, which becomes visible.
        ListView history = (ListView) search.findViewById(R.id.listview_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("翠湖", history.getAdapter().getItem(0));
        // The result opens GolfReserveActivity with procode 1001, the same entry as the second row
        // of the course list.
        result.performItemClick(null, 0, 0);
        Intent open = started();
        assertEquals(GolfReserveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1001", open.getStringExtra("procode"));
    }

    @Test
    public void aHotTagWithoutMatchesSaysSoAndHistoryCanBeCleared() throws Exception {
        backend.login();
        tap(Court.courts(), R.id.edt_golf_booking_search);
        SearchActivity search = TestBackend.next(SearchActivity.class);
        // The 四川 tag is found by its text inside flow_hot; tapping it searches that word directly.
        tap(Court.withText(search.findViewById(R.id.flow_hot), "四川"));
        // An empty result is reported only by a toast, so the wait polls the latest toast text.
        Court.untilToast("没有搜索结果");
        ListView history = (ListView) search.findViewById(R.id.listview_history);
        // A tag with no matches is still kept in the history.
        assertEquals("四川", history.getAdapter().getItem(0));
        // The clear entry is found by text inside the history list itself; after tapping it, the
        // adapter reports one item.
        tap(Court.withText(history, "清除历史记录"));
        assertEquals(1, history.getAdapter().getCount());
    }

    @Test
    public void theCoursesOfTheLocatedProvinceAreListedUntilACityIsPicked() throws Exception {
        backend.login();
        // What the main screen keeps of the location fix: the province and the city.
        SPUtil.put(Court.app(), "location_address", "广东省");
        SPUtil.put(Court.app(), "homeAddress", "深圳市");
        // With no courtAddress saved, the title shows homeAddress and the list holds the three
        // courses of the stored province.
        GolfCourtActivity courts = Court.courts();
        assertEquals("深圳市", text(courts, R.id.tv_address));
        CourtListTest.shows(courts, "海湾高尔夫俱乐部", "翠湖高尔夫球场", "白云山高尔夫");
        CourtListTest.pickCity(courts, "北京市");
        CourtListTest.shows(courts, "长城高尔夫");
        // After finishing and opening the screen again, the saved pick of 北京市 wins over the
        // location.
        courts.finish();
        GolfCourtActivity again = Court.courts();
        assertEquals("北京市", text(again, R.id.tv_address));
        CourtListTest.shows(again, "长城高尔夫");
    }

    @Test
    public void bannerAdsOpenTheirPageOrTheirCourse() throws Exception {
        backend.login();
        JsonArray ads = backend.server.<JsonObject>data("check").getAsJsonArray("adsList");
        // Adds two course-section ads: one with ishref 1 and a web address, one with ishref 0 and
        // a course/info:1002 href.
        ads.add(JsonParser.parseString("{\"sections\": \"course\", \"sort\": 2, \"image\": \"http://img.golfapp.example/ads/course2.jpg\","
                + " \"ishref\": 1, \"href\": \"http://www.golfapp.example/ads/spring.html\"}"));
        ads.add(JsonParser.parseString("{\"sections\": \"course\", \"sort\": 3, \"image\": \"http://img.golfapp.example/ads/course3.jpg\","
                + " \"ishref\": 0, \"href\": \"course/info:1002\"}"));
        GolfCourtActivity courts = Court.courts();
        // Runs pending main-thread work so the banner pages exist before the pager's children are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pager = ((com.bigkoo.convenientbanner.ConvenientBanner<?>) courts.findViewById(R.id.golf_booking_arl)).getViewPager();
        ArrayList<String> opened = new ArrayList<>();
        Intent page = null;
        // Taps each banner page in turn; pages whose tap starts nothing add no entry.
        for (int i = 0; i < pager.getChildCount(); i++) {
            tap(pager.getChildAt(i));
            Intent next = shadowOf(Court.app()).getNextStartedActivity();
            if (next != null) {
                opened.add(next.getComponent().getShortClassName() + " " + next.getStringExtra("data") + " " + next.getStringExtra("procode"));
                if (next.getComponent().getClassName().equals(WebViewActivity.class.getName())) {
                    page = next;
                }
            }
        }
        // Sorting makes the check independent of the pager's child order.
        Collections.sort(opened);
        // ishref 1 opens WebViewActivity with the href in the data extra; ishref 0 opens
        // GolfReserveActivity with procode 1002, taken from after the colon.
        assertEquals("[.activity.common.WebViewActivity http://www.golfapp.example/ads/spring.html null,"
                + " .activity.court.GolfReserveActivity null 1002]", opened.toString());
        // Runs the web intent to check that the web view loads that same address.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("http://www.golfapp.example/ads/spring.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aReadingPictureOpensFullScreenWithItsPosition() throws Exception {
        ArrayList<String> items = new ArrayList<>();
        // One reading item, as JSON text with a small img and a large orgImg.
        items.add("{\"title\": \"一杆进洞\", \"content\": [\"第七洞\"], \"img\": {\"url\": \"http://img.golfapp.example/r/1.jpg\","
                + " \"width\": 400, \"height\": 300}, \"orgImg\": {\"url\": \"http://img.golfapp.example/r/1-big.jpg\", \"width\": 1600, \"height\": 1200}}");
        android.app.Activity reading = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ListView list = new ListView(reading);
        ReadingAdpater adapter = new ReadingAdpater(reading, items, "happy");
        // The row is built straight from the adapter without layout; tapping its picture starts
        // the pager.
        tap(adapter.getView(0, null, list).findViewById(R.id.item_reading_img));
        Intent open = started();
        // The full-screen list uses orgImg's address, not img's.
        assertTrue(open.getStringArrayListExtra("image_urls").get(0).contains("1-big.jpg"));
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, open).setup().get();
        // With one picture shown at position 0, the indicator reads 1/1.
        assertEquals("1/1", text(pager, R.id.indicator));
        assertTrue(Court.first(pager.findViewById(R.id.pager), android.widget.ImageView.class) != null);
    }
}
