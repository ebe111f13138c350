/*
 * Shows the user's teaching courses in a pull-to-refresh list and opens a QR code dialog for a
 * course that can still be used. init sets up the adapter and the refresh, load-more and
 * item-click listeners, then calls getdata. Refresh and load-more call getdata again. Every
 * response and every error ends in ReloadListView, which stops the spinners. Each successful
 * response replaces the contents of the shared datas list that the adapter reads, so the list
 * shows only the latest response.
 */
package com.velbedor.golf.activity;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.MyTeachingAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.MyTeachingBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.dialog.QRCodeDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTeachingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, AdapterView.OnItemClickListener {
    @Bind(R.id.teaching_lv)
    ListViewFinal mTeachingLv;
    @Bind(R.id.swipe_teaching)
    SwipeRefreshLayoutFinal mSwipeTeaching;
    private MyTeachingAdpater myTeachingAdpater;
    /**
     * This list is shared with the adapter. getdata clears and refills it in place, so the adapter
     * keeps reading the same list object.
     */
    private ArrayList<MyTeachingBean.DataBean> datas = new ArrayList<>();
    DBUtils dbUtils;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_teaching;
    }

    @Override
    protected void init() {
        dbUtils = DBUtils.getInstance(mContext);
        myTeachingAdpater = new MyTeachingAdpater(mContext,datas,R.layout.item_my_teaching);
        mTeachingLv.setAdapter(myTeachingAdpater);
        mTeachingLv.setOnItemClickListener(this);
        mSwipeTeaching.setOnRefreshListener(this);
        mTeachingLv.setOnLoadMoreListener(this);
        getdata();
    }

    /**
     * onRefresh resets this to 0 and loadMore increases it by one.
     */
    int pages = 0;

    public void getdata() {
        // Both onResponse and onError hide the HUD again, so it comes down whether the request
        // succeeds or fails.
        showHud(true);
        OkHttpUtils
                .get("https://api.golfclub.example/golf/my/teach/myteachlist")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("userno", String.valueOf(Contants.USERNO))
                .execute(new AbsCallback<MyTeachingBean>() {
                    @Override
                    public MyTeachingBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the whole response body as text and maps it to MyTeachingBean with
                        // the activity's Gson.
                        String data = response.body().string();
                        return getGson().fromJson(data, MyTeachingBean.class);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyTeachingBean myTeachingBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // A null bean or null data is treated as a network error. An empty data
                        // list counts as success: it clears the list and shows the no-more-data
                        // toast. For example, a response with zero items leaves an empty list on
                        // screen.
                        if (myTeachingBean != null&&myTeachingBean.getData()!=null) {
                            datas.clear();
                            datas.addAll(myTeachingBean.getData());
                            if (datas.size()==0){
                                ToastUtil.showToast(mContext,getString(R.string.no_more_data),false);
                            }
                            myTeachingAdpater.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }
                        // Runs on both branches, so the refresh and load-more indicators stop
                        // whether or not data arrived.
                        ReloadListView();
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        ReloadListView();
                        // Passes the error response (which may be null), the database helper and
                        // Gson to the shared error handler.
                        Utils.TackleErrorResponse(mContext, response, dbUtils, getGson());
                    }
                });
    }


    @OnClick(R.id.btn_left)
    public void onClick() {
        this.finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item through the parent rather than from datas, so any header or footer the
        // list adds does not shift the index.
        MyTeachingBean.DataBean item = (MyTeachingBean.DataBean) parent.getItemAtPosition(position);
        if (item!=null){
            // A course with no sum is time-limited and can be used only while its expiry time is
            // after now. An expiretime exactly equal to the current milliseconds already counts as
            // used up.
            if (item.getSum()==null){
                long exptime= item.getExpiretime();


                if (exptime<=System.currentTimeMillis()){
                    ToastUtil.showToast(mContext,"课程已使用完成",false);
                }else{
                    // The QR payload is a JSON object with targetno set to the current user number
                    // and propno set to the course's number, both as strings. A JSONException is
                    // only logged, and the dialog still opens with whatever the object holds.
                    JSONObject jsonObject=new JSONObject();
                    try {

                        jsonObject.put("targetno",String.valueOf(Contants.USERNO));
                        jsonObject.put("propno",String.valueOf(item.getPropno()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    QRCodeDialog qrCodeDialog=new QRCodeDialog(mContext,jsonObject.toString());
                    qrCodeDialog.show();
                }
            }else{
                // A course that has a sum is count-based. The sum is converted to an int, and only
                // zero means nothing is left. Any other value, including a negative one, opens the
                // same QR dialog as the time-limited branch.
                int sum=Utils.Ob2Int(item.getSum());
                if (sum==0){
                    ToastUtil.showToast(mContext,"课程已使用完成",false);
                }else{
                    JSONObject jsonObject=new JSONObject();
                    try {
                        jsonObject.put("targetno",String.valueOf(Contants.USERNO));
                        jsonObject.put("propno",String.valueOf(item.getPropno()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    QRCodeDialog qrCodeDialog=new QRCodeDialog(mContext,jsonObject.toString());
                    qrCodeDialog.show();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The null checks skip the reload when the views are not bound.
        if (mTeachingLv != null && mSwipeTeaching != null) {
            pages = 0;
            getdata();
        }
    }

    @Override
    public void loadMore() {
        if (mTeachingLv != null && mSwipeTeaching != null) {
            pages++;
            getdata();
        }
    }

    /**
     * Stops both the pull-down refresh spinner and the load-more footer. It is called after every
     * response and every error.
     */
    public void ReloadListView() {
        if (mTeachingLv != null && mSwipeTeaching != null) {
            mSwipeTeaching.onRefreshComplete();
            mTeachingLv.onLoadMoreComplete();
        }
    }
}
