/*
 * Builds the booking screen for one golf course. init creates five option pickers and the
 * navigation popup, then sends two requests: one for the course data and one for the city weather.
 * Both responses reach a weakly held Handler as messages, so every view update runs on the main
 * thread. From the course data, setDefaultDate picks a bookable day and builds quarter-hour tee
 * times from business hours minus any blocked ranges. updateAllData then finds the price segment
 * whose window holds the chosen time, fills the hole, cart, caddie and catering pickers, and calls
 * updateAllPrice, which sums tier totals and fills golfReserveToOrderBean for startToOrder.
 * Promotion tags turn isCommonDay off and send every picker to the promotion entries in pholesMap,
 * and dates picked later come back through onActivityResult, which reruns the same time and price
 * steps.
 */
package com.velbedor.golf.activity.court;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.pickerview.OptionsPickerView;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyMemberActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GolfReserveCourtMessageBean;
import com.velbedor.golf.bean.GolfReserveToOrderBean;
import com.velbedor.golf.bean.WeatherBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.inter.NetworkChangeStateListener;
import com.velbedor.golf.utils.DoubleUtil;
import com.velbedor.golf.utils.GeoHashUtil;
import com.velbedor.golf.utils.PopupWindowUtils;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.velbedor.golf.view.imageview.RecyclableImageView;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.haozhang.lib.SlantedTextView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 球场预定
 */

public class GolfReserveActivity extends BaseActivity implements NetworkChangeStateListener {

    /**
     * Image carousel filled from the course's banner image URLs in setNameAndImg; initArl switches
     * its looping off.
     */
    @Bind(R.id.banner)
    ConvenientBanner<String> banner;
    @Bind(R.id.text_date)
    TextView textDate;
    /**
     * Always shows timeStr; upTodayTime and upOtherTime rewrite it every time they rebuild the
     * time list.
     */
    @Bind(R.id.text_time)
    TextView textTime; // 选择的时间
    @Bind(R.id.text_ball)
    TextView textBall;
    @Bind(R.id.text_cart)
    TextView textCart;
    @Bind(R.id.text_caddie)
    TextView textCaddie;
    @Bind(R.id.text_catering)
    TextView textCatering;
    /**
     * Visible only when at least one priced segment is flagged with isbenefit "1"; it then lists
     * the start-end ranges of those segments.
     */
    @Bind(R.id.tv_favorable_time) // 优惠时间
    TextView mTvFavorableTime;
    @Bind(R.id.img_logo)
    RoundedImageView imgLogo;
    @Bind(R.id.text_golf_course_name)
    TextView textGolfCourseName;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rlayout_caddie)
    RelativeLayout rlayoutCaddie;
    @Bind(R.id.rlayout_catering)
    RelativeLayout rlayoutCatering;
    @Bind(R.id.rlayout_car)
    RelativeLayout rlayoutCar;
    @Bind(R.id.m_sv) //ScrollView
    ScrollView mSv;
    /**
     * Receives ap through updateMemberPrice, the total at the user's own member tier.
     */
    @Bind(R.id.tv_up)
    TextView tvUp;// 当前会员的价格
    /**
     * The four tier rows below show cp, sp, gp and dp; updateAllPrice hides the row of the user's
     * own tier so that price appears only in tvUp.
     */
    @Bind(R.id.common_text)
    TextView commonText; //普卡
    @Bind(R.id.silver_text)
    TextView silverText; // 白银卡
    @Bind(R.id.gold_text)
    TextView goldText;
    @Bind(R.id.diamond_text)
    TextView diamondText;
    @Bind(R.id.common_llayout)
    LinearLayout commonLlayout;
    @Bind(R.id.diamond_llayout)
    LinearLayout diamondLlayout;
    @Bind(R.id.gold_llayout)
    LinearLayout goldLlayout;
    @Bind(R.id.view_gold)
    View viewGold;
    @Bind(R.id.silver_llayout)
    LinearLayout silverLlayout;
    /**
     * Written only for grades 1 to 3, and only when the VIP proid equals a fixed id and the
     * experience value is nonzero.
     */
    @Bind(R.id.tv_vip_count)
    TextView tvVipCount;// 体验卡还有几天到期，只有在使用体验卡才使用
    @Bind(R.id.tv_current_level)
    TextView tvCurrentLevel;// 当前会员级别
    /**
     * Made visible only once the court data message has been applied by MyHandler.
     */
    @Bind(R.id.rlayout_member)
    RelativeLayout rlayoutMember;// 更新VIP提示
    /**
     * Shown when the weather message arrives; onActivityResult hides it again for dates past the
     * fourth day, which updateWeather cannot index.
     */
    @Bind(R.id.llayout_reserve_weather)
    LinearLayout llayoutReserveWeather; // 天气外围
    @Bind(R.id.tv_reserve_weather)
    TextView tvReserveWeather; // 天气详情
    @Bind(R.id.tv_weather_day)
    TextView tvWeatherDay; // 哪天的天气
    @Bind(R.id.img_sun)
    RecyclableImageView imgSun; // 天气图标
    /**
     * Position 0 always holds the regular-price tag; later positions hold promotion names taken
     * from pholesMap.
     */
    @Bind(R.id.m_flow_preference)
    TagFlowLayout mFlowPreference; // 优惠标签

    /**
     * Built by PopupWindowUtils only when fl_Gps is tapped; the popup's own click handler
     * dismisses it.
     */
    private PopupWindow popNavigation; // 导航栏popupWindow
    private View popNavigationView; // 导航栏view

    /**
     * Five totals written together by updateAllPrice and shown by updateMemberPrice; ap always
     * equals one of cp, sp, gp or dp, chosen by the member grade, and startToOrder passes it as
     * the price.
     */
    private double ap = 0; // 当前会员的总价
    private double cp = 0; // 普卡的总价
    private double sp = 0; // 白银卡的总价
    private double gp = 0; // 黄金卡的总价
    private double dp = 0; // 钻石卡的总价

    /**
     * Year, month and day strings read at indexes 0, 1 and 2 and parsed with Integer.parseInt, so
     * each part must be numeric.
     */
    private String[] today; // 今天
    private String[] tomorrow; // 明天
    /**
     * Also used as the index into the weather day list in updateWeather; the value 4 makes
     * updateWeather do nothing.
     */
    private int thatDay = 0; // 当天是哪天 0：今天，1：明天，2：后天，3 大后天 4 其他天

    private OptionsPickerView<String> timePvOptions;  // 时间选择器
    /**
     * Quarter-hour HH:mm labels; the exclusion variants of upTodayTime and upOtherTime replace
     * this field with a new list, so read it through the field rather than keeping a reference.
     */
    private ArrayList<String> timeOptionsItems = new ArrayList<>();// 时间条目

    private OptionsPickerView<String> holePvOptions; // 洞选择器
    private ArrayList<String> holeOptionsItems = new ArrayList<>();// 洞条目

    private OptionsPickerView<String> cartPvOptions; // 球车选择器
    private ArrayList<String> cartOptionsItems = new ArrayList<>();// 球车条目

    private OptionsPickerView<String> caddiePvOptions; // 球童选择器
    private ArrayList<String> caddieOptionsItems = new ArrayList<>();// 球童条目

    private OptionsPickerView<String> cateringPvOptions; // 餐饮选择器
    private ArrayList<String> cateringOptionsItems = new ArrayList<>();// 餐饮条目

    /**
     * First listdata entry of the court data; MyOnclickListener decodes its geohash, so it must be
     * set before a navigation button is tapped.
     */
    private GolfReserveCourtMessageBean.ShowDataBean.ListdataBean listdataBean; // 球场ListData
    /**
     * The price segment currently in use, written by updateAllData and updateAllPrice and read by
     * the cart, caddie and catering pickers in regular mode.
     */
    private GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean holearrBean; // 球场holeArr
    private GolfReserveCourtMessageBean golfReserveCourtMessageBean; // 球场数据
    private GolfReserveToOrderBean golfReserveToOrderBean; // 传入订单的Bean类
    private WeatherBean weatherBean; // 天气数据
    /**
     * Hole groups of the selected day in server order; the hole picker's index is used on this
     * list, which lines up because updateAllData adds one hole name per group in the same order.
     */
    private List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean> holesList; // 球洞的信息
    /**
     * Segments of the chosen hole group; the regular updateAllPrice scans them for discounted
     * windows, so this list must be set before that method first runs.
     */
    private List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean> holearrBeanList; // 每个洞下时间的信息
    private BackToHomeReceiver receiver; // 广播
    /**
     * An empty value means no bookable time: the reserve button refuses to book and updateAllData
     * skips the segment search.
     */
    private String timeStr; // 选择的时间
    /**
     * showHoleStr is the display name (proname) sent to the order screen, while holeStr keeps the
     * hole key, such as 18洞, that the date screen receives.
     */
    private String showHoleStr; // 显示的洞
    private String holeStr; // 选择的洞
    private String cartStr;
    private String caddieStr;
    private String cateringStr;
    /**
     * All three stay zero until a day is chosen; btn_reserve treats three zeros as no date
     * selected.
     */
    private int currentYear; // 选择的年
    private int currentMonth; // 选择的月
    private int currentDay; // 选择的日
    /**
     * proid of the priced hole entry, overwritten by both updateAllPrice variants and passed to
     * the order in startToOrder.
     */
    private int holeProid; // 洞的Proid

    private String procode; // 球场ID
    private String city; // 球场城市
    /**
     * Set when the court data message is applied; onClick ignores every view except back until
     * then.
     */
    private boolean isSuccessful = false; // 是否成功

    /**
     * Created together with the activity and holding only a weak reference back to it.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * A second inflation of the screen layout that serves only as the anchor view when the
     * navigation popup is shown.
     */
    private View mRootView;

    /**
     * Property numbers of the chosen cart, caddie and catering options: -1 until a default is
     * found, and 0 when the current segment offers nothing of that kind. updateAllPrice adds a
     * service price only when its propertyno equals one of these.
     */
    private int cartPropertyNo = -1;
    private int caddiePropertyNo = -1;
    private int cateringPropertyNo = -1;

    /**
     * Backing list of the tag adapter; updateAllData clears it and refills it.
     */
    private List<String> favorableList = new ArrayList<>(); // 标签数据
    /**
     * Promotion entries of the selected day grouped by salesname; rebuilt in updateAllData and
     * looked up by tag name in changeLook and in the pickers.
     */
    private HashMap<String, List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean>> pholesMap =
            new HashMap<>();

    /**
     * True while the regular-price tag is selected, so pickers price from holesList segments;
     * false sends them to the pholesMap entries named by pHoleStr.
     */
    private boolean isCommonDay = true; // 默认选择的是常规价格
    private String pHoleStr = "常规价格"; // 优惠模板数据名称

    @Override
    protected int getContentViewId() {
        // Layout resource for this screen, handed to BaseActivity.
        return R.layout.activity_reserve_golf;
    }

    /**
     * Registers a BackToHomeReceiver for the backToHome action; onDestroy unregisters it, so this
     * must run once per instance, as init does.
     */
    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @Override
    protected void init() {
        textTitle.setText(R.string.court_name);
        // One order bean per screen; each updateAllPrice call overwrites its hole part and service
        // parts.
        golfReserveToOrderBean = new GolfReserveToOrderBean();
        // Read once here; every later comparison with today or tomorrow uses these values.
        today = Utils.getToday();
        tomorrow = Utils.getTomorrow();
        mRootView = View.inflate(mContext, R.layout.activity_reserve_golf, null);
        // procode is appended to the court info request path, and city is sent as the weather
        // query parameter.
        procode = getIntent().getStringExtra("procode");
        city = getIntent().getStringExtra("city");
        toNetWeather(); // 获取天气
        register(); // 注册广播
        initTimeOptions(); // 初始化时间选择器
        initHoleOptions(); // 初始化洞
        initCartOptions(); // 初始化球车
        initCaddieOptions(); // 初始化球童
        initCateringOptions(); // 初始化餐饮
        initPopupGps();
        toNet(); // 请求数据网络
        initFavorableDataFlow();
    }

    // 标签初始化
    private void initFavorableDataFlow() {
        // The adapter wraps favorableList itself, so updateAllData only edits that list and calls
        // notifyDataChanged.
        mFlowPreference.setAdapter(new TagAdapter<String>(favorableList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from test_tv, which holds the label m_tv and the slanted
                // corner slv_left_bt that changeLook and updateAllData recolor.
                RelativeLayout tv = (RelativeLayout) LayoutInflater.from(mContext)
                        .inflate(R.layout.test_tv, mFlowPreference, false);
                TextView mTv = (TextView) tv.findViewById(R.id.m_tv);
                mTv.setText(s);
                return tv;
            }
        });

        // Each selection change goes to changeLook with the full set of selected positions.
        mFlowPreference.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet, int index) {
                // 修改外观
                changeLook(selectPosSet);
            }
        });
    }

    // 修改外观
    private void changeLook(Set<Integer> selectPosSet) {
        if (selectPosSet.size() == 0) {
            for (int i = 0; i < favorableList.size(); i++) {
                // Assumes child i of the flow layout is the view for favorableList position i.
                View view = mFlowPreference.getChildAt(i);
                SlantedTextView mStv = (SlantedTextView) view.findViewById(R.id.slv_left_bt);
                TextView mTv = (TextView) view.findViewById(R.id.m_tv);
                mStv.setSlantedBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ff6c00))
                        .setTextColor(Color.WHITE);
                mTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6c00));
            }
        } else {
            for (Integer i : selectPosSet) {
                // Non-zero positions are promotions, because updateAllData always puts the regular
                // tag first.
                if (i != 0) {
                    isCommonDay = false;
                    // 获取name名称
                    String pName = favorableList.get(i);
                    pHoleStr = pName;
                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean> pholesBeanList =
                            pholesMap.get(pName);
                    // Clears the choices left by the previous mode so old text does not stay on
                    // screen; updatePHoleData refills the service lists and texts.
                    textBall.setText("");
                    textCart.setText("");
                    textCaddie.setText("");
                    textCatering.setText("");

                    showHoleStr = "";
                    cartStr = "";
                    caddieStr = "";
                    cateringStr = "";

                    // The option lists must be empty before updatePHoleData runs, because it only
                    // appends to them.
                    holeOptionsItems.clear();
                    cartOptionsItems.clear();
                    caddieOptionsItems.clear();
                    cateringOptionsItems.clear();

                    for (int j = 0; j < pholesBeanList.size(); j++) {
                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean pholesBean =
                                pholesBeanList.get(j);
                        holeOptionsItems.add(pholesBean.getProname());
                    }
                    // The hole picker now offers the promotion entries' pronames instead of the
                    // regular hole groups.
                    holePvOptions.setPicker(holeOptionsItems);

                    // 默认选中18洞，如果没有默认选中最后一个
                    for (int j = 0; j < pholesBeanList.size(); j++) {
                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean pholesBean =
                                pholesBeanList.get(j);
                        // Example: entries with holes [9洞, 18洞] pick the 18洞 entry and stop; [9洞,
                        // 27洞] has no 18洞, so the last-index branch picks 27洞.
                        if (TextUtils.equals("18洞", pholesBean.getHole())) {
                            showHoleStr = pholesBean.getProname();
                            holeStr = pholesBean.getHole();
                            textBall.setText(showHoleStr);
                            updatePHoleData(pholesBean);
                            break;
                        } else if (j == pholesBeanList.size() - 1) {
                            showHoleStr = pholesBean.getProname();
                            holeStr = pholesBean.getHole();
                            textBall.setText(showHoleStr);
                            updatePHoleData(pholesBean);
                        }
                    }

                } else {
                    // Regular tag: everything is derived again from the showinfo day that matches
                    // the current date, and updateAllData also rebuilds favorableList and selects
                    // position 0 again.
                    isCommonDay = true;
                    pHoleStr = favorableList.get(0);
                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean> showinfoBeanList =
                            golfReserveCourtMessageBean.getShowData().getNewprice().getShowinfo();
                    for (int j = 0; j < showinfoBeanList.size(); j++) {
                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean showinfoBean =
                                showinfoBeanList.get(j);

                        // Uses & instead of &&; all three comparisons are evaluated, which gives
                        // the same result here.
                        if ((showinfoBean.getYear() == currentYear)
                                & (showinfoBean.getMonth() == currentMonth)
                                & (showinfoBean.getDay() == currentDay)) {
                            updateAllData(showinfoBean);
                        }
                    }
                }

                // 未选中为橙色，选中为白色
                for (int j = 0; j < favorableList.size(); j++) {
                    View view = mFlowPreference.getChildAt(j);
                    SlantedTextView mStv = (SlantedTextView) view.findViewById(R.id.slv_left_bt);
                    TextView mTv = (TextView) view.findViewById(R.id.m_tv);
                    if (i == j) {
                        mStv.setSlantedBackgroundColor(Color.WHITE)
                                .setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6c00));
                        mTv.setTextColor(Color.WHITE);
                    } else {
                        mStv.setSlantedBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ff6c00))
                                .setTextColor(Color.WHITE);
                        mTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6c00));
                    }
                }
            }
        }
    }

    // 根据优惠模板选取内容,显示不同的价格
    private void updatePHoleData(GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean pholesBean) {
        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean> servicedataBeanList =
                pholesBean.getServicedata();
        // Keyed by the parent category constant, so the PROPERTY_CART, PROPERTY_CADDIE and
        // PROPERTY_CATERING lookups below each get one category's options.
        Map<Integer, List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.
                ServicedataBean>> pHoleServiceDataMap = new HashMap<>();
        if (servicedataBeanList != null && servicedataBeanList.size() != 0) {
            for (int k = 0; k < servicedataBeanList.size(); k++) {
                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean servicedataBean
                        = servicedataBeanList.get(k);
                if (pHoleServiceDataMap.containsKey(servicedataBean.getParent())) {
                    pHoleServiceDataMap.get(servicedataBean.getParent()).add(servicedataBean);
                } else {
                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean> list = new ArrayList<>();
                    list.add(servicedataBean);
                    pHoleServiceDataMap.put(servicedataBean.getParent(), list);
                }
            }
            // When several entries of a category are flagged default, the last one wins, because
            // each match overwrites the previous one.
            if (pHoleServiceDataMap.get(Contants.PROPERTY_CART) != null) {
                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean> cartList =
                        pHoleServiceDataMap.get(Contants.PROPERTY_CART);
                if (cartList.size() != 0) {
                    for (int i = 0; i < cartList.size(); i++) {
                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean cartBean
                                = cartList.get(i);
                        cartOptionsItems.add(cartBean.getPropertyname());
                        if (TextUtils.equals("1", cartBean.getIsdefault())) {
                            cartStr = cartBean.getPropertyname();
                            cartPropertyNo = cartBean.getPropertyno();
                            textCart.setText(cartStr);
                        }
                    }
                }
            }
            if (pHoleServiceDataMap.get(Contants.PROPERTY_CADDIE) != null) {
                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean> caddieList =
                        pHoleServiceDataMap.get(Contants.PROPERTY_CADDIE);
                if (caddieList.size() != 0) {
                    for (int i = 0; i < caddieList.size(); i++) {
                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean caddieBean
                                = caddieList.get(i);
                        caddieOptionsItems.add(caddieBean.getPropertyname());
                        if (TextUtils.equals("1", caddieBean.getIsdefault())) {
                            caddieStr = caddieBean.getPropertyname();
                            caddiePropertyNo = caddieBean.getPropertyno();
                            textCaddie.setText(caddieStr);
                        }
                    }
                }
            }
            if (pHoleServiceDataMap.get(Contants.PROPERTY_CATERING) != null) {
                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean> cateringList =
                        pHoleServiceDataMap.get(Contants.PROPERTY_CATERING);
                if (cateringList.size() != 0) {
                    for (int i = 0; i < cateringList.size(); i++) {
                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean cateringBean
                                = cateringList.get(i);
                        cateringOptionsItems.add(cateringBean.getPropertyname());
                        if (TextUtils.equals("1", cateringBean.getIsdefault())) {
                            cateringStr = cateringBean.getPropertyname();
                            cateringPropertyNo = cateringBean.getPropertyno();
                            textCatering.setText(cateringStr);
                        }
                    }
                }
            }
        }

        // A hidden category gets property number 0, so updateAllPrice adds no price for it unless
        // an entry carries that number.
        if (cartOptionsItems.size() == 0) {
            rlayoutCar.setVisibility(View.GONE);
            cartPropertyNo = 0;
        } else {
            rlayoutCar.setVisibility(View.VISIBLE);
        }

        if (caddieOptionsItems.size() == 0) {
            rlayoutCaddie.setVisibility(View.GONE);
            caddiePropertyNo = 0;
        } else {
            rlayoutCaddie.setVisibility(View.VISIBLE);
        }

        if (cateringOptionsItems.size() == 0) {
            rlayoutCatering.setVisibility(View.GONE);
            cateringPropertyNo = 0;
        } else {
            rlayoutCatering.setVisibility(View.VISIBLE);
        }
        // Pickers are refreshed after the lists are complete, so each shows the full option set.
        cartPvOptions.setPicker(cartOptionsItems);
        caddiePvOptions.setPicker(caddieOptionsItems);
        cateringPvOptions.setPicker(cateringOptionsItems);
        updateAllPrice(pholesBean, cartPropertyNo, caddiePropertyNo, cateringPropertyNo);
    }

    /**
     * Fills the course name, banner and logo. The views are null-checked because this runs from a
     * handler message; only the first listdata entry and the first head image are used.
     */
    private void setNameAndImg(GolfReserveCourtMessageBean.ShowDataBean showData) {
        // 赋值数据
        if ((textGolfCourseName != null) & (banner != null)) {
            if (showData.getListdata() != null) {
                listdataBean = showData.getListdata().get(0);
                textGolfCourseName.setText(listdataBean.getName());
            }
            // 设置图片
            List<String> imgs = showData.getBanerimgs().getImgs();
            // setPages and then notifyDataSetChanged so the carousel shows the new pages.
            if (imgs != null && imgs.size() != 0) {
                initArl(imgs);
                banner.notifyDataSetChanged();
            }
            List<String> headimg = showData.getHeadimg();
            if (headimg != null && headimg.size() != 0) {
                // Picasso loads the first head image into the logo view asynchronously.
                Picasso.with(this).load(headimg.get(0)).into(imgLogo);
            }
        }
    }

    /**
     * Makes the first still bookable day in showinfo the current date. A day is skipped once its
     * end time (see getEndTime) has passed, and also when enable is 2 or a value not handled
     * below. For enable 1 the plain business hours are used; for enable 3 its special ranges are
     * removed from them. For the chosen day this sets currentYear, currentMonth, currentDay,
     * thatDay and the date label, builds the time list, calls updateAllData, and finally refreshes
     * the weather line if the weather arrived first.
     */
    private void setDefaultDate(GolfReserveCourtMessageBean.ShowDataBean showData) {
        // 日期和时间不能为空
        if ((textBall != null) & (textDate != null) & (textTime != null)) {
            if (showData != null) {
                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean newPriceBean = showData.getNewprice();
                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean> showInfoBeanList =
                        newPriceBean.getShowinfo();
                // Business hours come from the first info entry and apply to every day.
                GolfReserveCourtMessageBean.ShowDataBean.InfoBean.ShopHoursBean shopHours =
                        showData.getInfo().get(0).getShopHours();

                if (showInfoBeanList != null && showInfoBeanList.size() != 0) {
                    showInfoLoop:
                    for (int i = 0; i < showInfoBeanList.size(); i++) {
                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean showInfoBean =
                                showInfoBeanList.get(i);
                        // 获取当天的洞信息
                        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean> holes
                                = showInfoBean.getHoles();
                        // 注意可能没有18洞，遍历所有holes
                        String end = getEndTime(holes);
                        // Month and day are not zero-padded, e.g. month 3, day 7 and end 18:00
                        // give "Y-3-7 18:00"; all other second values compared here are built the
                        // same way.
                        String endTime = showInfoBean.getYear() + "-" + showInfoBean.getMonth() +
                                "-" + showInfoBean.getDay() + " " + end;
                        // Both values are epoch seconds, so a day stays eligible only while the
                        // current time is before its end.
                        long currentTime = System.currentTimeMillis() / 1000;
                        long endTimeSecond = Utils.getUnixTimeSeconds(endTime);
                        if (currentTime < endTimeSecond) {
                            int enable = showInfoBean.getEnable(); // 菜单状态 1：表示可选，2：表示不可选，3：表示特定时间不可选
                            switch (enable) {
                                case 1:
                                    // 如果是今天的话，取当前时间，否则取全天时间.并且当前时间不能超过结束时间
                                    if ((showInfoBean.getYear() == Integer.parseInt(today[0])) &
                                            (showInfoBean.getMonth() == Integer.parseInt(today[1])) &
                                            (showInfoBean.getDay() == Integer.parseInt(today[2]))
                                            ) {
                                        if (currentTime < endTimeSecond) {
                                            currentYear = showInfoBean.getYear();
                                            currentMonth = showInfoBean.getMonth();
                                            currentDay = showInfoBean.getDay();
                                            // The time list must be built before updateAllData,
                                            // because updateAllData fills holes and services only
                                            // when timeStr is set.
                                            upTodayTime(shopHours);
                                            textDate.setText(getString(R.string.weather_today,
                                                    currentMonth, currentDay));
                                            thatDay = 0;
                                            updateAllData(showInfoBean);
                                            // The labeled break leaves the whole day loop, so
                                            // later days are not checked.
                                            break showInfoLoop;
                                        }
                                    } else {
                                        currentYear = showInfoBean.getYear();
                                        currentMonth = showInfoBean.getMonth();
                                        currentDay = showInfoBean.getDay();
                                        upOtherTime(currentYear, currentMonth, currentDay, shopHours);
                                        // Only tomorrow (1) is recognized here; any other future
                                        // day becomes 4 and so gets no weather line.
                                        thatDay = (currentYear == Integer.parseInt(tomorrow[0])) & (currentMonth == Integer.parseInt(tomorrow[1]))
                                                & (currentDay == Integer.parseInt(tomorrow[2])) ? 1 : 4;
                                        textDate.setText(getString(thatDay == 1 ? R.string.weather_tomorrow : R.string.weather_day,
                                                currentMonth, currentDay));
                                        updateAllData(showInfoBean);
                                        break showInfoLoop;
                                    }
                                    break;
                                case 2:
                                    // continue moves on to the next showinfo day.
                                    continue;
                                case 3:
                                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.SpecialBean> specialBeanList =
                                            showInfoBean.getSpecial();
                                    // With an empty special list the day is still chosen, with
                                    // the time list built from the full business hours.
                                    if (specialBeanList != null && specialBeanList.size() != 0) {
                                        // With special ranges, today's list starts at the next
                                        // quarter hour without blocked slots; other days use full
                                        // business hours without blocked slots.
                                        if ((showInfoBean.getYear() == Integer.parseInt(today[0])) &
                                                (showInfoBean.getMonth() == Integer.parseInt(today[1])) &
                                                (showInfoBean.getDay() == Integer.parseInt(today[2]))
                                                ) {
                                            currentYear = showInfoBean.getYear();
                                            currentMonth = showInfoBean.getMonth();
                                            currentDay = showInfoBean.getDay();
                                            upTodayTime(shopHours, specialBeanList);
                                            textDate.setText(getString(R.string.weather_today,
                                                    currentMonth, currentDay));
                                            thatDay = 0;
                                        } else {
                                            currentYear = showInfoBean.getYear();
                                            currentMonth = showInfoBean.getMonth();
                                            currentDay = showInfoBean.getDay();
                                            thatDay = (currentYear == Integer.parseInt(tomorrow[0])) & (currentMonth == Integer.parseInt(tomorrow[1]))
                                                    & (currentDay == Integer.parseInt(tomorrow[2])) ? 1 : 4;
                                            upOtherTime(currentYear, currentMonth, currentDay, shopHours, specialBeanList);
                                            textDate.setText(getString(thatDay == 1 ? R.string.weather_tomorrow : R.string.weather_day,
                                                    currentMonth, currentDay));
                                        }
                                    } else {
                                        currentYear = showInfoBean.getYear();
                                        currentMonth = showInfoBean.getMonth();
                                        currentDay = showInfoBean.getDay();
                                        if ((currentYear == Integer.parseInt(today[0])) & (currentMonth == Integer.parseInt(today[1]))
                                                & (currentDay == Integer.parseInt(today[2]))) {
                                            upTodayTime(shopHours);
                                            textDate.setText(getString(R.string.weather_today,
                                                    currentMonth, currentDay));
                                            thatDay = 0;
                                        } else {
                                            upOtherTime(currentYear, currentMonth, currentDay, shopHours);
                                            thatDay = (currentYear == Integer.parseInt(tomorrow[0])) & (currentMonth == Integer.parseInt(tomorrow[1]))
                                                    & (currentDay == Integer.parseInt(tomorrow[2])) ? 1 : 4;
                                            textDate.setText(getString(thatDay == 1 ? R.string.weather_tomorrow : R.string.weather_day,
                                                    currentMonth, currentDay));
                                        }
                                    }
                                    // Every enable 3 day that reaches this point is chosen, so the
                                    // loop ends here.
                                    updateAllData(showInfoBean);
                                    break showInfoLoop;
                            }
                        }
                    }
                }

                // The weather may have arrived before the court data; the try block catches errors
                // such as an empty results list or a missing day entry.
                if (weatherBean != null) {
                    try {
                        List<WeatherBean.ResultsBean.WeatherDataBean> weather_data =
                                weatherBean.getResults().get(0).getWeather_data();
                        updateWeather(weather_data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // 获取结束时间，优先取18洞
    private String getEndTime(List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean> holes) {
        String end = "";
        for (int j = 0; j < holes.size(); j++) {
            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean holesBean =
                    holes.get(j);
            if (TextUtils.equals("18洞", holesBean.getHole())) {
                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean> holearr =
                        holesBean.getHolearr();
                // A non-null holearr is read at index 0, so it needs at least one segment.
                if (holearr != null) {
                    end = holearr.get(0).getEnd();
                }
            }
        }

        if (TextUtils.isEmpty(end)) {
            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean holesBean =
                    holes.get(0);
            end = holesBean.getHolearr().get(0).getEnd();
        }
        return end;
    }

    // 更新所有的数据
    private void updateAllData(GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean showInfoBean) {
        // Values other than 0 and 1 leave the tag row as it was.
        if (showInfoBean.getIspreferential() == 0) { // 当天无优惠活动
            mFlowPreference.setVisibility(View.GONE);
        } else if (showInfoBean.getIspreferential() == 1) {  // 当天有优惠活动
            // The regular price always goes in at position 0, and changeLook relies on that to
            // tell regular from promotion.
            favorableList.clear();
            favorableList.add("常规价格");
            mFlowPreference.setVisibility(View.VISIBLE);
            // 显示真实数据
            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean> pholesBeanList =
                    showInfoBean.getPholes();
            pholesMap.clear();
            for (int j = 0; j < pholesBeanList.size(); j++) { // 按优惠名称分组
                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean pholesBean =
                        pholesBeanList.get(j);
                if (pholesMap.containsKey(pholesBean.getSalesname())) {
                    pholesMap.get(pholesBean.getSalesname()).add(pholesBean);
                } else {
                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean> pholesList =
                            new ArrayList<>();
                    pholesList.add(pholesBean);
                    pholesMap.put(pholesBean.getSalesname(), pholesList);
                }
            }

            // 添加优惠名称
            for (Map.Entry<String, List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean>>
                    next : pholesMap.entrySet()) {
                String key = next.getKey();
                favorableList.add(key);
            }

            mFlowPreference.getAdapter().notifyDataChanged(); // 刷新数据

            // 设置默认值(默认常规价格)
            ArrayList<Integer> integers = new ArrayList<>();
            integers.add(0);
            mFlowPreference.getAdapter().setSelectedList(integers, 1);

            // getChildAt(0) needs the tag views created by notifyDataChanged above.
            View view = mFlowPreference.getChildAt(0);
            SlantedTextView mStv = (SlantedTextView) view.findViewById(R.id.slv_left_bt);
            TextView mTv = (TextView) view.findViewById(R.id.m_tv);
            mStv.setSlantedBackgroundColor(Color.WHITE)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6c00));
            mTv.setTextColor(Color.WHITE);
        }


        // This local holeStr shadows the field and limits the segment search to 18洞 groups; the
        // field is written only through this.holeStr below.
        String holeStr = "18洞";
        // 当天
        holesList = showInfoBean.getHoles();
        // Without a chosen time no segment can match, so the pickers and prices keep their
        // previous state.
        if (!TextUtils.isEmpty(timeStr)) {
            holeOptionsItems.clear();
            cartOptionsItems.clear();
            caddieOptionsItems.clear();
            cateringOptionsItems.clear();
            HashMap<Integer, List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.
                    HolearrBean.ServicedataBean>> serviceDataMap = new HashMap<>();
            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean> holesList =
                    showInfoBean.getHoles();
            for (int i = 0; i < holesList.size(); i++) {
                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean holesBean =
                        holesList.get(i);
                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean> holearrBeanList =
                        holesBean.getHolearr();
                // Added before the time check, so every group gets a hole option even if none of
                // its segments matches.
                holeOptionsItems.add(holearrBeanList.get(0).getProname());

                for (int j = 0; j < holearrBeanList.size(); j++) { // 遍历整个holeArr
                    GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean
                          holearrBean = holearrBeanList.get(j);
                    String end = holearrBean.getEnd();
                    String start = holearrBean.getStart();

                    long startTime = Utils.getUnixTimeSeconds(currentYear + "-" + currentMonth +
                            "-" + currentDay + " " + start);
                    long endTime = Utils.getUnixTimeSeconds(currentYear + "-" + currentMonth +
                            "-" + currentDay + " " + end);
                    long choiceTime = Utils.getUnixTimeSeconds(currentYear + "-" + currentMonth +
                            "-" + currentDay + " " + timeStr);
                    // Example: segments 06:00-12:00 and 12:00-18:00 with timeStr 12:00 match the
                    // first, because both bounds are inclusive and the search breaks at the first
                    // hit.
                    if ((choiceTime <= endTime) & (choiceTime >= startTime) &
                    TextUtils.equals(holeStr, holearrBean.getHole())) {
                        // this. is required because a local list with the same name shadows the
                        // field.
                        this.holearrBeanList = holearrBeanList; // 记录当前洞HoleArr
                        this.holearrBean = holearrBean; // 当前的阶段信息
                        // 获取球车等服务
                        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.
                                ServicedataBean> servicedataBeanList = holearrBean.getServicedata();
                        // The map is created once per call, so options from every matching segment
                        // collect into the same category lists.
                        for (int k = 0; k < servicedataBeanList.size(); k++) {
                            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.
                                    ServicedataBean servicedataBean = servicedataBeanList.get(k);
                            if (serviceDataMap.containsKey(servicedataBean.getParent())) {
                                serviceDataMap.get(servicedataBean.getParent()).add(servicedataBean);
                            } else {
                                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.
                                        HolearrBean.ServicedataBean> list = new ArrayList<>();
                                list.add(servicedataBean);
                                serviceDataMap.put(servicedataBean.getParent(), list);
                            }
                        }

                        if (serviceDataMap.get(Contants.PROPERTY_CART) != null) {
                            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.
                                    ServicedataBean> cartList = serviceDataMap.get(Contants.PROPERTY_CART);
                            if (cartList.size() != 0) {
                                for (int h = 0; h < cartList.size(); h++) {
                                    GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.
                                            ServicedataBean cartBean = cartList.get(h);
                                    cartOptionsItems.add(cartBean.getPropertyname());
                                    if (TextUtils.equals("1", cartBean.getIsdefault())) {
                                        cartStr = cartBean.getPropertyname();
                                        cartPropertyNo = cartBean.getPropertyno();
                                        textCart.setText(cartStr);
                                    }
                                }
                            }
                        }
                        if (serviceDataMap.get(Contants.PROPERTY_CADDIE) != null) {
                            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.
                                    HolearrBean.ServicedataBean> caddieList = serviceDataMap.get(Contants.PROPERTY_CADDIE);
                            if (caddieList.size() != 0) {
                                for (int h = 0; h < caddieList.size(); h++) {
                                    GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.
                                            HolearrBean.ServicedataBean caddieBean = caddieList.get(h);
                                    caddieOptionsItems.add(caddieBean.getPropertyname());
                                    if (TextUtils.equals("1", caddieBean.getIsdefault())) {
                                        caddieStr = caddieBean.getPropertyname();
                                        caddiePropertyNo = caddieBean.getPropertyno();
                                        textCaddie.setText(caddieStr);
                                    }
                                }
                            }
                        }
                        if (serviceDataMap.get(Contants.PROPERTY_CATERING) != null) {
                            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.
                                    HolearrBean.ServicedataBean> cateringList = serviceDataMap.get(Contants.PROPERTY_CATERING);
                            if (cateringList.size() != 0) {
                                for (int h = 0; h < cateringList.size(); h++) {
                                    GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.
                                            HolearrBean.ServicedataBean cateringBean = cateringList.get(h);
                                    cateringOptionsItems.add(cateringBean.getPropertyname());
                                    if (TextUtils.equals("1", cateringBean.getIsdefault())) {
                                        cateringStr = cateringBean.getPropertyname();
                                        cateringPropertyNo = cateringBean.getPropertyno();
                                        textCatering.setText(cateringStr);
                                    }
                                }
                            }
                        }

                        // Hidden categories get property number 0, the same rule updatePHoleData
                        // follows.
                        if (cartOptionsItems.size() == 0) {
                            rlayoutCar.setVisibility(View.GONE);
                            cartPropertyNo = 0;
                        } else {
                            rlayoutCar.setVisibility(View.VISIBLE);
                        }

                        if (caddieOptionsItems.size() == 0) {
                            rlayoutCaddie.setVisibility(View.GONE);
                            caddiePropertyNo = 0;
                        } else {
                            rlayoutCaddie.setVisibility(View.VISIBLE);
                        }

                        if (cateringOptionsItems.size() == 0) {
                            rlayoutCatering.setVisibility(View.GONE);
                            cateringPropertyNo = 0;
                        } else {
                            rlayoutCatering.setVisibility(View.VISIBLE);
                        }
                        // Proid
                        holeProid = holearrBean.getProid();
                        // 默认值
                        showHoleStr = holearrBean.getProname();
                        this.holeStr = holearrBean.getHole();
                        textBall.setText(showHoleStr);
                        // The pickers get the lists that were just filled; after a later clear and
                        // refill they need setPicker again, as done here.
                        holePvOptions.setPicker(holeOptionsItems);
                        cartPvOptions.setPicker(cartOptionsItems);
                        caddiePvOptions.setPicker(caddieOptionsItems);
                        cateringPvOptions.setPicker(cateringOptionsItems);

                        // Pricing runs once per matching group, for its first segment whose window
                        // contains the time.
                        updateAllPrice(holearrBean, cartPropertyNo, caddiePropertyNo, cateringPropertyNo);
                        // This break leaves only the segment loop; the outer loop keeps adding the
                        // names of the remaining groups.
                        break;
                    }
                }
            }
        }
    }

    // 更新所有的价格
    private void updateAllPrice(GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.
                                        HolearrBean holearrBean,
                                int cartPropertyNo, int caddiePropertyNo, int cateringPropertyNo) {
        // Keeps the field pointing at the segment actually priced, since the service pickers read
        // their options from it.
        this.holearrBean = holearrBean;
        // Cleared first so a service that is no longer chosen does not stay in the order.
        golfReserveToOrderBean.setCartBean(null);
        golfReserveToOrderBean.setCaddieBean(null);
        golfReserveToOrderBean.setCateringBean(null);
        GolfReserveToOrderBean.HoleBean holeBean = new GolfReserveToOrderBean.HoleBean();
        holeBean.setCny(holearrBean.getCny());
        holeBean.setCny1(holearrBean.getCny1());
        holeBean.setCny2(holearrBean.getCny2());
        holeBean.setCny3(holearrBean.getCny3());
        holeBean.setHole(holearrBean.getHole());
        holeBean.setProname(holearrBean.getProname());
        holeBean.setProid(holearrBean.getProid());
        golfReserveToOrderBean.setHoleBean(holeBean);

        holeProid = holearrBean.getProid();

        String favorableTime = ""; // 优惠时间
        // Scans all segments of the current hole group, so every discounted window of the day is
        // listed, e.g. "06:00-08:00 16:00-18:00 ".
        for (int i = 0; i < holearrBeanList.size(); i++) {
            if (TextUtils.equals("1", holearrBeanList.get(i).getIsbenefit())) {
                favorableTime += (holearrBeanList.get(i).getStart() + "-"
                        + holearrBeanList.get(i).getEnd() + " ");
            }
        }
        if (TextUtils.isEmpty(favorableTime)) {
            mTvFavorableTime.setVisibility(View.GONE);
        } else {
            mTvFavorableTime.setVisibility(View.VISIBLE);
            mTvFavorableTime.setText(favorableTime); // 优惠时间
        }

        // The member grade comes from the court data loaded by toNet, so that data must be
        // present.
        GolfReserveCourtMessageBean.ShowDataBean.VipBean vip =
                golfReserveCourtMessageBean.getShowData().getVip();
        // 价格
        double holeCny = holearrBean.getCny();
        double holeCny1 = holearrBean.getCny1();
        double holeCny2 = holearrBean.getCny2();
        double holeCny3 = holearrBean.getCny3();

        double cartCny = 0;
        double cartCny1 = 0;
        double cartCny2 = 0;
        double cartCny3 = 0;

        double caddieCny = 0;
        double caddieCny1 = 0;
        double caddieCny2 = 0;
        double caddieCny3 = 0;

        double cateringCny = 0;
        double cateringCny1 = 0;
        double cateringCny2 = 0;
        double cateringCny3 = 0;

        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.
                ServicedataBean> servicedataBeanList = holearrBean.getServicedata();
        // Checks cart first, then caddie, then catering, so each entry counts for at most one
        // category; a number that matches no entry adds 0 for that category.
        for (int i = 0; i < servicedataBeanList.size(); i++) {
            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.
                    ServicedataBean servicedataBean = servicedataBeanList.get(i);
            int propertyno = servicedataBean.getPropertyno();
            if (propertyno == cartPropertyNo) {
                cartCny = servicedataBean.getCny();
                cartCny1 = servicedataBean.getCny1();
                cartCny2 = servicedataBean.getCny2();
                cartCny3 = servicedataBean.getCny3();
                GolfReserveToOrderBean.ServicedataBean serviceBean = new GolfReserveToOrderBean.ServicedataBean();
                serviceBean.setCny(cartCny);
                serviceBean.setCny1(cartCny1);
                serviceBean.setCny2(cartCny2);
                serviceBean.setCny3(cartCny3);
                serviceBean.setParent(servicedataBean.getParent());
                serviceBean.setProid(servicedataBean.getProid());
                serviceBean.setProname(servicedataBean.getProname());
                serviceBean.setPropertyname(servicedataBean.getPropertyname());
                serviceBean.setPropertyno(servicedataBean.getPropertyno());
                golfReserveToOrderBean.setCartBean(serviceBean);
            } else if (propertyno == caddiePropertyNo) {
                caddieCny = servicedataBean.getCny();
                caddieCny1 = servicedataBean.getCny1();
                caddieCny2 = servicedataBean.getCny2();
                caddieCny3 = servicedataBean.getCny3();
                GolfReserveToOrderBean.ServicedataBean serviceBean = new GolfReserveToOrderBean.ServicedataBean();
                serviceBean.setCny(caddieCny);
                serviceBean.setCny1(caddieCny1);
                serviceBean.setCny2(caddieCny2);
                serviceBean.setCny3(caddieCny3);
                serviceBean.setParent(servicedataBean.getParent());
                serviceBean.setProid(servicedataBean.getProid());
                serviceBean.setProname(servicedataBean.getProname());
                serviceBean.setPropertyname(servicedataBean.getPropertyname());
                serviceBean.setPropertyno(servicedataBean.getPropertyno());
                golfReserveToOrderBean.setCaddieBean(serviceBean);
            } else if (cateringPropertyNo == propertyno) {
                cateringCny = servicedataBean.getCny();
                cateringCny1 = servicedataBean.getCny1();
                cateringCny2 = servicedataBean.getCny2();
                cateringCny3 = servicedataBean.getCny3();
                GolfReserveToOrderBean.ServicedataBean serviceBean = new GolfReserveToOrderBean.ServicedataBean();
                serviceBean.setCny(cateringCny);
                serviceBean.setCny1(cateringCny1);
                serviceBean.setCny2(cateringCny2);
                serviceBean.setCny3(cateringCny3);
                serviceBean.setParent(servicedataBean.getParent());
                serviceBean.setProid(servicedataBean.getProid());
                serviceBean.setProname(servicedataBean.getProname());
                serviceBean.setPropertyname(servicedataBean.getPropertyname());
                serviceBean.setPropertyno(servicedataBean.getPropertyno());
                golfReserveToOrderBean.setCateringBean(serviceBean);
            }

        }

        // Each grade sets ap to its own tier sum and hides that tier's row; cp, sp, gp and dp
        // always hold the four tier sums.
        int gradeInt = vip.getGrade();
        switch (gradeInt) {
            case 0: // 普通会员
                ap = holeCny + cartCny + caddieCny + cateringCny;
                cp = holeCny + cartCny + caddieCny + cateringCny;
                sp = holeCny1 + cartCny1 + caddieCny1 + cateringCny1;
                gp = holeCny2 + cartCny2 + caddieCny2 + cateringCny2;
                dp = holeCny3 + cartCny3 + caddieCny3 + cateringCny3;
                updateMemberPrice();
                // 修改当前的级别
                tvCurrentLevel.setText(getString(R.string.common_card));
                // Hides the base-tier row, because its price is already shown in tvUp.
                commonLlayout.setVisibility(View.GONE);
                break;
            case 1: // 白银卡
                cp = holeCny + cartCny + caddieCny + cateringCny;
                ap = holeCny1 + cartCny1 + caddieCny1 + cateringCny1;
                sp = holeCny1 + cartCny1 + caddieCny1 + cateringCny1;
                gp = holeCny2 + cartCny2 + caddieCny2 + cateringCny2;
                dp = holeCny3 + cartCny3 + caddieCny3 + cateringCny3;
                updateMemberPrice();
                // 修改当前的级别
                tvCurrentLevel.setText(getString(R.string.silver_card));
                // The experience notice shows only for this fixed VIP proid with a nonzero
                // experience value.
                if ((vip.getProid() == 1609224521) & (vip.getExperience() != 0)) {
                    tvVipCount.setText(getString(R.string.experience_vip,
                            getString(R.string.silver_card),
                            vip.getExperience()));
                }
                silverLlayout.setVisibility(View.GONE);
                break;
            case 2: // 黄金卡
                cp = holeCny + cartCny + caddieCny + cateringCny;
                sp = holeCny1 + cartCny1 + caddieCny1 + cateringCny1;
                ap = holeCny2 + cartCny2 + caddieCny2 + cateringCny2;
                gp = holeCny2 + cartCny2 + caddieCny2 + cateringCny2;
                dp = holeCny3 + cartCny3 + caddieCny3 + cateringCny3;
                updateMemberPrice();
                // 修改当前的级别
                tvCurrentLevel.setText(getString(R.string.gold_card));
                if ((vip.getProid() == 1609224521) & (vip.getExperience() != 0)) {
                    tvVipCount.setText(getString(R.string.experience_vip,
                            getString(R.string.gold_card),
                            vip.getExperience()));
                }
                goldLlayout.setVisibility(View.GONE);
                break;
            case 3: // 钻石卡
                cp = holeCny + cartCny + caddieCny + cateringCny;
                sp = holeCny1 + cartCny1 + caddieCny1 + cateringCny1;
                gp = holeCny2 + cartCny2 + caddieCny2 + cateringCny2;
                ap = holeCny3 + cartCny3 + caddieCny3 + cateringCny3;
                dp = holeCny3 + cartCny3 + caddieCny3 + cateringCny3;
                updateMemberPrice();
                // 修改当前的级别
                tvCurrentLevel.setText(getString(R.string.Diamond_card));
                if ((vip.getProid() == 1609224521) & (vip.getExperience() != 0)) {
                    tvVipCount.setText(getString(R.string.experience_vip,
                            getString(R.string.Diamond_card),
                            vip.getExperience()));
                }
                // Diamond also hides viewGold along with its own row.
                viewGold.setVisibility(View.GONE);
                diamondLlayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Promotion version of the method above, with the same order-bean and grade logic. Prices come
     * from one promotion entry, the discount window is that entry's own start-end when it is
     * flagged, and sums go through DoubleUtil.sum. It does not touch holearrBean or
     * holearrBeanList, so the regular-mode segment stays as it was.
     */
    private void updateAllPrice(GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean pholesBean,
                                int cartPropertyNo, int caddiePropertyNo, int cateringPropertyNo) {

        GolfReserveToOrderBean.HoleBean holeBean = new GolfReserveToOrderBean.HoleBean();
        holeBean.setCny(pholesBean.getCny());
        holeBean.setCny1(pholesBean.getCny1());
        holeBean.setCny2(pholesBean.getCny2());
        holeBean.setCny3(pholesBean.getCny3());
        holeBean.setHole(pholesBean.getHole());
        holeBean.setProname(pholesBean.getProname());
        holeBean.setProid(pholesBean.getProid());
        golfReserveToOrderBean.setHoleBean(holeBean);


        // Service order beans are cleared after the hole bean is set; the loop below adds back
        // only the ones that match.
        golfReserveToOrderBean.setCartBean(null);
        golfReserveToOrderBean.setCaddieBean(null);
        golfReserveToOrderBean.setCateringBean(null);

        holeProid = pholesBean.getProid();

        String favorableTime = ""; // 优惠时间
        // Only this entry's own window is shown, unlike the regular version, which lists every
        // discounted segment of the group.
        if (TextUtils.equals("1", pholesBean.getIsbenefit())) {
            favorableTime += (pholesBean.getStart() + "-" + pholesBean.getEnd() + " ");
        }
        if (TextUtils.isEmpty(favorableTime)) {
            mTvFavorableTime.setVisibility(View.GONE);
        } else {
            mTvFavorableTime.setVisibility(View.VISIBLE);
            mTvFavorableTime.setText(favorableTime); // 优惠时间
        }

        GolfReserveCourtMessageBean.ShowDataBean.VipBean vip =
                golfReserveCourtMessageBean.getShowData().getVip();
        // 价格
        double holeCny = pholesBean.getCny();
        double holeCny1 = pholesBean.getCny1();
        double holeCny2 = pholesBean.getCny2();
        double holeCny3 = pholesBean.getCny3();

        double cartCny = 0;
        double cartCny1 = 0;
        double cartCny2 = 0;
        double cartCny3 = 0;

        double caddieCny = 0;
        double caddieCny1 = 0;
        double caddieCny2 = 0;
        double caddieCny3 = 0;

        double cateringCny = 0;
        double cateringCny1 = 0;
        double cateringCny2 = 0;
        double cateringCny3 = 0;

        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean> servicedataBeanList =
                pholesBean.getServicedata();
        // The same cart, caddie, catering check order as the regular version, so each service
        // entry fills at most one category.
        for (int i = 0; i < servicedataBeanList.size(); i++) {
            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean servicedataBean =
                    servicedataBeanList.get(i);
            int propertyno = servicedataBean.getPropertyno();
            if (propertyno == cartPropertyNo) {
                cartCny = servicedataBean.getCny();
                cartCny1 = servicedataBean.getCny1();
                cartCny2 = servicedataBean.getCny2();
                cartCny3 = servicedataBean.getCny3();
                GolfReserveToOrderBean.ServicedataBean serviceBean = new GolfReserveToOrderBean.ServicedataBean();
                serviceBean.setCny(cartCny);
                serviceBean.setCny1(cartCny1);
                serviceBean.setCny2(cartCny2);
                serviceBean.setCny3(cartCny3);
                serviceBean.setParent(servicedataBean.getParent());
                serviceBean.setProid(servicedataBean.getProid());
                serviceBean.setProname(servicedataBean.getProname());
                serviceBean.setPropertyname(servicedataBean.getPropertyname());
                serviceBean.setPropertyno(servicedataBean.getPropertyno());
                golfReserveToOrderBean.setCartBean(serviceBean);
            } else if (propertyno == caddiePropertyNo) {
                caddieCny = servicedataBean.getCny();
                caddieCny1 = servicedataBean.getCny1();
                caddieCny2 = servicedataBean.getCny2();
                caddieCny3 = servicedataBean.getCny3();
                GolfReserveToOrderBean.ServicedataBean serviceBean = new GolfReserveToOrderBean.ServicedataBean();
                serviceBean.setCny(caddieCny);
                serviceBean.setCny1(caddieCny1);
                serviceBean.setCny2(caddieCny2);
                serviceBean.setCny3(caddieCny3);
                serviceBean.setParent(servicedataBean.getParent());
                serviceBean.setProid(servicedataBean.getProid());
                serviceBean.setProname(servicedataBean.getProname());
                serviceBean.setPropertyname(servicedataBean.getPropertyname());
                serviceBean.setPropertyno(servicedataBean.getPropertyno());
                golfReserveToOrderBean.setCaddieBean(serviceBean);
            } else if (cateringPropertyNo == propertyno) {
                cateringCny = servicedataBean.getCny();
                cateringCny1 = servicedataBean.getCny1();
                cateringCny2 = servicedataBean.getCny2();
                cateringCny3 = servicedataBean.getCny3();
                GolfReserveToOrderBean.ServicedataBean serviceBean = new GolfReserveToOrderBean.ServicedataBean();
                serviceBean.setCny(cateringCny);
                serviceBean.setCny1(cateringCny1);
                serviceBean.setCny2(cateringCny2);
                serviceBean.setCny3(cateringCny3);
                serviceBean.setParent(servicedataBean.getParent());
                serviceBean.setProid(servicedataBean.getProid());
                serviceBean.setProname(servicedataBean.getProname());
                serviceBean.setPropertyname(servicedataBean.getPropertyname());
                serviceBean.setPropertyno(servicedataBean.getPropertyno());
                golfReserveToOrderBean.setCateringBean(serviceBean);
            }

        }

        // The grade mapping matches the regular version: grade n puts the tier-n sum into ap and
        // hides that tier's row.
        int gradeInt = vip.getGrade();
        switch (gradeInt) {
            case 0: // 普通会员
                ap = DoubleUtil.sum(holeCny, cartCny, caddieCny, cateringCny);
                cp = DoubleUtil.sum(holeCny, cartCny, caddieCny, cateringCny);
                sp = DoubleUtil.sum(holeCny1, cartCny1, caddieCny1, cateringCny1);
                gp = DoubleUtil.sum(holeCny2, cartCny2, caddieCny2, cateringCny2);
                dp = DoubleUtil.sum(holeCny3, cartCny3, caddieCny3, cateringCny3);
                updateMemberPrice();
                // 修改当前的级别
                tvCurrentLevel.setText(getString(R.string.common_card));
                commonLlayout.setVisibility(View.GONE);
                break;
            case 1: // 白银卡
                cp = DoubleUtil.sum(holeCny, cartCny, caddieCny, cateringCny);
                ap = DoubleUtil.sum(holeCny1, cartCny1, caddieCny1, cateringCny1);
                sp = DoubleUtil.sum(holeCny1, cartCny1, caddieCny1, cateringCny1);
                gp = DoubleUtil.sum(holeCny2, cartCny2, caddieCny2, cateringCny2);
                dp = DoubleUtil.sum(holeCny3, cartCny3, caddieCny3, cateringCny3);
                updateMemberPrice();
                // 修改当前的级别
                tvCurrentLevel.setText(getString(R.string.silver_card));
                if ((vip.getProid() == 1609224521) & (vip.getExperience() != 0)) {
                    tvVipCount.setText(getString(R.string.experience_vip,
                            getString(R.string.silver_card),
                            vip.getExperience()));
                }
                silverLlayout.setVisibility(View.GONE);
                break;
            case 2: // 黄金卡
                cp = DoubleUtil.sum(holeCny, cartCny, caddieCny, cateringCny);
                sp = DoubleUtil.sum(holeCny1, cartCny1, caddieCny1, cateringCny1);
                ap = DoubleUtil.sum(holeCny2, cartCny2, caddieCny2, cateringCny2);
                gp = DoubleUtil.sum(holeCny2, cartCny2, caddieCny2, cateringCny2);
                dp = DoubleUtil.sum(holeCny3, cartCny3, caddieCny3, cateringCny3);
                updateMemberPrice();
                // 修改当前的级别
                tvCurrentLevel.setText(getString(R.string.gold_card));
                if ((vip.getProid() == 1609224521) & (vip.getExperience() != 0)) {
                    tvVipCount.setText(getString(R.string.experience_vip,
                            getString(R.string.gold_card),
                            vip.getExperience()));
                }
                goldLlayout.setVisibility(View.GONE);
                break;
            case 3: // 钻石卡
                cp = DoubleUtil.sum(holeCny, cartCny, caddieCny, cateringCny);
                sp = DoubleUtil.sum(holeCny1, cartCny1, caddieCny1, cateringCny1);
                gp = DoubleUtil.sum(holeCny2, cartCny2, caddieCny2, cateringCny2);
                ap = DoubleUtil.sum(holeCny3, cartCny3, caddieCny3, cateringCny3);
                dp = DoubleUtil.sum(holeCny3, cartCny3, caddieCny3, cateringCny3);
                updateMemberPrice();
                // 修改当前的级别
                tvCurrentLevel.setText(getString(R.string.Diamond_card));
                if ((vip.getProid() == 1609224521) & (vip.getExperience() != 0)) {
                    tvVipCount.setText(getString(R.string.experience_vip,
                            getString(R.string.Diamond_card),
                            vip.getExperience()));
                }
                viewGold.setVisibility(View.GONE);
                diamondLlayout.setVisibility(View.GONE);
                break;
        }
    }

    // 更新会员的价格
    private void updateMemberPrice() {
        tvUp.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(ap)));
        commonText.setText(String.format(getString(R.string.common_money_common), Utils.toRMB(), Utils.formatDouble(cp)));
        silverText.setText(String.format(getString(R.string.common_money_silver), Utils.toRMB(), Utils.formatDouble(sp)));
        goldText.setText(String.format(getString(R.string.common_money_gold), Utils.toRMB(), Utils.formatDouble(gp)));
        diamondText.setText(String.format(getString(R.string.common_money_diamond), Utils.toRMB(), Utils.formatDouble(dp)));
    }

    // 高尔夫球场预订网络数据
    private void toNet() {
        showHud(true);
        // tag(this) links the request to this activity inside OkHttpUtils.
        OkHttpUtils.get("https://api.golfbooking.example/golf/my/store/info/" + procode)
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .execute(new AbsCallback<GolfReserveCourtMessageBean>() {
                    @Override
                    public GolfReserveCourtMessageBean parseNetworkResponse(Response response) throws Exception {
                        if (response.code() == 200) {
                            String courtJson = response.body().string();
                            return getGson().fromJson(courtJson, GolfReserveCourtMessageBean.class);
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        showHud(false);
                        // Cancelled calls and failures without a response are ignored; a 400 reply
                        // starts login with COURT_TO_LOGIN_RESULT_SUCCEED, the result code that
                        // onActivityResult answers by calling toNet again.
                        if ((!call.isCanceled()) && (response != null)) {
                            if (response.code() == 400) { // 重新登录
                                try {
                                    Utils.restartLogin(response, mContext, Contants.COURT_TO_LOGIN_RESULT_SUCCEED);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfReserveCourtMessageBean bean,
                                           Request request, @Nullable Response response) {
                        if (bean != null) {
                            Message msg = new Message();
                            msg.what = 200;
                            Bundle bundle = new Bundle();
                            // The bean travels as a Serializable in the message bundle under the
                            // key "data".
                            bundle.putSerializable("data", bean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    // 网络获取天气
    private void toNetWeather() {
        OkHttpUtils.get(Url.WEATHER)
                .tag(this)
                .params("city", city)
                .execute(new AbsCallback<WeatherBean>() {
                    @Override
                    public WeatherBean parseNetworkResponse(Response response) throws Exception {
                        if (response.code() == 200) {
                            String body = response.body().string();
                            return getGson().fromJson(body, WeatherBean.class);
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, WeatherBean bean, Request request, @Nullable Response
                            response) {
                        if (bean != null) {
                            Message msg = new Message();
                            msg.what = 300;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("weather", bean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }


    /**
     * Applies the two network results: 200 for court data and 300 for weather. Because it holds
     * the activity only through a weak reference, a message delivered after the activity has been
     * collected does nothing.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<GolfReserveActivity> reference; // 弱引用

        public MyHandler(GolfReserveActivity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            final GolfReserveActivity ac = reference.get();
            if (ac != null) {
                switch (msg.what) {
                    // Court data: stores it, marks loading as done, fills name, images, default
                    // date and prices, scrolls to the bottom and shows the member row.
                    case 200:
                        GolfReserveCourtMessageBean bean =
                                (GolfReserveCourtMessageBean) msg.getData().getSerializable("data");
                        // A null rlayoutMember means the views are not bound, and then nothing is
                        // applied.
                        if ((bean != null) & (ac.rlayoutMember != null)) {
                            ac.showHud(false);
                            ac.golfReserveCourtMessageBean = bean;
                            // 完成网络请求
                            ac.isSuccessful = true;

                            GolfReserveCourtMessageBean.ShowDataBean showData = bean.getShowData();// Data数据
                            ac.setNameAndImg(showData); // 设置名字和图片
                            ac.setDefaultDate(showData); // 设置默认日期
                            // Posted so the scroll runs after the layout changes made by the calls
                            // above.
                            ac.mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ac.mSv.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                            ac.rlayoutMember.setVisibility(View.VISIBLE);
                        }
                        break;
                    // The weather bean is stored for setDefaultDate and onActivityResult,
                    // whichever runs after it arrives.
                    case 300: // 城市天气
                        WeatherBean weatherBean = (WeatherBean) msg.getData().getSerializable("weather");
                        if (weatherBean != null) {
                            if ((ac.llayoutReserveWeather != null) & (ac.tvReserveWeather != null) &
                                    (ac.tvWeatherDay != null) & (ac.imgSun != null)) {
                                ac.llayoutReserveWeather.setVisibility(View.VISIBLE);
                                ac.weatherBean = weatherBean;
                                if (weatherBean.getResults() != null &&
                                        weatherBean.getResults().size() != 0) {
                                    List<WeatherBean.ResultsBean.WeatherDataBean> weather_data =
                                            weatherBean.getResults().get(0).getWeather_data();
                                    ac.updateWeather(weather_data);
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Sets the banner pages with NetworkImageHolderView items and turns looping off.
     */
    private void initArl(List<String> networkImages) {
        banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages).setCanLoop(false);
    }


    /**
     * 获取今天的时间
     */
    public void upTodayTime(GolfReserveCourtMessageBean.ShowDataBean.InfoBean.ShopHoursBean shopHours) {
        if (shopHours != null) {
            int startHour = Integer.parseInt(shopHours.getStart().split(":")[0]);
            int stopHour = Integer.parseInt(shopHours.getEnd().split(":")[0]);
            int currentHour = Utils.getCurrentHour();
            int currentMinutes = Utils.getCurrenMinutes();
            timeOptionsItems.clear();

            // The upOtherTime calls in these branches set timeStr, the label and the picker
            // themselves.
            if ((currentHour < startHour) & (currentHour >= 0)) {//零点到开始营业之间默认为开始营业时间
                upOtherTime(2022, 11, 11, shopHours);
            } else if ((currentHour <= stopHour) & (currentHour >= startHour)) { // 营业时间
                long startUnixSeconds = 0;
                // 0 ～ 15 获取 15
                if ((currentMinutes < 15) & (currentMinutes >= 0)) {
                    startUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + currentHour + ":" + 15);
                } else if ((currentMinutes < 30) & (currentMinutes >= 15)) { // 15～30 获取 30
                    startUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + currentHour + ":" + 30);
                } else if ((currentMinutes < 45) & (currentMinutes >= 30)) { // 30～45 获取 45
                    startUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + currentHour + ":" + 45);
                } else if ((currentMinutes <= 59) & (currentMinutes >= 45)) { // 45～60 获取 0,且重置小时
                    // Minutes 45 to 59 round up to the next hour: 10:45 plus 900 seconds gives
                    // 11:00.
                    startUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + currentHour + ":" + 45) + 900;
                }
                long stopUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + shopHours.getEnd());
                // Only the HH:mm half after the comma in the formatted result is kept.
                timeOptionsItems.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", startUnixSeconds).split(",")[1]);// 放入第一个元素
                long tempUnixSeconds = startUnixSeconds;
                // The loop stops at the first step not before closing time, so closing time itself
                // is included when it falls on a quarter hour.
                while (tempUnixSeconds < stopUnixSeconds) { // 间隔15分钟累加一个时间
                    tempUnixSeconds += 900; // 15*60=900
                    timeOptionsItems.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", tempUnixSeconds).split(",")[1]);
                }
            } else {
                upOtherTime(2022, 11, 11, shopHours);
            }
            // The first slot becomes the default time and the picker gets the new list.
            if (timeOptionsItems.size() != 0) {
                timeStr = timeOptionsItems.get(0); //默认第一个时间
                textTime.setText(timeStr);
                timePvOptions.setPicker(timeOptionsItems);
            }
        }
    }

    /**
     * 获取今天的时间--例外时间
     */
    public void upTodayTime(GolfReserveCourtMessageBean.ShowDataBean.InfoBean.ShopHoursBean shopHours,
                            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.SpecialBean>
                                    excludeTimes) {
        if (shopHours != null) {
            int startHour = Integer.parseInt(shopHours.getStart().split(":")[0]);
            int stopHour = Integer.parseInt(shopHours.getEnd().split(":")[0]);
            int currentHour = Utils.getCurrentHour();
            int currentMinutes = Utils.getCurrenMinutes();
            timeOptionsItems.clear();

            // Starts from the full-day list minus blocked ranges, which the branches below either
            // keep or narrow.
            upOtherTime(2022, 11, 11, shopHours, excludeTimes);
            if ((currentHour < startHour) & (currentHour >= 0)) { // 零点到开始营业之间默认为开始营业时间
                upOtherTime(2022, 11, 11, shopHours, excludeTimes);
            } else if ((currentHour <= stopHour) & (currentHour >= startHour)) { // 营业时间
                long startUnixSeconds = 0;
                List<String> allTiems = new ArrayList<>();
                // 0 ～ 15 获取 15
                if ((currentMinutes < 15) & (currentMinutes >= 0)) {
                    startUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + currentHour + ":" + 15);
                } else if ((currentMinutes < 30) & (currentMinutes >= 15)) { // 15～30 获取 30
                    startUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + currentHour + ":" + 30);
                } else if ((currentMinutes < 45) & (currentMinutes >= 30)) { // 30～45 获取 45
                    startUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + currentHour + ":" + 45);
                } else if ((currentMinutes <= 59) & (currentMinutes >= 45)) { // 45～60 获取 0,且重置小时
                    startUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + currentHour + ":" + 45) + 900;
                }
                long stopUnixSeconds = Utils.getUnixTimeSeconds("2022-11-11 " + shopHours.getEnd());

                allTiems.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", startUnixSeconds).split(",")[1]);// 放入第一个元素
                long tempUnixSeconds = startUnixSeconds;
                while (tempUnixSeconds < stopUnixSeconds) { // 间隔15分钟累加一个时间
                    tempUnixSeconds += 900; // 15*60=900
                    allTiems.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", tempUnixSeconds).split(",")[1]);
                }

                // 取两个数组的相同数据
                ArrayList<String> getsameString = Utils.getSameString(timeOptionsItems, allTiems);
                if (getsameString.size() == 0) {
                    timeStr = "";
                    textTime.setText(getString(R.string.court_no_time));
                }
                timeOptionsItems = getsameString;
            } else {
                upOtherTime(2022, 11, 11, shopHours, excludeTimes);
            }
            // If nothing is left, timeStr becomes empty, which blocks booking and skips the
            // segment search in updateAllData.
            if (timeOptionsItems.size() != 0) {
                timeStr = timeOptionsItems.get(0); //默认第一个时间
                textTime.setText(timeStr);
            } else {
                timeStr = "";
                textTime.setText(timeStr);
            }
            timePvOptions.setPicker(timeOptionsItems);
        }
    }

    // 其他时间
    private void upOtherTime(int year, int month, int day,
                             GolfReserveCourtMessageBean.ShowDataBean.InfoBean.ShopHoursBean shopHours) {
        if (shopHours != null) {
            timeOptionsItems.clear();
            // Example: hours 06:00 to 07:00 give 06:00, 06:15, 06:30, 06:45 and 07:00.
            long startUnixSeconds = Utils.getUnixTimeSeconds(year + "-" + month + "-" + day +
                    " " + shopHours.getStart());
            long stopUnixSeconds = Utils.getUnixTimeSeconds(year + "-" + month + "-" + day + " "
                    + shopHours.getEnd());
            timeOptionsItems.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", startUnixSeconds).
                    split(",")[1]);// 放入第一个元素
            long tempUnixSeconds = startUnixSeconds;
            while (tempUnixSeconds < stopUnixSeconds) { // 间隔15分钟累加一个时间
                tempUnixSeconds += 900; // 15*60=900
                timeOptionsItems.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", tempUnixSeconds).split(",")[1]);
            }
        }
        if (timeOptionsItems.size() != 0) {
            timeStr = timeOptionsItems.get(0); //默认第一个时间
            textTime.setText(timeStr);
            timePvOptions.setPicker(timeOptionsItems);
        }
    }

    // 例外时间
    private void upOtherTime(int year, int month, int day,
                             GolfReserveCourtMessageBean.ShowDataBean.InfoBean.ShopHoursBean shopHours,
                             List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.SpecialBean>
                                     excludeTimes) {
        List<String> allTimeList = new ArrayList<>();
        if (shopHours != null) {
            allTimeList.clear();
            long startUnixSeconds = Utils.getUnixTimeSeconds(year + "-" + month + "-" + day +
                    " " + shopHours.getStart());
            long stopUnixSeconds = Utils.getUnixTimeSeconds(year + "-" + month + "-" + day + " "
                    + shopHours.getEnd());
            allTimeList.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", startUnixSeconds).split(",")[1]);// 放入第一个元素
            long tempUnixSeconds = startUnixSeconds;
            while (tempUnixSeconds < stopUnixSeconds) { // 间隔15分钟累加一个时间
                tempUnixSeconds += 900; // 15*60=900
                allTimeList.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", tempUnixSeconds).split(",")[1]);
            }
        }

        List<String> excludeList = new ArrayList<>();
        // 获取排除的时间
        for (int i = 0; i < excludeTimes.size(); i++) {
            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.SpecialBean
                    specialBean = excludeTimes.get(i);
            String start = specialBean.getStart();
            String end = specialBean.getEnd();
            long startUnixSeconds = Utils.getUnixTimeSeconds(year + "-" + month + "-" + day +
                    " " + start);
            long stopUnixSeconds = Utils.getUnixTimeSeconds(year + "-" + month + "-" + day + " "
                    + end);
            excludeList.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", startUnixSeconds).split(",")[1]);// 放入第一个元素
            long tempUnixSeconds = startUnixSeconds;
            while (tempUnixSeconds < stopUnixSeconds) { // 间隔15分钟累加一个时间
                tempUnixSeconds += 900; // 15*60=900
                excludeList.add(Utils.unix2Second("yyyy-MM-dd,HH:mm", tempUnixSeconds).split(",")[1]);
            }
        }
        // The field is replaced by a new list, so the picker is set again below; an empty result
        // leaves timeStr empty.
        timeOptionsItems = Utils.getDifferentString(allTimeList, excludeList);
        if (timeOptionsItems.size() != 0) {
            timeStr = timeOptionsItems.get(0);
        } else {
            timeStr = "";
        }
        textTime.setText(timeStr);
        timePvOptions.setPicker(timeOptionsItems);
    }

    // 时间选择器
    private void initTimeOptions() {
        timePvOptions = new OptionsPickerView<>(this);
        timePvOptions.setPicker(timeOptionsItems);//添加数据源
        timePvOptions.setTitle(getString(R.string.choice_time));
        timePvOptions.setCyclic(false);//是否循环滚动
        timePvOptions.setSelectOptions(0);//默认选中第一项
        timePvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (!timeOptionsItems.isEmpty()) {
                    timeStr = timeOptionsItems.get(options1);
                    textTime.setText(timeStr);
                    // The loop condition includes the mode and the null check, so nothing runs
                    // before a hole group is known, or in promotion mode.
                    for (int i = 0; isCommonDay && holearrBeanList != null && i < holearrBeanList.size(); i++) {
                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean
                                holearrBean = holearrBeanList.get(i);
                        if (updateTimePrice(holearrBean)) {
                            break;
                        }
                    }
                }
                timePvOptions.dismiss();
            }
        });
    }

    // 洞的选择器
    private void initHoleOptions() {
        holePvOptions = new OptionsPickerView<>(this);
        holePvOptions.setPicker(holeOptionsItems);//添加数据源
        holePvOptions.setTitle(getString(R.string.please_choice_hole));
        holePvOptions.setCyclic(false);//是否循环滚动
        holePvOptions.setSelectOptions(0);//默认选中第一项
        holePvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The guard checks the time list, not the hole list, so a choice made while no
                // time exists is ignored.
                if (!timeOptionsItems.isEmpty()) {
                    showHoleStr = holeOptionsItems.get(options1);
                    textBall.setText(showHoleStr);

                    if (isCommonDay) {
                        // Index options1 matches holesList because updateAllData adds one name per
                        // group in the same order; in promotion mode the hole list comes from
                        // pholesMap, so this lookup is used only when isCommonDay is true.
                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean holesBean = holesList.get(options1);
                        holearrBeanList = holesBean.getHolearr();
                        for (int i = 0; i < holearrBeanList.size(); i++) { // 更新holeStr
                            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean holearrBean = holearrBeanList.get(i);
                            if (TextUtils.equals(showHoleStr, holearrBean.getProname())) {
                                holeStr = holearrBean.getHole();
                            }
                        }

                        for (int i = 0; i < holearrBeanList.size(); i++) {
                            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean holearrBean = holearrBeanList.get(i);
                            if (updateTimePrice(holearrBean)) {
                                break;
                            }
                        }
                    } else {
                        // Entries whose proname matches the chosen hole are priced in list order,
                        // so the last match sets the final price.
                        if (!TextUtils.equals("常规价格", pHoleStr)) {
                            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean> pholesBeanList =
                                    pholesMap.get(pHoleStr);
                            for (int i = 0; i < pholesBeanList.size(); i++) {
                                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean pholesBean
                                        = pholesBeanList.get(i);
                                if (TextUtils.equals(showHoleStr, pholesBean.getProname())) {
                                    holeStr = pholesBean.getHole();
                                    updateAllPrice(pholesBean, cartPropertyNo, caddiePropertyNo, cateringPropertyNo);
                                }
                            }
                        }
                    }

                }
                holePvOptions.dismiss();
            }
        });
    }

    // 时间选择更新时间
    private boolean updateTimePrice(GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean holearrBean) {
        boolean result = true;
        String start = holearrBean.getStart();
        String end = holearrBean.getEnd();
        long startTime = Utils.getUnixTimeSeconds(currentYear + "-" + currentMonth +
                "-" + currentDay + " " + start);
        long endTime = Utils.getUnixTimeSeconds(currentYear + "-" + currentMonth +
                "-" + currentDay + " " + end);
        if (!TextUtils.isEmpty(timeStr)) {
            long choiceTime = Utils.getUnixTimeSeconds(currentYear + "-" + currentMonth +
                    "-" + currentDay + " " + timeStr);
            if ((choiceTime <= endTime) & (startTime <= choiceTime)) {
                updateAllPrice(holearrBean, cartPropertyNo, caddiePropertyNo, cateringPropertyNo);
                return result;
            }
        }
        return false;
    }


    // 球车选择器
    private void initCartOptions() {
        cartPvOptions = new OptionsPickerView<>(this);
        cartPvOptions.setPicker(cartOptionsItems);//添加数据源
        cartPvOptions.setTitle("请选择球车");
        cartPvOptions.setCyclic(false);//是否循环滚动
        cartPvOptions.setSelectOptions(0);//默认选中第一项
        cartPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (!cartOptionsItems.isEmpty()) {
                    cartStr = cartOptionsItems.get(options1);
                    textCart.setText(cartStr);

                    if (isCommonDay) {
                        // holearrBean must already be set, which happens once updateAllData or
                        // updateAllPrice has run.
                        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.ServicedataBean> servicedataBeanList = holearrBean.getServicedata();
                        for (int i = 0; i < servicedataBeanList.size(); i++) {
                            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.ServicedataBean servicedataBean = servicedataBeanList.get(i);
                            if (TextUtils.equals(cartStr, servicedataBean.getPropertyname())) {
                                // The first service entry with the chosen name decides the number.
                                cartPropertyNo = servicedataBean.getPropertyno();
                                break;
                            }
                        }
                        updateTimePrice(holearrBean);
                    } else {
                        if (!TextUtils.equals("常规价格", pHoleStr)) {
                            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean> pholesBeanList =
                                    pholesMap.get(pHoleStr);
                            for (int i = 0; i < pholesBeanList.size(); i++) {
                                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean pholesBean
                                        = pholesBeanList.get(i);
                                if (TextUtils.equals(showHoleStr, pholesBean.getProname())) {
                                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean> servicedataBeanList =
                                            pholesBean.getServicedata();
                                    for (int j = 0; j < servicedataBeanList.size(); j++) {
                                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean servicedataBean
                                                = servicedataBeanList.get(j);
                                        if (TextUtils.equals(cartStr, servicedataBean.getPropertyname())) {
                                            cartPropertyNo = servicedataBean.getPropertyno();
                                            break;
                                        }
                                    }
                                    updateAllPrice(pholesBean, cartPropertyNo, caddiePropertyNo, cateringPropertyNo);
                                }
                            }
                        }
                    }
                }
                cartPvOptions.dismiss();
            }
        });
    }


    // 球童选择器
    private void initCaddieOptions() {
        caddiePvOptions = new OptionsPickerView<>(this);
        caddiePvOptions.setPicker(caddieOptionsItems);//添加数据源
        caddiePvOptions.setTitle("请选择球童");
        caddiePvOptions.setCyclic(false);//是否循环滚动
        caddiePvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (!caddieOptionsItems.isEmpty()) {
                    caddieStr = caddieOptionsItems.get(options1);
                    textCaddie.setText(caddieStr);


                    if (isCommonDay) {
                        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.ServicedataBean> servicedataBeanList = holearrBean.getServicedata();
                        for (int i = 0; i < servicedataBeanList.size(); i++) {
                            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.ServicedataBean servicedataBean = servicedataBeanList.get(i);
                            if (TextUtils.equals(caddieStr, servicedataBean.getPropertyname())) {
                                caddiePropertyNo = servicedataBean.getPropertyno();
                                break;
                            }
                        }
                        updateTimePrice(holearrBean);
                    } else {
                        if (!TextUtils.equals("常规价格", pHoleStr)) {
                            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean> pholesBeanList =
                                    pholesMap.get(pHoleStr);
                            for (int i = 0; i < pholesBeanList.size(); i++) {
                                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean pholesBean
                                        = pholesBeanList.get(i);
                                if (TextUtils.equals(showHoleStr, pholesBean.getProname())) {
                                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean> servicedataBeanList =
                                            pholesBean.getServicedata();
                                    for (int j = 0; j < servicedataBeanList.size(); j++) {
                                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean servicedataBean
                                                = servicedataBeanList.get(j);
                                        if (TextUtils.equals(caddieStr, servicedataBean.getPropertyname())) {
                                            caddiePropertyNo = servicedataBean.getPropertyno();
                                            break;
                                        }
                                    }
                                    updateAllPrice(pholesBean, cartPropertyNo, caddiePropertyNo, cateringPropertyNo);
                                }
                            }
                        }
                    }
                }

                caddiePvOptions.dismiss();
            }
        });
    }

    // 餐饮选择器
    private void initCateringOptions() {
        cateringPvOptions = new OptionsPickerView<>(this);
        cateringPvOptions.setPicker(cateringOptionsItems);//添加数据源
        cateringPvOptions.setTitle("请选择餐饮");
        cateringPvOptions.setCyclic(false);//是否循环滚动
        cateringPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (!cateringOptionsItems.isEmpty()) {
                    cateringStr = cateringOptionsItems.get(options1);
                    textCatering.setText(cateringStr);


                    if (isCommonDay) {
                        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.ServicedataBean> servicedataBeanList = holearrBean.getServicedata();
                        for (int i = 0; i < servicedataBeanList.size(); i++) {
                            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean.ServicedataBean servicedataBean = servicedataBeanList.get(i);
                            if (TextUtils.equals(cateringStr, servicedataBean.getPropertyname())) {
                                cateringPropertyNo = servicedataBean.getPropertyno();
                                break;
                            }
                        }
                        updateTimePrice(holearrBean);
                    } else {
                        if (!TextUtils.equals("常规价格", pHoleStr)) {
                            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean> pholesBeanList =
                                    pholesMap.get(pHoleStr);
                            for (int i = 0; i < pholesBeanList.size(); i++) {
                                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean pholesBean
                                        = pholesBeanList.get(i);
                                if (TextUtils.equals(showHoleStr, pholesBean.getProname())) {
                                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean> servicedataBeanList =
                                            pholesBean.getServicedata();
                                    for (int j = 0; j < servicedataBeanList.size(); j++) {
                                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.PholesBean.ServicedataBean servicedataBean
                                                = servicedataBeanList.get(j);
                                        if (TextUtils.equals(cateringStr, servicedataBean.getPropertyname())) {
                                            cateringPropertyNo = servicedataBean.getPropertyno();
                                            break;
                                        }
                                    }
                                    updateAllPrice(pholesBean, cartPropertyNo, caddiePropertyNo, cateringPropertyNo);
                                }
                            }
                        }
                    }
                }
                cateringPvOptions.dismiss();
            }
        });
    }


    /**
     * Inflates the navigation popup content once and gives each of its five views its own
     * MyOnclickListener; the PopupWindow itself is created only when fl_Gps is tapped.
     */
    private void initPopupGps() {
        popNavigationView = View.inflate(mContext, R.layout.popup_navigation, null);
        RelativeLayout amap = (RelativeLayout) popNavigationView.findViewById(R.id.rlayout_amap);
        RelativeLayout baidumap = (RelativeLayout) popNavigationView.findViewById(R.id.rlayout_baidumap);
        RelativeLayout cancel = (RelativeLayout) popNavigationView.findViewById(R.id.rlayout_cancel);
        RelativeLayout mDismissView = (RelativeLayout) popNavigationView.findViewById(R.id.click_to_dismiss);
        LinearLayout mAnimaView = (LinearLayout) popNavigationView.findViewById(R.id.popup_anima);

        amap.setOnClickListener(new MyOnclickListener());
        baidumap.setOnClickListener(new MyOnclickListener());
        cancel.setOnClickListener(new MyOnclickListener());
        mDismissView.setOnClickListener(new MyOnclickListener());
        // popup_anima has no case of its own in the handler, so a tap on it reaches the default
        // branch and does nothing.
        mAnimaView.setOnClickListener(new MyOnclickListener());
    }

    /**
     * Decodes the course geohash on every click, cancel included, so listdataBean must be set. The
     * first navigation app receives coordinates converted with bd09togcj02, from the BD-09 to the
     * GCJ-02 system; the second receives the decoded values directly.
     */
    private class MyOnclickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            double[] decode = GeoHashUtil.decode(listdataBean.getGeohash());
            double[] gdDoubles = GeoHashUtil.bd09togcj02(decode[1], decode[0]);
            switch (v.getId()) {
                case R.id.rlayout_amap:
                    Intent intent = new Intent();
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("androidamap://navi?sourceApplication=golf&lat=" + gdDoubles[1] +
                            "&lon=" + gdDoubles[0] + "&dev=1&style=2"));
                    intent.setPackage("com.autonavi.minimap");
                    // Starts the intent only when the app's package is installed; otherwise a
                    // toast asks the user to install it.
                    if (Utils.isInstallByread("com.autonavi.minimap")) {
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(mContext, "请安装高德地图客户端", false);
                    }
                    popNavigation.dismiss();
                    break;
                case R.id.rlayout_baidumap:
                    Intent baiDuIntent = null;
                    try {
                        // Intent.parseUri can throw URISyntaxException, which the catch handles;
                        // the popup is dismissed in either case.
                        baiDuIntent = Intent.parseUri("intent://map/direction?destination=latlng:" + decode[0] + "," + decode[1] + "|mode=driving&src=golfapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 0);
                        if (Utils.isInstallByread("com.baidu.BaiduMap")) {
                            startActivity(baiDuIntent);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "请安装百度地图客户端", false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    popNavigation.dismiss();
                    break;
                case R.id.rlayout_cancel:
                    popNavigation.dismiss();
                    break;
                case R.id.click_to_dismiss:
                    popNavigation.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * 网络更新天气数据
     */
    private void updateWeather(List<WeatherBean.ResultsBean.WeatherDataBean> weather_data) {
        if (thatDay != 4) {
            switch (thatDay) {
                case 0:
                    tvWeatherDay.setText("| 今天");
                    break;
                case 1:
                    tvWeatherDay.setText("| 明天");
                    break;
                case 2:
                    tvWeatherDay.setText("| 后天");
                    break;
                case 3:
                    tvWeatherDay.setText("| 大后天");
                    break;
            }
            if (weather_data != null) {
                String allWeather = weather_data.get(thatDay).getWeather() + " " +
                        weather_data.get(thatDay).getWind() + " " +
                        weather_data.get(thatDay).getTemperature();
                tvReserveWeather.setText(allWeather);
                imgSun.setImageResource(Utils.showWeather(weather_data.get(thatDay).getWeather()));
            }
        }
    }


    @OnClick({R.id.rllayout_base_back, R.id.rlayout_date, R.id.rlayout_time, R.id.llayout_update_member, R.id.btn_reserve, R.id.fl_detail, R.id.fl_Gps, R.id.fl_comment, R.id.rlayout_hole, R.id.rlayout_car, R.id.rlayout_caddie, R.id.rlayout_catering})
    public void onClick(View view) {
        // Every click except back is ignored until the court data has loaded and the handler has
        // set isSuccessful.
        if (isSuccessful || view.getId() == R.id.rllayout_base_back) {
            Intent in;
            // Every case except back uses data loaded by toNet, which the guard above requires.
            switch (view.getId()) {
                case R.id.rllayout_base_back:
                    MyApplication.getInstance().finishActivity(this);
                    break;
                case R.id.rlayout_date: // 输入日期
                    // With no time chosen yet, the course opening time is sent so the date screen
                    // still receives a time.
                    if (TextUtils.isEmpty(timeStr)) {
                        timeStr = golfReserveCourtMessageBean.getShowData().getInfo().get(0).getShopHours().getStart();
                    }
                    in = new Intent(mContext, GolfDateActivity.class);
                    in.putExtra("type", 1);
                    in.putExtra("timeStr", timeStr);
                    // Sends 18洞 when no hole key has been set yet.
                    in.putExtra("holeStr", TextUtils.isEmpty(holeStr) ? "18洞" : holeStr);
                    in.putExtra("data", golfReserveCourtMessageBean);
                    // Request code 22; onActivityResult handles the date screen's reply by its
                    // result code only.
                    startActivityForResult(in, 22);
                    break;
                case R.id.rlayout_time:
                    timePvOptions.show();
                    break;
                case R.id.llayout_update_member: // 跳转会员购买页面
                    StartActivityUtil.startToActivity(mContext, MyMemberActivity.class);
                    break;
                case R.id.btn_reserve:
                    // Three zeros mean setDefaultDate found no bookable day and no date has been
                    // picked.
                    if ((currentYear == 0) & (currentMonth == 0) & (currentDay == 0)) {
                        ToastUtil.showToast(mContext, getString(R.string.please_choice_ball_date), false);
                    } else if (TextUtils.isEmpty(timeStr)) {
                        ToastUtil.showToast(mContext, getString(R.string.court_no_time), false);
                    } else if (TextUtils.isEmpty(showHoleStr)) {
                        ToastUtil.showToast(mContext, getString(R.string.please_choice_hole), false);
                    } else {
                        long currentTime = System.currentTimeMillis() / 1000;
                        String choiceTime = currentYear + "-" + currentMonth + "-" + currentDay + " " +
                                timeStr;
                        long choiceTimeSecond = Utils.getUnixTimeSeconds(choiceTime);
                        // Example: a tee time 90 minutes away gives 5400 seconds, not more than
                        // 7200, so the confirm dialog appears and only its right button goes on to
                        // startToOrder.
                        if (choiceTimeSecond - currentTime <= 2 * 60 * 60) {
                            showMaterialDialogTwoBtn(getString(R.string.court_time_not_long),
                                    getString(R.string.cancel), getString(R.string.confirm));
                        } else {
                            startToOrder();
                        }
                    }
                    break;
                case R.id.fl_detail:
                    in = new Intent(mContext, GolfReserveDetailActivity.class);
                    in.putExtra("data", golfReserveCourtMessageBean);
                    startActivity(in);
                    break;
                case R.id.fl_Gps:
                    // Shows the prepared popup at the bottom, anchored on mRootView.
                    popNavigation = PopupWindowUtils.getInstance().showPopup(popNavigationView, mRootView, Gravity.BOTTOM,
                            2, R.style.courtNavigationAnimationFade);
                    break;
                case R.id.fl_comment:
                    in = new Intent(mContext, GolfEvaluationActivity.class);
                    in.putExtra("who", "reserve");
                    in.putExtra("data", golfReserveCourtMessageBean);
                    startActivity(in);
                    break;
                case R.id.rlayout_hole://洞选择器
                    holePvOptions.show();
                    break;
                case R.id.rlayout_car://球车选择器
                    cartPvOptions.show();
                    break;
                case R.id.rlayout_caddie://球童选择器
                    caddiePvOptions.show();
                    break;
                case R.id.rlayout_catering://餐饮选择器
                    cateringPvOptions.show();
                    break;
            }
        }
    }

    /**
     * Pending handler messages are removed before the receiver is unregistered, so no network
     * result is applied during or after teardown.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Two-button dialog that touching outside does not close; the left button only dismisses it,
     * and the right one opens the order screen and then dismisses.
     */
    public void showMaterialDialogTwoBtn(String content, String leftText, String rightText) {
        final MaterialDialog materialDialog = new MaterialDialog(this);
        materialDialog.setCanceledOnTouchOutside(false);
        materialDialog.btnNum(2).content(content).btnText(leftText, rightText)
                .showAnim(new FadeEnter())
                .dismissAnim(new FadeExit())
                .show();
        materialDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                materialDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                startToOrder();
                materialDialog.dismiss();
            }
        });
    }

    /**
     * 跳转到订单页面
     */
    private void startToOrder() {
        // The hole and service beans were already set by the last updateAllPrice; this adds the
        // date, time, hole name and ap, the total at the member's own tier, passed through setCp.
        Intent reserveIn = new Intent(mContext, GolfReserveOrderActivity.class);
        golfReserveToOrderBean.setGolfReserveCourtMessageBean(golfReserveCourtMessageBean);
        golfReserveToOrderBean.setHoleStr(showHoleStr);
        golfReserveToOrderBean.setHoleProid(holeProid);
        // showDate joins the year to the visible date label, while date uses the raw unpadded
        // numbers.
        golfReserveToOrderBean.setShowDate(currentYear + "-" + textDate.getText().toString());
        golfReserveToOrderBean.setDate(currentYear + "-" + currentMonth + "-" + currentDay);
        golfReserveToOrderBean.setTimeStr(timeStr);
        golfReserveToOrderBean.setCp(ap);
        reserveIn.putExtra("who", "reserveDetail");
        reserveIn.putExtra("golfReserveToOrderBean", golfReserveToOrderBean);
        startActivity(reserveIn);
    }

    /**
     * Switches on resultCode only, not requestCode. 999 and COURT_TO_LOGIN_RESULT_SUCCEED reload
     * the court data, COURT_TO_LOGIN_RESULT_FAILURE closes the screen, and 200 applies a date
     * picked on the date screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case 999:
                toNet();
                break;
            case 200: // 选择日期返回
                // The date screen returns a whole showinfo day, so data must not be null here.
                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean selectData =
                        (GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean)
                                data.getSerializableExtra("selectDate");
                // Picking a date always returns to regular prices; updateAllData below rebuilds
                // the tags and selects position 0.
                isCommonDay = true;
                pHoleStr = "常规价格";
                holesList = selectData.getHoles();
                currentYear = selectData.getYear();
                currentMonth = selectData.getMonth();
                currentDay = selectData.getDay(); // 获取选择的日期

                // Entries 1 and 2 of the week list are matched as the day after tomorrow and the
                // day after that; each is split on "-" into three numeric parts.
                List<String> weekTime = Utils.getWeekTime();
                String[] splitA = weekTime.get(1).split("-");
                String[] splitB = weekTime.get(2).split("-");
                if ((currentYear == Utils.getCurrentYear()) && (currentMonth == Utils.getCurrentMonth()) &&
                        (currentDay == Utils.getCurrentDay())) { // 判断今天
                    llayoutReserveWeather.setVisibility(View.VISIBLE);
                    textDate.setText(getString(R.string.weather_today, currentMonth, currentDay));
                    thatDay = 0;
                    // Cleared before the time list is rebuilt, so the builders below set a new
                    // default time.
                    timeStr = "";
                    textTime.setText("");
                    // Special ranges apply only when enable is 3 and the list is not empty;
                    // otherwise plain business hours are used.
                    if (selectData.getEnable() == 3 && selectData.getSpecial() != null && selectData.getSpecial().size() != 0) {
                        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.SpecialBean>
                                specialBeanList = selectData.getSpecial();
                        if ((specialBeanList != null) && (specialBeanList.size() != 0)) {
                            upTodayTime(golfReserveCourtMessageBean.getShowData().
                                            getInfo().get(0).getShopHours(),
                                    selectData.getSpecial());
                        }
                    } else {
                        upTodayTime(golfReserveCourtMessageBean.getShowData().
                                getInfo().get(0).getShopHours());
                    }
                } else {
                    if ((currentYear == Integer.valueOf(tomorrow[0])) && (currentMonth ==
                            Integer.valueOf(tomorrow[1])) && (currentDay == Integer.valueOf(tomorrow[2]))) { // 明天
                        llayoutReserveWeather.setVisibility(View.VISIBLE);
                        textDate.setText(getString(R.string.weather_tomorrow, currentMonth, currentDay));
                        thatDay = 1;
                    } else if ((currentYear == Integer.valueOf(splitA[0])) && (currentMonth ==
                            Integer.valueOf(splitA[1])) && (currentDay == Integer.valueOf(splitA[2]))) { // 后天
                        llayoutReserveWeather.setVisibility(View.VISIBLE);
                        textDate.setText(getString(R.string.weather_after_tomorrow, currentMonth, currentDay));
                        thatDay = 2;
                    } else if ((currentYear == Integer.valueOf(splitB[0])) && (currentMonth ==
                            Integer.valueOf(splitB[1])) && (currentDay == Integer.valueOf(splitB[2]))) { // 大后天
                        llayoutReserveWeather.setVisibility(View.VISIBLE);
                        textDate.setText(getString(R.string.weather_after_after_tomorrow, currentMonth, currentDay));
                        thatDay = 3;
                    } else {
                        llayoutReserveWeather.setVisibility(View.GONE);
                        textDate.setText(getString(R.string.weather_day, currentMonth, currentDay));
                        thatDay = 4;
                    }
                    if (selectData.getEnable() == 3 && selectData.getSpecial() != null && selectData.getSpecial().size() != 0) {
                        List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.SpecialBean>
                                specialBeanList = selectData.getSpecial();
                        if ((specialBeanList != null) && (specialBeanList.size() != 0)) {
                            upOtherTime(currentYear, currentMonth, currentDay,
                                    golfReserveCourtMessageBean.getShowData().
                                            getInfo().get(0).getShopHours(), specialBeanList);
                        }
                    } else {
                        upOtherTime(currentYear, currentMonth, currentDay,
                                golfReserveCourtMessageBean.getShowData().
                                        getInfo().get(0).getShopHours());
                    }
                }
                // Weather is refreshed for the new thatDay when a non-empty weather result is
                // already stored.
                if (weatherBean != null && weatherBean.getResults() != null && weatherBean.getResults().size() != 0) {
                    List<WeatherBean.ResultsBean.WeatherDataBean> weather_data =
                            weatherBean.getResults().get(0).getWeather_data();
                    updateWeather(weather_data);
                }

                // Runs after the time list is built, so updateAllData can match a segment to the
                // new timeStr.
                updateAllData(selectData);
                break;
            case Contants.COURT_TO_LOGIN_RESULT_FAILURE:
                MyApplication.getInstance().finishActivity(this);
                break;
            case Contants.COURT_TO_LOGIN_RESULT_SUCCEED:
                toNet();
                break;
        }
    }

}
