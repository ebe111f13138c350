/*
 * Drives the invitation (约球) flow against a TestBackend by seeding server data directly ("court"
 * teammates and pushes, "orders", the "pay" coupons) and then reading back what the screens stored
 * or sent. Most tests log in two or three users and name the last one me; teammates() links them,
 * and invite() or inviteTeammates() opens AboutTheBallActivity from a course order built by
 * CourseBookingTest. Results between activities built on their own are passed back by hand with
 * receiveResult. Tests from the invitee's side switch users through mainAs and replay the push
 * broadcast. Price checks read the order's tv_tp text after treats, points, coupons and deletions.
 */
package com.velbedor.golf.court;

import static com.velbedor.golf.court.Court.started;
import static com.velbedor.golf.court.Court.tap;
import static com.velbedor.golf.court.Court.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AboutTheBallActivity;
import com.velbedor.golf.activity.AddNewBallFriendActivity;
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.MySiteDetailActivity;
import com.velbedor.golf.activity.SystemMessageActivity;
import com.velbedor.golf.activity.SystemMessageDetailActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.court.GolfCourtActivity;
import com.velbedor.golf.activity.court.GolfExerciseActivity;
import com.velbedor.golf.activity.court.GolfExerciseOrderActivity;
import com.velbedor.golf.activity.court.GolfInviteeActivity;
import com.velbedor.golf.activity.court.GolfReserveAboutBallOrderActivity;
import com.velbedor.golf.activity.court.GolfReserveOrderActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GolfOrderNumberBean;
import com.velbedor.golf.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Playing with friends (约球): adding a teammate by phone, inviting teammates to a booked tee time
 * and treating them, the invitee's answer from the push, and the inviter's unfinished invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    /**
     * Supplies backend.login for the users and backend.server for seeding routes and data and
     * reading orders back.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aTeammateIsAddedByPhoneNumber() throws Exception {
        // friend is only needed for a registered mobile and nickname; the screen is then driven
        // after the second login.
        JsonObject friend = backend.login();
        backend.login();
        AboutTheBallActivity about = invite(CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场")));
        tap(about, R.id.llayout_club_ball_add_people);
        Intent add = shadowOf(about).getNextStartedActivityForResult().intent;
        AddNewBallFriendActivity form = Robolectric.buildActivity(AddNewBallFriendActivity.class, add).setup().get();
        // A number no account is expected to match must fail with 添加失败 before the real number is
        // tried on the same form.
        Court.type(form, R.id.edit_new_ball_phone, "13999999999");
        tap(form, R.id.btn_new_ball_commit);
        Court.untilToast("添加失败");
        // The stored mobile is typed minus its first two characters, and the success toast shows
        // the server matched that shorter form to friend.
        Court.type(form, R.id.edit_new_ball_phone, friend.get("mobile").getAsString().substring(2));
        tap(form, R.id.btn_new_ball_commit);
        Court.untilToast("添加成功");
        assertTrue(form.isFinishing());
        // Activities built with Robolectric.buildActivity do not pass results to each other, so
        // the form's result is handed to the invitation screen by hand.
        shadowOf(about).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(friend.get("nickname").getAsString(), teammate(about));
    }

    @Test
    public void theUserAmongTheirOwnTeammatesIsLeftOutOnLoadAndReload() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        GolfReserveOrderActivity order = CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场"));
        inviteTeammates(order);
        // A row naming me as my own teammate is added after the first invitation, so the second
        // opening of the screen sees it.
        teammates(me, me);
        AboutTheBallActivity about = invite(order);
        ListView list = (ListView) about.findViewById(R.id.elist_about_my_friend);
        TestBackend.waitForReplies();
        // Only friend may be listed: the row for me must be dropped when the list first loads.
        assertEquals(1, list.getAdapter().getCount());
        tap(about, R.id.llayout_club_ball_add_people);
        Intent add = shadowOf(about).getNextStartedActivityForResult().intent;
        // A result of 101 with type 1 is handed back as if the add-people form had finished, which
        // makes the screen load its list again; the count must still be 1 afterwards.
        shadowOf(about).receiveResult(add, 101, new Intent().putExtra("type", 1));
        TestBackend.waitForReplies();
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void anInviteSentAgainAfterAFailureNamesEachTeammateOnce() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        final List<String> sent = new ArrayList<>();
        // Records the invitee numbers of every batchInvite call and fails only the first with a
        // 500, so the second commit is a retry after a failure.
        backend.server.route("POST", "/golf/my/aboutball/batchInvite", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                sent.add(req.param("beinviternos"));
                if (sent.size() == 1) {
                    throw backend.server.fail(500, 500);
                }
                return null;
            }
        });
        AboutTheBallActivity about = invite(CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场")));
        teammate(about);
        tickTeammates(about);
        tap(about, R.id.btn_about_the_ball_commit);
        TestBackend.waitForReplies();
        tap(about, R.id.btn_about_the_ball_commit);
        Court.untilToast("邀请已发送");
        // The retry must send friend's userno alone; a list that kept the first attempt's names
        // would repeat it.
        assertEquals(friend.get("userno").getAsString(), sent.get(1));
    }

    @Test
    public void aFriendEntryWithoutAUserIsLeftOutOfTheContactsScreen() throws Exception {
        final JsonObject friend = backend.login();
        backend.login();
        // The first friend entry has only an alias and no target user, the second has a target
        // with friend's userno; only the second may reach the contacts screen.
        backend.server.route("GET", "/golf/my/club/friend", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return new Gson().fromJson("{\"data\":[{\"targetAlias\":\"老王\"},{\"target\":{\"userno\":"
                        + friend.get("userno") + "}}]}", JsonObject.class);
            }
        });
        AboutTheBallActivity about = invite(CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场")));
        TestBackend.waitForReplies();
        // The permission is granted after the list has loaded and before the contact row is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(about, R.id.llayout_about_the_ball_contact);
        Intent contacts = shadowOf(about).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList(friend.get("userno").getAsInt()), contacts.getIntegerArrayListExtra("list"));
    }

    @Test
    public void anInviteRefusedForAnExpiredLoginLeavesTheScreenOpen() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        AboutTheBallActivity about = invite(CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场")));
        teammate(about);
        tickTeammates(about);
        // The token is dropped on the server after the screen has loaded, so only the commit
        // request is refused as an expired login.
        backend.server.dropToken(me.get("token").getAsString());
        tap(about, R.id.btn_about_the_ball_commit);
        TestBackend.waitForReplies();
        // After the refusal the commit button must still be enabled, so the user can try again on
        // the same screen.
        assertTrue(about.findViewById(R.id.btn_about_the_ball_commit).isEnabled());
    }

    @Test
    public void invitedTeammatesCanBeTreatedAndThenPaidForTogether() throws Exception {
        JsonObject other = backend.login();
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, other);
        teammates(me, friend);
        GolfReserveOrderActivity order = CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场"));
        inviteTeammates(order);
        ListView golfers = (ListView) order.findViewById(R.id.listview);
        // Both teammates, other and friend, are listed as golfers on the order.
        assertEquals(2, golfers.getAdapter().getCount());
        JsonObject push = push(friend);
        assertTrue(push.get("extraMap").getAsString().contains("aboutball_invite"));

        tap(order, R.id.rlayout_treat);
        android.view.View popup = shadowOf(Court.app()).getLatestPopupWindow().getContentView();
        ((ListView) popup.findViewById(R.id.list_golf_ball_detail)).setItemChecked(1, true);
        tap(popup.findViewById(R.id.img_close));
        // 1780.00 is two shares of 890.00, the single-player total seen in the points test below:
        // my share plus friend's.
        assertEquals("¥1780.00", text(order, R.id.tv_tp));
        // Deleting row 0, the untreated teammate, must leave the total unchanged, since that
        // teammate added nothing to it.
        tap(golfers.getAdapter().getView(0, null, golfers).findViewById(R.id.delete_golfers_rlayout));
        assertEquals("¥1780.00", text(order, R.id.tv_tp));
        tap(order, R.id.tv_detail);
        popup = shadowOf(Court.app()).getLatestPopupWindow().getContentView();
        assertEquals(2, ((ListView) popup.findViewById(R.id.listview)).getAdapter().getCount());

        Intent pay = CourseBookingTest.pay(order);
        assertEquals("1780.00", pay.getStringExtra("bp"));
        // The server must hold the combined 1780 on my order, while friend's order points back to
        // it through parentno and names me as payer.
        JsonObject mine = backend.server.order(((GolfOrderNumberBean) pay.getSerializableExtra("data")).getOrderno());
        assertEquals(1780, mine.get("cny").getAsDouble(), 0);
        JsonObject theirs = orderOf(friend);
        assertEquals(mine.get("orderno").getAsString(), theirs.get("parentno").getAsString());
        assertEquals(me.get("userno"), theirs.get("payer"));
    }

    @Test
    public void pointsThatNoLongerFitComeOffWhenATreatIsUndone() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        // A points balance of 150000 is set on my account so the points button has something to
        // take off.
        backend.server.userOf(me.get("token").getAsString()).getAsJsonObject("ccount").addProperty("balance", 150000);
        GolfReserveOrderActivity order = CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场"));
        inviteTeammates(order);
        treatFirst(order, true);
        tap(order, R.id.chooses_button);
        // With friend treated the total is 1780.00; using points brings it to 280.00, so 1500.00
        // is taken off.
        assertEquals("¥280.00", text(order, R.id.tv_tp));

        treatFirst(order, false);
        // After the treat is undone, 890.00 less 1500.00 would be below zero; the expected 890.00
        // means the points came off entirely.
        assertEquals("¥890.00", text(order, R.id.tv_tp));
        Intent pay = CourseBookingTest.pay(order);
        assertEquals("890.00", pay.getStringExtra("bp"));
    }

    @Test
    public void teammatesJoinARangeSessionAsPartnersAndCanBeTreated() throws Exception {
        JsonObject friend = backend.login();
        JsonObject other = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        teammates(me, other);
        GolfExerciseOrderActivity order = rangeOrderWithTeammates(friend);
        ListView golfers = (ListView) order.findViewById(R.id.listview);
        // Both teammates are partners on the range order, and friend must come first, which
        // rangeOrderWithTeammates checks.
        assertEquals(2, golfers.getAdapter().getCount());
        tap(order, R.id.rlayout_treat);
        android.view.View popup = shadowOf(Court.app()).getLatestPopupWindow().getContentView();
        ((ListView) popup.findViewById(R.id.list_golf_ball_detail)).setItemChecked(1, true);
        tap(popup.findViewById(R.id.img_close));
        // 72.00 is two range shares of 36.00, the Tuesday bay price checked in RangeBookingTest.
        assertEquals("¥72.00", text(order, R.id.tv_tp));
        tap(golfers.getAdapter().getView(0, null, golfers).findViewById(R.id.delete_golfers_rlayout));
        assertEquals("¥72.00", text(order, R.id.tv_tp));
    }

    /**
     * The coupon is copied from the first seeded pay coupon and changed to belong to me, with
     * discount 50 and no minimum amount, so it applies to any total.
     */
    @Test
    public void untreatingATeammateAfterACouponNeverLeavesANegativeTotal() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        JsonArray coupons = backend.server.<JsonObject>data("pay").getAsJsonArray("coupons");
        JsonObject coupon = coupons.get(0).getAsJsonObject().deepCopy();
        coupon.addProperty("propno", 6101);
        coupon.add("userno", me.get("userno"));
        coupon.addProperty("category", 2);
        coupon.addProperty("discountCny", 50);
        coupon.addProperty("minamount", 0);
        coupons.add(coupon);
        GolfExerciseOrderActivity order = rangeOrderWithTeammates(friend);
        treatFirst(order, true);
        // The treated range total is two shares of 36.00.
        assertEquals("¥72.00", text(order, R.id.tv_tp));

        tap(order, R.id.rlayout_discount_coupon);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        MyDiscountCouponActivity mine = Robolectric.buildActivity(MyDiscountCouponActivity.class, pick).setup().get();
        final ListView list = (ListView) mine.findViewById(R.id.list_my_discount_coupon_not);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the unused-coupon list has loaded and its first item carries propno
                // 6101, so the click at position 0 picks the seeded coupon.
                return list.getAdapter() != null && list.getAdapter().getCount() > 0 && new Gson().toJson(list.getAdapter().getItem(0)).contains("\"propno\":6101");
            }
        });
        list.performItemClick(null, 0, 0);
        // The right-hand title button confirms the pick and finishes the coupon screen with its
        // result.
        tap(mine, R.id.text_right);
        shadowOf(order).receiveResult(pick, shadowOf(mine).getResultCode(), shadowOf(mine).getResultIntent());
        // 72.00 less the 50 discount gives 22.00.
        assertEquals("¥22.00", text(order, R.id.tv_tp));

        treatFirst(order, false);
        // After the treat is undone, 36.00 less 50 would be negative; the expected 36.00 is the
        // single share with the coupon no longer taken off.
        assertEquals("¥36.00", text(order, R.id.tv_tp));
    }

    @Test
    public void theInviteeAcceptsFromThePushAndGetsTheGamesOrder() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        inviteTeammates(CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场")));
        // The invitee screen is reached as friend, through the push the invitation sent.
        GolfInviteeActivity invitee = openPush(friend);
        assertEquals(me.get("nickname").getAsString(), text(invitee, R.id.tv_name));
        assertEquals("翠湖高尔夫球场", text(invitee, R.id.tv_court));
        tap(invitee, R.id.bt_accepted);
        Court.untilToast("已接受邀请");
        assertTrue(invitee.isFinishing());
        Intent detail = started();
        assertEquals(MySiteDetailActivity.class.getName(), detail.getComponent().getClassName());
        JsonObject theirs = orderOf(friend);
        assertEquals(theirs.get("orderno").getAsString(), detail.getStringExtra("orderno"));
        // Nobody treated friend here, so friend's order has no parentno.
        assertFalse(theirs.has("parentno"));

        // A second accept, from a fresh opening of the same push, must be refused as already
        // answered.
        tap(openPush(friend), R.id.bt_accepted);
        Court.untilToast("您已回复过该邀请");
    }

    @Test
    public void theInviteeDeclinesAndTheirOrderOfTheGameIsCancelled() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        inviteTeammates(CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场")));
        GolfInviteeActivity invitee = openPush(friend);
        tap(invitee, R.id.bt_reject);
        Court.untilToast("已拒绝邀请");
        assertTrue(invitee.isFinishing());
        // The same status 6 is expected on both orders when the inviter cancels in
        // anUnfinishedInvitationCanBeCancelled.
        assertEquals(6, orderOf(friend).get("status").getAsInt());
    }

    @Test
    public void aSystemMessageInvitationShowsTheInvitersNickname() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        inviteTeammates(CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场")));
        // As friend, the system messages are opened from the drawer.
        tap(mainAs(friend), R.id.llayout_drawer_sysytem_message);
        ListView rows = (ListView) TestBackend.next(SystemMessageActivity.class).findViewById(R.id.list_my_message);
        TestBackend.waitForReplies();
        // Server replies are awaited and the main looper idled so the message list is filled
        // before its rows are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // The message detail's look button must lead to the same invitee screen that the push
        // opens.
        tap(TestBackend.next(SystemMessageDetailActivity.class), R.id.btn_my_message_look);
        GolfInviteeActivity invitee = TestBackend.next(GolfInviteeActivity.class);
        assertEquals(me.get("nickname").getAsString(), text(invitee, R.id.tv_name));
        assertEquals("翠湖高尔夫球场", text(invitee, R.id.tv_court));
    }

    @Test
    public void anUnfinishedInvitationIsOfferedAndFinishedToPayment() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        inviteTeammates(CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场")));
        // After inviting, opening the court entry is expected to offer the unfinished invitation
        // in a dialog naming the course.
        tap(Court.main(), R.id.text_home_court);
        TestBackend.next(GolfCourtActivity.class);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Court.dialogShows("您有未完成的约球订单(翠湖高尔夫球场)，是否前往继续完成？");
            }
        });
        Court.tapInDialog("继续完成");
        GolfReserveAboutBallOrderActivity order = TestBackend.next(GolfReserveAboutBallOrderActivity.class);
        assertEquals("翠湖高尔夫球场", text(order, R.id.tv_court_name));
        // The resumed order lists one golfer: the teammate invited earlier.
        assertEquals(1, ((ListView) order.findViewById(R.id.listview)).getAdapter().getCount());
        tap(order, R.id.chooses_button);
        // No points balance is set in this test, and using points must be refused with 积分不足.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        Court.type(order, R.id.edt_name, "王明");
        Court.type(order, R.id.edt_phone, "13800000001");
        tap(order, R.id.bt_submit);
        Court.tapInDialog("确定");
        // Court.until only peeks at the next started activity, so the payment intent is still
        // there for started() to take below.
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(Court.app()).peekNextStartedActivity();
                return next != null && OnlinePaymentActivity.class.getName().equals(next.getComponent().getClassName());
            }
        });
        JsonObject mine = backend.server.order(((GolfOrderNumberBean) started().getSerializableExtra("data")).getOrderno());
        // The resumed order is stored as an 18-hole game at the single-player price of 890.
        assertEquals("18洞", mine.getAsJsonObject("moreInfo").get("hole").getAsString());
        assertEquals(890, mine.get("cny").getAsDouble(), 0);
    }

    @Test
    public void anUnfinishedInvitationCanBeCancelled() throws Exception {
        JsonObject friend = backend.login();
        JsonObject me = backend.login();
        teammates(me, friend);
        inviteTeammates(CourseBookingTest.order(CourseBookingTest.course("翠湖高尔夫球场")));
        tap(Court.main(), R.id.text_home_court);
        TestBackend.next(GolfCourtActivity.class);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Court.dialogShows("您有未完成的约球订单(翠湖高尔夫球场)，是否前往继续完成？");
            }
        });
        // Cancelling from the dialog must cancel both the invitee's and the inviter's orders.
        Court.tapInDialog("取消约球");
        Court.untilToast("约球已取消");
        assertEquals(6, orderOf(friend).get("status").getAsInt());
        assertEquals(6, orderOf(me).get("status").getAsInt());
    }

    // ---- the way there ----

    void teammates(JsonObject me, JsonObject friend) {
        JsonObject t = new JsonObject();
        t.addProperty("teammateid", 1);
        t.add("userno", me.get("userno"));
        t.add("target", friend.get("userno"));
        backend.server.<JsonObject>data("court").getAsJsonArray("teammates").add(t);
    }

    /**
     * Scans every push and keeps the last one addressed to the user, so after several invitations
     * the newest is returned; null if none matches. JsonElement.equals compares values, so a
     * number userno matches the same number.
     */
    JsonObject push(JsonObject user) {
        JsonObject last = null;
        for (JsonElement e : backend.server.<JsonObject>data("court").getAsJsonArray("pushes")) {
            if (e.getAsJsonObject().get("userno").equals(user.get("userno"))) {
                last = e.getAsJsonObject();
            }
        }
        return last;
    }

    /**
     * Returns the user's last order in the server's orders array by the same last-match scan, or
     * null if the user has none.
     */
    JsonObject orderOf(JsonObject user) {
        JsonObject last = null;
        for (JsonElement e : backend.server.<JsonArray>data("orders")) {
            if (e.getAsJsonObject().get("userno").equals(user.get("userno"))) {
                last = e.getAsJsonObject();
            }
        }
        return last;
    }

    /** The main screen as that user. */
    static MainActivity mainAs(JsonObject user) throws Exception {
        MyApplication.getInstance().Token = user.get("token").getAsString();
        SPUtil.put(Court.app(), "token", user.get("token").getAsString());
        SPUtil.put(Court.app(), "userno", user.get("userno").getAsInt());
        return Court.main();
    }

    /** As that user on the main screen, opens the last push the server sent them. */
    GolfInviteeActivity openPush(JsonObject user) throws Exception {
        mainAs(user);
        // Replays the notification-opened broadcast of the Alibaba push SDK, restricted to this
        // package and carrying the push's extraMap.
        Court.app().sendBroadcast(new Intent("com.alibaba.sdk.android.push.NOTIFICATION_OPENED")
                .setPackage(Court.app().getPackageName()).putExtra("extraMap", push(user).get("extraMap").getAsString()));
        // Idling the main looper delivers the broadcast, so the invitee screen has been started
        // before it is fetched.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return TestBackend.next(GolfInviteeActivity.class);
    }

    /** The invitation screen, opened from the order's 约球 row. */
    static AboutTheBallActivity invite(GolfReserveOrderActivity order) throws Exception {
        tap(order, R.id.rlayout_add_friends);
        // The intent is only peeked, so it stays queued and inviteTeammates can still take it with
        // getNextStartedActivityForResult to hand the result back.
        Intent intent = shadowOf(order).peekNextStartedActivityForResult().intent;
        final AboutTheBallActivity about = Robolectric.buildActivity(AboutTheBallActivity.class, intent).setup().get();
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ListView) about.findViewById(R.id.elist_about_my_friend)).getAdapter() != null;
            }
        });
        return about;
    }

    /** Books the range three Tuesdays on and adds the ticked teammates, friend listed first, to the order. */
    private static GolfExerciseOrderActivity rangeOrderWithTeammates(JsonObject friend) throws Exception {
        GolfExerciseActivity range = RangeBookingTest.range("南山高尔夫练习场");
        RangeBookingTest.pickDate(range, CourseBookingTest.day(java.util.Calendar.TUESDAY, 3));
        tap(range, R.id.btn_reserve);
        GolfExerciseOrderActivity order = TestBackend.next(GolfExerciseOrderActivity.class);
        // Replies are awaited and the main looper idled so the order screen has loaded before
        // add-friends is tapped.
        TestBackend.waitForReplies();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(order, R.id.rlayout_add_friends);
        Intent intent = shadowOf(order).getNextStartedActivityForResult().intent;
        AboutTheBallActivity about = Robolectric.buildActivity(AboutTheBallActivity.class, intent).setup().get();
        assertEquals(friend.get("nickname").getAsString(), teammate(about));
        tickTeammates(about);
        tap(about, R.id.btn_about_the_ball_commit);
        // The commit here returns result code 101 at once, with no toast to wait for, and that
        // result is handed to the order by hand.
        assertEquals(101, shadowOf(about).getResultCode());
        shadowOf(order).receiveResult(intent, 101, shadowOf(about).getResultIntent());
        return order;
    }

    /** Opens the treat popup, ticks or unticks its first golfer and closes it. */
    private static void treatFirst(android.app.Activity order, boolean treated) {
        tap(order, R.id.rlayout_treat);
        android.view.View popup = shadowOf(Court.app()).getLatestPopupWindow().getContentView();
        ((ListView) popup.findViewById(R.id.list_golf_ball_detail)).setItemChecked(0, treated);
        tap(popup.findViewById(R.id.img_close));
    }

    /**
     * Waits until the list has at least one row and returns the name shown in the first row;
     * callers also use it only to wait for the list.
     */
    static String teammate(final AboutTheBallActivity about) throws Exception {
        final ListView list = (ListView) about.findViewById(R.id.elist_about_my_friend);
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() > 0;
            }
        });
        return ((android.widget.TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text_club_name)).getText().toString();
    }

    /** Ticks every teammate on the invitation screen. */
    static void tickTeammates(AboutTheBallActivity about) {
        ListView list = (ListView) about.findViewById(R.id.elist_about_my_friend);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            tap(list.getAdapter().getView(i, null, list).findViewById(R.id.chk_club_invitation));
            Court.tapInDialog("是");
        }
    }

    /** Invites the teammates from the order and hands the invitees back to it. */
    static void inviteTeammates(GolfReserveOrderActivity order) throws Exception {
        AboutTheBallActivity about = invite(order);
        Intent intent = shadowOf(order).getNextStartedActivityForResult().intent;
        teammate(about);
        tickTeammates(about);
        tap(about, R.id.btn_about_the_ball_commit);
        Court.untilToast("邀请已发送");
        assertTrue(about.isFinishing());
        shadowOf(order).receiveResult(intent, shadowOf(about).getResultCode(), shadowOf(about).getResultIntent());
        // The order is expected to show some toast once it receives the invitees.
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }
}
