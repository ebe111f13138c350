/*
 * Shows the user's orders in a paged list with pull-to-refresh, and carries out per-order actions
 * against the order web service. initDataView creates the lists and calls initCilk, which wires
 * the adapter and click callbacks and fetches the first page. Later pages come from onRefresh,
 * loadMore and setName, which all go through getNetData and then initNetData to fill newList.
 * Parent rows carry an integer position tag and nested invitation rows a "parent-child" tag, and
 * each action uses those indexes to find its order in newList. Payment, confirmation and review go
 * through toTack, while cancel, delete and tracking requests update newList or open a screen once
 * the server answers.
 */
package com.velbedor.golf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.EvaluationOfGoodsActivity;
import com.velbedor.golf.activity.MyOrderCommodityDetailActivity;
import com.velbedor.golf.activity.MyOrderExerciseDetailActivity;
import com.velbedor.golf.activity.MyOrderLogisticsDetailsActivity;
import com.velbedor.golf.activity.MyOrderTeachingDetailActivity;
import com.velbedor.golf.activity.MyOrderTourismDetailActivity;
import com.velbedor.golf.activity.MySiteDetailActivity;
import com.velbedor.golf.activity.SupplementActivity;
import com.velbedor.golf.activity.common.BaseFragment;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.activity.court.GolfCommentActivity;
import com.velbedor.golf.adapter.MyAllOrderAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ClubBean;
import com.velbedor.golf.bean.LogisticsBean;
import com.velbedor.golf.bean.MyAllOrderBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.MyAllOrderListener;
import com.velbedor.golf.inter.MyNewAllOrderListener;
import com.velbedor.golf.inter.MyOrderSonListener;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.noprogress.LogisticsData;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyOrderAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, MyNewAllOrderListener {

    @Bind(R.id.list_my_order)
    ListViewFinal listMyOrder;

    @Bind(R.id.swipe_my_order)
    SwipeRefreshLayoutFinal swipeMyOrder;

    @Bind(R.id.llayout_my_order_all)
    LinearLayout llayoutMyOrderAll;


    /**
     * Value 1 selects the order query endpoint in getNetData and the product-review branch in
     * toTack; NO_NORMAL_TYPE (2) selects the return-list endpoint and the course-comment branch.
     */
    private int NORMAL_TYPE = 1;
    private int NO_NORMAL_TYPE = 2;

    public View contextview;
    private MyAllOrderAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; page results are appended here and every
     * click handler indexes into it, so any add or remove must be followed by adapter.SetNotify.
     */
    private ArrayList<MyAllOrderBean.DataBean> newList;
    ArrayList<String> mOrderList;
    private MyNewAllOrderListener listener;

    /**
     * Status filter sent with each page request; the value 8 makes getNetData leave the status
     * parameter out entirely.
     */
    private int status;
    /**
     * Endpoint selector that onRefresh and loadMore pass on, compared against NORMAL_TYPE and
     * NO_NORMAL_TYPE.
     */
    private int type;
    KProgressHUD hud;

    Gson gson;

    /**
     * Buffers reused by getLogisticsData; both are cleared on every tracking response, and
     * logisticsDatas is passed as an extra to the tracking screen.
     */
    private ArrayList<LogisticsBean.logisticsBean> logList;
    private ArrayList<LogisticsData> logisticsDatas;


    DBUtils dbUtils;

    public MyNewAllOrderListener getListener() {
        return listener;
    }

    public void setListener(MyNewAllOrderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The three annotated views stay null until ButterKnife.bind runs here, and are nulled again
     * by the unbind in onDestroyView.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contextview = inflater.inflate(R.layout.fragment_my_order_all, container, false);
        ButterKnife.bind(this, contextview);
        return contextview;
    }

    public static MyOrderAllFragment newInstance() {
        return new MyOrderAllFragment();
    }

    @Override
    protected void initData() {


    }


    /**
     * The lists are created before initCilk because the adapter is built on newList and keeps that
     * same list object.
     */
    @Override
    protected void initDataView() {

        logList=new ArrayList<>();
        logisticsDatas=new ArrayList<>();
        newList = new ArrayList<>();
        mOrderList = new ArrayList<>();


        //下拉刷新
        swipeMyOrder.setOnRefreshListener(this);
        //上拉加载
        listMyOrder.setOnLoadMoreListener(this);
        listMyOrder.setNoLoadMoreHideView(true);

        // initCilk starts the first network load, so the refresh and load-more listeners
        // registered above are already in place when its response completes the indicators.
        initCilk();

    }


    /**
     * Creates the adapter on newList, starts the first unfiltered load and registers every row,
     * child-row and list-item callback.
     */
    private void initCilk() {
        adapter = new MyAllOrderAdapter(mContext, newList, R.layout.item_my_order_all);

        listMyOrder.setAdapter(adapter);




        // First load uses 8 (no status filter) and NORMAL_TYPE (order query endpoint) with the
        // current fragmentTitle and pages.
        status = 8;
        type = NORMAL_TYPE;
        showHud(true);
        getNetData(fragmentTitle, pages, status, type);

        // Registers this fragment as its own MyNewAllOrderListener, so getListener hands out this
        // instance and calls to setName reload this list.
        setListener(this);
        adapter.setSonListener(new MyOrderSonListener() {
            @Override
            public void onSonItemCall(View v) {
                // Child views are tagged like "2-1": the split gives onePosition 2, the order in
                // newList, and twoPosition 1, the entry in that order's invitation list.
                String[] newData = v.getTag().toString().split("-");
                int onePosition = Integer.valueOf(newData[0]);
                final int twoPosition = Integer.valueOf(newData[1]);
                String orderno = newList.get(onePosition).getInvitation().get(twoPosition).getOrderno();
                Intent intent = new Intent(mContext, MySiteDetailActivity.class);
                intent.putExtra("orderno", orderno);
                startActivity(intent);

            }

            @Override
            public void tackleSonCall(View v) {
                String[] newData = v.getTag().toString().split("-");
                int onePosition = Integer.valueOf(newData[0]);
                final int twoPosition = Integer.valueOf(newData[1]);
                String price = null;
                // Resolves the nested invitation entry and gathers the name, price and order
                // number that toTack needs for its status action.
                MyAllOrderBean.DataBean.invitationBean bean = newList.get(onePosition).getInvitation().get(twoPosition);
                int status = bean.getStatus();
                String orderno = bean.getOrderno();
                String name = bean.getMyType();
                String beanname = null;
                // Store items take their display name from the product description; every other
                // kind uses the merchant name.
                if (name.equals("com")) {
                    beanname = bean.getMoreInfo().getDescribe().getShowname();

                } else {
                    beanname = bean.getMerchant().getName();
                }

                String who = toPayData(name);
                List<MyAllOrderBean.DataBean.invitationBean.PayarrayBean> payList = bean.getPayarray();
                // Place orders take the CNY payment amount when present, otherwise the first
                // payarray amount converted to text.
                if (name.equals("place")) {
                    if (bean.getCnyPay() != null) {
                        price = String.valueOf(bean.getCnyPay().getAmount());
                    } else {
                        price = String.valueOf(bean.getPayarray().get(0).getAmount());
                    }

                } else {
                    // The loop keeps the last CNY entry, so a payarray of [USD 10, CNY 70] gives
                    // "70"; with no CNY entry price stays null.
                    for (int i = 0; i < payList.size(); i++) {
                        if (payList.get(i).getCurrency().equals("CNY")) {
                            price = payList.get(i).getAmount();
                        }
                    }
                }

                // Passing the child bean together with NO_NORMAL_TYPE makes toTack update the
                // nested entry and take the course-comment branch for status 4.
                toTack(onePosition, status, who, beanname, price, orderno, NO_NORMAL_TYPE, bean);

            }

            @Override
            public void qrCodeSonCall(View v) {
                String[] newData = v.getTag().toString().split("-");
                int onePosition = Integer.valueOf(newData[0]);
                int twoPosition = Integer.valueOf(newData[1]);
                // The QR dialog gets only the order number, carried in a Bundle under "orderno".
                String orderno = newList.get(onePosition).getInvitation().get(twoPosition).getOrderno();
                Bundle bundle = new Bundle();
                bundle.putString("orderno", orderno);
                MyOrderQRCodeFragment.newInstance(bundle)
                        .show(getFragmentManager(), MyOrderQRCodeFragment.class.getSimpleName());
            }

            @Override
            public void deleteSonCall(View v) {
                String[] newData = v.getTag().toString().split("-");
                final int onePosition = Integer.valueOf(newData[0]);
                final int twoPosition = Integer.valueOf(newData[1]);
                MyAllOrderBean.DataBean.invitationBean bean = newList.get(onePosition).getInvitation().get(twoPosition);
                final String orderno = bean.getOrderno();
                // The delete request runs only from the CannelCall callback; the ConfrimCall
                // callback is left empty.
                DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_delete_cancel_the_order), new DialogUtil.ConfrimCall() {
                    @Override
                    public void confirmCall() {

                    }
                }, new DialogUtil.CannelCall() {

                    @Override
                    public void cancelCall() {

                        //网络请求，执行操作
                        delData(orderno, twoPosition, newList.get(onePosition).getInvitation());
                    }
                }, "", "");


            }

            @Override
            public void cancelSonCall(View v) {
                String[] newData = v.getTag().toString().split("-");
                final int onePosition = Integer.valueOf(newData[0]);
                final int twoPosition = Integer.valueOf(newData[1]);
                final MyAllOrderBean.DataBean.invitationBean bean = newList.get(onePosition).getInvitation().get(twoPosition);
                final String orderno = bean.getOrderno();
                DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_cancel_the_order), new DialogUtil.ConfrimCall() {
                    @Override
                    public void confirmCall() {

                    }
                }, new DialogUtil.CannelCall() {

                    @Override
                    public void cancelCall() {
                        //执行取消操作
                        int status = 6;
                        // 6 is the value cancelData handles as cancellation; the child bean is
                        // passed so that only the nested entry's status changes.
                        cancelData(orderno, onePosition, status, bean);
                    }
                }, "", "");

            }

        });

        // Opens a detail screen chosen by the myType that initNetData assigned to the tapped
        // order, and passes only its order number.
        listMyOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String orderno = null;
                Intent intent = null;

                orderno = newList.get(position).getOrderno();
                String name = newList.get(position).getMyType();

                switch (name) {
                    case "place":
                        //场地
                        intent = new Intent(mContext, MySiteDetailActivity.class);
                        break;
                    case "exercise":
                        intent = new Intent(mContext, MyOrderExerciseDetailActivity.class);
                        break;
                    case "com":
                        intent = new Intent(mContext, MyOrderCommodityDetailActivity.class);
                        break;
                    case "tour":
                        intent = new Intent(mContext, MyOrderTourismDetailActivity.class);
                        break;
                    case "teach":
                        intent = new Intent(mContext, MyOrderTeachingDetailActivity.class);
                        break;
                    case "supplement":
                        intent = new Intent(mContext, SupplementActivity.class);
                        break;

                }


                intent.putExtra("orderno", orderno);
                startActivity(intent);
            }
        });


        //监听
        adapter.setListener(new MyAllOrderListener() {
            @Override
            public void tackleCall(View v) {
                // Parent rows are tagged with just their index in newList, with no child part.
                int position = Integer.valueOf(v.getTag().toString());
                String price = null;

                MyAllOrderBean.DataBean bean = newList.get(position);
                int status = bean.getStatus();

                String orderno = bean.getOrderno();
                String name = bean.getMyType();
                String beanname = null;
                // The product name comes from the description for store orders, from the first
                // product entry for tour orders, and from the merchant otherwise.
                switch (name) {
                    case "com":
                        beanname = newList.get(position).getMoreInfo().getDescribe().getShowname();

                        break;
                    case "tour":

                        beanname = bean.getProinfo().get(0).getProname();
                        break;

                    default:
                        beanname = bean.getMerchant().getName();
                        break;
                }

                String who = toPayData(name);

                // Same price rule as the child path: place uses cnyPay or the first payarray
                // amount, and other kinds keep the last CNY entry.
                List<MyAllOrderBean.DataBean.PayarrayBean> payList = bean.getPayarray();
                if (name.equals("place")) {
                    if (bean.getCnyPay() != null) {
                        price = String.valueOf(bean.getCnyPay().getAmount());
                    } else {
                        price = String.valueOf(bean.getPayarray().get(0).getAmount());
                    }

                } else {
                    for (int i = 0; i < payList.size(); i++) {
                        if (payList.get(i).getCurrency().equals("CNY")) {
                            price = payList.get(i).getAmount();
                        }
                    }
                }
                // A null bean and NORMAL_TYPE direct toTack and its follow-up requests at the
                // top-level entry at position.
                toTack(position, status, who, beanname, price, orderno, NORMAL_TYPE, null);

            }

            @Override
            public void qrCodeCall(View v) {
                int position = Integer.valueOf(v.getTag().toString());
                String orderno = newList.get(position).getOrderno();
                Bundle bundle = new Bundle();
                bundle.putString("orderno", orderno);
                MyOrderQRCodeFragment.newInstance(bundle)
                        .show(getFragmentManager(), MyOrderQRCodeFragment.class.getSimpleName());
            }

            @Override
            public void deleteCall(View v) {
                final int position = Integer.valueOf(v.getTag().toString());

                final String orderno = newList.get(position).getOrderno();
                DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_delete_cancel_the_order), new DialogUtil.ConfrimCall() {
                    @Override
                    public void confirmCall() {

                    }
                }, new DialogUtil.CannelCall() {

                    @Override
                    public void cancelCall() {

                        //网络请求，执行操作
                        delData(orderno, position, null);
                    }
                }, "", "");


            }

            @Override
            public void logisticsCall(View v) {
                final int position = Integer.valueOf(v.getTag().toString());
                // Builds a ClubBean from the order's courier company, courier name, order number
                // and product image, which getLogisticsData completes with a delivery status
                // before opening the tracking screen.
                String company = newList.get(position).getExpress().getCompany();
                // Concatenation turns the waybill value into the text sent as the waybill request
                // parameter.
                String waybill = newList.get(position).getWaybill() + "";
                String orderno = newList.get(position).getOrderno();
                String img = newList.get(position).getMoreInfo().getDescribe().getDescriptionurl();
                final ClubBean clubbean = new ClubBean();
                clubbean.setCompany(company);
                clubbean.setName(newList.get(position).getExpress().getName());
                clubbean.setOrderno(newList.get(position).getOrderno());
                clubbean.setImgUrl(img);


                getLogisticsData(company, waybill, orderno, clubbean);
            }

            @Override
            public void cancelCall(View v) {
                final int position = Integer.valueOf(v.getTag().toString());
                final String orderno = newList.get(position).getOrderno();
                DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_cancel_the_order), new DialogUtil.ConfrimCall() {
                    @Override
                    public void confirmCall() {

                    }
                }, new DialogUtil.CannelCall() {

                    @Override
                    public void cancelCall() {
                        //执行取消操作
                        int status = 6;
                        // No bean is passed, so a successful cancel marks the top-level order at
                        // position with status 6.
                        cancelData(orderno, position, status, null);
                    }
                }, "", "");


            }

        });
    }

    /**
     * Posts a new status for one order and, when the server returns code 0, mirrors it locally: on
     * the nested bean when one is given, otherwise on newList[position]. Callers send 4 after the
     * confirm dialog in toTack and 6 from the cancel dialogs; for any other status value a
     * response changes nothing and shows no toast.
     */
    private void cancelData(String orderno, final int position, final int status, final MyAllOrderBean.DataBean.invitationBean bean) {
        showHud(true);


        OkHttpUtils.post("https://api.fairway.example/golf/my/order/update")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("status", status + "")
                .params("orderno", orderno)
                .execute(new AbsCallback<UserDataBean>() {

                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        // The whole body is read into a string and mapped by Gson into
                        // UserDataBean, whose code field decides success below.
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);

                        // The progress hud shown at the start of the request is hidden on network
                        // failure as well as on a parsed response.
                        showHud(false);
                    }


                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {


                        if (userDataBean != null) {


                            int code = userDataBean.getCode();

                            // Code 0 counts as success; any other code only shows a
                            // status-specific failure toast and leaves the list unchanged.
                            if (code == 0) {
                                switch (status) {
                                    case 4:

                                        if (bean != null) {
                                            // A nested invitation bean is the same object held
                                            // inside newList, so setting its status is enough for
                                            // the adapter refresh below to show it.
                                            bean.setStatus(status);
                                            ToastUtil.showToast(mContext, getString(R.string.verify_order_succeed), false);
                                        } else {
                                            ToastUtil.showToast(mContext, getString(R.string.verify_succeed), false);
                                            newList.get(position).setStatus(status);

                                        }

                                        // SetNotify is handed the whole newList so that row and
                                        // child-row buttons redraw for the new status.
                                        adapter.SetNotify(mContext, newList);
                                        break;


                                    case 6:
                                        if (bean != null) {
                                            bean.setStatus(6);

                                        } else {

                                            newList.get(position).setStatus(status);

                                        }

                                        adapter.SetNotify(mContext, newList);
                                        ToastUtil.showToast(mContext, getString(R.string.cannel_order_success), false);

                                        break;
                                }

                            } else {
                                switch (status) {
                                    case 4:
                                        ToastUtil.showToast(mContext, getString(R.string.verify_fail), false);
                                        break;
                                    case 6:
                                        ToastUtil.showToast(mContext, getString(R.string.cannel_order_fail), false);
                                        break;
                                }

                            }
                            showHud(false);

                        }
                    }

                });

    }

    /**
     * Fetches the tracking events for one parcel, stores them in reverse of the server's order,
     * derives a delivery status for clubbean and opens the tracking screen with both.
     */
    private void getLogisticsData(String company, String waybill, String orderno, final ClubBean clubbean) {

        showHud(true);

        OkHttpUtils.post("https://api.fairway.example/golf/my/parcel/express")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .params("company", company)
                .params("waybill", waybill)
                .execute(new AbsCallback<LogisticsBean>() {
                    @Override
                    public LogisticsBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, LogisticsBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);

                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, LogisticsBean bean, Request request, @Nullable Response response) {
                        if (bean != null) {
                            ArrayList<LogisticsBean.logisticsBean> list = bean.getData();
                            logList.clear();
                            logisticsDatas.clear();
                            // Reverses the server list: for three events [a, b, c] the loop adds
                            // index 2, then 1, then 0, giving [c, b, a].
                            for (int i = 0; i < list.size(); i++) {
                                logList.add(list.get(list.size() - 1 - i));
                            }
                            Log.d("MyOrderLogisticsDetails", "" + String.valueOf(logList));

                            // Each event keeps only its station text and time, the two fields the
                            // tracking screen receives through LogisticsData.
                            for (int i = 0; i < logList.size(); i++) {
                                LogisticsData mybean = new LogisticsData();
                                mybean.setContext(logList.get(i).getAcceptStation());
                                mybean.setTime(logList.get(i).getAcceptTime());
                                logisticsDatas.add(mybean);
                            }

                            if (logisticsDatas != null && logisticsDatas.size() != 0) {

                                // Only the first entry after reversal decides the status: text
                                // containing "签收" sets "已签收", anything else "运输中"; an empty list
                                // leaves the status unset.
                                if (logisticsDatas.get(0).getContext().contains("签收")) {
                                    clubbean.setStatus("已签收");
                                } else {
                                    clubbean.setStatus("运输中");
                                }
                            }

                            // The screen opens whenever a parsed response arrives, even with no
                            // events.
                            Intent intent = new Intent(mContext, MyOrderLogisticsDetailsActivity.class);
                            intent.putExtra("bean", clubbean);
                            intent.putExtra("logisticsDatas", logisticsDatas);
                            startActivity(intent);

                        }
                        showHud(false);
                    }


                });
    }

    /**
     * Deletes one order on the server and, on code 0, removes it locally: from beanList at
     * position when a child list is given, otherwise from newList at position.
     */
    private void delData(String orderno, final int position, final ArrayList<MyAllOrderBean.DataBean.invitationBean> beanList) {
        showHud(true);


        OkHttpUtils.post("https://api.fairway.example/golf/my/order/del")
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

                                if (beanList != null) {
                                    // Removing from the invitation list changes the parent order
                                    // inside newList, so the SetNotify call below redraws the
                                    // parent row without its deleted child.
                                    beanList.remove(beanList.get(position));

                                } else {
                                    newList.remove(newList.get(position));
                                }
                                adapter.SetNotify(mContext, newList);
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
     * Chooses an action by order status: 0 opens online payment with the name, price and order
     * number, 3 asks for confirmation and then posts status 4, and 4 opens a review screen. Other
     * statuses do nothing.
     */
    private void toTack(final int position, int status, String who, String beanname, String price, final String orderno, int type, final MyAllOrderBean.DataBean.invitationBean bean) {
        switch (status) {
            case 0:
                Intent intent = new Intent(mContext, OnlinePaymentsActivity.class);
                intent.putExtra("who", who);
                intent.putExtra("beanname", beanname);
                intent.putExtra("price", price);
                intent.putExtra("orderno", orderno);
                startActivity(intent);

                break;
            case 3:

                String data = null;

                // A nested bean gets the order-confirmation prompt and a top-level order the
                // receipt-confirmation prompt; both post the same status 4.
                if (bean != null) {
                    data = getString(R.string.vertify_order);
                } else {
                    data = getString(R.string.verify_receiving);
                }
                DialogUtil.getInstance().setdata(mContext, data, new DialogUtil.ConfrimCall() {

                    @Override
                    public void confirmCall() {


                    }
                }, new DialogUtil.CannelCall() {
                    @Override
                    public void cancelCall() {

                        // 4 is the status that the success branch of cancelData handles as
                        // confirmed, and the same value makes toTack offer a review next time.
                        int status = 4;
                        //网络请求，执行操作
                        cancelData(orderno, position, status, bean);

                    }
                }, "", "");


                break;
            case 4:


                Intent intent2 = new Intent(mContext, EvaluationOfGoodsActivity.class);
                // Type 1 reviews a product from the top-level order's first proinfo entry, and
                // type 2 comments on the course from the nested bean's merchant.
                switch (type) {
                    case 1:

                        // Concatenating with "" turns the image and sell id into strings for the
                        // review screen.
                        String img = "" + newList.get(position).getProinfo().get(0).getImg();
                        String sellid = "" + newList.get(position).getProinfo().get(0).getSellid();
                        intent2.putExtra("img", img);
                        intent2.putExtra("sellid", sellid);
                        startActivity(intent2);
                        break;
                    case 2:
                        // The bean is only non-null when the call came from a child row, which is
                        // also the only path that passes NO_NORMAL_TYPE.
                        int merchantno = bean.getMerchant().getMerchantno();//球场的id


                        Intent intent1 = new Intent(mContext, GolfCommentActivity.class);
                        intent1.putExtra("merchantno", merchantno);
                        startActivity(intent1);
                        break;

                }

                break;

        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes initNetData clear newList before adding the fresh results.
        pages = 0;
        getNetData(fragmentTitle, pages, status, type);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; onError in getNetData steps it back, so a
        // failed load can be retried on the same page.
        pages++;
        getNetData(fragmentTitle, pages, status, type);
    }

    /**
     * Builds the query for one page and fetches it. The local string pages shadows the field, so
     * the callbacks reach the field through MyOrderAllFragment.this. The token is sent both as a
     * query parameter and as a header.
     */
    private void getNetData(final String name, int page, int status, int type) {
        String pages = String.valueOf(page);

        HttpParams params = new HttpParams();
        params.put("userno", Contants.USERNO + "");
        params.put("pages", pages);
        params.put(Contants.X_TOKEN, MyApplication.getInstance().Token);
        // 8 means no filter here, so the server gets no status parameter and returns orders of
        // every status.
        if (status != 8) {
            params.put("status", status + "");
        }

        // Each listed tab title adds a fixed category parameter; any other title, including the
        // all tab, sends none, so every category comes back.
        switch (name) {

            case "场地":

                //球场
                params.put("category", "1605060004");
                break;
            case "练习场":
                //练习场
                params.put("category", "1606130047");
                break;
            case "商城":
                //商城
                params.put("category", "1605060002");
                break;
            case "旅游":
                //旅游类
                params.put("category", "1605290017");
                break;
            case "教学":
                //教学类
                params.put("category", "1605290016");
                break;

        }
        String url = null;
        // Type 1 queries orders and type 2 lists returned goods; the other parameters are the same
        // for both.
        switch (type) {
            case 1:
                url = "https://api.fairway.example/golf/my/order/query";
                break;
            case 2:
                //退货商品
                url = "https://api.fairway.example/golf/my/store/return/list";
                break;
        }


        OkHttpUtils.get(url)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params(params)
                .execute(new AbsCallback<MyAllOrderBean>() {

                    @Override
                    public MyAllOrderBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, MyAllOrderBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);

                        showHud(false);
                        // A failed later page steps back: a failed load of page 3 leaves pages at
                        // 2 and stops the load-more footer, while a failure on page 0 stops the
                        // refresh spinner instead.
                        if (MyOrderAllFragment.this.pages > 0) {
                            MyOrderAllFragment.this.pages--;
                            if (listMyOrder != null) {
                                listMyOrder.onLoadMoreComplete();
                            }
                        } else if (swipeMyOrder != null) {
                            swipeMyOrder.onRefreshComplete();
                        }

                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyAllOrderBean myAllOrderBean, Request request, @Nullable Response response) {
                        if (myAllOrderBean != null) {
                            // The views are null after unbind, so a response that arrives after
                            // the view is destroyed is not applied to newList or the views.
                            if (llayoutMyOrderAll != null) {
                                //获取数据
                                initNetData(myAllOrderBean, name);
                            }
                        }
                        showHud(false);
                    }
                });

    }

    /**
     * Merges one page into newList, gives each order and each nested invitation a myType, drops
     * orders whose category is not recognised, then updates the empty view, load-more state and
     * indicators. Page 0 replaces the list and later pages append to it.
     */
    private void initNetData(MyAllOrderBean myAllOrderBean, String name) {
        if (pages == 0) {
            newList.clear();
        }


        if (myAllOrderBean.getData() != null && myAllOrderBean.getData().size() > 0) {


            newList.addAll(myAllOrderBean.getData());

            // The no-content text is set up but the container stays hidden, because this page
            // returned data.
            llayoutMyOrderAll.setVisibility(View.GONE);
            AndroidUtil.setNoContent(llayoutMyOrderAll, mContext, "暂时没有订单");
            // Load-more stays enabled as long as a page returns data; the first empty page
            // switches it off in the else branch.
            listMyOrder.setHasLoadMore(true);
            //给类型赋值
            for (int i = 0; i < newList.size(); i++) {

                newList.get(i).setNewStutas(-2);

                //全部
                String newName = name;
                // On the all tab the label comes from each order's own category name; on other
                // tabs the tab title is used.
                if (name.equals("全部")) {
                    newName = newList.get(i).getCategoryname();
                }
                if (!TextUtils.isEmpty(newName)) {
                    newList.get(i).setMyType(setNewType(newName));
                }

                //给集合赋值
                if (newList.get(i).getInvitation() != null) {
                    for (int j = 0; j < newList.get(i).getInvitation().size(); j++) {
                        MyAllOrderBean.DataBean.invitationBean bean = newList.get(i).getInvitation().get(j);
                        // Nested invitations are always labelled from their own category name,
                        // whatever the tab.
                        bean.setMyType(setNewType(bean.getCategoryname()));
                    }

                }

            }
            //去除没有的数据
            for (int i = 0; i < newList.size(); i++) {
                String myName = newList.get(i).getCategoryname();
                if(TextUtils.isEmpty(myName))myName="";
                switch (myName) {
                    case "球场":
                    case "练习场":
                    case "商城":
                    case "旅游":
                    case "教学":
                    case "补单":
                    case "场地":

                        break;
                    default:
                        newList.remove(newList.get(i));
                        i--;
                        break;


                }
            }




        } else {

            // An empty later page keeps the existing list visible, while an empty first page shows
            // the no-orders message.
            if (newList != null && newList.size() != 0) {
                llayoutMyOrderAll.setVisibility(View.GONE);
            } else {
                llayoutMyOrderAll.setVisibility(View.VISIBLE);
                AndroidUtil.setNoContent(llayoutMyOrderAll, mContext, getString(R.string.not_available_my_order_data));
            }
            // The no-more-data toast is shown only when a load-more page comes back empty.
            if (pages > 0) {
                ToastUtil.showToast(mContext, getString(R.string.no_more_data), false);
            }
            listMyOrder.setHasLoadMore(false);
        }

        if (newList != null) {

            adapter.SetNotify(mContext, newList);
        }
        if (swipeMyOrder != null) {
            // The page number tells which indicator is active: page 0 came from the first load or
            // a refresh, and later pages came from load-more.
            if (pages == 0) {
                swipeMyOrder.onRefreshComplete();
            } else {

                listMyOrder.onLoadMoreComplete();
            }
        }

    }

    /**
     * Maps a category name to the type key used by the click handlers, the price rule and
     * toPayData. Both "球场" and "场地" map to place, and an unlisted name returns null.
     */
    private String setNewType(String name) {
        String newData = null;
        switch (name) {
            case "球场":
                newData = "place";
                break;
            case "练习场":
                newData = "exercise";//练习场
                break;
            case "商城":
                newData = "com";//商城
                break;
            case "旅游":
                newData = "tour";//旅游
                break;
            case "教学":
                newData = "teach";
                break;
            case "补单":
                newData = "supplement";
                break;
            case "场地":
                newData = "place";
                break;
        }
        return newData;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which the network callbacks check before touching them.
        ButterKnife.unbind(this);
    }

    /**
     * Stores the tab title, page, status filter and endpoint type that onRefresh and loadMore
     * reuse, then fetches with them; passing page 0 makes initNetData replace the list.
     */
    @Override
    public void setName(String name, int page, int status, int type) {
        this.fragmentTitle = name;
        this.pages = page;
        this.status = status;
        this.type = type;
        showHud(true);
        getNetData(name, page, status, type);
    }


    /**
     * Maps a type key to the "who" extra sent to the payment screen; place keeps its key, the
     * other four get their own values, and supplement or any unlisted key gives null.
     */
    private String toPayData(String name) {
        String newData = null;
        switch (name) {
            case "place":
                //场地
                newData = "place";
                break;
            case "exercise":
                newData = "myexercise";
                break;
            case "com":
                newData = "mycommodity";
                break;
            case "tour":
                newData = "mytour";
                break;
            case "teach":
                newData = "mynewteach";
                break;


        }
        return newData;
    }
}
