/*
 * Shows the goods orders of the user in Contants.USERNO in a pull-to-refresh, load-more list split
 * into four tabs, and carries out the actions on each order. Checking a tab sets the shared filter
 * fields status, myNewtype, count and pages and calls getData. Its callback either replaces or
 * extends newList and posts message 1, and myHandler then rebuilds list from newList and hands it
 * to the adapter. Row buttons report the row index in the view tag. They lead to payment or
 * review, to cancel or delete through a confirm dialog whose pending action is kept in mytype,
 * postion and orderno, and to tracking, which fetches express events and opens the logistics
 * screen. A broadcast on the backToHome action finishes the screen, and onDestroy removes the
 * handler messages, the receiver and the bindings.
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
import android.util.Log;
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
import com.velbedor.golf.adapter.CommodifyAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ClubBean;
import com.velbedor.golf.bean.CommodityReturnedBean;
import com.velbedor.golf.bean.LogisticsBean;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.bean.MyOrderCommodityBean;
import com.velbedor.golf.bean.OrderTeachingBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.noprogress.LogisticsData;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ******************************************************
 * <p/>
 * <p/>
 * 类描述：我的商品
 * <p/>
 * ******************************************************
 */

public class MyOrderCommodityActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener,SwipeRefreshLayout.OnRefreshListener,OnLoadMoreListener, DialogUtil.CannelCall, DialogUtil.ConfrimCall, CommodifyAdpater.OrderCommodityCall {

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
    @Bind(R.id.list_my_order_commdify)
    ListViewFinal listMyOrderCommdify;
    @Bind(R.id.swipe_my_order_commodity)
    SwipeRefreshLayoutFinal swipeMyOrderCommodity;
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    /**
     * Runs the list rebuild (message 1) and the re-login (message 11) on the main thread. It holds
     * the activity only through a weak reference, and onDestroy drops any messages still queued.
     */
    private myHandler handler = new myHandler(this);
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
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
    private View mContextview;
    private String cny;
    private Dialog dialog;
    /**
     * Order number of the row whose cancel or delete dialog is open; cancelCall passes it on to
     * updateData or delData.
     */
    private String orderno;
    private String msgName;
    /**
     * Display rows built from newList by message 1. The adapter is constructed on this same list
     * instance and is refreshed with it through SetNotify.
     */
    private ArrayList<MyOrderBean> list;
    private CommodifyAdpater adpater;
    /**
     * Server rows for the current tab, kept in the same order as the rows shown, so a row position
     * or a button's view tag indexes it directly.
     */
    private ArrayList<MyOrderCommodityBean.myOrderCommodityBean> newList;
    /**
     * 1 queries orders and 2 queries the return list. The value is chosen per tab and reused by
     * refresh, load more and the result-code reload.
     */
    private int myNewtype;
    /**
     * Last page requested for the current tab. 0 is the first page; loadMore raises it, and a
     * failed load rolls it back.
     */
    private int pages;
    /**
     * Status filter for the current tab; 8 sends no status parameter at all.
     */
    private int status;
    /**
     * 1 only on the return-list tab, which makes every built row type 1; 0 on the other tabs.
     */
    private int count;
    private MyOrderCommodityBean.myOrderCommodityBean bean;
    /**
     * Pending dialog action: 1 cancels the order and 2 deletes it.
     */
    private int mytype;
    private MyOrderCommodityBean.myOrderCommodityBean.ProinfoBean prointBean;
    /**
     * Row index of the pending dialog action. delData and updateData read it when their response
     * arrives to change that row in newList.
     */
    private int postion;
    private ArrayList<LogisticsBean.logisticsBean> logList;
    ArrayList<LogisticsData> logisticsDatas;
    /**
     * Error response kept for message 11. The handler reads it on the main thread after onError
     * has stored it.
     */
    private Response newResponse;
    private IncomingSMSReceiver receiver;
    private ArrayList<CommodityReturnedBean.commodityReturnedBean> returnedList;
    private CommodityReturnedBean.commodityReturnedBean returnBean;
    private CommodityReturnedBean.commodityReturnedBean.ProinfoBean returnProinfo;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a pending rebuild or re-login from running after the
        // views are unbound below.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_order_commodity;
    }

    @Override
    protected void init() {
        // The receiver listens only for the action named by the backToHome string and finishes
        // this screen when that action arrives; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter(getString(R.string.backToHome));
        receiver = new IncomingSMSReceiver();
        mContext.registerReceiver(receiver, filter);
        returnedList = new ArrayList<>();
        textTitle.setText("商品");
        list = new ArrayList<>();
        newList = new ArrayList<>();
        logList = new ArrayList<>();
        logisticsDatas = new ArrayList<>();
        // The adapter keeps this exact list instance, so message 1 refills the same object instead
        // of replacing it.
        adpater = new CommodifyAdpater(mContext, list, R.layout.item_commodity);
        listMyOrderCommdify.setAdapter(adpater);
        // The listener is attached before the first button is checked. If checking it changes the
        // group's selection, onCheckedChanged then loads the first tab.
        rgroupMyOrder.setOnCheckedChangeListener(this);
        rbtnAllOrder.setChecked(true);
        listMyOrderCommdify.setOnItemClickListener(this);
        swipeMyOrderCommodity.setOnRefreshListener(this);
        listMyOrderCommdify.setOnLoadMoreListener(this);
        // Enables the load-more footer, which calls loadMore when the user reaches the end of the
        // list.
        listMyOrderCommdify.setHasLoadMore(true);
        adpater.setOrederCommodityCall(this);
        // The search box in the shared title bar is hidden on this screen.
        llayoutSearch.setVisibility(View.GONE);
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab is found by the checked button's position among the group's children, not by its
        // id. Reordering the buttons in the layout therefore changes which filter each button
        // applies.
        int postion = group.indexOfChild(group.findViewById(checkedId));
        showHud(true);

        // newList is emptied at once, while the rows already shown stay until the response posts
        // message 1.
        newList.clear();
        switch (postion) {
        //全部
        case 0:
        	count=0;
            status = 8;
            myNewtype = 1;
            pages = 0;
            getData(status, pages, myNewtype);
            break;
        case 1:
        	count=0;
            status = 4;
            myNewtype =1;
            pages = 0;
            getData(status, pages, myNewtype);
            break;
        case 2:
        	count=0;
            status = 0;
            myNewtype = 1;
            pages = 0;
            getData(status, pages, myNewtype);
            break;
        // Tab 3 queries the return list (type 2) with no status filter and sets count to 1 so that
        // its rows are built as type 1.
        case 3:
            status = 8;
            count=1;
            myNewtype = 2;
            pages = 0;
            getData(status, pages, myNewtype);
            break;
        default:
            break;
        }
    }
    /**
     * Builds one page request for a tab. For example, status 4, pages 2 and type 1 send userno,
     * category, pages "2" and status "4" to the order query address. Status 8 with type 2 sends no
     * status and goes to the return list address.
     */
    private void getData(int status, int pages, int type) {
        String page = String.valueOf(pages);
        HttpParams httpParams = new HttpParams();
        httpParams.put("userno", "" + Contants.USERNO);
        httpParams.put("category", "1605060002");
        httpParams.put("pages", page);
        String url = null;
        // status 8 means no status filter
        if (status != 8) {
            httpParams.put("status", ""+status);
        }
        switch (type) {
            case 1:
                url = "https://api.app.example/golf/my/order/query";
                break;
            case 2:
                url = "https://api.app.example/golf/my/store/return/list";
                break;
            default:
                break;
        }

        // Two headers go with the request: the app's user agent and the session token held by
        // MyApplication.
        OkHttpUtils.get(url)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params(httpParams)
                .execute(new AbsCallback<MyOrderCommodityBean>() {
                    @Override
                    public MyOrderCommodityBean parseNetworkResponse(Response response) throws Exception {
                        // The body is read as a string and parsed with the base activity's Gson
                        // into MyOrderCommodityBean.
                        String data = response.body().string();
                        return getGson().fromJson(data, MyOrderCommodityBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The response is stored before message 11 is posted because the handler
                        // reads it only when that message runs.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        // Here pages is the page this request asked for, not the field. A
                        // first-page failure stops the refresh spinner; a later-page failure stops
                        // the load-more footer.
                        if (pages == 0) {
                            if (swipeMyOrderCommodity != null) {
                                swipeMyOrderCommodity.onRefreshComplete();
                            }
                        } else {
                            // Rolls back the increment from loadMore. For example, loadMore raised
                            // the field to 3 and page 3 failed, so the field drops to 2 and the
                            // next loadMore asks for page 3 again. If a refresh has meanwhile
                            // reset the field to 0, it no longer equals 3 and is left alone.
                            if (MyOrderCommodityActivity.this.pages == pages) {
                                MyOrderCommodityActivity.this.pages--;
                            }
                            if (listMyOrderCommdify != null) {
                                listMyOrderCommdify.onLoadMoreComplete();
                            }
                        }
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyOrderCommodityBean myOrderCommodityBean, Request request, @Nullable Response response) {
                        if (myOrderCommodityBean != null) {

                            // A first-page response replaces the rows, and a later page appends to
                            // them.
                            if (pages == 0) {
                                if (swipeMyOrderCommodity != null) {
                                    newList.clear();
                                    	// `newList` now points at the response's own list. When
                                    	// the data is null, `newList` stays empty and message 1
                                    	// clears the rows shown.
                                    	if(myOrderCommodityBean.getData()!=null){
                                    		newList = myOrderCommodityBean.getData();
                                    	}
                                    	handler.sendEmptyMessage(1);
                                    swipeMyOrderCommodity.onRefreshComplete();
                                }
                            } else {
                                if (listMyOrderCommdify != null) {
                                    // An empty or missing later page means the end was reached: a
                                    // toast says so, and the list is left as it is.
                                    if (myOrderCommodityBean.getData() != null && myOrderCommodityBean.getData().size() > 0) {
                                        newList.addAll(myOrderCommodityBean.getData());
                                        handler.sendEmptyMessage(1);
                                    } else {

                                        ToastUtil.showToast(mContext, getString(R.string.no_more_data), false);
                                    }
                                    listMyOrderCommdify.onLoadMoreComplete();
                                }
                            }
                        } else {
                            // A null parse result is reported as a network error, and only the
                            // refresh spinner is stopped.
                            ToastUtil.showToast(mContext,
                                    getString(R.string.net_error), false);
                            if (swipeMyOrderCommodity != null) {
                                swipeMyOrderCommodity.onRefreshComplete();
                            }
                        }
                        showHud(false);
                    }
                });
    }
    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past the list size is beyond the last order and is ignored, so it
        // cannot index out of range.
        if(newList!=null && position<newList.size()){
            // The detail screen receives only the order number, passed as a string.
            Intent intent = new Intent(mContext,MyOrderCommodityDetailActivity.class);
            intent.putExtra("orderno",""+newList.get(position).getOrderno());
            startActivity(intent);
        }
    }

    @Override
    public void CommodityCall(View v) {
        // The view tag holds the row index. It matches newList because list is built from newList
        // in the same order.
        int postion = Integer.valueOf(v.getTag().toString());
        int status = newList.get(postion).getStatus();
        // Status 0 opens online payment, and status 4 opens the goods review for the first
        // product. Any other status does nothing.
        switch (status) {
        case 0:
            ArrayList<MyOrderCommodityBean.myOrderCommodityBean.PayarrayBean> payList = newList.get(postion).getPayarray();
            cny = null;
            // If several payment entries are in CNY, the last one wins; with none, cny stays null.
            for (int i = 0; i < payList.size(); i++) {

                if (payList.get(i).getCurrency().equals("CNY")) {
                    cny = payList.get(i).getAmount();
                }
            }
            OrderTeachingBean bean = new OrderTeachingBean();
            bean.setName(newList.get(postion).getMoreInfo().getDescribe().getShowname());
            bean.setCny("" + cny);
            bean.setRemark(newList.get(postion).getRemark());

            Bundle data = new Bundle();
            // The payment screen is told that the caller is mycommodity. It gets the order number
            // as billno, plus a bean carrying the name, the CNY amount and the remark.
            data.putString("who", "mycommodity");
            data.putString("billno", newList.get(postion).getOrderno());
            data.putSerializable("commoditybean", bean);
            Intent intent = new Intent(mContext, OnlinePaymentActivity.class);
            intent.putExtras(data);
            startActivity(intent);
            break;

        case 4:
            Intent intentComment = new Intent(mContext, EvaluationOfGoodsActivity.class);
            intentComment.putExtra("img",""+newList.get(postion).getProinfo().get(0).getImg());
            intentComment.putExtra("sellid",""+newList.get(postion).getProinfo().get(0).getProid());
            startActivity(intentComment);
            break;
        }
    }

    @Override
    public void canNelCall(View v) {
        // Records the cancel action, row and order number, then opens the confirm dialog. The
        // request itself is sent only later, from cancelCall.
        mytype = 1;
        postion = Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_cancel_the_order), this, this, "", "");
    }

    @Override
    public void deleteCall(View v) {
        // Same as the cancel path but with mytype 2, so cancelCall deletes the order instead of
        // cancelling it.
        mytype = 2;
        postion = Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_del_the_order), this, this, "", "");
    }

    @Override
    public void logisticsCall(View v) {
        // Gathers the express company, waybill and order number of the tapped row, plus a ClubBean
        // for the details screen. getNetData then fetches the events and opens that screen.
        postion =Integer.valueOf(v.getTag().toString());
        final String company = newList.get(postion).getExpress().getCompany();
          // Concatenating with an empty string turns the waybill into text whatever its type.
          final String waybill=""+newList.get(postion).getWaybill();
        final String orderno = newList.get(postion).getOrderno();
        String img = newList.get(postion).getMoreInfo().getDescribe().getDescriptionurl();

        ClubBean clubbean = new ClubBean();
        clubbean.setCompany(company);
        clubbean.setName(newList.get(postion).getExpress().getName());
        clubbean.setOrderno(newList.get(postion).getOrderno());
        clubbean.setImgUrl(img);

        getNetData(company,waybill,orderno,clubbean);

    }
    @Override
    public void onRefresh() {
        // Resets paging and reloads the first page of the current tab; on success the response
        // replaces newList.
        pages = 0;
        getData(status, 0, myNewtype);
    }

    @Override
    public void loadMore() {
        // The field is raised before the request so that onError can compare it with the failed
        // page and roll it back.
        pages++;
        getData(status, pages, myNewtype);
    }

    /**
     * Called through DialogUtil.CannelCall. It dismisses the dialog and runs the action saved by
     * canNelCall or deleteCall: mytype 1 cancels, 2 deletes, and any other value only closes the
     * dialog.
     */
    @Override
    public void cancelCall() {
        dialog.dismiss();
        switch (mytype) {
            case 1:
                updateData(orderno);

                break;
            case 2:
                delData(orderno);

                break;
            default:
                break;
        }
    }

    /**
     * Called through DialogUtil.ConfrimCall; it only closes the dialog and leaves the order
     * untouched.
     */
    @Override
    public void confirmCall() {
        dialog.dismiss();
    }
    /**
     * Posts the order number, company and waybill to the express endpoint. On success it turns the
     * returned events into LogisticsData, sets a signed or in-transit status on clubbean, and
     * opens MyOrderLogisticsDetailsActivity with both.
     */
    private void getNetData(String company,String waybill,String orderno,final ClubBean clubbean) {
        showHud(true);
        OkHttpUtils.post("https://api.app.example/golf/my/parcel/express")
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
                            // newest entry first
                            for (int i = 0; i < list.size(); i++) {
                                logList.add(list.get(list.size()-1-i));
                            }
                            Log.d("MyOrderLogisticsDetails",""+String.valueOf(logList));
                            for (int i = 0; i < logList.size(); i++) {
                                LogisticsData mybean = new LogisticsData();
                                mybean.setContext(logList.get(i).getAcceptStation());
                                mybean.setTime(logList.get(i).getAcceptTime());
                                logisticsDatas.add(mybean);
                            }
                            // The status comes from the first, that is the newest, entry. If its
                            // text contains 签收 (signed for), the parcel is marked 已签收; otherwise
                            // it is marked 运输中, and an empty list also gives 运输中.
                            if(!logisticsDatas.isEmpty() && logisticsDatas.get(0).getContext().contains("签收")){
                                clubbean.setStatus("已签收");
                            }else {
                                clubbean.setStatus("运输中");
                            }

                            Intent intent = new Intent(mContext,MyOrderLogisticsDetailsActivity.class);
                            intent.putExtra("bean",clubbean);
                            intent.putExtra("logisticsDatas",logisticsDatas);
                            startActivity(intent);

                        }
                        // The progress indicator is hidden whether or not the parse produced a
                        // bean.
                        showHud(false);
                    }
                });

    }
    /**
     * Deletes the order on the server. Code 0 removes the row at postion from newList and posts
     * message 1; any other code only shows a failure toast.
     */
    private void delData(final String orderno) {
        showHud(true);
        OkHttpUtils.post("https://api.app.example/golf/my/order/del")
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
                            switch (code) {
                                case 0:
                                    // postion is the field set by deleteCall and is read only when
                                    // the response arrives, so it must still point at the same row
                                    // then.
                                    newList.remove(newList.get(postion));
                                    handler.sendEmptyMessage(1);
                                    ToastUtil.showToast(mContext, getString(R.string.del_order_success), false);
                                    break;

                                default:
                                    ToastUtil.showToast(mContext, getString(R.string.del_order_fail), false);
                                    break;
                            }
                            showHud(false);
                        }
                    }
                });
    }


    /**
     * Cancels the order by posting status 6. On code 0 the local row's status is set to 6 as well
     * and the list is rebuilt, so the row changes without a reload.
     */
    private void updateData(final String orderno) {
        showHud(true);
        OkHttpUtils.post("https://api.app.example/golf/my/order/update")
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
                            switch (code) {
                                case 0:
                                    newList.get(postion).setStatus(6);
                                    handler.sendEmptyMessage(1);
                                    ToastUtil.showToast(mContext, getString(R.string.cannel_order_success), false);
                                    break;

                                default:
                                    ToastUtil.showToast(mContext, getString(R.string.cannel_order_fail), false);
                                    break;
                            }
                            showHud(false);
                        }
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 9 reloads the current tab from page 0; any other result leaves the list
        // alone.
        if (resultCode == 9) {
            showHud(true);
            pages = 0;
            getData(status, 0, myNewtype);
        }
    }

    public class myHandler extends Handler {

        private WeakReference<MyOrderCommodityActivity> reference;

        public myHandler(MyOrderCommodityActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected, the message is ignored.
            MyOrderCommodityActivity ac = reference.get();
            if (ac != null) {
                switch (msg.what) {
                case 0:
                ToastUtil.showToast(mContext, msgName, false);
                    break;
                case 1:
                // Message 1 rebuilds every display row from newList in the same order, which keeps
                // indexes aligned for row taps and button tags.
                list.clear();
                    for (int i = 0; i < newList.size(); i++) {
                        bean = newList.get(i);
                        MyOrderBean myorderBean = new MyOrderBean();
                        if(bean.getMoreInfo()!=null){
                        myorderBean.setHead(""+bean.getMoreInfo().getDescribe().getDescriptionurl());
                        myorderBean.setStadiumname(bean.getMoreInfo().getDescribe().getShowname());
                        // Only the first property text, and below only the first product, are
                        // shown for each order.
                        myorderBean.setStandard(bean.getMoreInfo().getPropertyText().get(0));
                        }
                        if (bean.getProinfo() != null) {
                            prointBean = bean.getProinfo().get(0);
                            myorderBean.setUnitPrice("" + bean.getProinfo().get(0).getCny());
                            myorderBean.setCount(""+bean.getProinfo().get(0).getCount());
                        }
                        myorderBean.setTotalPrice("" + bean.getCny());
                        myorderBean.setStatus(bean.getStatus());
                        if(bean.getStoremerchant()!=null){
                        myorderBean.setName(bean.getStoremerchant().getName());
                        }
                        if (count == 1) {
                            myorderBean.setType(1);
                        } else {
                            myorderBean.setType(0);
                        }
                        // A null restutas becomes -2. Otherwise its text is parsed as a double and
                        // truncated, so 3.0 becomes 3.
                        if (bean.getRestutas() == null) {

                            myorderBean.setRestutas(-2);
                        } else {
                            double sp = Double.valueOf(bean.getRestutas().toString());
                            myorderBean.setRestutas((int) sp);
                            // count is reused here to flag whether express info exists
                            if(bean.getExpress()!=null){
                               // This overwrites the quantity set from proinfo above: 0 when
                               // express info exists, 1 when it does not.
                               myorderBean.setCount("0");
                            }else{
                               myorderBean.setCount("1");
                            }
                        }

                        list.add(myorderBean);
                    }

                // SetNotify hands the rebuilt list to the adapter, after which the progress
                // indicator is hidden.
                adpater.SetNotify(mContext,list);
                showHud(false);
                	break;

                case 11:
                	// Message 11 passes the stored error response, together with this activity, to
                	// DynamicErollUtil.loginAgain.
                	DynamicErollUtil.loginAgain(newResponse, mContext,MyOrderCommodityActivity.this);
                	break;
                default:
                    break;
                }
            }
        }
    }
    /**
     * Finishes the screen on any broadcast it receives; init registers it only for the backToHome
     * action.
     */
    class IncomingSMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
