/*
 * Screen that edits a remark (alias) for the target number passed in the "tagetNo" extra and posts
 * it to the server. Tapping the right title text, or getting result code 9 back in
 * onActivityResult, runs behindData, which reads the trimmed edit text and calls getData. getData
 * shows the progress hud and posts userno, alias and targetno with the token header. The network
 * callbacks store their outcome in code or newResponse and then message the handler, which
 * finishes on success, shows a failure toast, or hands the error response to
 * DynamicErollUtil.loginAgain.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.edittext.ClearEditText;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ModifyRemarkActivity extends BaseActivity {

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.text_modity_content)
    ClearEditText textModityContent;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    /**
     * Read from the intent in init and sent as targetno; it is null if the extra was not set.
     */
    private String tagetNo;
    /**
     * Set by onError just before message 11, so the handler can pass the error response on.
     */
    private Response newResponse;
    /**
     * Result of the last request: 0 is success in the handler, and -1 is set when the body parsed
     * to null.
     */
    private int code;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_remark;
    }

    @Override
    protected void init() {
        textTitle.setText("修改备注");
        // The right-hand text is shown and labelled as the confirm button that submits the remark.
        textRight.setVisibility(View.VISIBLE);
        textRight.setText("确定");

        tagetNo = getIntent().getStringExtra("tagetNo");


    }

    /**
     * The callbacks write code or newResponse before sending their message, so each case here
     * reads values already set for that request.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Sent by onResponse; any code other than 0, including -1, takes the failure
                // branch.
                case 0:
                    if (code == 0) {
                        Contants.ISCLUB = false;
                        ToastUtil.showToast(mContext, "修改备注成功", false);
                        finish();
                    } else {
                        // The hud shown by getData is hidden here so the user can edit and submit
                        // again.
                        showHud(false);
                        ToastUtil.showToast(mContext, "修改备注失败", false);
                    }

                    break;
                // Sent by onError, with newResponse possibly null since the callback's response is
                // nullable.
                case 11:
                    DynamicErollUtil.loginAgain(newResponse, mContext, ModifyRemarkActivity.this);
                    showHud(false);
                    break;
            }

        }

        ;
    };

    private void getData(String data) {
        showHud(true);
        OkHttpUtils.post("https://api.golfclub.example/golf/my/club/alias")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("userno", String.valueOf(Contants.USERNO))
                .params("alias", data)
                .params("targetno", tagetNo)
                .execute(new AbsCallback<UserDataBean>() {

                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        // Gson returns null for an empty body, which is why onResponse checks for
                        // null.
                        String data = response.body().string();

                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        // If parsing yields null, the result is treated as a failure.
                        if (userDataBean != null) {
                            // When parsing succeeded, the server's own code decides success in the
                            // handler.
                            code = userDataBean.getCode();
                        } else {
                            code = -1;
                        }
                        // Sent in both branches so the handler always reacts once per response.
                        handler.sendEmptyMessage(0);

                    }
                });

    }

    @OnClick({R.id.rllayout_base_back, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_right:
                behindData();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 9 from a started activity submits the current text again.
        if (resultCode == 9) {
            behindData();
        }
    }

    private void behindData() {
        // Trimming means "  abc " is sent as "abc"; an empty field is still sent as an empty
        // alias.
        getData(textModityContent.getText().toString().trim());
    }

}
