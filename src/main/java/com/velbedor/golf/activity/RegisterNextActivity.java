/*
 * Second step of sign-up: collects a password, its confirmation, a real name and an optional
 * invitation code, registers the account, then logs straight in with the same credentials. The
 * phone number and verification code come from the launching intent. A successful register call
 * leads to Login, and a successful login leads to initData. initData stores the profile in
 * preferences and in shared static fields, opens the profile-completion screen and binds the push
 * account. The invitation code can be typed or filled in from a camera scan, whose result returns
 * through onActivityResult.
 */
package com.velbedor.golf.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.LoginBean;
import com.velbedor.golf.bean.RegisterComBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.edittext.ClearEditText;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.orhanobut.logger.Logger;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RegisterNextActivity extends BaseActivity {

    /**
     * Toast text shown when the handler receives message 0.
     */
    private String msgName;
    private int code;
    /**
     * Raw body of the most recent login response or error, kept so it can be parsed again.
     */
    private String data;

    /**
     * Password taken from the form on commit, sent to both register and login.
     */
    private String registerPwd;
    /**
     * Phone number from the intent's "name" extra, sent without its country prefix; register and
     * Login add "86".
     */
    private String registerUser;
    private String vcode;
    private String parentno;
    private String name;
    private String userName;
    /**
     * Copies of the registered credentials, set only after registration succeeds and then used by
     * Login.
     */
    private String userPwd;
    private String nextpass;

    /**
     * Request code of the scan activity, matched again in onActivityResult to recognise its
     * result.
     */
    private int REQUEST_CODE = 101;


    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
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
    @Bind(R.id.edt_register_next_pass)
    ClearEditText edtRegisterNextPass;
    @Bind(R.id.edt_register_next_again_pass)
    ClearEditText edtRegisterNextAgainPass;
    @Bind(R.id.edt_register_next_Invitation_code)
    EditText edtRegisterNextInvitationCode;
    @Bind(R.id.text_register_service)
    TextView textRegisterService;
    @Bind(R.id.btn_ragister_next_commit)
    Button btnRagisterNextCommit;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.llayout_register_qr)
    LinearLayout llayoutRegisterQr;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.edt_register_next_again_truename)
    ClearEditText edtRegisterNextAgainTruename;

    /**
     * Shows the msgName toast for message 0 and closes the screen for message 2. Any other message
     * code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showToast(mContext, msgName, false);
                    break;
                case 2:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so none can toast or call finish after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register_next;
    }


    @Override
    protected void init() {
        textTitle.setText(getString(R.string.register));
        Utils.addUnderline(textRegisterService);
        // Both extras are read only here. If the launcher omits them, null values are sent in the
        // register request.
        registerUser = getIntent().getStringExtra("name");
        vcode = getIntent().getStringExtra("vcode");
    }

    @OnClick({R.id.rllayout_base_back, R.id.llayout_register_qr, R.id.btn_ragister_next_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.llayout_register_qr:
                //申请相机权限
                Acp.getInstance(getApplicationContext()).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(mContext, CaptureActivity.class);
                                startActivityForResult(intent, REQUEST_CODE);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        });
                break;

            case R.id.btn_ragister_next_commit:
                // Password, confirmation and invitation code are trimmed, but the name is not, so
                // a name of only spaces passes the empty check.
                registerPwd = edtRegisterNextPass.getText().toString().trim();
                parentno = edtRegisterNextInvitationCode.getText().toString().trim();
                nextpass = edtRegisterNextAgainPass.getText().toString().trim();
                name = edtRegisterNextAgainTruename.getText().toString();
                // Checks run in order and only the first failure is shown. For example, "abc"
                // typed twice with a name passes the match test and then stops at the length check
                // with the too-short message. Both passwords must be 6 to 16 characters.
                if (TextUtils.isEmpty(registerPwd)) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_null), false);
                } else if (TextUtils.isEmpty(nextpass)) {
                    ToastUtil.showToast(mContext, getString(R.string.again_pass_is_null), false);
                } else if (!registerPwd.equals(nextpass)) {
                    ToastUtil.showToast(mContext, getString(R.string.front_and_back_pass_inconformity), false);
                } else if (TextUtils.isEmpty(name)){
                    ToastUtil.showToast(mContext, getString(R.string.name_is_null),false);
                } else if (registerPwd.length() < 6) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_too_short), false);
                } else if (registerPwd.length() > 16) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_too_mecism), false);
                } else if (nextpass.length() < 6) {
                    ToastUtil.showToast(mContext, getString(R.string.again_pass_is_too_short), false);
                } else if (nextpass.length() > 16) {
                    ToastUtil.showToast(mContext, getString(R.string.again_pass_is_too_mecism), false);
                } else {
                    register();
                }
                break;
        }
    }

    //注册
    private void register() {
        // The progress indicator is hidden in both callbacks.
        showHud(true);
        OkHttpUtils.post(Url.REGISTER)
                .headers("User-Agent", Contants.Header_value)
                .params("username", "86" + registerUser)
                .params("password", registerPwd)
                .params("type", "1")
                .params("vcode", vcode)
                .params("appToken", Contants.DEVICEID)
                .params("parentno", parentno)
                .params("truename",name)
                .execute(new AbsCallback<UserDataBean>() {

                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            // A code of 0 means success. The form values are then copied into the
                            // login fields before logging in with the new account; any other code
                            // shows the generic registration-failure message.
                            if (code == 0) {
                                userName = registerUser;
                                userPwd = registerPwd;
                                Login();
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.register_fail), false);
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }
                });
    }

    @OnClick(R.id.text_register_service)
    public void onClick() {
        // Type 2 is passed to the agreement screen.
        Intent i = new Intent(mContext, MyMemberAgreementActivity.class);
        i.putExtra("type", 2);
        startActivity(i);
    }


    /**
     * 处理二维码扫描结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // A successful decode replaces the invitation code field with the scanned text,
                // and a failed one shows a parse-failure toast. Any other result type leaves the
                // field alone.
                if (bundle.getInt("result_type") == CodeUtils.RESULT_SUCCESS) {
                    edtRegisterNextInvitationCode.setText("" + bundle.getString("result_string"));
                } else if (bundle.getInt("result_type") == CodeUtils.RESULT_FAILED) {
                    ToastUtil.showToast(mContext, getString(R.string.analysis_qr_fail), false);
                }
            }
        }
    }

    /**
     * Logs in with the credentials saved by register, under the same "86" prefix and device token.
     * A parsed response goes to initData; an error body is decoded to pick a specific message.
     */
    private void Login() {
        showHud(true);
        OkHttpUtils.post(Url.LOGIN)
                .params("username", "86" + userName)
                .params("password", userPwd)
                .params("appToken", "" + Contants.DEVICEID)
                .params("tokenType", "1")
                .execute(new AbsCallback<LoginBean>() {

                    @Override
                    public LoginBean parseNetworkResponse(Response response) throws Exception {
                        data = response.body().string();
                        return getGson().fromJson(data, LoginBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The error body is parsed as a LoginBean so the server's code can choose
                        // the message. Codes 103008 and 103002 have their own strings, and any
                        // other code gets the network-error text.
                        try {
                            if (response != null) {
                                data = response.body().string();
                                LoginBean loginBean = getGson().fromJson(data, LoginBean.class);
                                // If the body parses to null, no toast is shown, but the indicator
                                // is still hidden below.
                                if (loginBean != null) {
                                    int code = loginBean.getCode();
                                    switch (code) {


                                        case 103008:
                                            ToastUtil.showToast(mContext, getString(R.string.eroll_pass_and_eroll_name), false);
                                            break;

                                        case 103002:
                                            ToastUtil.showToast(mContext, getString(R.string.name_inexistence), false);
                                            break;
                                        default:
                                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                                            break;
                                    }
                                }
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.net_error), false);

                            }
                        } catch (IOException e1) {
                            // A failure to read the error body is only printed, and the indicator
                            // is still hidden afterwards.
                            e1.printStackTrace();
                        }
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, LoginBean loginBean, Request request, @Nullable Response response) {
                        if (loginBean != null) {
                            // initData hides the indicator itself, so only the null branch hides
                            // it here.
                            initData(loginBean);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }

                });
    }

    private void initData(LoginBean bean) {
        // Builds a header string from SDK level, device model, language tag and screen resolution.
        // It is stored in Contants.Header_value, which register sends as User-Agent.
        String head = "golf;1.0.0;Android " + AndroidUtil.getSdk(mContext) + ";" + AndroidUtil.getModel().trim() + ";zh-Hans;" + AndroidUtil.getresolvingpower(this) + "wt3mecq62072";
        Contants.Header_value = head;
        // Any saved password is removed before the new profile is written to preferences.
        SPUtil.remove(mContext, "password");
        SPUtil.put(mContext, "head", head);
        SPUtil.put(mContext, "userno", bean.getUserno());
        // Nickname falls back to "" when info is missing. The other preference values are prefixed
        // with "", so a null field is stored as the text "null".
        SPUtil.put(mContext, "nickname", (bean.getInfo() == null) ? "" : "" + bean.getInfo().getNickname());
        SPUtil.put(mContext, "phone", "" + bean.getInfo().getMobile());
        SPUtil.put(mContext, "truename", "" + bean.getInfo().getTruename());
        SPUtil.put(mContext, "useremail", "" + bean.getInfo().getEmail());
        SPUtil.put(mContext, "grade", bean.getInfo().getGrade());
        SPUtil.put(mContext, "avatar", "" + bean.getInfo().getAvatar());
        MyApplication.getInstance().Token = bean.getAccessToken();
        Contants.GradeInt = bean.getInfo().getGrade();
        Contants.USERNO = bean.getUserno();

        // Each profile field is copied into its static Contants slot, with null or empty values
        // stored as "".
        if (TextUtils.isEmpty(bean.getInfo().getAvatar())) {
            Contants.AVATAR = "";
        } else {
            Contants.AVATAR = bean.getInfo().getAvatar();
        }
        if (TextUtils.isEmpty(bean.getInfo().getNickname())) {
            Contants.NICKNAME = "";
        } else {
            Contants.NICKNAME = bean.getInfo().getNickname();
        }
        if (TextUtils.isEmpty(bean.getInfo().getMobile())) {
            Contants.PHONE = "";
        } else {
            Contants.PHONE = bean.getInfo().getMobile();
        }
        if (TextUtils.isEmpty(bean.getInfo().getBackimg())) {
            Contants.BACIMG = "";
        } else {
            Contants.BACIMG = bean.getInfo().getBackimg();
        }
        if (TextUtils.isEmpty(bean.getInfo().getTruename())) {
            Contants.TRUENAME = "";
        } else {
            Contants.TRUENAME = bean.getInfo().getTruename();
        }

        if (TextUtils.isEmpty(bean.getInfo().getEmail())) {
            Contants.USER_EMAIL = "";
        } else {
            Contants.USER_EMAIL = bean.getInfo().getEmail();
        }
        // The login data is converted into a RegisterComBean and sent as "userbean" with type 2,
        // so the next screen opens for completing the new user's profile.
        RegisterComBean registComBean = ClubScoringUtil.getBean(bean);
        Bundle data = new Bundle();
        Intent intent = new Intent(mContext, UserDataActivity.class);
        data.putSerializable("userbean", registComBean);
        data.putInt("type", 2);
        intent.putExtras(data);
        startActivity(intent);
        ToastUtil.showToast(mContext, getString(R.string.In_order_to_better_serve_you_please_improve_the_information), true);
        showHud(false);
        // finish only marks the activity to close, so the push binding below still runs.
        finish();

        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        if (pushService != null) {
            // Binds the push account to the user number. The outcome is only logged and does not
            // affect the screen.
            pushService.bindAccount("" + bean.getUserno(), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Logger.d("LoginActivity", s + "帐号绑定成功");
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    Logger.e("LoginActivity", errorCode + "帐号绑定失败");
                }});
        }
    }
}
