/*
 * Checks the rules under the competition jobs with the same Game helpers and TestBackend: the
 * login a logged-out user is sent to first, the lists' paging, their empty state, sign-up refusal,
 * how the list and the detail follow my entry, and a one-round competition. Several tests replace
 * a backend endpoint with backend.server.route. Their handlers rewrite the pages param and return
 * null, which serves the seeded page that pages then names, as the row counts asserted after them
 * show. Or they return an empty object, or throw backend.server.fail to fail the request. Paging
 * is driven by tapping the list's footer, which footer at the end of the file builds.
 */
package com.velbedor.golf.game;

import static com.velbedor.golf.game.Game.competitions;
import static com.velbedor.golf.game.Game.entry;
import static com.velbedor.golf.game.Game.finished;
import static com.velbedor.golf.game.Game.loginAs;
import static com.velbedor.golf.game.Game.open;
import static com.velbedor.golf.game.Game.row;
import static com.velbedor.golf.game.Game.rows;
import static com.velbedor.golf.game.Game.shown;
import static com.velbedor.golf.game.Game.shows;
import static com.velbedor.golf.game.Game.tap;
import static com.velbedor.golf.game.Game.text;
import static com.velbedor.golf.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.CompetitionActivity;
import com.velbedor.golf.activity.FinishEndDetailActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.SignUpingDetailActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

import backend.Backend;

/**
 * The rules the competition jobs rest on: the login first, the lists' paging and empty state, the sign-up checks, the
 * detail's buttons following my entry, and a one-round competition without groups.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    /**
     * A fresh TestBackend per test, so a route replaced in one test does not reach the others.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aLoggedOutUserLogsInFirst() throws Exception {
        // Without a login, competitions() still taps into CompetitionActivity, which closes at
        // once and starts LoginActivity with index 4.
        assertTrue(competitions().isFinishing());
        LoginActivity login = TestBackend.next(LoginActivity.class);
        assertEquals(4, login.getIntent().getIntExtra("index", 0));
        ((EditText) login.findViewById(R.id.edt_login_user)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText("123456");
        // After a good login, the login screen finishes and a new CompetitionActivity is started.
        // Its first row reads 已报名, because the seeded user behind these credentials has an entry
        // in that competition.
        tap(login.findViewById(R.id.btn_login));
        finished(login);
        ListView list = rows(TestBackend.next(CompetitionActivity.class), R.id.list_view_final, 2);
        assertEquals("已报名", text(row(list, 0), R.id.text_sing_up_ball_park_status));
    }

    @Test
    public void listsLoadMoreUntilThereIsNoMoreAndShowWhenEmpty() throws Exception {
        backend.login();
        JsonArray all = backend.server.<JsonObject>data("game").getAsJsonArray("competitions");
        // Ten copies of the first competition, each with a new id, name and end date, make twelve
        // in all, more than the ten rows the first page shows.
        for (int i = 0; i < 10; i++) {
            JsonObject g = all.get(0).getAsJsonObject().deepCopy();
            g.addProperty("gameid", 100 + i);
            g.addProperty("name", "周赛" + i);
            g.addProperty("enddate", "2099-07-" + (10 + i) + "T18:00:00.000Z");
            all.add(g);
        }
        CompetitionActivity screen = competitions();
        ListView list = rows(screen, R.id.list_view_final, 10);
        // The footer tap asks for the next page, which brings the remaining two of the twelve.
        tap(footer(list));
        rows(screen, R.id.list_view_final, 12);
        // Row 11, the twelfth row, is the last copy added.
        assertEquals("周赛9", text(row(list, 11), R.id.text_sign_adress));
        // A second footer tap finds nothing beyond twelve, so it only toasts; leaving out the
        // footer, the count stays 12.
        tap(footer(list));
        toast("没有更多数据了");
        assertEquals(12, list.getCount() - list.getFooterViewsCount());

        tap(screen.findViewById(R.id.llayout_competion_my_game));
        // backend.login's fresh user has no entries, so the mine tab's fragment shows its no_data
        // view; it is looked up once and polled until it is visible.
        final View noData = shown(screen).findViewById(R.id.no_data);
        Game.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return noData.getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void myListWithoutDataStillLoadsMore() throws Exception {
        loginAs(backend, 10001);
        // Requests without option mark, and those with option mark asking for page 1, are
        // rewritten to page 0 and served. Any other option mark page gets an empty object, so the
        // first page shows nothing while load more, which asks for page 1, brings two rows.
        backend.server.route("GET", "/golf/my/game/gameList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!"mark".equals(req.param("option")) || "1".equals(req.param("pages"))) {
                    req.params.put("pages", "0");
                    return null;
                }
                return new JsonObject();
            }
        });
        CompetitionActivity screen = competitions();
        tap(screen.findViewById(R.id.llayout_competion_my_game));
        // A check for zero rows would also pass before any reply has come, so waitForReplies lets
        // the empty first page arrive before rows checks.
        TestBackend.waitForReplies();
        ListView list = rows(screen, R.id.list_view_final, 0);
        tap(footer(list));
        rows(screen, R.id.list_view_final, 2);
        // The next page gets the empty object again, which ends the paging with the no-more toast
        // and leaves 2 rows.
        tap(footer(list));
        toast("没有更多数据了");
        assertEquals(2, list.getCount() - list.getFooterViewsCount());
    }

    @Test
    public void aFailedLoadMoreOfMyListAsksForThatPageAgain() throws Exception {
        loginAs(backend, 10001);
        // A one-element array, because the anonymous handler can only capture an effectively final
        // local and still needs to count the calls.
        final int[] failed = {0};
        backend.server.route("GET", "/golf/my/game/gameList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                // Only the first option mark request for page 1 fails, with 400 and 404; a repeat
                // of it is served page 0.
                if ("mark".equals(req.param("option")) && "1".equals(req.param("pages"))) {
                    if (failed[0]++ == 0) {
                        throw backend.server.fail(400, 404);
                    }
                    req.params.put("pages", "0");
                }
                return null;
            }
        });
        CompetitionActivity screen = competitions();
        tap(screen.findViewById(R.id.llayout_competion_my_game));
        ListView list = rows(screen, R.id.list_view_final, 2);
        // The failed load more adds no rows. waitForReplies lets the failure land before the
        // second footer tap asks for page 1 again, and that tap adds two rows, four in all.
        tap(footer(list));
        TestBackend.waitForReplies();
        tap(footer(list));
        rows(screen, R.id.list_view_final, 4);
    }

    @Test
    public void signUpIsRefusedWhenTheCompetitionIsFull() throws Exception {
        JsonObject me = backend.login();
        // Row 1, game 2, is seeded full, so the sign-up is refused.
        open(rows(competitions(), R.id.list_view_final, 2), 1);
        SignUpingDetailActivity detail = TestBackend.next(SignUpingDetailActivity.class);
        shows(detail, R.id.btn_sign_up_ing_apply, "报名");
        tap(detail.findViewById(R.id.btn_sign_up_ing_apply));
        toast("报名失败");
        assertEquals("报名", text(detail.getWindow().getDecorView(), R.id.btn_sign_up_ing_apply));
        // The refusal leaves no entry for this user in game 2.
        assertNull(entry(backend, 2, me.get("userno").getAsInt()));
    }

    @Test
    public void theListAndDetailFollowMyEntry() throws Exception {
        backend.login();
        CompetitionActivity screen = competitions();
        final ListView list = rows(screen, R.id.list_view_final, 2);
        open(list, 0);
        SignUpingDetailActivity detail = TestBackend.next(SignUpingDetailActivity.class);
        // The list started the detail for a result; taking that record from the list screen's
        // shadow keeps the intent needed to hand the result back.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        shows(detail, R.id.btn_sign_up_ing_apply, "报名");
        tap(detail.findViewById(R.id.btn_sign_up_ing_apply));
        toast("报名成功");
        // btn_left closes the detail; its result code and intent are then read from its shadow.
        tap(detail.findViewById(R.id.btn_left));
        // receiveResult passes them to the list screen, after which row 0 is polled until it reads
        // 未付款.
        shadowOf(screen).receiveResult(started.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Game.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // row builds a fresh view from the adapter on each poll, so it reflects the
                // adapter's current data, not a stale view.
                return "未付款".equals(text(row(list, 0), R.id.text_sing_up_ball_park_status));
            }
        });

        open(list, 0);
        detail = TestBackend.next(SignUpingDetailActivity.class);
        shows(detail, R.id.btn_sign_up_ing_apply, "去付款");
        tap(detail.findViewById(R.id.btn_sign_up_ing_apply));
        finished(detail);
        String orderno = TestBackend.next(OnlinePaymentsActivity.class).getIntent().getStringExtra("orderno");
        // Setting the order's status to 1 on the server is what makes the next opening show the
        // entry as paid.
        backend.server.order(orderno).addProperty("status", 1);

        open(list, 0);
        detail = TestBackend.next(SignUpingDetailActivity.class);
        shows(detail, R.id.race_name, "观澜湖春季会员杯");
        // Once paid, the detail shows the top-right icon and hides the sign-up button, the same
        // state cancellingMyPaidEntry starts from.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_right).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sign_up_ing_apply).getVisibility());
    }

    @Test
    public void oneRoundCompetitionWithoutGroups() throws Exception {
        backend.login();
        CompetitionActivity screen = competitions();
        tap(screen.findViewById(R.id.llayout_competion_finish_all));
        open(rows(screen, R.id.list_view_final, 2), 0);
        FinishEndDetailActivity detail = TestBackend.next(FinishEndDetailActivity.class);
        shows(detail, R.id.race_name, "深圳湾周末月例赛");
        tap(detail.findViewById(R.id.llayout_finish_end_packet_message));
        // The one-round competition has no groups, so the groups tab only toasts.
        toast("没有分组信息");

        tap(detail.findViewById(R.id.llayout_finish_end_packet_results));
        // Its results go to list_group_one, while list_group_more stays hidden; rows waits for
        // three rows in it.
        ListView results = rows(detail, R.id.list_group_one, 3);
        assertEquals(View.GONE, detail.findViewById(R.id.list_group_more).getVisibility());
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals("陈教练", text(row(results, 0), R.id.text_game_result_one_name));
        assertEquals("70", text(row(results, 0), R.id.text_game_result_one_total));
        // Row 2 shows the place number 3, the third row.
        assertEquals("3", text(row(results, 2), R.id.text_game_result_one_num));
    }

    @Test
    public void entrantsShowAfterTheFirstPageFailedAndTheNextCame() throws Exception {
        backend.login();
        backend.server.route("GET", "/golf/my/game/gameTotal", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                // Every request for page 0 of the entrants fails; any other page is rewritten to 0
                // and served.
                if ("0".equals(req.param("pages"))) {
                    throw backend.server.fail(400, 404);
                }
                req.params.put("pages", "0");
                return null;
            }
        });
        open(rows(competitions(), R.id.list_view_final, 2), 0);
        SignUpingDetailActivity detail = TestBackend.next(SignUpingDetailActivity.class);
        shows(detail, R.id.race_name, "观澜湖春季会员杯");
        tap(detail.findViewById(R.id.llayout_sign_up_ing_enrollment_situation));
        // After the failed first page the entrants list is empty, and the wait for replies keeps
        // the zero-row check from passing before that reply.
        TestBackend.waitForReplies();
        ListView entrants = rows(detail, R.id.list_enrollment_situation, 0);
        // The footer tap asks for a further page, which the handler serves as page 0's three
        // entrants.
        tap(footer(entrants));
        rows(detail, R.id.list_enrollment_situation, 3);
        assertEquals("球友小王", text(row(entrants, 0), R.id.text_enrollment_name));
    }

    /**
     * Footers follow all items in the adapter, so position getCount() - 1 is the footer. getView
     * there returns the footer view itself, whose click asks for the next page.
     */
    private static View footer(ListView list) {
        return list.getAdapter().getView(list.getCount() - 1, null, list);
    }
}
