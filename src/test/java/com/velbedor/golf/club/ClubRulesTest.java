/*
 * Robolectric tests for the club screens' edge rules, run against the in-process TestBackend rule:
 * the A–Z friend order, search results, empty-list placeholders, a session that expires mid-flow,
 * and phone-book matching. Each test logs in, seeds server data such as follows, users, contacts
 * or a dropped token, opens a screen through the Club helpers, and then waits for replies before
 * asserting. A child screen's result is passed back by hand with shadowOf(...).receiveResult. The
 * helper started() drains the queue of started intents to find the login screen that the app
 * opened.
 */
package com.velbedor.golf.club;

import static com.velbedor.golf.club.Club.club;
import static com.velbedor.golf.club.Club.column;
import static com.velbedor.golf.club.Club.follow;
import static com.velbedor.golf.club.Club.no;
import static com.velbedor.golf.club.Club.phoneBook;
import static com.velbedor.golf.club.Club.row;
import static com.velbedor.golf.club.Club.rows;
import static com.velbedor.golf.club.Club.shown;
import static com.velbedor.golf.club.Club.text;
import static com.velbedor.golf.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AddNewFriendActivity;
import com.velbedor.golf.activity.ContactsFriendsActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.NewFriendActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.constant.Contants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** The rules under the club jobs: the A–Z order, the search, empty lists, an expired session, the phone book's edges. */
@RunWith(RobolectricTestRunner.class)
public class ClubRulesTest {
    /**
     * Each test gets a fresh backend, whose server field the test seeds and inspects; every test
     * calls login() before it opens any screen.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void friendsSortByTheirNamesPinyinWithOtherInitialsLast() throws Exception {
        JsonObject me = backend.login();
        // The three names cover a digit-led initial, a Chinese one and a Latin one; each becomes a
        // new server user that the logged-in user follows.
        for (String name : new String[]{"9号球童", "张三", "Amy"}) {
            JsonObject u = new JsonObject();
            u.addProperty("nickname", name);
            follow(backend.server, no(me), no(backend.server.addUser(u)));
        }
        // 10012 is an existing user shown as 小张, which makes four rows in all.
        follow(backend.server, no(me), 10012);
        ListView friends = rows(club(), R.id.list_club_mail_list, 4);
        // Traced order: Amy under A, 小张 (xiao) under X, 张三 (zhang) under Z, and 9号球童 last, because
        // its first character is not a letter.
        assertEquals(Arrays.asList("Amy", "小张", "张三", "9号球童"), column(friends, R.id.text_club_contact_head_name));
        // The catalog column holds the section letter of each row, with # for names that don't
        // start with a letter.
        assertEquals(Arrays.asList("A", "X", "Z", "#"), column(friends, R.id.text_catalog));
    }

    @Test
    public void noFriendsShowsThePlaceholderAndAnExpiredSessionAsksForALogin() throws Exception {
        backend.login();
        // With no friends, the placeholder appearing is the only sign that the list has loaded, so
        // settled polls for it.
        MainActivity main = settled(club());
        assertEquals("暂无球友", text(main.getWindow().getDecorView(), R.id.text_no_content));

        // The session ends while a player is being added; the list reloads on the way back.
        AddNewFriendActivity add = Club.addFriend(main);
        // search returns only once the single result 小张 is listed.
        search(add, "小张", "小张");
        row((ListView) add.findViewById(R.id.list_add_new_friend), 0).findViewById(R.id.img_add_new_friend_add).performClick();
        toast("关注成功");
        // Dropping the token on the server makes the next request fail as an expired session,
        // while the app still holds its copy of the token.
        backend.server.dropToken(MyApplication.getInstance().Token);
        add.finish();
        // Robolectric doesn't deliver the add screen's result when it finishes, so the result is
        // handed to main by hand; this starts the list reload that meets the dropped token.
        shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        toast("请先登录");
        // The expiry reply also clears the token stored in the application.
        assertNull(MyApplication.getInstance().Token);
        // The index extra is 2 when the club list's reload hits the expiry; the new-friends screen
        // uses 16 and the contacts screen 17 in the tests below.
        assertEquals(2, started(LoginActivity.class).getIntExtra("index", 0));
    }

    @Test
    public void theSearchFindsOtherPlayersByNameOrMobileAndNothingForAnEmptyKey() throws Exception {
        JsonObject me = backend.login();
        // Following 10001 beforehand makes that player show as already added when the search finds
        // them later.
        follow(backend.server, no(me), 10001);
        AddNewFriendActivity add = Club.addFriend(club());
        // With an empty key and no names, search waits for an empty list and the placeholder.
        search(add, "");
        assertTrue(shown(add.getWindow().getDecorView(), R.id.llayout_add_new_friend));
        assertEquals("暂无用户", text(add.getWindow().getDecorView(), R.id.text_no_content));

        // A mobile number finds 小张, and the placeholder panel hides once there are results.
        ListView found = search(add, "13800000012", "小张");
        assertFalse(shown(add.getWindow().getDecorView(), R.id.llayout_add_new_friend));
        // I am named 球友小王 too, but only the other player is found, already added.
        search(add, "球友小王", "球友小王");
        // found is the same ListView that every search refills, so row 0 here belongs to the last
        // search.
        assertTrue(shown(row(found, 0), R.id.text_add_new_friend_add));
        assertFalse(shown(row(found, 0), R.id.img_add_new_friend_add));
    }

    @Test
    public void newFriendsAfterAnExpiredSessionReloadOnceLoggedInAgain() throws Exception {
        backend.login();
        MainActivity main = settled(club());
        // The token is dropped before the new-friends screen opens, so its first load meets the
        // expired session.
        backend.server.dropToken(MyApplication.getInstance().Token);
        main.findViewById(R.id.rlayout_club_mail_new_people).performClick();
        NewFriendActivity newFriends = TestBackend.next(NewFriendActivity.class);
        toast("请先登录");
        Intent login = started(LoginActivity.class);
        // 16 is the index extra that this entry point passes to the login screen.
        assertEquals(16, login.getIntExtra("index", 0));

        backend.login();
        // Returning CLUB_INFORMATION_SUCCESS as the login result makes the new-friends screen load
        // again with the fresh token.
        shadowOf(newFriends).receiveResult(login, Contants.CLUB_INFORMATION_SUCCESS, null);
        final View panel = newFriends.findViewById(R.id.llayout_new_friend);
        // The reload answers later, so the test polls until the placeholder has been added inside
        // the panel.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return panel.findViewById(R.id.text_no_content) != null;
            }
        });
        assertEquals("暂无新的球友", text(panel, R.id.text_no_content));
    }

    @Test
    public void aContactWhoJoinedMeanwhileIsNotInvited() throws Exception {
        backend.login();
        // Each array is one contact: the name first, then its numbers.
        phoneBook(new String[]{"新朋友", "13711112222"});
        ContactsFriendsActivity contacts = Club.contacts(club());
        // The contact is not a user yet, so it is listed for invitation and the count of contacts
        // in the app is 0.
        ListView list = rows(contacts, R.id.no_list_can_add, 1);
        assertEquals(Arrays.asList("新朋友"), column(list, R.id.text_contant_add_name));
        assertEquals("0", text(contacts.getWindow().getDecorView(), R.id.text_can_add_count));

        JsonObject joined = new JsonObject();
        joined.addProperty("mobile", "13711112222");
        // The number joins the app only after the list has loaded; the invite then fails, the
        // invite button stays and no invitation is stored.
        backend.server.addUser(joined);
        row(list, 0).findViewById(R.id.img_contanct_invite_invite).performClick();
        toast("邀请发送失败");
        assertTrue(shown(row(list, 0), R.id.img_contanct_invite_invite));
        assertEquals(0, backend.server.<JsonObject>data("club").getAsJsonArray("invitations").size());
    }

    @Test
    public void aContactWithAMobileAndThenALandlineIsSentByTheMobile() throws Exception {
        backend.login();
        // Only the first number, the mobile, is matched: 13800000012 belongs to 小张, so the row
        // shows that user's name and the count is 1.
        phoneBook(new String[]{"张伟", "13800000012", "075512345678"});
        ContactsFriendsActivity contacts = Club.contacts(club());
        ListView list = rows(contacts, R.id.no_list_can_add, 1);
        assertEquals(Arrays.asList("小张"), column(list, R.id.text_contant_add_name));
        assertEquals("1", text(contacts.getWindow().getDecorView(), R.id.text_can_add_count));
    }

    @Test
    public void thePhoneBookIsSentAgainAfterALoginWhenTheSessionHadExpired() throws Exception {
        backend.login();
        phoneBook(new String[]{"张伟", "13800000012"});
        MainActivity main = club();
        // The token is dropped before the contacts screen opens, so sending the phone book meets
        // the expired session.
        backend.server.dropToken(MyApplication.getInstance().Token);
        ContactsFriendsActivity contacts = Club.contacts(main);
        toast("请先登录");
        Intent login = started(LoginActivity.class);
        // 17 is the index extra from the contacts screen, both for its first load here and for a
        // follow in the next test.
        assertEquals(17, login.getIntExtra("index", 0));

        backend.login();
        // Returning CLUB_CONTANCT_SUCCESS makes the contacts screen send the phone book again.
        shadowOf(contacts).receiveResult(login, Contants.CLUB_CONTANCT_SUCCESS, null);
        ListView list = rows(contacts, R.id.no_list_can_add, 1);
        assertEquals(Arrays.asList("小张"), column(list, R.id.text_contant_add_name));
        assertEquals("1", text(contacts.getWindow().getDecorView(), R.id.text_can_add_count));
    }

    @Test
    public void thePhoneBookSentAgainAfterALoginIsNotListedTwice() throws Exception {
        backend.login();
        phoneBook(new String[]{"张伟", "13800000012"}, new String[]{"新朋友", "13711112222"});
        ContactsFriendsActivity contacts = Club.contacts(club());
        ListView list = rows(contacts, R.id.no_list_can_add, 2);
        backend.server.dropToken(MyApplication.getInstance().Token);
        // The follow tap on 小张's row is the request that meets the dropped token.
        row(list, 0).findViewById(R.id.text_contanct_add_follow).performClick();
        toast("请先登录");
        Intent login = started(LoginActivity.class);
        assertEquals(17, login.getIntExtra("index", 0));

        backend.login();
        shadowOf(contacts).receiveResult(login, Contants.CLUB_CONTANCT_SUCCESS, null);
        // The test waits for the replies and then idles the main looper, so that posted list
        // updates run before the rows are read.
        TestBackend.waitForReplies();
        shadowOf(Looper.getMainLooper()).idle();
        // After the phone book is sent again, each contact is still listed once, and 小张 stays
        // unfollowed, so the count stays 1.
        assertEquals(Arrays.asList("小张", "新朋友"), column(list, R.id.text_contant_add_name));
        assertEquals("1", text(contacts.getWindow().getDecorView(), R.id.text_can_add_count));
    }

    @Test
    public void anEmptyPhoneBookShowsThePlaceholder() throws Exception {
        backend.login();
        // A phone book with no contacts at all.
        phoneBook();
        final ContactsFriendsActivity contacts = Club.contacts(club());
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return contacts.findViewById(R.id.text_no_content) != null;
            }
        });
        assertEquals("暂无通讯录好友", text(contacts.getWindow().getDecorView(), R.id.text_no_content));
    }

    /** Types the key, taps 搜索 and waits for the players found by those names (none: the placeholder). */
    private static ListView search(final AddNewFriendActivity add, String key, final String... names) throws Exception {
        ((EditText) add.findViewById(R.id.edt_add_new_friend_search)).setText(key);
        // The tap on the 搜索 text sends the key that was set just before.
        add.findViewById(R.id.text_add_new_friend_search).performClick();
        final ListView found = (ListView) add.findViewById(R.id.list_add_new_friend);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Passes only when the name column equals the expected names in order; with no
                // names expected it also needs the placeholder, because an empty column is already
                // true before the reply arrives.
                return column(found, R.id.text_add_new_friend_name).equals(Arrays.asList(names))
                        && (names.length > 0 || add.findViewById(R.id.text_no_content) != null);
            }
        });
        return found;
    }

    /** The club tab once its friend list has loaded (empty: the placeholder shows). */
    private static MainActivity settled(final MainActivity main) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The placeholder shows only after a load that returned no friends, so callers use
                // settled only for empty lists.
                return main.findViewById(R.id.text_no_content) != null;
            }
        });
        return main;
    }

    /** The last screen of that class that the app started. */
    private static Intent started(Class<? extends Activity> cls) {
        Intent found = null;
        // Drains every queued started intent, and the ternary keeps the last one of the class
        // asked for; the result is null if none matched, and later calls see only intents started
        // after this one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            found = cls.getName().equals(i.getComponent().getClassName()) ? i : found;
        }
        return found;
    }
}
