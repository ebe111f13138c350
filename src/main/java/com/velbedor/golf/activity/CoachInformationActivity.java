/*
 * Shows one coach's profile, looked up by the integer target passed in the launching Intent. init
 * reads target, attaches the project list to its adapter, sets up the title fade, loads the
 * profile when target is nonzero, and registers a broadcast receiver that onDestroy unregisters.
 * initTeachingInfo fetches the profile, refills prolist for the adapter and hands the info part to
 * setData, which writes the text, stars, grade badge and experience label. Clicks open other
 * screens carrying target or item ids, and a result for request code 3335 either reloads the
 * profile or closes the page.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.CoachInformationAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CoachInformationBean;
import com.velbedor.golf.bean.VipBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.ObservableScrollView;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 教练详情
 */
public class CoachInformationActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.coach_information_avatar)
    CircleImageView mCoachInformationAvatar;//用户头像
    @Bind(R.id.coach_information_name)
    TextView mCoachInformationName;//用户姓名
    @Bind(R.id.coach_information_level)
    ImageView mCoachInformationLevel;//会员等级
    @Bind(R.id.coach_information_star1)
    ImageView mCoachInformationStar1;//星级
    @Bind(R.id.coach_information_star2)
    ImageView mCoachInformationStar2;//星级
    @Bind(R.id.coach_information_star3)
    ImageView mCoachInformationStar3;//星级
    @Bind(R.id.coach_information_star4)
    ImageView mCoachInformationStar4;//星级
    @Bind(R.id.coach_information_star5)
    ImageView mCoachInformationStar5;//星级
    @Bind(R.id.coach_information_teachagehead)
    TextView mCoachInformationTeachagehead;//教龄
    @Bind(R.id.coach_information_counts)
    TextView mCoachInformationCounts;//次教学
    @Bind(R.id.coach_information_map)
    TextView mCoachInformationMap;//地址
    @Bind(R.id.layout_coach_information_main)
    RelativeLayout mLayoutCoachInformationMain;
    @Bind(R.id.coach_informationlv)
    NoScrollListview mCoachInformationlv;//项目展示列表
    @Bind(R.id.coach_information_age)
    TextView mCoachInformationAge;//年龄
    @Bind(R.id.coach_information_gender)
    TextView mCoachInformationGender;//性别
    @Bind(R.id.coach_information_teachage)
    TextView mCoachInformationTeachage;//教龄
    @Bind(R.id.coach_information_golfage)
    TextView mCoachInformationGolfage;//球龄
    @Bind(R.id.coach_information_golfalmost)
    TextView mCoachInformationGolfalmost;
    @Bind(R.id.coach_information_introduction)
    TextView mCoachInformationIntroduction;//教学理念
    @Bind(R.id.coach_information_achievement)
    TextView mCoachInformationAchievement;//教学成绩
    @Bind(R.id.coach_information_vip)
    TextView mCoachInformationVip;//教练vip
    @Bind(R.id.coach_information_scrollview)
    ObservableScrollView mCoachInformationScrollview;
    @Bind(R.id.layout_coach_information_title)
    RelativeLayout mLayoutCoachInformationTitle;
    /**
     * Adapter built over prolist in init. The same list object is kept afterwards, so clear and
     * addAll on it show through the adapter.
     */
    private CoachInformationAdpater coachInformationAdpater;
    /**
     * Same value as the request code that onActivityResult handles.
     */
    public int COACHINFORMATIONACTIVITYCODE = 3335;
    private BackToHomeReceiver receiver;
    /**
     * Height in pixels of the main header layout, read once after its first layout. The scroll
     * listener uses it as the distance over which the title becomes opaque.
     */
    private int imageHeight;
    /**
     * Coach id from the Intent extra target, or 0 when absent. It is sent as a request parameter,
     * forms part of the cache key, and goes into every Intent this screen starts except the
     * membership one.
     */
    int target;
    DBUtils dbUtils;
    /**
     * Whole parsed response. parseNetworkResponse sets it, and onResponse and setData read it.
     */
    CoachInformationBean mCoachInformationBean;
    /**
     * Info part of the response, null until a response arrives; this is why the homepage and
     * evaluation clicks check it.
     */
    CoachInformationBean.InfoBean mInfoBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made by register during init.
        unregisterReceiver(receiver);
    }

    //接收外界返回传递的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3335, the value of COACHINFORMATIONACTIVITYCODE, is handled. Other
        // request codes, and other result codes, fall through with no effect.
        switch (requestCode) {
            case 3335:
                switch (resultCode) {
                    // Reloads from the server, which also refills the list and rewrites every
                    // field on the page.
                    case 9://刷新
                        initTeachingInfo();
                        break;
                    case 10://退出
                        finish();
                        break;
                }
                break;
        }
    }

    //列表点击事件
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes prolist directly, because the adapter was built over that same list.
        CoachInformationBean.ProBean proBean = prolist.get(position);
        if (proBean != null) {
            // The course page receives the project's procode, proid and merchantno plus the coach
            // target, all as ints in a Bundle.
            Intent intent = new Intent(mContext, CourseParticularsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("procode", proBean.getProcode());
            bundle.putInt("proid", proBean.getProid());
            bundle.putInt("target", target);
            bundle.putInt("merchantno", proBean.getMerchantno());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    //页面所有点击事件
    @OnClick({R.id.coach_information_delete, R.id.coach_information_homepage, R.id.coach_information_particulars
            , R.id.coach_information_evaluate, R.id.layout_coach_information_jd_vip})
    public void onClick(View view) {
        // Only the five ids in @OnClick reach here. An id with no case is ignored.
        switch (view.getId()) {
            case R.id.coach_information_delete://关闭页面
                finish();
                break;
            case R.id.coach_information_homepage://主页
                // Before a response arrives, mInfoBean is null and the tap does nothing.
                if (mInfoBean != null) {
                    Intent intent = new Intent(mContext, MySpaceActivity.class);
                    // type 2 and userno carry the coach id to MySpaceActivity, along with the
                    // nickname.
                    intent.putExtra("type", 2);
                    intent.putExtra("userno", target);
                    intent.putExtra("name", mInfoBean.getAvatar().getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.coach_information_particulars://详情
                // fullScroll is posted to the scroll view's queue so it runs after any pending
                // layout, when the scroll range is known. FOCUS_DOWN jumps to the bottom.
                mCoachInformationScrollview.post(new Runnable() {
                    public void run() {
                        mCoachInformationScrollview.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.coach_information_evaluate://学生评价
                if (mInfoBean != null) {
                    Intent intent = new Intent(mContext, StudentEvaluateActivity.class);
                    intent.putExtra("target", target);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.layout_coach_information_jd_vip://教练vip
                // Opens the membership page with no extras and without the mInfoBean check the
                // other buttons need.
                Intent intent = new Intent(mContext, MyMemberActivity.class);
                startActivity(intent);
                break;
        }
    }
    //----------------------------请求数据------------------------------------

    //获取数据
    private void initTeachingInfo() {
        // Shows the progress indicator; onResponse and onError both hide it again. The request is
        // tagged with mContext, which lets its pending calls be found by that tag. TAG is set by
        // its field initializer before any of this runs, so target 42 gives the cache key
        // CoachInformationActivity42.
        showHud(true);
        // With REQUEST_FAILED_READ_CACHE, a failed request falls back to the response cached under
        // TAG plus target.
        OkHttpUtils.get("https://api.golf.example/golf/my/teach/teachInfo")
                .tag(mContext)
                .cacheKey(TAG + target)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("target", String.valueOf(target))
                .execute(new AbsCallback<CoachInformationBean>() {
                    @Override
                    public CoachInformationBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the whole body once as a string, which Gson then maps onto
                        // CoachInformationBean.
                        String data = response.body().string();
                        // Stored in the field as well as returned. onResponse reads the field
                        // rather than its argument.
                        mCoachInformationBean = getGson().fromJson(data, CoachInformationBean.class);
                        return mCoachInformationBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CoachInformationBean coachInformationBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // Gson returns null for an empty body. In that case a network-error toast
                        // replaces the page update.
                        if (mCoachInformationBean != null) {
                            ArrayList<CoachInformationBean.ProBean> list = mCoachInformationBean.getPro();
                            // With no pro list, the old rows stay. Otherwise the list is replaced
                            // rather than appended, so a reload after result 9 does not duplicate
                            // rows.
                            if (list != null) {
                                prolist.clear();
                                prolist.addAll(list);
                                if (mCoachInformationBean.getVip() != null) {
                                    // The vip grade is handed to the adapter before
                                    // notifyDataSetChanged so the redraw uses it.
                                    coachInformationAdpater.setGrade(mCoachInformationBean.getVip().getGrade());
                                }
                                coachInformationAdpater.notifyDataSetChanged();
                            }
                            // Assigned before setData, which reads mInfoBean throughout.
                            mInfoBean = mCoachInformationBean.getInfo();
                            setData();
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        // Error handling is left to Utils.TackleErrorResponse, which gets the
                        // response (possibly null), dbUtils and the shared Gson.
                        Utils.TackleErrorResponse(mContext, response, dbUtils, getGson());
                    }
                });
    }

    //---------------------------初始化方法-----------------------------------
    @Override
    protected int getContentViewId() {
        // Every @Bind and @OnClick id must exist in this layout, since binding throws on a missing
        // view.
        return R.layout.activity_coach_information;
    }

    /**
     * Prefix of the cache key. Changing it leaves responses cached under the old key unreachable.
     */
    public String TAG = "CoachInformationActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and click listeners through the ViewBinder. The content view must
        // already be set, or the first required lookup throws.
        ButterKnife.bind(this);
    }

    /**
     * Data behind the project list, null until init creates it.
     */
    private ArrayList<CoachInformationBean.ProBean> prolist;

    @Override
    protected void init() {
        dbUtils = DBUtils.getInstance(mContext);
        //读取页面传入的target
        Intent intent = getIntent();
        // When the extra is missing the value is 0. With 0 no request is made and the views keep
        // their layout defaults.
        target = intent.getIntExtra("target", 0);
        //创建列表的数据源容器
        prolist = new ArrayList<>();
        //创建适配器对象
        coachInformationAdpater = new CoachInformationAdpater(this, prolist, R.layout.item_coach_information);
        //绑定适配器
        mCoachInformationlv.setAdapter(coachInformationAdpater);
        //设置item点击事件
        mCoachInformationlv.setOnItemClickListener(this);

        initListeners();
        //访问数据
        if (target != 0) {
            initTeachingInfo();
        }
        // Registered even when target is 0, which matches the unconditional unregister in
        // onDestroy.
        register();
    }

    //注册广播
    private void register() {
        // Listens only for the action named by the backToHome string resource.
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    //页面滑动事件
    private void initListeners() {
        // The header height is unknown until layout, so it is read in a one-shot global layout
        // listener.
        ViewTreeObserver vto = mLayoutCoachInformationMain.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the listener runs once; a later relayout neither remeasures
                // imageHeight nor adds a second scroll listener.
                mLayoutCoachInformationMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = mLayoutCoachInformationMain.getHeight();
                mCoachInformationScrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // At or above the top the title is transparent. Within the header height
                        // its alpha grows with y, and past it the title is fully opaque.
                        if (y <= 0) {
                            mLayoutCoachInformationTitle.setBackgroundColor(Color.argb(0, 227, 29, 26));
                        } else if (y > 0 && y <= imageHeight) {
                            // Example: imageHeight 400 and y 100 give a scale of 0.25 and an alpha
                            // of 63.75, cast to 63; y 400 gives 255. If imageHeight is 0, every y
                            // above 0 falls to the opaque branch.
                            float scale = (float) y / imageHeight;
                            float alpha = (255 * scale);
                            mLayoutCoachInformationTitle.setBackgroundColor(Color.argb((int) alpha, 44, 205, 108));
                        } else {
                            mLayoutCoachInformationTitle.setBackgroundColor(Color.argb(255, 22, 205, 108));
                        }
                    }
                });
            }
        });
    }

    //---------------------------辅助方法--------------------------------------
    //设置界面数据
    public void setData() {
        // Needs mInfoBean and its avatar to be non-null, because both are dereferenced here and
        // below with no check.
        mCoachInformationName.setText(mInfoBean.getAvatar().getNickname());
        // Picasso loads the avatar URL asynchronously. wd_img_man shows while it loads and if it
        // fails.
        Picasso.with(mContext).load(mInfoBean.getAvatar().getAvatar()).placeholder(R.mipmap.wd_img_man).error(R.mipmap.wd_img_man).into(mCoachInformationAvatar);
        mCoachInformationName.setText(mInfoBean.getAvatar().getNickname());
        if (mInfoBean.getMerchant() != null) {
            if (mInfoBean.getMerchant() != null) {
                mCoachInformationMap.setText(mInfoBean.getMerchant().getAddress());
            }
        }
        // The count goes in unformatted, so 12 becomes 12次教学.
        mCoachInformationCounts.setText(String.format("%s次教学", mInfoBean.getCounts()));
        // Utils.getAgeDistance turns the stored teaching-age value into a year count, and the same
        // result fills both the header and the detail row.
        mCoachInformationTeachagehead.setText(String.format("%s年教龄", Utils.getAgeDistance(mInfoBean.getTeachAge())));
        mCoachInformationTeachage.setText(String.format("%s年", Utils.getAgeDistance(mInfoBean.getTeachAge())));
        mCoachInformationAge.setText(String.format("%s岁", Utils.getAgeDistance(mInfoBean.getAvatar().getBirthday())));
        mCoachInformationGolfage.setText(String.format("%s年", Utils.getAgeDistance(mInfoBean.getAvatar().getGolfAge())));
        int gender = mInfoBean.getAvatar().getGender();
        mCoachInformationGender.setText(Utils.getGender(gender));
        mCoachInformationGolfalmost.setText(String.valueOf(mInfoBean.getAvatar().getGolfAlmost()));
        setStarsVisible(mInfoBean.getScore());
        setGradeImg(mInfoBean.getAvatar().getGrade());
        mCoachInformationIntroduction.setText(mInfoBean.getIntroduction());
        mCoachInformationAchievement.setText(mInfoBean.getAchievement());
        //教练vip
        VipBean vipbean = mCoachInformationBean.getVip();
        if (vipbean != null) {
            // Contants.GradeInt is static, so other code that reads it sees this grade once the
            // page has loaded with a vip object.
            Contants.GradeInt = vipbean.getGrade();
        }
        // The experience label appears only for one fixed proid with experience above 0. Every
        // other case hides it.
        if (vipbean != null && vipbean.getProid() == 1609224521 && vipbean.getExperience() > 0) {
            setInformationVip(vipbean.getGrade(), vipbean.getExperience());
        } else {
            mCoachInformationVip.setVisibility(View.GONE);
        }
    }

    //星级设置
    public void setStarsVisible(int score) {
        // A score of n lights the first n stars orange and leaves the rest white; 3, for example,
        // gives three orange and two white. Scores outside 0 to 5 match no case and leave the
        // images as they were.
        switch (score) {
            case 0:
                mCoachInformationStar1.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar2.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar3.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar4.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar5.setImageResource(R.mipmap.icon_star_white);
                break;
            case 1:
                mCoachInformationStar1.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar2.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar3.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar4.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar5.setImageResource(R.mipmap.icon_star_white);
                break;
            case 2:
                mCoachInformationStar1.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar2.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar3.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar4.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar5.setImageResource(R.mipmap.icon_star_white);
                break;
            case 3:
                mCoachInformationStar1.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar2.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar3.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar4.setImageResource(R.mipmap.icon_star_white);
                mCoachInformationStar5.setImageResource(R.mipmap.icon_star_white);
                break;
            case 4:
                mCoachInformationStar1.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar2.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar3.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar4.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar5.setImageResource(R.mipmap.icon_star_white);
                break;
            case 5:
                mCoachInformationStar1.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar2.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar3.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar4.setImageResource(R.mipmap.icon_star_orange);
                mCoachInformationStar5.setImageResource(R.mipmap.icon_star_orange);
                break;
        }
    }

    //设置显示用户vip等级
    public void setGradeImg(int grdade) {
        //用户等级（0：普通；1：银卡；2：金卡；3：钻卡）
        if (grdade == 1) {
            // Each badge is one step above the grade number, so grade 1 shows icon_v2 and grade 3
            // shows icon_v4. Grade 0 and any unknown grade fall to icon_v1.
            mCoachInformationLevel.setImageResource(R.mipmap.icon_v2);
        } else if (grdade == 2) {
            mCoachInformationLevel.setImageResource(R.mipmap.icon_v3);
        } else if (grdade == 3) {
            mCoachInformationLevel.setImageResource(R.mipmap.icon_v4);
        } else {
            mCoachInformationLevel.setImageResource(R.mipmap.icon_v1);
        }
    }

    //设置教练vip体验剩余次数
    public void setInformationVip(int grdade, int experience) {
        // Grades 1 to 3 show the card name with the remaining count, so grade 2 with 4 left gives
        // （金卡体验剩余4次）. Any other grade hides the label.
        if (grdade == 1) {
            mCoachInformationVip.setVisibility(View.VISIBLE);
            mCoachInformationVip.setText(String.format("（银卡体验剩余%s次）", String.valueOf(experience)));
        } else if (grdade == 2) {
            mCoachInformationVip.setVisibility(View.VISIBLE);
            mCoachInformationVip.setText(String.format("（金卡体验剩余%s次）", String.valueOf(experience)));
        } else if (grdade == 3) {
            mCoachInformationVip.setVisibility(View.VISIBLE);
            mCoachInformationVip.setText(String.format("（钻卡体验剩余%s次）", String.valueOf(experience)));
        } else {
            mCoachInformationVip.setVisibility(View.GONE);
        }
    }
}
