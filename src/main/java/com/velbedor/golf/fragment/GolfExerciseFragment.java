/*
 * Shows a paged list of practice ranges for the host activity's current city, sorted by the
 * default order, by price in either direction, or by distance. Tapping a row opens the range's
 * detail screen, or a login screen first when no token is held. The hosting GolfCourtActivity
 * supplies the city, Gson, progress HUD, load-more scroll view and refresh layout. It calls back
 * into this fragment for city changes, pull-to-refresh and load-more, which act only while
 * currentFragment is 2. Every request goes through toNet, whose callback posts a message that
 * MyHandler applies on the main thread, using isLoadMore and pages to replace rows, append them or
 * drop a stale reply.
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
import com.velbedor.golf.activity.court.GolfExerciseActivity;
import com.velbedor.golf.adapter.GolfExerciseCourtAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GolfExerciseCourtListBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.inter.AddressChangeListener;
import com.velbedor.golf.inter.CourtUpdate2Litener;
import com.velbedor.golf.inter.CourtUpdateData2Listener;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GolfExerciseFragment extends Fragment implements AddressChangeListener, CourtUpdateData2Listener, CourtUpdate2Litener{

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
    /**
     * getData replays this choice, so a city change keeps the last selected ordering.
     */
    private int isBack=0;//0表示排序为推荐的，1，表示价格低至高，2，表示价格高至低，3，表示距离
    /**
     * type and sort are sent as request parameters and reused unchanged by refresh and load-more,
     * so those keep the ordering last requested.
     */
    private String type = "recmd"; //默认推荐排序
    private String sort = "asc";
    private GolfExerciseCourtListBean.DataBean bean;
    /**
     * Index of the last page shown; load-more asks for pages + 1, and MyHandler advances this only
     * when a load-more reply is accepted.
     */
    private int pages = 0;
    private int size = 20;
    private GolfExerciseCourtAdapter mAdapter;
    private String ac;
    private DBUtils dbUtils;
    /**
     * Created with the fragment object, before any view exists; onDestroyView removes its queued
     * messages.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Direction of the last price sort; sortByPrice flips it before choosing, and sortByCecommend
     * resets it to false so the next price tap starts ascending.
     */
    private boolean isSortUp;
    /**
     * 0 is a first or re-sorted load (shows the HUD and replaces rows), 1 is load-more (appends),
     * 2 is pull-to-refresh (replaces); the handler compares a reply's mode with this value to drop
     * stale ones.
     */
    private int isLoadMore = 0;
    private int darkgray;
    private Gson gson;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_golf_exercise, container, false);
        ButterKnife.bind(this, view);
        // Paired with onPageEnd in onDestroyView, so the analytics page span follows the view's
        // lifetime.
        TCAgent.onPageStart(getActivity(),"练习场列表");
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
        TCAgent.onPageEnd(getActivity(),"练习场列表");
        // Queued result messages are discarded before unbind nulls the view fields that
        // handleMessage writes to.
        mHandler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(getActivity()!=null){
            // currentFragment 2 marks this fragment as the shown one; updateData2 and
            // loadMoreData2 do nothing under any other value.
            if(hidden){
                ((GolfCourtActivity) getActivity()).currentFragment = 1;
            }else{
                // A shown fragment reloads only when its adapter holds no rows, as after an
                // earlier failed or empty load.
                if(mAdapter != null &&( mAdapter.getData()==null || mAdapter.getData().size()==0)){
                    loadData();
                }
                ((GolfCourtActivity) getActivity()).currentFragment = 2;
                ((GolfCourtActivity) getActivity()).getmSvGames().setHasLoadMore(true);
            }
        }
    }


    /**
     * Assumes the host is GolfCourtActivity, as does every cast to it in this class.
     */
    public int getCurrentFragment(){
        return ((GolfCourtActivity) getActivity()).currentFragment;
    }
    private void init(){
        llayoutTable.setFocusable(true);
        llayoutTable.setFocusableInTouchMode(true);
        llayoutTable.requestFocus();
        // Text colour of the unselected sort tabs.
        darkgray = ContextCompat.getColor(getContext(), R.color.color_black_location_city_text);
        dbUtils = DBUtils.getInstance(getContext());
        // The activity's Gson instance is reused to parse every response body in toNet.
        gson = ((GolfCourtActivity) getActivity()).getGson();
        ((GolfCourtActivity) getActivity()).setAddressChangedListener(this);
        ((GolfCourtActivity) getActivity()).setUpdateDataListener2(this);
        ((GolfCourtActivity) getActivity()).setChageCity2Listener(this);
        // The adapter must exist before loadData, since each accepted reply is written into
        // mAdapter.
        initListView();
        loadData();
    }

    private void loadData(){
        String currentCity = ((GolfCourtActivity) getActivity()).currentCity;
        // The whole-country choice maps to the fixed code "CN"; any other city is looked up in the
        // local database.
        if(TextUtils.equals("中国",currentCity)){
            ac = "CN";
        }else{
            ac = dbUtils.queryCityAc(currentCity);
        }
        initLoad();
        // These values are overwritten by whichever sort method getData calls, so the ordering
        // kept in isBack wins.
        type = "recmd";
        sort = "asc";
        isLoadMore=0;
        getData();
    }

    @Override
    public void updateData2() {
        if(getCurrentFragment()==2) {
            isLoadMore = 2;
            pages = 0;
            // Refresh asks again for page 0 with the current type and sort; its reply replaces the
            // rows and ends the refresh animation.
            toNet(ac, type, sort, pages, size, "1606130047");
        }

    }

    @Override
    public void loadMoreData2() {
        if (getCurrentFragment() == 2){
            isLoadMore=1;
            // pages is not advanced here, so a failed load-more asks for the same page next time:
            // with pages 2 this requests page 3, and only a success moves pages to 3.
            toNet(ac, type, sort, pages + 1, size, "1606130047");
        }
    }

    @Override
    public void cityChangedUpdateData2(String city) {
        loadData();
    }

    /**
     * 根据isBack来执行不同的方法
     */
    private void getData(){
        // Nothing is requested when the city has no area code (ac null or empty), leaving the list
        // as it was.
        if(!TextUtils.isEmpty(ac)){
            switch (isBack){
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
    }

    private void toNet(String ac,String type,String sort,int pages,int size,String category){
        // Only a first or re-sorted load shows the HUD; refresh and load-more have their own
        // spinners.
        if(isLoadMore==0) {
            ((GolfCourtActivity) getActivity()).showHud(true);
        }
        // Captured at send time and carried as arg1, so the handler knows which mode the reply
        // belongs to even if isLoadMore has changed since.
        final int mode = isLoadMore;
        // The cache key names the city, sort and page, so a cached body read when the network
        // fails belongs to the same query.
        OkHttpUtils.get(Url.STORE_LIST)
                .tag(this)
                .cacheKey("exerciseList_" + ac + "_" + type + "_" + sort + "_" + pages + "_" + size)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("ac",ac)
                .params("type",type)
                .params("sort",sort)
                .params("pages",pages+"")
                .params("size",size+"")
                .params("category",category)
                .execute(new AbsCallback<GolfExerciseCourtListBean>() {
                    @Override
                    public GolfExerciseCourtListBean parseNetworkResponse(Response response) throws Exception {
                        // Any other status yields null, which onResponse skips, so no message is
                        // posted for it.
                        if(response.code()==200){
                            String courtJson = response.body().string();
                            return gson.fromJson(courtJson,GolfExerciseCourtListBean.class);
                        }
                        return null;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // No mode travels with an error, so the handler reads the current
                        // isLoadMore to decide which spinner to stop.
                        mHandler.sendEmptyMessage(-1);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfExerciseCourtListBean exerciseCourtBean, Request request, @Nullable Response response) {
                        if(exerciseCourtBean != null) {
                            Message msg = new Message();
                            msg.what = 200;
                            msg.arg1 = mode;
                            Bundle bundle = new Bundle();
                            // The bean travels in a Bundle, which requires
                            // GolfExerciseCourtListBean to be Serializable.
                            bundle.putSerializable("data", exerciseCourtBean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    private void initListView(){
        mAdapter = new GolfExerciseCourtAdapter(getContext());
        golfBookingList.setAdapter(mAdapter);
        golfBookingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Kept in a field so onActivityResult can open the same range after a login this
                // tap started.
                bean = (GolfExerciseCourtListBean.DataBean)parent.getItemAtPosition(position);
                if(bean!=null){
                    // With no token the user is sent to login with request code 100; the detail
                    // screen opens on return only for the login-success result code.
                    if(MyApplication.getInstance().Token==null){
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.putExtra("index", 13);
                        startActivityForResult(intent, 100);
                    }else {
                        Intent in = new Intent(getContext(), GolfExerciseActivity.class);
                        // procode is passed as a String, whatever type the bean stores it as.
                        in.putExtra("procode", bean.getProcode()+"");
                        in.putExtra("city", bean.getCity());
                        startActivity(in);
                    }
                }
            }
        });
    }

    private void sortByCecommend(){
        type = "precmd";
        sort = "asc";
        isSortUp = false;
        textTuijian.setTextColor(Color.parseColor("#16cd6c"));
        textPrice.setTextColor(darkgray);
        textJuli.setTextColor(darkgray);
        imgPrice.setImageResource(R.mipmap.yd_classify_price_normal);
        // Each sort method requests with the current pages value; onClick and loadData reset it to
        // 0 through initLoad before calling.
        toNet(ac, type, sort, pages, size, "1606130047");
        isBack=0;
    }

    private void sortByPrice(){
        type = "pprice";
        // From false (at start or after the default tab), the first tap flips to true and sorts
        // ascending, the second flips to false and sorts descending. The distance tab leaves this
        // flag alone, so a price tap after distance continues from the last price direction.
        isSortUp = !isSortUp;
        if(isSortUp){
            sortUp();
        }else{
            sortDown();
        }
    }

    private void sortUp(){
        type = "pprice";
        sort = "asc";
        textTuijian.setTextColor(darkgray);
        textJuli.setTextColor(darkgray);
        textPrice.setTextColor(Color.parseColor("#16cd6c"));
        // The price icon shows the active direction; the default and distance sorts set it back to
        // the neutral icon.
        imgPrice.setImageResource(R.mipmap.yd_classify_price_top);
        toNet(ac, type, sort, pages, size, "1606130047");
        isBack=1;
    }

    private void sortDown(){
        type = "pprice";
        sort = "desc";
        textTuijian.setTextColor(darkgray);
        textJuli.setTextColor(darkgray);
        textPrice.setTextColor(Color.parseColor("#16cd6c"));
        imgPrice.setImageResource(R.mipmap.yd_classify_price_down);
        toNet(ac, type, sort, pages, size, "1606130047");
        isBack=2;
    }

    private void sortByDistance(){
        type = "pdistance";
        sort = "asc";
        textJuli.setTextColor(Color.parseColor("#16cd6c"));
        textPrice.setTextColor(darkgray);
        textTuijian.setTextColor(darkgray);
        imgPrice.setImageResource(R.mipmap.yd_classify_price_normal);
        toNet(ac, type, sort, pages, size, "1606130047");
        isBack=3;
    }

    @OnClick({R.id.rlayout_tuijian, R.id.rlayout_jiage, R.id.rlayout_juli})
    public void onClick(View view) {
        // Resets to page 0 and mode 0 first, so the new ordering shows the HUD and its reply
        // replaces the list.
        initLoad();
        switch (view.getId()) {
            case R.id.rlayout_tuijian:
                viewIndicatorTuijian.setVisibility(View.VISIBLE);
                viewIndicatorJiage.setVisibility(View.INVISIBLE);
                viewIndicatorJuli.setVisibility(View.INVISIBLE);
                sortByCecommend();
                break;
            case R.id.rlayout_jiage:
                viewIndicatorTuijian.setVisibility(View.INVISIBLE);
                viewIndicatorJiage.setVisibility(View.VISIBLE);
                viewIndicatorJuli.setVisibility(View.INVISIBLE);
                sortByPrice();
                break;
            case R.id.rlayout_juli:
                viewIndicatorTuijian.setVisibility(View.INVISIBLE);
                viewIndicatorJiage.setVisibility(View.INVISIBLE);
                viewIndicatorJuli.setVisibility(View.VISIBLE);
                sortByDistance();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by result code alone; bean is the row tapped before login was
        // started.
        switch (resultCode){
            case Contants.EXERCISE_E_TO_LOGIN_RESULT_SUCCEED:
                if (bean != null) {
                    Intent in = new Intent(getContext(), GolfExerciseActivity.class);
                    in.putExtra("procode", bean.getProcode()+"");
                    in.putExtra("city", bean.getCity());
                    startActivity(in);
                }
                break;
        }
    }

    @Override
    public void changed(String address) {
        // Only the area code is updated here; the list is not reloaded, and loadData recomputes ac
        // from the activity's currentCity.
        ac = TextUtils.equals("中国", address) ? "CN" : dbUtils.queryCityAc(address);
    }

    private void initLoad(){
        // The next request then shows the HUD, asks for page 0 and has its reply replace the rows.
        isLoadMore = 0;
        pages=0;
    }

    /**
     * Static with a weak reference so queued messages do not keep the fragment alive; a message
     * for a collected or detached fragment is ignored.
     */
    private static class MyHandler extends Handler{
        private final WeakReference<GolfExerciseFragment> reference;

        public MyHandler(GolfExerciseFragment fragment) {
            reference = new WeakReference<GolfExerciseFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            GolfExerciseFragment fragment = reference.get();
            if(fragment !=null) {
                if(fragment.getActivity()!=null) {
                    switch (msg.what){
                        case -1:
                            ((GolfCourtActivity) fragment.getActivity()).showHud(false);
                            // A failed load-more stops the load-more spinner and shows the scroll
                            // view's failure state; pages stays unchanged.
                            if (fragment.isLoadMore == 1) {
                                if(((GolfCourtActivity)fragment.getActivity()).getmSvGames()!=null){
                                    ((GolfCourtActivity)fragment.getActivity()).getmSvGames().onLoadMoreComplete();
                                    ((GolfCourtActivity)fragment.getActivity()).getmSvGames().showFailUI();
                                }
                            }
                            if(fragment.isLoadMore == 2){
                                ((GolfCourtActivity)fragment.getActivity()).getmRefreshLayout().onRefreshComplete();
                            }
                            // An error hides the list, except after a failed load-more, which
                            // keeps the existing rows.
                            if (fragment.isLoadMore != 1) {
                                fragment.noData.setVisibility(View.VISIBLE);
                                fragment.golfBookingList.setVisibility(View.GONE);
                            }
                            break;
                        case 200:
                            ((GolfCourtActivity) fragment.getActivity()).showHud(false);
                            // A reply whose request a newer refresh or load-more has overtaken is
                            // dropped.
                            if (msg.arg1 != fragment.isLoadMore) {
                                // With a load-more (mode 1) in flight, a pull-to-refresh sets
                                // isLoadMore to 2; when the load-more reply arrives its arg1 1
                                // differs from 2, so it only ends the load-more spinner and
                                // neither pages nor the rows change.
                                if (msg.arg1 == 1 && ((GolfCourtActivity) fragment.getActivity()).getmSvGames() != null) {
                                    ((GolfCourtActivity) fragment.getActivity()).getmSvGames().onLoadMoreComplete();
                                }
                                break;
                            }
                            GolfExerciseCourtListBean courtBean = (GolfExerciseCourtListBean) msg.getData().getSerializable("data");
                            if (fragment.isLoadMore == 1) {
                                // The page counter moves on only here, after a load-more reply has
                                // been accepted.
                                fragment.pages = fragment.pages + 1;
                                if(((GolfCourtActivity)fragment.getActivity()).getmSvGames()!=null) {
                                    ((GolfCourtActivity) fragment.getActivity()).getmSvGames().onLoadMoreComplete();
                                }
                            }
                            if(fragment.isLoadMore == 2){
                                ((GolfCourtActivity)fragment.getActivity()).getmRefreshLayout().onRefreshComplete();
                            }
                            assert courtBean != null;
                            List<GolfExerciseCourtListBean.DataBean> data = courtBean.getData();
                            if (data.size() == 0) {
                                // An empty load-more page ends paging: further load-more is
                                // switched off and the existing rows stay, though pages has
                                // already moved on by one.
                                if(fragment.isLoadMore==1){
                                    if (((GolfCourtActivity) fragment.getActivity()).getmSvGames() != null) {
                                        ((GolfCourtActivity)fragment .getActivity()).getmSvGames().setHasLoadMore(false);
                                    }
                                    return;
                                }
                                // An empty first load or refresh shows the dialog only when this
                                // fragment is visible, but always swaps the list for the no-data
                                // text.
                                if(!fragment.isHidden()) {
                                    ((GolfCourtActivity)fragment.getActivity()).showMaterialDialogOneBtn();
                                }
                                fragment.golfBookingList.setVisibility(View.GONE);
                                fragment.noData.setVisibility(View.VISIBLE);
                                return;
                            }
                            fragment.golfBookingList.setVisibility(View.VISIBLE);
                            fragment.noData.setVisibility(View.GONE);
                            // Re-enables load-more, which an earlier empty page may have switched
                            // off.
                            if (((GolfCourtActivity) fragment.getActivity()).getmSvGames() != null) {
                                ((GolfCourtActivity) fragment.getActivity()).getmSvGames().setHasLoadMore(true);
                            }
                            // Load-more appends the new page; first loads and refreshes replace
                            // the rows, so page 0 after a re-sort never mixes with the old
                            // ordering.
                            if (fragment.isLoadMore == 1) {
                                fragment.mAdapter.addAllData(data);
                            }else{
                                fragment.mAdapter.setData(data);
                            }
                            break;
                    }
                }
            }
        }
    }
}
