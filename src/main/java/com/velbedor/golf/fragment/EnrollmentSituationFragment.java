/*
 * Shows a game's enrollment totals and a paged list of enrolled entries, fetched for the game id
 * that the hosting SignUpingDetailActivity supplies. onCreateView binds the views, and init wires
 * the adapter, pull-to-refresh and load-more, then shows a progress HUD and requests page 0.
 * getdata sends a GET with gameid and pages. A page-0 response replaces the list and totals, while
 * a later page appends rows. Screen updates go through handler message 0, which writes the totals,
 * refreshes the adapter and ends the refresh spinner. onDestroyView clears pending messages and
 * unbinds, and the callbacks test the views for null because replies can arrive after that.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.SignUpingDetailActivity;
import com.velbedor.golf.adapter.EnrollmentSituationAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.EnrollmentSituationBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class EnrollmentSituationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.text_enrollment_sign_up)
    TextView textEnrollmentSignUp;
    @Bind(R.id.text_enrollment_remaining_places)
    TextView textEnrollmentRemainingPlaces;
    @Bind(R.id.list_enrollment_situation)
    ListViewFinal listEnrollmentSituation;
    @Bind(R.id.swipe_enrollment_situation)
    SwipeRefreshLayoutFinal swipeEnrollmentSituation;
    private View contextview;
    private Context context;
    private int gameid;
    /**
     * Rows shown by the adapter. A page-0 reply replaces this reference with the reply's list,
     * which may be null. Later pages are appended to it.
     */
    private ArrayList<EnrollmentSituationBean.EnrollBean> list;
    private EnrollmentSituationBean.TotalBean totalBean;
    private EnrollmentSituationBean enrollmentSituationBean;
    /**
     * Number of the last page requested. 0 is the first page; loadMore raises it and onRefresh
     * resets it.
     */
    private int pages;
    private EnrollmentSituationAdpater adpater;
    private KProgressHUD hud;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        contextview = inflater.inflate(R.layout.fragment_enrollment_situation, null);
        // Must come before init, which uses the bound list and swipe views right away.
        ButterKnife.bind(this, contextview);
        init();
        return contextview;
    }

    /**
     * 初始化
     */
    private void init() {
        // Requires the fragment to be hosted by SignUpingDetailActivity; any other host makes this
        // cast throw.
        gameid = ((SignUpingDetailActivity) (getActivity())).getGameid();
        list = new ArrayList<>();
        adpater = new EnrollmentSituationAdpater(context, list, R.layout.item_enrollment_situation);
        listEnrollmentSituation.setAdapter(adpater);
        swipeEnrollmentSituation.setOnRefreshListener(this);
        listEnrollmentSituation.setOnLoadMoreListener(this);
        // Load-more starts enabled with its footer visible. Handler message 0 hides the footer
        // once the list turns out empty or null.
        listEnrollmentSituation.setHasLoadMore(true);
        listEnrollmentSituation.setNoLoadMoreHideView(false);
        hud = Utils.getKProgressHUD(context);
        hud.show();
        // The HUD shown above is dismissed by whichever callback of this request runs.
        getdata(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued message 0, so no table update is run against views that unbind is about
        // to null.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    /**
     * 获取数据
     *
     * @param pages 页码，0 为刷新
     */
    private void getdata(final int pages) {
        String page = String.valueOf(pages);
        OkHttpUtils.get(Url.GAMETOTAL)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("gameid", gameid + "")
                .params("pages", page)
                .execute(new AbsCallback<EnrollmentSituationBean>() {
                    @Override
                    public EnrollmentSituationBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return new Gson().fromJson(data, EnrollmentSituationBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(context, context.getString(R.string.net_error), false);
                        // The counter is only stepped back when the failed page is still the
                        // latest one asked for. For example, if loadMore raised pages to 3 and
                        // page 3 fails, pages returns to 2 and the next loadMore asks for 3 again.
                        // If a refresh has since reset pages to 0, it is left alone.
                        if (pages > 0 && EnrollmentSituationFragment.this.pages == pages) {
                            EnrollmentSituationFragment.this.pages--;
                        }
                        if (listEnrollmentSituation != null && swipeEnrollmentSituation != null) {
                            swipeEnrollmentSituation.onRefreshComplete();
                            listEnrollmentSituation.onLoadMoreComplete();
                        }
                        hud.dismiss();
                    }

                    @Override
                    public void onResponse(boolean isFromCache, EnrollmentSituationBean enrollmentSituationBean, Request request, @Nullable Response response) {
                        if (enrollmentSituationBean != null) {
                            if (pages == 0) {
                                // The old list is emptied before the reference is swapped for the
                                // reply's list. The new list reaches the adapter only through
                                // message 0.
                                if (list != null) list.clear();
                                list = enrollmentSituationBean.getList();
                                totalBean = enrollmentSituationBean.getTotal();
                                handler.sendEmptyMessage(0);
                            } else {
                                if (listEnrollmentSituation != null) {
                                    if (enrollmentSituationBean.getList() != null) {
                                        if (enrollmentSituationBean.getList().size() > 0) {
                                            // Appends the page and notifies the adapter directly.
                                            // Message 0 then notifies it again and ends the
                                            // refresh spinner too.
                                            list.addAll(enrollmentSituationBean.getList());
                                            handler.sendEmptyMessage(0);
                                            adpater.SetNotify(context, list);
                                        } else {
                                            ToastUtil.showToast(context, getString(R.string.no_more_data), false);
                                        }
                                    }
                                    // Ends the load-more spinner whether the page had rows, was
                                    // empty, or had no list at all.
                                    listEnrollmentSituation.onLoadMoreComplete();
                                }
                            }

                        } else {
                            ToastUtil.showToast(context, context.getString(R.string.net_error), false);
                        }
                        hud.dismiss();
                    }
                });
    }

    /**
     * Created with no Looper argument, so it runs messages on the Looper of the thread that
     * constructs the fragment. Message 0 is its only case.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (listEnrollmentSituation != null && swipeEnrollmentSituation != null) {
                        // totalBean comes from a page-0 response; until one has arrived the
                        // totals are left as they are.
                        if (totalBean != null) {
                            // Remaining places are the maximum members minus those signed up. For
                            // example, a maximum of 40 with 28 signed up shows 28 and 12.
                            int both = totalBean.getMaxmember() - totalBean.getUserCounts();
                            textEnrollmentSignUp.setText(totalBean.getUserCounts() + "");
                            textEnrollmentRemainingPlaces.setText(both + "");
                        }
                        if (list != null) {
                            // An empty or null list hides the load-more footer. onRefresh shows it
                            // again.
                            if (list.size() == 0) {
                                listEnrollmentSituation.setNoLoadMoreHideView(true);
                            }
                            adpater.SetNotify(context, list);
                        } else {
                            listEnrollmentSituation.setNoLoadMoreHideView(true);
                        }
                        // Runs for page 0 and for later pages alike, ending the pull-to-refresh
                        // spinner either way.
                        swipeEnrollmentSituation.onRefreshComplete();
                    }
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        // Skipped once the views are unbound. Otherwise it re-shows the footer, resets the page
        // counter and reloads page 0, which replaces both the rows and the totals.
        if (listEnrollmentSituation != null) {
            listEnrollmentSituation.setNoLoadMoreHideView(false);
            pages = 0;
            getdata(0);
        }
    }

    @Override
    public void loadMore() {
        // The counter is advanced before the request, so an empty page still counts; a failed
        // page steps it back.
        pages++;
        getdata(pages);
    }
}
