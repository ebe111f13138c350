/*
 * Runs the checkout screen for one order, read from the intent extras who, beanname, price and
 * orderno, and lets the user pay with Alipay, UnionPay or WeChat. Confirming first posts the order
 * to the server's pay endpoint to get a bill number into billno. confirmOrder then branches on
 * netPay: Alipay builds and signs an order string locally and runs PayTask on a worker thread,
 * while UnionPay and WeChat each ask the server for a prepay token before handing it to their SDK.
 * Outcomes lead to PaySuccessActivity or PaymentFailedActivity, and leaving goes through a confirm
 * dialog whose CONFIRM message reaches handleMessage.
 */
package com.velbedor.golf.activity.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyAllOrderActivity;
import com.velbedor.golf.alipay.PayResult;
import com.velbedor.golf.alipay.SignUtils;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.MyorderOnLinePayBean;
import com.velbedor.golf.bean.UnionPreBean;
import com.velbedor.golf.bean.WeiXinPreBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.LogUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.dialog.CustomDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class OnlinePaymentsActivity extends BaseActivity implements Handler.Callback {

    /**
     * Used both to register the WeChat API in init and as the appId of every PayReq, so the two
     * always agree.
     */
    private static final String WX_APPID = "YOUR_WECHAT_APP_ID";
    public String TAG = "OnlinePaymentsActivity";
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_online_payment_price)
    TextView textOnlinePaymentPrice;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.rb_ali_pay)
    RadioButton rbAlipay;
    @Bind(R.id.rb_bank_pay)
    RadioButton rbBankpay;
    @Bind(R.id.rlayout_confirm_payment)
    Button rlayoutConfirmPayment;

    /**
     * Written into the partner field of every Alipay order string. showAliPay refuses to pay when
     * this, the native signing value or SELLER is empty.
     */
    public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    public static final String SELLER = "seller@shop.example";

    /**
     * Implemented in the native library loaded below. Its result is the second argument to
     * SignUtils.sign and is also checked for emptiness in showAliPay.
     */
    public native String getAliSignsFromNative();

    /**
     * Alipay order string built by confirmOrder and read by ForAliPay, so it must be set before
     * ForAliPay signs it.
     */
    private String orderInfo;
    /**
     * Kind of order, such as myteach or mytour. It picks the Alipay body text, the WeChat product
     * name and the extra screen opened on leaving, and is forwarded to PaymentFailedActivity.
     */
    String who;
    String beanname;
    String orderno;
    DBUtils dbUtils;
    /**
     * Amount from the intent. It is sent raw to the pay endpoint and to Alipay, and passed through
     * Utils.getPrice for UnionPay and WeChat.
     */
    String price;
    /**
     * Bill number returned by the pay endpoint. Every provider receives it as the order number.
     */
    String billno;
    CustomDialog customDialog;
    //区分网上支付种类
    private String netPay = "alipay";
    private BackToHomeReceiver receiver;
    /**
     * Handler backed by this activity's handleMessage. CustomDialog reports through it, and
     * onDestroy drops any messages still pending.
     */
    Handler mHandler = new Handler(this);
    private IWXAPI mWxapi;
    WeiXinPreBean mWeiXinPreBean;
    /**
     * Computed once in init. onClick reads it to refuse a WeChat payment before any request is
     * sent.
     */
    private boolean sIsWXAppInstalledAndSupported;

    static {
        // Runs when the class is initialized, so the native method is available before any
        // instance calls it.
        System.loadLibrary("golf");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_online_payment;
    }

    @Override
    protected void init() {
        dbUtils = DBUtils.getInstance(mContext);
        textTitle.setText("在线支付");
        // The dialog gets mHandler, so its confirm result arrives in handleMessage.
        customDialog = new CustomDialog(this, mHandler, "提示", "您确定要离开吗?",
                true);

        // The API must be created and registered with the app id before the install check below
        // and before any sendReq.
        mWxapi = WXAPIFactory.createWXAPI(mContext, WX_APPID, true);
        mWxapi.registerApp(WX_APPID);

        sIsWXAppInstalledAndSupported = (mWxapi.isWXAppInstalled()
                && mWxapi.isWXAppSupportAPI());

        // Order details read once here and used later by getPayType, confirmOrder and the result
        // screens.
        who = getIntent().getStringExtra("who");
        beanname = getIntent().getStringExtra("beanname");
        price = getIntent().getStringExtra("price");
        orderno = getIntent().getStringExtra("orderno");
        // Stores the kind and number of the order in static fields of Contants, where they outlive
        // this activity.
        Contants.orderWho = who;
        Contants.orderNum = orderno;
        // Registered here and unregistered in onDestroy. The receiver listens for the same
        // backToHome action that handleMessage broadcasts.
        register();

        //在线支付--默认选择支付宝支付
        rbAlipay.setChecked(true);
        // The listener is attached after Alipay is checked, so it does not fire for that default.
        // netPay keeps its initial alipay value, and the two defaults must stay in step.
        group.setOnCheckedChangeListener(checkListener);
        // For example, a price extra of 128 is shown as ¥128.
        textOnlinePaymentPrice.setText(String.format("¥%s", String.valueOf(price)));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The confirm button is enabled only while the activity is in the foreground, so it cannot
        // start a payment while another screen, such as a payment app, is on top.
        rlayoutConfirmPayment.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume above.
        rlayoutConfirmPayment.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in init. Removing pending handler messages keeps a late dialog
        // result from acting on a destroyed activity.
        unregisterReceiver(receiver);
        mHandler.removeCallbacksAndMessages(null);
    }

    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it shows the same confirm dialog as the title bar's back
        // view.
        customDialog.show();
    }

    @OnClick({R.id.rllayout_base_back, R.id.rlayout_confirm_payment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                customDialog.show();
                break;
            case R.id.rlayout_confirm_payment:
                // Checked before the button is disabled or any request is sent, so choosing WeChat
                // without the app only shows a toast.
                if (netPay.equals("weixin") && (!sIsWXAppInstalledAndSupported)) {
                    ToastUtil.showToast(mContext, "你还没有安装微信喔!", false);
                    return;
                }
                // Disabled against repeated taps while the request runs. The timer re-enables it
                // after three seconds whatever the outcome, and it checks for null because unbind
                // may already have cleared the field.
                rlayoutConfirmPayment.setEnabled(false);
                getPayType();
                new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (rlayoutConfirmPayment != null) {
                            rlayoutConfirmPayment.setEnabled(true);
                        }
                    }
                }.start();

                break;
        }
    }

    //RadioGroup的点击支付方式事件
    private RadioGroup.OnCheckedChangeListener checkListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Ids not listed leave netPay unchanged. rb_wx_pay has no bound field in this class,
            // but its id still selects weixin.
            switch (checkedId) {
                case R.id.rb_ali_pay://支付宝
                    netPay = "alipay";
                    break;
                case R.id.rb_bank_pay://银联
                    netPay = "bankpay";
                    break;
                case R.id.rb_wx_pay://微信
                    netPay = "weixin";
                    break;
            }
        }
    };


    /**
     * 1.网上支付调用接口
     */
    private void getPayType() {
        // The progress hud stays up until onError or onResponse hides it.
        showHud(true);
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderno", orderno);
        // Maps the internal choice to the server's netpay value. WeChat is sent as wepay and is
        // the only choice that also sends product_name.
        switch (netPay) {
            case "alipay":
                httpParams.put("netpay", "alipay");
                break;
            case "weixin":
                httpParams.put("netpay", "wepay");
                httpParams.put("product_name", beanname);//作为支付方式为微信必传字段
                break;
            case "bankpay":
                httpParams.put("netpay", "bankpay");
                break;
        }
        httpParams.put("amount", price);
        httpParams.put("currency", "CNY");
        // Sends the user agent and the user's token from MyApplication as headers, with the order
        // number, amount and currency as form params.
        OkHttpUtils.post("https://api.shop.example/golf/my/order/pay")
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params(httpParams)
                .execute(new AbsCallback<MyorderOnLinePayBean>() {
                    @Override
                    public MyorderOnLinePayBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        // Maps the whole body with Gson. Only getBillno is used from the result.
                        MyorderOnLinePayBean myorderOnLinePayBean = getGson().fromJson(data, MyorderOnLinePayBean.class);
                        return myorderOnLinePayBean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyorderOnLinePayBean myorderOnLinePayBean, Request request, @Nullable Response response) {
                        // A null bean is handled like a network error: toast, then the hud is
                        // hidden.
                        if (myorderOnLinePayBean == null) {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                            return;
                        }
                        // billno must be stored before confirmOrder, which passes it to every
                        // provider.
                        billno = myorderOnLinePayBean.getBillno();
                        confirmOrder();
                        showHud(false);
                    }

                });
    }

    /**
     * Dispatches on netPay. The Alipay and WeChat branches each turn who into their own numeric
     * code and use it to pick the text sent with the payment.
     */
    private void confirmOrder() {
        switch (netPay) {
            case "alipay":
                // showAliPay returns true after showing a warning when Alipay is not configured.
                // In that case no order is built and no payment starts.
                if (showAliPay()) {
                    break;
                }
                // Codes 0 to 6 use beanname as both subject and body. Only mytour (7) appends the
                // remark extra: beanname Tour and remark A give body Tour/A. An unknown who leaves
                // code at -1, and orderInfo stays as it was.
                int code = -1;
                switch (who) {
                    case "myteach":
                        code = 0;
                        break;
                    case "mycommodity":
                        code = 1;
                        break;
                    case "myexercise":
                        code = 2;
                        break;
                    case "place":
                        code = 3;
                        break;
                    case "myReplacement":
                        code = 4;
                        break;
                    case "mynewteach":
                        code = 5;
                        break;
                    case "game":
                        code = 6;
                        break;
                    case "mytour":
                        code = 7;
                        break;
                }
                switch (code) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        orderInfo = getOrderInfo(billno, beanname, beanname, price);
                        break;
                    case 7:
                        String remark = getIntent().getStringExtra("remark");
                        orderInfo = getOrderInfo(billno, beanname, String.format("%s/%s", beanname, remark), price);
                        break;
                }
                ForAliPay();
                break;
            case "weixin":
                // WeChat uses a separate numbering. myteach, mytour, myReplacement, mynewteach and
                // game (0 to 4) send beanname as the product name. mycommodity and place send a
                // fixed goods-order label, and myexercise a fixed practice-range label.
                int code_wei = -1;
                switch (who) {
                    case "myteach":
                        code_wei = 0;
                        break;
                    case "mycommodity":
                        code_wei = 5;
                        break;
                    case "myexercise":
                        code_wei = 6;
                        break;
                    case "place":
                        code_wei = 7;
                        break;
                    case "myReplacement":
                        code_wei = 2;
                        break;
                    case "mynewteach":
                        code_wei = 3;
                        break;
                    case "game":
                        code_wei = 4;
                        break;
                    case "mytour":
                        code_wei = 1;
                        break;
                }
                switch (code_wei) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        getWeiPay(beanname, billno, Utils.getPrice(price));
                        break;
                    case 5:
                        getWeiPay("商品订单", billno, Utils.getPrice(price));
                        break;
                    case 6:
                        getWeiPay("练习场订单", billno, Utils.getPrice(price));
                        break;
                    case 7:
                        getWeiPay("商品订单", billno, Utils.getPrice(price));
                        break;
                }
                break;
            case "bankpay":
                // UnionPay needs no code from who, only the bill number and the converted price.
                getBankPay(billno, Utils.getPrice(price));
                break;
        }

    }

    /**
     * Only CustomDialog.CONFIRM acts. For myteach it first opens MyAllOrderActivity with a name
     * extra, then every kind broadcasts backToHome and finishes. Every message counts as handled
     * because the method returns true.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case CustomDialog.CONFIRM:
                switch (who) {
                    case "myteach":
                        Intent intent = new Intent(mContext, MyAllOrderActivity.class);
                        intent.putExtra("name", "教学");
                        startActivity(intent);
                        break;
                }
                sendBroadcast(new Intent(getString(R.string.backToHome)));
                finish();
                break;
        }
        return true;
    }

    /**
     * 2.1 银联支付预支付调用接口--进入手机支付环境
     */
    private void getBankPay(String billno, String price) {
        // This request sends neither the token nor the User-Agent header. It posts billno and
        // total_fee and expects a transaction number tn in the reply's data.
        showHud(true);
        OkHttpUtils.post("https://api.shop.example/golf/bill/preUnionPay")
                .params("billno", billno)
                .params("total_fee", price)
                .execute(new AbsCallback<UnionPreBean>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        ToastUtil.showToast(mContext, "银联预支付订单创建失败,请检查网络设置", false);
                    }

                    @Override
                    public UnionPreBean parseNetworkResponse(Response response) throws Exception {
                        String json = response.body().string();
                        UnionPreBean mUnionBean = getGson().fromJson(json, UnionPreBean.class);
                        return mUnionBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UnionPreBean mUnionPreBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (mUnionPreBean != null) {
                            // A missing or empty tn gets the same toast as a failed request.
                            String tn = mUnionPreBean.getData().getTn();
                            if ((tn == null) || (tn.length() == 0)) {
                                ToastUtil.showToast(mContext, "银联预支付订单创建失败,请检查网络设置", false);
                            } else {
                                // Hands tn to the UnionPay plugin. The plugin's outcome comes back
                                // through onActivityResult below.
                                UPPayAssistEx.startPay(mContext, null, null, tn, "00");
                            }
                        } else {
                            ToastUtil.showToast(mContext, "银联预支付订单创建失败,请检查网络设置", false);
                        }
                    }
                });
    }

    /**
     * 2.2 银联支付预支付获得结果调用接口
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String msg;
        if (data == null) {
            return;
        }
        // The pay_result extra is compared case-insensitively with success, fail and cancel. Any
        // other value does nothing.
        String result = data.getExtras().getString("pay_result");
        if (result.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            ToastUtil.showToast(mContext, msg, false);
            Intent intent = new Intent(mContext, PaySuccessActivity.class);
            // Success passes the original price string to the success screen. Both fail and cancel
            // open the failure screen with who.
            intent.putExtra("totalPrice", price);
            mContext.startActivity(intent);
        } else if (result.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
            ToastUtil.showToast(mContext, msg, false);
            //进入支付失败界面操作
            Intent intent = new Intent(mContext, PaymentFailedActivity.class);
            intent.putExtra("who", who);
            startActivity(intent);
        } else if (result.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
            ToastUtil.showToast(mContext, msg, false);
            //进入支付失败界面操作
            Intent intent = new Intent(mContext, PaymentFailedActivity.class);
            intent.putExtra("who", who);
            startActivity(intent);

        }
    }

    /**
     * 3.1 微信支付预支付调用接口
     */
    private void getWeiPay(String product_name, String billno, String total_fee) {
        // Posts the product name, bill number and converted fee for a WeChat prepay order. The hud
        // is hidden on either callback.
        showHud(true);
        OkHttpUtils.post("https://api.shop.example/golf/bill/preWeipay")
                .params("product_name", product_name)
                .params("billno", billno)
                .params("total_fee", total_fee)
                .execute(new AbsCallback<WeiXinPreBean>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        ToastUtil.showToast(mContext, "微信预支付订单创建失败,请检查网络设置", false);
                    }

                    @Override
                    public WeiXinPreBean parseNetworkResponse(Response response) throws Exception {
                        String json = response.body().string();
                        // The parsed bean is kept in mWeiXinPreBean as well as passed on to
                        // onResponse.
                        mWeiXinPreBean = getGson().fromJson(json, WeiXinPreBean.class);
                        return mWeiXinPreBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, WeiXinPreBean weiXinPreBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (weiXinPreBean != null) {
                            // A non-zero code or a missing API skips payment without any toast.
                            // Only a null bean shows the failure message.
                            if ((weiXinPreBean.getCode() == 0) && (mWxapi != null)) {
                                // Copies the server-supplied fields into PayReq unchanged, except
                                // that the timestamp is turned into a string. sendReq then hands
                                // the request to the WeChat app.
                                PayReq req = new PayReq();
                                try {
                                    req.appId = WX_APPID;
                                    req.partnerId = weiXinPreBean.getPartnerid();
                                    req.prepayId = weiXinPreBean.getPrepayid();
                                    req.nonceStr = weiXinPreBean.getNoncestr();
                                    req.timeStamp = String.valueOf(weiXinPreBean.getTimestamp());
                                    req.packageValue = weiXinPreBean.getPackageX();
                                    req.sign = weiXinPreBean.getSign();

                                    mWxapi.sendReq(req);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            ToastUtil.showToast(mContext, "微信预支付订单创建失败,请检查网络设置", false);
                        }
                    }

                });
    }

    /***
     * 4.1 支付宝
     ***/
    private void ForAliPay() {
        // 根据订单信息开始进行支付
        String sign = sign(orderInfo);
        // UTF-8 is always supported in Java, so this catch is not expected to run. payInfo ends up
        // as orderInfo, then &sign="encoded signature"&, then sign_type="RSA".
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
                + getSignType();

        // pay waits for the Alipay flow to return its result string, so this runs off the main
        // thread. The result screens are started from that worker thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(OnlinePaymentsActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);
                // PayResult splits the raw result string. Only resultStatus decides which screen
                // opens, and any status other than the success code goes to the failure screen.
                PayResult payResult = new PayResult(result);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtil.e("golf_exercise_num_bg",resultStatus);
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 跳转到支付成功界面
                    Intent intent = new Intent(mContext, PaySuccessActivity.class);
                    intent.putExtra("totalPrice", price);
                    mContext.startActivity(intent);
                } else {
                    //进入支付失败界面操作
                    Intent intent = new Intent(mContext, PaymentFailedActivity.class);
                    intent.putExtra("who", who);
                    startActivity(intent);
                }
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Returns true, and shows a warning whose OK button finishes the activity, when the partner
     * id, the native signing value or the seller is empty. Returns false when all three are
     * present.
     */
    private boolean showAliPay() {
        if (TextUtils.isEmpty(PARTNER) || TextUtils.isEmpty(getAliSignsFromNative())
                || TextUtils.isEmpty(SELLER)) {
            new AlertDialog.Builder(mContext)
                    .setTitle("警告")
                    .setMessage("需要配置PARTNER | RSA_PRIVATE| SELLER")
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialoginterface,
                                                    int i) {
                                    finish();
                                }
                            }).show();
            return true;
        }
        return false;
    }

    /***
     * 5. 订单编号 商品名称 商品详情 商品价格
     ***/
    private String getOrderInfo(String orderno, String subject, String body,
                                String price) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + SELLER + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + orderno + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + "https://api.shop.example/golf/bill/payback/alipay" + "\"";

        // 服务接口名称
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型
        orderInfo += "&payment_type=\"1\"";

        // 参数编码
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间: 30分钟
        orderInfo += "&it_b_pay=\"30m\"";

        // Each value is wrapped in double quotes and joined with &. For example, bill B1, subject
        // Ball and price 10 give
        // partner=…&seller_id=…&out_trade_no="B1"&subject="Ball"&body="Ball"&total_fee="10",
        // followed by the fixed notify, service, type, charset and timeout fields.
        return orderInfo;
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        // Declares RSA as the signature type. ForAliPay appends it after the sign field, and it is
        // not itself part of the signed content.
        return "sign_type=\"RSA\"";
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    private String sign(String content) {
        // Signs the unsigned order string with the value from the native library. ForAliPay then
        // URL-encodes the signature before appending it.
        return SignUtils.sign(content, getAliSignsFromNative());
    }
}
