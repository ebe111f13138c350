/*
 * Connects a TravelDetailActivity to the views of its layout. bind looks up each id under source
 * with findRequiredView, casts the view to the type of the matching field and stores it on target.
 * It also hangs a debouncing click listener on eight ids, and every one of them forwards to the
 * activity's single onClick(View). unbind clears the 35 view fields and leaves the click listeners
 * in place on the views. bind needs every one of these views to exist under source already,
 * because each lookup here is required and none is optional.
 */
package com.velbedor.golf.activity.travel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * Generic over T so that a subclass of TravelDetailActivity can be bound by the same code. The
 * fields it writes cannot be private, since this class assigns them directly.
 */
public class TravelDetailActivity$$ViewBinder<T extends TravelDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the order below. The first id missing from source throws and leaves every later
   * field unset, so a layout change that drops or renames any of these ids fails here at bind
   * time. The description string is used only in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The banner field is declared ConvenientBanner<String>, and castView infers that type from
    // the assignment. A view of another class under this id fails, with the field named in the
    // message.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
    target.goodName = finder.castView(view, R.id.good_name, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.tv_up, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_up, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.silver_text, "field 'silverText'");
    target.silverText = finder.castView(view, R.id.silver_text, "field 'silverText'");
    view = finder.findRequiredView(source, R.id.silver_llayout, "field 'silverLlayout'");
    target.silverLlayout = finder.castView(view, R.id.silver_llayout, "field 'silverLlayout'");
    view = finder.findRequiredView(source, R.id.gold_text, "field 'goldText'");
    target.goldText = finder.castView(view, R.id.gold_text, "field 'goldText'");
    view = finder.findRequiredView(source, R.id.gold_llayout, "field 'goldLlayout'");
    target.goldLlayout = finder.castView(view, R.id.gold_llayout, "field 'goldLlayout'");
    view = finder.findRequiredView(source, R.id.diamond_text, "field 'diamondText'");
    target.diamondText = finder.castView(view, R.id.diamond_text, "field 'diamondText'");
    view = finder.findRequiredView(source, R.id.diamond_llayout, "field 'diamondLlayout'");
    target.diamondLlayout = finder.castView(view, R.id.diamond_llayout, "field 'diamondLlayout'");
    view = finder.findRequiredView(source, R.id.text_sales, "field 'textSales'");
    target.textSales = finder.castView(view, R.id.text_sales, "field 'textSales'");
    // rlayout_date is both kept as a field and made clickable, which is why its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.rlayout_date, "field 'rlayoutDate' and method 'onClick'");
    target.rlayoutDate = finder.castView(view, R.id.rlayout_date, "field 'rlayoutDate'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has been posted back on the main thread. This holds across all such listeners, so a fast
    // double tap, even on two different bound views, reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on unchanged so that onClick can tell the eight sources apart
        // by getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayou_tab, "field 'llayouTab'");
    target.llayouTab = finder.castView(view, R.id.llayou_tab, "field 'llayouTab'");
    view = finder.findRequiredView(source, R.id.llayout_details2, "field 'llayoutDetails2'");
    target.llayoutDetails2 = finder.castView(view, R.id.llayout_details2, "field 'llayoutDetails2'");
    view = finder.findRequiredView(source, R.id.tv_Itinerary_Features, "field 'tvItineraryFeatures'");
    target.tvItineraryFeatures = finder.castView(view, R.id.tv_Itinerary_Features, "field 'tvItineraryFeatures'");
    view = finder.findRequiredView(source, R.id.img_Cost_information, "field 'imgCostInformation'");
    target.imgCostInformation = finder.castView(view, R.id.img_Cost_information, "field 'imgCostInformation'");
    view = finder.findRequiredView(source, R.id.tv_contains_price, "field 'tvContainsPrice'");
    target.tvContainsPrice = finder.castView(view, R.id.tv_contains_price, "field 'tvContainsPrice'");
    view = finder.findRequiredView(source, R.id.my_scroll_view, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, R.id.my_scroll_view, "field 'myScrollView'");
    view = finder.findRequiredView(source, R.id.llayout_details1, "field 'llayoutDetails1'");
    target.llayoutDetails1 = finder.castView(view, R.id.llayout_details1, "field 'llayoutDetails1'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_feature, "field 'tvFeature'");
    target.tvFeature = finder.castView(view, R.id.tv_feature, "field 'tvFeature'");
    view = finder.findRequiredView(source, R.id.indicator1, "field 'indicator1'");
    target.indicator1 = finder.castView(view, R.id.indicator1, "field 'indicator1'");
    view = finder.findRequiredView(source, R.id.tv_arrange, "field 'tvArrange'");
    target.tvArrange = finder.castView(view, R.id.tv_arrange, "field 'tvArrange'");
    view = finder.findRequiredView(source, R.id.indicator2, "field 'indicator2'");
    target.indicator2 = finder.castView(view, R.id.indicator2, "field 'indicator2'");
    view = finder.findRequiredView(source, R.id.indicator3, "field 'indicator3'");
    target.indicator3 = finder.castView(view, R.id.indicator3, "field 'indicator3'");
    view = finder.findRequiredView(source, R.id.rlayout_member, "field 'rlayoutMember'");
    target.rlayoutMember = finder.castView(view, R.id.rlayout_member, "field 'rlayoutMember'");
    view = finder.findRequiredView(source, R.id.text_praise, "field 'textPraise'");
    target.textPraise = finder.castView(view, R.id.text_praise, "field 'textPraise'");
    view = finder.findRequiredView(source, R.id.llayout_journey1, "field 'llayoutJourney1'");
    target.llayoutJourney1 = finder.castView(view, R.id.llayout_journey1, "field 'llayoutJourney1'");
    view = finder.findRequiredView(source, R.id.llayout_journey2, "field 'llayoutJourney2'");
    target.llayoutJourney2 = finder.castView(view, R.id.llayout_journey2, "field 'llayoutJourney2'");
    view = finder.findRequiredView(source, R.id.llayout_journey3, "field 'llayoutJourney3'");
    target.llayoutJourney3 = finder.castView(view, R.id.llayout_journey3, "field 'llayoutJourney3'");
    view = finder.findRequiredView(source, R.id.tv_cost_and_arrange, "field 'tvCostAndArrange'");
    target.tvCostAndArrange = finder.castView(view, R.id.tv_cost_and_arrange, "field 'tvCostAndArrange'");
    view = finder.findRequiredView(source, R.id.tv_vip_count, "field 'tvVipCount'");
    target.tvVipCount = finder.castView(view, R.id.tv_vip_count, "field 'tvVipCount'");
    view = finder.findRequiredView(source, R.id.common_text, "field 'commonText'");
    target.commonText = finder.castView(view, R.id.common_text, "field 'commonText'");
    view = finder.findRequiredView(source, R.id.common_llayout, "field 'commonLlayout'");
    target.commonLlayout = finder.castView(view, R.id.common_llayout, "field 'commonLlayout'");
    // viewGold is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.view_gold, "field 'viewGold'");
    target.viewGold = view;
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    // From here on the ids are only click targets and no field holds them, so unbind has nothing
    // to clear for them. Each anonymous listener still keeps a reference to target, because it
    // captures the final parameter.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_Itinerary_Features, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_scheduling, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_cost_and_arrange, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_now, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_update_member, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order, so the activity stops holding the
   * views. The click listeners set in bind are not removed, and they still call target.onClick if
   * one of those views is clicked afterwards.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.goodName = null;
    target.tvPrice = null;
    target.silverText = null;
    target.silverLlayout = null;
    target.goldText = null;
    target.goldLlayout = null;
    target.diamondText = null;
    target.diamondLlayout = null;
    target.textSales = null;
    target.rlayoutDate = null;
    target.llayouTab = null;
    target.llayoutDetails2 = null;
    target.tvItineraryFeatures = null;
    target.imgCostInformation = null;
    target.tvContainsPrice = null;
    target.myScrollView = null;
    target.llayoutDetails1 = null;
    target.textTitle = null;
    target.tvFeature = null;
    target.indicator1 = null;
    target.tvArrange = null;
    target.indicator2 = null;
    target.indicator3 = null;
    target.rlayoutMember = null;
    target.textPraise = null;
    target.llayoutJourney1 = null;
    target.llayoutJourney2 = null;
    target.llayoutJourney3 = null;
    target.tvCostAndArrange = null;
    target.tvVipCount = null;
    target.commonText = null;
    target.commonLlayout = null;
    target.viewGold = null;
    target.tvLevel = null;
  }
}
