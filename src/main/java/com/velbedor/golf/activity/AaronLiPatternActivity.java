/*
 * Screen for a do-not-disturb setting: a switch turns the mode on or off, and two rows let the
 * user pick a start hour and an end hour. These values are sent to the server together with the
 * other notification flags. init builds the 0 to 24 hour list, sets the switch from the stored
 * count and shows the stored hours as labels. Picking an hour or toggling the switch ends in
 * setMode, which reads the hours back from the label text through commitTime, stores them as
 * "H:00" and posts them with the stored user, reveiw, zan, follow and ispush preferences. The
 * label text is the state shared between these steps, so its "早上/晚上" format must stay in step with
 * hourOf.
 */
package com.velbedor.golf.activity;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.DateAndTimeBean;
import com.velbedor.golf.bean.NewMessageBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.PopDataSelectorUtil;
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

public class AaronLiPatternActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, SwitchView.OnStateChangedListener, OptionsPickerView.OnOptionsSelectListener {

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
    @Bind(R.id.ckbox_aaronlipattern_switch)
    SwitchView ckboxAaronlipatternSwitch;
    @Bind(R.id.text_aaronlipattern_start_time)
    TextView textAaronlipatternStartTime;
    @Bind(R.id.rlayout_setup_aaronlipattern_start_time)
    RelativeLayout rlayoutSetupAaronlipatternStartTime;
    @Bind(R.id.text_aaronlipattern_end_time)
    TextView textAaronlipatternEndTime;
    @Bind(R.id.rlayout_setup_aaronlipattern_end_time)
    RelativeLayout rlayoutSetupAaronlipatternEndTime;


    /**
     * Notification flags, re-read from preferences before each post; each one defaults to 1 when
     * nothing is stored.
     */
    private int user;
    private int reveiw;
    private int zan;
    private int follow;
    private String ispush;
    private NewMessageBean bean;
    /**
     * Hours in "H:00" form, filled by commitTime from the label text and sent in the request bean.
     */
    private String stime;
    private String etime;

    private OptionsPickerView pvOptions;
    /**
     * Picker entries "0" to "24", so a selected index equals the hour it shows.
     */
    private ArrayList<DateAndTimeBean> options1ItemsHole;
    /**
     * Scratch label text written by both onOptionsSelect and pmTime.
     */
    private String newdata;
    private int wp;
    private int sp;
    private int three;
    private String starttime;
    private String endTime;
    /**
     * Set to 1 by toggleToOn and 2 by toggleToOff, and 0 until either runs. onResponse uses it to
     * pick the toast and the value stored under "count".
     */
    private int count;
    /**
     * Which row opened the picker: 1 for start and 2 for end. onOptionsSelect writes the chosen
     * hour to the matching label and preference.
     */
    private int type;

    /**
     * Stored hours default to 9:00 and 21:00, and pmTime turns 21:00 into the label "晚上9点". The
     * key "sartTime" is spelled the same way here, in onOptionsSelect and in commitTime, so all
     * three read and write one preference.
     */
    private void initdata() {
        user = (int) SPUtil.get(mContext, "user", 1);
        reveiw = (int) SPUtil.get(mContext, "reveiw", 1);
        zan = (int) SPUtil.get(mContext, "zan", 1);
        follow = (int) SPUtil.get(mContext, "follow", 1);
        ispush = (String) SPUtil.get(mContext, "ispush", "1");
        starttime = (String) SPUtil.get(mContext, "sartTime", "9:00");
        endTime = (String) SPUtil.get(mContext, "endTime", "21:00");
        //根据时间判断时段
        String onecontent = pmTime(starttime);
        String twocontent = pmTime(endTime);
        textAaronlipatternStartTime.setText(onecontent);
        textAaronlipatternEndTime.setText(twocontent);
    }

    /**
     * A stored count of 1, or no stored value, opens the switch, and any other value closes it.
     * The value is read into a local, so the count field stays 0 until a toggle callback sets it.
     */
    private void initcilk() {
        int count = (int) SPUtil.get(mContext, "count", 1);
        if (count == 1) {
            ckboxAaronlipatternSwitch.setOpened(true);
        } else if (count == 2) {
            ckboxAaronlipatternSwitch.setOpened(false);
        } else {
            ckboxAaronlipatternSwitch.setOpened(false);
        }
        ckboxAaronlipatternSwitch.setOnStateChangedListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_aaronlipattern;
    }

    @Override
    protected void init() {
        options1ItemsHole = new ArrayList<>();
        // 25 entries, "0" through "24", so the picker index maps straight to the hour.
        for (int i = 0; i < 25; i++) {
            options1ItemsHole.add(new DateAndTimeBean("" + (i + 0)));
        }
        textTitle.setText("勿扰模式");
        // setMode later parses the hour labels, so initdata has to fill them before any toggle or
        // pick can send a request.
        initcilk();
        initdata();
    }

    /**
     * Of the four bound ids, only the two row containers have a case here. Each one records in
     * type which hour is being edited, then opens the picker.
     */
    @OnClick({R.id.rlayout_setup_aaronlipattern_start_time, R.id.rlayout_setup_aaronlipattern_end_time, R.id.text_aaronlipattern_start_time, R.id.text_aaronlipattern_end_time})
    public void onClick(View view) {
        //这里用来做时间选择
        switch (view.getId()) {
            case R.id.rlayout_setup_aaronlipattern_start_time:
                type = 1;
                showPop();
                break;
            case R.id.rlayout_setup_aaronlipattern_end_time:
                type = 2;
                showPop();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    /**
     * count is set before setMode, so its success callback shows the opened message and stores 1.
     */
    @Override
    public void toggleToOn(View view) {
        count = 1;
        ckboxAaronlipatternSwitch.toggleSwitch(true);
        commitTime();
        setMode();
    }

    @Override
    public void toggleToOff(View view) {
        ckboxAaronlipatternSwitch.toggleSwitch(false);
        count = 2;
        commitTime();
        setMode();
    }

    /**
     * Gets a picker over the 25 hour entries from PopDataSelectorUtil and sends its selection to
     * onOptionsSelect.
     */
    private OptionsPickerView showPop() {
        OptionsPickerView pvOptions;
        pvOptions = PopDataSelectorUtil.getInstance().selectCusData(mContext, options1ItemsHole, "时间选择", true);
        pvOptions.setOnoptionsSelectListener(this);
        return pvOptions;
    }

    /**
     * Hours above 12 are shown as 晚上 with 12 subtracted, and the others as 早上 unchanged. Index 15
     * gives "晚上3点" and saves "15:00", index 12 gives "早上12点", and index 24 gives "晚上12点". The
     * unconverted 24-hour value goes into the preference and field for the row chosen by type.
     */
    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        wp = Integer.valueOf(options1ItemsHole.get(options1).getPickerViewText());
        if (wp > 12) {
            sp = wp - 12;
            newdata = "晚上" + sp + "点";
        } else {
            sp = wp;
            newdata = "早上" + sp + "点";
        }
        switch (type) {
            case 1:
                textAaronlipatternStartTime.setText(newdata);
                SPUtil.put(mContext, "sartTime", wp + ":00");
                starttime = wp + ":00";
                break;
            case 2:
                textAaronlipatternEndTime.setText(newdata);
                SPUtil.put(mContext, "endTime", wp + ":00");
                endTime = wp + ":00";
                break;
        }
        // count is left unchanged. After a pick with no toggle in this session (count 0), the
        // request is still sent, but no toast appears and nothing is stored under "count".
        setMode();
    }

    /**
     * commitTime runs first, so stime and etime match the current labels. The flags are then
     * re-read from preferences, with the same defaults as initdata, just before the bean is built.
     */
    private void setMode() {
        commitTime();
        user = (int) SPUtil.get(mContext, "user", 1);
        reveiw = (int) SPUtil.get(mContext, "reveiw", 1);
        zan = (int) SPUtil.get(mContext, "zan", 1);
        follow = (int) SPUtil.get(mContext, "follow", 1);
        ispush = (String) SPUtil.get(mContext, "ispush", "1");
        bean = new NewMessageBean();
        bean.setUser(user);
        bean.setReveiw(reveiw);
        bean.setZan(zan);
        bean.setFollow(follow);
        bean.setSartTime(stime);
        bean.setEndTime(etime);
        // serializeNulls keeps unset bean fields in the JSON as explicit nulls instead of dropping
        // them.
        Gson gson = new GsonBuilder().serializeNulls().create();
        final String data = gson.toJson(bean);
        // The progress HUD shown here is hidden again in both onError and onResponse.
        showHud(true);
        // The bean JSON goes in the "push" form field beside "ispush", with the app token sent in
        // the X_TOKEN header.
        OkHttpUtils.post(Url.SETTINGS)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("ispush", ispush)
                .params("push", data)
                .execute(new AbsCallback<Object>() {

                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        return null;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, Object o, Request request, @Nullable Response response) {
                        // Only a count of 1 or 2 gives a toast and updates the stored count. With
                        // 0, the callback just hides the HUD.
                        switch (count) {
                            case 1:
                                ToastUtil.showToast(mContext, "打开成功", false);
                                SPUtil.put(mContext, "count", 1);
                                break;
                            case 2:
                                ToastUtil.showToast(mContext, "关闭成功", false);
                                SPUtil.put(mContext, "count", 2);
                                break;
                        }
                        showHud(false);
                    }
                });
    }

    private String cutString(String value) {
        // Removes every non-digit character, so "晚上9点" becomes "9" and "21:00" becomes "2100".
        return value.replaceAll("[^0-9]", "");
    }

    // 晚上的时段显示时减去了12小时，这里加回去
    private String hourOf(String text) {
        // Traced: "晚上3点" gives digits "3" and returns "15", and "早上12点" returns "12". Text with no
        // digits returns an empty string, so commitTime would build ":00".
        String digits = cutString(text);
        if (text.startsWith("晚上") && !digits.isEmpty()) {
            return String.valueOf(Integer.valueOf(digits) + 12);
        }
        return digits;
    }

    /**
     * Splits on ":00" first so that cutString sees only the hour. "21:00" gives 21, which is above
     * 12, so three becomes 9 and the result is "晚上9点"; "9:00" gives "早上9点". A value with no digits
     * before ":00" makes Integer.valueOf throw NumberFormatException. Besides returning the text,
     * it overwrites the shared fields three and newdata.
     */
    private String pmTime(String time) {
        int two = Integer.valueOf(cutString(time.split(":00")[0]));
        if (two > 12) {
            three = two - 12;
            newdata = "晚上" + three + "点";
        } else {
            three = two;
            newdata = "早上" + three + "点";
        }
        return newdata;
    }

    /**
     * Takes the hours from the label text, not from starttime or endTime, and turns them back into
     * 24-hour "H:00" through hourOf. For example, labels "早上9点" and "晚上9点" give 9:00 and 21:00.
     */
    private void commitTime() {

        String starttime = textAaronlipatternStartTime.getText().toString();
        String endtime = textAaronlipatternEndTime.getText().toString();

        stime = hourOf(starttime) + ":00";
        etime = hourOf(endtime) + ":00";

        // Saved under the same keys that initdata and onOptionsSelect use, so the next launch
        // shows these hours.
        SPUtil.put(mContext, "sartTime", stime);
        SPUtil.put(mContext, "endTime", etime);
    }

}
