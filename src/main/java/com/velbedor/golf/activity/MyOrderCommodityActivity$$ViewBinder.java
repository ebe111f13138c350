/*
 * Connects MyOrderCommodityActivity's annotated view fields to the inflated layout and later
 * undoes that link. bind runs once per layout. For each field it finds the required view under
 * source by resource id, casts it to the field's declared type and stores it on target. It also
 * gives the back-button container a click listener that calls target.onClick. unbind sets every
 * field that bind filled back to null, so it belongs after the activity is finished with its
 * views; any read of these fields after that yields null.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;

public class MyOrderCommodityActivity$$ViewBinder<T extends MyOrderCommodityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent under source and puts the quoted
   * description in its message. A layout that lacks any of these ids therefore fails here, at bind
   * time, rather than later when the field is first used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and the method because this one view receives both the
    // field assignment and the click binding below.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // ButterKnife's debouncing listener ignores further clicks that arrive before the first one
    // has been handled on the main thread, so a quick double tap on the back area calls onClick,
    // and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // No cast is needed here because the field is declared as a plain View, so the found view is
    // stored as it is.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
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
    view = finder.findRequiredView(source, R.id.list_my_order_commdify, "field 'listMyOrderCommdify'");
    target.listMyOrderCommdify = finder.castView(view, R.id.list_my_order_commdify, "field 'listMyOrderCommdify'");
    view = finder.findRequiredView(source, R.id.swipe_my_order_commodity, "field 'swipeMyOrderCommodity'");
    target.swipeMyOrderCommodity = finder.castView(view, R.id.swipe_my_order_commodity, "field 'swipeMyOrderCommodity'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays attached to the
   * back view itself.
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
    target.rbtnAllOrder = null;
    target.rbtnOffTheStocks = null;
    target.rbtnUnfinished = null;
    target.tbtnReimburse = null;
    target.rgroupMyOrder = null;
    target.listMyOrderCommdify = null;
    target.swipeMyOrderCommodity = null;
  }
}
