/*
 * Review list for a court or practice range merchant. init reads who and data from the intent to
 * get merchantno, then sets up the list and its adapter. It registers a receiver that fetches
 * again on golf_evaluation_update and then makes the first fetch. getData requests page 0 with the
 * token and merchantno, parses the JSON with Gson and passes the data list to the adapter; a
 * failed request shows a network error toast.
 */
package com.velbedor.golf.activity.court;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.GolfEvaluationAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GolfEvaluationBean;
import com.velbedor.golf.bean.GolfExerciseCourtMessageBean;
import com.velbedor.golf.bean.GolfReserveCourtMessageBean;
import com.velbedor.golf.utils.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 球场/练习场的评价列表。who 为 reserve 时 data 是 GolfReserveCourtMessageBean，为 exercise 时是
 * GolfExerciseCourtMessageBean。发表评价后（golf_evaluation_update 广播）重新加载
 */
public class GolfEvaluationActivity extends BaseActivity {

    private GolfEvaluationAdapter adapter;
    /**
     * Set once in init from whichever bean type was passed, then sent with every request.
     */
    private int merchantno;
    private BroadcastReceiver receiver;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.text_title)).setText("评价");
        findViewById(R.id.rllayout_base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any who other than "reserve", including null, takes the practice-range branch, so data
        // must match that type or the cast throws ClassCastException.
        if ("reserve".equals(getIntent().getStringExtra("who"))) {
            GolfReserveCourtMessageBean bean = (GolfReserveCourtMessageBean) getIntent().getSerializableExtra("data");
            merchantno = bean.getShowData().getMerchantno();
        } else {
            GolfExerciseCourtMessageBean bean = (GolfExerciseCourtMessageBean) getIntent().getSerializableExtra("data");
            // Only the first entry's merchantno is used; an empty listdata makes get(0) throw
            // IndexOutOfBoundsException.
            merchantno = bean.getShowData().getListdata().get(0).getMerchantno();
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_evaluation);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GolfEvaluationAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Fetches again each time golf_evaluation_update arrives while this activity is
        // registered.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getData();
            }
        };
        registerReceiver(receiver, new IntentFilter("golf_evaluation_update"));
        // The first load runs after the receiver is registered, so an update that arrives during
        // the load also triggers a fetch.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    private void getData() {
        showHud(true);
        // pages is always "0", so only the first page of reviews is ever requested.
        OkHttpUtils.get("https://api.golfapp.example/golf/my/merchant/review")
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("merchantno", "" + merchantno)
                .params("pages", "0")
                .execute(new AbsCallback<GolfEvaluationBean>() {
                    @Override
                    public GolfEvaluationBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the whole response body as a string and maps it onto
                        // GolfEvaluationBean with the activity's Gson.
                        return getGson().fromJson(response.body().string(), GolfEvaluationBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfEvaluationBean bean, Request request, @Nullable Response response) {
                        showHud(false);
                        // A null bean or null data leaves the list as it was and shows no message.
                        if (bean != null && bean.getData() != null) {
                            adapter.updateData(bean.getData());
                        }
                    }
                });
    }
}
