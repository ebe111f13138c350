package com.velbedor.golf.score;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.GolfCourseSelectionActivity;
import com.velbedor.golf.activity.MyNewGradesActivity;
import com.velbedor.golf.activity.ScoringActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.SplashActivity;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The way to the scoring screens from the start, and the taps on their lists, pickers and dialogs. */
final class Score {

    private Score() {
    }

    /** A logged-in user without an avatar, as the app has a new one, whose saved city is Shenzhen. */
    static JsonObject login(TestBackend backend) {
        JsonObject me = backend.login();
        SPUtil.put(RuntimeEnvironment.getApplication(), "homeAddress", "深圳市");
        return me;
    }

    /** Another user in the server, with an avatar. */
    static JsonObject user(TestBackend backend, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", nickname);
        user.addProperty("avatar", "http://img.golfapp.example/avatar/" + nickname + ".jpg");
        return backend.server.addUser(user);
    }

    /** Splash, then the main screen's drawer item 我的成绩, with its card list loaded. */
    static MyNewGradesActivity grades() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        // The start stores the check's cities (for the course list's city) after opening the main screen.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return DBUtils.getInstance(RuntimeEnvironment.getApplication()).queryCityAc("深圳市") != null;
            }
        });
        MainActivity main = TestBackend.next(MainActivity.class);
        settle();
        main.findViewById(R.id.drawer_achievement).performClick();
        MyNewGradesActivity grades = TestBackend.next(MyNewGradesActivity.class);
        settle();
        return grades;
    }

    /** Runs the main looper until every request sent has had its callback. */
    static void settle() throws Exception {
        TestBackend.waitForReplies();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 计分 from 我的成绩, then the first course of my city: the scoring screen before 下一步. */
    static ScoringActivity scoring(MyNewGradesActivity grades) throws Exception {
        grades.findViewById(R.id.llayout_my_new_grades_scoring).performClick();
        ScoringActivity scoring = TestBackend.next(ScoringActivity.class);
        scoring.findViewById(R.id.rlayout_scoring_golf).performClick();
        GolfCourseSelectionActivity courses = TestBackend.next(GolfCourseSelectionActivity.class);
        settle();
        tapRow((AdapterView<?>) courses.findViewById(R.id.list_golf_selection), 0);
        back(scoring, courses);
        return scoring;
    }

    /** Hands the screen's result back to the screen that started it, as Android does when it closes. */
    static void back(Activity parent, Activity child) throws Exception {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** The list's own rows (without a load-more footer). */
    static Adapter rows(AdapterView<?> list) {
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static void tapRow(AdapterView<?> list, int position) throws Exception {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /** Chooses the text on the picker shown last and confirms it. */
    static void pick(String text) throws Exception {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = (NumberPicker) find(root, NumberPicker.class, null);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(text));
        tap("确定");
    }

    /** Taps the view with that text in the dialog shown last. */
    static void tap(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), TextView.class, text).performClick();
        settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The first view of that class (with that text, for a TextView) under root, depth first. */
    static View find(View root, Class<?> cls, String text) {
        if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The server's score cards. */
    static JsonArray cards(TestBackend backend) {
        return backend.server.<JsonObject>data("score").getAsJsonArray("cards");
    }

    /**
     * A card in the server, created at the time given (ms) on course 3001's A+B loop (pars 4 5 3 4 4 4
     * 3 5 4, 4 4 3 5 4 4 3 4 5), one player a line of "userno tee recorder" and the 18 scores after.
     */
    static JsonObject card(TestBackend backend, int creator, long time, String... players) {
        JsonObject score = backend.server.data("score");
        int scardno = score.get("next").getAsInt();
        score.addProperty("next", scardno + 1);
        JsonArray group = new JsonArray();
        for (int i = 0; i < players.length; i++) {
            String[] p = players[i].split(" ");
            JsonObject m = JsonParser.parseString("{\"pars\": [4,5,3,4,4,4,3,5,4,4,4,3,5,4,4,3,4,5]}").getAsJsonObject();
            m.addProperty("userno", Integer.parseInt(p[0]));
            m.addProperty("tee", p[1]);
            m.addProperty("recorder", Integer.parseInt(p[2]));
            m.addProperty("sort", i);
            m.add("holes", m.get("pars"));
            JsonArray s = new JsonArray();
            for (int h = 0; h < 18; h++) {
                s.add(3 + h < p.length ? Integer.parseInt(p[3 + h]) : 0);
            }
            m.add("score", s);
            for (String k : new String[]{"pushbeam", "sand", "penalty", "upball", "upon"}) {
                JsonArray zeros = new JsonArray();
                for (int h = 0; h < 18; h++) {
                    zeros.add(0);
                }
                m.add(k, zeros);
            }
            m.addProperty("createtime", time);
            m.addProperty("updatetime", time);
            group.add(m);
        }
        JsonObject card = new JsonObject();
        card.addProperty("scardno", scardno);
        card.addProperty("merchantno", 3001);
        card.addProperty("$$hashKey", "object:11");
        card.addProperty("category", "1606070034");
        card.addProperty("creator", creator);
        card.addProperty("recorder", creator);
        card.addProperty("createtime", time);
        card.add("group", group);
        score.getAsJsonArray("cards").add(card);
        return card;
    }

    /** A player of a server card by userno. */
    static JsonObject member(JsonObject card, int userno) {
        for (JsonElement e : card.getAsJsonArray("group")) {
            if (e.getAsJsonObject().get("userno").getAsInt() == userno) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
