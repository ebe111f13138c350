/*
 * Shows the shop home screen, made of an auto-turning banner of store ads taken from the
 * application's cached ad list and three horizontal product rows (balls, clothes, accessories)
 * loaded over the network. init fills the banner, registers a broadcast receiver that onDestroy
 * unregisters, then starts the request. Its callback passes the parsed bean to a static Handler
 * that keeps only a weak reference to the activity. The Handler hides the progress HUD and fills
 * each row by matching a category's name against a string resource. Taps on products or store ads
 * open the detail screen, sending users without a token to login first and carrying on in
 * onActivityResult.
 */
package com.velbedor.golf.activity.shop;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
import com.velbedor.golf.adapter.ShopAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CheckAllBean;
import com.velbedor.golf.bean.ShopBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.OnItemClickLitener;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ShoppingActivity extends BaseActivity implements OnItemClickListener,OnItemClickLitener {
    @Bind(R.id.edt_shoping_search)
    EditText edtShopingSearch;
    @Bind(R.id.arl_shop)
    ConvenientBanner<String> convenientBanner;
    @Bind(R.id.m_ball_recyclerview)
    RecyclerView mBallRecyclerview;
    @Bind(R.id.m_clothes_recyclerview)
    RecyclerView mClothesRecyclerview;
    @Bind(R.id.m_accessory_recyclerview)
    RecyclerView mAccessoryRecyclerview;
    /**
     * Product code of the last product or ad tapped; it is kept in a field because after the login
     * round trip onActivityResult reads it to open the detail screen.
     */
    private String proCode;
    private BackToHomeReceiver receiver;
    /**
     * Store-section ads in the order they appear in the application's list; onItemClick(int) reads
     * the tapped ad from it by banner position.
     */
    private List<CheckAllBean.AdsListBean> shopAds;
    /**
     * Image URLs in the order Utils.sortAds returns the store ads; these become the banner pages.
     */
    private List<String> networkImages;
    /**
     * Created by the field initializer, so it exists before init starts the request whose callback
     * posts to it.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Written by the handler on each successful load; being static it belongs to the class, not to
     * one screen instance.
     */
    private static ShopBean shopBean;

    @Override
    protected void onResume() {
        // Turning runs only while the screen is in the foreground, and onPause stops it; 4000 is
        // the time in milliseconds between pages.
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(4000);
    }

    @Override
    protected void onPause() {
        super.onPause();
//停止翻页
        convenientBanner.stopTurning();
    }

    @Override
    protected void onDestroy() {
        // Pairs with register() called from init, and unregisters the same receiver instance kept
        // in the field.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shopping;
    }

    @Override
    protected void init() {
        // Not focusable, so the search box never takes text input here; a tap goes to onClick,
        // which opens the search screen.
        edtShopingSearch.setFocusable(false);
        initNetAds();
        register();
        toNet();
    }

    @Override
    public void onItemClick(View view, ShopBean.DataBean.ListBean data, int position) {
        // The code is kept as text for the procode extra and stays in the field in case the login
        // round trip is needed.
        proCode=String.valueOf(data.getProcode());
        startToGoodDetail();
    }

    @Override
    public void onItemLongClick(View view, ShopBean.DataBean.ListBean data, int position) {

    }

    private void toNet() {
        // The HUD shown here is hidden by the handler whenever it gets a message, whether success
        // or failure.
        showHud(true);
        OkHttpUtils.get("https://api.shop.example/golf/store/home")
                .execute(new AbsCallback<ShopBean>() {
                    @Override
                    public ShopBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the whole body as one string and maps it onto ShopBean with the
                        // Gson instance from getGson().
                        String json = response.body().string();
                        return getGson().fromJson(json, ShopBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Any failure, from cache or network, becomes message -1, which shows a
                        // load-failure toast.
                        mHandler.sendEmptyMessage(-1);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ShopBean shopBean, Request request, @Nullable Response response) {
                        // A null bean posts -1. The bean crosses to the handler as a
                        // Serializable in a Bundle.
                        if (shopBean != null) {
                            Message msg = new Message();
                            // 100 is the what code that the handler's success branch switches on.
                            msg.what = 100;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("shopBean", shopBean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        } else {
                            mHandler.sendEmptyMessage(-1);
                        }
                    }
                });
    }

    /**
     * Static, so it holds no hidden reference to the activity; the weak reference lets a finished
     * activity be collected while a message is still queued.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ShoppingActivity> reference;

        public MyHandler(ShoppingActivity activity) {
            reference = new WeakReference<ShoppingActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShoppingActivity ac = reference.get();
            // If the activity is already gone, the message is dropped without touching any UI.
            if (ac != null) {
                // Hiding the HUD before the switch covers both outcomes and any other what value.
                ac.showHud(false);
                switch (msg.what) {
                    case -1:
                        ToastUtil.showToast(ac, "数据加载失败", false);
                        break;
                    case 100: {
                        shopBean= (ShopBean) msg.getData().getSerializable("shopBean");
                        // Rows are filled only when the bean came through the Bundle and all three
                        // RecyclerViews are bound.
                        if(shopBean!=null&ac.mBallRecyclerview!=null&ac.mClothesRecyclerview!=null&ac.mAccessoryRecyclerview!=null){
                            // An exception from the bean's contents is printed instead of crashing
                            // the screen, and rows set before it stay filled.
                            try {
                                ac.setData(shopBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }
            }
        }
    }
    /**
     * Walks the categories and binds each one to the row whose string resource equals its name, so
     * a category named with the ball string feeds mBallRecyclerview. A category whose list is null
     * or whose name matches no resource is skipped, and a later category with the same name
     * replaces the earlier adapter.
     */
    private void setData(ShopBean shopBean){
        List<ShopBean.DataBean> data=shopBean.getData();
        if(data!=null){
            for (int i = 0; i < data.size(); i++) {
                ShopBean.DataBean bean=data.get(i);
                // A new manager is made for each category because a LayoutManager can be attached
                // to only one RecyclerView.
                LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(this);
                linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
               List<ShopBean.DataBean.ListBean> sales_list= bean.getList();
                if(sales_list!=null){
                    if(TextUtils.equals(getString(R.string.ball),bean.getName())){
                        ShopAdapter mBallAdapter=new ShopAdapter(this, sales_list);
                        // Item taps come back to onItemClick(View, ListBean, int).
                        mBallAdapter.setOnItemClickListener(this);
                        mBallRecyclerview.setLayoutManager(linearLayoutManager0);
                        mBallRecyclerview.setItemAnimator(new DefaultItemAnimator());
                        mBallRecyclerview.setAdapter(mBallAdapter);
                    } else if (TextUtils.equals(getString(R.string.clothes), bean.getName())) {
                        ShopAdapter mClothesAdapter=new ShopAdapter(this, sales_list);
                        mClothesAdapter.setOnItemClickListener(this);
                        mClothesRecyclerview.setLayoutManager(linearLayoutManager0);
                        mClothesRecyclerview.setAdapter(mClothesAdapter);
                    }else if(TextUtils.equals(getString(R.string.accessory), bean.getName())){
                        ShopAdapter mAccessoryAdapter=new ShopAdapter(this, sales_list);
                        mAccessoryAdapter.setOnItemClickListener(this);
                        mAccessoryRecyclerview.setLayoutManager(linearLayoutManager0);
                        mAccessoryRecyclerview.setAdapter(mAccessoryAdapter);
                    }
                }
            }
        }

    }
    private void register() {
        // Kept in a field so onDestroy unregisters the same instance; the action it listens for is
        // read from a string resource.
        receiver = new BackToHomeReceiver();
        IntentFilter filter=new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver,filter);
    }
    private void initNetAds(){
        shopAds  = new ArrayList<>();
        networkImages = new ArrayList<>();
        // Only ads whose section is store are kept; for example, cached ads with sections store,
        // home, store give shopAds the first and third.
        if(MyApplication.getInstance().adsList.size()!=0){
            for (CheckAllBean.AdsListBean s : MyApplication.getInstance().adsList) {
                if("store".equals(s.getSections())){
                    shopAds.add(s);//获取当前页所属的广告列表
                }
            }
            for (CheckAllBean.AdsListBean ss : Utils.sortAds(shopAds)) {
                networkImages.add(ss.getImage());
            }

            // initArl runs only when there is at least one image, so with no store ads the banner
            // gets no pages.
            if(networkImages.size()!=0){
                initArl();
            }}
    }
    private void startToGoodDetail() {
        // A null token means no login, so login is started for result with index 7 and request
        // code 100, and onActivityResult opens the detail screen if login reports success.
        if (MyApplication.getInstance().Token == null) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("index", 7);
            startActivityForResult(intent, 100);
        } else {
            // A null or empty product code opens nothing.
            if(!TextUtils.isEmpty(proCode)){
            Intent in = new Intent(mContext, ShopDetailActivity.class);
            in.putExtra("procode", proCode);
            startActivity(in);
        }}
    }
    private void initArl() {
        // Each page is a NetworkImageHolderView built for one URL in networkImages; the two
        // mipmaps are the indicator's unselected and selected dots, and page taps reach
        // onItemClick(int).
        convenientBanner.setPages(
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
     * The three category rows open ShopGoodsActivity with a read extra of ball, clothes or
     * accessory, the search box opens SearchActivity with part set to shop, and back finishes the
     * screen.
     */
    @OnClick({R.id.llayout_ball, R.id.edt_shoping_search, R.id.llayout_accessory,
            R.id.llayout_clothes, R.id.rllayout_back,R.id.img_shopping_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_ball: {
                Intent ballIn = new Intent(mContext, ShopGoodsActivity.class);
                ballIn.putExtra("read", "ball");
                startActivity(ballIn);
            }
            break;
            case R.id.rllayout_back:
                finish();
                break;
            case R.id.edt_shoping_search: {
                Intent in = new Intent(mContext, SearchActivity.class);
                in.putExtra("part", "shop");
                startActivity(in);
            }
            break;
            case R.id.llayout_clothes: {
                Intent clothesIn = new Intent(mContext, ShopGoodsActivity.class);
                clothesIn.putExtra("read", "clothes");
                startActivity(clothesIn);
            }
            break;
            case R.id.llayout_accessory: {
                Intent accessoryIn = new Intent(mContext, ShopGoodsActivity.class);
                accessoryIn.putExtra("read", "accessory");
                startActivity(accessoryIn);
            }
            break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // position is the banner page index and is used directly as an index into shopAds.
        CheckAllBean.AdsListBean adsListBean = shopAds.get(position);
        // An ishref of 1 opens the href in a web view; 0 treats it as an in-app route of the form
        // name:value.
        if(adsListBean.getIshref()==1){
            Intent intent=new Intent(mContext, WebViewActivity.class);
            intent.putExtra("who","ads");
            intent.putExtra("data",adsListBean.getHref());
            startActivity(intent);
        }
        if(adsListBean.getIshref()==0){
            // For example "store/info:123" splits into "store/info" and "123", so proCode becomes
            // "123".
            String[] splits = adsListBean.getHref().split(":");
            // Routes other than store/info match no case and do nothing.
            switch (splits[0]) {
                case "store/info": {
                    proCode=splits[1];
                    // Same login gate as startToGoodDetail, using the same request code, so a
                    // successful login also ends in onActivityResult.
                    if (MyApplication.getInstance().Token == null) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("index", 7);
                        startActivityForResult(intent, 100);
                    } else {
                        Intent storeIn = new Intent(mContext, ShopDetailActivity.class);
                        storeIn.putExtra("procode", proCode);
                        startActivity(storeIn);
                    }
                }
                break;

            }}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any child that returns
        // SHOP_TO_LOGIN_RESULT_SUCCEED opens the detail screen for the proCode saved before login.
        switch (resultCode) {
            case Contants.SHOP_TO_LOGIN_RESULT_SUCCEED: {
                Intent in = new Intent(mContext, ShopDetailActivity.class);
                in.putExtra("procode", proCode);
                startActivity(in);
            }
            break;
        }
    }
}
