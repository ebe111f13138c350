/*
 * Shows one shop product and lets the user pick a spec and quantity before ordering. init reads
 * the "procode" extra, registers a receiver for the back-to-home action and fetches the product
 * over HTTP; a parsed GoodBean is posted to a weakly referencing Handler, which stores it, sets
 * isSuccessful and fills the page and the spec popup through setGoodInfo. Every click except back
 * is ignored until isSuccessful is true. The spec adapter reports a choice through getStock, which
 * sets the stock limit and the grade's unit price and turns on the quantity buttons. Confirm then
 * passes goodBean, proListBean, amount and up to ShopOrderActivity.
 */
package com.velbedor.golf.activity.shop;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyMemberActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.ShopGoodNatureAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GoodBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.ShopNatureListener;
import com.velbedor.golf.utils.PopupWindowUtils;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.ShopNature.DataUtil;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.velbedor.golf.view.imageview.RecyclableImageView;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Also acts as the ShopNatureListener handed to ShopGoodNatureAdapter, so spec choices made in the
 * popup's list come back through getStock.
 */
public class ShopDetailActivity extends BaseActivity implements ShopNatureListener {
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.arl_product_detail)
    ConvenientBanner<String> convenientBanner;
    @Bind(R.id.good_name)
    TextView goodName;
    @Bind(R.id.tv_up)
    TextView tvPrice;
    @Bind(R.id.silver_text)
    TextView silverText;
    @Bind(R.id.silver_llayout)
    LinearLayout silverLlayout;
    @Bind(R.id.gold_text)
    TextView goldText;
    @Bind(R.id.gold_llayout)
    LinearLayout goldLlayout;
    @Bind(R.id.diamond_text)
    TextView diamondText;
    @Bind(R.id.diamond_llayout)
    LinearLayout diamondLlayout;
    @Bind(R.id.text_freight)
    TextView textFreight;
    @Bind(R.id.text_sales)
    TextView textSales;
    @Bind(R.id.text_praise)
    TextView textPraise;
    @Bind(R.id.text_explain)
    TextView textExplain;
    @Bind(R.id.text_evaluate)
    TextView textEvaluate;
    @Bind(R.id.img_detail)
    RecyclableImageView imgDetail;
    @Bind(R.id.rlayout_product_detail)
    RelativeLayout rlayoutProductDetail;
    @Bind(R.id.rlayout_member)
    RelativeLayout rlayoutMember;
    @Bind(R.id.flow_keywords)
    TagFlowLayout flowKeywords;
    @Bind(R.id.img)
    PhotoView photoView;
    @Bind(R.id.buy_now)
    Button buyNow;
    @Bind(R.id.tv_vip_count)
    TextView tvVipCount;
    @Bind(R.id.common_text)
    TextView commonText;
    @Bind(R.id.common_llayout)
    LinearLayout commonLlayout;
    @Bind(R.id.view_gold)
    View viewGold;
    @Bind(R.id.tv_level)
    TextView mTvLevel;
    @Bind(R.id.view_bg)
    View viewBg;

    /**
     * Set true only when the first product response is applied; onClick uses it to ignore taps on
     * the buy, spec, evaluate and upgrade views before data exists.
     */
    private boolean isSuccessful = false;
    private PopupWindow popupColorAndSize;
    private View popColorAndSizeView;
    /**
     * Product code read from the launching intent and appended to the request URL in toNet.
     */
    private String procode;
    private GoodBean goodBean;

    private RoundedImageView popPhoto;
    private TextView popName;
    private TextView popPrice;
    private TextView tvStock;
    private TextView num;
    /**
     * Quantity shown in the popup; reset to 1 whenever a spec is chosen and sent to the order
     * screen as "amount".
     */
    private int amount = 1;
    private LinearLayout popAnima;
    private ShopGoodNatureAdapter natureAdapter;
    /**
     * Member grade from the response's vip data, 0 to 3; it selects which of cny, cny1, cny2 or
     * cny3 is shown and charged.
     */
    private int grade;
    /**
     * Unit price of the chosen spec at the user's grade, set in getStock and sent to the order
     * screen as "up".
     */
    private double up;
    private MyHandler mHandler;
    private GoodBean.ProListBean proListBean;
    private BackToHomeReceiver receiver;
    /**
     * Upper bound for the plus button; holds the chosen spec's count, or the total over all specs
     * when the choice is cleared, and stays 0 until getStock first runs.
     */
    private int stock;

    /**
     * Delivers the parsed product to the activity through a message while holding it only weakly,
     * so a queued message does not keep a finished activity in memory.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ShopDetailActivity> reference;

        public MyHandler(ShopDetailActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null referent means the activity was already collected, and the message is
            // dropped.
            ShopDetailActivity ac = reference.get();
            if (ac != null) {
                switch (msg.what) {
                    case 200:
                        // rlayoutMember is cleared when views are unbound, so this check skips
                        // filling views that are no longer attached to fields.
                        if (ac.rlayoutMember != null) {
                            GoodBean bean = (GoodBean) msg.getData().getSerializable("data");
                            ac.goodBean = bean;
                            ac.isSuccessful = true;
                            ac.setGoodInfo(bean);
                            ac.rlayoutMember.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

        }

    }

    /**
     * Handler() with no looper binds to the looper of the constructing thread, which for an
     * activity is the main thread, so handleMessage touches views on that thread.
     */
    public ShopDetailActivity() {
        mHandler = new MyHandler(this);
    }

    @Override
    protected void onDestroy() {
        // Drops any product message still queued so setGoodInfo cannot run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // Pairs with register() in init; it assumes init ran, since receiver is only created
        // there.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Undoes the disable done on confirm, so returning from the order screen makes the buy
        // button usable again.
        buyNow.setEnabled(true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_detail;
    }

    /**
     * Uses bound views such as textTitle, so it relies on binding having happened before it runs.
     * procode must be read before toNet, because the request URL is built from it.
     */
    @Override
    protected void init() {
        textTitle.setText(R.string.good_details);
        procode = getIntent().getStringExtra("procode");
        register();
        toNet();
    }

    /**
     * Fills the page from one response. The popup is inflated first because later steps write to
     * popPhoto, popName, popPrice, natureAdapter and popAnima, which only exist after that.
     */
    private void setGoodInfo(GoodBean goodBean) {
        GoodBean.ShowDataBean showData = goodBean.getShowData();
        GoodBean.ShowDataBean.VipBean vip = showData.getVip();

        initNatureData(goodBean);

        List<String> imgs = showData.getImgs();
        // An empty image list leaves the banner without pages.
        if (imgs.size() != 0){
            initArl(imgs);
        }

        final String showname = showData.getShowname();
        goodName.setText(showname);

        GoodBean.ShowDataBean.PostageBean postage = showData.getPostage();
        // A free flag of 1 shows the free-shipping text; any other value shows the postage amount
        // through the freight format.
        if (postage.getFree() == 1) {
            textFreight.setText(getString(R.string.free_shopping));
        } else {
            textFreight.setText(String.format(getString(R.string.freight_price), postage.getPostage()));
        }

        int sellcount = showData.getSellcount();
        textSales.setText(String.format(getString(R.string.sales_volume), sellcount));
        textPraise.setText(String.format(getString(R.string.good_evaluate), showData.getGoodecount()));

        textExplain.setText(showData.getIntroduce());
        List<GoodBean.ShowDataBean.KeywordsBean> keywords = showData.getKeywords();
        initKeyWords(keywords);

        textEvaluate.setText(String.format(getString(R.string.evaluate_num), showData.getCount()));

        final String prodescUrl = showData.getProdesc();
        // The detail image goes into the view returned by Utils.setMaxHight; the same URL is
        // reused for the full-screen viewer.
        Picasso.with(this).load(prodescUrl).into(Utils.setMaxHight(imgDetail, mContext));

        final String descriptionurl = showData.getDescriptionurl();
        Picasso.with(this).load(descriptionurl).into(popPhoto);
        popName.setText(showname);

        grade = vip.getGrade();
        // Grades 0 to 3 each set the level name, the headline price from the matching cny field
        // and all four tier prices. The row for the user's own tier is hidden since tvPrice
        // already shows that price; grade 3 also hides viewGold. Any other grade leaves these
        // views unchanged.
        switch (grade) {
            case 0:
                mTvLevel.setText(getString(R.string.common_card));
                tvPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(showData.getDefaultpro().getCny())));
                updateMemberPrice(showData.getDefaultpro());
                commonLlayout.setVisibility(View.GONE);
                break;
            case 1:
                mTvLevel.setText(getString(R.string.silver_card));
                tvPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(showData.getDefaultpro().getCny1())));
                // The trial-member text appears only when the vip product id equals this fixed
                // value and the experience count is non-zero.
                if (vip.getProid() == 1609224521 & vip.getExperience() != 0) {
                    tvVipCount.setText(getString(R.string.experience_vip, getString(R.string.silver_card), vip.getExperience()));
                }
                updateMemberPrice(showData.getDefaultpro());
                silverLlayout.setVisibility(View.GONE);
                break;
            case 2:
                mTvLevel.setText(getString(R.string.gold_card));
                tvPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(showData.getDefaultpro().getCny2())));
                if (vip.getProid() == 1609224521 & vip.getExperience() != 0) {
                    tvVipCount.setText(getString(R.string.experience_vip, getString(R.string.gold_card), vip.getExperience()));
                }
                updateMemberPrice(showData.getDefaultpro());
                goldLlayout.setVisibility(View.GONE);
                break;
            case 3:
                mTvLevel.setText(getString(R.string.Diamond_card));
                tvPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(showData.getDefaultpro().getCny3())));
                if (vip.getProid() == 1609224521 & vip.getExperience() != 0) {
                    tvVipCount.setText(getString(R.string.experience_vip, getString(R.string.Diamond_card), vip.getExperience()));
                }
                updateMemberPrice(showData.getDefaultpro());
                viewGold.setVisibility(View.GONE);
                diamondLlayout.setVisibility(View.GONE);
                break;
        }

        // The popup price starts at zero and is replaced only once getStock receives a concrete
        // spec.
        popPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(0)));

        List<GoodBean.PropertyListBean> propertyList = goodBean.getPropertyList();
        // The adapter was built with this same property list in initColorAndSizePop; this hands it
        // the list again through setData.
        natureAdapter.setData(propertyList);

        // Limit the popup content to 465dp once it has been laid out
        ViewTreeObserver vto = popAnima.getViewTreeObserver();
        // Runs after the popup content is laid out, when getHeight is valid; content taller than
        // 465dp is clamped to that height and shorter content is left as is. On API 16 and above
        // the listener removes itself, so the check runs once; below that it stays attached and
        // repeats on each layout.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    popAnima.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int height = popAnima.getHeight();

                int maxHeight = Utils.dip2px(mContext, 465);

                if (height > maxHeight) {
                    ViewGroup.LayoutParams lp = popAnima.getLayoutParams();
                    lp.height = maxHeight;
                    popAnima.setLayoutParams(lp);
                }

            }
        });

        // A tap on the detail image shows the same picture in the zoomable photoView and hides
        // buyNow so it does not sit over the viewer.
        imgDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.with(mContext).load(prodescUrl).into(photoView);
                photoView.setVisibility(View.VISIBLE);
                buyNow.setVisibility(View.INVISIBLE);

            }
        });

        // A tap on the zoomed picture only hides photoView; back, handled in onBackPressed,
        // restores buyNow only while photoView is visible.
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                photoView.setVisibility(View.GONE);
            }
        });
    }

    private void initNatureData(GoodBean goodBean) {
        List<GoodBean.PropertyListBean> propertyList = goodBean.getPropertyList();
        List<GoodBean.ProListBean> proList = goodBean.getProList();

        initColorAndSizePop(propertyList, proList);


    }

    /**
     * Writes all four tier prices from the default spec, each formatted with the currency symbol
     * from Utils.toRMB.
     */
    private void updateMemberPrice(GoodBean.ShowDataBean.DefaultproBean good) {
        commonText.setText(String.format(getString(R.string.common_money_common), Utils.toRMB(), Utils.formatDouble(good.getCny())));
        silverText.setText(String.format(getString(R.string.common_money_silver), Utils.toRMB(), Utils.formatDouble(good.getCny1())));
        goldText.setText(String.format(getString(R.string.common_money_gold), Utils.toRMB(), Utils.formatDouble(good.getCny2())));
        diamondText.setText(String.format(getString(R.string.common_money_diamond), Utils.toRMB(), Utils.formatDouble(good.getCny3())));

    }


    /**
     * Listens for the back-to-home action string so BackToHomeReceiver can react while this screen
     * is alive; it is unregistered in onDestroy.
     */
    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    private void toNet() {
        // The progress indicator is hidden again in onResponse, and in onError unless the call was
        // cancelled.
        showHud(true);
        OkHttpUtils
                .get("https://api.golfshop.example/golf/my/store/info/" + procode)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("type", "store")
                .execute(new AbsCallback<GoodBean>() {
                    @Override
                    public GoodBean parseNetworkResponse(Response response) throws Exception {
                        // Any status other than 200 yields null, so onResponse skips the handler
                        // and the page stays unfilled.
                        if (response.code() == 200) {
                            String json = response.body().string();

                            return getGson().fromJson(json, GoodBean.class);
                        }
                        return null;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // A cancelled call ends here without further action.
                        if (!call.isCanceled()) {
                            showHud(false);

                            // A 400 reply goes to Utils.restartLogin with
                            // SHOP_TO_LOGIN_RESULT_SUCCEED, the result code that onActivityResult
                            // answers by calling toNet again.
                            if (response != null && response.code() == 400) {

                                try {
                                    Utils.restartLogin(response, mContext, Contants.SHOP_TO_LOGIN_RESULT_SUCCEED);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }

                            }
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GoodBean bean, Request request, @Nullable Response response) {
                        showHud(false);
                        // The bean reaches setGoodInfo only through message 200 on mHandler,
                        // packed in a Bundle under "data"; handleMessage reads it back with the
                        // same key.
                        if (bean != null) {
                            Message msg = new Message();
                            msg.what = 200;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", bean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }

                    }

                });
    }

    /**
     * One NetworkImageHolderView is created per page for the given URLs, the indicator switches
     * between normal and selected dots, and looping is off, so swiping stops at the first and last
     * image.
     */
    private void initArl(List<String> networkImages) {

        convenientBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages)
                .setPageIndicator(new int[]{R.mipmap.banner_btn_normal, R.mipmap.banner_btn_selected})
                .setCanLoop(false);
    }

    private void initColorAndSizePop(List<GoodBean.PropertyListBean> propertyList, List<GoodBean.ProListBean> proList) {
        // Inflates the spec popup and caches the views that later code writes to in fields. It
        // runs on every successful load, so a reload replaces the popup view and adapter.
        popColorAndSizeView = View.inflate(mContext, R.layout.popup_shop_color_size, null);
        popPhoto = ButterKnife.findById(popColorAndSizeView, R.id.img_photo);
        popName = ButterKnife.findById(popColorAndSizeView, R.id.text_good_name);
        popPrice = ButterKnife.findById(popColorAndSizeView, R.id.text_good_price);
        tvStock = ButterKnife.findById(popColorAndSizeView, R.id.tv_inventory);
        ImageView minus = ButterKnife.findById(popColorAndSizeView, R.id.minus);
        ImageView plus = ButterKnife.findById(popColorAndSizeView, R.id.plus);
        NoScrollListview listview = ButterKnife.findById(popColorAndSizeView, R.id.listview);
        num = ButterKnife.findById(popColorAndSizeView, R.id.tv_num);
        Button confirm = ButterKnife.findById(popColorAndSizeView, R.id.confirm);
        RelativeLayout popDismiss = (RelativeLayout) popColorAndSizeView.findViewById(R.id.click_to_dismiss);
        popAnima = (LinearLayout) popColorAndSizeView.findViewById(R.id.popup_anima);

        // The adapter receives this activity as its listener, which is how spec choices reach
        // getStock.
        natureAdapter = new ShopGoodNatureAdapter(mContext, this, propertyList, proList);
        listview.setAdapter(natureAdapter);

        // This local count only drives the initial stock label; the stock field used by the plus
        // button is left untouched until getStock runs.
        int stock = 0;
        if (proList != null) {
            stock = DataUtil.getAllStock(proList);
        }

        // With no specs, or a total of zero, the stock label keeps its layout text.
        if (stock > 0) {
            tvStock.setText(String.format(getString(R.string.inventory_num), stock));
        }

        // Minus, plus and confirm share MyOnclickListener, which refuses them all until a spec is
        // chosen.
        minus.setOnClickListener(new MyOnclickListener());
        plus.setOnClickListener(new MyOnclickListener());
        confirm.setOnClickListener(new MyOnclickListener());
        // Tapping outside the content hides the dim background and dismisses popupColorAndSize,
        // which is assigned only once buy_now or the spec row has shown the popup.
        popDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBg.setVisibility(View.GONE);
                popupColorAndSize.dismiss();
            }

        });
    }

    private void initKeyWords(List<GoodBean.ShowDataBean.KeywordsBean> keywords) {
        final List<String> dataSource = new ArrayList<>();

        // A null keyword list returns before any adapter is set, so the flow layout stays empty;
        // an empty list sets an adapter with no tags.
        if (keywords != null) {
            for (int i = 0; i < keywords.size(); i++) {
                dataSource.add(keywords.get(i).getName());
            }
        } else {
            return;
        }

        TagAdapter<String> keyTagAdapter = new TagAdapter<String>(dataSource) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated with the flow layout as parent but not attached, so its
                // layout params are taken from that parent while the TagFlowLayout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_exercise_keyword, flowKeywords, false);
                tv.setText(dataSource.get(position));
                return tv;
            }
        };
        flowKeywords.setAdapter(keyTagAdapter);

    }

    @OnClick({R.id.rllayout_base_back, R.id.rlayout_rule_color, R.id.rlayout_evaluate, R.id.buy_now, R.id.view_bg, R.id.llayout_update_member})
    public void onClick(View view) {
        // Back is checked before the isSuccessful gate so the screen can always be left, even
        // while the request is pending or has failed.
        if (view.getId() == R.id.rllayout_base_back) {
            finish();
        } else {
            if (!isSuccessful) {
                return;
            }
            switch (view.getId()) {
                case R.id.llayout_update_member:
                    StartActivityUtil.startToActivity(mContext, MyMemberActivity.class);
                    break;

                case R.id.buy_now:

                    // The dim background is shown with the popup, and the dismiss listener hides
                    // it however the popup closes.
                    viewBg.setVisibility(View.VISIBLE);
                    popupColorAndSize = PopupWindowUtils.getInstance().showPopup(popColorAndSizeView, rlayoutProductDetail, Gravity.BOTTOM,
                            2, R.style.courtNavigationAnimationFade);

                    popupColorAndSize.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewBg.setVisibility(View.GONE);
                        }
                    });
                    break;

                // The spec row opens the same popup without the dim background or a dismiss
                // listener.
                case R.id.rlayout_rule_color:
                    popupColorAndSize = PopupWindowUtils.getInstance().showPopup(popColorAndSizeView, rlayoutProductDetail, Gravity.BOTTOM,
                            2, R.style.courtNavigationAnimationFade);

                    break;

                case R.id.rlayout_evaluate:
                    Intent evIn = new Intent(mContext, ShopEvaluationActivity.class);
                    evIn.putExtra("who", "shop");
                    // The evaluation screen receives the whole product bean plus who="shop" to
                    // tell it which kind of item it shows.
                    evIn.putExtra("data", goodBean);
                    startActivity(evIn);
                    break;

                // A tap on the dim background closes the popup; viewBg is only visible after
                // buy_now has assigned popupColorAndSize.
                case R.id.view_bg:
                    viewBg.setVisibility(View.GONE);
                    popupColorAndSize.dismiss();

                    break;
            }
        }
    }

    /**
     * While the zoomed picture is open, back closes it and restores buyNow instead of leaving the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (photoView.getVisibility() == View.VISIBLE) {
            viewBg.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            buyNow.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode. A successful login or the result code 999 loads
        // the product again, and a failed login closes the screen.
        switch (resultCode) {
            case Contants.SHOP_TO_LOGIN_RESULT_SUCCEED:
                toNet();

                break;
            case Contants.SHOP_TO_LOGIN_RESULT_FAILURE:
                finish();
                break;

            case 999:
                toNet();
                break;

        }
    }

    /**
     * Called from the spec adapter. Null means no complete spec is chosen: quantity buttons are
     * locked, stock becomes the total over all specs, and the price returns to zero. A concrete
     * spec unlocks the buttons, sets stock to its count, resets the quantity to 1 and prices it
     * for the user's grade.
     */
    @Override
    public void getStock(GoodBean.ProListBean proListBean) {
        if (proListBean == null) {
            isNext = false;
            // Uses goodBean, so this relies on setGoodInfo having stored the product first.
            stock = DataUtil.getAllStock(goodBean.getProList());

            if (stock > 0) {
                tvStock.setText(String.format(getString(R.string.inventory_num), stock));
            }
            popPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(0)));

        } else {
            this.proListBean = proListBean;
            isNext = true;
            stock = proListBean.getCounts();
            amount = 1;
            num.setText(String.valueOf(amount));
            tvStock.setText(String.format(getString(R.string.inventory_num), proListBean.getCounts()));

            // Picks the price field for the grade; for example grade 2 makes up equal cny2. A
            // grade outside 0 to 3 keeps the previous up and label.
            switch (grade) {
                case 0:
                    up = proListBean.getCny();
                    popPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(up)));
                    break;
                case 1:
                    up = proListBean.getCny1();
                    popPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(up)));
                    break;
                case 2:
                    up = proListBean.getCny2();
                    popPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(up)));
                    break;
                case 3:
                    up = proListBean.getCny3();
                    popPrice.setText(String.format(getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(up)));
                    break;
            }
        }
    }

    /**
     * True only while getStock has a concrete spec; MyOnclickListener checks it before acting on
     * minus, plus or confirm.
     */
    boolean isNext = false;

    /**
     * Handles the popup's minus, plus and confirm buttons; without a chosen spec each of them only
     * shows the choose-a-size toast.
     */
    private class MyOnclickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (isNext) {
                switch (v.getId()) {
                    case R.id.minus:
                        // The quantity never drops below 1: at "1" the text stays put, otherwise
                        // it is decremented, and amount is then re-read from the text.
                        if (num.getText().equals("1")) {
                            num.setText("1");
                        } else {
                            num.setText(String.valueOf(Integer.valueOf(num.getText().toString()) - 1));
                        }
                        amount = Integer.valueOf(num.getText().toString().trim());
                        break;
                    case R.id.plus:
                        // Plus is refused once amount reaches stock; for example with stock 3 and
                        // amount 3 a toast is shown and the count stays at 3.
                        if (amount >= stock) {
                            ToastUtil.showToast(mContext, getString(R.string.amounts_beyond_compute), false);
                        } else {
                            num.setText(String.valueOf(Integer.valueOf(num.getText().toString()) + 1));
                            amount = Integer.valueOf(num.getText().toString().trim());
                        }

                        break;
                    case R.id.confirm:

                        // Disables the buy button so it cannot reopen the popup while the order
                        // screen starts; onStart turns it back on when this screen returns.
                        buyNow.setEnabled(false);

                        Intent in = new Intent(mContext, ShopOrderActivity.class);
                        in.putExtra("data", goodBean);
                        // The chosen spec, quantity and grade price travel together with the full
                        // product bean; the order screen gets all four extras in one intent.
                        in.putExtra("pro", proListBean);
                        in.putExtra("amount", amount);
                        in.putExtra("up", up);
                        startActivity(in);
                        popupColorAndSize.dismiss();

                        break;
                }
            } else
                ToastUtil.showToast(mContext, getString(R.string.Please_select_a_size), false);

        }
    }
}
