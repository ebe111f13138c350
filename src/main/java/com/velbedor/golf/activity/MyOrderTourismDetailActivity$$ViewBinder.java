/*
 * Connects the tourism order detail screen's views to its fields and click handlers. bind looks up
 * each required view by resource id in source, casts it to the type of the matching field and
 * stores it on target. For four of those views it also attaches a debounced click listener that
 * calls a method on target. unbind sets the same fields back to null, so bind must run before any
 * activity code reads them.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type parameter accepts the activity or any subclass of it, so one binder serves both. Each
 * field is assigned directly, so every bound field must be visible from this package.
 */
public class MyOrderTourismDetailActivity$$ViewBinder<T extends MyOrderTourismDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is a scratch reference reused for every lookup. Each setOnClickListener call must come
    // right after its own lookup and cast, because the next lookup replaces view.
    View view;
    // findRequiredView fails at bind time when the id is missing from source. The quoted text
    // names the field, and the method where one is bound, in that failure message, so a layout
    // without one of these ids fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    // castView converts the found view to the field's declared type, so a layout element of a
    // different class fails here.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // This view is both stored in a field and given a click handler, which is why the message
    // names both.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap on back runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no View argument, so the clicked view p0 is not passed on.
        target.onClick();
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
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_my_order_nickname, "field 'textMyOrderNickname'");
    target.textMyOrderNickname = finder.castView(view, R.id.text_my_order_nickname, "field 'textMyOrderNickname'");
    view = finder.findRequiredView(source, R.id.text_my_order_phone, "field 'textMyOrderPhone'");
    target.textMyOrderPhone = finder.castView(view, R.id.text_my_order_phone, "field 'textMyOrderPhone'");
    view = finder.findRequiredView(source, R.id.text_my_order_tour_place, "field 'textMyOrderTourPlace'");
    target.textMyOrderTourPlace = finder.castView(view, R.id.text_my_order_tour_place, "field 'textMyOrderTourPlace'");
    view = finder.findRequiredView(source, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    target.rlayoutAccountandsafePhone = finder.castView(view, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    view = finder.findRequiredView(source, R.id.text_img_my_order_toursion_detail_start_time_main, "field 'textImgMyOrderToursionDetailStartTimeMain'");
    target.textImgMyOrderToursionDetailStartTimeMain = finder.castView(view, R.id.text_img_my_order_toursion_detail_start_time_main, "field 'textImgMyOrderToursionDetailStartTimeMain'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_toursion_name, "field 'llayoutMyOrderToursionName'");
    target.llayoutMyOrderToursionName = finder.castView(view, R.id.llayout_my_order_toursion_name, "field 'llayoutMyOrderToursionName'");
    view = finder.findRequiredView(source, R.id.text_my_order_datail_start_game_time, "field 'textMyOrderDatailStartGameTime'");
    target.textMyOrderDatailStartGameTime = finder.castView(view, R.id.text_my_order_datail_start_game_time, "field 'textMyOrderDatailStartGameTime'");
    view = finder.findRequiredView(source, R.id.llayout_site, "field 'llayoutSite'");
    target.llayoutSite = finder.castView(view, R.id.llayout_site, "field 'llayoutSite'");
    view = finder.findRequiredView(source, R.id.text_my_order_detail_indent_count, "field 'textMyOrderDetailIndentCount'");
    target.textMyOrderDetailIndentCount = finder.castView(view, R.id.text_my_order_detail_indent_count, "field 'textMyOrderDetailIndentCount'");
    view = finder.findRequiredView(source, R.id.text_my_order_tourism_total_prices, "field 'textMyOrderTourismTotalPrices'");
    target.textMyOrderTourismTotalPrices = finder.castView(view, R.id.text_my_order_tourism_total_prices, "field 'textMyOrderTourismTotalPrices'");
    view = finder.findRequiredView(source, R.id.text_my_order_tourism_total_prices_integral_deduction, "field 'textMyOrderTourismTotalPricesIntegralDeduction'");
    target.textMyOrderTourismTotalPricesIntegralDeduction = finder.castView(view, R.id.text_my_order_tourism_total_prices_integral_deduction, "field 'textMyOrderTourismTotalPricesIntegralDeduction'");
    view = finder.findRequiredView(source, R.id.text_img_my_order_toursion_detail_head_price, "field 'textImgMyOrderToursionDetailHeadPrice'");
    target.textImgMyOrderToursionDetailHeadPrice = finder.castView(view, R.id.text_img_my_order_toursion_detail_head_price, "field 'textImgMyOrderToursionDetailHeadPrice'");
    view = finder.findRequiredView(source, R.id.text_my_order_orderno, "field 'textMyOrderOrderno'");
    target.textMyOrderOrderno = finder.castView(view, R.id.text_my_order_orderno, "field 'textMyOrderOrderno'");
    view = finder.findRequiredView(source, R.id.text_my_order_create_time, "field 'textMyOrderCreateTime'");
    target.textMyOrderCreateTime = finder.castView(view, R.id.text_my_order_create_time, "field 'textMyOrderCreateTime'");
    // This click calls resume, which chooses between opening the refund form and showing refund
    // progress.
    view = finder.findRequiredView(source, R.id.text_my_order_reimburse, "field 'textMyOrderReimburse' and method 'resume'");
    target.textMyOrderReimburse = finder.castView(view, R.id.text_my_order_reimburse, "field 'textMyOrderReimburse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resume();
      }
    });
    view = finder.findRequiredView(source, R.id.text_my_order_reimburse_main, "field 'textMyOrderReimburseMain'");
    // The matching field is declared as a LinearLayout, so this cast succeeds only if the layout
    // element is one, despite the text-style id.
    target.textMyOrderReimburseMain = finder.castView(view, R.id.text_my_order_reimburse_main, "field 'textMyOrderReimburseMain'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_detail_main, "field 'llayoutMyOrderDetailMain'");
    target.llayoutMyOrderDetailMain = finder.castView(view, R.id.llayout_my_order_detail_main, "field 'llayoutMyOrderDetailMain'");
    view = finder.findRequiredView(source, R.id.text_my_order_tour_pay, "field 'textMyOrderTourPay'");
    target.textMyOrderTourPay = finder.castView(view, R.id.text_my_order_tour_pay, "field 'textMyOrderTourPay'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_tourism_score, "field 'relayoutMyOrderTourismScore'");
    target.relayoutMyOrderTourismScore = finder.castView(view, R.id.relayout_my_order_tourism_score, "field 'relayoutMyOrderTourismScore'");
    view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    view = finder.findRequiredView(source, R.id.text_my_order_tourism_discount_coupon, "field 'textMyOrderTourismDiscountCoupon'");
    target.textMyOrderTourismDiscountCoupon = finder.castView(view, R.id.text_my_order_tourism_discount_coupon, "field 'textMyOrderTourismDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_tourism_discount_coupon, "field 'relayoutMyOrderTourismDiscountCoupon'");
    target.relayoutMyOrderTourismDiscountCoupon = finder.castView(view, R.id.relayout_my_order_tourism_discount_coupon, "field 'relayoutMyOrderTourismDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_toursm_pay, "field 'llayoutMyOrderToursmPay'");
    target.llayoutMyOrderToursmPay = finder.castView(view, R.id.llayout_my_order_toursm_pay, "field 'llayoutMyOrderToursmPay'");
    // This click calls onPay, which opens the payment screen for the order.
    view = finder.findRequiredView(source, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay' and method 'onPay'");
    target.textMyOrderDetailPay = finder.castView(view, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay();
      }
    });
    // This click calls cancel, which opens the confirmation dialog for withdrawing a refund
    // request.
    view = finder.findRequiredView(source, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder' and method 'cancel'");
    target.textMyOrderCancelOrder = finder.castView(view, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.text_my_order_place_pay_no, "field 'textMyOrderPlacePayNo'");
    target.textMyOrderPlacePayNo = finder.castView(view, R.id.text_my_order_place_pay_no, "field 'textMyOrderPlacePayNo'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");
    target.llayoutMyOrderPayNo = finder.castView(view, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");

  }

  /**
   * Clears every field reference that bind stored, in the same order. The click listeners attached
   * in bind are not removed from their views.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.textMyOrderNickname = null;
    target.textMyOrderPhone = null;
    target.textMyOrderTourPlace = null;
    target.rlayoutAccountandsafePhone = null;
    target.textImgMyOrderToursionDetailStartTimeMain = null;
    target.llayoutMyOrderToursionName = null;
    target.textMyOrderDatailStartGameTime = null;
    target.llayoutSite = null;
    target.textMyOrderDetailIndentCount = null;
    target.textMyOrderTourismTotalPrices = null;
    target.textMyOrderTourismTotalPricesIntegralDeduction = null;
    target.textImgMyOrderToursionDetailHeadPrice = null;
    target.textMyOrderOrderno = null;
    target.textMyOrderCreateTime = null;
    target.textMyOrderReimburse = null;
    target.textMyOrderReimburseMain = null;
    target.llayoutMyOrderDetailMain = null;
    target.textMyOrderTourPay = null;
    target.relayoutMyOrderTourismScore = null;
    target.relBaseTitleTitle = null;
    target.textMyOrderTourismDiscountCoupon = null;
    target.relayoutMyOrderTourismDiscountCoupon = null;
    target.llayoutMyOrderToursmPay = null;
    target.textMyOrderDetailPay = null;
    target.textMyOrderCancelOrder = null;
    target.textMyOrderPlacePayNo = null;
    target.llayoutMyOrderPayNo = null;
  }
}
