/*
 * Runs the confirm-order screen for a travel product, from the chosen traveller counts to order
 * creation. init reads the product and the per-category counts and prices from the intent extras,
 * computes the total, fills in contact fields and asks the server for coupons. The best usable
 * coupon and an optional e-coin deduction each lower the amount due. Submit validates the contact
 * data, tourists and agreement, then posts the order and opens payment. Results from the coupon,
 * tourist and login screens come back through onActivityResult, which re-applies a coupon,
 * refreshes tourists or retries a request.
 */
package com.velbedor.golf.activity.travel;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.common.WebViewActivity;
import com.velbedor.golf.adapter.TravelTouristAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.DiscountProArrayBean;
import com.velbedor.golf.bean.MyDiscountNewCouponBean;
import com.velbedor.golf.bean.OrderBean;
import com.velbedor.golf.bean.OrderNumberBean;
import com.velbedor.golf.bean.OrderPayarrayBean;
import com.velbedor.golf.bean.TravelDateOrderBean;
import com.velbedor.golf.bean.TravelGoodBean;
import com.velbedor.golf.bean.TravelMeinfo;
import com.velbedor.golf.bean.TravelProarrayBean;
import com.velbedor.golf.bean.TravelTouristBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.EditTextMoveEndUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.velbedor.golf.view.switchbutton.SwitchView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 确认订单界面
 */
public class TravelOrderActivity extends BaseActivity implements SwitchView.OnStateChangedListener {
    /**
     * The bound fields stay non-private so the generated ViewBinder can assign them, and they are
     * null after its unbind.
     */
    @Bind(R.id.text_title)
    TextView textTitle;//标题
    @Bind(R.id.title)
    TextView title;//商品名
    @Bind(R.id.date)
    TextView textViewDate;//时间
    @Bind(R.id.people)
    TextView people;//人数
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_email)
    EditText edtEmail;
    @Bind(R.id.list_view)
    NoScrollListview listView;
    @Bind(R.id.chooses_button)
    SwitchView integralChoosesButton;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.tv_tp)
    TextView totalPrice;//总价
    @Bind(R.id.tv_travel_coupon_state)
    TextView tvDiscountCouponState;
    @Bind(R.id.tv_discount_coupon_price)
    TextView tvDiscountCouponPrice;//优惠券
    @Bind(R.id.tv_integral)
    TextView tvIntegral;//我的vip积分
    @Bind(R.id.tv_integral_price)
    TextView tvIntegralPrice;//积分金额

    /**
     * Set once in init as the sum of each count times its unit price; the deductions below change
     * only bp.
     */
    private double tp;//订单总金额
    /**
     * Recomputed from tp, dp and ip through Utils each time a coupon is applied or the e-coin
     * switch changes; it is shown as the total and sent as the bankpay amount.
     */
    private double bp;//待支付金额
    private double dp;//优惠券抵扣金额
    private double ip;//e币抵扣金额


    private BackToHomeReceiver receiver;
    /**
     * Read from the product's score data in init; toggleToOn only checks it against the e-coin
     * thresholds and never changes it.
     */
    private int balance;//当前e币个数
    /**
     * E-coins to spend, sent as the balance payment entry; 0 while the switch is off, otherwise a
     * whole multiple of 10000.
     */
    private int integral;
    private int multiple;
    private TravelGoodBean travelGoodBean;
    private String date;
    /**
     * Each category keeps a count and a product id. A zero count leaves that category out of the
     * people label and the product list, but it is still sent in meinfo.
     */
    private int adultAmount;
    private int adultProid;
    private int adultSingleAmount;
    private int adultSingleProid;
    private int adultDoubleAmount;
    private int adultDoubleProid;
    private int nonPlayingAmount;
    private int nonPlayingProid;
    private int childAmount;
    private int childProid;
    /**
     * diacountBean is the coupon currently chosen; appliedBean is the last one updateDiscountPrice
     * accepted, and a rejected choice is rolled back to it.
     */
    private MyDiscountNewCouponBean.CuponsBean diacountBean;//优惠券
    private MyDiscountNewCouponBean.CuponsBean appliedBean;
    /**
     * Kept after submit so that result code 999 can resend the same order without rebuilding it.
     */
    private OrderBean orderBean;

    private TravelTouristAdapter travelTouristAdapter;


    @Override
    protected void onDestroy() {
        // Pairs with register in init; if init never ran, receiver is still null here.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_travel_confirm_order;
    }

    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        // The action comes from a string resource, so any sender has to broadcast that same
        // resource value for this receiver to fire.
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @Override
    protected void init() {
        textTitle.setText(R.string.travel_order);
        setText();
        register();
        // Both extras are required: a missing "order" extra fails at the next line, and a missing
        // "data" extra fails when init later reads the product name.
        travelGoodBean = (TravelGoodBean) getIntent().getSerializableExtra("data");
        TravelDateOrderBean travelDateOrderBean = (TravelDateOrderBean) getIntent().getSerializableExtra("order");
        date = travelDateOrderBean.getDate();
        adultAmount = travelDateOrderBean.getAdultAmount();
        double adultCost = travelDateOrderBean.getAdultCost();
        adultProid = travelDateOrderBean.getAdultProid();
        adultSingleAmount = travelDateOrderBean.getAdultSingleAmount();
        double adultSingleCost = travelDateOrderBean.getAdultSingleCost();
        adultSingleProid = travelDateOrderBean.getAdultSingleProid();
        adultDoubleAmount = travelDateOrderBean.getAdultDoubleAmount();
        double adultDoubleCost = travelDateOrderBean.getAdultDoubleCost();
        adultDoubleProid = travelDateOrderBean.getAdultDoubleProid();
        nonPlayingAmount = travelDateOrderBean.getNonPlayingAmount();
        double nonPlayingCost = travelDateOrderBean.getNonPlayingCost();
        nonPlayingProid = travelDateOrderBean.getNonPlayingProid();
        childAmount = travelDateOrderBean.getChildAmount();
        double childCost = travelDateOrderBean.getChildCost();
        childProid = travelDateOrderBean.getChildProid();

        // For example, 2 adults and 1 child gives "2成人 1儿童  ", since the last two categories
        // append two spaces.
        String tripNum = "";
        if (adultAmount != 0) {
            tripNum += adultAmount + "成人" + " ";
        }
        if (adultSingleAmount != 0) {
            tripNum += adultSingleAmount + "单人间" + " ";
        }
        if (adultDoubleAmount != 0) {
            tripNum += adultDoubleAmount + "双人间" + " ";
        }
        if (nonPlayingAmount != 0) {
            tripNum += nonPlayingAmount + "非球员" + "  ";
        }
        if (childAmount != 0) {
            tripNum += childAmount + "儿童" + "  ";
        }
        // Example: 2 adults at 1000 plus 1 child at 500 gives tp = 2500. Nothing is deducted yet,
        // so bp starts equal to it.
        tp = adultAmount * adultCost + adultSingleAmount * adultSingleCost + adultDoubleAmount * adultDoubleCost + nonPlayingAmount * nonPlayingCost + childAmount * childCost;

        bp = tp;//待支付
        ip = 0;//e币抵扣
        dp = 0;//优惠券抵扣
        //回填用户信息
        if (!TextUtils.equals("null", Contants.TRUENAME) && !TextUtils.isEmpty(Contants.TRUENAME)) {
            edtName.setText(Contants.TRUENAME);
            EditTextMoveEndUtil.moveto(edtName);
        }
        if (!TextUtils.equals("null", Contants.PHONE) && !TextUtils.isEmpty(Contants.PHONE)) {
            // The first two characters of the stored phone are dropped before display; a stored
            // value shorter than two characters would throw here.
            edtPhone.setText(Contants.PHONE.substring(2));
        }
        if (!TextUtils.equals("null", Contants.USER_EMAIL) && !TextUtils.isEmpty(Contants.USER_EMAIL)) {
            edtEmail.setText(Contants.USER_EMAIL);
        }
        totalPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(tp)));
        // Takes the name from the first listdata entry only, and getProarray uses the same entry's
        // image for every line.
        String showName = travelGoodBean.getShowData().getListdata().get(0).getShowname();
        balance = travelGoodBean.getShowData().getScore().getBalance();
        title.setText(showName);
        textViewDate.setText(date);
        people.setText(String.format(getResources().getString(R.string.common_string), tripNum));
        tvIntegral.setText(String.format(getString(R.string.have_integral), balance));
        tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), "0"));
        // The tourist list is sized by the adult, room and non-player counts, so children are not
        // counted here; the item click passes the same sum.
        initListView(adultAmount + adultSingleAmount + adultDoubleAmount + nonPlayingAmount);
        integralChoosesButton.setOnStateChangedListener(this);
        // Called last because the coupon response calls updateDiscountPrice, which reads tp and ip
        // set above.
        getDiscountCoupon();
    }


    private void setText() {
        // The span offsets below are character positions in this exact text, so any change to the
        // wording has to change them too.
        SpannableString ss = new SpannableString("我确认游客全部满足条件,且已阅读相关合同条款");
        // Range [18,22) is the last four characters, 合同条款; tapping them opens the contract page,
        // drawn underlined in orange.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent in = new Intent(mContext, WebViewActivity.class);
                in.putExtra("who", "travel_contract");
                startActivity(in);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#ff6c00"));
                ds.setUnderlineText(true);
            }
        }, 18, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Range [0,18) covers the rest of the sentence, and tapping it flips the agreement
        // checkbox, so the whole line acts as the checkbox label.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (cbAgreement.isChecked()) {
                    cbAgreement.setChecked(false);
                } else {
                    cbAgreement.setChecked(true);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(ss);
        // ClickableSpan receives taps only when the TextView has LinkMovementMethod; without it
        // both spans would do nothing.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initListView(int allNum) {
        travelTouristAdapter = new TravelTouristAdapter(mContext);
        listView.setAdapter(travelTouristAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<TravelTouristBean.DataBean> data = travelTouristAdapter.getData();
                Intent in = new Intent(mContext, TravelTouristActivity.class);
                in.putExtra("allNum", adultAmount + adultDoubleAmount + adultSingleAmount + nonPlayingAmount);
                in.putExtra("data", (Serializable) data);
                // The tourist screen's reply is not matched by this 100 but by result code 200 in
                // onActivityResult.
                startActivityForResult(in, 100);
            }
        });
        travelTouristAdapter.setData(allNum, 1);
    }

    @OnClick({R.id.rllayout_base_back, R.id.rlayout_discount_coupon, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.rlayout_discount_coupon: {//优惠券
                Intent discountIn = new Intent(mContext, MyDiscountCouponActivity.class);
                discountIn.putExtra("type", 2);
                discountIn.putExtra("category", "1605290017");
                // The current coupon's propno is passed so the picker can show which one is
                // selected; when no coupon is chosen an empty string is sent.
                discountIn.putExtra("propno", diacountBean == null ? "" : diacountBean.getPropno());
                discountIn.putExtra("proarray", getDiscountProArray());
                // The chosen coupon comes back under result code 110 and goes through the same
                // check in updateDiscountPrice as the auto-picked one.
                startActivityForResult(discountIn, 103);
            }
            break;
            case R.id.bt_submit://提交
                String name = edtName.getText().toString().trim();//联系人
                String phone = edtPhone.getText().toString().trim();//手机号
                String mail = edtEmail.getText().toString().trim();//邮箱
                boolean checked = cbAgreement.isChecked();
                List<TravelTouristBean.DataBean> data = travelTouristAdapter.getData();
                // The checks run in order (name, phone, email present, email format, at least one
                // tourist, agreement ticked), and only the first failure is shown before
                // returning.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(mContext, getString(R.string.not_null_name), false);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, getString(R.string.not_null_number), false);
                    return;
                }
                if (TextUtils.isEmpty(mail)) {
                    ToastUtil.showToast(mContext, getString(R.string.not_null_email), false);
                    return;
                }
                boolean email = Utils.isEmail(mail);
                if (!email) {
                    ToastUtil.showToast(mContext, getString(R.string.not_email), false);
                    return;
                }
                if (data == null || data.size() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.add_tourist), false);
                    return;
                }
                if (!checked) {
                    ToastUtil.showToast(mContext, getString(R.string.confirmation), false);
                    return;
                }

                //更新邮箱地址
                toUpdateEmail(mail);

                // integral is 0 unless the e-coin switch is on. For example, integral 20000 with
                // bp 2300 gives a bankpay entry of "2300" plus a balance entry of "20000".
                String travelPayarray = getPayarray(integral + "", Utils.formatDouble(bp));
                orderBean = new OrderBean();
                orderBean.setProarray(getProarray());
                orderBean.setMeinfo(getMeinfo(data));
                orderBean.setTradeaction("FSHOP");
                orderBean.setCategory("1605290017");
                orderBean.setPayarray(travelPayarray);
                travelToNet(orderBean);
                break;
        }
    }

    /**
     * Only the adult product id and count are sent for coupon matching; the other categories are
     * left out of this array.
     */
    private String getDiscountProArray() {
        ArrayList<DiscountProArrayBean> proarrayList = new ArrayList<>();
        proarrayList.add(new DiscountProArrayBean(String.valueOf(adultProid), adultAmount));
        return getGson().toJson(proarrayList);
    }

    /**
     * Adds one entry per category with a non-zero count, in the fixed order adult, single, double,
     * non-player, child, each with the same product image.
     */
    private String getProarray() {
        List<TravelProarrayBean> travelProarrayBeen = new ArrayList<>();
        if (adultAmount != 0) {
            TravelProarrayBean travelProarrayBean = new TravelProarrayBean();
            travelProarrayBean.setCount(adultAmount);
            travelProarrayBean.setProid(adultProid);
            travelProarrayBean.setImgurl(travelGoodBean.getShowData().getListdata().get(0).getImg());
            travelProarrayBeen.add(travelProarrayBean);
        }
        if (adultSingleAmount != 0) {
            TravelProarrayBean travelProarrayBean = new TravelProarrayBean();
            travelProarrayBean.setCount(adultSingleAmount);
            travelProarrayBean.setProid(adultSingleProid);
            travelProarrayBean.setImgurl(travelGoodBean.getShowData().getListdata().get(0).getImg());
            travelProarrayBeen.add(travelProarrayBean);
        }
        if (adultDoubleAmount != 0) {
            TravelProarrayBean travelProarrayBean = new TravelProarrayBean();
            travelProarrayBean.setCount(adultDoubleAmount);
            travelProarrayBean.setProid(adultDoubleProid);
            travelProarrayBean.setImgurl(travelGoodBean.getShowData().getListdata().get(0).getImg());
            travelProarrayBeen.add(travelProarrayBean);
        }
        if (nonPlayingAmount != 0) {
            TravelProarrayBean travelProarrayBean = new TravelProarrayBean();
            travelProarrayBean.setCount(nonPlayingAmount);
            travelProarrayBean.setProid(nonPlayingProid);
            travelProarrayBean.setImgurl(travelGoodBean.getShowData().getListdata().get(0).getImg());
            travelProarrayBeen.add(travelProarrayBean);
        }
        if (childAmount != 0) {
            TravelProarrayBean travelProarrayBean = new TravelProarrayBean();
            travelProarrayBean.setCount(childAmount);
            travelProarrayBean.setProid(childProid);
            travelProarrayBean.setImgurl(travelGoodBean.getShowData().getListdata().get(0).getImg());
            travelProarrayBeen.add(travelProarrayBean);
        }
        return getGson().toJson(travelProarrayBeen);
    }

    /**
     * The bankpay entry is always present. The balance entry is added only when the integral
     * string is not exactly "0", which matches integral being reset to 0 whenever the switch is
     * off.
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
     * Each selected tourist's number becomes an Integer in the list, and all five category counts
     * plus the date go alongside it.
     */
    private String getMeinfo(List<TravelTouristBean.DataBean> data) {
        List<Integer> aduList = new ArrayList<>();
        for (TravelTouristBean.DataBean bean : data) {
            aduList.add(Integer.valueOf(bean.getTouristno()));
        }
        TravelMeinfo travelMeinfo = new TravelMeinfo();
        travelMeinfo.setaCount(adultAmount);
        travelMeinfo.setbCount(adultSingleAmount);
        travelMeinfo.setcCount(adultDoubleAmount);
        travelMeinfo.setdCount(nonPlayingAmount);
        travelMeinfo.seteCount(childAmount);
        travelMeinfo.setDate(date);
        travelMeinfo.setAdultList(aduList);
        return getGson().toJson(travelMeinfo);
    }

    //获取后台是否有优惠券
    private void getDiscountCoupon() {
        // The progress display is shown here and hidden in both callbacks, so every path through
        // the request ends by hiding it.
        showHud(true);
        OkHttpUtils.post("https://api.app.example/golf/my/coupons/getcouponsListIsok")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("category", "1605290017")
                .params("proarray", getDiscountProArray())
                .execute(new AbsCallback<MyDiscountNewCouponBean>() {


                    @Override
                    public MyDiscountNewCouponBean parseNetworkResponse(Response response) throws Exception {
                        MyDiscountNewCouponBean bean = null;
                        // Any status other than 200 yields null, and onResponse then leaves the
                        // coupon UI untouched.
                        if (response.code() == 200) {
                            String json = response.body().string();
                            bean = getGson().fromJson(json, MyDiscountNewCouponBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        if (!call.isCanceled()) {
                            // Utils.restartLogin gets 777, the same number onActivityResult treats
                            // as a request to fetch coupons again.
                            Utils.restartLogin(response, mContext, 777);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyDiscountNewCouponBean myDiscountNewCouponBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // The view field is null after the ViewBinder's unbind, so this check
                        // skips UI work in that case.
                        if (myDiscountNewCouponBean != null & tvDiscountCouponState != null) {
                            if (myDiscountNewCouponBean.getCupons() == null || myDiscountNewCouponBean.getCupons().size() == 0) {
                                tvDiscountCouponState.setText(R.string.no_cupnos);
                                tvDiscountCouponState.setTextColor(ContextCompat.getColor(mContext, R.color.color_909090));
                            } else if (myDiscountNewCouponBean.getCupons().size() == 0) {//优惠券没有优惠券可用，但是有不可使用的优惠券
                                tvDiscountCouponState.setText("当前无优惠券可用!");
                                tvDiscountCouponState.setTextColor(ContextCompat.getColor(mContext, R.color.color_909090));
                            } else {//有优惠券可以使用
                                //筛选可用的优惠券，按抵扣金额降序排序
                                ArrayList<MyDiscountNewCouponBean.CuponsBean> cuponsBeanArrayList = myDiscountNewCouponBean.getCupons();
                                List<MyDiscountNewCouponBean.CuponsBean> defaultList = new ArrayList<>();
                                // Only coupons whose usesign is 1 can be picked automatically;
                                // when none qualify, the user is only told that coupons exist.
                                for (int i = 0; i < cuponsBeanArrayList.size(); i++) {
                                    MyDiscountNewCouponBean.CuponsBean cuponsBean = cuponsBeanArrayList.get(i);
                                    int usesign = cuponsBean.getUsesign();
                                    if (usesign == 1) {
                                        defaultList.add(cuponsBean);
                                    }
                                }
                                if (defaultList.size() == 0) {
                                    tvDiscountCouponState.setText("有优惠券可用!");
                                    tvDiscountCouponState.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6c00));
                                } else {
                                    // Sorts in descending order of discount, so index 0 has the
                                    // largest. For example, discounts 10, 50 and 30 sort to 50,
                                    // 30, 10, and 50 is picked.
                                    Collections.sort(defaultList, new Comparator<MyDiscountNewCouponBean.CuponsBean>() {
                                        @Override
                                        public int compare(MyDiscountNewCouponBean.CuponsBean o1, MyDiscountNewCouponBean.CuponsBean o2) {
                                            return o1.getDiscountCny() < o2.getDiscountCny() ? 1 : (o1.getDiscountCny() > o2.getDiscountCny() ? -1 : 0);
                                        }
                                    });
                                    MyDiscountNewCouponBean.CuponsBean cuponsBean = defaultList.get(0);
                                    tvDiscountCouponState.setVisibility(View.GONE);
                                    // Auto-selection goes through updateDiscountPrice, so a coupon
                                    // larger than tp minus ip is rejected here just as a manual
                                    // pick would be.
                                    diacountBean = cuponsBean;
                                    updateDiscountPrice();
                                }
                            }
                        }
                    }
                });
    }

    //更新email
    private void toUpdateEmail(String mail) {
        showHud(true);
        OkHttpUtils.post("https://api.app.example/golf/my/")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("userno", "" + Contants.USERNO)
                .params("email", mail)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {

                    }
                });
    }

    private void travelToNet(OrderBean data) {
        HttpParams params = new HttpParams();
        params.put("accessToken", MyApplication.getInstance().Token);
        params.put("proarray", data.getProarray());
        params.put("payarray", data.getPayarray());
        // diacountBean holds the last accepted coupon because updateDiscountPrice rolls it back on
        // rejection, so a rejected coupon is never sent.
        if (diacountBean != null) {
            params.put("couponno", diacountBean.getPropno() + "");
        }
        params.put("meinfo", data.getMeinfo());
        params.put("tradeaction", data.getTradeaction());
        params.put("category", data.getCategory());
        showHud(true);
        OkHttpUtils.post("https://api.app.example/golf/my/order/create")
                .params(params)
                .execute(new AbsCallback<OrderNumberBean>() {

                    @Override
                    public OrderNumberBean parseNetworkResponse(Response response) throws Exception {
                        OrderNumberBean orderNumberBean = null;
                        // As with the coupon call, a status other than 200 yields null, and
                        // onResponse then does nothing beyond hiding the progress display.
                        if (response.code() == 200) {
                            String json = response.body().string();
                            orderNumberBean = getGson().fromJson(json, OrderNumberBean.class);
                        }
                        return orderNumberBean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        if (!call.isCanceled()) {
                            ToastUtil.showToast(mContext, getString(R.string.order_failure), false);
                            // Passes 999, the result code that onActivityResult uses to resend
                            // orderBean.
                            Utils.restartLogin(response, mContext, 999);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, OrderNumberBean orderNumberBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (orderNumberBean != null) {
                            Intent in = new Intent(mContext, OnlinePaymentActivity.class);
                            in.putExtra("who", "travel");
                            in.putExtra("data", orderNumberBean);
                            // The amount due goes to the payment screen as a formatted string,
                            // including any coupon and e-coin deductions.
                            in.putExtra("bp", Utils.formatDouble(bp));
                            startActivity(in);
                        }
                    }


                });

    }

    /**
     * 关闭事件
     */
    @Override
    public void toggleToOff(View view) {
        // Turning the switch off clears the e-coin deduction and the e-coins to spend. bp is then
        // recomputed with only the coupon still applied.
        ip = 0;
        bp = Utils.sub(tp, ip, dp);
        integral = 0;
        totalPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(bp)));
        tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
        integralChoosesButton.setOpened(false);
    }

    /**
     * 打开事件
     */
    @Override
    public void toggleToOn(View view) {
        // This needs at least 20000 e-coins and spends whole blocks of 10000, each worth 100 off,
        // all in integer arithmetic. Example: balance 25000 gives multiple 2, ip 200 and integral
        // 20000.
        int balance_percentage = 10000;
        if (balance >= balance_percentage * 2) {
            multiple = balance / balance_percentage;
            // tp must exceed the e-coin discount. On failure it returns without calling setOpened,
            // so the switch state is left as the view set it.
            if (tp > multiple * balance_percentage / 100) {
                // Even when tp covers the e-coins alone, the e-coins plus the coupon must not
                // exceed tp. Example: tp 500, ip 200 and dp 400 gives 600 > 500, which is
                // rejected.
                if (Utils.sum(multiple * balance_percentage / 100, dp) > tp) {
                    ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
                    return;
                }
                ip = multiple * balance_percentage / 100;
                integral = multiple * balance_percentage;
                bp = Utils.sub(tp, ip, dp);
                totalPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(bp)));
                tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
                integralChoosesButton.setOpened(true);
            } else {
                ToastUtil.showToast(mContext, getString(R.string.tp_ip), false);
                return;
            }
        } else {
            // With fewer than 20000 e-coins, the switch is forced back off.
            ToastUtil.showToast(mContext, getString(R.string.lack_of_integral), false);
            integralChoosesButton.setOpened(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode rather than requestCode, so each result is recognised by the
        // code the other screen or login flow returns. Cases 110 and 200 require data to be
        // non-null.
        switch (resultCode) {
            case 110://刷新优惠券状态:成功
                // A returned coupon that is null resets dp to 0 in updateDiscountPrice, which
                // removes the coupon deduction.
                diacountBean = (MyDiscountNewCouponBean.CuponsBean) data.getSerializableExtra("data");
                updateDiscountPrice();
                break;
            case 200://从游客界面返回
                ArrayList<TravelTouristBean.DataBean> checkedData = (ArrayList<TravelTouristBean.DataBean>) data.getSerializableExtra("data");
                // Replaces the tourist list with the selection returned from the tourist screen,
                // and submit then reads it from the adapter.
                travelTouristAdapter.setData(checkedData, 2);
                break;
            case 777://刷新本地数据
                // The coupon request is made again, which can auto-pick a coupon again, replacing
                // the current choice.
                getDiscountCoupon();
                break;
            case 888://返回首页
                finish();
                break;
            case 999://重新执行下单操作
                // Resends the order built at the last submit, including its payarray as it was
                // then, even if deductions changed since.
                travelToNet(orderBean);
                break;
        }
    }

    /**
     * Applies diacountBean to dp. It is rejected when ip plus the coupon's discount exceeds tp,
     * leaving dp, the shown price and the coupon sent with the order as they were. A null coupon resets dp to 0.
     */
    private void updateDiscountPrice() {
        if (diacountBean != null) {
            if (Utils.sum(ip, diacountBean.getDiscountCny()) > tp) {
                ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
                // The rejected coupon is dropped by restoring the previously accepted one, which
                // may itself be null.
                diacountBean = appliedBean;
                return;
            }
            tvDiscountCouponPrice.setText(String.format(getString(R.string.discount), Utils.formatDouble(diacountBean.getDiscountCny())));
            dp = diacountBean.getDiscountCny();
        } else {
            dp = 0;
            tvDiscountCouponPrice.setText("");
        }
        // Storing the accepted coupon here is what makes the rollback above possible; bp is then
        // recomputed with the new dp and the current ip.
        appliedBean = diacountBean;
        bp = Utils.sub(tp, dp, ip);
        totalPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(bp)));
    }
}
