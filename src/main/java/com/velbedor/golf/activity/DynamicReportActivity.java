/*
 * Shows a report form for one dynamic post and sends it to the server. init reads the poster's
 * name, image URL, post id, content and user number from the launching intent, fills the header
 * views through setData and preselects the first reason. Each change in the reason group maps the
 * checked button to a reason code held in type. Tapping the commit button posts the post id, the
 * current user's number, the reported user's number and that code, then closes the screen once the
 * server accepts. The back area just finishes the activity.
 */
package com.velbedor.golf.activity;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.lzy.okhttputils.model.HttpParams;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DynamicReportActivity extends BaseActivity implements MyRadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.dynamic_report)
    TextView dynamicReport;
    @Bind(R.id.dynamic_report_name)
    TextView dynamicReportName;
    @Bind(R.id.dynamic_report_dongtai)
    TextView dynamicReportDongtai;
    @Bind(R.id.report_img)
    ImageView reportImg;
    @Bind(R.id.report_name)
    TextView reportName;
    @Bind(R.id.text_dynamic_report_content)
    TextView textDynamicReportContent;
    @Bind(R.id.radio_dynamic_report_name)
    RadioButton radioDynamicReportName;
    @Bind(R.id.radio_dynamic_report_bad_information)
    RadioButton radioDynamicReportBadInformation;
    @Bind(R.id.radio_dynamic_report_harmful_information)
    RadioButton radioDynamicReportHarmfulInformation;
    @Bind(R.id.radio_dynamic_report_illegal_information)
    RadioButton radioDynamicReportIllegalInformation;
    @Bind(R.id.radio_dynamic_report_pornographic)
    RadioButton radioDynamicReportPornographic;
    @Bind(R.id.radio_dynamic_report_personal_abuse)
    RadioButton radioDynamicReportPersonalAbuse;
    @Bind(R.id.radio_group_dynamic_report)
    MyRadioGroup radioGroupDynamicReport;
    @Bind(R.id.btn_commit_next)
    TextView btnCommitNext;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    /**
     * Reason code sent with the report, from 1 to 6 in the order of the radio buttons; it stays 0
     * until a check is reported.
     */
    private int type;
    private String mDynamicid;
    /**
     * Number of the user being reported, taken from the "userNO" extra and sent as emitno; it is
     * not checked for null before sending, and neither is mDynamicid.
     */
    private String userNO;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dynamic_report;
    }

    @Override
    protected void init() {
        textTitle.setText("举报");
        // getStringExtra returns null for any extra the caller did not supply; setData copes with
        // null values.
        String nickName = getIntent().getStringExtra("nickName");
        String imgUrl = getIntent().getStringExtra("imgUrl");
        mDynamicid = getIntent().getStringExtra("dynamicid");
        String content = getIntent().getStringExtra("content");
        userNO = getIntent().getStringExtra("userNO");
        // The listener is registered before the default button is checked so that, if the group
        // reports this check, type starts at 1 rather than 0.
        radioGroupDynamicReport.setOnCheckedChangeListener(this);
        radioDynamicReportName.setChecked(true);

        btnCommitNext.setOnClickListener(this);
        setData(nickName, imgUrl, content);
    }

    /**
     * 动态信息
     *
     * @param nickName
     * @param imgUrl
     * @param content
     */
    private void setData(String nickName, String imgUrl, String content) {
        // The same name fills both the header and the report card; a null name shows as empty
        // text.
        dynamicReportName.setText(nickName);
        reportName.setText(nickName);
        // Picasso is started only for a non-empty URL, so a missing image leaves reportImg as the
        // layout defined it.
        if (!TextUtils.isEmpty(imgUrl)) {
            Picasso.with(mContext).load(imgUrl).into(reportImg);
        }
        if (!TextUtils.isEmpty(content)) {
            textDynamicReportContent.setText(content);

        } else {
            textDynamicReportContent.setText("");
        }
    }


    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        // Maps each button id to its reason code; for example, checking the illegal-information
        // button sets type to 4. Any other id leaves type unchanged.
        switch (checkedId) {
            case R.id.radio_dynamic_report_name:
                type = 1;
                break;
            case R.id.radio_dynamic_report_bad_information:
                type = 2;
                break;
            case R.id.radio_dynamic_report_harmful_information:
                type = 3;
                break;
            case R.id.radio_dynamic_report_illegal_information:
                type = 4;
                break;
            case R.id.radio_dynamic_report_pornographic:
                type = 5;
                break;
            case R.id.radio_dynamic_report_personal_abuse:
                type = 6;
                break;
        }
    }

    /**
     * 网络请求
     */
    private void initNetData() {
        // The progress indicator is shown before the request, and both onError and onResponse hide
        // it again at their end.
        showHud(true);
        HttpParams params = new HttpParams();
        params.put("dynamicid", mDynamicid);
        params.put("userno", String.valueOf(Contants.USERNO));
        params.put("emitno", userNO);
        // Appending "" sends the code as a decimal string, for example "3" for the
        // harmful-information reason.
        params.put("reason", type + "");
        OkHttpUtils.post("https://api.golf-app.example/golf/my/dynamic/inform")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params(params)
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        // The body is read and parsed here; onResponse receives the resulting
                        // UserDataBean.
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        try {
                            // A null response means no HTTP reply arrived, so only the generic
                            // network error is shown.
                            if (response == null) {
                                ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            } else {
                                String data = response.body().string();
                                UserDataBean userDataBean = getGson().fromJson(data, UserDataBean.class);
                                // A failed reply can still carry code 102037, which this screen
                                // treats like an accepted report: it shows the accepted message
                                // and closes the screen.
                                if (userDataBean != null && userDataBean.getCode() == 102037) {
                                    ToastUtil.showToast(mContext, getString(R.string.you_application_we_accept), true);
                                    finish();
                                } else {
                                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                                }
                            }

                        } catch (Exception e1) {
                            // Any failure while reading or parsing the error body falls back to
                            // the generic network error message.
                            e1.printStackTrace();
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }

                        // The catch does not rethrow, so the indicator is hidden on every path
                        // above.
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        // Only code 0 counts as accepted. A null bean or any other code just hides
                        // the indicator and shows no message.
                        if (userDataBean != null) {
                            if (userDataBean.getCode() == 0) {
                                ToastUtil.showToast(mContext, getString(R.string.you_application_we_accept), true);
                                finish();
                            }
                        }
                        showHud(false);
                    }

                });
    }

    @OnClick({R.id.rllayout_base_back, R.id.btn_commit_next})
    @Override
    public void onClick(View view) {
        // The back area closes the screen. The commit button sends the report with whatever type
        // holds at that moment.
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.btn_commit_next:
                initNetData();
                break;
        }
    }
}
