/*
 * Wires the order detail screen's widgets to the fields of a MySiteDetailActivity, or of a
 * subclass, and later lets them go. bind looks up each view by resource id in the given source,
 * casts it to the field's declared type and stores it on the target. Four of these views also get
 * a click listener that forwards to the target's single onClick method. unbind sets the same
 * fields back to null, after which the target must not touch them.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type parameter lets one binder serve the activity and any subclass. The target's fields
 * cannot be private, because this class assigns them directly from outside the activity.
 */
public class MySiteDetailActivity$$ViewBinder<T extends MySiteDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder decides where lookups happen, so source may be an activity or a view depending on how
   * ButterKnife was called. The quoted description strings only feed error messages, naming the
   * field and, where one applies, the click method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must sit directly
    // after its own lookup; moved anywhere else, it would attach to whichever view the local holds
    // at that moment.
    View view;
    // findRequiredView throws an exception quoting the description if the id is missing from the
    // layout. A removed or renamed id therefore makes binding fail at once instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    // castView converts the view to the declared type of btnLeft. If the layout holds a different
    // widget type under this id, it fails with the same description rather than a bare cast error.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and onClick because this one lookup feeds the field
    // assignment and the listener below.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's onClick can switch on its id. The
        // same forwarding is repeated for each clickable view.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // viewXuxian is declared as a plain View, so it is stored without a cast.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.img_my_oder_stpe1, "field 'imgMyOderStpe1'");
    target.imgMyOderStpe1 = finder.castView(view, R.id.img_my_oder_stpe1, "field 'imgMyOderStpe1'");
    view = finder.findRequiredView(source, R.id.img_my_oder_stpe2, "field 'imgMyOderStpe2'");
    target.imgMyOderStpe2 = finder.castView(view, R.id.img_my_oder_stpe2, "field 'imgMyOderStpe2'");
    view = finder.findRequiredView(source, R.id.img_my_oder_stpe3, "field 'imgMyOderStpe3'");
    target.imgMyOderStpe3 = finder.castView(view, R.id.img_my_oder_stpe3, "field 'imgMyOderStpe3'");
    view = finder.findRequiredView(source, R.id.text_my_order_tour_place, "field 'textMyOrderTourPlace'");
    target.textMyOrderTourPlace = finder.castView(view, R.id.text_my_order_tour_place, "field 'textMyOrderTourPlace'");
    view = finder.findRequiredView(source, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    target.rlayoutAccountandsafePhone = finder.castView(view, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    view = finder.findRequiredView(source, R.id.text_my_order_detail_name, "field 'textMyOrderDetailName'");
    target.textMyOrderDetailName = finder.castView(view, R.id.text_my_order_detail_name, "field 'textMyOrderDetailName'");
    view = finder.findRequiredView(source, R.id.llayout_site_name, "field 'llayoutSiteName'");
    target.llayoutSiteName = finder.castView(view, R.id.llayout_site_name, "field 'llayoutSiteName'");
    view = finder.findRequiredView(source, R.id.text_my_order_datail_start_game_time, "field 'textMyOrderDatailStartGameTime'");
    target.textMyOrderDatailStartGameTime = finder.castView(view, R.id.text_my_order_datail_start_game_time, "field 'textMyOrderDatailStartGameTime'");
    view = finder.findRequiredView(source, R.id.llayout_site, "field 'llayoutSite'");
    target.llayoutSite = finder.castView(view, R.id.llayout_site, "field 'llayoutSite'");
    view = finder.findRequiredView(source, R.id.text_my_order_datil_indent_count, "field 'textMyOrderDatilIndentCount'");
    target.textMyOrderDatilIndentCount = finder.castView(view, R.id.text_my_order_datil_indent_count, "field 'textMyOrderDatilIndentCount'");
    view = finder.findRequiredView(source, R.id.text_my_order_detail_price, "field 'textMyOrderDetailPrice'");
    target.textMyOrderDetailPrice = finder.castView(view, R.id.text_my_order_detail_price, "field 'textMyOrderDetailPrice'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.text_my_order_place_nickname, "field 'textMyOrderPlaceNickname'");
    target.textMyOrderPlaceNickname = finder.castView(view, R.id.text_my_order_place_nickname, "field 'textMyOrderPlaceNickname'");
    view = finder.findRequiredView(source, R.id.text_my_order_place_phone, "field 'textMyOrderPlacePhone'");
    target.textMyOrderPlacePhone = finder.castView(view, R.id.text_my_order_place_phone, "field 'textMyOrderPlacePhone'");
    view = finder.findRequiredView(source, R.id.text_my_order_place_orderno, "field 'textMyOrderPlaceOrderno'");
    target.textMyOrderPlaceOrderno = finder.castView(view, R.id.text_my_order_place_orderno, "field 'textMyOrderPlaceOrderno'");
    view = finder.findRequiredView(source, R.id.text_my_order_place_createtime, "field 'textMyOrderPlaceCreatetime'");
    target.textMyOrderPlaceCreatetime = finder.castView(view, R.id.text_my_order_place_createtime, "field 'textMyOrderPlaceCreatetime'");
    // Taps on the refund entry reach onClick. Depending on the loaded order, it either opens the
    // refund progress or starts a refund application.
    view = finder.findRequiredView(source, R.id.text_my_order_detail_place_reimburse, "field 'textMyOrderDetailPlaceReimburse' and method 'onClick'");
    target.textMyOrderDetailPlaceReimburse = finder.castView(view, R.id.text_my_order_detail_place_reimburse, "field 'textMyOrderDetailPlaceReimburse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_my_order_place_main, "field 'llayoutMyOrderPlaceMain'");
    target.llayoutMyOrderPlaceMain = finder.castView(view, R.id.llayout_my_order_place_main, "field 'llayoutMyOrderPlaceMain'");
    view = finder.findRequiredView(source, R.id.text_my_order_place_total_prices, "field 'textMyOrderPlaceTotalPrices'");
    target.textMyOrderPlaceTotalPrices = finder.castView(view, R.id.text_my_order_place_total_prices, "field 'textMyOrderPlaceTotalPrices'");
    view = finder.findRequiredView(source, R.id.text_my_order_place_total_prices_integral_deduction, "field 'textMyOrderPlaceTotalPricesIntegralDeduction'");
    target.textMyOrderPlaceTotalPricesIntegralDeduction = finder.castView(view, R.id.text_my_order_place_total_prices_integral_deduction, "field 'textMyOrderPlaceTotalPricesIntegralDeduction'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_detail_place_reimburse_main, "field 'llayoutMyOrderDetailPlaceReimburseMain'");
    target.llayoutMyOrderDetailPlaceReimburseMain = finder.castView(view, R.id.llayout_my_order_detail_place_reimburse_main, "field 'llayoutMyOrderDetailPlaceReimburseMain'");
    view = finder.findRequiredView(source, R.id.text_my_order_place_pay, "field 'textMyOrderPlacePay'");
    target.textMyOrderPlacePay = finder.castView(view, R.id.text_my_order_place_pay, "field 'textMyOrderPlacePay'");
    view = finder.findRequiredView(source, R.id.rel_my_order_detail_score, "field 'relMyOrderDetailScore'");
    target.relMyOrderDetailScore = finder.castView(view, R.id.rel_my_order_detail_score, "field 'relMyOrderDetailScore'");
    // The pay button's taps reach onClick, which starts the payment screen with the order amount
    // and closes this screen.
    view = finder.findRequiredView(source, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay' and method 'onClick'");
    target.textMyOrderDetailPay = finder.castView(view, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_my_order_pay, "field 'llayoutMyOrderPay'");
    target.llayoutMyOrderPay = finder.castView(view, R.id.llayout_my_order_pay, "field 'llayoutMyOrderPay'");
    view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    view = finder.findRequiredView(source, R.id.text_my_order_site_discount_coupon, "field 'textMyOrderSiteDiscountCoupon'");
    target.textMyOrderSiteDiscountCoupon = finder.castView(view, R.id.text_my_order_site_discount_coupon, "field 'textMyOrderSiteDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_site_discount_coupon, "field 'relayoutMyOrderSiteDiscountCoupon'");
    target.relayoutMyOrderSiteDiscountCoupon = finder.castView(view, R.id.relayout_my_order_site_discount_coupon, "field 'relayoutMyOrderSiteDiscountCoupon'");
    // The cancel-refund text forwards to onClick, which opens a confirmation dialog instead of
    // acting at once.
    view = finder.findRequiredView(source, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder' and method 'onClick'");
    target.textMyOrderCancelOrder = finder.castView(view, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_my_order_place_pay_no, "field 'textMyOrderPlacePayNo'");
    target.textMyOrderPlacePayNo = finder.castView(view, R.id.text_my_order_place_pay_no, "field 'textMyOrderPlacePayNo'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");
    // This is the last lookup. The stadium image, which the activity finds by itself with
    // findViewById, is not part of this binder and is not cleared by unbind.
    target.llayoutMyOrderPayNo = finder.castView(view, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");
  }

  /**
   * unbind clears every field that bind assigned, in the same order, so the activity stops holding
   * its view tree. It does not detach the click listeners, which stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.imgMyOderStpe1 = null;
    target.imgMyOderStpe2 = null;
    target.imgMyOderStpe3 = null;
    target.textMyOrderTourPlace = null;
    target.rlayoutAccountandsafePhone = null;
    target.textMyOrderDetailName = null;
    target.llayoutSiteName = null;
    target.textMyOrderDatailStartGameTime = null;
    target.llayoutSite = null;
    target.textMyOrderDatilIndentCount = null;
    target.textMyOrderDetailPrice = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.textMyOrderPlaceNickname = null;
    target.textMyOrderPlacePhone = null;
    target.textMyOrderPlaceOrderno = null;
    target.textMyOrderPlaceCreatetime = null;
    target.textMyOrderDetailPlaceReimburse = null;
    target.llayoutMyOrderPlaceMain = null;
    target.textMyOrderPlaceTotalPrices = null;
    target.textMyOrderPlaceTotalPricesIntegralDeduction = null;
    target.llayoutMyOrderDetailPlaceReimburseMain = null;
    target.textMyOrderPlacePay = null;
    target.relMyOrderDetailScore = null;
    target.textMyOrderDetailPay = null;
    target.llayoutMyOrderPay = null;
    target.relBaseTitleTitle = null;
    target.textMyOrderSiteDiscountCoupon = null;
    target.relayoutMyOrderSiteDiscountCoupon = null;
    target.textMyOrderCancelOrder = null;
    target.textMyOrderPlacePayNo = null;
    target.llayoutMyOrderPayNo = null;
  }
}
