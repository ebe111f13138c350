/*
 * Shows an order confirmation for one product variant and quantity, lets the user set a delivery
 * address and apply points and a coupon, then creates the order and opens online payment. init
 * reads the product, the chosen variant, the quantity and the unit price from the launching
 * Intent, computes the total tp, and starts two requests, one for usable coupons and one for the
 * user's addresses. Their results come back as Messages to MyHandler, which fills the address
 * views and picks a starting coupon. The points switch sets ip and the coupon sets dp, and every
 * change recomputes the payable amount bp from tp, ip and dp. Pay only acts once the address
 * request has been handled and an address is set; it then builds the product and payment JSON and
 * posts the order.
 */
package com.velbedor.golf.activity.shop;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.adapter.OrderConfirmationAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.DiscountProArrayBean;
import com.velbedor.golf.bean.GoodBean;
import com.velbedor.golf.bean.MyAddressBean;
import com.velbedor.golf.bean.MyDiscountNewCouponBean;
import com.velbedor.golf.bean.OrderBean;
import com.velbedor.golf.bean.OrderConfirmationItemBean;
import com.velbedor.golf.bean.OrderNumberBean;
import com.velbedor.golf.bean.OrderPayarrayBean;
import com.velbedor.golf.bean.ProarrayBean;
import com.velbedor.golf.bean.ShopOrderBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.broadcast.ShopAddressChoiceReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.ShopAddressChoiceListener;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.listview.MyExpandableListView;
import com.velbedor.golf.view.switchbutton.SwitchView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 商城订单页面
 */
public class ShopOrderActivity extends BaseActivity implements SwitchView.OnStateChangedListener, ShopAddressChoiceListener {

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.expandable_listiew)
    MyExpandableListView expandableListiew;
    @Bind(R.id.text_nums)
    TextView textNums;
    @Bind(R.id.text_total_price)
    TextView textTotalPrice;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_province)
    TextView tvProvince;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    /**
     * The points switch; the activity receives its changes through toggleToOn and toggleToOff.
     */
    @Bind(R.id.chooses_button)
    SwitchView choosesButton;
    @Bind(R.id.rlayout_have_address)
    RelativeLayout rlayoutHaveAddress;
    @Bind(R.id.tv_no_address)
    TextView tvNoAddress;
    @Bind(R.id.tv_shop_coupon_state)
    TextView tvDiscountCouponState;
    @Bind(R.id.tv_discount_coupon_price)
    TextView tvDiscountCouponPrice;
    @Bind(R.id.bt_pay)
    Button btPay;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.tv_integral_price)
    TextView tvIntegralPrice;

    /**
     * Address the order ships to. It is set from the flagged default in the address list or from a
     * picked address, and updateAddress clears it. Pay stops while it is null, and getOrder reads
     * its addressno.
     */
    private MyAddressBean.DataBean defatultBean;
    /**
     * Becomes true once MyHandler has handled an address response. Until then a tap on pay does
     * nothing and shows no message.
     */
    private boolean isSuccessful = false;
    /**
     * Amount left for bank payment. It starts equal to tp, is recomputed from tp, ip and dp on
     * each change, and is sent both in the payarray and to the payment screen.
     */
    private double bp;

    /**
     * Points spent on this order: a whole multiple of 10000 set by toggleToOn, or 0. getPayarray
     * adds a points entry only when this is not 0.
     */
    private int integral;
    /**
     * Money value of the applied points; dp below holds the money value of the applied coupon.
     */
    private double ip;
    private double dp;
    /**
     * diacountBean is the coupon shown and sent with the order. appliedBean is the last coupon
     * that updateDiscountPirce accepted, which is restored when a newer one is rejected.
     */
    private MyDiscountNewCouponBean.CuponsBean diacountBean;
    private MyDiscountNewCouponBean.CuponsBean appliedBean;

    private BackToHomeReceiver receiver;
    private ShopAddressChoiceReceiver shopAddressChoiceReceiver;

    /**
     * Created along with the activity on the main thread, so the network results posted to it are
     * handled on that thread.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Static and holding the activity only through a WeakReference, so queued messages do not keep
     * a finished activity alive. The reference is checked on every message.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ShopOrderActivity> reference;

        public MyHandler(ShopOrderActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopOrderActivity activity = reference.get();
            if (activity != null) {
                switch (msg.what) {
                    // Message 100 comes from getAddress and carries a MyAddressBean under the key
                    // "address".
                    case 100:
                        MyAddressBean bean = (MyAddressBean) msg.getData().getSerializable("address");
                        if (bean != null & activity.tvNoAddress != null & activity.rlayoutHaveAddress != null) {
                            // Set even when the list is empty, so a later tap on pay reaches the
                            // null-address prompt instead of being ignored.
                            activity.isSuccessful = true;
                            // With no saved addresses, the prompt is shown and updateAddress
                            // clears any previous address.
                            if (bean.getData().size() == 0) {
                                activity.tvNoAddress.setVisibility(View.VISIBLE);
                                activity.rlayoutHaveAddress.setVisibility(View.GONE);
                                ToastUtil.showToast(activity, activity.getString(R.string.please_choice_address), false);
                                activity.updateAddress();
                                return;
                            }
                            // Only the first entry with isdefault 1 is shown. If no entry is
                            // flagged, defatultBean and the views stay as they were, and the user
                            // must pick an address.
                            for (int index = 0; index < bean.getData().size(); index++) {
                                if (bean.getData().get(index).getIsdefault() == 1) {
                                    activity.tvNoAddress.setVisibility(View.GONE);
                                    activity.rlayoutHaveAddress.setVisibility(View.VISIBLE);
                                    MyAddressBean.DataBean dataBean = bean.getData().get(index);
                                    activity.defatultBean = dataBean;
                                    activity.tvName.setText(dataBean.getContact());
                                    // The mobile number is shown without its first two characters;
                                    // getChoiceAddress does the same.
                                    activity.tvPhone.setText(dataBean.getMobile().substring(2));
                                    activity.tvProvince.setText(String.format(activity.getString(R.string.shop_province_city_address), dataBean.getProvince(), dataBean.getCity(), dataBean.getCounty()));
                                    activity.tvAddress.setText(dataBean.getAddrinfo());
                                    break;
                                }
                            }
                        }
                        break;
                    // Message 200 comes from getDiscountCoupon and carries the coupon list under
                    // the key "coupon".
                    case 200:
                        MyDiscountNewCouponBean myDiscountNewCouponBean = (MyDiscountNewCouponBean) msg.getData().getSerializable("coupon");
                        if (myDiscountNewCouponBean != null & activity.tvDiscountCouponState != null) {
                            // A null list and an empty list both give the same grey text, and no
                            // coupon is applied.
                            if (myDiscountNewCouponBean.getCupons() == null) {
                                activity.tvDiscountCouponState.setText("当前无优惠券可用!");
                                activity.tvDiscountCouponState.setTextColor(ContextCompat.getColor(activity, R.color.color_909090));
                            } else if (myDiscountNewCouponBean.getCupons().size() == 0) {
                                activity.tvDiscountCouponState.setText("当前无优惠券可用!");
                                activity.tvDiscountCouponState.setTextColor(ContextCompat.getColor(activity, R.color.color_909090));
                            } else {
                                ArrayList<MyDiscountNewCouponBean.CuponsBean> cuponsBeanArrayList = myDiscountNewCouponBean.getCupons();
                                List<MyDiscountNewCouponBean.CuponsBean> defaultList = new ArrayList<>();
                                for (int i = 0; i < cuponsBeanArrayList.size(); i++) {
                                    MyDiscountNewCouponBean.CuponsBean cuponsBean = cuponsBeanArrayList.get(i);
                                    // Only coupons with usesign 1 can be picked automatically. If
                                    // there are none, the orange text says coupons exist, but none
                                    // is applied.
                                    if (cuponsBean.getUsesign() == 1) {
                                        defaultList.add(cuponsBean);
                                    }
                                }
                                if (defaultList.size() == 0) {
                                    activity.tvDiscountCouponState.setText("有优惠券可用!");
                                    activity.tvDiscountCouponState.setTextColor(ContextCompat.getColor(activity, R.color.color_ff6c00));
                                } else {
                                    // Sorts by discountCny in descending order, so index 0 is the
                                    // biggest discount; discounts 5, 20 and 10 sort to 20, 10, 5.
                                    Collections.sort(defaultList, new Comparator<MyDiscountNewCouponBean.CuponsBean>() {
                                        @Override
                                        public int compare(MyDiscountNewCouponBean.CuponsBean o1, MyDiscountNewCouponBean.CuponsBean o2) {
                                            if (o1.getDiscountCny() < o2.getDiscountCny())
                                                return 1;
                                            if (o1.getDiscountCny() > o2.getDiscountCny())
                                                return -1;
                                            return 0;
                                        }
                                    });
                                    MyDiscountNewCouponBean.CuponsBean cuponsBean = defaultList.get(0);
                                    // The state label is hidden because tvDiscountCouponPrice
                                    // shows the discount instead. updateDiscountPirce can still
                                    // reject this coupon if ip plus its discount exceeds tp.
                                    activity.tvDiscountCouponState.setVisibility(View.GONE);
                                    activity.diacountBean = cuponsBean;
                                    activity.updateDiscountPirce();
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Product and chosen variant, read from the Intent extras "data" and "pro" in init.
     */
    private GoodBean goodBean;
    private GoodBean.ProListBean proListBean;

    /**
     * amount is the quantity. multiple is the number of whole 10000-point blocks applied. balance
     * is the user's points, read from the product's account data.
     */
    private int amount;
    private int multiple; //每10000积分抵扣100元
    private int balance;

    /**
     * Pending messages are removed so the handler cannot touch views after destruction. Both
     * receivers registered in init are unregistered here, so this relies on init having completed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(shopAddressChoiceReceiver);
        unregisterReceiver(receiver);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_order;
    }

    /**
     * The order of steps matters: bp, ip and dp are set before getDiscountCoupon starts, because
     * its result may call updateDiscountPirce, which uses them.
     */
    @Override
    protected void init() {
        textTitle.setText(R.string.confirm_order);
        shopAddressChoiceReceiver = new ShopAddressChoiceReceiver(this);
        IntentFilter in = new IntentFilter();
        in.addAction("choiceAddress");
        registerReceiver(shopAddressChoiceReceiver, in);
        // goodBean and proListBean are dereferenced right after this, so the screen needs both
        // extras; "amount" and "up" default to 0.
        goodBean = (GoodBean) getIntent().getSerializableExtra("data");
        proListBean = (GoodBean.ProListBean) getIntent().getSerializableExtra("pro");
        amount = getIntent().getIntExtra("amount", 0);
        double up = getIntent().getDoubleExtra("up", 0);

        textNums.setText(String.format(getString(R.string.total_num), amount));
        choosesButton.setOnStateChangedListener(this);

        balance = goodBean.getShowData().getAccount().getBalance();
        List<GoodBean.PropertyListBean> propertyList = goodBean.getPropertyList();
        List<Integer> property = proListBean.getProperty();
        String norms = "";
        // For each property group, each child whose propertyno matches one of the variant's
        // property ids appends pname, a dash, the child's name and two spaces. A variant with
        // Color Red and Size L gives "Color-Red  Size-L  ".
        for (int i = 0; i < propertyList.size(); i++) {
            GoodBean.PropertyListBean propertyListBean = propertyList.get(i);
            for (int j = 0; j < propertyListBean.getChildren().size(); j++) {
                GoodBean.PropertyListBean.ChildrenBean childrenBean = propertyListBean.getChildren().get(j);
                for (int k = 0; k < property.size(); k++) {
                    if (childrenBean.getPropertyno() == property.get(k)) {
                        norms = norms + propertyListBean.getPname() + "-" + childrenBean.getName() + "  ";
                    }
                }
            }
        }
        tvIntegral.setText(String.format(getString(R.string.have_integral), balance));
        tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), "0"));
        String freight;
        // Free postage (free == 1) means tp = amount * up. Otherwise postage is added: amount 2,
        // up 150.0 and postage 10 give tp 310.0, with a freight label built from "10.0".
        if (goodBean.getShowData().getPostage().getFree() == 1) {
            tp = amount * up;
            postage = 0;
            freight = getString(R.string.free_shopping);
        } else {
            postage = goodBean.getShowData().getPostage().getPostage();
            tp = amount * up + postage;
            freight = postage + "元";
        }
        textTotalPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(tp)));
        // Starts with no points and no coupon, so bp equals tp.
        bp = tp;
        ip = 0.0;
        dp = 0.0;

        List<OrderConfirmationItemBean> items = new ArrayList<>();
        List<ShopOrderBean> datas = new ArrayList<>();
        // One list group holding one item: image url, name, spec text, unit price and quantity.
        // The group's subtotal is amount * up without postage, which appears separately as
        // freight.
        items.add(new OrderConfirmationItemBean(goodBean.getShowData().getDescriptionurl(), goodBean.getShowData().getShowname(),
                norms, String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(up)), amount + ""));
        datas.add(new ShopOrderBean(items, goodBean.getShowData().getMerchant() == null ? getString(R.string.no_merchant) : goodBean.getShowData().getMerchant().getName(), freight,
                        String.format(getString(R.string.common_string),Utils.formatDouble(amount * up ))));
        // Each of the two requests shows the progress HUD and hides it when it completes or fails.
        register();
        initListView(datas);
        getDiscountCoupon();
        getAddress();
    }

    /**
     * tp is fixed once init has run; points and coupon are always taken against it.
     */
    private double postage;
    private double tp;

    /**
     * Needs at least 20000 points and uses only whole blocks of 10000, each worth 100. A balance
     * of 25000 gives multiple 2, ip 200 and integral 20000. This applies only if tp is above 200
     * and 200 + dp does not exceed tp. The switch is set open only when the points are applied.
     */
    @Override
    public void toggleToOn(View view) {
        int balance_percentage = 10000;
        if (balance >= 20000) { //抵扣最低需要20000积分
            multiple = balance / balance_percentage;
            // tp must be strictly greater than the points value, so tp 200 with 200 worth of
            // points is refused.
            if (tp > multiple * 100) {
                if (Utils.sum(multiple * 100, dp) > tp) {
                    ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
                } else {
                    ip = multiple * 100;
                    integral = multiple * balance_percentage;
                    bp = Utils.sub(tp, ip, dp);
                    textTotalPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(bp)));
                    tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
                    choosesButton.setOpened(true);
                }
            } else {
                ToastUtil.showToast(mContext, getString(R.string.tp_ip), false);
            }
        } else {
            ToastUtil.showToast(mContext, getString(R.string.lack_of_integral), false);
            choosesButton.setOpened(false);
        }
    }

    /**
     * Removes only the points part; any applied coupon stays in dp and in bp.
     */
    @Override
    public void toggleToOff(View view) {
        ip = 0;
        bp = Utils.sub(tp, ip, dp);
        integral = 0;
        textTotalPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(bp)));
        tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
        choosesButton.setOpened(false);
    }

    /**
     * Registers a BackToHomeReceiver for the action named by R.string.backToHome; onDestroy
     * unregisters it.
     */
    private void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        receiver = new BackToHomeReceiver();
        registerReceiver(receiver, filter);
    }

    /**
     * Called through ShopAddressChoiceReceiver, registered in init for the action "choiceAddress".
     * It replaces the current address but does not set isSuccessful, and it uses the
     * province_city_address format rather than the shop_ variant the handler uses.
     */
    @Override
    public void getChoiceAddress(MyAddressBean.DataBean bean) {
        tvNoAddress.setVisibility(View.GONE);
        rlayoutHaveAddress.setVisibility(View.VISIBLE);
        defatultBean = bean;
        tvName.setText(bean.getContact());
        tvPhone.setText(bean.getMobile().substring(2));
        tvProvince.setText(String.format(getString(R.string.province_city_address), bean.getProvince(), bean.getCity(), bean.getCounty()));
        tvAddress.setText(bean.getAddrinfo());
    }

    /**
     * Clears the address so that pay stops at the null-address prompt.
     */
    private void updateAddress() {
        defatultBean = null;
        tvName.setText("");
        tvPhone.setText("");
        tvProvince.setText("");
        tvAddress.setText("");
    }

    /**
     * A non-200 reply goes to Utils.showErr and parses to null, so onResponse posts no message and
     * isSuccessful stays false.
     */
    private void getAddress() {
        showHud(true);
        OkHttpUtils.get("https://api.teeshop.example/golf/my/address")
                .params("userno", String.valueOf(Contants.USERNO))
                .params("accessToken", MyApplication.getInstance().Token)
                .execute(new AbsCallback<MyAddressBean>() {

                    @Override
                    public MyAddressBean parseNetworkResponse(Response response) throws Exception {
                        if (response.code() == 200) {
                            String json = response.body().string();
                            return getGson().fromJson(json, MyAddressBean.class);
                        } else {
                            Utils.showErr(mContext, response, DBUtils.getInstance(mContext), getGson());
                            return null;
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        // Canceled calls skip restartLogin. The 999 passed here matches the result
                        // code that onActivityResult answers by calling getAddress again.
                        if (!call.isCanceled()) {
                            Utils.restartLogin(response, mContext, 999);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyAddressBean bean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (bean != null) {
                            Message msg = new Message();
                            msg.what = 100;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("address", bean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    /**
     * Sends the product category and the same proarray JSON the coupon picker gets. On a non-200
     * reply or an error, no message is sent and the coupon label keeps its layout text.
     */
    private void getDiscountCoupon() {
        showHud(true);
        OkHttpUtils.post("https://api.teeshop.example/golf/my/coupons/getcouponsListIsok")
                .params("accessToken", MyApplication.getInstance().Token)  //用户accessToken
                .params("category", goodBean.getShowData().getCategory() + "") //最小品类
                .params("proarray", getDiscountProArray()) //总的商品提交状态
                .execute(new AbsCallback<MyDiscountNewCouponBean>() {

                    @Override
                    public MyDiscountNewCouponBean parseNetworkResponse(Response response) throws Exception {
                        if (response.code() == 200) {
                            String json = response.body().string();
                            return getGson().fromJson(json, MyDiscountNewCouponBean.class);
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyDiscountNewCouponBean myDiscountNewCouponBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (myDiscountNewCouponBean != null) {
                            Message msg = new Message();
                            msg.what = 200;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("coupon", myDiscountNewCouponBean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    /**
     * Expands every group. The group click listener returns true to consume the click, so groups
     * cannot be collapsed. A child click toasts its position and returns false.
     */
    private void initListView(List<ShopOrderBean> data) {
        OrderConfirmationAdapter mAdapter = new OrderConfirmationAdapter(this, data);
        expandableListiew.setAdapter(mAdapter);
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            if (!expandableListiew.isGroupExpanded(i)) expandableListiew.expandGroup(i);
        }
        expandableListiew.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        expandableListiew.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ToastUtil.showToast(mContext, "" + childPosition, false);
                return false;
            }
        });
    }

    /**
     * Builds a one-element JSON array holding the variant's proid, count = amount and the product
     * image url.
     */
    private String getProArrayJson() {
        List<ProarrayBean> proarrayBeanList = new ArrayList<>();
        ProarrayBean proarrayBean = new ProarrayBean();
        proarrayBean.setProid(proListBean.getProid());
        proarrayBean.setCount(amount);
        proarrayBean.setImgurl(goodBean.getShowData().getDescriptionurl());
        proarrayBeanList.add(proarrayBean);
        return getGson().toJson(proarrayBeanList);
    }

    /**
     * The first entry is always a bank payment of bp in CNY. A second entry, a balance payment of
     * the integral text in YVC, is added only when integral is not "0"; with integral 20000 the
     * array has two entries.
     */
    private String getPayarray(String integral, String bp) {
        List<OrderPayarrayBean> payarrayList = new ArrayList<>();
        OrderPayarrayBean orderPayarrayBean = new OrderPayarrayBean();
        orderPayarrayBean.setAmount(bp);
        orderPayarrayBean.setCurrency("CNY");
        orderPayarrayBean.setPayment("bankpay");
        payarrayList.add(orderPayarrayBean);

        if (!TextUtils.equals(integral, "0")) {
            OrderPayarrayBean orderPayarrayBean1 = new OrderPayarrayBean();
            orderPayarrayBean1.setAmount(integral);
            orderPayarrayBean1.setCurrency("YVC");
            orderPayarrayBean1.setPayment("balance");
            payarrayList.add(orderPayarrayBean1);

        }


        return getGson().toJson(payarrayList);
    }

    /**
     * Requires a non-null defatultBean, which onClick checks before calling. couponno is sent only
     * when a coupon is selected.
     */
    private void getOrder(OrderBean data, String postage) {
        HttpParams params = new HttpParams();
        params.put("accessToken", MyApplication.getInstance().Token);
        params.put("proarray", data.getProarray());
        params.put("payarray", data.getPayarray());
        params.put("meinfo", data.getMeinfo());
        params.put("postage", postage);
        params.put("tradeaction", data.getTradeaction());
        params.put("category", data.getCategory());
        params.put("addressno", defatultBean.getAddressno() + "");
        if (diacountBean != null) {
            params.put("couponno", diacountBean.getPropno() + "");
        }
        showHud(true);
        OkHttpUtils.post("https://api.teeshop.example/golf/my/order/create")
                .params(params)
                .execute(new AbsCallback<OrderNumberBean>() {

                    @Override
                    public OrderNumberBean parseNetworkResponse(Response response) throws Exception {
                        if (response.code() == 200) {
                            String json = response.body().string();
                            return getGson().fromJson(json, OrderNumberBean.class);
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        // Re-enables pay, which onClick disabled, so the user can try again. The
                        // null check covers views already unbound.
                        if (btPay != null) {
                            btPay.setEnabled(true);
                        }
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, OrderNumberBean orderNumberBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // On success it opens OnlinePaymentActivity with "who" set to "shop", the
                        // returned order bean and bp formatted as text.
                        if (orderNumberBean != null) {
                            Intent in = new Intent(mContext, OnlinePaymentActivity.class);
                            in.putExtra("who", "shop");
                            in.putExtra("data", orderNumberBean);
                            in.putExtra("bp", Utils.formatDouble(bp));
                            startActivity(in);
                        }
                    }
                });
    }

    /**
     * A coupon whose discount plus ip exceeds tp is rejected. The method then returns early,
     * leaving dp, bp, the shown total and the coupon sent with the order unchanged. A null coupon
     * clears the discount.
     */
    private void updateDiscountPirce() {
        if (diacountBean != null) {
            if (Utils.sum(ip, diacountBean.getDiscountCny()) > tp) {
                ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
                diacountBean = appliedBean;
                return;
            } else {
                dp = diacountBean.getDiscountCny();
                tvDiscountCouponPrice.setText(String.format(getString(R.string.discount), Utils.formatDouble(diacountBean.getDiscountCny())));
            }
        } else {
            dp = 0;
            tvDiscountCouponPrice.setText("");
        }
        appliedBean = diacountBean;
        bp = Utils.sub(tp, ip, dp);

        textTotalPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(bp)));
    }

    @OnClick({R.id.rllayout_base_back, R.id.rlayout_address, R.id.rlayout_discount_coupon, R.id.bt_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.rlayout_address:
                StartActivityUtil.startToActivity(mContext, MyAddressActivity.class);
                break;
            case R.id.rlayout_discount_coupon:
                // The picker gets type 2, the current coupon's propno or an empty string, the
                // category and the same proarray JSON used for the coupon request. Its choice
                // comes back in onActivityResult under result code 110.
                final Intent discountIn = new Intent(mContext, MyDiscountCouponActivity.class);
                discountIn.putExtra("type", 2);
                discountIn.putExtra("propno", diacountBean == null ? "" : (Serializable) diacountBean.getPropno());
                discountIn.putExtra("category", goodBean.getShowData().getCategory() + "");
                discountIn.putExtra("proarray", getDiscountProArray());
                startActivityForResult(discountIn, 103);
                break;
            case R.id.bt_pay:
                // Ignored until the address response has been handled.
                if (isSuccessful) {
                    if (defatultBean == null) {
                        ToastUtil.showToast(mContext, getString(R.string.please_choice_address), true);
                        return;
                    }
                    // Disabled before the request so a second tap cannot create a second order;
                    // only onError enables it again.
                    btPay.setEnabled(false);
                    OrderBean orderBean = new OrderBean();
                    String proArrayJson = getProArrayJson();
                    // Points go as plain integer text and bp as formatted text. meinfo is a fixed
                    // JSON object and tradeaction is "FSHOP".
                    String shopPayarray = getPayarray(integral + "", Utils.formatDouble(bp));
                    orderBean.setProarray(proArrayJson);
                    orderBean.setMeinfo("{\"\":\"\"}");
                    orderBean.setCategory(goodBean.getShowData().getCategory() + "");
                    orderBean.setTradeaction("FSHOP");
                    orderBean.setPayarray(shopPayarray);
                    getOrder(orderBean, postage + "");
                }
                break;
        }
    }

    /**
     * 提交优惠券时候的商品状态
     */
    private String getDiscountProArray() {
        // Holds the variant's proid as a string with the quantity. Both the coupon request and the
        // coupon picker use this JSON.
        List<DiscountProArrayBean> discountProArrayList = new ArrayList<>();
        discountProArrayList.add(new DiscountProArrayBean(proListBean.getProid() + "", amount));
        return getGson().toJson(discountProArrayList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode. Code 110 takes the picked coupon from the
        // "data" extra and reapplies prices, 999 reloads addresses, and 888 closes this screen.
        switch (resultCode) {
            case 110:
                diacountBean = (MyDiscountNewCouponBean.CuponsBean) data.getSerializableExtra("data");
                updateDiscountPirce();
                break;
            case 999:
                getAddress();
                break;
            case 888:
                finish();
                break;
        }
    }

}
