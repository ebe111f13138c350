/*
 * Shows the user's orders in a pull-to-refresh, load-more list filtered by four radio tabs, and
 * lets the user open, pay for, review, cancel or delete an order. The checked tab sets status,
 * mytype and count, and getData then fetches one page. Its callback replaces newList for page 0 or
 * appends to it for later pages, then posts message 1, which rebuilds the adapter's rows from
 * newList. Row buttons report back through tourCall, cannelCall and delectCall. Cancel and delete
 * first remember the row and order in fields, then show a dialog whose cancelCall runs updateData
 * or delData on that remembered row. A broadcast with the backToHome action closes the screen.
 */
package com.velbedor.golf.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.adapter.MyOrderPlaceAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.MyIndentBean;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.bean.OrderTeachingBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 我的订单—>旅游
 */
public class MyOrderTourismActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, MyOrderPlaceAdpater.OrederTourCall, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, DialogUtil.CannelCall, DialogUtil.ConfrimCall {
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
    @Bind(R.id.rbtn_all_order)
    RadioButton rbtnAllOrder;
    @Bind(R.id.rbtn_off_the_stocks)
    RadioButton rbtnOffTheStocks;
    @Bind(R.id.rbtn_unfinished)
    RadioButton rbtnUnfinished;
    @Bind(R.id.tbtn_reimburse)
    RadioButton tbtnReimburse;
    @Bind(R.id.rgroup_my_order)
    RadioGroup rgroupMyOrder;
    @Bind(R.id.list_my_order_tourism)
    ListViewFinal listMyOrderTourism;
    @Bind(R.id.swipe_my_order_tourism)
    SwipeRefreshLayoutFinal swipeMyOrderTourism;
    /**
     * Rows the adapter draws, rebuilt from newList on message 1. The adapter was given this same
     * list object, so it is cleared and refilled rather than reassigned.
     */
    private ArrayList<MyOrderBean> list;
    private MyOrderPlaceAdpater adpater;
    /**
     * Zero-based index of the page last requested. loadMore raises it before fetching, and a
     * failed request above page 0 lowers it again.
     */
    private int pages;
    /**
     * Status filter of the current tab. The value 8 makes getData send no status parameter at all.
     */
    private int status;
    private Response newResponse;
    /**
     * Raw orders of the current tab. Index i here matches row i of list and otherList after each
     * rebuild, and the row buttons' indexes are resolved against this list.
     */
    private ArrayList<MyIndentBean.myIndexBean> newList;
    private ArrayList<MyIndentBean.myIndexBean.MoreInfoBean> otherList;
    private ArrayList<Integer> statusList;
    /**
     * Row index and pending action (1 cancel, 2 delete) kept from a row button until the dialog
     * callback runs.
     */
    private int postion, type;
    private Dialog dialog;
    private String orderno;
    /**
     * Chooses between getData's two endpoints: 1 for the first three tabs, 2 for the last.
     */
    private int mytype;
    /**
     * Set to 1 only for the last tab. It makes message 1 mark every row with type 1 instead of 0.
     */
    private int count;
    private MyIndentBean.myIndexBean.ProinfoBean proinfoBean;
    private String cny;
    private IncomingSMSReceiver receiver;
    private String msgName;


    /**
     * Pending handler messages are dropped so that a late message 1 or 11 cannot run against
     * unbound views. The receiver registered in init is also unregistered here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
        unregisterReceiver(receiver);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_order_tourism;
    }

    /**
     * The lists must exist before the adapter is built, because the adapter keeps references to
     * list and otherList.
     */
    @Override
    protected void init() {
        // 注册 Intent Filter
        IntentFilter filter = new IntentFilter(getString(R.string.backToHome));
        // 创建 Broadcast Receiver
        receiver = new IncomingSMSReceiver();
        // 注册 Receiver
        mContext.registerReceiver(receiver, filter);
        statusList = new ArrayList<>();
        otherList = new ArrayList<>();
        newList = new ArrayList<>();
        textTitle.setText("旅游");
        list = new ArrayList<>();
        adpater = new MyOrderPlaceAdpater(mContext, list, otherList, R.layout.item_my_order_tour, 2);
        listMyOrderTourism.setAdapter(adpater);
        rgroupMyOrder.setOnCheckedChangeListener(this);
        swipeMyOrderTourism.setOnRefreshListener(this);
        listMyOrderTourism.setOnLoadMoreListener(this);
        listMyOrderTourism.setHasLoadMore(true);
        // Checking the first tab after the listener is attached fires onCheckedChanged, which
        // loads the first page of all orders.
        rbtnAllOrder.setChecked(true);
        listMyOrderTourism.setOnItemClickListener(this);
        adpater.setOrederTourCall(this);
    }

    /**
     * Each tab resets paging, clears newList and requests page 0 with its own status and endpoint.
     * For example, the third button (index 2) sets status 0 and mytype 1 and calls getData(0, 0,
     * 1), which sends status=0.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab is chosen by the button's position inside the group, not by its id, so
        // reordering the buttons in the layout changes what each one loads.
        int postion = group.indexOfChild(group.findViewById(checkedId));
        showHud(true);
        newList.clear();
        pages = 0;
        switch (postion) {
            case 0:
                count = 0;
                status = 8;
                mytype = 1;
                getData(8, 0, mytype);
                break;
            case 1:
                count = 0;
                status = 4;
                mytype = 1;
                getData(4, 0, mytype);
                break;
            case 2:
                count = 0;
                status = 0;
                mytype = 1;
                getData(0, 0, mytype);
                break;
            // Same status as the first tab, so no status filter is sent, but with the second
            // endpoint and count 1.
            case 3:
                count = 1;
                status = 8;
                mytype = 2;
                getData(8, 0, mytype);
                break;
        }
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    /**
     * The pages argument is final so that the callbacks can tell whether this request was page 0.
     * A type other than 1 or 2 leaves url null.
     */
    private void getData(int status, final int pages, int type) {
        String url = null;
        String page = String.valueOf(pages);
        final HttpParams httpParams = new HttpParams();
        httpParams.put("userno", "" + Contants.USERNO);
        switch (type) {
            case 1:
                url = "https://api.golfapp.example/golf/my/order/query";
                break;
            case 2:
                url = "https://api.golfapp.example/golf/my/store/return/list";
                break;
        }
        httpParams.put("category", "1605290017");
        httpParams.put("pages", page);
        // 8 is the "no filter" sentinel. Any other status, including 0, is sent as a string.
        if (status != 8) {
            httpParams.put("status", "" + status);
        }
        OkHttpUtils.get(url)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params(httpParams)
                .execute(new AbsCallback<MyIndentBean>() {
                    @Override
                    public MyIndentBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        // serializeNulls only affects writing JSON, so parsing is the same as with
                        // a default Gson.
                        return new GsonBuilder().serializeNulls().create().fromJson(data, MyIndentBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        // This tests the requested page but decrements the field, rolling back a
                        // failed load-more. For example, loadMore moves pages from 2 to 3, the
                        // request fails, pages returns to 2, and the next loadMore asks for page 3
                        // again.
                        if (pages > 0) {
                            MyOrderTourismActivity.this.pages--;
                        }
                        if (swipeMyOrderTourism != null) {
                            swipeMyOrderTourism.onRefreshComplete();
                        }
                        if (listMyOrderTourism != null) {
                            listMyOrderTourism.onLoadMoreComplete();
                        }
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyIndentBean myIndentBean, Request request, @Nullable Response response) {
                        if (myIndentBean != null) {
                            // The page that was requested decides between replacing and appending,
                            // not the current value of the pages field.
                            if (pages == 0) {
                                // A null view means unbind has already run, so the result is
                                // dropped.
                                if (swipeMyOrderTourism != null) {
                                    newList.clear();
                                    // newList now points at the server's list, or at an empty
                                    // list if the data is null.
                                    newList = myIndentBean.getData() != null ? myIndentBean.getData() : new ArrayList<MyIndentBean.myIndexBean>();
                                    // The ternary above never yields null, so message 1 is always
                                    // posted here, and an empty result clears the rows.
                                    if (newList != null) {
                                        handler.sendEmptyMessage(1);
                                    }
                                    swipeMyOrderTourism.onRefreshComplete();
                                }
                            } else {
                                if (listMyOrderTourism != null) {
                                    // A null or empty later page only shows a toast.
                                    if (myIndentBean.getData() != null && myIndentBean.getData().size() > 0) {
                                        newList.addAll(myIndentBean.getData());
                                        handler.sendEmptyMessage(1);
                                    } else {
                                        ToastUtil.showToast(mContext, getString(R.string.no_more_data), false);
                                    }
                                    listMyOrderTourism.onLoadMoreComplete();
                                }
                            }
                        }else {
                            // A null parse result is reported as a network error and only the
                            // refresh spinner is stopped.
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                            if (swipeMyOrderTourism!=null){
                                swipeMyOrderTourism.onRefreshComplete();
                            }
                        }
                        showHud(false);
                    }
                });


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (newList != null) {
            // position at or past newList.size() is the load-more footer row, or a row still shown
            // from the previous tab, which has no order behind it.
            if (position < newList.size()) {
                String orderno = newList.get(position).getOrderno();
                Intent intent = new Intent(mContext, MyOrderTourismDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("orderno", orderno);
                startActivityForResult(intent, 101);
            }

        }

    }

    @Override
    public void tourCall(View v, String name) {
        int postion = Integer.valueOf(v.getTag().toString());
        //状态  0去付款  4去评价
        int status = newList.get(postion).getStatus();
        switch (status) {
            case 0:
                ArrayList<MyIndentBean.myIndexBean.PayarrayBean> payList = newList.get(postion).getPayarray();
                cny = null;
                // When several entries are CNY, the last one wins. With none, cny stays null. For
                // example, entries [USD 10, CNY 70] give cny "70".
                for (int i = 0; i < payList.size(); i++) {
                    if (payList.get(i).getCurrency().equals("CNY")) {
                        cny = payList.get(i).getAmount();
                    }
                }
                newList.get(postion).getProinfo().get(0);
                OrderTeachingBean bean1 = new OrderTeachingBean();
                bean1.setName("旅游订单");
                bean1.setTime(newList.get(postion).getMoreInfo().getDate());
                bean1.setCny(cny);
                bean1.setRemark(newList.get(postion).getRemark());
                Bundle data = new Bundle();
                data.putString("who", "mytour");
                data.putString("billno", newList.get(postion).getOrderno());
                data.putSerializable("tourbean", bean1);
                Intent intent = new Intent(mContext, OnlinePaymentActivity.class);
                intent.putExtras(data);
                startActivity(intent);
                break;
            case 4:
                // Only the first product of the order is passed to the review screen.
                Intent intent1 = new Intent(mContext, EvaluationOfGoodsActivity.class);
                intent1.putExtra("img", newList.get(postion).getProinfo().get(0).getImg());
                intent1.putExtra("sellid", "" + newList.get(postion).getProinfo().get(0).getSellid());
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void cannelCall(View v) {
        type = 1;
        postion = Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_cancel_the_order), this, this, "", "");
    }

    @Override
    public void delectCall(View v) {
        type = 2;
        postion = Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_del_the_order), this, this, "", "");
    }

    @Override
    public void onRefresh() {
        pages = 0;
        getData(status, 0, mytype);
    }


    @Override
    public void loadMore() {
        pages++;
        getData(status, pages, mytype);
    }

    @Override
    public void cancelCall() {
        dialog.dismiss();
        switch (type) {
            case 1:
                updateData(orderno);
                break;
            case 2:
                delData(orderno);
                break;
        }
    }

    @Override
    public void confirmCall() {
        dialog.dismiss();
    }

    /**
     * Sends status 6 for the order. On code 0 it updates the row at postion locally and redraws,
     * without reloading from the server.
     */
    private void updateData(String orderno) {
        showHud(true);
        OkHttpUtils.post("https://api.golfapp.example/golf/my/order/update")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("status", "6")
                .params("orderno", orderno)
                .execute(new AbsCallback<UserDataBean>() {

                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            if (code == 0) {
                                newList.get(postion).setStatus(6);
                                handler.sendEmptyMessage(1);
                                ToastUtil.showToast(mContext, getString(R.string.cannel_order_success), false);
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.cannel_order_fail), false);
                            }
                            showHud(false);
                        }
                    }
                });
    }

    /**
     * On code 0 the order at postion is removed from newList and message 1 rebuilds the rows, so
     * every row after it shifts up one index.
     */
    private void delData(String orderno) {
        showHud(true);
        OkHttpUtils.post("https://api.golfapp.example/golf/my/order/del")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            if (code == 0) {
                                newList.remove(newList.get(postion));
                                handler.sendEmptyMessage(1);
                                ToastUtil.showToast(mContext, getString(R.string.del_order_success), false);
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.del_order_fail), false);
                            }
                            showHud(false);
                        }
                    }
                });
    }

    /**
     * Runs on the thread that created the activity, so list and view updates posted from the
     * network callbacks happen there. Message 0 shows msgName, 1 rebuilds rows from newList and 11
     * asks DynamicErollUtil to handle a failed login.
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
                    // Both lists are refilled in the same loop, so index i refers to the same
                    // order in list, otherList and newList.
                    list.clear();
                    otherList.clear();
                    for (int i = 0; i < newList.size(); i++) {
                        MyIndentBean.myIndexBean bean = newList.get(i);
                        // Each order is shown by its first product only, and an order with no
                        // products throws here.
                        proinfoBean = bean.getProinfo().get(0);
                        MyOrderBean myorderBean = new MyOrderBean();
                        myorderBean.setHead(proinfoBean.getImg());
                        myorderBean.setOrderprice(""+bean.getCny());
                        myorderBean.setStadiumname(proinfoBean.getProname());
                        myorderBean.setStatus(bean.getStatus());
                        if (count == 1) {
                            myorderBean.setType(1);
                        } else {
                            myorderBean.setType(0);
                        }
                        // -2 marks an order with no restutas value. Otherwise the value's text is
                        // parsed as a double and truncated, for example "1.0" becomes 1.
                        if (bean.getRestutas() == null) {
                            myorderBean.setRestutas(-2);
                        } else {
                            double sp = Double.valueOf(bean.getRestutas().toString());
                            myorderBean.setRestutas((int) sp);
                        }
                        list.add(myorderBean);
                        otherList.add(bean.getMoreInfo());
                        statusList.add(newList.get(i).getStatus());
                    }
                    adpater.SetNotify(mContext, list);
                    showHud(false);
                    break;
                case 11:
                    DynamicErollUtil.loginAgain(newResponse,mContext,MyOrderTourismActivity.this);
                    break;
            }
        }
    };

    /**
     * Result code 9 from a started screen reloads page 0 of the current tab with the loading
     * indicator shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==9){
            showHud(true);
            pages = 0;
            getData(status,0,mytype);
        }
    }

    /**
     * 收到返回首页广播时关闭页面
     */
    class IncomingSMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
