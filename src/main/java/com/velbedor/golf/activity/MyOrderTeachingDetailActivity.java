/*
 * Shows one teaching order's details and lets the user pay, request a refund, check refund
 * progress or cancel a refund. init reads the order number and list position from the launching
 * intent, hides the content and calls getData. Its network callback stores the parsed order in
 * dataBean and posts message 1 to the handler, which fills the views and picks which buttons show
 * from the order status, refund status and payment entries. The click methods and dialog callbacks
 * all read dataBean, so they depend on a completed load. After the refund form returns,
 * onActivityResult refetches, and a type of 1 makes getData update only the refund fields and set
 * a result for the caller.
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
import com.velbedor.golf.bean.MyOrderTeachingDetailBean;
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
 * 我的订单--教学订单详情
 *
 */
public class MyOrderTeachingDetailActivity extends BaseActivity implements DialogUtil.CannelCall, DialogUtil.ConfrimCall{

    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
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
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.btn_left)
    ImageView btnLeft;

    /**
     * Latest order detail from getData. It is replaced only when type is not 1, and it is read by
     * the handler, resume, toBack and cancelRefund.
     */
    private MyOrderTeachingDetailBean dataBean;
    private String msgName;
    private String orderno;
    private Intent intent;
    /**
     * Stays 0 until onActivityResult copies the launching intent's type extra into it, with -1
     * when that extra is missing. getData compares it against 1.
     */
    private int type;/*传递过来判断那个页面的*/
    private Dialog dialog;
    @Bind(R.id.text_my_order_teaching_nickname)//昵称
    TextView textMyOrderTeachingNickname;
    @Bind(R.id.text_my_order_teaching_phone)//手机号
    TextView textMyOrderTeachingPhone;
    @Bind(R.id.text_my_order_teach_detail_place)//场地/教练馆
    TextView textMyOrderTeachDetailPlace;
    @Bind(R.id.rlayout_accountandsafe_phone)
    RelativeLayout rlayoutAccountandsafePhone;
    @Bind(R.id.text_my_order_teach_start_time)//开课日期
    TextView textMyOrderTeachStartTime;
    @Bind(R.id.llayout_teach_time)
    LinearLayout llayoutTeachTime;
    @Bind(R.id.text_my_order_teach_detail_name)//教练
    TextView textMyOrderTeachDetailName;
    @Bind(R.id.llayout_site_name)
    LinearLayout llayoutSiteName;
    @Bind(R.id.text_my_order_teach_detail_count)
    TextView textMyOrderTeachDetailCount;
    @Bind(R.id.llayout_teach)
    LinearLayout llayoutTeach;
    @Bind(R.id.text_my_order_teach_detail_hour)//课时
    TextView textMyOrderTeachDetailHour;
    @Bind(R.id.text_my_order_teaching_total_prices)//商品总价格
    TextView textMyOrderTeachingTotalPrices;
    @Bind(R.id.text_my_order_teaching_total_prices_integral_deduction)//抵扣积分
    TextView textMyOrderTeachingTotalPricesIntegralDeduction;
    @Bind(R.id.text_my_order_teaching_total_prices_disbursements)//实付款
    TextView textMyOrderTeachingTotalPricesDisbursements;
    //头像，在init()中通过findViewById获取
    ImageView imgMyOrderTeachDetailHead;
    @Bind(R.id.text_my_order_teach_detail_orderno)//订单编号
    TextView textMyOrderTeachDetailOrderno;
    @Bind(R.id.text_my_order_teach_detail_create_time)//创建时间
    TextView textMyOrderTeachDetailCreateTime;
    @Bind(R.id.text_my_order_teach_detail_reimburse)//退款
    TextView textMyOrderTeachDetailReimburse;
    @Bind(R.id.llayout_my_order_teaching_main)
    LinearLayout llayoutMyOrderTeachingMain;
    @Bind(R.id.llayout_my_order_teach_detail_reimburse)
    LinearLayout llayoutMyOrderTeachDetailReimburse;
    @Bind(R.id.text_my_order_teach_pay)//支付方式
    TextView textMyOrderTeachPay;
    @Bind(R.id.relayout_my_order_teaching_detail_score)
    RelativeLayout relayoutMyOrderTeachingDetailScore;
    /**
     * Holds the response from getData's failure callback so that handler message 11 can pass it to
     * DynamicErollUtil.loginAgain. It is null when the failure produced no response.
     */
    private Response newResponse;
    /**
     * Read from the launching intent, with -1 when the extra is absent. It is only echoed back in
     * the result intent built in getData.
     */
    private int position;//记录点击的是那条
    @Bind(R.id.text_my_order_teaching_discount_coupon)//优惠卷
    TextView textMyOrderTeachingDiscountCoupon;
    @Bind(R.id.relayout_my_order_teaching_discount_coupon)
    RelativeLayout relayoutMyOrderTeachingDiscountCoupon;
    @Bind(R.id.llayout_my_order_detail_pay)
    LinearLayout llayoutMyOrderDetailPay;
    @Bind(R.id.text_my_order_detail_pay)
    TextView textMyOrderDetailPay;
    @Bind(R.id.text_my_order_place_pay_no)
    TextView textMyOrderPlacePayNo;
    @Bind(R.id.llayout_my_order_pay_no)
    LinearLayout llayoutMyOrderPayNo;
    @Bind(R.id.text_my_order_cancel_order)
    TextView textMyOrderCancelOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated fields stay null until this bind call, so any code that touches them must
        // run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order_teaching_detail;
    }

    /**
     * Shows the loading indicator and hides the main layout before fetching, so no half-filled
     * screen appears. The handler reverses both only after a full render.
     */
    @Override
    protected void init() {
        textTitle.setText("教学订单详情");
        orderno = getIntent().getStringExtra("orderno");
        position = getIntent().getIntExtra("position", -1);

        showHud(true);
        llayoutMyOrderTeachingMain.setVisibility(View.GONE);
        // The head image has no @Bind field, so it is looked up here and is not cleared when the
        // bound fields are nulled.
        imgMyOrderTeachDetailHead = (ImageView) findViewById(R.id.img_my_order_teach_detail_head);

        getData();
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    /**
     * The no-argument Handler attaches to the looper of the thread that constructs the activity,
     * normally the main thread, so view updates posted from network callbacks run there. Message 0
     * toasts msgName, message 1 renders dataBean and message 11 hands a failed response to the
     * re-login helper.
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
                    // Skips rendering entirely when the bound views have been cleared. In that
                    // case the main layout stays hidden and the loading indicator stays on.
                    if (textMyOrderTeachingNickname != null) {
                        //昵称
                        if (dataBean.getUsers() != null) {
                            textMyOrderTeachingNickname.setText(dataBean.getUsers().getNickname());
                            //手机号
                            textMyOrderTeachingPhone.setText(dataBean.getUsers().getMobile());
                        }
                        // Place, coach, class hours and venue name all come from moreInfo.
                        // Prefixing with an empty string turns values that are not strings into
                        // text.
                        if (dataBean.getMoreInfo() != null) {
                            //场地/教练馆
                            textMyOrderTeachDetailPlace.setText(dataBean.getMoreInfo().getName());
                            //教练
                            textMyOrderTeachDetailName.setText("" + dataBean.getMoreInfo().getShowname());
                            //课时
                            textMyOrderTeachDetailHour.setText("" + dataBean.getMoreInfo().getTeach());
                            //教练馆
                            textMyOrderTeachDetailCount.setText(dataBean.getMoreInfo().getInfo().getNickname());
                        }
                        // The image loads only when both merchant and moreInfo exist. The stadium
                        // image shows while loading and again if the load fails.
                        if (dataBean.getMerchant() != null && dataBean.getMoreInfo() != null) {
                            //头像
                            Picasso.with(mContext).load("" + dataBean.getMoreInfo().getDescriptionurl()).placeholder(R.mipmap.wd_img_stadium).error(R.mipmap.wd_img_stadium).into(imgMyOrderTeachDetailHead);
                        }
                        //订单编号
                        textMyOrderTeachDetailOrderno.setText("" + dataBean.getOrderno());
                        //创建时间
                        textMyOrderTeachDetailCreateTime.setText("" + Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", dataBean.getCreatetime()));


                        // Resets the refund row and cancel button to hidden first. A re-render
                        // after a refetch then starts clean, and only the branches below turn them
                        // on.
                        llayoutMyOrderTeachDetailReimburse.setVisibility(View.GONE);
                        textMyOrderCancelOrder.setVisibility(View.GONE);

                        // Status 0 shows the pay button, and 1, 2, 3, 4, 8, 10 and 11 show the
                        // refund row with its layout text. Status 9 also shows the cancel button
                        // and relabels the row to view refund status. Any other value leaves both
                        // hidden, though the refund block below can still change them.
                        switch (dataBean.getStatus()) {
                            case 0://待支付
                                textMyOrderDetailPay.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 8:
                            case 10:
                            case 11:
                                llayoutMyOrderTeachDetailReimburse.setVisibility(View.VISIBLE);
                                break;
                            case 9://退款中
                                llayoutMyOrderTeachDetailReimburse.setVisibility(View.VISIBLE);
                                textMyOrderTeachDetailReimburse.setText("查看退款状态");
                                textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                                break;

                            default:
                                break;
                        }
                        // Runs after the status switch, so it overrides it. The refund status text
                        // is cut at the first dot before parsing, so a value printed as 4.0
                        // becomes 4. A value of 4 hides the refund row. Any other value shows the
                        // row as refund status and shows the cancel button, unless the order
                        // status is 7. Text that is not a number makes Integer.valueOf throw.
                        if (dataBean.getRestutas() != null) {
                            //处于退款中
                            if (Integer.valueOf(dataBean.getRestutas().toString().split("\\.")[0]) == 4) {//退款成功
                                llayoutMyOrderTeachDetailReimburse.setVisibility(View.GONE);
                            } else {
                                textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                                if (dataBean.getStatus() == 7) {
                                    textMyOrderCancelOrder.setVisibility(View.GONE);
                                }
                                llayoutMyOrderTeachDetailReimburse.setVisibility(View.VISIBLE);
                                textMyOrderTeachDetailReimburse.setText("查看退款状态");
                            }
                        }

                        if (dataBean.getYvcPay() == null) {
                            relayoutMyOrderTeachingDetailScore.setVisibility(View.GONE);
                        }

                        // With a pay array, the total shows cny, a YVC entry fills the deduction
                        // and a CNY entry fills the amount paid. If a currency appears more than
                        // once, the last entry wins. Without a pay array, only the amount paid is
                        // set, to cny, and the total keeps its layout text.
                        if (dataBean.getPayarray() != null) {
                            textMyOrderTeachingTotalPrices.setText(dataBean.getCny() + "");
                            for (int i = 0; i < dataBean.getPayarray().size(); i++) {
                                String currency = dataBean.getPayarray().get(i).getCurrency();
                                switch (currency) {
                                    case "YVC":
                                        String yvc = dataBean.getPayarray().get(i).getAmount();
                                        // The YVC amount is divided by 100 and truncated toward
                                        // zero by the int cast, so "1250" shows as 12 and "99" as
                                        // 0. A non-numeric amount makes Double.valueOf throw.
                                        double sp = Double.valueOf(yvc) / 100;
                                        int newYvc = (int) sp;
                                        textMyOrderTeachingTotalPricesIntegralDeduction.setText("" + newYvc);
                                        break;
                                    case "CNY":
                                        String cny = dataBean.getPayarray().get(i).getAmount();
                                        textMyOrderTeachingTotalPricesDisbursements.setText("" + cny);
                                        break;

                                    default:
                                        break;
                                }
                            }
                        } else {
                            textMyOrderTeachingTotalPricesDisbursements.setText(dataBean.getCny() + "");
                        }
                        // The coupon row shows the discount when a coupon exists and is hidden
                        // otherwise.
                        if (dataBean.getCoupon() != null) {
                            textMyOrderTeachingDiscountCoupon.setText(dataBean.getCoupon().getDiscount() + "");
                        } else {
                            relayoutMyOrderTeachingDiscountCoupon.setVisibility(View.GONE);
                        }
                        //待支付则显示立即支付
                        if (dataBean.getStatus() == 0) {
                            textMyOrderDetailPay.setVisibility(View.VISIBLE);
                        }
                        // 判断是否支付方式
                        if (dataBean.getNetpay() != null) {
                            if (dataBean.getNetpay().equals("alipay")) {
                                textMyOrderTeachPay.setText("支付宝支付");
                            } else if (dataBean.getNetpay().equals("wepay")) {
                                textMyOrderTeachPay.setText("微信支付");
                            } else if (dataBean.getNetpay().equals("weixin")) {
                                textMyOrderTeachPay.setText("微信支付");
                            } else if (dataBean.getNetpay().equals("uppay")) {
                                textMyOrderTeachPay.setText("银联支付");
                            } else if (dataBean.getNetpay().equals("cmbpay")) {
                                textMyOrderTeachPay.setText("一网通支付");
                            }
                            llayoutMyOrderDetailPay.setVisibility(View.VISIBLE);
                            llayoutMyOrderPayNo.setVisibility(View.VISIBLE);
                            textMyOrderPlacePayNo.setText(dataBean.getBillno());
                        } else {
                            llayoutMyOrderDetailPay.setVisibility(View.GONE);
                        }

                        // The content is revealed and the loading indicator dropped only here, at
                        // the end of a full render.
                        llayoutMyOrderTeachingMain.setVisibility(View.VISIBLE);
                        showHud(false);

                    }

                    break;

                case 11:
                    DynamicErollUtil.loginAgain(newResponse, mContext, MyOrderTeachingDetailActivity.this);
                    break;

            }

        }
    };

    /**
     * Fetches the order by its number, sending the user agent and token headers. The body is
     * parsed with the base class's Gson in the callback's parse step.
     */
    private void getData() {
        OkHttpUtils.get("https://api.teetime.example/golf/my/order/info")
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .execute(new AbsCallback<MyOrderTeachingDetailBean>() {
                    @Override
                    public MyOrderTeachingDetailBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, MyOrderTeachingDetailBean.class);
                    }

                    // On failure it keeps the response and posts message 11, so the re-login
                    // helper runs on the handler's thread. It also drops the loading indicator.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyOrderTeachingDetailBean myOrderTeachingDetailBean, Request request, @Nullable Response response) {
                        if (myOrderTeachingDetailBean != null) {
                            // A type of 1 marks a fetch after a refund request. Only the return
                            // number and the refund row change. The parsed refund status, cut at
                            // the first dot as in the handler, is returned with the list position
                            // under result code 101. This path writes into the dataBean from the
                            // earlier load.
                            if (type == 1) {
                                dataBean.setReturnno(myOrderTeachingDetailBean.getReturnno());
                                llayoutMyOrderTeachDetailReimburse.setVisibility(View.VISIBLE);
                                textMyOrderTeachDetailReimburse.setText("查看退款状态");
                                intent = new Intent();
                                intent.putExtra("position", position);
                                intent.putExtra("restatus", Integer.valueOf(myOrderTeachingDetailBean.getRestutas().toString().split("\\.")[0]));
                                setResult(101, intent);
                            } else {
                                // Any other type replaces dataBean and re-renders through the
                                // handler. The showHud(false) below runs in this case too.
                                dataBean = myOrderTeachingDetailBean;
                                handler.sendEmptyMessage(1);
                            }

                        } else {
                            // A null parsed bean shows the network error toast and leaves the
                            // screen as it was.
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops messages already queued, so a render or re-login posted by a late response does
        // not run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);

    }

    //申请退款
    @OnClick(R.id.text_my_order_teach_detail_reimburse)
    public void resume() {
        // A non-null refund status means a refund exists, so the refund progress screen opens.
        // Otherwise the refund prompt is fetched and the refund form opens under request code 101,
        // which onActivityResult watches. The form takes the first product entry's sell and
        // product ids, so proinfo needs at least one entry.
        if (dataBean.getRestutas() != null) {
            //查看退款状态
            getRefund(orderno);

        } else {
            // The prompt request runs asynchronously, so its toast can appear after the refund
            // form has already opened.
            getRefundTime();
            //申请退款
            intent = new Intent(mContext, ApplicationForDrawbackActivity.class);
            intent.putExtra("count", dataBean.getCny() + "");
            intent.putExtra("orderno", dataBean.getOrderno());
            intent.putExtra("sellid", dataBean.getProinfo().get(0).getSellid() + "");
            intent.putExtra("changeProid", dataBean.getProinfo().get(0).getProid() + "");
            startActivityForResult(intent, 101);
        }
    }

    //立即支付
    @OnClick(R.id.text_my_order_detail_pay)
    public void toBack() {
        // price ends up as the amount of the last CNY entry, or null if there is none. The payment
        // screen gets it along with fixed who and beanname extras. This screen then finishes, so
        // returning from payment does not land back here.
        String price = null;
        List<MyOrderTeachingDetailBean.PayarrayBean> payarray = dataBean.getPayarray();
        for (int i = 0; i < payarray.size(); i++) {
            if (payarray.get(i).getCurrency().equals("CNY")) {
                price = payarray.get(i).getAmount();
            }
        }
        intent = new Intent(mContext, OnlinePaymentsActivity.class);
        //订单页面跳过来
        intent.putExtra("who", "myteach");
        intent.putExtra("beanname", "课程订单");
        intent.putExtra("price", price);
        intent.putExtra("orderno", dataBean.getOrderno());
        startActivity(intent);
        finish();
    }

    /**
     * A result for request 101 that carries data re-reads type from this activity's own launching
     * intent, not from data, and then refetches. Result code 9 refetches whatever the request was,
     * so a result that meets both conditions runs getData twice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && requestCode == 101) {
            type = getIntent().getIntExtra("type", -1);

            getData();
        }

        if (resultCode == 9) {
            getData();
        }
    }

    /**
     * Fetches the refund prompt and toasts its data text when that text is non-empty. It overrides
     * no error handler and shows no loading indicator.
     */
    private void getRefundTime() {
        OkHttpUtils.get("https://api.teetime.example/golf/my/orderreturn/refundprompt")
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

    /**
     * Loads the refund record and turns each approver entry into a timeline item. It then opens
     * the refund schedule screen with the order number, that list and the whole record in one
     * Bundle, with the list and the record stored as Serializable.
     */
    private void getRefund(String orderno) {
        showHud(true);
        ArrayList<LogisticsData> logisticsDatas = new ArrayList<>();
        logisticsDatas.clear();
        OkHttpUtils.get("https://api.teetime.example/golf/my/orderreturn")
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
                            // Each item's label comes from setStatus and its time uses the same
                            // date pattern as the create time. A status code with no mapping gives
                            // a null label.
                            for (int i = 0; i < reList.size(); i++) {
                                LogisticsData logBean = new LogisticsData();
                                logBean.setContext(setStatus(reList.get(i).getStatus()));
                                logBean.setTime("" + Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", reList.get(i).getCreatetime()));
                                logisticsDatas.add(logBean);
                            }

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

    //取消退款
    @OnClick(R.id.text_my_order_cancel_order)
    public void cancel() {
        // Only asks for confirmation. The dialog is kept in a field so both callbacks can dismiss
        // it, and of the two only cancelCall goes on to run cancelRefund.
        dialog = DialogUtil.getInstance().setdata(mContext, "是否确定取消退款？取消之后不能再次申请退款，如有需要请联系客服。", this, this, "是", "否");
    }

    /**
     * Closes the refund by return number. Code 0 toasts success and hides the refund row, and any
     * other code toasts failure. In both cases the cancel button and dataBean stay as they were.
     */
    private void cancelRefund() {
        showHud(true);
        OkHttpUtils.post("https://api.teetime.example/golf/my/store/return/close")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)//headers不支持中文，不支持特殊字符
                .params("returnno", "" + dataBean.getReturnno())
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
                                llayoutMyOrderTeachDetailReimburse.setVisibility(View.GONE);
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.cancel_fail), false);
                            }

                        }

                        showHud(false);
                    }
                });
    }

    /**
     * Maps approver status codes to timeline labels. Codes 0, 1, 2, 3 and -1 have labels, and any
     * other code returns null.
     */
    private String setStatus(int status) {
        String name = null;
        switch (status) {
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
            case -1:
                name = "商家拒绝";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Dismisses the dialog kept by cancel and then closes the refund. It depends on cancel having
     * run first so that dialog is set.
     */
    @Override
    public void cancelCall() {
        dialog.dismiss();
        cancelRefund();
    }

    /**
     * Only dismisses the dialog and leaves the refund untouched.
     */
    @Override
    public void confirmCall() {
        dialog.dismiss();
    }
}
