/*
 * Robolectric tests drive the app's post screens against the server held by the TestBackend rule,
 * then check both the views and the server's stored data. Each test logs in, opens the main feed
 * with FeedUi helpers, follows each click to the activity TestBackend.next returns, and waits on
 * toasts, dialogs and row counts. The Nearby shadow replaces the platform Geocoder, so place
 * lookups return a fixed set of addresses centred on the point asked. The private helpers act as a
 * second user over HTTP (as), count a user's unread marks (unread) and list the mark types kept
 * for one user number (noticeTypes). publish grants permissions and fakes a GPS fix before the
 * compose screen opens, so the place picker has a point to geocode.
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
import static com.velbedor.golf.feed.FeedUi.row;
import static com.velbedor.golf.feed.FeedUi.rows;
import static com.velbedor.golf.feed.FeedUi.shows;
import static com.velbedor.golf.feed.FeedUi.state;
import static com.velbedor.golf.feed.FeedUi.tab;
import static com.velbedor.golf.feed.FeedUi.texts;
import static com.velbedor.golf.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.DynamicCommentLocationActivity;
import com.velbedor.golf.activity.DynamicCommentsActivity;
import com.velbedor.golf.activity.InformationInformActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.PublishedActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.application.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A post: writing one, its comments and likes, and the notices they make. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostTest.Nearby.class)
public class PostTest {
    /**
     * Each test gets its own backend; tests read and change its stored data through
     * backend.server.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Title of the post that sits fourth in the latest tab; opening that row's comments must show
     * it as the header.
     */
    private static final String P1 = "今天在观澜湖打出82杆，开心！";

    /**
     * The device's geocoder: around any point two golf clubs of 海口市; by name (those whose address
     * has each word of it) also a park of 三亚市.
     */
    @Implements(Geocoder.class)
    public static class Nearby {
        /**
         * A reverse lookup becomes a name search for the city word over a zero-size box at the
         * given point, so both clubs of that city come back placed at the device's location.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            return getFromLocationName("海口市", max, lat, lon, lat, lon);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max, double lat0, double lon0, double lat1, double lon1) {
            List<Address> found = new ArrayList<>();
            for (String place : new String[]{"海口市观澜湖球会", "海口市美视球会", "三亚市鹿回头公园"}) {
                boolean named = true;
                // A place matches only if every space-separated word of the query is contained in
                // its address with the province in front, so the search word for the park matches
                // that one place alone.
                for (String word : name.split(" ")) {
                    named &= ("海南省" + place).contains(word);
                }
                if (!named) {
                    continue;
                }
                Address a = new Address(Locale.CHINA);
                // The feature name drops the three-character city prefix while the locality keeps
                // it; the park's name without its city is what the publish screen later shows.
                a.setFeatureName(place.substring(3));
                a.setAddressLine(0, place);
                a.setAdminArea("海南省");
                a.setLocality(place.substring(0, 3));
                a.setLatitude((lat0 + lat1) / 2 + 0.001 * found.size());
                a.setLongitude((lon0 + lon1) / 2);
                found.add(a);
            }
            // Caps the result at max; a max of zero gives an empty list.
            return found.subList(0, Math.min(max, found.size()));
        }
    }

    @Test
    public void aPostOpensWithItsCommentsAndWhoLikedIt() throws Exception {
        backend.login();
        MainActivity main = feed();
        ListView latest = tab(main, "最新", 4);
        // Clicking the comment area of the P1 row opens that post's detail screen.
        row(latest, 3).findViewById(R.id.ll_dynamic_comment).performClick();
        DynamicCommentsActivity post = TestBackend.next(DynamicCommentsActivity.class);
        ListView comments = (ListView) post.findViewById(R.id.list_comments_send);
        // Waits for the single existing comment before reading the header list, which loads with
        // it.
        rows(comments, 1);
        ListView head = (ListView) post.findViewById(R.id.list_comments_content);
        assertEquals(Arrays.asList(P1), column(head, R.id.text_dynamictitle));
        assertEquals(View.GONE, row(head, 0).findViewById(R.id.dynamic_focus).getVisibility());
        assertTrue(texts(row(comments, 0)).containsAll(Arrays.asList("小张", "厉害！")));
        assertTrue(texts(post.findViewById(R.id.llayoutDyComments)).contains("评论1"));
        // Opening the detail is counted on the server: the first stored post then records 13
        // views.
        assertEquals(13, state(backend.server, "posts").get(0).getAsJsonObject().get("viewCount").getAsInt());

        // The likes tab loads its own list, and its label carries the count, 2.
        post.findViewById(R.id.llayoutDyPraise).performClick();
        ListView likes = (ListView) post.findViewById(R.id.list_comments_zan);
        rows(likes, 2);
        assertEquals(Arrays.asList("球友小王", "小张"), column(likes, R.id.dynamic_zan_name));
        assertTrue(texts(post.findViewById(R.id.llayoutDyPraise)).contains("赞2"));
    }

    @Test
    public void aCommentAndAReplyGoInAndOnlyMyOwnCanBeDeleted() throws Exception {
        backend.login();
        MainActivity main = feed();
        ListView latest = tab(main, "最新", 4);
        row(latest, 3).findViewById(R.id.ll_dynamic_comment).performClick();
        DynamicCommentsActivity post = TestBackend.next(DynamicCommentsActivity.class);
        ListView comments = (ListView) post.findViewById(R.id.list_comments_send);
        rows(comments, 1);
        EditText text = (EditText) post.findViewById(R.id.edit_comment_content);
        // Sending with an empty box is refused with a toast and adds no comment.
        post.findViewById(R.id.dynamic_comment_send).performClick();
        toast("回复内容不能为空");

        text.setText("好球");
        post.findViewById(R.id.dynamic_comment_send).performClick();
        toast("发送成功");
        // The new comment goes on top, and only it, being the current user's, shows a delete icon;
        // the older comment by another user does not.
        rows(comments, 2);
        assertTrue(texts(row(comments, 0)).contains("好球"));
        assertEquals(View.VISIBLE, row(comments, 0).findViewById(R.id.img_dynamic_title_delete).getVisibility());
        assertEquals(View.GONE, row(comments, 1).findViewById(R.id.img_dynamic_title_delete).getVisibility());

        // Tapping another user's comment turns the next send into a reply to them, and the hint
        // names that user.
        comments.performItemClick(row(comments, 1), 1, 1);
        assertEquals("回复：小张", text.getHint().toString());
        text.setText("谢谢");
        post.findViewById(R.id.dynamic_comment_send).performClick();
        rows(comments, 3);
        assertEquals("回复小张:谢谢", ((TextView) row(comments, 0).findViewById(R.id.dy_comments_word)).getText().toString());
        // Once a reply is sent the hint returns to its default, so the following send is a plain
        // comment with no reply prefix.
        assertEquals("说点什么吧", text.getHint().toString());
        text.setText("再来一局");
        post.findViewById(R.id.dynamic_comment_send).performClick();
        rows(comments, 4);
        assertEquals("再来一局", ((TextView) row(comments, 0).findViewById(R.id.dy_comments_word)).getText().toString());
        assertTrue(texts(post.findViewById(R.id.llayoutDyComments)).contains("评论4"));

        // Deletes the reply in row 1 after the confirm dialog; the count label drops from 4 to 3.
        row(comments, 1).findViewById(R.id.img_dynamic_title_delete).performClick();
        dialog("确认");
        toast("删除成功");
        rows(comments, 3);
        assertTrue(texts(post.findViewById(R.id.llayoutDyComments)).contains("评论3"));
        post.findViewById(R.id.rllayout_base_back).performClick();
        back(main, post);
        // The feed row's comment count follows the detail screen once back on the main screen.
        assertEquals("3", ((TextView) row(latest, 3).findViewById(R.id.comments)).getText().toString());
        // One mark per send, in the order sent: user 10011 gets types 1, 2, 1 for the comment, the
        // reply and the comment, and the reply alone also marks 10012 with type 2.
        assertEquals(Arrays.asList(1, 2, 1), noticeTypes(10011));
        assertEquals(Arrays.asList(2), noticeTypes(10012));
    }

    @Test
    public void noticesShowWhoLikedAndCommentedOnMyPostAndAreThenRead() throws Exception {
        // Two logins; the second is the account whose notices the app opens, the first only acts
        // through as().
        JsonObject other = backend.login();
        JsonObject me = backend.login();
        // Stores a post by the current user directly on the server, without the compose screen.
        JsonObject mine = post(backend.server, me.get("userno").getAsInt(), "我的第一条");
        String id = mine.get("dynamicid").getAsString();
        // The other user likes and comments over HTTP, giving the current user two unread marks.
        as(other, "/golf/my/dynamic/zan", "dynamicid", id);
        as(other, "/golf/my/dynamic/review", "dynamicid", id, "content", "不错", "type", "1");
        assertEquals(2, unread(me));

        MainActivity main = feed();
        main.findViewById(R.id.drawer_information).performClick();
        InformationInformActivity notices = TestBackend.next(InformationInformActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.information_inform_lv);
        rows(list, 2);
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("评论了我", "不错", "我的第一条")));
        assertTrue(texts(row(list, 1)).contains("赞了我"));
        // Opening the notice list marks both notices read on the server.
        assertEquals(0, unread(me));
        // Tapping the newest notice, the comment, opens the post it belongs to.
        list.performItemClick(row(list, 0), 0, 0);
        DynamicCommentsActivity post = TestBackend.next(DynamicCommentsActivity.class);
        rows((ListView) post.findViewById(R.id.list_comments_send), 1);
        assertEquals(Arrays.asList("我的第一条"), column((ListView) post.findViewById(R.id.list_comments_content), R.id.text_dynamictitle));

        as(other, "/golf/my/dynamic/review", "dynamicid", id, "content", "再来一局", "type", "1");
        // A broadcast with action "aliyun" and index 4 makes the app show the notice list again;
        // idling the main looper lets the receiver run, and the new list holds three notices.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("aliyun").putExtra("index", 4));
        shadowOf(Looper.getMainLooper()).idle();
        rows((ListView) TestBackend.next(InformationInformActivity.class).findViewById(R.id.information_inform_lv), 3);
    }

    @Test
    public void anUnknownTokenSendsTheUserToLogIn() throws Exception {
        backend.login();
        MainActivity main = feed();
        // Swapping in a token the server doesn't know makes the next request fail; the app toasts
        // and starts the login screen with index 15.
        MyApplication.getInstance().Token = "expired";
        main.findViewById(R.id.drawer_information).performClick();
        TestBackend.next(InformationInformActivity.class);
        toast("请先登录");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(15, login.getIntExtra("index", 0));
    }

    @Test
    public void aPostWithTextPictureTopicAndPlaceLeadsTheLatestTab() throws Exception {
        backend.login();
        MainActivity main = feed();
        ListView latest = tab(main, "最新", 4);
        tab(main, "话题", 1);
        PublishedActivity publish = publish(main);
        // Publishing with empty content is refused with a toast.
        publish.findViewById(R.id.text_right).performClick();
        toast("请输入内容");

        ((EditText) publish.findViewById(R.id.edt_published_content)).setText("今天练了两小时推杆");
        GridView topics = (GridView) publish.findViewById(R.id.grid_published_topic);
        // Picks the second topic; the label shows it, and the stored post later has category 2.
        topics.performItemClick(topics.getChildAt(1), 1, 1);
        assertEquals("话题：挥杆技巧", ((TextView) publish.findViewById(R.id.text_published_topic)).getText().toString());

        publish.findViewById(R.id.text_published_location).performClick();
        DynamicCommentLocationActivity place = TestBackend.next(DynamicCommentLocationActivity.class);
        ListView places = (ListView) place.findViewById(R.id.location_lv);
        // The place screen geocodes the simulated fix through Nearby, listing the two clubs of
        // that city.
        rows(places, 2);
        toast("定位成功");
        assertEquals(Arrays.asList("观澜湖球会", "美视球会"), column(places, R.id.text_location_name));
        ((EditText) place.findViewById(R.id.edt_dynamic_search)).setText("鹿回头");
        rows(places, 1);
        places.performItemClick(row(places, 0), 0, 0);
        back(publish, place);
        assertEquals("鹿回头公园", ((TextView) publish.findViewById(R.id.text_published_location)).getText().toString());

        // Writes a file in the cache directory for the picker's result to point at.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "putt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("a photo of the green".getBytes("UTF-8"));
        }
        ((RecyclerView) publish.findViewById(R.id.recycler_published_photo)).getChildAt(0).findViewById(R.id.iv_img).performClick();
        // The picker activity never runs; its result is delivered straight to the compose screen
        // with ImagePicker's result code and item list.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArrayList<ImageItem> chosen = new ArrayList<>(Arrays.asList(new ImageItem(photo.getPath())));
        shadowOf(publish).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, chosen));

        publish.findViewById(R.id.text_right).performClick();
        toast("发表成功");
        assertTrue(publish.isFinishing());
        back(main, publish);
        // The new post must become the first row of the latest tab, showing the chosen place.
        first(latest, "今天练了两小时推杆");
        assertTrue(texts(row(latest, 0)).contains("鹿回头公园"));
        JsonArray posts = state(backend.server, "posts");
        // The new post is the last one stored on the server.
        JsonObject made = posts.get(posts.size() - 1).getAsJsonObject();
        assertEquals(2, made.get("category").getAsInt());
        String image = made.getAsJsonArray("images").get(0).getAsString();
        // The file name after the last slash of the image URL must be a key of the server's
        // uploads.
        assertTrue(backend.server.<JsonObject>data("uploads").has(image.substring(image.lastIndexOf('/') + 1)));
    }

    @Test
    public void aPlaceCanBeLeftOutOfAPost() throws Exception {
        backend.login();
        MainActivity main = feed();
        ListView latest = tab(main, "最新", 4);
        PublishedActivity publish = publish(main);
        ((EditText) publish.findViewById(R.id.edt_published_content)).setText("不说在哪");
        publish.findViewById(R.id.text_published_location).performClick();
        DynamicCommentLocationActivity place = TestBackend.next(DynamicCommentLocationActivity.class);
        // Choosing no location sets the label, and the post's row later hides its place area.
        place.findViewById(R.id.rel_dynamic_comment_no_location).performClick();
        back(publish, place);
        assertEquals("不显示", ((TextView) publish.findViewById(R.id.text_published_location)).getText().toString());
        publish.findViewById(R.id.text_right).performClick();
        toast("发表成功");
        back(main, publish);
        first(latest, "不说在哪");
        assertEquals(View.GONE, row(latest, 0).findViewById(R.id.re_baidu).getVisibility());
    }

    @Test
    public void afterAPostLoadingMoreGoesOnFromTheFirstPage() throws Exception {
        // The latest tab shows 10 rows at first and 12 after loading more.
        MainActivity main = feedOfEight(backend);
        ListView latest = tab(main, "最新", 10);
        more(latest);
        rows(latest, 12);
        PublishedActivity publish = publish(main);
        ((EditText) publish.findViewById(R.id.edt_published_content)).setText("刚练完球");
        publish.findViewById(R.id.text_right).performClick();
        toast("发表成功");
        back(main, publish);
        first(latest, "刚练完球");
        // After publishing, the list reloads its first page, 10 rows, instead of keeping 12; the
        // next page then gives 13, so paging restarts and counts the new post.
        rows(latest, 10);
        more(latest);
        rows(latest, 13);
    }

    /** Opens the compose screen from the top-right icon of the 动态 tab, with the permissions it asks. */
    private static PublishedActivity publish(MainActivity main) {
        // Granting these up front keeps the compose screen from stopping at permission prompts.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // A GPS fix at 20.0, 110.3 gives the place screen a point; Nearby returns addresses
        // centred there.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(20.0);
        here.setLongitude(110.3);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        main.findViewById(R.id.img_top_right).performClick();
        PublishedActivity publish = TestBackend.next(PublishedActivity.class);
        // Idling the main looper runs work the compose screen queued on creation before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return publish;
    }

    /** What another user does through the server, as their app would. */
    private void as(JsonObject user, String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Params are name/value pairs; an odd count throws on the last name.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        // The server's base URL comes from the golf.server system property, and the user's token
        // goes in the x-access-token header; any status other than 200 fails the test.
        Request request = new Request.Builder().url(System.getProperty("golf.server") + path)
                .header("x-access-token", user.get("token").getAsString()).post(form.build()).build();
        assertEquals(200, new OkHttpClient().newCall(request).execute().code());
    }

    private int unread(JsonObject user) {
        int n = 0;
        for (JsonElement e : backend.server.<JsonArray>data("marks")) {
            JsonObject m = e.getAsJsonObject();
            // Counts marks whose userno equals the user's and whose read flag is false.
            n += m.get("userno").equals(user.get("userno")) && !m.get("read").getAsBoolean() ? 1 : 0;
        }
        return n;
    }

    private List<Integer> noticeTypes(int userno) {
        List<Integer> types = new ArrayList<>();
        for (JsonElement e : backend.server.<JsonArray>data("marks")) {
            // Types come back in the order of the server's marks array.
            if (e.getAsJsonObject().get("userno").getAsInt() == userno) {
                types.add(e.getAsJsonObject().get("type").getAsInt());
            }
        }
        return types;
    }
}
