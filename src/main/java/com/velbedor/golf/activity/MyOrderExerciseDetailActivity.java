/*
 * Shows one practice-range order in detail and drives the payment and refund actions on it. init
 * reads the order number and list position, hides the body and calls getData. The callback stores
 * the bean in exerciseBean and posts message 1, whose handler runs setPayData, setGoPay,
 * setUserInfo and setBallPark in that order and then reveals the body. Clicks route through
 * onClick to payment, the refund schedule, the refund application or a cancel-refund dialog.
 * backResult records the position and refund status as this screen's result, and onActivityResult
 * reloads after a refund application or result code 9.
 */
package com.velbedor.golf.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.velbedor.golf.bean.MyOrderExerciseDetailBean;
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description：订单详情-练习场
 */
public class MyOrderExerciseDetailActivity extends BaseActivity implements DialogUtil.CannelCall, DialogUtil.ConfrimCall {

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
    private String orderno;//订单号
    /**
     * Holds the last detail response stored outside the type 1 path. Every set* method, the pay
     * and refund cases of onClick, cancelRefund and backResult read it, so it must be set before
     * any of those run.
     */
    private MyOrderExerciseDetailBean exerciseBean;
    /**
     * One field is reused for every outgoing Intent, including the result Intent that backResult
     * builds.
     */
    private Intent intent;
    /**
     * Defaults to -1 when the launcher passes no position. It is echoed back unchanged in
     * backResult.
     */
    private int position;//位置
    @Bind(R.id.text_my_order_exercise_nickname)
    TextView textMyOrderExerciseNickname;
    @Bind(R.id.text_my_order_exercise_phone)
    TextView textMyOrderExercisePhone;
    @Bind(R.id.text_my_order_tour_place)
    TextView textMyOrderTourPlace;
    @Bind(R.id.rlayout_accountandsafe_phone)
    RelativeLayout rlayoutAccountandsafePhone;
    @Bind(R.id.text_img_my_order_exercise_detail_start_time_main)
    TextView textImgMyOrderExerciseDetailStartTimeMain;
    @Bind(R.id.llayout_my_order_exercise_name)
    LinearLayout llayoutMyOrderExerciseName;
    @Bind(R.id.text_my_order_datail_start_game_time)
    TextView textMyOrderDatailStartGameTime;
    @Bind(R.id.llayout_site)
    LinearLayout llayoutSite;
    @Bind(R.id.text_my_order_detail_indent_count)
    TextView textMyOrderDetailIndentCount;
    @Bind(R.id.text_my_order_tourism_total_prices)
    TextView textMyOrderTourismTotalPrices;
    @Bind(R.id.text_my_order_tourism_total_prices_integral_deduction)
    TextView textMyOrderTourismTotalPricesIntegralDeduction;
    @Bind(R.id.text_img_my_order_exercise_detail_head_price)
    TextView textImgMyOrderExerciseDetailHeadPrice;
    @Bind(R.id.text_my_order_exercise_orderno)
    TextView textMyOrderExerciseOrderno;
    @Bind(R.id.text_my_order_exercise_create_time)
    TextView textMyOrderExerciseCreateTime;
    @Bind(R.id.text_my_order_exercise_reimburse)
    TextView textMyOrderExerciseReimburse;
    @Bind(R.id.text_my_order_exercise_reimburse_main)
    LinearLayout textMyOrderExerciseReimburseMain;
    @Bind(R.id.llayout_my_order_exercise_detail_main)
    LinearLayout llayoutMyOrderExerciseDetailMain;
    /**
     * Starts at 0 and changes only in onActivityResult after a refund application returns.
     * getData's response handler takes a separate path when it equals 1.
     */
    private int type;
    ImageView imgMyOrderExerciseDetailHead;
    @Bind(R.id.text_my_order_exercise_pay)
    TextView textMyOrderExercisePay;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.text_my_order_exercise_discount_coupon)
    TextView textMyOrderExerciseDiscountCoupon;
    @Bind(R.id.relayout_my_order_exercise_discount_coupon)
    RelativeLayout relayoutMyOrderExerciseDiscountCoupon;
    @Bind(R.id.llayout_my_order_detail_pay)
    LinearLayout llayoutMyOrderDetailPay;
    @Bind(R.id.relayout_my_order_exercise_main)
    RelativeLayout relayoutMyOrderExerciseMain;
    @Bind(R.id.text_my_order_detail_pay)
    TextView textMyOrderDetailPay;
    private KProgressHUD hud;
    @Bind(R.id.text_my_order_cancel_order)
    TextView textMyOrderCancelOrder;
    /**
     * Holds the confirmation dialog created by the cancel-refund click, so that both dialog
     * callbacks can dismiss it.
     */
    private Dialog dialog;
    @Bind(R.id.text_my_order_place_pay_no)
    TextView textMyOrderExercisePayNo;
    @Bind(R.id.llayout_my_order_pay_no)
    LinearLayout llayoutMyOrderPayNo;

    @Override
    protected int getContentViewId() {
        // Every id the binder requires must exist in this layout.
        return R.layout.activity_my_order_exercise_detail;
    }

    @Override
    protected void init() {
        textTitle.setText("订单详情");
        // orderno keys every request made by this screen. It is null if the launcher omitted the
        // extra.
        orderno = getIntent().getStringExtra("orderno");
        position = getIntent().getIntExtra("position", -1);
        // The progress HUD and the hidden body stay in place until message 1 renders the order or
        // an error path calls showHud(false).
        showHud(true);
        llayoutMyOrderExerciseDetailMain.setVisibility(View.GONE);
        imgMyOrderExerciseDetailHead = (ImageView) findViewById(R.id.img_my_order_exercise_detail_head);
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data Intent triggers the refund-return branch. A result with no data
        // falls through to the resultCode check alone.
        if (data != null) {
            if (requestCode == 101) {//申请退款返回刷新状态
                // type is read from this activity's own launching Intent, not from data. It
                // becomes 1 only if the launcher passed type 1; with no extra it becomes -1, and
                // getData then takes the normal render path.
                type = getIntent().getIntExtra("type", -1);
                getData();
            }
        }
        // This check is independent of requestCode, so a result of 9 from any launched screen
        // reloads. A request 101 that returns data with code 9 reloads twice.
        if (resultCode == 9) {
            getData();
        }
    }

    @OnClick({R.id.rllayout_base_back, R.id.text_my_order_cancel_order, R.id.text_my_order_detail_pay, R.id.text_my_order_exercise_reimburse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back://返回
                this.finish();
                break;
            case R.id.text_my_order_cancel_order://取消退款
                // Passing this twice makes the activity both dialog callbacks: cancelCall goes on
                // to cancelRefund, while confirmCall only dismisses the dialog.
                dialog = DialogUtil.getInstance().setdata(mContext, "是否确定取消退款？取消之后不能再次申请退款，如有需要请联系客服。", this, this, "是", "否");
                break;
            case R.id.text_my_order_detail_pay://立即支付
                // price stays null if no payarray entry has currency CNY. With several CNY entries
                // the last one wins; for example, amounts "50" then "80" send "80".
                String price = null;
                List<MyOrderExerciseDetailBean.PayarrayBean> payList = exerciseBean.getPayarray();
                for (int i = 0; i < payList.size(); i++) {
                    if (payList.get(i).getCurrency().equals("CNY")) {
                        price = payList.get(i).getAmount();
                    }
                }
                intent = new Intent(mContext, OnlinePaymentsActivity.class);
                intent.putExtra("who", "myexercise");
                intent.putExtra("beanname", exerciseBean.getMerchant().getName());
                intent.putExtra("price", price);
                intent.putExtra("orderno", orderno);
                startActivity(intent);
                // Finishing after starting payment means that returning from the payment screen
                // does not land back on this detail screen.
                finish();
                break;
            case R.id.text_my_order_exercise_reimburse://申请退款
                // A non-null refund status means a refund already exists, so the button opens its
                // progress instead of starting a new application.
                if (exerciseBean.getRestutas() != null) {
                    getRefund(orderno);
                } else {

                    // getRefundTime runs asynchronously and only shows a toast. The application
                    // screen is opened right away without waiting for it.
                    getRefundTime();
                    intent = new Intent(mContext, ApplicationForDrawbackActivity.class);
                    intent.putExtra("count", "" + exerciseBean.getCny());
                    intent.putExtra("orderno", exerciseBean.getOrderno());
                    // sellid and proid both come from the first proinfo entry, so the order must
                    // have at least one product entry.
                    intent.putExtra("sellid", "" + exerciseBean.getProinfo().get(0).getSellid());
                    intent.putExtra("changeProid", "" + exerciseBean.getProinfo().get(0).getProid());
                    // Request code 101 is what onActivityResult matches in order to reload once
                    // the application screen returns data.
                    startActivityForResult(intent, 101);
                }
                break;
        }
    }

    /**
     * Fetches a refund notice and shows its data string as a toast. A null bean or an empty string
     * shows nothing, and no error callback is overridden here.
     */
    private void getRefundTime() {
        OkHttpUtils.get("https://api.golfapp.example/golf/my/orderreturn/refundprompt")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .execute(new AbsCallback<MyOrderRefundTimeBean>() {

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

    private Response newResponse;

    private void getData() {
        // The request carries the session token header and orderno, and the body is decoded with
        // the base class's Gson into MyOrderExerciseDetailBean.
        OkHttpUtils.get("https://api.golfapp.example/golf/my/order/info")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .execute(new AbsCallback<MyOrderExerciseDetailBean>() {
                    @Override
                    public MyOrderExerciseDetailBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, MyOrderExerciseDetailBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The failed response is parked in a field because the messages sent here
                        // carry no payload. Message 11 reads it back for the re-login helper.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyOrderExerciseDetailBean myOrderExerciseDetailBean, Request request, @Nullable Response response) {
                        if (myOrderExerciseDetailBean != null) {
                            // After a refund application, type is 1. In that case the body is
                            // shown, the refund button is relabelled, and backResult updates the
                            // caller's result from the previously stored exerciseBean. The fresh
                            // bean is not stored, and the set* methods do not run.
                            if (type == 1) {
                                myOrderExerciseDetailBean.setReturnno(myOrderExerciseDetailBean.getReturnno());
                                llayoutMyOrderExerciseDetailMain.setVisibility(View.VISIBLE);
                                textMyOrderExerciseReimburse.setText("查看退款状态");
                                backResult();
                            } else {
                                exerciseBean = myOrderExerciseDetailBean;
                                // Rendering goes through the Handler instead of running inline,
                                // and message 1 also hides the HUD.
                                handler.sendEmptyMessage(1);
                            }
                        } else {
                            // A null bean shows the network-error toast and hides the HUD, leaving
                            // the body hidden.
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });
    }

    //取消退款
    private void cancelRefund() {
        showHud(true);
        PostRequest request = OkHttpUtils.post("https://api.golfapp.example/golf/my/store/return/close")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token);
        // The request is keyed by the refund number from the stored detail, not by orderno.
        request.params("returnno",exerciseBean.getReturnno()+"");
        request.execute(new AbsCallback<UserDataBean>() {
            @Override
            public UserDataBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                return getGson().fromJson(data, UserDataBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                int code;
                if (userDataBean != null) {
                    code = userDataBean.getCode();
                    // Only code 0 counts as success: the refund area is hidden and the caller's
                    // result is refreshed. Any other code shows the failure toast and leaves the
                    // screen unchanged.
                    if (code == 0) {
                        ToastUtil.showToast(mContext,getString(R.string.cancel_success),false);
                        textMyOrderExerciseReimburseMain.setVisibility(View.GONE);
                        backResult();
                    } else {
                        ToastUtil.showToast(mContext,getString(R.string.cancel_fail),false);
                    }
                }
                // This line runs for a null bean too, so the HUD is hidden whichever branch ran.
                showHud(false);
            }
        });
    }

    private void getRefund(String orderno) {
        showHud(true);
        // The list is final so the callback can fill it. Each call creates a new list, so repeated
        // taps do not pile up entries.
        final ArrayList<LogisticsData> logisticsDatas = new ArrayList<>();
        logisticsDatas.clear();
        OkHttpUtils.get("https://api.golfapp.example/golf/my/orderreturn")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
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
                            ArrayList<MyOrderRefundBean.refundBean.ApproverBean> reList = bean.getApprover();
                            // Builds one timeline entry per approver, in the order the server sent
                            // them. setStatus turns the status code into a label, and createtime
                            // is formatted with the yyyy-MM-dd HH:mm:ss pattern.
                            for (int i = 0; i < reList.size(); i++) {
                                LogisticsData logBean = new LogisticsData();
                                logBean.setContext(setStatus(reList.get(i).getStatus()));
                                logBean.setTime(Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", reList.get(i).getCreatetime()) + "");
                                logisticsDatas.add(logBean);
                            }
                            Bundle data = new Bundle();
                            intent = new Intent(mContext, MyOrderRefundScheduleActivity.class);
                            data.putString("orderno", bean.getOrderno());
                            // The list, the order number and the whole refund bean travel as
                            // Bundle extras to the schedule screen.
                            data.putSerializable("list", logisticsDatas);
                            data.putSerializable("bean", bean);
                            intent.putExtras(data);
                            startActivity(intent);
                        }
                        // The HUD is hidden even when the bean is null and no screen opens.
                        showHud(false);
                    }
                });
    }

    private void setPayData() {
        /*订单item*/
        textMyOrderTourPlace.setText("练习场地信息");
        // The order total is shown as the raw cny value, with no conversion.
        textMyOrderTourismTotalPrices.setText(exerciseBean.getCny() + "");

        //设置优惠卡券
        if (exerciseBean.getCoupon() != null) {
            textMyOrderExerciseDiscountCoupon.setText("" + exerciseBean.getCoupon().getDiscount() + "");
        } else {
            // With no coupon, the whole coupon row is hidden. Nothing in this method shows it
            // again on a later reload.
            relayoutMyOrderExerciseDiscountCoupon.setVisibility(View.GONE);
        }
        // Each payarray entry is routed by its currency code. Codes other than CNY and YVC fall
        // through the switch and change nothing.
        if (exerciseBean.getPayarray() != null) {
            for (int i = 0; i < exerciseBean.getPayarray().size(); i++) {
                String currency = exerciseBean.getPayarray().get(i).getCurrency();
                switch (currency) {
                    case "CNY":
                        String cny = exerciseBean.getPayarray().get(i).getAmount();
                        // A non-null cnyPay takes priority for the header price. For example,
                        // cnyPay 90 is shown even if the CNY entry says 100.
                        if (exerciseBean.getCnyPay() != null) {
                            textImgMyOrderExerciseDetailHeadPrice.setText(exerciseBean.getCnyPay().getAmount() + "");
                        }else{
                            textImgMyOrderExerciseDetailHeadPrice.setText(cny + "");
                        }
                        break;
                    case "YVC":
                        /*积分抵扣*/
                        String yvc = exerciseBean.getPayarray().get(i).getAmount();
                        // A YVC amount of "0" leaves the deduction row untouched. Any other value
                        // reveals the row and shows the amount divided by 100 with integer
                        // division, so "2550" shows 25. The amount must be a plain integer string
                        // for Integer.valueOf to parse it.
                        if (!yvc.equals("0")) {
                            relayoutMyOrderExerciseMain.setVisibility(View.VISIBLE);
                            textMyOrderTourismTotalPricesIntegralDeduction.setText("" + Integer.valueOf(yvc) / 100);
                        }
                        break;
                }
            }
        }
    }

    private void setBallPark() {
        // The booking date and hole count are filled only when moreInfo is present, even though
        // the date itself comes from the bean.
        if (exerciseBean.getMoreInfo() != null) {
            textMyOrderDatailStartGameTime.setText("" + exerciseBean.getBookingdate());
            textMyOrderDetailIndentCount.setText(exerciseBean.getMoreInfo().getHole());
        }
        // The merchant supplies both the thumbnail and the header title. The thumbnail goes into
        // the unbound image view, with the stadium image shown while loading and on failure; the
        // name becomes the title.
        if (exerciseBean.getMerchant() != null) {
            /**
             * Picasso加载图片
             */
            Picasso.with(mContext).load("" + exerciseBean.getMerchant().getSmallimg()).placeholder(R.mipmap.wd_img_stadium).error(R.mipmap.wd_img_stadium).into(imgMyOrderExerciseDetailHead);
            textImgMyOrderExerciseDetailStartTimeMain.setText(exerciseBean.getMerchant().getName());
        }
    }

    private void setUserInfo() {
        // Name and phone both come from moreInfo. Without moreInfo, both views keep their layout
        // defaults.
        if (exerciseBean.getMoreInfo() != null) {
            textMyOrderExerciseNickname.setText(exerciseBean.getMoreInfo().getName());
            textMyOrderExercisePhone.setText(exerciseBean.getMoreInfo().getPhone());
        }
    }

    private void setGoPay() {
        textMyOrderExerciseOrderno.setText(exerciseBean.getOrderno() + "");
        textMyOrderExerciseCreateTime.setText(Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", exerciseBean.getCreatetime()) + "");
        // A non-null netpay shows the payment row and the bill number. "wepay" and "weixin" map to
        // the same label. An unrecognised code leaves the label text unchanged but still shows
        // both rows.
        if (exerciseBean.getNetpay() != null) {
            if (exerciseBean.getNetpay().equals("alipay")) {
                textMyOrderExercisePay.setText("支付宝支付");
            }else if (exerciseBean.getNetpay().equals("wepay")){
                textMyOrderExercisePay.setText("微信支付");
            } else if (exerciseBean.getNetpay().equals("weixin")) {
                textMyOrderExercisePay.setText("微信支付");
            } else if (exerciseBean.getNetpay().equals("uppay")) {
                textMyOrderExercisePay.setText("银联支付");
            } else if (exerciseBean.getNetpay().equals("cmbpay")) {
                textMyOrderExercisePay.setText("一网通支付");
            }
            llayoutMyOrderDetailPay.setVisibility(View.VISIBLE);
            /*显示流水号*/
            llayoutMyOrderPayNo.setVisibility(View.VISIBLE);
            textMyOrderExercisePayNo.setText(exerciseBean.getBillno());
        } else {
            llayoutMyOrderDetailPay.setVisibility(View.GONE);
        }

        /*申请退款*/
        textMyOrderExerciseReimburseMain.setVisibility(View.GONE);
        // The refund area was hidden just above and is reopened per status. Status 0 shows the pay
        // button. Statuses 1, 2, 3, 4, 8, 10 and 11 show the refund area. Status 9 shows it
        // relabelled to view the refund status, plus the cancel button. Any other status, such as
        // 7, leaves the area hidden.
        switch (exerciseBean.getStatus()) {
            case 0:
                /*待付款*/
                textMyOrderDetailPay.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
            case 10:
            case 11:
                /*申请退款*/
                textMyOrderExerciseReimburseMain.setVisibility(View.VISIBLE);
                break;
            case 9:
                textMyOrderExerciseReimburseMain.setVisibility(View.VISIBLE);
                textMyOrderExerciseReimburse.setText("查看退款状态");
                textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                break;
        }
        // A refund status overrides the switch above. A value of 4 hides the refund area. Any
        // other value shows it relabelled to view the refund status, with the cancel button
        // visible unless the order status is 7. For example, status 7 with refund status 1 gives
        // the view-status button and no cancel button.
        if (exerciseBean.getRestutas() != null) {
            // The value is parsed through its text form. A number that prints as "2.0" is split at
            // the dot, and "2" becomes 2; text with no dot is parsed whole.
            int refundStatus = Integer.valueOf(exerciseBean.getRestutas().toString().split("\\.")[0]) ;
            if (refundStatus == 4) {
                textMyOrderExerciseReimburseMain.setVisibility(View.GONE);
            } else {
                /*查看退款状态*/
                textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                if (exerciseBean.getStatus() == 7) {
                    textMyOrderCancelOrder.setVisibility(View.GONE);
                }
                textMyOrderExerciseReimburseMain.setVisibility(View.VISIBLE);

                textMyOrderExerciseReimburse.setText("查看退款状态");
            }
        }

    }

    /**
     * Maps an approver status code to its timeline label, and returns null for any code other than
     * 0 to 3 or -1. Inside this method the parameter type hides the field of the same name.
     */
    private String setStatus(int type) {
        String name = null;
        switch (type) {
            case 0:
                /*用户申请*/
                name = "用户申请";
                break;
            case 1:
                /*同意退/换货中*/
                name = "同意退/换货中";
                break;
            case 2:
                /*退款、换货完毕*/
                name = "退款/换货完毕";
                break;
            case 3:
                /*用户取消*/
                name = "用户取消";
                break;
            case -1:
                /*商家拒绝*/
                name = "商家拒绝";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Sets this screen's result to code 101, carrying the list position and the integer refund
     * status parsed as in setGoPay. It only records the result; the screen stays open. The stored
     * bean's refund status must be non-null, because it is read here without a check.
     */
    private void backResult() {
        intent = new Intent();
        intent.putExtra("position", position);
        int refundStatus = Integer.valueOf(exerciseBean.getRestutas().toString().split("\\.")[0]) ;
        intent.putExtra("restatus", refundStatus);
        setResult(101, intent);
    }

    @Override
    public void cancelCall() {//取消退款
        dialog.dismiss();
        cancelRefund();
    }

    @Override
    public void confirmCall() {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending message stops a late message 1 or 11 from touching views or
        // starting re-login after destruction.
        super.onDestroy();
        //释放所有消息
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * This Handler is bound to the looper of the thread that builds the activity. The message code
     * picks the action: 1 renders the stored bean, 11 starts re-login with newResponse, and 0
     * shows msgName as a toast.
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
                    // Rendering is skipped when the bound views are null, which is the state
                    // unbind leaves behind, so a late response changes nothing.
                    if (textMyOrderTourismTotalPrices != null) {
                        setPayData();
                        setGoPay();
                        setUserInfo();
                        setBallPark();
                        showHud(false);
                        llayoutMyOrderExerciseDetailMain.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    /*重新登录*/
                    DynamicErollUtil.loginAgain(newResponse, mContext, MyOrderExerciseDetailActivity.this);
                    break;
            }
        }
    };
    private String msgName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field and wires the four clickable ids to onClick through the binder,
        // once super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
