/*
 * Shows news categories as tabs over a pager of list pages. onCreateView inflates and binds the
 * layout, then init sets up helpers and requests the category list while a progress dialog is
 * shown. A successful parse fills newsCates and creates one ReadingListFragment per category, each
 * carrying its cateKey. It then installs a pager adapter whose count, pages and titles come from
 * the matching newsCates and fragments lists. Reselecting a tab scrolls that page's list to the
 * top, and destroying the view unbinds the views and cancels this fragment's requests.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.NewsCatesBean;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.GetRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ReadingFragment extends Fragment {
    @Bind(android.R.id.tabs)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    Context mContext;
    KProgressHUD hud;
    DBUtils dbUtils;
    Gson gson;

    /**
     * Categories in server order; index i here matches page i in fragments and the tab at position
     * i.
     */
    ArrayList<NewsCatesBean.DataBean> newsCates;
    NewsCatesBean mNewsCatesBean;
    ArrayList<ReadingListFragment> fragments;
    public View contenview;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        contenview = inflater.inflate(R.layout.fragment_newreading, container, false);
        // Binding has to come before init, because the request callbacks end in initViewPager,
        // which uses tabLayout and mViewPager.
        ButterKnife.bind(this, contenview);
        init();
        return contenview;
    }


    private void init() {
        hud = Utils.getKProgressHUD(mContext);
        dbUtils = DBUtils.getInstance(mContext);
        gson = new GsonBuilder().serializeNulls().create();
        newsCates = new ArrayList<NewsCatesBean.DataBean>();
        fragments = new ArrayList<ReadingListFragment>();
        getTitledata();
    }

    private void getTitledata() {
        hud.show();
        // Tagged with this fragment so onDestroyView can cancel it through cancelTag(this).
        GetRequest getRequest = OkHttpUtils.get("https://api.reading-app.example/golf/news/v2/cates").tag(this);
        getRequest.execute(new AbsCallback<NewsCatesBean>() {
            @Override
            public NewsCatesBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                // The result is stored in the field as well as returned; onResponse tests this
                // field, not its bean argument, to choose between building the tabs and showing
                // the network error toast.
                mNewsCatesBean = gson.fromJson(data, NewsCatesBean.class);
                return mNewsCatesBean;
            }

            @Override
            public void onResponse(boolean isFromCache, NewsCatesBean bean, Request request, @Nullable Response response) {
                hud.dismiss();
                if (mNewsCatesBean != null) {
                    inittitle();
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                hud.dismiss();
                // On failure the dialog is hidden and the response goes to the shared error
                // handler; no tabs are built.
                Utils.TackleErrorResponse(mContext, response, dbUtils, gson);
            }
        });
    }


    private void inittitle() {
        newsCates.clear();
        newsCates.addAll(mNewsCatesBean.getData());
        // One page per category, each given its cateKey in an arguments bundle; for three
        // categories, fragments gains three new pages at indices 0 to 2.
        for (int i = 0; i < newsCates.size(); i++) {
            ReadingListFragment fragment = new ReadingListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("cateKey",newsCates.get(i).getCateKey());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        initViewPager();
    }

    private void initViewPager() {
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from newsCates, so getItem relies on fragments holding at least
                // as many entries.
                return newsCates.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return newsCates.get(position).getCateName();
            }
        };
        mViewPager.setAdapter(mAdapter);

        tabLayout.setupWithViewPager(mViewPager);
        // This listener is set after setupWithViewPager, and its selection handler moves the pager
        // to the tapped tab itself.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position=tab.getPosition();
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected asks that page to scroll its list to
                // the top.
                int position=tab.getPosition();
                fragments.get(position).setListToTop();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels the category request if it is still running, so its callbacks do not reach views
        // that are already unbound.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
