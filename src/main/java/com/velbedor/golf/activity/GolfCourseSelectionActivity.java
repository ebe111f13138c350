/*
 * Lists golf courses for a city and returns the one the user taps to the activity that started
 * this screen. init reads the saved home address, turns it into the ac value through DBUtils,
 * attaches the adapter to shared lists and requests page 0. Choosing a city in ProvinceActivity,
 * tapping the search text, or clearing the search box issues a new request. Both request paths
 * hand their result to getList, which refills the lists behind the adapter and toggles the
 * empty-state layout. A tap on a course with a score card packs it into the result intent and
 * finishes.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.ProvinceActivity;
import com.velbedor.golf.adapter.GolfCourseSelectionAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CourseMessagebean;
import com.velbedor.golf.bean.GolfCourseSelectionBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GolfCourseSelectionActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, TextWatcher {
    @Bind(R.id.rllayout_golf_booking_back)
    RelativeLayout rllayoutGolfBookingBack;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.text_golf_booking_search)
    TextView textGolfBookingSearch;
    @Bind(R.id.list_golf_selection)
    ListViewFinal listGolfSelection;
    @Bind(R.id.swipe_golf_course_selection)
    SwipeRefreshLayoutFinal swipeGolfCourseSelection;
    @Bind(R.id.llayout_golf_course_selection)
    LinearLayout llayoutGolfCourseSelection;
    /**
     * Scratch holder reused by the getList loop for the current element's course info.
     */
    private GolfCourseSelectionBean.GolfCourseBean.CourseInfoBean coursebean;
    private Intent intent;
    /**
     * The ac value for the displayed city, sent as the "ac" parameter of every course-list
     * request; it changes when a city is picked.
     */
    private String ac;
    private String adress;
    private int pages;
    /**
     * two_list, name_list and imgList are the list objects handed to the adapter in init. getList
     * clears and refills these same objects instead of assigning new ones, so they stay the ones
     * the adapter was given.
     */
    private ArrayList<GolfCourseSelectionBean.GolfCourseBean.CourseInfoBean> two_list;
    private ArrayList<GolfCourseSelectionBean> list;
    private ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.OutBean> outlist;
    private ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.InBean> inlist;
    /**
     * Index-aligned with newList: element i holds the name of newList element i, and onItemClick
     * reads it by tapped position.
     */
    private ArrayList<String> name_list;
    private ArrayList<Integer> merchantnoList;
    private GolfCourseSelectionAdpater GolfCourseSelectionAdpater;
    private ArrayList<String> imgList;
    /**
     * Most recent course list from either request. onItemClick indexes it with the tapped
     * position, so row order must match this list's order.
     */
    private ArrayList<GolfCourseSelectionBean.GolfCourseBean> newList;
    private GolfCourseSelectionBean golfCourseSelectionBean;
    /**
     * Response saved by getData's onError for the handler, which runs after the callback has
     * returned.
     */
    private Response newResponse;

    /**
     * The back layout finishes the screen. The address label opens ProvinceActivity with request
     * code 0x21, which onActivityResult matches to apply the picked city.
     */
    @OnClick({R.id.rllayout_golf_booking_back, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_golf_booking_back:
                finish();
                break;
            case R.id.tv_address:
                Intent provinceIn = new Intent(mContext, ProvinceActivity.class);
                startActivityForResult(provinceIn, 0x21);
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_golf_course_selection;
    }

    @Override
    protected void init() {
        imgList = new ArrayList<String>();
        outlist = new ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.OutBean>();
        inlist = new ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.InBean>();
        merchantnoList = new ArrayList<Integer>();
        textGolfBookingSearch.setVisibility(View.VISIBLE);
        textGolfBookingSearch.setText(("搜索"));
        two_list = new ArrayList<>();
        newList = new ArrayList<>();
        name_list = new ArrayList<>();
        adress = (String) SPUtil.get(mContext, "homeAddress", "");
        tvAddress.setText(adress);
        // Whatever label text was restored is looked up as a city to get the ac value for the
        // first request.
        ac = DBUtils.getInstance(mContext).queryCityAc(adress);
        GolfCourseSelectionAdpater = new GolfCourseSelectionAdpater(mContext, two_list, name_list, imgList,
                R.layout.item_golf_course);
        listGolfSelection.setAdapter(GolfCourseSelectionAdpater);
        // Shows the progress indicator; each callback of the request hides it again.
        showHud(true);
        getData(0);
        initCllk();
        edtGolfBookingSearch.addTextChangedListener(this);
    }

    private void initCllk() {
        listGolfSelection.setOnItemClickListener(this);
        swipeGolfCourseSelection.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Contants.SELECTID = position;
        // Only courses with a score card can be returned; others just show a toast and the screen
        // stays open.
        if (newList.get(position).getScoreCard() != null) {
            Bundle data = new Bundle();
            CourseMessagebean mess = new CourseMessagebean();
            // The header image comes from the course's img, not the small image used in the list
            // rows.
            mess.setHeadimg(newList.get(position).getImg());
            mess.setHeadname(name_list.get(position));
            mess.setMerchantno(newList.get(position).getMerchantno());
            data.putSerializable("list", newList.get(position).getScoreCard());
            data.putSerializable("mess", mess);
            intent = new Intent();
            intent.putExtras(data);
            // Returns result code 0 with extras "list" (the score card) and "mess" (image, name
            // and merchant number), then closes.
            setResult(0, intent);
            finish();
        } else {
            ToastUtil.showToast(mContext, getString(R.string.for_the_moment_to_used), false);
        }
    }

    /**
     * Sends a GET to Url.CLUBS with the token header, the current ac and the page as text (page 0
     * becomes "0"). The body is parsed into a GolfCourseSelectionBean with Gson.
     */
    private void getData(int pages) {
        String page = String.valueOf(pages);
        OkHttpUtils
                .get(Url.CLUBS)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("ac", ac)
                .params("page", page)
                .execute(new AbsCallback<GolfCourseSelectionBean>() {

                    @Override
                    public GolfCourseSelectionBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, GolfCourseSelectionBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The failed response is kept and message 11 posted, so the handler can
                        // hand it to the login-again check.
                        super.onError(isFromCache, call, response, e);
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfCourseSelectionBean golfCourseSelectionBean, Request request, @Nullable Response response) {
                        // A non-null bean replaces newList even when its data is null or empty;
                        // getList treats that case as "no courses". A null bean leaves the shown
                        // list untouched and only shows a toast.
                        if (golfCourseSelectionBean != null) {
                            newList = golfCourseSelectionBean.getData();
                            getList(newList);
                            listGolfSelection.onLoadMoreComplete();

                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }
                });
    }

    /**
     * Clears all six lists first, so each response replaces the previous courses rather than
     * appending. For example, three courses give three entries in each list and hide the empty
     * layout. A null or empty list shows the no-content view and notifies the adapter with the
     * now-empty two_list, so old rows disappear.
     */
    private void getList(ArrayList<GolfCourseSelectionBean.GolfCourseBean> newList) {

        two_list.clear();
        name_list.clear();
        outlist.clear();
        inlist.clear();
        merchantnoList.clear();
        imgList.clear();
        if (newList != null && newList.size() > 0) {
            llayoutGolfCourseSelection.setVisibility(View.GONE);
            for (int i = 0; i < newList.size(); i++) {
                coursebean = newList.get(i).getCourseInfo();
                two_list.add(coursebean);
                name_list.add(newList.get(i).getName());
                merchantnoList.add(Integer.valueOf(newList.get(i).getMerchantno()));
                imgList.add(newList.get(i).getSmallimg());
            }
            GolfCourseSelectionAdpater.SetNotify(mContext, two_list);
        } else if (newList == null || newList.size() == 0) {
            llayoutGolfCourseSelection.setVisibility(View.VISIBLE);
            AndroidUtil.setNoContent(llayoutGolfCourseSelection, mContext, "暂无数据");
            GolfCourseSelectionAdpater.SetNotify(mContext, two_list);
        } else {
            llayoutGolfCourseSelection.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 0x21:
                    String city = data.getStringExtra("city");
                    tvAddress.setText(city);
                    ac = DBUtils.getInstance(mContext).queryCityAc(city);
                    SPUtil.put(mContext, "coursecity", ac);
                    SPUtil.put(mContext, "homeAddress", city);
                    showHud(true);
                    getData(0);
                    break;

            }
        }
        // Checked apart from the data and request code. Any returning activity that reports result
        // code 9 reruns the search with the current text.
        if (resultCode == 9) {
            String name = edtGolfBookingSearch.getText().toString().trim();
            searchCourtData(name);
        }
    }

    @Override
    public void onRefresh() {
        swipeGolfCourseSelection.onRefreshComplete();
    }

    @Override
    public void loadMore() {
    }

    /**
     * POSTs the key with type "iscourt" to the search endpoint. A success replaces the list
     * through getList, as getData does. A failure only shows a network-error toast and does not
     * post message 11.
     */
    private void searchCourtData(String data) {
        showHud(true);
        OkHttpUtils.post("https://api.teebook.example/golf/search/list").headers(Contants.X_TOKEN,
                MyApplication.getInstance().Token).params("type", "iscourt").params("key", data)
                .execute(new AbsCallback<GolfCourseSelectionBean>() {
                    @Override
                    public GolfCourseSelectionBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, GolfCourseSelectionBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GolfCourseSelectionBean golfCourseSelectionBean, Request request, @Nullable Response response) {
                        if (golfCourseSelectionBean != null) {
                            newList = golfCourseSelectionBean.getData();
                            getList(newList);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }
                });
    }

    /**
     * Built with the no-argument Handler constructor while the activity is being created, so
     * messages are handled on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:// course list request failed: ask the user to log in again
                    // Uses the response that getData's onError stored just before sending message
                    // 11.
                    DynamicErollUtil.loginAgain(newResponse, mContext, GolfCourseSelectionActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message 11 so the login-again check does not run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.text_golf_booking_search)
    public void onClick() {
        searchCourtData(edtGolfBookingSearch.getText().toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            getData(0);
        }
    }
}
