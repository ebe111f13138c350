/*
 * Lets a user give a merchant a star rating and a written review and post them. init reads an
 * image and the merchant id from the launching intent, shows the image and registers the activity
 * as the rating listener, and onRating keeps the latest star count in score. Tapping commit trims
 * the text and checks it and the score, then addEvaluate posts them with the user token. The
 * network callback stores the reply code and sends message 1, and the handler then shows a success
 * toast and closes, or shows a failure toast. onDestroy drops messages still queued.
 */
package com.velbedor.golf.activity;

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
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.RatingBarView.RatingBarView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class EvaluationOfGoodsActivity extends BaseActivity implements RatingBarView.OnRatingListener {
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
    @Bind(R.id.rating_evaluation_of_goods)
    RatingBarView ratingEvaluationOfGoods;
    @Bind(R.id.btn_evaluation_of_goods_commit)
    Button btnEvaluationOfGoodsCommit;
    @Bind(R.id.img_evaluation_of_goods_ava)
    ImageView imgEvaluationOfGoodsAva;
    @Bind(R.id.edt_evaluation_of_goods_content)
    EditText edtEvaluationOfGoodsContent;

    private String img;//头像
    private String sellid;//商户id
    private KProgressHUD hud;

    /**
     * Set only when commit is tapped, and read by addEvaluate for the request.
     */
    private String content;//评论的内容
    /**
     * Stays 0 until onRating first fires, and a 0 blocks submission, so a rating is required
     * before posting.
     */
    private int score;//评分
    private String msgName;
    /**
     * Written by onResponse just before message 1 is sent, so the handler reads the code of the
     * latest reply.
     */
    private int code;//0 正常

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so toasts and finish run there.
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
                    // Only code 0 counts as accepted, and only then does the screen close. Any
                    // other code keeps the text so the user can try again.
                    if (code == 0) {
                        ToastUtil.showToast(mContext, "发表成功", false);
                        finish();
                    } else {
                        ToastUtil.showToast(mContext, "发表失败", false);
                    }

                    break;

            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every queued message and callback, so a result already queued does
        // not toast or call finish on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluation_of_goods;
    }

    @Override
    protected void init() {
        textTitle.setText("发表评价");

        ratingEvaluationOfGoods.setmClickable(true);
        ratingEvaluationOfGoods.setBindObject(1);

        // 设置回调，RatingBar点击或滑动时调用,RatingScore为分数
        ratingEvaluationOfGoods.setOnRatingListener(this);
        // Each extra is null when the intent lacks it. sellid is passed into the request
        // unchanged.
        img = getIntent().getStringExtra("img");
        sellid = getIntent().getStringExtra("sellid");
        imgEvaluationOfGoodsAva = (ImageView) findViewById(R.id.img_evaluation_of_goods_ava);
        // The same image is used as placeholder while loading and as the fallback when loading
        // fails.
        Picasso.with(mContext)
                .load(img)
                .placeholder(R.mipmap.wd_img_stadium)
                .error(R.mipmap.wd_img_stadium)
                .into(imgEvaluationOfGoodsAva);
    }

    @OnClick({R.id.rllayout_base_back, R.id.btn_evaluation_of_goods_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.btn_evaluation_of_goods_commit:
                // Trimming makes text of only spaces count as empty. The text is checked before
                // the score, so with both missing only the empty-text toast shows.
                content = edtEvaluationOfGoodsContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(mContext, "回复内容不能为空", false);
                } else if (score == 0) {
                    ToastUtil.showToast(mContext, "给个评星呗！", false);
                } else {
                    addEvaluate();
                }
                break;
        }
    }

    /**
     * Runs on each tap or slide and overwrites score, so the last value before commit is the one
     * sent. For example, rating 3 and then 5 sends 5.
     */
    @Override
    public void onRating(Object bindObject, int RatingScore) {

        ToastUtil.showToast(mContext, "bindObject : " + RatingScore, false);
        score = RatingScore;
    }

    private void addEvaluate() {
        // The hud stays visible until the reply or an error hides it.
        showHud(true);
        // The token goes in a header, and userno, sellid, content and egrade go as params. The
        // numbers are turned into text first, so a score of 4 is sent as "4".
        PostRequest addEvaluateRequest = OkHttpUtils.post("https://api.shop.example/golf/store/addEvaluate");
        addEvaluateRequest.headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("userno", "" + Contants.USERNO)
                .params("sellid", sellid)
                .params("content", content)
                .params("egrade", "" + score)
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String json = response.body().string();
                        return getGson().fromJson(json, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Hiding the hud after the toast leaves the form usable for another try.
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        // A null bean means no usable reply, so the network error toast is shown
                        // instead of a result.
                        if (userDataBean != null) {
                            code = userDataBean.getCode();
                            // The code is written before the message is sent, so handler case 1
                            // sees this reply's value.
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        // The hud is hidden in both branches.
                        showHud(false);
                    }
                });
    }
}
