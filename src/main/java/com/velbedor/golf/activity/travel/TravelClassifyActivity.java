/*
 * Shows one travel product list, chosen by the "who" extra, loaded page by page from the store
 * list URL into a list with swipe refresh and load-more. init sets the title and query type (ac,
 * hot, global or recmd), and for the drive-around list it also sets the area code from the saved
 * location. It then asks for page 0. toNet sends the request, and the callback posts a message to
 * MyHandler, which ends refresh or load-more, moves the page counter on after a successful
 * load-more, and either replaces or appends the adapter data or shows the empty view. Each trigger
 * sets isRefresh and isLoadMore before calling toNet, and these flags choose the handler's path.
 */
package com.velbedor.golf.activity.travel;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.ProvinceActivity;
import com.velbedor.golf.adapter.TravelClassifyAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.TravelGoodsBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 旅游--->列表取数据
 * hot 表示旅游热点
 * recmd 表示Top10
 * ac 表示开车周边
 * global 表示世界
 */
public class TravelClassifyActivity extends BaseActivity {

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.list_view)
    ListViewFinal mListView;
    @Bind(R.id.refresh)
    SwipeRefreshLayoutFinal mRefresh;
    @Bind(R.id.text_right)
    TextView textRight;


    private DBUtils dbUtils;
    private BackToHomeReceiver receiver;
    /**
     * Product code of the last tapped list item, kept so the detail can open after login.
     */
    private int procode;
    /**
     * ac is the area-code query value, "CN" by default and empty for the hot, world and Top10
     * lists; type is the list kind sent as "type".
     */
    private String ac = "CN", type;
    private int size = 20;
    /**
     * Both false means a first load or a city change, which shows the HUD and replaces the data.
     */
    private boolean isLoadMore = false, isRefresh = false;
    private TravelClassifyAdapter travelClassifyAdapter;
    /**
     * The handler holds the activity only weakly, so a pending reply does not keep a finished
     * activity in memory.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Index of the last page loaded; load-more asks for pages + 1, and the handler raises pages
     * only when that reply succeeds.
     */
    private int pages = 0;

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_classify_driving;
    }

    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @Override
    protected void init() {
        //开车周边，旅游热点，世界，Top10
        int who = getIntent().getIntExtra("who", 0);
        dbUtils = DBUtils.getInstance(mContext);
        register();

        // The adapter and listeners must exist before the first toNet, because the handler writes
        // its result into the adapter.
        initListView();
        initSwipeRefreshAndLoadMore();

        switch (who) {
            case 1://开车周边
                textTitle.setText(R.string.drive_around);
                textRight.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.nav_arrowdown_20x14_ff);
                // setCompoundDrawables uses the drawable's bounds as they are, so they are set to
                // its natural size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textRight.setCompoundDrawables(null, null, drawable, null);
                String locationAddress = (String) SPUtil.get(mContext, "location_address", "");
                // With no saved location, the drive list uses "CN" and the right-hand text keeps
                // its layout text.
                if (TextUtils.isEmpty(locationAddress)) {
                    ac = "CN";
                } else {
                    textRight.setText(locationAddress);
                    // Looks up the area code for the saved city name in the local database.
                    ac = dbUtils.queryCityAc(locationAddress);
                }
                type = "ac";
                break;
            case 2://热点
                textTitle.setText(R.string.travel_hot);
                type = "hot";
                ac = "";
                break;
            case 3://世界
                textTitle.setText(R.string.world_enjoyable);
                type = "global";
                ac = "";
                break;
            case 4://Top10
                textTitle.setText(R.string.Top10);
                type = "recmd";
                ac = "";
                break;
        }

        toNet(type, ac, size, pages);
    }

    private void initSwipeRefreshAndLoadMore() {
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                isLoadMore = false;
                // A refresh starts again from page 0, and the handler replaces the list with that
                // page.
                pages = 0;
                toNet(type, ac, size, pages);
            }
        });
        mListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                isRefresh = false;
                isLoadMore = true;
                // pages is not raised here; the handler raises it on success, so a failed
                // load-more asks for the same page again next time.
                toNet(type, ac, size, (pages + 1));
            }
        });
        mListView.setNoLoadMoreHideView(true);
    }

    private void toNet(String type, String ac, int size, int page) {
        // Refresh and load-more have their own progress indicators, so the HUD shows only for
        // plain loads.
        if (!isLoadMore && !isRefresh) {
            showHud(true);
        }
        HttpParams params = new HttpParams();
        // An empty ac leaves the parameter out, as for the hot, world and Top10 lists.
        if (!TextUtils.isEmpty(ac)) {
            params.put("ac", ac);
        }
        params.put("type", type);
        params.put("sort", "asc");
        params.put("pages", page + "");
        params.put("size", size + "");
        params.put("category", "1605290017");

        OkHttpUtils.get(Url.STORE_LIST)
                .params(params)
                .execute(new AbsCallback<TravelGoodsBean>() {
                    @Override
                    public TravelGoodsBean parseNetworkResponse(Response response) throws Exception {
                        TravelGoodsBean bean = null;
                        // Any status other than 200 gives a null bean, which onResponse drops
                        // without posting a message.
                        if (response.code() == 200) {
                            String string = response.body().string();
                            bean = getGson().fromJson(string, TravelGoodsBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        mHandler.sendEmptyMessage(-1);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, TravelGoodsBean travelGoodsBean, Request request, @Nullable Response response) {
                        if (travelGoodsBean != null) {
                            Message msg = new Message();
                            msg.what = 200;
                            Bundle bundle = new Bundle();
                            // The bean crosses to the handler inside a Bundle as a Serializable,
                            // so TravelGoodsBean must stay Serializable.
                            bundle.putSerializable("data", travelGoodsBean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    private static class MyHandler extends Handler {
        private final WeakReference<TravelClassifyActivity> reference;

        public MyHandler(TravelClassifyActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the activity has been collected; the message is then ignored.
            TravelClassifyActivity ac = reference.get();
            if (ac != null) {
                ac.showHud(false);
                switch (msg.what) {
                    case 200:
                        Bundle data = msg.getData();
                        TravelGoodsBean travelGoodsBean = (TravelGoodsBean) data.getSerializable("data");
                        // Bound views are null after unbinding, so the list, the refresh layout
                        // and the bean are all checked before use.
                        boolean b = ac.mListView != null;
                        b &= travelGoodsBean != null;
                        b &= ac.mRefresh != null;
                        if (b) {
                            List<TravelGoodsBean.DataBean> datas = travelGoodsBean.getData();
                            // Worked case: pages is 0, load-more asks for page 1, and when that
                            // reply arrives pages becomes 1.
                            if (ac.isLoadMore) {
                                ac.pages++;
                                ac.mListView.onLoadMoreComplete();
                            }

                            if (ac.isRefresh) {
                                ac.mRefresh.onRefreshComplete();
                            }

                            // An empty page during load-more marks the end of the list; on any
                            // other load it shows the no-data text in place of the list.
                            if (datas == null || datas.size() == 0) {
                                if (ac.isLoadMore) {
                                    ac.mListView.setHasLoadMore(false);
                                } else {
                                    ac.noData.setVisibility(View.VISIBLE);
                                    ac.mListView.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                ac.mListView.setHasLoadMore(true);
                                ac.mListView.setVisibility(View.VISIBLE);
                                ac.noData.setVisibility(View.INVISIBLE);
                                // Load-more appends to the rows already shown; refresh and first
                                // loads replace them.
                                if (ac.isLoadMore) {
                                    ac.travelClassifyAdapter.addAllData(datas);
                                } else {
                                    ac.travelClassifyAdapter.setData(datas);
                                }
                            }
                        }
                        break;
                    case -1:
                        if (ac.mListView != null) {
                            if (ac.isLoadMore) {
                                ac.mListView.onLoadMoreComplete();
                            }
                            if (ac.isRefresh && ac.mRefresh != null) {
                                ac.mRefresh.onRefreshComplete();
                            }
                            // On error the empty state shows only if the adapter holds nothing, so
                            // rows already loaded stay visible.
                            if (ac.travelClassifyAdapter.getCount() == 0) {
                                ac.noData.setVisibility(View.VISIBLE);
                                ac.mListView.setVisibility(View.INVISIBLE);
                            }
                            ToastUtil.showToast(ac, ac.getString(R.string.net_error), false);
                        }
                        break;
                }
            }
        }
    }

    private void initListView() {
        travelClassifyAdapter = new TravelClassifyAdapter(this);
        mListView.setAdapter(travelClassifyAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int count = travelClassifyAdapter.getCount();
                // A position at or past the adapter count is not a data row, so the tap asks for
                // the next page as load-more does.
                if (position >= count) {
                    isRefresh = false;
                    isLoadMore = true;
                    toNet(type, ac, size, (pages + 1));
                } else {
                    TravelGoodsBean.DataBean item = travelClassifyAdapter.getItem(position);
                    procode = item.getProcode();
                    if (MyApplication.getInstance().Token == null) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("index", 8);
                        startActivityForResult(intent, 100);
                    } else {
                        Intent in = new Intent(mContext, TravelDetailActivity.class);
                        in.putExtra("procode", String.valueOf(procode));
                        startActivity(in);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode: the login-success constant opens the saved product, and 200
        // carries the city picked in ProvinceActivity.
        switch (resultCode) {
            case Contants.TRAVEL_TO_LOGIN_RESULT_SUCCEED:
                Intent in = new Intent(mContext, TravelDetailActivity.class);
                in.putExtra("procode", String.valueOf(procode));
                startActivity(in);
                break;
            case 200:
                String address = data.getStringExtra("city");
                ac = dbUtils.queryCityAc(address);
                textRight.setText(address);
                isLoadMore = false;
                // The assignment resets pages to 0 and passes 0 in the same step; with isLoadMore
                // false, the new city's list replaces the old one.
                toNet("ac", ac, size, pages = 0);
                break;
        }
    }

    /**
     * The right-hand city text opens ProvinceActivity with request code 22; its result comes back
     * through onActivityResult.
     */
    @OnClick({R.id.rllayout_base_back, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_right:
                Intent in = new Intent(mContext, ProvinceActivity.class);
                in.putExtra("who", "travel");
                startActivityForResult(in, 22);
                break;
        }
    }
}
