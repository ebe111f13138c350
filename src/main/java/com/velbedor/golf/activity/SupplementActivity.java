/*
 * Shows one supplementary order and lets the user pay for it, ask for a refund, view refund
 * progress or cancel a refund request. init reads the order number from the intent, hides the
 * content and calls getData. A successful load stores the order in bean and posts message 1, and
 * the handler then fills the views and picks which buttons to show from the order and refund
 * status. onClick uses that same bean to start the payment or refund screens, to call getRefund or
 * to call cancelRefund. After a refund request returns with code 101, or after a result code of 9,
 * onActivityResult calls getData again.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.MyOrderItemReplacementBean;
import com.velbedor.golf.bean.MyOrderRefundBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.noprogress.LogisticsData;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/*
个人中心--我的订单--补单
 */
public class SupplementActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.supplement_name)
    TextView mSupplementName;
    @Bind(R.id.supplement_phone)
    TextView mSupplementPhone;
    @Bind(R.id.supplement_img)
    RoundedImageView mSupplementImg;
    @Bind(R.id.supplement_order_name)
    TextView mSupplementOrderName;
    @Bind(R.id.supplement_order_oldname)
    TextView mSupplementOrderOldname;
    @Bind(R.id.supplement_order_unitprice)
    TextView mSupplementOrderUnitprice;
    @Bind(R.id.supplement_order_num)
    TextView mSupplementOrderNum;
    @Bind(R.id.supplement_order_allprice_title)
    TextView mSupplementOrderAllpriceTitle;
    @Bind(R.id.supplement_order_allprice_value)
    TextView mSupplementOrderAllpriceValue;
    @Bind(R.id.supplement_order_deductible_title)
    TextView mSupplementOrderDeductibleTitle;
    @Bind(R.id.supplement_order_deductible_value)
    TextView mSupplementOrderDeductibleValue;
    @Bind(R.id.supplement_order_trueprice)
    TextView mSupplementOrderTrueprice;
    @Bind(R.id.supplement_order_paytype)
    TextView mSupplementOrderPaytype;
    @Bind(R.id.supplement_order_no)
    TextView mSupplementOrderNo;
    @Bind(R.id.supplement_order_paytime)
    TextView mSupplementOrderApply;
    @Bind(R.id.text_my_order_cancel_order)
    TextView textMyOrderCancelOrder;
    @Bind(R.id.text_my_order_detail_place_reimburse)
    TextView textMyOrderDetailPlaceReimburse;
    @Bind(R.id.llayout_my_order_detail_place_reimburse_main)
    LinearLayout llayoutMyOrderDetailPlaceReimburseMain;
    @Bind(R.id.text_my_order_detail_pay)
    TextView textMyOrderDetailPay;
    @Bind(R.id.llayout_supplement)
    LinearLayout llayoutSupplement;
    /**
     * Order number taken from the launching intent's "orderno" extra; it is reused for every
     * reload and is passed on to the payment and refund screens.
     */
    private String orderno;
    /**
     * Last order loaded by getData outside the type 1 branch; the handler and onClick read it, so
     * it is null until a load succeeds.
     */
    private MyOrderItemReplacementBean bean;
    /**
     * Holds the failed response until the handler passes it to DynamicErollUtil.loginAgain on
     * message 11.
     */
    private Response newResponse;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplement;
    }

    /**
     * The content stays hidden until the handler has filled it, so an empty screen is never shown
     * while the request runs.
     */
    @Override
    protected void init() {
        orderno = getIntent().getStringExtra("orderno");
        llayoutSupplement.setVisibility(View.GONE);//先隐藏，请求成功后再显示

        getData(orderno);
    }

    /**
     * Stays 0 until onActivityResult sets it; a value of 1 makes later loads skip the handler and
     * only show the refund area.
     */
    private int type;

    /**
     * Reloads the order after the refund screen returns data for request 101, or after any screen
     * returns result code 9. type is read from the intent that started this activity, not from the
     * returned data, and is -1 if that intent carries no "type" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*根据上面发送过去的请求吗来区别，根据下面返回的结果
        来更新界面*/

        if (data != null && requestCode == 101) {
            type = getIntent().getIntExtra("type", -1);//没有值的时候默认-1
            getData(orderno);
            //从申请退款界面过来，刷新界面，显示相应数据
        }
        if (resultCode == 9) {
            getData(orderno);
        }
    }


    /**
     * Shows the progress indicator, then requests the order by number. The callback parses the
     * body into MyOrderItemReplacementBean; on success it updates the UI either directly or
     * through the handler, on error it routes the response to the re-login check, and on both
     * paths it hides the indicator.
     */
    private void getData(String orderno) {
        showHud(true);

        OkHttpUtils.get("https://api.golfshop.example/golf/my/order/info")
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .execute(new AbsCallback<MyOrderItemReplacementBean>() {
                             @Override
                             public MyOrderItemReplacementBean parseNetworkResponse(Response response) throws Exception {
                                 // The body is read as a string and mapped with the Gson instance
                                 // from getGson; a JSON shape that does not match ends up in
                                 // onError rather than onResponse.
                                 String data = response.body().string();
                                 Gson gson = getGson();
                                 return gson.fromJson(data, MyOrderItemReplacementBean.class);
                             }

                             @Override
                             public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                                 super.onError(isFromCache, call, response, e);
                                 // The response must be stored before the message is sent, because
                                 // the handler reads newResponse when message 11 arrives and may
                                 // pass null if the failure had no response.
                                 newResponse = response;
                                 handler.sendEmptyMessage(11);
                                 showHud(false);
                             }

                             @Override
                             public void onResponse(boolean isFromCache, MyOrderItemReplacementBean myOrderItemReplacementBean, Request request, @Nullable Response response) {

                                 if (myOrderItemReplacementBean != null) {
                                     // With type 1, only the refund area is shown, labelled to
                                     // view refund status; bean and the handler are left alone, so
                                     // the other views keep what the last load set.
                                     if (type == 1) {
                                         myOrderItemReplacementBean.setReturnno(myOrderItemReplacementBean.getReturnno());
                                         llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                                         textMyOrderDetailPlaceReimburse.setText("查看退款状态");
                                     } else {
                                         // Storing bean before posting message 1 matters, because
                                         // handleMessage reads the field rather than the message.
                                         bean = myOrderItemReplacementBean;
                                         handler.sendEmptyMessage(1);
                                     }
                                 } else {
                                     // A null result, such as an empty body parsed by Gson, is
                                     // shown as a network error.
                                     ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                                 }
                                 showHud(false);
                             }
                         }
                );

    }

    /**
     * Every branch except back reads bean, so it depends on getData having already stored an
     * order.
     */
    @OnClick({R.id.btn_back, R.id.text_my_order_cancel_order, R.id.text_my_order_detail_pay, R.id.text_my_order_detail_place_reimburse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.text_my_order_cancel_order://取消退款申请
                cancelRefund();
                break;
            case R.id.text_my_order_detail_pay://去支付
                Intent intent = new Intent(mContext, OnlinePaymentsActivity.class);
                intent.putExtra("who", "myReplacement");
                intent.putExtra("beanname", "补单订单");
                // The price is sent as a string: a getCny of 120.5 gives "120.5".
                intent.putExtra("price", "" + bean.getCny());
                intent.putExtra("orderno", orderno);
                // The remark extra is added only when the remark is non-empty, so the payment
                // screen sees no "remark" key at all for a blank remark.
                if (!bean.getRemark().isEmpty()) {
                    intent.putExtra("remark", bean.getRemark());
                }
                startActivity(intent);
                break;
            case R.id.text_my_order_detail_place_reimburse://申请退款/查看退款状态

                // A non-null refund status means a request already exists, so the refund schedule
                // is shown; otherwise the request form opens, filled from the first product.
                if (bean.getRestutas() != null) {
                    getRefund(orderno);
                } else {
                    Intent intentRefund = new Intent(mContext, ApplicationForDrawbackActivity.class);
                    intentRefund.putExtra("count", "" + bean.getCny());
                    intentRefund.putExtra("orderno", bean.getOrderno());
                    intentRefund.putExtra("sellid", "" + bean.getProinfo().get(0).getSellid());
                    intentRefund.putExtra("changeProid", "" + bean.getProinfo().get(0).getProid());
                    // Request code 101 is the value onActivityResult checks for before it reloads
                    // the order.
                    startActivityForResult(intentRefund, 101);
                }

                break;
        }
    }

    /**
     * 退款详情
     */
    private void getRefund(String orderno) {
        // Loads the refund record, turns each approver step into a status label and a formatted
        // time, and opens the schedule screen with the order number, the steps and the refund
        // data. On error it only shows a toast.
        showHud(true);
        final ArrayList<LogisticsData> logisticsDatas = new ArrayList<>();
        logisticsDatas.clear();

        OkHttpUtils.get("https://api.golfshop.example/golf/my/orderreturn")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("orderno", orderno)
                .execute(new AbsCallback<MyOrderRefundBean>() {
                             @Override
                             public MyOrderRefundBean parseNetworkResponse(Response response) throws Exception {
                                 String data = response.body().string();
                                 Gson gson = new Gson();
                                 return gson.fromJson(data, MyOrderRefundBean.class);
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
                                     // This local bean is the refund data, and it hides the
                                     // activity's order field of the same name inside this
                                     // callback.
                                     MyOrderRefundBean.refundBean bean = myOrderRefundBean.getData();
                                     ArrayList<MyOrderRefundBean.refundBean.ApproverBean> reList = bean.getApprover();
                                     //时间戳转为固定格式的时间
                                     for (int i = 0; i < reList.size(); i++) {
                                         LogisticsData logBean = new LogisticsData();
                                         logBean.setContext(setStatus(reList.get(i).getStatus()));
                                         // The step's createtime is formatted with the given
                                         // date-time pattern and stored as text.
                                         logBean.setTime("" + Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", reList.get(i).getCreatetime()));
                                         logisticsDatas.add(logBean);
                                     }

                                     Bundle data = new Bundle();
                                     Intent intent = new Intent(mContext, MyOrderRefundScheduleActivity.class);
                                     data.putString("orderno", bean.getOrderno());
                                     // The list and the refund bean travel as Serializable extras,
                                     // so their element types must be serializable for the intent
                                     // to be delivered.
                                     data.putSerializable("list", logisticsDatas);
                                     data.putSerializable("bean", bean);
                                     intent.putExtras(data);
                                     startActivity(intent);
                                 }

                                 showHud(false);
                             }
                         }
                );

    }

    /**
     * 判断退款状态
     */
    private String setStatus(int status) {
        // Turns an approver status code into its display label, for example 2 gives "退款/换货完毕".
        // Codes outside -1 to 3 return null, which then becomes that step's text.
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
     * 取消退款/换货审批
     */
    private void cancelRefund() {
        // Asks the server to close the refund or exchange request identified by the order's return
        // number. Only code 0 counts as success and hides the refund area; any other code shows
        // the failure toast, and a null result shows nothing.
        showHud(true);

        OkHttpUtils.post("https://api.golfshop.example/golf/my/store/return/close")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("returnno", "" + bean.getReturnno())
                .execute(new AbsCallback<UserDataBean>() {
                             @Override
                             public UserDataBean parseNetworkResponse(Response response) throws Exception {
                                 String data = response.body().string();
                                 Gson gson = getGson();
                                 return gson.fromJson(data, UserDataBean.class);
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
                                         llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.GONE);//取消成功了，隐藏取消和申请退款按钮
                                     } else {
                                         ToastUtil.showToast(mContext, getString(R.string.cancel_fail), false);
                                     }
                                 }

                                 showHud(false);
                             }
                         }
                );

    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the activity,
     * which is the main thread, so handleMessage can update views.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // A null mSupplementName means the views were unbound, and then nothing is
                    // drawn.
                    if (mSupplementName != null) {
                        if (bean != null) {
                            mSupplementName.setText(bean.getUsers().getNickname());
                            mSupplementPhone.setText(bean.getUsers().getMobile());
                            // The image is loaded only when the first product has an image URL.
                            if (bean.getProinfo().get(0).getImg() != null) {
                                Picasso.with(mContext).load(bean.getProinfo().get(0).getImg()).into(mSupplementImg);
                            }
                            mSupplementOrderName.setText(bean.getProinfo().get(0).getProname());
                            mSupplementOrderOldname.setText("单价：" + bean.getProinfo().get(0).getCny());
                            mSupplementOrderUnitprice.setText("原商品：" + bean.getMoreInfo().getBusiness());
                            // The total and the amount actually due both show getCny: 120.5
                            // becomes "￥120.5".
                            mSupplementOrderAllpriceValue.setText(String.format("￥%s", bean.getCny()));
                            mSupplementOrderTrueprice.setText(String.format("￥%s", bean.getCny()));
                            mSupplementOrderNum.setText("数量：" + bean.getProinfo().get(0).getCount());
                            mSupplementOrderNo.setText("订单号码：" + bean.getOrderno());
                            mSupplementOrderApply.setText("成交时间：" + Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", bean.getCreatetime()));
                            // Status 0 shows the pay button, and 1 or 4 show the refund area. Any
                            // other status hides that area unless there is a refund status other
                            // than 4.
                            switch (bean.getStatus()) {
                                case 0://待付款
                                    textMyOrderDetailPay.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                case 4:
                                    llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.GONE);
                                    if (bean.getRestutas() != null) {
                                        String restutas = bean.getRestutas().toString();
                                        // Keeps the text before the first dot, so a refund status
                                        // whose text is "4.0" gives "4" and hides the buttons,
                                        // while "2.0" gives 2 and shows cancel and view status.
                                        // Text that is not numeric makes Integer.valueOf throw.
                                        String result = restutas.split("\\.")[0]; // 按.分割

                                        /*
                                        退款状态为4时隐藏按钮，其余退款状态下显示“查看退款状态”
                                        和“取消”按钮
                                         */
                                        if (Integer.valueOf(result) == 4) {
                                            llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.GONE);
                                        } else {
                                            textMyOrderCancelOrder.setVisibility(View.VISIBLE);
                                            llayoutMyOrderDetailPlaceReimburseMain.setVisibility(View.VISIBLE);
                                            textMyOrderDetailPlaceReimburse.setText("查看退款状态");
                                        }

                                    }
                                    break;
                            }

                        }

                        // The content is shown once the views are drawable, even when bean is
                        // still null.
                        llayoutSupplement.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    // Hands the failed response from getData to the re-login helper, using the
                    // activity as context.
                    DynamicErollUtil.loginAgain(newResponse, mContext, SupplementActivity.this);
                    break;
            }
        }
    };
}
