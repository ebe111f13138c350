/*
 * Settings screen that opens a sub-screen, closes itself or logs out, depending on which row is
 * tapped. init makes this activity the click listener of every id in ROWS, and onClick picks the
 * action by view id. A receiver registered in init for the backToHome action closes the screen
 * whenever that action is broadcast, and onDestroy unregisters it. Logging out posts to the server
 * and then, in onAfter, clears local login state, sends broadcasts and opens the login screen.
 */
package com.velbedor.golf.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.shop.MyAddressActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.SPUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置：帐号与安全、新消息通知、勿扰模式、隐私、收货地址、邀请码、意见反馈、帮助、关于我们、退出登录
 */
public class SetUpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Every id here must exist in activity_set_up, because init calls setOnClickListener on each
     * findViewById result. Each id also needs a case in onClick, or tapping that row does nothing.
     */
    private static final int[] ROWS = {R.id.rllayout_base_back, R.id.rlayout_setup_account, R.id.rlayout_setup_message,
            R.id.rlayout_setup_aaronlipattern, R.id.rlayout_setup_privacy, R.id.rlayout_setup_address,
            R.id.rlayout_setup_invitation, R.id.rlayout_setup_feedback, R.id.rlayout_setup_helper,
            R.id.rlayout_setup_about, R.id.text_setup_loginout};
    /**
     * Created and registered in init and unregistered in onDestroy, so it only receives broadcasts
     * while the activity exists.
     */
    private BroadcastReceiver receiver;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.text_title)).setText("设置");
        for (int id : ROWS) {
            findViewById(id).setOnClickListener(this);
        }
        // Finishes this screen on any backToHome broadcast, including the one loginOut sends
        // itself.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, new IntentFilter(getString(R.string.backToHome)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.rlayout_setup_account:
                startActivity(new Intent(mContext, AccountAndSafeActivity.class));
                break;
            case R.id.rlayout_setup_message:
                startActivity(new Intent(mContext, NewMessageNoticeActivity.class));
                break;
            case R.id.rlayout_setup_aaronlipattern:
                startActivity(new Intent(mContext, AaronLiPatternActivity.class));
                break;
            case R.id.rlayout_setup_privacy:
                startActivity(new Intent(mContext, PrivacyActivity.class));
                break;
            case R.id.rlayout_setup_address:
                // 非空的 who：管理地址，而不是下单时选择地址
                Intent address = new Intent(mContext, MyAddressActivity.class);
                address.putExtra("who", "manage");
                startActivity(address);
                break;
            case R.id.rlayout_setup_invitation:
                startActivity(new Intent(mContext, MyInvitationCodeActivity.class));
                break;
            case R.id.rlayout_setup_feedback:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            case R.id.rlayout_setup_helper:
                startActivity(new Intent(mContext, HelperActivity.class));
                break;
            case R.id.rlayout_setup_about:
                startActivity(new Intent(mContext, FunctionIntroductionActivity.class));
                break;
            case R.id.text_setup_loginout:
                loginOut();
                break;
        }
    }

    /**
     * 通知服务器退出，然后清除本地登录信息并进入登录页
     */
    private void loginOut() {
        // The HUD shown here is hidden only in onAfter, once the request has finished.
        showHud(true);
        // tag(this) marks the request with this activity so it can be cancelled by tag; the token
        // header identifies the session being ended.
        OkHttpUtils.post(Url.LOGINOUT)
                .tag(this)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .execute(new StringCallback() {
                    // The response body is ignored; all logout work happens in onAfter.
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, Response response) {
                    }

                    @Override
                    public void onAfter(boolean isFromCache, String s, Call call, Response response, Exception e) {
                        showHud(false);
                        // Closes other screens registered for backToHome, and this one too,
                        // through its own receiver.
                        sendBroadcast(new Intent(getString(R.string.backToHome)));
                        // One broadcast on the "aliyun" action carries type 0 before local state
                        // is cleared; a second, sent after clearing, carries index 5.
                        Intent intent = new Intent("aliyun");
                        intent.putExtra("type", 0);
                        sendBroadcast(intent);
                        // Resets the static flags and avatar, the in-memory token and the stored
                        // token, so nothing of the old session is left in memory or in
                        // preferences.
                        Contants.ISDYNAMIC = false;
                        Contants.ISCLUB = false;
                        Contants.ISMAINDRAWER = false;
                        Contants.AVATAR = "";
                        MyApplication.getInstance().Token = null;
                        SPUtil.remove(mContext, Contants.LOGIONTOKEN);
                        intent = new Intent("aliyun");
                        intent.putExtra("index", 5);
                        sendBroadcast(intent);
                        // Opens the login screen with type 1 and index 5; finish then takes
                        // settings off the back stack.
                        intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("index", 5);
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
