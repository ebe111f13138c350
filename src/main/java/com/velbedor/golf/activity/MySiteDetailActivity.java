/*
 * Shows one venue order, loaded from the server by its order number, and lets the user pay, apply
 * for a refund, follow a refund or cancel one. init hides the body and calls initNetData, whose
 * callback stores the order in bean and posts message 1. The handler then fills the screen through
 * setPayData, setGoPay, setUserInfo and setBallPark before revealing it. The click paths read
 * bean, so they expect a finished load. onActivityResult reloads the order, and backResult hands
 * the caller the list position and refund state.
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
import com.velbedor.golf.bean.MyOrederPlaceBean;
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

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * DialogUtil's two callbacks let the cancel-refund confirmation dialog report back: cancelCall
 * carries out the cancel, and confirmCall only closes the dialog.
 */
public class MySiteDetailActivity extends BaseActivity implements DialogUtil.CannelCall,DialogUtil.ConfrimCall{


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
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.img_my_oder_stpe1)
    ImageView imgMyOderStpe1;
    @Bind(R.id.img_my_oder_stpe2)
    ImageView imgMyOderStpe2;
    @Bind(R.id.img_my_oder_stpe3)
    ImageView imgMyOderStpe3;
    @Bind(R.id.text_my_order_tour_place)
    TextView textMyOrderTourPlace;
    @Bind(R.id.rlayout_accountandsafe_phone)
    RelativeLayout rlayoutAccountandsafePhone;
    @Bind(R.id.text_my_order_detail_name)
    TextView textMyOrderDetailName;
    @Bind(R.id.llayout_site_name)
    LinearLayout llayoutSiteName;
    @Bind(R.id.text_my_order_datail_start_game_time)
    TextView textMyOrderDatailStartGameTime;
    @Bind(R.id.llayout_site)
    LinearLayout llayoutSite;
    @Bind(R.id.text_my_order_datil_indent_count)
    TextView textMyOrderDatilIndentCount;
    @Bind(R.id.text_my_order_detail_price)
    TextView textMyOrderDetailPrice;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.text_my_order_place_nickname)
    TextView textMyOrderPlaceNickname;
    @Bind(R.id.text_my_order_place_phone)
    TextView textMyOrderPlacePhone;
    @Bind(R.id.text_my_order_place_orderno)
    TextView textMyOrderPlaceOrderno;
    @Bind(R.id.text_my_order_place_createtime)
    TextView textMyOrderPlaceCreatetime;
    @Bind(R.id.text_my_order_detail_place_reimburse)
    TextView textMyOrderDetailPlaceReimburse;
    @Bind(R.id.llayout_my_order_place_main)
    LinearLayout llayoutMyOrderPlaceMain;
    @Bind(R.id.text_my_order_place_total_prices)
    TextView textMyOrderPlaceTotalPrices;
    @Bind(R.id.text_my_order_place_total_prices_integral_deduction)
    TextView textMyOrderPlaceTotalPricesIntegralDeduction;
    @Bind(R.id.llayout_my_order_detail_place_reimburse_main)
    LinearLayout llayoutMyOrderDetailPlaceReimburseMain;
    @Bind(R.id.text_my_order_place_pay)
    TextView textMyOrderPlacePay;
    @Bind(R.id.rel_my_order_detail_score)
    RelativeLayout relMyOrderDetailScore;

    @Bind(R.id.text_my_order_detail_pay)
    TextView textMyOrderDetailPay;
    @Bind(R.id.llayout_my_order_pay)
    LinearLayout llayoutMyOrderPay;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    /**
     * This field has no annotation, so the binder neither sets nor clears it. init fills it with
     * findViewById, and setBallPark loads the merchant image into it.
     */
    ImageView imgMyOrderDetailHead;
    @Bind(R.id.text_my_order_site_discount_coupon)
    TextView textMyOrderSiteDiscountCoupon;//优惠券
    @Bind(R.id.relayout_my_order_site_discount_coupon)
    RelativeLayout relayoutMyOrderSiteDiscountCoupon; //优惠券布局
    private Intent intent;
    /**
     * The order number from the launch intent. It is sent with every detail request and handed on
     * to payment.
     */
    private String orderno;
    /**
     * The last full order read by initNetData. A reload with type 1 updates only its return
     * number.
     */
    private MyOrederPlaceBean bean;
    @Bind(R.id.text_my_order_cancel_order)
    TextView textMyOrderCancelOrder;//取消退款
    private Dialog dialog;
    @Bind(R.id.text_my_order_place_pay_no)
    TextView textMyOrderPlacePayNo;//支付流水
    @Bind(R.id.llayout_my_order_pay_no)
    LinearLayout llayoutMyOrderPayNo;//支付流水布局
    /**
     * The caller's list index from the launch intent, or -1 when the extra is missing. backResult
     * returns it unchanged.
     */
    private int position;
    /**
     * This is read only by handler message 0.
     */
    private String msgName;
    /**
     * It is set by initNetData's error callback just before message 11 is posted, so the handler
     * reads the failed response of the latest load.
     */
    private Response newResponse;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued messages are dropped first so a late message 1 or 11 does not run against a
        // screen being destroyed. unbind then nulls the bound fields.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    protected void init() {
        // init uses bound fields, so it has to run after binding.
        textTitle.setText("场地订单详情");
        orderno = getIntent().getStringExtra("orderno");
        position = getIntent().getIntExtra("position",-1);
        imgMyOrderDetailHead = (ImageView) findViewById(R.id.img_my_order_detail_head);
        // The body stays hidden until message 1 has filled it, so half-filled labels are not
        // shown. showHud(true) covers the wait, and the load callbacks hide it.
        llayoutMyOrderPlaceMain.setVisibility(View.GONE);
        showHud(true);
        initNetData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the refund application started from onClick. type is read from this
        // activity's own launch intent, not from data. When it is 1, initNetData only copies the
        // return number into bean, shows the refund status entry and calls backResult instead of
        // redrawing.
        if (data!=null&&requestCode==101){
            type = getIntent().getIntExtra("type",-1);
            initNetData();
        }
        // Result code 9 triggers a reload on its own, whatever the request code. Both checks can
        // fire for one result, which sends two detail requests.
        if (resultCode==9){
            initNetData();
        }
    }

    @OnClick({R.id.rllayout_base_back, R.id.text_my_order_cancel_order, R.id.text_my_order_detail_pay, R.id.text_my_order_detail_place_reimburse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_my_order_detail_place_reimburse:
                // A non-null restutas means a refund record exists, so the entry opens its
                // progress. Otherwise the refund prompt is fetched as a toast while the
                // application form opens at once, without waiting for the prompt.
                if (null!=bean.getRestutas()){
                    getRefund(orderno);
                }else{
                    getRefundTime();
                    intent = new Intent(mContext,ApplicationForDrawbackActivity.class);
                    // The form gets the order's cny total and its order number, plus the seller
                    // and product ids of the first proinfo entry only.
                    intent.putExtra("count",bean.getCny()+"");
                    intent.putExtra("orderno",bean.getOrderno());
                    intent.putExtra("sellid",bean.getProinfo().get(0).getSellid()+"");
                    intent.putExtra("changeProid",bean.getProinfo().get(0).getProid()+"");
                    startActivityForResult(intent,101);
                }
                break;
            case R.id.text_my_order_cancel_order:
                // The dialog's answers arrive through cancelCall and confirmCall below, and
                // nothing is sent before then.
                dialog = DialogUtil.getInstance().setdata(mContext,"是否确定取消退款？取消之后不能再次申请退款，如有需要请联系客服。",this,this,"是","否");
                break;
            case R.id.text_my_order_detail_pay:
                String price;
                // The amount handed to payment prefers cnyPay and falls back to the CNY payarray
                // entry, which matches the price shown by setPayData.
                if (bean.getCnyPay()!=null){
                    price = bean.getCnyPay().getAmount()+"";
                }else{
                    price = bean.getPayarray().get(0).getAmount()+"";
                    // The loop overwrites the default with every CNY entry, so the last CNY entry
                    // wins. With no CNY entry, the first entry's amount is paid. For example,
                    // entries [YVC 500, CNY 120] give "120".
                    for (int i = 0; i < bean.getPayarray().size(); i++) {
                        if ("CNY".equals(bean.getPayarray().get(i).getCurrency())) {
                            price = bean.getPayarray().get(i).getAmount()+"";
                        }
                    }
                }
                intent = new Intent(mContext,OnlinePaymentsActivity.class);
                intent.putExtra("who","place");
                intent.putExtra("beanname",bean.getMerchant().getName());
                intent.putExtra("price",price);
                intent.putExtra("orderno",orderno);
                startActivity(intent);
                // This screen closes once payment opens, so it returns no result and shows fresh
                // data only when opened again.
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * 获取退款提示
     */
    private void getRefundTime() {
        // The body is parsed with the shared Gson, and a non-empty data string is shown as a
        // toast. There is no onError override here, so a failed request shows nothing of its own.
        OkHttpUtils.get("https://api.golfbooking.example/golf/my/orderreturn/refundprompt")
                .headers(Contants.X_TOKEN ,MyApplication.getInstance().Token)
                .execute(new AbsCallback<MyOrderRefundTimeBean>() {
                    @Override
                    public MyOrderRefundTimeBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data,MyOrderRefundTimeBean.class);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyOrderRefundTimeBean bean, Request request, @Nullable Response response) {
                        if(bean != null){
                            String data =  bean.getData();
                            if (!TextUtils.isEmpty(data)){
                                ToastUtil.showToast(mContext,data, false);
                            }
                        }
                    }
                });
    }

    /**
     * 获取订单详情
     */
    private void initNetData() {
        // The request is tagged with mContext, sends the user agent and token headers, and asks
        // for the order given by orderno.
        OkHttpUtils.get("https://api.golfbooking.example/golf/my/order/info")
                .tag(mContext)
                .headers("User-Agent",Contants.Header_value)
                .headers(Contants.X_TOKEN,MyApplication.getInstance().Token).params("orderno", orderno)
                .execute(new AbsCallback<MyOrederPlaceBean>() {
                    @Override
                    public MyOrederPlaceBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, MyOrederPlaceBean.class);

                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // On failure, the response is kept in newResponse, and message 11 carries
                        // it to the main thread, where it is passed to
                        // DynamicErollUtil.loginAgain.
                        super.onError(isFromCache, call, response, e);
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }
                    @Override
                    public void onResponse(boolean b, MyOrederPlaceBean bookingBean, Request request, @Nullable Response response) {
                        if (bookingBean != null) {
                            // With type 1, bean is not replaced: only the return number is taken
                            // from the fresh order, the refund entry switches to its status label,
                            // and backResult records the new state. Any other type makes the new
                            // order bean and posts message 1 to redraw.
                            if (type==1){
                                bean.setReturnno(bookingBean.getReturnno());
                                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                                textMyOrderDetailPlaceReimburse.setText("查看退款状态");
                                backResult();
                            }else{
                                bean = bookingBean;
                                handler.sendEmptyMessage(1);
                            }

                        }else{
                            // A null parse result only shows the network error toast, so on a
                            // first load the body stays hidden.
                            ToastUtil.showToast(mContext,getString(R.string.net_error), false);
                        }
                        showHud(false);

                    }
                });
    }

    /**
     * 获取退款信息
     */
    private void getRefund(String orderno) {
        // The orderno parameter hides the field of the same name. Inside the callbacks below, bean
        // means the parsed response, not the order field.
        showHud(true);
        // A new list is made on each call and captured by the callback, so each opening of the
        // progress screen carries only this response's entries.
        final ArrayList<LogisticsData> logisticsDatas = new ArrayList<>();
        logisticsDatas.clear();
        OkHttpUtils.get("https://api.golfbooking.example/golf/my/orderreturn")
                .headers(Contants.X_TOKEN ,MyApplication.getInstance().Token)
                .params("orderno",orderno)
                .execute(new AbsCallback<MyOrderRefundBean>() {
                    @Override
                    public MyOrderRefundBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return new Gson().fromJson(data,MyOrderRefundBean.class);
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext,getString(R.string.net_error), false);
                        showHud(false);

                    }
                    @Override
                    public void onResponse(boolean b, MyOrderRefundBean bean, Request request, @Nullable Response response) {
                        if(bean != null){
                            MyOrderRefundBean.refundBean mbean = bean.getData();
                            ArrayList<MyOrderRefundBean.refundBean.ApproverBean> reList =  mbean.getApprover();
                            // Each approver entry becomes one progress row. setStatus turns its
                            // code into text, and its creation time is formatted with the same
                            // pattern as the order time.
                            for (int i = 0;i < reList.size();i ++){
                                LogisticsData logBean = new LogisticsData();
                                logBean.setContext(setStatus(reList.get(i).getStatus()));
                                logBean.setTime(Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", reList.get(i).getCreatetime()) + "");
                                logisticsDatas.add(logBean);
                            }
                            // The schedule screen receives the order number, the rows and the
                            // refund record itself in one Bundle.
                            Bundle data = new Bundle();
                            intent = new Intent(mContext,MyOrderRefundScheduleActivity.class);
                            data.putString("orderno", mbean.getOrderno());
                            data.putSerializable("list", logisticsDatas);
                            data.putSerializable("bean",mbean);
                            intent.putExtras(data);
                            startActivity(intent);
                        }
                        // The HUD is hidden on every response, including a null parse.
                        showHud(false);
                    }
                });
    }

    /**
     * 取消退款
     */
    private void cancelRefund() {
        // The returnno sent is the one stored on the order field, which the type 1 reload may have
        // updated after an application.
        showHud(true);
        OkHttpUtils.post("https://api.golfbooking.example/golf/my/store/return/close")
                .headers(Contants.X_TOKEN ,MyApplication.getInstance().Token)
                .params("returnno","" + bean.getReturnno())
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data,UserDataBean.class);
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext,getString(R.string.net_error), false);
                        showHud(false);

                    }
                    @Override
                    public void onResponse(boolean b, UserDataBean bean, Request request, @Nullable Response response) {
                        // Here bean is the response: code 0 counts as success and any other code
                        // as failure. On success, the refund entry is hidden and backResult, which
                        // reads the order field, records the refund state. The null check on the
                        // layout covers a response that arrives after unbind.
                        if(bean != null) {
                            int code = bean.getCode();
                            if(code == 0){//取消退款成功
                                ToastUtil.showToast(mContext,getString( R.string.cancel_success), false);
                                if (llayoutMyOrderDetailPlaceReimburseMain != null) {
                                    llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.GONE);
                                }
                                backResult();
                            }else{
                                ToastUtil.showToast(mContext,getString( R.string.cancel_fail), false);
                            }
                        }
                        showHud(false);
                    }
                });
    }

    /**
     * type stays 0 until onActivityResult sets it from the launch intent. Only the value 1 changes
     * how initNetData handles its response.
     */
    private int type;
    /**
     * Built with no looper argument, the handler runs on the thread that created the activity, the
     * main thread, so its messages can update views on behalf of the network callbacks.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    ToastUtil.showToast(mContext,msgName, false);
                    break;
                case 1:
                    // Bound fields are null after unbind, so this check skips the redraw once the
                    // screen is gone. Otherwise the four setters run before the body is revealed.
                    if (textMyOrderPlaceOrderno != null) {
                        setPayData();
                        setGoPay();
                        setUserInfo();
                        setBallPark();
                        showHud(false);
                        llayoutMyOrderPlaceMain.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    DynamicErollUtil.loginAgain(newResponse,mContext,MySiteDetailActivity.this);
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * 退款进度状态对应的文字
     */
    private String setStatus(int status) {
        // Maps refund progress codes -1 to 3 to labels. Any other code returns null, and getRefund
        // stores that null as the row's text.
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
     * 向上传递值
     */
    private void backResult() {
        // setResult only stores the result; the caller receives it with result code 101 when this
        // screen finishes. For a restutas of 2.0, the text "2.0" splits to "2", so restatus is 2,
        // and a value without a decimal point passes unchanged.
        intent = new Intent();
        intent.putExtra("position", position);
        // restutas 取小数点前的整数部分
        intent.putExtra("restatus", Integer.valueOf((bean.getRestutas().toString().split("\\.")[0])));
        setResult(101, intent);
    }

    /**
     * 取消退款
     */
    @Override
    public void cancelCall() {
        // This is the only path that reaches cancelRefund.
        dialog.dismiss();
        cancelRefund();
    }

    /**
     * 关闭对话框
     */
    @Override
    public void confirmCall() {
        // Closing the dialog this way leaves the order and the refund untouched.
        dialog.dismiss();
    }

    /**
     * 设置收款数据
     */
    private void setPayData() {
        // setPayData reads only bean and runs once per redraw from message 1.
        textMyOrderPlaceTotalPrices.setText(""+bean.getCny());
        if (bean.getCoupon()!=null){
            textMyOrderSiteDiscountCoupon.setText(""+bean.getCoupon().getDiscount());
        }else{
            relayoutMyOrderSiteDiscountCoupon.setVisibility(View.GONE);
        }
        if (bean.getPayarray() != null) {
            for (int i = 0; i < bean.getPayarray().size(); i++) {
                String currency = bean.getPayarray().get(i).getCurrency();
                // CNY sets the paid amount, preferring cnyPay over the payarray entry just as the
                // pay click does. YVC can show the points deduction row, and other currencies are
                // ignored.
                switch (currency) {
                    case "CNY":
                        String cny = bean.getPayarray().get(i).getAmount();
                        if (bean.getCnyPay()!=null){
                            textMyOrderDetailPrice.setText(""+bean.getCnyPay().getAmount());
                        }else{
                            textMyOrderDetailPrice.setText(""+cny);
                        }

                        break;
                    case "YVC":
                        String yvc = bean.getPayarray().get(i).getAmount();
                        // A YVC amount of "0" leaves the deduction row as the layout has it. Any
                        // other amount is divided by 100 in integer arithmetic, so "250" shows 2
                        // and "99" shows 0.
                        if (!yvc.equals("0")){
                            relMyOrderDetailScore.setVisibility(View.VISIBLE);
                            textMyOrderPlaceTotalPricesIntegralDeduction.setText(""+(Integer.valueOf(yvc)/100));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 设置场地界面
     */
    private void setBallPark() {
        if (bean.getMoreInfo() != null) {
            // The booking date and head count are shown only when moreInfo is present. The count
            // adds size() and 1 as integers before the text is appended, so two adults give "3人".
            textMyOrderDatailStartGameTime.setText(""+bean.getBookingdate());
            textMyOrderDatilIndentCount.setText(bean.getMoreInfo().getAdultList().size() + 1+"人");
        }
        if(bean.getMerchant() != null){
            // The stadium image serves as both placeholder and error image, so a missing or failed
            // merchant picture still shows it.
            Picasso.with(mContext).load(bean.getMerchant().getSmallimg()+"").placeholder(R.mipmap.wd_img_stadium).error(R.mipmap.wd_img_stadium).into(imgMyOrderDetailHead);
            textMyOrderDetailName.setText(bean.getMerchant().getName());
        }
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo() {
        if (bean.getMoreInfo() != null) {
            textMyOrderPlaceNickname.setText(bean.getMoreInfo().getName());
            textMyOrderPlacePhone.setText(bean.getMoreInfo().getPhone());
        }
    }

    /**
     * 设置支付与订单状态
     */
    private void setGoPay() {
        // The order number and creation time are always written. The time uses the same pattern as
        // the refund progress rows.
        textMyOrderPlaceOrderno.setText(""+bean.getOrderno());
        textMyOrderPlaceCreatetime.setText(""+Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", bean.getCreatetime()));
        // With a non-null netpay, each known code sets the method label, with wepay and weixin
        // sharing one. An unknown code keeps the label's existing text, and the payment row and
        // bill number are shown in every case.
        if (bean.getNetpay()!=null){
            if (bean.getNetpay().equals("alipay")){

                textMyOrderPlacePay.setText("支付宝支付");
            }else if (bean.getNetpay().equals("wepay")){

                textMyOrderPlacePay.setText("微信支付");
            }else if (bean.getNetpay().equals("weixin")){

                textMyOrderPlacePay.setText("微信支付");
            }else if (bean.getNetpay().equals("uppay")){

                textMyOrderPlacePay.setText("银联支付");
            }else if (bean.getNetpay().equals("cmbpay")){

                textMyOrderPlacePay.setText("一网通支付");
            }
            llayoutMyOrderPay.setVisibility(View.VISIBLE);
            llayoutMyOrderPayNo.setVisibility(View.VISIBLE);
            textMyOrderPlacePayNo.setText(bean.getBillno());
        }else{
            llayoutMyOrderPay.setVisibility(View.GONE);
        }

        // Both refund controls are reset to hidden first, so a redraw does not keep controls from
        // earlier order data. Status 0 then shows the pay button, and statuses 1 to 4 and 8 to 11
        // show the refund entry. Status 9 also switches the entry to the status label and shows
        // the cancel button.
        textMyOrderCancelOrder.setVisibility(View.GONE);
        llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.GONE);
        switch (bean.getStatus()){
            case 0://未支付
                textMyOrderDetailPay.setVisibility(View.VISIBLE);
                break;
            case 1:
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                break;
            case 2:
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                break;
            case 3:
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                break;
            case 4:
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                break;
            case 8:
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                break;
            case 9:
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                textMyOrderDetailPlaceReimburse.setText("查看退款状态");
                textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                break;
            case 10:
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                break;
            case 11:
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // restutas overrides the status switch. An integer part of 4 hides the refund entry, and
        // any other value shows the status entry and the cancel button, except that status 7 hides
        // the cancel button again. For example, restutas 1.0 with status 9 shows both.
        if (null != bean.getRestutas()){
            if (Integer.valueOf((bean.getRestutas().toString().split("\\.")[0]))==4){
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.GONE);
            }else{
                textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                if (bean.getStatus()==7){
                    textMyOrderCancelOrder.setVisibility(View.GONE);
                }
                llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                textMyOrderDetailPlaceReimburse.setText("查看退款状态");
            }
        }
    }

}
