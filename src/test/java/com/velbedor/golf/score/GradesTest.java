/*
 * Robolectric tests of the past-rounds statistics screen and the card opened from it. Each test
 * seeds score cards into the TestBackend server through Score.card, walks from the splash screen
 * to the statistics through openStats, and checks counts, handicap and percentage shares against
 * figures worked out from the seeded scores. stats() seeds three rounds and keeps the latest card
 * in recent so the first test can check its date. choose() drives the time and tee filter popups,
 * and shows() reads the rounds, handicap and seven shares after each choice. The last test drops
 * the login token on the server to reach the log-in prompt.
 */
package com.velbedor.golf.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AddPersonnelActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.MyGradesActivity;
import com.velbedor.golf.activity.MyNewGradesActivity;
import com.velbedor.golf.activity.PublishedActivity;
import com.velbedor.golf.activity.ScoreCardActivity;
import com.velbedor.golf.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GradesTest {
    /**
     * A day in milliseconds, held as a long so that offsets such as 400 * DAY (34,560,000,000 ms)
     * stay exact where int arithmetic would overflow.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend;
     * the cards and users seeded below live in its server.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Card seeded 10 days back by stats(); the first test reads its createtime to check the date
     * on the top row.
     */
    private JsonObject recent;

    @Test
    public void myHandicapAndShotsByTeeAndPeriod() throws Exception {
        // Seeds three rounds and opens the statistics; par on the seeded loop is 72, 36 out and 36
        // in.
        MyGradesActivity stats = stats();
        ListView rounds = (ListView) stats.findViewById(R.id.list_my_grades);
        assertEquals(2, Score.rows(rounds).getCount());
        View first = Score.rows(rounds).getView(0, null, rounds);
        // The row's date is recent's createtime formatted as yyyy-MM-dd by Utils.unix2Millisecond.
        assertEquals(Utils.unix2Millisecond("yyyy-MM-dd", recent.get("createtime").getAsLong()), Score.text(first, R.id.text_form_time));
        assertEquals("深圳湾高尔夫俱乐部", Score.text(first, R.id.text_form_hole_name));
        // 35 out and 45 in make 80.
        assertEquals("80", Score.text(first, R.id.text_form_hole_grade));
        // All tees, all years: 3 rounds of 80, 85 and 86; 1 birdie, 25 pars, 20 bogeys, 8 double bogeys;
        // 9 fairways of 14 and 9 greens of 18 in each of the two blue rounds.
        shows(stats, "3", "11", "2%", "0%", "46%", "37%", "15%", "43%", "33%");
        assertEquals("0.4", Score.text(stats, R.id.text_brid_field_ave));
        assertEquals("8.3", Score.text(stats, R.id.text_par_field_ave));
        // 72 putts are the 18 twos of each blue round; 24 is that total spread over all three
        // rounds, the white one having none.
        assertEquals("72", Score.text(stats, R.id.text_putters));
        assertEquals("24", Score.text(stats, R.id.text_putters_field_ave));
        // The last year: 80 and 85 (82 on average); the shares 3, 53, 28 and 17 make 101, so the one above half gives a point.
        choose(stats, R.id.rllayout_my_grades_time, 1);
        // Over the year's 36 holes there are 1 birdie, 19 pars, 10 bogeys and 6 double bogeys;
        // fairways are 18 of 28 and greens 18 of 36.
        shows(stats, "2", "10", "3%", "0%", "52%", "28%", "17%", "64%", "50%");
        // The same 72 putts, now over the two rounds in range.
        assertEquals("36", Score.text(stats, R.id.text_putters_field_ave));
        // White tees in the last year: none, shown as equal shares.
        choose(stats, R.id.rllayout_my_grades_color, 2);
        // With no round in range, the five score shares split evenly and fairways and greens drop
        // to 0%.
        shows(stats, "0", "0", "20%", "20%", "20%", "20%", "20%", "0%", "0%");
        // White tees in all years: the one round of 86.
        choose(stats, R.id.rllayout_my_grades_time, 0);
        // Against par, 86 gives 6 pars, 10 bogeys and 2 double bogeys of 18 holes, and no fairway
        // or green hits were seeded for it.
        shows(stats, "1", "14", "0%", "0%", "33%", "56%", "11%", "0%", "0%");
    }

    @Test
    public void openARecentRoundsCardAndPostItAsAPicture() throws Exception {
        MyGradesActivity stats = stats();
        // Row 0 is recent, the round of 80.
        Score.tapRow((AdapterView<?>) stats.findViewById(R.id.list_my_grades), 0);
        ScoreCardActivity card = TestBackend.next(ScoreCardActivity.class);
        Score.settle();
        assertEquals("深圳湾高尔夫俱乐部", Score.text(card, R.id.text_club_scoring_name));
        // Score.card puts every seeded card on course 3001's A+B loop.
        assertEquals("A场+B场", Score.text(card, R.id.text_club_scoring_name_type));
        assertEquals("无差点比杆赛", Score.text(card, R.id.text_club_scoring_type));
        ListView right = (ListView) card.findViewById(R.id.list_club_scoring_right);
        // Row 6 of the right-hand list holds the first player's total, below the header row and
        // the tee and par rows.
        assertEquals("80", Score.text(Score.rows(right).getView(6, null, right), R.id.text_item_scoring_left));
        // Recent against par: 1 birdie, 10 pars, 5 bogeys and 2 double bogeys, and 36 putts from
        // its 18 twos.
        assertEquals("1", circle(card, R.id.circle_club_scoring_bride));
        assertEquals("10", circle(card, R.id.circle_club_scoring_base));
        assertEquals("5", circle(card, R.id.circle_club_scoring_bol));
        assertEquals("2", circle(card, R.id.circle_club_scoring_dou_bol));
        assertEquals("36", circle(card, R.id.circle_club_scoring_push));
        // The button writes the card to a PNG file and passes its path to PublishedActivity in the
        // name extra.
        card.findViewById(R.id.text_club_scoring_push).performClick();
        Score.settle();
        Intent post = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PublishedActivity.class.getName(), post.getComponent().getClassName());
        assertTrue(post.getStringExtra("name").endsWith(".png"));
        assertTrue(new java.io.File(post.getStringExtra("name")).isFile());
        // The share icon uploads the picture, then offers the platforms.
        card.findViewById(R.id.iv_right).performClick();
        Score.settle();
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llayout_share_sdk_wechat_friend));
    }

    @Test
    public void aTeeWithPuttsButNoneOfTheLastTwentyRoundsShowsNoRounds() throws Exception {
        JsonObject me = Score.login(backend);
        int u = me.get("userno").getAsInt();
        long now = System.currentTimeMillis();
        // One red round a month ago with 36 putts, then twenty blue rounds, the last twenty.
        JsonObject red = Score.card(backend, u, now - 30 * DAY, u + " red " + u + " 4 5 3 4 4 4 3 5 4 4 4 3 5 4 4 3 4 5");
        // Eighteen twos, 36 putts, go on the red round only; the blue rounds keep Score.card's
        // zero putts.
        JsonArray putts = new JsonArray();
        for (int h = 0; h < 18; h++) {
            putts.add(2);
        }
        Score.member(red, u).add("pushbeam", putts);
        // Rounds 1 to 20 days back are all newer than the red round, which is 30 days back, so it
        // falls outside the latest twenty.
        for (int i = 1; i <= 20; i++) {
            Score.card(backend, u, now - i * DAY, u + " blue " + u + " 4 5 3 4 4 4 3 5 4 4 4 3 5 4 4 3 4 5");
        }
        MyGradesActivity stats = openStats();
        // Position 1 of the tee filter is taken here as the red tee, the one tee with putts, yet
        // it has no round in range.
        choose(stats, R.id.rllayout_my_grades_color, 1);
        shows(stats, "0", "0", "20%", "20%", "20%", "20%", "20%", "0%", "0%");
        // With no round in range, the putt average reads 0.
        assertEquals("0", Score.text(stats, R.id.text_putters_field_ave));
    }

    @Test
    public void aLapsedLoginAsksToLogInAgain() throws Exception {
        JsonObject me = Score.login(backend);
        MyNewGradesActivity grades = Score.grades();
        // The server forgets the token, so the next request sent with it fails as a lapsed login.
        backend.server.dropToken(me.get("token").getAsString());
        grades.findViewById(R.id.llayout_my_new_grades_almost).performClick();
        // The statistics screen opens first; its request meets the lapsed token, and the toast and
        // the log-in screen follow.
        TestBackend.next(MyGradesActivity.class);
        Score.settle();
        assertEquals("请先登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        LoginActivity login = TestBackend.next(LoginActivity.class);
        // He logs in again there (the app keeps no avatar for him) and sets up a card: 计分, the first course, 下一步.
        ((EditText) login.findViewById(R.id.edt_login_user)).setText(me.get("mobile").getAsString().substring(2));
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText("123456");
        // The user field holds the stored mobile less its first two characters; this click signs
        // in again.
        login.findViewById(R.id.btn_login).performClick();
        Score.settle();
        // The grades screen opened before the token lapsed serves again once the user is logged
        // in.
        Score.scoring(grades).findViewById(R.id.btn_scoring_next).performClick();
        ListView players = (ListView) TestBackend.next(AddPersonnelActivity.class).findViewById(R.id.list_add_personnel);
        // The first player row is the user, shown as 我.
        assertEquals("我", Score.text(Score.rows(players).getView(0, null, players), R.id.text_add_head_name));
    }

    /** Three rounds of mine (80 and 85 on blue tees in the last month, 86 on white a year before), then 以前的计分成绩. */
    private MyGradesActivity stats() throws Exception {
        JsonObject me = Score.login(backend);
        String u = me.get("userno").getAsInt() + "";
        long now = System.currentTimeMillis();
        // Blue rounds of 80 (10 days back) and 85 (20 days back), and a white round of 86 400 days
        // back, beyond the last year.
        recent = Score.card(backend, Integer.parseInt(u), now - 10 * DAY, u + " blue " + u + " 3 5 3 4 4 4 3 5 4 4 4 4 6 5 5 4 6 7");
        JsonObject older = Score.card(backend, Integer.parseInt(u), now - 20 * DAY, u + " blue " + u + " 4 5 3 4 4 4 3 5 4 5 5 4 6 5 6 5 6 7");
        Score.card(backend, Integer.parseInt(u), now - 400 * DAY, u + " white " + u + " 4 5 3 4 4 4 4 6 5 5 5 4 6 5 5 4 6 7");
        // Only the blue rounds get putts (2 a hole) and fairway and green hits on holes 1 to 9.
        // Score.card adds the card object to the server list and returns that same instance, so
        // Score.member's edits reach the data the screen loads.
        for (JsonObject card : new JsonObject[]{recent, older}) {
            JsonArray putts = new JsonArray();
            JsonArray hits = new JsonArray();
            for (int h = 0; h < 18; h++) {
                putts.add(2);
                hits.add(h < 9 ? 1 : 0);
            }
            Score.member(card, Integer.parseInt(u)).add("pushbeam", putts);
            Score.member(card, Integer.parseInt(u)).add("upball", hits);
            Score.member(card, Integer.parseInt(u)).add("upon", hits);
        }
        return openStats();
    }

    /** 以前的计分成绩 from 我的成绩. */
    private MyGradesActivity openStats() throws Exception {
        MyNewGradesActivity grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_almost).performClick();
        MyGradesActivity stats;
        // As on a device, the screen lays out its two pages before the statistics arrive: the server
        // holds the request meanwhile.
        synchronized (backend.server) {
            stats = TestBackend.next(MyGradesActivity.class);
        }
        // Settling only after the lock is released lets the held reply reach the laid-out screen.
        Score.settle();
        return stats;
    }

    /** Taps the filter and the entry at that position of its popup. */
    private static void choose(MyGradesActivity stats, int filter, int position) throws Exception {
        stats.findViewById(filter).performClick();
        // The filter's click opens its popup, which is the latest one shown.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Score.tapRow((AdapterView<?>) popup.findViewById(R.id.list_my_grades_pop), position);
    }

    /** Rounds, handicap, then the birdie, eagle, par, bogey, double bogey, fairway and green shares. */
    private static void shows(MyGradesActivity stats, String rounds, String handicap, String... shares) {
        // Rounds and handicap are read from the activity's myGradesTransferBean, not from views.
        assertEquals(rounds, stats.myGradesTransferBean.getGradesGames());
        assertEquals(handicap, stats.myGradesTransferBean.getGradesAlmost());
        // The order matches the shares varargs: birdie, eagle, par, bogey, double bogey, fairway,
        // green.
        int[] ids = {R.id.text_brid, R.id.text_eagle, R.id.text_par, R.id.text_avoid, R.id.text_dou_avoid, R.id.text_fairway, R.id.text_standardBar};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shares[i], Score.text(stats, ids[i]));
        }
    }

    private static String circle(ScoreCardActivity card, int id) {
        // The number sits in the circle view's inner text.
        return Score.text(card.findViewById(id), R.id.text_circle_data_circle);
    }
}
