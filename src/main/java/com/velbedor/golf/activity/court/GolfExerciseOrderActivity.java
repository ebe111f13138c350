/*
 * Confirm-order screen for a driving range booking, fed entirely by intent extras from the
 * previous screen. The running price lives in five doubles: a base price, a total that grows with
 * each friend the user treats, a points deduction, a coupon deduction and the amount left to pay.
 * The points switch, the coupon request and its result, and the treat popup each change one of
 * these values and then recompute the amount to pay. Friends come back from a picker as result
 * data and populate two lists, one for people the user pays for and one for people who pay for
 * themselves. On submit the selections are turned into JSON order, payment and info strings and
 * posted. The reply leads to a notice dialog, a success page or an online payment screen.
 */
package com.velbedor.golf.activity.court;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.velbedor.golf.bean.GolfCourtOrderBean;
import com.velbedor.golf.bean.GolfExerciseCourtMessageBean;
import com.velbedor.golf.bean.GolfMeinfoBean;
import com.velbedor.golf.bean.GolfOrderDetailBean;
import com.velbedor.golf.bean.GolfOrderNumberBean;
import com.velbedor.golf.bean.GolfOrdersBean;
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
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 练习场确认订单
 */
public class GolfExerciseOrderActivity extends BaseActivity implements SwitchView.OnStateChangedListener, GolfTreatPeopleListener, GolferAdapter.SetTotalPriceListener {
    /**
     * Filled by the view binder before init runs and nulled by its unbind.
     */
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.court_name_text)
    TextView courtNameText;
    @Bind(R.id.type_text)
    TextView typeText;
    @Bind(R.id.tv_num)
    TextView numText;
    @Bind(R.id.explain)
    TextView explainText;
    @Bind(R.id.tv_tp)
    TextView tvTp;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.tv_exercise_coupon_state)
    TextView tvDiscountCouponState;
    @Bind(R.id.tv_discount_coupon_price)
    TextView tvDiscountCouponPrice;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.tv_integral_price)
    TextView tvIntegralPrice;
    @Bind(R.id.chooses_button)
    SwitchView choosesButton;
    @Bind(R.id.m_tv_play)
    TextView mTvPlay;
    @Bind(R.id.img_header)
    CircleImageView imgHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.listview)
    NoScrollListview listview;
    @Bind(R.id.rlayout_treat)
    RelativeLayout rlayoutTreat;

    /**
     * Court data passed in the "allCourtInfo" extra; init dereferences it straight away, so the
     * launching screen must always supply it.
     */
    private GolfExerciseCourtMessageBean golfExerciseCourtMessageBean;
    /**
     * Holds per-grade unit prices (getCny to getCny3). They are multiplied by ballNum for every
     * price line and every treated friend.
     */
    private GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean holeBean;
    private String bookingDate;
    private String holeProid;
    private String ballNum;
    private String date;
    private String hole;
    /**
     * Base price from the "tp" extra. It is the starting point whenever the total is rebuilt in
     * upTreatPeople.
     */
    private double cp;
    /**
     * Total before deductions: cp plus the price of every treated friend.
     */
    private double tp;
    /**
     * Amount still to pay, recomputed from tp, ip and dp after any change. It is sent as the CNY
     * payment and passed on to the online payment screen.
     */
    private double bp;
    /**
     * Money value taken off by points: multiple * 100 while the switch is on, otherwise 0.
     */
    private double ip;
    /**
     * Discount of the applied coupon, or 0 when none is applied.
     */
    private double dp;
    /**
     * A separate inflation of the screen layout, used only as the anchor argument when the two
     * popups are shown.
     */
    private View rootView;

    /**
     * Each popup is created fresh on every show; these fields keep the latest one so the close
     * handlers can dismiss it.
     */
    private PopupWindow popupTreatPeople;
    private PopupWindow popupOrderPeople;

    //保存选中的加入球局人,不包括自己
    List<AddPersonnelBean> treats = new ArrayList<>();
    //保存在本列表中未被选中的加入球局人
    List<AddPersonnelBean> noTreats = new ArrayList<>();
    private String playBall;
    private String time;
    private View popTreatPeopleView;
    private View popOrderPeopleView;
    private GolfTreatAdapter golfTreatAdapter;
    private ListView peopleListView;
    private CheckBox treatSelectAll;
    /**
     * Candidate or applied coupon. updateDiscountPrice may reject it and restore appliedBean,
     * which holds the last coupon that fit within tp.
     */
    private MyDiscountNewCouponBean.CuponsBean diacountBean;
    private MyDiscountNewCouponBean.CuponsBean appliedBean;

    //积分有效数字（几万）
    private int integral;
    //能够使用的米粒
    private int balance;
    //米粒使用的有效数字（几百）
    private int multiple;

    private GolferAdapter golferAdapter;
    private GolfReserveOrderDetailAdapter mAdapter;
    /**
     * Rows for the price-detail popup. Index 0 is the user's own row, added once in init and
     * always kept; treated friends follow it.
     */
    List<GolfOrderDetailBean> details = new ArrayList<>();
    private BackToHomeReceiver receiver;

    /**
     * Pairs with register() in init; unregistering a receiver that was never registered throws, so
     * init must have run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_golf_exercise_confirm_order;
    }

    /**
     * Listens for the back-to-home action string so BackToHomeReceiver can react while this screen
     * is alive.
     */
    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    /**
     * Order matters here. Both popups must be built before the detail adapter is filled at the
     * end, and before any treat logic touches peopleListView. getDiscountCoupon returns at once;
     * its reply applies a coupon later.
     */
    @Override
    protected void init() {
        textTitle.setText(getString(R.string.confirm_order));
        register();
        rootView = View.inflate(mContext, R.layout.activity_golf_exercise_confirm_order, null);
        choosesButton.setOnStateChangedListener(this);
        golfExerciseCourtMessageBean = (GolfExerciseCourtMessageBean) getIntent().getSerializableExtra("allCourtInfo");
        holeBean = (GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean) getIntent().getSerializableExtra("holeBean");
        bookingDate = getIntent().getStringExtra("bookingDate");
        date = getIntent().getStringExtra("date");
        holeProid = getIntent().getStringExtra("holeProid");
        ballNum = getIntent().getStringExtra("ballNum");
        hole = getIntent().getStringExtra("hole");
        String showHole = getIntent().getStringExtra("showHole");
        // The intent key "tp" is read into cp; tp, bp and the deductions are then reset from it.
        cp = getIntent().getDoubleExtra("tp", 0);
        playBall = getIntent().getStringExtra("playBall");
        time = getIntent().getStringExtra("time");

        tp = cp;
        bp = tp;
        ip = 0;
        dp = 0;

        // The raw points balance. toggleToOn turns it into a usable deduction.
        balance = golfExerciseCourtMessageBean.getShowData().getAccount().getBalance();

        if (!TextUtils.isEmpty(Contants.AVATAR)) {
            Picasso.with(this).load(Contants.AVATAR).into(imgHeader);
        }
        tvName.setText(Contants.NICKNAME);
        courtNameText.setText(golfExerciseCourtMessageBean.getShowData().getListdata().get(0).getName());
        typeText.setText(getString(R.string.day_off, showHole));
        numText.setText(getString(R.string.num, ballNum));
        if (TextUtils.isEmpty(playBall)) {
            mTvPlay.setText(getString(R.string.exercise_play_ball, ""));
        } else {
            mTvPlay.setText(getString(R.string.exercise_play_ball, playBall));
        }
        tvIntegral.setText(String.format(getString(R.string.have_integral), golfExerciseCourtMessageBean.getShowData().getAccount().getBalance()));
        tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), "0"));
        // The stored name can be the literal text "null" as well as empty; both cases leave the
        // field blank for the user to fill.
        if (!TextUtils.equals("null", Contants.TRUENAME) && !TextUtils.isEmpty(Contants.TRUENAME)) {
            edtName.setText(Contants.TRUENAME);
            EditTextMoveEndUtil.moveto(edtName);
        }
        if (!TextUtils.equals("null", Contants.PHONE) && !TextUtils.isEmpty(Contants.PHONE)) {
            // Only the part of the stored phone after its first two characters is shown, so the
            // stored value must be at least two characters long.
            edtPhone.setText(Contants.PHONE.substring(2));
        }
        explainText.setText(golfExerciseCourtMessageBean.getShowData().getInfo().get(0).getCourseInfo().getPfdes());
        tvTp.setText(String.format(getString(R.string.common_2_string), Utils.toRMB(), Utils.formatDouble(tp)));

        initListView();
        initPopOrderDetail();
        initPopTreatPeople();

        getDiscountCoupon();
        // The user's own price line comes from the global grade, so its price uses the matching
        // getCny column.
        GolfOrderDetailBean detail = getDetail(Contants.NICKNAME, Contants.GradeInt, holeBean);
        details.add(detail);
        mAdapter.setData(details);
    }

    /**
     * Points are only used in whole blocks of ten thousand, each worth 100 in money, and only when
     * the balance is at least 20000. For example, balance 35000 gives multiple 3, so ip = 300 and
     * integral = 30000. The switch stays visually on only in the success branch. The low-balance
     * branch closes it explicitly.
     */
    @Override
    public void toggleToOn(View view) {
       if (balance >= 20000) {
           multiple = balance / 10000;
           if (tp > multiple * 100) {
               //判断积分和优惠是否超出tp
               if (Utils.sum(multiple * 100, dp) > tp) {
                   ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
               } else {
                   ip = multiple * 100;
                   integral = multiple * 10000;
                   bp = Utils.sub(tp, ip, dp);
                   tvTp.setText(String.format(getString(R.string.common_2_string), Utils.toRMB(), Utils.formatDouble(bp)));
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

    @Override
    public void toggleToOff(View view) {
            ip = 0;
            integral = 0;
            bp = Utils.sub(tp, ip, dp);
            tvTp.setText(String.format(getString(R.string.common_2_string), Utils.toRMB(), Utils.formatDouble(bp)));
            tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
            choosesButton.setOpened(false);
    }


    @Override
    public void deleteGolferListener(AddPersonnelBean bean) {
        for (int i  = 0; i < treats.size(); i++) {
            if (treats.get(i).getUserno() == bean.getUserno()) {
                treats.remove(i);
            }
        }
        for (int i  = 0; i < noTreats.size(); i++) {
            if (noTreats.get(i).getUserno() == bean.getUserno()) {
                noTreats.remove(i);
            }
        }
    }

    @Override
    public void onTreatPeople() {
        setTreatPeople();
        upTreatPeople();
        if (popupTreatPeople != null) {
            popupTreatPeople.dismiss();
        }
        if (golferAdapter.getData() == null || golferAdapter.getData().size() == 0) {
            rlayoutTreat.setVisibility(View.GONE);
        }
    }

    private void initListView() {
        golferAdapter = new GolferAdapter(this, this, this);
        listview.setAdapter(golferAdapter);
    }

    /**
     * Posts the assembled order. parseNetworkResponse yields null for any non-200 code, so
     * onResponse then only hides the progress view. A cancelled call, such as one cancelled by its
     * tag, shows no failure toast.
     */
    private void toNet(GolfCourtOrderBean data, String category) {
        showHud(true);
        OkHttpUtils.post("https://api.golfapp.example/golf/my/order/bookingCourse")
                .tag(this)
                .params("userno", data.getUserno())
                .params("accessToken", data.getAccessToken())
                .params("bookingDate", data.getBookingDate())
                .params("proid", data.getProid())
                .params("orders", data.getOrders())
                .params("tradeaction", data.getTradeaction())
                .params("category", category)
                .params("payarray", data.getPayarray())
                .params("meinfo", data.getMeinfo())
                .execute(new AbsCallback<GolfOrderNumberBean>() {
                    @Override
                    public GolfOrderNumberBean parseNetworkResponse(Response response) throws Exception {
                        GolfOrderNumberBean bean = null;
                        if (response.code() == 200) {
                            String orderJson = response.body().string();
                            bean = getGson().fromJson(orderJson, GolfOrderNumberBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        if (!call.isCanceled()) {
                            ToastUtil.showToast(mContext, getString(R.string.order_failure), false);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfOrderNumberBean orderNumberBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (orderNumberBean != null) {
                            if (orderNumberBean.getData() != null) {
                                // A data block with ident 1 means the booking was refused; the
                                // server text is shown, or a fixed text about booking within two
                                // hours of the last one. justCancel true means the dialog button
                                // only closes it. A data block with any other ident does nothing.
                                if (orderNumberBean.getData().getIdent() == 1) {
                                    String content = orderNumberBean.getData().getContent();
                                    if (TextUtils.isEmpty(content)) {
                                        showMaterialDialogOneBtn("您上次预定时间跟此次预定时间相隔不足两个小时，请重新选择时间！", true);
                                    } else {
                                        showMaterialDialogOneBtn(content, true);
                                    }
                                }
                            } else {
                                //余额支付
                                if (TextUtils.isEmpty(orderNumberBean.getBillno())) {
                                    // With no bill number nothing is left to pay online; the order
                                    // number and type go through the shared Contants fields to the
                                    // success page.
                                    Contants.orderNum = orderNumberBean.getOrderno();
                                    Contants.orderWho = "exerciseCourt";
                                    StartActivityUtil.startToActivity(mContext, PaySuccessActivity.class);
                                } else {
                                    Intent intent = new Intent(mContext, OnlinePaymentActivity.class);
                                    //标记（哪个类型的订单）
                                    intent.putExtra("who", "exerciseCourt");
                                    intent.putExtra("data",  orderNumberBean);
                                    // bp is sent as text because the payment screen shows the
                                    // remaining amount computed here.
                                    intent.putExtra("bp",  "" + Utils.formatDouble(bp));
                                    startActivity(intent);
                                }

                            }
                        }
                    }
                });
    }

    /**
     * The treat list allows multiple choice. Which friends are treated is read from
     * peopleListView's checked positions, not from the adapter, so the two must stay in the same
     * order.
     */
    private void initPopTreatPeople(){
        popTreatPeopleView = View.inflate(mContext, R.layout.popup_treat_people, null);
        peopleListView = (ListView)popTreatPeopleView.findViewById(R.id.list_golf_ball_detail);
        ImageView close = (ImageView) popTreatPeopleView.findViewById(R.id.img_close);
        treatSelectAll = (CheckBox)popTreatPeopleView.findViewById(R.id.select_all_checkbox);
        RelativeLayout clickDismiss = (RelativeLayout) popTreatPeopleView.findViewById(R.id.click_to_dismiss);
        golfTreatAdapter = new GolfTreatAdapter(mContext);
        peopleListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        peopleListView.setAdapter(golfTreatAdapter);

        treatSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Loops over the golfer list size, relying on setTreatPeople having copied that
                // same list into golfTreatAdapter.
                ArrayList<AddPersonnelBean> treatDatas = golferAdapter.getData();
                for (int i = 0; i < treatDatas.size(); i++) {
                    peopleListView.setItemChecked(i, isChecked);
                }
            }
        });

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

        // Closing through the back key also commits the checks through upTreatPeople. Returning
        // false leaves the key event for others to handle.
        clickDismiss.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    upTreatPeople();
                    popupTreatPeople.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Built once. The tv_detail click refills mAdapter and shows this view in a fresh popup.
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
     * Rebuilds treats and noTreats from scratch, so every adapter row lands in exactly one of
     * them, and then derives tp again from cp. Each treated friend adds their grade price times
     * ballNum. For example, grade 1 with getCny1() = 50 and ballNum "2" adds 100. Grades outside 0
     * to 3 add nothing. ballNum must parse as an int, or parseInt throws.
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
        tp = cp;

        for (int i = 0; i < treats.size(); i++) {
           switch (treats.get(i).getGrade()) {
               //普卡
               case 0:
                   tp = Utils.sum(tp, holeBean.getCny() * Integer.parseInt(ballNum));
                   break;
               //银卡
               case 1:
                   tp = Utils.sum(tp, holeBean.getCny1() * Integer.parseInt(ballNum));
                   break;
               //金卡
               case 2:
                   tp = Utils.sum(tp, holeBean.getCny2() * Integer.parseInt(ballNum));
                   break;
               //钻卡
               case 3:
                   tp = Utils.sum(tp, holeBean.getCny3() * Integer.parseInt(ballNum));
                   break;
               default:
                   break;

           }

        }
        // If the lower total no longer covers both deductions, points are dropped first. The
        // coupon is also dropped when it alone exceeds the total. updateDiscountPrice with a null
        // coupon then sets dp to 0.
        if (Utils.sum(ip, dp) > tp) {
            ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
            toggleToOff(choosesButton);
            if (dp > tp) {
                diacountBean = null;
                updateDiscountPrice();
            }
        }
        // Recomputed after tp, so points and coupon amounts that still fit carry over to the new
        // total.
        bp = Utils.sub(tp, ip, dp);
        // This path formats with common_money, while the other recomputations of bp use
        // common_2_string.
        tvTp.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(bp)));

    }

    /**
     * The select-all box is set first. Its listener checks or unchecks every row, so clearChoices
     * right after discards that effect, and the loops below then apply the real state. Rows are
     * matched by userno: matches in the "different" list are unchecked, matches in the "same" list
     * are checked.
     */
    private void setTreatPeople() {
        ArrayList<AddPersonnelBean> golfers = golferAdapter.getData();
        if (golfers.size() == treats.size()) {
            treatSelectAll.setChecked(true);
        } else {
            treatSelectAll.setChecked(false);
        }
        //先设置数据源
        golfTreatAdapter.setData(golfers);
        //再选择
        peopleListView.clearChoices();
        ArrayList<AddPersonnelBean> treatDatas = golfTreatAdapter.getData();

        List<AddPersonnelBean> diffrent7 = Utils.getDifferentCourtFriend(treats, treatDatas);
        List<AddPersonnelBean> diffrent8 = Utils.getSameCourtFriend(treats, treatDatas);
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
     * Asks the server for the coupons that fit this product; the proarray body comes from
     * getProArrayJson. A failure goes to Utils.restartLogin with result code 999, the same code
     * onActivityResult uses to reload coupons.
     */
    private void getDiscountCoupon() {
        showHud(true);
        OkHttpUtils.post("https://api.golfapp.example/golf/my/coupons/getcouponsListIsok")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("category", "1606130047")
                .params("proarray", getProArrayJson())
                .execute(new AbsCallback<MyDiscountNewCouponBean>() {
                    @Override
                    public MyDiscountNewCouponBean parseNetworkResponse(Response response) throws Exception {
                        MyDiscountNewCouponBean bean = null;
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
                            Utils.restartLogin(response, mContext, 999);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyDiscountNewCouponBean myDiscountNewCouponBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (myDiscountNewCouponBean != null & tvDiscountCouponState != null) {
                            if (myDiscountNewCouponBean.getCupons() == null) {
                                tvDiscountCouponState.setText("当前无优惠券可用!");
                                tvDiscountCouponState.setTextColor(ContextCompat.getColor(mContext, R.color.color_909090));
                            } else {
                                if (myDiscountNewCouponBean.getCupons().size() == 0) {
                                    tvDiscountCouponState.setText("当前无优惠券可用!");
                                    tvDiscountCouponState.setTextColor(ContextCompat.getColor(mContext, R.color.color_909090));
                                } else {
                                    ArrayList<MyDiscountNewCouponBean.CuponsBean> cuponsBeanArrayList = myDiscountNewCouponBean.getCupons();
                                    List<MyDiscountNewCouponBean.CuponsBean> defaultList = new ArrayList<>();
                                    // Only coupons with usesign 1 are candidates for automatic
                                    // use. If there are coupons but none of them qualify, the user
                                    // is told coupons exist and chooses one manually.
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
                                        // Sorts descending by getDiscountCny, so index 0 holds the
                                        // largest discount. For example, 10, 30 and 20 sort to 30,
                                        // 20, 10. updateDiscountPrice can still reject it if
                                        // points plus the coupon exceed tp.
                                        Collections.sort(defaultList, new Comparator<MyDiscountNewCouponBean.CuponsBean>() {
                                            @Override
                                            public int compare(MyDiscountNewCouponBean.CuponsBean o1, MyDiscountNewCouponBean.CuponsBean o2) {
                                                return o1.getDiscountCny() < o2.getDiscountCny() ? 1 : o1.getDiscountCny() > o2.getDiscountCny() ? -1 : 0;
                                            }
                                        });
                                        MyDiscountNewCouponBean.CuponsBean cuponsBean = defaultList.get(0);
                                        tvDiscountCouponState.setVisibility(View.GONE);
                                        diacountBean = cuponsBean;
                                        updateDiscountPrice();
                                    }
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Builds one price line: a grade label and the grade's unit price times ballNum. A level
     * outside 0 to 3 gets a name only, with no label or price.
     */
    public GolfOrderDetailBean getDetail(String name, int level, GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean holeBean) {
        GolfOrderDetailBean golfOrderDetailBean = new GolfOrderDetailBean();
        golfOrderDetailBean.setName(name);
        switch (level) {
            //普卡
            case 0:
                golfOrderDetailBean.setLevel("普卡 : ");
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(holeBean.getCny() * Integer.parseInt(ballNum)));
                break;
            //银卡
            case 1:
                golfOrderDetailBean.setLevel("银卡 : ");
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(holeBean.getCny1() * Integer.parseInt(ballNum)));
                break;
            //金卡
            case 2:
                golfOrderDetailBean.setLevel("金卡 : ");
                golfOrderDetailBean.setPrice(Utils.toRMB()  + Utils.formatDouble(holeBean.getCny2() * Integer.parseInt(ballNum)));
                break;
            //钻卡
            case 3:
                golfOrderDetailBean.setLevel("钻卡 : ");
                golfOrderDetailBean.setPrice(Utils.toRMB()  + Utils.formatDouble(holeBean.getCny3() * Integer.parseInt(ballNum)));
                break;
            default:
                break;
        }
        return golfOrderDetailBean;
    }
    /**
     * The single product is the hole's proid with quantity 1. The coupon lookup and the coupon
     * picker both send this same product list.
     */
    private String getProArrayJson() {
        ArrayList<DiscountProArrayBean> proarrayList = new ArrayList<>();
        proarrayList.add(new DiscountProArrayBean(holeProid, 1));
        return getGson().toJson(proarrayList);
    }

    /**
     * The adult list holds every golfer added, treated or not, and the treat list only those the
     * user pays for. score is the points count, not its money value.
     */
    private String getMeinfo() {
        GolfMeinfoBean golfMeinfoBean = new GolfMeinfoBean();
        List<Integer> aduList = new ArrayList<>();
        ArrayList<AddPersonnelBean> golfers = golferAdapter.getData();
        for (int i = 0; i < golfers.size(); i++) {
            aduList.add(golfers.get(i).getUserno());
        }
        List<Integer> treatList = new ArrayList<>();
        for (int i = 0; i < treats.size(); i++) {
            treatList.add(treats.get(i).getUserno());
        }
        GolfMeinfoBean.MoreinfoBean moreinfoBean = new GolfMeinfoBean.MoreinfoBean();

        golfMeinfoBean.setCourtName(golfExerciseCourtMessageBean.getShowData().getListdata().get(0).getName());
        golfMeinfoBean.setDate(date);
        golfMeinfoBean.setAdultList(aduList);
        golfMeinfoBean.setTreat(treatList);
        golfMeinfoBean.setScore(integral);
        golfMeinfoBean.setHole(hole);
        golfMeinfoBean.setName(edtName.getText().toString().trim());
        golfMeinfoBean.setPhone(edtPhone.getText().toString().trim());
        golfMeinfoBean.setMerchantno(golfExerciseCourtMessageBean.getShowData().getListdata().get(0).getMerchantno());
        golfMeinfoBean.setMoreinfoBean(moreinfoBean);
        golfMeinfoBean.setPlayBall(playBall);

        return getGson().toJson(golfMeinfoBean);
    }

    /**
     * The first entry is the user's own order and the only one that carries the coupon. Each
     * treated friend gets an entry with the user as payer, and each untreated friend pays for
     * themselves. All entries book ballNum units of the hole's proid.
     */
    private String getOrders(){

        List<GolfOrdersBean> orders = new ArrayList<>();
        GolfOrdersBean golfOrdersBean = new GolfOrdersBean();
        List<GolfOrdersBean.ProarrayBean> proarray = new ArrayList<>();
        if (diacountBean != null) {
            golfOrdersBean.setCouponno(diacountBean.getPropno() + "");
        }
        golfOrdersBean.setPayer(Contants.USERNO);
        golfOrdersBean.setUserno(Contants.USERNO);
        proarray.add(new GolfOrdersBean.ProarrayBean(Integer.parseInt(ballNum), holeBean.getProid()));
        golfOrdersBean.setProarray(proarray);
        orders.add(golfOrdersBean);
        if (treats.size() != 0) {
            for (int i = 0; i < treats.size(); i++) {
                GolfOrdersBean bean = new GolfOrdersBean();
                bean.setUserno(treats.get(i).getUserno());
                bean.setPayer(Contants.USERNO);
                List<GolfOrdersBean.ProarrayBean> treatProarray = new ArrayList<>();
                treatProarray.add(new GolfOrdersBean.ProarrayBean(Integer.parseInt(ballNum), holeBean.getProid()));
                bean.setProarray(treatProarray);
                orders.add(bean);
            }
        }

        for (int i = 0; i < noTreats.size(); i++) {
            GolfOrdersBean bean = new GolfOrdersBean();
            bean.setUserno(noTreats.get(i).getUserno());
            bean.setPayer(noTreats.get(i).getUserno());
            List<GolfOrdersBean.ProarrayBean> noTreatProarray = new ArrayList<>();
            noTreatProarray.add(new GolfOrdersBean.ProarrayBean(Integer.parseInt(ballNum), holeBean.getProid()));
            bean.setProarray(noTreatProarray);
            orders.add(bean);
        }
        return new GsonBuilder().create().toJson(orders);

    }

    /**
     * A CNY bankpay entry for bp is always present. A YVC balance entry carrying the points count
     * is added only when points are used, which integral marks by being other than "0".
     */
    private String getPayArray(String integral, String bp) {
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
     * Receives every click the view binder routes here; the view id selects the action.
     */
    @OnClick({R.id.rllayout_base_back, R.id.rlayout_discount_coupon, R.id.rlayout_add_friends, R.id.rlayout_treat, R.id.bt_submit, R.id.tv_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.rlayout_discount_coupon:
                Intent discountCouponIn = new Intent(mContext, MyDiscountCouponActivity.class);
                discountCouponIn.putExtra("type", 2);
                // The cast to Serializable makes the conditional's type Serializable, so putExtra
                // receives either an empty string or the coupon number as an Integer.
                discountCouponIn.putExtra("propno", diacountBean == null ? "" : (Serializable) Integer.valueOf(diacountBean.getPropno()));
                discountCouponIn.putExtra("category", "1606130047");
                discountCouponIn.putExtra("proarray", getProArrayJson());
                startActivityForResult(discountCouponIn, 103);
                break;
            case R.id.rlayout_add_friends:
                Intent in = new Intent(mContext, AboutTheBallActivity.class);
                ArrayList<AddPersonnelBean> datas = golferAdapter.getData();
                in.putExtra("list", datas);
                in.putExtra("type", 3);
                in.putExtra("merchantno", golfExerciseCourtMessageBean.getShowData().getListdata().get(0).getMerchantno() + "");
                in.putExtra("bookingdate", date + " " + time);
                // Both pickers use request code 103, so onActivityResult tells their results apart
                // only by result code.
                startActivityForResult(in, 103);
                break;
            case R.id.rlayout_treat:
               setTreatPeople();
                popupTreatPeople = PopupWindowUtils.getInstance().showPopup(popTreatPeopleView, rootView, Gravity.CENTER, 2, R.style.MoreServiceAnimationFade);
                break;
            case R.id.tv_detail:

                // Trims back to the user's own row before adding one row per treated friend, so
                // repeated opens don't pile up duplicates.
                while (details.size() > 1) {
                    details.remove(1);
                }

                for (int i = 0; i < treats.size(); i++) {
                    AddPersonnelBean addPersonnelBean = treats.get(i);
                    GolfOrderDetailBean getdetail = getDetail(addPersonnelBean.getHeadname(), addPersonnelBean.getGrade(), holeBean);
                    details.add(getdetail);
                }

                mAdapter.setData(details);
                popupOrderPeople = PopupWindowUtils.getInstance().showPopup(popOrderPeopleView, rootView, Gravity.CENTER, 2, R.style.MoreServiceAnimationFade);
                break;
            case R.id.bt_submit:
                String name = edtName.getText().toString().trim();
                String phone = edtPhone.getText().toString().trim();
                String refundinfo = "";
                //退款说明
                try {
                   // Any missing level in this chain throws NullPointerException, which is caught
                   // so refundinfo stays empty and the order goes straight to submission.
                   refundinfo =  golfExerciseCourtMessageBean.getShowData().getInfo().get(0).getCourseInfo().getRefundinfo();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, getString(R.string.name_phone_is_null), false);
                } else {
                    // When there is refund text, the order is placed only after the dialog's
                    // button is pressed, because justCancel is false.
                    if (!TextUtils.isEmpty(refundinfo)) {
                        showMaterialDialogOneBtn(refundinfo, false);
                    } else {
                        GolfCourtOrderBean golfCourtOrderBean = getGolfCourtOrderBean();
                        toNet(golfCourtOrderBean, "1606130047");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 999:
                getDiscountCoupon();
                break;
            case 101:
                // A new friend list resets every treat choice: both lists are cleared, the checks
                // are cleared and the total falls back to cp through upTreatPeople.
                ArrayList<AddPersonnelBean> list = (ArrayList<AddPersonnelBean>) data.getSerializableExtra("list");
                if (list == null || list.size() == 0) {
                    rlayoutTreat.setVisibility(View.GONE);
                } else {
                    rlayoutTreat.setVisibility(View.VISIBLE);
                }
                treats.clear();
                noTreats.clear();
                golferAdapter.setDatas(list);
                golfTreatAdapter.setData(list);
                peopleListView.clearChoices();
                upTreatPeople();
                break;
            case 888:
                finish();
                break;
            case 110:
                // The picker's coupon may be null, which clears the discount; a coupon that no
                // longer fits is rejected in favour of the previous one.
                diacountBean = (MyDiscountNewCouponBean.CuponsBean) data.getSerializableExtra("data");
                updateDiscountPrice();
                break;
        }

    }

    //下单前的询问框
    private void showMaterialDialogOneBtn( String refundinfo , final boolean justCancel) {
        // A one-button notice. With justCancel false, pressing the button builds and posts the
        // order before closing. With true, it only closes. Touching outside does not close it.
        FadeEnter mBasIn = new FadeEnter();
        FadeExit mBasOut = new FadeExit();
        final MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(1)
                .content(refundinfo)
                .btnText("好的")
                .showAnim(mBasIn)
                .dismissAnim(mBasOut)
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                if (!justCancel) {
                    GolfCourtOrderBean golfCourtOrderBean = getGolfCourtOrderBean();
                    toNet(golfCourtOrderBean, "1606130047");
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Collects the current state into the request. Call it only after the points and coupon have
     * settled, since bp, integral, treats and diacountBean are read at this moment.
     */
    @NonNull
    private GolfCourtOrderBean getGolfCourtOrderBean() {
        String payarray = getPayArray("" + integral, Utils.formatDouble(bp));
        GolfCourtOrderBean golfCourtOrderBean = new GolfCourtOrderBean();
        golfCourtOrderBean.setUserno(Contants.USERNO + "");
        golfCourtOrderBean.setAccessToken(MyApplication.getInstance().Token);
        golfCourtOrderBean.setBookingDate(bookingDate);
        golfCourtOrderBean.setProid(holeProid);
        golfCourtOrderBean.setOrders(getOrders());
        golfCourtOrderBean.setTradeaction("FSHOP");
        golfCourtOrderBean.setMeinfo(getMeinfo());
        golfCourtOrderBean.setPayarray(payarray);
        return golfCourtOrderBean;
    }

    /**
     * Applies diacountBean when points plus its discount fit within tp. Otherwise it shows a toast
     * and restores appliedBean, returning early so dp, the label and bp keep their previous
     * values.
     */
    private void updateDiscountPrice() {
        if (diacountBean != null) {
            //判断积分和优惠是否超出tp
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
        // Only reached when the coupon is accepted or cleared, so appliedBean always holds the
        // last coupon that fit.
        appliedBean = diacountBean;
        bp = Utils.sub(tp, ip, dp);
        tvTp.setText(String.format(getString(R.string.common_2_string), Utils.toRMB(), Utils.formatDouble(bp)));
    }
}
