/*
 * Runs the account and profile screens against the Backend server of the TestBackend rule. The
 * Steps helpers tap, type, pick and read views, and TestBackend.next opens each screen the app
 * starts. Each test then checks the server's state through backend.server.userOf and Steps.user,
 * and the app's state through MyApplication.Token and SPUtil. The private helpers reach screens
 * part-way along a path: the started app with a filled drawer, the profile form, account and
 * safety, and the second step of registering.
 */
package com.velbedor.golf.account;

import static com.velbedor.golf.account.Steps.finished;
import static com.velbedor.golf.account.Steps.pick;
import static com.velbedor.golf.account.Steps.sms;
import static com.velbedor.golf.account.Steps.tap;
import static com.velbedor.golf.account.Steps.text;
import static com.velbedor.golf.TestBackend.toast;
import static com.velbedor.golf.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AccountAndSafeActivity;
import com.velbedor.golf.activity.ForgetpassActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.ModifyPassActivity;
import com.velbedor.golf.activity.ModifyPhoneActivity;
import com.velbedor.golf.activity.MyInvitationCodeActivity;
import com.velbedor.golf.activity.MyMemberAgreementActivity;
import com.velbedor.golf.activity.RegisterActivity;
import com.velbedor.golf.activity.RegisterNextActivity;
import com.velbedor.golf.activity.ResetPasswordActivity;
import com.velbedor.golf.activity.SetUpActivity;
import com.velbedor.golf.activity.UserDataActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.utils.SPUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

/** One test a job of the account and profile screens, each reached as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void logInFromTheDrawersPrompt() throws Exception {
        MainActivity main = Steps.start();
        tap(main, R.id.m_img_head);
        // No one is logged in yet, so tapping the head picture shows the restart_login toast and
        // starts LoginActivity.
        assertEquals(main.getString(R.string.restart_login), ShadowToast.getTextOfLatestToast());
        LoginActivity login = TestBackend.next(LoginActivity.class);
        type(login, R.id.edt_login_user, "13800000001");
        type(login, R.id.edt_login_pwd, "123456");
        tap(login, R.id.btn_login);
        finished(login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The login screen returns result code 200 to the screen that started it.
        assertEquals(200, shadowOf(login).getResultCode());
        String token = MyApplication.getInstance().Token;
        // On the server the app's token maps to user 10001, the account for 13800000001.
        assertEquals(10001, backend.server.userOf(token).get("userno").getAsInt());
        assertEquals(token, SPUtil.get(login, "token", ""));
        // Only the token is kept in the preferences; the password is not saved.
        assertEquals("", SPUtil.get(login, "password", ""));
    }

    @Test
    public void drawerShowsOwnProfile() throws Exception {
        finished(Steps.logIn("13800000011", "123456"));
        MainActivity main = drawer();
        // These texts come from the server's data for 13800000011, and its zero points show as
        // 积分：0.
        assertEquals("老李打球", text(main, R.id.text_drawer_name));
        assertEquals("金卡会员", text(main, R.id.text_drawer_grade));
        assertEquals("积分：0", text(main, R.id.text_drawer_integral));
    }

    @Test
    public void registerWithAnSmsCodeThenCompleteTheProfile() throws Exception {
        LoginActivity login = Steps.loginScreen();
        tap(login, R.id.text_login_register);
        RegisterActivity register = TestBackend.next(RegisterActivity.class);
        type(register, R.id.edt_register_user, "13912345678");
        tap(register, R.id.btn_get_msg_code);
        // toast runs the main looper until the reply to the code request has been shown, so the
        // code is typed only once the request has been answered.
        toast("验证码发送成功");
        type(register, R.id.edt_register_msg_code, sms(backend, "13912345678"));
        tap(register, R.id.btn_register);
        finished(register);
        RegisterNextActivity next = TestBackend.next(RegisterNextActivity.class);
        type(next, R.id.edt_register_next_pass, "abc123");
        type(next, R.id.edt_register_next_again_pass, "abc123");
        type(next, R.id.edt_register_next_again_truename, "李雷");
        tap(next, R.id.btn_ragister_next_commit);
        finished(next);
        UserDataActivity form = TestBackend.next(UserDataActivity.class);
        // The true name typed on the second step arrives prefilled in the form's real-name field.
        assertEquals("李雷", text(form, R.id.edit_userdata_myname));
        type(form, R.id.edit_userdata_name, "雷雷");
        type(form, R.id.edit_userdata_almost, "20");
        tap(form, R.id.text_right);
        finished(form);
        // Saving the profile also logs the new user in.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = Steps.user(backend, "13912345678");
        assertEquals("雷雷", user.get("nickname").getAsString());
        assertEquals("abc123", user.get("password").getAsString());
        // assertEquals compares JsonObjects by content, so the server's user for the app's token
        // must match the registered user field by field.
        assertEquals(user, backend.server.userOf(MyApplication.getInstance().Token));
        assertEquals(MyApplication.getInstance().Token, SPUtil.get(form, "token", ""));
        assertEquals("", SPUtil.get(form, "password", ""));
    }

    @Test
    public void scanAnInvitationCodeWhileRegistering() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // registerNext builds the second step directly, with the extras the first step would pass,
        // so no SMS round trip is needed.
        RegisterNextActivity next = registerNext();
        tap(next, R.id.llayout_register_qr);
        // Tapping the QR row starts CaptureActivity for a result; no scan runs, and the test feeds
        // back result_type 1 with the code as the scanner's reply.
        ShadowActivity.IntentForResult scan = shadowOf(next).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(next).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "GW10001"));
        // The returned code string lands in the invitation code field.
        assertEquals("GW10001", text(next, R.id.edt_register_next_Invitation_code));
    }

    @Test
    public void readTheServiceAgreementWhileRegistering() {
        tap(registerNext(), R.id.text_register_service);
        assertEquals("软件协议", text(TestBackend.next(MyMemberAgreementActivity.class), R.id.text_title));
    }

    @Test
    public void logInWithAnUnfinishedProfileOpensTheProfileForm() throws Exception {
        // The user's nickname is emptied on the server, so the login reply carries an unfinished
        // profile.
        Steps.user(backend, "13800000001").addProperty("nickname", "");
        LoginActivity login = Steps.logIn("13800000001", "123456");
        finished(login);
        assertEquals(login.getString(R.string.In_order_to_better_serve_you_please_improve_the_information),
                ShadowToast.getTextOfLatestToast());
        UserDataActivity form = TestBackend.next(UserDataActivity.class);
        assertEquals("王明", text(form, R.id.edit_userdata_myname));
        // The form's back control is hidden, so a user with an unfinished profile cannot leave the
        // form that way.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.rllayout_base_back).getVisibility());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        LoginActivity login = Steps.loginScreen();
        tap(login, R.id.text_forget_pwd);
        ForgetpassActivity forget = TestBackend.next(ForgetpassActivity.class);
        type(forget, R.id.activity_forgetpass_number, "13800000001");
        tap(forget, R.id.activity_forgetpass_get_verification_code);
        toast("验证码发送成功");
        type(forget, R.id.activity_forgetpass_yan_number, sms(backend, "13800000001"));
        tap(forget, R.id.activity_forgetpass_login_bn);
        finished(forget);
        ResetPasswordActivity reset = TestBackend.next(ResetPasswordActivity.class);
        // The reset screen receives the phone number from the step before it.
        assertEquals("13800000001", text(reset, R.id.text_reset_phone_number));
        type(reset, R.id.text_reset_new_pass, "654321");
        type(reset, R.id.text_reset_new_pass_again, "654321");
        tap(reset, R.id.text_reset_affirm);
        finished(reset);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", Steps.user(backend, "13800000001").get("password").getAsString());
    }

    @Test
    public void changePasswordThenLogInAgain() throws Exception {
        finished(Steps.logIn("13800000001", "123456"));
        AccountAndSafeActivity account = accountAndSafe();
        // The account screen shows the mobile number with 86 in front, as the server stores it.
        assertEquals("8613800000001", text(account, R.id.text_accountandsafe_phone));
        tap(account, R.id.rlayout_accountandsafe_modify_pass);
        ModifyPassActivity modify = TestBackend.next(ModifyPassActivity.class);
        type(modify, R.id.edt_modify_pass_old_pass, "123456");
        type(modify, R.id.edt_modify_pass_new_pass, "654321");
        type(modify, R.id.edt_modify_pass_new_pass_dou, "654321");
        tap(modify, R.id.btn_modify_pass_commit);
        finished(modify);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", Steps.user(backend, "13800000001").get("password").getAsString());
        // After a password change the app clears its token and closes the account screen. It then
        // opens login with the password field empty.
        assertNull(MyApplication.getInstance().Token);
        assertTrue(account.isFinishing());
        LoginActivity login = TestBackend.next(LoginActivity.class);
        assertEquals("", text(login, R.id.edt_login_pwd));
    }

    @Test
    public void bindANewPhoneWithAnSmsCode() throws Exception {
        finished(Steps.logIn("13800000001", "123456"));
        AccountAndSafeActivity account = accountAndSafe();
        tap(account, R.id.rlayout_accountandsafe_phone);
        ModifyPhoneActivity modify = TestBackend.next(ModifyPhoneActivity.class);
        assertEquals("8613800000001", text(modify, R.id.text_modify_phone_old_phone));
        type(modify, R.id.edt_modify_phone_pass, "123456");
        type(modify, R.id.edt_modify_phone_phone, "13700000002");
        tap(modify, R.id.text_modify_msg_code);
        toast("验证码发送成功");
        type(modify, R.id.modify_phone_verification_code, sms(backend, "13700000002"));
        tap(modify, R.id.btn_modify_phone_commit);
        finished(modify);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server's mobile for the logged-in user becomes the new number with 86 in front.
        assertEquals("8613700000002", backend.server.userOf(MyApplication.getInstance().Token).get("mobile").getAsString());
    }

    @Test
    public void editTheProfileFromTheDrawer() throws Exception {
        // backend.login puts a fresh user's token into the app and its preferences without the
        // login screen. That user starts with no address, the man option checked and age 0.
        JsonObject me = backend.login();
        MainActivity main = drawer();
        UserDataActivity form = profileForm(main);
        // An empty province and city show as two spaces, the same separator as in 广东省  广州市 below.
        assertEquals("  ", text(form, R.id.text_userdata_adress));
        assertTrue(((RadioButton) form.findViewById(R.id.radio_sex_man)).isChecked());
        assertEquals("0岁", text(form, R.id.edit_userdata_age));
        type(form, R.id.edit_userdata_name, "老王");
        type(form, R.id.edit_userdata_myname, "王大明");
        type(form, R.id.edit_userdata_sign, "一杆进洞");
        type(form, R.id.edit_userdata_almost, "12");
        tap(form, R.id.radio_sex_woman);
        tap(form, R.id.edit_userdata_age);
        Calendar born = Calendar.getInstance();
        // 38 years and 9 months back, that is 465 months, is more than 38 and less than 39 years
        // whatever the day, so the age always reads 38.
        born.add(Calendar.MONTH, -(38 * 12 + 9));
        // Calendar months count from 0, so one is added to give the picker its month.
        pick(born.get(Calendar.YEAR), born.get(Calendar.MONTH) + 1, born.get(Calendar.DAY_OF_MONTH));
        assertEquals("38岁", text(form, R.id.edit_userdata_age));
        tap(form, R.id.text_userdata_adress);
        // Province 广东省 with city index 0 shows as 广州市.
        pick("广东省", 0);
        assertEquals("广东省  广州市", text(form, R.id.text_userdata_adress));
        tap(form, R.id.text_userdata_golf_age);
        // Index 4 shows 5年, so the golf age list starts at 1 year.
        pick(4);
        assertEquals("5年", text(form, R.id.text_userdata_golf_age));
        tap(form, R.id.text_right);
        finished(form);
        assertEquals(form.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        JsonObject user = backend.server.userOf(me.get("token").getAsString());
        assertEquals("老王", user.get("nickname").getAsString());
        assertEquals("王大明", user.get("truename").getAsString());
        assertEquals("一杆进洞", user.get("sign").getAsString());
        // Choosing the woman option is stored as gender 0.
        assertEquals(0, user.get("gender").getAsInt());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(born.getTime()), user.get("birthday").getAsString());
        assertEquals("广州市", user.get("city").getAsString());
        assertEquals(12, user.get("golfAlmost").getAsInt());
        // The golf age is stored as a date, and 5 years is sent as a date whose year is the
        // current year minus 5.
        assertTrue(user.get("golfAge").getAsString().startsWith((Calendar.getInstance().get(Calendar.YEAR) - 5) + "-"));
        // The drawer name changes only after the form has closed, so the test waits for it.
        waitForText(main, R.id.text_drawer_name, "老王");
        // Reopening the form loads the profile again, and the stored birthday gives back 38.
        assertEquals("38岁", text(profileForm(main), R.id.edit_userdata_age));
    }

    @Test
    public void changeTheAvatarFromTheAlbum() throws Exception {
        JsonObject me = backend.login();
        UserDataActivity form = profileForm(drawer());
        tap(form, R.id.llayout_userdata);
        // The photo choices open in a PopupWindow, and the 从相册选择 entry is found and clicked by its
        // text.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (View v : all(pop.getContentView())) {
            if (v instanceof TextView && "从相册选择".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        // Returning an image URI from the album makes the form start a crop for a result, which
        // comes back as a 340 by 340 bitmap under data.
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(340, 340, Bitmap.Config.ARGB_8888)));
        final JsonObject uploads = backend.server.data("uploads");
        // The upload is answered off the main thread, so the looper runs until the server's
        // uploads map has exactly one entry.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return uploads.size() == 1;
            }
        });
        // This idle lets the upload's reply run on the main looper before the form is saved.
        shadowOf(Looper.getMainLooper()).idle();
        type(form, R.id.edit_userdata_almost, "12");
        tap(form, R.id.text_right);
        finished(form);
        String name = uploads.keySet().iterator().next();
        // The user's avatar on the server ends with the uploaded file's name, which shows the save
        // sent the new upload's address.
        assertTrue(backend.server.userOf(me.get("token").getAsString()).get("avatar").getAsString().endsWith("/" + name));
    }

    @Test
    public void aProfileSubmitThatCannotReachTheServerIsNotTakenForDone() throws Exception {
        backend.login();
        MainActivity main = drawer();
        UserDataActivity first = profileForm(main);
        type(first, R.id.edit_userdata_almost, "12");
        tap(first, R.id.text_right);
        finished(first);
        UserDataActivity form = profileForm(main);
        // The first save ran against a live server, so stopping it now makes only the second save
        // fail.
        backend.server.stop();
        type(form, R.id.edit_userdata_almost, "10");
        tap(form, R.id.text_right);
        toast(form.getString(R.string.net_error));
        // A failed save shows the net_error toast and leaves the form open.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void seeMyInvitationCodeInTheSettings() throws Exception {
        finished(Steps.logIn("13800000012", "123456"));
        tap(drawer(), R.id.drawer_setup);
        SetUpActivity setup = TestBackend.next(SetUpActivity.class);
        tap(setup, R.id.rlayout_setup_invitation);
        MyInvitationCodeActivity code = TestBackend.next(MyInvitationCodeActivity.class);
        // Account 13800000012 shows the invitation code GW10012 from the server's data.
        assertEquals("GW10012", text(code, R.id.text_invitation_qr_name));
        // The QR picture has been set on the image view.
        assertNotNull(((ImageView) code.findViewById(R.id.img_invitation_qr)).getDrawable());
    }

    @Test
    public void logOutFromTheSettings() throws Exception {
        JsonObject me = backend.login();
        tap(drawer(), R.id.drawer_setup);
        final SetUpActivity setup = TestBackend.next(SetUpActivity.class);
        tap(setup, R.id.text_setup_loginout);
        finished(setup);
        // Logging out also ends the token on the server, since userOf no longer finds a user for
        // it.
        assertNull(backend.server.userOf(me.get("token").getAsString()));
        assertNull(MyApplication.getInstance().Token);
        assertEquals("", SPUtil.get(setup, "token", ""));
        // The login screen is started with a type extra of 1; the default of -1 would mean no
        // extra was passed.
        assertEquals(1, TestBackend.next(LoginActivity.class).getIntent().getIntExtra("type", -1));
    }

    /** The second step of registering, as the first opens it once the code is right. */
    private static RegisterNextActivity registerNext() {
        // The extras hold the phone number and the code, as the first step would pass them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterNextActivity.class);
        intent.putExtra("name", "13912345678");
        intent.putExtra("vcode", "123456");
        return Robolectric.buildActivity(RegisterNextActivity.class, intent).setup().get();
    }

    /** The app started with a user logged in, once the drawer shows the profile. */
    private MainActivity drawer() throws Exception {
        final MainActivity main = Steps.start();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A non-empty name means the profile reply has reached the drawer.
                return text(main, R.id.text_drawer_name).length() > 0;
            }
        });
        return main;
    }

    /** The drawer's 编辑资料, which loads the profile and opens the form with it. */
    private static UserDataActivity profileForm(MainActivity main) throws Exception {
        // The tap first loads the profile and only then starts the form, so the looper runs until
        // a started screen is queued. The peek leaves that screen in place for next.
        tap(main, R.id.edit_data);
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        return TestBackend.next(UserDataActivity.class);
    }

    /** 设置 → 帐号与安全, as the drawer opens the settings. */
    private static AccountAndSafeActivity accountAndSafe() {
        // The settings screen is built directly here instead of by tapping the drawer.
        SetUpActivity setup = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        tap(setup, R.id.rlayout_setup_account);
        return TestBackend.next(AccountAndSafeActivity.class);
    }

    private static void waitForText(final Activity a, final int id, final String text) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(a, id));
            }
        });
    }

    private static java.util.List<View> all(View root) {
        java.util.List<View> views = new java.util.ArrayList<>();
        // Steps.all fills the list with the views under root, which lets the popup's entries be
        // searched by their text.
        Steps.all(root, views);
        return views;
    }
}
