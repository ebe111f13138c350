/*
 * Shows a received golf invitation and sends the user's reply to the server. init decodes the
 * invitation into valueBean from one of two intent sources, then fills in the avatar, inviter
 * name, court and booking time. The back, reject and accept taps arrive at onClick, which calls
 * finish, refuseBall or acceptBall. Both requests post the invitation's ids with the app's access
 * token and show a progress HUD until a callback hides it. They close the screen once the server
 * answers with a message, and accepting can also open the booking detail screen for a returned
 * order number.
 */
package com.velbedor.golf.activity.court;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.MySiteDetailActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ALiYunBean;
import com.velbedor.golf.bean.GolfAboatBallBean;
import com.velbedor.golf.bean.GolfInviteeBean;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GolfInviteeActivity extends BaseActivity {
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_court)
    TextView tvCourt;
    @Bind(R.id.tv_time)
    TextView tvTime;

    /**
     * Holds the decoded invitation, shared by init and both request methods, which read its ids,
     * merchant number and booking time.
     */
    private GolfInviteeBean.ValueBean valueBean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_golf_invitee;
    }

    @Override
    protected void init() {
        textTitle.setText("约球");
        // The "who" extra names where the invitation data came from and picks which case decodes
        // it.
        String who = getIntent().getStringExtra("who");
        switch (who) {
            case "notification":
                // A push notification carries the invitation as a JSON string in the bean's
                // options, which is parsed into the wrapper GolfInviteeBean; only its value part
                // is kept.
                ALiYunBean aliBean = (ALiYunBean) getIntent().getSerializableExtra("aliBean");
                String options = aliBean.getOptions();
                GolfInviteeBean golfInviteeBean = getGson().fromJson(options, GolfInviteeBean.class);
                valueBean = golfInviteeBean.getValue();
                break;
            case "systemMessage":
                // A system message carries the value object's JSON directly under "data", so it is
                // parsed straight into ValueBean with no wrapper.
                String valueJson = getIntent().getStringExtra("data");
                valueBean = getGson().fromJson(valueJson, GolfInviteeBean.ValueBean.class);
                break;
        }
        // The avatar is loaded only when a URL is present; otherwise imgHead keeps whatever it
        // already shows.
        if (!TextUtils.isEmpty(valueBean.getInviterAvatar())) {
            Picasso.with(this).load(valueBean.getInviterAvatar()).into(imgHead);
        }
        // bookingTime is formatted by Utils.unix2Second with the pattern yyyy-MM-dd HH:mm for
        // display, while acceptBall sends the raw value rather than this text.
        String bookingTime = Utils.unix2Second("yyyy-MM-dd HH:mm", valueBean.getBookingTime());
        tvName.setText(valueBean.getInviterName());
        tvCourt.setText(valueBean.getMerchantName());
        tvTime.setText(bookingTime);

    }

    @OnClick({R.id.rllayout_base_back, R.id.bt_reject, R.id.bt_accepted})
    public void onClick(View view) {
        // The three controls share this handler, so the clicked view's id decides the action.
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.bt_reject:
                refuseBall();
                break;
            case R.id.bt_accepted:
                acceptBall();
                break;
        }
    }

    /**
     * 拒绝
     */
    public void refuseBall() {
        // The HUD stays up until onResponse or onError hides it.
        showHud(true);
        HttpParams params = new HttpParams();
        params.put("accessToken", MyApplication.getInstance().Token);
        // Appending an empty string turns each value into its text form for the request
        // parameters.
        params.put("inviterno", valueBean.getInviterno() + "");
        params.put("beinviterno", valueBean.getBeinviterno() + "");
        OkHttpUtils.post("https://api.teeapp.example/golf/my/aboutball/refuse")
                .params(params)
                .execute(new AbsCallback<GolfAboatBallBean>() {
                    @Override
                    public GolfAboatBallBean parseNetworkResponse(Response response) throws Exception {
                        GolfAboatBallBean bean = null;
                        // For any status other than 200 this returns null, and a null bean in
                        // onResponse only hides the HUD and leaves the screen open.
                        if (response.code() == 200) {
                            String json = response.body().string();
                            bean = getGson().fromJson(json, GolfAboatBallBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        // unbind sets textTitle to null, so this check skips the error handling
                        // when the reply arrives after the views were released.
                        if (textTitle != null)
                            if (response != null) {
                                switch (response.code()) {
                                    // Only a 400 reply is read; any other failure, including one
                                    // with no response, just hides the HUD.
                                    case 400:
                                        try {
                                            String json = response.body().string();
                                            //解析数据
                                            GolfAboatBallBean golfAboatBallBean = getGson().fromJson(json, GolfAboatBallBean.class);
                                            //数据不为空
                                            if (golfAboatBallBean != null) {
                                                int code = golfAboatBallBean.getCode();
                                                String msg = golfAboatBallBean.getData().getMsg();
                                                // The switch has only a default branch, so every
                                                // error code in the body shows its message and
                                                // closes the screen.
                                                switch (code) {
                                                    default:
                                                        ToastUtil.showToast(mContext, msg, false);
                                                        finish();
                                                        break;
                                                }
                                            }
                                        } catch (IOException e1) {
                                            // If reading the body fails with IOException, the
                                            // trace is printed and the screen stays open.
                                            e1.printStackTrace();
                                        }
                                        break;
                                }
                            }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfAboatBallBean golfAboatBallBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (golfAboatBallBean != null) {
                            // On success the server's message is shown as a toast and the screen
                            // closes without opening anything else.
                            String msg = golfAboatBallBean.getData().getMsg();
                            ToastUtil.showToast(mContext, msg, false);
                            finish();
                        }
                    }
                });

    }

    /**
     * 接受
     */
    public void acceptBall() {
        showHud(true);
        HttpParams params = new HttpParams();
        // Beyond refuseBall's parameters, accepting also sends the merchant number and the raw
        // bookingTime value, not the formatted text shown in tvTime.
        params.put("accessToken", MyApplication.getInstance().Token);
        params.put("inviterno", valueBean.getInviterno() + "");
        params.put("beinviterno", valueBean.getBeinviterno() + "");
        params.put("merchantno", valueBean.getMerchantno() + "");
        params.put("bookingTime", valueBean.getBookingTime() + "");
        OkHttpUtils.post("https://api.teeapp.example/golf/my/aboutball/accept")
                .params(params)
                .execute(new AbsCallback<GolfAboatBallBean>() {
                    @Override
                    public GolfAboatBallBean parseNetworkResponse(Response response) throws Exception {
                        GolfAboatBallBean bean = null;
                        // Uses the same parsing rule as refuseBall, so a non-200 status yields a
                        // null bean.
                        if (response.code() == 200) {
                            String json = response.body().string();
                            bean = getGson().fromJson(json, GolfAboatBallBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        // Uses the same released-view check and 400-only error handling as
                        // refuseBall.
                        if (textTitle != null)
                            if (response != null) {
                                switch (response.code()) {
                                    case 400:
                                        try {
                                            String json = response.body().string();
                                            //解析数据
                                            GolfAboatBallBean golfAboatBallBean = getGson().fromJson(json, GolfAboatBallBean.class);
                                            //数据不为空
                                            if (golfAboatBallBean != null) {
                                                int code = golfAboatBallBean.getCode();
                                                String msg = golfAboatBallBean.getData().getMsg();
                                                switch (code) {
                                                    default:
                                                        ToastUtil.showToast(mContext, msg, false);
                                                        finish();
                                                        break;
                                                }
                                            }
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                        break;
                                }
                            }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfAboatBallBean golfAboatBallBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (golfAboatBallBean != null) {
                            String msg = golfAboatBallBean.getData().getMsg();
                            String orderno = golfAboatBallBean.getData().getOrderno();
                            ToastUtil.showToast(mContext, msg, false);
                            //返回结果后,进入详情页
                            if (!TextUtils.isEmpty(orderno)){
                                Intent reserveIn = new Intent(mContext, MySiteDetailActivity.class);
                                reserveIn.putExtra("orderno",orderno);
                                startActivity(reserveIn);
                            }
                            finish();
                        }
                    }
                });

    }


}
