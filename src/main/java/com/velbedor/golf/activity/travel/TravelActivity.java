/*
 * Shows the travel section's home screen: an auto-turning image banner of travel ads, plus buttons
 * that open search or one of four category lists. init takes the app-wide ad list, keeps the
 * "travel" section, sorts it and gives the image URLs to the banner. It also registers a
 * back-to-home receiver, which onDestroy unregisters. A tapped ad either opens its link in a web
 * view or, for an internal "route:code" link, opens the product detail, going through login first
 * when no token is held. The split link is kept in the saved state so the login result can still
 * use it.
 */
package com.velbedor.golf.activity.travel;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.SearchActivity;
import com.velbedor.golf.activity.common.WebViewActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CheckAllBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;

import java.util.ArrayList;
import java.util.List;

public class TravelActivity extends BaseActivity implements OnItemClickListener {

    @Bind(R.id.banner)
    ConvenientBanner<String> banner;

    /**
     * Image URLs in banner order, taken from the sorted ad list.
     */
    private List<String> networkImages;
    /**
     * Travel ads in the order the filter found them; onItemClick reads this list by the clicked
     * banner position.
     */
    private List<CheckAllBean.AdsListBean> travelAds;
    private BackToHomeReceiver receiver;
    /**
     * Parts of the last internal ad link split on ':', with the route at index 0 and the product
     * code at index 1; kept so onActivityResult can open the detail after login.
     */
    private String[] split;

    @Override
    protected void onResume() {
        super.onResume();
        //开始自动翻页
        banner.startTurning(4000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止翻页
        banner.stopTurning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with register in init; a receiver left registered after destroy would keep the
        // activity alive.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity still has the product code when the login result comes
        // back.
        outState.putStringArray("split", split);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        split = savedInstanceState.getStringArray("split");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_travel;
    }

    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        // The action string comes from resources, so BackToHomeReceiver only fires for broadcasts
        // that use the same string.
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @Override
    protected void init() {
        initNetAds();
        register();
    }

    private void initNetAds() {
        travelAds = new ArrayList<>();
        networkImages = new ArrayList<>();
        // Keeps only ads whose section is exactly "travel"; a null section fails equals and is
        // skipped.
        for (CheckAllBean.AdsListBean bean : MyApplication.getInstance().adsList) {
            if ("travel".equals(bean.getSections())) {
                travelAds.add(bean);
            }
        }

        // Banner order follows the list that Utils.sortAds returns, not the filter order.
        List<CheckAllBean.AdsListBean> beenList = Utils.sortAds(travelAds);

        for (CheckAllBean.AdsListBean bean : beenList) {
            networkImages.add(bean.getImage());
        }

        // With no travel ads, setPages, the indicator and the item-click listener are all skipped.
        if (networkImages.size() != 0) {
            initArl();
        }
    }

    private void initArl() {
        // setPages returns the banner, so the indicator and click listener are chained onto it;
        // the creator makes a new NetworkImageHolderView each time a holder is needed.
        banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages)

                //设置指示器的图片
                .setPageIndicator(new int[]{R.mipmap.travel_btn_normal, R.mipmap.travel_btn_selected})
                        //设置点击监听事件
                .setOnItemClickListener(this);
    }

    /**
     * One handler for all six views. The "who" extra 1 to 4 tells TravelClassifyActivity which
     * list to load: drive-around, hot spots, world or Top10.
     */
    @OnClick({R.id.rlayout_back, R.id.rlayout_search, R.id.img_driving, R.id.img_hot, R.id.img_word, R.id.img_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlayout_back:
                finish();
                break;
            case R.id.rlayout_search:
                //查询
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("part", "tourism");
                startActivity(intent);
                break;
            case R.id.img_driving:
                Intent drivingIn = new Intent(mContext, TravelClassifyActivity.class);
                drivingIn.putExtra("who", 1);
                startActivity(drivingIn);
                break;
            case R.id.img_hot:
                Intent hotIn = new Intent(mContext, TravelClassifyActivity.class);
                hotIn.putExtra("who", 2);
                startActivity(hotIn);
                break;
            case R.id.img_word:
                Intent wordIn = new Intent(mContext, TravelClassifyActivity.class);
                wordIn.putExtra("who", 3);
                startActivity(wordIn);
                break;
            case R.id.img_top:
                Intent topIn = new Intent(mContext, TravelClassifyActivity.class);
                topIn.putExtra("who", 4);
                startActivity(topIn);
                break;
        }
    }

    /**
     * Handles a banner tap by position. If ishref is 1, href opens in WebViewActivity as an ad. If
     * ishref is 0, href is read as route:code: for example "travel/info:123" splits into
     * "travel/info" and "123" and opens TravelDetailActivity with procode "123". Other routes and
     * ishref values do nothing.
     */
    @Override
    public void onItemClick(int position) {

        CheckAllBean.AdsListBean adsListBean = travelAds.get(position);
        if (adsListBean.getIshref() == 1) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("who", "ads");
            intent.putExtra("data", adsListBean.getHref());
            startActivity(intent);
        }

        if (adsListBean.getIshref() == 0) {
            String href = adsListBean.getHref();
            split = href.split(":");
            switch (split[0]) {
                case "travel/info":
                    // Without a token the user goes to login with request code 100 and index 8;
                    // the detail opens later from onActivityResult, using the saved split.
                    if (MyApplication.getInstance().Token == null) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("index", 8);
                        startActivityForResult(intent, 100);
                    } else {
                        Intent in = new Intent(mContext, TravelDetailActivity.class);
                        // trim removes spaces around the code, so "travel/info: 123" still gives
                        // "123".
                        in.putExtra("procode", split[1].trim());
                        startActivity(in);
                    }
                    break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on resultCode, not requestCode; only the login-success constant opens the
        // detail, using split[1] from the last tapped ad.
        switch (resultCode) {
            case Contants.TRAVEL_TO_LOGIN_RESULT_SUCCEED:
                Intent TravelIn = new Intent(mContext, TravelDetailActivity.class);
                TravelIn.putExtra("procode", split[1].trim());
                startActivity(TravelIn);
                break;
        }
    }
}
