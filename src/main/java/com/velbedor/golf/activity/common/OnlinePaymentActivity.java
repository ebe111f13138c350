/*
 * Takes payment for one order through Alipay, WeChat Pay or UnionPay. The "who" intent extra names
 * the order kind, and init reads the matching price or bean for it. On confirm, onClick takes one
 * of three routes: it creates a new order on the server (vip, game), requests a bill for an
 * existing order (place and the my* kinds), or pays directly with order numbers passed in the
 * intent (travel, shop, reserveCourt, exerciseCourt). Server callbacks post message 200 with the
 * bill and order numbers to mHandler. mHandler then switches on netPay and calls goToAlipay,
 * getWeiPay or getBankPay; results come back as message SDK_PAY_FLAG, message 300 or
 * onActivityResult. init must run before any click, because it sets who and the beans that every
 * later switch reads.
 */
package com.velbedor.golf.activity.common;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.velbedor.golf.bean.CompetitionBean;
import com.velbedor.golf.bean.GolfOrderNumberBean;
import com.velbedor.golf.bean.MyorderOnLinePayBean;
import com.velbedor.golf.bean.OrderNumberBean;
import com.velbedor.golf.bean.OrderTeachingBean;
import com.velbedor.golf.bean.PayarrayBean;
import com.velbedor.golf.bean.UnionPreBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.bean.VipmemberBean;
import com.velbedor.golf.bean.WeiXinPreBean;
import com.velbedor.golf.bean.vipOrderBackBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.PostRequest;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在线支付Activity
 */

public class OnlinePaymentActivity extends BaseActivity {

    static {
        // Loads the native library that implements getAliSignFromNative; the static block
        // guarantees it is loaded before any instance can call that method.
        System.loadLibrary("golf");
    }

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_online_payment_price)
    TextView textOnlinePaymentPrice;
    @Bind(R.id.rb_ali_pay)
    RadioButton rbAlipay;
    @Bind(R.id.rb_bank_pay)
    RadioButton rbBankpay;
    /**
     * Holds a one-element list that VipOrder and GameOrder serialize into payString for the
     * order-creation request.
     */
    private ArrayList<PayarrayBean> paylist;
    private String vipproarray;
    private String parentno;
    private String meinfo;
    private String payString;
    /**
     * Order kind taken from the intent in init. Every switch in the class branches on it, and it
     * is also copied into Contants.orderWho.
     */
    private String who;
    /**
     * Set from the VIP or game bean's cny in init; it is the amount written into the payarray sent
     * when creating those orders.
     */
    private double amount;


    // 商户PID
    public final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    // 商户收款账号
    public final String SELLER = "seller@golfpay.example";

    /**
     * Message code for the Alipay result posted from the pay thread; it must differ from the codes
     * 200, 300, 5 and 11 that mHandler also handles.
     */
    private final int SDK_PAY_FLAG = 1;
    @Bind(R.id.group)
    RadioGroup group;
    /**
     * Selected gateway: "alipay", "wepay", "bankpay" or "onepay". It defaults to alipay to match
     * the radio button checked in init, and the message-200 branch reads it to choose the gateway.
     */
    private String netPay = "alipay";
    /**
     * Assigned only in the message-200 branch for vip and game; the success screens and the
     * UnionPay success path read it as the total.
     */
    private double price;
    private MyorderOnLinePayBean myorderOnLinePayBean;
    private OrderTeachingBean tourbean;
    private VipmemberBean.ViplistBean viplistBean;
    private BackToHomeReceiver receiver;
    private String msgName;
    /**
     * 1, 2 or 3 for the Alipay, WeChat and bank buttons. It stays 0 until the user changes the
     * selection, and MyOrderPlace treats 0 as 1.
     */
    private int myOrderType;
    private CompetitionBean.CompetBean gamebean;
    /**
     * For place and the my* kinds, starts as the intent's "billno" extra. getPayType's response
     * then replaces it with the server's bill number, and the old value moves to orderno.
     */
    private String billno;
    private String orderno;
    /**
     * Price string passed in the intent for travel, shop and the two court kinds; pay() uses it as
     * the amount for every gateway.
     */
    private String bp;
    /**
     * Alipay order string; it must be built before goToAlipay runs, because goToAlipay signs
     * whatever is stored here.
     */
    private String orderInfo;
    /**
     * Subject and product name used by pay() for the direct-pay kinds; it is set only in init for
     * those four kinds.
     */
    private String orderDetail;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Hides the progress indicator for every message, so each path that showed it ends
            // here once it posts a message.
            showHud(false);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Parses the raw string returned by PayTask.pay into its status and result
                    // parts.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Chooses the success screen's extras by order kind. vip and game pass the
                        // numeric price as a string, the tourbean kinds pass the bean's cny
                        // string, and travel, shop and the court kinds pass no total.
                        switch (who) {
                            case "travel":
                            case "shop":
                            case "reserveCourt":
                            case "exerciseCourt":
                                Intent intent6 = new Intent(mContext, PaySuccessActivity.class);
                                startActivity(intent6);
                                break;
                            case "vip":
                                Intent intent1 = new Intent(mContext, PaySuccessActivity.class);
                                intent1.putExtra("totalPrice", "" + price);
                                startActivity(intent1);
                                break;
                            case "game":
                                Intent intent2 = new Intent(mContext, PaySuccessActivity.class);
                                intent2.putExtra("totalPrice", "" + price);
                                startActivity(intent2);
                                break;
                            case "place":
                                Intent intent3 = new Intent(mContext, PaySuccessActivity.class);
                                intent3.putExtra("totalPrice", tourbean.getCny());
                                startActivity(intent3);
                                break;
                            case "mytour":
                                Intent intent4 = new Intent(mContext, PaySuccessActivity.class);
                                intent4.putExtra("totalPrice", tourbean.getCny());
                                startActivity(intent4);
                                break;
                            case "myteach":
                                Intent intent5 = new Intent(mContext, PaySuccessActivity.class);
                                intent5.putExtra("totalPrice", tourbean.getCny());
                                startActivity(intent5);
                                break;
                            case "myexercise":
                                Intent intent7 = new Intent(mContext, PaySuccessActivity.class);
                                intent7.putExtra("totalPrice", tourbean.getCny());
                                startActivity(intent7);
                                break;
                            case "mycommodity":
                                Intent intent8 = new Intent(mContext, PaySuccessActivity.class);
                                intent8.putExtra("totalPrice", tourbean.getCny());
                                startActivity(intent8);
                                break;
                        }

                    } else {
                        // Any other status, including a user cancel, leads here; the order kind is
                        // forwarded so the failure screen knows which order it was.
                        Intent intent = new Intent(mContext, PaymentFailedActivity.class);
                        intent.putExtra("who", who);
                        startActivity(intent);
                    }

                    break;
                }
                // A bill number is ready, coming from createOrder, CreateGameOrder or getPayType.
                // The order number is stored globally before the gateway chosen by netPay is
                // started.
                case 200:
                    showHud(false);
                    Bundle data = msg.getData();

                    GolfOrderNumberBean orderNumberBean = (GolfOrderNumberBean) data.getSerializable("billno");
                    assert orderNumberBean != null;
                    Contants.orderNum = orderNumberBean.getOrderno();
                    String billno = orderNumberBean.getBillno();
                    switch (netPay) {
                        case "alipay":
                            if (!TextUtils.isEmpty(billno)) {
                                // The native signing key is checked along with PARTNER and SELLER.
                                // If any is empty, the dialog's OK button finishes the activity,
                                // and the return stops this message from going further.
                                if (TextUtils.isEmpty(PARTNER) || TextUtils.isEmpty(getAliSignFromNative())
                                        || TextUtils.isEmpty(SELLER)) {
                                    new AlertDialog.Builder(mContext)
                                            .setTitle("警告")
                                            .setMessage("需要配置PARTNER | RSA_PRIVATE| SELLER")
                                            .setPositiveButton("确定",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialoginterface, int i) {
                                                            OnlinePaymentActivity.this.finish();
                                                        }
                                                    }).show();
                                    return;
                                }

                                // Builds the Alipay order string per kind. vip and game also store
                                // price so the success screen can show it; for example, a game
                                // bean with cny 200.0 gives total_fee "200.0". The other kinds
                                // pass the bean's cny string unchanged.
                                switch (who) {
                                    case "vip":
                                        price = viplistBean.getCny();
                                        orderInfo = getOrderInfo(billno, viplistBean.getName(), viplistBean.getName(), "" + price);
                                        break;
                                    case "game":
                                        price = gamebean.getCny();
                                        orderInfo = getOrderInfo(billno, gamebean.getName(), gamebean.getName() + "/" + "赛事报名", "" + price);
                                        break;
                                    case "place":
                                        orderInfo = getOrderInfo(billno, tourbean.getName(), tourbean.getName(), "" + tourbean.getCny());
                                        break;
                                    case "mytour":
                                        orderInfo = getOrderInfo(billno, tourbean.getName(), tourbean.getName() + "/" + tourbean.getRemark(), "" + tourbean.getCny());
                                        break;
                                    case "myteach":
                                        orderInfo = getOrderInfo(billno, tourbean.getName(), tourbean.getName(), "" + tourbean.getCny());
                                        break;
                                    case "myexercise":
                                        orderInfo = getOrderInfo(billno, tourbean.getName(), tourbean.getName(), "" + tourbean.getCny());
                                        break;
                                    case "mycommodity":
                                        orderInfo = getOrderInfo(billno, tourbean.getName(), tourbean.getName(), "" + tourbean.getCny());
                                        break;
                                }

                                // 对订单做RSA 签名
                                goToAlipay();
                            }
                            break;
                        // Unlike the Alipay path, the WeChat path converts each amount with
                        // Utils.getPrice before sending it as total_fee, and the product name sent
                        // depends on the order kind.
                        case "wepay":
                            //微信支付
                            switch (who) {
                                case "vip":
                                    getWeiPay("绿茵会VIP", billno, Utils.getPrice("" + viplistBean.getCny()));
                                    break;
                                case "game":
                                    getWeiPay("赛事", billno, Utils.getPrice("" + gamebean.getCny()));
                                    break;
                                case "place":
                                    getWeiPay("商品订单", billno, Utils.getPrice(tourbean.getCny()));
                                    break;
                                case "mytour":
                                    getWeiPay("旅游订单", billno, Utils.getPrice(tourbean.getCny()));
                                    break;
                                case "myteach":
                                    getWeiPay("教学订单", billno, Utils.getPrice(tourbean.getCny()));
                                    break;
                                case "myexercise":
                                    getWeiPay("练习场订单", billno, Utils.getPrice(tourbean.getCny()));
                                    break;
                                case "mycommodity":
                                    getWeiPay("商品订单", billno, Utils.getPrice(tourbean.getCny()));
                                    break;
                            }

                            break;
                        case "bankpay":
                            // vip reads its amount from the VIP bean; every other kind reaches the
                            // default branch and reads the amount from tourbean.
                            switch (who) {
                                case "vip":

                                    getBankPay(billno, Utils.getPrice("" + viplistBean.getCny()));
                                    break;
                                default:
                                    getBankPay(billno, Utils.getPrice(tourbean.getCny()));
                                    break;
                            }
                            break;
                    }


                    break;
                // WeChat prepay data has arrived. The two checks stop with a toast when WeChat is
                // not installed or does not support the API; otherwise the server's prepay fields
                // are copied into a PayReq and handed to the WeChat app.
                case 300:
                    IWXAPI mWxapi = WXAPIFactory.createWXAPI(mContext, null);
                    mWxapi.registerApp("YOUR_WECHAT_APP_ID");
                    if (mWxapi.isWXAppInstalled() && mWxapi.isWXAppSupportAPI()) {
                        // 可以支付了
                    }
                    if (!mWxapi.isWXAppInstalled()) {
                        ToastUtil.showToast(mContext, getString(R.string.not_install_wechat), false);
                        return;
                    } else if (!mWxapi.isWXAppSupportAPI()) {
                        ToastUtil.showToast(mContext, getString(R.string.not_support_wechat), false);
                        return;
                    }
                    try {
                        WeiXinPreBean weiXinPreBean = (WeiXinPreBean) msg.getData().getSerializable("weixin");
                        if(weiXinPreBean!=null){
                            PayReq req = new PayReq();
                            req.appId = weiXinPreBean.getAppid();
                            req.partnerId = weiXinPreBean.getPartnerid();
                            req.prepayId = weiXinPreBean.getPrepayid();
                            req.nonceStr = weiXinPreBean.getNoncestr();
                            // PayReq takes the timestamp as a string, while the bean returns it as
                            // a number, so it is converted here.
                            req.timeStamp = String.valueOf(weiXinPreBean.getTimestamp());
                            req.packageValue = weiXinPreBean.getPackageX();
                            req.sign = weiXinPreBean.getSign();
                            mWxapi.sendReq(req);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // msgName is filled by CreateGameOrder from the local error-code lookup just
                // before it posts this message.
                case 5:
                    ToastUtil.showToast(mContext, msgName, false);
                    break;
                // Posted by getWeiPay when the prepay request returns a non-200 HTTP code.
                case 11:
                    ToastUtil.showToast(mContext, "订单创建失败,请检查网络设置", false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 支付方式选择
     */
    private RadioGroup.OnCheckedChangeListener checkListener = new RadioGroup.OnCheckedChangeListener() {
        // Records the chosen gateway. onepay changes netPay but leaves myOrderType at its previous
        // value.
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_ali_pay:
                    netPay = "alipay";
                    myOrderType = 1;
                    break;
                case R.id.rb_wx_pay:
                    netPay = "wepay";
                    myOrderType = 2;
                    break;
                case R.id.rb_bank_pay:
                    netPay = "bankpay";
                    myOrderType = 3;
                    break;
                case R.id.rb_one_pay:
                    netPay = "onepay";
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in init, and drops pending messages so a late
        // network or Alipay result does not start screens after the activity is gone.
        super.onDestroy();
        unregisterReceiver(receiver);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Broadcasts the backToHome action, which this activity's own receiver is also registered for,
     * then finishes.
     */
    private void backToHome() {
        sendBroadcast(new Intent(getString(R.string.backToHome)));
        finish();
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    private void goToAlipay() {
        // Signs orderInfo with the native key and URL-encodes only the signature. The result is
        // orderInfo followed by &sign="<encoded>"&sign_type="RSA". If UTF-8 encoding fails, the
        // unencoded signature is used.
        String sign = sign(orderInfo);
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"" + "&"
                + getSignType();

        // PayTask.pay blocks until the payment flow ends, so it runs on a new thread and hands its
        // result back to mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(OnlinePaymentActivity.this);
                // 调用支付宝sdk支付
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_online_payment;
    }

    /**
     * Registered once from init; onDestroy unregisters the same receiver instance.
     */
    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @Override
    protected void init() {
        // Precondition: the "who" extra must be present, because switching on a null String throws
        // NullPointerException.
        textTitle.setText("在线支付");
        register();
        who = getIntent().getStringExtra("who");
        Contants.orderWho = who;
        // The button is checked before the listener is attached, so the listener does not fire:
        // netPay keeps its alipay default and myOrderType stays 0.
        rbAlipay.setChecked(true);
        group.setOnCheckedChangeListener(checkListener);

        // Travel, shop and the court kinds keep a bp string and an orderDetail. vip and game read
        // a bean and amount. The remaining kinds read an OrderTeachingBean under differing extra
        // keys, with myteach and myexercise sharing "teachbean", and show its cny without the
        // currency formatting.
        switch (who) {
            case "travel":
                orderDetail = "旅游预定";
                bp = getIntent().getStringExtra("bp");
                textOnlinePaymentPrice.setText(getString(R.string.common_money, Utils.toRMB(), bp));
                break;
            case "shop":
                orderDetail = "商品购买";
                bp = getIntent().getStringExtra("bp");
                textOnlinePaymentPrice.setText(getString(R.string.common_money, Utils.toRMB(), bp));
                break;
            case "reserveCourt":
                orderDetail = "球场预定";
                bp = getIntent().getStringExtra("bp");
                textOnlinePaymentPrice.setText(getString(R.string.common_money, Utils.toRMB(), bp));
                break;
            case "exerciseCourt":
                orderDetail = "练习场预定";
                bp = getIntent().getStringExtra("bp");
                textOnlinePaymentPrice.setText(getString(R.string.common_money, Utils.toRMB(), bp));
                break;
            case "vip":

                viplistBean = (VipmemberBean.ViplistBean) getIntent().getSerializableExtra("bean");
                amount = viplistBean.getCny();
                textOnlinePaymentPrice.setText(getString(R.string.common_money, Utils.toRMB(), String.valueOf(amount)));
                break;
            case "game":

                gamebean = (CompetitionBean.CompetBean) getIntent().getSerializableExtra("gamebean");
                amount = gamebean.getCny();
                textOnlinePaymentPrice.setText(getString(R.string.common_money, Utils.toRMB(), String.valueOf(amount)));
                break;
            case "place":
                tourbean = (OrderTeachingBean) getIntent().getSerializableExtra("placebean");
                textOnlinePaymentPrice.setText(tourbean.getCny());
                break;
            case "mytour":
                tourbean = (OrderTeachingBean) getIntent().getSerializableExtra("tourbean");
                textOnlinePaymentPrice.setText(tourbean.getCny());
                break;
            case "myteach":
                tourbean = (OrderTeachingBean) getIntent().getSerializableExtra("teachbean");
                textOnlinePaymentPrice.setText(tourbean.getCny());
                break;
            case "myexercise":
                tourbean = (OrderTeachingBean) getIntent().getSerializableExtra("teachbean");
                textOnlinePaymentPrice.setText(tourbean.getCny());
                break;
            case "mycommodity":
                tourbean = (OrderTeachingBean) getIntent().getSerializableExtra("commoditybean");
                textOnlinePaymentPrice.setText(tourbean.getCny());
                break;
        }
    }

    //应用签名工具
    public native String getAliSignFromNative();//调用so文件：应用签名key

    /**
     * 放弃支付确认弹窗
     */
    public void showMaterialDialogDefault(String content, String leftText, String rightText) {
        // The left button only dismisses. The right button opens the all-orders screen with a tab
        // name for the four direct-pay kinds, then for every kind broadcasts backToHome and
        // finishes.
        final MaterialDialog materialDialog = new MaterialDialog(this);

        materialDialog
                .content(content)
                .btnNum(2)
                .btnText(leftText, rightText)
                .showAnim(new FadeEnter())
                .dismissAnim(new FadeExit());

        materialDialog.show();

        materialDialog.setOnBtnClickL(new OnBtnClickL() {
                                          @Override
                                          public void onBtnClick() {
                                              materialDialog.dismiss();
                                          }
                                      },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        Intent intent = new Intent(mContext, MyAllOrderActivity.class);
                        switch (who) {
                            case "travel":
                                intent.putExtra("name","旅游");
                                startActivity(intent);
                                break;
                            case "shop":
                                intent.putExtra("name","商城");
                                startActivity(intent);
                                break;
                            case "reserveCourt":
                                intent.putExtra("name","场地");
                                startActivity(intent);
                                break;
                            case "exerciseCourt":
                                intent.putExtra("name","练习场");
                                startActivity(intent);
                                break;
                        }
                        backToHome();
                    }
                });


    }

    /**
     * 银联预支付订单
     */

    private void getBankPay(String billno, String price) {
        // Requests a UnionPay prepay record for the bill. A non-empty tn in the response launches
        // the UnionPay control, and its result returns through onActivityResult; a null bean or an
        // empty tn shows the failure toast.
        showHud(true);
        String url1 = "https://api.golfpay.example/golf/bill/preUnionPay";

        PostRequest post = OkHttpUtils.post(url1)
                .params("billno", billno)
                .params("total_fee", price);


        post.execute(new AbsCallback<UnionPreBean>() {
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
                    String tn = mUnionPreBean.getData().getTn();
                    if (tn == null || tn.length() == 0) {
                        ToastUtil.showToast(mContext, "银联预支付订单创建失败,请检查网络设置", false);
                    } else {
                        String serverMode = "00";
                        // 拉起银联支付控件
                        UPPayAssistEx.startPay(mContext, null, null, tn, serverMode);
                    }
                } else {
                    ToastUtil.showToast(mContext, "银联预支付订单创建失败,请检查网络设置", false);
                }
            }
        });
    }

    /**
     * 银联支付结果回调
     * 通过 data 中 pay_result 的值(success / fail / cancel)进行业务逻辑处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles the UnionPay control's result. With no data it returns silently, and only
        // "success", "fail" and "cancel" lead to a toast and a screen; any other value does
        // nothing.
        if (data == null) {
            return;
        }
        String msg = "";
        // 支付控件返回字串，商户通过 pay_result 的值来进行业务逻辑处理
        String result = data.getExtras().getString("pay_result");

        if (result.equalsIgnoreCase("success")) {
            // 结果result 为 支付成功 的逻辑
            msg = "支付成功！";
            ToastUtil.showToast(mContext, msg, false);
            Intent intent = new Intent(mContext, PaySuccessActivity.class);
            // price is a double here, so totalPrice is passed as a double extra, not as the string
            // the Alipay path passes.
            intent.putExtra("totalPrice", price);
            mContext.startActivity(intent);

        } else if (result.equalsIgnoreCase("fail")) {
            // 结果result 为 支付失败 的逻辑
            msg = "支付失败！";
            ToastUtil.showToast(mContext, msg, false);
            Intent intent = new Intent(mContext, PaymentFailedActivity.class);
            intent.putExtra("who", who);
            startActivity(intent);

        } else if (result.equalsIgnoreCase("cancel")) {
            // 结果result 为 取消 的逻辑
            msg = "用户取消了支付";
            ToastUtil.showToast(mContext, msg, false);
            Intent intent = new Intent(mContext, PaymentFailedActivity.class);
            intent.putExtra("who", who);
            startActivity(intent);
        }
    }


    /**
     * 微信支付
     */
    private void getWeiPay(String product_name, String billno, String total_fee) {
        // Requests WeChat prepay data for the bill. A non-200 HTTP code posts message 11 and
        // yields null; a parsed bean with code 0 is forwarded as message 300, where the WeChat app
        // is launched.
        showHud(true);
        String url = "https://api.golfpay.example/golf/bill/preWeipay";
        PostRequest post = OkHttpUtils.post(url)
                .params("product_name", product_name)
                .params("billno", billno) //订单号
                .params("total_fee", total_fee);

        post.execute(new AbsCallback<WeiXinPreBean>() {
            @Override
            public WeiXinPreBean parseNetworkResponse(Response response) throws Exception {
                if (response.code() == 200) {
                    String json = response.body().string();
                    WeiXinPreBean weiXinPreBean = getGson().fromJson(json, WeiXinPreBean.class);
                    return weiXinPreBean;
                } else {
                    mHandler.sendEmptyMessage(11);
                }
                return null;
            }

            @Override
            public void onResponse(boolean isFromCache, WeiXinPreBean weiXinPreBean, Request request, @Nullable Response response) {

                if (weiXinPreBean != null && weiXinPreBean.getCode() == 0) {

                    Message message = new Message();
                    message.what = 300;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("weixin", weiXinPreBean);
                    message.setData(bundle);
                    mHandler.sendMessage(message);

                }

            }
        });

    }


    /**
     * create the order info. 创建订单信息
     */
    private String getOrderInfo(String billno, String subject, String body, String price) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + SELLER + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + billno + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        //异步支付结果回调地址
        orderInfo += "&notify_url=" + "\""
                + "https://api.golfpay.example/golf/bill/payback/alipay"
                + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";

        return orderInfo;
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    private String sign(String content) {
        // Uses the key returned by the native library as the signing key for SignUtils.
        String aliStringFromNative = getAliSignFromNative();
        return SignUtils.sign(content, aliStringFromNative);
    }


    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        // Appended after the signature in goToAlipay; it must name the same algorithm the
        // signature was made with.
        return "sign_type=\"RSA\"";
    }


    //返回键
    @Override
    public void onBackPressed() {
        // Does not call super, so Back never closes the screen directly; it only opens the
        // abandon-payment dialog.
        showMaterialDialogDefault("订单已经创建,您确定要放弃此次支付么?", "取消", "确定");
    }

    @OnClick({R.id.rllayout_base_back, R.id.rlayout_confirm_payment})
    public void onClick(View view) {
        // Back asks for confirmation. Confirm dispatches by who: vip and game create a new order,
        // place and the my* kinds request a bill for an existing order, and the four direct-pay
        // kinds pay with the numbers in the "data" extra.
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                showMaterialDialogDefault("订单已经创建,您确定要放弃此次支付么?", "取消", "确定");
                break;
            case R.id.rlayout_confirm_payment:
                switch (who) {
                    case "vip":
                        VipOrder();
                        break;
                    case "game":
                        GameOrder();
                        break;
                    case "place":
                        MyOrderPlace(myOrderType);
                        break;
                    case "mytour":
                        MyOrderPlace(myOrderType);
                        break;
                    case "myteach":
                        MyOrderPlace(myOrderType);
                        break;
                    case "myexercise":
                        MyOrderPlace(myOrderType);
                        break;
                    case "mycommodity":
                        MyOrderPlace(myOrderType);
                        break;
                    case "travel":
                    case "shop":
                        // travel and shop pass an OrderNumberBean, while the court kinds pass a
                        // GolfOrderNumberBean under the same "data" key; a missing extra makes the
                        // click do nothing.
                        OrderNumberBean orderNumberBean = (OrderNumberBean) getIntent().getSerializableExtra("data");
                        if (orderNumberBean != null) {
                            pay(orderNumberBean.getOrderno(), orderNumberBean.getBillno());
                        }
                        break;
                    case "reserveCourt":
                    case "exerciseCourt":
                        GolfOrderNumberBean golfOrderNumberBean = (GolfOrderNumberBean) getIntent().getSerializableExtra("data");
                        if (golfOrderNumberBean != null) {
                            pay(golfOrderNumberBean.getOrderno(), golfOrderNumberBean.getBillno());
                        }
                        break;
                }
                break;
        }
    }

    private void pay(String orderNum, String billno) {
        // Stores the order number globally, then pays using bp as the amount for every gateway;
        // "onepay" starts nothing.
        Contants.orderNum = orderNum;
        switch (netPay) {
            case "alipay":
                orderInfo = getOrderInfo(billno, orderDetail, orderDetail, bp);
                goToAlipay();
                break;
            case "wepay":
                getWeiPay(orderDetail, billno, Utils.getPrice(bp));
                break;
            case "bankpay":
                getBankPay(billno, Utils.getPrice(bp));
                break;
            case "onepay":
                break;
        }
    }

    /**
     * VIP订单创建
     */

    private void VipOrder() {
        // Reads the order extras at click time. payment is always "bankpay" while netpay carries
        // the chosen gateway, and the one-element list becomes a JSON array in payString before
        // createOrder sends it.
        vipproarray = getIntent().getStringExtra("vipproarray");
        parentno = getIntent().getStringExtra("parentno");
        meinfo = getIntent().getStringExtra("meinfo");

        paylist = new ArrayList<>();
        PayarrayBean payarrayBean = new PayarrayBean();

        payarrayBean.setAmount(amount);
        payarrayBean.setNetpay(netPay);
        payarrayBean.setCurrency("CNY");
        payarrayBean.setPayment("bankpay");

        paylist.add(payarrayBean);
        //将payarray转成json格式

        payString = getGson().toJson(paylist);
        createOrder();
    }

    /**
     * parentno is sent only when non-empty. A parsed response is repackaged as a
     * GolfOrderNumberBean, so the message-200 branch handles VIP orders like the other kinds.
     */
    private void createOrder() {
        String url1 = "https://api.golfpay.example/golf/my/order/create";
        //创建VIP订单
        HttpParams params = new HttpParams();

        params.put("proarray", vipproarray);
        params.put("payarray", payString);
        params.put("category", "1605270013");
        params.put("tradeaction", "FSHOP");
        params.put("meinfo", meinfo);
        params.put("userno", "" + Contants.USERNO);

        params.put("accessToken", MyApplication.getInstance().Token);
        if (!TextUtils.isEmpty(parentno)) {
            params.put("parentno", parentno);
        }
        PostRequest vipOrderCreate = OkHttpUtils.post(url1)
                .params(params);


        vipOrderCreate.execute(new AbsCallback<vipOrderBackBean>() {

            @Override
            public vipOrderBackBean parseNetworkResponse(Response response) throws Exception {

                String data = response.body().string();
                vipOrderBackBean vipOrderBack = getGson().fromJson(data, vipOrderBackBean.class);
                return vipOrderBack;
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                ToastUtil.showToast(mContext, getString(R.string.net_error), false);
            }

            @Override
            public void onResponse(boolean isFromCache, vipOrderBackBean vipOrderBack, Request request, @Nullable Response response) {

                if (vipOrderBack != null) {
                    Message message = new Message();
                    message.what = 200;
                    Bundle bundle = new Bundle();
                    GolfOrderNumberBean bean = new GolfOrderNumberBean();
                    bean.setBillno(vipOrderBack.getBillno());
                    bean.setOrderno(vipOrderBack.getOrderno());
                    bundle.putSerializable("billno", bean);
                    message.setData(bundle);
                    mHandler.sendMessage(message);

                }

            }
        });
    }

    /**
     * 赛事订单接口
     */
    private void GameOrder() {
        // Re-reads who from the intent, builds the same one-element payarray as VipOrder, and sets
        // meinfo to a JSON object holding only the game's gameid.
        who = getIntent().getStringExtra("who");
        paylist = new ArrayList<>();
        PayarrayBean payarrayBean = new PayarrayBean();

        payarrayBean.setAmount(amount);
        payarrayBean.setNetpay(netPay);
        payarrayBean.setCurrency("CNY");
        payarrayBean.setPayment("bankpay");

        paylist.add(payarrayBean);
        //将payarray转成json格式

        payString = getGson().toJson(paylist);
        Map<String, Object> map = new HashMap<>();
        map.put("gameid", gamebean.getGameid());
        meinfo = getGson().toJson(map);
        CreateGameOrder();
    }

    /**
     * Creates the game order with the category taken from the game bean and an empty remark.
     */
    private void CreateGameOrder() {
        String url1 = "https://api.golfpay.example/golf/my/order/create";
        //创建赛事订单

        PostRequest post = OkHttpUtils.post(url1)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("payarray", payString)
                .params("category", "" + gamebean.getCategory())
                .params("tradeaction", "FSHOP")
                .params("meinfo", meinfo)
                .params("userno", "" + Contants.USERNO)
                .params("remark", "");


        post.execute(new AbsCallback<GolfOrderNumberBean>() {

            @Override
            public GolfOrderNumberBean parseNetworkResponse(Response response) throws Exception {
                // On a non-200 code, the body is parsed as an error, its code is looked up in the
                // local error table for message 5, and null is returned so onResponse posts
                // nothing.
                GolfOrderNumberBean orderNumberBean = null;
                String data = response.body().string();
                if (response.code() == 200) {
                    orderNumberBean = getGson().fromJson(data, GolfOrderNumberBean.class);
                } else {
                    UserDataBean userDataBean = getGson().fromJson(data, UserDataBean.class);
                    msgName = DBUtils.getInstance(mContext).queryErr("" + userDataBean.getCode());
                    mHandler.sendEmptyMessage(5);
                }

                return orderNumberBean;
            }

            @Override
            public void onResponse(boolean isFromCache, GolfOrderNumberBean orderNumberBean, Request request, @Nullable Response response) {

                if (orderNumberBean != null) {
                    Message message = new Message();
                    message.what = 200;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("billno", orderNumberBean);
                    message.setData(bundle);
                    mHandler.sendMessage(message);

                }

            }
        });
    }


    /**
     * 订单支付:商城：billno
     */
    private void MyOrderPlace(int type) {
        // 0 means the user never changed the radio selection, so the default Alipay choice maps to
        // type 1.
        if (type == 0) {
            type = 1;
        }
        billno = getIntent().getStringExtra("billno");
        Contants.orderNum = billno;
        CreateOrderPlace(billno, type);
    }

    /**
     * 订单支付:商城：billno
     * <p>
     * orderno – 订单号
     * netpay – 网关支付类型
     * amount – 支付金额
     * currency – 支付货币类型
     */
    private void CreateOrderPlace(String billno, int type) {
        // 支付类型 1=alipay，2=wechat
        getPayType(type);
    }

    /**
     * Asks the server to bill the existing order, sending the billno field as orderno. Type 1
     * sends alipay, type 2 sends wepay plus a product name, and type 3 falls to the default and
     * sends netPay, which is "bankpay" at that point.
     */
    private void getPayType(int type) {
        showHud(true);
        String url1 = "https://api.golfpay.example/golf/my/order/pay";

        //订单支付
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderno", billno);
        switch (type) {
            case 1:
                httpParams.put("netpay", "alipay");
                break;
            case 2:
                httpParams.put("netpay", "wepay");
                httpParams.put("product_name", tourbean.getName());
                break;
            default:
                httpParams.put("netpay", netPay);
                break;
        }
        httpParams.put("amount", tourbean.getCny());
        httpParams.put("currency", "CNY");
        PostRequest post = OkHttpUtils.post(url1)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params(httpParams);


        post.execute(new AbsCallback<MyorderOnLinePayBean>() {

            @Override
            public MyorderOnLinePayBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                // Also keeps the parsed bean in the field, not just in the returned value.
                myorderOnLinePayBean = getGson().fromJson(data, MyorderOnLinePayBean.class);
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

                // Swaps the numbers: the intent's number becomes orderno and the server's bill
                // number becomes billno. Message 200 then starts the gateway chosen by netPay, not
                // by the type sent above.
                orderno = billno;
                billno = myorderOnLinePayBean.getBillno();
                GolfOrderNumberBean orderNumberBean = new GolfOrderNumberBean();
                orderNumberBean.setBillno(billno);
                orderNumberBean.setOrderno(orderno);

                Message message = new Message();
                message.what = 200;
                Bundle bundle = new Bundle();
                bundle.putSerializable("billno", orderNumberBean);
                message.setData(bundle);
                mHandler.sendMessage(message);
                showHud(false);
            }


        });
    }

}
