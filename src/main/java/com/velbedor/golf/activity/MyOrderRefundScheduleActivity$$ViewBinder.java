/*
 * Connects the views of the refund progress layout to the fields of MyOrderRefundScheduleActivity.
 * Clicks on the back area and on the price-reason image both go to the single onClick(View). bind
 * looks up each of the eighteen ids in the source, casts the view to the declared type of its
 * field and stores it; unbind sets those fields back to null. Ids and field names here must match
 * the activity's @Bind fields, and both clickable ids must appear in its @OnClick list.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * Sits in the activity's package so it can assign the package-private view fields directly.
 */
public class MyOrderRefundScheduleActivity$$ViewBinder<T extends MyOrderRefundScheduleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when its id is missing from the source and names the field
   * in the message. bind therefore either fills every field or stops at the first missing view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The clicked view p0 is passed on, which lets onClick tell the two sources apart by id.
    // Debouncing ignores repeat clicks that arrive before the main thread re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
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
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_my_order_refund_no, "field 'textMyOrderRefundNo'");
    target.textMyOrderRefundNo = finder.castView(view, R.id.text_my_order_refund_no, "field 'textMyOrderRefundNo'");
    view = finder.findRequiredView(source, R.id.text_my_order_refund_reason, "field 'textMyOrderRefundReason'");
    target.textMyOrderRefundReason = finder.castView(view, R.id.text_my_order_refund_reason, "field 'textMyOrderRefundReason'");
    view = finder.findRequiredView(source, R.id.text_my_order_refund_progress, "field 'textMyOrderRefundProgress'");
    target.textMyOrderRefundProgress = finder.castView(view, R.id.text_my_order_refund_progress, "field 'textMyOrderRefundProgress'");
    view = finder.findRequiredView(source, R.id.text_my_order_refund_price, "field 'textMyOrderRefundPrice'");
    target.textMyOrderRefundPrice = finder.castView(view, R.id.text_my_order_refund_price, "field 'textMyOrderRefundPrice'");
    view = finder.findRequiredView(source, R.id.progress_my_order_refund_progress_no, "field 'textMyOrderRefundProgressNo'");
    // The view is cast to NodeProgressView, the declared type of this field. A different view
    // class under this id fails here.
    target.textMyOrderRefundProgressNo = finder.castView(view, R.id.progress_my_order_refund_progress_no, "field 'textMyOrderRefundProgressNo'");
    view = finder.findRequiredView(source, R.id.img_my_order_refund_price_reason, "field 'imgMyOrderRefundPriceReason' and method 'onClick'");
    target.imgMyOrderRefundPriceReason = finder.castView(view, R.id.img_my_order_refund_price_reason, "field 'imgMyOrderRefundPriceReason'");
    // A second listener object with the same body, so a click on the image reaches onClick with
    // the image as its view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the references to all eighteen views; both click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.relBaseTitleTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.textMyOrderRefundNo = null;
    target.textMyOrderRefundReason = null;
    target.textMyOrderRefundProgress = null;
    target.textMyOrderRefundPrice = null;
    target.textMyOrderRefundProgressNo = null;
    target.imgMyOrderRefundPriceReason = null;
  }
}
