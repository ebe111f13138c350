/*
 * Shows one travel product, identified by the "procode" intent extra, with its images, its price
 * for each membership tier, its sales count and its itinerary details. init registers a
 * back-to-home receiver and calls toNet. The HTTP callback parses the reply into a TravelGoodBean
 * and hands it to MyHandler as message 100, and the handler stores it, sets isSuccessful and calls
 * setData to fill the views. Until that has happened, onClick ignores every view except the back
 * button. While the page scrolls, onScroll moves the tab bar between two containers once scrollY
 * passes the bottom of the date row, and it highlights the tab whose journey section is visible.
 */
package com.velbedor.golf.activity.travel;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.ContanctCustomerActivity;
import com.velbedor.golf.activity.MyMemberActivity;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.TravelGoodBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.velbedor.golf.view.imageview.RecyclableImageView;
import com.velbedor.golf.view.scrollview.HoveringScrollview;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 旅游专注 商品 详情
 */
public class TravelDetailActivity extends BaseActivity implements OnItemClickListener,
		HoveringScrollview.OnScrollListener{

	/**
	 * Shows networkImages, one String per page, through NetworkImageHolderView. Its pages are set
	 * only once setData has a response.
	 */
	@Bind(R.id.banner)
	ConvenientBanner<String> banner;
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
	@Bind(R.id.tv_level)
	TextView tvLevel;
	@Bind(R.id.text_sales)
	TextView textSales;
	/**
	 * Its bottom edge, read in onWindowFocusChanged, is the scrollY at which onScroll pins the tab
	 * bar.
	 */
	@Bind(R.id.rlayout_date)
	RelativeLayout rlayoutDate;
	/**
	 * Tab bar that onScroll moves between llayoutDetails2, inside the page, and llayoutDetails1,
	 * where it stays pinned.
	 */
	@Bind(R.id.llayou_tab)
	LinearLayout llayouTab;
	@Bind(R.id.llayout_details2)
	LinearLayout llayoutDetails2;
	@Bind(R.id.tv_Itinerary_Features)
	TextView tvItineraryFeatures;
	@Bind(R.id.img_Cost_information)   //费用信息
	RecyclableImageView imgCostInformation;
	@Bind(R.id.tv_contains_price)  //费用包含
	TextView tvContainsPrice;
	@Bind(R.id.my_scroll_view)
	HoveringScrollview myScrollView;
	@Bind(R.id.llayout_details1)
	LinearLayout llayoutDetails1;
	@Bind(R.id.text_title)
	TextView textTitle;
	@Bind(R.id.tv_feature)
	TextView tvFeature;
	@Bind(R.id.indicator1)
	ImageView indicator1;
	@Bind(R.id.tv_arrange)
	TextView tvArrange;
	@Bind(R.id.indicator2)
	ImageView indicator2;
	@Bind(R.id.indicator3)
	ImageView indicator3;
	@Bind(R.id.rlayout_member)
	RelativeLayout rlayoutMember;
	@Bind(R.id.text_praise)
	TextView textPraise;
	@Bind(R.id.llayout_journey1)
	LinearLayout llayoutJourney1;
	@Bind(R.id.llayout_journey2)
	LinearLayout llayoutJourney2;
	@Bind(R.id.llayout_journey3)
	LinearLayout llayoutJourney3;
	@Bind(R.id.tv_cost_and_arrange)
	TextView tvCostAndArrange;
	@Bind(R.id.tv_vip_count)
	TextView tvVipCount;
	@Bind(R.id.common_text)
	TextView commonText;
	@Bind(R.id.common_llayout)
	LinearLayout commonLlayout;
	/**
	 * Hidden only for grade 3 in setData, together with the diamond row.
	 */
	@Bind(R.id.view_gold)
	View viewGold;

	/**
	 * Stays 0 until the window first gains focus. Any onScroll call before that treats every
	 * scrollY, including 0, as past the threshold and pins the tab bar.
	 */
	private int searchLayoutTop;

	private List<String> networkImages;
	/**
	 * Set only by MyHandler after a non-null bean arrives, and never reset. A later reload that
	 * fails therefore leaves the earlier data clickable.
	 */
	private boolean isSuccessful = false;
	private String procode;
	private BackToHomeReceiver receiver;
	/**
	 * Last bean the handler accepted. It is sent as the "data" extra to TravelDateActivity.
	 */
	private TravelGoodBean data;
	/**
	 * Built during activity construction on the main thread, so messages posted from the HTTP
	 * callback are handled on that thread.
	 */
	private MyHandler mHandler = new MyHandler(this);

	/**
	 * Static, and it holds the activity only through a WeakReference, so a queued message does not
	 * keep a finished activity from being collected. For the same reason each message must check
	 * that the activity still exists.
	 */
	private static class MyHandler extends Handler {

		private final WeakReference<TravelDetailActivity> reference;

		public MyHandler(TravelDetailActivity activity) {
			reference = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			TravelDetailActivity ac = reference.get();
			if (ac != null) {
				// Only what 100, the code that toNet sends, is handled; any other code is ignored.
				switch (msg.what) {
					case 100:
						TravelGoodBean bean = (TravelGoodBean) msg.getData().getSerializable("data");

						// The bean and both views must be non-null. Otherwise the message is
						// dropped and data and isSuccessful stay as they were.
						if (bean != null & ac.textPraise != null & ac.rlayoutMember != null) {
							ac.data = bean;
							ac.isSuccessful = true;
							ac.textPraise.setVisibility(View.VISIBLE);
							ac.setData(bean);
							ac.rlayoutMember.setVisibility(View.VISIBLE);
						}
						break;
				}
			}
		}
	}

	/**
	 * Undoes init. The receiver created by register() is removed, and
	 * removeCallbacksAndMessages(null) discards any message 100 still in the queue, so setData
	 * cannot run on this activity after it is destroyed.
	 */
	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_travel_good_detail;
	}

	/**
	 * 广播
	 */
	private void register() {
		receiver = new BackToHomeReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(getString(R.string.backToHome));
		registerReceiver(receiver, filter);
	}

	@Override
	protected void init() {
		textTitle.setText(R.string.good_details);
		procode = getIntent().getStringExtra("procode"); //得到procode
		myScrollView.setOnScrollListener(this);
		register();
		toNet();
	}

	/**
	 * 给控件赋值
	 * @param bean
	 */
	private void setData(TravelGoodBean bean) {
		TravelGoodBean.ShowDataBean bean1 = bean.getShowData();
		if (bean1 != null) {
			TravelGoodBean.ShowDataBean.VipBean vipBean = bean1.getVip();
			int vip_id = vipBean.getGrade();
			networkImages = bean1.getImage();
			// networkImages must be set before initNetAds, which hands the list to the banner.
			initNetAds();
			TravelGoodBean.ShowDataBean.ListdataBean data11 = bean1.getListdata().get(0);
			goodName.setText(data11.getShowname());
			switch (vip_id) {
				case 0:
					tvLevel.setText(getString(R.string.common_card));
					tvPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(data11.getCny())));
					updateMemberPrice(data11);
					commonLlayout.setVisibility(View.GONE);
					break;
				case 1:
					tvLevel.setText(getString(R.string.silver_card));
					tvPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(data11.getCny1())));
					// tvVipCount gets the experience text only when getProid matches the value
					// tested here and getExperience is not 0. Otherwise it keeps whatever text it
					// had.
					if (vipBean.getProid() == 1609224521 & vipBean.getExperience() != 0) {
						tvVipCount.setText(getString(R.string.experience_vip, getString(R.string.silver_card), vipBean.getExperience()));
					}
					updateMemberPrice(data11);
					silverLlayout.setVisibility(View.GONE);
					break;
				case 2:
					tvLevel.setText(getString(R.string.gold_card));
					tvPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(data11.getCny2())));
					if (vipBean.getProid() == 1609224521 & vipBean.getExperience() != 0) {
						tvVipCount.setText(getString(R.string.experience_vip, getString(R.string.gold_card), vipBean.getExperience()));
					}
					updateMemberPrice(data11);
					goldLlayout.setVisibility(View.GONE);
					break;
				case 3:
					tvLevel.setText(getString(R.string.Diamond_card));
					tvPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(data11.getCny3())));
					if (vipBean.getProid() == 1609224521 & vipBean.getExperience() != 0) {
						tvVipCount.setText(getString(R.string.experience_vip, getString(R.string.Diamond_card), vipBean.getExperience()));
					}
					updateMemberPrice(data11);
					// Grade 3 also hides viewGold, besides the diamond row.
					viewGold.setVisibility(View.GONE);
					diamondLlayout.setVisibility(View.GONE);
					break;
			}
			textSales.setText(String.format(getResources().getString(R.string.sales_volume), data11.getSellcounts()));

			TravelGoodBean.ShowDataBean.ListdataBean.TravelInfoBean travelInfo = bean.getShowData().getListdata().get(0).getTravelInfo();
			if (travelInfo != null) {
				tvItineraryFeatures.setText(travelInfo.getArrange());
				// The scheduling value is loaded as an image into the view that Utils.setMaxHight
				// returns, while arrange and characteristics are set as text.
				Picasso
						.with(this)
						.load(travelInfo.getScheduling())
						.into(Utils.setMaxHight(imgCostInformation, mContext));

				tvContainsPrice.setText(travelInfo.getCharacteristics());
			}
		}
	}

	/**
	 * 更新价格显示区域
	 * @param data
	 */
	private void updateMemberPrice(TravelGoodBean.ShowDataBean.ListdataBean data) {
		// Fills all four tier rows, each from its own price (cny, cny1, cny2 or cny3), passing
		// Utils.toRMB() and formatDouble to that tier's format string. setData hides the row of
		// the user's own tier.
		commonText.setText(String.format(getResources().getString(R.string.common_money_common), Utils.toRMB(), Utils.formatDouble(data.getCny())));
		silverText.setText(String.format(getResources().getString(R.string.common_money_silver), Utils.toRMB(), Utils.formatDouble(data.getCny1())));
		goldText.setText(String.format(getResources().getString(R.string.common_money_gold), Utils.toRMB(), Utils.formatDouble(data.getCny2())));
		diamondText.setText(String.format(getResources().getString(R.string.common_money_diamond), Utils.toRMB(), Utils.formatDouble(data.getCny3())));
	}


	/**
	 * 加载网络数据
	 */
	private void toNet() {
		// Shows the HUD, then fetches the product for procode with the access token and leaves UI
		// updates to the callbacks. The tag ties the request to this activity.
		showHud(true);
		OkHttpUtils.get("https://api.tourshop.example/golf/my/store/info/" + procode)
				.tag(this)
				.params("accessToken", MyApplication.getInstance().Token)
				.execute(new AbsCallback<TravelGoodBean>() {
					@Override
					public TravelGoodBean parseNetworkResponse(Response response) throws Exception {
						// Any reply other than 200 parses to null. onResponse treats null as
						// nothing to show, beyond hiding the HUD.
						if (response != null && response.code() == 200) {
							String content = response.body().string();
							return getGson().fromJson(content, TravelGoodBean.class);
						} else {
							return null;
						}
					}

					@Override
					public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
						// A cancelled call returns without touching the HUD or the views.
						if (!call.isCanceled()) {
							showHud(false);
							// On code 400, Utils.restartLogin is given
							// TRAVEL_TO_LOGIN_RESULT_SUCCEED, the same constant that
							// onActivityResult checks as a result code before reloading. Any other
							// error only hides the HUD.
							if (response != null && response.code() == 400) { //判断是不是因为token的问题
								try {
									Utils.restartLogin(response, mContext, Contants.TRAVEL_TO_LOGIN_RESULT_SUCCEED);
								} catch (Exception e1) {
									e1.printStackTrace();
								}
							}
						}
					}

					@Override
					public void onResponse(boolean isFromCache, TravelGoodBean bean, Request request, @Nullable Response response) {
						// The bean is sent through mHandler as message 100 under the "data" key,
						// which is the key MyHandler reads, instead of being used here directly.
						showHud(false);
						if (bean != null) {
							Message msg = new Message();
							msg.what = 100;
							Bundle bundle = new Bundle();
							bundle.putSerializable("data", bean);
							msg.setData(bundle);

							mHandler.sendMessage(msg);
						}
					}
				});
	}

	/**
	 * 初始化网络轮播图
	 */
	private void initNetAds() {
		initArl();
	}

	private void initArl() {
		// Pages come from networkImages, and the indicator uses the two mipmaps for the normal and
		// selected pages. Looping is off, so the banner stops at the first and last image.
		banner.setPages(() -> new NetworkImageHolderView(), networkImages)
				.setPageIndicator(new int[]{R.mipmap.banner_btn_normal, R.mipmap.banner_btn_selected}) //设置指示器样式
				.setOnItemClickListener(this) //设置点击监听
				.setCanLoop(false); //关闭循环
	}

	/**
	 * 返回页面刷新数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Switches on resultCode alone, whatever the requestCode was. 999 and
		// TRAVEL_TO_LOGIN_RESULT_SUCCEED reload through toNet, TRAVEL_TO_LOGIN_RESULT_FAILURE
		// closes the page, and any other result is ignored.
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case 999:
				toNet();
				break;
			case Contants.TRAVEL_TO_LOGIN_RESULT_FAILURE:
				finish();
				break;
			case Contants.TRAVEL_TO_LOGIN_RESULT_SUCCEED:
				toNet();
				break;
		}
	}
	/**
	 * Receives clicks for all eight ids wired in the view binder.
	 */
	@OnClick({R.id.buy_now, R.id.rlayout_date, R.id.rlayout_Itinerary_Features, R.id.rlayout_scheduling, R.id.rlayout_cost_and_arrange, R.id.rlayout_service, R.id.rllayout_base_back, R.id.llayout_update_member})
	public void onClick(View view) {
		// Every click except back is ignored until a load succeeds, which keeps data non-null
		// in the extras sent to TravelDateActivity.
		if (isSuccessful || view.getId() == R.id.rllayout_base_back) {
			Intent intent;
			// rlayout_date and buy_now both open TravelDateActivity with the same data extra. The
			// service and update-member views open their pages without extras.
			switch (view.getId()) {
				case R.id.rllayout_base_back:
					finish();
					break;
				case R.id.rlayout_date:
					intent = new Intent(mContext, TravelDateActivity.class);
					intent.putExtra("data", data);
					startActivity(intent);
					break;
				case R.id.rlayout_service: //联系客服
					StartActivityUtil.startToActivity(mContext, ContanctCustomerActivity.class);

					break;
				case R.id.llayout_update_member: //成为会员
					StartActivityUtil.startToActivity(mContext, MyMemberActivity.class);
					break;
				case R.id.buy_now:
					Intent buyIn = new Intent(mContext, TravelDateActivity.class);
					buyIn.putExtra("data", data);
					startActivity(buyIn);
					break;
			}
		}
	}


	@Override
	public void onItemClick(int position) {
	}


	/**
	 * 当前 window 获取焦点时调用 此方法
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs after layout, so rlayoutDate.getBottom() returns a measured value. The value is
		// read again each time the window regains focus.
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			searchLayoutTop = rlayoutDate.getBottom();  //得到占位布局的top值 当 main布局的scrollY值大于或等于 该值 时时，占位布局要到置顶的容器里
		}
	}

	/**
	 * 判断parentView的子view，subView是否可见
	 */
	private boolean canSee(View subView, View parentView) {
		// getHitRect gives each view's rectangle in its parent's coordinates. Shifting the child's
		// top and bottom up by parentView.getScrollY() moves the child into the scroll view's
		// visible frame, and intersect reports any overlap. Example: a child at 1200..1600 with
		// scrollY 1000 lands at 200..600, which overlaps a parent at 0..800, so the result is
		// true. intersect also changes parentVisibleRect, which is local and discarded.
		Rect subVisibleRect = new Rect();
		Rect parentVisibleRect = new Rect();

		// 获取subView在其父布局中的区域
		subView.getHitRect(subVisibleRect);
		// 获取parentView在其父布局中的区域
		parentView.getHitRect(parentVisibleRect);

		return parentVisibleRect.intersect(subVisibleRect.left,
				subVisibleRect.top - parentView.getScrollY(),
				subVisibleRect.right,
				subVisibleRect.bottom - parentView.getScrollY());
	}

	@Override
	public void onScroll(int scrollY) {
		// Example with searchLayoutTop 500: scrollY 520 moves the tab bar into llayoutDetails1,
		// and scrolling back to 480 returns it to llayoutDetails2. The parent checks make the move
		// happen once per crossing, not on every scroll event. removeView must come before addView
		// because a view that still has a parent cannot be added elsewhere.
		if (scrollY >= searchLayoutTop) {
			if (llayouTab.getParent() != llayoutDetails1) { //如果 占位布局 的 父布局 不是指定布局
				llayoutDetails2.removeView(llayouTab);
				llayoutDetails1.addView(llayouTab);
			}
		} else {
			if (llayouTab.getParent() != llayoutDetails2) {
				llayoutDetails1.removeView(llayouTab);
				llayoutDetails2.addView(llayouTab);
			}
		}
		//根据可见的区块高亮对应的标签
		if (canSee(llayoutJourney2, myScrollView)) {
			tvFeature.setTextColor(ContextCompat.getColor(mContext, R.color.color_323232));
			tvArrange.setTextColor(ContextCompat.getColor(mContext, R.color.color_16cd6c));
			tvCostAndArrange.setTextColor(ContextCompat.getColor(mContext, R.color.color_323232));
			indicator1.setVisibility(View.INVISIBLE);
			indicator2.setVisibility(View.VISIBLE);
			indicator3.setVisibility(View.INVISIBLE);
		}
		if (canSee(llayoutJourney1, myScrollView)) {
			tvFeature.setTextColor(ContextCompat.getColor(mContext, R.color.color_16cd6c));
			tvArrange.setTextColor(ContextCompat.getColor(mContext, R.color.color_323232));
			tvCostAndArrange.setTextColor(ContextCompat.getColor(mContext, R.color.color_323232));
			indicator1.setVisibility(View.VISIBLE);
			indicator2.setVisibility(View.INVISIBLE);
			indicator3.setVisibility(View.INVISIBLE);
		}
		if (canSee(llayoutJourney3, myScrollView)) {
			tvFeature.setTextColor(ContextCompat.getColor(mContext, R.color.color_323232));
			tvArrange.setTextColor(ContextCompat.getColor(mContext, R.color.color_323232));
			tvCostAndArrange.setTextColor(ContextCompat.getColor(mContext, R.color.color_16cd6c));
			indicator1.setVisibility(View.INVISIBLE);
			indicator2.setVisibility(View.INVISIBLE);
			indicator3.setVisibility(View.VISIBLE);
		}
	}

}
