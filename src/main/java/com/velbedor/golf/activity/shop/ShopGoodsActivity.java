/*
 * Shows a paged goods list for one shop category, with sort tabs, a row of subcategory checkboxes
 * and a popup for choosing a main category or a brand. Every user choice first sets the shared
 * query state (part, brandId, type, sort, pages), then calls toNet. toNet and getBrand post their
 * parsed results to MyHandler as what 200, -1 or 300. MyHandler runs on the main thread and fills
 * the adapters, switches between the list and the empty view, advances pages after a load-more and
 * rebuilds the checkboxes when isReclassify is set. init must run first: it picks the starting
 * category from the "read" extra and sends the first goods and brand requests.
 */
package com.velbedor.golf.activity.shop;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.SearchActivity;
import com.velbedor.golf.adapter.ShopBrandClassifyAdapter;
import com.velbedor.golf.adapter.ShopGoodsListClassifyAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GoodsBean;
import com.velbedor.golf.bean.ShopBrandBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.PopupWindowUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.GetRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ShopGoodsActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.edt_shoping_search)
    EditText edtShopingSearch;
    @Bind(R.id.text_recommend)
    TextView textRecommend;
    @Bind(R.id.view_indicator_recommend)
    View viewIndicatorRecommend;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.view_indicator_price)
    View viewIndicatorPrice;
    @Bind(R.id.img_price)
    ImageView imgPrice;
    @Bind(R.id.text_sales)
    TextView textSales;
    @Bind(R.id.view_indicator_sales)
    View viewIndicatorSales;
    @Bind(R.id.lv_games)
    ListViewFinal mLvGames;
    @Bind(R.id.llayout_cb)
    LinearLayout llayoutCb;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.hv)
    HorizontalScrollView hv;
    private View rootView;
    private PopupWindow popupShopClassify;
    private View popShopClassifyView;
    private ImageView imgBrand;
    private BackToHomeReceiver receiver;
    private ShopBrandClassifyAdapter mBrandAdapter;
    /**
     * Short brand list that the popup shows while collapsed: the whole response when it has six or
     * fewer brands, otherwise its first six.
     */
    private List<ShopBrandBean.DataBean> brandDatas = new ArrayList<>();
    /**
     * Full brand list from the last brand response, shown after the brand row is expanded.
     */
    private List<ShopBrandBean.DataBean> brandDatas1 = new ArrayList<>();
    /**
     * True while the popup shows the short brand list and the main-category rows are visible.
     */
    private boolean isOpen = true;
    /**
     * Last tapped item, kept so that a successful login can still open its detail page.
     */
    private GoodsBean.DataBean goodBean;
    /**
     * Category code sent as "category" in both requests; it holds a main category, a checked
     * subcategory or a chosen brand's category.
     */
    private String part;


    @Override
    protected void onDestroy() {
        // Drops queued responses so that MyHandler does not update views of a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        // Pairs with register() in init; unregistering a receiver that was never registered would
        // throw.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onActivityResult still has the tapped item if the activity is recreated
        // while LoginActivity is open.
        outState.putSerializable("goodBean", goodBean);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        goodBean = (GoodsBean.DataBean) savedInstanceState.getSerializable("goodBean");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_goods_list;
    }

    /**
     * Listens for the action named by the backToHome string resource through a BackToHomeReceiver.
     */
    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @Override
    protected void init() {
        // A separate copy of the layout, used only as the anchor when the popup is shown.
        rootView = View.inflate(mContext, R.layout.activity_shop_goods_list, null);
        // The order here does not matter; changeViewIndictor shows the one passed in and hides the
        // rest.
        viewIndictor.add(viewIndicatorRecommend);
        viewIndictor.add(viewIndicatorPrice);
        viewIndictor.add(viewIndicatorSales);
        // Must be set before sortByCecommend, which paints the price and sales labels with it.
        darkgray = ContextCompat.getColor(mContext, R.color.color_black_location_city_text);
        // With focus off, a tap reaches onClick and opens SearchActivity instead of the keyboard.
        edtShopingSearch.setFocusable(false);
        register();
        // An unknown "read" value keeps -1, so the default branch leaves part and firstClassify
        // unset. For example, "clothes" gives index 1, and the second case then sets both to the
        // same code.
        int classifyIndex = -1;
        String read = getIntent().getStringExtra("read");
        switch (read) {
            case "ball":
                classifyIndex = 0;
                break;
            case "clothes":
                classifyIndex = 1;
                break;
            case "accessory":
                classifyIndex = 2;
                break;
        }
        switch (classifyIndex) {
            case 0:
                part = "1605270014";
                // firstClassify keeps the main category so that unchecking a subcategory can
                // restore it.
                firstClassify = "1605270014";
                break;
            case 1:
                part = "1605060007";
                firstClassify = "1605060007";
                break;
            case 2:
                part = "1605130008";
                firstClassify = "1605130008";
                break;
            default:
                break;
        }
        // isReclassify is still true from its initializer, so this first response builds the
        // checkbox row. The response reaches MyHandler only after init returns, so the adapter set
        // up in initListView exists by then.
        sortByCecommend();
        getBrand(part);
        initListView();
        initPop();
        mLvGames.setNoLoadMoreHideView(true);
        // Asks for pages + 1; pages itself grows only when MyHandler handles a successful
        // load-more. For example, with pages 0 it requests page 1, and pages becomes 1 on success.
        // isReclassify false keeps the current checkboxes.
        mLvGames.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                isLoadMore = true;
                isReclassify = false;
                toNet(type, sort, part, pages + 1, size);
            }
        });
    }

    private void initListView() {
        mGoodsAdapter = new ShopGoodsListClassifyAdapter(this);
        mLvGames.setAdapter(mGoodsAdapter);
        mLvGames.setFooterDividersEnabled(false);
        mLvGames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the adapter count belong to the list footer, so a tap there
                // loads the next page instead of opening an item.
                if (position >= mGoodsAdapter.getCount()) {
                    isLoadMore = true;
                    toNet(type, sort, part, pages + 1, size);
                } else {
                    goodBean = mGoodsAdapter.getData().get(position);
                    // Without a token the user logs in first, with request code 100.
                    // onActivityResult then opens the same goodBean's detail page.
                    if (MyApplication.getInstance().Token == null) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("index", 7);
                        startActivityForResult(intent, 100);
                    } else {
                        Intent in = new Intent(mContext, ShopDetailActivity.class);
                        in.putExtra("procode", "" + goodBean.getProcode());
                        startActivity(in);
                    }
                }
            }
        });
    }

    private int darkgray;
    private boolean isSortUp = true;
    List<View> viewIndictor = new ArrayList<>();
    List<CheckBox> cbList = new ArrayList<>();
    List<String> categorysCb = new ArrayList<>();

    /**
     * Rebuilds the checkbox row from scratch. Each box's text and tag are the category name, and
     * its id is its index. MyOnclickListener treats a non-null tag as a checkbox click and matches
     * the text against categorys.
     */
    private void updateCheck(List<String> newCbs) {
        llayoutCb.removeAllViews();
        cbList.clear();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params1.gravity = Gravity.CENTER_VERTICAL;
        // 24 px right margin.
        params1.setMargins(0, 0, 24, 0);
        for (int i = 0; i < newCbs.size(); i++) {
            View checkView = View.inflate(mContext, R.layout.item_shop_check, null);
            CheckBox cb = (CheckBox) checkView.findViewById(R.id.cb);
            cb.setText(newCbs.get(i));
            cb.setTag(newCbs.get(i));
            cb.setId(i);
            cbList.add(cb);
            cb.setOnClickListener(new MyOnclickListener());
            if (i == newCbs.size() - 1) {
                //最后一个右侧留出间距
                llayoutCb.addView(checkView, params1);
            } else {
                llayoutCb.addView(checkView, params);
            }
        }
    }

    private LinearLayout llayoutBall;

    /**
     * Builds the popup content once. The PopupWindow itself is created each time the classify row
     * is tapped in onClick.
     */
    private void initPop() {
        popShopClassifyView = View.inflate(mContext, R.layout.pop_shop_classify, null);
        RelativeLayout popDismis = ButterKnife.findById(popShopClassifyView, R.id.click_to_dismiss);
        LinearLayout popAnima = ButterKnife.findById(popShopClassifyView, R.id.popup_anima);
        TextView cancel = ButterKnife.findById(popShopClassifyView, R.id.text_cancel);
        RelativeLayout brand = ButterKnife.findById(popShopClassifyView, R.id.rlayout_brand);
        imgBrand = ButterKnife.findById(popShopClassifyView, R.id.img_brand);
        GridView brandGridView = ButterKnife.findById(popShopClassifyView, R.id.gridview_brand);
        llayoutBall = ButterKnife.findById(popShopClassifyView, R.id.llayout_ball_clothes_accessory);
        RelativeLayout ballArm = ButterKnife.findById(popShopClassifyView, R.id.rlayout_ball_arm);
        RelativeLayout clothes = ButterKnife.findById(popShopClassifyView, R.id.rlayout_clothes);
        RelativeLayout accessory = ButterKnife.findById(popShopClassifyView, R.id.rlayout_accessory);
        mBrandAdapter = new ShopBrandClassifyAdapter(this);
        brandGridView.setAdapter(mBrandAdapter);
        popDismis.setOnClickListener(new MyOnclickListener());
        // The popup_anima id matches no case in MyOnclickListener's switch.
        popAnima.setOnClickListener(new MyOnclickListener());
        cancel.setOnClickListener(new MyOnclickListener());
        brand.setOnClickListener(new MyOnclickListener());
        ballArm.setOnClickListener(new MyOnclickListener());
        clothes.setOnClickListener(new MyOnclickListener());
        accessory.setOnClickListener(new MyOnclickListener());
        // Choosing a brand switches part to that brand's category and sets brandId. It then resets
        // paging, reloads with the recommend sort and unchecks every subcategory box. isReclassify
        // false keeps the existing checkbox row.
        brandGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopBrandBean.DataBean brandBean = mBrandAdapter.getItem(position);
                part = "" + brandBean.getCategory();
                brandId = "" + brandBean.getBid();
                initLoad();
                isReclassify = false;
                sortByCecommend();
                for (int i = 0; i < cbList.size(); i++) {
                    cbList.get(i).setChecked(false);
                }
                popupShopClassify.dismiss();
            }
        });
    }

    /**
     * Handles both popup controls and subcategory checkboxes. The switch covers the popup ids, and
     * the tag check after it covers checkboxes.
     */
    class MyOnclickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.click_to_dismiss:
                    popupShopClassify.dismiss();
                    break;
                case R.id.text_cancel:
                    popupShopClassify.dismiss();
                    break;
                case R.id.rlayout_brand:
                    // Expanding shows the full brand list and hides the main-category rows;
                    // collapsing restores the short list.
                    if (isOpen) {
                        imgBrand.setImageResource(R.mipmap.dt_icon_arrowright_19x30_64);
                        llayoutBall.setVisibility(View.GONE);
                        mBrandAdapter.setData(brandDatas1);
                        isOpen = false;
                    } else {
                        imgBrand.setImageResource(R.mipmap.icon_arrowright_19x30_64);
                        llayoutBall.setVisibility(View.VISIBLE);
                        mBrandAdapter.setData(brandDatas);
                        isOpen = true;
                    }
                    break;
                case R.id.rlayout_ball_arm:
                    // initNatures resets sort, paging and brand. isReclassify true makes the
                    // response rebuild the checkboxes for the new category. Both brand lists are
                    // cleared because MyHandler appends to brandDatas when more than six brands
                    // arrive.
                    initNatures();
                    isReclassify = true;
                    part = "1605270014";
                    firstClassify = "1605270014";
                    brandDatas.clear();
                    brandDatas1.clear();
                    sortByCecommend();
                    getBrand(part);
                    popupShopClassify.dismiss();
                    break;
                case R.id.rlayout_clothes:
                    initNatures();
                    isReclassify = true;
                    part = "1605060007";
                    firstClassify = "1605060007";
                    brandDatas.clear();
                    brandDatas1.clear();
                    sortByCecommend();
                    getBrand(part);
                    popupShopClassify.dismiss();
                    break;
                case R.id.rlayout_accessory:
                    initNatures();
                    isReclassify = true;
                    part = "1605130008";
                    firstClassify = "1605130008";
                    brandDatas.clear();
                    brandDatas1.clear();
                    sortByCecommend();
                    getBrand(part);
                    popupShopClassify.dismiss();
                    break;
            }
            // Only the checkboxes built in updateCheck carry a String tag, so a null tag ends
            // handling for popup controls.
            String content = (String) v.getTag();
            if (content != null) {
                initLoad();
                // Every other box is unchecked, so at most one subcategory stays checked.
                for (int i = 0; i < cbList.size(); i++) {
                    CheckBox cb = cbList.get(i);
                    if (cb == v) {
                        // A subcategory query drops any chosen brand.
                        brandId = "";
                        if (cb.isChecked()) {
                            assert categorys != null;
                            // The box's text is looked up by name in the categorys from the last
                            // goods response, and its code becomes part. Pages was reset to 0 by
                            // initLoad above.
                            if (categorys != null && categorys.size() != 0) {
                                for (int j = 0; j < categorys.size(); j++) {
                                    GoodsBean.CategorysBean categorysBean = categorys.get(j);
                                    if (TextUtils.equals(categorysBean.getName(), cb.getText().toString().trim())) {
                                        part = String.valueOf(categorysBean.getCategoryno());
                                        isReclassify = false;
                                        toNet(type, sort, part, pages, size);
                                    }
                                }
                            }
                        } else {
                            // Unchecking the only checked box returns the list to the main
                            // category.
                            isReclassify = false;
                            part = firstClassify;
                            toNet(type, sort, part, pages, size);
                        }
                    } else {
                        cb.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Selects the recommend tab with ascending order and resets the price arrow. Callers reset
     * pages first; init's call relies on the initial 0.
     */
    private void sortByCecommend() {
        changeViewIndictor(viewIndicatorRecommend);
        type = "recmd";
        sort = "asc";
        textRecommend.setTextColor(Color.parseColor("#16cd6c"));
        textPrice.setTextColor(darkgray);
        textSales.setTextColor(darkgray);
        imgPrice.setImageResource(R.mipmap.yd_classify_price_normal);
        toNet(type, sort, part, pages, size);
    }

    /**
     * Tapping price while it is already the active tab flips the order; arriving from another tab
     * keeps the last direction. For example: the first tap gives asc, a second tap gives desc, and
     * going to sales and back gives desc again.
     */
    private void sortByPrice() {
        changeViewIndictor(viewIndicatorPrice);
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
        sort = "asc";
        textRecommend.setTextColor(darkgray);
        textSales.setTextColor(darkgray);
        textPrice.setTextColor(Color.parseColor("#16cd6c"));
        imgPrice.setImageResource(R.mipmap.yd_classify_price_top);
        toNet(type, sort, part, pages, size);
    }

    private void sortDown() {
        sort = "desc";
        textRecommend.setTextColor(darkgray);
        textSales.setTextColor(darkgray);
        textPrice.setTextColor(Color.parseColor("#16cd6c"));
        imgPrice.setImageResource(R.mipmap.yd_classify_price_down);
        toNet(type, sort, part, pages, size);
    }

    private void sortBySales() {
        changeViewIndictor(viewIndicatorSales);
        type = "sales";
        sort = "desc";
        textSales.setTextColor(Color.parseColor("#16cd6c"));
        textPrice.setTextColor(darkgray);
        textRecommend.setTextColor(darkgray);
        imgPrice.setImageResource(R.mipmap.yd_classify_price_normal);
        toNet(type, sort, part, pages, size);
    }

    /**
     * Shows the indicator passed in and hides the others in viewIndictor.
     */
    private void changeViewIndictor(View viewIndicator) {
        for (View view : viewIndictor) {
            if (view == viewIndicator) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Subcategories from the last goods response; they supply the checkbox names and the
     * name-to-code lookup.
     */
    private List<GoodsBean.CategorysBean> categorys;
    private String type = "recmd";
    private String sort = "asc";
    private String brandId;
    /**
     * Index of the last page loaded for the current query. Fresh loads request it after a reset to
     * 0, and load-more requests pages + 1.
     */
    private int pages = 0;
    private int size = 20;
    /**
     * Marks the pending goods request as a load-more. MyHandler then appends rows, advances pages
     * and completes the footer instead of replacing the list.
     */
    private boolean isLoadMore = false;
    /**
     * When true, the next goods response rebuilds the checkbox row from its categorys.
     */
    private boolean isReclassify = true;

    /**
     * Fetches one page of goods from Url.STORE_LIST; "ac" is always "CN". A failed request posts
     * what -1. Otherwise the bean goes to mHandler as what 200 under "data".
     */
    private void toNet(final String type, String sort, String category, int page, int size) {
        // Load-more requests skip showHud; MyHandler hides it on every message.
        if (!isLoadMore) {
            showHud(true);
        }
        HttpParams params = new HttpParams();
        params.put("ac", "CN");
        params.put("type", type);
        params.put("sort", sort);
        params.put("pages", "" + page);
        params.put("size", "" + size);
        params.put("category", category);
        params.put("showbrand", brandId);
        GetRequest tGetRequest = OkHttpUtils.get(Url.STORE_LIST).params(params);
        tGetRequest.execute(new AbsCallback<GoodsBean>() {
            @Override
            public GoodsBean parseNetworkResponse(Response response) throws Exception {
                GoodsBean bean = null;
                // A non-200 reply parses to null, and onResponse then posts nothing.
                if (response.code() == 200) {
                    String goodsJson = response.body().string();
                    bean = getGson().fromJson(goodsJson, GoodsBean.class);
                }
                return bean;
            }

            @Override
            public void onResponse(boolean isFromCache, GoodsBean bean, Request request, @Nullable Response response) {
                if (bean != null) {
                    Message msg = new Message();
                    msg.what = 200;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                mHandler.sendEmptyMessage(-1);
            }
        });
    }

    /**
     * Copies the names of categorys, in order, into categorysCb and rebuilds the checkboxes. It is
     * called from MyHandler right after categorys is assigned.
     */
    public void reclassify() {
        categorysCb.clear();
        for (int i = 0; i < categorys.size(); i++) {
            categorysCb.add(categorys.get(i).getName());
        }
        updateCheck(categorysCb);
    }

    /**
     * Requests brand page 0 for the given category and posts the parsed result as what 300 under
     * "brand". This request has no onError handler.
     */
    public void getBrand(String category) {
        GetRequest tGetRequest = OkHttpUtils.get("https://api.golfshop.example/golf/store/brand")
                .params("pages", "0")
                .params("category", category);
        tGetRequest.execute(new AbsCallback<ShopBrandBean>() {
            @Override
            public ShopBrandBean parseNetworkResponse(Response response) throws Exception {
                ShopBrandBean bean = null;
                if (response.code() == 200) {
                    String brandJson = response.body().string();
                    bean = getGson().fromJson(brandJson, ShopBrandBean.class);
                }
                return bean;
            }

            @Override
            public void onResponse(boolean isFromCache, ShopBrandBean bean, Request request, @Nullable Response response) {
                if (bean != null) {
                    Message msg = new Message();
                    msg.what = 300;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("brand", bean);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Full reset used when the main category changes: paging, recommend ascending sort and no
     * brand.
     */
    private void initNatures() {
        initLoad();
        isLoadMore = false;
        pages = 0;
        type = "recmd";
        sort = "asc";
        brandId = "";
    }

    /**
     * Paging-only reset used before a new query whose first page replaces the list.
     */
    private void initLoad() {
        pages = 0;
        isLoadMore = false;
    }

    /**
     * Every message reaching a live activity first hides the hud.
     */
    private static class MyHandler extends Handler {
        //持有ShopGoodsActivity的弱引用,GC时可被回收.
        private final WeakReference<ShopGoodsActivity> reference;

        public MyHandler(ShopGoodsActivity activity) {
            reference = new WeakReference<ShopGoodsActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ShopGoodsActivity ac = reference.get();
            if (ac != null) {
                ac.showHud(false);
                switch (msg.what) {
                    case 200:
                        GoodsBean bean = (GoodsBean) msg.getData().getSerializable("data");
                        if (bean != null & ac.mLvGames != null) {
                            // pages advances only here, after a load-more succeeds. For example,
                            // pages 2 requests page 3, and success sets pages to 3.
                            if (ac.isLoadMore) {
                                ac.pages += 1;
                                ac.mLvGames.onLoadMoreComplete();
                            }
                            // An empty fresh query shows the no-data view. An empty further page
                            // only stops load-more and keeps the rows already shown.
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                if (!ac.isLoadMore) {
                                    ac.mLvGames.setVisibility(View.GONE);
                                    ac.noData.setVisibility(View.VISIBLE);
                                } else {
                                    ac.mLvGames.setHasLoadMore(false);
                                }
                            } else {
                                // The checkbox scroller becomes visible once a query returns
                                // goods.
                                ac.hv.setVisibility(View.VISIBLE);
                                if (ac.mLvGames.getVisibility() != View.VISIBLE) {
                                    ac.mLvGames.setVisibility(View.VISIBLE);
                                }
                                if (ac.noData.getVisibility() == View.VISIBLE) {
                                    ac.noData.setVisibility(View.GONE);
                                }
                                // Each non-empty page re-enables load-more; in this class only an
                                // empty further page turns it off.
                                ac.mLvGames.setHasLoadMore(true);
                                if (ac.isLoadMore) {
                                    ac.mGoodsAdapter.addAllData(bean.getData());
                                } else {
                                    ac.mGoodsAdapter.setData(bean.getData());
                                }
                            }
                            // categorys is replaced on every parsed response, even one with no
                            // goods.
                            ac.categorys = bean.getCategorys();
                            if (ac.isReclassify) {
                                ac.reclassify();
                            }
                        }
                        break;
                    case -1:
                        ac.showHud(false);
                        if (ac.mLvGames != null) {
                            // A failed further page only stops load more; the rows already shown
                            // stay.
                            if (ac.isLoadMore) {
                                ac.mLvGames.onLoadMoreComplete();
                            } else {
                                ac.mLvGames.setVisibility(View.GONE);
                                ac.noData.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 300:
                        ShopBrandBean brandBean = (ShopBrandBean) msg.getData().getSerializable("brand");
                        if (brandBean != null & ac.mBrandAdapter != null) {
                            // Up to six brands: brandDatas becomes the response list itself. More
                            // than six: the first six are appended to brandDatas. For example,
                            // nine brands give brandDatas items 0–5 and brandDatas1 all nine.
                            if (brandBean.getData().size() <= 6) {
                                ac.brandDatas = brandBean.getData();
                            } else if (brandBean.getData().size() > 6) {
                                for (int i = 0; i < 6; i++) {
                                    ac.brandDatas.add(brandBean.getData().get(i));
                                }
                            }
                            ac.brandDatas1 = brandBean.getData();
                            ac.mBrandAdapter.setData(ac.brandDatas);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Created along with the activity, so it handles messages on the main thread.
     */
    private MyHandler mHandler = new MyHandler(ShopGoodsActivity.this);
    private ShopGoodsListClassifyAdapter mGoodsAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login success result opens the detail page of the item tapped before login.
        switch (resultCode) {
            case Contants.SHOP_TO_LOGIN_RESULT_SUCCEED:
                Intent in = new Intent(mContext, ShopDetailActivity.class);
                in.putExtra("procode", "" + goodBean.getProcode());
                startActivity(in);
                break;
        }
    }


    /**
     * Main category chosen in init or in the popup; unchecking a subcategory falls back to it.
     */
    private String firstClassify;

    @OnClick({R.id.rlayout_recommend, R.id.rlayout_price, R.id.rlayout_sales, R.id.rllayout_back, R.id.edt_shoping_search, R.id.rlayout_shopping_classify})
    @Override
    public void onClick(View view) {
        // The three sort tabs reset paging and keep the checkbox row before querying. The classify
        // row shows the popup anchored on rootView at the end edge, using the ShopAnimationFade
        // style.
        switch (view.getId()) {
            case R.id.rlayout_recommend:
                initLoad();
                isReclassify = false;
                sortByCecommend();
                break;
            case R.id.rlayout_price:
                initLoad();
                isReclassify = false;
                sortByPrice();
                break;
            case R.id.rlayout_sales:
                initLoad();
                isReclassify = false;
                sortBySales();
                break;
            case R.id.rllayout_back:
                finish();
                break;
            case R.id.edt_shoping_search:
                Intent in = new Intent(mContext, SearchActivity.class);
                in.putExtra("part", "shop");
                startActivity(in);
                break;
            case R.id.rlayout_shopping_classify:
                popupShopClassify = PopupWindowUtils.getInstance().showPopup(popShopClassifyView, rootView, Gravity.END, 2, R.style.ShopAnimationFade);
                break;
        }
    }
}
