/*
 * Drives the home tab of MainActivity under Robolectric against a TestBackend rule, tapping views
 * through the Court helpers and checking the intent each tap starts. One test pairs six entry ids
 * with the activity classes they must open. The other checks that the phone icon first asks in a
 * dialog and only starts an ACTION_CALL after 拨打 is tapped.
 */
package com.velbedor.golf.court;

import static com.velbedor.golf.court.Court.started;
import static com.velbedor.golf.court.Court.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.CompetitionActivity;
import com.velbedor.golf.activity.ShareReaderActivity;
import com.velbedor.golf.activity.TeachingActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.court.GolfCourtActivity;
import com.velbedor.golf.activity.shop.ShoppingActivity;
import com.velbedor.golf.activity.travel.TravelActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab: its six entries and the service line behind its phone icon. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets a newly
     * built TestBackend.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = Court.main();
        // entries and screens are parallel arrays: entries[i] must open screens[i], so both need
        // the same length and order, and a new entry needs its screen at the same index.
        int[] entries = {R.id.text_home_court, R.id.text_home_shop, R.id.text_home_travel, R.id.text_home_teach,
                R.id.text_home_competition, R.id.text_home_share_reader};
        Class<?>[] screens = {GolfCourtActivity.class, ShoppingActivity.class, TravelActivity.class, TeachingActivity.class,
                CompetitionActivity.class, ShareReaderActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Each tap is checked before the next one, so the intent read by started() is the one
            // that tap produced.
            tap(main, entries[i]);
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void phoneIconAsksAndThenCallsTheServiceLine() throws Exception {
        MainActivity main = Court.main();
        tap(main, R.id.img_top_right);
        // The number asked about in the dialog must be the same one that ends up in the tel: URI
        // of the call.
        assertTrue(Court.dialogShows("是否拨打：000-00000000 ?"));
        Court.tapInDialog("拨打");
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-00000000", call.getDataString());
    }
}
