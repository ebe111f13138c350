/*
 * Lets the user pick a city and returns it to the caller through an Intent extra named "city",
 * with result code 200 for a chosen city and 300 for the device's located city. init wires the
 * views, starts continuous location, fills the history grid from the database, and starts a
 * network request for the city data. The network callback hands its result to a main-thread
 * Handler, which fills the hot-city grid and the expandable province list and builds a flat list
 * of every city for text search. Every pick first stores the name as a history city on a
 * background thread, then sets the result and finishes at once.
 */
package com.velbedor.golf.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velbedor.golf.R;
import com.velbedor.golf.adapter.HistoryCitysAdapter;
import com.velbedor.golf.adapter.HotCitysAdapter;
import com.velbedor.golf.adapter.ProvinceAdapter;
import com.velbedor.golf.adapter.ProvinceResultAdapter;
import com.velbedor.golf.bean.ProvinceBean;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.LogUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.gridview.NoGridview;
import com.velbedor.golf.view.listview.MyExpandableListView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 选择省份/城市，支持定位、历史、热门与搜索
 */
public class ProvinceActivity extends BaseActivity {
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.edit_search)
    EditText editSearch;
    @Bind(R.id.text_city)
    TextView textCity;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.history_gridview)
    NoGridview historyGridview;
    @Bind(R.id.hot_gridview)
    NoGridview hotGridview;
    @Bind(R.id.province_listview)
    MyExpandableListView provinceListview;
    @Bind(R.id.result_listview)
    ListView resultListview;
    @Bind(R.id.text_noresult)
    TextView tvNoresult;
    @Bind(R.id.llayout_all)
    LinearLayout llayoutAll;

    /**
     * Handles the network outcome on the thread that created it, which is the main thread because
     * the field is built with the activity. It holds the activity weakly so a queued message does
     * not keep a closed screen alive. Message 200 carries a ProvinceBean under the key "data", and
     * message -1 signals a failed request.
     */
    private static class MyHandler extends Handler {
        public final WeakReference<ProvinceActivity> reference;

        public MyHandler(ProvinceActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProvinceActivity ac = reference.get();
            // A collected activity, or a null provinceListview after the view binder's unbind,
            // means the screen is gone, so the message is dropped.
            if (ac == null || ac.provinceListview == null) {
                return;
            }
            // The progress indicator started in toNet is hidden for either outcome before the
            // message kind is examined.
            ac.showHud(false);
            switch (msg.what) {
                case 200: {
                    ProvinceBean provinceBean = (ProvinceBean) msg.getData().getSerializable("data");
                    // The data is applied only when the bean and the adapters and list it writes
                    // to all exist.
                    if (provinceBean != null & ac.provinceAdapter != null & ac.allCitys != null & ac.hotCitysAdapter != null) {
                        ac.initHotCitys(provinceBean);
                        List<ProvinceBean.CitysBean> citys = provinceBean.getCitys();
                        Map<String, List<ProvinceBean.CitysBean.ChildrenBean>> childs = new HashMap<>();
                        List<ProvinceBean.CitysBean.ChildrenBean> children = null;
                        // Every province's children are appended to allCitys for search, and the
                        // map pairs each province name with its children for the expandable list;
                        // for example, provinces P and Q with 2 and 3 children give 5 entries in
                        // allCitys and 2 map entries.
                        for (int i = 0; i < citys.size(); i++) {
                            ProvinceBean.CitysBean citysBean = citys.get(i);
                            children = citysBean.getChildren();
                            for (int j = 0; j < citysBean.getChildren().size(); j++) {
                                children = citysBean.getChildren();
                                ac.allCitys.add(children.get(j));
                            }
                            // The map is keyed by province name, so if two provinces share a name
                            // the later one's children replace the earlier's in the map, while
                            // both sets remain in allCitys.
                            childs.put(citysBean.getName(), children);
                        }
                        ac.provinceAdapter.setData(provinceBean.getCitys(), childs);
                    }

                    break;
                }
                // Message -1 comes only from the request's onError callback.
                case -1: {
                    ToastUtil.showToast(ac, ac.getString(R.string.get_citys_net_error), false);
                    break;
                }
            }
        }
    }

    /**
     * Created during field initialisation, before init, so the network callback and the search
     * watcher can post to it.
     */
    private MyHandler mHandler = new MyHandler(this);
    private ProvinceAdapter provinceAdapter;
    private HotCitysAdapter hotCitysAdapter;
    private HistoryCitysAdapter historyCitysAdapter;
    private ProvinceResultAdapter resultAdapter;
    /**
     * Reused for each search: cleared and refilled by searchResultRunable, then passed to the
     * result adapter.
     */
    private List<ProvinceBean.CitysBean.ChildrenBean> searchResults = new ArrayList<>();
    /**
     * Empty until the city data arrives, so a search typed before then finds nothing and shows the
     * no-result text.
     */
    private List<ProvinceBean.CitysBean.ChildrenBean> allCitys = new ArrayList<>();
    private DBUtils dbUtils;
    private AMapLocationClient mLocationClient;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
        // The client is created in init, which the base activity is expected to have called before
        // the activity can be destroyed.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        Utils.fixInputMethodManagerLeak(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_province;
    }

    @Override
    protected void init() {
        textTitle.setText("选择省份");
        // The database helper must exist before initListView, because the history adapter is built
        // with it and initHistoryCitys queries it at once.
        dbUtils = DBUtils.getInstance(mContext);
        editSearch.setHint(R.string.search_provice);
        //定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);//设置定位回调监听
        setAmapLocation();
        initListView();

        //联网请求，获取数据
        toNet();
        //搜索
        toSearch();
    }

    private void toSearch() {

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied search box restores the full view of located, history, hot and
                // province lists.
                if (TextUtils.isEmpty(s)) {
                    // 无内容时，展示所有列表，隐藏搜索结果列表
                    llayoutAll.setVisibility(View.VISIBLE);
                    resultListview.setVisibility(View.GONE);
                    tvNoresult.setVisibility(View.GONE);
                } else {
                    // 有内容时，显示搜索结果，隐藏所有列表
                    resultAdapter = new ProvinceResultAdapter(mContext);
                    resultListview.setAdapter(resultAdapter);

                    resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ProvinceBean.CitysBean.ChildrenBean dataBean = resultAdapter.getItem(position);
                            final String city = dataBean.getName();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    dbUtils.insertHistoryCity(city);
                                }
                            }).start();
                            setResult(city);
                            finish();
                        }
                    });
                    // The filtering is posted rather than run here, so it happens on the main
                    // thread after this callback returns and reads the text as it stands at that
                    // moment.
                    mHandler.post(searchResultRunable);
                }
            }
        });
    }

    /**
     * Clears the previous results before filtering, so results from earlier text never remain.
     */
    Runnable searchResultRunable = new Runnable() {
        @Override
        public void run() {
            String s = editSearch.getText().toString();
            searchResults.clear();
            getResultSub(allCitys, s);
        }
    };

    private void getResultSub(List<ProvinceBean.CitysBean.ChildrenBean> datas, String s) {
        for (int i = 0; i < datas.size(); i++) {
            // Matching is a plain, case-sensitive substring test on the city name; typing "Foo"
            // matches both "Foo" and "New Foo".
            if (datas.get(i).getName().contains(s)) {
                searchResults.add(datas.get(i));
            }
        }

        llayoutAll.setVisibility(View.GONE);
        // The full lists stay hidden during a search; the no-result text replaces the result list
        // when nothing matches.
        if (searchResults.isEmpty()) {
            resultListview.setVisibility(View.GONE);
            tvNoresult.setVisibility(View.VISIBLE);
        } else {
            resultListview.setVisibility(View.VISIBLE);
            tvNoresult.setVisibility(View.GONE);
            resultAdapter.setData(searchResults);
        }
    }

    /**
     * Code 300 lets the caller tell a located city from one picked from the lists, which use 200
     * in setResult below.
     */
    private void setResultLocation(String city) {
        Intent data = new Intent();
        data.putExtra("city", city);
        setResult(300, data);
    }

    /**
     * Overloads the framework's setResult with a city name and always uses code 200.
     */
    private void setResult(String city) {
        Intent data = new Intent();
        data.putExtra("city", city);
        setResult(200, data);
    }

    /**
     * 定位
     */
    private void setAmapLocation() {
        // Location is continuous with the interval passed as zero. The listener stops it after the
        // first success, so the city label is set once, while failures leave it running.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mLocationOption.setNeedAddress(true);//获取当前位置的地址信息，比如省、市
        mLocationOption.setOnceLocation(false);//连续定位
        mLocationOption.setWifiActiveScan(true);//开启扫描周围的wifi
        mLocationOption.setMockEnable(false);//不允许模拟定位
        mLocationOption.setInterval(0);//定位间隔

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();//启动定位
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//返回定位结果来源
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    amapLocation.getAccuracy();//获取精度信息
                    amapLocation.getAddress();//地址
                    amapLocation.getCountry();//国家信息
                    amapLocation.getProvince();//省信息
                    amapLocation.getCity();//城市信息
                    amapLocation.getDistrict();//城区信息
                    amapLocation.getStreet();//街道信息
                    amapLocation.getStreetNum();//街道门牌号信息
                    amapLocation.getCityCode();//城市编码
                    amapLocation.getAdCode();//地区编码
                    amapLocation.getAoiName();//获取当前定位点的AOI信息
                    //定位成功
                    progressbar.setVisibility(View.GONE);
                    textCity.setText(amapLocation.getCity());
                    SPUtil.put(getApplicationContext(), "court_province", amapLocation.getProvince());//存储省份信息
                    mLocationClient.stopLocation();
                } else {
                    //定位失败
                    progressbar.setVisibility(View.GONE);
                    textCity.setText("定位失败");
                    LogUtil.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    private void initListView() {
        //历史
        historyCitysAdapter = new HistoryCitysAdapter(this, dbUtils);
        historyGridview.setAdapter(historyCitysAdapter);
        historyGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final String city = historyCitysAdapter.getItem(position).toString();
                //存放到数据库
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        dbUtils.insertHistoryCity(city);
                    }
                }).start();

                setResult(city);
                finish();
            }
        });
        initHistoryCitys();
        //热门
        hotCitysAdapter = new HotCitysAdapter(this);
        hotGridview.setAdapter(hotCitysAdapter);
        hotGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hot-city items are cast to the bean type stored by initHotCitys.
                ProvinceBean.HotsCitysBean hotsCitysBean = (ProvinceBean.HotsCitysBean) hotCitysAdapter.getItem(position);
                final String city = hotsCitysBean.getName();
                //存放到数据库
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        dbUtils.insertHistoryCity(city);
                    }
                }).start();

                setResult(city);
                finish();
            }
        });
        //所有城市
        provinceAdapter = new ProvinceAdapter(mContext);
        provinceListview.setAdapter(provinceAdapter);
        // Only child rows, each a city, return a result; tapping a province group just expands or
        // collapses it.
        provinceListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ProvinceBean.CitysBean.ChildrenBean child = (ProvinceBean.CitysBean.ChildrenBean) provinceAdapter.getChild(groupPosition, childPosition);
                final String name = child.getName();
                //存放到数据库
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        dbUtils.insertHistoryCity(name);
                    }
                }).start();

                setResult(name);
                finish();
                // Returning false reports the click as unhandled to the list, though the activity
                // is already finishing.
                return false;
            }
        });
    }

    private void initHistoryCitys() {
        // Runs synchronously on the main thread during init, so the history grid is filled before
        // any network data.
        List<String> historyCitys = dbUtils.queryHistoryCityAll();
        historyCitysAdapter.setDatas(historyCitys);
    }


    private void initHotCitys(ProvinceBean provinceBean) {
        List<ProvinceBean.HotsCitysBean> hotsCitys = provinceBean.getHotsCitys();
        hotCitysAdapter.setDatas(hotsCitys);
    }

    //联网请求，获取数据
    private void toNet() {
        showHud(true);
        // Tagging with the activity lets onDestroy cancel the request through cancelTag. With the
        // "provice" cache key and REQUEST_FAILED_READ_CACHE, a failed network request falls back
        // to the cached copy of the same data.
        OkHttpUtils.get(Url.CLUB_CITYS)
                .tag(this)
                .cacheKey("provice")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new AbsCallback<ProvinceBean>() {

                    @Override
                    public ProvinceBean parseNetworkResponse(Response response) throws Exception {
                        ProvinceBean provinceBean = null;
                        // Any status other than 200 yields a null bean instead of parsing the
                        // body.
                        if (response.code() == 200) {
                            String result = response.body().string();
                            provinceBean = getGson().fromJson(result, ProvinceBean.class);
                        }
                        return provinceBean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        mHandler.sendEmptyMessage(-1);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, ProvinceBean beans, Request request, @Nullable Response response) {
                        // A null bean sends no message, so only a parsed bean reaches the
                        // handler's 200 case.
                        if (beans != null) {
                            Message msg = new Message();
                            msg.what = 200;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", beans);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }

                });
    }

    @OnClick({R.id.text_city, R.id.rllayout_base_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back: {
                finish();
                break;
            }
            case R.id.text_city: {
                final String city = textCity.getText().toString();
                // Nothing happens while the label is empty or shows the failure text; only a
                // successfully located city is returned.
                if (!TextUtils.isEmpty(city) && !TextUtils.equals("定位失败", city)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            dbUtils.insertHistoryCity(city);
                        }
                    }).start();

                    // Uses code 300 instead of 200 to mark the city as the device's location.
                    setResultLocation(city);
                    finish();
                }
                break;
            }
        }
    }
}
