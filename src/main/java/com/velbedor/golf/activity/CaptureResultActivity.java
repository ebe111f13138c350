/*
 * Shows whether a scanned lesson code can be used and lets the matching coach confirm it. init
 * reads the targetno and propno pair from the "result" intent extra, and getdata fetches that
 * lesson's details. setData then fills the text views and decides whether the confirm button
 * shows, while setCaReSult sets the status image and text. Pressing confirm posts the same pair
 * through confirmDelte, which closes the screen on success or on network failure. mCaptureInfoBean
 * is written in the parse callback and read by setData and onClick, so onClick's confirm case
 * depends on getdata having completed.
 */
package com.velbedor.golf.activity;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CaptureInfoBean;
import com.velbedor.golf.bean.PlayTeachingBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptureResultActivity extends BaseActivity {


    @Bind(R.id.captureresult_img)
    ImageView mCaptureresultImg;
    @Bind(R.id.captureresult_tv)
    TextView mCaptureresultTv;
    @Bind(R.id.captureresult_nickname)
    TextView mCaptureresultNickname;
    @Bind(R.id.captureresult_truename)
    TextView mCaptureresultTruename;
    @Bind(R.id.captureresult_teaching_name)
    TextView mCaptureresultTeachingName;
    @Bind(R.id.captureresult_teaching_coach)
    TextView mCaptureresultTeachingCoach;
    @Bind(R.id.captureresult_teaching_period)
    TextView mCaptureresultTeachingPeriod;
    @Bind(R.id.captureresult_teaching_periodnum)
    TextView mCaptureresultTeachingPeriodnum;
    @Bind(R.id.captureresult_confirm)
    TextView mCaptureresultConfirm;
    /**
     * Raw JSON text passed in by the screen that started this one; it is parsed once in init.
     */
    String result;
    CaptureInfoBean mCaptureInfoBean;
    PlayTeachingBean mPlayTeachingBean;
    DBUtils dbUtils;
    /**
     * Filled only from the parsed JSON; both requests send this pair as parameters alongside the
     * access token.
     */
    String targetno,propno;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_captureresult;
    }

    @Override
    protected void init() {
        dbUtils = DBUtils.getInstance(mContext);
        result = getIntent().getStringExtra("result");
        // getString throws when a key is absent, so the field for that key keeps its null value.
        // For example, JSON holding only targetno sets targetno, leaves propno null, and the check
        // below picks code -2.
        try {
            JSONObject jsonObject=new JSONObject(result);
            targetno = jsonObject.getString("targetno");
             propno = jsonObject.getString("propno");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (targetno == null || targetno.isEmpty()||propno == null || propno.isEmpty()) {
            setCaReSult(-2);
        } else {
            // The success state shows before any data arrives; setData may later replace it with
            // code 0 or -1.
            setCaReSult(1);
            getdata();
        }

    }

    public void getdata() {
        HttpParams params = new HttpParams();
        params.put("accessToken", MyApplication.getInstance().Token);
        params.put("targetno", targetno);
        params.put("propno",propno);
        showHud(true);
        OkHttpUtils.get("https://api.app.example/golf/my/teach/myteaching")
                .params(params)
                .execute(new AbsCallback<CaptureInfoBean>() {
                    @Override
                    public CaptureInfoBean parseNetworkResponse(Response response) throws Exception {
                        // The parsed bean is stored in the field as well as returned, and
                        // onResponse checks that field instead of its bean argument.
                        String data = response.body().string();
                        mCaptureInfoBean = getGson().fromJson(data, CaptureInfoBean.class);
                        return mCaptureInfoBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CaptureInfoBean bean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (mCaptureInfoBean != null) {
                            setData();
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        // A failed lookup leaves the screen open, unlike a failed confirmDelte.
                        Utils.TackleErrorResponse(mContext, response, dbUtils, getGson());
                    }
                });
    }

    /**
     * Sends the same token, targetno and propno as getdata, but as a POST to the playteaching
     * endpoint, and acts on the reply's code.
     */
    private void confirmDelte() {
        HttpParams params = new HttpParams();
        params.put("accessToken", MyApplication.getInstance().Token);
        params.put("targetno",targetno);
        params.put("propno",propno);
        showHud(true);
        OkHttpUtils.post("https://api.app.example/golf/my/teach/playteaching")
                .params(params)
                .execute(new AbsCallback<PlayTeachingBean>() {
                    @Override
                    public PlayTeachingBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        mPlayTeachingBean = getGson().fromJson(data, PlayTeachingBean.class);
                        return mPlayTeachingBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, PlayTeachingBean bean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (mPlayTeachingBean != null) {
                            // Only code 0 closes the screen. Any other code leaves it open and
                            // shows a failure message.
                            if (mPlayTeachingBean.getCode() == 0) {
                                ToastUtil.showToast(mContext, "验证成功", false);
                                finish();
                            } else {
                                ToastUtil.showToast(mContext, "验证失败", false);
                            }
                        } else {
                            // An unparsed reply counts as a network error and closes the screen,
                            // while a parsed non-zero code keeps it open.
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            finish();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        Utils.TackleErrorResponse(mContext, response, dbUtils, getGson());
                        // Any request error closes the screen after the shared error handling
                        // runs.
                        finish();
                    }
                });
    }

    @OnClick({R.id.captureresult_confirm,R.id.btn_back })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.captureresult_confirm:
                // Repeats setData's coach check at click time by comparing the logged-in
                // Contants.USERNO with the lesson coach's userno from the loaded bean.
                if (Contants.USERNO == mCaptureInfoBean.getData().getTeachinfo().getUserno()) {
                    confirmDelte();
                } else {
                    ToastUtil.showToast(mContext, "验证失败，当前课程验证不是本教练", false);
                }
                break;
        }
    }

    /**
     * Must run after mCaptureInfoBean is set, and only onResponse calls it, after a non-null
     * parse.
     */
    public void setData() {
        mCaptureresultNickname.setText(String.format("学员昵称：  %s", mCaptureInfoBean.getData().getUsers().getNickname()));
        mCaptureresultTruename.setText(String.format("学员姓名：  %s", mCaptureInfoBean.getData().getUsers().getTruename()));
        mCaptureresultTeachingName.setText(String.format("课时名称：  %s", mCaptureInfoBean.getData().getName()));
        mCaptureresultTeachingCoach.setText(String.format("课程教练：  %s", mCaptureInfoBean.getData().getTeachinfo().getNickname()));
        mCaptureresultTeachingPeriod.setText(String.format("    总课时：  %s", mCaptureInfoBean.getData().getRemark()));
        // A null sum marks a lesson limited by dates; otherwise the sum counts the remaining
        // sessions. In both cases an exhausted lesson hides confirm with code 0, a different coach
        // hides it with code -1, and only the matching coach sees it.
        if (mCaptureInfoBean.getData().getSum() == null) {
            long cretime = mCaptureInfoBean.getData().getCreatetime();
            long exptime = mCaptureInfoBean.getData().getExpiretime();
            mCaptureresultTeachingPeriodnum.setText(String.format("时间区间：  %s-%s", Utils.unix2Millisecond("yyyy年MM月dd日",cretime), Utils.unix2Millisecond("yyyy年MM月dd日",exptime)));
            // exptime is compared with System.currentTimeMillis() as it is, so an exptime equal to
            // now already counts as expired.
            if (exptime <= System.currentTimeMillis()) {
                mCaptureresultConfirm.setVisibility(View.GONE);
                setCaReSult(0);
            } else if (Contants.USERNO == mCaptureInfoBean.getData().getTeachinfo().getUserno()) {
                mCaptureresultConfirm.setVisibility(View.VISIBLE);
            } else {
                mCaptureresultConfirm.setVisibility(View.GONE);
                setCaReSult(-1);
            }
        } else {
            // The sum goes through Utils.Ob2Int before use. For example, a sum of 3 shows 3
            // remaining sessions and confirm stays available to the matching coach, while 0 picks
            // code 0.
            int sum = Utils.Ob2Int(mCaptureInfoBean.getData().getSum());
            mCaptureresultTeachingPeriodnum.setText((String.format("剩余课时：  %s课时", String.valueOf(sum))));
            if (sum == 0) {
                mCaptureresultConfirm.setVisibility(View.GONE);
                setCaReSult(0);
            } else if (Contants.USERNO == mCaptureInfoBean.getData().getTeachinfo().getUserno()) {
                mCaptureresultConfirm.setVisibility(View.VISIBLE);
            } else {
                mCaptureresultConfirm.setVisibility(View.GONE);
                setCaReSult(-1);
            }
        }
    }

    /**
     * @param recode -2 二维码信息有误
     *               -1 当前教练与课程教练不一至
     *               0  课程已使用完或已过期
     *               1  验证成功
     */
    private void setCaReSult(int recode) {
        // Sets the image and message as a pair for each code; a value outside the four cases
        // leaves both views as they were.
        switch (recode) {
            case -2:
                mCaptureresultImg.setImageResource(R.mipmap.icon_pay_failure);
                mCaptureresultTv.setText("验证失败，二维码信息有误");
                break;
            case -1:
                mCaptureresultImg.setImageResource(R.mipmap.icon_pay_failure);
                mCaptureresultTv.setText("验证失败，当前课程验证不是本教练");
                break;
            case 0:
                mCaptureresultImg.setImageResource(R.mipmap.icon_pay_failure);
                mCaptureresultTv.setText("验证失败，此课程已使用完");
                break;
            case 1:
                mCaptureresultImg.setImageResource(R.mipmap.pay_ok);
                mCaptureresultTv.setText("验证成功，教练可以进行验证");
                break;
        }
    }

}
