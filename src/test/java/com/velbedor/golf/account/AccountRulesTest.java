/*
 * Drives the account screens under Robolectric against the TestBackend rule by typing into fields,
 * tapping buttons and checking the toast each local check or server refusal shows. Most screens
 * are built directly, with the intent extras a caller would pass, and the backend's stored users
 * and SMS codes are read through Steps afterwards to prove the server record was or was not
 * changed. Tests that need a session first log in through Steps.logIn and wait for that screen to
 * finish. Table-driven tests run every row on one activity, so each row retypes every field before
 * tapping.
 */
package com.velbedor.golf.account;

import static com.velbedor.golf.account.Steps.finished;
import static com.velbedor.golf.account.Steps.sms;
import static com.velbedor.golf.account.Steps.tap;
import static com.velbedor.golf.TestBackend.toast;
import static com.velbedor.golf.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.ForgetpassActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.ModifyPassActivity;
import com.velbedor.golf.activity.ModifyPhoneActivity;
import com.velbedor.golf.activity.RegisterActivity;
import com.velbedor.golf.activity.RegisterNextActivity;
import com.velbedor.golf.activity.ResetPasswordActivity;
import com.velbedor.golf.activity.UserDataActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The input checks of the account screens and the server's refusals they show. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /**
     * JUnit makes a new test instance per method, so every test gets a fresh TestBackend whose
     * server data is read through backend.server.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void logInNeedsBothFieldsAndShowsWhyTheServerRefuses() throws Exception {
        // Built as the drawer's prompt opens it, with the index extra set to 3.
        LoginActivity login = Steps.loginScreen();
        // Both fields empty must be stopped with the empty-field toast.
        type(login, R.id.edt_login_user, "");
        type(login, R.id.edt_login_pwd, "");
        tap(login, R.id.btn_login);
        toast("用户名或者密码为空");
        // A phone with no user record gives name_inexistence; the next submit uses a known phone
        // with a wrong password.
        submit(login, "13800000009", "123456");
        toast(login.getString(R.string.name_inexistence));
        submit(login, "13800000001", "654321");
        toast(login.getString(R.string.eroll_pass_and_eroll_name));
        // registered on another phone; this one's push id is what MainActivity.init reads at start
        Steps.user(backend, "13800000001").addProperty("appToken", "registered-phone");
        // The device id differs from the stored appToken, so the correct password leads to the
        // other-phone dialog instead of a session.
        Contants.DEVICEID = "this-phone";
        submit(login, "13800000001", "123456");
        // A one-element array lets the anonymous Callable hand the found view back, since captured
        // locals must be effectively final.
        final View[] call = new View[1];
        // Polls until a showing dialog holds a TextView reading 拨打; if it is absent, call[0] stays
        // null and waitFor keeps waiting.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // An absent or already dismissed dialog yields an empty list, so the loop finds
                // nothing.
                for (View v : dialog != null && dialog.isShowing() ? views(dialog) : new ArrayList<View>()) {
                    if (v instanceof TextView && "拨打".contentEquals(((TextView) v).getText())) {
                        call[0] = v;
                    }
                }
                return call[0] != null;
            }
        });
        // The screen stays open and no token is stored, so the refused device never gets a
        // session.
        assertFalse(login.isFinishing());
        assertNull(MyApplication.getInstance().Token);
        call[0].performClick();
        // The tap starts an activity whose data is a tel: URI of the number shown.
        assertEquals("tel:000-00000000", shadowOf(login).getNextStartedActivity().getDataString());
    }

    @Test
    public void registeringChecksThePhoneAndTheSmsCode() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.btn_get_msg_code);
        toast(register.getString(R.string.phone_is_null));
        // Ten digits give the format toast; the eleven-digit number typed next passes it.
        type(register, R.id.edt_register_user, "1391234567");
        tap(register, R.id.btn_get_msg_code);
        toast(register.getString(R.string.phone_is_not_accord_with));
        type(register, R.id.edt_register_user, "13912345678");
        // Registering with the code field still empty must be refused before any code is sent.
        tap(register, R.id.btn_register);
        toast(register.getString(R.string.code_is_null));
        tap(register, R.id.btn_get_msg_code);
        toast("验证码发送成功");
        // wrong turns the code the server stored into a different six-digit one, so the server's
        // check, not a local one, refuses it.
        type(register, R.id.edt_register_msg_code, wrong(sms(backend, "13912345678")));
        tap(register, R.id.btn_register);
        toast(register.getString(R.string.error_verification_code));
        assertFalse(register.isFinishing());
    }

    @Test
    public void theSecondRegisterStepChecksPasswordsAndName() throws Exception {
        // The extras name and vcode carry the phone and code that the second step submits with the
        // form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterNextActivity.class);
        intent.putExtra("name", "13912345678");
        intent.putExtra("vcode", "123456");
        RegisterNextActivity next = Robolectric.buildActivity(RegisterNextActivity.class, intent).setup().get();
        // Each row is password, repeat, real name and expected toast; "abc12" (5 characters) is
        // too short, "abc123" (6) passes, and the 17-character one is too long.
        String[][] cases = {
                {"", "", "李雷", next.getString(R.string.pass_is_null)},
                {"abc123", "", "李雷", next.getString(R.string.again_pass_is_null)},
                {"abc123", "abc124", "李雷", next.getString(R.string.front_and_back_pass_inconformity)},
                {"abc123", "abc123", "", next.getString(R.string.name_is_null)},
                {"abc12", "abc12", "李雷", next.getString(R.string.pass_is_too_short)},
                {"abcdefghij1234567", "abcdefghij1234567", "李雷", next.getString(R.string.pass_is_too_mecism)},
                // the code was never sent to this phone, so the server refuses it
                {"abc123", "abc123", "李雷", next.getString(R.string.register_fail)},
        };
        for (String[] c : cases) {
            type(next, R.id.edt_register_next_pass, c[0]);
            type(next, R.id.edt_register_next_again_pass, c[1]);
            type(next, R.id.edt_register_next_again_truename, c[2]);
            tap(next, R.id.btn_ragister_next_commit);
            toast(c[3]);
        }
        // After all rows, no user record exists for the phone, so none of the refusals created an
        // account.
        assertNull(Steps.user(backend, "13912345678"));
    }

    @Test
    public void forgottenPasswordChecksThePhoneAndTheCode() throws Exception {
        ForgetpassActivity forget = Robolectric.buildActivity(ForgetpassActivity.class).setup().get();
        tap(forget, R.id.activity_forgetpass_get_verification_code);
        toast(forget.getString(R.string.phone_is_null));
        type(forget, R.id.activity_forgetpass_number, "13800000001");
        // A phone with no code gives paa_and_phone_is_null rather than a code error.
        tap(forget, R.id.activity_forgetpass_login_bn);
        toast(forget.getString(R.string.paa_and_phone_is_null));
        tap(forget, R.id.activity_forgetpass_get_verification_code);
        toast("验证码发送成功");
        // The code field gets one that differs from the code sent, so the server answers
        // error_verification_code.
        type(forget, R.id.activity_forgetpass_yan_number, wrong(sms(backend, "13800000001")));
        tap(forget, R.id.activity_forgetpass_login_bn);
        toast(forget.getString(R.string.error_verification_code));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void resettingChecksTheNewPasswordAndTheCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class);
        intent.putExtra("phone", "13800000001");
        intent.putExtra("code", "123456");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // Each row is new password, repeat and expected toast; the last row is valid locally and
        // refused by the server.
        String[][] cases = {
                {"", "", reset.getString(R.string.new_pass_is_null)},
                {"654321", "", reset.getString(R.string.again_new_pass_is_null)},
                {"654321", "654320", reset.getString(R.string.front_and_back_pass_inconformity)},
                {"65432", "65432", reset.getString(R.string.pass_is_too_short)},
                {"abcdefghij1234567", "abcdefghij1234567", reset.getString(R.string.pass_is_too_mecism)},
                // no reset code was sent to this phone
                {"654321", "654321", "重置失败"},
        };
        for (String[] c : cases) {
            type(reset, R.id.text_reset_new_pass, c[0]);
            type(reset, R.id.text_reset_new_pass_again, c[1]);
            tap(reset, R.id.text_reset_affirm);
            toast(c[2]);
        }
        // The stored password is still the seed's 123456, so no row reached a successful reset.
        assertEquals("123456", Steps.user(backend, "13800000001").get("password").getAsString());
    }

    @Test
    public void changingThePasswordChecksTheFieldsAndTheOldPassword() throws Exception {
        // Waits for the log-in screen to finish so the session exists before the form opens.
        finished(Steps.logIn("13800000001", "123456"));
        ModifyPassActivity modify = Robolectric.buildActivity(ModifyPassActivity.class).setup().get();
        // Rows are old, new, repeat and toast; the third row expects a literal text, and both the
        // old-password and new-password length rules map to pass_is_too_short.
        String[][] cases = {
                {"", "", "", modify.getString(R.string.pass_is_null)},
                {"123456", "", "", modify.getString(R.string.again_pass_is_null)},
                {"123456", "654321", "", "再次新密码为空"},
                {"123456", "654321", "654320", modify.getString(R.string.front_and_back_pass_inconformity)},
                {"12345", "654321", "654321", modify.getString(R.string.pass_is_too_short)},
                {"123456", "65432", "65432", modify.getString(R.string.pass_is_too_short)},
                {"123456", "abcdefghij1234567", "abcdefghij1234567", modify.getString(R.string.pass_is_too_mecism)},
                {"123450", "654321", "654321", modify.getString(R.string.old_pass_error)},
        };
        for (String[] c : cases) {
            type(modify, R.id.edt_modify_pass_old_pass, c[0]);
            type(modify, R.id.edt_modify_pass_new_pass, c[1]);
            type(modify, R.id.edt_modify_pass_new_pass_dou, c[2]);
            tap(modify, R.id.btn_modify_pass_commit);
            toast(c[3]);
        }
        // Even the last row, valid in form but with a wrong old password, left the stored password
        // unchanged.
        assertEquals("123456", Steps.user(backend, "13800000001").get("password").getAsString());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void anExpiredLogInAsksToLogInAgainThenRetries() throws Exception {
        finished(Steps.logIn("13800000001", "123456"));
        // Overwriting the session token makes the server refuse the next request as expired.
        MyApplication.getInstance().Token = "expired";
        ModifyPassActivity modify = Robolectric.buildActivity(ModifyPassActivity.class).setup().get();
        type(modify, R.id.edt_modify_pass_old_pass, "123456");
        type(modify, R.id.edt_modify_pass_new_pass, "654321");
        type(modify, R.id.edt_modify_pass_new_pass_dou, "654321");
        tap(modify, R.id.btn_modify_pass_commit);
        toast(modify.getString(R.string.restart_login));
        // The screen starts LoginActivity for a result after the restart_login toast.
        ShadowActivity.IntentForResult again = shadowOf(modify).getNextStartedActivityForResult();
        // The log-in screen is built from the exact intent started, and only the password is typed
        // into it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, again.intent).setup().get();
        type(login, R.id.edt_login_pwd, "123456");
        tap(login, R.id.btn_login);
        finished(login);
        // Result code 9 is what the log-in screen returns after a successful log-in started this
        // way.
        assertEquals(9, shadowOf(login).getResultCode());
        // Handing the result back lets the form retry its pending request, after which it
        // finishes.
        shadowOf(modify).receiveResult(again.intent, 9, null);
        finished(modify);
        // The retried request went through, so the new password is stored.
        assertEquals("654321", Steps.user(backend, "13800000001").get("password").getAsString());
    }

    @Test
    public void bindingAPhoneChecksTheFieldsThePasswordAndTheCode() throws Exception {
        Steps.start(); // the start loads the server's error list
        finished(Steps.logIn("13800000001", "123456"));
        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        // Rows are password, new phone, code and toast; the last row has every field filled but a
        // code never sent, so the server refuses it.
        String[][] cases = {
                {"", "", "", "原始密码为空"},
                {"123456", "", "", "新手机号为空"},
                {"123456", "13700000002", "", "验证码为空"},
                {"123456", "13700000002", "000000", "修改失败"},
        };
        for (String[] c : cases) {
            type(modify, R.id.edt_modify_phone_pass, c[0]);
            type(modify, R.id.edt_modify_phone_phone, c[1]);
            type(modify, R.id.modify_phone_verification_code, c[2]);
            tap(modify, R.id.btn_modify_phone_commit);
            toast(c[3]);
        }
        // a code goes out only with the right password: the server's error list names the refusal
        type(modify, R.id.edt_modify_phone_pass, "123450");
        // Asking for a code with a wrong password must fail before any SMS goes out.
        tap(modify, R.id.text_modify_msg_code);
        toast("密码错误");
        // No SMS record exists for the new phone, and the user's mobile keeps its 86 prefix
        // unchanged.
        assertFalse(backend.server.<JsonObject>data("account").getAsJsonObject("sms").has("13700000002"));
        assertEquals("8613800000001", Steps.user(backend, "13800000001").get("mobile").getAsString());
    }

    @Test
    public void aCodeCountdownEndsOnTheButtonItStartedOn() throws Exception {
        finished(Steps.logIn("13800000001", "123456"));
        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        // The password is right, so this code request succeeds and starts the button's countdown.
        type(modify, R.id.edt_modify_phone_pass, "123456");
        type(modify, R.id.edt_modify_phone_phone, "13700000002");
        tap(modify, R.id.text_modify_msg_code);
        toast("验证码发送成功");
        // a second countdown starts on another screen while the first one runs
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edt_register_user, "13912345678");
        tap(register, R.id.btn_get_msg_code);
        toast("验证码发送成功");
        // Advances the main looper's clock 61 seconds so every scheduled countdown tick of both
        // screens runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The first screen's button ends enabled and reading 重新发送, proving the second countdown
        // did not take it over.
        assertTrue(modify.findViewById(R.id.text_modify_msg_code).isEnabled());
        assertEquals("重新发送", Steps.text(modify, R.id.text_modify_msg_code));
    }

    @Test
    public void theProfileFormNeedsNicknameHandicapAndRealName() throws Exception {
        // An empty nickname on the server makes the log-in lead to the profile form, which
        // TestBackend.next then expects.
        Steps.user(backend, "13800000001").addProperty("nickname", "");
        finished(Steps.logIn("13800000001", "123456"));
        UserDataActivity form = TestBackend.next(UserDataActivity.class);
        type(form, R.id.edit_userdata_name, "");
        tap(form, R.id.text_right);
        toast("昵称不能为空");
        type(form, R.id.edit_userdata_name, "小王");
        type(form, R.id.edit_userdata_almost, "");
        tap(form, R.id.text_right);
        toast("差点不能为空");
        type(form, R.id.edit_userdata_almost, "18");
        type(form, R.id.edit_userdata_myname, "");
        tap(form, R.id.text_right);
        toast("姓名不能为空");
        // Seven characters raise no toast while typing; the eight-character name on the next line
        // raises the length toast without any tap.
        type(form, R.id.edit_userdata_name, "高尔夫球友小王");
        assertNull(ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_userdata_name, "高尔夫球友小王吧");
        toast(form.getString(R.string.nickname_can_only_input_seven_characters));
        assertFalse(form.isFinishing());
        // No refusal saved the form, so the server's nickname is still empty.
        assertEquals("", Steps.user(backend, "13800000001").get("nickname").getAsString());
    }

    @Test
    public void theDrawerDropsALogInTheServerNoLongerKnows() throws Exception {
        // Seeds a stored token and user number as a previous log-in would leave them, though the
        // server knows no such token.
        SPUtil.put(RuntimeEnvironment.getApplication(), "token", "forgotten");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userno", 10001);
        Steps.start();
        // The start's drawer check must clear the in-memory token once the server rejects it.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.getInstance().Token == null;
            }
        });
        // The stored token is also reset to an empty string, so the next start does not reuse it.
        assertEquals("", SPUtil.get(RuntimeEnvironment.getApplication(), "token", ""));
    }

    /**
     * Retypes both fields on every call, so earlier values never carry over between attempts.
     */
    private static void submit(LoginActivity login, String phone, String password) {
        type(login, R.id.edt_login_user, phone);
        type(login, R.id.edt_login_pwd, password);
        tap(login, R.id.btn_login);
    }

    /** A code of the same length that is not the one sent. */
    private static String wrong(String code) {
        // Parses the code, adds 1 and wraps at a million, keeping six digits: "123456" gives
        // "123457", "999999" gives "000000"; a non-numeric code makes parseInt throw.
        return String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);
    }

    /**
     * Collects the dialog's whole view tree, each parent before its children, through Steps.all.
     */
    private static List<View> views(Dialog dialog) {
        List<View> views = new ArrayList<>();
        Steps.all(dialog.getWindow().getDecorView(), views);
        return views;
    }
}
