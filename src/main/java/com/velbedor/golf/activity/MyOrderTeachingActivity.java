/*
 * Shows the user's teaching orders in four radio tabs, with pull-to-refresh, load-more paging and
 * per-order actions. A tab change stores a status filter, an endpoint choice (mytype) and a row
 * type (count), then getdata fetches page 0; each response replaces or extends newList, and
 * handler message 1 rebuilds the adapter's list rows from newList. Adapter callbacks either open
 * payment or evaluation screens, or store an order index, orderno and action type and open a
 * dialog whose callback then runs the cancel or delete request. Those requests change newList
 * locally and redraw it without refetching. A broadcast registered in init closes the screen, and
 * onDestroy undoes the registration, pending messages and view binding.
 */
package com.velbedor.golf.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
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
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.adapter.MyOrderTeachingAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.bean.MyOrderTeachingBean;
import com.velbedor.golf.bean.OrderTeachingBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 我的订单教学
 */
public class MyOrderTeachingActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, MyOrderTeachingAdpater.OrederTechingCall, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, DialogUtil.CannelCall, DialogUtil.ConfrimCall {
    /**
     * These views are filled by the companion ViewBinder and set to null again by
     * ButterKnife.unbind in onDestroy.
     */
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
    @Bind(R.id.list_my_order_teaching)
    ListViewFinal listMyOrderTeaching;
    @Bind(R.id.swipe_my_order_teaching)
    SwipeRefreshLayoutFinal swipeMyOrderTeaching;
    private MyOrderTeachingBean.OrderTeachingBean.ProinfoBean proinfoBean;
    private MyOrderTeachingAdpater adpater;
    private View mContextView;
    private LayoutInflater LayoutInflater;
    /**
     * Registered in init and unregistered in onDestroy; the two calls must stay paired.
     */
    private IncomingSMSReceiver receiver;
    /**
     * Filter for the current tab, kept so that refresh, load-more and the reload after a detail
     * screen repeat it; the value 8 sends no status parameter at all.
     */
    private int status;
    /**
     * Zero-based index of the last page asked for. It is reset to 0 by a tab change, refresh or
     * reload, raised by loadMore, and lowered again when a later page fails.
     */
    private int pages;
    private MyOrderTeachingBean.OrderTeachingBean orderTeachingBean;
    /**
     * Raw orders from the server. Row positions, view tags and postion all index into this list,
     * so it must stay in the same order as list.
     */
    private ArrayList<MyOrderTeachingBean.OrderTeachingBean> newList;
    /**
     * Response of the last failed fetch, kept so handler message 11 can pass it to
     * DynamicErollUtil.loginAgain.
     */
    private Response newResponse;
    private String msgName;
    /**
     * Display rows shared with the adapter; handler message 1 clears it and rebuilds it from
     * newList.
     */
    private ArrayList<MyOrderBean> list;
    /**
     * Set to 1 only by the fourth tab; each rebuilt row copies it as its type.
     */
    private int count;
    private String orderno; //订单号
    /**
     * Picks the endpoint in getdata: 1 for the order query, 2 for the return list.
     */
    private int mytype;
    private String cny;
    private Dialog dialog;
    /**
     * Pending dialog action: 1 is set by cannelCall and 2 by delectCall; cancelCall reads it to
     * choose updateData or delData.
     */
    private int type;
    /**
     * newList index of the order the dialog acts on. It is read again when the server replies, so
     * it must still point at the same order then.
     */
    private int postion;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_order_teaching;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        newList = new ArrayList<>();
        //注册广播
        IntentFilter filter = new IntentFilter(getString(R.string.backToHome));
        receiver = new IncomingSMSReceiver();
        mContext.registerReceiver(receiver, filter);
        textTitle.setText("教学");
        rgroupMyOrder.setOnCheckedChangeListener(this);
        rbtnAllOrder.setChecked(true);
        adpater = new MyOrderTeachingAdpater(mContext, list, R.layout.item_my_order_teach);
        listMyOrderTeaching.setAdapter(adpater);
        swipeMyOrderTeaching.setOnRefreshListener(this);
        listMyOrderTeaching.setOnLoadMoreListener(this);
        listMyOrderTeaching.setOnItemClickListener(this);
        listMyOrderTeaching.setHasLoadMore(true); // 是否开启自动加载更多
        adpater.setOrederTechingCall(this);


    }

    class IncomingSMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick(){
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int postion=group.indexOfChild(group.findViewById(checkedId));
        showHud(true);
        newList.clear();
        pages = 0;
        switch (postion){
            case 0: //全部订单
                count=0;
                status = 8;
                mytype=1;
                getdata(status, 0,mytype);
                break;
            case 1:
                count=0;
                status = 4;
                mytype=1;
                getdata(status, 0,mytype);
                break;
            case 2: //未完成
                count=0;
                status = 0;
                mytype=1;
                getdata(status, 0,mytype);
                break;
            case 3: //待报销
                count=1;
                status = 8;
                mytype=2;
                getdata(status, 0,mytype);
                break;
        }
    }

    //获取数据
    private void getdata(int status, int pages, int type) {
        String page = String.valueOf(pages);
        HttpParams httpParams = new HttpParams();
        httpParams.put("userno", "" + Contants.USERNO);
        httpParams.put("category", "1605290016"); //教学
        httpParams.put("pages", page);
        String url = null;
        switch (type){
            case 1:
                url= "https://api.teetime.example/golf/my/order/query";
                break;
            case 2:
                url= "https://api.teetime.example/golf/my/store/return/list";
                break;
        }
        if(status!=8){ //status=8 表示不按状态筛选
            httpParams.put("status", "" + status);
        }
        // The request carries the session token from MyApplication; a rejected token is handled
        // through message 11 in onError.
        OkHttpUtils.get(url)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params(httpParams)
                .execute(new AbsCallback<MyOrderTeachingBean>() {
                    @Override
                    public MyOrderTeachingBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, MyOrderTeachingBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        if (swipeMyOrderTeaching != null) {
                            swipeMyOrderTeaching.onRefreshComplete();
                            listMyOrderTeaching.onLoadMoreComplete();
                        }
                        // A failed later page is asked for again by the next load-more.
                        if (pages > 0 && MyOrderTeachingActivity.this.pages == pages) {
                            // The field is lowered only if it still equals this request's page.
                            // For example, loadMore raises pages to 2 and that request fails, so
                            // the field drops to 1 and the next loadMore asks for 2 again; a tab
                            // change in between has already reset it to 0, so it is left alone.
                            MyOrderTeachingActivity.this.pages--;
                        }
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyOrderTeachingBean myOrderTeachingBean, Request request, @Nullable Response response) {
                        if (myOrderTeachingBean != null) {
                            // This pages is the request's parameter, not the field.
                            if (pages == 0) {
                                // After onDestroy the bound views are null, so a late reply
                                // changes nothing.
                                if (swipeMyOrderTeaching != null) {
                                    newList.clear();
                                    // clear() acts on the previous list before the reference is
                                    // replaced. If the response has no data, newList becomes an
                                    // empty list.
                                    newList = myOrderTeachingBean.getData() != null ? myOrderTeachingBean.getData() : new ArrayList<MyOrderTeachingBean.OrderTeachingBean>();
                                    if (newList != null) {
                                        handler.sendEmptyMessage(1);
                                    }
                                    swipeMyOrderTeaching.onRefreshComplete();
                                }

                            } else {
                                if (listMyOrderTeaching != null) {
                                    // A later page with null or empty data is treated as the end
                                    // of the list.
                                    if (myOrderTeachingBean.getData() != null && myOrderTeachingBean.getData().size() > 0) {
                                        newList.addAll(myOrderTeachingBean.getData());
                                        handler.sendEmptyMessage(1);
                                    } else {
                                        ToastUtil.showToast(mContext, getString(R.string.no_more_data), false);
                                    }
                                    listMyOrderTeaching.onLoadMoreComplete();
                                }

                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            swipeMyOrderTeaching.onRefreshComplete();
                        }
                        showHud(false);
                    }
                });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past newList.size() is beyond the last order and is ignored.
        if (newList != null) {
            if (position < newList.size()) {
                String orderno = newList.get(position).getOrderno();
                // Opens the detail screen with request code 101; a result code of 9 from it
                // reloads page 0 in onActivityResult.
                Intent intent = new Intent(mContext, MyOrderTeachingDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("orderno", orderno);
                startActivityForResult(intent, 101);
            }
        }
    }

    /**
     * Created on the main thread, so its messages run there. Message 1 rebuilds the rows, message
     * 11 hands the failed response to the login handling, and message 0 shows msgName as a toast.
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
                    // The rows are rebuilt from scratch each time, so list always mirrors newList
                    // one to one. The price comes from the first payarray entry only, and the
                    // image, title, coach and course name are filled only when moreInfo is
                    // present.
                    list.clear();
                    for (int i = 0; i < newList.size(); i++) {
                        orderTeachingBean = newList.get(i);
                        MyOrderBean bean = new MyOrderBean();
                        bean.setHead("" + (orderTeachingBean.getMoreInfo() != null ? orderTeachingBean.getMoreInfo().getDescriptionurl() : ""));
                        bean.setStatus(orderTeachingBean.getStatus());
                        if (orderTeachingBean.getPayarray() != null) {//价格
                            bean.setOrderprice("" + orderTeachingBean.getPayarray().get(0).getAmount());
                        }
                        if (orderTeachingBean.getMoreInfo() != null) {
                            bean.setName(orderTeachingBean.getMoreInfo().getShowname());//标题
                            bean.setHourname(orderTeachingBean.getMoreInfo().getTeach());//教练
                            bean.setStadiumname("" + orderTeachingBean.getMoreInfo().getInfo().getNickname());//球场
                        }
                        if (orderTeachingBean.getProinfo() != null) {
                            proinfoBean = orderTeachingBean.getProinfo().get(0);
                        }
                        // The row type is taken from the tab, not from the order: 1 on the fourth
                        // tab and 0 on the others.
                        if (count == 1) {
                            bean.setType(1);
                        } else {
                            bean.setType(0);
                        }
                        // A missing restutas becomes -2. Any other value is read through its text
                        // as a double and truncated, so a value of 1.0 is stored as 1.
                        if (orderTeachingBean.getRestutas()==null){
                            bean.setRestutas(-2);
                        }else {
                            double sp = Double.valueOf(orderTeachingBean.getRestutas().toString());
                            bean.setRestutas((int)sp);
                        }
                        list.add(bean);
                    }
                    // Hands the rebuilt rows to the adapter so it redraws them.
                    adpater.SetNotify(mContext, list);
                    showHud(false);
                    break;
                case 11:
                    DynamicErollUtil.loginAgain(newResponse, mContext, MyOrderTeachingActivity.this);
                    break;
            }
        }
    };

    @Override
    public void TechingCall(View v, String name) {
        int postion=Integer.valueOf(v.getTag().toString());
        int status=newList.get(postion).getStatus();
        switch (status){
            case  0: //0，待付款
                //获取金额
                ArrayList<MyOrderTeachingBean.OrderTeachingBean.PayarrayBean> payList = newList.get(postion).getPayarray();
                cny = null;
                // Keeps the last entry whose currency is "CNY". For example, entries USD 10 and
                // CNY 60 give cny "60". With no CNY entry, cny stays null and the price extra
                // becomes the text "null".
                for (int i = 0; i < payList.size(); i++) {
                    if (payList.get(i).getCurrency().equals("CNY")) {
                        cny = payList.get(i).getAmount();
                    }
                }
                newList.get(postion).getProinfo().get(0);
                OrderTeachingBean bean1 = new OrderTeachingBean();
                bean1.setName(newList.get(postion).getMoreInfo().getShowname());
                bean1.setCny("" + cny);
                bean1.setRemark(newList.get(postion).getRemark());
                Intent intent = new Intent(mContext, OnlinePaymentsActivity.class);
                intent.putExtra("who", "myteach");
                intent.putExtra("beanname", "课程订单");
                intent.putExtra("price", String.valueOf(cny));
                intent.putExtra("orderno", newList.get(postion).getOrderno());
                startActivity(intent);
                break;
            case 4: //已完成
                // Evaluation is started with the image and sellid of the order's first product
                // entry.
                Intent ineevaluationOfGoods= new Intent(mContext, EvaluationOfGoodsActivity.class);
                ineevaluationOfGoods.putExtra("img",""+newList.get(postion).getProinfo().get(0).getImg());
                ineevaluationOfGoods.putExtra("sellid",""+newList.get(postion).getProinfo().get(0).getSellid());
                startActivity(ineevaluationOfGoods);
                break;
        }
    }

    @Override
    public void cannelCall(View v){
        type=1;
        postion=Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_cancel_the_order),this,this,"", "");
    }
    @Override
    public void delectCall(View v) {
        type=2;//2是删除订单
        postion=Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_del_the_order),this,this,"", "");
    }


    @Override
    public void onRefresh() {
        pages = 0;
        getdata(status, 0,mytype);
    }

    @Override
    public void loadMore() {
        pages = pages + 1;
        getdata(status, pages,mytype);
    }

    @Override
    public void cancelCall() {
        dialog.dismiss();
        switch (type){
            case 1:
                showHud(true);
                updateData(orderno);
                break;
            case 2:
                showHud(true);
                delData(orderno);
                break;
        }
    }

    //删除订单
    private void delData(String orderno) {
        OkHttpUtils.post("https://api.teetime.example/golf/my/order/del")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .execute(new AbsCallback<UserDataBean>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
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

    //取消订单
    private void updateData(String orderno) {
        // Sends status "6" for the order. On code 0 the same status is set on the local entry at
        // postion and the rows are redrawn, so the change shows without a reload.
        OkHttpUtils.post("https://api.teetime.example/golf/my/order/update")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("status", "6")
                .params("orderno", orderno)
                .execute(new AbsCallback<UserDataBean>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            if (code == 0) {  //修改订单接口调用成功
                                        newList.get(postion).setStatus(6);
                                        handler.sendEmptyMessage(1);
                                        ToastUtil.showToast(mContext, getString(R.string.cannel_order_success), false);
                                } else{
                                        ToastUtil.showToast(mContext,getString(R.string.cannel_order_fail), false);
                                    }
                            showHud(false);
                        }
                    }
                });
    }

    @Override
    public void confirmCall() {
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 9) {
            showHud(true);
            pages = 0;
            getdata(status, 0,mytype);
        }
    }
}
