/*
 * Connects the activity's view fields and click handling to its inflated layout. bind walks a
 * fixed list of resource ids: for each one it asks the Finder for the view under source, casts it
 * to the field's declared type and stores it on target. For four ids it also installs a click
 * listener that forwards to target.onClick. unbind reverses only the field half by setting every
 * field it filled back to null, so the listeners stay on the views. bind must run before any code
 * reads these fields, and after unbind those fields read as null.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The binder is generic on T so it serves MyOrderExerciseDetailActivity and any subclass. Because
 * it writes target.field directly from this package, every field it touches must not be private in
 * the activity.
 */
public class MyOrderExerciseDetailActivity$$ViewBinder<T extends MyOrderExerciseDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root that views are searched under, so it need not be the target itself. The
   * unchecked warning is suppressed because castView hands back whatever type the assignment on
   * the left expects.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It is safe to reassign because each click listener
    // below uses its p0 argument and the captured target, never this variable.
    View view;
    // findRequiredView throws an exception carrying the quoted description when the id is absent.
    // A layout that drops any of these ids therefore breaks bind at the first missing one instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    // castView checks the found view against the field's type and reports the same description on
    // a mismatch, for example if btn_left were a TextView rather than an ImageView.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and onClick because this view is used twice: it is
    // stored in rllayoutBaseBack and it also gets a click listener.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled. A fast double tap on back therefore calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener passes the clicked view along, and onClick tells the four cases apart by
        // view.getId().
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
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // viewXuxian is typed as plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    // From here on the ids belong to the order detail body. Each one is required, so the layout
    // must contain the whole order section for bind to succeed.
    view = finder.findRequiredView(source, R.id.text_my_order_exercise_nickname, "field 'textMyOrderExerciseNickname'");
    target.textMyOrderExerciseNickname = finder.castView(view, R.id.text_my_order_exercise_nickname, "field 'textMyOrderExerciseNickname'");
    view = finder.findRequiredView(source, R.id.text_my_order_exercise_phone, "field 'textMyOrderExercisePhone'");
    target.textMyOrderExercisePhone = finder.castView(view, R.id.text_my_order_exercise_phone, "field 'textMyOrderExercisePhone'");
    view = finder.findRequiredView(source, R.id.text_my_order_tour_place, "field 'textMyOrderTourPlace'");
    target.textMyOrderTourPlace = finder.castView(view, R.id.text_my_order_tour_place, "field 'textMyOrderTourPlace'");
    view = finder.findRequiredView(source, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    target.rlayoutAccountandsafePhone = finder.castView(view, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    view = finder.findRequiredView(source, R.id.text_img_my_order_exercise_detail_start_time_main, "field 'textImgMyOrderExerciseDetailStartTimeMain'");
    target.textImgMyOrderExerciseDetailStartTimeMain = finder.castView(view, R.id.text_img_my_order_exercise_detail_start_time_main, "field 'textImgMyOrderExerciseDetailStartTimeMain'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_exercise_name, "field 'llayoutMyOrderExerciseName'");
    target.llayoutMyOrderExerciseName = finder.castView(view, R.id.llayout_my_order_exercise_name, "field 'llayoutMyOrderExerciseName'");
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
    view = finder.findRequiredView(source, R.id.text_img_my_order_exercise_detail_head_price, "field 'textImgMyOrderExerciseDetailHeadPrice'");
    target.textImgMyOrderExerciseDetailHeadPrice = finder.castView(view, R.id.text_img_my_order_exercise_detail_head_price, "field 'textImgMyOrderExerciseDetailHeadPrice'");
    view = finder.findRequiredView(source, R.id.text_my_order_exercise_orderno, "field 'textMyOrderExerciseOrderno'");
    target.textMyOrderExerciseOrderno = finder.castView(view, R.id.text_my_order_exercise_orderno, "field 'textMyOrderExerciseOrderno'");
    view = finder.findRequiredView(source, R.id.text_my_order_exercise_create_time, "field 'textMyOrderExerciseCreateTime'");
    target.textMyOrderExerciseCreateTime = finder.castView(view, R.id.text_my_order_exercise_create_time, "field 'textMyOrderExerciseCreateTime'");
    // This is the second clickable id, the refund button. Its listener is identical to the back
    // button's, so it shares the debounce and the onClick switch.
    view = finder.findRequiredView(source, R.id.text_my_order_exercise_reimburse, "field 'textMyOrderExerciseReimburse' and method 'onClick'");
    target.textMyOrderExerciseReimburse = finder.castView(view, R.id.text_my_order_exercise_reimburse, "field 'textMyOrderExerciseReimburse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_my_order_exercise_reimburse_main, "field 'textMyOrderExerciseReimburseMain'");
    target.textMyOrderExerciseReimburseMain = finder.castView(view, R.id.text_my_order_exercise_reimburse_main, "field 'textMyOrderExerciseReimburseMain'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_exercise_detail_main, "field 'llayoutMyOrderExerciseDetailMain'");
    target.llayoutMyOrderExerciseDetailMain = finder.castView(view, R.id.llayout_my_order_exercise_detail_main, "field 'llayoutMyOrderExerciseDetailMain'");
    view = finder.findRequiredView(source, R.id.text_my_order_exercise_pay, "field 'textMyOrderExercisePay'");
    target.textMyOrderExercisePay = finder.castView(view, R.id.text_my_order_exercise_pay, "field 'textMyOrderExercisePay'");
    view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    view = finder.findRequiredView(source, R.id.text_my_order_exercise_discount_coupon, "field 'textMyOrderExerciseDiscountCoupon'");
    target.textMyOrderExerciseDiscountCoupon = finder.castView(view, R.id.text_my_order_exercise_discount_coupon, "field 'textMyOrderExerciseDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_exercise_discount_coupon, "field 'relayoutMyOrderExerciseDiscountCoupon'");
    target.relayoutMyOrderExerciseDiscountCoupon = finder.castView(view, R.id.relayout_my_order_exercise_discount_coupon, "field 'relayoutMyOrderExerciseDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_detail_pay, "field 'llayoutMyOrderDetailPay'");
    target.llayoutMyOrderDetailPay = finder.castView(view, R.id.llayout_my_order_detail_pay, "field 'llayoutMyOrderDetailPay'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_exercise_main, "field 'relayoutMyOrderExerciseMain'");
    target.relayoutMyOrderExerciseMain = finder.castView(view, R.id.relayout_my_order_exercise_main, "field 'relayoutMyOrderExerciseMain'");
    // This is the third clickable id, the pay button, wired the same way as the others.
    view = finder.findRequiredView(source, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay' and method 'onClick'");
    target.textMyOrderDetailPay = finder.castView(view, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // This is the fourth and last clickable id, the cancel-refund text. No other view in this
    // layout gets a listener from bind.
    view = finder.findRequiredView(source, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder' and method 'onClick'");
    target.textMyOrderCancelOrder = finder.castView(view, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The id text_my_order_place_pay_no is stored in textMyOrderExercisePayNo. The description
    // uses the field name, so an error here mentions the field rather than the id.
    view = finder.findRequiredView(source, R.id.text_my_order_place_pay_no, "field 'textMyOrderExercisePayNo'");
    target.textMyOrderExercisePayNo = finder.castView(view, R.id.text_my_order_place_pay_no, "field 'textMyOrderExercisePayNo'");
    // Fields are filled in this order, so an exception on a missing id leaves this last field and
    // all earlier-failing ones unset.
    view = finder.findRequiredView(source, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");
    target.llayoutMyOrderPayNo = finder.castView(view, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");
  }

  /**
   * Clears exactly the fields that bind assigned, one per lookup, so the activity stops holding
   * the views. It does not remove click listeners and does not touch unbound fields such as
   * imgMyOrderExerciseDetailHead.
   */
  @Override
  public void unbind(T target) {
    // After this runs, code that reads any of these fields sees null. The activity's message
    // handler checks textMyOrderTourismTotalPrices before rendering, so it skips rendering in that
    // state.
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
    target.textMyOrderExerciseNickname = null;
    target.textMyOrderExercisePhone = null;
    target.textMyOrderTourPlace = null;
    target.rlayoutAccountandsafePhone = null;
    target.textImgMyOrderExerciseDetailStartTimeMain = null;
    target.llayoutMyOrderExerciseName = null;
    target.textMyOrderDatailStartGameTime = null;
    target.llayoutSite = null;
    target.textMyOrderDetailIndentCount = null;
    target.textMyOrderTourismTotalPrices = null;
    target.textMyOrderTourismTotalPricesIntegralDeduction = null;
    target.textImgMyOrderExerciseDetailHeadPrice = null;
    target.textMyOrderExerciseOrderno = null;
    target.textMyOrderExerciseCreateTime = null;
    target.textMyOrderExerciseReimburse = null;
    target.textMyOrderExerciseReimburseMain = null;
    target.llayoutMyOrderExerciseDetailMain = null;
    target.textMyOrderExercisePay = null;
    target.relBaseTitleTitle = null;
    target.textMyOrderExerciseDiscountCoupon = null;
    target.relayoutMyOrderExerciseDiscountCoupon = null;
    target.llayoutMyOrderDetailPay = null;
    target.relayoutMyOrderExerciseMain = null;
    target.textMyOrderDetailPay = null;
    target.textMyOrderCancelOrder = null;
    target.textMyOrderExercisePayNo = null;
    target.llayoutMyOrderPayNo = null;
  }
}
