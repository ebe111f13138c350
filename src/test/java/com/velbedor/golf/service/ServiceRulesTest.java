/*
 * Robolectric tests that drive the app's own activities against the in-memory server of the
 * TestBackend rule. They cover push routing, the version-check prompt, the back-key exit, system
 * message lists, notification and quiet-hour settings, feedback and QR scanning. Each test logs in
 * where it needs a user, opens screens through the static Service helpers, and then checks started
 * intents, toasts, dialogs or the JSON the server stored. Process-wide state that a test changes
 * (the application token, Contants.USER_TYPE, the version Service remembers) is put back in an
 * @After method or a finally block so later tests start from the same defaults.
 */
package com.velbedor.golf.service;

import static com.velbedor.golf.service.Service.answer;
import static com.velbedor.golf.service.Service.app;
import static com.velbedor.golf.service.Service.dialog;
import static com.velbedor.golf.service.Service.find;
import static com.velbedor.golf.service.Service.main;
import static com.velbedor.golf.service.Service.message;
import static com.velbedor.golf.service.Service.open;
import static com.velbedor.golf.service.Service.row;
import static com.velbedor.golf.service.Service.rows;
import static com.velbedor.golf.service.Service.settle;
import static com.velbedor.golf.service.Service.tap;
import static com.velbedor.golf.service.Service.text;
import static com.velbedor.golf.service.Service.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AaronLiPatternActivity;
import com.velbedor.golf.activity.ContanctCustomerActivity;
import com.velbedor.golf.activity.FeedBackActivity;
import com.velbedor.golf.activity.InformationInformActivity;
import com.velbedor.golf.activity.court.GolfInviteeActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.MyOrderPlaceActivity;
import com.velbedor.golf.activity.NewFriendActivity;
import com.velbedor.golf.activity.NewMessageNoticeActivity;
import com.velbedor.golf.activity.SetUpActivity;
import com.velbedor.golf.activity.SystemMessageActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.view.switchbutton.SwitchView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The rules and branches the service jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @After
    public void forgetTheServerVersion() {
        // Runs after every test, including the update-prompt test, which depends on main()
        // reacting to the version data that version() wrote into the server.
        Service.forgetVersion();
    }

    /**
     * started() pops one intent from the application's queue of started activities, so each
     * assertion here consumes exactly one launch and a kind that launches nothing leaves the queue
     * empty.
     */
    @Test
    public void eachKindOfPushOpensItsScreen() throws Exception {
        backend.login();
        MainActivity main = main();
        for (String kind : new String[]{"replenish", "court_isok"}) {
            push(kind);
            assertEquals(kind, SystemMessageActivity.class.getName(), started().getComponent().getClassName());
        }
        // The push arrives through a broadcast on the application context, and an activity started
        // from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so this case also checks the
        // flag.
        push("aboutball_accept");
        Intent accepted = started();
        assertEquals(SystemMessageActivity.class.getName(), accepted.getComponent().getClassName());
        assertTrue((accepted.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        push("court_isfail");
        assertEquals(MyOrderPlaceActivity.class.getName(), started().getComponent().getClassName());
        push("aboutball_invite");
        Intent invite = started();
        assertEquals(GolfInviteeActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("notification", invite.getStringExtra("who"));
        // court_reserve is expected to start no screen at all, so the queue must be empty
        // afterwards.
        push("court_reserve");
        assertNull(started());
        // These kinds switch MainActivity to a tab, checked by its radio button, and then open a
        // screen that TestBackend.next takes as the next activity of the given class.
        push("zan_dynamic");
        assertTrue(checked(main, R.id.rb_dynamic));
        TestBackend.next(InformationInformActivity.class);
        push("follow");
        assertTrue(checked(main, R.id.rb_club));
        TestBackend.next(NewFriendActivity.class);
        push("system");
        assertTrue(checked(main, R.id.rb_home));
        // The tabs built before open their screens the same.
        push("rev_dynamic");
        TestBackend.next(InformationInformActivity.class);
        push("follow");
        TestBackend.next(NewFriendActivity.class);
    }

    /**
     * With the default version data the prompt does not appear. Moving the server from appVersion
     * 11 / minVersion 10 to 12 / 11 turns the optional prompt, which has a cancel button, into the
     * forced one, which has only a confirm button. The test relies on the installed build
     * comparing below 11 but not below 10.
     */
    @Test
    public void updatePromptIsOptionalUpToTheServerVersionAndForcedBelowTheMinimum() throws Exception {
        main();
        assertNull(dialog("有新的版本，是否更新？"));
        assertNull(dialog("有新的版本，请更新！"));

        version(11, 10);
        main();
        assertNotNull(find(dialog("有新的版本，是否更新？").getWindow().getDecorView(), "取消"));
        // Cancelling the optional prompt closes it and must launch nothing, such as an update
        // screen.
        answer("有新的版本，是否更新？", "取消");
        assertNull(dialog("有新的版本，是否更新？"));
        assertNull(started());

        version(12, 11);
        main();
        View forced = dialog("有新的版本，请更新！").getWindow().getDecorView();
        assertNull(find(forced, "取消"));
        assertNotNull(find(forced, "确认"));
    }

    /**
     * Three idle seconds first keep the first back press clear of the splash time. The second
     * press comes 2.1 s after the first, which is outside the two-second window, so it only warns
     * again and the activity keeps running.
     */
    @Test
    public void backOutsideTheTwoSecondsOnlyWarnsAgain() throws Exception {
        MainActivity main = main();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        back(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        back(main);
        toast("再按一次退出App");
        assertFalse(main.isFinishing());
    }

    /**
     * The two seeded messages have timestamps 1700000000000 and 1700001000000, and the list puts
     * the newer one first. Row 1 is therefore the older message, and clicking it marks it read, so
     * the read tab holds only that message and the unread tab only the other. Reading the last
     * unread one empties that tab and shows its empty-state layout.
     */
    @Test
    public void messageTabsShowReadAndUnreadApart() throws Exception {
        JsonObject me = backend.login();
        message(backend, me, "欢迎", 1700000000000L, "court_isok", "{\"value\": {\"orderno\": \"170000000000002\"}}");
        message(backend, me, "活动", 1700001000000L, "replenish", "{\"value\": {\"orderno\": \"170000000000005\"}}");
        SystemMessageActivity list = open(main(), R.id.llayout_drawer_sysytem_message, SystemMessageActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.list_my_message);
        rows.performItemClick(row(rows, 1), 1, 1);
        tap(list.findViewById(R.id.llayout_my_message_read_old));
        assertEquals(1, rows(rows).getCount());
        assertEquals("欢迎", title(rows, 0));
        tap(list.findViewById(R.id.llayout_my_message_read_new));
        assertEquals(1, rows(rows).getCount());
        assertEquals("活动", title(rows, 0));
        rows.performItemClick(row(rows, 0), 0, 0);
        tap(list.findViewById(R.id.llayout_my_message_read_new));
        assertEquals(0, rows(rows).getCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.llayout_system_message).getVisibility());
    }

    /**
     * The server does not know this token, so opening the message list must show the restart-login
     * toast and start LoginActivity with index extra 9.
     */
    @Test
    public void anUnknownTokenOnMessagesAsksToLogInAgain() throws Exception {
        backend.login();
        MainActivity main = main();
        MyApplication.getInstance().Token = "expired";
        open(main, R.id.llayout_drawer_sysytem_message, SystemMessageActivity.class);
        toast(app().getString(R.string.restart_login));
        assertEquals(9, TestBackend.next(LoginActivity.class).getIntent().getIntExtra("index", 0));
    }

    /**
     * Switching the master off turns the category switch off with it and saves ispush "0" and
     * push.user 0 on the server. While the master is off, a tap on the category switch does not
     * turn it on. Switching the master back on restores the category and saves user 1.
     */
    @Test
    public void categoriesFollowTheMasterSwitch() throws Exception {
        JsonObject me = backend.login();
        NewMessageNoticeActivity notice = open(open(main(), R.id.drawer_setup, SetUpActivity.class),
                R.id.rlayout_setup_message, NewMessageNoticeActivity.class);
        SwitchView master = (SwitchView) notice.findViewById(R.id.ckbox_new_message_switch_recive);
        SwitchView me1 = (SwitchView) notice.findViewById(R.id.ckbox_new_message_switch_me);
        tap(master);
        toast("关闭成功");
        assertFalse(me1.isOpened());
        JsonObject saved = settings(me);
        assertEquals("0", saved.get("ispush").getAsString());
        assertEquals(0, saved.getAsJsonObject("push").get("user").getAsInt());
        tap(me1);
        assertFalse(me1.isOpened());
        tap(master);
        toast("打开成功");
        assertTrue(me1.isOpened());
        assertEquals(1, settings(me).getAsJsonObject("push").get("user").getAsInt());
    }

    /**
     * Reopening the screen shows the saved hour label and the closed switch, so both come back
     * from stored settings. After the server stops, a tap gives the network-error toast, and a
     * third opening still shows the switch closed, so the failed change was not kept.
     */
    @Test
    public void quietHoursKeepTheirLabelsAndSwitch() throws Exception {
        backend.login();
        SetUpActivity setUp = open(main(), R.id.drawer_setup, SetUpActivity.class);
        AaronLiPatternActivity quiet = open(setUp, R.id.rlayout_setup_aaronlipattern, AaronLiPatternActivity.class);
        tap(quiet.findViewById(R.id.rlayout_setup_aaronlipattern_start_time));
        Service.pickHour(12);
        assertEquals("早上12点", text(quiet, R.id.text_aaronlipattern_start_time));
        tap(quiet.findViewById(R.id.ckbox_aaronlipattern_switch));
        toast("关闭成功");
        AaronLiPatternActivity again = open(setUp, R.id.rlayout_setup_aaronlipattern, AaronLiPatternActivity.class);
        assertEquals("早上12点", text(again, R.id.text_aaronlipattern_start_time));
        assertFalse(((SwitchView) again.findViewById(R.id.ckbox_aaronlipattern_switch)).isOpened());
        backend.server.stop();
        tap(again.findViewById(R.id.ckbox_aaronlipattern_switch));
        toast(app().getString(R.string.net_error));
        AaronLiPatternActivity third = open(setUp, R.id.rlayout_setup_aaronlipattern, AaronLiPatternActivity.class);
        assertFalse(((SwitchView) third.findViewById(R.id.ckbox_aaronlipattern_switch)).isOpened());
    }

    /**
     * Content of only spaces counts as empty: the toast appears, the form stays open and the
     * server's feedback array stays empty. Without a token, the feedback screen finishes as soon
     * as it opens and starts LoginActivity with index extra 21.
     */
    @Test
    public void feedbackNeedsContentAndALogin() throws Exception {
        backend.login();
        ContanctCustomerActivity contact = open(main(), R.id.drawer_contactcustomer, ContanctCustomerActivity.class);
        FeedBackActivity feedback = open(contact, R.id.llayout_contant_customer_feedback, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.edit_feed_back_content)).setText("   ");
        tap(feedback.findViewById(R.id.btn_feed_commit));
        toast("反馈内容为空");
        assertFalse(feedback.isFinishing());
        assertEquals(0, backend.server.<JsonObject>data("service").getAsJsonArray("feedback").size());
        MyApplication.getInstance().Token = null;
        FeedBackActivity loggedOut = open(contact, R.id.llayout_contant_customer_feedback, FeedBackActivity.class);
        assertTrue(loggedOut.isFinishing());
        assertEquals(21, TestBackend.next(LoginActivity.class).getIntent().getIntExtra("index", 0));
    }

    /**
     * NATIVE graphics mode lets the Bitmap really be drawn and written as a PNG so the scanner has
     * an actual image to read. The scan button is hidden for USER_TYPE "D" and shown for "T", and
     * the camera permission is granted before the tap that launches the scanner.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanningIsForCoachesAndAPictureWithoutACodeFails() throws Exception {
        backend.login();
        MainActivity main = main();
        assertEquals("D", Contants.USER_TYPE);
        assertEquals(View.GONE, open(main, R.id.drawer_contactcustomer, ContanctCustomerActivity.class).findViewById(R.id.toCaptureQr).getVisibility());
        Contants.USER_TYPE = "T";
        ContanctCustomerActivity contact = open(main, R.id.drawer_contactcustomer, ContanctCustomerActivity.class);
        shadowOf(app()).grantPermissions("android.permission.CAMERA");
        tap(contact.findViewById(R.id.toCaptureQr));
        Intent camera = shadowOf(contact).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("blank", ".png");
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // CaptureActivity reads the picture path from this system property. The white 200x200
        // image carries no code, so the result fed back to the contact screen is a failed scan.
        System.setProperty(CaptureActivity.IMAGE_PROPERTY, picture.getPath());
        try {
            CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, camera).setup().get();
            shadowOf(contact).receiveResult(camera, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        } finally {
            System.clearProperty(CaptureActivity.IMAGE_PROPERTY);
            picture.delete();
            Contants.USER_TYPE = "D";
        }
        // A failed read shows the analysis-failure toast and starts exactly one new
        // CaptureActivity: the next queued launch is the scanner and nothing follows it.
        toast(app().getString(R.string.analysis_qr_fail));
        assertEquals(CaptureActivity.class.getName(), started().getComponent().getClassName());
        assertNull(started());
    }

    // ---- helpers ----

    /** Opens a push of that kind as the push service hands it to the app. */
    private static void push(String kind) throws Exception {
        // setPackage limits the broadcast to the app's own receivers. The kind travels both as the
        // summary and as msgtype inside the extraMap JSON, and settle() then runs whatever the
        // receiver posted.
        app().sendBroadcast(new Intent("com.alibaba.sdk.android.push.NOTIFICATION_OPENED").setPackage(app().getPackageName())
                .putExtra("title", "通知").putExtra("summary", kind).putExtra("extraMap", "{\"msgtype\": \"" + kind + "\"}"));
        settle();
    }

    private static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    private static boolean checked(MainActivity main, int id) {
        return ((RadioButton) main.findViewById(id)).isChecked();
    }

    private static String title(ListView rows, int i) {
        return ((android.widget.TextView) row(rows, i).findViewById(R.id.text_my_message_title)).getText().toString();
    }

    private static void back(MainActivity main) {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The server keeps settings per user under the logged-in user's userno.
     */
    private JsonObject settings(JsonObject me) {
        return backend.server.<JsonObject>data("service").getAsJsonObject("settings").getAsJsonObject(me.get("userno").getAsString());
    }

    /**
     * Writes into the server's version-check data, which the next main() reads.
     */
    private void version(int app, int min) {
        JsonObject v = backend.server.<JsonObject>data("check").getAsJsonObject("versionData");
        v.addProperty("appVersion", app);
        v.addProperty("minVersion", min);
    }
}
