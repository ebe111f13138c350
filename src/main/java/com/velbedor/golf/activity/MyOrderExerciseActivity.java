/*
 * Lists the user's orders in pages under four tabs and lets them act on each order. Choosing a tab
 * resets paging and calls getData with a status filter. The response is written into newList, and
 * message 1 to myHandler rebuilds the display list of MyOrderBean from it and hands that to the
 * adapter. Pull-to-refresh reloads page 0 and load-more appends the next page. Row buttons report
 * back through the adapter's callbacks, which index newList by the view's tag; cancel and delete
 * store type, postion and orderno first, and cancelCall later sends the request. A broadcast
 * closes the screen, and result code 9 reloads it.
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
import com.velbedor.golf.adapter.MyOrderExerciseAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.bean.MyOrderExerciseBean;
import com.velbedor.golf.bean.OrderTeachingBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.fragment.MyOrderQRCodeFragment;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** -----------------------------------------------------| **/
/**			             练习场 订单列表						 **/
/** ----------------------------------------------------| **/

public class MyOrderExerciseActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MyOrderExerciseAdpater.OrederExerciseCall, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, DialogUtil.CannelCall, DialogUtil.ConfrimCall {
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
    @Bind(R.id.list_my_order_exercise)
    ListViewFinal listMyOrderExercise;
    @Bind(R.id.swipe_my_order_execise)
    SwipeRefreshLayoutFinal swipeMyOrderExecise;
    /**
     * Confirmation dialog from the last cancel or delete tap. cancelCall and confirmCall both
     * dismiss it, so they expect cannelCall or delectCall to have run first.
     */
    private Dialog dialog;
    /**
     * Rows the adapter shows. Each message 1 clears it and rebuilds it from newList, so changes
     * made only here are lost on the next redraw.
     */
    private ArrayList<MyOrderBean> list;
    private MyOrderExerciseAdpater adpater;
    private IncomingSMSReceiver receiver;
    /**
     * Raw orders of the current tab in server order. Row callbacks index it by the button's tag
     * and onItemClick by list position, so it has to stay in step with list.
     */
    private ArrayList<MyOrderExerciseBean.myOrderExerciseBean> newList;
    private Response newResponse;
    private MyOrderExerciseBean.myOrderExerciseBean bean;
    /**
     * Status filter of the selected tab, reused by refresh, load-more and the reload after the
     * detail screen.
     */
    private int status;
    /**
     * Index of the newest page asked for, starting at 0. loadMore raises it before sending, and a
     * failed later page lowers it again.
     */
    private int pages;
    /**
     * Posting here moves the list rebuild and the re-login step onto the main thread. onDestroy
     * removes any messages still waiting.
     */
    private myHandler handler = new myHandler(this);
    private String msgName;
    /**
     * type, postion and orderno carry a pending cancel (type 1) or delete (type 2) from cannelCall
     * or delectCall to cancelCall and on into the request callbacks.
     */
    private int type;
    private int postion;
    private String orderno;
    /**
     * 2 on the fourth tab and 1 on the others. It is kept so that refresh and load-more pass the
     * same value the tab did.
     */
    private int mytype;
    /**
     * 1 only on the fourth tab. myHandler then marks every row with type 1 instead of 0.
     */
    private int count;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order_exercise;
    }

    @Override
    protected void init() {
        // The receiver is registered here and unregistered in onDestroy, so init and onDestroy
        // must stay paired.
        IntentFilter filter = new IntentFilter(getString(R.string.backToHome));
        receiver = new IncomingSMSReceiver();
        mContext.registerReceiver(receiver, filter);
        list = new ArrayList<>();
        newList = new ArrayList<>();
        textTitle.setText("练习场");
        rgroupMyOrder.setOnCheckedChangeListener(this);
        // The listener is set first, so checking the first tab fires onCheckedChanged and starts
        // the first load, provided the layout has not already checked it.
        rbtnAllOrder.setChecked(true);
        adpater = new MyOrderExerciseAdpater(mContext, list, R.layout.item_my_order_exercise);
        listMyOrderExercise.setAdapter(adpater);
        adpater.setOrederExerciseCall(this);
        listMyOrderExercise.setOnItemClickListener(this);
        swipeMyOrderExecise.setOnRefreshListener(this);
        listMyOrderExercise.setOnLoadMoreListener(this);
        listMyOrderExercise.setHasLoadMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops a late message 1 or 11 from reaching the adapter or
        // helpers after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab is found by the checked button's index among the group's children, so the four
        // buttons must be direct children in this order. For example, picking the third button
        // gives index 2, so status 0 and page 0 are requested. newList is cleared at once, but the
        // adapter keeps the old rows until the response arrives.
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
            case 3:
                count = 1;
                status = 7;
                mytype = 2;
                getData(7, 0, mytype);
                break;
        }
    }
    @OnClick({R.id.rllayout_base_back})
    public void onClick() {
        finish();
    }
    /******************************************************************************/
    /********                             获取数据                         ***********/
    /*******************************************************************************/
    private void getData(int status, final int pages, int type) {
        final String page = String.valueOf(pages);
        HttpParams httpParams = new HttpParams();
        httpParams.put("userno", Contants.USERNO+"");
        httpParams.put("category","1606130047");
        httpParams.put("pages", page);
        if (status!=8){
            httpParams.put("status", status+"");
        }
        OkHttpUtils.get("https://api.golfbooking.example/golf/my/order/query")
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params(httpParams)
                .execute(new AbsCallback<MyOrderExerciseBean>() {

                    @Override
                    public MyOrderExerciseBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return new GsonBuilder().serializeNulls().create().fromJson(data, MyOrderExerciseBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The failed response is kept for message 11, whose handler passes it to
                        // DynamicErollUtil.loginAgain.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        if (pages == 0) {
                            if (swipeMyOrderExecise != null) {
                                swipeMyOrderExecise.onRefreshComplete();
                            }
                        } else {
                            // The field is stepped back only if no later load-more has moved it
                            // on. For example, if page 3 fails while pages is still 3, pages
                            // returns to 2 and the next load-more asks for page 3 again.
                            if (MyOrderExerciseActivity.this.pages == pages) {
                                MyOrderExerciseActivity.this.pages--;
                            }
                            if (listMyOrderExercise != null) {
                                listMyOrderExercise.onLoadMoreComplete();
                            }
                        }
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyOrderExerciseBean myOrderExerciseBean, Request request, @Nullable Response response) {
                        if (myOrderExerciseBean != null) {
                            // Page 0 replaces everything. newList then refers to the parsed data
                            // list itself, or stays empty when the server sent none, and message 1
                            // redraws.
                            if (pages == 0) {
                                newList.clear();
                                if (myOrderExerciseBean.getData() != null) {
                                    newList = myOrderExerciseBean.getData();
                                }
                                handler.sendEmptyMessage(1);
                                if (swipeMyOrderExecise != null) {
                                    swipeMyOrderExecise.onRefreshComplete();
                                }
                            } else {
                                // A null or empty later page means nothing is left to load. The
                                // list is left unchanged and a "no more data" toast is shown.
                                if (myOrderExerciseBean.getData() != null && myOrderExerciseBean.getData().size() > 0) {
                                    newList.addAll(myOrderExerciseBean.getData());
                                    handler.sendEmptyMessage(1);
                                } else {
                                    ToastUtil.showToast(mContext, getString(R.string.no_more_data), false);
                                }
                                if (listMyOrderExercise != null) {
                                    listMyOrderExercise.onLoadMoreComplete();
                                }
                            }
                        } else {
                            // A null parse result shows an error toast. For a later page the
                            // counter is stepped back as in onError, so the same page can be asked
                            // for again.
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            if (swipeMyOrderExecise != null) {
                                swipeMyOrderExecise.onRefreshComplete();
                            }
                            if (pages != 0) {
                                if (MyOrderExerciseActivity.this.pages == pages) {
                                    MyOrderExerciseActivity.this.pages--;
                                }
                                if (listMyOrderExercise != null) {
                                    listMyOrderExercise.onLoadMoreComplete();
                                }
                            }
                        }
                        showHud(false);
                    }
                });
    }

    private String cny;
    /**
     * The row button's tag holds its index in newList. Status 0 opens the payment screen with the
     * merchant name, the CNY amount, the remark and the order number. Statuses 4 and 9 open
     * EvaluationOfGoodsActivity with the first product's image and sell id. Any other status does
     * nothing.
     */
    @Override
    public void exerciseCall(View v) {
        int postion = Integer.valueOf(v.getTag().toString());
        int status = newList.get(postion).getStatus();
        switch (status) {
            case 0:
                ArrayList<MyOrderExerciseBean.myOrderExerciseBean.PayarrayBean> payList = newList.get(postion).getPayarray();
                // If several CNY entries exist, the last one wins. If there are none, cny stays
                // null.
                cny = null;
                for (int i = 0; i < payList.size(); i++) {
                    if (payList.get(i).getCurrency().equals("CNY")) {
                        cny = payList.get(i).getAmount();
                    }
                }
                newList.get(postion).getProinfo().get(0);
                OrderTeachingBean bean1 = new OrderTeachingBean();
                bean1.setName(newList.get(postion).getMerchant().getName());
                // When no CNY entry was found, cny is null and the concatenation stores the text
                // null.
                bean1.setCny(cny+"");
                bean1.setRemark(newList.get(postion).getRemark());
                Bundle data = new Bundle();
                data.putString("who", "myexercise");
                data.putString("billno", newList.get(postion).getOrderno());
                data.putSerializable("teachbean", bean1);
                Intent intent = new Intent(mContext, OnlinePaymentActivity.class);
                intent.putExtras(data);
                startActivity(intent);
                break;
            case 4:
                Intent intent1 = new Intent(mContext,EvaluationOfGoodsActivity.class);
                intent1.putExtra("img",""+newList.get(postion).getProinfo().get(0).getImg());
                intent1.putExtra("sellid",""+newList.get(postion).getProinfo().get(0).getSellid());
                startActivity(intent1);
                break;
            case 9:
                Intent intentCome = new Intent(mContext,EvaluationOfGoodsActivity.class);
                intentCome.putExtra("img",""+newList.get(postion).getProinfo().get(0).getImg());
                intentCome.putExtra("sellid",""+newList.get(postion).getProinfo().get(0).getSellid());
                startActivity(intentCome);
                break;
        }
    }
    @Override
    public void qrCodeCall(View v) {
        int postion = Integer.valueOf(v.getTag().toString());
        String orderno = newList.get(postion).getOrderno();
        Bundle bundle = new Bundle();
        bundle.putString("orderno",orderno);
        MyOrderQRCodeFragment dialog =
                MyOrderQRCodeFragment.newInstance(bundle);
        dialog.show(getSupportFragmentManager(), MyOrderQRCodeFragment.class.getSimpleName());
    }

    /********************************************************************************/
    /***********************        已取消订单(status=6)             *******************/
    /********************************************************************************/

    @Override
    public void cannelCall(View v) {
        // Remembers a cancel of the tagged row's order and shows a confirmation dialog. This
        // activity is passed as both dialog callbacks, and only cancelCall sends the request.
        type = 1;
        postion = Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_cancel_the_order), this, this, "", "");
    }

    /********************************************************************************/
    /********************************* 删除订单 *************/
    /********************************************************************************/

    @Override
    public void delectCall(View v) {
        // Same as cannelCall, but with type 2, so cancelCall runs delData instead.
        type = 2;
        postion = Integer.valueOf(v.getTag().toString());
        orderno = newList.get(postion).getOrderno();
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_to_confirm_del_the_order), this, this, "", "");
    }

    /** ――――――――――― 取消当前订单 **/
    private void updateData(String orderno) {
        // Asks the server to set the order to status 6. On code 0 the row at postion is marked 6
        // locally and redrawn, without a reload. postion is read only when the response arrives,
        // so newList must not have shifted in between.
        showHud(true);
        OkHttpUtils.post("https://api.golfbooking.example/golf/my/order/update")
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
     * -----------------| 删除当前订单 |------------------------
     **/
    private void delData(String orderno) {
        // Deletes the order on the server. On code 0 the newList entry at postion is removed, and
        // message 1 rebuilds list so that rows and indexes line up again.
        showHud(true);
        OkHttpUtils.post("https://api.golfbooking.example/golf/my/order/del")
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

    /*************************************************************************/
    /***************************  数据的刷新和加载更多判断  *********************/
    /*************************************************************************/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (newList != null) {
            // A position at or past newList.size() is a row with no order behind it, such as the
            // load-more footer or a row still shown from the previous tab. It is ignored.
            if (position < newList.size()) {
                String orderno = newList.get(position).getOrderno();
                Intent intent = new Intent(mContext, MyOrderExerciseDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("orderno",orderno);
                // Request code 101. Result code 9 from the detail screen makes onActivityResult
                // reload the first page.
                startActivityForResult(intent, 101);
            }
        }
    }
    @Override
    public void onRefresh() {
        // Resets paging and reloads page 0 with the current tab's filter and mytype.
        pages = 0;
        getData(status, 0, mytype);
    }

    @Override
    public void loadMore() {
        // pages is raised before the request so the callbacks can tell whether this is still the
        // newest page. For example, from 0 it asks for page 1.
        pages = pages + 1;
        getData(status, pages, mytype);
    }

    @Override
    public void cancelCall() {
        // Runs the action stored by cannelCall (type 1, cancel) or delectCall (type 2, delete).
        // With any other type it only closes the dialog.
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
    /*********************************************************************/
    /**************************   刷新数据接口   *************************/
    /*********************************************************************/
    public class myHandler extends Handler {
        /**
         * When the activity behind this reference has been collected, handleMessage drops the
         * message.
         */
        private WeakReference<MyOrderExerciseActivity> reference;
        private MyOrderExerciseBean.myOrderExerciseBean.ProinfoBean prointBean;
        public myHandler(MyOrderExerciseActivity activity) {
            reference = new WeakReference<MyOrderExerciseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyOrderExerciseActivity ac = reference.get();
            if (ac != null) {
                switch (msg.what) {
                    case 0:
                        ToastUtil.showToast(mContext, msgName, false);
                        break;
                    case 1:
                        list.clear();
                        for (int i = 0; i < newList.size(); i++) {
                            bean = newList.get(i);
                            prointBean = bean.getProinfo().get(0);
                            MyOrderBean myorderBean = new MyOrderBean();
                            if (bean.getMerchant().getSmallimg() != null) {
                                myorderBean.setHead("" + bean.getMerchant().getSmallimg());
                                myorderBean.setStadiumname(bean.getMerchant().getName());
                            }
                            myorderBean.setOrderprice(""+prointBean.getCny());
                            myorderBean.setStatus(bean.getStatus());
                            myorderBean.setOrderprice(""+bean.getCny());
                            if (bean.getMoreInfo() != null){
                                myorderBean.setTime(bean.getBookingdate());
                                myorderBean.setPeonum(bean.getMoreInfo().getHole());
                            }
                            if (count == 1){
                                myorderBean.setType(1);
                            }else {
                                myorderBean.setType(0);
                            }
                            if (bean.getRestutas() == null) {
                                myorderBean.setRestutas(-2);
                            } else {
                                double sp = Double.valueOf(bean.getRestutas().toString());
                                myorderBean.setRestutas((int) sp);
                            }
                            list.add(myorderBean);
                        }
                        // The adapter receives the rebuilt list only after every order has been
                        // converted, so a partial list is never shown.
                        adpater.SetNotify(mContext, list);
                        showHud(false);
                        break;
                    case 11:
                        DynamicErollUtil.loginAgain(newResponse, mContext, MyOrderExerciseActivity.this);
                        break;
                }
            }
        }
    }
    @Override
    public void confirmCall() {
        // Closes the dialog without acting. The stored type, postion and orderno stay set until
        // the next cannelCall or delectCall overwrites them.
        dialog.dismiss();
    }
    /**
     * Closes the screen on any broadcast that matches the action registered in init.
     */
    class IncomingSMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            finish();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 9 from any activity started for a result reloads page 0 of the current tab.
        // Other codes leave the list as it is.
        if (resultCode==9){
            showHud(true);
            pages = 0;
            getData(status,0,mytype);
        }
    }
}
