/*
 * Shows the user's court-booking orders in a filterable, paged list and lets them pay, review,
 * cancel, delete or show the QR code for an order. A tab in the radio group picks a status filter
 * and an endpoint, getData fetches one page, and the callback stores the raw server records in
 * newList. A message to the handler then rebuilds list and otherList, the rows the adapter draws,
 * from newList. Refresh, tab changes and a result from the detail screen reload page 0, while
 * load-more fetches the next page and appends it. Cancel and delete first remember the order in
 * postion, orderno and type, then open a dialog whose cancelCall callback sends the request.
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
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.adapter.MyOrderNewPlaceAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ConfirmOrderBean;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.bean.MyorderPlaceBean;
import com.velbedor.golf.bean.OrderTeachingBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.fragment.MyOrderQRCodeFragment;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 场地订单
 */

public class MyOrderPlaceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener, MyOrderNewPlaceAdpater.OrederPlaceCall, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, DialogUtil.CannelCall, DialogUtil.ConfrimCall {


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
    @Bind(R.id.list_my_order)
    ListViewFinal listMyOrder;
    @Bind(R.id.swipe_my_order_place)
    SwipeRefreshLayoutFinal swipeMyOrderPlace;

    /**
     * Display rows handed to the adapter; the handler empties and refills this same instance from
     * newList on each message 1.
     */
    private ArrayList<MyOrderBean> list;
    private ArrayList<MyOrderBean> two_list, three_list, four_list;
    private MyOrderNewPlaceAdpater adpater;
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
    /**
     * Raw order records in on-screen order; list clicks and the row index stored in each button's
     * tag both index into this list.
     */
    private ArrayList<MyorderPlaceBean.myOrderPlaceBean> newList;

    /**
     * Server status filter for the current tab; the value 8 is special because getData then sends
     * no status parameter at all.
     */
    private int status;
    /**
     * Set to 1 only on the fourth tab; the handler gives every row type 1 in that case and type 0
     * otherwise.
     */
    private int count;
    private Response newResponse;
    /**
     * Selects the endpoint in getData: 1 is the order query, 2 the return list.
     */
    private int mytype;
    private String cny;
    /**
     * Index into newList of the order chosen for QR, cancel or delete; the delete and update
     * callbacks read it when the response arrives, so it must still point at the same record then.
     */
    private int postion;

    private String orderno;
    private String msgName;

    /**
     * Messages: 0 toasts msgName, 1 rebuilds the display rows from newList, 11 starts the re-login
     * flow with newResponse.
     */
    private myHandler handler = new myHandler(this);
    private IncomingSMSReceiver receiver;
    private KProgressHUD hud;

    private View mContextView;
    private ArrayList<MyorderPlaceBean.myOrderPlaceBean.MoreInfoBean> otherList;
    private MyorderPlaceBean.myOrderPlaceBean bean;
    private ArrayList<MyorderPlaceBean.myOrderPlaceBean.PayarrayBean> payList;
    private ConfirmOrderBean courtInfo;
    /**
     * pages is the page index last requested; type records which dialog action is pending, 1 for
     * cancel and 2 for delete.
     */
    private int pages, type;

    private Dialog dialog;
    private MyorderPlaceBean.myOrderPlaceBean.ProinfoBean prointBean;

    @Override
    protected void onDestroy() {
        // Pending handler messages are dropped so no rebuild runs after destruction, and the
        // receiver registered in init is released.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_order_place;
    }

    @Override
    protected void init() {
        Contants.ALiTYPE = 0;
        // The receiver listens for the action named by the backToHome string resource.
        IntentFilter filter = new IntentFilter(getString(R.string.backToHome));
        receiver = new IncomingSMSReceiver();
        mContext.registerReceiver(receiver, filter);

        newList = new ArrayList<>();
        otherList = new ArrayList<>();

        list = new ArrayList<>();
        // The adapter keeps the same list and otherList instances, which is why the handler
        // refills them in place instead of replacing them.
        adpater = new MyOrderNewPlaceAdpater(mContext, list, otherList, R.layout.item_my_order_tour, 1);
        listMyOrder.setAdapter(adpater);

        rgroupMyOrder.setOnCheckedChangeListener(this);
        listMyOrder.setOnItemClickListener(this);
        adpater.setOrederPlaceCall(this);
        textTitle.setText("场地");

        swipeMyOrderPlace.setOnRefreshListener(this);
        listMyOrder.setOnLoadMoreListener(this);
        listMyOrder.setHasLoadMore(true);

        // Checking the first button after the group listener is set triggers onCheckedChanged,
        // which loads page 0 of all orders, so this call is what performs the first load.
        rbtnAllOrder.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab is chosen by the checked child's index in the group, not by its id, so
        // reordering the buttons in the layout changes which filter each one applies; for example
        // the third child gives index 2, which selects status 0.
        int postion = group.indexOfChild(group.findViewById(checkedId));
        // Clearing newList and resetting pages before the fetch means the next load-more asks for
        // page 1 of the new filter.
        newList.clear();
        pages = 0;
        showHud(true);
        switch (postion) {
            case 0:
                count = 0;
                status = 8;
                mytype = 1;
                getData(status, 0, mytype);
                //全部订单
                break;
            case 1:
                count = 0;
                status = 4;
                mytype = 1;
                getData(status, 0, mytype);
                //已完成
                break;
            case 2:
                count = 0;
                status = 0;
                mytype = 1;
                getData(status, 0, mytype);
                //未完成
                break;
            // The fourth tab sends no status filter (8) like the first, but uses the return-list
            // endpoint and marks its rows with count 1.
            case 3:
                count = 1;
                status = 8;
                mytype = 2;
                getData(status, 0, mytype);
                //报销
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past the order count is beyond the last order and opens nothing.
        if (newList!=null && position < newList.size()) {
            //跳到详情
            String orderno = newList.get(position).getOrderno();
            // Request code 101 is used for the detail screen; its result is handled in
            // onActivityResult.
            Intent intent = new Intent(mContext, MySiteDetailActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("orderno", orderno);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 9 reloads page 0 with the current tab's status and endpoint; any other
        // result leaves the list as it is.
        if (resultCode == 9) {
            //刷新当前页面
            pages = 0;
            showHud(true);
            getData(status, 0, mytype);
        }
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    /**
     * The parameter pages shadows the field of the same name, and the callbacks compare the two to
     * tell whether a failed page is still the latest one asked for.
     */
    private void getData(final int status, int pages, int mytype) {

        String url = null;
        String page = String.valueOf(pages);
        HttpParams httpParams = new HttpParams();
        httpParams.put("userno", "" + Contants.USERNO);
        httpParams.put("category", "1605060004");     //场地订单
        httpParams.put("pages", page);
        // Status 8 stands for all orders here, so the status parameter is left out and the server
        // returns every status.
        if (status != 8) {
            httpParams.put("status", "" + status);
        }
        // Only mytype 1 and 2 set a url; any other value leaves it null.
        switch (mytype) {

            case 1:
                url = "https://api.shop.example/golf/my/order/query";
                break;
            case 2:
                url = "https://api.shop.example/golf/my/store/return/list";
                break;
        }


        // The request carries the user-agent and token headers, and parseNetworkResponse turns the
        // whole body into a MyorderPlaceBean with Gson before onResponse runs.
        OkHttpUtils.get(url).headers("User-Agent", Contants.Header_value).headers(Contants.X_TOKEN, MyApplication.getInstance().Token).params(httpParams).execute(new AbsCallback<MyorderPlaceBean>() {
            @Override
            public MyorderPlaceBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();

                return getGson().fromJson(data, MyorderPlaceBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                // The response is saved before message 11 is sent because the handler reads
                // newResponse when it runs the re-login flow.
                newResponse = response;
                handler.sendEmptyMessage(11);
                // A failed first page only ends the refresh spinner; a failed later page ends the
                // load-more footer instead.
                if (pages == 0) {
                    if (swipeMyOrderPlace != null) {
                        swipeMyOrderPlace.onRefreshComplete();
                    }
                } else {
                    // A failed later page is asked for again by the next load-more.
                    if (MyOrderPlaceActivity.this.pages == pages) {
                        // The decrement happens only while the field still equals the requested
                        // page, so a refresh that already reset pages to 0 is not disturbed.
                        // Example: loadMore raises pages from 0 to 1, page 1 fails, pages returns
                        // to 0, and the next loadMore asks for page 1 again.
                        MyOrderPlaceActivity.this.pages--;
                    }
                    if (listMyOrder != null) {
                        listMyOrder.onLoadMoreComplete();
                    }
                }
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, MyorderPlaceBean myorderPlaceBean, Request request, @Nullable Response response) {

                if (myorderPlaceBean != null) {
                    // Page 0 replaces the list, and only while the swipe view field is still set;
                    // when it is null, newList is left unchanged.
                    if (pages == 0) {
                        if (swipeMyOrderPlace != null) {
                            newList.clear();
                            // If the server data is null, newList stays empty and the rebuild
                            // clears the rows shown.
                            if (myorderPlaceBean.getData() != null) {
                                // newList now refers to the server's own list object, so later
                                // pages are appended to that object.
                                newList = myorderPlaceBean.getData();
                            }
                            handler.sendEmptyMessage(1);
                            swipeMyOrderPlace.onRefreshComplete();
                        }
                    } else {

                        if (listMyOrder != null) {

                            // A later page is appended only when it has records; an empty or null
                            // page shows the no-more-data toast instead.
                            if (myorderPlaceBean.getData() != null && myorderPlaceBean.getData().size() > 0) {

                                newList.addAll(myorderPlaceBean.getData());
                                handler.sendEmptyMessage(1);

                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.no_more_data), false);
                            }
                            listMyOrder.onLoadMoreComplete();
                        }
                    }

                } else {
                    // A null parsed result is shown as a network error.
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                }
                showHud(false);
            }
        });

    }


    @Override
    public void placeCall(View v, String name) {
        // Each action button's tag holds its row index as a string, which is parsed back to index
        // newList.
        int postion = Integer.valueOf(v.getTag().toString());
        int status = newList.get(postion).getStatus();

        // Status 0 opens online payment, status 4 opens the evaluation screen, and any other
        // status does nothing.
        switch (status) {
            case 0:
                // The amount comes from cnyPay when present, otherwise from the first payarray
                // entry, the same rule the handler uses for the row price.
                if (newList.get(postion).getCnyPay() != null) {
                    cny = "" + newList.get(postion).getCnyPay().getAmount();
                } else {
                    cny = "" + newList.get(postion).getPayarray().get(0).getAmount();
                }
                OrderTeachingBean orderTeachingBean = new OrderTeachingBean();
                orderTeachingBean.setName(newList.get(postion).getMerchant().getName());
                orderTeachingBean.setRemark("");
                orderTeachingBean.setCny("" + cny);
                String time = newList.get(postion).getMoreInfo().getDate();
                orderTeachingBean.setTime(time);
                Bundle data = new Bundle();
                data.putSerializable("placebean", orderTeachingBean);
                data.putString("who", "place");
                data.putString("billno", newList.get(postion).getOrderno());
                Intent intent = new Intent(mContext, OnlinePaymentActivity.class);
                intent.putExtras(data);
                startActivity(intent);
                break;
            case 4:
                Intent intent2 = new Intent(mContext, EvaluationOfGoodsActivity.class);
                // Both extras come from the first proinfo entry of the order.
                intent2.putExtra("img", "" + newList.get(postion).getProinfo().get(0).getImg());
                intent2.putExtra("sellid", "" + newList.get(postion).getProinfo().get(0).getSellid());
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void qrCodeCall(View v) {
        // Only the order number is passed on; the fragment receives it in its argument bundle
        // under the key orderno.
        postion = Integer.valueOf(v.getTag().toString());
        String orderNo = newList.get(postion).getOrderno();
        Bundle bundle = new Bundle();
        bundle.putString("orderno", orderNo);
        MyOrderQRCodeFragment.newInstance(bundle).show(getSupportFragmentManager(), MyOrderQRCodeFragment.class.getSimpleName());
    }

    @Override
    public void cannelCall(View v) {
        // type 1 marks a pending cancel; the order and its index are saved here because the
        // request is sent later, from cancelCall.
        type = 1;
        postion = Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_cancel_the_order), this, this, "", "");
    }

    @Override
    public void delectCall(View v) {

        // type 2 marks a pending delete, using the same saved order and index as the cancel path.
        type = 2;
        postion = Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_del_the_order), this, this, "", "");
    }

    /**
     * Posts the delete with the token header; on code 0 the record at postion is removed from
     * newList and the rows are rebuilt, any other code shows the failure toast.
     */
    private void delData(String orderno) {
        showHud(true);
        OkHttpUtils.post("https://api.shop.example/golf/my/order/del").headers(Contants.X_TOKEN, MyApplication.getInstance().Token).params("orderno", orderno).execute(new AbsCallback<UserDataBean>() {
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
                        // The record is removed as an object, after being looked up by the saved
                        // index.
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
     * Posts status 6 for the order; on code 0 only the local record's status is changed to 6 and
     * the rows rebuilt, so the row updates without a reload.
     */
    private void updateData(String orderno) {

        showHud(true);
        OkHttpUtils.post("https://api.shop.example/golf/my/order/update").headers(Contants.X_TOKEN, MyApplication.getInstance().Token).params("status", "6").params("orderno", orderno).execute(new AbsCallback<UserDataBean>() {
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
     * 收到返回首页广播时关闭页面
     */
    class IncomingSMSReceiver extends BroadcastReceiver {
        /**
         * Any broadcast matching the filter closes the screen, whatever its extras.
         */
        @Override
        public void onReceive(Context mContext, Intent intent) {
            finish();
        }
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh restarts from page 0 with the current tab's status and endpoint.
        pages = 0;
        getData(status, 0, mytype);

    }

    @Override
    public void loadMore() {
        // pages is raised before the request; the error callback lowers it again if that page
        // fails.
        pages++;
        getData(status, pages, mytype);
    }

    @Override
    public void cancelCall() {
        // This dialog callback is the one that carries out the saved action: type 1 cancels the
        // order and type 2 deletes it.
        dialog.dismiss();
        switch (type) {
            case 1:

                //取消订单
                updateData(orderno);
                break;
            case 2:
                //删除订单
                delData(orderno);
                break;

        }

    }

    @Override
    public void confirmCall() {
        // The other dialog callback only closes the dialog, so the order is left untouched.
        dialog.dismiss();
    }


    /**
     * Created during the activity's field setup, so it uses that thread's looper, and its messages
     * run there in the order they were sent.
     */
    private class myHandler extends Handler {
        private WeakReference<MyOrderPlaceActivity> reference;

        public myHandler(MyOrderPlaceActivity activity) {
            this.reference = new WeakReference<MyOrderPlaceActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Messages that arrive after the activity has been collected are ignored.
            MyOrderPlaceActivity ac = reference.get();
            if (ac != null) {
                switch (msg.what) {
                    case 0:
                        //错误信息
                        ToastUtil.showToast(mContext, msgName, false);
                        break;
                    case 1:
                        //赋值
                        list.clear();
                        otherList.clear();
                        for (int i = 0; i < newList.size(); i++) {


                            bean = newList.get(i);

                            // Every record is expected to have at least one proinfo entry.
                            prointBean = bean.getProinfo().get(0);
                            MyOrderBean myorderBean = new MyOrderBean();

                            if (bean.getCnyPay() != null) {
                                myorderBean.setOrderprice("" + bean.getCnyPay().getAmount());
                            } else {
                                myorderBean.setOrderprice("" + bean.getPayarray().get(0).getAmount());
                            }


                            myorderBean.setStatus(bean.getStatus());


                            if (bean.getMerchant() != null) {
                                myorderBean.setHead("" + bean.getMerchant().getSmallimg());
                                myorderBean.setStadiumname(bean.getMerchant().getName());
                            }

                            if (bean.getMoreInfo() != null) {

                                // The people count is the adult list size plus one, and a null
                                // list counts as one; for example two adults gives "3人".
                                if (bean.getMoreInfo().getAdultList() == null) {
                                    myorderBean.setPeonum("1人");
                                } else {
                                    myorderBean.setPeonum((bean.getMoreInfo().getAdultList().size() + 1) + "人");
                                }
                                // The row time is the booking date, not the moreInfo date used for
                                // payment.
                                myorderBean.setTime(bean.getBookingdate());
                                otherList.add(bean.getMoreInfo());
                            }


                            // A missing restutas becomes -2; otherwise its text is parsed as a
                            // double and truncated, so "1.0" becomes 1.
                            if (bean.getRestutas() == null) {
                                myorderBean.setRestutas(-2);
                            } else {
                                double sp = Double.valueOf(bean.getRestutas().toString());
                                myorderBean.setRestutas((int) sp);
                            }
                            if (count == 1) {
                                myorderBean.setType(1);
                            } else {

                                myorderBean.setType(0);
                            }

                            list.add(myorderBean);
                        }

                        // The rebuilt rows are handed to the adapter.
                        adpater.SetNotify(mContext, list);


                        showHud(false);
                        break;
                    case 11:
                        // The response saved by the error callback is passed on to start the login
                        // again.
                        DynamicErollUtil.loginAgain(newResponse, mContext, MyOrderPlaceActivity.this);
                        break;
                }
            }
        }
    }


}
