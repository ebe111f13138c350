/*
 * Shows the teaching home screen: a title with the chosen area, an ad banner limited to teaching
 * ads, and up to three recommended coaches fetched from the server for that area. init reads the
 * saved area and resolves its code through DBUtils. Only when a login token exists does it build
 * the banner from the application's ad list and start the coach request; without a token it opens
 * the login screen and closes. The area code in ac is shared by the coach request and by the coach
 * and course screens opened from onClick. Picking a new area, from the title or from the
 * empty-result dialog, returns through onActivityResult, which saves the area and runs init again.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.ProvinceActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CheckAllBean;
import com.velbedor.golf.bean.CoacheItemBean;
import com.velbedor.golf.bean.CoacheListBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.velbedor.golf.view.dialog.CustomDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements OnItemClickListener to receive banner page taps, and Handler.Callback so that
 * messages from the dialog arrive in handleMessage.
 */
public class TeachingActivity extends BaseActivity implements OnItemClickListener, Handler.Callback {

    /**
     * Fields marked with Bind are filled by the view binder's bind call; the recommend slots come
     * in sets of name, picture, age and clickable container for indexes 1 to 3.
     */
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.arl_teaching)
    ConvenientBanner mArlTeaching;
    @Bind(R.id.teaching_coach_name1)
    TextView mTeachingCoachName1;
    @Bind(R.id.teaching_picture1)
    CircleImageView mTeachingPicture1;
    @Bind(R.id.teaching_age1)
    TextView mTeachingAge1;
    @Bind(R.id.teaching_recommend_img1)
    RelativeLayout mTeachingRecommendImg1;

    /**
     * Also serves as the cache key of the coach request, so one cached reply is shared whatever
     * area was asked for.
     */
    public String TAG = "TeachingActivity";

    @Bind(R.id.teaching_coach_name2)
    TextView mTeachingCoachName2;
    @Bind(R.id.teaching_picture2)
    CircleImageView mTeachingPicture2;
    @Bind(R.id.teaching_age2)
    TextView mTeachingAge2;
    @Bind(R.id.teaching_recommend_img2)
    RelativeLayout mTeachingRecommendImg2;

    @Bind(R.id.teaching_coach_name3)
    TextView mTeachingCoachName3;
    @Bind(R.id.teaching_picture3)
    CircleImageView mTeachingPicture3;
    @Bind(R.id.teaching_age3)
    TextView mTeachingAge3;
    @Bind(R.id.teaching_recommend_img3)
    RelativeLayout mTeachingRecommendImg3;
    /**
     * Latest parsed coach list; it is written both while the reply is parsed and when the reply is
     * delivered.
     */
    private CoacheListBean mCoacheListBean;
    /**
     * Request code for both ways into the area picker, the title tap and the dialog's confirm;
     * onActivityResult reacts only to results that carry it.
     */
    private int TEACHINGACTIVITYCODE = 1235;
    /**
     * Registered in init through register, and unregistered in onDestroy and also before init runs
     * again after an area change, so only one instance is registered at a time.
     */
    private BackToHomeReceiver receiver;
    /**
     * Filled in the same loop as teachAds, so banner page n shows the image of teachAds entry n,
     * which onItemClick relies on.
     */
    private List<String> networkImages;
    String currentProvince;
    /**
     * Area code looked up from the saved area name; it is sent as the ac parameter of the coach
     * request and passed to the coach and course screens.
     */
    String ac;
    DBUtils dbUtils;
    /**
     * Its callback is this activity, so messages the dialog sends through it are handled in
     * handleMessage.
     */
    Handler mHandler = new Handler(this);
    private List<CheckAllBean.AdsListBean> teachAds;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_teaching;
    }

    /**
     * 开始轮播
     */
    @Override
    protected void onResume() {
        super.onResume();
        //开始自动翻页
        mArlTeaching.startTurning(4000);
    }

    /**
     * 停止滚动
     */
    @Override
    protected void onPause() {
        // Stopping here pairs with starting in onResume, so the banner only pages while the screen
        // is in front; each page stays for 4000 ms.
        super.onPause();
        //停止翻页
        mArlTeaching.stopTurning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver from the latest register call; unregisterReceiver throws for a
        // receiver that is not registered, so register and unregister must stay paired.
        unregisterReceiver(receiver);
        Utils.fixInputMethodManagerLeak(this);
    }

    @Override
    protected void init() {
        register();
        // Saved area name, empty when none was ever saved; it is looked up in the database for the
        // area code even when empty.
        currentProvince = (String) SPUtil.get(this, "location_address", "");
        dbUtils = DBUtils.getInstance(mContext);
        ac = dbUtils.queryCityAc(currentProvince);
        // With an area, the title reads the teach text, a middle dot, then the area, with a down
        // arrow on its right, since tapping the title opens the area picker.
        if (!currentProvince.isEmpty()) {

            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.nav_arrowdown_20x14_ff);
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // set to its minimum size first; with zero bounds the arrow would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTextTitle.setCompoundDrawables(null, null, drawable, null);
            mTextTitle.setCompoundDrawablePadding(Utils.dip2px(mContext, 5));
            mTextTitle.setText(String.format("%s \u00b7 %s", getString(R.string.teach), currentProvince));
        } else {
            mTextTitle.setText(getString(R.string.teach));
        }
        // Without a token the user is sent to login with index 10 and this screen closes, so
        // nothing below runs.
        if (MyApplication.getInstance().Token == null) {
            Intent i = new Intent(mContext, LoginActivity.class);
            i.putExtra("index", 10);
            startActivity(i);
            finish();
        } else {
            teachAds = new ArrayList<>();
            networkImages = new ArrayList<>();

            // When the application holds no ad list, neither the banner pages nor the recommended
            // coaches are set up in this call.
            if (MyApplication.getInstance().adsList == null) {
                networkImages.add("");
            } else {
                // Keeps only ads whose section is "teach", adding each one to teachAds and its
                // image to networkImages at the same index.
                for (CheckAllBean.AdsListBean adsListBean : MyApplication.getInstance().adsList) {
                    if ("teach".equals(adsListBean.getSections())) {
                        teachAds.add(adsListBean);
                        networkImages.add(adsListBean.getImage());
                    }
                }
                initArl();
                initSuggestTeachs();
            }
        }
    }

    /**
     * 设置广播
     */
    private void register() {
        // A new receiver is created on every call, so the previous one must be unregistered first,
        // as onActivityResult does before calling init again.
        receiver = new BackToHomeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, intentFilter);
    }

    /**
     * 设置轮播
     */
    private void initArl() {
        // Each page gets a NetworkImageHolderView made by the creator for the matching
        // networkImages entry; the two mipmaps are the indicator's normal and selected dots, and
        // page taps arrive in onItemClick.
        mArlTeaching.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages)
                .setPageIndicator(new int[]{R.mipmap.banner_btn_normal, R.mipmap.banner_btn_selected})
                .setOnItemClickListener(this);

    }


    /**
     * One handler for all bound controls, chosen by view id; the coach and more controls both open
     * the coach list with the current area code.
     */
    @OnClick({R.id.text_title, R.id.btn_left, R.id.teaching_coach, R.id.teaching_knowledge, R.id.teaching_course,
            R.id.teaching_more, R.id.teaching_recommend_img1, R.id.teaching_recommend_img2, R.id.teaching_recommend_img3,
            R.id.btn_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_title:
                startActivityForResult(new Intent(mContext, ProvinceActivity.class), TEACHINGACTIVITYCODE);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                startActivity(new Intent(this, MyTeachingActivity.class));
                break;
            case R.id.teaching_coach:
            case R.id.teaching_more://教练
                Intent intentCoach = new Intent(mContext, TeachingCoachActivitty.class);
                intentCoach.putExtra("ac", ac);
                mContext.startActivity(intentCoach);
                break;
            case R.id.teaching_course://课程
                Intent intentCourse = new Intent(mContext, TeachingCourseActivity.class);
                intentCourse.putExtra("ac", ac);
                mContext.startActivity(intentCourse);
                break;
            case R.id.teaching_knowledge://知识
                startActivity(new Intent(this, IntroductionKnowledgeActivity.class));
                break;
            case R.id.teaching_recommend_img1://推荐教练
                // A slot is enabled only after onResponse found a coach at that index, and
                // initSuggestTeachs disables all three before each request, so this check keeps
                // list.get from reaching an index the reply did not contain.
                if (mTeachingRecommendImg1.isEnabled()) {
                    if (list.get(0) != null) {
                        Intent intent = new Intent(mContext, CoachInformationActivity.class);
                        intent.putExtra("target", list.get(0).getUser().getUserno());
                        mContext.startActivity(intent);
                    }
                }
                break;
            case R.id.teaching_recommend_img2:
                if (mTeachingRecommendImg2.isEnabled()) {
                    if (list.get(1) != null) {
                        Intent intent = new Intent(mContext, CoachInformationActivity.class);
                        intent.putExtra("target", list.get(1).getUser().getUserno());
                        mContext.startActivity(intent);
                    }
                }
                break;
            case R.id.teaching_recommend_img3:
                if (mTeachingRecommendImg3.isEnabled()) {
                    if (list.get(2) != null) {
                        Intent intent = new Intent(mContext, CoachInformationActivity.class);
                        intent.putExtra("target", list.get(2).getUser().getUserno());
                        mContext.startActivity(intent);
                    }
                }
                break;
        }
    }


    /**
     * Coaches from the last delivered reply in slot order, where indexes 0 to 2 map to recommend
     * slots 1 to 3; it stays null until a non-null reply arrives.
     */
    private ArrayList<CoacheItemBean> list;

    //初始化推荐教练
    private void initSuggestTeachs() {
        // Slots stay disabled until a reply fills them, so taps during loading do nothing.
        mTeachingRecommendImg1.setEnabled(false);
        mTeachingRecommendImg2.setEnabled(false);
        mTeachingRecommendImg3.setEnabled(false);
        //显示加载框
        showHud(true);
        // Asks for the first page of at most three suggested coaches for area ac; with
        // REQUEST_FAILED_READ_CACHE the network is tried first, and the cache under TAG is read
        // only if that request fails.
        OkHttpUtils.get("https://api.teachclub.example/golf/teach/teachList")//
                .tag(mContext)//
                .cacheKey(TAG)//
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//
                .params("accessToken", MyApplication.getInstance().Token)
                .params("option", "suggest")
                .params("pages", "0")
                .params("size", "3")
                .params("ac", ac)//
                .execute(new AbsCallback<CoacheListBean>() {

                    @Override
                    public CoacheListBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        // The parsed result is kept in the field, and onResponse sets the field
                        // from its parameter, which may also come from the cache.
                        mCoacheListBean = getGson().fromJson(data, CoacheListBean.class);
                        return mCoacheListBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CoacheListBean coacheListBean, Request request, @Nullable Response response) {
                        //关闭加载框
                        showHud(false);
                        // The list may have been read from the cache, as isFromCache tells, and a
                        // null list is reported below as a network error.
                        mCoacheListBean = coacheListBean;
                        if (mCoacheListBean != null) {
                            list = mCoacheListBean.getData();
                            // Example: a reply with two coaches fills slots 1 and 2 with name,
                            // teaching years and avatar and enables them, while slot 3 gets the
                            // default logo and stays disabled.
                            if (list.size() != 0) {
                                CoacheItemBean item1 = list.get(0);
                                // fewer than three coaches may be returned
                                CoacheItemBean item2 = list.size() > 1 ? list.get(1) : null;
                                CoacheItemBean item3 = list.size() > 2 ? list.get(2) : null;
                                if (item1 != null) {
                                    mTeachingCoachName1.setText(item1.getUser().getNickname());
                                    mTeachingAge1.setText(String.format("%s年", Utils.getAgeDistance(item1.getTeachAge())));
                                    mTeachingRecommendImg1.setEnabled(true);
                                    // Picasso shows the logo while the avatar loads and also when
                                    // it fails to load.
                                    Picasso.with(mContext).load(item1.getUser().getAvatar()).placeholder(R.mipmap.img_logo_80x80).error(R.mipmap.img_logo_80x80).into(mTeachingPicture1);
                                } else {
                                    mTeachingPicture1.setImageResource(R.mipmap.img_logo_80x80);
                                    mTeachingRecommendImg1.setEnabled(false);
                                }
                                if (item2 != null) {
                                    mTeachingCoachName2.setText(item2.getUser().getNickname());
                                    mTeachingAge2.setText(String.format("%s年", Utils.getAgeDistance(item2.getTeachAge())));
                                    mTeachingRecommendImg2.setEnabled(true);
                                    Picasso.with(mContext).load(item2.getUser().getAvatar()).placeholder(R.mipmap.img_logo_80x80).error(R.mipmap.img_logo_80x80).into(mTeachingPicture2);
                                } else {
                                    mTeachingPicture2.setImageResource(R.mipmap.img_logo_80x80);
                                    mTeachingRecommendImg2.setEnabled(false);
                                }
                                if (item3 != null) {
                                    mTeachingCoachName3.setText(item3.getUser().getNickname());
                                    mTeachingAge3.setText(String.format("%s年", Utils.getAgeDistance(item3.getTeachAge())));
                                    mTeachingRecommendImg3.setEnabled(true);
                                    Picasso.with(mContext).load(item3.getUser().getAvatar()).placeholder(R.mipmap.img_logo_80x80).error(R.mipmap.img_logo_80x80).into(mTeachingPicture3);
                                } else {
                                    mTeachingPicture3.setImageResource(R.mipmap.img_logo_80x80);
                                    mTeachingRecommendImg3.setEnabled(false);
                                }
                            } else {
                                // No coaches for this area: every slot is reset and disabled, and
                                // the dialog offers to pick another area; confirming it reaches
                                // handleMessage through mHandler.
                                mTeachingCoachName1.setText("");
                                mTeachingCoachName2.setText("");
                                mTeachingCoachName3.setText("");
                                mTeachingAge1.setText(getString(R.string.zeroyears));
                                mTeachingAge2.setText(getString(R.string.zeroyears));
                                mTeachingAge3.setText(getString(R.string.zeroyears));
                                mTeachingPicture1.setImageResource(R.mipmap.img_logo_80x80);
                                mTeachingPicture2.setImageResource(R.mipmap.img_logo_80x80);
                                mTeachingPicture3.setImageResource(R.mipmap.img_logo_80x80);
                                mTeachingRecommendImg1.setEnabled(false);
                                mTeachingRecommendImg2.setEnabled(false);
                                mTeachingRecommendImg3.setEnabled(false);


                                CustomDialog customDialog = new CustomDialog(mContext, mHandler, "提示", "当前区域没有教学数据，请选择其他区域！", true);
                                customDialog.show();
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        // Error handling is left to Utils.TackleErrorResponse, which also gets the
                        // database helper and Gson; the response may be null here.
                        Utils.TackleErrorResponse(mContext, response, dbUtils, getGson());
                    }
                });
    }


    /**
     * 弹窗的回调
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Only CONFIRM opens the area picker, with the same request code as the title tap;
        // returning true marks every message as handled.
        switch (msg.what) {
            case CustomDialog.CONFIRM:
                startActivityForResult(new Intent(mContext, ProvinceActivity.class), TEACHINGACTIVITYCODE);
                break;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes: 10 closes this screen, 200 and 300 carry a new area in the city extra, and
        // 9 only reloads the coaches; other codes and requests are ignored.
        if (requestCode == TEACHINGACTIVITYCODE)
            switch (resultCode) {
                case 10:
                    finish();
                    break;
                case 200:
                case 300:
                    // data must not be null for these codes, otherwise getStringExtra throws.
                    String city = data.getStringExtra("city");

                    SPUtil.put(mContext, "location_address",city);
                    // init registers a new receiver, so the current one is unregistered first to
                    // keep a single registration for onDestroy to remove.
                    unregisterReceiver(receiver);
                    init();
                    break;
                case 9:
                    initSuggestTeachs();
                    break;
            }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes teachAds because its entries line up with the banner's networkImages.
        CheckAllBean.AdsListBean bean = teachAds.get(position);
        // Only ads whose getIshref() is 0 are handled; their href holds a route and an argument
        // separated by a colon.
        if (bean.getIshref() == 0) {
            String href = bean.getHref();
            // Example: "teach/coach/info: 42" splits into the route and " 42", which trim and
            // parseInt turn into coach number 42; an href without a number after the colon makes
            // this throw.
            String[] split = href.split(":");
            switch (split[0]) {
                case "teach/coach/info":
                    // Without a token, login opens with index 6 under request code 100; with a
                    // token, the coach's information screen opens. Routes other than
                    // teach/coach/info are ignored.
                    if (MyApplication.getInstance().Token==null){
                        Intent i = new Intent(mContext, LoginActivity.class);
                        i.putExtra("index", 6);
                        startActivityForResult(i, 100);
                    }else {
                        Intent intent = new Intent(mContext, CoachInformationActivity.class);
                        intent.putExtra("target", Integer.parseInt(split[1].trim()));
                        mContext.startActivity(intent);
                    }
                    break;
            }
        }
    }
}
