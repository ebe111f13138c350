/*
 * Shows one golf club's details: name, address, description, phone and a rotating image banner.
 * init reads the merchantno extra and starts a GET request whose JSON is parsed into a
 * ClubInformationBean. onResponse copies the first data entry into the text views, appends its
 * image URLs to imgurls and then builds the banner from that list. The banner turns between
 * onResume and onPause. Tapping the phone row opens the dialer with the number shown on screen,
 * and the back row finishes the activity.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ClubInformationBean;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ClubInformationActivity extends BaseActivity {
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.btn_left)
    ImageView mBtnLeft;
    @Bind(R.id.edt_golf_booking_search)
    EditText mEdtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout mLlayoutSearch;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.text_right)
    TextView mTextRight;
    @Bind(R.id.img_title_right)
    ImageView mImgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout mFlayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout mLlayoutTitle;
    @Bind(R.id.viewXuxian)
    View mViewXuxian;
    @Bind(R.id.club_information_img)
    ImageView mClubInformationImg;
    @Bind(R.id.club_information_name)
    TextView mClubInformationName;
    @Bind(R.id.club_information_more)
    ImageView mClubInformationMore;
    @Bind(R.id.club_information_address)
    TextView mClubInformationAddress;
    @Bind(R.id.club_information_introduce)
    TextView mClubInformationIntroduce;
    @Bind(R.id.club_information_merinfo)
    TextView mClubInformationMerinfo;
    @Bind(R.id.club_information_banner)
    ConvenientBanner mClubInformationBanner;
    @Bind(R.id.lay_club_information_phone)
    LinearLayout mLayClubInformationPhone;
    @Bind(R.id.club_information_phone)
    TextView clubInformationPhone;

    /**
     * Filled in parseNetworkResponse with the parsed reply; the same object is then handed to
     * onResponse.
     */
    ClubInformationBean mClubInformationBean;

    private String TAG = ClubInformationActivity.class.getSimpleName();
    /**
     * Club number from the launching Intent, 0 when the extra is missing; it is sent as a request
     * parameter and also ends the cache key.
     */
    int merchantno;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_club_information;
    }

    @Override
    protected void init() {
        textTitle.setText("俱乐部信息");
        merchantno = getIntent().getIntExtra("merchantno", 0);
        initClubInfoData();
    }

    /**
     * Image URLs for the banner; onResponse appends to this list and initBanner passes the same
     * list to setPages.
     */
    ArrayList<String> imgurls = new ArrayList<>();

    /**
     * Sends the stored access token and merchantno as a string. The cache key joins TAG and
     * merchantno, e.g. merchantno 12 gives "ClubInformationActivity12", so each club has its own
     * entry. REQUEST_FAILED_READ_CACHE falls back to that entry when the network request fails,
     * and the mContext tag lets pending calls be cancelled.
     */
    private void initClubInfoData() {
        OkHttpUtils
                .get("https://api.teeclub.example/golf/teach/teachClub")
                .tag(mContext).cacheKey(TAG + merchantno)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("merchantno", merchantno + "")
                .execute(new AbsCallback<ClubInformationBean>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        ToastUtil.showToast(mContext,"获取失败", false);
                    }

                    @Override
                    public ClubInformationBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        com.google.gson.Gson gson = new GsonBuilder().serializeNulls().create();
                        mClubInformationBean = gson.fromJson(data, ClubInformationBean.class);
                        return mClubInformationBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ClubInformationBean clubInformationBean, Request request, @Nullable Response response) {
                        // Only the first entry of getData is shown; an empty list makes get(0)
                        // throw.
                        if (clubInformationBean != null) {
                            ClubInformationBean.DataBean dataBean = clubInformationBean.getData().get(0);
                            mClubInformationName.setText(dataBean.getName());
                            mClubInformationAddress.setText(dataBean.getAddress());
                            // The eight leading spaces indent the first line of the description
                            // text.
                            mClubInformationMerinfo.setText("        " + dataBean.getMerinfo());
                            // Appending an empty string turns the phone value into text, so a null
                            // phone shows as the word null.
                            clubInformationPhone.setText(dataBean.getPhone()+"");
                            imgurls.addAll(dataBean.getImgs());
                            initBanner();
                        } else
                            ToastUtil.showToast(mContext,"无数据", false);
                    }
                });

    }

    /**
     * setPages takes a creator that returns a new NetworkImageHolderView for each page, and the
     * URL list as data; the two mipmaps are the unselected and selected indicator dots.
     */
    private void initBanner() {
        mClubInformationBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, imgurls);
//设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
        mClubInformationBanner.setPageIndicator(new int[]{R.mipmap.banner_btn_normal, R.mipmap.banner_btn_selected});
    }

    /**
     * Dispatches on view id: the back row closes the screen and the phone row starts a dial.
     */
    @OnClick({R.id.rllayout_base_back, R.id.lay_club_information_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.lay_club_information_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:"+clubInformationPhone.getText().toString()));//封装一个拨打电话的intent，并且将电话号码包装成一个Uri对象传入
                // resolveActivity returns null when no installed app handles the intent, and then
                // the tap does nothing instead of startActivity throwing.
                if (dialIntent.resolveActivity(getPackageManager()) != null){
                    mContext.startActivity(dialIntent);//内部类
                }
                break;
        }
    }



    //开始轮播
    @Override
    protected void onResume() {
        // Turning runs every 4000 ms while the screen is in the foreground; onPause stops it.
        super.onResume();
        //开始自动轮播
        mClubInformationBanner.startTurning(4000);
    }

    //停止轮播
    @Override
    protected void onPause() {
        super.onPause();
        //停止翻页
        mClubInformationBanner.stopTurning();
    }
}
