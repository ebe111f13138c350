/*
 * Shows a paged list of coaches, 20 per page, with pull-to-refresh and scroll-to-load-more.
 * onCreateView binds the views and calls init, which reads ac and a tab position from the hosting
 * activity, gives newlist to the adapter and sends the first request. onRefresh resets pages to 0
 * and loadMore raises it before both call getdata. The getdata callback clears newlist for page 0
 * or appends to it, then sets the empty-data text and ends both loading indicators. Tapping a
 * coach opens its information screen.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.LoadMoreMode;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.CoachInformationActivity;
import com.velbedor.golf.activity.TeachingCoachActivitty;
import com.velbedor.golf.adapter.TeachingRecommendAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CoacheItemBean;
import com.velbedor.golf.bean.CoacheListBean;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/*教练列表v4Fragment*/
public class TeachingCoachListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, AdapterView.OnItemClickListener {

    /*上下文*/
    private Context context;

    /*列表ListView*/
    @Bind(R.id.list_view_final)
    ListViewFinal mListViewFinal;
    /*自定义下拉刷新布局*/
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal mSwipeRefreshLayout;
    /*没有数据时显示*/
    @Bind(R.id.no_data)
    TextView mNoData;

    /*适配器*/
    private TeachingRecommendAdpater teachingRecommendAdpater;

    /*标志*/
    public String TAG = "TeachingRecommendFragment";
    /*请求CODE*/
    public int TEACHINGRECOMMENDFRAGMENTCODE = 2238;

    /*内容数据*/
    private ArrayList<CoacheItemBean> newlist;
    /*获取到的教练列表Bean*/
    private CoacheListBean mCoacheListBean;

    /*内容视图*/
    public View contextView;
    /*Gson解析*/
    Gson gson;
    /**
     * Read from the hosting activity in init and sent unchanged as the ac parameter of every list
     * request.
     */
    String ac;
    /*数据库工具类*/
    DBUtils dbUtils;
    /*页码*/
    int pages;
    /*位置*/
    int po;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        context = getActivity();

        contextView = inflater.inflate(R.layout.fragment_listview_final, container, false);
        // Binding has to come before init, which calls methods on mListViewFinal and
        // mSwipeRefreshLayout; before binding they are still null.
        ButterKnife.bind(this, contextView);

        init();

        return contextView;
    }

    /*初始化*/
    private void init() {

        /*初始化Gson*/
        gson = new GsonBuilder()
                .serializeNulls().create();

        /*初始化数据库工具类*/
        dbUtils = DBUtils.getInstance(context);

        // Both casts require the host to be a TeachingCoachActivitty; any other activity throws
        // ClassCastException here. po later chooses the option in setOption.
        ac = ((TeachingCoachActivitty) getActivity()).getAc();
        po = ((TeachingCoachActivitty) getActivity()).getPosition();
        pages = 0;

        newlist = new ArrayList<>();
        newlist.clear();
        // The adapter is given this list, and getdata later changes only its contents before
        // calling notifyDataSetChanged.
        teachingRecommendAdpater = new TeachingRecommendAdpater(context, newlist, R.layout.item_teaching_coach);
        mListViewFinal.setAdapter(teachingRecommendAdpater);

        //设置列表item点击事件
        mListViewFinal.setOnItemClickListener(this);
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //加载更多
        mListViewFinal.setOnLoadMoreListener(this);
        //设置可以上拉加载更多
        mListViewFinal.setLoadMoreMode(LoadMoreMode.SCROLL);

        // ReloadListView ends the refresh indicator once the request below succeeds or fails.
        mSwipeRefreshLayout.autoRefresh();
        //请求网络，获取数据
        getdata();
    }

    /**
     * Maps the tab position to the option parameter; any po outside 0 to 2 keeps the default, so
     * po 3 also sends "suggest".
     */
    private String setOption(){
        String option = "suggest";
        switch (po){
            case 0:
                option = "suggest";
                break;
            case 1:
                option = "good";
                break;
            case 2:
                option = "teach";
                break;
        }
        return option;
    }

    /*获取数据*/
    public void getdata() {

        // Captured at send time because pages can change before the answer arrives; the callbacks
        // compare the two values.
        final int requestPage = pages;
        // Each request asks for 20 items of the zero-based page held in pages.
        OkHttpUtils.get("https://api.golfclub.example/golf/teach/teachList")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("option", setOption())
                .params("size", String.valueOf(20))
                .params("pages", String.valueOf(pages))
                .params("ac", ac)
                .execute(new AbsCallback<CoacheListBean>() {
                    @Override
                    public CoacheListBean parseNetworkResponse(Response response) throws Exception {
                        // The body can be read only once. The parsed bean is passed to
                        // onResponse, which keeps it in mCoacheListBean for setNoDataVi.
                        String data = response.body().string();
                        return gson.fromJson(data, CoacheListBean.class);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CoacheListBean coacheListBean, Request request, @Nullable Response response) {

                        // A load-more answer that a later refresh has overtaken is dropped.
                        if (requestPage > pages) {
                            // Example: loadMore raises pages to 1 and sends requestPage 1, then a
                            // pull-down resets pages to 0; when the page 1 answer arrives, 1 > 0,
                            // so it is ignored and not appended to the new list.
                            return;
                        }
                        // Stored even when null, so setNoDataVi shows the no-data text when
                        // nothing was parsed.
                        mCoacheListBean = coacheListBean;

                        // This tests the coacheListBean argument parsed for this request.
                        if (mCoacheListBean != null) {
                            ArrayList<CoacheItemBean> list = mCoacheListBean.getData();

                            // Page 0 replaces the whole list; later pages are appended after it.
                            if (requestPage == 0) {
                                newlist.clear();
                            }

                            if (list != null && list.size() > 0) {
                                newlist.addAll(list);
                            } else {
                                // getResources throws when the fragment is detached, so the toast
                                // is shown only while it is added. An empty or missing data list
                                // on any page reaches this branch.
                                if (isAdded()) {
                                    ToastUtil.showToast(context, getResources().getString(R.string.no_more_data), false);
                                }
                            }

                            teachingRecommendAdpater.notifyDataSetChanged();
                        } else {
                            if (isAdded()) {
                            }
                        }

                        // Runs after the list update so the empty check sees the new size;
                        // ReloadListView then ends whichever indicator started the request.
                        setNoDataVi();
                        ReloadListView();
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {

                        // Undoes a failed load-more only if no newer request has changed pages.
                        // Example: loadMore moves pages from 2 to 3 and page 3 fails, so pages
                        // returns to 2 and the next loadMore asks for 3 again; if a refresh has
                        // set pages to 0, it stays 0.
                        if (requestPage > 0 && pages == requestPage) {
                            pages = requestPage - 1;
                        }
                        ReloadListView();
                        Utils.TackleErrorResponse(context, response, dbUtils, gson);

                    }
                });
    }

    /*设置提示无数据显示或隐藏*/
    private void setNoDataVi() {

        // The views are null after onDestroyView, but network callbacks can still arrive. The text
        // shows when no bean was parsed, or when pages is 0 and newlist is empty; while pages is
        // above 0 it is hidden even if that page was empty.
        if (mNoData != null) {
            if (mCoacheListBean != null) {

                if (pages == 0) {
                    if (newlist != null && newlist.size() > 0) {
                        mNoData.setVisibility(View.GONE);
                    } else {
                        mNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    mNoData.setVisibility(View.GONE);
                }

            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this fragment's request code is handled: result 9 requests the page now in pages
        // again, 10 finishes the hosting activity, and other results are ignored.
        if (requestCode == TEACHINGRECOMMENDFRAGMENTCODE) {

            switch (resultCode) {
                case 9:
                    getdata();
                    break;
                case 10:
                    getActivity().finish();
                    break;
            }
        }

    }

    @Override
    public void onRefresh() {

        // Skipped when the views are unbound; setting page 0 makes the answer replace the list
        // rather than extend it.
        if (mListViewFinal != null && mSwipeRefreshLayout != null) {
            pages = 0;
            getdata();
        }

    }

    @Override
    public void loadMore() {

        if (mListViewFinal != null && mSwipeRefreshLayout != null) {
            // pages is raised before the request so getdata sends the next page; onError lowers it
            // again if that page fails.
            pages = pages + 1;
            getdata();
        }

    }

    /*重新加载列表*/
    public void ReloadListView() {

        // Called from both onResponse and onError, so neither indicator keeps running; the null
        // check covers callbacks that arrive after unbinding.
        if (mListViewFinal != null && mSwipeRefreshLayout != null) {
            //加载完数据设置为不刷新状态，将下拉进度收起来
            mSwipeRefreshLayout.onRefreshComplete();
            //加载完数据设置为不加载更多状态，将加载进度收起来
            mListViewFinal.onLoadMoreComplete();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The row's item comes from the list view. A null item, or an item without a user, does
        // nothing; otherwise the user's number goes in the target extra.
        CoacheItemBean info = (CoacheItemBean) parent.getItemAtPosition(position);
        if (info != null) {
            if (info.getUser() != null) {
                /*教练信息*/
                Intent intent = new Intent(context, CoachInformationActivity.class);
                intent.putExtra("target", info.getUser().getUserno());
                context.startActivity(intent);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the refresh, load-more and display methods
        // check them for null.
        ButterKnife.unbind(this);
    }

}
