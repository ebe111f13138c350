/*
 * Lets the user apply for a refund on one order. init reads the order number and amount from the
 * launching intent, shows the amount and checks the first reason button. Each reported change of
 * the checked reason maps the button's position to a numeric type. Commit posts the order number,
 * the type and the trimmed text with the user's token. The reply is parsed into UserDataBean, its
 * code is stored, and message 1 goes to the handler, which on code 0 returns result 101 and closes
 * the screen. The progress indicator shown at submission is hidden on every reply path.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.radiogroup.MyRadioGroup;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.PostRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ApplicationForDrawbackActivity extends BaseActivity implements MyRadioGroup.OnCheckedChangeListener {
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
    @Bind(R.id.text_drawback_money)
    TextView textDrawbackMoney;
    @Bind(R.id.radio_drawback_quality)
    RadioButton radioDrawbackQuality;
    @Bind(R.id.radio_drawback_counterfeit)
    RadioButton radioDrawbackCounterfeit;
    @Bind(R.id.radio_drawback_received)
    RadioButton radioDrawbackReceived;
    @Bind(R.id.radio_group_drawback)
    MyRadioGroup radioGroupDrawback;
    @Bind(R.id.edit_drawback_refundment)
    EditText editDrawbackRefundment;
    @Bind(R.id.btn_drawback_commit)
    Button btnDrawbackCommit;
    /**
     * Order number from the intent, sent as the orderno parameter.
     */
    private String orderno;
    private String sellid;
    /**
     * Amount from the intent, used only for display; the request sends a fixed count of "1".
     */
    private String count;
    private String changeProid;
    /**
     * Reason sent as applyType, from 1 to 6. It stays 0 until the group reports a checked change.
     */
    private int type;
    /**
     * Written by the network callback just before message 1 is sent, then read by the handler.
     */
    private int code;
    /**
     * Text shown when the handler gets message 0.
     */
    private String msgName;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_application_for_drawback;
    }

    /**
     * Any missing extra yields null. Because of the string concatenation, a missing count displays
     * as the text "null".
     */
    @Override
    protected void init() {
        count = getIntent().getStringExtra("count");
        textTitle.setText("退款");
        textDrawbackMoney.setText("" + count);
        orderno = getIntent().getStringExtra("orderno");
        sellid = getIntent().getStringExtra("sellid");
        changeProid = getIntent().getStringExtra("changeProid");
        //监听单选按钮
        radioGroupDrawback.setOnCheckedChangeListener(this);
        //默认选中货源质量
        radioDrawbackQuality.setChecked(true);
    }

    /**
     * Handles both debounced clicks bound by the view binder.
     */
    @OnClick({R.id.btn_drawback_commit, R.id.rllayout_base_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_drawback_commit://提交申请
                // Trimming means text of only spaces is sent as an empty message, and empty input
                // is submitted as well.
                String content = editDrawbackRefundment.getText().toString().trim();
                getData(content);
                break;
            case R.id.rllayout_base_back:
                finish();
                break;
        }
    }

    /**
     * Maps a position to a type by adding one. For example, checking the third child gives
     * position 2 and type 3. Positions 5 and 6 both give 6. Any other position, including -1 when
     * the id is not a direct child, leaves type unchanged.
     */
    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        //indexOfChild()方法可以找到被选中的RadioButton在RadioGroup中的位置，该位置从0开始
        int postion = group.indexOfChild(group.findViewById(checkedId));
        switch (postion) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 4;
                break;
            case 4:
                type = 5;
                break;
            case 5:
                type = 6;
                break;
            case 6:
                type = 6;
                break;
        }
    }

    /**
     * 申请退款
     */
    private void getData(String content) {
        // Shown before the request; onError, a null parse result and handler message 1 each hide
        // it again.
        showHud(true);
        // returnType and count are fixed at "1", while applyType carries the chosen reason and msg
        // carries the typed text.
        PostRequest postRequest = OkHttpUtils.post("https://api.shop-app.example/golf/my/store/return/apply")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .params("count", "1")
                .params("returnType", "1")
                .params("applyType", type + "")
                .params("msg", content);
        postRequest.execute(new AbsCallback<UserDataBean>() {
            @Override
            public UserDataBean parseNetworkResponse(Response response) throws Exception {
                // The body is read once, as a whole string, and then mapped to UserDataBean with
                // Gson.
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
            public void onResponse(boolean isFromCache, UserDataBean data, Request request, @Nullable Response response) {
                // A null parse result is treated like a network error.
                if (data != null) {
                    code = data.getCode();
                    // The code is stored in a field first, so the handler can read it when message
                    // 1 is processed.
                    handler.sendEmptyMessage(1);
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    showHud(false);
                }
            }
        });
    }

    /**
     * It is created during activity construction on the main thread, so its messages run there and
     * can touch views and finish the screen.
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
                    // Success: the caller receives result code 101 with extra type 1.
                    if (code == 0) {//退货退款申请提交成功
                        ToastUtil.showToast(mContext, "提交申请成功,请等待客服联系...", false);
                        Intent intent = new Intent();
                        intent.putExtra("type", 1);
                        setResult(101, intent);
                        finish();
                    } else {
                        ToastUtil.showToast(mContext, "提交申请失败...", false);
                    }
                    // This also runs after finish on success, so the indicator is cleared on both
                    // outcomes.
                    showHud(false);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //一次清除所有：
        handler.removeCallbacksAndMessages(null);
    }
}
