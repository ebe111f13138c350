/*
 * Fetches the user's current score-card bookings for the my-grades screen and lets the user open
 * scoring for them or view earlier grades. init registers a back-to-home broadcast receiver, sets
 * the title and calls getData. getData's callback stores the parsed bean and its data list in
 * fields that the scoring click later packs into a bundle. A failed request hands its response to
 * the main-thread handler, which asks DynamicErollUtil to handle logging in again.
 * onActivityResult closes the screen or refetches depending on what comes back, and onDestroy
 * unregisters the receiver and clears pending handler messages.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.MyNewGradesBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyNewGradesActivity extends BaseActivity {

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
    @Bind(R.id.llayout_my_new_grades_scoring)
    LinearLayout llayoutMyNewGradesScoring;
    @Bind(R.id.llayout_my_new_grades_almost)
    LinearLayout llayoutMyNewGradesAlmost;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    /**
     * Response from the latest failed request, stored before message 11 is sent so the handler can
     * read it.
     */
    private Response newResponse;
    private String msgName;
    /**
     * Parsed body from the latest successful fetch; null until one arrives.
     */
    private MyNewGradesBean bean;
    private int type;
    private Intent intent;
    private ArrayList<MyNewGradesBean.myNewBean.GroupBean> groupList;
    private ArrayList<MyNewGradesBean.myNewBean> newMyList;
    private ArrayList<AddPersonnelBean> newList;
    private MyNewGradesBean.myNewBean onwbean;
    private BackToHomeReceiver receiver;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_new_grades;
    }

    @Override
    protected void init() {
        // The receiver listens for the action named by the backToHome string resource, and
        // onDestroy unregisters it.
        receiver = new BackToHomeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getString(R.string.backToHome));
        //注册广播
        registerReceiver(receiver, intentFilter);
        groupList = new ArrayList<>();
        newList = new ArrayList<>();

        textTitle.setText(R.string.my_grades);
        getData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a pending message 11 from calling loginAgain after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    @OnClick({R.id.llayout_my_new_grades_scoring, R.id.llayout_my_new_grades_almost})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_my_new_grades_scoring:
                // The bundle carries type, the whole bean and its data list. Both come from the
                // last successful getData, so a tap before the fetch completes sends nulls.
                Bundle bundle = new Bundle();
                intent = new Intent(mContext, ScoringActivity.class);
                bundle.putInt("type", type);
                bundle.putSerializable("bean", bean);
                bundle.putSerializable("list", newMyList);
                intent.putExtras(bundle);
                // Request code 101 is the one onActivityResult checks to close this screen when
                // scoring returns data.
                startActivityForResult(intent, 101);
                break;
            case R.id.llayout_my_new_grades_almost:
                //之前的计分成绩
                StartActivityUtil.startToActivity(mContext,MyGradesActivity.class);
                break;
        }
    }


    private void getData() {
        // The progress dialog is hidden again in both onError and onResponse.
        showHud(true);
        // GET request with the app token as a header and the user number as a query parameter.
        OkHttpUtils.get("https://api.golfclub.example/golf/my/scoreCard/booking")// 请求方式和请求url
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("userno", Contants.USERNO + "")
                .execute(new AbsCallback<MyNewGradesBean>() {
                    @Override
                    public MyNewGradesBean parseNetworkResponse(Response response) throws Exception {
                        String bodyString = response.body().string();
                        final Gson gson = getGson();

                        return gson.fromJson(bodyString, MyNewGradesBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The response is stored first so that the handler, on receiving message
                        // 11, passes this same response to loginAgain.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyNewGradesBean newGradesBean, Request request, @Nullable Response response) {
                        // A null result, for example from a JSON body of null, shows the network
                        // error toast and leaves earlier data in place.
                        if (newGradesBean != null) {
                            newMyList = newGradesBean.getData();
                            bean = newGradesBean;
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data does nothing in this branch.
        if (data == null) {


        } else {
            switch (requestCode) {
                // Any data returned for request 101 closes this screen, whatever the result code.
                case 101:
                    MyNewGradesActivity.this.finish();
                    break;
            }
        }
        // Result code 9 triggers a refetch whether or not data was null and even if the branch
        // above has just finished the screen.
        if (resultCode == 9) {
            getData();
        }
    }

    /**
     * Built with the no-argument constructor during field setup, so it uses the looper of the
     * thread constructing the activity, which is the main thread.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 11 is the only one handled, and it is sent only from a failed getData.
                case 11:
                    DynamicErollUtil.loginAgain(newResponse, mContext, MyNewGradesActivity.this);
                    break;
            }
        }
    };
}
