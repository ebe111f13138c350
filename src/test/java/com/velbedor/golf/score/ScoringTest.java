/*
 * Robolectric tests of creating, scoring, reopening and deleting score cards. Each test logs in,
 * seeds users, teammates or cards in the TestBackend server, drives the screens from 我的成绩 onward
 * with the Score helpers, and then checks both the views and the card JSON the server keeps.
 * start(), courses() and reopen() fill the grades, scoring and people fields so that later steps
 * and the closing checks can reach the earlier screens. The helpers below create the card, open a
 * hole's screen, tap steppers on a player's row, and hand the hole's result back through
 * Score.back; the card grid shows a new score only after that hand-back.
 */
package com.velbedor.golf.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AboutTheBallActivity;
import com.velbedor.golf.activity.AddPersonnelActivity;
import com.velbedor.golf.activity.ClubScoringActivity;
import com.velbedor.golf.activity.GolfCourseSelectionActivity;
import com.velbedor.golf.activity.HoleComputingActivity;
import com.velbedor.golf.activity.MyNewGradesActivity;
import com.velbedor.golf.activity.ScoringActivity;
import com.velbedor.golf.activity.common.ProvinceActivity;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.view.AddAndSubtractView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoringTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Screens kept from the walk in, so tests can tap them later or check that they have finished.
     */
    private MyNewGradesActivity grades;
    private ScoringActivity scoring;
    private AddPersonnelActivity people;

    @Test
    public void startAScoreCardOnACourseOfMyCity() throws Exception {
        JsonObject me = Score.login(backend);
        grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        scoring = TestBackend.next(ScoringActivity.class);
        scoring.findViewById(R.id.rlayout_scoring_golf).performClick();
        GolfCourseSelectionActivity courses = TestBackend.next(GolfCourseSelectionActivity.class);
        Score.settle();
        AdapterView<?> list = (AdapterView<?>) courses.findViewById(R.id.list_golf_selection);
        // Login saved 深圳市 as the city, and two of its courses are listed.
        assertEquals(2, Score.rows(list).getCount());
        Score.tapRow(list, 0);
        // The chosen course reaches the scoring screen only through the result that Score.back
        // delivers.
        Score.back(scoring, courses);
        assertEquals("深圳湾高尔夫俱乐部", Score.text(scoring, R.id.text_club_court));
        scoring.findViewById(R.id.rlayout_scoring_game_mode).performClick();
        Score.pick("差点比杆赛");
        scoring.findViewById(R.id.rlayout_accountandsafe_phone).performClick();
        Score.pick("白TEE");
        scoring.findViewById(R.id.btn_scoring_next).performClick();
        people = TestBackend.next(AddPersonnelActivity.class);
        Score.tapRow((AdapterView<?>) people.findViewById(R.id.grid_add_personnel), 1);
        ClubScoringActivity card = create();
        assertEquals("深圳湾高尔夫俱乐部", Score.text(card, R.id.text_club_scoring_name));
        assertEquals("B场+C场", Score.text(card, R.id.text_club_scoring_name_type));
        assertEquals("差点比杆赛", Score.text(card, R.id.text_club_scoring_type));
        // Index 2 means the server already holds two cards before a test adds any; the delete test
        // also shows this, counting 3 after adding two and deleting one.
        JsonObject stored = Score.cards(backend).get(2).getAsJsonObject();
        assertEquals("object:12", stored.get("$$hashKey").getAsString());
        // The category differs from the 1606070034 that Score.card gives its cards, which show as
        // 无差点比杆赛.
        assertEquals("1605130010", stored.get("category").getAsString());
        // The creator keeps the white tee picked above.
        assertEquals("white", Score.member(stored, me.get("userno").getAsInt()).get("tee").getAsString());
    }

    @Test
    public void theCourseListFollowsTheChosenCityAndTheSearch() throws Exception {
        Score.login(backend);
        GolfCourseSelectionActivity courses = courses();
        AdapterView<?> list = (AdapterView<?>) courses.findViewById(R.id.list_golf_selection);
        courses.findViewById(R.id.tv_address).performClick();
        ProvinceActivity province = TestBackend.next(ProvinceActivity.class);
        Score.settle();
        // Entry 2 of the hot-city grid is 北京市; the choice is saved as homeAddress and the list
        // reloads for it.
        Score.tapRow((AdapterView<?>) province.findViewById(R.id.hot_gridview), 2);
        Score.back(courses, province);
        assertEquals("北京市", SPUtil.get(RuntimeEnvironment.getApplication(), "homeAddress", ""));
        assertEquals(1, Score.rows(list).getCount());
        assertEquals("北京华彬高尔夫俱乐部", Score.text(Score.rows(list).getView(0, null, list), R.id.text_golf_name));

        ((EditText) courses.findViewById(R.id.edt_golf_booking_search)).setText("观澜");
        courses.findViewById(R.id.text_golf_booking_search).performClick();
        Score.settle();
        // The search stays within the city and matches one course.
        assertEquals(1, Score.rows(list).getCount());
        // A course without a score card can't be chosen.
        Score.tapRow(list, 0);
        // That course has no score card, so the tap only shows a toast and the screen stays open.
        assertEquals("暂不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(courses.isFinishing());
        ((EditText) courses.findViewById(R.id.edt_golf_booking_search)).setText("");
        // Clearing the field without another search tap brings back the city's list.
        Score.settle();
        assertEquals("北京华彬高尔夫俱乐部", Score.text(Score.rows(list).getView(0, null, list), R.id.text_golf_name));
    }

    @Test
    public void aCardNeedsACourse() throws Exception {
        Score.login(backend);
        grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        scoring = TestBackend.next(ScoringActivity.class);
        scoring.findViewById(R.id.btn_scoring_next).performClick();
        assertEquals("请选择球场", ShadowToast.getTextOfLatestToast());
        // No card exists yet, so the card list shows its empty placeholder.
        assertEquals("暂无记分", Score.text(scoring.findViewById(R.id.llayout_scoring_name), R.id.text_no_content));
    }

    @Test
    public void scoreAHoleAndTheCardAddsItUp() throws Exception {
        JsonObject me = Score.login(backend);
        start();
        ClubScoringActivity card = create();
        HoleComputingActivity hole = hole(card, 0);
        assertEquals("第1洞", Score.text(hole, R.id.text_title));
        // The strokes stepper starts at the hole's par, 4 on hole 1, so one + makes 5; putts then
        // go to 2 and the green is ticked.
        step(hole, 0, R.id.view_hole_computing_stand, 1);
        step(hole, 0, R.id.view_hole_computing_hand_spike, 2);
        row(hole, 0).findViewById(R.id.check_hole_computing_upon).performClick();
        confirm(card, hole);
        assertEquals("5", cell(card, 0, R.id.text_item_club_one));
        // Column 9 lies between the two nines in the grid and also shows 5 with only hole 1
        // played, as the front-nine subtotal.
        assertEquals("5", cell(card, 9, R.id.text_item_club_one));
        assertEquals("5", total(card, 0));
        // The hole's counts are in the server card as soon as the hole is confirmed, before the
        // card is submitted.
        JsonObject stored = Score.member(Score.cards(backend).get(2).getAsJsonObject(), me.get("userno").getAsInt());
        assertEquals(5, stored.getAsJsonArray("score").get(0).getAsInt());
        assertEquals(2, stored.getAsJsonArray("pushbeam").get(0).getAsInt());
        assertEquals(1, stored.getAsJsonArray("upon").get(0).getAsInt());
        assertEquals(18, stored.getAsJsonArray("holes").size());
        // No tee was picked on this path, so the card keeps blue.
        assertEquals("blue", stored.get("tee").getAsString());
    }

    @Test
    public void addATeammateAndKeepHisScoreToo() throws Exception {
        JsonObject me = Score.login(backend);
        JsonObject zhang = teammate(me, "老张");
        teammate(me, "老李");
        teammate(me, "老赵");
        start();
        // Picks all three teammates, so the player list holds 4 rows with the user first.
        add(0, 1, 2);
        assertEquals(4, Score.rows((AdapterView<?>) people.findViewById(R.id.list_add_personnel)).getCount());
        people.findViewById(R.id.rlayout_add_personnel_scoreing_people).performClick();
        Score.settle();
        ListView rows = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_help_score);
        // Row 1 of the helper dialog is 老张; ticking him makes the user keep his score.
        CheckBox him = (CheckBox) Score.rows(rows).getView(1, null, rows).findViewById(R.id.checkbox_help_other);
        assertEquals("老张", him.getText().toString());
        him.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_my_member_close).performClick();
        Score.settle();
        // Only 老张 was ticked: 老李 and 老赵 keep their own scores.
        assertEquals("我    老张", Score.text(people, R.id.text_add_personnel_add_name));
        ClubScoringActivity card = create();
        JsonObject stored = Score.cards(backend).get(2).getAsJsonObject();
        // The user is recorded as 老张's recorder in the stored card.
        assertEquals(me.get("userno").getAsInt(), Score.member(stored, zhang.get("userno").getAsInt()).get("recorder").getAsInt());
        HoleComputingActivity hole = hole(card, 1);
        // Player row 1 is 老张; hole 2 has par 5, so one + makes 6.
        step(hole, 1, R.id.view_hole_computing_stand, 1);
        confirm(card, hole);
        assertEquals("6", cell(card, 1, R.id.text_item_club_two));
        assertEquals(6, Score.member(stored, zhang.get("userno").getAsInt()).getAsJsonArray("score").get(1).getAsInt());
    }

    @Test
    public void changeATeeAndDropAPlayer() throws Exception {
        JsonObject me = Score.login(backend);
        JsonObject zhang = teammate(me, "老张");
        JsonObject li = teammate(me, "老李");
        start();
        // Picks 老张 and 老李, which gives three player rows.
        add(0, 1);
        ListView players = (ListView) people.findViewById(R.id.list_add_personnel);
        // The icon on row 2 drops 老李 before the card is created.
        Score.rows(players).getView(2, null, players).findViewById(R.id.img_add_personnel).performClick();
        assertEquals(2, Score.rows(players).getCount());
        // Row 1's tee picker moves 老张 to red.
        Score.rows(players).getView(1, null, players).findViewById(R.id.rlayout_accountandsafe_phone).performClick();
        Score.pick("红TEE");
        create();
        JsonObject stored = Score.cards(backend).get(2).getAsJsonObject();
        assertEquals("red", Score.member(stored, zhang.get("userno").getAsInt()).get("tee").getAsString());
        // A dropped player has no entry in the stored card's group.
        assertEquals(null, Score.member(stored, li.get("userno").getAsInt()));
    }

    @Test
    public void reopenACardFromTheList() throws Exception {
        JsonObject me = Score.login(backend);
        int userno = me.get("userno").getAsInt();
        JsonObject wang = Score.user(backend, "老王");
        // The user has nine scores that add up to 37, and 老王 has 4 and 6, 10 in all; every other
        // hole stays 0.
        Score.card(backend, userno, System.currentTimeMillis(), userno + " blue " + userno + " 5 5 3 4 4 4 3 5 4",
                wang.get("userno").getAsInt() + " white " + wang.get("userno").getAsInt() + " 4 6");
        grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        scoring = TestBackend.next(ScoringActivity.class);
        ListView list = (ListView) scoring.findViewById(R.id.list_scoring);
        assertEquals("深圳湾高尔夫俱乐部", Score.text(Score.rows(list).getView(0, null, list), R.id.text_scoring_name));
        Score.tapRow(list, 0);
        ClubScoringActivity card = TestBackend.next(ClubScoringActivity.class);
        assertEquals("A场+B场", Score.text(card, R.id.text_club_scoring_name_type));
        assertEquals("无差点比杆赛", Score.text(card, R.id.text_club_scoring_type));
        assertEquals("5", cell(card, 0, R.id.text_item_club_one));
        // The second player's cell belongs to 老王.
        assertEquals("6", cell(card, 1, R.id.text_item_club_two));
        // Hole 9 shows its own par, not hole 2's.
        assertEquals("4", cell(card, 8, R.id.text_item_club_base));
        assertEquals("37", total(card, 0));
        assertEquals("10", total(card, 1));
        // The user created this card, so the no-permission notice stays hidden.
        assertEquals(View.GONE, card.findViewById(R.id.llayout_about_the_ball_name).getVisibility());
    }

    @Test
    public void aCardSomeoneElseKeepsForMeIsReadOnly() throws Exception {
        JsonObject me = Score.login(backend);
        int userno = me.get("userno").getAsInt();
        int wang = Score.user(backend, "老王").get("userno").getAsInt();
        // 老王 creates the card and also records for the user, who comes second in the group with
        // one score of 4.
        Score.card(backend, wang, System.currentTimeMillis(), wang + " blue " + wang, userno + " blue " + wang + " 4");
        grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        scoring = TestBackend.next(ScoringActivity.class);
        ListView list = (ListView) scoring.findViewById(R.id.list_scoring);
        assertTrue(Score.text(Score.rows(list).getView(0, null, list), R.id.text_scoring_time).endsWith("(创建人：老王)"));
        Score.tapRow(list, 0);
        ClubScoringActivity card = TestBackend.next(ClubScoringActivity.class);
        assertEquals("由于(老王)已经帮你记分了，你无权限提交", Score.text(card, R.id.text_about_the_ball_name));
        HoleComputingActivity hole = hole(card, 0);
        // The user's row is index 1, following the group's sort order.
        View mine = row(hole, 1);
        // Child 2 of the stepper is its +, which is disabled on a card someone else keeps.
        assertFalse(((AddAndSubtractView) mine.findViewById(R.id.view_hole_computing_stand)).getChildAt(2).isEnabled());
        hole.findViewById(R.id.text_right).performClick();
        assertEquals("由于(老王)已经帮你记分了，你无权限提交", ShadowToast.getTextOfLatestToast());
        // Submitting repeats the notice as a toast, and the hole screen stays open.
        assertFalse(hole.isFinishing());
    }

    @Test
    public void deleteACardAndOpenTheNextOne() throws Exception {
        JsonObject me = Score.login(backend);
        int userno = me.get("userno").getAsInt();
        long now = System.currentTimeMillis();
        // The older card moves to course 3003 with its own hash key; the newer one stays on 3001.
        JsonObject older = Score.card(backend, userno, now - 60000, userno + " blue " + userno);
        older.addProperty("merchantno", 3003);
        older.addProperty("$$hashKey", "object:31");
        Score.card(backend, userno, now, userno + " blue " + userno);
        grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        scoring = TestBackend.next(ScoringActivity.class);
        ListView list = (ListView) scoring.findViewById(R.id.list_scoring);
        // Row 0 is the newer card, the one on 3001.
        Score.rows(list).getView(0, null, list).findViewById(R.id.img_scoring_del).performClick();
        Score.tap("确认");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Score.rows(list).getCount());
        // The two cards the server started with, plus two added, less the one deleted.
        assertEquals(3, Score.cards(backend).size());
        Score.tapRow(list, 0);
        ClubScoringActivity card = TestBackend.next(ClubScoringActivity.class);
        // The card that remains is the one on 3003.
        assertEquals("北京华彬高尔夫俱乐部", Score.text(card, R.id.text_club_scoring_name));
        // Back from the list says a card went, and the grades screen closes.
        scoring.findViewById(R.id.rllayout_base_back).performClick();
        // After a deletion, back from the list puts type 1 in its result, and the grades screen
        // finishes when it receives it.
        assertEquals(1, shadowOf(scoring).getResultIntent().getIntExtra("type", 0));
        Score.back(grades, scoring);
        assertTrue(grades.isFinishing());
    }

    @Test
    public void onlyTheCreatorDeletesACard() throws Exception {
        JsonObject me = Score.login(backend);
        int wang = Score.user(backend, "老王").get("userno").getAsInt();
        // 老王 created this card, although the user is on it.
        Score.card(backend, wang, System.currentTimeMillis(), wang + " blue " + wang, me.get("userno").getAsInt() + " blue " + wang);
        grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        scoring = TestBackend.next(ScoringActivity.class);
        ListView list = (ListView) scoring.findViewById(R.id.list_scoring);
        Score.rows(list).getView(0, null, list).findViewById(R.id.img_scoring_del).performClick();
        Score.tap("确认");
        // The server refuses a deletion by anyone but the creator, and the row stays.
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Score.rows(list).getCount());
    }

    @Test
    public void leavingTheCardAsksThenClosesTheScoringScreens() throws Exception {
        Score.login(backend);
        start();
        ClubScoringActivity card = create();
        // A full back press, key down then key up.
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The card asks before it closes.
        assertFalse(card.isFinishing());
        assertNotNull(Score.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.TextView.class, "你有未完成的计分卡，是否退出"));
        Score.tap("确认");
        // Confirming closes the card and every screen that led to it.
        assertTrue(card.isFinishing());
        assertTrue(people.isFinishing());
        assertTrue(scoring.isFinishing());
        assertTrue(grades.isFinishing());
    }

    @Test
    public void submitTellsAFinishedCardFromAnUnfinishedOne() throws Exception {
        JsonObject me = Score.login(backend);
        int userno = me.get("userno").getAsInt();
        long now = System.currentTimeMillis();
        // The newer card has zeros on holes 1 to 9, so it is unfinished; the older one has all 18
        // scores.
        Score.card(backend, userno, now, userno + " blue " + userno + " 0 0 0 0 0 0 0 0 0 4 4 3 5 4 4 3 4 5");
        Score.card(backend, userno, now - 1000, userno + " blue " + userno + " 4 5 3 4 4 4 3 5 4 4 4 3 5 4 4 3 4 5");
        grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        scoring = TestBackend.next(ScoringActivity.class);
        ListView list = (ListView) scoring.findViewById(R.id.list_scoring);
        String[] expected = {"你有未完成的计分卡，是否退出", "你完成的计分卡，是否退出"};
        // Row 0 is the newer, unfinished card and row 1 the finished one; the submit button's
        // dialog words each case differently.
        for (int i = 0; i < 2; i++) {
            Score.tapRow(list, i);
            ClubScoringActivity card = TestBackend.next(ClubScoringActivity.class);
            card.findViewById(R.id.text_right).performClick();
            assertNotNull(expected[i], Score.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.TextView.class, expected[i]));
        }
    }

    @Test
    public void eachHoleIsFramedAgainstItsPar() throws Exception {
        JsonObject me = Score.login(backend);
        int userno = me.get("userno").getAsInt();
        // Four scores against pars 4, 5, 3 and 4: -1, +1, +5 and 0.
        Score.card(backend, userno, System.currentTimeMillis(), userno + " blue " + userno + " 3 6 8 4");
        ClubScoringActivity card = reopen(0);
        // One under par takes the birdie frame.
        assertEquals(R.mipmap.bird_box_58x58, frame(card, 0));
        assertEquals(R.mipmap.bogey_box_58x58, frame(card, 1));
        // Five over par takes the bold frame, with +5 printed beside it.
        assertEquals(R.mipmap.bogey_box_bold3, frame(card, 2));
        assertEquals("+5", cell(card, 2, R.id.Text_club_scoring_max));
        // Level par takes the blank box.
        assertEquals(R.mipmap.btn_blankbox_100x74, frame(card, 3));
        // 3 + 6 + 8 + 4.
        assertEquals("21", total(card, 0));
    }

    @Test
    public void theCountsStopAtTheStrokes() throws Exception {
        Score.login(backend);
        start();
        HoleComputingActivity hole = hole(create(), 0);
        // Putts 2 and sand 1 make 3, below hole 1's 4 strokes, so penalties can still go up.
        step(hole, 0, R.id.view_hole_computing_hand_spike, 2);
        step(hole, 0, R.id.view_hole_computing_sandpit, 1);
        assertTrue(plus(hole, R.id.view_hole_computing_penalty_stroke).isEnabled());
        // Putts, sand and penalties reach the 4 strokes: none of them can go higher.
        step(hole, 0, R.id.view_hole_computing_penalty_stroke, 1);
        assertFalse(plus(hole, R.id.view_hole_computing_hand_spike).isEnabled());
        assertFalse(plus(hole, R.id.view_hole_computing_sandpit).isEnabled());
        step(hole, 0, R.id.view_hole_computing_stand, 1);
        // With strokes at 5 there is room again for putts.
        assertTrue(plus(hole, R.id.view_hole_computing_hand_spike).isEnabled());
    }

    @Test
    public void reopeningAHoleKeepsEveryPlayersCounts() throws Exception {
        JsonObject me = Score.login(backend);
        int userno = me.get("userno").getAsInt();
        int zhang = Score.user(backend, "老张").get("userno").getAsInt();
        int li = Score.user(backend, "老李").get("userno").getAsInt();
        JsonObject stored = Score.card(backend, userno, System.currentTimeMillis(), userno + " blue " + userno + " 5",
                zhang + " blue " + userno + " 5", li + " red " + userno + " 6");
        // 老李 has one sand shot on hole 1 in the server before the card is opened.
        Score.member(stored, li).getAsJsonArray("sand").set(0, new com.google.gson.JsonPrimitive(1));
        ClubScoringActivity card = reopen(0);
        HoleComputingActivity hole = hole(card, 0);
        // Child 1 of the stepper shows its count, so the hole screen has loaded 老李's sand from the
        // card.
        assertEquals("1", ((android.widget.TextView) ((AddAndSubtractView) row(hole, 2).findViewById(R.id.view_hole_computing_sandpit)).getChildAt(1)).getText().toString());
        confirm(card, hole);
        // Confirming without changes writes his counts back as they were.
        assertEquals(1, Score.member(stored, li).getAsJsonArray("sand").get(0).getAsInt());
        assertEquals(6, Score.member(stored, li).getAsJsonArray("score").get(0).getAsInt());
    }

    @Test
    public void aRowScrolledOntoAnotherPlayerLeavesTheFirstPlayersGreenAsItWas() throws Exception {
        JsonObject me = Score.login(backend);
        int userno = me.get("userno").getAsInt();
        int zhang = Score.user(backend, "老张").get("userno").getAsInt();
        JsonObject stored = Score.card(backend, userno, System.currentTimeMillis(), userno + " blue " + userno + " 5",
                zhang + " blue " + userno + " 5");
        // The user's green on hole 1 is hit; 老张's is not.
        Score.member(stored, userno).getAsJsonArray("upon").set(0, new com.google.gson.JsonPrimitive(1));
        ClubScoringActivity card = reopen(0);
        HoleComputingActivity hole = hole(card, 0);
        ListView list = (ListView) hole.findViewById(R.id.list_my_hole_computing);
        // The list hands my row's view to 老张's row, as it does when it scrolls.
        Score.rows(list).getView(1, row(hole, 0), list);
        // The stored greens must follow each player's own data, not the reused view's last
        // binding.
        confirm(card, hole);
        assertEquals(1, Score.member(stored, userno).getAsJsonArray("upon").get(0).getAsInt());
        assertEquals(0, Score.member(stored, zhang).getAsJsonArray("upon").get(0).getAsInt());
    }

    /** 我的成绩, 计分, the first course of my city, then 下一步. */
    private void start() throws Exception {
        // Each step fills a field that the tests read later.
        grades = Score.grades();
        scoring = Score.scoring(grades);
        scoring.findViewById(R.id.btn_scoring_next).performClick();
        people = TestBackend.next(AddPersonnelActivity.class);
    }

    private GolfCourseSelectionActivity courses() throws Exception {
        grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        scoring = TestBackend.next(ScoringActivity.class);
        scoring.findViewById(R.id.rlayout_scoring_golf).performClick();
        GolfCourseSelectionActivity courses = TestBackend.next(GolfCourseSelectionActivity.class);
        Score.settle();
        return courses;
    }

    /** 我的成绩, 计分, then the card in that row of the list. */
    private ClubScoringActivity reopen(int position) throws Exception {
        grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        scoring = TestBackend.next(ScoringActivity.class);
        Score.tapRow((AdapterView<?>) scoring.findViewById(R.id.list_scoring), position);
        return TestBackend.next(ClubScoringActivity.class);
    }

    /** The frame drawn around the first player's score at that grid column. */
    private static int frame(ClubScoringActivity card, int column) {
        AdapterView<?> grid = (AdapterView<?>) card.findViewById(R.id.grid_club_scoring);
        // The frame is the background of the first player's cell in that column.
        View cell = Score.rows(grid).getView(column, null, grid).findViewById(R.id.llayout_item_club_one);
        // Robolectric's drawable shadow gives the resource the drawable was created from.
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    /** The + of my row's stepper. */
    private static View plus(HoleComputingActivity hole, int stepper) {
        // Child 2 is the +; child 0 is the - and child 1 the count, as step and the sand check use
        // them.
        return ((AddAndSubtractView) row(hole, 0).findViewById(stepper)).getChildAt(2);
    }

    /** A user who is my teammate. */
    private JsonObject teammate(JsonObject me, String nickname) {
        JsonObject user = Score.user(backend, nickname);
        // A link from the user (userno) to the new user (target) in the court data's teammates
        // list makes them teammates.
        JsonObject t = new JsonObject();
        t.add("userno", me.get("userno"));
        t.add("target", user.get("userno"));
        backend.server.<JsonObject>data("court").getAsJsonArray("teammates").add(t);
        return user;
    }

    /** 添加人员: picks those rows of my teammates and commits. */
    private void add(int... rows) throws Exception {
        people.findViewById(R.id.llayout_add_personnel_add_people).performClick();
        AboutTheBallActivity about = TestBackend.next(AboutTheBallActivity.class);
        Score.settle();
        ListView friends = (ListView) about.findViewById(R.id.elist_about_my_friend);
        for (int r : rows) {
            // Ticks each given row's checkbox; the row indices follow the friend list's own order.
            Score.rows(friends).getView(r, null, friends).findViewById(R.id.chk_club_invitation).performClick();
        }
        about.findViewById(R.id.btn_about_the_ball_commit).performClick();
        // The commit sets a result that reaches the people screen only through Score.back.
        Score.back(people, about);
    }

    /** 开始记分. */
    private ClubScoringActivity create() throws Exception {
        people.findViewById(R.id.btn_add_people_scoreing).performClick();
        // Settling lets the create request get its answer before the card screen is taken.
        Score.settle();
        return TestBackend.next(ClubScoringActivity.class);
    }

    /** Taps the hole at that grid column (0-8 holes 1-9, 10-18 holes 10-18). */
    private HoleComputingActivity hole(ClubScoringActivity card, int column) throws Exception {
        // Column 9, between the nines, maps to no hole.
        Score.tapRow((AdapterView<?>) card.findViewById(R.id.grid_club_scoring), column);
        return TestBackend.next(HoleComputingActivity.class);
    }

    private static View row(HoleComputingActivity hole, int player) {
        ListView list = (ListView) hole.findViewById(R.id.list_my_hole_computing);
        // Builds a new row view on each call, with no view to reuse.
        return Score.rows(list).getView(player, null, list);
    }

    /** Taps the player's stepper: + for a positive count, - for a negative one. */
    private static void step(HoleComputingActivity hole, int player, int stepper, int count) {
        // The row is built again before each tap, and the counts still add up across taps, as the
        // tests show.
        for (int i = 0; i < Math.abs(count); i++) {
            ((AddAndSubtractView) row(hole, player).findViewById(stepper)).getChildAt(count > 0 ? 2 : 0).performClick();
        }
    }

    private static void confirm(ClubScoringActivity card, HoleComputingActivity hole) throws Exception {
        // The confirm sets the hole's result; the card shows the counts only after Score.back
        // hands it over.
        hole.findViewById(R.id.text_right).performClick();
        Score.back(card, hole);
    }

    private static String cell(ClubScoringActivity card, int column, int id) {
        AdapterView<?> grid = (AdapterView<?>) card.findViewById(R.id.grid_club_scoring);
        // Columns follow the grid: 0-8 are holes 1-9, 9 the front-nine sum, 10-18 holes 10-18.
        return Score.text(Score.rows(grid).getView(column, null, grid), id);
    }

    /** The player's total in the right-hand column (after Total and the five tee and par rows). */
    private static String total(ClubScoringActivity card, int player) {
        ListView right = (ListView) card.findViewById(R.id.list_club_scoring_right);
        // Row 6 + player, because the first six rows are Total and the five tee and par rows.
        return Score.text(Score.rows(right).getView(6 + player, null, right), R.id.text_item_scoring_left);
    }
}
