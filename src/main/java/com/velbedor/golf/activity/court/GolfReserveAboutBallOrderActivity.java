/*
 * Shows the confirm-order screen for a group tee booking built from the GolfAllAboutBallBean in
 * the launching intent. The user can choose which unpaid invitees to pay for, apply points and a
 * coupon, and submit. Prices live in shared fields: cp is the user's own cost, tp adds a
 * card-grade price for each treated invitee, ip and dp are the point and coupon deductions, and bp
 * is tp less both. upTreatPeople recomputes tp and bp and is called after every change. Replies to
 * the coupon and order requests go to MyHandler, which updates the screen. Submitting first
 * reloads the invitation detail to collect order numbers, then posts the order and opens payment,
 * the success screen or a server message.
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
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.activity.common.PaySuccessActivity;
import com.velbedor.golf.adapter.GolfAboutBallTreatAdapter;
import com.velbedor.golf.adapter.GolfReserveOrderDetailAdapter;
import com.velbedor.golf.adapter.GolferAboutBallAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.DiscountProArrayBean;
import com.velbedor.golf.bean.GolfAllAboutBallBean;
import com.velbedor.golf.bean.GolfCourtOrderBean;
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
 * 约球订场确认订单页面
 */

public class GolfReserveAboutBallOrderActivity extends BaseActivity implements GolfTreatPeopleListener, SwitchView.OnStateChangedListener, GolferAboutBallAdapter.SetTotalPriceListener{

    /**
     * These fields are filled by the generated ViewBinder after the layout is set, and they are
     * null again after unbind.
     */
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
    @Bind(R.id.tv_explain)
    TextView tvExplain;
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
    @Bind(R.id.rlayout_add_friends)
    RelativeLayout rlayoutAddFriends;

    /**
     * Holds the activity only through a WeakReference, so a message still queued does not keep a
     * finished activity reachable through the handler.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * A second inflation of the screen layout that is never attached to the window. It serves only
     * as the anchor view passed to PopupWindowUtils for both popups.
     */
    private View rootView;

    /**
     * These are message codes for MyHandler. onActivityResult also matches GET_COUPON_SUCCESS and
     * CREATE_ORDER_SUCCESS as result codes, and CREATE_ORDER_SUCCESS is passed to
     * Utils.restartLogin.
     */
    private static final int CREATE_ORDER_FAIL = -999;
    private static final int GET_COUPON_FAIL = -888;
    private static final int GET_COUPON_SUCCESS = 888;
    private static final int CREATE_ORDER_SUCCESS = 999;
    /**
     * The points balance from the intent data. toggleToOn divides it by 10000 to find how many
     * point blocks can be used.
     */
    private int balance;
    /**
     * The product id of the hole item. It is sent as proid with the order and as the only entry of
     * the coupon query's proarray.
     */
    private int holePorid;
    /**
     * cp is the user's own unit cost, set once in init. tp is cp plus the price of each treated
     * invitee. bp is the amount payable and shown. ip and dp are the point and coupon deductions.
     * bp is only current after upTreatPeople has run.
     */
    private double cp;
    private double tp;
    private double bp;
    private double ip;
    private double dp;
    /**
     * Created and registered in register, which init calls, and unregistered in onDestroy.
     */
    private BackToHomeReceiver receiver;
    /**
     * Invitees the user pays for. upTreatPeople rebuilds this list from the popup's checked rows,
     * and getOrders, getMeinfo, getMyBallInfo and the detail popup read it.
     */
    List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> treats = new ArrayList<>();
    /**
     * Invitees who pay for themselves. It starts as every invitee with ispay 0 and is rebuilt
     * together with treats.
     */
    List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> noTreats = new ArrayList<>();
    /**
     * Rows for the price-detail popup. Index 0 is the user's own row, added in init. The rows
     * after it are rebuilt from treats on each detail click.
     */
    List<GolfOrderDetailBean> details = new ArrayList<>();
    /**
     * The booking time as "yyyy-MM-dd HH:mm". getGolfCourtOrderBean converts it back into a unix
     * time string for the order.
     */
    private String time;

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init, so the receiver is released before the activity
        // goes away.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_golf_course_confirm_order;
    }

    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        // Listens for the same action that backToHome sends, so this activity also receives its
        // own broadcast.
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    /**
     * Fills the screen from the intent's booking data, sets the starting prices, and starts the
     * coupon request. It then builds the list adapter and both popups and seeds the detail rows.
     */
    @Override
    protected void init() {
        register();
        textTitle.setText(R.string.confirm_an_order);
        // Inflated only to serve as the popup anchor. The bound views above belong to the layout
        // set through getContentViewId, not to this copy.
        rootView = View.inflate(mContext, R.layout.activity_golf_course_confirm_order, null);
        // init assumes this extra is present with its data, merchant info, show info, hole and
        // course info all set. If any of them is missing, a NullPointerException is thrown in the
        // lines that follow.
        golfAllAboutBallBean = (GolfAllAboutBallBean) getIntent().getSerializableExtra("golfAllAboutBallBean");
        GolfAllAboutBallBean.DataBean dataBean = golfAllAboutBallBean.getData();
        GolfAllAboutBallBean.DataBean.MerchantInfoBean merchantInfoBean = dataBean.getMerchantInfo();
        String bookingDate = dataBean.getCourseInfo().getBookingDate();
        List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> beinvitersInfo = dataBean.getBeinvitersInfo();
        // Only invitees with ispay 0 go into noTreats. Those already paid stay out of both lists,
        // so the treat row appears only while someone is still unpaid.
        for (int i = 0; i<beinvitersInfo.size(); i++){
            GolfAllAboutBallBean.DataBean.BeinvitersInfoBean beinvitersInfoBean = beinvitersInfo.get(i);
            if (beinvitersInfoBean.getIspay() == 0){
                noTreats.add(beinvitersInfoBean);
            }
        }
        if (noTreats.size() != 0){
            rlayoutTreat.setVisibility(View.VISIBLE);
        }else {
            rlayoutTreat.setVisibility(View.GONE);
        }
        // The add-friends row is always hidden on this screen.
        rlayoutAddFriends.setVisibility(View.GONE);
        String courtName = dataBean.getMerchantName();
        String holeStr = merchantInfoBean.getShowInfo().getHoleInfo();
        String explain = merchantInfoBean.getShowInfo().getCourtExplain();
        // bookingDate must be a numeric unix time string, otherwise Long.parseLong throws
        // NumberFormatException.
        time = Utils.unix2Second("yyyy-MM-dd HH:mm", Long.parseLong(bookingDate));
        holePorid = merchantInfoBean.getHole().getProid();
        cp = merchantInfoBean.getShowInfo().getUnitCost();
        // No invitee is treated yet and no deduction is applied, so tp and bp both start equal to
        // cp.
        tp = cp;
        bp = tp;
        ip = 0;
        dp = 0;

        // An empty avatar path skips the image load and leaves the view's default image.
        if(!TextUtils.isEmpty(Contants.AVATAR)){
            Picasso.with(this).load(Contants.AVATAR).into(imgHeader);
        }
        balance = dataBean.getScoreBalance();
        tvIntegral.setText(String.format(getString(R.string.have_integral), balance));
        tvName.setText(Contants.NICKNAME);
        tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), "0"));
        tvExplain.setText(explain);
        // A stored profile value may be the literal text "null", which is treated the same as
        // empty.
        if (!TextUtils.equals("null", Contants.TRUENAME) && !TextUtils.isEmpty(Contants.TRUENAME)){
            edtName.setText(Contants.TRUENAME);
            EditTextMoveEndUtil.moveto(edtName);
        }
        if (!TextUtils.equals("null", Contants.PHONE) && !TextUtils.isEmpty(Contants.PHONE)){
            // The stored phone is shown without its first two characters. substring(2) throws if
            // the string is shorter than two characters.
            edtPhone.setText(Contants.PHONE.substring(2));
        }
        tvCourtName.setText(courtName);
        tvTime.setText(String.format(getString(R.string.common_string), time));
        tvHole.setText(holeStr);
        tvUnitCost.setText(String.format(getString(R.string.common_2_string), Utils.toRMB(), (Utils.formatDouble(cp))));
        tvTp.setText(String.format(getString(R.string.common_2_string), Utils.toRMB(), Utils.formatDouble(tp)));

        choosesButton.setOnStateChangedListener(this);
        // The coupon request is asynchronous and its reply is handled on the main thread after
        // init returns. By then the adapters and popups created below exist for
        // updateDiacountPrice and upTreatPeople to use.
        getDiscountCoupon();
        initListView();
        initPopOrderDetail();
        initPopTreatPeople();
        // The user's own detail row is priced for their own card grade, taken from
        // Contants.GradeInt.
        GolfOrderDetailBean detail = getDetail(Contants.NICKNAME, Contants.GradeInt, merchantInfoBean);
        details.add(detail);
        mAdapter.setData(details);
        // The list adapter receives every invitee, paid or not. The treat popup, getMeinfo and
        // setTreatPeople read its getNoTreat subset.
        golferAdapter.setDatas(beinvitersInfo);

    }

    /**
     * Builds one detail row priced for a card grade. The price is the hole price plus the caddie,
     * cart and catering prices where those items exist, each read from that grade's field: getCny
     * for 0, getCny1 for 1, getCny2 for 2 and getCny3 for 3. For grade 2 with hole 500, cart 100
     * and no caddie or catering, the price is the Utils.toRMB() text followed by 600 as formatted.
     * A grade outside 0 to 3 leaves both level and price unset.
     */
    public GolfOrderDetailBean getDetail(String name, int level, GolfAllAboutBallBean.DataBean.MerchantInfoBean merchantInfoBean) {
        GolfOrderDetailBean golfOrderDetailBean = new GolfOrderDetailBean();
        golfOrderDetailBean.setName(name);
        switch (level) {  //0普卡1银卡2金卡3钻卡
            case 0: //普卡
                golfOrderDetailBean.setLevel("普卡 : ");
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(merchantInfoBean.getHole().getCny()+(merchantInfoBean.getCaddie() == null ? 0 : merchantInfoBean.getCaddie().getCny())+(merchantInfoBean.getCart() == null ? 0 : merchantInfoBean.getCart().getCny())+(merchantInfoBean.getCatering() == null ? 0 : merchantInfoBean.getCatering().getCny())));
                break;
            case 1: //银卡
                golfOrderDetailBean.setLevel("银卡 : ");
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(merchantInfoBean.getHole().getCny1()+(merchantInfoBean.getCaddie() == null ? 0 : merchantInfoBean.getCaddie().getCny1())+(merchantInfoBean.getCart() == null ? 0 : merchantInfoBean.getCart().getCny1())+(merchantInfoBean.getCatering() == null ? 0 : merchantInfoBean.getCatering().getCny1())));
                break;
            case 2: //金卡
                golfOrderDetailBean.setLevel("金卡 : ");
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(merchantInfoBean.getHole().getCny2()+(merchantInfoBean.getCaddie() == null ? 0 : merchantInfoBean.getCaddie().getCny2())+(merchantInfoBean.getCart() == null ? 0 : merchantInfoBean.getCart().getCny2())+(merchantInfoBean.getCatering() == null ? 0 : merchantInfoBean.getCatering().getCny2())));
                break;
            case 3: //钻卡
                golfOrderDetailBean.setLevel("钻卡 : ");
                golfOrderDetailBean.setPrice(Utils.toRMB() + Utils.formatDouble(merchantInfoBean.getHole().getCny3()+(merchantInfoBean.getCaddie() == null ? 0 : merchantInfoBean.getCaddie().getCny3())+(merchantInfoBean.getCart() == null ? 0 : merchantInfoBean.getCart().getCny3())+(merchantInfoBean.getCatering() == null ? 0 : merchantInfoBean.getCatering().getCny3())));
                break;
        }

        return golfOrderDetailBean;
    }

    private GolferAboutBallAdapter golferAdapter;
    private GolfAllAboutBallBean golfAllAboutBallBean;

    /**
     * The activity is passed once as the context and twice more as listener arguments, so adapter
     * events come back to this class.
     */
    private void initListView() {
        golferAdapter = new GolferAboutBallAdapter(GolfReserveAboutBallOrderActivity.this, this, this);
        listview.setAdapter(golferAdapter);
    }

    /**
     * A listener callback with an empty body. On this screen, deleting a golfer changes no list
     * and no price.
     */
    @Override
    public void deleteGolferListener(AddPersonnelBean bean) {

    }

    private View popTreatPeopleView;
    private PopupWindow popupTreatPeople;
    private GolfAboutBallTreatAdapter golfTreatAdapter;
    private ListView peopleListView;

    /**
     * Builds the treat-people popup once. Its list uses multiple choice, so each checked row marks
     * an invitee to pay for. Every way out of the popup (the close icon, a tap outside, the back
     * key) calls upTreatPeople before dismissing, so the choices are applied first.
     * popupTreatPeople is assigned only when the popup is shown, and these handlers can only fire
     * while it is showing.
     */
    private void initPopTreatPeople() {
        popTreatPeopleView = View.inflate(mContext, R.layout.popup_treat_people, null);
        peopleListView = (ListView) popTreatPeopleView.findViewById(R.id.list_golf_ball_detail);
        ImageView close = (ImageView) popTreatPeopleView.findViewById(R.id.img_close);
        treatSelectAll = (CheckBox) popTreatPeopleView.findViewById(R.id.select_all_checkbox);
        RelativeLayout clickDismiss = (RelativeLayout) popTreatPeopleView.findViewById(R.id.click_to_dismiss);
        golfTreatAdapter = new GolfAboutBallTreatAdapter(mContext);
        peopleListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        peopleListView.setAdapter(golfTreatAdapter);

        //全选
        treatSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets as many rows as getNoTreat returns. That count matches the popup rows
                // because setTreatPeople fills the popup adapter from the same list.
                List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> treatDatas = golferAdapter.getNoTreat();
                for (int i = 0; i < treatDatas.size(); i++) {
                    peopleListView.setItemChecked(i, isChecked);
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upTreatPeople();
                popupTreatPeople.dismiss();
            }
        });
        clickDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upTreatPeople();
                popupTreatPeople.dismiss();
            }
        });
        clickDismiss.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's down event applies the choices and dismisses the popup.
                // Returning false lets the event go on to other handlers.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    upTreatPeople();
                    popupTreatPeople.dismiss();
                }
                return false;
            }
        });
    }

    private View popOrderPeopleView;
    private PopupWindow popupOrderPeople;
    private GolfReserveOrderDetailAdapter mAdapter;
    /**
     * Builds the price-detail popup, whose rows come from mAdapter. popupOrderPeople is assigned
     * only when the detail click shows the popup, so both dismiss handlers run after it exists.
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
            public void onClick(View view) {
                popupOrderPeople.dismiss();
            }
        });
        clickDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupOrderPeople.dismiss();
            }
        });
    }

    private CheckBox treatSelectAll;

    /**
     * Rebuilds treats and noTreats from the popup's checked rows and sets tp to cp plus each
     * treated invitee's grade price. It then drops any deduction that no longer fits and sets bp.
     * Rows are read by position, so the checked state must line up with the indexes of
     * golfTreatAdapter.getData(). Example: cp 600 and two treated grade 0 invitees priced 600 each
     * give tp 1800; with ip 300 and dp 100, bp is 1400.
     */
    public void upTreatPeople() {
        List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> treatData = golfTreatAdapter.getData();
        // When the popup has no rows, both lists are kept as they are. This way the noTreats list
        // built in init survives calls made before the popup is ever filled.
        if (treatData.size() != 0) {
            treats.clear();
            noTreats.clear();
        }
        for (int i = 0; i < treatData.size(); i++) {
            if (peopleListView.isItemChecked(i)) {
                treats.add(treatData.get(i));
            } else {
                noTreats.add(treatData.get(i));
            }
        }
        // Starting again from cp on every call keeps repeated calls from adding the same invitee
        // twice.
        tp = cp;
        for (int i = 0; i < treats.size(); i++){
            // The grade price sums hole, caddie, cart and catering the same way getDetail does,
            // reading the field for the invitee's grade. Any other grade adds nothing.
            switch (treats.get(i).getGrade()){  //0普卡1银卡2金卡3钻卡
                case 0: //普卡
                    tp = Utils.sum(tp, golfAllAboutBallBean.getData().getMerchantInfo().getHole().getCny()+(golfAllAboutBallBean.getData().getMerchantInfo().getCaddie() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCaddie().getCny())+(golfAllAboutBallBean.getData().getMerchantInfo().getCart() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCart().getCny())+(golfAllAboutBallBean.getData().getMerchantInfo().getCatering() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCatering().getCny()));
                    break;
                case 1: //银卡
                    tp = Utils.sum(tp, golfAllAboutBallBean.getData().getMerchantInfo().getHole().getCny1()+(golfAllAboutBallBean.getData().getMerchantInfo().getCaddie() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCaddie().getCny1())+(golfAllAboutBallBean.getData().getMerchantInfo().getCart() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCart().getCny1())+(golfAllAboutBallBean.getData().getMerchantInfo().getCatering() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCatering().getCny1()));
                    break;
                case 2: //金卡
                    tp = Utils.sum(tp, golfAllAboutBallBean.getData().getMerchantInfo().getHole().getCny2()+(golfAllAboutBallBean.getData().getMerchantInfo().getCaddie() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCaddie().getCny2())+(golfAllAboutBallBean.getData().getMerchantInfo().getCart() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCart().getCny2())+(golfAllAboutBallBean.getData().getMerchantInfo().getCatering() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCatering().getCny2()));
                    break;
                case 3: //钻卡
                    tp = Utils.sum(tp, golfAllAboutBallBean.getData().getMerchantInfo().getHole().getCny3()+(golfAllAboutBallBean.getData().getMerchantInfo().getCaddie() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCaddie().getCny3())+(golfAllAboutBallBean.getData().getMerchantInfo().getCart() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCart().getCny3())+(golfAllAboutBallBean.getData().getMerchantInfo().getCatering() == null ? 0 : golfAllAboutBallBean.getData().getMerchantInfo().getCatering().getCny3()));
                    break;
            }
        }
        // If points plus coupon now exceed the total, the points are removed first, the switch is
        // turned off and integral is reset, so payarray and meinfo carry no points either.
        if (Utils.sum(ip, dp) > tp) {
            ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
            ip = 0;
            integral = 0;
            choosesButton.setOpened(false);
            tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
        }
        // If the coupon alone still exceeds the total, it is dropped as well. appliedBean is
        // cleared too, so a coupon rejected later cannot fall back to this one.
        if (dp > tp) {
            diacountBean = null;
            appliedBean = null;
            dp = 0;
            tvDiscountCouponPrice.setText("");
        }
        // bp is tp less ip and dp, shown with the currency text. This label is updated after every
        // change.
        bp = Utils.sub(tp, ip, dp);
        tvTp.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(bp)));
    }

    /**
     * The number of 10000-point blocks that toggleToOn derived from the balance.
     */
    private int multiple;

    @Override
    public void onTreatPeople() {
        upTreatPeople();
        if (popupTreatPeople != null) {
            popupTreatPeople.dismiss();
        }
        if (golferAdapter.getNoTreat() == null || golferAdapter.getNoTreat().size() == 0){
            rlayoutTreat.setVisibility(View.GONE);
        }
    }

    /**
     * Points are used only in whole blocks of 10000, each worth 100 in price, and at least 20000
     * are required. A balance of 35000 gives multiple 3, so 300 is applied. This requires tp > 300
     * and 300 + dp ≤ tp.
     */
    @Override
    public void toggleToOn(View view) {
        if (balance >= 20000) {
            multiple = balance / 10000;
            if (tp > multiple * 100){
                if (Utils.sum(multiple * 100, dp) > tp){
                    ToastUtil.showToast(mContext, getString(R.string.tp_ip_dp), false);
                } else {
                    ip = multiple * 100;
                    integral = multiple * 10000;
                    // Recomputes bp with the new ip. If treats has shrunk since, upTreatPeople can
                    // still remove the points again.
                    upTreatPeople();
                    choosesButton.setOpened(true);
                    tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
                }
            } else {
                ToastUtil.showToast(mContext, getString(R.string.tp_ip), false);
            }
        } else {
            ToastUtil.showToast(mContext, getString(R.string.lack_of_integral), false);
            // When the balance is too low, the switch is turned back off.
            choosesButton.setOpened(false);
        }
    }

    @Override
    public void toggleToOff(View view) {
        ip = 0;
        integral = 0;
        upTreatPeople();
        choosesButton.setOpened(false);
        tvIntegralPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ip)));
    }

    /**
     * Posts the order fields from data together with orderNo, which is either the comma-joined
     * order numbers or empty. A parsed reply reaches MyHandler as CREATE_ORDER_SUCCESS. The
     * progress hud shown here is hidden when the handler receives any message.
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

        OkHttpUtils.post("https://api.golfbooking.example/golf/my/order/bookingCourse")
                .tag(this)
                .params(params)
                .execute(new AbsCallback<GolfOrderNumberBean>() {
                    @Override
                    public GolfOrderNumberBean parseNetworkResponse(Response response) throws Exception {
                        GolfOrderNumberBean bean = null;
                        // Only a 200 reply body is parsed. Otherwise null is returned, and
                        // onResponse then sends no message.
                        if (response.code() == 200){
                            String orderJson = response.body().string();
                            bean = getGson().fromJson(orderJson, GolfOrderNumberBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        GolfOrderNumberBean golfOrderNumberBean;
                        if (response != null){
                            // A 400 reply body is parsed and sent under CREATE_ORDER_SUCCESS, so
                            // its data part goes through the same handling as a normal reply.
                            // Other failures send CREATE_ORDER_FAIL unless the call was cancelled.
                            if(response.code() == 400) {
                                String json;
                                try {
                                    json = response.body().string();
                                    golfOrderNumberBean = getGson().fromJson(json, GolfOrderNumberBean.class);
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
                            } else if (!call.isCanceled())
                                mHandler.sendEmptyMessage(CREATE_ORDER_FAIL);
                        } else if (!call.isCanceled()) {
                            mHandler.sendEmptyMessage(CREATE_ORDER_FAIL);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfOrderNumberBean golfOrderNumberBean, Request request, @Nullable Response response) {
                        if (golfOrderNumberBean != null){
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
     * Asks for the coupons usable on the hole product described by getProArrayJson. A parsed reply
     * goes to MyHandler, which picks a default coupon.
     */
    private void getDiscountCoupon() {
        showHud(true);
        OkHttpUtils.post("https://api.golfbooking.example/golf/my/coupons/getcouponsListIsok")
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("category", "1605060004")
                .params("proarray", getProArrayJson())
                .execute(new AbsCallback<MyDiscountNewCouponBean>() {
                    @Override
                    public MyDiscountNewCouponBean parseNetworkResponse(Response response) throws Exception {

                        MyDiscountNewCouponBean bean = null;
                        if (response.code() == 200){
                            String json = response.body().string();
                            bean = getGson().fromJson(json, MyDiscountNewCouponBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // A cancelled call sends no message, so the hud shown above stays until
                        // another message arrives.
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
     * Reloads the invitation detail for the current user just before ordering, to collect order
     * numbers. The inviter's own order number comes first, followed by that of each unpaid invitee
     * that is also in treats, matched by beinviterno. A non-zero code or a failed request still
     * submits the order, with an empty orderno. A null parsed reply submits nothing.
     */
    public void getMyBallInfo(){
        showHud(true);
        OkHttpUtils.post("https://api.golfbooking.example/golf/my/aboutball/detail")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("inviterno", "" + Contants.USERNO)
                .execute(new AbsCallback<GolfAllAboutBallBean>() {
                    @Override
                    public GolfAllAboutBallBean parseNetworkResponse(Response response) throws Exception {
                        GolfAllAboutBallBean bean = null;
                        if (response.code() == 200){
                            String json = response.body().string();
                            bean = getGson().fromJson(json, GolfAllAboutBallBean.class);
                        }
                        return bean;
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
                        if (golfAllAboutBallBean != null){
                            int code = golfAllAboutBallBean.getCode();
                            if (code == 0){
                                List<Long> orders = new ArrayList<>();
                                // Long.parseLong throws if the inviter order number is missing or
                                // not numeric.
                                long inviterOrderno = Long.parseLong(golfAllAboutBallBean.getData().getInviterOrderno());
                                orders.add(inviterOrderno);
                                List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> beinvitersInfoBeanList = golfAllAboutBallBean.getData().getBeinvitersInfo();
                                for (int i = 0; i<beinvitersInfoBeanList.size(); i++){
                                    GolfAllAboutBallBean.DataBean.BeinvitersInfoBean beinvitersInfoBean = beinvitersInfoBeanList.get(i);
                                    if (beinvitersInfoBean.getIspay() == 0){
                                        for (int j = 0; j<treats.size(); j++){
                                            GolfAllAboutBallBean.DataBean.BeinvitersInfoBean bean = treats.get(j);
                                            if (beinvitersInfoBean.getBeinviterno() == bean.getBeinviterno()){
                                                orders.add(Long.parseLong(beinvitersInfoBean.getOrderno()));
                                            }

                                        }
                                    }
                                }
                                // The list is serialised as JSON and its brackets are removed, so
                                // [101,205] is sent as "101,205".
                                String orderNoJson = getGson().toJson(orders).replace("[","").replace("]","");
                                GolfCourtOrderBean golfCourtOrderBean = getGolfCourtOrderBean();
                                toNet(golfCourtOrderBean, orderNoJson);
                            }else {
                                GolfCourtOrderBean golfCourtOrderBean = getGolfCourtOrderBean();
                                toNet(golfCourtOrderBean, "");
                            }
                        }

                    }
                });

    }

    /**
     * Shows the text with a single confirm button, and touching outside does not close it. When
     * justCancel is false, the button goes on to submit through getMyBallInfo; otherwise it only
     * closes the dialog.
     */
    private void showMaterialDialogOneBtn(String refundinfo, final boolean justCancel){
        FadeEnter mBasIn = new FadeEnter();
        FadeExit mBasOut = new FadeExit();

        final MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(1)
                .content(refundinfo)
                .btnText("确定")
                .showAnim(mBasIn)
                .dismissAnim(mBasOut)
                .show();

        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                if (!justCancel)
                    getMyBallInfo();

                dialog.dismiss();
            }
        });
    }

    private int integral;

    /**
     * Collects everything toNet sends from the current state, so it must run after the last price
     * change. bp and integral go into payarray, treats and noTreats into orders and meinfo, and
     * time is converted back into a unix time string.
     */
    @NonNull
    private GolfCourtOrderBean getGolfCourtOrderBean() {
        String bookingDate = Utils.getUnixTimeSecondStr(time);
        String payarray = getPayarray(integral + "", Utils.formatDouble(bp));

        GolfCourtOrderBean golfCourtOrderBean = new GolfCourtOrderBean();
        golfCourtOrderBean.setUserno(Contants.USERNO + "");
        golfCourtOrderBean.setAccessToken(MyApplication.getInstance().Token);
        golfCourtOrderBean.setBookingDate(bookingDate);
        golfCourtOrderBean.setProid(holePorid + "");
        golfCourtOrderBean.setOrders(getOrders());
        golfCourtOrderBean.setTradeaction("FSHOP");
        golfCourtOrderBean.setMeinfo(getMeinfo());
        golfCourtOrderBean.setPayarray(payarray);
        golfCourtOrderBean.setCategory("1605060004");
        return golfCourtOrderBean;
    }


    /**
     * Returns early when the activity is gone or its views have been unbound (textTitle is null).
     * Otherwise it hides the hud and acts on msg.what on the thread that created the handler.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<GolfReserveAboutBallOrderActivity> reference;

        public MyHandler(GolfReserveAboutBallOrderActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GolfReserveAboutBallOrderActivity activity = reference.get();
            if (activity == null || activity.textTitle == null) return;
            activity.showHud(false);
            switch (msg.what) {
                // A null or empty coupon list shows the no-coupon text, and a list with no usesign
                // 1 entry shows the available text. Otherwise the usesign 1 coupon with the
                // largest discount is applied and the state label is hidden. The early returns
                // leave handleMessage directly.
                case GET_COUPON_SUCCESS:
                    MyDiscountNewCouponBean myDiscountNewCouponBean = (MyDiscountNewCouponBean) msg.getData().getSerializable("myDiscountNewCouponBean");
                    if (activity.tvDiscountCouponState != null && myDiscountNewCouponBean != null) {
                        if (myDiscountNewCouponBean.getCupons() == null){
                            activity.tvDiscountCouponState.setText("当前无优惠券可用!");
                            activity.tvDiscountCouponState.setTextColor(ContextCompat.getColor(activity, R.color.color_909090));
                            return;
                        }
                        if (myDiscountNewCouponBean.getCupons().size() == 0){
                            activity.tvDiscountCouponState.setText("当前无优惠券可用!");
                            activity.tvDiscountCouponState.setTextColor(ContextCompat.getColor(activity, R.color.color_909090));
                            return;
                        }

                        ArrayList<MyDiscountNewCouponBean.CuponsBean> cuponsBeanArrayList = myDiscountNewCouponBean.getCupons();
                        List<MyDiscountNewCouponBean.CuponsBean> defaultList = new ArrayList<>();
                        for (int i = 0; i < cuponsBeanArrayList.size(); i++) {
                            MyDiscountNewCouponBean.CuponsBean cuponsBean = cuponsBeanArrayList.get(i);
                            if (cuponsBean.getUsesign() == 1) {
                                defaultList.add(cuponsBean);
                            }
                        }

                        if (defaultList.size() == 0) {
                            activity.tvDiscountCouponState.setText("有优惠券可用!");
                            activity.tvDiscountCouponState.setTextColor(ContextCompat.getColor(activity, R.color.color_ff6c00));
                            return;
                        }
                        // Sorts by discount in descending order. For discounts 50, 200 and 100 the
                        // order becomes 200, 100, 50, so 200 is picked.
                        Collections.sort(defaultList, new Comparator<MyDiscountNewCouponBean.CuponsBean>() {
                            @Override
                            public int compare(MyDiscountNewCouponBean.CuponsBean o1, MyDiscountNewCouponBean.CuponsBean o2) {
                                return o1.getDiscountCny() < o2.getDiscountCny() ? 1 : (o1.getDiscountCny() > o2.getDiscountCny() ? -1 : 0);
                            }
                        });
                        MyDiscountNewCouponBean.CuponsBean cuponsBean = defaultList.get(0);
                        activity.tvDiscountCouponState.setVisibility(View.GONE);
                        activity.diacountBean = cuponsBean;
                        // The coupon may still be rejected there if points plus discount exceed
                        // tp.
                        activity.updateDiacountPrice();
                    }
                    break;
                case GET_COUPON_FAIL:

                    break;
                // A data part with ident 1 shows its content in a dialog that submits nothing
                // further, and any other ident does nothing. With no data part, an empty billno
                // goes straight to the success screen, with the order number kept in Contants. A
                // non-empty billno opens online payment with the formatted bp and the whole reply.
                case CREATE_ORDER_SUCCESS:

                    GolfOrderNumberBean golfOrderNumberBean = (GolfOrderNumberBean) msg.getData().getSerializable("golfOrderNumberBean");
                    if (golfOrderNumberBean != null) {
                        GolfOrderNumberBean.DataBean data = golfOrderNumberBean.getData();
                        if (data != null){
                            if (data.getIdent() == 1){
                                String content = data.getContent();
                                if(!TextUtils.isEmpty(content)){
                                    activity.showMaterialDialogOneBtn(content, true);
                                }
                            }
                        }else {
                            String billno = golfOrderNumberBean.getBillno();
                            if (TextUtils.isEmpty(billno)){
                                Contants.orderNum = golfOrderNumberBean.getOrderno();
                                Contants.orderWho = "reserveCourt";
                                StartActivityUtil.startToActivity(activity, PaySuccessActivity.class);
                            } else {
                                Intent intent = new Intent(activity, OnlinePaymentActivity.class);
                                intent.putExtra("who", "reserveCourt");
                                intent.putExtra("bp", Utils.formatDouble(activity.bp));
                                intent.putExtra("data", golfOrderNumberBean);
                                activity.startActivity(intent);
                            }
                        }
                    }
                    break;
                case CREATE_ORDER_FAIL:
                    ToastUtil.showToast(activity, activity.getString(R.string.create_order_net_error), false);
                    break;
            }
        }
    }






    /**
     * Serialises a one-element list that pairs the hole product id with 1. The coupon query and
     * the coupon picker screen both use it.
     */
    private String getProArrayJson() {
        ArrayList<DiscountProArrayBean> proarrayList = new ArrayList<>();
        proarrayList.add(new DiscountProArrayBean(holePorid+"", 1));
        return getGson().toJson(proarrayList);
    }

    /**
     * Always contains a bankpay entry in CNY for bp. A second entry of type balance in YVC carries
     * the point count and is added only when integral is not "0". For example, integral 30000 and
     * bp 1400 give two entries, while integral 0 gives one.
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
     * Fills the treat popup with the unpaid invitees and restores its checks from treats before it
     * is shown. Setting select-all first can fire its listener, which sets every row. clearChoices
     * then discards that, so the two loops decide the real checks.
     */
    private void setTreatPeople() {
        List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> golfers = golferAdapter.getNoTreat();
        if (golfers.size() == treats.size()) {
            treatSelectAll.setChecked(true);
        } else {
            treatSelectAll.setChecked(false);
        }
        golfTreatAdapter.setData(golfers);
        peopleListView.clearChoices();
        List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> treatDatas = golfTreatAdapter.getData();
        List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> diffrent9 = Utils.getDifferentAboutBall(treats, treatDatas);
        List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> diffrent10 = Utils.getSameAboutBall(treats, treatDatas);

        // Rows whose beinviterno matches an entry of diffrent9 are unchecked, and those matching
        // diffrent10 are checked. Rows matching neither stay unchecked after clearChoices.
        if (diffrent9.size() != 0) {
            for (int i = 0; i < diffrent9.size(); i++) {
                GolfAllAboutBallBean.DataBean.BeinvitersInfoBean addPersonnelBean = diffrent9.get(i);
                for (int j = 0; j < treatDatas.size(); j++) {
                    if (treatDatas.get(j).getBeinviterno() == addPersonnelBean.getBeinviterno()) {
                        peopleListView.setItemChecked(j, false);
                    }
                }
            }
        }

        if (diffrent10.size() != 0) {
            for (int i = 0; i < diffrent10.size(); i++) {
                GolfAllAboutBallBean.DataBean.BeinvitersInfoBean addPersonnelBean = diffrent10.get(i);
                for (int j = 0; j < treatDatas.size(); j++) {
                    if (treatDatas.get(j).getBeinviterno() == addPersonnelBean.getBeinviterno()) {
                        peopleListView.setItemChecked(j, true);
                    }
                }
            }
        }
    }

    /**
     * Builds the meinfo JSON. adultList holds every unpaid invitee number from getNoTreat and
     * treat holds the treated numbers. score is the point count, and name and phone are the
     * trimmed input text. Date, hole and merchantno are copied from the inviter's meinfo JSON in
     * the course info.
     */
    private String getMeinfo() {
        GolfMeinfoBean golfMeinfoBean = new GolfMeinfoBean();
        List<Integer> aduList = new ArrayList<>();
        List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> golfers = golferAdapter.getNoTreat();
        for (int i = 0; i < golfers.size(); i++) {
            aduList.add(golfers.get(i).getBeinviterno());
        }
        List<Integer> treatList = new ArrayList<>();
        for (int i = 0; i < treats.size(); i++) {
            treatList.add(treats.get(i).getBeinviterno());
        }
        GolfMeinfoBean.MoreinfoBean moreinfoBean = new GolfMeinfoBean.MoreinfoBean();
        // Gson returns null for a null string, so inviterMeinfo.getDate() throws when the course
        // info has no meinfo.
        GolfMeinfoBean inviterMeinfo = getGson().fromJson(golfAllAboutBallBean.getData().getCourseInfo().getMeinfo(), GolfMeinfoBean.class);
        golfMeinfoBean.setCourtName(golfAllAboutBallBean.getData().getMerchantName());
        golfMeinfoBean.setDate(inviterMeinfo.getDate());
        golfMeinfoBean.setAdultList(aduList);
        golfMeinfoBean.setTreat(treatList);
        golfMeinfoBean.setScore(integral);
        golfMeinfoBean.setHole(inviterMeinfo.getHole());
        golfMeinfoBean.setName(edtName.getText().toString().trim());
        golfMeinfoBean.setPhone(edtPhone.getText().toString().trim());
        golfMeinfoBean.setMerchantno(inviterMeinfo.getMerchantno());
        golfMeinfoBean.setMoreinfoBean(moreinfoBean);
        return getGson().toJson(golfMeinfoBean);
    }


    /**
     * Builds one order for the user, paid by the user and carrying the selected coupon's propno if
     * there is one. Next comes one order per treated invitee, paid by the user, and then one per
     * untreated invitee paying for themselves. Each order lists the hole product plus cart, caddie
     * and catering where present, each paired with 1. With two treated and one untreated invitee,
     * the JSON holds four orders.
     */
    private String getOrders() {

        List<GolfOrdersBean> orders = new ArrayList<>();
        //自己订单
        GolfOrdersBean golfOrdersBean = new GolfOrdersBean();
        List<GolfOrdersBean.ProarrayBean> proarray = new ArrayList<>();
        if (diacountBean != null) {
            golfOrdersBean.setCouponno(diacountBean.getPropno() + "");
        }
        golfOrdersBean.setPayer(Contants.USERNO);
        golfOrdersBean.setUserno(Contants.USERNO);
        proarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getHole().getProid()));
        if (golfAllAboutBallBean.getData().getMerchantInfo().getCart() != null)
            proarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getCart().getProid()));
        if (golfAllAboutBallBean.getData().getMerchantInfo().getCaddie() != null)
            proarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getCaddie().getProid()));
        if (golfAllAboutBallBean.getData().getMerchantInfo().getCatering() != null)

            proarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getCatering().getProid()));
        golfOrdersBean.setProarray(proarray);
        orders.add(golfOrdersBean);

        //请客
        if (treats.size() != 0) {
            for (int i = 0; i < treats.size(); i++) {
                GolfOrdersBean bean = new GolfOrdersBean();
                bean.setUserno(treats.get(i).getBeinviterno());
                bean.setPayer(Contants.USERNO);

                List<GolfOrdersBean.ProarrayBean> treatProarray = new ArrayList<>();
                treatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getHole().getProid()));
                if (golfAllAboutBallBean.getData().getMerchantInfo().getCart() != null)
                    treatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getCart().getProid()));
                if (golfAllAboutBallBean.getData().getMerchantInfo().getCaddie() != null)
                    treatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getCaddie().getProid()));
                if (golfAllAboutBallBean.getData().getMerchantInfo().getCatering() != null)
                    treatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getCatering().getProid()));
                bean.setProarray(treatProarray);
                orders.add(bean);
            }
        }

        //未请客
        for (int i = 0; i < noTreats.size(); i++) {
            GolfOrdersBean bean = new GolfOrdersBean();
            bean.setUserno(noTreats.get(i).getBeinviterno());
            bean.setPayer(noTreats.get(i).getBeinviterno());
            List<GolfOrdersBean.ProarrayBean> noTreatProarray = new ArrayList<>();
            noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getHole().getProid()));
            if (golfAllAboutBallBean.getData().getMerchantInfo().getCart() != null)
                noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getCart().getProid()));
            if (golfAllAboutBallBean.getData().getMerchantInfo().getCaddie() != null)
                noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getCaddie().getProid()));
            if (golfAllAboutBallBean.getData().getMerchantInfo().getCatering() != null)
                noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfAllAboutBallBean.getData().getMerchantInfo().getCatering().getProid()));
            bean.setProarray(noTreatProarray);
            orders.add(bean);
        }
        return new GsonBuilder().create().toJson(orders);
    }

    /**
     * diacountBean is the coupon being considered or applied. appliedBean is the last coupon
     * accepted, and it is restored into diacountBean when a new one is rejected.
     */
    private MyDiscountNewCouponBean.CuponsBean diacountBean;
    private MyDiscountNewCouponBean.CuponsBean appliedBean;

    /**
     * Sets dp from diacountBean, or clears it when there is none, and then recomputes bp through
     * upTreatPeople. A rejected coupon returns before appliedBean and bp change.
     */
    private void updateDiacountPrice() {

        if (diacountBean != null) {
            // For example, tp 800 with 300 in points and a 600 discount gives 900 > 800, so the
            // coupon is rejected.
            if (Utils.sum(ip, diacountBean.getDiscountCny()) > tp){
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
        appliedBean = diacountBean;
        upTreatPeople();
    }

    /**
     * Broadcasts the back-to-home action and closes this screen. The receiver registered in init
     * also receives it.
     */
    private void backToHome() {
        Intent intent = new Intent(getString(R.string.backToHome));
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // While the list adapter holds any invitee, back goes through backToHome instead of the
        // default back handling.
        if (golferAdapter.getData().size() != 0){
            backToHome();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode rather than requestCode. Result 110 carries a coupon under "data"
        // and applies it. The other two cases reuse the message constants and either close this
        // screen or reload the coupons.
        switch (resultCode) {
            case 110:
                diacountBean = (MyDiscountNewCouponBean.CuponsBean) data.getSerializableExtra("data");
                updateDiacountPrice();
                break;
            case GET_COUPON_SUCCESS:
                finish();
                break;
            case CREATE_ORDER_SUCCESS:
                getDiscountCoupon();
                break;
        }
    }
    /**
     * A single handler for every clickable view the binder wires, dispatched by view id.
     */
    @OnClick({R.id.rllayout_base_back, R.id.rlayout_treat, R.id.rlayout_discount_coupon, R.id.tv_detail, R.id.bt_submit, R.id.rlayout_add_friends})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                if (golferAdapter.getData().size() != 0){
                    backToHome();
                } else {
                    finish();
                }
                break;
            case R.id.rlayout_treat: //请客
                // Must run before the popup is shown, so that its rows and checks match the
                // current treats.
                setTreatPeople();
                popupTreatPeople = PopupWindowUtils.getInstance().showPopup(popTreatPeopleView, rootView, Gravity.CENTER, 2, R.style.MoreServiceAnimationFade);
                break;
            case R.id.rlayout_discount_coupon: //优惠卡券
                String proArrayJson = getProArrayJson();
                Intent discountCouponIn = new Intent(mContext, MyDiscountCouponActivity.class);
                discountCouponIn.putExtra("type", 2);
                discountCouponIn.putExtra("propno", diacountBean == null ? "" : diacountBean.getPropno());
                discountCouponIn.putExtra("category", "1605060004");
                discountCouponIn.putExtra("proarray", proArrayJson);
                // The coupon screen's answer comes back through onActivityResult, where only its
                // resultCode is checked.
                startActivityForResult(discountCouponIn, 103);
                break;
            case R.id.tv_detail: //明细
                // Keeps only the user's own row at index 0 and rebuilds the rest from treats. Each
                // row uses the invitee's alias if set, or else their nickname.
                while (details.size() > 1) {
                    details.remove(1);
                }
                for (int i = 0; i < treats.size(); i++) {
                    GolfAllAboutBallBean.DataBean.BeinvitersInfoBean addPersonnelBean = treats.get(i);
                    GolfOrderDetailBean getdetail = getDetail(TextUtils.isEmpty(addPersonnelBean.getBeinviterTargetAlias()) ? addPersonnelBean.getBeinviterNickname() : addPersonnelBean.getBeinviterTargetAlias(), addPersonnelBean.getGrade(), golfAllAboutBallBean.getData().getMerchantInfo());
                    details.add(getdetail);
                }
                mAdapter.setData(details);
                popupOrderPeople = PopupWindowUtils.getInstance().showPopup(popOrderPeopleView, rootView, Gravity.CENTER, 2, R.style.MoreServiceAnimationFade);
                break;
            case R.id.bt_submit:
                // Name and phone must both be non-empty. If the merchant has refund text, it is
                // shown first and submission waits for the dialog button; otherwise getMyBallInfo
                // starts at once. A null anywhere in the chain to refundinfo is caught and treated
                // as no text.
                String refundinfo = "";
                String name = edtName.getText().toString().trim();
                String phone = edtPhone.getText().toString().trim();
                try {
                    refundinfo = golfAllAboutBallBean.getData().getMerchantInfo().getShowInfo().getRefundinfo();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(mContext, getString(R.string.name_phone_is_null), false);
                } else {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showToast(mContext, getString(R.string.name_phone_is_null), false);
                    } else {
                        if (!TextUtils.isEmpty(refundinfo)){
                            showMaterialDialogOneBtn(refundinfo, false);
                        }else {
                            getMyBallInfo();
                        }

                    }
                }
                break;
        }
    }
}
