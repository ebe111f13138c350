/*
 * Lets the user pick a nearby place from a searchable list, or choose no place, and returns the
 * choice to the calling screen. init builds the list and starts a location request. When GaoCall
 * receives the position, it stores latitude, longitude and city code and runs the first POI
 * search; later searches from typing, pull-to-refresh or load-more reuse those fields.
 * onPoiSearched turns PoiItems into DynamicLoCationBean rows, replacing them for page 0 and
 * appending for later pages. Picking a row or the no-location row sends a bean under
 * "locationBean" with result code 101 and finishes.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.DyCommentLocationAdapter;
import com.velbedor.golf.bean.DynamicLoCationBean;
import com.velbedor.golf.bean.GolfModelBean;
import com.velbedor.golf.utils.GaoDeLocationUtil;
import com.velbedor.golf.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Acts as its own listener for location, POI search, list clicks, view clicks, text changes,
 * refresh and load-more, so all of these callbacks share the fields below.
 */
public class DynamicCommentLocationActivity extends BaseActivity implements GaoDeLocationUtil.GaoDeCall, PoiSearch.OnPoiSearchListener, AdapterView.OnItemClickListener, View.OnClickListener, TextWatcher, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * latitude, longitude and cityCode are set in GaoCall and read by every queryList call, so
     * each search is centred on the last located position.
     */
    private double latitude;
    private double longitude;
    private String adress;
    private String cityCode;
    /**
     * Raw PoiItems of all pages loaded so far: page 0 replaces it with the result's own list,
     * later pages append to it, and locationList is rebuilt from it each time.
     */
    private ArrayList<PoiItem> list;
    /**
     * Page index of the latest search. onPoiSearched reads the query's page, not this field, to
     * choose between replacing and appending; set it before each queryList call.
     */
    private int pages;
    /**
     * Row data shared with the adapter; its order matches list, so a clicked position indexes the
     * right bean.
     */
    private ArrayList<DynamicLoCationBean> locationList;
    private DyCommentLocationAdapter dyCommentLocationAdapter;
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.edt_dynamic_search)
    EditText edtDynamicSearch;
    @Bind(R.id.location_nolocation)
    TextView locationNolocation;
    @Bind(R.id.location_choose)
    ImageView locationChoose;
    @Bind(R.id.rel_dynamic_comment_no_location)
    RelativeLayout relDynamicCommentNoLocation;
    @Bind(R.id.location_lv)
    ListViewFinal locationLv;
    @Bind(R.id.swipe_dynamic_newest)
    SwipeRefreshLayoutFinal swipeDynamicNewest;


    private ArrayList<GolfModelBean> morelist;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dynamic_comment_location;
    }

    /**
     * Creates the lists before the adapter so the adapter gets the same locationList that
     * onPoiSearched refills, then registers the listeners and shows the progress indicator, which
     * onPoiSearched hides when a result or failure arrives.
     */
    @Override
    protected void init() {
        locationList = new ArrayList<>();
        list = new ArrayList<>();
        morelist = new ArrayList<>();

        textTitle.setText("所在位置");
        dyCommentLocationAdapter = new DyCommentLocationAdapter(mContext, locationList);


        locationLv.setAdapter(dyCommentLocationAdapter);
        locationLv.setOnItemClickListener(this);
        relDynamicCommentNoLocation.setOnClickListener(this);
        edtDynamicSearch.addTextChangedListener(this);
        swipeDynamicNewest.setOnRefreshListener(this);
        locationLv.setOnLoadMoreListener(this);
        locationLv.setHasLoadMore(true);
        showHud(true);
        // startLoc passes this as the callback, so the search chain begins in GaoCall.
        startLoc();
    }


    private void startLoc() {
        GaoDeLocationUtil.getIntance().startLoca(mContext, this, true);
    }


    /**
     * Stores the position and a "province city" address; cityCode becomes the city of every later
     * query.
     */
    @Override
    public void GaoCall(AMapLocation amapLocation) {
        latitude = amapLocation.getLatitude();
        longitude = amapLocation.getLongitude();
        adress = amapLocation.getProvince() + " " + amapLocation.getCity();
        cityCode = amapLocation.getCityCode();
        ToastUtil.showToast(mContext, "定位成功", false);


        // The first search uses "province city" as its keyword. It asks for page 0,
        // so the result replaces the rows.
        queryList(adress, 0);
    }

    private void queryList(String adress, int pages) {
        PoiSearch.Query query = new PoiSearch.Query(adress, "", cityCode);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        // Page size 20 and the page index pass through here; onPoiSearched reads this page number
        // back from the result's query to decide whether to replace or append.
        query.setPageNum(pages);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 3000));// 设置搜索区域为以当前位置为圆心，其周围3000米范围
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Only rCode 1000 is handled as a result; any other code just ends both the refresh and
     * load-more indicators. In every case the progress indicator is hidden at the end.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            // Page 0 takes the result's PoiItem list as the new list and rebuilds every row; for
            // example, 20 items give 20 rows, and the old rows are dropped.
            if (poiResult.getQuery().getPageNum() == 0) {
                list = poiResult.getPois();
                locationList.clear();
                for (int i = 0; i < list.size(); i++) {
                    DynamicLoCationBean dlb = new DynamicLoCationBean();
                    dlb.setName(list.get(i).getTitle());
                    dlb.setLatitude(list.get(i).getLatLonPoint().getLatitude());
                    dlb.setLongitude(list.get(i).getLatLonPoint().getLongitude());
                    dlb.setmSnippet(list.get(i).getSnippet());
                    locationList.add(dlb);
                }
                dyCommentLocationAdapter.SetNotify(locationList);
                swipeDynamicNewest.onRefreshComplete();
            } else {
                // A later page with items is appended, and all rows are rebuilt from the whole
                // list; for example, 20 rows plus 20 new items give 40 rows. An empty page shows
                // the no-more-data toast instead and leaves the rows unchanged.
                if (poiResult.getPois().size() > 0) {
                    list.addAll(poiResult.getPois());
                    locationList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        DynamicLoCationBean dlb = new DynamicLoCationBean();
                        dlb.setName(list.get(i).getTitle());
                        dlb.setLatitude(list.get(i).getLatLonPoint().getLatitude());
                        dlb.setLongitude(list.get(i).getLatLonPoint().getLongitude());
                        dlb.setmSnippet(list.get(i).getSnippet());
                        locationList.add(dlb);
                    }
                    dyCommentLocationAdapter.SetNotify(locationList);
                    locationLv.onLoadMoreComplete();
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.no_more_data), false);
                    locationLv.onLoadMoreComplete();
                }

            }

        } else {
            swipeDynamicNewest.onRefreshComplete();
            locationLv.onLoadMoreComplete();
        }
        showHud(false);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the row as selected and clears the no-location mark before returning the chosen
        // bean.
        dyCommentLocationAdapter.mSelect = position;
        dyCommentLocationAdapter.notifyDataSetChanged();
        locationChoose.setVisibility(View.GONE);
        locationNolocation.setTextColor(Color.parseColor("#323232"));
        Intent intent = new Intent();
        intent.putExtra("locationBean", locationList.get(position));
        setResult(101, intent);
        DynamicCommentLocationActivity.this.finish();
    }

    /**
     * Handles both the back area and the no-location row; either way the activity finishes.
     */
    @Override
    @OnClick({R.id.rllayout_base_back, R.id.rel_dynamic_comment_no_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.rel_dynamic_comment_no_location:
                locationChoose.setVisibility(View.VISIBLE);
                locationNolocation.setTextColor(Color.parseColor("#16cd6c"));
                // An mSelect of -1 clears the list selection; the returned bean has only its name
                // set and no coordinates.
                dyCommentLocationAdapter.mSelect = -1;
                DynamicLoCationBean dlb1 = new DynamicLoCationBean();
                dlb1.setName("不显示");
                Intent intent = new Intent();
                intent.putExtra("locationBean", dlb1);
                setResult(101, intent);
                DynamicCommentLocationActivity.this.finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Every text change starts a fresh page-0 search with the whole field text, so the rows are
     * replaced each time a result arrives; the progress indicator stays up until then.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String adress = edtDynamicSearch.getText().toString();
        showHud(true);
        pages = 0;
        queryList(adress, pages);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Pull-to-refresh repeats the search for the current text from page 0, which rebuilds the rows
     * and ends the spinner in onPoiSearched.
     */
    @Override
    public void onRefresh() {
        String adress = edtDynamicSearch.getText().toString();
        pages = 0;
        queryList(adress, pages);
    }

    /**
     * Advances pages before searching, so the first call after page 0 asks for page 1, and its
     * items are appended to the rows.
     */
    @Override
    public void loadMore() {
        String adress = edtDynamicSearch.getText().toString();
        pages++;
        queryList(adress, pages);
    }
}
