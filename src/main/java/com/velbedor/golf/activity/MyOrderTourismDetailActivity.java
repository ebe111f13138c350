/*
 * Shows one tourism order and handles paying it, requesting a refund, viewing refund progress and
 * withdrawing a refund request. init reads the order number and list position from the launching
 * intent and calls getData. getData's callback stores the parsed order in dataBean and posts
 * message 1, and the handler then fills the views and chooses which action buttons to show from
 * the order status and refund status. The click handlers resume, cancel and onPay all read
 * dataBean, so they need a completed load. Returning from the refund form, or receiving result
 * code 9, reloads the order.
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
import com.velbedor.golf.bean.MyOrderRefundBean;
import com.velbedor.golf.bean.MyOrderRefundTimeBean;
import com.velbedor.golf.bean.MyOrderToursmDetailBean;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能：旅游订单详情
 */
public class MyOrderTourismDetailActivity extends BaseActivity implements DialogUtil.CannelCall, DialogUtil.ConfrimCall {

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
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.text_my_order_nickname)
    TextView textMyOrderNickname;
    @Bind(R.id.text_my_order_phone)
    TextView textMyOrderPhone;
    @Bind(R.id.text_my_order_tour_place)
    TextView textMyOrderTourPlace;
    @Bind(R.id.rlayout_accountandsafe_phone)
    RelativeLayout rlayoutAccountandsafePhone;
    @Bind(R.id.text_img_my_order_toursion_detail_start_time_main)
    TextView textImgMyOrderToursionDetailStartTimeMain;
    @Bind(R.id.llayout_my_order_toursion_name)
    LinearLayout llayoutMyOrderToursionName;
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
    @Bind(R.id.text_img_my_order_toursion_detail_head_price)
    TextView textImgMyOrderToursionDetailHeadPrice;
    @Bind(R.id.text_my_order_orderno)
    TextView textMyOrderOrderno;
    @Bind(R.id.text_my_order_create_time)
    TextView textMyOrderCreateTime;
    @Bind(R.id.text_my_order_reimburse)
    TextView textMyOrderReimburse;
    @Bind(R.id.text_my_order_reimburse_main)
    LinearLayout textMyOrderReimburseMain;
    @Bind(R.id.llayout_my_order_detail_main)
    LinearLayout llayoutMyOrderDetailMain;
    @Bind(R.id.text_my_order_tour_pay)
    TextView textMyOrderTourPay;
    @Bind(R.id.relayout_my_order_tourism_score)
    RelativeLayout relayoutMyOrderTourismScore;
    @Bind(R.id.text_my_order_tourism_discount_coupon)
    TextView textMyOrderTourismDiscountCoupon;
    @Bind(R.id.relayout_my_order_tourism_discount_coupon)
    RelativeLayout relayoutMyOrderTourismDiscountCoupon;
    @Bind(R.id.llayout_my_order_toursm_pay)
    LinearLayout llayoutMyOrderToursmPay;
    @Bind(R.id.text_my_order_cancel_order)
    TextView textMyOrderCancelOrder;
    @Bind(R.id.text_my_order_detail_pay)
    TextView textMyOrderDetailPay;
    @Bind(R.id.text_my_order_place_pay_no)
    TextView textMyOrderPlacePayNo;
    @Bind(R.id.llayout_my_order_pay_no)
    LinearLayout llayoutMyOrderPayNo;

    /**
     * Created by cancel. Both dialog callbacks dismiss it, so they rely on cancel having run
     * first.
     */
    private Dialog dialog;
    /**
     * The last order parsed by getData. It stays null until a non-null response arrives, and the
     * handler, resume, onPay and cancelRefund all read it.
     */
    private MyOrderToursmDetailBean dataBean;

    /**
     * Read from the launching intent in init and sent as the orderno parameter by getData and by
     * resume's call to getRefund.
     */
    private String orderno;
    /**
     * Holds the failed response from getData's onError so that handler case 11 can pass it on,
     * because the message carries no payload.
     */
    private Response newResponse;
    /**
     * List position from the launching intent, or -1 when the extra is absent. It is returned to
     * the caller in the result intent.
     */
    private int position;
    private Intent intent;
    /**
     * Stays 0 until onActivityResult copies the launching intent's type extra into it. A value of
     * 1 switches getData's response handling to the refund-status path.
     */
    private int type;
    private String msgName;
    private String adult;
    /**
     * Looked up by hand in init rather than bound, so it stays null until init runs.
     */
    ImageView imgMyOrderToursionDetailHead;
    private String child;
    /**
     * Filled by handler case 1 from dataBean, then used to build the party-count text.
     */
    private MyOrderToursmDetailBean.MoreInfoBean moreInfo;
    private int entourage;
    private int adSing;
    private int adDou;
    private int child1;
    private int adcount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the @OnClick methods through the matching ViewBinder.
        // Code that reads those fields must run after this call.
        ButterKnife.bind(MyOrderTourismDetailActivity.this);
    }

    @Override
    protected int getContentViewId() {
        // The layout whose view ids the @Bind annotations refer to.
        return R.layout.activity_my_order_tourism_detail;
    }

    @Override
    protected void init() {
        // Sets the title bar text to the tourism order detail heading.
        textTitle.setText("旅游订单详情");
        // orderno is null when the extra is absent, and getData sends it as is.
        orderno = getIntent().getStringExtra("orderno");
        position = getIntent().getIntExtra("position", -1);
        // The progress indicator turned on here is turned off in each getData callback.
        showHud(true);
        // The details container stays hidden until handler case 1 has filled it, so half-filled
        // fields are never shown.
        llayoutMyOrderDetailMain.setVisibility(View.GONE);
        //商品图片
        imgMyOrderToursionDetailHead = (ImageView) findViewById(R.id.img_my_order_toursion_detail_head);
        getData();
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    //获取订单信息
    private void getData() {
        // Requests the order by number, sending the user agent and token headers. The body is
        // parsed with Gson into MyOrderToursmDetailBean, and the callbacks pass the work on to the
        // handler.
        OkHttpUtils.get("https://api.tourgolf.example/golf/my/order/info")
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .execute(new AbsCallback<MyOrderToursmDetailBean>() {
                    @Override
                    public MyOrderToursmDetailBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, MyOrderToursmDetailBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // response may be null when no HTTP response arrived. Case 11 hands this
                        // value to DynamicErollUtil.loginAgain.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyOrderToursmDetailBean myOrderToursmDetailBean, Request request, @Nullable Response response) {
                        if (myOrderToursmDetailBean != null) {
                            dataBean = myOrderToursmDetailBean;
                            // Message 1 tells the handler to fill the views from dataBean.
                            handler.sendEmptyMessage(1);
                            // Runs when type is 1. It shows the refund area with the refund status
                            // label and sets result 101 carrying the position and the refund
                            // status as an integer.
                            if (type == 1) {
                                dataBean.setReturnno(myOrderToursmDetailBean.getReturnno());
                                textMyOrderReimburseMain.setVisibility(View.VISIBLE);
                                textMyOrderReimburse.setText("查看退款状态");
                                intent = new Intent();
                                intent.putExtra("position", position);
                                // The refund status is taken from its string form up to the first
                                // dot. For example, a value that prints as "2.0" becomes "2", then
                                // 2.
                                intent.putExtra("restatus", Integer.valueOf(dataBean.getRestutas().toString().split("\\.")[0]));
                                setResult(101, intent);
                            } else {
                                dataBean = myOrderToursmDetailBean;
                                handler.sendEmptyMessage(1);
                            }
                        } else {
                            // When the body parses to null, a network error toast is shown and the
                            // details container stays hidden.
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);

                    }
                });
    }

    /**
     * Created as an activity field, so it posts to the main thread's looper. Network callbacks use
     * it to reach the views. Message 0 shows msgName as a toast, 1 renders dataBean, and 11 hands
     * the failed response to the re-login helper.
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
                    // Skips all rendering when the bound fields are not set.
                    if (textMyOrderNickname != null) {
                        textMyOrderTourismTotalPrices.setText(dataBean.getCny() + "");
                        if (dataBean.getUsers() != null) {
                            textMyOrderNickname.setText(dataBean.getUsers().getNickname());
                            textMyOrderPhone.setText(dataBean.getUsers().getMobile());
                        }

                        textMyOrderOrderno.setText(dataBean.getOrderno() + "");
                        // Converts the creation timestamp with Utils.unix2Millisecond using the
                        // pattern shown, and puts the result in the order time row.
                        textMyOrderCreateTime.setText(Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", dataBean.getCreatetime()) + "");//订单时间
                        if (dataBean.getProinfo() != null) {
                            // Only the first product's image and name are shown. The placeholder
                            // and error images cover a slow load and a failed load.
                            Picasso.with(mContext)
                                    .load(dataBean.getProinfo().get(0).getImg())
                                    .placeholder(R.mipmap.wd_img_stadium)
                                    .error(R.mipmap.wd_img_stadium)
                                    .into(imgMyOrderToursionDetailHead);

                            textImgMyOrderToursionDetailStartTimeMain.setText(dataBean.getProinfo().get(0).getProname());
                        }
                        if (dataBean.getMoreInfo() != null) {
                            //游玩日期
                            textMyOrderDatailStartGameTime.setText(dataBean.getMoreInfo().getDate() + "");
                            moreInfo = dataBean.getMoreInfo();
                            // The party text is built from counts a, b, c and e. Each later
                            // non-zero count rewrites the whole text, including the earlier
                            // non-zero counts, so the last block that runs decides the text and
                            // zero counts are left out. Example: a=2, b=0, c=1, e=0 first sets
                            // "2成人", skips b, then c's block (b zero, a non-zero) sets "2成人
                            // 1成人双人间". If all four are zero, the layout's text is kept.
                            if (moreInfo.getaCount() != 0) {
                                textMyOrderDetailIndentCount.setText(moreInfo.getaCount() + "成人");
                            }

                            if (moreInfo.getbCount() != 0) {
                                if (moreInfo.getaCount() != 0) {
                                    textMyOrderDetailIndentCount.setText(moreInfo.getaCount() + "成人  " + moreInfo.getbCount() + "成人单间");
                                } else {
                                    textMyOrderDetailIndentCount.setText(moreInfo.getbCount() + "成人单间");
                                }

                            }
                            if (moreInfo.getcCount() != 0) {
                                if (moreInfo.getbCount() != 0) {
                                    textMyOrderDetailIndentCount.setText((moreInfo.getaCount() != 0 ? moreInfo.getaCount() + "成人  " : "") + moreInfo.getbCount() + "成人单间  " + moreInfo.getcCount() + "成人双人间");
                                } else {
                                    if (moreInfo.getaCount() != 0) {
                                        textMyOrderDetailIndentCount.setText(moreInfo.getaCount() + "成人  " + moreInfo.getcCount() + "成人双人间");
                                    } else {
                                        textMyOrderDetailIndentCount.setText(moreInfo.getcCount() + "成人双人间");
                                    }
                                }
                            }
                            // The e block covers all eight combinations of a, b and c being zero
                            // or not. Example: a=0, b=3, c=0, e=1 gives "3成人单间  1儿童".
                            if (moreInfo.geteCount() != 0) {
                                if (moreInfo.getcCount() != 0) {
                                    textMyOrderDetailIndentCount.setText((moreInfo.getaCount() != 0 ? moreInfo.getaCount() + "成人  " : "") + (moreInfo.getbCount() != 0 ? moreInfo.getbCount() + "成人单间  " : "") + moreInfo.getcCount() + "成人双人间  " + moreInfo.geteCount() + "儿童");
                                } else {
                                    if (moreInfo.getbCount() != 0) {
                                        textMyOrderDetailIndentCount.setText((moreInfo.getaCount() != 0 ? moreInfo.getaCount() + "成人  " : "") + moreInfo.getbCount() + "成人单间  " + moreInfo.geteCount() + "儿童");
                                    } else {
                                        if (moreInfo.getaCount() != 0) {
                                            textMyOrderDetailIndentCount.setText(moreInfo.getaCount() + "成人  " + moreInfo.geteCount() + "儿童");
                                        } else {
                                            textMyOrderDetailIndentCount.setText(moreInfo.geteCount() + "儿童");
                                        }
                                    }
                                }
                            }

                        }

                        llayoutMyOrderDetailMain.setVisibility(View.VISIBLE);
                        //退款按钮显示
                        textMyOrderReimburseMain.setVisibility(View.GONE);
                        textMyOrderCancelOrder.setVisibility(View.GONE);
                        // Status 0 shows the pay button. Statuses 1 to 4, 8, 10 and 11 show the
                        // refund entry. Status 9 shows the refund status label and the cancel
                        // button. Any other status leaves both refund buttons hidden.
                        switch (dataBean.getStatus()) {
                            case 0://待付款
                                textMyOrderDetailPay.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 8:
                            case 10:
                            case 11:
                                textMyOrderReimburseMain.setVisibility(View.VISIBLE);
                                break;
                            case 9://申请退款中
                                textMyOrderReimburseMain.setVisibility(View.VISIBLE);
                                textMyOrderReimburse.setText("查看退款状态");
                                textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                                break;
                        }


                        // Runs after the status switch, so it overrides it. An integer part of 4
                        // hides the refund entry. Any other value shows the cancel button, except
                        // when status is 7, and shows the refund entry labelled with the refund
                        // status. Example: "1.0" with status 7 gives refund status shown and
                        // cancel hidden.
                        if (dataBean.getRestutas() != null) {
                            if (Integer.valueOf(dataBean.getRestutas().toString().split("\\.")[0]) == 4) {
                                textMyOrderReimburseMain.setVisibility(View.GONE);
                            } else {
                                textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                                if (dataBean.getStatus() == 7) {
                                    textMyOrderCancelOrder.setVisibility(View.GONE);
                                }
                                textMyOrderReimburseMain.setVisibility(View.VISIBLE);
                                textMyOrderReimburse.setText("查看退款状态");
                            }
                        }
                        //无积分支付时隐藏积分栏
                        if (dataBean.getYvcPay() == null) {
                            // The points row is only ever hidden here, never shown again, so after
                            // it has been hidden it stays hidden on later reloads.
                            relayoutMyOrderTourismScore.setVisibility(View.GONE);
                        }

                        if (dataBean.getPayarray() != null) {
                            for (int i = 0; i < dataBean.getPayarray().size(); i++) {

                                String currency = dataBean.getPayarray().get(i).getCurrency();
                                // Only CNY and YVC entries are used, and a later entry of the same
                                // currency overwrites an earlier one. The YVC amount is shown
                                // after integer division by 100, so "250" displays as 2.
                                switch (currency) {
                                    case "CNY":
                                        String amount = dataBean.getPayarray().get(i).getAmount();
                                        textImgMyOrderToursionDetailHeadPrice.setText(amount + "");
                                        break;
                                    case "YVC":
                                        String amount1 = dataBean.getPayarray().get(i).getAmount();
                                        textMyOrderTourismTotalPricesIntegralDeduction.setText(Integer.valueOf(amount1) / 100 + "");//积分
                                        break;
                                }
                            }
                        } else {
                            // Without a payment list, the header price falls back to the order
                            // total.
                            textImgMyOrderToursionDetailHeadPrice.setText(dataBean.getCny() + "");
                        }

                        //优惠券信息
                        if (dataBean.getCoupon() != null) {
                            textMyOrderTourismDiscountCoupon.setText(dataBean.getCoupon().getDiscount() + "");

                        } else {
                            // With no coupon, the coupon row is hidden. Like the points row, it is
                            // not shown again on later reloads.
                            relayoutMyOrderTourismDiscountCoupon.setVisibility(View.GONE);
                        }

                        if (dataBean.getStatus() == 0) {
                            textMyOrderDetailPay.setVisibility(View.VISIBLE);
                        }

                        //支付方式
                        if (dataBean.getNetpay() != null) {
                            if (dataBean.getNetpay().equals("alipay")) {
                                textMyOrderTourPay.setText("支付宝支付");
                            } else if (dataBean.getNetpay().equals("wepay")) {
                                textMyOrderTourPay.setText("微信支付");
                            } else if (dataBean.getNetpay().equals("weixin")) {
                                textMyOrderTourPay.setText("微信支付");
                            } else if (dataBean.getNetpay().equals("uppay")) {
                                textMyOrderTourPay.setText("银联支付");
                            } else if (dataBean.getNetpay().equals("cmbpay")) {
                                textMyOrderTourPay.setText("一网通支付");
                            }

                            llayoutMyOrderToursmPay.setVisibility(View.VISIBLE);
                            llayoutMyOrderPayNo.setVisibility(View.VISIBLE);
                            textMyOrderPlacePayNo.setText(dataBean.getBillno());
                        } else {
                            // Only the pay-method row is hidden here. The pay-number row keeps
                            // whatever visibility it had.
                            llayoutMyOrderToursmPay.setVisibility(View.GONE);
                        }
                        showHud(false);
                    }
                    break;
                case 11:
                    // Passes on the response saved by getData's onError, which may be null.
                    DynamicErollUtil.loginAgain(newResponse, mContext, MyOrderTourismDetailActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so that none reaches the views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    //申请退款/退款状态
    @OnClick(R.id.text_my_order_reimburse)
    public void resume() {
        // Any refund status, even 4, opens refund progress through getRefund. Without one, the
        // refund prompt is fetched and the refund form is opened for request 101. It receives the
        // total, the order number and, when product info exists, the first product's sell id and
        // product id.
        if (dataBean.getRestutas() != null) {
            getRefund(orderno);
        } else {
            getRefundTime();
            intent = new Intent(mContext, ApplicationForDrawbackActivity.class);
            intent.putExtra("count", dataBean.getCny() + "");//总金额
            intent.putExtra("orderno", dataBean.getOrderno());
            if (dataBean.getProinfo() != null) {
                intent.putExtra("sellid", dataBean.getProinfo().get(0).getSellid() + "");
                intent.putExtra("changeProid", dataBean.getProinfo().get(0).getProid() + "");//商品id
            }
            startActivityForResult(intent, 101);
        }
    }

    //取消退款/撤销退款申请
    @OnClick(R.id.text_my_order_cancel_order)
    public void cancel() {
        // This activity is passed as both dialog callbacks. cancelCall withdraws the refund and
        // confirmCall only closes the dialog. Which button reaches which callback is set by
        // DialogUtil.
        dialog = DialogUtil.getInstance().setdata(mContext, "是否确定取消退款？取消之后不能再次申请退款，如有需要请联系客服。", this,
                this, "是", "否");
    }

    //获取退款提示信息
    private void getRefundTime() {
        // Sends only the token header and shows the returned text as a toast when it is non-empty.
        // Only onResponse is overridden, so failures fall to AbsCallback's default handling.
        OkHttpUtils.get("https://api.tourgolf.example/golf/my/orderreturn/refundprompt")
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
                            String user = myOrderRefundTimeBean.getData();
                            if (!TextUtils.isEmpty(user)) {
                                ToastUtil.showToast(mContext, user, false);
                            }
                        }
                    }
                });
    }

    //取消退款/撤销退款申请
    private void cancelRefund() {
        // Posts the return number from dataBean. Code 0 hides the refund area and shows a success
        // toast, and any other code shows a failure toast. A null body shows no toast, but the
        // progress indicator is still hidden.
        showHud(true);
        OkHttpUtils.post("https://api.tourgolf.example/golf/my/store/return/close")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("returnno", dataBean.getReturnno() + "")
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
                                textMyOrderReimburseMain.setVisibility(View.GONE);
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.cancel_fail), false);
                            }
                        }
                        showHud(false);
                    }
                });
    }

    //跳转至支付页面
    @OnClick(R.id.text_my_order_detail_pay)
    public void onPay() {
        // The price is the amount of the last CNY entry. It stays null when there is no payment
        // list or no CNY entry.
        String price = null;
        List<MyOrderToursmDetailBean.PayarrayBean> payList = dataBean.getPayarray();
        if (payList != null) {
            for (int i = 0; i < payList.size(); i++) {

                if (payList.get(i).getCurrency().equals("CNY")) {
                    price = payList.get(i).getAmount();
                }
            }
        }
        intent = new Intent(mContext, OnlinePaymentsActivity.class);
        intent.putExtra("who", "mytour");
        intent.putExtra("beanname", "旅游订单");
        intent.putExtra("price", price);
        intent.putExtra("orderno", dataBean.getOrderno());
        startActivity(intent);
        // Closing this screen means that going back from the payment screen does not return to it.
        finish();
    }

    //申请退款提交刷新页面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent. A result from request 101 that carries data reloads with
        // type read from the launching intent. Result code 9 reloads even without data, so a
        // result matching both runs getData twice.
        if (data != null) {
            if (requestCode == 101) {
                type = getIntent().getIntExtra("type", -1);
                getData();
            }
        }

        if (resultCode == 9) {
            getData();
        }

    }


    //退款节点信息
    private void getRefund(String orderno) {
        // Requests the refund record for the order. Each approver step, in the order received,
        // becomes a LogisticsData holding the label from setStatus and a formatted time. The order
        // number, that list and the whole refund record are passed to the refund schedule screen
        // in a Bundle.
        showHud(true);
        ArrayList<LogisticsData> logisticsDatas = new ArrayList<>();
        logisticsDatas.clear();
        OkHttpUtils.get("https://api.tourgolf.example/golf/my/orderreturn")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .execute(new AbsCallback<MyOrderRefundBean>() {
                    @Override
                    public MyOrderRefundBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        // Parses with a new Gson instance instead of getGson.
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
                            MyOrderRefundBean.refundBean data1 = myOrderRefundBean.getData();
                            ArrayList<MyOrderRefundBean.refundBean.ApproverBean> reList = data1.getApprover();
                            for (int i = 0; i < reList.size(); i++) {
                                LogisticsData logBean = new LogisticsData();
                                /*status	int	当前审批阶段  -1：商家拒绝 0：申请 1：同意退/换货 2：退款完毕  3：取消*/
                                int status = reList.get(i).getStatus();
                                logBean.setContext(setStatus(status));
                                logBean.setTime(Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", reList.get(i).getCreatetime()) + "");
                                logisticsDatas.add(logBean);
                            }
                            Bundle data = new Bundle();
                            intent = new Intent(mContext, MyOrderRefundScheduleActivity.class);
                            data.putString("orderno", data1.getOrderno());//订单ID
                            data.putSerializable("list", logisticsDatas);
                            data.putSerializable("bean", data1);
                            intent.putExtras(data);
                            startActivity(intent);
                        }
                        showHud(false);
                    }
                });

    }

    //退款返回状态
    private String setStatus(int status) {
        // Maps the approval stages -1 to 3 to their labels. Any other value returns null.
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

    @Override
    public void cancelCall() {
        // Closes the dialog before starting the cancel request.
        dialog.dismiss();
        cancelRefund();
    }

    @Override
    public void confirmCall() {
        // Closes the dialog without sending any request.
        dialog.dismiss();
    }
}
