/*
 * Screen where the user changes their password. The commit button reads the three text fields and
 * checks that none is empty, that the two new entries match, and that each is 6 to 16 characters
 * long. It then posts the old and new password to Url.EDITPWD with the stored token. A reply code
 * of 0 clears the session and opens LoginActivity. A network error goes through a Handler to
 * DynamicErollUtil.loginAgain, and a later result code 9 repeats the request with the same values.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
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
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ModifyPassBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.PostRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ModifyPassActivity extends BaseActivity {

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
    @Bind(R.id.edt_modify_pass_old_pass)
    EditText edtModifyPassOldPass;
    @Bind(R.id.llayout_modify_pass_old_pass)
    LinearLayout llayoutModifyPassOldPass;
    @Bind(R.id.edt_modify_pass_new_pass)
    EditText edtModifyPassNewPass;
    @Bind(R.id.llayout_modify_pass_new_pass)
    LinearLayout llayoutModifyPassNewPass;
    @Bind(R.id.edt_modify_pass_new_pass_dou)
    EditText edtModifyPassNewPassDou;
    @Bind(R.id.llayout_modify_pass_new_pass_dou)
    LinearLayout llayoutModifyPassNewPassDou;
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.btn_modify_pass_commit)
    Button btnModifyPassCommit;
    private String TAG = "ModifyPassActivity";
    /**
     * These hold the last entered values, so a retry from onActivityResult resends the same
     * passwords without reading the fields again.
     */
    private String oldpass, newpass, dounewpass;

    /**
     * Reused for each broadcast and for the login launch; each use replaces it with a new Intent.
     */
    private Intent intent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_pass;
    }

    @Override
    protected void init() {
        textTitle.setText("修改密码");
    }

    /**
     * Both ids share one handler. The switch on getId picks the action, and any other id has no
     * effect.
     */
    @OnClick({R.id.rllayout_base_back, R.id.btn_modify_pass_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.btn_modify_pass_commit:
                oldpass = edtModifyPassOldPass.getText().toString();
                dounewpass = edtModifyPassNewPassDou.getText().toString();
                newpass = edtModifyPassNewPass.getText().toString();
                // The checks run in a fixed order and stop at the first failure with a single
                // toast: old, new and repeat are checked for emptiness, then the new entries for a
                // match, then each length. For example, an old value "abc12" with both new values
                // "secret1" stops at the old-length check, since 5 is under 6.
                if (TextUtils.isEmpty(oldpass)) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_null), false);
                    return;
                }
                if (TextUtils.isEmpty(newpass)) {
                    ToastUtil.showToast(mContext, getString(R.string.again_pass_is_null), false);
                    return;
                }
                if (TextUtils.isEmpty(dounewpass)) {
                    ToastUtil.showToast(mContext, "再次新密码为空", false);
                    return;
                }
                // The comparison is exact and case-sensitive. It runs before the length checks, so
                // mismatched inputs report the mismatch even when both are too short.
                if (!dounewpass.equals(newpass)) {
                    ToastUtil.showToast(mContext, getString(R.string.front_and_back_pass_inconformity), false);
                    return;
                }
                // Lengths count UTF-16 chars, and the allowed range for each field is 6 to 16
                // inclusive.
                if (oldpass.length() < 6) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_too_short), false);
                    return;
                }
                if (oldpass.length() > 16) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_too_mecism), false);
                    return;
                }
                if (newpass.length() < 6) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_too_short), false);
                    return;
                }
                if (newpass.length() > 16) {
                    ToastUtil.showToast(mContext, getString(R.string.pass_is_too_mecism), false);
                    return;
                }
                if (dounewpass.length() < 6) {
                    ToastUtil.showToast(mContext, getString(R.string.again_pass_is_too_short), false);
                    return;
                }
                if (dounewpass.length() > 16) {
                    ToastUtil.showToast(mContext, getString(R.string.again_pass_is_too_mecism), false);
                    return;
                }
                modifyPass();
                break;
        }
    }

    private void modifyPass() {
        // The progress indicator stays up until onError or one of the onResponse branches hides
        // it.
        showHud(true);
        // The username sent is the global Contants.PHONE, not anything typed on this screen. The
        // token header comes from the application instance, so both must already hold values
        // before a request is made.
        OkHttpUtils.post(Url.EDITPWD)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("username", Contants.PHONE)
                .params("oldpwd", oldpass)
                .params("newpwd", newpass)
                .params("type", "1")
                .execute(new AbsCallback<ModifyPassBean>() {
                    @Override
                    public ModifyPassBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the whole body as one string and maps it onto ModifyPassBean
                        // through the shared Gson from getGson.
                        String data = response.body().string();
                        return getGson().fromJson(data, ModifyPassBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The failed response is stored in a field before the handler is messaged,
                        // because the handler reads it later when the message is processed.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ModifyPassBean modifyPassBean, Request request, @Nullable Response response) {
                        // A null bean is treated as a network problem. Otherwise code 0 means
                        // success, and any other code only shows a failure toast and leaves the
                        // user on this screen to try again.
                        if (modifyPassBean != null) {
                            int code = modifyPassBean.getCode();
                            if (code == 0) {
                                ToastUtil.showToast(mContext, "修改成功", false);
                                successData();
                            } else {
                                ToastUtil.showToast(mContext, "修改失败", false);
                            }
                            showHud(false);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });
    }

    /**
     * Written by onError and read by the handler. It may be null when the failure came without a
     * response.
     */
    private Response newResponse;
    /**
     * Created on the thread that builds the activity, so messages are handled there. It acts only
     * on what 11 and ignores every other message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    DynamicErollUtil.loginAgain(newResponse, mContext, ModifyPassActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any child activity that returns 9 triggers a
        // resend of the values held in oldpass and newpass.
        switch (resultCode) {
            case 9:
                modifyPass();
                break;
        }
    }

    /**
     * The order matters: the broadcasts and flag resets happen before finish. finish only
     * schedules closing, so BackResult still runs and can start the login screen from this
     * context.
     */
    private void successData() {
        intent = new Intent(getString(R.string.backToHome));
        sendBroadcast(intent);
        intent = new Intent("aliyun");
        intent.putExtra("type", 0);
        sendBroadcast(intent);
        Contants.ISDYNAMIC = false;
        Contants.ISCLUB = false;
        Contants.ISMAINDRAWER = false;
        finish();
        BackResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message so that loginAgain is not called after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    //清除登录信息并跳转到登录页
    private void BackResult() {
        // The session is wiped in memory and through SPUtil before the broadcast is sent, so
        // receivers of that broadcast find no token.
        Contants.AVATAR = "";
        MyApplication.getInstance().Token = null;
        SPUtil.remove(mContext, Contants.LOGIONTOKEN);
        intent = new Intent("aliyun");
        intent.putExtra("index", 5);
        sendBroadcast(intent);
        // LoginActivity is started with type 1 and index 5 as extras. This activity is already
        // finishing, so going back from the login screen does not return here.
        intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("index", 5);
        startActivity(intent);
    }
}
