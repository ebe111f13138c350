/*
 * Binds the coupon screen's views to the activity's fields, and later releases them. bind finds
 * each view by id in the source, casts it to the field's type and stores it on the target. Two of
 * the views also get click listeners that forward to the target's onClick methods. unbind sets
 * every field that bind filled back to null, so the two methods must be kept in step whenever a
 * bound field is added or removed.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class MyDiscountCouponActivity$$ViewBinder<T extends com.velbedor.golf.activity.MyDiscountCouponActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required. If the layout lacks any of these ids, binding fails, and the
   * description string names the field in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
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
    // The description names both the field and the method because this one view fills textRight
    // and also drives onClick(View).
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // The debouncing listener filters rapid repeated clicks before forwarding the view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // viewXuxian is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.rbtn_unused, "field 'rbtnUnused'");
    target.rbtnUnused = finder.castView(view, R.id.rbtn_unused, "field 'rbtnUnused'");
    view = finder.findRequiredView(source, R.id.list_my_discount_coupon_not, "field 'listMyDiscountCouponNot'");
    target.listMyDiscountCouponNot = finder.castView(view, R.id.list_my_discount_coupon_not, "field 'listMyDiscountCouponNot'");
    view = finder.findRequiredView(source, R.id.list_my_discount_coupon_alreadly, "field 'listMyDiscountCouponAlreadly'");
    target.listMyDiscountCouponAlreadly = finder.castView(view, R.id.list_my_discount_coupon_alreadly, "field 'listMyDiscountCouponAlreadly'");
    view = finder.findRequiredView(source, R.id.list_my_discount_coupon_beover, "field 'listMyDiscountCouponBeover'");
    target.listMyDiscountCouponBeover = finder.castView(view, R.id.list_my_discount_coupon_beover, "field 'listMyDiscountCouponBeover'");
    view = finder.findRequiredView(source, R.id.rgroup_my_discount_coupon, "field 'rgroupMyDiscountCoupon'");
    target.rgroupMyDiscountCoupon = finder.castView(view, R.id.rgroup_my_discount_coupon, "field 'rgroupMyDiscountCoupon'");
    // This view is bound to the field and to two handler methods, so its description lists all
    // three.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack', method 'onClick', and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // Both handlers run on each tap, the no-argument one first, and each of them ends by calling
    // finish() on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_my_discount_view, "field 'llayoutMyDiscountView'");
    target.llayoutMyDiscountView = finder.castView(view, R.id.llayout_my_discount_view, "field 'llayoutMyDiscountView'");
  }

  /**
   * Clears the same 18 fields that bind assigned. The click listeners set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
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
    target.rbtnUnused = null;
    target.listMyDiscountCouponNot = null;
    target.listMyDiscountCouponAlreadly = null;
    target.listMyDiscountCouponBeover = null;
    target.rgroupMyDiscountCoupon = null;
    target.rllayoutBaseBack = null;
    target.llayoutMyDiscountView = null;
  }
}
