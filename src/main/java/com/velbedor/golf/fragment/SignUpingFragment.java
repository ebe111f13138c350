/*
 * Shows a paged list of competitions that the game list endpoint returns for option proceed. A
 * pull-to-refresh resets the page counter to 0 and replaces the rows, and scrolling to the end
 * increments it and appends the next page. Each response goes through getdata's callback, which
 * stops the matching loading indicator and updates the adapter, then setNoDataVi decides whether
 * the empty-state text shows. Tapping a row opens SignUpingDetailActivity with request code 101,
 * and a returned type of 1 reloads the first page.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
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
import com.velbedor.golf.activity.SignUpingDetailActivity;
import com.velbedor.golf.adapter.SignUpAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CompetitionBean;
import com.velbedor.golf.bean.SignUpBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 正在报名
 */

public class SignUpingFragment extends Fragment implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.list_view_final)
    ListViewFinal mListViewFinal;
    @Bind(R.id.no_data)
    TextView mNoData;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal mSwipeRefreshLayout;
    private Context context;
    private View contextview;
    /**
     * Most recent parsed response, or null when the body parsed to null; setNoDataVi reads it to
     * choose the empty-state view.
     */
    CompetitionBean bean;
    private SignUpAdpater adpater;
    private ArrayList<SignUpBean> list;
    private CompetitionBean competitionBean;
    Gson gson;
    private Intent intent;
    private KProgressHUD hud;
    /**
     * Rows handed to the adapter: replaced by the response's list on a page-0 load and extended on
     * later pages.
     */
    private ArrayList<CompetitionBean.CompetBean> newList;
    /**
     * Page index of the latest request: 0 after a refresh or a returned type of 1, then 1, 2 and
     * so on for each load-more. setNoDataVi reads this field, while getdata's callbacks read their
     * own parameter of the same name.
     */
    private int pages;
    private String msgName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        contextview = inflater.inflate(R.layout.fragment_listview_final, container, false);
        ButterKnife.bind(this, contextview);
        init();
        return contextview;
    }

    /**
     * Runs on every onCreateView, so a recreated view gets a fresh newList, adapter and listeners
     * before autoRefresh is called.
     */
    private void init() {
        gson = new GsonBuilder().serializeNulls().create();
        hud = Utils.getKProgressHUD(context);
        newList = new ArrayList<>();
        adpater = new SignUpAdpater(context, newList, R.layout.item_sing_up);
        mListViewFinal.setAdapter(adpater);
        mListViewFinal.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListViewFinal.setOnLoadMoreListener(this);
        mListViewFinal.setLoadMoreMode(LoadMoreMode.SCROLL);
        mSwipeRefreshLayout.autoRefresh();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending message 0 so the handler does not touch the adapter and hud after the
        // views are unbound.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are CompetitionBean.CompetBean items; a null item ends the tap here.
        CompetitionBean.CompetBean competbean = (CompetitionBean.CompetBean) parent.getItemAtPosition(position);
        if (competbean == null) {
            return;
        }
        intent = new Intent(context, SignUpingDetailActivity.class);
        intent.putExtra("gameid", competbean.getGameid());
        // Code 101 is the one onActivityResult checks before reloading.
        startActivityForResult(intent, 101);
    }
//获取数据

    private void getdata(int pages) {
        // Inside the callbacks pages is this parameter, fixed when the request starts, so each
        // response is handled as a refresh or a load-more by the page it asked for; for example
        // getdata(2) sends pages=2 and its result is appended.
        String page = String.valueOf(pages);
        OkHttpUtils
                .get(Url.GAMELIST)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("option", "proceed")
                .params("pages", page)
                .execute(new AbsCallback<CompetitionBean>() {
                    @Override
                    public CompetitionBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        // The result is handed to onResponse, which stores it in the field bean
                        // on the main thread for setNoDataVi.
                        return gson.fromJson(data, CompetitionBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Page 0 came from a refresh, so only the swipe spinner is stopped; any
                        // other page stops the load-more footer. The null checks cover a response
                        // that arrives after unbind cleared the views.
                        if (pages == 0) {
                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.onRefreshComplete();
                            }
                        } else if (mListViewFinal != null) {
                            mListViewFinal.onLoadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CompetitionBean competitionBean, Request request, @Nullable Response response) {
                        bean = competitionBean;
                        // With no parsed result both indicators are stopped, since this branch
                        // does not check which kind of load it was.
                        if (bean == null) {
                            if (mSwipeRefreshLayout != null) {
                                ToastUtil.showToast(context, getString(R.string.no_more_data), false);
                                mSwipeRefreshLayout.onRefreshComplete();
                                mListViewFinal.onLoadMoreComplete();
                                hud.dismiss();
                            }
                        } else {
                            if (pages == 0) {
                                if (mSwipeRefreshLayout != null) {
                                    // The old list is emptied before the field is pointed at the
                                    // response's list, which later load-more pages append to.
                                    newList.clear();
                                    newList = bean.getData();
                                    if (newList.size() > 0) {
                                        // A non-empty first page reaches the adapter through
                                        // handler message 0, which also dismisses hud; an empty
                                        // one is passed straight to the adapter.
                                        handler.sendEmptyMessage(0);
                                    } else {
                                        adpater.SetNotify(context, newList);
                                    }
                                    mSwipeRefreshLayout.onRefreshComplete();
                                }
                            } else {
                                if (mListViewFinal != null) {
                                    // An empty later page adds nothing and shows the no-more-data
                                    // toast instead.
                                    if (bean.getData().size() > 0) {
                                        newList.addAll(bean.getData());
                                        adpater.SetNotify(context, newList);
                                    } else {
                                        ToastUtil.showToast(context, getString(R.string.no_more_data), false);
                                    }
                                    mListViewFinal.onLoadMoreComplete();
                                }

                            }
                            hud.dismiss();
                        }
                        // Runs on every response, including a null one, which makes the
                        // empty-state text visible.
                        setNoDataVi();
                        newLog.test();
                    }
                });
    }

    //设置数据为空的显示问题
    private void setNoDataVi() {
        // Worked cases: a refresh with zero rows shows the text, a refresh with rows hides it, any
        // later page hides it, and a null response shows it; the outer check skips all of this
        // once the views are unbound.
        if (mNoData != null) {
            if (bean != null) {
                if (pages == 0) {
                    if (newList != null && newList.size() > 0) {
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

    //接收刷新状态码
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 101:
                    // A missing extra yields -1, so only an explicit type of 1 reloads.
                    int type = data.getIntExtra("type", -1);
                    if (type == 1) {
                        // Reloads page 0 and resets the field pages, so the next load-more asks
                        // for page 1.
                        pages = 0;
                        getdata(0);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        pages = 0;
        getdata(0);
    }

    //加载更多
    @Override
    public void loadMore() {
        // Incremented before the request, so after a refresh the first load-more asks for page 1
        // and the next for page 2.
        pages++;
        getdata(pages);
    }

    /**
     * Writes one fixed error-level log line each time onResponse finishes.
     */
    static class newLog {
        static void test() {
            Log.e("wiiwiw2223", "sllwlw");
        }
    }

    /**
     * Created when the fragment is constructed, so it posts to the Looper of that thread. What 0
     * pushes newList to the adapter and hides hud; what 1 shows msgName as a toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    adpater.SetNotify(context, newList);
                    hud.dismiss();
                    break;
                case 1:
                    ToastUtil.showToast(context, msgName, false);
                    break;
            }
        }
    };
}
