/*
 * Robolectric tests for the 圈层 tab's main flows: each test seeds the TestBackend server, opens a
 * screen through the Club helpers, and checks both the rows shown and what the server stored.
 * Friends are listed under their remark when one is set and sorted by the initial of that shown
 * name. A friend's row opens their space, and the search, new-follower and phone-contact screens
 * follow users, which follows() checks on the server. Child results are passed back by hand with
 * receiveResult, and the nearby test fakes a granted location permission and a last known GPS fix.
 */
package com.velbedor.golf.club;

import static com.velbedor.golf.club.Club.club;
import static com.velbedor.golf.club.Club.column;
import static com.velbedor.golf.club.Club.follow;
import static com.velbedor.golf.club.Club.follows;
import static com.velbedor.golf.club.Club.no;
import static com.velbedor.golf.club.Club.phoneBook;
import static com.velbedor.golf.club.Club.row;
import static com.velbedor.golf.club.Club.rows;
import static com.velbedor.golf.club.Club.shown;
import static com.velbedor.golf.club.Club.text;
import static com.velbedor.golf.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AddNewFriendActivity;
import com.velbedor.golf.activity.ContactsFriendsActivity;
import com.velbedor.golf.activity.MySpaceActivity;
import com.velbedor.golf.activity.NearbyPeopleActivity;
import com.velbedor.golf.activity.NewFriendActivity;
import com.velbedor.golf.activity.common.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The 圈层 tab's jobs: my golf friends, a friend's space, adding friends, new friends, phone contacts, golfers near me. */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void myFriendsAreListedAtoZUnderTheirRemarks() throws Exception {
        JsonObject me = backend.login();
        follow(backend.server, no(me), 10012);
        follow(backend.server, no(me), 10011);
        // 10011 gets the remark 老李, so it sorts under L, ahead of 小张 under X.
        remark(no(me), 10011, "老李");
        ListView friends = rows(club(), R.id.list_club_mail_list, 2);
        assertEquals(Arrays.asList("老李", "小张"), column(friends, R.id.text_club_contact_head_name));
        assertEquals(Arrays.asList("L", "X"), column(friends, R.id.text_catalog));
    }

    @Test
    public void aFriendsRowOpensTheirSpace() throws Exception {
        JsonObject me = backend.login();
        follow(backend.server, no(me), 10011);
        remark(no(me), 10011, "老李");
        ListView friends = rows(club(), R.id.list_club_mail_list, 1);
        // A click on position 0 opens the space of that friend, carrying their user number in the
        // userno extra.
        friends.performItemClick(row(friends, 0), 0, 0);
        MySpaceActivity space = TestBackend.next(MySpaceActivity.class);
        assertEquals(10011, space.getIntent().getIntExtra("userno", 0));
        // The space title is the remark followed by 空间, not the user's own name.
        assertEquals("老李空间", text(space.getWindow().getDecorView(), R.id.text_my_spcace_title));
    }

    @Test
    public void aPlayerFoundBySearchIsFollowedAndJoinsMyFriends() throws Exception {
        JsonObject me = backend.login();
        MainActivity main = club();
        AddNewFriendActivity add = Club.addFriend(main);
        ((EditText) add.findViewById(R.id.edt_add_new_friend_search)).setText("小张");
        add.findViewById(R.id.text_add_new_friend_search).performClick();
        ListView found = rows(add, R.id.list_add_new_friend, 1);
        assertEquals("小张", text(row(found, 0), R.id.text_add_new_friend_name));
        row(found, 0).findViewById(R.id.img_add_new_friend_add).performClick();
        toast("关注成功");
        // After the follow, the row swaps the add icon for the added label.
        assertTrue(shown(row(found, 0), R.id.text_add_new_friend_add));
        assertTrue(follows(backend.server, no(me), 10012));

        add.finish();
        // The add screen's result is handed back by hand, and that makes the club list reload and
        // show the new friend.
        shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        ListView friends = rows(main, R.id.list_club_mail_list, 1);
        assertEquals(Arrays.asList("小张"), column(friends, R.id.text_club_contact_head_name));
    }

    @Test
    public void aNewFollowerIsFollowedBackAndTheFriendListRebuilds() throws Exception {
        JsonObject me = backend.login();
        // Here 10012 follows the logged-in user and not the other way round, so 小张 shows as a new
        // follower with a follow button and no followed label.
        follow(backend.server, 10012, no(me));
        MainActivity main = club();
        main.findViewById(R.id.rlayout_club_mail_new_people).performClick();
        NewFriendActivity newFriends = TestBackend.next(NewFriendActivity.class);
        ListView list = rows(newFriends, R.id.list_new_friend, 1);
        assertEquals("小张", text(row(list, 0), R.id.text_new_friend_name));
        assertFalse(shown(row(list, 0), R.id.text_new_friend_follow));

        row(list, 0).findViewById(R.id.btn_new_friend_follow).performClick();
        toast("关注成功");
        assertTrue(shown(row(list, 0), R.id.text_new_friend_follow));
        assertTrue(follows(backend.server, no(me), 10012));
        // No result is passed back here, yet the club list already shows 小张 after the follow back.
        ListView friends = rows(main, R.id.list_club_mail_list, 1);
        assertEquals(Arrays.asList("小张"), column(friends, R.id.text_club_contact_head_name));
    }

    @Test
    public void phoneContactsInTheAppAreFollowedAndTheOthersInvitedOrFound() throws Exception {
        JsonObject me = backend.login();
        follow(backend.server, no(me), 10011);
        // Six contacts: 小张's mobile written with spaces, an unknown mobile, 10011's mobile
        // (already followed), a landline, another unknown mobile, and one with no number.
        phoneBook(new String[]{"张伟", "138 0000 0012"}, new String[]{"Bob", "13912345678"},
                new String[]{"李强", "13800000011"}, new String[]{"公司", "075588888888"},
                new String[]{"阿明", "13700000000"}, new String[]{"无号码"});
        ContactsFriendsActivity contacts = Club.contacts(club());
        // Four rows remain, since the landline and the contact without a number are left out;
        // contacts in the app come first under their app names, then the others by contact name.
        ListView list = rows(contacts, R.id.no_list_can_add, 4);
        assertEquals(Arrays.asList("小张", "老李打球", "阿明", "Bob"), column(list, R.id.text_contant_add_name));
        // App users show the contact's own name after 通讯录好友：, and the others show their number
        // with 86 in front; 138 0000 0012 still matched 小张, so the spaces are ignored in matching.
        assertEquals(Arrays.asList("通讯录好友：张伟", "通讯录好友：李强", "8613700000000", "8613912345678"),
                column(list, R.id.text_contant_add_distance));
        // Only contacts outside the app get a catalog letter: 阿明 under A, Bob under B.
        assertEquals(Arrays.asList("", "", "A", "B"), column(list, R.id.text_contact_catalog));
        // The count of 2 covers both contacts in the app, including the already followed 老李打球.
        assertEquals("2", text(contacts.getWindow().getDecorView(), R.id.text_can_add_count));
        // Row 1 is 10011, followed at the start, so it shows the followed label.
        assertTrue(shown(row(list, 1), R.id.text_contanct_add_follow_name));

        row(list, 0).findViewById(R.id.text_contanct_add_follow).performClick();
        toast("关注成功");
        assertTrue(shown(row(list, 0), R.id.text_contanct_add_follow_name));
        assertTrue(follows(backend.server, no(me), 10012));

        // Row 3 is Bob, who is not in the app; the invite stores his number with 86 in front and
        // the inviter's user number.
        row(list, 3).findViewById(R.id.img_contanct_invite_invite).performClick();
        toast("邀请发送成功");
        assertTrue(shown(row(list, 3), R.id.text_contanct_invite_name));
        JsonObject invitation = backend.server.<JsonObject>data("club").getAsJsonArray("invitations").get(0).getAsJsonObject();
        assertEquals("8613912345678", invitation.get("phone").getAsString());
        assertEquals(no(me), no(invitation));

        ((EditText) contacts.findViewById(R.id.edt_contact_friend)).setText("a");
        assertEquals(Arrays.asList("阿明"), column(list, R.id.text_contant_add_name));
        ((EditText) contacts.findViewById(R.id.edt_contact_friend)).setText("zh");
        assertEquals(Arrays.asList("小张"), column(list, R.id.text_contant_add_name));
    }

    @Test
    public void golfersNearMeAreListedNearestFirstWithTheirDistance() throws Exception {
        JsonObject me = backend.login();
        follow(backend.server, no(me), 10011);
        // The location permissions are granted before the screen asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(20.02);
        here.setLongitude(110.345);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The faked last known fix is the position that the nearby screen reads and uploads.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = club();
        // The find panel is opened and the looper idled so that its nearby-people row exists
        // before the tap.
        main.findViewById(R.id.llayout_club_home_find).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.rlayout_club_find_nearby_people).performClick();
        NearbyPeopleActivity nearby = TestBackend.next(NearbyPeopleActivity.class);
        ListView list = rows(nearby, R.id.list_near_by_people, 3);
        // Rows are ordered nearest first; a distance under one kilometre shows in metres, e.g.
        // 525m, and longer ones in km.
        assertEquals(Arrays.asList("李教练", "老李打球", "小张"), column(list, R.id.text_new_friend_name));
        assertEquals(Arrays.asList("525m", "15km", "476km"), column(list, R.id.text_new_friend_distance));
        // Only players who aren't followed get a follow button, and row 1, 老李打球, is 10011,
        // followed at the start.
        assertTrue(shown(row(list, 0), R.id.btn_new_friend_follow));
        assertFalse(shown(row(list, 1), R.id.btn_new_friend_follow));
        // Position index 3 is the logged-in user's, which proves the screen uploaded the faked
        // fix.
        JsonObject mine = backend.server.<JsonObject>data("club").getAsJsonArray("positions").get(3).getAsJsonObject();
        assertEquals(no(me), no(mine));
        assertEquals(20.02, mine.get("lat").getAsDouble(), 1e-6);
    }

    /**
     * Adds a server remark record, so that userno sees target under alias.
     */
    private void remark(int userno, int target, String alias) {
        JsonObject r = new JsonObject();
        r.addProperty("userno", userno);
        r.addProperty("target", target);
        r.addProperty("alias", alias);
        Club.feed(backend.server, "remarks").add(r);
    }
}
