/*
 * Shows and saves the user's push-notification preferences: a master receive switch plus four
 * category switches for @me, comments, likes and new follows. On display initview reads the saved
 * values through SPUtil, initSwitch puts the switches in line with them, and initCilk then
 * registers the activity as the listener of all five. Each toggle updates the matching field,
 * saves all values through initMode and uploads them through setMode, which posts the categories
 * as JSON together with the ispush flag. Turning the master switch on or off forces all four
 * categories to the same state, and a category can only be turned on while the master switch is
 * open.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.velbedor.golf.bean.NewMessageBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.switchbutton.SwitchView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 新消息通知页
 */
public class NewMessageNoticeActivity extends BaseActivity implements SwitchView.OnStateChangedListener {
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
    @Bind(R.id.ckbox_new_message_switch_recive)
    SwitchView ckboxNewMessageSwitchRecive;
    @Bind(R.id.ckbox_new_message_switch_me)
    SwitchView ckboxNewMessageSwitchMe;
    @Bind(R.id.ckbox_new_message_switch_comment)
    SwitchView ckboxNewMessageSwitchComment;
    @Bind(R.id.ckbox_new_message_switch_zambia)
    SwitchView ckboxNewMessageSwitchZambia;
    /**
     * 新增的关注开关
     */
    @Bind(R.id.ckbox_new_message_switch_new_follow)
    SwitchView ckboxNewMessageSwitchNewFollow;
    /**
     * Whether likes are received, 0 off and 1 on like the three flags below; saved under the key
     * "zan".
     */
    private int zan = 1;
    /**
     * @我的是否接收 0 不接收  1接收
     */
    private int user = 1;
    /**
     * 新关注是否接收 0 不接收  1接收
     */
    private int follow = 1;
    /**
     * 动态点评是否接收 0 不接收  1接收
     */
    private int reveiw = 1;
    /**
     * Read from the keys "sartTime" and "endTime" with defaults 9:00 and 21:00; this screen never
     * changes them and only sends them along in each upload.
     */
    private String starttime;
    private String endTime;
    /**
     * 接收新消息通知
     */
    private String ispush = "1";
    /**
     * Reused for every upload; it is created in initview, so setMode depends on init having run
     * first.
     */
    private NewMessageBean bean;
    private ArrayList<SwitchView> list;
    /**
     * Number of times this screen has been opened, stored under the key "message"; only its zero
     * value changes behaviour.
     */
    private int page;
    /**
     * Holds the response of the last failed upload so the handler can pass it to loginAgain.
     */
    private Response newResponse;
    /**
     * Built as a field, so it runs on the looper of the thread that constructs the activity;
     * message 11 is the only one it acts on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    // Message 11 is sent from the upload's onError with newResponse already
                    // stored, so loginAgain reads the failing response.
                    DynamicErollUtil.loginAgain(newResponse, mContext, NewMessageNoticeActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending message 11 so loginAgain does not run for an activity that is already
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_message_notice;
    }

    @Override
    protected void init() {
        textTitle.setText("新消息通知");
        initdata();
    }

    private void initdata() {
        initview();
    }

    private void initview() {

        // On the first visit the stored count is 0, so all five switches start open; the count is
        // then saved as 1, and the next visit reads 1, skips this block and saves 2.
        page = (int) SPUtil.get(mContext, "message", 0);
        if (page == 0) {
            ckboxNewMessageSwitchRecive.setOpened(true);
            ckboxNewMessageSwitchComment.setOpened(true);
            ckboxNewMessageSwitchMe.setOpened(true);
            ckboxNewMessageSwitchNewFollow.setOpened(true);
            ckboxNewMessageSwitchZambia.setOpened(true);
        }
        page++;
        SPUtil.put(mContext, "message", page);
        bean = new NewMessageBean();
        // A value never saved reads as on, as on the do-not-disturb screen. The casts must match
        // the types initMode writes: ints for the four categories and a String for ispush.
        user = (int) SPUtil.get(mContext, "user", 1);
        reveiw = (int) SPUtil.get(mContext, "reveiw", 1);
        zan = (int) SPUtil.get(mContext, "zan", 1);
        follow = (int) SPUtil.get(mContext, "follow", 1);
        ispush = (String) SPUtil.get(mContext, "ispush", "1");
        // The key here is "sartTime", not "startTime", so any value written elsewhere must use the
        // same spelling to be picked up.
        starttime = (String) SPUtil.get(mContext, "sartTime", "9:00");
        endTime = (String) SPUtil.get(mContext, "endTime", "21:00");
        // Switches are set before listeners are registered in initCilk, so restoring the saved
        // state does not trigger an upload.
        initSwitch();
        initCilk();
    }

    /**
     * Any ispush other than "1" closes the master switch. It also
     * turns off and saves all four categories.
     */
    private void initSwitch() {
        if (ispush.equals("1")) {
            ckboxNewMessageSwitchRecive.setOpened(true);
        } else {
            ckboxNewMessageSwitchRecive.setOpened(false);
            // openall(false) writes zeros over the saved category values before the switches below
            // read them, so all four end up closed.
            openall(false);
        }


        // A saved value other than 0 or 1 falls to default and leaves the switch as it was set
        // earlier in initview.
        switch (user) {
            case 0: //@我的接收设置  0 关闭
                ckboxNewMessageSwitchMe.setOpened(false);
                break;
            case 1: //@我的接收设置  1开启
                ckboxNewMessageSwitchMe.setOpened(true);
                break;
            default:
                break;
        }


        switch (reveiw) {
            case 0://动态点评是否接收 0 不接收
                ckboxNewMessageSwitchComment.setOpened(false);
                break;
            case 1://动态点评是否接收 1接收
                ckboxNewMessageSwitchComment.setOpened(true);
                break;
            default:
                break;
        }
        switch (zan) {
            case 0://赞是否接收 0 不接收
                ckboxNewMessageSwitchZambia.setOpened(false);
                break;
            case 1://赞是否接收 1接收
                ckboxNewMessageSwitchZambia.setOpened(true);
                break;
            default:
                break;
        }
        switch (follow) {
            case 0://新关注是否开启设置 0 否
                ckboxNewMessageSwitchNewFollow.setOpened(false);
                break;
            case 1://新关注是否开启设置 1是
                ckboxNewMessageSwitchNewFollow.setOpened(true);
                break;
            default:
                break;
        }
    }

    private void initCilk() {
        // The activity is the single listener for all five switches; toggleToOn and toggleToOff
        // tell them apart by view id.
        ckboxNewMessageSwitchRecive.setOnStateChangedListener(this);//接收新消息通知
        ckboxNewMessageSwitchMe.setOnStateChangedListener(this);//@我的
        ckboxNewMessageSwitchComment.setOnStateChangedListener(this);//动态点评
        ckboxNewMessageSwitchZambia.setOnStateChangedListener(this);//赞
        ckboxNewMessageSwitchNewFollow.setOnStateChangedListener(this);//新关注
    }


    @OnClick(R.id.btn_left)
    public void onClick() {
        finish();
    }

    @Override
    public void toggleToOn(View view) {
        switch (view.getId()) {
            //开启接收新消息
            case R.id.ckbox_new_message_switch_recive:
                // count records the direction of this change so the success toast can say opened;
                // 1 means on, 2 means off.
                count = 1;
                ispush = "1";
                ckboxNewMessageSwitchRecive.toggleSwitch(true);
                // ispush is set to "1" before openall, because openall saves it through initMode
                // along with the four categories.
                openall(true);
                break;
            //@我的 开关
            case R.id.ckbox_new_message_switch_me:
                // While the master switch is closed the category stays off and count keeps its
                // previous value, yet the unchanged values are still saved and uploaded below.
                if (ckboxNewMessageSwitchRecive.isOpened()) {
                    count = 1;
                    user = 1;
                    ckboxNewMessageSwitchMe.toggleSwitch(true);
                }

                break;
            //动态点评 开关
            case R.id.ckbox_new_message_switch_comment:
                if (ckboxNewMessageSwitchRecive.isOpened()) {
                    count = 1;
                    reveiw = 1;
                    ckboxNewMessageSwitchComment.toggleSwitch(true);
                }
                break;
            //赞 开关
            case R.id.ckbox_new_message_switch_zambia:
                if (ckboxNewMessageSwitchRecive.isOpened()) {
                    count = 1;
                    zan = 1;
                    ckboxNewMessageSwitchZambia.toggleSwitch(true);
                }
                break;
            //新关注 开关
            case R.id.ckbox_new_message_switch_new_follow:
                if (ckboxNewMessageSwitchRecive.isOpened()) {
                    count = 1;
                    follow = 1;
                    ckboxNewMessageSwitchNewFollow.toggleSwitch(true);
                }
                break;
            default:
                break;
        }
        // Every toggle, including an ignored one, saves all five values locally first and then
        // sends them to the server.
        initMode();
        setMode();

    }

    @Override
    public void toggleToOff(View view) {
        switch (view.getId()) {
            //关闭接收新消息
            case R.id.ckbox_new_message_switch_recive:
                count = 2;
                ispush = "0";
                ckboxNewMessageSwitchRecive.toggleSwitch(false);
                openall(false);
                break;
            //@我的 开关
            case R.id.ckbox_new_message_switch_me:
                // Turning a category off needs no master check, since off is always allowed.
                count = 2;
                user = 0;
                ckboxNewMessageSwitchMe.toggleSwitch(false);
                break;
            //动态点评 开关
            case R.id.ckbox_new_message_switch_comment:
                count = 2;
                reveiw = 0;
                ckboxNewMessageSwitchComment.toggleSwitch(false);
                break;
            //赞 开关
            case R.id.ckbox_new_message_switch_zambia:
                count = 2;
                zan = 0;
                ckboxNewMessageSwitchZambia.toggleSwitch(false);
                break;
            //新关注 开关
            case R.id.ckbox_new_message_switch_new_follow:
                count = 2;
                follow = 0;
                ckboxNewMessageSwitchNewFollow.toggleSwitch(false);
                break;
            default:
                break;
        }
        initMode();
        setMode();
    }

    /**
     * Set to 1 by toggleToOn and 2 by toggleToOff; it stays 0 until the first toggle, so an upload
     * that succeeds before then shows no toast.
     */
    private int count;

    /**
     * 上传信息
     */
    private void setMode() {
        // Copies the current flags and times into the shared bean right before serialising, so the
        // JSON reflects the latest toggle.
        bean.setUser(user);
        bean.setReveiw(reveiw);
        bean.setZan(zan);
        bean.setFollow(follow);
        bean.setSartTime(starttime);
        bean.setEndTime(endTime);
        // serializeNulls keeps null fields in the JSON as explicit nulls instead of dropping them.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String data = gson.toJson(bean);

        showHud(true);
        // The four categories and the time window travel as JSON in "push", while ispush is sent
        // as its own parameter; the request carries the app's token header.
        OkHttpUtils.post(Url.SETTINGS)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("ispush", ispush)
                .params("push", data)
                .execute(new AbsCallback<UserDataBean>() {

                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the whole body as a string and parses it with Gson into a
                        // UserDataBean.
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The failing response may be null; it is stored first, then message 11
                        // asks the handler to run loginAgain.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean newUserDataBean, Request request, @Nullable Response response) {
                        if (newUserDataBean != null) {
                            int newcode = newUserDataBean.getCode();
                            if (newcode == 0) {
                                // A code of 0 means success; count picks the toast, for example 2
                                // after turning comments off gives the closed message.
                                switch (count) {
                                    case 1:
                                        ToastUtil.showToast(mContext, "打开成功", false);
                                        break;
                                    case 2:
                                        ToastUtil.showToast(mContext, "关闭成功", false);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // A non-zero code and a null bean both show the same network-error
                                // toast.
                                ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                                showHud(false);
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                        // The progress display is hidden on every path through onResponse.
                        showHud(false);
                    }
                });
    }

    /**
     * Sets all four category flags to 1 for true or 0 for false, saves them together with the
     * current ispush, then moves the four switches to match.
     */
    private void openall(boolean sp) {
        if (sp) {
            user = 1;
            reveiw = 1;
            zan = 1;
            follow = 1;
        } else {
            user = 0;
            reveiw = 0;
            zan = 0;
            follow = 0;
        }
        initMode();
        ckboxNewMessageSwitchMe.setOpened(sp);
        ckboxNewMessageSwitchComment.setOpened(sp);
        ckboxNewMessageSwitchZambia.setOpened(sp);
        ckboxNewMessageSwitchNewFollow.setOpened(sp);
    }

    private void initMode() {
        // Each value is saved with the type initview reads it back as: ispush as a String, the
        // four categories as ints.
        SPUtil.put(mContext, "ispush", ispush);
        SPUtil.put(mContext, "user", user);
        SPUtil.put(mContext, "reveiw", reveiw);
        SPUtil.put(mContext, "zan", zan);
        SPUtil.put(mContext, "follow", follow);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 9 re-uploads the current settings unchanged; count keeps whatever value
        // the last toggle set.
        if (resultCode == 9) {
            setMode();
        }
    }
}
