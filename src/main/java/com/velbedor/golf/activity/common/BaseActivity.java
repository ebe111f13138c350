/*
 * Gives screens a shared lifecycle: onCreate inflates the subclass layout, binds views, starts
 * page analytics, runs shared setup, then calls the subclass init. Shared setup stores the
 * context, adds the activity to the application list and registers a connectivity receiver that
 * calls back into the network-state methods. onDestroy reverses these steps, and subclasses get a
 * lazily built Gson and progress HUD.
 */
package com.velbedor.golf.activity.common;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.broadcast.CheckNetworkReceiver;
import com.velbedor.golf.inter.NetworkChangeStateListener;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.tendcloud.tenddata.TCAgent;

/**
 * 父Activity
 * Activity 写法思路：
 * 1、定义抽象 getContentViewId() 的方法，用于设置布局
 * 2、定义抽象 init() 的方法，用于初始化组件、设置基本事件
 * 3、在onCreate 方法中调用以上两个方法
 */

public abstract class BaseActivity extends AppCompatActivity implements NetworkChangeStateListener {
    protected Context mContext;
    private KProgressHUD hud;
    private Gson gson;
    private CheckNetworkReceiver checkNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        TCAgent.onPageStart(this, getLocalClassName());
        // Runs before init so subclass code already sees mContext set and the network receiver
        // registered.
        initialize();
        init();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, getLocalClassName());
        // Drops pending OkHttpUtils requests tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
        // The receiver is only created in initialize, so the check guards unregistering one that
        // was never registered.
        if (checkNetworkReceiver != null)
            unregisterReceiver(checkNetworkReceiver);
        ButterKnife.unbind(this);
        // Pairs with addActivity in initialize.
        MyApplication.getInstance().finishActivity(this);
        System.gc();
    }
    // 设置布局
    protected abstract int getContentViewId();

    // 初始化控件、点击事件等等
    protected abstract void init();

    /*********************************************初始化**************************************************/
    private void initialize() {
        mContext = BaseActivity.this;
        // 防止改变字体
        Utils.keepFontSize(this);
        MyApplication.getInstance().addActivity(this);
        initCheckNetwork();
    }

    /**
     * 初始化监听网络状态
     */
    private void initCheckNetwork() {
        checkNetworkReceiver = new CheckNetworkReceiver();
        checkNetworkReceiver.setNetworkChangeStateLitener(this);
        // 添加过滤条件，只需要添加系统网络状态变化
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(checkNetworkReceiver, mFilter);
    }

    /**
     * 网络连接是WiFi
     */
    @Override
    public void stateWifi() {

    }

    /**
     * 网络连接是mobile
     */
    @Override
    public void stateMobile() {

    }

    /**
     * 无网络连接
     */
    @Override
    public void stateNoNetwork() {
        // Only losing the network gives feedback; the Wi-Fi and mobile callbacks are empty unless
        // a subclass overrides them.
        ToastUtil.showToast(mContext, getString(R.string.net_err), false);
    }

    /*********************************************公共方法**************************************************/
    public Gson getGson() {
        if (gson == null) {
            // Built once on first use; serializeNulls makes null fields appear as JSON null
            // instead of being omitted.
            gson = new GsonBuilder().serializeNulls().create();
        }
        return gson;
    }

    /**
     * 显示/隐藏 加载框
     *
     * @param isShow 是否显示
     */
    public void showHud(boolean isShow) {
        if (hud == null) {
            hud = Utils.getKProgressHUD(this);
        }
        // Skips show or dismiss if the helper returned no HUD.
        if (hud != null) {
            if (isShow)
                hud.show();
            else
                hud.dismiss();
        }
    }
}
