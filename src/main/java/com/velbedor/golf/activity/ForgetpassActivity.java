/*
 * Runs the forgot-password screen: the user enters a phone number, requests an SMS verification
 * code, then submits the code for checking before moving on to ResetPasswordActivity. A tap on the
 * code link calls getcode, whose callback stores the server's result code and posts message 1 to
 * handler. On the main thread, handler then starts a 60-second countdown on the link, moves focus
 * to the code field and shows a success or failure toast. A tap on the submit button runs
 * verifyCode, which on a zero result code passes the phone and code to the reset screen and closes
 * this one. onDestroy cancels the countdown, drops pending handler messages and unbinds the views.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.bean.VerificationCodeBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.CountDownUtil;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.edittext.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description：忘记密码页面
 */

public class ForgetpassActivity extends BaseActivity {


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
    @Bind(R.id.activity_forgetpass_number)
    ClearEditText activityForgetpassNumber;
    @Bind(R.id.activity_forgetpass_yan_number)
    ClearEditText activityForgetpassYanNumber;
    @Bind(R.id.activity_forgetpass_get_verification_code)
    TextView activityForgetpassGetVerificationCode;
    @Bind(R.id.activity_forgetpass_login_bn)
    Button activityForgetpassLoginBn;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    /**
     * Trimmed phone number captured on the get-code tap and read by getcode. verifyCode reads the
     * field text again instead of using this value.
     */
    private String number;
    /**
     * Result code from the last get-code response. It is written in the network callback and read
     * in handler case 1, where 0 means the code was sent.
     */
    private int code;
    private String msgName;
    private CountDownTimer countDownTimer;
    /**
     * Set to 1 only when handler case 1 creates countDownTimer. While it is still 0 the timer
     * field is null, so onDestroy uses this flag to decide whether there is a timer to cancel.
     */
    private int count;
    private String registerUser;
    private String registerMsgCode;
    /**
     * Progress HUD created anew on each get-code tap and dismissed at the end of every handled
     * message.
     */
    private KProgressHUD hub;
    DBUtils dbUtils;
    private OkHttpClient okHttpClient;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forgetpass;
    }

    @Override
    protected void init() {
        // The database helper is passed to Utils.TackleErrorResponse in both request error paths.
        dbUtils = DBUtils.getInstance(mContext);
        textTitle.setText(R.string.forget_pass);

    }


    private CountDownTimer countDownTimer1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer is only assigned after a get-code response arrives. Without this check,
        // cancel would hit null when the screen closes before any code was requested.
        if (count == 1) {
            countDownTimer.cancel();
        }
        // Pending messages are removed before unbinding, so that handleMessage cannot run on views
        // that ButterKnife.unbind is about to null.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    /**
     * Created on the thread that builds the activity, so the network callback can hand UI work
     * over by message number. Message 0 shows msgName as a toast; message 1 starts the resend
     * countdown and reports the send result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showToast(mContext, msgName, false);
                    break;
                case 1:
                    count = 1;
                    // Counts down 60000 ms in 1000 ms ticks on the get-code link. The countdown
                    // starts whether or not code is 0.
                    countDownTimer = CountDownUtil.getInteance().
                            StartTime(activityForgetpassGetVerificationCode, 60000, 1000)
                            .start();
                    activityForgetpassYanNumber.requestFocus();

                    if (code == 0) {
                        ToastUtil.showToast(mContext, "验证码发送成功", false);
                        //发送成功
                    } else {
                        ToastUtil.showToast(mContext, "验证码发送失败", false);
                    }
                    showHud(false);
                    break;
            }
            // Runs after either case, so hub must already exist; it is created in onClick before
            // getcode is called.
            hub.dismiss();
        }
    };


    /**
     * 获取验证码
     */
    private void getcode() {
        showHud(true);
        // Concatenating the int 86 with the string produces a prefixed number, for example 86 +
        // "12345" becomes "8612345". The prefix is also sent on its own as the prefix parameter.
        OkHttpUtils.post(Url.VCODE)
                .params("mobile", 86 + number)
                .params("servicetype", "rlpwd")
                .params("type", "1")
                .params("prefix", "86")
                .headers("User-Agent", Contants.Header_value)

                .execute(new AbsCallback<VerificationCodeBean>() {
                    @Override
                    public VerificationCodeBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();

                        // A body that Gson maps to null reaches onResponse as a null bean, which
                        // is then reported as a network error.
                        return getGson().fromJson(data, VerificationCodeBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        // Handling of the failed response is passed to Utils along with the
                        // database helper and the activity's Gson.
                        Utils.TackleErrorResponse(mContext, response,dbUtils,getGson());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, VerificationCodeBean verificationCodeBean, Request request, @Nullable Response response) {
                        // Views are null once onDestroy has unbound them; the screen is gone.
                        if (activityForgetpassGetVerificationCode == null) {
                            return;
                        }
                        // Only the code is stored here. The countdown and the toast run in handler
                        // case 1, so they go through the main-thread message queue.
                        if (verificationCodeBean != null) {
                            code = verificationCodeBean.getCode();
                            handler.sendEmptyMessage(1);

                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);

                        }
                    }
                });
    }

    /**
     * Bound to the back row only; finishing the activity leads to the cleanup in onDestroy.
     */
    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    /**
     * 请求服务器验证验证码
     */
    private void verifyCode() {
        // Both fields are read again at request time, so any edits made after onClick's validation
        // are what get sent.
        showHud(true);
        //用户名
        registerUser = activityForgetpassNumber.getText().toString().trim();
        //验证码
        registerMsgCode = activityForgetpassYanNumber.getText().toString().trim();

        // Uses the same 86 prefixing as getcode, but servicetype comes from Contants instead of a
        // literal.
        OkHttpUtils.post("https://api.golf-app.example/golf/sms/verifyVcode")
                .headers("User-Agent", Contants.Header_value)
                .params("mobile", 86 + registerUser)
                .params("servicetype", Contants.FORGETPASSRLPWD)
                .params("vcode", registerMsgCode)
                .params("prefix", "86")
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();

                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        Utils.TackleErrorResponse(mContext, response,dbUtils,getGson());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        if (userDataBean != null) {
                            // This local code shadows the field set by getcode, so the stored
                            // get-code result is left untouched.
                            int code = userDataBean.getCode();
                            if (code == 0) {
                                // The code sent to the reset screen is re-read from the field and
                                // trimmed, while the phone extra is passed untrimmed.
                                String registerMsgCode = activityForgetpassYanNumber.getText().toString().trim();
                                Intent intent = new Intent(mContext, ResetPasswordActivity.class);
                                intent.putExtra("phone",activityForgetpassNumber.getText().toString());
                                intent.putExtra("code", "" + registerMsgCode);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.error_verification_code), false);
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        // Runs on every outcome of a parsed response, including success right
                        // after finish().
                        showHud(false);

                    }
                });
    }


    @OnClick({R.id.activity_forgetpass_get_verification_code, R.id.activity_forgetpass_login_bn})
    public void onClick(View view) {
        // Shared by the get-code link and the submit button, which are told apart by the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.activity_forgetpass_get_verification_code:
                number = activityForgetpassNumber.getText().toString().trim();
                // An empty number stops here with a toast, before any HUD is created or any
                // request is sent.
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.showToast(mContext, getString(R.string.phone_is_null), false);
                    return;
                }
                hub = Utils.getKProgressHUD(mContext);
                hub.isShowing();
                getcode();
                break;
            case R.id.activity_forgetpass_login_bn:
                // This check uses the untrimmed text, unlike the get-code branch; verifyCode trims
                // the values before sending.
                if (TextUtils.isEmpty(activityForgetpassNumber.getText().toString())
                        || TextUtils.isEmpty(activityForgetpassYanNumber.getText().toString())) {
                    ToastUtil.showToast(mContext, getString(R.string.paa_and_phone_is_null), false);
                    return;
                }
                verifyCode();
                break;
        }
    }

}
