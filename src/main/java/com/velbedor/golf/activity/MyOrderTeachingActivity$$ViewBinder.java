/*
 * Connects MyOrderTeachingActivity's view fields to the views of its layout, and later releases
 * them. bind looks up each id with findRequiredView, casts the view to the field's type and stores
 * it on the target, and it wires clicks on the back area to target.onClick. unbind nulls the same
 * eighteen fields, and the activity calls it through ButterKnife.unbind in onDestroy.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class MyOrderTeachingActivity$$ViewBinder<T extends com.velbedor.golf.activity.MyOrderTeachingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so a listener must be attached before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and the onClick method because this one view feeds
    // both.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap on the back area reaches target.onClick, and so finish, once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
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
    // The field is declared as a plain View, so no cast is needed.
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
    view = finder.findRequiredView(source, R.id.list_my_order_teaching, "field 'listMyOrderTeaching'");
    target.listMyOrderTeaching = finder.castView(view, R.id.list_my_order_teaching, "field 'listMyOrderTeaching'");
    view = finder.findRequiredView(source, R.id.swipe_my_order_teaching, "field 'swipeMyOrderTeaching'");
    target.swipeMyOrderTeaching = finder.castView(view, R.id.swipe_my_order_teaching, "field 'swipeMyOrderTeaching'");
  }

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
    target.rbtnAllOrder = null;
    target.rbtnOffTheStocks = null;
    target.rbtnUnfinished = null;
    target.tbtnReimburse = null;
    target.rgroupMyOrder = null;
    target.listMyOrderTeaching = null;
    target.swipeMyOrderTeaching = null;
  }
}
