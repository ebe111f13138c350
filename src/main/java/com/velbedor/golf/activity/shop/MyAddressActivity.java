/*
 * Shows the user's shipping addresses in a pull-to-refresh list and lets the user pick one, add
 * one, delete one, or make one the default. init builds the list and starts a refresh whose
 * listener calls toGetAddress. The network callback posts the parsed result to MyHandler, which on
 * the main thread switches the empty-list prompt, gives the data to the adapter and stops the
 * spinner. Delete and set-default requests come in from the adapter through the MyAddressListener
 * methods, and each reply that parses triggers a reload. Every request is tagged with the activity
 * so onDestroy can cancel it.
 */
package com.velbedor.golf.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.ShopManageAddressAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.MyAddressBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.MyAddressListener;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.LogUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 地址管理
 */

public class MyAddressActivity extends BaseActivity implements MyAddressListener {

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.listview_address)
    ListView listviewAddress;
    @Bind(R.id.refresh)
    SwipeRefreshLayoutFinal mRefresh;
    @Bind(R.id.no_data)
    TextView noData;


    /**
     * Created in initListView during init; the handler ignores data while it is still null.
     */
    private ShopManageAddressAdapter mAdapter;
    /**
     * The "who" intent extra; when it is empty or absent the screen is in picking mode, where a
     * row tap returns that address and the adapter gets true in setData.
     */
    private String who;
    /**
     * Set true by a delete or default-update reply with code 0 and reset in setDelete, which is
     * the only place it is read.
     */
    private boolean isDelete = false;
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity alive;
     * what 200 carries a MyAddressBean under "data", and what -1 means the load failed.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MyAddressActivity> reference;
        public MyHandler(MyAddressActivity activity) {
            reference = new WeakReference<MyAddressActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            // Once the activity has been collected, ac is null and the message is dropped.
            MyAddressActivity ac=reference.get();
            if(ac!=null) {
                switch (msg.what) {
                    case 200:
                        MyAddressBean myAddressBean = (MyAddressBean) msg.getData().getSerializable("data");

                        // Data is applied only when both the bean and the adapter exist; the
                        // spinner is still stopped further down either way.
                        if (myAddressBean != null & ac.mAdapter != null) {
                            List data = myAddressBean.getData();
                            // A null list and an empty list both show the add-address prompt; any
                            // non-empty list hides it.
                            if (data == null) {
                                ac.noData.setText("赶快添加新的地址吧!");
                                ac.noData.setVisibility(View.VISIBLE);
                            } else if (data.size() == 0) {
                                ac.noData.setText("赶快添加新的地址吧!");
                                ac.noData.setVisibility(View.VISIBLE);
                            } else {
                                ac.noData.setVisibility(View.GONE);
                            }
                            // The flag is true only when no who extra was passed, the same test
                            // the row click listener uses for picking mode.
                            if (TextUtils.isEmpty(ac.who)) {
                                ac.mAdapter.setData(myAddressBean.getData(), true);
                            } else {
                                ac.mAdapter.setData(myAddressBean.getData(), false);
                            }
                        }
                        break;
                    case -1:
                        ToastUtil.showToast(ac, ac.getString(R.string.net_error), false);
                        break;
                }
                // Runs after every message, success or error, so one finished load always ends the
                // refresh indicator.
                if(ac.mRefresh!=null && ac.mRefresh.isRefreshing()) {
                    ac.mRefresh.onRefreshComplete();
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Clearing queued messages and cancelling the requests tagged with this activity keep late
        // replies from reaching the handler or views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_manage_address;
    }
    @Override
    protected void init() {
        // initListView runs first so mAdapter exists before any result arrives, and who is read
        // before initRefresh starts loading.
        textTitle.setText("地址管理");
        initListView();
        who = getIntent().getStringExtra("who");
        initRefresh();
    }
    //刷新
    private void initRefresh() {
        mRefresh.autoRefresh();
        // A pull on the list reloads it through toGetAddress, whose reply stops the spinner in
        // MyHandler.
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toGetAddress();
            }
        });
    }
    //获取地址
    private void toGetAddress() {

        OkHttpUtils.get("https://api.shopapp.example/golf/my/address")
                .tag(this)
                .params("userno", String.valueOf(Contants.USERNO))
                .params("accessToken", MyApplication.getInstance().Token)
                .execute(new AbsCallback<MyAddressBean>() {
                    @Override
                    public MyAddressBean parseNetworkResponse(Response response) throws Exception {
                        // Only an HTTP 200 body is parsed; any other code gives null, which
                        // onResponse ignores.
                        if (response.code() == 200) {
                            String json = response.body().string();
                            return getGson().fromJson(json, MyAddressBean.class);
                        }
                        return null;
                    }
                   @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                       // A call cancelled by onDestroy returns quietly; otherwise the -1 message
                       // shows the network-error toast and stops the spinner.
                       if(call.isCanceled()){
                           return;
                       }
                        mHandler.sendEmptyMessage(-1);
                        Utils.restartLogin(response,mContext, 999);
                    }
                    @Override
                    public void onResponse(boolean isFromCache, MyAddressBean data, Request request, @Nullable Response response) {
                        if (data != null) {
                            // The bean reaches the main thread as a Serializable in the message
                            // bundle under "data", the key MyHandler reads.
                            Message msg = new Message();
                            msg.what=200;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", data);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    //删除地址
    private void toDelete(String addressno) {
        // The progress HUD opened here is closed in both onError and onResponse.
        showHud(true);
        OkHttpUtils.post("https://api.shopapp.example/golf/my/address_del")
                .tag(this)
                .params("userno", "" + Contants.USERNO)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("addressno", addressno)
                .execute(new AbsCallback<ErrorBean>() {
                    @Override
                    public ErrorBean parseNetworkResponse(Response response) throws Exception {
                        if (response.code() == 200) {
                            String json = response.body().string();
                            return getGson().fromJson(json, ErrorBean.class);
                        }else {
                            // A non-200 reply is passed to Utils.showErr before the method returns
                            // null.
                            Utils.showErr(mContext, response, DBUtils.getInstance(mContext), getGson());

                        }
                        return null;
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);

                        if(call.isCanceled()){
                            return;
                        }
                        Utils.restartLogin(response,mContext, 999);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ErrorBean errorBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // Any parsed reply reloads the list, but only code 0 counts as success for
                        // the toast and for isDelete.
                        if (errorBean != null) {
                            if (errorBean.getCode() == 0) {
                                isDelete = true;
                                ToastUtil.showToast(mContext, "操作成功", false);
                            }
                            toGetAddress();
                        }
                    }
                });
    }

    //更新默认地址
    private void toUpdate(MyAddressBean.DataBean dataBean) {
        showHud(true);
        // Posts to the address's own URL, resending its stored fields with isdefault set to "1"
        // and the postcode sent as "000000".
        OkHttpUtils.post("https://api.shopapp.example/golf/my/address/" + dataBean.getAddressno())
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("userno", "" + Contants.USERNO)
                .params("province", dataBean.getProvince())
                .params("city", dataBean.getCity())
                .params("county", dataBean.getCounty())
                .params("addrinfo", dataBean.getAddrinfo())
                .params("contact", dataBean.getContact())
                .params("mobile", dataBean.getMobile())
                .params("isdefault", "1")
                .params("postcode", "000000")
                .execute(new AbsCallback<ErrorBean>() {
                    @Override
                    public ErrorBean parseNetworkResponse(Response response) throws Exception {
                        if (response.code() == 200) {
                            String json = response.body().string();
                            return getGson().fromJson(json, ErrorBean.class);
                        }
                        return null;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        if(call.isCanceled()){
                            return;
                        }
                        Utils.restartLogin(response,mContext, 999);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ErrorBean data, Request request, @Nullable Response response) {
                        showHud(false);

                        if (data != null) {
                            // Only code 0 sets isDelete and shows the success toast; any parsed
                            // reply then restarts the list refresh.
                            if (data.getCode() == 0) {
                                isDelete = true;
                                ToastUtil.showToast(mContext, "操作成功", false);
                            }
                            if(mRefresh!=null) {
                                mRefresh.autoRefresh();
                            }

                        }
                    }
                });
    }

    private void initListView() {
        // The footer holds the add-address row and is added before setAdapter, so it sits below
        // the last address.
        View footerView = View.inflate(mContext, R.layout.footer_view_address, null);
        mAdapter = new ShopManageAddressAdapter(mContext,this);
        listviewAddress.addFooterView(footerView);
        listviewAddress.setAdapter(mAdapter);
        RelativeLayout addAddress = (RelativeLayout) footerView.findViewById(R.id.rlayout_add_adrs);
        addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor in add mode with request code 22; the result it sets comes back
                // through onActivityResult.
                Intent in = new Intent(mContext, AddressUpActivity.class);
                in.putExtra("who", "add");
                startActivityForResult(in, 22);
            }
        });

        // A single Intent is reused for every tap; each tap sets its action and extra again before
        // broadcasting.
        final Intent in = new Intent();
        listviewAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In picking mode the tapped address is broadcast with action choiceAddress and
                // the screen closes; with who set, a tap does nothing here.
                if (TextUtils.isEmpty(who)) {
                    MyAddressBean.DataBean dataBean = mAdapter.getData().get(position);
                    in.setAction("choiceAddress");
                    in.putExtra("data", dataBean);
                    sendBroadcast(in);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch uses resultCode, not requestCode: 200 reloads through the spinner, 888 closes
        // this screen as well, and 999 reloads directly without starting the spinner.
        switch (resultCode) {
            case 200:
                mRefresh.autoRefresh();
                break;
            case 888:
                finish();
                break;

            case 999:
                toGetAddress();
                break;

        }
    }

    /**
     * 设置默认地址
     *
     * @param newBean
     */
    @Override
    public void setDefault(MyAddressBean.DataBean newBean) {
        // Only an address whose isdefault is 0 is sent, so tapping the current default sends no
        // request.
        if (newBean.getIsdefault() == 0) {
            toUpdate(newBean);
        }
    }

    /**
     * Called by the adapter with the row's bean and list position; the network delete and the
     * reload after it run inside toDelete.
     */
    @Override
    public void setDelete(MyAddressBean.DataBean dataBean, int position) {
        LogUtil.e(dataBean.toString());
        isDelete = false;
        // The address number becomes a string by concatenation, so 15 is sent as "15".
        toDelete("" + dataBean.getAddressno());

        // toDelete returns before its reply arrives, so isDelete here is still false from the reset above.
        // The reload in toDelete's onResponse refreshes the list either way.
        if (isDelete) {
            mAdapter.getData().remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wired by the ViewBinder's debouncing listener; only the back row's id is handled, and it
     * closes the screen.
     */
    @OnClick(R.id.rllayout_base_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
        }
    }

}
