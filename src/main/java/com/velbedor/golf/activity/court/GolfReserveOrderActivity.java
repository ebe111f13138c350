/*
 * Confirms a course booking before payment. It shows the chosen tee time, hole and extra services,
 * keeps a running total that grows with each invited golfer the user pays for, and lets points and
 * a coupon be taken off that total. init reads the GolfReserveToOrderBean passed in the intent,
 * fills the views and starts a coupon query. Network callbacks never touch views directly; they
 * send Messages to MyHandler, which updates the screen on the thread that created it. The prices
 * live in cp, tp, ip, dp and bp, and upTreatPeople recomputes tp and bp = tp − ip − dp after every
 * change to the invitees, the points switch or the coupon. Submitting may first show the refund
 * notice, then collects unpaid invitee order numbers through getMyBallInfo, then posts the order
 * built by getGolfCourtOrderBean; the reply shows a server message, opens PaySuccessActivity or
 * opens OnlinePaymentActivity.
 */
package com.velbedor.golf.activity.court;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.AboutTheBallActivity;
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.common.PaySuccessActivity;
import com.velbedor.golf.adapter.GolfReserveOrderDetailAdapter;
import com.velbedor.golf.adapter.GolfTreatAdapter;
import com.velbedor.golf.adapter.GolferAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.DiscountProArrayBean;
import com.velbedor.golf.bean.GolfAllAboutBallBean;
import com.velbedor.golf.bean.GolfCourtOrderBean;
import com.velbedor.golf.bean.GolfMeinfoBean;
import com.velbedor.golf.bean.GolfOrderDetailBean;
import com.velbedor.golf.bean.GolfOrderNumberBean;
import com.velbedor.golf.bean.GolfOrdersBean;
import com.velbedor.golf.bean.GolfReserveAboutBallInfoBean;
import com.velbedor.golf.bean.GolfReserveCourtMessageBean;
import com.velbedor.golf.bean.GolfReserveToOrderBean;
import com.velbedor.golf.bean.MyDiscountNewCouponBean;
import com.velbedor.golf.bean.OrderPayarrayBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.GolfTreatPeopleListener;
import com.velbedor.golf.utils.EditTextMoveEndUtil;
import com.velbedor.golf.utils.PopupWindowUtils;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.velbedor.golf.view.switchbutton.SwitchView;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下单界面
 */

public class GolfReserveOrderActivity extends BaseActivity implements GolferAdapter.SetTotalPriceListener, GolfTreatPeopleListener, SwitchView.OnStateChangedListener {
    /**
     * These are the four msg.what codes MyHandler switches on. CREATE_ORDER_SUCCESS (999) is also
     * passed to Utils.restartLogin and matched as a result code in onActivityResult, where it
     * reloads the coupons.
     */
    private static final int CREATE_ORDER_SUCCESS = 999;
    private static final int CREATE_ORDER_FAIL = -999;
    private static final int GET_COUPON_SUCCESS = 888;
    private static final int GET_COUPON_FAIL = -888;


    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.tv_unit_cost)
    TextView tvUnitCost;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.img_header)
    CircleImageView imgHeader;
    private GolferAdapter golferAdapter;//高尔夫球友列表
    @Bind(R.id.listview)
    NoScrollListview listview;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.chooses_button)
    SwitchView choosesButton;
    @Bind(R.id.tv_tp)
    TextView tvTp;
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * Inflated in init from the same layout id as the screen and used only as the anchor passed to
     * PopupWindowUtils.showPopup.
     */
    private View rootView;
    /**
     * Content of the treat popup; initPopTreatPeople builds it once and every later showing reuses
     * it.
     */
    private View popTreatPeopleView;

    private PopupWindow popupTreatPeople;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    private ListView peopleListView;//可以请吃饭以及饮料的球友列表
    private GolfTreatAdapter golfTreatAdapter;

    @Bind(R.id.rlayout_treat)
    RelativeLayout rlayoutTreat;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_hole)
    TextView tvHole;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.tv_court_name)
    TextView tvCourtName;
    @Bind(R.id.tv_integral_price)
    TextView tvIntegralPrice;
    @Bind(R.id.tv_reserve_coupon_state)
    TextView tvDiscountCouponState;
    @Bind(R.id.tv_discount_coupon_price)
    TextView tvDiscountCouponPrice;
    @Bind(R.id.btn_invitation_state)
    Button btnInvitationState;
    /**
     * The select-all box in the treat popup. setTreatPeople also sets it from code, and that fires
     * its listener whenever the checked state actually changes.
     */
    private CheckBox treatSelectAll;

    /**
     * The booking chosen on the previous screen, read from the intent in init. Every price and
     * product id on this screen is taken from it.
     */
    private GolfReserveToOrderBean golfReserveToOrderBean;
    /**
     * diacountBean is the coupon currently proposed. appliedBean is the last coupon
     * updateDiacountPrice accepted, and it is restored when a newer choice is refused.
     */
    private MyDiscountNewCouponBean.CuponsBean diacountBean;
    private MyDiscountNewCouponBean.CuponsBean appliedBean;

    /**
     * ip is the money taken off by points, dp the coupon discount, tp the total before deductions,
     * bp the amount left to pay, and cp the starting total for the user alone. For example, cp 500
     * plus one treated golfer at 400 gives tp 900; with ip 300 and dp 50, bp is 550.
     */
    private double ip;//积分
    private double dp;//优惠券
    /**
     * balance is the points the user holds, read once in init. integral is the number of points
     * sent with the order (multiple × 10000), and it is 0 whenever ip is 0.
     */
    private int balance;
    private int integral;
    private int multiple;//乘积
    private double tp;
    private double bp;
    private double cp;//球场单价
    /**
     * treats holds the golfers checked in the treat popup and noTreats the unchecked ones;
     * upTreatPeople rebuilds both. getOrders makes the user the payer for treats, while each
     * golfer in noTreats pays for themselves.
     */
    List<AddPersonnelBean> treats = new ArrayList<>();
    List<AddPersonnelBean> noTreats = new ArrayList<>();
    private GolfReserveOrderDetailAdapter mAdapter;
    private PopupWindow popupOrderPeople;
    private View popOrderPeopleView;
    /**
     * Rows of the order-detail popup. Entry 0 is the user's own row, added in init; tv_detail
     * trims the list back to it and appends one row per treated golfer.
     */
    List<GolfOrderDetailBean> details = new ArrayList<>();

    /**
     * Summary handed to AboutTheBallActivity. It holds the court name, explanation, tee time, hole
     * text, unit cost and refund notice, which init collects.
     */
    private GolfReserveAboutBallInfoBean.ShowInfoBean showInfoBean;
    private BackToHomeReceiver receiver;
    private MyHandler mHandler = new MyHandler(this);

    /**
     * The activity is held through a WeakReference, so a message still queued after the activity
     * is gone does not keep it in memory; such a message finds null and does nothing.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<GolfReserveOrderActivity> reference;

        public MyHandler(GolfReserveOrderActivity activity) {


            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GolfReserveOrderActivity activity = reference.get();
            if (activity != null) {
                // textTitle is nulled by the binder's unbind, so a message that arrives after
                // unbinding stops here before it touches any view.
                if (activity.textTitle == null) {
                    return;
                }
                // The progress indicator is hidden for every message before the switch, and this
                // is the only place the order and coupon requests turn it off.
                activity.showHud(false);
                switch (msg.what) {
                    case CREATE_ORDER_SUCCESS:
                        GolfOrderNumberBean golfOrderNumberBean = (GolfOrderNumberBean) msg.getData().getSerializable("golfOrderNumberBean");
                        if (golfOrderNumberBean != null) {
                            if (golfOrderNumberBean.getData() != null) {
                                // A non-null data block means the server returned a notice instead
                                // of a bill. When ident is 1 and content is non-empty, the notice
                                // is shown with justCancel true, so pressing the button only
                                // closes it; any other ident does nothing.
                                if (golfOrderNumberBean.getData().getIdent() == 1) {
                                    String content = golfOrderNumberBean.getData().getContent();
                                    if (!TextUtils.isEmpty(content)) {
                                        activity.showMaterialDialogOneBtn(content, true);
                                    }
                                }
                            } else {
                                //没有账单号 直接到支付成功页面
                                if (TextUtils.isEmpty(golfOrderNumberBean.getBillno())) {
                                    Contants.orderNum = golfOrderNumberBean.getOrderno();
                                    Contants.orderWho = "reserveCourt";
                                    StartActivityUtil.startToActivity(activity, PaySuccessActivity.class);

                                } else {
                                    // With a bill number the payment screen receives the amount
                                    // due as text and the whole reply bean. PaySuccessActivity, by
                                    // contrast, is reached through the static Contants fields set
                                    // just before.
                                    Contants.orderWho = "reserveCourt";
                                    String bpStr = Utils.formatDouble(activity.bp);
                                    Intent intent = new Intent(activity, OnlinePaymentActivity.class);
                                    intent.putExtra("who", "reserveCourt");
                                    intent.putExtra("bp", bpStr);
                                    intent.putExtra("data", golfOrderNumberBean);
                                    activity.startActivity(intent);
                                }
                            }
                        }
                        break;
                    case CREATE_ORDER_FAIL:
                        ToastUtil.showToast(activity, activity.getString(R.string.create_order_net_error), false);
                        break;
                    case GET_COUPON_SUCCESS://拿到固定场所可用的优惠券
                        MyDiscountNewCouponBean myDiscountNewCouponBean = (MyDiscountNewCouponBean) msg.getData().getSerializable("myDiscountNewCouponBean");
                        // A null list and an empty list both end in the grey "no coupon" text and
                        // skip automatic selection.
                        if (activity.tvDiscountCouponState != null && myDiscountNewCouponBean != null) {
                            if (myDiscountNewCouponBean.getCupons() == null) {
                                activity.tvDiscountCouponState.setText("当前无优惠券可用!");
                                activity.tvDiscountCouponState.setTextColor(ContextCompat.getColor(activity, R.color.color_909090));
                                return;
                            }
                            if (myDiscountNewCouponBean.getCupons().size() == 0) {
                                activity.tvDiscountCouponState.setText("当前无优惠券可用!");
                                activity.tvDiscountCouponState.setTextColor(ContextCompat.getColor(activity, R.color.color_909090));
                                return;
                            }
                            MyDiscountNewCouponBean.CuponsBean cuponsBean;
                            ArrayList<MyDiscountNewCouponBean.CuponsBean> cuponsBeanArrayList = myDiscountNewCouponBean.getCupons();
                            List<MyDiscountNewCouponBean.CuponsBean> defaultList = new ArrayList<>();
                            // Only coupons whose usesign is 1 can be chosen automatically. If
                            // there are none, the text only says that coupons exist, and nothing
                            // is applied.
                            for (int i = 0; i < cuponsBeanArrayList.size(); i++) {
                                cuponsBean = cuponsBeanArrayList.get(i);
                                if (cuponsBean.getUsesign() == 1) {
                                    defaultList.add(cuponsBean);
                                }
                            }
                            if (defaultList.size() == 0) {
                                activity.tvDiscountCouponState.setText("有优惠券可用!");
                                activity.tvDiscountCouponState.setTextColor(ContextCompat.getColor(activity, R.color.color_ff6c00));
                                return;
                            }
                            Collections.sort(defaultList, new Comparator<MyDiscountNewCouponBean.CuponsBean>() {//降序排序
                                @Override
                                public int compare(MyDiscountNewCouponBean.CuponsBean o1, MyDiscountNewCouponBean.CuponsBean o2) {
                                    return o1.getDiscountCny() < o2.getDiscountCny() ? 1 : (o1.getDiscountCny() > o2.getDiscountCny() ? -1 : 0);
                                }
                            });
                            // After the sort, index 0 holds the largest discountCny; for example,
                            // candidates of 20, 50 and 30 yield the 50 coupon.
                            cuponsBean = defaultList.get(0);
                            activity.tvDiscountCouponState.setVisibility(View.GONE);
                            activity.diacountBean = cuponsBean;
                            // updateDiacountPrice may still refuse this coupon when ip plus its
                            // discount exceeds tp. In that case a toast appears and no coupon is
                            // set, but the state text has already been hidden.
                            activity.updateDiacountPrice();
                        }
                        break;
                    case GET_COUPON_FAIL:
                        break;
                }
            }
        }
    }

    /**
     * This pairs with register(), which is the first call in init, so the receiver is registered
     * whenever this runs after a normal init.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_golf_course_confirm_order;
    }

    /**
     * Listens for the same action string that backToHome() broadcasts, so this activity also
     * receives its own broadcast.
     */
    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    /**
     * Requires the intent to carry a golfReserveToOrderBean whose showData has at least one info
     * entry and one listdata entry; the get(0) calls below fail otherwise.
     */
    @Override
    protected void init() {
        register();
        textTitle.setText(R.string.confirm_an_order);
        rootView = View.inflate(mContext, R.layout.activity_golf_course_confirm_order, null);
        golfReserveToOrderBean = (GolfReserveToOrderBean) getIntent().getSerializableExtra("golfReserveToOrderBean");
        GolfReserveCourtMessageBean golfReserveCourtMessageBean = golfReserveToOrderBean.getGolfReserveCourtMessageBean();
        GolfReserveCourtMessageBean.ShowDataBean showData = golfReserveCourtMessageBean.getShowData();
        String holeStr = golfReserveToOrderBean.getHoleStr();
        GolfReserveToOrderBean.HoleBean holeBean = golfReserveToOrderBean.getHoleBean();
        String showDate = golfReserveToOrderBean.getShowDate();
        String timeStr = golfReserveToOrderBean.getTimeStr();
        showInfoBean = new GolfReserveAboutBallInfoBean.ShowInfoBean();
        cp = golfReserveToOrderBean.getCp();
        showInfoBean.setUnitCost(cp);
        // The refund notice is copied only when it is non-empty. bt_submit reads it again later to
        // decide whether to show the notice dialog.
        if (!TextUtils.isEmpty(golfReserveToOrderBean.getGolfReserveCourtMessageBean().getShowData().getInfo().get(0).getCourseInfo().getRefundinfo())) {//预订须知退款说明
            showInfoBean.setRefundinfo(golfReserveToOrderBean.getGolfReserveCourtMessageBean().getShowData().getInfo().get(0).getCourseInfo().getRefundinfo());
        }
        // Starts with no invitees, no points and no coupon, so the shown total and the amount to
        // pay both equal the unit cost.
        tp = cp;
        bp = tp;
        ip = 0;
        dp = 0;
        if (!TextUtils.isEmpty(Contants.AVATAR)) {
            Picasso.with(this).load(Contants.AVATAR).into(imgHeader);
        }
        balance = showData.getAccount().getBalance();
        tvName.setText(Contants.NICKNAME);
        tvIntegral.setText(String.format(getString(R.string.have_integral), showData.getAccount().getBalance()));//拥有积分
        tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), "0"));
        tvExplain.setText(showData.getInfo().get(0).getCourseInfo().getPfdes());
        showInfoBean.setCourtExplain(showData.getInfo().get(0).getCourseInfo().getPfdes());
        // The literal text "null" in TRUENAME or PHONE is treated the same as an empty value, and
        // the field is left blank.
        if (!TextUtils.equals("null", Contants.TRUENAME) && !TextUtils.isEmpty(Contants.TRUENAME)) {
            edtName.setText(Contants.TRUENAME);
            EditTextMoveEndUtil.moveto(edtName);
        }
        if (!TextUtils.equals("null", Contants.PHONE) && !TextUtils.isEmpty(Contants.PHONE)) {
            // The first two characters of the stored phone number are dropped before it is shown
            // and edited.
            edtPhone.setText(Contants.PHONE.substring(2));
        }
        tvCourtName.setText(showData.getListdata().get(0).getName());
        showInfoBean.setCourtName(showData.getListdata().get(0).getName());
        tvTime.setText(String.format(getString(R.string.common_spacing_2_string), showDate, timeStr));
        showInfoBean.setTeeTime(golfReserveToOrderBean.getDate() + " " + timeStr);
        tvHole.setText(holeStr);
        tvUnitCost.setText(String.format(getString(R.string.common_2_string), Utils.toRMB(), Utils.formatDouble(cp)));
        tvTp.setText(String.format(getString(R.string.common_2_string), Utils.toRMB(), Utils.formatDouble(tp)));
        String moreService = getMoreService(golfReserveToOrderBean.getCartBean(), golfReserveToOrderBean.getCaddieBean(), golfReserveToOrderBean.getCateringBean());
        tvService.setText(moreService);
        // The hole text and the service suffix are joined without a separator because
        // getMoreService already starts its result with "/".
        showInfoBean.setHoleInfo(holeStr + moreService);
        choosesButton.setOnStateChangedListener(this);
        // The coupon reply comes back as a handler message, which can only run after init returns.
        // By then the popups and adapters created below exist, and updateDiacountPrice needs them.
        getDiscountCoupon();
        initListView();
        // initPopOrderDetail creates mAdapter, so it must run before mAdapter.setData at the end
        // of init.
        initPopOrderDetail();
        initPopTreatPeople();
        // The user's own detail row is priced by Contants.GradeInt with the same grade rules that
        // getDetail applies to invitees.
        GolfOrderDetailBean detail = getDetail(Contants.NICKNAME, Contants.GradeInt, holeBean);
        details.add(detail);
        mAdapter.setData(details);
    }

    /**
     * Grades 0 to 3 choose cny, cny1, cny2 or cny3 for the hole and for each service that is
     * present; a missing service adds 0. For example, grade 1 with a hole cny1 of 300, a caddie
     * cny1 of 100 and no cart or catering gives the RMB prefix plus "400". Any other grade leaves
     * the level and price unset.
     */
    public GolfOrderDetailBean getDetail(String name, int level, GolfReserveToOrderBean.HoleBean holeBean) {
        double price = 0;
        GolfOrderDetailBean golfOrderDetailBean = new GolfOrderDetailBean();
        golfOrderDetailBean.setName(name);
        switch (level) {
            case 0:
                //普卡
                golfOrderDetailBean.setLevel("普卡 : ");
                price = holeBean.getCny() + (golfReserveToOrderBean.getCaddieBean() == null ? 0 : golfReserveToOrderBean.getCaddieBean().getCny()) + (golfReserveToOrderBean.getCartBean() == null ? 0 : golfReserveToOrderBean.getCartBean().getCny()) + (golfReserveToOrderBean.getCateringBean() == null ? 0 : golfReserveToOrderBean.getCateringBean().getCny());
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(price));
                break;
            case 1:
                //银卡
                golfOrderDetailBean.setLevel("银卡 : ");
                price = holeBean.getCny1() + (golfReserveToOrderBean.getCaddieBean() == null ? 0 : golfReserveToOrderBean.getCaddieBean().getCny1()) + (golfReserveToOrderBean.getCartBean() == null ? 0 : golfReserveToOrderBean.getCartBean().getCny1()) + (golfReserveToOrderBean.getCateringBean() == null ? 0 : golfReserveToOrderBean.getCateringBean().getCny1());
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(price));
                break;
            case 2:
                //金卡
                golfOrderDetailBean.setLevel("金卡 : ");
                price = holeBean.getCny2() + (golfReserveToOrderBean.getCaddieBean() == null ? 0 : golfReserveToOrderBean.getCaddieBean().getCny2()) + (golfReserveToOrderBean.getCartBean() == null ? 0 : golfReserveToOrderBean.getCartBean().getCny2()) + (golfReserveToOrderBean.getCateringBean() == null ? 0 : golfReserveToOrderBean.getCateringBean().getCny2());
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(price));
                break;
            case 3:
                //钻卡
                golfOrderDetailBean.setLevel("钻卡 : ");
                price = holeBean.getCny3() + (golfReserveToOrderBean.getCaddieBean() == null ? 0 : golfReserveToOrderBean.getCaddieBean().getCny3()) + (golfReserveToOrderBean.getCartBean() == null ? 0 : golfReserveToOrderBean.getCartBean().getCny3()) + (golfReserveToOrderBean.getCateringBean() == null ? 0 : golfReserveToOrderBean.getCateringBean().getCny3());
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(price));
                break;
        }
        return golfOrderDetailBean;
    }

    private void initListView() {
        golferAdapter = new GolferAdapter(this, this, this);
        listview.setAdapter(golferAdapter);
    }

    /**
     * Returns "" when no cart was chosen, even if a caddie or catering was. Otherwise it builds a
     * slash-led list; for example, a cart named A with catering C gives "/A/C".
     */
    public String getMoreService(GolfReserveToOrderBean.ServicedataBean cart, GolfReserveToOrderBean.ServicedataBean caddie, GolfReserveToOrderBean.ServicedataBean catering) {
        if (cart == null) {
            return "";
        }
        return "/" + cart.getPropertyname() + (caddie == null ? "" : "/" + caddie.getPropertyname()) + (catering == null ? "" : "/" + catering.getPropertyname());
    }

    /**
     * 初始化请吃饭球友列表
     */
    private void initPopTreatPeople() {
        popTreatPeopleView = View.inflate(mContext, R.layout.popup_treat_people, null);
        peopleListView = (ListView) popTreatPeopleView.findViewById(R.id.list_golf_ball_detail);
        ImageView close = (ImageView) popTreatPeopleView.findViewById(R.id.img_close);
        treatSelectAll = (CheckBox) popTreatPeopleView.findViewById(R.id.select_all_checkbox);
        RelativeLayout clickDismiss = (RelativeLayout) popTreatPeopleView.findViewById(R.id.click_to_dismiss);
        golfTreatAdapter = new GolfTreatAdapter(mContext);
        peopleListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE/*支持多条选择*/);
        peopleListView.setAdapter(golfTreatAdapter);
        // Checks or unchecks one row per golfer in golferAdapter; the popup rows are that same
        // list, fed in by setTreatPeople and onActivityResult. The price changes only when the
        // popup closes and upTreatPeople runs.
        treatSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ArrayList<AddPersonnelBean> treatDatas = golferAdapter.getData();
                for (int i = 0; i < treatDatas.size(); i++) {
                    peopleListView.setItemChecked(i, isChecked);//全选就是全部的item都选上
                }
            }
        });
        // The close icon, a tap outside and the back key all run upTreatPeople before dismissing,
        // so the total follows whatever check state the user left.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upTreatPeople();
                popupTreatPeople.dismiss();
            }
        });
        clickDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upTreatPeople();
                popupTreatPeople.dismiss();
            }
        });
        clickDismiss.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        upTreatPeople();
                        popupTreatPeople.dismiss();
                    }
                }
                // Returning false lets the key event keep propagating after the popup has been
                // dismissed.
                return false;
            }
        });
    }

    /**
     * 初始化订单详情
     */
    private void initPopOrderDetail() {
        popOrderPeopleView = View.inflate(mContext, R.layout.popup_common, null);
        ListView orderListView = (ListView) popOrderPeopleView.findViewById(R.id.listview);
        ImageView close = (ImageView) popOrderPeopleView.findViewById(R.id.img_close);
        RelativeLayout clickDismiss = (RelativeLayout) popOrderPeopleView.findViewById(R.id.click_to_dismiss);
        mAdapter = new GolfReserveOrderDetailAdapter(mContext);
        orderListView.setAdapter(mAdapter);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupOrderPeople.dismiss();
            }
        });
        clickDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupOrderPeople.dismiss();
            }
        });
    }

    /**
     * The central price recompute. Golfers are split by check state, tp is rebuilt as cp plus each
     * treated golfer's grade price, deductions that no longer fit are dropped, and then bp is set.
     * For example, with cp 500, ip 300 and dp 250 after all treats are removed, 550 > 500 clears
     * the points, the coupon stays because 250 ≤ 500, and bp is 250.
     */
    public void upTreatPeople() {
        ArrayList<AddPersonnelBean> treatData = golfTreatAdapter.getData();
        treats.clear();
        noTreats.clear();
        for (int i = 0; i < treatData.size(); i++) {
            if (peopleListView.isItemChecked(i)) {
                treats.add(treatData.get(i));
            } else {
                noTreats.add(treatData.get(i));
            }
        }
        // tp is rebuilt from cp each time instead of being adjusted, so calling this again with
        // the same checks gives the same total.
        tp = cp;
        // A treated golfer whose grade is outside 0 to 3 adds nothing to tp.
        for (int i = 0; i < treats.size(); i++) {
            switch (treats.get(i).getGrade()) {
                case 0:
                    tp = Utils.sum(tp, golfReserveToOrderBean.getHoleBean().getCny() + (golfReserveToOrderBean.getCaddieBean() == null ? 0 : golfReserveToOrderBean.getCaddieBean().getCny()) + (golfReserveToOrderBean.getCartBean() == null ? 0 : golfReserveToOrderBean.getCartBean().getCny()) + (golfReserveToOrderBean.getCateringBean() == null ? 0 : golfReserveToOrderBean.getCateringBean().getCny()));
                    break;
                case 1:
                    tp = Utils.sum(tp, golfReserveToOrderBean.getHoleBean().getCny1() + (golfReserveToOrderBean.getCaddieBean() == null ? 0 : golfReserveToOrderBean.getCaddieBean().getCny1()) + (golfReserveToOrderBean.getCartBean() == null ? 0 : golfReserveToOrderBean.getCartBean().getCny1()) + (golfReserveToOrderBean.getCateringBean() == null ? 0 : golfReserveToOrderBean.getCateringBean().getCny1()));
                    break;
                case 2:
                    tp = Utils.sum(tp, golfReserveToOrderBean.getHoleBean().getCny2() + (golfReserveToOrderBean.getCaddieBean() == null ? 0 : golfReserveToOrderBean.getCaddieBean().getCny2()) + (golfReserveToOrderBean.getCartBean() == null ? 0 : golfReserveToOrderBean.getCartBean().getCny2()) + (golfReserveToOrderBean.getCateringBean() == null ? 0 : golfReserveToOrderBean.getCateringBean().getCny2()));
                    break;
                case 3:
                    tp = Utils.sum(tp, golfReserveToOrderBean.getHoleBean().getCny3() + (golfReserveToOrderBean.getCaddieBean() == null ? 0 : golfReserveToOrderBean.getCaddieBean().getCny3()) + (golfReserveToOrderBean.getCartBean() == null ? 0 : golfReserveToOrderBean.getCartBean().getCny3()) + (golfReserveToOrderBean.getCateringBean() == null ? 0 : golfReserveToOrderBean.getCateringBean().getCny3()));
                    break;
            }
        }
        // Points are dropped first and the switch is turned off. The coupon is dropped only if its
        // discount alone exceeds the new total, and that also clears appliedBean, so a later
        // refusal cannot bring it back.
        if (Utils.sum(ip, dp) > tp) {
            ip = 0;
            integral = 0;
            choosesButton.setOpened(false);
            tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
            if (dp > tp) {
                dp = 0;
                diacountBean = null;
                appliedBean = null;
                tvDiscountCouponPrice.setText("");
            }
        }
        // Utils.sub takes both deductions from tp, and the shown total tvTp displays bp, the
        // amount still to pay.
        bp = Utils.sub(tp, ip, dp);
        tvTp.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(bp)));
    }

    @Override
    public void deleteGolferListener(AddPersonnelBean bean) {
//数据源里的移除 跟两个记录的增删
        for (int i = 0; i < treats.size(); i++) {
            // Golfers are matched by userno with ==, which compares values here because getUserno
            // feeds the int list in getMeinfo.
            if (treats.get(i).getUserno() == bean.getUserno()) {
                treats.remove(i);
            }
        }
        for (int i = 0; i < noTreats.size(); i++) {
            if (noTreats.get(i).getUserno() == bean.getUserno()) {
                noTreats.remove(i);
            }
        }
        // The invitation button is hidden once neither list holds anyone. tp and bp are not
        // recomputed here.
        if (treats.size() == 0 & noTreats.size() == 0) {
            btnInvitationState.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTreatPeople() {
        setTreatPeople();
        upTreatPeople();
        if (popupTreatPeople != null) {
            popupTreatPeople.dismiss();
        }
        //列表是空的
        if (golferAdapter.getData() == null || golferAdapter.getData().size() == 0) {
            rlayoutTreat.setVisibility(View.GONE);
        }
    }

    /*******************   SwitchView 状态监听   ******/
    @Override
    public void toggleToOn(View view) {
        // A balance below 20000 refuses points and turns the switch back off.
        if (balance < 20000) {
            ToastUtil.showToast(mContext, getString(R.string.lack_of_integral), false);
            choosesButton.setOpened(false);
            return;
        }
        //积分
        multiple = balance / 10000;
        // Points apply only if they are strictly below tp and still fit alongside the coupon. With
        // tp 900 and dp 50, 300 is accepted and bp becomes 550; with tp 300 the tp_ip toast is
        // shown instead.
        if (tp > multiple * 100) {
            if (Utils.sum(multiple * 100, dp) > tp) {
                ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
            } else {
                ip = multiple * 100;
                integral = multiple * 10000;
                // upTreatPeople runs after ip is set so bp takes the new points into account; its
                // own check cannot drop them, because the test above already kept ip + dp ≤ tp.
                upTreatPeople();
                choosesButton.setOpened(true);
                String ipStr = Utils.formatDouble(ip);
                tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), ipStr));
            }
        } else {
            ToastUtil.showToast(mContext, getString(R.string.tp_ip), false);
        }
    }

    @Override
    public void toggleToOff(View view) {
        // Clearing ip and integral together keeps the payarray and meinfo without a points entry,
        // and the total is then recomputed without them.
        ip = 0;
        integral = 0;
        upTreatPeople();
        choosesButton.setOpened(false);
        tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
    }

    /**
     * Posts the order with the orderNo string from getMyBallInfo, which is empty when there were
     * no earlier orders. All results reach the UI as handler messages; a non-200 body parses to
     * null, and onResponse then sends nothing.
     */
    private void toNet(GolfCourtOrderBean data, String orderNo) {
        HttpParams params = new HttpParams();
        params.put("userno", data.getUserno());
        params.put("accessToken", data.getAccessToken());
        params.put("bookingDate", data.getBookingDate());
        params.put("proid", data.getProid());
        params.put("orders", data.getOrders());
        params.put("tradeaction", data.getTradeaction());
        params.put("category", data.getCategory());
        params.put("payarray", data.getPayarray());
        params.put("meinfo", data.getMeinfo());
        params.put("orderno", orderNo);
        showHud(true);
        OkHttpUtils.post("https://api.golf-booking.example/golf/my/order/bookingCourse")
                .tag(this)
                .params(params)
                .execute(new AbsCallback<GolfOrderNumberBean>() {
                    @Override
                    public GolfOrderNumberBean parseNetworkResponse(Response response) throws Exception {
                        GolfOrderNumberBean golfOrderNumberBean = null;
                        if (response.code() == 200) {
                            String orderJson = response.body().string();
                            golfOrderNumberBean = getGson().fromJson(orderJson, GolfOrderNumberBean.class);
                        }
                        return golfOrderNumberBean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // A 400 reply carries a body that is parsed and routed through
                        // CREATE_ORDER_SUCCESS, so the handler can show the server's notice. If
                        // reading the body fails, a failure message is sent; other errors send one
                        // only when the call was not cancelled.
                        if (response != null) {
                            if (response.code() == 400) {
                                try {
                                    String json = response.body().string();
                                    GolfOrderNumberBean golfOrderNumberBean = getGson().fromJson(json, GolfOrderNumberBean.class);
                                    golfOrderNumberBean.getCode();
                                    Message message = new Message();
                                    Bundle bundle = new Bundle();
                                    message.what = CREATE_ORDER_SUCCESS;
                                    bundle.putSerializable("golfOrderNumberBean", golfOrderNumberBean);
                                    message.setData(bundle);
                                    mHandler.sendMessage(message);
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                    mHandler.sendEmptyMessage(CREATE_ORDER_FAIL);
                                }
                            } else if (!call.isCanceled()) {
                                mHandler.sendEmptyMessage(CREATE_ORDER_FAIL);
                            }
                        } else if (!call.isCanceled()) {
                            mHandler.sendEmptyMessage(CREATE_ORDER_FAIL);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfOrderNumberBean golfOrderNumberBean, Request request, @Nullable Response response) {
                        if (golfOrderNumberBean != null) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            message.what = CREATE_ORDER_SUCCESS;
                            bundle.putSerializable("golfOrderNumberBean", golfOrderNumberBean);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }
                    }
                });
    }

    /**
     * 获取当前的优惠券 有一张就默认选中最大那张
     */
    private void getDiscountCoupon() {
        showHud(true);
        OkHttpUtils.post("https://api.golf-booking.example/golf/my/coupons/getcouponsListIsok")
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("category", "1605060004")
                .params("proarray", getProArrayJson())
                .execute(new AbsCallback<MyDiscountNewCouponBean>() {
                    @Override
                    public MyDiscountNewCouponBean parseNetworkResponse(Response response) throws Exception {
                        MyDiscountNewCouponBean myDiscountNewCouponBean = null;
                        if (response.code() == 200) {
                            String json = response.body().string();
                            myDiscountNewCouponBean = getGson().fromJson(json, MyDiscountNewCouponBean.class);
                        }
                        return myDiscountNewCouponBean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        if (!call.isCanceled()) {
                            mHandler.sendEmptyMessage(GET_COUPON_FAIL);
                            Utils.restartLogin(response, mContext, CREATE_ORDER_SUCCESS);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyDiscountNewCouponBean myDiscountNewCouponBean, Request request, @Nullable Response response) {
                        if (myDiscountNewCouponBean != null) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            message.what = GET_COUPON_SUCCESS;
                            bundle.putSerializable("myDiscountNewCouponBean", myDiscountNewCouponBean);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }
                    }

                });
    }

    /**
     * 查询当前约球信息 带上未支付的被邀请人订单号后提交订单
     */
    public void getMyBallInfo() {
        showHud(true);
        OkHttpUtils.post("https://api.golf-booking.example/golf/my/aboutball/detail")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("inviterno", Contants.USERNO + "")
                .execute(new AbsCallback<GolfAllAboutBallBean>() {
                    @Override
                    public GolfAllAboutBallBean parseNetworkResponse(Response response) throws Exception {
                        GolfAllAboutBallBean golfAllAboutBallBean = null;
                        if (response.code() == 200) {
                            String json = response.body().string();
                            golfAllAboutBallBean = getGson().fromJson(json, GolfAllAboutBallBean.class);

                        }
                        return golfAllAboutBallBean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        call.cancel();
                        Utils.restartLogin(response, mContext, CREATE_ORDER_SUCCESS);
                        GolfCourtOrderBean golfCourtOrderBean = getGolfCourtOrderBean();
                        toNet(golfCourtOrderBean, "");
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfAllAboutBallBean golfAllAboutBallBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (golfAllAboutBallBean != null) {
                            GolfAllAboutBallBean.DataBean golfAllAboutBallBeanData = golfAllAboutBallBean.getData();
                            if (golfAllAboutBallBeanData != null) {
                                List<Long> orders = new ArrayList<>();
                                // Order numbers arrive as strings and are parsed to long, so a
                                // non-numeric value throws here.
                                long inviterOrderno = Long.parseLong(golfAllAboutBallBean.getData().getInviterOrderno());
                                orders.add(inviterOrderno);
                                List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> beinvitersInfoBeanList = golfAllAboutBallBean.getData().getBeinvitersInfo();
                                for (int i = 0; i < beinvitersInfoBeanList.size(); i++) {
                                    GolfAllAboutBallBean.DataBean.BeinvitersInfoBean beinvitersInfoBean = beinvitersInfoBeanList.get(i);
                                    if (beinvitersInfoBean.getIspay() == 0){
                                        for (int j = 0; j < treats.size(); j++) {
                                            AddPersonnelBean addPersonnelBean = treats.get(j);
                                            if (beinvitersInfoBean.getBeinviterno() == addPersonnelBean.getUserno()) {
                                                orders.add(Long.parseLong(beinvitersInfoBean.getOrderno()));
                                            }
                                        }
                                    }
                                }
                                // Serializing a list of longs and stripping the brackets leaves a
                                // comma-separated string; for example, [111,222] becomes
                                // "111,222".
                                String orderNoJson = getGson().toJson(orders).replace("[", "").replace("]", "");
                                GolfCourtOrderBean golfCourtOrderBean = getGolfCourtOrderBean();
                                toNet(golfCourtOrderBean, orderNoJson);
                            } else {//当出现data == null的时候 说明一个可用的订单都没有
                                GolfCourtOrderBean golfCourtOrderBean = getGolfCourtOrderBean();
                                toNet(golfCourtOrderBean, "");
                            }
                        }
                    }
                });
    }

    //单按钮提示框 justCancel 为 false 时点确定后继续提交订单
    private void showMaterialDialogOneBtn(String refundinfo, final boolean justCancel) {
        FadeEnter mBasIn = new FadeEnter();
        FadeExit mBasOut = new FadeExit();

        final MaterialDialog dialog = new MaterialDialog(mContext);
        // Touches outside the dialog do not close it, so the single button is the only way out
        // and, when justCancel is false, the only way to continue the submit.
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(1).content(refundinfo).btnText("确定").showAnim(mBasIn).dismissAnim(mBasOut).show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                if (!justCancel) {
                    getMyBallInfo();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 调接口的参数部分  包含orders 目前  和meinfo 明细数据
     */
    @NonNull
    private GolfCourtOrderBean getGolfCourtOrderBean() {
        // The date and time are joined with a space and converted by Utils.getUnixTimeSecondStr.
        // integral and bp are read as they stand now, so this must be built after the last price
        // recompute. The name and phone are taken from the edit fields at call time.
        String date = golfReserveToOrderBean.getDate() + " " + golfReserveToOrderBean.getTimeStr();
        String bookingDate = Utils.getUnixTimeSecondStr(date);
        String payarray = getPayarray(integral + "", Utils.formatDouble(bp));
        GolfCourtOrderBean golfCourtOrderBean = new GolfCourtOrderBean();
        golfCourtOrderBean.setUserno(Contants.USERNO + "");
        golfCourtOrderBean.setAccessToken(MyApplication.getInstance().Token);
        golfCourtOrderBean.setBookingDate(bookingDate);
        golfCourtOrderBean.setProid(golfReserveToOrderBean.getHoleProid() + "");
        golfCourtOrderBean.setOrders(getOrders());
        golfCourtOrderBean.setTradeaction("FSHOP");
        golfCourtOrderBean.setMeinfo(getMeinfo());
        golfCourtOrderBean.setPayarray(payarray);
        golfCourtOrderBean.setCategory("1605060004");
        return golfCourtOrderBean;
    }

    private String getProArrayJson() {
        ArrayList<DiscountProArrayBean> proarrayList = new ArrayList<>();
        // A one-element array with the hole's product id and 1. getDiscountCoupon and the coupon
        // picker both send it, so they query the same product.
        proarrayList.add(new DiscountProArrayBean(golfReserveToOrderBean.getHoleProid() + "", 1));
        return getGson().toJson(proarrayList);
    }

    /**
     * 支付方式
     *
     * @param integral 积分
     * @param bp       需支付金额
     */
    private String getPayarray(String integral, String bp) {
        // The bank entry with bp always comes first. A YVC balance entry is added only when
        // integral is not "0"; for example, 30000 and 550 give two entries, while 0 and 900 give
        // only the bank entry.
        List<OrderPayarrayBean> payarrayList = new ArrayList<>();
        //bank
        OrderPayarrayBean orderPayarrayBean = new OrderPayarrayBean();
        orderPayarrayBean.setAmount(bp);
        orderPayarrayBean.setCurrency("CNY");
        orderPayarrayBean.setPayment("bankpay");
        payarrayList.add(orderPayarrayBean);
        //yvc 当使用积分的时候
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
     * The select-all box is checked when the golfer and treat counts match, which includes 0 == 0.
     * clearChoices then wipes whatever its listener checked. The rows are re-checked from treats
     * by userno, so previously treated golfers who are still invited stay selected.
     */
    private void setTreatPeople() {
        ArrayList<AddPersonnelBean> golfers = golferAdapter.getData();
        if (golfers.size() == treats.size()) {
            treatSelectAll.setChecked(true);
        } else {
            treatSelectAll.setChecked(false);
        }
        golfTreatAdapter.setData(golfers);
        peopleListView.clearChoices();
        ArrayList<AddPersonnelBean> treatDatas = golfTreatAdapter.getData();
        List<AddPersonnelBean> diffrent7 = Utils.getDifferentCourtFriend(treats, treatDatas);//被删除的
        List<AddPersonnelBean> diffrent8 = Utils.getSameCourtFriend(treats, treatDatas);//没被删除的 选上
        if (diffrent7.size() != 0) {
            for (int i = 0; i < diffrent7.size(); i++) {
                AddPersonnelBean addPersonnelBean = diffrent7.get(i);
                for (int j = 0; j < treatDatas.size(); j++) {
                    if (treatDatas.get(j).getUserno() == addPersonnelBean.getUserno()) {
                        peopleListView.setItemChecked(j, false);
                    }
                }
            }
        }
        if (diffrent8.size() != 0) {
            for (int i = 0; i < diffrent8.size(); i++) {
                AddPersonnelBean addPersonnelBean = diffrent8.get(i);
                for (int j = 0; j < treatDatas.size(); j++) {
                    if (treatDatas.get(j).getUserno() == addPersonnelBean.getUserno()) {
                        peopleListView.setItemChecked(j, true);
                    }
                }
            }
        }
    }

    /**
     * 结构最为复杂
     * <p/>
     * 球场名称
     * 打球时间
     * 成人用户编号列表
     * 请吃人员
     * 高尔夫球积分费用
     * 球道名称
     * 联系人姓名
     * 联系电话
     * 商户编号
     */
    private String getMeinfo() {

        // adultList carries every invited golfer and treat carries only the treated ones, empty
        // when there are none. score is the points count (integral), not the money value ip.
        // moreinfoBean is sent empty.
        GolfMeinfoBean golfMeinfoBean = new GolfMeinfoBean();
        List<Integer> aduList = new ArrayList<>();
        ArrayList<AddPersonnelBean> golfers = golferAdapter.getData();
        for (int i = 0; i < golfers.size(); i++) {
            aduList.add(golfers.get(i).getUserno());
        }
        List<Integer> treatList = new ArrayList<>();
        for (int i = 0; i < treats.size(); i++) {//不请吃的人就是传个空数组就行
            treatList.add(treats.get(i).getUserno());
        }
        GolfMeinfoBean.MoreinfoBean moreinfoBean = new GolfMeinfoBean.MoreinfoBean();
        golfMeinfoBean.setCourtName(golfReserveToOrderBean.getGolfReserveCourtMessageBean().getShowData().getListdata().get(0).getName());
        golfMeinfoBean.setDate(golfReserveToOrderBean.getDate());
        golfMeinfoBean.setAdultList(aduList);
        golfMeinfoBean.setTreat(treatList);
        golfMeinfoBean.setScore(integral);
        golfMeinfoBean.setHole(golfReserveToOrderBean.getHoleStr());
        golfMeinfoBean.setName(edtName.getText().toString().trim());
        golfMeinfoBean.setPhone(edtPhone.getText().toString().trim());
        golfMeinfoBean.setMerchantno(golfReserveToOrderBean.getGolfReserveCourtMessageBean().getShowData().getMerchantno());
        golfMeinfoBean.setMoreinfoBean(moreinfoBean);
        return getGson().toJson(golfMeinfoBean);
    }

    /**
     * One order per person. The user's own order comes first and is the only one carrying the
     * coupon. Next comes one order per treated golfer paid by the user, then one per untreated
     * golfer paid by that golfer. Each order lists the hole product and any chosen cart, caddie
     * and catering. For example, one treat, one non-treat and a cart give 3 orders of 2 products
     * each.
     */
    private String getOrders() {
        List<GolfOrdersBean> orders = new ArrayList<>();

        //先是自己  有优惠券就加上
        GolfOrdersBean golfOrdersBean = new GolfOrdersBean();
        List<GolfOrdersBean.ProarrayBean> proarray = new ArrayList<>();
        if (diacountBean != null) {
            golfOrdersBean.setCouponno(diacountBean.getPropno() + "");
        }
        golfOrdersBean.setPayer(Contants.USERNO);
        golfOrdersBean.setUserno(Contants.USERNO);
        proarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getHoleProid()));
        if (golfReserveToOrderBean.getCartBean() != null) {
            proarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCartBean().getProid()));
        }
        if (golfReserveToOrderBean.getCaddieBean() != null) {
            proarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCaddieBean().getProid()));
        }
        if (golfReserveToOrderBean.getCateringBean() != null) {
            proarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCateringBean().getProid()));
        }
        golfOrdersBean.setProarray(proarray);
        orders.add(golfOrdersBean);
        if (treats.size() != 0) {//请吃的
            for (int i = 0; i < treats.size(); i++) {
                GolfOrdersBean bean = new GolfOrdersBean();
                bean.setUserno(treats.get(i).getUserno());
                bean.setPayer(Contants.USERNO);//能请吃的都是自己邀请的 那么支付的用户编号就是自己
                List<GolfOrdersBean.ProarrayBean> treatProarray = new ArrayList<>();
                treatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getHoleProid()));
                if (golfReserveToOrderBean.getCartBean() != null) {
                    treatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCartBean().getProid()));
                }
                if (golfReserveToOrderBean.getCaddieBean() != null) {
                    treatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCaddieBean().getProid()));
                }
                if (golfReserveToOrderBean.getCateringBean() != null) {
                    treatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCateringBean().getProid()));
                }
                bean.setProarray(treatProarray);
                orders.add(bean);

            }
        }

        //然后是自己球友 不请的
        for (int i = 0; i < noTreats.size(); i++) {
            GolfOrdersBean bean = new GolfOrdersBean();
            bean.setUserno(noTreats.get(i).getUserno());
            bean.setPayer(noTreats.get(i).getUserno());//不请的由球友自己支付
            List<GolfOrdersBean.ProarrayBean> noTreatProarray = new ArrayList<>();
            noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getHoleProid()));
            if (golfReserveToOrderBean.getCartBean() != null) {
                noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCartBean().getProid()));
            }
            if (golfReserveToOrderBean.getCaddieBean() != null) {
                noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCaddieBean().getProid()));
            }
            if (golfReserveToOrderBean.getCateringBean() != null) {
                noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCateringBean().getProid()));
            }
            bean.setProarray(noTreatProarray);
            orders.add(bean);
        }
        Gson gson = new GsonBuilder().create();
        return gson.toJson(orders);
    }

    /**
     * 使用优惠券
     */
    private void updateDiacountPrice() {
        // A coupon is refused when points plus discount would exceed tp. In that case dp, the
        // shown total and the coupon sent stay as they were, because the return skips upTreatPeople.
        if (diacountBean != null) {
            // For example, with ip 300 and tp 900, a 50 coupon is accepted and bp becomes 550,
            // while a 700 coupon totals 1000 > 900 and is refused.
            if (Utils.sum(ip, diacountBean.getDiscountCny()) > tp) {
                ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
                diacountBean = appliedBean;
                return;
            }
            dp = diacountBean.getDiscountCny();
            tvDiscountCouponPrice.setText(String.format(getString(R.string.discount), Utils.formatDouble(diacountBean.getDiscountCny())));
        } else {
            dp = 0;
            tvDiscountCouponPrice.setText("");
        }
        // The coupon is recorded as applied only after it passes the check, so a later refusal can
        // return to it.
        appliedBean = diacountBean;
        upTreatPeople();
    }

    private void backToHome() {
        // The same action string that register() subscribes to; finish() follows, so the screen
        // closes whatever the receiver does.
        Intent intent = new Intent(getString(R.string.backToHome));
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // With any invited golfer, back goes through backToHome instead of a plain back; the back
        // icon in onClick applies the same rule.
        if (golferAdapter.getData().size() != 0) {
            backToHome();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * AboutTheBallActivity
     * MyDiscountCouponActivity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. Both screens started from here use request
        // 103, so the returning screen is told apart by the code it sets.
        switch (resultCode) {
            case 102://返回添加的球友数据源
                // A new golfer list replaces both adapters and clears the treat split and the row
                // checks, so nobody is treated and upTreatPeople resets tp to cp.
                ArrayList<AddPersonnelBean> list = (ArrayList<AddPersonnelBean>) data.getSerializableExtra("list");
                if (list == null || list.size() == 0) {
                    btnInvitationState.setVisibility(View.GONE);
                    rlayoutTreat.setVisibility(View.GONE);
                } else {
                    rlayoutTreat.setVisibility(View.VISIBLE);
                    btnInvitationState.setVisibility(View.VISIBLE);
                }
                treats.clear();
                noTreats.clear();
                golferAdapter.setDatas(list);
                golfTreatAdapter.setData(list);
                peopleListView.clearChoices();
                upTreatPeople();
                break;
            case 110://选择的优惠券
                // A coupon chosen in the picker goes through the same acceptance check as the
                // automatic one.
                diacountBean = (MyDiscountNewCouponBean.CuponsBean) data.getSerializableExtra("data");
                updateDiacountPrice();
                break;
            case 888:
                finish();
                break;
            // This result code starts a new coupon query; the same constant is also passed to
            // Utils.restartLogin in the error paths.
            case CREATE_ORDER_SUCCESS:
                getDiscountCoupon();
                break;
        }
    }

    @OnClick({R.id.rllayout_base_back, R.id.bt_submit, R.id.tv_detail, R.id.rlayout_treat, R.id.rlayout_discount_coupon, R.id.rlayout_add_friends})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                if (golferAdapter.getData().size() != 0) {
                    backToHome();
                } else {
                    finish();
                }
                break;
            case R.id.rlayout_discount_coupon:
                String proArrayJson = getProArrayJson();
                Intent discountCouponIn = new Intent(mContext, MyDiscountCouponActivity.class);
                discountCouponIn.putExtra("type", 2);
                // The current coupon's propno, or "", is sent so the picker can tell which coupon
                // is in use; the category and proarray match getDiscountCoupon.
                discountCouponIn.putExtra("propno", diacountBean == null ? "" : diacountBean.getPropno());
                discountCouponIn.putExtra("category", "1605060004");
                discountCouponIn.putExtra("proarray", proArrayJson);
                startActivityForResult(discountCouponIn, 103);
                break;
            case R.id.rlayout_add_friends:
                Intent in = new Intent(mContext, AboutTheBallActivity.class);
                ArrayList<AddPersonnelBean> datas = golferAdapter.getData();
                // The current order is serialized here and passed as courseInfo, so it reflects
                // the name and phone fields and the prices at the moment of the tap.
                GolfCourtOrderBean golfCourtOrderBean = getGolfCourtOrderBean();
                String orderJson = getGson().toJson(golfCourtOrderBean);
                in.putExtra("list", datas);
                in.putExtra("type", 2);
                in.putExtra("showInfo", showInfoBean);
                in.putExtra("merchantno", golfReserveToOrderBean.getGolfReserveCourtMessageBean().getShowData().getMerchantno() + "");
                in.putExtra("bookingdate", golfReserveToOrderBean.getDate() + " " + golfReserveToOrderBean.getTimeStr());
                in.putExtra("courseInfo", orderJson);
                in.putExtra("golfReserveToOrderBean", golfReserveToOrderBean);
                startActivityForResult(in, 103);
                break;
            case R.id.rlayout_treat:
                // The popup is synced before it is shown so its checks match treats even after the
                // golfer list has changed.
                setTreatPeople();
                popupTreatPeople = PopupWindowUtils.getInstance().showPopup(popTreatPeopleView, rootView, Gravity.CENTER, 2, R.style.MoreServiceAnimationFade);
                break;
            case R.id.tv_detail:
                // Keeps only the user's own row at index 0; for example, three rows lose index 1
                // twice, leaving one before the treated golfers are appended.
                while (details.size() > 1) {
                    details.remove(1);
                }
                for (int i = 0; i < treats.size(); i++) {
                    AddPersonnelBean addPersonnelBean = treats.get(i);
                    GolfOrderDetailBean getdetail = getDetail(addPersonnelBean.getHeadname(), addPersonnelBean.getGrade(), golfReserveToOrderBean.getHoleBean());
                    details.add(getdetail);
                }
                mAdapter.setData(details);
                popupOrderPeople = PopupWindowUtils.getInstance().showPopup(popOrderPeopleView, rootView, Gravity.CENTER, 2, R.style.MoreServiceAnimationFade);
                break;
            case R.id.bt_submit:
                String refundinfo = "";
                String name = edtName.getText().toString().trim();
                String phone = edtPhone.getText().toString().trim();
                try {
                    // The notice sits deep in the nested beans, and a null anywhere along the path
                    // leaves refundinfo empty, so submitting goes ahead without the dialog.
                    refundinfo = golfReserveToOrderBean.getGolfReserveCourtMessageBean().getShowData().getInfo().get(0).getCourseInfo().getRefundinfo();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // The name and phone must both be non-empty after trimming; either missing shows
                // the same toast and stops the submit.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(mContext, getString(R.string.name_phone_is_null), false);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, getString(R.string.name_phone_is_null), false);
                    return;
                }
                if (!TextUtils.isEmpty(refundinfo)) {
                    // justCancel false makes the dialog's button continue to getMyBallInfo, so a
                    // non-empty refund notice has to be confirmed before the order is sent.
                    showMaterialDialogOneBtn(refundinfo, false);
                } else {
                    getMyBallInfo();
                }
                break;
        }
    }
}
