/*
 * Connects the order detail activity's fields to views in its layout and wires four of those views
 * to the activity's click methods. bind works top to bottom. For each view it looks up a required
 * view by resource id through the ButterKnife Finder, casts it to the field's declared type and
 * stores it on the target. For each clickable view it then attaches a debouncing listener to that
 * same view. unbind clears every field that bind set, so bind must run before any of these fields
 * is read, and unbind only once the views are no longer used.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * Generic in T so the same binder also serves subclasses of the activity. It writes the target's
 * fields directly, so those fields must stay non-private and keep these names and types, or
 * binding no longer matches them.
 */
public class MyOrderTeachingDetailActivity$$ViewBinder<T extends MyOrderTeachingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The reused local view always holds the view found most recently. Each click listener must be
   * attached right after its own lookup, before the next findRequiredView overwrites view. The
   * description strings only label the error raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, so a layout that drops any of
    // these ids fails during bind instead of leaving a null field. castView likewise fails when
    // the view's type does not match the field, for example if btn_left became a TextView while
    // btnLeft stays an ImageView.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // This view is both a field and a click target, so its description names both. The listener
    // below is attached to this same view object.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // A debouncing listener ignores further clicks until the main thread has re-enabled it. A fast
    // double tap on the back area therefore calls onClick, and so finish, only once. p0 is ignored
    // because the target method takes no arguments.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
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
    // No cast is made here because the field is declared as a plain View, so a view of any type
    // with this id is accepted.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_my_order_teaching_nickname, "field 'textMyOrderTeachingNickname'");
    target.textMyOrderTeachingNickname = finder.castView(view, R.id.text_my_order_teaching_nickname, "field 'textMyOrderTeachingNickname'");
    view = finder.findRequiredView(source, R.id.text_my_order_teaching_phone, "field 'textMyOrderTeachingPhone'");
    target.textMyOrderTeachingPhone = finder.castView(view, R.id.text_my_order_teaching_phone, "field 'textMyOrderTeachingPhone'");
    view = finder.findRequiredView(source, R.id.text_my_order_teach_detail_place, "field 'textMyOrderTeachDetailPlace'");
    target.textMyOrderTeachDetailPlace = finder.castView(view, R.id.text_my_order_teach_detail_place, "field 'textMyOrderTeachDetailPlace'");
    view = finder.findRequiredView(source, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    target.rlayoutAccountandsafePhone = finder.castView(view, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    view = finder.findRequiredView(source, R.id.text_my_order_teach_start_time, "field 'textMyOrderTeachStartTime'");
    target.textMyOrderTeachStartTime = finder.castView(view, R.id.text_my_order_teach_start_time, "field 'textMyOrderTeachStartTime'");
    view = finder.findRequiredView(source, R.id.llayout_teach_time, "field 'llayoutTeachTime'");
    target.llayoutTeachTime = finder.castView(view, R.id.llayout_teach_time, "field 'llayoutTeachTime'");
    view = finder.findRequiredView(source, R.id.text_my_order_teach_detail_name, "field 'textMyOrderTeachDetailName'");
    target.textMyOrderTeachDetailName = finder.castView(view, R.id.text_my_order_teach_detail_name, "field 'textMyOrderTeachDetailName'");
    view = finder.findRequiredView(source, R.id.llayout_site_name, "field 'llayoutSiteName'");
    target.llayoutSiteName = finder.castView(view, R.id.llayout_site_name, "field 'llayoutSiteName'");
    view = finder.findRequiredView(source, R.id.text_my_order_teach_detail_count, "field 'textMyOrderTeachDetailCount'");
    target.textMyOrderTeachDetailCount = finder.castView(view, R.id.text_my_order_teach_detail_count, "field 'textMyOrderTeachDetailCount'");
    view = finder.findRequiredView(source, R.id.llayout_teach, "field 'llayoutTeach'");
    target.llayoutTeach = finder.castView(view, R.id.llayout_teach, "field 'llayoutTeach'");
    view = finder.findRequiredView(source, R.id.text_my_order_teach_detail_hour, "field 'textMyOrderTeachDetailHour'");
    target.textMyOrderTeachDetailHour = finder.castView(view, R.id.text_my_order_teach_detail_hour, "field 'textMyOrderTeachDetailHour'");
    view = finder.findRequiredView(source, R.id.text_my_order_teaching_total_prices, "field 'textMyOrderTeachingTotalPrices'");
    target.textMyOrderTeachingTotalPrices = finder.castView(view, R.id.text_my_order_teaching_total_prices, "field 'textMyOrderTeachingTotalPrices'");
    view = finder.findRequiredView(source, R.id.text_my_order_teaching_total_prices_integral_deduction, "field 'textMyOrderTeachingTotalPricesIntegralDeduction'");
    target.textMyOrderTeachingTotalPricesIntegralDeduction = finder.castView(view, R.id.text_my_order_teaching_total_prices_integral_deduction, "field 'textMyOrderTeachingTotalPricesIntegralDeduction'");
    view = finder.findRequiredView(source, R.id.text_my_order_teaching_total_prices_disbursements, "field 'textMyOrderTeachingTotalPricesDisbursements'");
    target.textMyOrderTeachingTotalPricesDisbursements = finder.castView(view, R.id.text_my_order_teaching_total_prices_disbursements, "field 'textMyOrderTeachingTotalPricesDisbursements'");
    view = finder.findRequiredView(source, R.id.text_my_order_teach_detail_orderno, "field 'textMyOrderTeachDetailOrderno'");
    target.textMyOrderTeachDetailOrderno = finder.castView(view, R.id.text_my_order_teach_detail_orderno, "field 'textMyOrderTeachDetailOrderno'");
    view = finder.findRequiredView(source, R.id.text_my_order_teach_detail_create_time, "field 'textMyOrderTeachDetailCreateTime'");
    target.textMyOrderTeachDetailCreateTime = finder.castView(view, R.id.text_my_order_teach_detail_create_time, "field 'textMyOrderTeachDetailCreateTime'");
    // Tapping the refund text calls resume. Depending on the order's refund state, resume either
    // opens the refund progress screen or starts a refund request. The activity hides or shows the
    // row that holds this text after the order data loads.
    view = finder.findRequiredView(source, R.id.text_my_order_teach_detail_reimburse, "field 'textMyOrderTeachDetailReimburse' and method 'resume'");
    target.textMyOrderTeachDetailReimburse = finder.castView(view, R.id.text_my_order_teach_detail_reimburse, "field 'textMyOrderTeachDetailReimburse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.resume();
        }
      });
    // This container is what the activity hides while loading and reveals once the order data has
    // been drawn into the views bound above and below it.
    view = finder.findRequiredView(source, R.id.llayout_my_order_teaching_main, "field 'llayoutMyOrderTeachingMain'");
    target.llayoutMyOrderTeachingMain = finder.castView(view, R.id.llayout_my_order_teaching_main, "field 'llayoutMyOrderTeachingMain'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_teach_detail_reimburse, "field 'llayoutMyOrderTeachDetailReimburse'");
    target.llayoutMyOrderTeachDetailReimburse = finder.castView(view, R.id.llayout_my_order_teach_detail_reimburse, "field 'llayoutMyOrderTeachDetailReimburse'");
    view = finder.findRequiredView(source, R.id.text_my_order_teach_pay, "field 'textMyOrderTeachPay'");
    target.textMyOrderTeachPay = finder.castView(view, R.id.text_my_order_teach_pay, "field 'textMyOrderTeachPay'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_teaching_detail_score, "field 'relayoutMyOrderTeachingDetailScore'");
    target.relayoutMyOrderTeachingDetailScore = finder.castView(view, R.id.relayout_my_order_teaching_detail_score, "field 'relayoutMyOrderTeachingDetailScore'");
    view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    view = finder.findRequiredView(source, R.id.text_my_order_teaching_discount_coupon, "field 'textMyOrderTeachingDiscountCoupon'");
    target.textMyOrderTeachingDiscountCoupon = finder.castView(view, R.id.text_my_order_teaching_discount_coupon, "field 'textMyOrderTeachingDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_teaching_discount_coupon, "field 'relayoutMyOrderTeachingDiscountCoupon'");
    target.relayoutMyOrderTeachingDiscountCoupon = finder.castView(view, R.id.relayout_my_order_teaching_discount_coupon, "field 'relayoutMyOrderTeachingDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_detail_pay, "field 'llayoutMyOrderDetailPay'");
    target.llayoutMyOrderDetailPay = finder.castView(view, R.id.llayout_my_order_detail_pay, "field 'llayoutMyOrderDetailPay'");
    // The pay text calls toBack, which opens the payment screen and finishes the activity.
    // Debouncing keeps a double tap from starting two payment screens.
    view = finder.findRequiredView(source, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay' and method 'toBack'");
    target.textMyOrderDetailPay = finder.castView(view, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.toBack();
        }
      });
    view = finder.findRequiredView(source, R.id.text_my_order_place_pay_no, "field 'textMyOrderPlacePayNo'");
    target.textMyOrderPlacePayNo = finder.castView(view, R.id.text_my_order_place_pay_no, "field 'textMyOrderPlacePayNo'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");
    target.llayoutMyOrderPayNo = finder.castView(view, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");
    // The cancel text calls cancel, which only opens a confirmation dialog. The refund itself is
    // closed later, from the activity's dialog callback.
    view = finder.findRequiredView(source, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder' and method 'cancel'");
    target.textMyOrderCancelOrder = finder.castView(view, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cancel();
        }
      });
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds references to the views. The
   * click listeners attached in bind stay on the views. After this, any read of these fields sees
   * null, and the activity's render step checks the nickname field for exactly that case.
   */
  @Override public void unbind(T target) {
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
    target.textMyOrderTeachingNickname = null;
    target.textMyOrderTeachingPhone = null;
    target.textMyOrderTeachDetailPlace = null;
    target.rlayoutAccountandsafePhone = null;
    target.textMyOrderTeachStartTime = null;
    target.llayoutTeachTime = null;
    target.textMyOrderTeachDetailName = null;
    target.llayoutSiteName = null;
    target.textMyOrderTeachDetailCount = null;
    target.llayoutTeach = null;
    target.textMyOrderTeachDetailHour = null;
    target.textMyOrderTeachingTotalPrices = null;
    target.textMyOrderTeachingTotalPricesIntegralDeduction = null;
    target.textMyOrderTeachingTotalPricesDisbursements = null;
    target.textMyOrderTeachDetailOrderno = null;
    target.textMyOrderTeachDetailCreateTime = null;
    target.textMyOrderTeachDetailReimburse = null;
    target.llayoutMyOrderTeachingMain = null;
    target.llayoutMyOrderTeachDetailReimburse = null;
    target.textMyOrderTeachPay = null;
    target.relayoutMyOrderTeachingDetailScore = null;
    target.relBaseTitleTitle = null;
    target.textMyOrderTeachingDiscountCoupon = null;
    target.relayoutMyOrderTeachingDiscountCoupon = null;
    target.llayoutMyOrderDetailPay = null;
    target.textMyOrderDetailPay = null;
    target.textMyOrderPlacePayNo = null;
    target.llayoutMyOrderPayNo = null;
    target.textMyOrderCancelOrder = null;
  }
}
