/*
 * Connects the views of the logistics details layout to the fields of
 * MyOrderLogisticsDetailsActivity, and sends clicks on the back area to its onClick. bind looks up
 * each id in the source, casts the view to the declared type of its field and stores it in the
 * target. unbind sets the same eighteen fields back to null. The ids and field names here must
 * match the @Bind fields and the @OnClick method of the activity, because a renamed or removed
 * field stops this code from compiling.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * Sits in the activity's package so it can write the package-private view fields directly. T lets
 * the same binder serve subclasses of the activity.
 */
public class MyOrderLogisticsDetailsActivity$$ViewBinder<T extends MyOrderLogisticsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills every field of target from source, which the finder searches by id. findRequiredView
   * throws when an id is missing, so a layout without any one of these views fails here instead of
   * leaving a null field. The quoted text only names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    // castView casts to the type of the assigned field, here ImageView, and throws the same kind
    // of error when the layout holds a different view class under this id.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable. A quick double tap on the back area therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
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
    // The field is a plain View, so the found view is stored as it is, with no cast.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.img_my_order_logistics, "field 'imgMyOrderLogistics'");
    target.imgMyOrderLogistics = finder.castView(view, R.id.img_my_order_logistics, "field 'imgMyOrderLogistics'");
    view = finder.findRequiredView(source, R.id.text_my_order_logistics_status, "field 'textMyOrderLogisticsStatus'");
    target.textMyOrderLogisticsStatus = finder.castView(view, R.id.text_my_order_logistics_status, "field 'textMyOrderLogisticsStatus'");
    view = finder.findRequiredView(source, R.id.text_my_order_logistics_company, "field 'textMyOrderLogisticsCompany'");
    target.textMyOrderLogisticsCompany = finder.castView(view, R.id.text_my_order_logistics_company, "field 'textMyOrderLogisticsCompany'");
    view = finder.findRequiredView(source, R.id.text_my_order_logistics_no, "field 'textMyOrderLogisticsNo'");
    target.textMyOrderLogisticsNo = finder.castView(view, R.id.text_my_order_logistics_no, "field 'textMyOrderLogisticsNo'");
    view = finder.findRequiredView(source, R.id.text_my_order_logistics_phone, "field 'textMyOrderLogisticsPhone'");
    target.textMyOrderLogisticsPhone = finder.castView(view, R.id.text_my_order_logistics_phone, "field 'textMyOrderLogisticsPhone'");
    view = finder.findRequiredView(source, R.id.progress_my_order_logistics, "field 'progressMyOrderLogistics'");
    target.progressMyOrderLogistics = finder.castView(view, R.id.progress_my_order_logistics, "field 'progressMyOrderLogistics'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds its views. The click
   * listener stays attached to the back area view.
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
    target.imgMyOrderLogistics = null;
    target.textMyOrderLogisticsStatus = null;
    target.textMyOrderLogisticsCompany = null;
    target.textMyOrderLogisticsNo = null;
    target.textMyOrderLogisticsPhone = null;
    target.progressMyOrderLogistics = null;
  }
}
