/*
 * Searches one of three categories (court, shop or tourism), chosen by the "part" intent extra.
 * Until a query returns results, it shows fixed hot-search tags and up to five history entries
 * read from DBUtils. A search can start from the search button, a history row or a tag. toNet
 * posts the keyword and category, parses the body into that category's bean, and passes it through
 * MyHandler, which replaces the history panel with the result list. Clicking a result opens its
 * detail screen, or the login screen first when no token is held. In that case onActivityResult
 * opens the detail screen using the remembered procode or courtItem.
 */
package com.velbedor.golf.activity.common;

import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.court.GolfExerciseActivity;
import com.velbedor.golf.activity.court.GolfReserveActivity;
import com.velbedor.golf.activity.shop.ShopDetailActivity;
import com.velbedor.golf.activity.travel.TravelDetailActivity;
import com.velbedor.golf.adapter.SearchHistoryAdapter;
import com.velbedor.golf.adapter.SearchResultAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.SearchResultGolfBean;
import com.velbedor.golf.bean.SearchResultShopBean;
import com.velbedor.golf.bean.TravelGoodsBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.flow_hot)
    TagFlowLayout flowHot;
    @Bind(R.id.text_nope_history)
    TextView textNopeHistory;
    @Bind(R.id.listview_history)
    ListView listviewHistory;
    @Bind(R.id.result_listview)
    ListView resultListview;//搜索结果的ListView
    @Bind(R.id.llayout_no_search)
    LinearLayout llayoutNoSearch;
    @Bind(R.id.img_close)
    ImageView imgClose;

    /**
     * Created in initHistoryList. updateHistory writes into it, which is why init calls
     * initHistoryList before any updateHistory call.
     */
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Replaced, not appended, on each updateHistory call, then cut to at most five entries.
     */
    List<String> datas = new ArrayList<>();//每次从数据库读过来的历史纪录
    /**
     * Filled once in init by one of the three init*Data methods. It stays empty for any other
     * part, leaving the tag layout empty.
     */
    List<String> dataSource = new ArrayList<>();//热搜
    private DBUtils dbUtils;
    /**
     * Also sent as the "type" request parameter and used as the key for this category's history
     * rows. Any value other than the three known strings leaves the hint and tags unset.
     */
    private String part;//传来 用来判断搜索哪类的 court
    private SearchResultAdapter searchResultAdapter;
    /**
     * Holds the activity only through a weak reference, so a response that arrives after the
     * activity is gone is dropped.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Registered in register() and unregistered in onDestroy.
     */
    private BackToHomeReceiver   receiver;

    /**
     * onActivityResult needs courtItem and procode after the login screen returns. Saving them
     * here keeps them if this activity is recreated while login is showing, so the bean type must
     * be Serializable.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("courtItem", courtItem);
        outState.putInt("procode", procode);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        courtItem = (SearchResultGolfBean.DataBean) savedInstanceState.getSerializable("courtItem");
        procode = savedInstanceState.getInt("procode");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    /**
     * Order matters here. dbUtils must exist before history is read, and initResultListview must
     * run before the TextWatcher can call searchResultAdapter.clear(). initFlowLayout runs last so
     * the tags are already in dataSource when the adapter is set.
     */
    @Override
    protected void init() {
        //注册广播
        dbUtils = DBUtils.getInstance(mContext);
        register();
        Intent intent = getIntent();
        part = intent.getStringExtra("part");
        initResultListview();
        initHistoryList();
        //搜索框添加文字改变监听器
        edtGolfBookingSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box, by typing or through img_close, returns to the hot and history
                // panel and discards old results. It rereads history because searches may have
                // added entries.
                if (TextUtils.isEmpty(s)) {//当文字被删空了 需要把显示的热搜和历史纪录设置显示
                    imgClose.setVisibility(View.INVISIBLE);
                    llayoutNoSearch.setVisibility(View.VISIBLE);
                    resultListview.setVisibility(View.GONE);
                    searchResultAdapter.clear();
                    updateHistory();
                } else {
                    imgClose.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each branch sets the category's hint, fills its hot tags and loads its history.
        if (TextUtils.equals("court", part)) {
            edtGolfBookingSearch.setHint(R.string.search_court);
            initHotBallData();
            updateHistory();
        } else if (TextUtils.equals("shop", part)) {
            edtGolfBookingSearch.setHint(R.string.search_shop);
            initHotShopData();
            updateHistory();
        } else if (TextUtils.equals("tourism", part)) {
            edtGolfBookingSearch.setHint(R.string.search_travel);
            initTravelData();
            updateHistory();
        }
        initFlowLayout();
    }

    /**
     * Listens for the broadcast action named by the backToHome string resource. What happens on
     * receipt is up to BackToHomeReceiver.
     */
    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);

    }

    /**
     * Reads this category's history, shows either the empty-history text or the list, keeps only
     * the first five rows and hands them to the adapter. The visibility check can run before
     * trimming because trimming never empties a non-empty list.
     */
    private void updateHistory() {
        //读取数据库中保存的记录，显示出来
        datas = dbUtils.querySearchHistory(part);
        if (datas.size() == 0) {
            textNopeHistory.setVisibility(View.VISIBLE);
            listviewHistory.setVisibility(View.INVISIBLE);
        } else {
            textNopeHistory.setVisibility(View.GONE);
            listviewHistory.setVisibility(View.VISIBLE);
        }
        //从数据库读出来的 每次最多五条
        if (datas.size() > 5) {
            // Removes from the end. With 7 rows, i=7 removes index 6 and i=6 removes index 5, then
            // the loop stops at 5, leaving indices 0 to 4.
            for (int i = datas.size(); i > 5; i--) {
                datas.remove(i - 1);
            }
        }
        searchHistoryAdapter.setData(datas);
    }

    /**
     * Kept as a field because onActivityResult needs the clicked court after login. Shop and
     * travel clicks keep only procode.
     */
    private SearchResultGolfBean.DataBean courtItem;//点击传到球场搜索页面存在这里

    /**
     * 结果list的item点击事件
     */
    private void initResultListview() {
        searchResultAdapter = new SearchResultAdapter(mContext);
        resultListview.setAdapter(searchResultAdapter);
        // The adapter holds one bean type per category, so the cast follows part. Each branch
        // stores procode before any login redirect so that onActivityResult can reuse it. Logins
        // use request code 100 with a different index extra per category.
        resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (TextUtils.equals("tourism", part)) {
                    TravelGoodsBean.DataBean item = (TravelGoodsBean.DataBean) searchResultAdapter.getItem(position);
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
                if (TextUtils.equals("court", part)) {
                    courtItem = (SearchResultGolfBean.DataBean) searchResultAdapter.getItem(position);
                    procode = courtItem.getProcode();
                    if (MyApplication.getInstance().Token == null) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("index", 6);
                        startActivityForResult(intent, 100);
                    } else {
                        // The category is compared as a string with two fixed codes. One opens
                        // GolfReserveActivity and the other GolfExerciseActivity; any other
                        // category opens nothing.
                        if (String.valueOf(courtItem.getCategory()).equals("1605060004")) {
                            Intent in = new Intent(mContext, GolfReserveActivity.class);
                            in.putExtra("procode", "" + courtItem.getProcode());
                            startActivity(in);
                        }
                        if (String.valueOf(courtItem.getCategory()).equals("1606130047")) {
                            Intent in = new Intent(mContext, GolfExerciseActivity.class);
                            in.putExtra("procode", "" + courtItem.getProcode());
                            startActivity(in);
                        }
                    }
                }
                if (TextUtils.equals("shop", part)) {
                    SearchResultShopBean.DataBean shopItem = (SearchResultShopBean.DataBean) searchResultAdapter.getItem(position);
                    procode = shopItem.getProcode();
                    if (MyApplication.getInstance().Token == null) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("index", 7);
                        startActivityForResult(intent, 100);
                    } else {
                        //跳转到 球店详情界面
                        Intent in = new Intent(mContext, ShopDetailActivity.class);
                        in.putExtra("procode", "" + shopItem.getProcode());
                        startActivity(in);
                    }
                }
            }
        });
    }


    /**
     * 历史记录Listview的初始化
     */
    private void initHistoryList() {
        // The footer is added before setAdapter because older ListView versions reject footers
        // added after an adapter is set.
        searchHistoryAdapter = new SearchHistoryAdapter(mContext);
        View footView = View.inflate(mContext, R.layout.item_search_history_footer, null);
        TextView clearHistory = (TextView) footView.findViewById(R.id.text_clear_history);
        listviewHistory.addFooterView(footView);

        listviewHistory.setAdapter(searchHistoryAdapter);
        // Picking a history row fills the box and searches, but unlike the button or a tag it does
        // not insert the term into history again.
        listviewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = searchHistoryAdapter.getItem(position);
                setEdit(str);
                toNet(str, part);
            }
        });
        // Deletes only this category's rows from the database, then empties the shown list.
        clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dbUtils.deleteSearchHistory(part);
                searchHistoryAdapter.clear();
            }
        });
    }

    /**
     * 热搜标签
     */
    private void initFlowLayout() {
        // The adapter reads dataSource by position, so the tags are whatever the init*Data call
        // added.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(dataSource) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) View.inflate(mContext, R.layout.item_tag_search, null);
                tv.setText(dataSource.get(position));
                return tv;
            }
        };
        flowHot.setAdapter(tagAdapter);
        flowHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Saves the tag as history, searches, refreshes the history list, then puts the
                // tag in the box. setEdit fires the TextWatcher with non-empty text, which shows
                // the close icon. Returning true marks the click as handled.
                String item = dataSource.get(position);
                dbUtils.insertSearchHistory(item, part);
                toNet(item, part);
                updateHistory();
                setEdit(item);
                return true;
            }
        });
    }

    /**
     * setText fires afterTextChanged. The selection then puts the cursor after the last character.
     */
    private void setEdit(String item) {
        edtGolfBookingSearch.setText(item);
        edtGolfBookingSearch.setSelection(item.length());
    }


    private void initHotBallData() {
        dataSource.add("蓝光");
        dataSource.add("四川");
    }

    private void initHotShopData() {
        dataSource.add("球杆");
        dataSource.add("套杆");
    }

    private void initTravelData() {
        dataSource.add("重庆");
        dataSource.add("云南");
        dataSource.add("四川");
    }

    /**
     * Sends "type" = part and "key" = content. The progress indicator stays up until onError or
     * onResponse hides it.
     */
    private void toNet(final String content, final String part) {
        showHud(true);
        OkHttpUtils.post("https://api.app-service.example/golf/search/list")
                .params("type", part)
                .params("key", content)
                .execute(new AbsCallback<Object>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        ToastUtil.showToast(mContext, getString(R.string.no_search_result), false);
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        Object o = null;
                        if (response.code() == 200) {
                            String json = response.body().string();
                            if (TextUtils.equals("tourism", part)) {
                                o = getGson().fromJson(json, TravelGoodsBean.class);
                            } else if (TextUtils.equals("court", part)) {
                                o = getGson().fromJson(json, SearchResultGolfBean.class);
                            } else if (TextUtils.equals("shop", part)) {
                                o = getGson().fromJson(json, SearchResultShopBean.class);
                            }
                        }
                        return o;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, Object object, Request request, @Nullable Response response) {
                        showHud(false);
                        if (object != null) {
                            Message msg = new Message();
                            msg.what = 100;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", (Serializable) object);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }


                });
    }


    /**
     * Set on every result click, read in onActivityResult for the shop and travel cases, and saved
     * across recreation.
     */
    private int procode;

    /**
     * Switches on resultCode, not requestCode. The three Contants codes pick the detail screen,
     * and any other result does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Contants.COURT_TO_LOGIN_RESULT_SUCCEED:
                if (String.valueOf(courtItem.getCategory()).equals("1605060004")) {
                    Intent in = new Intent(mContext, GolfReserveActivity.class);
                    in.putExtra("procode", "" + courtItem.getProcode());
                    startActivity(in);
                }

                if (String.valueOf(courtItem.getCategory()).equals("1606130047")) {
                    Intent in = new Intent(mContext, GolfExerciseActivity.class);
                    in.putExtra("procode", "" + courtItem.getProcode());
                    startActivity(in);
                }
                break;
            case Contants.SHOP_TO_LOGIN_RESULT_SUCCEED:
                //球店
                Intent shopIn = new Intent(mContext, ShopDetailActivity.class);
                shopIn.putExtra("procode", String.valueOf(procode));
                startActivity(shopIn);
                break;
            case Contants.TRAVEL_TO_LOGIN_RESULT_SUCCEED:
                Intent travelIn = new Intent(mContext, TravelDetailActivity.class);
                travelIn.putExtra("procode", String.valueOf(procode));
                startActivity(travelIn);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        //解决内存泄漏的问题
        Utils.fixInputMethodManagerLeak(this);
        // Unregisters the receiver registered in init before the activity is torn down.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * The back view finishes the activity. The search view trims the text, ignores it if empty,
     * then searches, records the term and refreshes history. The close view empties the box, which
     * makes the TextWatcher restore the history panel.
     */
    @OnClick({R.id.rllayout_golf_booking_back, R.id.text_golf_booking_search, R.id.img_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_golf_booking_back:
                finish();
                break;
            case R.id.text_golf_booking_search://搜索
                String content = edtGolfBookingSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    toNet(content, part);
                    dbUtils.insertSearchHistory(content, part);
                    updateHistory();
                }
                break;
            case R.id.img_close:
                edtGolfBookingSearch.setText("");
                imgClose.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity; pending messages therefore do not
     * keep a finished activity alive.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<SearchActivity> reference;

        public MyHandler(SearchActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has been collected, the message is dropped.
            SearchActivity ac = reference.get();
            if (ac != null) {
                switch (msg.what) {
                    case 100:
                        Serializable object = msg.getData().getSerializable("data");
                        // The view fields are set to null by the view binder's unbind, so a
                        // message that arrives after unbinding is skipped.
                        if (object != null & ac.llayoutNoSearch != null & ac.resultListview != null & ac.searchResultAdapter != null) {
                            // The bean is cast by category. The number passed to the adapter is 1
                            // for court, 2 for shop and 3 for travel. An empty list keeps the
                            // history panel and shows the no-result toast.
                            switch (ac.part) {
                                case "tourism":
                                    TravelGoodsBean travelData = (TravelGoodsBean) object;
                                    if (travelData.getData().size() != 0) {
                                        ac.llayoutNoSearch.setVisibility(View.GONE);
                                        ac.resultListview.setVisibility(View.VISIBLE);
                                        ac.searchResultAdapter.setTravelData(travelData.getData(), 3);
                                    } else {
                                        ToastUtil.showToast(ac, ac.getString(R.string.no_search_result), false);
                                    }
                                    break;
                                case "court":
                                    SearchResultGolfBean courtData = (SearchResultGolfBean) object;
                                    if (courtData.getData().size() != 0) {
                                        ac.llayoutNoSearch.setVisibility(View.GONE);
                                        ac.resultListview.setVisibility(View.VISIBLE);
                                        ac.searchResultAdapter.setCourtData(courtData.getData(), 1);
                                    } else {
                                        ToastUtil.showToast(ac, ac.getString(R.string.no_search_result), false);
                                    }
                                    break;
                                case "shop":
                                    SearchResultShopBean shopData = (SearchResultShopBean) object;
                                    if (shopData.getData().size() != 0) {
                                        ac.llayoutNoSearch.setVisibility(View.GONE);
                                        ac.resultListview.setVisibility(View.VISIBLE);
                                        ac.searchResultAdapter.setShopData(shopData.getData(), 2);
                                    } else {
                                        ToastUtil.showToast(ac, ac.getString(R.string.no_search_result), false);
                                    }
                                    break;
                            }
                        }
                        break;
                }
            }

        }
    }
}
