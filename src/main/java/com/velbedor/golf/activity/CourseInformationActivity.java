/*
 * Shows one course with its selectable teaching groups and turns the chosen group, an optional
 * coupon and optional points into an order. init loads the course from the server. The reply fills
 * the screen through setData, which selects the first group and builds the proarray, and then
 * getDefaultDiacount fetches coupons and applies the largest usable one. Choosing a group,
 * toggling the points switch or returning from the coupon screen each rewrite the shared
 * totalprice, diacount, diabalance and propno and redisplay the remaining amount. Submit sends
 * those values to create an order, then opens online payment with the returned order number.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.adapter.TeachGroupAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CourseInformationBean;
import com.velbedor.golf.bean.DiscountProArrayBean;
import com.velbedor.golf.bean.MeInfoBean;
import com.velbedor.golf.bean.MyDiscountNewCouponBean;
import com.velbedor.golf.bean.OrderNumberBean;
import com.velbedor.golf.bean.OrderPayarrayBean;
import com.velbedor.golf.bean.OrderProarrayBean;
import com.velbedor.golf.bean.VipBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.velbedor.golf.view.switchbutton.SwitchView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives the points switch changes through toggleToOn and toggleToOff, and group row taps
 * through onItemClick.
 */
public class CourseInformationActivity extends BaseActivity implements SwitchView.OnStateChangedListener, AdapterView.OnItemClickListener {

    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.course_particulars_img)
    ImageView mCourseParticularsImg;
    @Bind(R.id.course_particulars_name)
    TextView mCourseParticularsName;
    @Bind(R.id.course_particulars_map)
    TextView mCourseParticularsMap;
    @Bind(R.id.course_particulars_clubtext)
    TextView mCourseParticularsClubtext;
    @Bind(R.id.course_particulars_teachingsitetext)
    TextView mCourseParticularsTeachingsitetext;
    @Bind(R.id.course_particulars_teachingtime)
    TextView mCourseParticularsTeachingtime;
    @Bind(R.id.course_particulars_explaintext)
    TextView mCourseParticularsExplaintext;
    @Bind(R.id.course_particulars_techlv)
    NoScrollListview mCourseParticularsTechlv;
    @Bind(R.id.tv_discount_coupon_price)
    TextView mTvDiscountCouponPrice;
    @Bind(R.id.tv_integral)
    TextView mTvIntegral;
    @Bind(R.id.chooses_button)
    SwitchView mChoosesButton;
    @Bind(R.id.course_particulars_moneyall)
    TextView mCourseParticularsMoneyall;
    @Bind(R.id.tv_discount_coupon_des)
    TextView mTvDiscountCouponDes;

    /**
     * The adapter and its backing list of teaching groups. setData refills mList in place, so the
     * adapter always holds this same list object.
     */
    TeachGroupAdpater mTeachGroupAdpater;
    ArrayList<CourseInformationBean.TeachGroupBean> mList;

    /**
     * Course code taken from the launching intent, 0 when the extra is absent. It is sent with
     * both the course request and the order.
     */
    private int procode;
    /**
     * Index into mList of the checked group. getMeInfo, getProarray, getPayarray's price and the
     * coupon proarray all follow the group at this index.
     */
    private int positionno = 0;
    /**
     * Price of the checked group for the user's vip grade, set by getMoneyCny. Coupon and points
     * are always checked against it.
     */
    double totalprice;
    public String TAG = CourseInformationActivity.class.getSimpleName();
    /**
     * Request code for the coupon screen; onActivityResult ignores results that carry any other
     * code.
     */
    private int COURSEINFORMATIONACTIVITYCODE = 4235;


    private BackToHomeReceiver receiver;
    CourseInformationBean mCourseInformationBean;
    /**
     * Point balance from the course reply, 0 when there is no account. toggleToOn converts it into
     * a deduction.
     */
    int balance;
    DBUtils dbUtils;
    /**
     * Merchant of the course, handed to the club screen when the club row is tapped.
     */
    int merchantno = 0;
    /**
     * diacount is the applied coupon amount and diabalance is the points deduction in currency.
     * Both are 0 when unused.
     */
    double diacount = 0;
    double diabalance = 0;
    /**
     * JSON list holding the selected group's proid with count 1, sent with coupon queries and to
     * the coupon screen.
     */
    String proArrayJson;
    /**
     * Number of the applied coupon, 0 for none. It is sent as couponno and passed to the coupon
     * screen as -1 when it is 0.
     */
    int propno = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_course_information;
    }

    @Override
    protected void init() {
        dbUtils = DBUtils.getInstance(mContext);
        mTextTitle.setText("课程信息");
        procode = getIntent().getIntExtra("procode", 0);
        // List, adapter and listeners are set up before initData, so that the reply has views to
        // fill. register pairs with the unregister in onDestroy.
        mList = new ArrayList<>();
        mTeachGroupAdpater = new TeachGroupAdpater(mContext, mList, R.layout.item_teachgroup);
        mCourseParticularsTechlv.setAdapter(mTeachGroupAdpater);
        mCourseParticularsTechlv.setOnItemClickListener(this);
        mChoosesButton.setOnStateChangedListener(this);

        initData();
        register();
    }

    private void initData() {
        // Can run again when the coupon screen returns result 9. Each run replaces the screen
        // contents and, through setData, moves the selection back to the first group.
        showHud(true);
        OkHttpUtils.get("https://api.golf.example/golf/my/teach/Teaching")// 请求方式和请求url
                .tag(mContext)                       // 请求的 tag, 主要用于取消对应的请求
                .cacheKey(TAG)                                                   // 设置当前请求的缓存key,建议每个不同功能的请求设置一个
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)                  // 缓存模式
                .params("accessToken", MyApplication.getInstance().Token)
                .params("procode", String.valueOf(procode))
                .execute(new AbsCallback<CourseInformationBean>() {
                    @Override
                    public CourseInformationBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        Logger.d("课程信息" + data);
                        // The parsed bean is also kept in mCourseInformationBean, which
                        // getMoneyCny and getMeInfo read later.
                        mCourseInformationBean = getGson().fromJson(data, CourseInformationBean.class);
                        return mCourseInformationBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CourseInformationBean courseInformationBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (courseInformationBean != null) {
                            // setData must run first. It sets totalprice and proArrayJson, which
                            // the coupon request sends and setDiacountData compares against.
                            setData(courseInformationBean);
                            getDefaultDiacount();
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        Utils.TackleErrorResponse(mContext,response,dbUtils,getGson());
                    }
                });
    }

    private void register() {
        // Registered once per init. onDestroy unregisters it, and unregisterReceiver throws if the
        // receiver was never registered.
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9 reloads the course, 10 closes this screen, and 110 applies the coupon carried in the
        // data extra. When that extra is absent, getSerializableExtra yields null, which clears
        // the coupon.
        if (requestCode == COURSEINFORMATIONACTIVITYCODE) {
            switch (resultCode) {
                case 9:
                    initData();
                    break;
                case 10:
                    finish();
                    break;
                case 110://优惠券
                    MyDiscountNewCouponBean.CuponsBean bean = (MyDiscountNewCouponBean.CuponsBean) data.getSerializableExtra("data");
                    setDiacountData(bean);
                    break;
            }
        }
    }

    private void getDefaultDiacount() {
        showHud(true);
        OkHttpUtils.post("https://api.golf.example/golf/my/coupons/getcouponsListIsok")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("category", "1605290016")
                .params("proarray", proArrayJson)
                .execute(new AbsCallback<MyDiscountNewCouponBean>() {
                    @Override
                    public MyDiscountNewCouponBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, MyDiscountNewCouponBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyDiscountNewCouponBean myDiscountNewCouponBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // A null reply leaves the coupon state as it is. A missing or empty list
                        // only shows the no-coupon message.
                        if (myDiscountNewCouponBean != null) {
                            ArrayList<MyDiscountNewCouponBean.CuponsBean> list = myDiscountNewCouponBean.getCupons();
                            if (list != null && list.size() > 0) {
                                // Keeps coupons whose usesign is 1 and orders them by discountCny
                                // from largest to smallest. Only the first is tried: for usable
                                // values 10, 30 and 20, the 30 coupon is applied. If
                                // setDiacountData refuses it, no smaller coupon is tried.
                                ArrayList<MyDiscountNewCouponBean.CuponsBean> deList = new ArrayList<>();
                                for (MyDiscountNewCouponBean.CuponsBean bean : list) {
                                    if (bean.getUsesign() == 1) {
                                        deList.add(bean);
                                    }
                                }
                                Collections.sort(deList, new Comparator<MyDiscountNewCouponBean.CuponsBean>() {
                                    @Override
                                    public int compare(MyDiscountNewCouponBean.CuponsBean o1, MyDiscountNewCouponBean.CuponsBean o2) {
                                        // Returns 1 when o1 is smaller, so larger discounts come
                                        // first. Coupons with equal amounts keep their order,
                                        // because Collections.sort is stable.
                                        return o1.getDiscountCny() < o2.getDiscountCny() ? 1 : (o1.getDiscountCny() > o2.getDiscountCny() ? -1 : 0);
                                    }
                                });
                                // If no coupon has usesign 1, the list is empty and the coupon
                                // line is left unchanged.
                                if (deList.size() > 0) {
                                    setDiacountData(deList.get(0));
                                }

                            } else {
                                mTvDiscountCouponDes.setText("没有优惠券可使用！");
                            }
                        }
                    }
                });
    }

    /**
     * Applies a coupon, or clears it on null. Coupon plus points must stay below the total: with
     * total 100 and points 80, a 20 coupon gives 100 >= 100 and is refused. On refusal, diacount
     * and the coupon number return to 0, a toast is shown, and the coupon and price texts are cleared
     * and recomputed to match.
     */
    private void setDiacountData(MyDiscountNewCouponBean.CuponsBean diacountBean) {
        if (diacountBean != null) {
            // The new values are stored before the check, so the check sees the new coupon
            // together with any points already applied.
            propno = diacountBean.getPropno();
            diacount = diacountBean.getDiscountCny();
            if (Utils.sum(diacount, diabalance) >= totalprice) {
                diacount = 0;
                propno = 0;
                ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
                mTvDiscountCouponPrice.setText("");
                mCourseParticularsMoneyall.setText(String.format("¥%s", Utils.formatDouble(Utils.sub(totalprice, diacount, diabalance))));
                return;
            }
            mTvDiscountCouponPrice.setText(String.format("-%s元", Utils.formatDouble(diacountBean.getDiscountCny())));
        } else {
            diacount = 0;
            propno = 0;
            mTvDiscountCouponPrice.setText("");
        }
        mCourseParticularsMoneyall.setText(String.format("¥%s", String.valueOf(Utils.sub(totalprice, diacount, diabalance))));
    }

    public void setData(CourseInformationBean bean) {

        // Without an account in the reply, the points balance falls back to 0, which later keeps
        // the points switch from opening.
        if (bean.getAccount() != null) {
            balance = bean.getAccount().getBalance();
        } else {
            balance = 0;
        }

        // Three cases set the adapter's pricing hints. Proid 1609224521 with experience above 0
        // sets vip, experience and grade. Any other proid with a grade above 0 keeps only the
        // grade. Everything else clears all three.
        VipBean vip = bean.getVip();
        if(vip.getProid()==1609224521&&vip.getExperience()>0){
            mTeachGroupAdpater.setVip(true);
            mTeachGroupAdpater.setExperience(vip.getExperience());
            mTeachGroupAdpater.setGrade(vip.getGrade());
        }else if(vip.getProid()!=1609224521&&vip.getGrade()>0){
            mTeachGroupAdpater.setVip(false);
            mTeachGroupAdpater.setExperience(0);
            mTeachGroupAdpater.setGrade(vip.getGrade());
        }else {
            mTeachGroupAdpater.setVip(false);
            mTeachGroupAdpater.setExperience(0);
            mTeachGroupAdpater.setGrade(0);
        }

        mTvIntegral.setText(String.format("共%s积分", String.valueOf(balance)));

        // Picasso shows the placeholder while loading and the same image if loading fails.
        Picasso.with(mContext).load(bean.getTeachinfo().getDescriptionurl()).placeholder(R.mipmap.jx_kc_img).error(R.mipmap.jx_kc_img).into(mCourseParticularsImg);
        mCourseParticularsName.setText(bean.getTeachinfo().getShowname());
        mCourseParticularsMap.setText(bean.getTeachinfo().getName());
        mCourseParticularsClubtext.setText(bean.getTeachinfo().getName());
        mCourseParticularsTeachingsitetext.setText(bean.getTeachinfo().getAddress());
        mCourseParticularsTeachingtime.setText(bean.getTeachinfo().getTeach());
        mCourseParticularsExplaintext.setText(bean.getTeachinfo().getProdesc());
        // Refilled in place, so the adapter's reference stays valid. setCheckBox below then
        // notifies the adapter.
        mList.clear();
        mList.addAll(bean.getTeachgroup());
        merchantno = bean.getTeachinfo().getMerchantno();
        // Always selects the first group, which also sets totalprice. This needs teachgroup to
        // hold at least one group, since index 0 is read.
        setCheckBox(0);

        // The proarray for the coupon queries is built from the selected group, with count 1, and
        // is rebuilt in setCheckBox whenever the group changes.
        ArrayList<DiscountProArrayBean> proarrayList = new ArrayList<>();
        DiscountProArrayBean discountProArrayBean = new DiscountProArrayBean(String.valueOf(mList.get(positionno).getProid()), 1);
        proarrayList.add(discountProArrayBean);
        proArrayJson = getGson().toJson(proarrayList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is used directly as the index into mList.
        setCheckBox(position);
    }

    @OnClick({R.id.text_title, R.id.rlayout_discount_coupon, R.id.rllayout_base_back, R.id.course_particulars_club_layout, R.id.course_particulars_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.course_particulars_submit:
                creatOrder();
                break;
            case R.id.course_particulars_club_layout:
                startActivity(new Intent(mContext, ClubInformationActivity.class).putExtra("merchantno", merchantno));
                break;
            case R.id.rlayout_discount_coupon:
                Intent discountIn = new Intent(mContext, MyDiscountCouponActivity.class);
                discountIn.putExtra("type", 2);
                // A missing coupon is sent as -1 rather than 0.
                discountIn.putExtra("propno", propno == 0 ? -1 : propno);
                discountIn.putExtra("category", "1605290016");
                discountIn.putExtra("proarray", proArrayJson);
                // The chosen coupon comes back through onActivityResult under this request code.
                startActivityForResult(discountIn, COURSEINFORMATIONACTIVITYCODE);
                break;
        }
    }

    /**
     * 创建订单
     */
    private void creatOrder() {
        HttpParams params = new HttpParams();
        params.put("accessToken", MyApplication.getInstance().Token);
        // The three JSON parameters describe the group at positionno together with the coupon and
        // points applied at the moment of submit.
        params.put("proarray", getProarray());
        params.put("payarray", getPayarray());
        params.put("meinfo", getMeInfo());
        params.put("tradeaction", "FSHOP");
        params.put("category", "1605290016");
        params.put("userno", Contants.USERNO + "");
        // Coupon and points parameters are added only when a coupon or points are applied.
        if (propno != 0) {
            params.put("couponno", String.valueOf(propno));
        }
        if (diabalance != 0) {
            params.put("parentno", String.valueOf(diabalance));
        }

        showHud(true);
        OkHttpUtils.post("https://api.golf.example/golf/my/order/create")
                .params(params)
                .execute(new AbsCallback<OrderNumberBean>() {
                    @Override
                    public OrderNumberBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, OrderNumberBean.class);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, OrderNumberBean orderNumberBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // Proceeds only when code is 0 and a billno is present. Other responses
                        // leave the user on this screen with a failure message.
                        if (orderNumberBean != null && orderNumberBean.getCode() == 0 && !TextUtils.isEmpty(orderNumberBean.getBillno())) {
                            // The order number is stored in the static Contants.orderNum as well
                            // as passed to the payment screen.
                            Contants.orderNum = orderNumberBean.getOrderno();
                            Intent intent = new Intent(mContext, OnlinePaymentsActivity.class);
                            intent.putExtra("who", "myteach");
                            intent.putExtra("beanname", "课程订单");
                            // The payment screen receives the same remainder of total, coupon and
                            // points that this screen displays.
                            intent.putExtra("price", String.valueOf(Utils.sub(totalprice, diacount, diabalance)));
                            intent.putExtra("orderno", orderNumberBean.getOrderno());
                            CourseInformationActivity.this.startActivity(intent);
                        } else {
                            ToastUtil.showToast(mContext, "订单创建失败", false);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        ToastUtil.showToast(mContext, "订单创建失败,请检查网络设置", false);
                    }
                });
    }


    @Override
    public void toggleToOn(View view) {//积分使用
        // Points can be used only from a balance of 20000. The deduction is balance / 10000 in
        // integer division, times 100, so 25000 points give 2 * 100 = 200.0. The deduction is kept
        // only when it is below totalprice and, together with any coupon, still below it.
        // Otherwise diabalance returns to 0 with a toast.
        if (balance >= 20000) {
            diabalance = (balance / 10000) * 100d;
            if (totalprice > diabalance) {
                if (Utils.sum(diacount, diabalance) >= totalprice) {
                    diabalance = 0d;
                    ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
                } else {
                    mCourseParticularsMoneyall.setText(String.format("¥%s", Utils.formatDouble(Utils.sub(totalprice, diacount, diabalance))));
                    mChoosesButton.setOpened(true);
                }
            } else {
                diabalance = 0d;
                ToastUtil.showToast(mContext, getString(R.string.tp_ip), false);
            }
        } else {
            ToastUtil.showToast(mContext, getString(R.string.lack_of_integral), false);
            // Below the threshold, the switch is forced back off.
            mChoosesButton.setOpened(false);
        }
    }

    @Override
    public void toggleToOff(View view) {
        // Turning points off clears only diabalance; any applied coupon stays.
        diabalance = 0d;
        mCourseParticularsMoneyall.setText(String.format("¥%s", Utils.formatDouble(Utils.sub(totalprice, diacount, diabalance))));
        mChoosesButton.setOpened(false);
    }

    /**
     * 参与人信息
     */
    private String getMeInfo() {
        MeInfoBean meInfoBean = new MeInfoBean();
        // Target and userno both take the selected group's userno. merchantno comes from the
        // fetched course, so this needs a completed course load.
        meInfoBean.setProid(mList.get(positionno).getProid());
        meInfoBean.setProcode(procode);
        meInfoBean.setTarget(mList.get(positionno).getUserno());
        meInfoBean.setMerchantno(mCourseInformationBean.getTeachinfo().getMerchantno());
        meInfoBean.setUserno(mList.get(positionno).getUserno());
        return getGson().toJson(meInfoBean);
    }

    /**
     * 商品信息
     */
    private String getProarray() {
        List<OrderProarrayBean> proarrayList = new ArrayList<OrderProarrayBean>();
        // Builds a single entry for the selected group, with count 1 and the group's avatar as the
        // image.
        OrderProarrayBean orderProarrayBean = new OrderProarrayBean();
        orderProarrayBean.setProid(mList.get(positionno).getProid());
        orderProarrayBean.setCount(1);
        orderProarrayBean.setImgurl(mList.get(positionno).getAvatar());
        proarrayList.add(orderProarrayBean);
        return getGson().toJson(proarrayList);
    }

    /**
     * 支付金额
     */
    private String getPayarray() {
        List<OrderPayarrayBean> payarrayList = new ArrayList<OrderPayarrayBean>();
        // The first entry always carries the remaining amount as a CNY bankpay. A second YVC
        // balance entry is added only when points are used: for diabalance 200, its amount is
        // 20000.0.
        OrderPayarrayBean orderPayarrayBean = new OrderPayarrayBean();
        orderPayarrayBean.setAmount(String.valueOf(Utils.sub(totalprice, diacount, diabalance)));
        orderPayarrayBean.setCurrency("CNY");
        orderPayarrayBean.setPayment("bankpay");
        payarrayList.add(orderPayarrayBean);
        if (diabalance != 0) {
            OrderPayarrayBean orderPayarrayBean1 = new OrderPayarrayBean();
            orderPayarrayBean1.setAmount(String.valueOf(diabalance * 100d));//积分使用是以分为单位
            orderPayarrayBean1.setCurrency("YVC");
            orderPayarrayBean1.setPayment("balance");
            payarrayList.add(orderPayarrayBean1);
        }
        return getGson().toJson(payarrayList);
    }


    public void getMoneyCny(int position) {
        // The vip grade of the fetched course picks the price field. Grades 1, 2 and 3 use cny1,
        // cny2 and cny3, and any other grade uses the plain cny. setCheckBox passes a position
        // equal to positionno.
        int gradeint = mCourseInformationBean.getVip().getGrade();
        if (gradeint == 1) {
            totalprice = mList.get(position).getCny1();
        } else if (gradeint == 2) {
            totalprice = mList.get(position).getCny2();
        } else if (gradeint == 3) {
            totalprice = mList.get(position).getCny3();
        } else {
            totalprice = mList.get(position).getCny();
        }
    }


    /**
     * Keeps exactly one group checked, then recomputes the price. If the coupon and points no longer
     * stay below the new total, the coupon is dropped, and then the points if still needed.
     */
    public void setCheckBox(int position) {
        positionno = position;
        // Rebuilt for the new group, so a later coupon query or coupon screen matches the
        // selection.
        ArrayList<DiscountProArrayBean> groupProarrayList = new ArrayList<>();
        groupProarrayList.add(new DiscountProArrayBean(String.valueOf(mList.get(positionno).getProid()), 1));
        proArrayJson = getGson().toJson(groupProarrayList);
        // Every row is written, so any earlier check is cleared.
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(i).setIschecked(true);
            } else {
                mList.get(i).setIschecked(false);
            }
        }
        mTeachGroupAdpater.notifyDataSetChanged();
        getMoneyCny(position);
        if (Utils.sum(diacount, diabalance) >= totalprice) {
            ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
            // Clearing the coupon zeroes diacount and propno, so the recheck sees only the points.
            // toggleToOff then zeroes diabalance and turns the switch off.
            setDiacountData(null);
            if (Utils.sum(diacount, diabalance) >= totalprice) {
                toggleToOff(mChoosesButton);
            }
        }
        mCourseParticularsMoneyall.setText(String.format("¥%s", Utils.formatDouble(Utils.sub(totalprice, diacount, diabalance))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the click listeners through the view binder for this class.
        ButterKnife.bind(this);
    }
}
