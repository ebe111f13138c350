/*
 * Shows one news category as a pull-to-refresh list that loads more items as it is scrolled. The
 * category key comes from the arguments, and each request fetches that category's list, sending
 * beforeTime when it is set. A refresh clears beforeTime so the reply replaces the list; load-more
 * derives beforeTime from the last item so the reply is appended. Items are kept as raw JSON
 * strings and parsed into a bean only when tapped, to open the article's URL. Each reply or error
 * calls ReloadListView to end both loading indicators.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.LoadMoreMode;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.WebReadingActivity;
import com.velbedor.golf.adapter.ReadingAdpater;
import com.velbedor.golf.bean.ReadingBean;
import com.velbedor.golf.bean.ReadingData1Bean;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.GetRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadingListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, AdapterView.OnItemClickListener {
    @Bind(R.id.readinging_lv)
    ListViewFinal mReadingingLv;
    @Bind(R.id.swipe_teaching)
    SwipeRefreshLayoutFinal mSwipeTeaching;
    View contenview;
    String mCateKey;
    Context mContext;

    DBUtils dbUtils;
    Gson gson;

    ArrayList<String> mDatas;
    ReadingBean mReadingBean;
    ReadingAdpater mReadingAdpater;
    /**
     * Paging cursor. Empty means the first page; otherwise it is the value sent as beforeTime,
     * taken from the last loaded item.
     */
    String beforeTime="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments the key is empty, so the request path ends right after the
        // list segment.
        mCateKey=getArguments()!=null?getArguments().getString("cateKey"):"";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        contenview = inflater.inflate(R.layout.fragment_readinglist, container, false);
        ButterKnife.bind(this, contenview);
        init();
        return contenview;
    }

    private void init() {
        dbUtils = DBUtils.getInstance(mContext);
        gson = new GsonBuilder().serializeNulls().create();
        mDatas=new ArrayList<String>();
        // The adapter is built on mDatas itself, so later adds and clears show up once
        // notifyDataSetChanged runs.
        mReadingAdpater=new ReadingAdpater(mContext,mDatas,mCateKey);
        mReadingingLv.setAdapter(mReadingAdpater);
        mSwipeTeaching.setOnRefreshListener(this);
        mReadingingLv.setOnItemClickListener(this);
        mReadingingLv.setOnLoadMoreListener(this);
        mReadingingLv.setLoadMoreMode(LoadMoreMode.SCROLL);
        mSwipeTeaching.autoRefresh();
    }

    private void getData() {
        HttpParams params=new HttpParams();
        // Only a non-empty cursor is sent, so a refresh asks for the newest items.
        if(!beforeTime.isEmpty()){
            params.put("beforeTime",beforeTime);
        }
        String upath="https://api.reading-app.example/golf/news/list/"+mCateKey;
        GetRequest getRequest = OkHttpUtils.get(upath).tag(this).params(params);
        getRequest.execute(new AbsCallback<ReadingBean>() {
            @Override
            public ReadingBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                ReadingBean readingBean = null;
                try {
                    // If the body is not a JSON object, the bean stays null and onResponse shows
                    // the network error. If code or data is missing or malformed, the exception is
                    // printed and the bean is returned before setData has run.
                    JSONObject jsonObject=new JSONObject(data);
                    ArrayList<String> data1=new ArrayList<String>();
                    readingBean=new ReadingBean();
                    readingBean.setCode(jsonObject.getInt("code"));
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    for(int i=0;i<jsonArray.length();i++){
                        // Each element is kept as a string; for an object element that is its JSON
                        // text, which onItemClick later parses.
                        data1.add(jsonArray.getString(i));
                    }
                    readingBean.setData(data1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return readingBean;
            }

            @Override
            public void onResponse(boolean isFromCache, ReadingBean bean, Request request, @Nullable Response response) {
                if (bean != null) {
                    ArrayList<String> data = bean.getData();
                    // An empty cursor marks a refresh, so the old items are dropped before the new
                    // ones are added; with a cursor the new items are appended.
                    if(beforeTime.isEmpty()){
                        mDatas.clear();
                    }
                    if (data != null && data.size() > 0) {
                        mDatas.addAll(data);
                    } else {
                        // An empty or missing page only shows a toast, but the adapter is still
                        // notified, so after a refresh the list is shown empty.
                        ToastUtil.showToast(mContext, getString(R.string.no_more_data), false);
                    }
                    mReadingAdpater.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                }
                ReloadListView();
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                // Both indicators end on failure as well, while mDatas and beforeTime keep their
                // values.
                ReloadListView();
                Utils.TackleErrorResponse(mContext, response, dbUtils, gson);
            }
        });
    }

    public void setListToTop(){
        if(mReadingingLv!=null){
            // Runs 100 ms later; the null check skips the call when no view is bound, such as when
            // a tab is reselected before its page's view exists.
            mReadingingLv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mReadingingLv.requestFocusFromTouch();
                    mReadingingLv.setSelection(0);
                }
            },100);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String s=(String) parent.getItemAtPosition(position);
        // Items in the category keyed happy open nothing. For any other category, the item's JSON
        // string is parsed and its url is opened in the reading web activity.
        if(s!=null && !mCateKey.equals("happy")){
            ReadingData1Bean data1Bean=gson.fromJson(s,ReadingData1Bean.class);
            Intent intent=new Intent(mContext, WebReadingActivity.class);
            intent.putExtra("title","悦读");
            intent.putExtra("Url",data1Bean.getUrl());
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        if (mReadingingLv != null && mSwipeTeaching!=null) {
            beforeTime="";
            getData();
        }
    }

    @Override
    public void loadMore() {
        // Needs at least one loaded item, since the cursor comes from the last one; with an empty
        // list nothing is requested.
        if (mReadingingLv != null && mSwipeTeaching!=null && mDatas!=null && mDatas.size()!=0) {
            // The cursor is whatever Utils.analysisBeforeTime returns for the last item's JSON
            // string, converted to text.
            beforeTime=String.valueOf(Utils.analysisBeforeTime(mDatas.get(mDatas.size()-1)));
            getData();
        }
    }

    public void ReloadListView() {
        // Guarded because callbacks can still arrive after onDestroyView has set the bound views
        // to null.
        if (mReadingingLv != null && mSwipeTeaching!=null) {
            mSwipeTeaching.onRefreshComplete();
            mReadingingLv.onLoadMoreComplete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels any list request still in flight, matching the tag(this) set in getData.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
