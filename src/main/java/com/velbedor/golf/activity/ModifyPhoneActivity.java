/*
 * Lets a logged-in user bind a new phone number in two network steps. Tapping the code text posts
 * the old password and the current and new numbers to the verification-code URL. The reply's code
 * is stored in a field, and handler message 0 then starts a countdown and shows a success or
 * failure toast. Tapping commit checks that the password, the new number and the code are
 * non-empty, then posts the new number and code to the change URL; code 0 closes the screen. A
 * failed change request sends message 11 so the handler can run loginAgain, and a later result of
 * 9 resends the change.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.PublishedBean;
import com.velbedor.golf.bean.VerificationCodeBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.CountDownUtil;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ModifyPhoneActivity extends BaseActivity {


    /**
     * oldpass, newphone and vcode are filled from the trimmed inputs by onClick and getVcode.
     * modifyPhone reads the input fields again itself instead of using these values.
     */
    private String oldpass;
    private String newphone;
    private String vcode;
    private VerificationCodeBean verificationCodeBean;
    private PublishedBean bean;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so a message 0 queued by a late reply cannot
        // reach views that have already been unbound.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取验证码后的返回数据
     */
    private int code;

    /**
     * 二次登录
     */
    private Response newResponse;
    /**
     * 修改电话号码的修改结果
     */
    private int code1;
    /**
     * 数据库工具
     */
    DBUtils dbUtils;

    /**
     * 确认按钮
     */
    @Bind(R.id.btn_modify_phone_commit)
    Button btnModifyPhoneCommit;
    /**
     * 原手机号显示
     */
    @Bind(R.id.text_modify_phone_old_phone)
    TextView textModifyPhoneOldPhone;
    /**
     * 原始密码输入框
     */
    @Bind(R.id.edt_modify_phone_pass)
    EditText edtModifyPhonePass;
    /**
     * 新手机号输入框
     */
    @Bind(R.id.edt_modify_phone_phone)
    EditText edtModifyPhonePhone;
    /**
     * 验证码输入框
     */
    @Bind(R.id.modify_phone_verification_code)
    EditText modifyPhoneVerificationCode;
    /**
     * 搜索框
     */
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    /**
     * 获取验证码按钮
     */
    @Bind(R.id.text_modify_msg_code)
    TextView textModifyMsgCode;


    // =========================右边图片===================================//
    /**
     * 图片显示的布局
     */
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    /**
     * 图片显示控件
     */
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
//=======================标题===========================//
    /**
     * 后退按钮
     */
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    /**
     * 后退按钮的布局
     */
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    /**
     * 文字控件(标题)
     */
    @Bind(R.id.text_title)
    TextView textTitle;
    /**
     * 搜索框
     */
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    /**
     * 右边的图片
     */
    @Bind(R.id.iv_right)
    ImageView ivRight;
    /**
     * 右边的文字
     */
    @Bind(R.id.text_right)
    TextView textRight;
    /**
     * 标题布局
     */
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    /**
     * 虚线
     */
    @Bind(R.id.viewXuxian)
    View viewXuxian;

    /**
     * 在网络回调之后更新UI
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is sent only by the code-request success path. 0x0b is 11, the value that
            // modifyPhone's onError sends, so these two constants have to stay equal.
            switch (msg.what) {
                case 0://正常的返回结果
                    // The countdown on textModifyMsgCode starts with 60000 and 1000 whether or not
                    // the server returned code 0; only the toast depends on the code.
                    CountDownUtil.getInteance().StartTime(textModifyMsgCode, 60000, 1000).start();
                    // code was assigned by the network callback before it sent message 0, so this
                    // reads the value from the latest reply.
                    if (code == 0) {
                        ToastUtil.showToast(mContext, "验证码发送成功", false);
                    } else {
                        ToastUtil.showToast(mContext, "验证码发送失败", false);
                    }
                    // Moves focus to the code input so the user can type the received code, and
                    // hides the progress indicator that getVcode showed.
                    modifyPhoneVerificationCode.requestFocus();
                    showHud(false);
                    break;
                // newResponse holds the failed response stored just before message 11 was sent. It
                // may be null, because onError's response parameter is @Nullable.
                case 0x0b:
                    /*token令牌过期，请求刷新令牌*/
                    DynamicErollUtil.loginAgain(newResponse, mContext, ModifyPhoneActivity.this);
                    break;

            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void init() {
        // dbUtils is used only by the error handler in getVcode's callback.
        dbUtils = DBUtils.getInstance(mContext);
        textTitle.setText("绑定手机号");
        // Concatenating with "" turns a null Contants.PHONE into the text "null" instead of
        // throwing.
        textModifyPhoneOldPhone.setText(Contants.PHONE + "");
    }

    @OnClick({R.id.rllayout_base_back, R.id.text_modify_msg_code,R.id.btn_modify_phone_commit})
    public void onClick(View view) {
        // A single handler for the three views wired in the binder; the view id selects the
        // action.
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                //后退按钮
                ModifyPhoneActivity.this.finish();
                break;
            case R.id.text_modify_msg_code:
                //获取验证码
                getVcode();
                break;
            case R.id.btn_modify_phone_commit:
                //确定按钮
                oldpass = edtModifyPhonePass.getText().toString().trim();
                newphone = edtModifyPhonePhone.getText().toString().trim();
                vcode = modifyPhoneVerificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(oldpass)) {
                    ToastUtil.showToast(mContext, "原始密码为空", false);
                } else if (TextUtils.isEmpty(newphone)) {
                    ToastUtil.showToast(mContext, "新手机号为空", false);
                } else if (TextUtils.isEmpty(vcode)) {
                    ToastUtil.showToast(mContext, "验证码为空", false);
                } else {
                    modifyPhone();
                }
                break;
        }
    }


    /**
     * 修改手机号
     */
    private void modifyPhone() {
        //圆圈开始显示
        showHud(true);
        // Sends the token header together with "86" prefixed to the trimmed new number. For
        // example, an input of 123 is sent as username "86123".
        OkHttpUtils.post(Url.CHANGEPHONE)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("username", "86" + edtModifyPhonePhone.getText().toString().trim())
                .params("vcode", modifyPhoneVerificationCode.getText().toString())
                .execute(new AbsCallback<PublishedBean>() {

                    @Override
                    public PublishedBean parseNetworkResponse(Response response) throws Exception {
                        // The whole response body is read as a string and parsed into a
                        // PublishedBean with BaseActivity's Gson.
                        String data = response.body().string();
                        return getGson().fromJson(data, PublishedBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Stores the response for loginAgain, then posts 11 so that the handler
                        // runs the token refresh. The progress indicator is hidden here because no
                        // other path will hide it after an error.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, PublishedBean publishedBean, Request request, @Nullable Response response) {
                        // A null bean gives the network-error toast. Code 0 shows a success toast
                        // and finishes the screen, and any other code shows a failure toast. The
                        // progress indicator is hidden on both failure paths.
                        if (publishedBean != null) {
                            code1 = publishedBean.getCode();
                            if (code1 == 0) {
                                ToastUtil.showToast(mContext,"修改成功",false);
                                ModifyPhoneActivity.this.finish();
                            }else{
                                ToastUtil.showToast(mContext,"修改失败",false);
                                showHud(false);
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getVcode() {
        //=============================请求提交====================================//
        oldpass = edtModifyPhonePass.getText().toString().trim();
        // The password and new number are read again here and sent even when empty, because only
        // the commit path checks them.
        newphone = edtModifyPhonePhone.getText().toString().trim();
        //圆圈开始显示
        showHud(true);
        //请求验证码
        OkHttpUtils.post(Url.VCODE)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("userno", Contants.USERNO + "")
                .params("mobile", Contants.PHONE)
                .params("newmobile", "86" + newphone)
                .params("servicetype", "me")
                .params("type","1")
                .params("password",oldpass)//原始密码
                .params("prefix","86")
                .execute(new AbsCallback<VerificationCodeBean>() {

                    @Override
                    public VerificationCodeBean parseNetworkResponse(Response response) throws Exception {
                        // Parsed the same way as the change reply, but into a
                        // VerificationCodeBean.
                        String data = response.body().string();
                        return getGson().fromJson(data, VerificationCodeBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Hides the progress indicator and passes the response, dbUtils and Gson
                        // to Utils.TackleErrorResponse. No handler message is sent, so the
                        // countdown does not start after an error.
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        Utils.TackleErrorResponse(mContext, response, dbUtils, getGson());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, VerificationCodeBean verificationCodeBean, Request request, @Nullable Response response) {
                        // Views are unbound once the screen is destroyed; a reply arriving later is dropped.
                        if (textModifyMsgCode == null) {
                            return;
                        }
                        // The code is stored before message 0 is sent, so the handler always reads
                        // this reply's value. A null bean instead gives the network-error toast
                        // and hides the progress indicator.
                        if (verificationCodeBean != null) {
                            code = verificationCodeBean.getCode();
                            handler.sendEmptyMessage(0);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });
    }

    /**
     * resultCode为9时重新提交修改手机号
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x09 is 9. modifyPhone reads the input fields again, so the resend uses whatever the
        // fields contain when this result arrives.
        if (resultCode == 0x09) {
            modifyPhone();
        }
    }
}
