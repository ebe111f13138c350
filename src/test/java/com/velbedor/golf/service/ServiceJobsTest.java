/*
 * Robolectric tests that walk the app from its start screen to the messages, settings, customer
 * service, reading and update screens, then check what each job leaves behind. Each test seeds the
 * fake server through the `backend` rule first: a login, system messages, marks or version
 * numbers. Only then does it call `main()`, because the splash and main screens read that data
 * while they start. The Service helpers then tap controls and run the main looper until every
 * request has its reply. The tests then check views, toasts, the device's message store through
 * SystemMessageDbUtil, and the server's own data stores "msg", "service" and "check".
 */
package com.velbedor.golf.service;

import static com.velbedor.golf.service.Service.answer;
import static com.velbedor.golf.service.Service.app;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AaronLiPatternActivity;
import com.velbedor.golf.activity.ContanctCustomerActivity;
import com.velbedor.golf.activity.FeedBackActivity;
import com.velbedor.golf.activity.FunctionIntroductionActivity;
import com.velbedor.golf.activity.HelperActivity;
import com.velbedor.golf.activity.MyMemberAgreementActivity;
import com.velbedor.golf.activity.MySiteDetailActivity;
import com.velbedor.golf.activity.NewMessageNoticeActivity;
import com.velbedor.golf.activity.SetUpActivity;
import com.velbedor.golf.activity.ShareReaderActivity;
import com.velbedor.golf.activity.SystemMessageActivity;
import com.velbedor.golf.activity.SystemMessageDetailActivity;
import com.velbedor.golf.activity.WebReadingActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.fragment.ShareReaderFamilyMarriageFragment;
import com.velbedor.golf.fragment.ShareReaderFinanceFragment;
import com.velbedor.golf.fragment.ShareReaderRecommendFragment;
import com.velbedor.golf.fragment.ShareReaderSpecialFragment;
import com.velbedor.golf.utils.SystemMessageDbUtil;
import com.velbedor.golf.view.switchbutton.SwitchView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.zip.ZipFile;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

/** One test per job of the messages, settings, service and reading screens, and of the main screen's own work. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * The version numbers read at start sit in static fields of Contants, which outlive a single
     * test. Without this reset, a later test's main screen would still see the update offered in
     * `aNewerVersionIsDownloadedAndInstalled`.
     */
    @After
    public void forgetTheServerVersion() {
        // Sets both SERVERSION and SERMINVERSION back to 0.
        Service.forgetVersion();
    }

    /**
     * The badge counts come from server data loaded while the main screen starts, so the messages
     * and the mark are added before `main()`.
     */
    @Test
    public void drawerShowsTheUnreadCounts() throws Exception {
        JsonObject me = backend.login();
        // Both messages are sent with `read` false, so the messages badge must read their count:
        // 2.
        message(backend, me, "欢迎", 1700000000000L, "notice", null);
        message(backend, me, "球场预订", 1700003600000L, "court_isok", null);
        // A copy of the store's first mark, so giving it this user's number leaves the first entry
        // as it was. The copy is appended as a second entry.
        JsonObject mark = backend.server.<JsonArray>data("marks").get(0).getAsJsonObject().deepCopy();
        mark.add("userno", me.get("userno"));
        backend.server.<JsonArray>data("marks").add(mark);
        // Runs the splash, waits for it to finish and answers the main screen's requests.
        MainActivity main = main();
        BGABadgeLinearLayout messages = (BGABadgeLinearLayout) main.findViewById(R.id.llayout_drawer_sysytem_message);
        assertEquals("2", messages.getBadgeViewHelper().getBadgeText());
        assertTrue(((BGABadgeImageView) main.findViewById(R.id.drawer_information)).isShowBadge());
        // Opening the messages list from the drawer must clear that badge.
        tap(messages);
        assertFalse(messages.isShowBadge());
    }

    /**
     * Delivery is checked from both sides: the server's unread count drops to 0, and a second
     * visit still lists both messages from the device.
     */
    @Test
    public void systemMessagesComeFromTheServerAndStayOnTheDevice() throws Exception {
        JsonObject me = backend.login();
        message(backend, me, "欢迎", 1700000000000L, "notice", null);
        message(backend, me, "球场预订", 1700003600000L, "court_isok", "{\"value\": {\"orderno\": \"170000000000002\"}}");
        SystemMessageActivity list = open(main(), R.id.llayout_drawer_sysytem_message, SystemMessageActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.list_my_message);
        assertEquals(2, rows(rows).getCount());
        // Newest first: 1700003600000 is later than 1700000000000, so "球场预订" is row 0 and "欢迎" is
        // row 1.
        assertEquals("球场预订", ((TextView) row(rows, 0).findViewById(R.id.text_my_message_title)).getText().toString());
        assertEquals("欢迎的内容", ((TextView) row(rows, 1).findViewById(R.id.text_my_message_content)).getText().toString());
        // Opening the list marks every server copy of this user's messages as read, so `count`
        // finds none unread.
        assertEquals(0, count(me));
        // Finishing the list before reopening it lets `open` pick up the new SystemMessageActivity
        // as the next started screen.
        list.finish();
        // Delivered once: the next visit lists them from the device.
        SystemMessageActivity again = open(main(), R.id.llayout_drawer_sysytem_message, SystemMessageActivity.class);
        assertEquals(2, rows((ListView) again.findViewById(R.id.list_my_message)).getCount());
    }

    /**
     * A message with options carries an order number; the detail screen shows a look button that
     * passes it on.
     */
    @Test
    public void aMessageOpensItsDetailAndWhatItIsAbout() throws Exception {
        JsonObject me = backend.login();
        message(backend, me, "球场预订", 1700003600000L, "court_isok", "{\"value\": {\"orderno\": \"170000000000002\"}}");
        SystemMessageActivity list = open(main(), R.id.llayout_drawer_sysytem_message, SystemMessageActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.list_my_message);
        // Clicking row 0 starts the detail screen, which `TestBackend.next` then returns.
        rows.performItemClick(row(rows, 0), 0, 0);
        SystemMessageDetailActivity detail = TestBackend.next(SystemMessageDetailActivity.class);
        assertEquals("尊敬用户你有一条球场预订", text(detail, R.id.text_message_detail_title));
        assertEquals("球场预订的内容", text(detail, R.id.text_message_detail_content));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_my_message_look).getVisibility());
        tap(detail.findViewById(R.id.btn_my_message_look));
        // The orderno inside the message's options JSON arrives as the "orderno" extra of the
        // order screen.
        assertEquals("170000000000002", TestBackend.next(MySiteDetailActivity.class).getIntent().getStringExtra("orderno"));
        assertEquals(0, new SystemMessageDbUtil(app()).queryMessageIsRead(me.get("userno").getAsString(), 1).size());
    }

    /**
     * Both messages have options. Row 0 is "活动", because 1700001000000 is later than
     * 1700000000000. Deleting it must leave only "欢迎", on screen and in the device store.
     */
    @Test
    public void deletingOneMessageKeepsTheOthers() throws Exception {
        JsonObject me = backend.login();
        message(backend, me, "欢迎", 1700000000000L, "court_isok", "{\"value\": {\"orderno\": \"170000000000002\"}}");
        message(backend, me, "活动", 1700001000000L, "replenish", "{\"value\": {\"orderno\": \"170000000000005\"}}");
        SystemMessageActivity list = open(main(), R.id.llayout_drawer_sysytem_message, SystemMessageActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.list_my_message);
        // Calls the list's long-click listener directly with the row's view and position 0, which
        // brings up the confirm dialog.
        rows.getOnItemLongClickListener().onItemLongClick(rows, row(rows, 0), 0, 0);
        // `answer` waits 300 ms after the tap, because the dialog's reaction is posted with a
        // delay.
        answer("确定删除吗？", "确认");
        toast("删除成功");
        assertEquals(1, rows(rows).getCount());
        assertEquals("欢迎", new SystemMessageDbUtil(app()).queryMessageAll(me.get("userno").getAsString()).get(0).getTitle());
    }

    /**
     * The same checks for messages without options. Row 0 is "通知", the later of the two.
     */
    @Test
    public void openingOrDeletingOnePlainMessageLeavesTheOthers() throws Exception {
        JsonObject me = backend.login();
        message(backend, me, "欢迎", 1700000000000L, "notice", null);
        message(backend, me, "通知", 1700001000000L, "notice", null);
        SystemMessageActivity list = open(main(), R.id.llayout_drawer_sysytem_message, SystemMessageActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.list_my_message);
        rows.performItemClick(row(rows, 0), 0, 0);
        // Opening one plain message leaves exactly one message in the read query for flag 1.
        assertEquals(1, new SystemMessageDbUtil(app()).queryMessageIsRead(me.get("userno").getAsString(), 1).size());
        rows.getOnItemLongClickListener().onItemLongClick(rows, row(rows, 0), 0, 0);
        answer("确定删除吗？", "确认");
        toast("删除成功");
        assertEquals("欢迎", new SystemMessageDbUtil(app()).queryMessageAll(me.get("userno").getAsString()).get(0).getTitle());
    }

    /**
     * The title bar's right-hand control deletes all messages after a confirmation.
     */
    @Test
    public void clearingRemovesEveryMessage() throws Exception {
        JsonObject me = backend.login();
        message(backend, me, "欢迎", 1700000000000L, "notice", null);
        message(backend, me, "球场预订", 1700003600000L, "court_isok", "{\"value\": {\"orderno\": \"170000000000002\"}}");
        SystemMessageActivity list = open(main(), R.id.llayout_drawer_sysytem_message, SystemMessageActivity.class);
        tap(list.findViewById(R.id.text_right));
        answer("确定删除吗？", "确认");
        assertEquals(0, rows((ListView) list.findViewById(R.id.list_my_message)).getCount());
        // Once the list is empty, the empty-state layout is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.llayout_system_message).getVisibility());
        assertTrue(new SystemMessageDbUtil(app()).queryMessageAll(me.get("userno").getAsString()).isEmpty());
    }

    /**
     * Both switches start on. Turning off one must change only that key in the user's saved push
     * settings, and the push flag as a whole stays "1".
     */
    @Test
    public void noticeSwitchesAreSavedToTheServer() throws Exception {
        JsonObject me = backend.login();
        NewMessageNoticeActivity notice = open(setUp(), R.id.rlayout_setup_message, NewMessageNoticeActivity.class);
        assertTrue(((SwitchView) notice.findViewById(R.id.ckbox_new_message_switch_recive)).isOpened());
        assertTrue(((SwitchView) notice.findViewById(R.id.ckbox_new_message_switch_zambia)).isOpened());
        // Tapping the switch sends the change at once; `tap` waits for the reply that shows the
        // toast.
        tap(notice.findViewById(R.id.ckbox_new_message_switch_zambia));
        toast("关闭成功");
        JsonObject saved = settings(me);
        assertEquals("1", saved.get("ispush").getAsString());
        assertEquals(0, saved.getAsJsonObject("push").get("zan").getAsInt());
        assertEquals(1, saved.getAsJsonObject("push").get("follow").getAsInt());
    }

    /**
     * The quiet hours start at 9 and 21, shown as "早上9点" and "晚上9点".
     */
    @Test
    public void quietHoursAreSavedToTheServer() throws Exception {
        JsonObject me = backend.login();
        AaronLiPatternActivity quiet = open(setUp(), R.id.rlayout_setup_aaronlipattern, AaronLiPatternActivity.class);
        assertEquals("早上9点", text(quiet, R.id.text_aaronlipattern_start_time));
        assertEquals("晚上9点", text(quiet, R.id.text_aaronlipattern_end_time));
        tap(quiet.findViewById(R.id.rlayout_setup_aaronlipattern_end_time));
        // Hour 23 must show as "晚上11点" and be saved as "23:00".
        Service.pickHour(23);
        assertEquals("晚上11点", text(quiet, R.id.text_aaronlipattern_end_time));
        assertEquals("23:00", settings(me).getAsJsonObject("push").get("endTime").getAsString());
        // Switching the quiet hours off keeps the saved start time at "9:00".
        tap(quiet.findViewById(R.id.ckbox_aaronlipattern_switch));
        toast("关闭成功");
        assertEquals("9:00", settings(me).getAsJsonObject("push").get("sartTime").getAsString());
    }

    /**
     * The feedback text and the sender's user number land in the server's "feedback" array, and
     * the form closes after the thank-you toast.
     */
    @Test
    public void feedbackReachesTheServer() throws Exception {
        JsonObject me = backend.login();
        ContanctCustomerActivity contact = open(main(), R.id.drawer_contactcustomer, ContanctCustomerActivity.class);
        FeedBackActivity feedback = open(contact, R.id.llayout_contant_customer_feedback, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.edit_feed_back_content)).setText("希望增加夜场");
        tap(feedback.findViewById(R.id.btn_feed_commit));
        toast("非常感谢您的宝贵意见和建议，我们会及时处理，努力提供给您最优质的服务！");
        assertTrue(feedback.isFinishing());
        JsonObject sent = backend.server.<JsonObject>data("service").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加夜场", sent.get("content").getAsString());
        assertEquals(me.get("userno").getAsString(), sent.get("userno").getAsString());
    }

    /**
     * The number is dialled only after the confirm dialog is answered; the call is checked as the
     * next started intent.
     */
    @Test
    public void serviceLineIsCalledAfterAsking() throws Exception {
        backend.login();
        ContanctCustomerActivity contact = open(main(), R.id.drawer_contactcustomer, ContanctCustomerActivity.class);
        tap(contact.findViewById(R.id.llayout_contanct_cus_call_phone));
        // The dialog's text must match exactly, including the space and the question mark.
        answer("是否拨打：000-00000000 ?", "拨打");
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-00000000", call.getDataString());
    }

    /**
     * The customer-service help page loads a fixed URL into its WebView, and the settings screen
     * opens the help and about screens with their titles.
     */
    @Test
    public void helpPagesOpenFromServiceAndSettings() throws Exception {
        backend.login();
        MainActivity main = main();
        MyMemberAgreementActivity help = open(open(main, R.id.drawer_contactcustomer, ContanctCustomerActivity.class),
                R.id.llayout_contant_customer_help, MyMemberAgreementActivity.class);
        assertEquals("问题和帮助", text(help, R.id.text_title));
        assertEquals("http://www.golfclub.example/Q&A/problem_help.html",
                shadowOf((WebView) help.findViewById(R.id.webview_my_member_agreement)).getLastLoadedUrl());
        SetUpActivity setUp = open(main, R.id.drawer_setup, SetUpActivity.class);
        assertEquals("帮助", text(open(setUp, R.id.rlayout_setup_helper, HelperActivity.class), R.id.text_title));
        assertEquals("关于我们", text(open(setUp, R.id.rlayout_setup_about, FunctionIntroductionActivity.class), R.id.text_title));
    }

    /**
     * No login is needed. Opening the reading tab starts the first page's request, and the second
     * `settle` lets the list fill with its reply.
     */
    @Test
    public void newsIsReadByCategoryPageByPage() throws Exception {
        MainActivity main = main();
        tap(main.findViewById(R.id.rb_reading));
        TabLayout tabs = (TabLayout) main.findViewById(android.R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("资讯", tabs.getTabAt(0).getText().toString());
        assertEquals("开心一刻", tabs.getTabAt(1).getText().toString());
        settle();
        // The list sits in the ViewPager's first page.
        ListView news = (ListView) ((ViewPager) main.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.readinging_lv);
        assertEquals(5, rows(news).getCount());
        assertEquals("春季赛事开赛", ((TextView) row(news, 0).findViewById(R.id.item_reading_title)).getText().toString());
        // The list shows a load-more footer after its rows. With 5 rows, position 5 of the list's
        // adapter is the footer, and tapping it loads one more row. Then position 6 is the footer,
        // and tapping it finds no more data, so the count stays at 6.
        tap(news.getAdapter().getView(5, null, news));
        assertEquals(6, rows(news).getCount());
        assertEquals("高尔夫礼仪", ((TextView) row(news, 5).findViewById(R.id.item_reading_title)).getText().toString());
        tap(news.getAdapter().getView(6, null, news));
        toast(app().getString(R.string.no_more_data));
        assertEquals(6, rows(news).getCount());
        // Row 1 opens the article screen, with its URL and title passed as extras.
        news.performItemClick(row(news, 1), 1, 1);
        WebReadingActivity article = TestBackend.next(WebReadingActivity.class);
        assertEquals("http://news.golfapp.example/golf/5.html", article.getIntent().getStringExtra("Url"));
        assertEquals("悦读", article.getIntent().getStringExtra("title"));
    }

    /**
     * Each section button swaps the fragment in the reader's container; `shown` reads its class.
     */
    @Test
    public void shareReaderShowsEachSection() throws Exception {
        MainActivity main = main();
        ShareReaderActivity reader = open(main, R.id.text_home_share_reader, ShareReaderActivity.class);
        assertEquals("享读", text(reader, R.id.text_title));
        assertEquals(ShareReaderRecommendFragment.class, shown(reader));
        tap(reader.findViewById(R.id.llayout_share_reader_family_management));
        assertEquals(ShareReaderFamilyMarriageFragment.class, shown(reader));
        tap(reader.findViewById(R.id.llayout_share_reader_children_education));
        assertEquals(ShareReaderFinanceFragment.class, shown(reader));
        tap(reader.findViewById(R.id.llayout_share_reader_family_special));
        assertEquals(ShareReaderSpecialFragment.class, shown(reader));
    }

    /**
     * The server offers version 11 with a minimum of 10 before the start's check runs, so the main
     * screen asks to update.
     */
    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        version(11, 10);
        main();
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // A phone's storage root never moves; here each test has its own, while Contants.APKFILEDIR
        // and FileProvider's folders keep the one of the first test that read them.
        ShadowEnvironment.setExternalStorageDirectory(new File(Contants.APKFILEDIR).getParentFile().toPath());
        // FileProvider keeps the folders it has read in the static map `sCache`. Clearing it makes
        // the next content address be built against the storage root set just above.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        // Confirming starts the download and then the install intent.
        answer("有新的版本，是否更新？", "确认");
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer is handed a content:// address it may read, not the file itself; the address
        // is only made for a file in a folder that the manifest's provider shares.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The address's last segment is the file's name in the download folder.
        File apk = new File(Contants.APKFILEDIR, install.getData().getLastPathSegment());
        assertEquals("yazhirenshengGolf.apk", apk.getName());
        try (ZipFile zip = new ZipFile(apk)) {
            // The archive's "version" entry reads 11, the appVersion the server offered.
            assertEquals("11", new java.util.Scanner(zip.getInputStream(zip.getEntry("version")), "UTF-8").next());
        }
    }

    /**
     * The first back press only warns; a second one inside the window closes the main screen.
     */
    @Test
    public void backTwiceLeavesTheApp() throws Exception {
        MainActivity main = main();
        // The clock of the test starts near 0; a user's is long past the 2 s window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // Sent straight to `onKeyDown`, as the key press would arrive.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        toast("再按一次退出App");
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    // ---- the way there and what the server keeps ----

    private SetUpActivity setUp() throws Exception {
        // Opens the main screen and taps the drawer's settings entry.
        return open(main(), R.id.drawer_setup, SetUpActivity.class);
    }

    /**
     * The server keeps each user's settings under their user number, as a string key.
     */
    private JsonObject settings(JsonObject me) {
        return backend.server.<JsonObject>data("service").getAsJsonObject("settings").getAsJsonObject(me.get("userno").getAsString());
    }

    /**
     * Counts this user's messages on the server still marked unread; user numbers are compared as
     * JSON elements.
     */
    private int count(JsonObject me) {
        int n = 0;
        for (com.google.gson.JsonElement m : backend.server.<JsonArray>data("msg")) {
            if (m.getAsJsonObject().get("userno").equals(me.get("userno")) && !m.getAsJsonObject().get("read").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    /**
     * Writes into the server's version data, so it must run before `main()` makes the start screen
     * check it.
     */
    private void version(int app, int min) {
        JsonObject v = backend.server.<JsonObject>data("check").getAsJsonObject("versionData");
        v.addProperty("appVersion", app);
        v.addProperty("minVersion", min);
    }

    /**
     * The class of the fragment now in the reader's container; it throws if the container holds no
     * fragment.
     */
    private static Class<?> shown(ShareReaderActivity reader) {
        return reader.getSupportFragmentManager().findFragmentById(R.id.llayout_share_reader).getClass();
    }
}
