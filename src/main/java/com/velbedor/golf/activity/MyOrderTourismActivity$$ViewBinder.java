/*
 * Connects the view fields of MyOrderTourismActivity to the views of its inflated layout and later
 * releases them. bind looks up each view by resource id through the ButterKnife Finder, casts it
 * to the field's declared type and stores it on the target. It also routes clicks on the back
 * container to target.onClick. unbind sets each of the same eighteen fields back to null, so a
 * field added to one method has to be added to the other.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class MyOrderTourismActivity$$ViewBinder<T extends MyOrderTourismActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error instead of returning null when the id is absent from
   * source, so every listed id must exist in the layout. The quoted description names the field in
   * that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // One lookup serves both the field and the click binding, which is why the description names
    // both the field and onClick.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener collapses a burst of repeated clicks into one call, so a double tap
    // does not call target.onClick, and so finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // The field is declared as a plain View, so the found view is stored without castView.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.rbtn_all_order, "field 'rbtnAllOrder'");
    target.rbtnAllOrder = finder.castView(view, R.id.rbtn_all_order, "field 'rbtnAllOrder'");
    view = finder.findRequiredView(source, R.id.rbtn_off_the_stocks, "field 'rbtnOffTheStocks'");
    target.rbtnOffTheStocks = finder.castView(view, R.id.rbtn_off_the_stocks, "field 'rbtnOffTheStocks'");
    view = finder.findRequiredView(source, R.id.rbtn_unfinished, "field 'rbtnUnfinished'");
    target.rbtnUnfinished = finder.castView(view, R.id.rbtn_unfinished, "field 'rbtnUnfinished'");
    view = finder.findRequiredView(source, R.id.tbtn_reimburse, "field 'tbtnReimburse'");
    target.tbtnReimburse = finder.castView(view, R.id.tbtn_reimburse, "field 'tbtnReimburse'");
    view = finder.findRequiredView(source, R.id.rgroup_my_order, "field 'rgroupMyOrder'");
    target.rgroupMyOrder = finder.castView(view, R.id.rgroup_my_order, "field 'rgroupMyOrder'");
    view = finder.findRequiredView(source, R.id.list_my_order_tourism, "field 'listMyOrderTourism'");
    target.listMyOrderTourism = finder.castView(view, R.id.list_my_order_tourism, "field 'listMyOrderTourism'");
    view = finder.findRequiredView(source, R.id.swipe_my_order_tourism, "field 'swipeMyOrderTourism'");
    target.swipeMyOrderTourism = finder.castView(view, R.id.swipe_my_order_tourism, "field 'swipeMyOrderTourism'");
  }

  /**
   * Nulling the fields lets the views be collected once the activity is gone. Code that runs after
   * this call has to check the fields for null, as the activity's network callbacks do.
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
    target.rbtnAllOrder = null;
    target.rbtnOffTheStocks = null;
    target.rbtnUnfinished = null;
    target.tbtnReimburse = null;
    target.rgroupMyOrder = null;
    target.listMyOrderTourism = null;
    target.swipeMyOrderTourism = null;
  }
}
