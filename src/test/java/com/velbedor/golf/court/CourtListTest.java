/*
 * Drives GolfCourtActivity under Robolectric against the canned replies of the TestBackend rule.
 * Each test logs in, reaches the course list through Court.courts(), then taps a sort header, the
 * load-more footer, the city label or a row, and checks either the listed names or the intent that
 * was started. Two helpers are shared with FindingTest. pickCity runs the ProvinceActivity pick by
 * hand and passes its result back to the course screen. shows polls until the course tab lists
 * exactly the expected names, so checks that depend on a reply never read the list too early.
 */
package com.velbedor.golf.court;

import static com.velbedor.golf.court.Court.names;
import static com.velbedor.golf.court.Court.rows;
import static com.velbedor.golf.court.Court.started;
import static com.velbedor.golf.court.Court.tap;
import static com.velbedor.golf.court.Court.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.common.ProvinceActivity;
import com.velbedor.golf.activity.court.GolfCourtActivity;
import com.velbedor.golf.activity.court.GolfExerciseActivity;
import com.velbedor.golf.activity.court.GolfReserveActivity;
import com.velbedor.golf.bean.ProvinceBean;
import com.velbedor.golf.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Callable;


/** The court and range lists of GolfCourtActivity: by city, sorted, paged, and opening an entry. */
@RunWith(RobolectricTestRunner.class)
public class CourtListTest {

    /**
     * The rule's server holds the replies the screens receive; a test may edit that data before
     * the screen asks for it, as the load-more test does.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void listsTheCoursesOfTheCountryAndOpensOne() throws Exception {
        backend.login();
        GolfCourtActivity courts = Court.courts();
        // Waits for at least four rows; the names check below then pins the exact count and order.
        ListView list = rows(courts, 0, 4);
        // With no city picked, the address label shows the country.
        assertEquals("中国", text(courts, R.id.tv_address));
        assertEquals(Arrays.asList("海湾高尔夫俱乐部", "翠湖高尔夫球场", "白云山高尔夫", "长城高尔夫"), names(list));
        // Position 1 is the second course, so the extras checked below are that row's procode and
        // city.
        list.performItemClick(null, 1, 1);
        // started() takes the intent off the application's queue and fails if the click started
        // nothing.
        Intent open = started();
        assertEquals(GolfReserveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1001", open.getStringExtra("procode"));
        assertEquals("深圳市", open.getStringExtra("city"));
    }

    @Test
    public void sortsByPriceBothWaysByDistanceAndBackByRecommendation() throws Exception {
        backend.login();
        GolfCourtActivity courts = Court.courts();
        tap(courts, R.id.rlayout_jiage);
        shows(courts, "翠湖高尔夫球场", "海湾高尔夫俱乐部", "白云山高尔夫", "长城高尔夫");
        // A second tap on price reverses the first price order exactly.
        tap(courts, R.id.rlayout_jiage);
        shows(courts, "长城高尔夫", "白云山高尔夫", "海湾高尔夫俱乐部", "翠湖高尔夫球场");
        tap(courts, R.id.rlayout_juli);
        shows(courts, "白云山高尔夫", "海湾高尔夫俱乐部", "翠湖高尔夫球场", "长城高尔夫");
        // Recommendation brings back the same order as the unsorted list in the first test.
        tap(courts, R.id.rlayout_tuijian);
        shows(courts, "海湾高尔夫俱乐部", "翠湖高尔夫球场", "白云山高尔夫", "长城高尔夫");
    }

    @Test
    public void loadMoreAddsTheNextPageUntilThereIsNoMore() throws Exception {
        backend.login();
        JsonArray stores = backend.server.<JsonObject>data("court").getAsJsonArray("stores");
        // Appends twenty copies of the first store, each with its own procode, name and a rising
        // recmd, so the server holds 24 stores: the four canned ones plus these.
        for (int i = 0; i < 20; i++) {
            JsonObject more = stores.get(0).getAsJsonObject().deepCopy();
            more.addProperty("procode", 5000 + i);
            more.addProperty("name", "球场" + i);
            more.addProperty("recmd", 10 + i);
            stores.add(more);
        }
        GolfCourtActivity courts = Court.courts();
        // Only 20 rows arrive at first, so the last four can only come through load more.
        ListView list = rows(courts, 0, 20);
        assertEquals(20, list.getAdapter().getCount());
        // The footer is taken by position as the last child of the scroll view's content.
        android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) courts.findViewById(R.id.sv_games)).getChildAt(0);
        final android.widget.TextView footer = (android.widget.TextView) content.getChildAt(content.getChildCount() - 1);
        tap(footer);
        // One tap on the footer brings the count to 24, and the last copy added, 球场19, lands at
        // index 23.
        rows(courts, 0, 24);
        assertEquals("球场19", names(list).get(23));
        // A second tap finds nothing more: the footer hides and the count stays at 24.
        tap(footer);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return footer.getVisibility() != android.view.View.VISIBLE;
            }
        });
        assertEquals(24, list.getAdapter().getCount());
    }

    @Test
    public void aPickedCityListsItsCoursesInTheSortShown() throws Exception {
        backend.login();
        GolfCourtActivity courts = Court.courts();
        // Price sort is set before the city pick so the test can check that the sort survives it.
        tap(courts, R.id.rlayout_jiage);
        shows(courts, "翠湖高尔夫球场", "海湾高尔夫俱乐部", "白云山高尔夫", "长城高尔夫");
        pickCity(courts, "深圳市");
        assertEquals("深圳市", text(courts, R.id.tv_address));
        // The pick is saved under courtAddress, which FindingTest relies on to restore the city on
        // the next visit.
        assertEquals("深圳市", SPUtil.get(courts, "courtAddress", ""));
        // Only the two Shenzhen courses remain, still in the price order seen above.
        shows(courts, "翠湖高尔夫球场", "海湾高尔夫俱乐部");
    }

    @Test
    public void aCityWithoutCoursesAsksForAnother() throws Exception {
        backend.login();
        GolfCourtActivity courts = Court.courts();
        // 上海市 has no courses in the canned data, so the screen answers with a dialog instead of a
        // list.
        pickCity(courts, "上海市");
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Court.dialogShows("该地区暂无数据,请选择其他地区查看!");
            }
        });
        // Confirming the dialog starts the city picker again, this time for a result.
        Court.tapInDialog("好的");
        assertEquals(ProvinceActivity.class.getName(), shadowOf(courts).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void rangeTabListsThePracticeRangesAndOpensOne() throws Exception {
        backend.login();
        GolfCourtActivity courts = Court.courts();
        tap(courts, R.id.rlayout_course_two);
        ListView list = rows(courts, 1, 2);
        assertEquals(Arrays.asList("南山高尔夫练习场", "天河练习场"), names(list));
        list.performItemClick(null, 0, 0);
        Intent open = started();
        assertEquals(GolfExerciseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1101", open.getStringExtra("procode"));
    }

    /** The city picked on the city picker, from its hot cities or else by searching its name. */
    static void pickCity(GolfCourtActivity courts, String city) throws Exception {
        // The address label starts ProvinceActivity for a result; the test builds that activity
        // itself from the recorded intent.
        tap(courts, R.id.tv_address);
        Intent pick = shadowOf(courts).getNextStartedActivityForResult().intent;
        ProvinceActivity province = Robolectric.buildActivity(ProvinceActivity.class, pick).setup().get();
        final GridView hot = (GridView) province.findViewById(R.id.hot_gridview);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hot.getAdapter().getCount() > 0;
            }
        });
        // A matching hot city is clicked, which is expected to finish the picker; when none
        // matches, nothing is clicked and the search path below runs.
        for (int i = 0; i < hot.getAdapter().getCount(); i++) {
            if (city.equals(((ProvinceBean.HotsCitysBean) hot.getAdapter().getItem(i)).getName())) {
                hot.performItemClick(null, i, i);
            }
        }
        if (!province.isFinishing()) {
            // Types the first two characters, for example 深圳 for 深圳市, waits for exactly one result
            // and picks it.
            Court.type(province, R.id.edit_search, city.substring(0, 2));
            final ListView found = (ListView) province.findViewById(R.id.result_listview);
            TestBackend.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return found.getAdapter() != null && found.getAdapter().getCount() == 1;
                }
            });
            found.performItemClick(null, 0, 0);
        }
        assertTrue(province.isFinishing());
        // Hands the picker's result code and intent back to the court screen under the original
        // request intent, standing in for the system's return.
        shadowOf(courts).receiveResult(pick, shadowOf(province).getResultCode(), shadowOf(province).getResultIntent());
    }

    /** Waits until the course list shows those courses, in that order. */
    static void shows(GolfCourtActivity courts, String... expected) throws Exception {
        // Waits for at least one row so that names() has an adapter to read.
        final ListView list = rows(courts, 0, 1);
        final java.util.List<String> want = Arrays.asList(expected);
        try {
            TestBackend.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return names(list).equals(want);
                }
            });
        } catch (AssertionError e) {
            // When waitFor gives up with an AssertionError, this repeats the comparison so the
            // failure shows the expected and actual lists.
            assertEquals(want, names(list));
        }
    }
}
