/*
 * Shows one coaching course's details and turns them into an order. init reads the course keys
 * from the launching intent's extras and requests the details. When they arrive, setData fills the
 * views and fixes totalprice from the user's grade, and only after that is the usable coupon with
 * the largest discount fetched and applied. The fields diacount (coupon) and diabalance (points
 * deduction) are shared by the coupon logic, the points switch and order creation, and the payable
 * amount is computed by Utils.sub from totalprice and those two fields. Submitting posts the order
 * and opens the payment screen, and a broadcast receiver registered in init is removed in
 * onDestroy.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CourseParticularsBean;
import com.velbedor.golf.bean.DiscountProArrayBean;
import com.velbedor.golf.bean.MeInfoBean;
import com.velbedor.golf.bean.MyDiscountNewCouponBean;
import com.velbedor.golf.bean.OrderNumberBean;
import com.velbedor.golf.bean.OrderPayarrayBean;
import com.velbedor.golf.bean.OrderProarrayBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.switchbutton.SwitchView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implementing SwitchView.OnStateChangedListener routes the points switch to toggleToOn and
 * toggleToOff here.
 */
public class CourseParticularsActivity extends BaseActivity implements SwitchView.OnStateChangedListener {
    /**
     * The view fields are filled by ButterKnife.bind in onCreate and cleared by the binder's
     * unbind; they are package-private because the binder assigns them directly.
     */
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.course_particulars_img)
    CircleImageView mCourseParticularsImg;
    @Bind(R.id.course_particulars_name)
    TextView mCourseParticularsName;
    @Bind(R.id.course_particulars_type)
    TextView mCourseParticularsType;
    @Bind(R.id.course_particulars_money)
    TextView mCourseParticularsMoney;
    @Bind(R.id.course_particulars_primecost)
    TextView mCourseParticularsPrimecost;
    @Bind(R.id.course_particulars_clubtext)
    TextView mCourseParticularsClubtext;
    @Bind(R.id.course_particulars_teachingsitetext)
    TextView mCourseParticularsTeachingsitetext;
    @Bind(R.id.course_particulars_teachingtime)
    TextView mCourseParticularsTeachingtime;
    @Bind(R.id.course_particulars_explaintext)
    TextView mCourseParticularsExplaintext;
    @Bind(R.id.course_particulars_moneyall)
    TextView mCourseParticularsMoneyall;
    @Bind(R.id.tv_discount_coupon_price)
    TextView mTvDiscountCouponPrice;
    @Bind(R.id.tv_integral)
    TextView mTvIntegral;
    /**
     * Besides user taps, code in toggleToOn and toggleToOff also sets the switch's opened state.
     */
    @Bind(R.id.chooses_button)
    SwitchView mChoosesButton;
    @Bind(R.id.tv_discount_coupon_des)
    TextView mTvDiscountCouponDes;
    /**
     * Extras from the launching intent. The int keys procode, proid, target and merchantno feed
     * the details request, the coupon queries and the order payloads, and a missing key reads as
     * 0.
     */
    Bundle bundle;
    DBUtils dbUtils;
    /*课程详情*/
    CourseParticularsBean mCourseParticularsBean;
    /*总价*/
    double totalprice;
    /** 请求优惠券的类型码 */
    private int COURSEPARTICULARSACTIVITYCODE = 3336;
    /*网络请求的tag*/
    public String TAG = "CourseParticularsActivity";
    /*优惠券价格*/
    double diacount = 0;
    /*积分*/
    int balance;
    /*之前抵掉的积分*/
    double diabalance = 0;
    /*优惠券的id*/
    int propno = 0;
    /*优惠券请求数据所需要的参数*/
    String proArrayJson;
    /*返回首页的广播*/
    private BackToHomeReceiver receiver;
    /**
     * 注销广播接收者
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver that register added during init.
        unregisterReceiver(receiver);
    }

    @Override
    protected void init() {
        dbUtils = DBUtils.getInstance(mContext);
        mTextTitle.setText("课程详情");
        bundle = getIntent().getExtras();
        ArrayList<DiscountProArrayBean> proarrayList = new ArrayList<>();
        // The coupon queries describe the purchase as a one-element list holding proid as a string
        // paired with 1. That JSON is reused for the default-coupon request and handed to the
        // coupon picker.
        proarrayList.add(new DiscountProArrayBean(String.valueOf(bundle.getInt("proid")),1));
        proArrayJson = getGson().toJson(proarrayList);
        mChoosesButton.setOnStateChangedListener(this);
        // Details are requested first; the default coupon is chosen only after they arrive.
        initData();
        register();
    }

    /**
     * 注册广播接收者
     */
    private void register(){
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        // The receiver reacts only to broadcasts whose action is the backToHome string resource.
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }


    /**
     * 拿到网络数据
     */
    private void initData() {
        // The loading indicator is hidden again in both onResponse and onError.
        showHud(true);
        // With REQUEST_FAILED_READ_CACHE the network is tried first, and the response cached under
        // TAG is used only when that request fails.
        OkHttpUtils.get("https://api.teetime.example/golf/my/teach/teachCourse")
                .tag(mContext)
                .cacheKey(TAG)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("procode", String.valueOf(bundle.getInt("procode")))
                .params("proid", String.valueOf(bundle.getInt("proid")))
                .params("target", String.valueOf(bundle.getInt("target")))
                .params("merchantno", String.valueOf(bundle.getInt("merchantno")))
                .execute(new AbsCallback<CourseParticularsBean>() {
                    @Override
                    public CourseParticularsBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        // The parsed bean is also stored in the field; onResponse tests the field
                        // rather than its parameter, and setData and the order builders read it
                        // later.
                        mCourseParticularsBean = getGson().fromJson(data, CourseParticularsBean.class);
                        return mCourseParticularsBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CourseParticularsBean courseParticularsBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (mCourseParticularsBean != null) {
                            // setData must run before getDefaultDiacount: it sets totalprice
                            // through getMoneyCny, and setDiacountData checks the coupon against
                            // that total.
                            setData();
                            //判断是否有应用默认优惠券
                            getDefaultDiacount();
                        } else {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        // Failed responses go to the shared error handler together with the
                        // database helper and Gson.
                        Utils.TackleErrorResponse(mContext, response, dbUtils, getGson());
                    }
                });
    }

    /**
     * 获取默认优惠券
    */
    private void getDefaultDiacount() {
        showHud(true);
        // The same category value is sent when the coupon picker is opened and when the order is
        // created.
        PostRequest postRequest = OkHttpUtils.post("https://api.teetime.example/golf/my/coupons/getcouponsListIsok")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("category", "1605290016")
                .params("proarray", proArrayJson);
        postRequest.execute(new AbsCallback<MyDiscountNewCouponBean>() {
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
                if (myDiscountNewCouponBean != null) {
                    ArrayList<MyDiscountNewCouponBean.CuponsBean> list = myDiscountNewCouponBean.getCupons();
                    // An empty or absent coupon list shows the no-coupon text. When coupons exist
                    // but none is usable, the label and amounts stay as setData left them.
                    if (list!=null&&list.size()>0){
                        //判断是否是可用的，然后进行排序
                        ArrayList<MyDiscountNewCouponBean.CuponsBean> deList = new ArrayList<>();
                        for (MyDiscountNewCouponBean.CuponsBean bean : list) {
                            // Only coupons with usesign 1 are candidates.
                            if (bean.getUsesign()==1){
                                deList.add(bean);
                            }
                        }
                        //数字降排序
                        Collections.sort(deList, new Comparator<MyDiscountNewCouponBean.CuponsBean>() {
                            @Override
                            public int compare(MyDiscountNewCouponBean.CuponsBean o1, MyDiscountNewCouponBean.CuponsBean o2) {
                                // Sorts by discount in descending order, so discounts 20, 100 and
                                // 50 become 100, 50, 20 and the first entry is the largest. Ties
                                // compare as 0, and the stable sort keeps them in list order.
                                return  o1.getDiscountCny()<o2.getDiscountCny() ? 1: (o1.getDiscountCny()>o2.getDiscountCny()? -1:0);
                            }
                        });
                        if (deList.size()>0){
                            // The chosen coupon goes through the same path as one the user picks,
                            // so it is still rejected if it would cover the whole price.
                            setDiacountData(deList.get(0));
                        }
                    }else {
                        mTvDiscountCouponDes.setText("没有优惠券可使用！");
                    }

                }
            }
        });

    }
     //优惠券返回时的界面刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the coupon picker started in onClick are handled, and result codes
        // other than 110, 9 and 10 are ignored.
        if (requestCode==COURSEPARTICULARSACTIVITYCODE){
            switch (resultCode){
                case 110:
                    // Code 110 carries the chosen coupon as a serializable extra under "data"; a
                    // null coupon clears the discount in setDiacountData.
                    MyDiscountNewCouponBean.CuponsBean bean= (MyDiscountNewCouponBean.CuponsBean) data.getSerializableExtra("data");
                    setDiacountData(bean);
                    break;
                case 9:
                    // Code 9 reloads the course details, which also repeats the default coupon
                    // selection.
                    initData();
                    break;
                case 10:
                    // Code 10 closes this screen as well.
                    finish();
                    break;
            }
        }
    }

    /**
     * 设置优惠券数据
     * @param diacountBean
     */
    private void setDiacountData(final MyDiscountNewCouponBean.CuponsBean diacountBean){
        getGson().toJson(diacountBean);
        if (diacountBean!=null){
            // The coupon's id and discount are stored before the check below, which may reset
            // both.
            propno=diacountBean.getPropno();
            diacount=diacountBean.getDiscountCny();
            // A coupon is rejected when it, together with any points deduction, would reach or
            // exceed the full price. In that case diacount and propno go back to 0 and the payable amount
            // is redrawn without a coupon.
            if (Utils.sum(diacount,diabalance)>=totalprice){
                diacount=0;
                propno=0;
                ToastUtil.showToast(mContext,getString(R.string.tp_ip_dp),false);
                mTvDiscountCouponPrice.setText("");
                mCourseParticularsMoneyall.setText(String.format("¥%s",String.valueOf(Utils.sub(totalprice,diacount,diabalance))));
                return ;
            }
            // The discount label is filled only for an accepted coupon.
            mTvDiscountCouponPrice.setText(String.format("-%s元", Utils.formatDouble(diacountBean.getDiscountCny())));
        }else {
            //没有就补0
            diacount=0;
            propno=0;
            mTvDiscountCouponPrice.setText("");
        }
        // The payable label is redrawn from totalprice with the current coupon and points values.
        mCourseParticularsMoneyall.setText(String.format("¥%s",String.valueOf(Utils.sub(totalprice,diacount,diabalance))));
    }
    //点击事件
    @OnClick({R.id.rllayout_base_back, R.id.course_particulars_submit,R.id.rlayout_discount_coupon, R.id.course_particulars_img, R.id.course_particulars_club_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.rllayout_base_back:
                finish();
                break;
            //提交订单
            case R.id.course_particulars_submit:
                creatOrder();
                break;
            case R.id.course_particulars_club_layout:
                // The club screen receives the merchantno extra.
                startActivity(new Intent(mContext, ClubInformationActivity.class).putExtra("merchantno", bundle.getInt("merchantno")));
                break;
            //优惠券
            case R.id.rlayout_discount_coupon:
                Intent discountIn=new Intent(mContext,MyDiscountCouponActivity.class);
                discountIn.putExtra("type",2);
                // When no coupon is applied (propno 0), the picker receives -1 instead of 0.
                discountIn.putExtra("propno",propno==0?-1:propno);
                discountIn.putExtra("category","1605290016");
                discountIn.putExtra("proarray",proArrayJson);
                // The request code lets onActivityResult pick out this picker's result.
                startActivityForResult(discountIn,COURSEPARTICULARSACTIVITYCODE);
                break;
        }
    }

    /**
     * 创建订单的方法
     */
    private void creatOrder() {
        // The order is sent as form parameters, with the products, payments and buyer details each
        // serialized to JSON.
        HttpParams params = new HttpParams();
        params.put("accessToken", MyApplication.getInstance().Token);
        // getProarray and getMeInfo read the loaded course details, so submitting depends on
        // initData having succeeded.
        params.put("proarray", getProarray());
        params.put("payarray", getPayarray());
        params.put("meinfo", getMeInfo());
        params.put("tradeaction", "FSHOP");
        params.put("category", "1605290016");
        params.put("userno", Contants.USERNO +"");
        // couponno is sent only when a coupon is applied, and parentno only when points are
        // deducted, where it carries the deduction amount as text.
        if (propno!=0){
            params.put("couponno", String.valueOf(propno));
        }
        if (diabalance!=0){
            params.put("parentno",String.valueOf(diabalance));
        }
        showHud(true);
        PostRequest orderRequest = OkHttpUtils.post("https://api.teetime.example/golf/my/order/create").params(params);
        orderRequest.execute(new AbsCallback<OrderNumberBean>() {
            @Override
            public OrderNumberBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                return getGson().fromJson(data,OrderNumberBean.class);
            }

            @Override
            public void onResponse(boolean isFromCache, OrderNumberBean orderNumberBean, Request request, @Nullable Response response) {
                showHud(false);
                // Success needs a bean with code 0 and a non-empty billno; the payment screen then
                // receives the orderno.
                if (orderNumberBean!=null&&orderNumberBean.getCode()==0&&!TextUtils.isEmpty(orderNumberBean.getBillno())) {
                    Intent intent=new Intent(mContext,OnlinePaymentsActivity.class);
                    intent.putExtra("who", "myteach");
                    intent.putExtra("beanname", "课程订单");
                    // The price handed on is computed the same way as the payable amount shown on
                    // this screen.
                    intent.putExtra("price", String.valueOf(Utils.sub(totalprice,diacount,diabalance)));
                    intent.putExtra("orderno",orderNumberBean.getOrderno());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(mContext,"订单创建失败",false);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
               showHud(false);
               ToastUtil.showToast(mContext,"订单创建失败,请检查网络设置",false);
            }
        });
    }

    /**
     * 开启积分抵扣，每满10000积分抵扣100
     * @param view
     */
    @Override
    public void toggleToOn(View view) {
        // At least 20000 points are required. The deduction counts whole blocks of 10000 points at
        // 100 each, using integer division: 25000 points give 25000/10000 = 2, so diabalance
        // becomes 200 and the remaining 5000 points go unused.
        if (balance >= 20000) {
            diabalance=balance/10000 * 100;
            // The points deduction alone must stay below the total; otherwise it is cleared and
            // tp_ip is shown.
            if (totalprice > diabalance) {
                // Points plus the current coupon must also stay below the total, as in
                // setDiacountData; on failure only the points deduction is cleared and the coupon
                // is kept.
                if (Utils.sum(diacount,diabalance)>=totalprice){
                    diabalance=0;
                    ToastUtil.showToast(mContext,getString(R.string.tp_ip_dp),false);
                    return ;
                }
                mCourseParticularsMoneyall.setText(String.format("¥%s",String.valueOf(Utils.sub(totalprice,diacount,diabalance))));
                // The switch is shown opened only when the deduction is accepted.
                mChoosesButton.setOpened(true);
            }else {
                diabalance=0;
                ToastUtil.showToast(mContext,getString(R.string.tp_ip),false);
            }
        }else {
            ToastUtil.showToast(mContext,getString(R.string.lack_of_integral),false);
            mChoosesButton.setOpened(false);
        }
    }

    /**
     * 关闭积分抵扣
     * @param view
     */
    @Override
    public void toggleToOff(View view) {
        // Turning the switch off removes the points deduction but keeps any applied coupon.
        diabalance=0;
        mCourseParticularsMoneyall.setText(String.format("¥%s",String.valueOf(Utils.sub(totalprice,diacount,diabalance))));
        mChoosesButton.setOpened(false);
    }


    /**
     * 获取订单人字符串
     *
     * @return
     */
    private String getMeInfo() {
        MeInfoBean meInfoBean = new MeInfoBean();
        meInfoBean.setProid(bundle.getInt("proid"));
        meInfoBean.setProcode(bundle.getInt("procode"));
        meInfoBean.setTarget(bundle.getInt("target"));
        meInfoBean.setMerchantno(bundle.getInt("merchantno"));
        // Besides the intent's product keys, the buyer details carry the userno from the loaded
        // details' info.
        meInfoBean.setUserno(mCourseParticularsBean.getInfo().getUserno());
        return getGson().toJson(meInfoBean);
    }

    /**
     * 获取这个订单的所有商品字符串
     *
     * @return
     */
    private String getProarray() {
        List<OrderProarrayBean> proarrayList = new ArrayList<>();
        // The order holds a single product line with count 1, whose imgurl is the avatar from the
        // details.
        OrderProarrayBean orderProarrayBean = new OrderProarrayBean();
        orderProarrayBean.setProid(bundle.getInt("proid"));
        orderProarrayBean.setCount(1);
        orderProarrayBean.setImgurl(mCourseParticularsBean.getInfo().getAvatar());
        proarrayList.add(orderProarrayBean);
        return getGson().toJson(proarrayList);
    }

    /**
     * 获取支付方式
     *
     * @return
     */
    private String getPayarray() {
        List<OrderPayarrayBean> payarrayList = new ArrayList<>();
        OrderPayarrayBean orderPayarrayBean = new OrderPayarrayBean();
        // The first payment entry carries the payable amount in CNY by bankpay.
        orderPayarrayBean.setAmount(String.valueOf(Utils.sub(totalprice, diacount, diabalance)));
        orderPayarrayBean.setCurrency("CNY");
        orderPayarrayBean.setPayment("bankpay");
        payarrayList.add(orderPayarrayBean);
        if (diabalance!=0){
            OrderPayarrayBean orderPayarrayBean1 = new OrderPayarrayBean();
            // A points deduction adds a second entry in YVC paid from balance. diabalance*100
            // turns the deduction back into points, so a deduction of 200 is sent as "20000.0".
            orderPayarrayBean1.setAmount(String.valueOf(diabalance*100));
        orderPayarrayBean1.setCurrency("YVC");
        orderPayarrayBean1.setPayment("balance");
        payarrayList.add(orderPayarrayBean1);
        }
        return getGson().toJson(payarrayList);
    }

    /**
     * 获取等级以及对应的价格
     */
    public void getMoneyCny() {
        // Contants.GradeInt values 1, 2 and 3 select cny1 to cny3; any other value, including 0,
        // falls back to getCny.
        int gradeint = Contants.GradeInt;
        //判断是否有等级
        if (gradeint == 1) {
            totalprice = mCourseParticularsBean.getCny1();
        } else if (gradeint == 2) {
            totalprice = mCourseParticularsBean.getCny2();
        } else if (gradeint == 3) {
            totalprice = mCourseParticularsBean.getCny3();
        } else {
            totalprice = mCourseParticularsBean.getCny();
        }
    }

    /**
     * 设置数据到页面上
     */
    private void setData() {
        if (mCourseParticularsBean.getAccount()!=null){
            balance = mCourseParticularsBean.getAccount().getBalance();
        }else {
            // Without account data balance is 0, so turning the switch on reports too few points.
            balance=0;
        }
        mTvIntegral.setText(String.format("共%s积分", String.valueOf(balance)));
        getMoneyCny();
        // Picasso loads the avatar asynchronously into the circular image.
        Picasso.with(mContext).load(mCourseParticularsBean.getInfo().getAvatar()).into(mCourseParticularsImg);
        mCourseParticularsName.setText(mCourseParticularsBean.getInfo().getNickname());
        mCourseParticularsType.setText(mCourseParticularsBean.getShowname());
        mCourseParticularsClubtext.setText(mCourseParticularsBean.getName());
        mCourseParticularsTeachingsitetext.setText(mCourseParticularsBean.getAddress());
        mCourseParticularsTeachingtime.setText(mCourseParticularsBean.getTeach());
        mCourseParticularsExplaintext.setText(mCourseParticularsBean.getProdesc());
        mCourseParticularsMoney.setText(String.format("¥%s",Utils.formatDouble(totalprice)));
        // Before any coupon or points are applied, the payable amount shows the grade price.
        mCourseParticularsMoneyall.setText(String.format("¥%s",Utils.formatDouble(totalprice)));
        // The original price is always the base cny, whatever the grade, so it may differ from the
        // price shown above.
        mCourseParticularsPrimecost.setText(String.format("原价：%s",Utils.formatDouble(mCourseParticularsBean.getCny())));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_course_particulars;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the binder, which fills the @Bind fields and attaches the click listeners that call
        // onClick.
        ButterKnife.bind(this);
    }
}
