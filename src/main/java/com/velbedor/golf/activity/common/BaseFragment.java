/*
 * Base fragment that creates its view through initView and loads data lazily. onActivityCreated
 * marks the view prepared, runs initData and then tries lazyLoad; setUserVisibleHint tries
 * lazyLoad again. initDataView therefore runs once per created view, as soon as the view is both
 * prepared and visible to the user. onDestroyView clears the prepared flag. A Gson instance and a
 * progress HUD are both created on first use.
 */
package com.velbedor.golf.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 父Fragment
 * 1、initView() 加载布局
 * 2、initData() 视图建好后初始化
 * 3、initDataView() 懒加载：视图建好且对用户可见时执行一次
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected String fragmentTitle;
    protected int pages;
    /**
     * True from onActivityCreated until onDestroyView, which is the span in which the view exists.
     */
    private boolean isPrepared;
    /**
     * Reset to false in onActivityCreated, so a recreated view loads its data again.
     */
    private boolean isLoaded;
    private KProgressHUD hud;
    private Gson gson;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        isLoaded = false;
        initData();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can call this before onActivityCreated; lazyLoad then does nothing because
        // isPrepared is false, and the later onActivityCreated call runs the load instead.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    private void lazyLoad() {
        // Example: an off-screen page reaches onActivityCreated with the hint false and nothing
        // loads. When it is swiped in, the hint becomes true, isLoaded is set and initDataView
        // runs. Later hint changes do not reload.
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            initDataView();
        }
    }

    // 加载布局
    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    // 初始化数据
    protected abstract void initData();

    // 第一次可见时加载数据
    protected abstract void initDataView();

    public void setTitle(String title) {
        fragmentTitle = title;
    }

    public String getTitle() {
        return fragmentTitle;
    }

    public Gson getGson() {
        if (gson == null) {
            // serializeNulls writes null fields out explicitly instead of omitting them.
            gson = new GsonBuilder().serializeNulls().create();
        }
        return gson;
    }

    /**
     * 显示/隐藏 加载框
     */
    public void showHud(boolean isShow) {
        // The HUD is created on first use from mContext, which is set in onAttach, so this needs
        // the fragment to be attached.
        if (hud == null) {
            hud = Utils.getKProgressHUD(mContext);
        }
        // Skips show and dismiss if the utility gave no HUD.
        if (hud != null) {
            if (isShow)
                hud.show();
            else
                hud.dismiss();
        }
    }
}
