package com.velbedor.golf.score;

import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AddPersonnelActivity;
import com.velbedor.golf.activity.ClubScoringActivity;
import com.velbedor.golf.activity.GolfCourseSelectionActivity;
import com.velbedor.golf.activity.MyNewGradesActivity;
import com.velbedor.golf.activity.ScoringActivity;
import com.velbedor.golf.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoringTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void startAScoreCardOnACourseOfMyCity() throws Exception {
        JsonObject me = backend.login();
        SPUtil.put(RuntimeEnvironment.getApplication(), "homeAddress", "深圳市");
        MyNewGradesActivity grades = Score.grades();
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        ScoringActivity scoring = TestBackend.next(ScoringActivity.class);
        scoring.findViewById(R.id.rlayout_scoring_golf).performClick();
        GolfCourseSelectionActivity courses = TestBackend.next(GolfCourseSelectionActivity.class);
        Score.settle();
        AdapterView<?> list = (AdapterView<?>) courses.findViewById(R.id.list_golf_selection);
        assertEquals(2, Score.rows(list).getCount());
        Score.tapRow(list, 0);
        Score.back(scoring, courses);
        assertEquals("深圳湾高尔夫俱乐部", Score.text(scoring, R.id.text_club_court));
        scoring.findViewById(R.id.rlayout_scoring_game_mode).performClick();
        Score.pick("差点比杆赛");
        scoring.findViewById(R.id.rlayout_accountandsafe_phone).performClick();
        Score.pick("白TEE");
        scoring.findViewById(R.id.btn_scoring_next).performClick();
        AddPersonnelActivity people = TestBackend.next(AddPersonnelActivity.class);
        Score.tapRow((AdapterView<?>) people.findViewById(R.id.grid_add_personnel), 1);
        people.findViewById(R.id.btn_add_people_scoreing).performClick();
        Score.settle();
        ClubScoringActivity card = TestBackend.next(ClubScoringActivity.class);
        assertEquals("深圳湾高尔夫俱乐部", Score.text(card, R.id.text_club_scoring_name));
        assertEquals("B场+C场", Score.text(card, R.id.text_club_scoring_name_type));
        assertEquals("差点比杆赛", Score.text(card, R.id.text_club_scoring_type));
        JsonObject stored = Score.cards(backend).get(2).getAsJsonObject();
        assertEquals("object:12", stored.get("$$hashKey").getAsString());
        assertEquals("1605130010", stored.get("category").getAsString());
        assertEquals("white", Score.member(stored, me.get("userno").getAsInt()).get("tee").getAsString());
    }
}
