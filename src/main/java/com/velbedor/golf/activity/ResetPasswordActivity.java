/*
 * Lets the user set a new password for a phone number that arrived, together with a verification
 * code, in the launching intent. init shows the number and the title. Tapping confirm runs
 * onClick, which checks the two password fields in order and calls resetPass only when every check
 * passes. resetPass shows a progress indicator and posts the code, the prefixed number and the new
 * password. The response callback turns the server's result code into a message for handler, which
 * shows the outcome, hides the indicator and closes the screen on success, while onDestroy drops
 * pending messages so neither runs after teardown.
 */
package com.velbedor.golf.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ResetPasswordActivity extends BaseActivity {
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.text_reset_affirm)
    Button textResetAffirm;
    @Bind(R.id.text_reset_phone_number)
    TextView textResetPhoneNumber;
    @Bind(R.id.text_reset_new_pass)
    EditText textResetNewPass;
    @Bind(R.id.text_reset_new_pass_again)
    EditText textResetNewPassAgain;

    private Context context;
    private String number;
    private String code;
    private String pass;
    private String newpass;
    private OkHttpClient okHttpClient;
    /**
     * The handler is created in a field initializer with no Looper argument, so it binds to the
     * thread that builds the activity. A what of 1 means the server accepted the reset and 0 means
     * it refused it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showToast(mContext, "重置失败", false);
                    break;
                case 1:
                    ToastUtil.showToast(mContext, "重置成功", false);
                    finish();
                    break;
            }
            // This runs after either case, so the indicator shown by resetPass is hidden whatever
            // the outcome, and any other what value only hides it.
            showHud(false);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message for this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void init() {
        // Both extras are read once here and kept in fields: code is later sent as vcode, and
        // number becomes part of username.
        number = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        textResetPhoneNumber.setText(number);
        textTitle.setText(R.string.reset_password);
    }


    @OnClick({R.id.rllayout_base_back, R.id.text_reset_affirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_reset_affirm:
                // newpass is the value actually sent to the server, and the checks below guarantee
                // it equals pass by then.
                newpass = textResetNewPassAgain.getText().toString();
                pass = textResetNewPass.getText().toString();
                // The checks run in a fixed order and stop at the first failure with its own
                // toast: empty first field, empty second field, mismatch, then length. For
                // example, entering abc12 in both fields passes the first three checks and stops
                // at the length check, since 5 is below 6.
                if (TextUtils.isEmpty(pass)) {
                    ToastUtil.showToast(mContext, getString(R.string.new_pass_is_null), false);
                    return;
                }
                if (TextUtils.isEmpty(newpass)) {
                    ToastUtil.showToast(mContext, getString(R.string.again_new_pass_is_null), false);
                    return;
                }
                if (!pass.equals(newpass)) {
                    ToastUtil.showToast(mContext, getString(R.string.front_and_back_pass_inconformity), false);
                    return;
                }
                // Accepted lengths are 6 to 16 characters inclusive, so a 16-character password
                // passes and a 17-character one fails.
                if (pass.length() < 6) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_too_short), false);
                    return;
                }
                if (pass.length() > 16) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_too_mecism), false);
                    return;
                }
                if (newpass.length() < 6) {
                    ToastUtil.showToast(mContext, getString(R.string.again_pass_is_too_short), false);
                    return;
                }
                if (newpass.length() > 16) {
                    ToastUtil.showToast(mContext, getString(R.string.again_pass_is_too_mecism), false);
                    return;
                }
                resetPass();
                break;
        }
    }

    private void resetPass() {
        // The indicator shown here is hidden again by handler, by onError, or by the null-entity
        // branch of onResponse.
        showHud(true);

        // the username is the phone number prefixed with the 86 country code
        OkHttpUtils.post(Url.NEWLOGINPWD)
                .headers("User-Agent", Contants.Header_value)
                .params("vcode", code)
                .params("username", "86" + number)
                .params("type", "1")
                .params("newpwd", newpass)
                .execute(new AbsCallback<UserDataBean>() {
                    // The body is read as text and parsed into UserDataBean with the Gson instance
                    // from getGson, and that result is what onResponse receives as entity.
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();

                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // On failure the user sees a generic network error, and the indicator is
                        // hidden here directly rather than through handler.
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean entity, Request request, @Nullable Response response) {
                        if (entity != null) {
                            // This local code is the server's result code and shadows the
                            // verification-code field; 0 means success and any other value is
                            // treated as failure.
                            int code = entity.getCode();
                            if (code == 0) {
                                handler.sendEmptyMessage(1);
                            } else {
                                handler.sendEmptyMessage(0);
                            }
                        } else {
                            // A null entity is reported the same way as a network error, with the
                            // indicator hidden directly.
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });
    }
}
