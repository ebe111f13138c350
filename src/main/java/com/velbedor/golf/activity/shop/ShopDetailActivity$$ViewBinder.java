/*
 * Connects the views of a ShopDetailActivity layout to the activity's fields and routes its taps
 * to one handler. bind looks up each id in the source with findRequiredView, casts it to the
 * field's declared type and stores it on the target. Six ids also get a DebouncingOnClickListener
 * that forwards to target.onClick, which tells the taps apart by view id. unbind sets every field
 * that bind filled back to null, so bind must run before any bound field is read.
 */
package com.velbedor.golf.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.velbedor.golf.R;
import com.velbedor.golf.view.imageview.RecyclableImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import uk.co.senab.photoview.PhotoView;

/**
 * The type parameter lets the same binder fill ShopDetailActivity or any subclass of it, since
 * only fields declared on ShopDetailActivity are assigned.
 */
public class ShopDetailActivity$$ViewBinder<T extends ShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids makes bind throw, and the quoted
   * text names the field or method in that error; the fields are assigned in lookup order, one
   * view at a time.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    // The banner field is declared as ConvenientBanner<String>, and castView converts the found
    // view to that type from the assignment.
    view = finder.findRequiredView(source, R.id.arl_product_detail, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.arl_product_detail, "field 'convenientBanner'");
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
    view = finder.findRequiredView(source, R.id.text_freight, "field 'textFreight'");
    target.textFreight = finder.castView(view, R.id.text_freight, "field 'textFreight'");
    view = finder.findRequiredView(source, R.id.text_sales, "field 'textSales'");
    target.textSales = finder.castView(view, R.id.text_sales, "field 'textSales'");
    view = finder.findRequiredView(source, R.id.text_praise, "field 'textPraise'");
    target.textPraise = finder.castView(view, R.id.text_praise, "field 'textPraise'");
    view = finder.findRequiredView(source, R.id.text_explain, "field 'textExplain'");
    target.textExplain = finder.castView(view, R.id.text_explain, "field 'textExplain'");
    view = finder.findRequiredView(source, R.id.text_evaluate, "field 'textEvaluate'");
    target.textEvaluate = finder.castView(view, R.id.text_evaluate, "field 'textEvaluate'");
    view = finder.findRequiredView(source, R.id.img_detail, "field 'imgDetail'");
    target.imgDetail = finder.castView(view, R.id.img_detail, "field 'imgDetail'");
    view = finder.findRequiredView(source, R.id.rlayout_product_detail, "field 'rlayoutProductDetail'");
    target.rlayoutProductDetail = finder.castView(view, R.id.rlayout_product_detail, "field 'rlayoutProductDetail'");
    view = finder.findRequiredView(source, R.id.rlayout_member, "field 'rlayoutMember'");
    target.rlayoutMember = finder.castView(view, R.id.rlayout_member, "field 'rlayoutMember'");
    view = finder.findRequiredView(source, R.id.flow_keywords, "field 'flowKeywords'");
    target.flowKeywords = finder.castView(view, R.id.flow_keywords, "field 'flowKeywords'");
    view = finder.findRequiredView(source, R.id.img, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.img, "field 'photoView'");
    // buy_now is the one id bound both to a field and to the click handler, so its description
    // names both and the same view object gets the listener.
    view = finder.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onClick'");
    target.buyNow = finder.castView(view, R.id.buy_now, "field 'buyNow'");
    // The debouncing listener lets one tap through and ignores further taps until it re-arms, so a
    // rapid double tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_vip_count, "field 'tvVipCount'");
    target.tvVipCount = finder.castView(view, R.id.tv_vip_count, "field 'tvVipCount'");
    view = finder.findRequiredView(source, R.id.common_text, "field 'commonText'");
    target.commonText = finder.castView(view, R.id.common_text, "field 'commonText'");
    view = finder.findRequiredView(source, R.id.common_llayout, "field 'commonLlayout'");
    target.commonLlayout = finder.castView(view, R.id.common_llayout, "field 'commonLlayout'");
    view = finder.findRequiredView(source, R.id.view_gold, "field 'viewGold'");
    // viewGold is typed as a plain View, so the found view is stored without a cast.
    target.viewGold = view;
    view = finder.findRequiredView(source, R.id.tv_level, "field 'mTvLevel'");
    target.mTvLevel = finder.castView(view, R.id.tv_level, "field 'mTvLevel'");
    // viewBg is a field and a click target; tapping it reaches the view_bg branch of onClick,
    // which hides it and dismisses the popup.
    view = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onClick'");
    target.viewBg = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back row, rule row, evaluate row and upgrade row are click targets only, so their views
    // are not kept in fields.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlayout_rule_color, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlayout_evaluate, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_update_member, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields set in bind are cleared; listeners stay on the views, and each listener
   * captured target, so a tap after unbind still calls target.onClick.
   */
  @Override
  public void unbind(T target) {
    target.textTitle = null;
    target.convenientBanner = null;
    target.goodName = null;
    target.tvPrice = null;
    target.silverText = null;
    target.silverLlayout = null;
    target.goldText = null;
    target.goldLlayout = null;
    target.diamondText = null;
    target.diamondLlayout = null;
    target.textFreight = null;
    target.textSales = null;
    target.textPraise = null;
    target.textExplain = null;
    target.textEvaluate = null;
    target.imgDetail = null;
    target.rlayoutProductDetail = null;
    target.rlayoutMember = null;
    target.flowKeywords = null;
    target.photoView = null;
    target.buyNow = null;
    target.tvVipCount = null;
    target.commonText = null;
    target.commonLlayout = null;
    target.viewGold = null;
    target.mTvLevel = null;
    target.viewBg = null;
  }
}
