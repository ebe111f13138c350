/*
 * Shows one shop order fetched from the server by its order number. From this screen the user can
 * pay it, cancel a pending return, view refund or parcel progress, or start a new return. init
 * reads the intent extras and calls getData; the parsed response is kept in newBean, and handler
 * message 1 then fills every row from it on the main thread. Message 11 passes a failed response
 * to the re-login helper. onClick and the dialog callbacks read newBean, so those paths assume a
 * fetch has already succeeded. After the return screen reports back under request 101, the type
 * field can switch getData into a mode that only updates the return number, and backResult records
 * the position and return status as this activity's result.
 */
package com.velbedor.golf.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ClubBean;
import com.velbedor.golf.bean.LogisticsBean;
import com.velbedor.golf.bean.MyOrderCommdityDetailBean;
import com.velbedor.golf.bean.MyOrderRefundBean;
import com.velbedor.golf.bean.MyOrderRefundTimeBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.noprogress.LogisticsData;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyOrderCommodityDetailActivity extends BaseActivity implements DialogUtil.CannelCall, DialogUtil.ConfrimCall {

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_my_order_commmodity_detail_nickname)
    TextView textMyOrderCommmodityDetailNickname;
    @Bind(R.id.text_my_order_commmodity_detail_phone)
    TextView textMyOrderCommmodityDetailPhone;
    @Bind(R.id.text_my_order_commmodity_detail_adress)
    TextView textMyOrderCommmodityDetailAdress;
    @Bind(R.id.text_my_order_commmodity_detail_place)
    TextView textMyOrderCommmodityDetailPlace;
    @Bind(R.id.img_my_order_commmodity_detail_head)
    ImageView imgMyOrderCommmodityDetailHead;
    @Bind(R.id.text_my_order_commmodity_detail_start_time)
    TextView textMyOrderCommmodityDetailStartTime;
    @Bind(R.id.llayout_commmodity_detail_time)
    LinearLayout llayoutCommmodityDetailTime;
    @Bind(R.id.text_commodity_commodity_name)
    TextView textCommodityCommodityName;
    @Bind(R.id.llayout_commodity_name)
    LinearLayout llayoutCommodityName;
    @Bind(R.id.text_my_order_commmodity_detail_standard)
    TextView textMyOrderCommmodityDetailStandard;
    @Bind(R.id.llayout_commodity)
    LinearLayout llayoutCommodity;
    @Bind(R.id.text_commmodity_detail_price)
    TextView textCommmodityDetailPrice;
    @Bind(R.id.llayout_commmodity_detail)
    LinearLayout llayoutCommmodityDetail;
    @Bind(R.id.text_commodity_detail_count)
    TextView textCommodityDetailCount;
    @Bind(R.id.text_my_order_commodity_total_prices)
    TextView textMyOrderCommodityTotalPrices;
    @Bind(R.id.text_my_order_commodity_total_prices_integral_deduction)
    TextView textMyOrderCommodityTotalPricesIntegralDeduction;
    @Bind(R.id.relayout_my_order_commodity_main)
    RelativeLayout relayoutMyOrderCommodityMain;
    @Bind(R.id.text_my_order_commodity_discount_coupon)
    TextView textMyOrderCommodityDiscountCoupon;
    @Bind(R.id.relayout_my_order_commodity_discount_coupon)
    RelativeLayout relayoutMyOrderCommodityDiscountCoupon;
    @Bind(R.id.text_img_my_order_toursion_detail_head_price)
    TextView textImgMyOrderToursionDetailHeadPrice;
    @Bind(R.id.text_my_order_tour_pay)
    TextView textMyOrderTourPay;
    @Bind(R.id.llayout_my_order_detail_pay)
    LinearLayout llayoutMyOrderDetailPay;
    @Bind(R.id.text_my_order_orderno)
    TextView textMyOrderOrderno;
    @Bind(R.id.text_my_order_create_time)
    TextView textMyOrderCreateTime;
    @Bind(R.id.text_my_order_commodify_detail_reimburse)
    TextView textMyOrderCommodifyDetailReimburse;
    @Bind(R.id.text_my_order_commodify_detail_reimburse_main)
    LinearLayout textMyOrderCommodifyDetailReimburseMain;
    @Bind(R.id.llayout_my_order_commodity_detail_main)
    LinearLayout llayoutMyOrderCommodityDetailMain;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.rlayout_accountandsafe_phone)
    RelativeLayout rlayoutAccountandsafePhone;
    @Bind(R.id.text_my_order_detail_pay)
    TextView textMyOrderDetailPay;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.text_my_order_cancel_order)
    TextView textMyOrderCancelOrder;
    /**
     * Order number from the launching intent. It is sent as the query to the detail endpoint and
     * forwarded to payment.
     */
    private String orderno;
    /**
     * Last full order detail received by getData. It stays null until a response reaches getData's
     * non-return branch, and every click path and handler case 1 read it.
     */
    private MyOrderCommdityDetailBean newBean;
    /**
     * Reused for the outgoing intents in onClick, getRefund and backResult; each path assigns a
     * fresh one before filling it.
     */
    private Intent intent;
    /**
     * List position from the launching intent, -1 when absent. It is only echoed back through
     * backResult.
     */
    private int position;
    /**
     * Set by the cancel-button branch of onClick. Both dialog callbacks dismiss it, so they rely
     * on that branch having run first.
     */
    private Dialog dialog;
    private String msgName;
    /**
     * Parcel timeline handed to the logistics screen. getNetData clears and refills it, while
     * getRefund builds its own local list of the same type.
     */
    private ArrayList<LogisticsData> logisticsDatas;
    /**
     * Parcel events in reversed server order; getNetData rebuilds it on every call.
     */
    private ArrayList<LogisticsBean.logisticsBean> logList;
    /**
     * Stays 0 until onActivityResult reads the launching intent's type extra. When it equals 1,
     * getData's response updates only the return fields instead of replacing newBean.
     */
    private int type;
    @Bind(R.id.text_my_order_commodity_discount_postage)
    TextView textMyOrderCommodityDiscountPostage;
    @Bind(R.id.relayout_my_order_commodity_discount_postage)
    RelativeLayout relayoutMyOrderCommodityDiscountPostage;
    @Bind(R.id.text_my_order_place_pay_no)
    TextView textMyOrderPlacePayNo;
    @Bind(R.id.llayout_my_order_pay_no)
    LinearLayout llayoutMyOrderPayNo;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    /**
     * Response saved by getData's onError, possibly null, for handler message 11 to read.
     */
    private Response newResponse;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages 1 and 11 so the handler neither touches views nor starts
        // re-login after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {

        return R.layout.activity_my_order_commodity_detail;
    }

    @Override
    protected void init() {
        logisticsDatas = new ArrayList<>();
        logList = new ArrayList<>();
        textTitle.setText("商品详情");
        // Without an orderno extra this is null, and the detail request is sent with that value as
        // its parameter.
        orderno = getIntent().getStringExtra("orderno");
        position = getIntent().getIntExtra("position", -1);
        // The loading indicator is shown and the main content hidden. Handler case 1 makes the
        // content visible only after it has drawn a detail.
        showHud(true);
        llayoutMyOrderCommodityDetailMain.setVisibility(View.GONE);
        // Replaces the bound image view with a direct lookup of the same id.
        imgMyOrderCommmodityDetailHead = (ImageView) findViewById(R.id.img_my_order_commmodity_detail_head);
        getData();
    }

    /**
     * Fetches the order detail for orderno, sending the user-agent and token headers. Parsing
     * happens in parseNetworkResponse. onResponse then either posts message 1 or, in return mode,
     * updates only the return fields.
     */
    private void getData() {
        GetRequest getRequest = OkHttpUtils.get("https://api.golf.example/golf/my/order/info");
        getRequest.headers("User-Agent", Contants.Header_value);
        getRequest.headers(Contants.X_TOKEN, MyApplication.getInstance().Token);
        getRequest.params("orderno", orderno)
                .execute(new AbsCallback<MyOrderCommdityDetailBean>() {

                    @Override
                    public MyOrderCommdityDetailBean parseNetworkResponse(Response response) throws Exception {
                        // The body is read once as a string and mapped onto
                        // MyOrderCommdityDetailBean.
                        String data = response.body().string();

                        return getGson().fromJson(data, MyOrderCommdityDetailBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The response is stored before the message is sent, so handler case 11
                        // reads the one from this failure.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyOrderCommdityDetailBean myOrderCommdityDetailBean, Request request, @Nullable Response response) {
                        // A null bean leaves the screen as it was. The loading indicator below is
                        // still turned off in that case.
                        if (myOrderCommdityDetailBean != null) {
                            // In return mode, only returnno is copied from the fresh response, and
                            // every other field of newBean keeps the earlier values. This branch
                            // needs newBean to be set already.
                            if (type == 1) {
                                newBean.setReturnno(myOrderCommdityDetailBean.getReturnno());
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.VISIBLE);
                                // returnType is printed and the text before the first dot is
                                // parsed as an integer. A value that prints as "1.0" gives 1 and
                                // selects the refund-status label; any other value selects the
                                // parcel-status label.
                                if (Integer.valueOf(myOrderCommdityDetailBean.getReturnType().toString().split("\\.")[0]) == 1) {
                                    textMyOrderCommodifyDetailReimburse.setText("查看退款状态");
                                } else {
                                    textMyOrderCommodifyDetailReimburse.setText("查看物流状态");
                                }
                                // backResult reads newBean.getRestutas(), which this branch does
                                // not refresh, so the status sent back is the one from the earlier
                                // load.
                                backResult();
                            } else {
                                newBean = myOrderCommdityDetailBean;
                                // Updating the views is done in handleMessage; this call only
                                // queues message 1.
                                handler.sendEmptyMessage(1);
                            }
                        }
                        showHud(false);
                    }
                });

    }

    /**
     * One method handles the four clickable views and branches on the id of the tapped view.
     */
    @OnClick({R.id.rllayout_base_back, R.id.text_my_order_cancel_order, R.id.text_my_order_commodify_detail_reimburse, R.id.text_my_order_detail_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_my_order_cancel_order:
                // The dialog asks whether to cancel the return request. The user's answer arrives
                // through cancelCall or confirmCall below.
                dialog = DialogUtil.getInstance().setdata(mContext, "是否取消申请？", this, this, "是", "否");
                break;
            case R.id.text_my_order_commodify_detail_reimburse://查看退款／退货
                // A non-null restutas means a return already exists, so this tap shows its
                // progress; otherwise it starts a new return.
                if (newBean.getRestutas() != null) {
                    //如果为1  是退款
                    if (Integer.valueOf(newBean.getReturnType().toString().split("\\.")[0]) == 1) {
                        getRefund(orderno);
                    } else {//退货
                        ClubBean clubbean = new ClubBean();
                        // Company, waybill and order number go to the parcel query. The ClubBean
                        // carries the company, the name, the order number and the product image to
                        // the logistics screen.
                        String company = newBean.getExpress().getCompany();
                        clubbean.setCompany(newBean.getExpress().getCompany());
                        clubbean.setName(newBean.getExpress().getName());
                        clubbean.setOrderno(newBean.getOrderno());
                        clubbean.setImgUrl(newBean.getMoreInfo().getDescribe().getDescriptionurl());
                        // Concatenation turns the waybill into a string; a null waybill is sent as
                        // the text "null".
                        String waybill = newBean.getWaybill() + "";
                        String orderno = newBean.getOrderno();
                        getNetData(company, waybill, orderno, clubbean);
                    }
                } else {
                    // The refund-time request runs while the return screen opens, and its toast
                    // appears whenever the response arrives.
                    getRefundTime();
                    intent = new Intent(mContext, ExchangeGoodsAndSalesReturnActivity.class);
                    // Count, sell id and product id are all taken from the first product entry
                    // only.
                    intent.putExtra("count", newBean.getProinfo().get(0).getCount() + "");
                    intent.putExtra("sellid", newBean.getProinfo().get(0).getSellid() + "");
                    intent.putExtra("orderno", newBean.getOrderno() + "");
                    intent.putExtra("changeProid", newBean.getProinfo().get(0).getProid() + "");
                    // onActivityResult matches request code 101 to reload the detail.
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.text_my_order_detail_pay:
                String price = null;
                // The loop keeps the amount of the last CNY entry. For example, entries YVC then
                // CNY "1999" give price "1999". With no CNY entry, price stays null and is still
                // passed on.
                List<MyOrderCommdityDetailBean.PayarrayBean> payList = newBean.getPayarray();
                for (int i = 0; i < payList.size(); i++) {
                    if (payList.get(i).getCurrency().equals("CNY")) {
                        price = payList.get(i).getAmount();
                    }
                }
                intent = new Intent(mContext, OnlinePaymentsActivity.class);
                intent.putExtra("who", "mycommodity");
                intent.putExtra("beanname", newBean.getMoreInfo().getDescribe().getShowname());
                intent.putExtra("price", price);
                intent.putExtra("orderno", orderno);
                startActivity(intent);
                // The detail screen finishes as soon as payment is launched.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 101 with non-null data, type comes from this activity's own launching
        // intent, not from data. With no type extra it becomes -1, and getData stays in
        // full-reload mode.
        if (null != data) {
            if (requestCode == 101) {
                type = getIntent().getIntExtra("type", -1);
                getData();
            }
        }
        // This check is independent of the block above, so a result that meets both conditions
        // triggers two getData calls.
        if (resultCode == 9) {
            //重新刷新一下数据
            getData();
        }
    }

    /**
     * Fetches a prompt text with the token header and shows it as a toast when it is non-empty.
     * This callback defines no error handler of its own.
     */
    private void getRefundTime() {
        GetRequest getRequest = OkHttpUtils.get("https://api.golf.example/golf/my/orderreturn/refundprompt");
        getRequest.headers(Contants.X_TOKEN, MyApplication.getInstance().Token);
        getRequest.execute(new AbsCallback<MyOrderRefundTimeBean>() {
            @Override
            public MyOrderRefundTimeBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                return getGson().fromJson(data, MyOrderRefundTimeBean.class);
            }

            @Override
            public void onResponse(boolean isFromCache, MyOrderRefundTimeBean myOrderRefundTimeBean, Request request, @Nullable Response response) {
                if (myOrderRefundTimeBean != null) {
                    String data = myOrderRefundTimeBean.getData();
                    if (!TextUtils.isEmpty(data)) {
                        ToastUtil.showToast(mContext, data, false);
                    }
                }
            }
        });
    }

    private void getRefund(String orderno) {
        showHud(true);
        // This local list hides the field of the same name. Every call starts with a new empty
        // list.
        final ArrayList<LogisticsData> logisticsDatas = new ArrayList<>();
        logisticsDatas.clear();
        GetRequest getRequest = OkHttpUtils.get("https://api.golf.example/golf/my/orderreturn");
        getRequest.headers(Contants.X_TOKEN, MyApplication.getInstance().Token);
        getRequest.params("orderno", orderno)
                .execute(new AbsCallback<MyOrderRefundBean>() {
                    @Override
                    public MyOrderRefundBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return new Gson().fromJson(data, MyOrderRefundBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyOrderRefundBean myOrderRefundBean, Request request, @Nullable Response response) {
                        if (myOrderRefundBean != null) {
                            MyOrderRefundBean.refundBean bean = myOrderRefundBean.getData();
                            // Each approver entry becomes one timeline row: its status is mapped
                            // by setStatus and its createtime is formatted with the pattern.
                            ArrayList<MyOrderRefundBean.refundBean.ApproverBean> reList = bean.getApprover();
                            for (int i = 0; i < reList.size(); i++) {
                                LogisticsData logBean = new LogisticsData();
                                logBean.setContext(setStatus(reList.get(i).getStatus()));
                                logBean.setTime(Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", reList.get(i).getCreatetime()) + "");
                                logisticsDatas.add(logBean);
                            }
                            // The order number, the row list and the whole refund bean travel in
                            // one bundle. The two putSerializable calls need those values to be
                            // serializable.
                            Bundle data = new Bundle();
                            intent = new Intent(mContext, MyOrderRefundScheduleActivity.class);
                            data.putString("orderno", bean.getOrderno());
                            data.putSerializable("list", logisticsDatas);
                            data.putSerializable("bean", bean);
                            intent.putExtras(data);
                            startActivity(intent);
                        }
                        showHud(false);
                    }
                });

    }

    /**
     * Maps a return status code to a display label: -1 merchant refused, 0 user applied, 1
     * return/exchange agreed and in progress, 2 refund/exchange finished, 3 user cancelled. Any
     * other code returns null.
     */
    private String setStatus(int status) {
        String name = null;
        switch (status) {
            case -1:
                name = "商家拒绝";
                break;
            case 0:
                name = "用户申请";
                break;
            case 1:
                name = "同意退/换货中";
                break;
            case 2:
                name = "退款/换货完毕";
                break;
            case 3:
                name = "用户取消";
                break;
        }
        return name;
    }

    /**
     * Posts the company, waybill and order number to the parcel endpoint. On success it opens the
     * logistics screen with the reversed timeline and a delivery status.
     */
    private void getNetData(String company, String waybill, String orderno, final ClubBean clubbean) {
        showHud(true);
        final PostRequest postRequest = OkHttpUtils.post("https://api.golf.example/golf/my/parcel/express");
        postRequest.headers(Contants.X_TOKEN, MyApplication.getInstance().Token);
        postRequest.params("orderno", orderno).params("company", company).params("waybill", waybill).execute(new AbsCallback<LogisticsBean>() {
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
                    // Both lists are fields shared between calls, so they are cleared first;
                    // otherwise repeated taps would append older rows.
                    logList.clear();
                    logisticsDatas.clear();
                    for (int i = 0; i < list.size(); i++) {
                        // Copies the server list in reverse order. For [a, b, c], i=0 takes index
                        // 2, which gives [c, b, a].
                        logList.add(list.get(list.size() - 1 - i));
                    }
                    Log.d("MyOrderLogisticsDetails", logList + "");
                    for (int i = 0; i < logList.size(); i++) {
                        LogisticsData mybean = new LogisticsData();
                        mybean.setContext(logList.get(i).getAcceptStation());
                        mybean.setTime(logList.get(i).getAcceptTime());
                        logisticsDatas.add(mybean);
                    }
                    // After the reversal, the first row is the event the server sent last. If its
                    // text contains the signed-for marker the status is set to signed for;
                    // otherwise it is set to in transit, which is also the result for an empty
                    // list.
                    if (!logisticsDatas.isEmpty() && logisticsDatas.get(0).getContext().contains("签收")) {
                        clubbean.setStatus("已签收");
                    } else {
                        clubbean.setStatus("运输中");
                    }
                    // This method uses a local intent and leaves the intent field untouched.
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
     * Posts newBean's returnno to the close endpoint. Code 0 hides the return row and records the
     * result through backResult; any other code shows the failure toast.
     */
    private void cancelRefund() {
        showHud(true);
        final PostRequest postRequest = OkHttpUtils.post("https://api.golf.example/golf/my/store/return/close");
        postRequest.headers(Contants.X_TOKEN, MyApplication.getInstance().Token);
        // Concatenation sends a null returnno as the text "null".
        postRequest.params("returnno", newBean.getReturnno() + "")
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
                                ToastUtil.showToast(mContext, getString(R.string.cancel_success), false);
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.GONE);
                                // backResult still reads the restutas of the loaded detail,
                                // because nothing refreshes newBean after the close.
                                backResult();
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.cancel_fail), false);
                            }
                        }
                        showHud(false);
                    }
                });

    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread, so handleMessage may update views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 0:
                    // Shows msgName as a toast.
                    ToastUtil.showToast(mContext, msgName, false);
                    break;
                case 1:
                    // Guards on one bound field. Once unbind has cleared the fields, the whole
                    // update is skipped.
                    if (textMyOrderCommmodityDetailNickname != null) {
                        if (newBean.getUsers() != null) {
                            textMyOrderCommmodityDetailNickname.setText(newBean.getUsers().getNickname());
                            textMyOrderCommmodityDetailPhone.setText(newBean.getUsers().getMobile() + "");
                        }
                        if (newBean.getAddress() != null) {
                            // The four address parts are joined with two spaces each. With no
                            // address, the row is hidden instead.
                            textMyOrderCommmodityDetailAdress.setText(newBean.getAddress().getProvince() + "  " + newBean.getAddress().getCity() + "  " + newBean.getAddress().getCounty() + "  " + newBean.getAddress().getAddrinfo());
                        } else {
                            textMyOrderCommmodityDetailAdress.setVisibility(View.GONE);
                        }
                        if (newBean.getStoremerchant() != null) {
                            textMyOrderCommmodityDetailPlace.setText(newBean.getStoremerchant().getName());
                        }
                        textMyOrderOrderno.setText(newBean.getOrderno() + "");
                        // createtime is formatted with the same pattern used for the refund rows.
                        textMyOrderCreateTime.setText(Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", newBean.getCreatetime()) + "");
                        if (newBean.getMoreInfo() != null) {
                            // Picasso loads the product image from the description URL into the
                            // image view looked up in init.
                            Picasso.with(mContext).load(newBean.getMoreInfo().getDescribe().getDescriptionurl()).into(imgMyOrderCommmodityDetailHead);

                            textCommodityCommodityName.setText(newBean.getMoreInfo().getDescribe().getShowname() + "");

                            // Only the first property text is shown.
                            textMyOrderCommmodityDetailStandard.setText(newBean.getMoreInfo().getPropertyText().get(0) + "");
                        }
                        if (newBean.getProinfo() != null) {

                            textCommmodityDetailPrice.setText(newBean.getProinfo().get(0).getCny() + "");

                            textCommodityDetailCount.setText(newBean.getProinfo().get(0).getCount() + "");

                            // The total row shows the same first-product getCny value as the unit
                            // price row.
                            textMyOrderCommodityTotalPrices.setText(newBean.getProinfo().get(0).getCny() + "");

                        }
                        // Both action rows start hidden, so each status below turns on only what
                        // it needs. Statuses 5 and 7, and codes not listed, leave them hidden.
                        textMyOrderCommodifyDetailReimburseMain.setVisibility(View.GONE);
                        textMyOrderCancelOrder.setVisibility(View.GONE);
                        switch (newBean.getStatus()) {
                            case 0:
                                textMyOrderDetailPay.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                break;
                            case 7:
                                break;
                            case 8:
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                // Status 9 is the only case that makes the cancel button visible.
                                // Its labels are chosen by returnType, as in getData.
                                textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.VISIBLE);
                                if (Integer.valueOf(newBean.getReturnType().toString().split("\\.")[0]) == 1) {
                                    textMyOrderCommodifyDetailReimburse.setText("查看退款状态");
                                    textMyOrderCancelOrder.setText("取消退款");
                                } else {
                                    // For a parcel return without express details, the row is
                                    // hidden again, because the parcel query in onClick reads
                                    // getExpress().
                                    if (newBean.getExpress() == null) {
                                        textMyOrderCommodifyDetailReimburseMain.setVisibility(View.GONE);
                                    }
                                    textMyOrderCancelOrder.setText("取消退货");
                                    textMyOrderCommodifyDetailReimburse.setText("查看物流状态");
                                }
                                break;
                            case 10:
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.VISIBLE);
                                break;
                            case 11:
                                textMyOrderCommodifyDetailReimburseMain.setVisibility(View.VISIBLE);
                                break;

                        }
                        // This runs independently of the switch, so any order with a return status
                        // gets the same labels again. For status 7, the cancel button is hidden.
                        if (newBean.getRestutas() != null) {
                            if (Integer.valueOf(newBean.getReturnType().toString().split("\\.")[0]) == 1) {
                                textMyOrderCommodifyDetailReimburse.setText("查看退款状态");
                                textMyOrderCancelOrder.setText("取消退款");
                            } else {
                                if (newBean.getExpress() == null) {
                                    textMyOrderCommodifyDetailReimburseMain.setVisibility(View.GONE);
                                }
                                textMyOrderCancelOrder.setText("取消退货");
                                textMyOrderCommodifyDetailReimburse.setText("查看物流状态");
                            }
                            if (newBean.getStatus() == 7) {
                                textMyOrderCancelOrder.setVisibility(View.GONE);
                            }
                        }
                        // A null YvcPay hides the main row.
                        if (newBean.getYvcPay() == null) {
                            relayoutMyOrderCommodityMain.setVisibility(View.GONE);
                        }
                        if (newBean.getPayarray() != null) {
                            for (int i = 0; i < newBean.getPayarray().size(); i++) {
                                switch (newBean.getPayarray().get(i).getCurrency()) {
                                    case "YVC":
                                        String yvc = newBean.getPayarray().get(i).getAmount();
                                        // The amount is parsed as an integer and divided by 100
                                        // with integer division, so "250" shows 2 and "99" shows
                                        // 0. A string that is not an integer makes Integer.valueOf
                                        // throw NumberFormatException.
                                        textMyOrderCommodityTotalPricesIntegralDeduction.setText(Integer.valueOf(yvc) / 100 + "");
                                        break;
                                    case "CNY":
                                        String cny = newBean.getPayarray().get(i).getAmount();
                                        // The CNY amount is shown as sent, without any scaling.
                                        textImgMyOrderToursionDetailHeadPrice.setText(cny + "");
                                        break;
                                }

                            }

                        } else {
                            // Without a pay array, the order-level cny value is shown instead.
                            textImgMyOrderToursionDetailHeadPrice.setText(newBean.getCny() + "");
                        }

                        if (newBean.getCoupon() != null) {
                            textMyOrderCommodityDiscountCoupon.setText(newBean.getCoupon().getDiscount() + "");
                        } else {
                            relayoutMyOrderCommodityDiscountCoupon.setVisibility(View.GONE);
                        }
                        // Repeats the status-0 check from the switch, showing the pay button
                        // again.
                        if (newBean.getStatus() == 0) {
                            textMyOrderDetailPay.setVisibility(View.VISIBLE);
                        }
                        llayoutMyOrderCommodityDetailMain.setVisibility(View.VISIBLE);

                        if (newBean.getMoreInfo() != null && newBean.getMoreInfo().getDescribe().getPostage() != null) {
                            // The postage row is made visible only when free equals 0. Nothing
                            // here hides it in the other cases, so its layout default decides.
                            if (newBean.getMoreInfo().getDescribe().getPostage().getFree() == 0) {
                                relayoutMyOrderCommodityDiscountPostage.setVisibility(View.VISIBLE);
                                textMyOrderCommodityDiscountPostage.setText(newBean.getMoreInfo().getDescribe().getPostage().getPostage() + "");
                            }
                        }

                        if (newBean.getNetpay() != null) {//支付方式
                            // Each known netpay code maps to a payment-method label, and wepay and
                            // weixin share one label. An unknown code keeps the existing text
                            // while the row is still shown.
                            if (newBean.getNetpay().equals("alipay")) {
                                textMyOrderTourPay.setText("支付宝支付");
                            } else if (newBean.getNetpay().equals("wepay")) {
                                textMyOrderTourPay.setText("微信支付");
                            } else if (newBean.getNetpay().equals("weixin")) {
                                textMyOrderTourPay.setText("微信支付");
                            } else if (newBean.getNetpay().equals("uppay")) {
                                textMyOrderTourPay.setText("银联支付");
                            } else if (newBean.getNetpay().equals("cmbpay")) {
                                textMyOrderTourPay.setText("一网通支付");
                            }
                            // The payment-number row is made visible only here. The else branch
                            // hides the method row but leaves this one as it was.
                            llayoutMyOrderDetailPay.setVisibility(View.VISIBLE);
                            llayoutMyOrderPayNo.setVisibility(View.VISIBLE);
                            textMyOrderPlacePayNo.setText(newBean.getBillno());
                        } else {
                            llayoutMyOrderDetailPay.setVisibility(View.GONE);
                        }
                    }

                    break;
                case 11:
                    // Passes the failed response saved by getData, which may be null, to the
                    // re-login helper.
                    DynamicErollUtil.loginAgain(newResponse, mContext, MyOrderCommodityDetailActivity.this);
                    break;
            }

        }

    };

    /**
     * Sets result code 101 with the list position and the return status, parsed like returnType,
     * so "3.0" becomes 3. The caller receives this only when the activity finishes.
     * newBean.getRestutas() must be non-null here.
     */
    private void backResult() {
        intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("restatus", Integer.valueOf(newBean.getRestutas().toString().split("\\.")[0]));
        setResult(101, intent);
    }

    @Override
    public void cancelCall() {
        dialog.dismiss();
        cancelRefund();
    }

    @Override
    public void confirmCall() {
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through the ViewBinder above once super.onCreate
        // has run.
        ButterKnife.bind(this);
    }
}
