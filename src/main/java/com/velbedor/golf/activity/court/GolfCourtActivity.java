/*
 * Runs the golf court screen: a location label, an ad banner, a search entry, and two tabs whose
 * content fragments are swapped inside one container. init resolves the query city from saved
 * preferences, wires pull-to-refresh and load-more, shows the reserve tab, fills the banner and
 * queries the server for an unfinished booking, which is offered in a two-button dialog. Refresh,
 * paging and city changes do not fetch data here; they are forwarded to listeners that the tab
 * fragments register through the setters, chosen by the currentFragment value. Results from the
 * city picker, login and re-login screens return through onActivityResult and are told apart by
 * result code.
 */
package com.velbedor.golf.activity.court;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.ProvinceActivity;
import com.velbedor.golf.activity.common.SearchActivity;
import com.velbedor.golf.activity.common.WebViewActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CheckAllBean;
import com.velbedor.golf.bean.GolfAboatBallBean;
import com.velbedor.golf.bean.GolfAllAboutBallBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.fragment.GolfExerciseFragment;
import com.velbedor.golf.fragment.GolfReserveFragment;
import com.velbedor.golf.inter.AddressChangeListener;
import com.velbedor.golf.inter.CourtUpdate2Litener;
import com.velbedor.golf.inter.CourtUpdateData2Listener;
import com.velbedor.golf.inter.CourtUpdateDataListener;
import com.velbedor.golf.inter.CourtUpdateLitener;
import com.velbedor.golf.inter.NetworkChangeStateListener;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GolfCourtActivity extends BaseActivity implements OnItemClickListener, NetworkChangeStateListener {

    @Bind(R.id.tv_address)
    TextView textAddress;              //current location
    @Bind(R.id.golf_booking_arl)
    ConvenientBanner<String> convenientBanner;
    @Bind(R.id.select_reserve_open_img)
    ImageView selectReserveOpenImg;
    @Bind(R.id.select_reserve_off_img)
    View selectReserveOffImg;
    @Bind(R.id.select_exercise_open_img)
    ImageView selectExerciseOpenImg;
    @Bind(R.id.select_exercise_off_img)
    View selectExerciseOffImg;
    @Bind(R.id.reserve_text)
    TextView reserveText;
    @Bind(R.id.exercise_text)
    TextView exerciseText;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;     //search box
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayoutFinal mRefreshLayout;    //RefreshLayout
    @Bind(R.id.sv_games)
    ScrollViewFinal mSvGames;

    /**
     * Holds the reserve tab at index 0 and the exercise tab at index 1; changeTab and
     * onActivityResult index it by those positions.
     */
    private List<Fragment> fragments;
    /**
     * Null until the first changeTab; while null, changeTab hides any tab fragments the manager
     * already holds instead of a single current one.
     */
    private Fragment mCurrentFrgment;
    /**
     * Ads whose section is "course"; onItemClick looks up the tapped banner page by its position
     * in this list.
     */
    private List<CheckAllBean.AdsListBean> courtAds;
    private List<String> networkImages;
    /**
     * Pieces of the last tapped in-app ad link, kept so that element 1 can still be used as the
     * course code once login returns.
     */
    private String[] split;
    private BackToHomeReceiver receiver;                 //back-to-home broadcast receiver
    /**
     * The four data callbacks below are called without null checks, so the matching fragment must
     * have registered before a refresh, load-more or city change reaches it.
     */
    private CourtUpdateDataListener courtUpdateDataListener;
    private CourtUpdate2Litener courtUpdate2Litener;
    private CourtUpdateLitener courtUpdateLitener;
    private AddressChangeListener addressChangedListener;
    private MaterialDialog materialDialog;
    private CourtUpdateData2Listener courtUpdateData2Listener;
    /**
     * 1 means the reserve tab and 2 means the exercise tab; it starts at 1 to match changeTab(0)
     * in init.
     */
    public int currentFragment = 1;
    public String currentCity;                    //city used to query court data
    /**
     * True once the order query returns a data object; it is set false on a query error, on empty
     * data and on a successful cancel.
     */
    boolean is =false;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_golf_court;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pages advance every 4000 ms only while the screen is in the foreground, because onPause
        // stops the turning.
        convenientBanner.startTurning(4000);
        // The current city is pushed to the address listener on every resume, so
        // setAddressChangedListener must have been called before the first onResume.
        addressChangedListener.changed(currentCity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);    //unregister broadcast receiver
        Utils.fixInputMethodManagerLeak(this);//avoid input method manager leak

    }

    @Override
    protected void init() {
        // With focus disabled, a tap on the search box opens no keyboard and is handled by
        // onClick, which opens the search screen.
        edtGolfBookingSearch.setFocusable(false);
        // A saved court address sets both the label and the query city; otherwise the label takes
        // homeAddress and the query city takes location_address, each falling back to the same
        // fixed default string when empty. For example, with courtAddress and location_address
        // empty but homeAddress set, the label shows homeAddress while currentCity is the default.
        String courtAddress = (String) SPUtil.get(getApplicationContext(), "courtAddress", "");
        if (TextUtils.isEmpty(courtAddress)) {
            String homeProvince = (String) SPUtil.get(getApplicationContext(), "location_address", "");
            String homeCity = (String) SPUtil.get(getApplicationContext(), "homeAddress", "");
            if (TextUtils.isEmpty(homeCity)) {
                textAddress.setText("\u4e2d\u56fd");
            } else {
                textAddress.setText(homeCity);
            }

            if (TextUtils.isEmpty(homeProvince)) {
                currentCity = "\u4e2d\u56fd";
            } else {
                currentCity = homeProvince;
            }
        } else {
            textAddress.setText(courtAddress);
            currentCity = courtAddress;
        }
        setSwipeRefreshInfo();
        // register must run only once per instance, because onDestroy unregisters this receiver
        // exactly once.
        register();     //register broadcast receiver

        // The exercise tab starts unselected, so its off indicator is shown next to the default
        // reserve tab.
        selectExerciseOffImg.setVisibility(View.VISIBLE);

        fragments = new ArrayList<>();
        GolfReserveFragment golfReserveFragment = new GolfReserveFragment();
        GolfExerciseFragment golfExerciseFragment = new GolfExerciseFragment();
        fragments.add(golfReserveFragment);
        fragments.add(golfExerciseFragment);
        changeTab(0);
        //load banner ads
        initNetAds();

        // The order check runs on every init, and its answer arrives asynchronously, possibly
        // opening the continue-or-cancel dialog.
        getMyBallInfo();
    }

    private void setSwipeRefreshInfo() {
        mSvGames.setNoLoadMoreHideView(true);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the values 1 and 2 are handled; any other value makes a pull refresh do
                // nothing.
                if(currentFragment == 1){
                    courtUpdateDataListener.updateData();
                }
                if(currentFragment == 2){
                    courtUpdateData2Listener.updateData2();
                }
            }
        });

        mSvGames.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // A pull refresh that is still running is marked complete before paging starts, so
                // the refresh spinner does not stay visible during a load-more.
                mRefreshLayout.onRefreshComplete();
                if (currentFragment == 1){
                    courtUpdateDataListener.loadMoreData();
                }
                if(currentFragment == 2){
                    courtUpdateData2Listener.loadMoreData2();
                }
            }
        });
    }

    public SwipeRefreshLayoutFinal getmRefreshLayout() {
        return mRefreshLayout;
    }

    public ScrollViewFinal getmSvGames() {
        return mSvGames;
    }

    public void setAddressChangedListener(AddressChangeListener addressChangedListener) {
        this.addressChangedListener = addressChangedListener;
    }

    /**
     * Registers the back-to-home broadcast receiver.
     */
    private void register() {
        // The receiver reacts only to the action named by R.string.backToHome.
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    /**
     * Each setter replaces the stored listener, so only one listener of each kind is kept at a
     * time.
     */
    public void setUpdateDataListener(CourtUpdateDataListener courtUpdateDataListener) {
        this.courtUpdateDataListener = courtUpdateDataListener;
    }

    public void setUpdateDataListener2(CourtUpdateData2Listener courtUpdate2DataListener) {
        this.courtUpdateData2Listener = courtUpdate2DataListener;
    }

    public void setChageCityListener(CourtUpdateLitener courtUpdateLitener) {
        this.courtUpdateLitener = courtUpdateLitener;
    }

    public void setChageCity2Listener(CourtUpdate2Litener courtUpdateLitener) {
        this.courtUpdate2Litener = courtUpdateLitener;
    }

    private void initNetAds() {
        courtAds = new ArrayList<>();
        networkImages = new ArrayList<>();
        // When the app-wide ad list is empty, or none of its ads belongs to section "course", the
        // banner is never given any pages.
        if (MyApplication.getInstance().adsList.size() != 0) {
            for (CheckAllBean.AdsListBean bean : MyApplication.getInstance().adsList) {
                if ("course".equals(bean.getSections())) {
                    courtAds.add(bean);
                }
            }
            // Image URLs are added in the order returned by Utils.sortAds.
            for (CheckAllBean.AdsListBean bean : Utils.sortAds(courtAds)) {
                networkImages.add(bean.getImage());
            }
            if (networkImages.size() != 0) {
                initArl();
            }
        }
    }

    private void initArl() {
        // Each page is drawn by a NetworkImageHolderView from one URL, the indicator switches
        // between the normal and selected mipmaps, and page taps come back to onItemClick through
        // this activity.
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {

            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages).setPageIndicator(new int[]{R.mipmap.banner_btn_normal, R.mipmap.banner_btn_selected})
                .setOnItemClickListener(this).getViewPager();
    }

    /*
    * Queries the user's unfinished booking order
    * */

    public boolean getMyBallInfo() {
        // The progress overlay is shown here and hidden again in onResponse or onError.
        showHud(true);
        // Sends the access token and the user number as form parameters to ask whether an
        // unfinished booking order exists.
        PostRequest request = OkHttpUtils
                .post("https://api.court-booking.example/golf/my/aboutball/detail")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("inviterno", "" + Contants.USERNO);
        request.execute(new AbsCallback<GolfAllAboutBallBean>() {

            @Override
            public GolfAllAboutBallBean parseNetworkResponse(Response response) throws Exception {
                GolfAllAboutBallBean bean = null;
                // A non-200 status leaves the bean null, which onResponse treats the same as
                // having no order.
                if (response.code() == 200) {
                    String json = response.body().string();
                    Gson gson = getGson();
                    bean = gson.fromJson(json, GolfAllAboutBallBean.class);
                }
                return bean;
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                showHud(false);
                call.cancel();
                is = false;
                // An HTTP 400 response is handed to Utils.restartLogin with request code 999; a
                // returning result code 999 then runs this query again.
                if (response != null)
                    if (response.code() == 400) {
                        Utils.restartLogin(response, mContext, 999);
                    }
            }

            @Override
            public void onResponse(boolean isFromCache, GolfAllAboutBallBean golfAllAboutBallBean, Request request, @Nullable Response response) {
                showHud(false);
                if (golfAllAboutBallBean != null) {
                    GolfAllAboutBallBean.DataBean golfAllAboutBallBeanData = golfAllAboutBallBean.getData();
                    // A non-null data object means an unfinished order exists, and the dialog
                    // shows its merchant name.
                    if (golfAllAboutBallBeanData != null){
                        is = true;
                        showMaterialDialogTwoBtn(golfAllAboutBallBean);
                    }
                    else {
                        is = false;
                    }
                }
            }
        });
        return is;
    }
    /*
    * Cancels the user's unfinished booking orders
    * */

    private void cancelMyBallInfo() {
        // Posts the same token and user number to ask the server to cancel the unfinished orders
        // in a batch.
        PostRequest request = OkHttpUtils
                .post("https://api.court-booking.example/golf/my/aboutball/batchCancel")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("inviterno", "" + Contants.USERNO);
        request.execute(new AbsCallback<GolfAboatBallBean>() {

            @Override
            public GolfAboatBallBean parseNetworkResponse(Response response) throws Exception {
                GolfAboatBallBean bean = null;
                if (response.code() == 200) {
                    String json = response.body().string();
                    Gson gson = getGson();
                    bean = gson.fromJson(json, GolfAboatBallBean.class);
                }
                return bean;
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                // Every failure is handed to Utils.restartLogin with request code 999, so a
                // re-login runs the order query again.
                Utils.restartLogin(response, mContext, 999);
            }

            @Override
            public void onResponse(boolean isFromCache, GolfAboatBallBean golfAboatBallBean, Request request, @Nullable Response response) {
                // The dialog is dismissed and the server message shown only when the returned code
                // is 0; any other code leaves the dialog open.
                if (golfAboatBallBean != null & materialDialog != null) {
                    int code = golfAboatBallBean.getCode();
                    if (code == 0) {
                        is = false;
                        ToastUtil.showToast(mContext, golfAboatBallBean.getData().getMsg(), false);
                        materialDialog.dismiss();
                    }
                }
            }
        });
    }

    private void showMaterialDialogTwoBtn(final GolfAllAboutBallBean golfAllAboutBallBean) {
        // Kept in a field so that cancelMyBallInfo can dismiss it once the cancel succeeds;
        // tapping outside does not close it.
        materialDialog = new MaterialDialog(GolfCourtActivity.this);
        materialDialog
                .setCanceledOnTouchOutside(false);
        materialDialog.content("\u60a8\u6709\u672a\u5b8c\u6210\u7684\u7ea6\u7403\u8ba2\u5355("+golfAllAboutBallBean.getData().getMerchantName()+")\uff0c\u662f\u5426\u524d\u5f80\u7ee7\u7eed\u5b8c\u6210\uff1f")
                .btnText("\u53d6\u6d88\u7ea6\u7403", "\u7ee7\u7eed\u5b8c\u6210")
                .showAnim(new FadeEnter())
                .dismissAnim(new FadeExit())
                .show();
        // The first button starts the cancel request, and the dialog closes only when that
        // succeeds; the second opens the order screen with the order bean as an extra and leaves
        // the dialog open.
        materialDialog.setOnBtnClickL(new OnBtnClickL() {
                                          @Override
                                          public void onBtnClick() {
                                              cancelMyBallInfo();
                                          }
                                      },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        Intent intent = new Intent(mContext,GolfReserveAboutBallOrderActivity.class);
                        intent.putExtra("golfAllAboutBallBean",golfAllAboutBallBean);
                        startActivity(intent);
                    }
                });
    }


    public void showMaterialDialogOneBtn() {
        // A local dialog separate from the field; its single button opens the province picker with
        // request code 22 and then dismisses itself.
        final MaterialDialog materialDialog = new MaterialDialog(GolfCourtActivity.this);
        materialDialog
                .setCanceledOnTouchOutside(false);
         materialDialog.btnNum(1)
                .content("\u8be5\u5730\u533a\u6682\u65e0\u6570\u636e,\u8bf7\u9009\u62e9\u5176\u4ed6\u5730\u533a\u67e5\u770b!")
                .btnText("\u597d\u7684")
                .showAnim(new FadeEnter())
                .dismissAnim(new FadeExit())
                 .show();
        materialDialog.setOnBtnClickL(new OnBtnClickL() {
                                          @Override
                                          public void onBtnClick() {
                                              Intent provinceIn = new Intent(mContext, ProvinceActivity.class);
                                              startActivityForResult(provinceIn, 22);
                                              materialDialog.dismiss();
                                          }
                                      });
    }

    /**
     * Hides the current tab, or, on the first call, every tab fragment the manager already holds
     * under its class-name tag, then shows the target or adds it if it has not been added yet.
     */
    private void changeTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFrgment != null) {
            ft.hide(mCurrentFrgment);
        } else {
            for (Fragment tab : fragments) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(tab.getClass().getName());
                if (restored != null) {
                    ft.hide(restored);
                }
            }
        }
        // A fragment found by its class-name tag is used before the fresh instance in the list, so
        // a copy restored by the fragment manager is shown again instead of a second copy being
        // added.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                fragments.get(index).getClass().getName());
        if (null == fragment) {
            fragment = fragments.get(index);
        }
        mCurrentFrgment = fragment;

        if (!fragment.isAdded()) {
            // The class name is the tag, which is what the tag lookups above rely on to find it
            // again.
            ft.add(R.id.fragment_flayout, fragment, fragment.getClass().getName());
        } else {
            ft.show(fragment);
        }
        // commitAllowingStateLoss lets the tab switch go ahead even after the activity state has
        // been saved, in which case the switch is not part of the saved state.
        ft.commitAllowingStateLoss();
    }

    @OnClick({R.id.tv_address, R.id.rlayout_course_one, R.id.rlayout_course_two, R.id.rllayout_golf_booking_back, R.id.edt_golf_booking_search, R.id.text_golf_booking_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // The picker's answer comes back through onActivityResult, which acts on result
                // codes 200 and 300.
                Intent provinceIn = new Intent(this, ProvinceActivity.class);
                startActivityForResult(provinceIn, 22);
                break;
            case R.id.rlayout_course_one:
                // Selecting a tab updates both tabs: the chosen one gets color_16cd6c and its open
                // indicator, the other gets color_323232 and its off indicator.
                currentFragment = 1;
                reserveText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_16cd6c));
                exerciseText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_323232));
                selectReserveOpenImg.setVisibility(View.VISIBLE);
                selectExerciseOffImg.setVisibility(View.VISIBLE);
                selectReserveOffImg.setVisibility(View.GONE);
                selectExerciseOpenImg.setVisibility(View.GONE);
                changeTab(0);
                break;
            case R.id.rlayout_course_two:
                currentFragment = 2;
                exerciseText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_16cd6c));
                reserveText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_323232));
                selectExerciseOpenImg.setVisibility(View.VISIBLE);
                selectReserveOffImg.setVisibility(View.VISIBLE);
                selectExerciseOffImg.setVisibility(View.GONE);
                selectReserveOpenImg.setVisibility(View.GONE);
                changeTab(1);
                break;
            case R.id.rllayout_golf_booking_back:
                finish();
                break;
            // The search box and the search text both open the search screen with part set to
            // "court".
            case R.id.edt_golf_booking_search:
            case R.id.text_golf_booking_search:
                Intent in = new Intent(getApplicationContext(), SearchActivity.class);
                in.putExtra("part","court");
                startActivity(in);
                break;

        }
    }

    @Override
    public void onItemClick(int position) {
        // Banner positions are used directly as indexes into courtAds.
        CheckAllBean.AdsListBean adsListBean = courtAds.get(position);
        // ishref 1 opens the link in a web view, ishref 0 treats it as an in-app route of the form
        // name:argument, and any other value does nothing. For example, "course/info:ABC" splits
        // into "course/info" and "ABC", and the trimmed "ABC" becomes the procode extra.
        if (adsListBean.getIshref() == 1) {
            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("who", "ads");
            intent.putExtra("data", adsListBean.getHref());
            startActivity(intent);
        }
        if (adsListBean.getIshref() == 0) {
            split = adsListBean.getHref().split(":");
            switch (split[0]) {
                case "course/info":
                    // Without a token, login opens with index 6 and request code 100, and the
                    // saved split is used once login returns COURT_TO_LOGIN_RESULT_SUCCEED.
                    if (MyApplication.getInstance().Token == null) {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.putExtra("index", 6);
                        startActivityForResult(intent, 100);
                    }else{
                        Intent courseIn = new Intent(getApplicationContext(), GolfReserveActivity.class);
                        courseIn.putExtra("procode", split[1].trim());
                        startActivity(courseIn);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so the picker, login and re-login screens are told
        // apart by the values they return, not by request code.
        switch (resultCode) {
            case 200:
                // Result 200 shows the chosen city, saves it as courtAddress so the next init
                // starts from it, and sends it to every tab fragment that has been added.
                String city = data.getStringExtra("city");
                textAddress.setText(city);
                SPUtil.put(getApplicationContext(), "courtAddress", city);
                currentCity = city;
                if(fragments.get(0).isAdded()){
                    courtUpdateLitener.cityChangedUpdateData(city);
                }
                if(fragments.get(1).isAdded()){
                    courtUpdate2Litener.cityChangedUpdateData2(city);
                }
                break;
            case 300:
                // Result 300 shows the returned city on the label, but the query city is read from
                // the saved court_province and falls back to an empty string.
                String locationCity = data.getStringExtra("city");
                textAddress.setText(locationCity);
                currentCity = (String) SPUtil.get(getApplicationContext(), "court_province", "");
                if(fragments.get(0).isAdded()){
                    courtUpdateLitener.cityChangedUpdateData(currentCity);
                }
                if(fragments.get(1).isAdded()){
                    courtUpdate2Litener.cityChangedUpdateData2(currentCity);
                }
                break;
            case Contants.COURT_TO_LOGIN_RESULT_SUCCEED:
                // Uses the split stored by the last ad tap, so this case depends on onItemClick
                // having run before the login screen was opened.
                Intent courtIn = new Intent(getApplicationContext(), GolfReserveActivity.class);
                courtIn.putExtra("procode", split[1].trim());
                startActivity(courtIn);
                break;
            case 999  : // back from re-login, query the order again
                getMyBallInfo();
                break;
        }
    }
}
