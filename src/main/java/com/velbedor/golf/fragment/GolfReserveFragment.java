/*
 * Shows a paged list of courts fetched over HTTP, with recommended, price and distance sort tabs,
 * pull-to-refresh and load-more driven by the hosting GolfCourtActivity. Every request goes
 * through toNet, which stamps the reply with the request's mode (0 fresh, 1 load more, 2 refresh).
 * Replies are posted to a static Handler, which updates the list, the empty view and the host's
 * indicators on the main thread. The activity's currentFragment flag decides which fragment
 * answers its shared refresh and load-more callbacks, so this fragment sets it when hidden or
 * shown. The fields ac, type, sort, pages and isBack carry the current query between calls.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.court.GolfCourtActivity;
import com.velbedor.golf.activity.court.GolfReserveActivity;
import com.velbedor.golf.adapter.GolfReserveCourtAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GolfReserveCourtListBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.inter.AddressChangeListener;
import com.velbedor.golf.inter.CourtUpdateDataListener;
import com.velbedor.golf.inter.CourtUpdateLitener;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GolfReserveFragment extends Fragment implements CourtUpdateDataListener, CourtUpdateLitener, AddressChangeListener {

    @Bind(R.id.text_tuijian)
    TextView textTuijian;
    @Bind(R.id.view_indicator_tuijian)
    ImageView viewIndicatorTuijian;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.img_price)
    ImageView imgPrice;
    @Bind(R.id.view_indicator_jiage)
    ImageView viewIndicatorJiage;
    @Bind(R.id.text_juli)
    TextView textJuli;
    @Bind(R.id.view_indicator_juli)
    ImageView viewIndicatorJuli;
    @Bind(R.id.golf_booking_list)
    NoScrollListview golfBookingList;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.llayout_table)
    LinearLayout llayoutTable;

    private DBUtils dbUtils;
    private Gson gson;

    private GolfReserveCourtListBean.DataBean bean;
    private GolfReserveCourtAdapter mAdapter;
    /**
     * Last sort applied: 0 recommended, 1 price ascending, 2 price descending, 3 distance; getData
     * replays it on a reload.
     */
    private int isBack = 0;
    private int darkgray;

    /**
     * Zero-based index of the last page that loaded successfully; load-more asks for pages + 1.
     */
    private int pages = 0;
    private int size = 20;
    private String ac; //城市编码

    private String category = "1605060004";  //分类：高尔夫

    //排序方式：price价格、distance距离、recmd推荐
    private String type = "recmd";

    //asc升序，desc降序
    private String sort = "asc";

    /**
     * The error path reads this when a reply arrives. A successful reply carries the value from
     * its request and is dropped when a newer request has changed it.
     */
    private int isLoadMore = 0;  //0不是,1是加载更多，2是下拉刷新  默认0
    private boolean isSortUp = true;

    /**
     * Created with the fragment and bound to the main looper, since the fragment is constructed
     * there.
     */
    private MyHandler mHandler = new MyHandler(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_golf_reserve, container, false);
        ButterKnife.bind(this, view);
        TCAgent.onPageStart(getActivity(), "球场列表");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TCAgent.onPageEnd(getActivity(), "球场列表离开");
        mHandler.removeCallbacksAndMessages(null);
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    /**
     * Hiding sets the host flag to 2 and showing sets it to 1, so updateData and loadMoreData act
     * only while this fragment is the visible one. An empty adapter on show triggers a fresh load,
     * and load-more is re-enabled because another fragment may have turned it off.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getActivity() == null)
            return;
        if (hidden) {
            ((GolfCourtActivity) getActivity()).currentFragment = 2;
        } else {
            if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                loadData();
            }
            ((GolfCourtActivity) getActivity()).currentFragment = 1;
            ((GolfCourtActivity) getActivity()).getmSvGames().setHasLoadMore(true);
        }
    }

    private void init() {
        llayoutTable.setFocusable(true);
        llayoutTable.setFocusableInTouchMode(true);
        llayoutTable.requestFocus();
        darkgray = ContextCompat.getColor(getContext(),R.color.color_black_location_city_text);
        dbUtils = DBUtils.getInstance(this.getContext());
        // The host must be a GolfCourtActivity; the Gson instance is shared from it, and this
        // fragment registers for its address, refresh and city-change callbacks.
        gson = ((GolfCourtActivity) getActivity()).getGson();
        ((GolfCourtActivity) getActivity()).setAddressChangedListener(this);
        ((GolfCourtActivity) getActivity()).setUpdateDataListener(this);
        ((GolfCourtActivity) getActivity()).setChageCityListener(this);
        initListView();
        loadData();
    }

    private void loadData() {
        String currentCity = ((GolfCourtActivity) getActivity()).currentCity;
        // The string "中国" maps straight to "CN"; any other city name is looked up in the local
        // database, which may return an empty code.
        if (TextUtils.equals("中国", currentCity)) {
            ac = "CN";
        } else {
            ac = dbUtils.queryCityAc(currentCity);
        }

        // Although type and sort are reset here, getData dispatches on isBack, so a price or
        // distance sort chosen earlier is restored and overrides these defaults.
        initLoad();
        type = "recmd";
        sort = "asc";

        isLoadMore = 0;
        getData();
    }

    @Override
    public void updateData() {
        // A refresh restarts at page 0 with the current sort; the visible rows stay until the
        // reply replaces them.
        if (getCurrentFragment() == 1) {
            isLoadMore = 2;
            pages = 0;
            toNet(ac, type, sort, pages, size, category);
        }
    }

    @Override
    public void loadMoreData() {
        // pages is not advanced here but only when the reply succeeds, so a failed load-more can
        // be retried for the same page. Example: pages 2 requests page 3, and pages becomes 3 only
        // on success.
        if (getCurrentFragment() == 1) {
            isLoadMore = 1;
            toNet(ac, type, sort, pages + 1, size, category);
        }
    }

    @Override
    public void cityChangedUpdateData(String city) {
        loadData();
    }

    /**
     * Only the area code changes; nothing reloads, and the new code applies to the next request.
     */
    @Override
    public void changed(String address) {
        ac = TextUtils.equals("中国", address) ? "CN" : dbUtils.queryCityAc(address);
    }

    public int getCurrentFragment() {
        return ((GolfCourtActivity) this.getActivity()).currentFragment;
    }

    private void getData() {
        // With an empty area code no request is sent, so the list keeps its previous contents.
        if (!TextUtils.isEmpty(ac))
            switch (isBack) {
                case 0:
                    sortByCecommend();
                    break;
                case 1:
                    sortUp();
                    break;
                case 2:
                    sortDown();
                    break;
                case 3:
                    sortByDistance();
                    break;
            }
    }

    private void toNet(String ac, String type, String sort, int page, int size, String category) {
        // The full-screen progress indicator is shown only for fresh loads; refresh and load-more
        // rely on the host's own indicators.
        if (isLoadMore == 0)
            ((GolfCourtActivity) getActivity()).showHud(true);
        // The mode is copied now because isLoadMore may change before the reply arrives; the
        // handler compares the two to spot stale replies.
        final int mode = isLoadMore;

        OkHttpUtils.get(Url.STORE_LIST)
                .tag(this)
                .params("ac", ac)
                .params("type", type)
                .params("sort", sort)
                .params("pages", "" + page)
                .params("size", "" + size)
                .params("category", category)
                .execute(new AbsCallback<GolfReserveCourtListBean>() {
                    @Override
                    public GolfReserveCourtListBean parseNetworkResponse(Response response) throws Exception {
                        GolfReserveCourtListBean bean;
                        // Any status other than 200 yields null, and onResponse sends nothing for
                        // a null bean.
                        if (response.code() == 200) {
                            String courtJson = response.body().string();
                            bean = gson.fromJson(courtJson, GolfReserveCourtListBean.class);
                        } else {
                            bean = null;
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The error message carries no mode, so the handler reacts according to
                        // whatever isLoadMore holds when it runs.
                        mHandler.sendEmptyMessage(-1);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfReserveCourtListBean courtBean, Request request, @Nullable Response response) {
                        if (courtBean != null) {
                            Message msg = new Message();
                            msg.what = 200;
                            msg.arg1 = mode;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", courtBean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    /**
     * Static, holding the fragment only weakly, so queued messages do not keep a destroyed
     * fragment in memory. Messages are ignored once the fragment has been collected or detached.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<GolfReserveFragment> reference;

        public MyHandler(GolfReserveFragment fragment) {
            reference = new WeakReference<GolfReserveFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            GolfReserveFragment fragment = reference.get();
            if (fragment == null || fragment.getActivity() == null)
                return;
            switch (msg.what) {
                case -1:
                    ((GolfCourtActivity) fragment.getActivity()).showHud(false);
                    if (fragment.isLoadMore == 1 && ((GolfCourtActivity) fragment.getActivity()).getmSvGames() != null) {
                        ((GolfCourtActivity) fragment.getActivity()).getmSvGames().onLoadMoreComplete();
                        ((GolfCourtActivity) fragment.getActivity()).getmSvGames().showFailUI();
                    }
                    if (fragment.isLoadMore == 2) {
                        ((GolfCourtActivity) fragment.getActivity()).getmRefreshLayout().onRefreshComplete();
                    }
                    // A failure hides the list and shows the no-data view, except after a failed
                    // load-more, which keeps the existing rows.
                    if (fragment.isLoadMore != 1) {
                        fragment.golfBookingList.setVisibility(View.GONE);
                        fragment.noData.setVisibility(View.VISIBLE);
                    }
                    break;
                case 200:
                    ((GolfCourtActivity) fragment.getActivity()).showHud(false);
                    // A reply whose mode no longer matches belongs to a superseded request. Its
                    // data is discarded, but a stale load-more still ends the load-more spinner so
                    // it is not left running.
                    if (msg.arg1 != fragment.isLoadMore) {
                        if (msg.arg1 == 1 && ((GolfCourtActivity) fragment.getActivity()).getmSvGames() != null)
                            ((GolfCourtActivity) fragment.getActivity()).getmSvGames().onLoadMoreComplete();
                        break;
                    }
                    GolfReserveCourtListBean courtBean = (GolfReserveCourtListBean) msg.getData().getSerializable("data");
                    if (fragment.isLoadMore == 1) {
                        // The page counter advances only after a successful load-more. Example:
                        // after the first page (pages 0), a load-more requests page 1 and sets
                        // pages to 1 here.
                        fragment.pages += 1;
                        if (((GolfCourtActivity) fragment.getActivity()).getmSvGames() != null)
                            ((GolfCourtActivity) fragment.getActivity()).getmSvGames().onLoadMoreComplete();
                    }
                    if (fragment.isLoadMore == 2) {
                        if (((GolfCourtActivity) fragment.getActivity()).getmSvGames() != null && ((GolfCourtActivity) fragment.getActivity()).getmRefreshLayout().isRefreshing())
                            ((GolfCourtActivity) fragment.getActivity()).getmRefreshLayout().onRefreshComplete();
                    }
                    if (courtBean != null) {
                        List<GolfReserveCourtListBean.DataBean> data = courtBean.getData();
                        if (data != null) {
                            // An empty page during load-more means the end of the list, so further
                            // load-more is turned off. On a fresh load or refresh it means no
                            // results, so the no-data view replaces the list, and the dialog
                            // appears only when the fragment is visible.
                            if (data.size() == 0) {
                                if (fragment.isLoadMore == 1) {
                                    if (((GolfCourtActivity) fragment.getActivity()).getmSvGames() != null)
                                        ((GolfCourtActivity) fragment.getActivity()).getmSvGames().setHasLoadMore(false);
                                } else {
                                    if (!fragment.isHidden())
                                        ((GolfCourtActivity) fragment.getActivity()).showMaterialDialogOneBtn();
                                    fragment.golfBookingList.setVisibility(View.GONE);
                                    fragment.noData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                fragment.golfBookingList.setVisibility(View.VISIBLE);
                                fragment.noData.setVisibility(View.GONE);
                                if (((GolfCourtActivity) fragment.getActivity()).getmSvGames() != null)
                                    ((GolfCourtActivity) fragment.getActivity()).getmSvGames().setHasLoadMore(true);
                                // Load-more appends to the current rows; fresh loads and refreshes
                                // replace them.
                                if (fragment.isLoadMore == 1) {
                                    fragment.mAdapter.addAllData(data);
                                } else {
                                    fragment.mAdapter.setData(data);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    private void initListView() {
        mAdapter = new GolfReserveCourtAdapter(getContext());
        golfBookingList.setAdapter(mAdapter);
        golfBookingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is kept in a field so onActivityResult can open its reservation
                // after a successful login.
                bean = mAdapter.getData().get(position);
                if (MyApplication.getInstance().Token == null) {
                    Intent intent = new Intent(GolfReserveFragment.this.getContext(), LoginActivity.class);
                    intent.putExtra("index", 11);
                    // Without a login token the user is sent to login first; the result is handled
                    // in onActivityResult by result code, not by this request code.
                    startActivityForResult(intent, 100);
                } else {
                    Intent in = new Intent(GolfReserveFragment.this.getContext(), GolfReserveActivity.class);
                    in.putExtra("procode", "" + bean.getProcode());
                    in.putExtra("city", bean.getCity());
                    startActivity(in);
                }
            }
        });
    }

    private void sortByCecommend() {
        type = "recmd";
        sort = "asc";
        textTuijian.setTextColor(Color.parseColor("#16cd6c"));
        textPrice.setTextColor(darkgray);
        textJuli.setTextColor(darkgray);
        imgPrice.setImageResource(R.mipmap.yd_classify_price_normal);
        toNet(ac, type, sort, pages, size, category);
        isBack = 0;
    }

    private void sortByPrice() {
        // Direction flips only on a repeat tap of the price tab. Coming from another tab keeps the
        // stored direction. Example: isSortUp true and type "recmd" give ascending; a second tap
        // flips to descending.
        if (TextUtils.equals(type, "price")) {
            isSortUp = !isSortUp;
        }
        type = "price";
        if (isSortUp) {
            sortUp();
        } else {
            sortDown();
        }
    }

    private void sortUp() {
        type = "price";
        sort = "asc";
        textTuijian.setTextColor(darkgray);
        textJuli.setTextColor(darkgray);
        textPrice.setTextColor(Color.parseColor("#16cd6c"));
        imgPrice.setImageResource(R.mipmap.yd_classify_price_top);
        toNet(ac, type, sort, pages, size, category);
        isBack = 1;
    }

    private void sortDown() {
        type = "price";
        sort = "desc";
        textTuijian.setTextColor(darkgray);
        textJuli.setTextColor(darkgray);
        textPrice.setTextColor(Color.parseColor("#16cd6c"));
        imgPrice.setImageResource(R.mipmap.yd_classify_price_down);
        toNet(ac, type, sort, pages, size, category);
        isBack = 2;
    }

    private void sortByDistance() {
        type = "distance";
        sort = "asc";
        textJuli.setTextColor(Color.parseColor("#16cd6c"));
        textPrice.setTextColor(darkgray);
        textTuijian.setTextColor(darkgray);
        imgPrice.setImageResource(R.mipmap.yd_classify_price_normal);
        toNet(ac, type, sort, pages, size, category);
        isBack = 3;
    }

    @OnClick({R.id.rlayout_tuijian, R.id.rlayout_jiage, R.id.rlayout_juli})
    public void onClick(View view) {
        // Every tab tap resets to page 0 in fresh-load mode, so the new sort starts from the first
        // page with the progress indicator.
        initLoad();
        switch (view.getId()) {
            case R.id.rlayout_tuijian: //推荐
                viewIndicatorTuijian.setVisibility(View.VISIBLE);
                viewIndicatorJiage.setVisibility(View.INVISIBLE);
                viewIndicatorJuli.setVisibility(View.INVISIBLE);
                sortByCecommend();
                break;

            case R.id.rlayout_jiage: //价格
                viewIndicatorTuijian.setVisibility(View.INVISIBLE);
                viewIndicatorJiage.setVisibility(View.VISIBLE);
                viewIndicatorJuli.setVisibility(View.INVISIBLE);
                sortByPrice();
                break;

            case R.id.rlayout_juli: //距离
                viewIndicatorTuijian.setVisibility(View.INVISIBLE);
                viewIndicatorJiage.setVisibility(View.INVISIBLE);
                viewIndicatorJuli.setVisibility(View.VISIBLE);
                sortByDistance();
                break;
        }
    }

    private void initLoad() {
        isLoadMore = 0;
        pages = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login-success result opens the reservation screen, and only if a row was tapped
        // before the login.
        switch (resultCode) {
            case Contants.COURT_F_TO_LOGIN_RESULT_SUCCEED://登录
                if (bean != null) {
                    Intent in = new Intent(getContext(), GolfReserveActivity.class);
                    in.putExtra("procode", "" + bean.getProcode());
                    in.putExtra("city", bean.getCity());
                    startActivity(in);
                }
                break;
        }
    }
}
