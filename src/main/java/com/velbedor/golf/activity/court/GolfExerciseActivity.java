/*
 * Runs a booking screen for one golf venue: it collects a date, a time slot, a hole option, a
 * count and a play count, then opens the order screen. init reads procode and city from the
 * launching intent, builds the two pickers, the navigation popup and the hole list, and then
 * starts two asynchronous requests. Their callbacks post messages to MyHandler, which on the main
 * thread either stores the court bean and fills name, images, date, time and price (what 200) or
 * fills the weather row (what 300). Until the court data has arrived, isSuccessful stays false and
 * onClick ignores everything except back. The date screen reports back through onActivityResult,
 * which recomputes the day, the time slots, the forecast and the price for the chosen date.
 */
package com.velbedor.golf.activity.court;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.pickerview.OptionsPickerView;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyMemberActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.GolfExerciseChoiceAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GolfExerciseCourtMessageBean;
import com.velbedor.golf.bean.WeatherBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.inter.GolfExerciseChoiceHoleListener;
import com.velbedor.golf.inter.NetworkChangeStateListener;
import com.velbedor.golf.utils.GeoHashUtil;
import com.velbedor.golf.utils.PopupWindowUtils;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * getShowHole receives the hole adapter's display text through GolfExerciseChoiceHoleListener;
 * that text is only stored and later passed to the order screen.
 */
public class GolfExerciseActivity extends BaseActivity implements NetworkChangeStateListener,GolfExerciseChoiceHoleListener{

    /**
     * Bind fields are filled by the view binder and are null before binding and after unbind,
     * which is why several update methods test them before use.
     */
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.banner)
    ConvenientBanner<String> banner;
    @Bind(R.id.img_sun)
    ImageView imgSun;
    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.tv_exercise_weather)
    TextView tvExerciseWeather;
    @Bind(R.id.llayout_exercise_weather)
    LinearLayout lLayoutWeather;
    @Bind(R.id.img_logo)
    RoundedImageView imgLogo;
    @Bind(R.id.text_golf_course_name)
    TextView textGolfCourseName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.text_date)
    TextView textDate;
    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.m_play_ball)
    TextView mPlayBall;
    @Bind(R.id.hole_listview)
    NoScrollListview holeListview;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.llayout_golf_course)
    LinearLayout llayoutGolfCourse;
    @Bind(R.id.tv_vip_count)
    TextView tvVipCount;

    /**
     * Holds the hole options for one date. It is created in initListView and refilled in
     * setDateAndPlayA and onActivityResult.
     */
    private GolfExerciseChoiceAdapter choiceAdapter;

    /**
     * upTodayTime and upOtherTime rebuild this list in place, and they then hand the same object
     * to the picker again so it shows the new slots.
     */
    private ArrayList<String> timeOptionsItems = new ArrayList<>();
    //打球数
    private ArrayList<Integer> playOptionsItems = new ArrayList<>();
    private OptionsPickerView<String> timePvOptions;         //时间刻度选择器
    /**
     * upPlayA replaces playOptionsItems with the server's list object rather than refilling it, so
     * this picker must be given the new list each time.
     */
    private OptionsPickerView<Integer> playPvOptions;        //打球数选择器

    /**
     * Taken from the launching intent; it is the only parameter of the weather request.
     */
    private String city;
    private PopupWindow popNavigation;
    private View popNavigationView;

    /**
     * Kept from the weather response so that a later date choice can show that day's forecast
     * entry. It stays null if the weather request yields nothing.
     */
    private WeatherBean weatherBean;
    private String procode;
    private boolean isSuccessful = false;               //请求网络是否成功
    /**
     * Holds year, month and day as strings that are parsed for comparison. init fetches the value
     * again, so both uses see the same call.
     */
    String[] tomorrow = Utils.getTomorrow();
    /**
     * Index into the forecast list for the chosen date: 0 through 3 for today up to three days
     * ahead, and 4 means no forecast is shown.
     */
    private int thatDay=1;
    /**
     * The count shown in tvNum. It multiplies the unit price into tp and is the upper bound for
     * playBall.
     */
    private int ballNum = 1;

    private GolfExerciseCourtMessageBean golfExerciseCourtMessageBean;
    /**
     * The first court entry. It is set in setNameAndImg and read by the navigation popup for its
     * geohash.
     */
    private GolfExerciseCourtMessageBean.ShowDataBean.ListdataBean listdataBean;
    /**
     * cp is the unit price for the member's grade and tp = cp * ballNum; for example cp 30.0 with
     * ballNum 3 gives tp 90.0.
     */
    private double tp;
    private double cp;
    /**
     * time is empty when no slot is left, and hole is empty until an option is priced; either one
     * blocks the reserve button.
     */
    private String playBall, time,hole;
    /**
     * The currently priced hole option; it is sent whole to the order screen together with its
     * proid in holeProid.
     */
    private GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean holeBean;
    private int holeProid;

    /**
     * The handler only holds the activity weakly, so a late network reply does not keep a finished
     * activity alive.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * The date being booked, taken from the matching price entry or from the date screen's result.
     * startToOrder joins these fields as year-month-day without zero padding.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private String[] today;
    private BackToHomeReceiver receiver;
    private String showHole;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_golf_exercise;
    }

    /**
     * The receiver instance is kept in a field so that onDestroy can unregister this same object.
     */
    private void register() {
        //创建广播接收者对象
        receiver = new BackToHomeReceiver();
        //创建意图过滤器
        IntentFilter filter = new IntentFilter();
        //过滤器中添加动作
        filter.addAction(getString(R.string.backToHome));
        //注册广播接收者
        registerReceiver(receiver, filter);
    }
    /**
     * Pending court and weather messages are removed first, so handleMessage cannot touch views
     * while the activity is being torn down.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);//取消注册
        super.onDestroy();
    }

    /**
     * The pickers and the list adapter are built before toNet starts, because the court response
     * calls upPlayA, upTodayTime and choiceAdapter. The weather request goes out earlier, but its
     * handler only touches the weather views.
     */
    @Override
    protected void init() {
        textTitle.setText(R.string.exercese);
        register();
        today=Utils.getToday();
        tomorrow=Utils.getTomorrow();
        procode = getIntent().getStringExtra("procode");
        city = getIntent().getStringExtra("city");
        // The play count starts at 1, matching ballNum's starting value, so the rule playBall <=
        // ballNum holds from the start.
        playBall = "1";
        mPlayBall.setText(playBall);
        toNetWeather();
        //初始化时间选择器
        initTimeOptions();
        //初始化打球数
        initPlayOptions();

        //底部弹出部分
        initPopupGps();
        initListView();
        toNet();
    }

    /**
     * Fills the name, address, banner and logo from the first court entry, and skips all of it
     * while the views are unbound. An empty image list leaves the banner unchanged, and an empty
     * head image list leaves the logo unchanged.
     */
    private void setNameAndImg(GolfExerciseCourtMessageBean.ShowDataBean showData) {
        if (tvAddress!=null & banner!=null){
            //球场名称与地址
            listdataBean = showData.getListdata().get(0);

            textGolfCourseName.setText(listdataBean.getName());
            // The address format string takes city, county and street address, in that order.
            tvAddress.setText(getString(R.string.province_city_address,
                    listdataBean.getCity(),
                    listdataBean.getCounty(),
                    listdataBean.getAddress()
            ));

            //轮播图片
            List<String> imgs = showData.getBanerimgs().getImgs();
            // The pages are set before notifyDataSetChanged, so the banner redraws with the new
            // URLs.
            if (imgs.size() != 0) {
                initArl(imgs);
                banner.notifyDataSetChanged();
            }
            //头像
            List<String> headimg = showData.getHeadimg();
            if (headimg.size() != 0) {
                Picasso.with(this).load(headimg.get(0)).into(imgLogo);
            }
        }
    }

    /**
     * Chooses between booking today and booking tomorrow, loads that day's hole options and price,
     * and fills the date label and the time slots. Tomorrow is used once the current time has
     * passed today's closing time: with closing at 18:00 and the time now 19:10, isToday becomes
     * "n", tomorrow's entry is looked up and upOtherTime lists the full hours.
     */
    private void setDateAndPlayA(GolfExerciseCourtMessageBean.ShowDataBean showData) {
        if (showData!=null&textDate!=null&choiceAdapter!=null) {
            List<GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean> datebypriceBeanList = showData.getPrice().getDatebyprice();
            //打球时间
            GolfExerciseCourtMessageBean.ShowDataBean.InfoBean.ShopHoursBean shopHours = showData.getInfo().get(0).getShopHours();
            //打球数
            upPlayA(showData.getInfo().get(0));
            String isToday;

            // Both values are Unix seconds: the current time, and today's date joined with the
            // closing time string that getEnd returns.
            long l = System.currentTimeMillis()/1000;

            String nowTime = Utils.getCurrentYear()+"-"+Utils.getCurrentMonth()+"-"+Utils.getCurrentDay()+" "+shopHours.getEnd();
            long unixTimeSeconds = Utils.getUnixTimeSeconds(nowTime);


            if (l>unixTimeSeconds){
                isToday = "n";
            }else {
                isToday = "y";
            }
            // If no entry matches the target date, the adapter and currentYear, currentMonth and
            // currentDay keep their earlier values, and the date label is built from those.
            if (datebypriceBeanList != null && datebypriceBeanList.size()!=0) {
                // The target year, month and day are taken from today or tomorrow according to
                // isToday, and each is compared with the entry's fields.
                for (int j = 0; j < datebypriceBeanList.size(); j++) {
                    //判断是否是今天
                    if (Integer.parseInt(TextUtils.equals("y",isToday)?today[0]:tomorrow[0]) ==
                            datebypriceBeanList.get(j).getYear()
                            & Integer.parseInt(TextUtils.equals("y",isToday)?today[1]:tomorrow[1])==
                            datebypriceBeanList.get(j).getMonth()
                            & Integer.parseInt(TextUtils.equals("y",isToday)?today[2]:tomorrow[2])==
                            datebypriceBeanList.get(j).getDay()
                            ){
                        GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean datebypriceBean = datebypriceBeanList.get(j);
                        //球洞
                        choiceAdapter.setData(datebypriceBean.getHoles());
                        // Reads back the list just set and prices the row the list view marks as
                        // checked. initListView checks row 0, so with no user pick the first
                        // option sets hole, holeProid and the price.
                        List<GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean> holes = choiceAdapter.getData();
                        for (int i = 0; i < holes.size(); i++) {
                            if (holeListview.isItemChecked(i)){
                                upAllPrice(holes.get(i));
                            }
                        }

                        currentYear = datebypriceBean.getYear();
                        currentMonth =datebypriceBean.getMonth();
                        currentDay =datebypriceBean.getDay();
                    }
                }
                // The time slots follow the same decision: from the current time onward for today,
                // and the full opening hours for tomorrow.
                if (TextUtils.equals("y",isToday)){
                    upTodayTime(shopHours);
                    textDate.setText(getString(R.string.weather_today,currentMonth,currentDay));
                }else {
                    upOtherTime(shopHours);
                    textDate.setText(getString(R.string.weather_tomorrow,currentMonth,currentDay));
                }
            }
        }

    }

    /**
     * Records the chosen option and derives cp from the member grade: cny for grade 0 and cny1 to
     * cny3 for grades 1 to 3. It needs golfExerciseCourtMessageBean to be set already. For example
     * grade 2, cny2 50 and ballNum 2 give cp 50 and tp 100. A grade outside 0 to 3 leaves cp and
     * tp as they were.
     */
    private void upAllPrice(GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean bean) {
        holeBean = bean;
        hole = bean.getHoles();
        holeProid = bean.getProid();
        GolfExerciseCourtMessageBean.ShowDataBean.VipBean vip = golfExerciseCourtMessageBean.getShowData().getVip();
        int grade = vip.getGrade();
        switch (grade) {
            case 0:
                cp = bean.getCny();
                tp = cp * ballNum;
                break;
            case 1:
                cp = bean.getCny1();
                tp = cp * ballNum;
                // For one hard-coded proid with nonzero experience, the label shows the trial
                // membership text together with the card name for that grade.
                if (vip.getProid()==1609224521&vip.getExperience()!=0){
                    tvVipCount.setText(getString(R.string.experience_vip,getString(R.string.silver_card),vip.getExperience()));
                }
                break;
            case 2:
                cp = bean.getCny2();
                tp = cp * ballNum;
                if (vip.getProid()==1609224521&vip.getExperience()!=0){
                    tvVipCount.setText(getString(R.string.experience_vip,getString(R.string.gold_card),vip.getExperience()));
                }
                break;
            case 3:
                cp = bean.getCny3();
                tp = cp * ballNum;
                if (vip.getProid()==1609224521&vip.getExperience()!=0){
                    tvVipCount.setText(getString(R.string.experience_vip,getString(R.string.Diamond_card),vip.getExperience()));
                }
                break;
        }
    }

    /**
     * Single-choice mode lets isItemChecked identify the one selected row when the data is later
     * replaced.
     */
    private void initListView() {
        holeListview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        choiceAdapter = new GolfExerciseChoiceAdapter(mContext);
        choiceAdapter.setOnShowHoleStrListener(this);
        holeListview.setAdapter(choiceAdapter);

        // Row 0 is checked before any data arrives, so the first option is preselected once the
        // adapter is filled.
        holeListview.setItemChecked(0, true);

        // A tap reprices with the tapped option. The checked state is what later refills read, and
        // in single-choice mode it moves to the tapped row.
        holeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean item = choiceAdapter.getItem(position);
                upAllPrice(item);
            }
        });
    }

    @Override
    public void getShowHole(String hole) {
        showHole = hole;
    }

    /**
     * 联网获取球场信息
     */
    private void toNet() {
        // Shows the progress indicator, which both callbacks hide. The request is tagged with this
        // activity and sends the app's access token with procode in the path.
        showHud(true);
        OkHttpUtils.get("https://api.golfbooking.example/golf/my/store/info/" + procode)
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .execute(new AbsCallback<GolfExerciseCourtMessageBean>() {

            // A status other than 200 yields null. onResponse then posts nothing, so isSuccessful
            // stays false and only back works.
            @Override
            public GolfExerciseCourtMessageBean parseNetworkResponse(Response response) throws Exception {
                GolfExerciseCourtMessageBean bean=null;
                if (response.code() == 200) {
                    String courtJson = response.body().string();
                    bean = getGson().fromJson(courtJson, GolfExerciseCourtMessageBean.class);
                }
                return bean;
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                showHud(false);
                // A 400 from a call that was not cancelled goes through Utils.restartLogin with
                // the constant that onActivityResult treats as a successful login, which triggers
                // a new fetch.
                if (!call.isCanceled() && response != null) {
                    try {
                        if (response.code() == 400) {
                            Utils.restartLogin(response, mContext, Contants.EXERCISE_TO_LOGIN_RESULT_SUCCEED);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void onResponse(boolean isFromCache, GolfExerciseCourtMessageBean bean, Request request, @Nullable Response response) {
                showHud(false);
                if (bean != null) {
                    // The bean is handed to MyHandler rather than applied here, so all view
                    // updates happen in handleMessage; what 200 marks court data.
                    Message msg = new Message();
                    msg.what = 200;

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * No progress indicator is shown. A non-200 response gives null and no message is posted, so
     * the weather row stays as it was.
     */
    private void toNetWeather() {
        OkHttpUtils.get(Url.WEATHER)
                .tag(this)
                .params("city", city)
                .execute(new AbsCallback<WeatherBean>() {
                    @Override
                    public WeatherBean parseNetworkResponse(Response response) throws Exception {
                        WeatherBean bean = null;
                        if (response.code() == 200) {
                            String body = response.body().string();
                            bean = getGson().fromJson(body, WeatherBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, WeatherBean bean, Request request, @Nullable Response response) {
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
     * 弹出gps
     */
    private void initPopupGps() {
        //定义弹出
        popNavigationView = View.inflate(mContext, R.layout.popup_navigation, null);

        // The popup's content is built once here. The window itself is created on each tv_GPS
        // click and stored in popNavigation, which this listener dismisses.
        final RelativeLayout amap = (RelativeLayout) popNavigationView.findViewById(R.id.rlayout_amap);
        final RelativeLayout baidumap = (RelativeLayout) popNavigationView.findViewById(R.id.rlayout_baidumap);
        final RelativeLayout cancel = (RelativeLayout) popNavigationView.findViewById(R.id.rlayout_cancel);

        RelativeLayout mDismissView = (RelativeLayout) popNavigationView.findViewById(R.id.click_to_dismiss);
        LinearLayout mAnimaView = (LinearLayout) popNavigationView.findViewById(R.id.popup_anima);

        // A fresh listener instance is used for each view, but all instances share the same switch
        // on view id.
        amap.setOnClickListener(new MyOnclickListener());
        baidumap.setOnClickListener(new MyOnclickListener());
        cancel.setOnClickListener(new MyOnclickListener());
        mDismissView.setOnClickListener(new MyOnclickListener());
        // The animated panel also gets a listener, but its id matches no case in the switch, so
        // taps on it are absorbed without closing the popup.
        mAnimaView.setOnClickListener(new MyOnclickListener());
    }

    //导航弹窗的点击事件
    private class MyOnclickListener implements View.OnClickListener {

        /**
         * Decodes the court's geohash on every click. listdataBean is filled from the court data,
         * and onClick does not open this popup before that data has arrived.
         */
        @Override
        public void onClick(View v) {
            double[] decode = GeoHashUtil.decode(listdataBean.getGeohash());
            // The first app's URI receives lat = gdDoubles[1] and lon = gdDoubles[0] from the
            // converted pair, while the second app's URI uses the decoded pair directly as
            // decode[0],decode[1].
            double[] gdDoubles = GeoHashUtil.bd09togcj02(decode[1], decode[0]);
            switch (v.getId()) {
                case R.id.rlayout_amap:
                    Intent intent = new Intent();
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The intent is limited to one package, and it is only started after
                    // Utils.isInstallByread reports that package as installed; otherwise a toast
                    // is shown.
                    intent.setData(Uri.parse("androidamap://navi?sourceApplication=golf&lat=" + gdDoubles[1] + "&lon=" + gdDoubles[0] + "&dev=1&style=2"));
                    intent.setPackage("com.autonavi.minimap");
                    if (Utils.isInstallByread("com.autonavi.minimap")) {
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(mContext, "请安装高德地图客户端", false);
                    }
                    // The popup is dismissed whether or not the app was found.
                    popNavigation.dismiss();
                    break;
                case R.id.rlayout_baidumap:
                    try {
                        // parseUri with flags 0 reads the intent: URI, taking the scheme and the
                        // package from the #Intent; fragment.
                        Intent baiduIntent =
                                Intent.parseUri("intent://map/direction?destination=latlng:"
                                        + decode[0] + "," + decode[1] + "|mode=driving|示例球场#" +
                                        "Intent;" +
                                        "scheme=bdapp;" +
                                        "package=com.baidu.BaiduMap;" +
                                        "end", 0);

                        if (Utils.isInstallByread("com.baidu.BaiduMap")) {
                            startActivity(baiduIntent);
                        } else {
                            ToastUtil.showToast(mContext, "请安装百度地图客户端", false);
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    // A malformed URI is only logged, and the popup still closes.
                    popNavigation.dismiss();
                    break;
                case R.id.rlayout_cancel:
                    popNavigation.dismiss();
                    break;
                case R.id.click_to_dismiss:
                    popNavigation.dismiss();
                    break;
            }
        }
    }

    //初始化轮播图
    private void initArl(final List<String> networkImages) {
        // Each call replaces the banner's pages with the given image URLs; looping is turned off.
        banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages).setCanLoop(false);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimeOptions() {
        // The picker is bound to the same list object that upTodayTime and upOtherTime refill
        // later.
        timePvOptions = new OptionsPickerView<>(this);
        timePvOptions.setPicker(timeOptionsItems);
        timePvOptions.setTitle(getString(R.string.choice_time));
        timePvOptions.setCyclic(false);
        // Index 1 is requested as the initial selection.
        timePvOptions.setSelectOptions(1);
        timePvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Empty-list guard for when the day has no slots; otherwise the picked string
                // becomes time, which startToOrder joins to the date.
                if (!timeOptionsItems.isEmpty()) {
                    time = timeOptionsItems.get(options1);//记录选中的时间，传递给下个页面
                    textTime.setText(time);
                    timePvOptions.dismiss();
                }
            }
        });
    }

    /**
     * 初始化打球数
     */
    public void initPlayOptions() {
        // Built empty; upPlayA supplies the counts once the court data arrives.
        playPvOptions = new OptionsPickerView<>(this);
        playPvOptions.setPicker(playOptionsItems);
        playPvOptions.setTitle(getString(R.string.exercise_play_a));
        playPvOptions.setCyclic(false);
        playPvOptions.setSelectOptions(1);
        playPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (!playOptionsItems.isEmpty()) {
                    String playStr = playOptionsItems.get(options1).toString();
                    int play=Integer.parseInt(playStr);
                    // Play counts above ballNum are refused with a toast and the picker stays
                    // open, which keeps playBall <= ballNum; for example, with ballNum 2 a choice
                    // of 3 is rejected.
                    if (play>ballNum){
                        ToastUtil.showToast(mContext, getString(R.string.exercise_play_time), false);
                    }else {
                        playBall = playOptionsItems.get(options1).toString();
                        mPlayBall.setText(playBall);//记录选中的打球数，传递给下个页面
                        playPvOptions.dismiss();
                    }
                }

            }
        });

    }

    /**
     * 更新打球数
     *
     * @param infoBean
     */
    public void upPlayA(GolfExerciseCourtMessageBean.ShowDataBean.InfoBean infoBean) {

        // A null list keeps the previous items. Otherwise the server's list object replaces the
        // field and is handed to the picker.
        if (infoBean.getPlayballpos() != null) {
            playOptionsItems = infoBean.getPlayballpos();
            playPvOptions.setPicker(playOptionsItems);
        }
    }

    /**
     * 更新当天的时间
     *
     * @param shopHours
     */
    public void upTodayTime(GolfExerciseCourtMessageBean.ShowDataBean.InfoBean.ShopHoursBean shopHours) {
        //如果最佳日期和时间都是当天，那么显示当前及以后的时间
        if (shopHours != null) {

            // Opening and closing times are split at ":" into hour and minute. The hours drive the
            // loop, and a minute value of 30 adds the exact start or end string.
            String opens = shopHours.getStart();
            String[] opensplit = opens.split(":");
            int open = Integer.parseInt(opensplit[0]);
            int openSmall = Integer.parseInt(opensplit[1]);

            String closes = shopHours.getEnd();
            String[] closesplit = closes.split(":");
            int close = Integer.parseInt(closesplit[0]);
            int closeSmall = Integer.parseInt(closesplit[1]);

            //获取当前时间
            int currentHour = Utils.getCurrentHour();

          int currentMin= Utils.getCurrenMinutes();

            // Cleared in place because the picker already holds this list object.
            timeOptionsItems.clear();
            // Before opening time, every slot from opening to closing is listed. For hours 08:30
            // to 18:30 at 7:10, the list is the start string, then 9:00, 9:30 … 18:00, then the
            // end string; hours are not zero-padded.
            if (currentHour < open & currentHour>=0) {
                for (int i = open; i <= close; i++) {
                    if (30 == openSmall && i == open) {
                        timeOptionsItems.add(shopHours.getStart());
                    } else {
                        timeOptionsItems.add(i+":00");
                        if (i != close) {
                            timeOptionsItems.add(i+":30");
                        } else {
                            if (30 == closeSmall) {
                                timeOptionsItems.add(shopHours.getEnd());
                            }
                        }
                    }

                }
            } else if (currentHour <= close& currentHour>=open) {
                // Once open, the current hour contributes only its :30 slot, and only if the
                // minute is 0 to 29. At 14:20 the list starts 14:30, 15:00; at 14:40 it starts at
                // 15:00. After the closing hour neither branch runs and the list stays empty.
                for (int i = currentHour; i <= close; i++) {
                    if (i == currentHour) {
                        if (currentMin<=29&currentMin>=0){
                            if (i != close) {
                                timeOptionsItems.add(i+":30");
                            } else {
                                if (30 == closeSmall) {
                                    timeOptionsItems.add(shopHours.getEnd());
                                }
                            }
                        }

                    } else {
                        timeOptionsItems.add(i+":00");
                        if (i != close) {
                            timeOptionsItems.add(i+":30");
                        } else {
                            if (30 == closeSmall) {
                                timeOptionsItems.add(shopHours.getEnd());
                            }
                        }
                    }
                }
            }
            // The picker is handed the rebuilt list, and time defaults to its first entry.
            timePvOptions.setPicker(timeOptionsItems);

            // An empty list means no slot is left today. time becomes empty, which blocks the
            // reserve button, and the label shows the no-time text that rlayout_time checks for.
            if (timeOptionsItems.size() == 0) {
                time = "";
                textTime.setText(getString(R.string.court_today_no_time));
            } else {
                time = timeOptionsItems.get(0);
                textTime.setText(time);
            }
        }
    }

    /**
     * 更新时间
     *
     * @param shopHours
     */
    private void upOtherTime(GolfExerciseCourtMessageBean.ShowDataBean.InfoBean.ShopHoursBean shopHours) {
        // Lists every hour from the opening hour to the closing hour in half-hour steps, starting
        // each hour at :00.
        if (shopHours != null) {

            String opens = shopHours.getStart();
            String[] opensplit = opens.split(":");
            int open = Integer.parseInt(opensplit[0]);

            String closes = shopHours.getEnd();
            String[] closesplit = closes.split(":");
            int close = Integer.parseInt(closesplit[0]);
            int closeSmall = Integer.parseInt(closesplit[1]);

            // For hours 08:30 to 18:30 the list is 8:00, 8:30 … 18:00 followed by the end string,
            // and time starts as the start string.
            timeOptionsItems.clear();
            for (int i = open; i <= close; i++) {
                timeOptionsItems.add(i + ":00");
                if (i != close) {
                    timeOptionsItems.add(i + ":30");
                } else {
                    if (30 == closeSmall) {
                        timeOptionsItems.add(shopHours.getEnd());
                    }
                }
            }
            timePvOptions.setPicker(timeOptionsItems);
            time = shopHours.getStart();
            textTime.setText(time);
        }

    }


    //天气预报
    private void updateWeather(List<WeatherBean.ResultsBean.WeatherDataBean> weather_data) {
        // thatDay 4 leaves the row untouched; onActivityResult hides the row in that case. Values
        // 0 to 3 choose both the day label and the forecast entry at that index, so the list must
        // hold at least thatDay + 1 entries.
        if (thatDay!=4){
            switch (thatDay) {
                case 0:
                    tvDay.setText("| 今天");
                    break;
                case 1:
                    tvDay.setText("| 明天");
                    break;
                case 2:
                    tvDay.setText("| 后天");
                    break;
                case 3:
                    tvDay.setText("| 大后天");
                    break;
            }
            String allWeather = weather_data.get(thatDay).getWeather() + " " + weather_data.get(thatDay).getWind() + " " + weather_data.get(thatDay).getTemperature();
            tvExerciseWeather.setText(allWeather);
            imgSun.setImageResource(Utils.showWeather(weather_data.get(thatDay).getWeather()));
        }

    }

    /**
     * The left button only closes the dialog. The right button calls startToOrder and then closes
     * it. Touching outside the dialog does not cancel it.
     */
    public void showMaterialDialogTwoBtn(String content, String leftString, String rightString) {
        final MaterialDialog materialDialog = new MaterialDialog(this);
        materialDialog.setCanceledOnTouchOutside(false);
        materialDialog
                .btnNum(2)
                .content(content)
                .btnText(leftString, rightString)
                .showAnim(new FadeEnter())
                .dismissAnim(new FadeExit())
                .show();

        materialDialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        materialDialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        startToOrder();
                        materialDialog.dismiss();
                    }
                });
    }

    /**
     * 接受传递过来的信息
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode alone. 200 carries the date chosen in the date screen, and it
        // needs both data with selectDate and the court bean already loaded. The two login
        // constants handle the return from login.
        switch (resultCode) {
            case 200:
                GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean selectData = (GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean) data.getSerializableExtra("selectDate");
                currentYear = selectData.getYear();
                currentMonth = selectData.getMonth();
                currentDay = selectData.getDay();

                // Entries 1 and 2 of getWeekTime are split into year, month and day and compared
                // as the dates two and three days ahead.
                List<String> weekTime = Utils.getWeekTime();
                String[] splitA = weekTime.get(1).split("-");
                String[] splitB = weekTime.get(2).split("-");

                // Today gets slots from the current time onward, and every other date gets the
                // full hours. thatDay picks the forecast entry: choosing tomorrow sets thatDay 1
                // and shows entry 1 of the weather list.
                if (currentYear== Utils.getCurrentYear()&&currentMonth==Utils.getCurrentMonth()&&currentDay==Utils.getCurrentDay()){
                    lLayoutWeather.setVisibility(View.VISIBLE);
                    textTime.setText(null);
                    upTodayTime(golfExerciseCourtMessageBean.getShowData().getInfo().get(0).getShopHours());
                    textDate.setText(getString(R.string.weather_today,currentMonth,currentDay));
                    thatDay=0;
                }else {
                    if (currentYear==Integer.valueOf(tomorrow[0])&&currentMonth==Integer.valueOf(tomorrow[1])&&currentDay==Integer.valueOf(tomorrow[2])){
                        lLayoutWeather.setVisibility(View.VISIBLE);
                        textDate.setText(getString(R.string.weather_tomorrow,currentMonth,currentDay));
                        thatDay=1;
                    }else if (currentYear==Integer.valueOf(splitA[0])&&currentMonth==Integer.valueOf(splitA[1])&&currentDay==Integer.valueOf(splitA[2])){
                        lLayoutWeather.setVisibility(View.VISIBLE);
                        textDate.setText(getString(R.string.weather_after_tomorrow,currentMonth,currentDay));
                        thatDay=2;
                    }else if (currentYear==Integer.valueOf(splitB[0])&&currentMonth==Integer.valueOf(splitB[1])&&currentDay==Integer.valueOf(splitB[2])){
                        lLayoutWeather.setVisibility(View.VISIBLE);
                        textDate.setText(getString(R.string.weather_after_after_tomorrow,currentMonth,currentDay));
                        thatDay=3;
                    }else {
                        // Dates more than three days ahead have no forecast, so the weather row is
                        // hidden and thatDay becomes 4.
                        lLayoutWeather.setVisibility(View.GONE);
                        textDate.setText(getString(R.string.weather_day,currentMonth,currentDay));
                        thatDay=4;
                    }
                    upOtherTime(golfExerciseCourtMessageBean.getShowData().getInfo().get(0).getShopHours());
                }

                // The forecast is only refreshed if the weather request earlier produced a bean.
                if (weatherBean != null) {
                    List<WeatherBean.ResultsBean.WeatherDataBean> weather_data = weatherBean.getResults().get(0).getWeather_data();
                    updateWeather(weather_data);
                }


                // The chosen date's hole list replaces the old one. The checked row keeps its
                // position, so the price is recomputed for whichever option now sits at that
                // position.
                choiceAdapter.setData(selectData.getHoles());
                List<GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean> holes = choiceAdapter.getData();
                for (int i = 0; i < holes.size(); i++) {
                    if (holeListview.isItemChecked(i)){
                        upAllPrice(holes.get(i));
                    }

                }


                break;
            // If login failed, this screen closes; if login succeeded, the court data is fetched
            // again.
            case Contants.EXERCISE_TO_LOGIN_RESULT_FAILURE:
                finish();
                break;
            case Contants.EXERCISE_TO_LOGIN_RESULT_SUCCEED:
                toNet();
                break;
        }
    }

    /**
     * These ids must match the binder's listeners, since one handler serves them all and tells
     * them apart by view id.
     */
    @OnClick({R.id.rllayout_base_back,
            R.id.tv_detail,
            R.id.tv_GPS
            ,R.id.tv_comment
            ,R.id.rlayout_date
            ,R.id.rlayout_time
            ,R.id.rlayout_service
            ,R.id.img_minus
            ,R.id.img_plus
            ,R.id.btn_reserve
            ,R.id.llayout_update_member
    })
    public void onClick(View view) {
        // Every bound click except back is ignored until the court data has loaded. The handlers
        // below therefore rely on golfExerciseCourtMessageBean and listdataBean being set.
        if (isSuccessful || view.getId() == R.id.rllayout_base_back) {
            switch (view.getId()) {
                case R.id.rllayout_base_back:
                    finish();
                    break;
                case R.id.tv_detail://详细信息
                    Intent detailIn = new Intent(mContext, GolfExerciseDetailActivity.class);
                    detailIn.putExtra("courtData", golfExerciseCourtMessageBean);
                    startActivity(detailIn);
                    break;
                case R.id.tv_GPS:
                    // The popup is anchored at the bottom of the court block and kept in
                    // popNavigation so that its own listener can dismiss it.
                    popNavigation = PopupWindowUtils.getInstance().showPopup(popNavigationView, llayoutGolfCourse, Gravity.BOTTOM, 2, R.style.courtNavigationAnimationFade);
                    break;
                case R.id.tv_comment://评论
                    Intent commentlIn = new Intent(mContext, GolfEvaluationActivity.class);
                    commentlIn.putExtra("data", golfExerciseCourtMessageBean);
                    commentlIn.putExtra("who", "exercise");
                    startActivity(commentlIn);
                    break;
                case R.id.rlayout_date: //时间选择
                    // The chosen date comes back in onActivityResult with resultCode 200. The
                    // current hole value, type 2 and the full court data go along.
                    Intent dateIn = new Intent(mContext, GolfDateActivity.class);
                    dateIn.putExtra("hole", hole);//球洞
                    dateIn.putExtra("type", 2);
                    dateIn.putExtra("data", golfExerciseCourtMessageBean);
                    startActivityForResult(dateIn, 22);

                    break;
                case R.id.rlayout_time://打球时间
                    // Compares the label with the no-time text set by upTodayTime, rather than
                    // checking whether the slot list is empty.
                    boolean b = TextUtils.equals(textTime.getText().toString().trim(), getString(R.string.court_today_no_time));
                    if (b) {
                        ToastUtil.showToast(mContext, getString(R.string.court_today_no_time), false);
                    } else {
                        timePvOptions.show();
                    }
                    break;
                case R.id.rlayout_service://服务

                    // playOptionsItems starts as an empty list, so the picker stays closed until
                    // upPlayA supplies counts.
                    if (playOptionsItems!=null&&playOptionsItems.size()==0){
                        ToastUtil.showToast(GolfExerciseActivity.this, getString(R.string.no_play_a), false);
                    }else {
                        playPvOptions.show();
                    }
                    break;
                case R.id.llayout_update_member:
                    StartActivityUtil.startToActivity(mContext, MyMemberActivity.class);
                    break;
                case R.id.img_minus:

                    // The count is read back from tvNum and never goes below 1. Lowering it also
                    // lowers playBall when playBall would exceed the new count: with count 3 and
                    // playBall 3, minus gives 2 and 2.
                    int i = Integer.valueOf(tvNum.getText().toString());
                    if (i<=1){
                        i=1;
                        tvNum.setText(String.valueOf(i));
                    }else {
                        i--;
                        tvNum.setText(String.valueOf(i));
                        ballNum = i;
                        tp = cp * ballNum;
                        if (Integer.parseInt(playBall) > ballNum) {
                            playBall = String.valueOf(ballNum);
                            mPlayBall.setText(playBall);
                        }

                    }

                    break;
                case R.id.img_plus:
                    // There is no upper limit, and tp follows the new count at the current unit
                    // price.
                    int count = Integer.valueOf(tvNum.getText().toString());
                    count++;
                    tvNum.setText(String.valueOf(count));
                    ballNum = count;
                    tp = cp * ballNum;
                    break;
                case R.id.btn_reserve:

                    // The checks run in order (date label, time, hole option) and the first one
                    // that fails shows its toast.
                    if (TextUtils.isEmpty(textDate.getText().toString())){
                        ToastUtil.showToast(mContext, getString(R.string.please_choice_ball_date), false);
                    }else  if (TextUtils.isEmpty(time)){
                        ToastUtil.showToast(mContext, getString(R.string.court_no_time), false);
                    }else if (TextUtils.isEmpty(hole)) {
                        ToastUtil.showToast(mContext, getString(R.string.please_choice_hole_type), false);
                    }else {

                        long l = System.currentTimeMillis() / 1000;

                        // Joins the booking date and time into Unix seconds. Anything up to 7200 s
                        // ahead, or already past, asks for confirmation first; booking 15:00 at
                        // 13:30 is 5400 s ahead and shows the dialog.
                        long unixTimeSeconds = Utils.getUnixTimeSeconds(currentYear + "-" + currentMonth + "-" + currentDay + " " + time);

                        if (unixTimeSeconds - l <= 3600*2) {
                            showMaterialDialogTwoBtn(getString(R.string.court_time_not_long),
                                    getString(R.string.cancel),
                                    getString(R.string.confirm));
                        } else {
                            startToOrder();
                        }
                    }
                    break;

            }
        }
    }

    private void startToOrder() {


        // The booking moment is sent as a seconds string built from the same unpadded date and
        // time strings.
        String bookingDate = Utils.getUnixTimeSecondStr(currentYear + "-" + currentMonth + "-" + currentDay + " " + time);
        Intent in = new Intent(mContext, GolfExerciseOrderActivity.class);
        in.putExtra("allCourtInfo", golfExerciseCourtMessageBean);
        in.putExtra("holeBean", holeBean);
        in.putExtra("bookingDate", bookingDate);
        // Ids and counts are sent as strings and tp as a double, so the order screen must read
        // them with the matching getters.
        in.putExtra("date", currentYear + "-" + currentMonth + "-" + currentDay);
        in.putExtra("holeProid", "" + holeProid);
        in.putExtra("ballNum", ""+ballNum);
        in.putExtra("hole", hole);
        in.putExtra("showHole", showHole);
        in.putExtra("tp", tp);
        in.putExtra("playBall", playBall);
        in.putExtra("time", time);
        startActivity(in);
    }

    /**
     * Static, so it holds no implicit reference to the activity; messages that arrive after the
     * activity has been collected are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<GolfExerciseActivity> reference;

        public MyHandler(GolfExerciseActivity activity) {
            reference = new WeakReference<GolfExerciseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GolfExerciseActivity ac = reference.get();
            if (ac != null) {
                switch (msg.what) {
                    case 200:
                        GolfExerciseCourtMessageBean bean = (GolfExerciseCourtMessageBean) msg.getData().getSerializable("data");
                        if (bean != null) {
                            //给球场对象赋值
                            ac.golfExerciseCourtMessageBean=bean;
                            // isSuccessful is set before the views are filled, which unlocks the
                            // other click handlers in onClick.
                            ac.isSuccessful = true;

                            GolfExerciseCourtMessageBean.ShowDataBean showData = bean.getShowData();
                            ac.setNameAndImg(showData);
                            // The bean is stored first because the pricing in setDateAndPlayA
                            // reads it through upAllPrice.
                            ac.setDateAndPlayA(showData);
                        }
                        break;
                    case 300:
                        WeatherBean weatherBean = (WeatherBean) msg.getData().getSerializable("weather");
                        // Only a response with at least one result updates the row, and only while
                        // the weather views are still bound.
                        if (weatherBean != null && weatherBean.getResults() != null && weatherBean.getResults().size() != 0) {
                            if (ac.lLayoutWeather!=null&ac.tvExerciseWeather!=null&ac.tvDay!=null&ac.imgSun!=null) {
                                ac.lLayoutWeather.setVisibility(View.VISIBLE);
                                ac.weatherBean = weatherBean;
                                // Entry 0 is shown with the today label; thatDay is not changed
                                // here, so a later date choice picks its own entry.
                                WeatherBean.ResultsBean.WeatherDataBean weatherDataBean = weatherBean.getResults().get(0).getWeather_data().get(0);
                                String weather = weatherDataBean.getWeather();
                                Utils.showWeather(weather);
                                //拼接文本
                                String cWeahter = weatherDataBean.getWeather() + " " + weatherDataBean.getWind() + " " + weatherDataBean.getTemperature();
                                ac.tvExerciseWeather.setText(cWeahter);
                                ac.tvDay.setText("| 今天");
                                // The icon is looked up from the joined weather, wind and
                                // temperature text.
                                ac.imgSun.setImageResource(Utils.showWeather(cWeahter));
                            }

                        }
                        break;

                }
            }
        }

    }
}
