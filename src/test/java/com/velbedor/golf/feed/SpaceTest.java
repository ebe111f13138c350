/*
 * Robolectric tests open a golfer's space screen from the feed or the drawer and check its post
 * list, profile panel, menus and the follow, remark, block and delete actions against the data
 * held by the TestBackend server. The space helpers click a feed row's avatar, take the next
 * MySpaceActivity and wait until its post list exists, since lists and profile load after the
 * screen opens. spaceWithSevenPosts builds a longer list to check paging by five and refresh
 * starting over. text reads a TextView of the space by id.
 */
package com.velbedor.golf.feed;

import static com.velbedor.golf.feed.FeedUi.column;
import static com.velbedor.golf.feed.FeedUi.dialog;
import static com.velbedor.golf.feed.FeedUi.feed;
import static com.velbedor.golf.feed.FeedUi.post;
import static com.velbedor.golf.feed.FeedUi.posts;
import static com.velbedor.golf.feed.FeedUi.row;
import static com.velbedor.golf.feed.FeedUi.rowShows;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.ModifyRemarkActivity;
import com.velbedor.golf.activity.MySpaceActivity;
import com.velbedor.golf.activity.UserDataActivity;
import com.velbedor.golf.activity.common.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

/** A golfer's space: their posts and profile, following them, a remark for them, my own space. */
@RunWith(RobolectricTestRunner.class)
public class SpaceTest {
    /**
     * Each test gets its own backend, whose stored data the tests change and read.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * The author's space lists P4 above P1, newest first.
     */
    private static final String P1 = "今天在观澜湖打出82杆，开心！";
    private static final String P4 = "挥杆时重心要稳，节奏比力量重要";

    @Test
    public void anAuthorsSpaceShowsTheirPostsAndProfile() throws Exception {
        backend.login();
        // 老李打球 (10011) was born 38 years and 9 months ago.
        Calendar born = Calendar.getInstance();
        // Born 38 years and 9 months back, the profile must show 38: the extra months don't round
        // the age up.
        born.add(Calendar.MONTH, -(38 * 12 + 9));
        // Stores the birthday as yyyy-MM-dd on the fifth stored user.
        backend.server.<JsonArray>data("users").get(4).getAsJsonObject().addProperty("birthday", new SimpleDateFormat("yyyy-MM-dd").format(born.getTime()));
        MySpaceActivity space = space(tab(feed(), "最新", 4), 0);
        ListView posts = (ListView) space.findViewById(R.id.list_dynamic_newest_userdata);
        rows(posts, 2);
        assertEquals(Arrays.asList(P4, P1), column(posts, R.id.text_dynamictitle));
        assertEquals("老李打球空间", text(space, R.id.text_my_spcace_title));
        assertEquals("0", text(space, R.id.text_my_space_attention_count));
        assertEquals("1", text(space, R.id.text_my_space_fans_count));
        assertEquals("每周都要下场", text(space, R.id.text_my_space_sign));
        // Liking P1 in row 1 raises its count to 3.
        row(posts, 1).findViewById(R.id.ll_dynamic_praise).performClick();
        toast("点赞成功");
        assertEquals("3", ((TextView) row(posts, 1).findViewById(R.id.dynamic_number)).getText().toString());

        // Switching to the profile panel shows sex, age, province and city joined by two spaces,
        // and the name row.
        space.findViewById(R.id.llayout_my_space_data).performClick();
        shows(space.findViewById(R.id.llayout_my_space_new), "李强");
        assertEquals("男", text(space, R.id.text_space_sex));
        assertEquals("38岁", text(space, R.id.text_space_age));
        assertEquals("海南省  海口市", text(space, R.id.text_space_adress));
        assertEquals("12", text(space, R.id.text_space_almost));
        assertEquals(View.VISIBLE, space.findViewById(R.id.llayout_space_data_name).getVisibility());
    }

    @Test
    public void aFollowedGolferGetsARemarkThatTheFeedShows() throws Exception {
        JsonObject me = backend.login();
        ListView latest = tab(feed(), "最新", 4);
        MySpaceActivity space = space(latest, 0);
        ListView posts = (ListView) space.findViewById(R.id.list_dynamic_newest_userdata);
        rows(posts, 2);
        // The right icon opens a sheet; following marks every row of the author's posts, checked
        // here on row 1.
        space.findViewById(R.id.iv_my_spcace_right).performClick();
        sheet("关注");
        toast("关注成功");
        assertEquals(View.VISIBLE, row(posts, 1).findViewById(R.id.dynamic_focus).getVisibility());

        space.findViewById(R.id.iv_my_spcace_right).performClick();
        sheet("修改备注");
        ModifyRemarkActivity remark = TestBackend.next(ModifyRemarkActivity.class);
        // Records the userno values sent to the alias path; it is set up before saving so the save
        // request is caught.
        List<String> sent = sent(backend.server, "/golf/my/club/alias", "userno");
        ((EditText) remark.findViewById(R.id.text_modity_content)).setText("李教练");
        remark.findViewById(R.id.text_right).performClick();
        toast("修改备注成功");
        assertTrue(remark.isFinishing());
        // The regex removes the first stored remark by user 10001 together with its trailing
        // comma, so only the new remark is compared.
        assertEquals("[{\"userno\":" + me.get("userno") + ",\"target\":10011,\"alias\":\"李教练\"}]",
                state(backend.server, "remarks").toString().replaceFirst("\\{\"userno\":10001[^}]*},", ""));
        assertEquals(Arrays.asList(me.get("userno").getAsString()), sent);
        ((SwipeRefreshLayoutFinal) latest.getParent()).autoRefresh();
        rowShows(latest, 0, "李教练");

        space.findViewById(R.id.iv_my_spcace_right).performClick();
        // Unfollowing hides the follow marker again.
        sheet("取消关注");
        toast("已取消关注");
        assertEquals(View.GONE, row(posts, 1).findViewById(R.id.dynamic_focus).getVisibility());
    }

    @Test
    public void aPostInASpaceOffersFollowAndBlockButNoReport() throws Exception {
        JsonObject me = backend.login();
        MySpaceActivity space = space(tab(feed(), "最新", 4), 0);
        ListView posts = (ListView) space.findViewById(R.id.list_dynamic_newest_userdata);
        rows(posts, 2);
        // A post's menu in someone else's space lists follow, block and cancel, with no report
        // entry.
        row(posts, 0).findViewById(R.id.popupView).performClick();
        assertEquals(Arrays.asList("加关注", "屏蔽此人动态", "取消"),
                texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
        sheet("加关注");
        toast("关注成功");
        assertEquals(View.VISIBLE, row(posts, 1).findViewById(R.id.dynamic_focus).getVisibility());
        row(posts, 1).findViewById(R.id.popupView).performClick();
        sheet("屏蔽此人动态");
        dialog("是");
        toast("屏蔽成功");
        // The server then holds exactly one block, from the current user.
        assertEquals("[{\"userno\":" + me.get("userno") + ",\"target\":10011}]", state(backend.server, "blocks").toString());
    }

    @Test
    public void mySpaceOffersProfileEditingAndDeletingMyPosts() throws Exception {
        JsonObject me = backend.login();
        JsonObject mine = post(backend.server, me.get("userno").getAsInt(), "我的第一条");
        MainActivity main = feed();
        // The drawer avatar opens the user's own space, whose rows have no menu.
        main.findViewById(R.id.img_drawer_head).performClick();
        MySpaceActivity space = space();
        ListView posts = (ListView) space.findViewById(R.id.list_dynamic_newest_userdata);
        rows(posts, 1);
        assertEquals("我的空间", text(space, R.id.text_my_spcace_title));
        assertEquals(View.GONE, row(posts, 0).findViewById(R.id.popupView).getVisibility());

        // Camera and storage permissions are granted before the menu's edit entry is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        space.findViewById(R.id.iv_my_spcace_right).performClick();
        assertEquals(Arrays.asList("编辑资料", "取消"),
                texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
        sheet("编辑资料");
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserDataActivity.class.getName(), edit.getComponent().getClassName());

        // Deleting the own post empties the list, and the object post() returned must gain a
        // deleted field.
        row(posts, 0).findViewById(R.id.img_dynamic_title_delect).performClick();
        toast("删除成功");
        rows(posts, 0);
        assertTrue(mine.has("deleted"));
    }

    @Test
    public void aSpaceShowsFivePostsAtATimeAndRefreshStartsOver() throws Exception {
        MySpaceActivity space = spaceWithSevenPosts();
        ListView posts = (ListView) space.findViewById(R.id.list_dynamic_newest_userdata);
        // After loading more, row 0 is the newest of the six added posts and row 6 the author's
        // older post.
        assertEquals("第6条", column(posts, R.id.text_dynamictitle).get(0));
        assertEquals("新换的一号木，开球远了二十码", column(posts, R.id.text_dynamictitle).get(6));
        ((SwipeRefreshLayoutFinal) space.findViewById(R.id.swipe_my_space)).autoRefresh();
        rows(posts, 5);
    }

    @Test
    public void aSpaceWhoseProfileCannotLoadStopsLoadingAndKeepsItsMenuClosed() throws Exception {
        backend.login();
        ListView latest = tab(feed(), "最新", 4);
        // 老李打球 (10011), the author of the newest post, leaves: the server no longer knows them.
        backend.server.<JsonArray>data("users").remove(4);
        row(latest, 0).findViewById(R.id.img_dy_avatar).performClick();
        MySpaceActivity space = TestBackend.next(MySpaceActivity.class);
        // Lets pending server replies reach the screen before checking.
        TestBackend.waitForReplies();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        space.findViewById(R.id.iv_my_spcace_right).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void followingAfterARefreshThatLeftOutTheLastOpenedPost() throws Exception {
        MySpaceActivity space = spaceWithSevenPosts();
        ListView posts = (ListView) space.findViewById(R.id.list_dynamic_newest_userdata);
        // Opens the comments of row 6, which a refresh then leaves out; following from row 0 must
        // still mark the rows, checked on row 4.
        row(posts, 6).findViewById(R.id.ll_dynamic_comment).performClick();
        ((SwipeRefreshLayoutFinal) space.findViewById(R.id.swipe_my_space)).autoRefresh();
        rows(posts, 5);
        row(posts, 0).findViewById(R.id.popupView).performClick();
        sheet("加关注");
        toast("关注成功");
        assertEquals(View.VISIBLE, row(posts, 4).findViewById(R.id.dynamic_focus).getVisibility());
    }

    /** 老张 posts six more times; his space shows five posts, then all seven after 加载更多. */
    private MySpaceActivity spaceWithSevenPosts() throws Exception {
        backend.login();
        // Adds six posts, making seven in all.
        posts(backend.server, 6);
        MySpaceActivity space = space(tab(feed(), "最新", 10), 0);
        ListView posts = (ListView) space.findViewById(R.id.list_dynamic_newest_userdata);
        rows(posts, 5);
        // Tapping the load-more text in the scroll view fetches the second page.
        tap(space.findViewById(R.id.scroll_my_space), "加载更多");
        rows(posts, 7);
        return space;
    }

    /** Opens the space of the author of that feed row, by their avatar. */
    private static MySpaceActivity space(ListView feed, int row) throws Exception {
        row(feed, row).findViewById(R.id.img_dy_avatar).performClick();
        return space();
    }

    /** The space the app just opened, once its posts tab is there. */
    private static MySpaceActivity space() throws Exception {
        final MySpaceActivity space = TestBackend.next(MySpaceActivity.class);
        // Polls until the posts list view exists, since the space fills in after it opens.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return space.findViewById(R.id.list_dynamic_newest_userdata) != null;
            }
        });
        return space;
    }

    private static String text(MySpaceActivity space, int id) {
        return ((TextView) space.findViewById(id)).getText().toString();
    }
}
