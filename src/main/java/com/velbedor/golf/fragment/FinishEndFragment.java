/*
 * Lists finished games ("over") a page at a time; tapping a row opens FinishEndDetailActivity for
 * that row's game id. init sets an adapter over newList and hooks up item clicks, pull-to-refresh
 * and load-more, then leaves the first load to autoRefresh. getdata fetches a page: page 0
 * replaces newList and later pages append to it. Every row gets status 4 before the adapter is
 * notified. Each reply is kept in bean, and setNoDataVi reads bean and the pages counter to show
 * or hide the no-data text.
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
import com.velbedor.golf.activity.FinishEndDetailActivity;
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

public class FinishEndFragment extends Fragment implements AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.no_data)
    TextView mNoData;
    @Bind(R.id.list_view_final)
    ListViewFinal mListViewFinal;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal mSwipeRefreshLayout;
    private View view;
    private Context context;
    private ArrayList<SignUpBean> list;
    Gson gson;
    private Intent intent;
    private int gameid;
    private KProgressHUD hud;
    private SignUpAdpater adpater;
    private int pages;
    /**
     * The last parsed reply, or null when the reply parsed to null. setNoDataVi shows the no-data
     * text when this is null.
     */
    private CompetitionBean bean;
    /**
     * Rows handed to the adapter. A page-0 reply replaces this reference; later pages are added to
     * it.
     */
    private ArrayList<CompetitionBean.CompetBean> newList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        view = inflater.inflate(R.layout.fragment_listview_final, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * 初始化
     */
    private void init() {
        gson = new GsonBuilder().serializeNulls().create();
        newList = new ArrayList<>();
        adpater = new SignUpAdpater(context, newList, R.layout.item_sing_up);
        mListViewFinal.setAdapter(adpater);
        mListViewFinal.setOnItemClickListener(this);
        hud = Utils.getKProgressHUD(context);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListViewFinal.setOnLoadMoreListener(this);
        mListViewFinal.setLoadMoreMode(LoadMoreMode.SCROLL);
        // The first data load starts from this refresh; init issues no request of its own.
        mSwipeRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row object comes from the adapter through the list. The null check skips positions
        // that have no item.
        CompetitionBean.CompetBean bean = (CompetitionBean.CompetBean) parent.getItemAtPosition(position);
        if (bean != null) {
            gameid = bean.getGameid();
            intent = new Intent(context, FinishEndDetailActivity.class);
            // The detail activity receives the game id under the key "gameid".
            intent.putExtra("gameid", gameid);
            startActivity(intent);
        }
    }

    private void getdata(final int pages) {
        String page = String.valueOf(pages);
        OkHttpUtils.get(Url.GAMELIST)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("option", "over")
                .params("pages", page)
                .execute(new AbsCallback<CompetitionBean>() {

                    @Override
                    public CompetitionBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        // onResponse stores this result in the field bean, which onResponse and
                        // setNoDataVi then read.
                        return gson.fromJson(data, CompetitionBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // A failure ends only the spinner that matches the request: refresh for
                        // page 0, load-more otherwise. bean and the no-data text are left as they
                        // were.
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
                        // Stored before the checks, so a null reply also reaches setNoDataVi as
                        // null and turns the no-data text on.
                        bean = competitionBean;
                        if (bean != null) {
                            if (pages == 0) {
                                if (mSwipeRefreshLayout != null) {
                                    // The previous rows are emptied before the reference is
                                    // swapped for the reply's list. Each new row's status is then
                                    // set to 4.
                                    newList.clear();
                                    newList = bean.getData();
                                    for (int i = 0; i < newList.size(); i++) {
                                        newList.get(i).setStatus(4);
                                    }
                                    adpater.SetNotify(context, newList);
                                    hud.dismiss();
                                    mSwipeRefreshLayout.onRefreshComplete();
                                }
                            } else {
                                if (mListViewFinal != null) {
                                    if (bean.getData().size() > 0) {
                                        newList.addAll(bean.getData());
                                        // The loop walks the whole list, not just the appended
                                        // page. For example, with 10 old rows and 5 new ones, all
                                        // 15 get status 4.
                                        for (int i = 0; i < newList.size(); i++) {
                                            newList.get(i).setStatus(4);
                                        }
                                        adpater.SetNotify(context, newList);
                                        hud.dismiss();
                                    } else {
                                        ToastUtil.showToast(context, getString(R.string.no_more_data), false);
                                    }
                                    // Runs for empty and non-empty pages alike, so the load-more
                                    // spinner always stops.
                                    mListViewFinal.onLoadMoreComplete();
                                    hud.dismiss();
                                }
                            }
                        } else {
                            // A null reply shows the no-more-data toast and stops both spinners,
                            // since this branch does not know which kind of request it answered.
                            if (mListViewFinal != null) {
                                ToastUtil.showToast(context, getString(R.string.no_more_data), false);
                                mSwipeRefreshLayout.onRefreshComplete();
                                mListViewFinal.onLoadMoreComplete();
                            }
                        }
                        // Runs after every reply, including a null one, so the no-data text
                        // follows the latest result.
                        setNoDataVi();
                    }
                });
    }

    /**
     * 是否显示无数据提示
     */
    private void setNoDataVi() {
        if (mNoData != null) {
            if (bean != null) {  //如果网络请求成功
                // Reads the pages field, not the request's page. For example, a refresh that
                // returns zero rows shows the text, while any load-more reply hides it.
                if (pages == 0) {  //如果为下拉刷新
                    if (newList != null && newList.size() > 0) {
                        mNoData.setVisibility(View.GONE);
                    } else {
                        mNoData.setVisibility(View.VISIBLE);
                    }
                } else {//如果为加载更多
                    mNoData.setVisibility(View.GONE);
                }
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting pages to 0 makes setNoDataVi judge the next reply as a refresh.
        pages = 0;
        getdata(0);
    }

    @Override
    public void loadMore() {
        // The counter rises before the request and is never stepped back, even when the page fails
        // or comes back empty.
        pages++;
        getdata(pages);
    }
}
