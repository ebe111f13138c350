/*
 * Signs a user in with a phone number and password, then returns control to whichever screen
 * opened it. init fills the form from saved preferences and reads the caller's index. The login
 * button runs Login, which posts the credentials; a good reply goes through initData, which stores
 * the session in preferences and static Contants fields, and then to the Handler, whose switch on
 * index picks a result code or the next screen. Back presses and the title back area use the same
 * index to report failure codes. A broadcast with action "login" can close the screen, and server
 * code 107000 opens a dialog built by LoginMessage.
 */
package com.velbedor.golf.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.LoginBean;
import com.velbedor.golf.bean.RegisterComBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.EditTextMoveEndUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.edittext.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The activity itself is passed as both dialog callbacks in LoginMessage, so cancelCall and
 * confirmCall below handle that dialog's buttons.
 */
public class LoginActivity extends BaseActivity implements  DialogUtil.CannelCall, DialogUtil.ConfrimCall{
    @Bind(R.id.btn_left)
    ImageView btnLeft;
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
    @Bind(R.id.edt_login_user)
    ClearEditText edtLoginUser;
    @Bind(R.id.edt_login_pwd)
    ClearEditText edtLoginPwd;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.text_forget_pwd)
    TextView textForgetPwd;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_login_register)
    TextView textLoginRegister;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.img_login_phone)
    ImageView imgLoginPhone;
    @Bind(R.id.img_login_password)
    ImageView imgLoginPassword;
    private String TAG = "LoginActivity";
    private String userName;
    private String userPwd;
    private String msgname;
    /**
     * Holds the raw body of the last login reply, written both on success and on error.
     */
    private String data;
    /**
     * Read from the launching intent; -1 when absent. It decides what the Handler does after a
     * successful login and what result a back action reports. Values with no matching case just
     * fall through with no result set.
     */
    private int index;
    /**
     * Taken from the "who" extra and only forwarded to MyMemberActivity in Handler case 20.
     */
    private String vip;
    private OkHttpClient OkHttpClient;
    private Intent intent;
    private String phone;
    /**
     * Header string built in init; also copied into Contants.Header_value and saved under "head"
     * in initData.
     */
    private String head;
    private IncomingSMSReceiver receiver;
    private Dialog dialog;
    private KProgressHUD hud;

    /**
     * Runs on the main thread, so UI and result handling after a login happen there. Message 0 is
     * sent from onResponse once the profile check passes. Message 1 shows msgname as a toast.
     * After any message the progress HUD is hidden.
     */
    private Handler Handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://登录成功
                    ToastUtil.showToast(mContext, "登录成功", false);
                    // Each index belongs to one calling screen. Cases 1 to 3 return result 200
                    // with a "type" extra equal to the index. Cases 4, 10, 20 and 21 open another
                    // screen. Case 5 sends an "aliyun" broadcast carrying index 6. The rest return
                    // a fixed result code.
                    switch (index) {
                        case 1:
                            intent = new Intent();
                            intent.putExtra("type", 1);
                            setResult(200, intent);
                            finish();
                            break;
                        case 2:
                            intent = new Intent();
                            intent.putExtra("type", 2);
                            setResult(200, intent);
                            finish();
                            break;
                        case 3:
                            intent = new Intent();
                            intent.putExtra("type", 3);
                            setResult(200, intent);
                            finish();
                            break;
                        case 4:
                            // finish is called before starting CompetitionActivity, so the login
                            // screen leaves the back stack while the new screen opens.
                            finish();
                            StartActivityUtil.startToActivity(mContext, CompetitionActivity.class);
                            break;
                        case 5:
                            intent=new Intent("aliyun");
                            intent.putExtra("index",6);
                            sendBroadcast(intent);
                            finish();
                            break;
                        case 6:
                            setResult(Contants.COURT_TO_LOGIN_RESULT_SUCCEED);
                            finish();
                            break;
                        case 7:
                            setResult(Contants.SHOP_TO_LOGIN_RESULT_SUCCEED);
                            finish();
                            break;
                        case 8:
                            setResult(Contants.TRAVEL_TO_LOGIN_RESULT_SUCCEED);
                            finish();
                            break;
                        case 9:
                            setResult(Contants.EXERCISE_TO_LOGIN_RESULT_SUCCEED);
                            finish();
                            break;
                        case 10:
                            finish();
                            StartActivityUtil.startToActivity(mContext, TeachingActivity.class);
                            break;
                        case 11:
                            setResult(Contants.COURT_F_TO_LOGIN_RESULT_SUCCEED);
                            finish();
                            break;
                        case 13:
                            setResult(Contants.EXERCISE_E_TO_LOGIN_RESULT_SUCCEED);
                            finish();
                            break;
                        case 14:
                            setResult(Contants.DYNAMICOMMENT_CODE_SUCCESS);
                            finish();
                            break;
                        case 15:
                            setResult(Contants.DUNAMIC_INFORMATION_SUCCESS);
                            finish();
                            break;
                        case 16:
                            setResult(Contants.CLUB_INFORMATION_SUCCESS);
                            finish();
                            break;
                        case 17:
                            setResult(Contants.CLUB_CONTANCT_SUCCESS);
                            finish();
                            break;
                        case 18:
                            setResult(Contants.ME_DISCOUNT_SUCCESS);
                            finish();
                            break;
                        case 19:
                            setResult(108);
                            finish();
                            break;
                        case 20:
                            intent = new Intent(mContext, MyMemberActivity.class);
                            intent.putExtra("who", vip);
                            startActivity(intent);
                            finish();
                            break;
                        case 21:
                            StartActivityUtil.startToActivity(mContext,
                                    FeedBackActivity.class);
                            finish();
                            break;
                        case 22:
                            setResult(Contants.SIGNUPING_SUCCESS);
                            finish();
                            break;
                        case 23:
                            setResult(Contants.COACH_INFO_SUCCESS);
                            finish();
                            break;
                        case 24:
                            setResult(Contants.COURSE_INFO_SUCCESS);
                            finish();
                            break;
                        case 110:
                            setResult(999);
                            finish();
                            break;
                        case 777:
                            setResult(777);
                            finish();
                            break;
                    }
                    break;
                case 1:
                    ToastUtil.showToast(mContext, msgname, false);
                    break;
            }
            showHud(false);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver was registered in init, which runs before the activity can be destroyed, so
        // this call is paired with that registration.
        unregisterReceiver(receiver);
        // Drops any pending login-success message so the Handler does not call finish or setResult
        // on a destroyed activity.
        Handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        // Listens for the "login" action so that another screen can close this one; see
        // IncomingSMSReceiver.
        IntentFilter filter = new IntentFilter("login");
        receiver = new IncomingSMSReceiver();
        mContext.registerReceiver(receiver, filter);
        textTitle.setText("登录");
        ivRight.setVisibility(View.GONE);
        // Pre-fills the last username that initData saved, or "" on first use.
        String user = SPUtil.get(mContext, "username", "").toString();
        edtLoginUser.setText(user);
        vip = getIntent().getStringExtra("who");
        // A type extra of 1 means the caller wants a fresh login. The in-memory token is dropped
        // and the saved password removed, so the password field filled below is empty.
        if (getIntent().getIntExtra("type", -1) == 1) {
            MyApplication.getInstance().Token = null;
            edtLoginPwd.requestFocus();
            SPUtil.remove(mContext, "password");
        }
        // When a username is already known, the cursor goes to the password field instead.
        if (!user.equals("")) {
            edtLoginPwd.requestFocus();
        }
        // Usually empty, because initData removes the saved password after each successful login.
        // EditTextMoveEndUtil then puts the cursor after any text.
        edtLoginPwd.setText(SPUtil.get(mContext, "password", "").toString());
        EditTextMoveEndUtil.moveto(edtLoginPwd);
        index = getIntent().getIntExtra("index", -1);
        // Semicolon-separated client header made of app name and version, the SDK level, the
        // trimmed device model, a language tag and the screen resolution from AndroidUtil. It is
        // published through Contants.Header_value for later requests.
        head = "golf;1.0.0;Android " + AndroidUtil.getSdk(mContext) +
                ";" + AndroidUtil.getModel().trim() + ";zh-Hans;" + AndroidUtil.getresolvingpower(this)
                + "APP_SECRET";
        Contants.Header_value = head;
        // Must run after the fields are filled, because setOnchang sets the initial icon state
        // from their current text.
        setOnchang();
    }


    /**
     * Precondition: userName and userPwd have been set by onClick(View) and are both non-empty.
     * The HUD shown here is hidden on every exit path: in the Handler, in onError, in the
     * null-bean branch, or before the 107000 dialog and the profile redirect.
     */
    private void Login() {
        showHud(true);
        HttpParams params = new HttpParams();
        // The typed number is sent with a "86" prefix. For example, the input "123" becomes the
        // username "86123".
        params.put("username", "86" + userName);
        params.put("password", userPwd);
        // appToken is added only when a device id is known. tokenType is always "1".
        if (!TextUtils.isEmpty(Contants.DEVICEID)) {
            params.put("appToken", "" + Contants.DEVICEID);
        }
        params.put("tokenType", "1");
        OkHttpUtils.post(Url.LOGIN)
                .params(params)
                .execute(new AbsCallback<LoginBean>() {
                    @Override
                    public LoginBean parseNetworkResponse(Response response) throws Exception {
                        // Keeps the raw body in data as well as parsing it with Gson into a
                        // LoginBean.
                        data = response.body().string();
                        return getGson().fromJson(data, LoginBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        try {
                            if (response != null) {
                                data = response.body().string();
                                LoginBean loginBean = getGson().fromJson(data, LoginBean.class);
                                if (loginBean != null) {
                                    int code = loginBean.getCode();
                                    switch (code) {
                                        case 103002:
                                            ToastUtil.showToast(mContext, getString(R.string.name_inexistence), false);
                                            break;
                                        case 103008:
                                            ToastUtil.showToast(mContext, getString(R.string.eroll_pass_and_eroll_name), false);
                                            break;
                                        case 107000:
                                            LoginMessage();
                                            break;
                                        default:
                                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                                            break;
                                    }
                                }
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, LoginBean loginBean, Request request, @Nullable Response response) {
                        // A reply with code 107000 can also arrive here, so it is checked before
                        // the session is stored.
                        if (loginBean != null) {
                            if (loginBean.getCode() == 107000) {
                                showHud(false);
                                LoginMessage();
                            } else {
                                // The session is stored before the profile check, so even a user
                                // sent to complete their data is already logged in locally.
                                initData(loginBean);
                                int gender = (int) SPUtil.get(mContext, "gender", -1);
                                String username = loginBean.getInfo().getNickname();
                                String trueName = loginBean.getInfo().getTruename();
                                String golfAlmost = loginBean.getInfo().getGolfAlmost() + "";
                                // If the nickname or real name is empty, the user is sent to
                                // UserDataActivity with type 2 and a RegisterComBean built from
                                // the reply, and this screen finishes without going through the
                                // Handler. The caller therefore receives no success result code in
                                // that case.
                                if (Integer.valueOf(gender) == null ||
                                        TextUtils.isEmpty(username) || TextUtils.isEmpty(trueName) ||
                                        TextUtils.isEmpty(golfAlmost)) {
                                    //完善信息
                                    Contants.AVATAR=loginBean.getInfo().getAvatar();
                                    MyApplication.getInstance().Token=loginBean.getAccessToken();
                                    ToastUtil.showToast(mContext, getString(R.string.In_order_to_better_serve_you_please_improve_the_information), true);
                                    RegisterComBean registComBean = ClubScoringUtil.getBean(loginBean);
                                    Bundle data = new Bundle();
                                    Intent intent = new Intent(mContext, UserDataActivity.class);
                                    data.putSerializable("userbean", registComBean);
                                    data.putInt("type", 2);
                                    intent.putExtras(data);
                                    startActivity(intent);
                                    showHud(false);
                                    finish();
                                } else {
                                    // The complete-profile path hands off to the Handler, which
                                    // picks the result by index and hides the HUD.
                                    Handler.sendEmptyMessage(0);
                                }
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });
    }

    /**
     * Persists the session to preferences, mirrors it into static Contants fields and
     * MyApplication's token, and binds the push account. Other screens presumably read these
     * values, so the keys and fields must stay in step with them.
     */
    private void initData(LoginBean bean) {
        SPUtil.put(mContext, "username", userName);
        // The password is never kept after a successful login; only the username is saved for
        // pre-filling.
        SPUtil.remove(mContext, "password");
        SPUtil.put(mContext, "token", bean.getAccessToken());
        SPUtil.put(mContext, "head", head);
        SPUtil.put(mContext, "userno", bean.getUserno());
        // Concatenating with "" turns a null value into the text "null" in preferences, while the
        // Contants fields below use "" for null or empty values.
        SPUtil.put(mContext, "nickname", bean.getInfo().getNickname() + "");
        SPUtil.put(mContext, "phone", bean.getInfo().getMobile() + "");
        SPUtil.put(mContext, "useremail", bean.getInfo().getEmail() + "");
        SPUtil.put(mContext, "grade", bean.getInfo().getGrade());
        SPUtil.put(mContext, "avatar", bean.getInfo().getAvatar() + "");

        MyApplication.getInstance().Token = bean.getAccessToken();
        Contants.GradeInt = bean.getInfo().getGrade();
        Contants.USERNO = bean.getUserno();
        // Each optional profile value is stored as "" instead of null, so the static fields are
        // never null after a login.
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
        // Links the push service to the user number as the account. The result is only logged, so
        // a failed bind does not affect the login.
        CloudPushService service = PushServiceFactory.getCloudPushService();
        if (service != null) {
            service.bindAccount(bean.getUserno() + "", new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Logger.d(TAG, s + "帐号绑定成功");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Logger.e(TAG, s + "帐号绑定失败");
                }
            });
        }
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        switch (index) {
            case 6:
                setResult(Contants.COURT_TO_LOGIN_RESULT_FAILURE);
                finish();
                break;
            case 7:
                setResult(Contants.SHOP_TO_LOGIN_RESULT_FAILURE);
                finish();
                break;
            case 8:
                setResult(Contants.TRAVEL_TO_LOGIN_RESULT_FAILURE);
                finish();
                break;
            case 9:
                setResult(Contants.EXERCISE_TO_LOGIN_RESULT_FAILURE);
                finish();
                break;
            case 10:
                StartActivityUtil.startToActivity(mContext, MainActivity.class);
                break;
            case 11:
                setResult(Contants.COURT_F_TO_LOGIN_RESULT_FAILURE);
                finish();
                break;
            case 13:
                setResult(Contants.EXERCISE_E_TO_LOGIN_RESULT_FAILURE);
                finish();
                break;
            case 14:
                setResult(Contants.DYNAMICOMMENT_CODE_FAIL);
                break;
            case 15:
                setResult(Contants.DUNAMIC_INFORMATION_FAIL);
                finish();
                break;
            case 16:
                setResult(104);
                finish();
                break;
            case 17:
                setResult(104);
                finish();
            case 18:
                setResult(104);
                finish();
                break;
            case 19:
                setResult(104);
                finish();
                break;
            case 22:
                setResult(Contants.SIGNUPING_FAIL);
                finish();
                break;
            case 23:
                setResult(Contants.COACH_INFO_FAIL);
                finish();
                break;
            case 24:
                setResult(Contants.COURSE_INFO_FAIL);
                finish();
                break;
            case 110:
                setResult(888);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        switch (index) {
            case 6:
                setResult(Contants.COURT_TO_LOGIN_RESULT_FAILURE);
                break;
            case 7:
                setResult(Contants.SHOP_TO_LOGIN_RESULT_FAILURE);
                break;
            case 8:
                setResult(Contants.TRAVEL_TO_LOGIN_RESULT_FAILURE);
                break;
            case 9:
                setResult(Contants.EXERCISE_TO_LOGIN_RESULT_FAILURE);
                break;
            case 10:
                StartActivityUtil.startToActivity(mContext, MainActivity.class);
                break;
            case 11:
                setResult(Contants.COURT_F_TO_LOGIN_RESULT_FAILURE);
                break;
            case 13:
                setResult(Contants.EXERCISE_E_TO_LOGIN_RESULT_FAILURE);
                break;
            case 14:
                setResult(Contants.DYNAMICOMMENT_CODE_FAIL);
                break;
            case 15:
                setResult(Contants.DUNAMIC_INFORMATION_FAIL);
                finish();
                break;
            case 16:
                setResult(104);
                finish();
                break;
            case 17:
                setResult(104);
                finish();
                break;
            case 18:
                setResult(104);
                finish();
            case 19:
                setResult(104);
                finish();
                break;
            case 22:
                setResult(Contants.SIGNUPING_FAIL);
                finish();
                break;
            case 23:
                setResult(Contants.COACH_INFO_FAIL);
                finish();
                break;
            case 24:
                setResult(Contants.COURSE_INFO_FAIL);
                finish();
                break;
            case 110:
                setResult(888);
                finish();
                break;
        }
        super.onBackPressed();
    }

    /**
     * The two icons reflect whether each field holds non-blank text. The first checks cover values
     * filled in by init, which change no icon until a watcher fires. The watchers then switch
     * between the selected and plain icons on every edit. For example, typing only spaces counts
     * as empty after trim.
     */
    private void setOnchang() {
        if (edtLoginUser.getText().toString().trim().length() > 0) {
            imgLoginPhone.setImageResource(R.mipmap.icon_phone_tel_selected);
        }
        if (edtLoginPwd.getText().toString().trim().length() > 0) {
            imgLoginPassword.setImageResource(R.mipmap.icon_password_selected);

        }
        edtLoginUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtLoginUser.getText().toString().trim().length() > 0) {
                    imgLoginPhone.setImageResource(R.mipmap.icon_phone_tel_selected);
                } else {
                    imgLoginPhone.setImageResource(R.mipmap.icon_phone_tel);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtLoginPwd.getText().toString().trim().length() > 0) {
                    imgLoginPassword.setImageResource(R.mipmap.icon_password_selected);
                } else {
                    imgLoginPassword.setImageResource(R.mipmap.icon_password);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            phone = data.getStringExtra("phone");
            switch (requestCode) {
                case 101:
                    edtLoginUser.setText(phone);
                    EditTextMoveEndUtil.moveto(edtLoginUser);
                    break;
            }
        }
    }

    @OnClick({R.id.rllayout_base_back, R.id.text_forget_pwd, R.id.text_login_register, R.id.btn_login})
    public void onClick(View view) {
        // The back-area case runs after the no-argument onClick has set the result code. Register
        // is started for result so that onActivityResult can pre-fill the new phone number.
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_forget_pwd:
                StartActivityUtil.startToActivity(mContext, ForgetpassActivity.class);
                break;
            case R.id.text_login_register:
                intent = new Intent(mContext, RegisterActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.btn_login:
                // Both values are trimmed before the empty check and before they are sent. Login
                // only runs when both are non-blank; otherwise a toast is shown.
                userName = edtLoginUser.getText().toString().trim();
                userPwd = edtLoginPwd.getText().toString().trim();
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPwd)) {
                    Login();
                } else {
                    ToastUtil.showToast(this, "用户名或者密码为空", false);
                }
                break;
        }
    }

    /**
     * Registered in init for the "login" action. A broadcast carrying a type extra of 1 closes
     * this screen, and other values are ignored.
     */
    class IncomingSMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getIntExtra("type", -1) == 1) {
                    finish();
                }
            }
        }
    }

    @Override
    public void cancelCall() {
        dialog.dismiss();
        AndroidUtil.CallPhone("000-00000000", mContext);
    }

    @Override
    public void confirmCall() {
        dialog.dismiss();
    }

    /**
     * Called for server code 107000 from both onResponse and onError. The dialog is kept in the
     * dialog field so that the two callbacks can dismiss it. The second button label is an empty
     * string.
     */
    private void LoginMessage() {
        dialog = DialogUtil.getInstance().setdata(mContext, "尊敬的会员，您好！系统检测到您正在使用其他设备（非注册时使用的设备）登录，为了保障您的权益，是否拨打客服热线:000-00000000", this, this
                , "拨打", "");
    }
}
