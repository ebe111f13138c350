/*
 * Robolectric tests of the 动态 tab run against a TestBackend whose "feed" data holds posts, likes,
 * follows, blocks, reports and topics. Each test logs in or starts logged out, opens MainActivity,
 * and reaches a tab's list through FeedUi helpers that poll until the expected row count appears.
 * It then acts through row buttons, popup sheets, dialogs and child screens, and checks both the
 * rows drawn and the server state. Child screens' results are handed back by hand with back(), and
 * server data is edited in place through post(), posts() and state(). P1 to P4 are the summaries
 * of the four posts the backend starts with, oldest first.
 */
package com.velbedor.golf.feed;

import static com.velbedor.golf.feed.FeedUi.back;
import static com.velbedor.golf.feed.FeedUi.column;
import static com.velbedor.golf.feed.FeedUi.dialog;
import static com.velbedor.golf.feed.FeedUi.feed;
import static com.velbedor.golf.feed.FeedUi.feedOfEight;
import static com.velbedor.golf.feed.FeedUi.first;
import static com.velbedor.golf.feed.FeedUi.more;
import static com.velbedor.golf.feed.FeedUi.post;
import static com.velbedor.golf.feed.FeedUi.posts;
import static com.velbedor.golf.feed.FeedUi.row;
import static com.velbedor.golf.feed.FeedUi.rows;
import static com.velbedor.golf.feed.FeedUi.sent;
import static com.velbedor.golf.feed.FeedUi.sheet;
import static com.velbedor.golf.feed.FeedUi.shows;
import static com.velbedor.golf.feed.FeedUi.state;
import static com.velbedor.golf.feed.FeedUi.tab;
import static com.velbedor.golf.feed.FeedUi.tap;
import static com.velbedor.golf.feed.FeedUi.texts;
import static com.velbedor.golf.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.DynamicCommentsActivity;
import com.velbedor.golf.activity.DynamicReportActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.PrivacyActivity;
import com.velbedor.golf.activity.SetUpActivity;
import com.velbedor.golf.activity.ShieldPeopleActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.fragment.DynamicFragmentTopicMore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;

import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

/** The 动态 tab: its four lists, topics, likes, sharing, follows, blocks, reports and deleting. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * P1 is the oldest of the four and has dynamicid 1, as the like and report checks below show.
     */
    private static final String P1 = "今天在观澜湖打出82杆，开心！";
    private static final String P2 = "新换的一号木，开球远了二十码";
    private static final String P3 = "周末有人一起约球吗？";
    private static final String P4 = "挥杆时重心要稳，节奏比力量重要";

    @Test
    public void eachTabListsItsPosts() throws Exception {
        backend.login();
        MainActivity main = feed();
        ListView latest = tab(main, "最新", 4);
        // 最新 lists posts newest first.
        assertEquals(Arrays.asList(P4, P3, P2, P1), column(latest, R.id.text_dynamictitle));
        // Row 3 is P1, whose row shows its author, its course and the two counts 2 and 1.
        assertTrue(texts(row(latest, 3)).containsAll(Arrays.asList("老李打球", "海口观澜湖高尔夫球会", "2", "1")));
        assertEquals(Arrays.asList(P1, P3, P4, P2), column(tab(main, "火热", 4), R.id.text_dynamictitle));
        // A new account follows no one, so 关注 stays empty and shows the empty-data text in the
        // tab's container two levels up.
        ListView following = tab(main, "关注", 0);
        shows((View) following.getParent().getParent(), "暂无动态数据");
    }

    @Test
    public void theFeedAsksForALoginFirst() throws Exception {
        // No login happens here, so tapping the tab must divert to the login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_dynamic).performClick();
        LoginActivity login = TestBackend.next(LoginActivity.class);
        // The feed passes "index" 1 to the login screen.
        assertEquals(1, login.getIntent().getIntExtra("index", 0));
        ((EditText) login.findViewById(R.id.edt_login_user)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        toast("登录成功");
        assertTrue(login.isFinishing());
        // Robolectric does not deliver a finished screen's result by itself, so it is handed back
        // here before the feed reloads.
        back(main, login);
        ListView latest = tab(main, "最新", 4);
        assertEquals("老李", ((TextView) row(latest, 0).findViewById(R.id.dynamic_name)).getText().toString());
        // This account owns row 1, so that row shows the delete icon.
        assertEquals(View.VISIBLE, row(latest, 1).findViewById(R.id.img_dynamic_title_delect).getVisibility());
        // This account follows the author of P4 and P1, so 关注 shows those two.
        assertEquals(Arrays.asList(P4, P1), column(tab(main, "关注", 2), R.id.text_dynamictitle));
    }

    @Test
    public void moreLoadsTheNextTenReselectingGoesUpAndRefreshStartsOver() throws Exception {
        // Eight new posts plus the four starting ones make twelve, and the first page holds ten.
        MainActivity main = feedOfEight(backend);
        ListView latest = tab(main, "最新", 10);
        // 第8条 is the newest post, so it leads the first page.
        assertEquals("第8条", column(latest, R.id.text_dynamictitle).get(0));
        more(latest);
        rows(latest, 12);
        // The second page adds the last two, ending with the oldest, P1.
        assertEquals(P1, column(latest, R.id.text_dynamictitle).get(11));
        more(latest);
        // A third page has nothing left, so the toast shows and the count stays at twelve.
        toast("没有更多数据了");
        assertEquals(12, rows(latest, 12).getCount());
        latest.setSelection(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, latest.getFirstVisiblePosition());
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, latest.getFirstVisiblePosition());
        // The new post is newest, and a refresh reloads only the first page, so the list drops
        // back to ten rows with it on top.
        post(backend.server, 10011, "刚发的");
        ((SwipeRefreshLayoutFinal) latest.getParent()).autoRefresh();
        first(latest, "刚发的");
        assertEquals(10, rows(latest, 10).getCount());
    }

    @Test
    public void aLoadMoreThatFailedLoadsThatPageWhenTriedAgain() throws Exception {
        ListView latest = tab(feedOfEight(backend), "最新", 10);
        // With the server down, the load-more request fails.
        backend.server.stop();
        more(latest);
        // Waiting for replies lets the failed request settle before the server comes back.
        TestBackend.waitForReplies();
        // The server restarts on the port taken from the "golf.server" property, the text after
        // its last colon.
        backend.server.start(Integer.parseInt(System.getProperty("golf.server").replaceAll(".*:", "")));
        // The retry must load the same second page, so the list reaches twelve rows rather than
        // skipping ahead.
        more(latest);
        rows(latest, 12);
    }

    @Test
    public void topicTabShowsThePostsOfTheChosenTopic() throws Exception {
        backend.login();
        MainActivity main = feed();
        // The topic tab opens on its first topic, which holds only P1.
        ListView topic = tab(main, "话题", 1);
        assertEquals(Arrays.asList(P1), column(topic, R.id.text_dynamictitle));
        GridView grid = (GridView) ((View) topic.getParent().getParent()).findViewById(R.id.grid_dymbanic_topic);
        assertEquals(Arrays.asList("球场推荐", "挥杆技巧", "装备交流", "更多"), texts(grid));
        // Choosing the second topic reloads the list with P4 first.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        first(topic, P4);

        grid.performItemClick(grid.getChildAt(3), 3, 3);
        // The 更多 cell opens a screen listing all five topics.
        DynamicFragmentTopicMore more = TestBackend.next(DynamicFragmentTopicMore.class);
        ListView topics = (ListView) more.findViewById(R.id.dynamic_list);
        assertEquals(Arrays.asList("球场推荐", "挥杆技巧", "装备交流", "赛事观察", "球友约球"), column(topics, R.id.topic_list_text));
        // Picking the fifth topic closes that screen, and its result, handed back by back(),
        // selects the topic whose list starts with P3.
        topics.performItemClick(topics.getChildAt(4), 4, 4);
        assertTrue(more.isFinishing());
        back(main, more);
        first(topic, P3);
        // A new post in category 5 joins this topic's list on refresh, ahead of P3.
        post(backend.server, 10011, "约下周六").addProperty("category", 5);
        ((SwipeRefreshLayoutFinal) topic.getParent()).autoRefresh();
        rows(topic, 2);
        assertEquals(Arrays.asList("约下周六", P3), column(topic, R.id.text_dynamictitle));
    }

    @Test
    public void aTopicTabWithoutTopicsStopsLoading() throws Exception {
        backend.login();
        JsonArray topics = state(backend.server, "topics");
        // Entries are removed from the shared array in place, since state() returns the server's
        // own array.
        while (topics.size() > 0) {
            topics.remove(0);
        }
        tab(feed(), "话题", 0);
        TestBackend.waitForReplies();
        shadowOf(Looper.getMainLooper()).idle();
        // Any loading dialog shown for an empty topic list must have been dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void aLikeCountsAndATapAgainTakesItBack() throws Exception {
        JsonObject me = backend.login();
        ListView latest = tab(feed(), "最新", 4);
        // Row 3 is P1; one tap likes it, raising its count from 2 to 3.
        row(latest, 3).findViewById(R.id.ll_dynamic_praise).performClick();
        toast("点赞成功");
        assertEquals("3", ((TextView) row(latest, 3).findViewById(R.id.dynamic_number)).getText().toString());
        // likes() counts the server's like entries for dynamicid 1.
        assertEquals(3, likes(1));
        row(latest, 3).findViewById(R.id.ll_dynamic_praise).performClick();
        toast("已取消点赞");
        assertEquals("2", ((TextView) row(latest, 3).findViewById(R.id.dynamic_number)).getText().toString());
        assertEquals(2, likes(1));
        // After the second tap, no like entry by this user is left on the server.
        assertFalse(state(backend.server, "likes").toString().contains("\"userno\":" + me.get("userno")));
    }

    @Test
    public void shareOffersTheThreePlatformsAndLeavesTheList() throws Exception {
        backend.login();
        ListView latest = tab(feed(), "最新", 4);
        row(latest, 0).findViewById(R.id.ll_dynamicShare).performClick();
        // The share sheet is the latest popup window.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(sheet).containsAll(Arrays.asList("微信好友", "朋友圈", "新浪微博")));
        tap(sheet, "微信好友");
        // After choosing a platform, the list still holds its four rows and has not switched to
        // the empty text.
        assertEquals(4, rows(latest, 4).getCount());
        assertFalse(texts((View) latest.getParent().getParent()).contains("暂无动态数据"));
    }

    @Test
    public void followingAnAuthorMarksTheirPostsAndFillsTheFollowingTab() throws Exception {
        JsonObject me = backend.login();
        MainActivity main = feed();
        ListView latest = tab(main, "最新", 4);
        // Row 0 is P4; its menu offers following its author, user 10011.
        row(latest, 0).findViewById(R.id.popupView).performClick();
        sheet("加关注");
        toast("关注成功");
        // P1 (row 3) has the same author, so it gains the follow mark, while row 1 does not.
        assertEquals(View.VISIBLE, row(latest, 3).findViewById(R.id.dynamic_focus).getVisibility());
        assertEquals(View.GONE, row(latest, 1).findViewById(R.id.dynamic_focus).getVisibility());
        // The server keeps the follow as an object of this user's userno and target 10011.
        assertTrue(state(backend.server, "follows").toString().contains("{\"userno\":" + me.get("userno") + ",\"target\":10011}"));
        ListView following = tab(main, "关注", 0);
        ((SwipeRefreshLayoutFinal) following.getParent()).autoRefresh();
        rows(following, 2);
        assertEquals(Arrays.asList(P4, P1), column(following, R.id.text_dynamictitle));

        row(latest, 0).findViewById(R.id.popupView).performClick();
        sheet("取消关注");
        toast("已取消关注");
        assertEquals(View.GONE, row(latest, 3).findViewById(R.id.dynamic_focus).getVisibility());
        ((SwipeRefreshLayoutFinal) following.getParent()).autoRefresh();
        // After unfollowing, a refresh leaves 关注 empty.
        rows(following, 0);
    }

    @Test
    public void aBlockedUsersPostsLeaveTheFeedUntilTheBlockIsLifted() throws Exception {
        backend.login();
        MainActivity main = feed();
        ListView latest = tab(main, "最新", 4);
        row(latest, 0).findViewById(R.id.popupView).performClick();
        sheet("屏蔽此人动态");
        // Answering 否 in the confirm dialog stores no block.
        dialog("否");
        assertEquals(0, state(backend.server, "blocks").size());
        row(latest, 0).findViewById(R.id.popupView).performClick();
        sheet("屏蔽此人动态");
        dialog("是");
        toast("屏蔽成功");
        ((SwipeRefreshLayoutFinal) latest.getParent()).autoRefresh();
        rows(latest, 2);
        // Refreshing drops both posts of the blocked author, leaving P3 and P2.
        assertEquals(Arrays.asList(P3, P2), column(latest, R.id.text_dynamictitle));

        // The blocked list is reached through settings, then privacy, then the blocked-people
        // screen.
        main.findViewById(R.id.drawer_setup).performClick();
        TestBackend.next(SetUpActivity.class).findViewById(R.id.rlayout_setup_privacy).performClick();
        TestBackend.next(PrivacyActivity.class).findViewById(R.id.rlayout_privacy_shield_man).performClick();
        ShieldPeopleActivity shield = TestBackend.next(ShieldPeopleActivity.class);
        ListView blocked = (ListView) shield.findViewById(R.id.list_shield_people);
        rows(blocked, 1);
        assertEquals(Arrays.asList("老李打球"), column(blocked, R.id.text_item_shield_name));
        row(blocked, 0).findViewById(R.id.img_item_shield_remove).performClick();
        toast("解除屏蔽成功");
        rows(blocked, 0);
        ((SwipeRefreshLayoutFinal) latest.getParent()).autoRefresh();
        // After the block is lifted, a refresh brings back all four posts.
        rows(latest, 4);
    }

    @Test
    public void theBlockListShowsEachPersonOnceAfterLoggingInAgain() throws Exception {
        JsonObject me = backend.login();
        // The block is written straight into server state, so the list holds exactly one entry
        // before the expired-token round.
        JsonObject block = new JsonObject();
        block.add("userno", me.get("userno"));
        block.addProperty("target", 10011);
        state(backend.server, "blocks").add(block);
        ShieldPeopleActivity shield = Robolectric.buildActivity(ShieldPeopleActivity.class).setup().get();
        ListView blocked = (ListView) shield.findViewById(R.id.list_shield_people);
        rows(blocked, 1);
        String token = MyApplication.getInstance().Token;
        // An expired token makes the remove request fail with the re-login toast and start a
        // screen for result.
        MyApplication.getInstance().Token = "expired";
        row(blocked, 0).findViewById(R.id.img_item_shield_remove).performClick();
        toast(shield.getString(R.string.restart_login));
        // The real token is restored before the result comes back, so the reload after it
        // succeeds.
        MyApplication.getInstance().Token = token;
        // Result code 9 is delivered to the request the failed removal started.
        shadowOf(shield).receiveResult(shadowOf(shield).getNextStartedActivityForResult().intent, 9, null);
        TestBackend.waitForReplies();
        shadowOf(Looper.getMainLooper()).idle();
        // After that reload, the list must still show the person once, not twice.
        assertEquals(Arrays.asList("老李打球"), column(blocked, R.id.text_item_shield_name));
    }

    @Test
    public void aReportIsTakenOnceAndAgainIsAcceptedTheSame() throws Exception {
        JsonObject me = backend.login();
        MainActivity main = feed();
        ListView latest = tab(main, "最新", 4);
        // From here on, POSTs to the report path are captured with their userno, in order.
        List<String> sent = sent(backend.server, "/golf/my/dynamic/inform", "userno");
        for (int i = 0; i < 2; i++) {
            // Resetting toasts makes toast() wait for this round's own message, not the previous
            // one.
            ShadowToast.reset();
            row(latest, 3).findViewById(R.id.popupView).performClick();
            sheet("举报");
            DynamicReportActivity report = TestBackend.next(DynamicReportActivity.class);
            assertTrue(texts(report.getWindow().getDecorView()).containsAll(Arrays.asList("老李打球", P1)));
            // The pornographic reason is stored as reason 5.
            report.findViewById(R.id.radio_dynamic_report_pornographic).performClick();
            report.findViewById(R.id.btn_commit_next).performClick();
            toast("您的申请已提交，我们会尽快处理");
            assertTrue(report.isFinishing());
        }
        // Two identical reports leave a single stored entry, yet both rounds show the same success
        // toast.
        assertEquals("[{\"dynamicid\":1,\"userno\":" + me.get("userno") + ",\"emitno\":10011,\"reason\":5}]",
                state(backend.server, "reports").toString());
        // Both report requests carried this user's number.
        assertEquals(Arrays.asList(me.get("userno").getAsString(), me.get("userno").getAsString()), sent);
    }

    @Test
    public void myOwnPostOffersDeleteAndOthersOfferTheMenu() throws Exception {
        JsonObject me = backend.login();
        // The new post is newest, so it becomes row 0 and belongs to this account.
        JsonObject mine = post(backend.server, me.get("userno").getAsInt(), "我的第一条");
        ListView latest = tab(feed(), "最新", 5);
        View own = row(latest, 0);
        assertEquals(View.VISIBLE, own.findViewById(R.id.img_dynamic_title_delect).getVisibility());
        // Own posts show the delete icon instead of the menu; other people's posts show the
        // reverse.
        assertEquals(View.GONE, own.findViewById(R.id.popupView).getVisibility());
        View other = row(latest, 1);
        assertEquals(View.GONE, other.findViewById(R.id.img_dynamic_title_delect).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.popupView).getVisibility());
        own.findViewById(R.id.img_dynamic_title_delect).performClick();
        toast("删除成功");
        assertEquals(Arrays.asList(P4, P3, P2, P1), column(latest, R.id.text_dynamictitle));
        // Deleting marks the server post with a "deleted" property and drops the row from the
        // list.
        assertTrue(mine.has("deleted"));
    }

    @Test
    public void aDeletedPostStaysGoneAfterLoadingMore() throws Exception {
        JsonObject me = backend.login();
        // Seven posts plus this account's own, on top of the starting four, fill a first page of
        // ten with the own post on top.
        posts(backend.server, 7);
        post(backend.server, me.get("userno").getAsInt(), "我的第一条");
        ListView latest = tab(feed(), "最新", 10);
        row(latest, 0).findViewById(R.id.img_dynamic_title_delect).performClick();
        toast("删除成功");
        // The deleted row is gone at once, leaving nine.
        rows(latest, 9);
        more(latest);
        rows(latest, 10);
        // Loading the next page must not bring the deleted post back.
        assertFalse(column(latest, R.id.text_dynamictitle).contains("我的第一条"));
    }

    @Test
    public void aLikeStaysAfterLoadingMore() throws Exception {
        backend.login();
        posts(backend.server, 7);
        // The id of the newest post is kept to count its server likes at the end.
        long id = post(backend.server, 10012, "第8条").get("dynamicid").getAsLong();
        ListView latest = tab(feed(), "最新", 10);
        row(latest, 0).findViewById(R.id.ll_dynamic_praise).performClick();
        toast("点赞成功");
        more(latest);
        rows(latest, 12);
        // The like on row 0 still shows a count of 1 after the next page merges in.
        assertEquals("1", ((TextView) row(latest, 0).findViewById(R.id.dynamic_number)).getText().toString());
        row(latest, 0).findViewById(R.id.ll_dynamic_praise).performClick();
        toast("已取消点赞");
        // Undoing the like after loading more removes the server entry for that post.
        assertEquals(0, likes(id));
    }

    @Test
    public void aCommentCountStaysAfterLoadingMore() throws Exception {
        MainActivity main = feedOfEight(backend);
        ListView latest = tab(main, "最新", 10);
        // The count shown before commenting is kept, so the row after loading more can be compared
        // with it plus one.
        String before = ((TextView) row(latest, 0).findViewById(R.id.comments)).getText().toString();
        row(latest, 0).findViewById(R.id.ll_dynamic_comment).performClick();
        DynamicCommentsActivity post = TestBackend.next(DynamicCommentsActivity.class);
        ((EditText) post.findViewById(R.id.edit_comment_content)).setText("好球");
        post.findViewById(R.id.dynamic_comment_send).performClick();
        toast("发送成功");
        post.findViewById(R.id.rllayout_base_back).performClick();
        // The comment screen's result is handed back before loading more, as the feed would
        // receive it.
        back(main, post);
        more(latest);
        rows(latest, 12);
        assertEquals(Integer.parseInt(before) + 1 + "", ((TextView) row(latest, 0).findViewById(R.id.comments)).getText().toString());
    }

    @Test
    public void aPageThatComesBackAfterTheFeedIsLeftIsDropped() throws Exception {
        backend.login();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.rb_dynamic).performClick();
        ListView latest = tab(screen.get(), "最新", 4);
        final CountDownLatch held = new CountDownLatch(1);
        final AtomicBoolean asked = new AtomicBoolean();
        // The list route blocks on a latch instead of replying, and flags that the request
        // arrived.
        backend.server.route("GET", "/golf/my/dynamic/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                asked.set(true);
                // The wait is capped at ten seconds so a latch never released cannot hang the
                // server thread for good.
                held.await(10, TimeUnit.SECONDS);
                return null;
            }
        });
        ((SwipeRefreshLayoutFinal) latest.getParent()).autoRefresh();
        // The screen is torn down only once the refresh request is actually held on the server.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return asked.get();
            }
        });
        // The screen is destroyed while its list request is still pending.
        screen.pause().stop().destroy();
        // Releasing the latch lets the reply arrive after the screen is gone; the test passes if
        // handling that late reply throws nothing.
        held.countDown();
        TestBackend.waitForReplies();
    }

    /**
     * Counts the like entries in server state whose dynamicid matches, which may be zero.
     */
    private int likes(long dynamicid) {
        int n = 0;
        for (com.google.gson.JsonElement e : state(backend.server, "likes")) {
            n += e.getAsJsonObject().get("dynamicid").getAsLong() == dynamicid ? 1 : 0;
        }
        return n;
    }
}
