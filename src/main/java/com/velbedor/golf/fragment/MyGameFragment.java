/*
 * Shows the user's competitions as a paged list with pull-to-refresh and load-more on scroll. Both
 * onRefresh and loadMore go through getdata, which requests one page of the game list. A response
 * for page 0 replaces the list, a higher page is appended to it, and setNoDataVi then shows or
 * hides the empty message. The fields newList, bean and pages carry state between these callbacks.
 * Tapping a row opens one of two detail screens, chosen by the string TwoDateDistanceUtil returns
 * for the game's end date.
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
import com.velbedor.golf.activity.SignUpingDetailActivity;
import com.velbedor.golf.adapter.SignUpAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CompetitionBean;
import com.velbedor.golf.bean.SignUpBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.TwoDateDistanceUtil;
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
 * 我的比赛信息
 */
public class MyGameFragment extends Fragment implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Root view inflated in onCreateView; ButterKnife binds the annotated fields against it.
     */
    private View contextview;
    private SignUpAdpater adpater;
    private KProgressHUD hud;
    private Context context;
    private String data;
    private ArrayList<SignUpBean> list;
    @Bind(R.id.list_view_final)
    ListViewFinal mListViewFinal;
    @Bind(R.id.no_data)
    TextView mNoData;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal mSwipeRefreshLayout;
    /**
     * Backing list shown by the adapter. A refresh may swap this reference for the response's own
     * list, and load-more appends to whichever list it currently holds.
     */
    private ArrayList<CompetitionBean.CompetBean> newList;
    /**
     * Latest parsed response, or null when none was produced; setNoDataVi shows the empty message
     * whenever it is null.
     */
    private CompetitionBean bean;
    private int gameid;
    private Intent intent;
    /**
     * Page index for the next request. It is reset to 0 by onRefresh, incremented by loadMore and
     * stepped back when that load-more fails.
     * setNoDataVi reads this field, not the page a response belongs to.
     */
    private int pages;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        // attachToRoot is false because the view is returned and the framework adds it to the
        // container itself.
        contextview = inflater.inflate(R.layout.fragment_listview_final, container, false);
        // Binding has to happen before init, which reads mListViewFinal and mSwipeRefreshLayout
        // straight away.
        ButterKnife.bind(this, contextview);
        init();
        return contextview;
    }

    /**
     * Creates the adapter over newList and registers this fragment for item clicks, refresh and
     * load-more. autoRefresh comes last, after the refresh listener is set, so that listener is
     * already in place when the refresh starts.
     */
    private void init() {
        newList = new ArrayList<>();
        // The adapter starts with the empty newList. Later responses hand it the current list
        // through SetNotify, because a refresh can replace the newList reference.
        adpater = new SignUpAdpater(context, newList, R.layout.item_sing_up);
        mListViewFinal.setAdapter(adpater);
        hud = Utils.getKProgressHUD(context);
        mListViewFinal.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListViewFinal.setOnLoadMoreListener(this);
        // SCROLL mode starts load-more when the list is scrolled, instead of needing a tap on a
        // footer.
        mListViewFinal.setLoadMoreMode(LoadMoreMode.SCROLL);
        mSwipeRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null. This is why the network callbacks check
        // mSwipeRefreshLayout, mListViewFinal and mNoData for null before using them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row object comes from the adapter; a null item makes the tap do nothing.
        CompetitionBean.CompetBean competbean = (CompetitionBean.CompetBean) parent.getItemAtPosition(position);
        int stat;
        if (competbean != null) {

            // Example: if the util returns "大于", stat is 1 and SignUpingDetailActivity opens. Any
            // other string sets stat to -1 and opens FinishEndDetailActivity.
            if (TwoDateDistanceUtil.twoDateDistanceUtil(competbean.getEnddate()).equals("大于")) {
                stat = 1;
            } else {
                stat = -1;
            }
            gameid = competbean.getGameid();

            //未结束
            if (stat != -1) {
                intent = new Intent(context, SignUpingDetailActivity.class);
            }//已结束
            else {
                intent = new Intent(context, FinishEndDetailActivity.class);
            }
            // Both target activities get the game id under the key "gameid".
            intent.putExtra("gameid", gameid);
            startActivity(intent);
        }

    }


    /**
     * 获取我的数据
     */
    private void getdata(final int pages) {
        // The requested page goes out as the "pages" query parameter, with a fixed "option" of
        // "mark". The parameter pages, not the field, decides below whether this response is a
        // refresh or a load-more.
        String page = String.valueOf(pages);
        // Each request carries the app's User-Agent value and the current token from MyApplication
        // under the X_TOKEN header name.
        OkHttpUtils.get(Url.GAMELIST)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("option", "mark")
                .params("pages", page)
                .execute(new AbsCallback<CompetitionBean>() {
                    @Override
                    public CompetitionBean parseNetworkResponse(Response response) throws Exception {
                        // The body is read once as a string and then parsed into a CompetitionBean
                        // by Gson.
                        String data = response.body().string();
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        // onResponse stores this result in the field bean, which onResponse and
                        // setNoDataVi then read.
                        return gson.fromJson(data, CompetitionBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // A failed page is asked for again by the next load-more.
                        if (pages > 0 && MyGameFragment.this.pages == pages) {
                            // Example: loadMore moves the field from 2 to 3 and the request for
                            // page 3 fails, so the field goes back to 2 and the next load-more
                            // asks for 3 again. If a refresh reset the field to 0 in the meantime,
                            // the equality check fails and the field is left as it is.
                            MyGameFragment.this.pages = pages - 1;
                        }
                        // Page 0 came from a refresh, so the refresh indicator is stopped. Any
                        // other page came from load-more, so the list's load-more state is ended
                        // instead.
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
                        hud.dismiss();
                        bean = competitionBean;
                        if (bean != null) {
                            // This is the requested page captured by the callback, so a slow reply
                            // is still sorted by the page it asked for.
                            if (pages == 0) {
                                if (mSwipeRefreshLayout != null) {
                                    newList.clear();
                                    // newList now points at the response's list (it stays the
                                    // cleared one when the response has none), and the adapter
                                    // is handed this list through SetNotify.
                                    if (bean.getData() != null) {
                                        newList = bean.getData();
                                    }
                                    if (newList != null) {
                                        for (int i = 0; i < newList.size(); i++) {
                                            newList.get(i).setStatus(4);
                                        }
                                        adpater.SetNotify(context, newList);
                                    }
                                    hud.dismiss();
                                    mSwipeRefreshLayout.onRefreshComplete();
                                }
                            } else {
                                if (mListViewFinal != null) {
                                    // An empty or missing page only shows the no-more-data toast.
                                    // The pages field stays incremented, so the next load-more asks
                                    // for the following page.
                                    if (bean.getData() != null && bean.getData().size() > 0) {
                                        // After a refresh, newList is the list object taken from
                                        // the refresh response, so later pages are appended onto
                                        // that object.
                                        newList.addAll(bean.getData());
                                        if (newList != null) {
                                            // The loop revisits every item gathered so far, not
                                            // only the new page, so each load-more costs time in
                                            // proportion to the whole list.
                                            for (int i = 0; i < newList.size(); i++) {
                                                newList.get(i).setStatus(4);
                                            }
                                            adpater.SetNotify(context, newList);
                                        }
                                    } else {
                                        ToastUtil.showToast(context, getString(R.string.no_more_data), false);
                                    }
                                    mListViewFinal.onLoadMoreComplete();
                                    hud.dismiss();
                                }
                            }
                        } else {
                            // With no parsed response the page is unknown, so both the refresh
                            // indicator and load-more are ended.
                            if (mSwipeRefreshLayout != null) {
                                ToastUtil.showToast(context, getString(R.string.no_more_data), false);
                                mSwipeRefreshLayout.onRefreshComplete();
                                mListViewFinal.onLoadMoreComplete();
                            }
                        }
                        // Runs on every successful callback, including the null-response branch;
                        // the onError path does not call it.
                        setNoDataVi();
                    }
                });

    }

    /**
     * 设置无数据时的界面
     */
    private void setNoDataVi() {
        // Example: a refresh returning an empty list leaves pages at 0 with newList empty, so the
        // message is shown. After any successful load-more the field is above 0, so the message is
        // hidden even if that page was empty.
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

    @Override
    public void onRefresh() {
        // Resetting before the request means a late load-more error no longer matches the field,
        // and setNoDataVi treats the result as page 0.
        pages = 0;
        getdata(0);
    }

    @Override
    public void loadMore() {
        // The field is raised before the request, so the first load-more after a refresh asks for
        // page 1.
        pages++;
        getdata(pages);
    }
}
