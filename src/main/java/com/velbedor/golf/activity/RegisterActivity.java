/*
 * Runs the phone-number sign-up screen: the user enters a number, requests an SMS code, then
 * submits it for server-side checking before moving to RegisterNextActivity. onClick checks the
 * input and starts one of two POST requests, getCode or verifyCode. A successful getCode reply is
 * routed through handler message 3, which starts a 60-second countdown on the code button and
 * moves focus to the code field. count records that this countdown exists, so onDestroy can cancel
 * it. onDestroy also drops pending handler messages and unbinds views, after which a late getCode
 * reply is ignored.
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
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity {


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
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.edt_register_user)
    ClearEditText edtRegisterUser;
    @Bind(R.id.edt_register_pwd)
    EditText edtRegisterPwd;
    @Bind(R.id.edt_register_msg_code)
    ClearEditText edtRegisterMsgCode;
    @Bind(R.id.btn_get_msg_code)
    TextView btnGetMsgCode;
    @Bind(R.id.btn_register)
    Button btnRegister;
    /**
     * The register branch of onClick fills these three from the trimmed inputs, and verifyCode
     * reads registerUser and registerMsgCode from here.
     */
    private String registerUser;
    private String registerPwd;
    private String registerMsgCode;

    /**
     * Assigned only by handler message 3, so it stays null until a code has been sent
     * successfully.
     */
    private CountDownTimer countDownTimer;
    private OkHttpClient okHttpClient;
    private String body;
    private String msgName;
    private VerificationCodeBean bean;
    private String name;
    private String phone;
    private String data;
    private int code;
    private int vcode;
    /**
     * Set in init and passed to Utils.TackleErrorResponse when the send-code request fails.
     */
    DBUtils dbUtils;

    /**
     * Stays 0 until handler message 3 starts the countdown, then becomes 1.
     */
    private int count;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer is null unless message 3 has run, so the cancel is guarded by count.
        if (count == 1) {
            countDownTimer.cancel();
        }
        // Removing every queued message stops a pending message 3 from starting a timer or
        // touching views on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // Unbinding nulls the view fields, which is what the null check in getCode's reply relies
        // on.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        // dbUtils must be set before any getCode error can hand it to Utils.TackleErrorResponse.
        dbUtils = DBUtils.getInstance(mContext);
        textTitle.setText(R.string.register);
        ivRight.setVisibility(View.GONE);
        textRight.setVisibility(View.GONE);
    }

    /**
     * Sends the entered number with 86 in front and a separate prefix of 86. For example, input
     * 12345678901 is sent as mobile 8612345678901.
     */
    private void getCode() {
        // The progress display shown here is hidden again in onError or in onResponse.
        showHud(true);
        String phone = edtRegisterUser.getText().toString().toString();
        OkHttpUtils.post(Url.VCODE)
                .headers("User-Agent", Contants.Header_value)
                .params("mobile", "86" + phone)
                .params("servicetype", "mr")
                .params("type", "1")
                .params("prefix", "86")
                .execute(new AbsCallback<VerificationCodeBean>() {

                    @Override
                    public VerificationCodeBean parseNetworkResponse(Response response) throws Exception {

                        // The body is read once as a string and parsed with the base class's Gson
                        // into the bean passed to onResponse.
                        String data = response.body().string();
                        return getGson().fromJson(data, VerificationCodeBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        Utils.TackleErrorResponse(mContext, response, dbUtils, getGson());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, VerificationCodeBean verificationCodeBean, Request request, @Nullable Response response) {

                        // Views are unbound once the screen is destroyed; a reply arriving later is dropped.
                        if (btnGetMsgCode == null) {
                            return;
                        }
                        if (verificationCodeBean != null) {
                            code = verificationCodeBean.getVcode();
                            // The countdown is not started here but posted as message 3, so that
                            // onDestroy's removeCallbacksAndMessages can still drop it before it
                            // is handled.
                            handler.sendEmptyMessage(3);

                        } else {

                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }

                });

    }

    /**
     * Depends on registerUser and registerMsgCode already being captured by onClick's register
     * branch, and sends them with the same 86 prefix that getCode uses.
     */
    private void verifyCode() {
        showHud(true);

        OkHttpUtils.post("https://api.golf-booking.example/golf/sms/verifyVcode")
                .headers("User-Agent", Contants.Header_value)
                .params("mobile", "86" + registerUser)
                .params("servicetype", "mr")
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

                        // Any transport or parse failure is reported to the user as an invalid
                        // code rather than a network error.
                        ToastUtil.showToast(mContext, getString(R.string.code_Invalid), false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {

                        if (userDataBean != null) {

                            int code = userDataBean.getCode();
                            // A reply code of 0 means the code was accepted; any other value shows
                            // the wrong-code message and leaves the user on this screen.
                            if (code == 0) {//验证码有效
                                registerMsgCode = edtRegisterMsgCode.getText().toString().trim();
                                Intent intent = new Intent(mContext, RegisterNextActivity.class);
                                // The name extra carries the phone number as typed, without the 86
                                // prefix that was sent to the server.
                                intent.putExtra("name", registerUser);
                                intent.putExtra("vcode", "" + registerMsgCode);
                                startActivity(intent);
                                // Finishing here means going back from the next screen does not
                                // return to this one.
                                finish();
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.error_verification_code), false);
                            }

                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }


                });
    }

    /**
     * A Handler created without arguments uses the looper of the thread that constructs the
     * activity, so handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://注册失败
                    ToastUtil.showToast(mContext, "注册失败", false);
                    break;
                case 2:
                    ToastUtil.showToast(mContext, msgName, false);
                    break;
                case 3:
                    //验证码发送成功后开始倒计时
                    count = 1;
                    // The countdown runs for 60000 ms in 1000 ms steps, which gives 60 ticks, and
                    // is driven against btnGetMsgCode. start() returns the same timer, so the
                    // field holds the running instance.
                    countDownTimer = CountDownUtil.getInteance().StartTime(btnGetMsgCode, 60000L, 1000L).start();
                    edtRegisterMsgCode.requestFocus();

                    ToastUtil.showToast(mContext, "验证码发送成功", false);
                    break;
            }
        }
    };

    /**
     * Reached through the listeners attached in the view binder, and dispatches on the id of the
     * clicked view.
     */
    @OnClick({R.id.rllayout_base_back, R.id.btn_get_msg_code, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.btn_get_msg_code:
                String phone = edtRegisterUser.getText().toString().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // Only inputs shorter than 11 characters are rejected. For example, 10 digits
                    // shows the format error, while 11 or more characters pass to getCode.
                    if (phone.length() < 11) {
                        ToastUtil.showToast(mContext, getString(R.string.phone_is_not_accord_with), false);
                        return;
                    }
                    getCode();

                } else {
                    ToastUtil.showToast(mContext, getString(R.string.phone_is_null), false);
                }
                break;
            case R.id.btn_register:
                registerUser = edtRegisterUser.getText().toString().trim();
                registerPwd = edtRegisterPwd.getText().toString().trim();
                registerMsgCode = edtRegisterMsgCode.getText().toString().trim();

                // Empty number and empty code are checked locally; whether the code is correct is
                // decided only by the server in verifyCode.
                if (TextUtils.isEmpty(registerUser)) {
                    ToastUtil.showToast(this, getString(R.string.phone_is_null), false);
                    return;
                }
                if (TextUtils.isEmpty(registerMsgCode)) {
                    ToastUtil.showToast(this, getString(R.string.code_is_null), false);
                    return;
                }

                verifyCode();
                break;
        }
    }


}
