/*
 * Drives the competition screens end to end under Robolectric, against a TestBackend rule that
 * serves seeded data. Each test first logs in, either with a fresh user from backend.login or as a
 * seeded user through Game.loginAs, then reaches CompetitionActivity through Game.competitions and
 * taps through lists, detail pages, popups and dialogs with Game's helpers. Outcomes are checked
 * in two places: the screen's text, and the server's state, read back through Game.entry and
 * backend.server.order. The helpers that wait (rows, shows, finished) poll through
 * TestBackend.waitFor, so the assertions after them run only once the asynchronous replies have
 * filled the views.
 */
package com.velbedor.golf.game;

import static com.velbedor.golf.game.Game.competitions;
import static com.velbedor.golf.game.Game.entry;
import static com.velbedor.golf.game.Game.find;
import static com.velbedor.golf.game.Game.finished;
import static com.velbedor.golf.game.Game.loginAs;
import static com.velbedor.golf.game.Game.open;
import static com.velbedor.golf.game.Game.row;
import static com.velbedor.golf.game.Game.rows;
import static com.velbedor.golf.game.Game.shows;
import static com.velbedor.golf.game.Game.tap;
import static com.velbedor.golf.game.Game.tapDialog;
import static com.velbedor.golf.game.Game.text;
import static com.velbedor.golf.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.CompetitionActivity;
import com.velbedor.golf.activity.FinishEndDetailActivity;
import com.velbedor.golf.activity.SignUpingDetailActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The competition jobs, each as a user runs it from the home tab's 赛事 entry: the competitions open
 * for sign-up, mine and the finished ones; a competition's details, prizes and entrants; signing up
 * and paying the fee (to payment); cancelling a paid entry; a finished one's groups and results.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    /**
     * A JUnit rule field, so each test method gets its own TestBackend; the counts and names
     * asserted below come from the data it seeds.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void competitionsOpenForSignUpAreListed() throws Exception {
        backend.login();
        // rows returns only once the adapter holds exactly two items besides header and footer
        // views, so the row lookups below never read a list that is still loading.
        ListView list = rows(competitions(), R.id.list_view_final, 2);
        assertEquals("观澜湖春季会员杯", text(row(list, 0), R.id.text_sign_adress));
        assertEquals("海口观澜湖高尔夫球会", text(row(list, 0), R.id.text_sing_up_ball_park_name));
        assertEquals("2099-05-10 18:00", text(row(list, 0), R.id.text_sing_up_ball_park_time));
        assertEquals("3", text(row(list, 0), R.id.text_sing_up_places));
        // 报名中 is the status an open competition shows in this tab, as against 已报名 and 已结束 in the
        // mine and finished tabs below.
        assertEquals("报名中", text(row(list, 0), R.id.text_sing_up_ball_park_status));
        assertEquals("沙河夜场邀请赛", text(row(list, 1), R.id.text_sign_adress));
    }

    @Test
    public void competitionShowsItsDetailsPrizesAndEntrants() throws Exception {
        backend.login();
        // open taps row 0 as a user does (performItemClick, then idling the main looper), and
        // TestBackend.next then returns the detail activity that tap started.
        open(rows(competitions(), R.id.list_view_final, 2), 0);
        SignUpingDetailActivity detail = TestBackend.next(SignUpingDetailActivity.class);
        // Waiting on race_name keeps the other fields below from being read before the detail
        // reply has filled the page.
        shows(detail, R.id.race_name, "观澜湖春季会员杯");
        View page = detail.getWindow().getDecorView();
        assertEquals("个人比杆赛", text(page, R.id.race_type));
        assertEquals("2099-05-20 08:00", text(page, R.id.start_time));
        assertEquals("1200.00", text(page, R.id.fee_pu));
        assertEquals("900.00", text(page, R.id.fee_zuan));
        assertEquals("0898-00000101", text(page, R.id.hotline_tv));
        // find walks the whole decor view for a TextView with exactly that text, so the prize
        // names are found wherever the layout places them.
        assertNotNull(find(page, "颁奖晚宴"));
        assertNotNull(find(page, "一杆进洞奖"));
        assertEquals("报名", text(page, R.id.btn_sign_up_ing_apply));

        // rows looks the list up in the fragment that is visible at the time, so it can only run
        // after this tap has switched to the entrants tab.
        tap(detail.findViewById(R.id.llayout_sign_up_ing_enrollment_situation));
        ListView entrants = rows(detail, R.id.list_enrollment_situation, 3);
        // The two counts are read from the page, not counted from the list: 3 signed up and 37
        // remaining, 40 places in all.
        assertEquals("3", text(page, R.id.text_enrollment_sign_up));
        assertEquals("37", text(page, R.id.text_enrollment_remaining_places));
        assertEquals("球友小王", text(row(entrants, 0), R.id.text_enrollment_name));
        assertEquals("12", text(row(entrants, 1), R.id.text_enrollment_handicap));
    }

    @Test
    public void signingUpAndPayingTheFeeOpensPaymentWithTheOrder() throws Exception {
        // backend.login returns the user it logged in; its userno is what entry matches on the
        // server below.
        JsonObject me = backend.login();
        open(rows(competitions(), R.id.list_view_final, 2), 0);
        SignUpingDetailActivity detail = TestBackend.next(SignUpingDetailActivity.class);
        // The button reads 报名 before the details load; their fee is what 去付款 then orders.
        shows(detail, R.id.race_name, "观澜湖春季会员杯");
        assertEquals("报名", text(detail.getWindow().getDecorView(), R.id.btn_sign_up_ing_apply));
        // The first tap signs up: the button turns to 去付款, and the server holds an entry for game
        // 1 with status 0.
        tap(detail.findViewById(R.id.btn_sign_up_ing_apply));
        toast("报名成功");
        assertEquals("去付款", text(detail.getWindow().getDecorView(), R.id.btn_sign_up_ing_apply));
        // entry scans the server's game.signups for gameid 1 and this userno; the same object is
        // read again at the end for the orderno the second tap attached to it.
        JsonObject entry = entry(backend, 1, me.get("userno").getAsInt());
        assertEquals(0, entry.get("status").getAsInt());

        // The second tap places the order and leaves for payment, so the detail finishes and
        // OnlinePaymentsActivity is the next screen started.
        tap(detail.findViewById(R.id.btn_sign_up_ing_apply));
        finished(detail);
        Intent pay = TestBackend.next(OnlinePaymentsActivity.class).getIntent();
        assertEquals("game", pay.getStringExtra("who"));
        // The price extra is a string with one decimal, "1100.0", while the stored order keeps the
        // whole number 1100 under cny.
        assertEquals("1100.0", pay.getStringExtra("price"));
        JsonObject order = backend.server.order(pay.getStringExtra("orderno"));
        assertEquals("game", order.get("kind").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(1100, order.get("cny").getAsInt());
        // Gson compares JsonElements by value, so this checks that the entry points at the very
        // order payment was opened with.
        assertEquals(order.get("orderno"), entry.get("orderno"));
    }

    @Test
    public void myCompetitionsOpenAsOpenOrFinished() throws Exception {
        // loginAs stores a token issued for seeded user 10001, and that user's entries give one
        // open and one finished competition in the mine tab.
        loginAs(backend, 10001);
        CompetitionActivity screen = competitions();
        // The mine tab shows its own fragment; rows finds list_view_final in whichever fragment is
        // visible, so the same id serves each tab.
        tap(screen.findViewById(R.id.llayout_competion_my_game));
        ListView list = rows(screen, R.id.list_view_final, 2);
        assertEquals("观澜湖春季会员杯", text(row(list, 0), R.id.text_sign_adress));
        assertEquals("已报名", text(row(list, 0), R.id.text_sing_up_ball_park_status));
        assertEquals("观澜湖秋季锦标赛", text(row(list, 1), R.id.text_sign_adress));
        assertEquals("已结束", text(row(list, 1), R.id.text_sing_up_ball_park_status));
        // Each row opens the detail that fits its state: the open one goes to
        // SignUpingDetailActivity with game id 1, the finished one to FinishEndDetailActivity with
        // game id 3.
        open(list, 0);
        assertEquals(1, TestBackend.next(SignUpingDetailActivity.class).getGameid());
        open(list, 1);
        assertEquals(3, TestBackend.next(FinishEndDetailActivity.class).getGameid());
    }

    @Test
    public void cancellingMyPaidEntry() throws Exception {
        loginAs(backend, 10001);
        CompetitionActivity screen = competitions();
        tap(screen.findViewById(R.id.llayout_competion_my_game));
        open(rows(screen, R.id.list_view_final, 2), 0);
        SignUpingDetailActivity detail = TestBackend.next(SignUpingDetailActivity.class);
        shows(detail, R.id.race_name, "观澜湖春季会员杯");
        // With a paid entry the sign-up button is gone, and the top-right icon is the way to the
        // cancel choice.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_right).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sign_up_ing_apply).getVisibility());
        tap(detail.findViewById(R.id.iv_right));
        // Robolectric keeps the latest popup window the app showed; find searches its content view
        // for the 取消报名 item.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(find(pop.getContentView(), "取消报名"));
        // tapDialog confirms in the dialog shown last and advances the clock 300 ms before the
        // toast is awaited.
        tapDialog("确认");
        toast("取消报名成功");
        assertEquals(View.GONE, detail.findViewById(R.id.iv_right).getVisibility());
        // Cancelling keeps the entry on the server and sets its status to 6; the icon is hidden
        // after it.
        assertEquals(6, entry(backend, 1, 10001).get("status").getAsInt());
    }

    @Test
    public void finishedCompetitionShowsItsGroupsAndResults() throws Exception {
        backend.login();
        CompetitionActivity screen = competitions();
        tap(screen.findViewById(R.id.llayout_competion_finish_all));
        ListView list = rows(screen, R.id.list_view_final, 2);
        assertEquals("深圳湾周末月例赛", text(row(list, 0), R.id.text_sign_adress));
        assertEquals("已结束", text(row(list, 1), R.id.text_sing_up_ball_park_status));
        // Row 1 is the finished competition with rounds and groups; row 0, a one-round one without
        // groups, is covered in GameRulesTest.
        open(list, 1);
        FinishEndDetailActivity detail = TestBackend.next(FinishEndDetailActivity.class);
        shows(detail, R.id.race_name, "观澜湖秋季锦标赛");

        tap(detail.findViewById(R.id.llayout_finish_end_packet_message));
        ListView groups = rows(detail, R.id.list_group_message, 2);
        assertEquals("第1组", text(row(groups, 0), R.id.group_message_group_name));
        // Each group row embeds a GridView of its players, whose cells are built from the grid's
        // own adapter, just as rows are built from the list's.
        GridView second = (GridView) row(groups, 1).findViewById(R.id.grid_group_message);
        assertEquals("老李打球", text(second.getAdapter().getView(0, null, second), R.id.text_group_message_name));
        assertEquals("周教练", text(second.getAdapter().getView(1, null, second), R.id.text_group_message_name));

        tap(detail.findViewById(R.id.llayout_finish_end_packet_results));
        // A competition with two rounds shows its results in list_group_more; row 0 is first
        // place, whose total 146 is 72 plus 74.
        ListView results = rows(detail, R.id.list_group_more, 4);
        View best = row(results, 0);
        assertEquals("1", text(best, R.id.text_game_result_number));
        assertEquals("李教练", text(best, R.id.text_game_result_more_name));
        assertEquals("72", text(best, R.id.text_game_result_frist_round));
        assertEquals("74", text(best, R.id.text_game_result_second_round));
        assertEquals("146", text(best, R.id.text_game_result_total));
    }
}
