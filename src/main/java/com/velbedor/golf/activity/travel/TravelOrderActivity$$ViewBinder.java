/*
 * Binds the views of the travel order screen to the fields of a TravelOrderActivity and sets up
 * its click handlers. bind looks up each required view by id in the given source, casts it to the
 * field's type and stores it on the target. It then attaches click listeners to the back, coupon
 * and submit views, and each listener forwards to the single target.onClick. unbind nulls the same
 * sixteen view fields afterwards.
 */
package com.velbedor.golf.activity.travel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.velbedor.golf.view.switchbutton.SwitchView;

/**
 * Generic over T so that one binder also serves subclasses of TravelOrderActivity; it only touches
 * fields and methods the activity declares.
 */
public class TravelOrderActivity$$ViewBinder<T extends TravelOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field in that error; castView fails in the same way when the view's class does not match
    // the field.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.date, "field 'textViewDate'");
    target.textViewDate = finder.castView(view, R.id.date, "field 'textViewDate'");
    view = finder.findRequiredView(source, R.id.people, "field 'people'");
    target.people = finder.castView(view, R.id.people, "field 'people'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_email, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edt_email, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    // Some layout ids differ from field names (chooses_button becomes integralChoosesButton, tv_tp
    // becomes totalPrice, date becomes textViewDate), so search by id when tracing a field back to
    // its layout.
    view = finder.findRequiredView(source, R.id.chooses_button, "field 'integralChoosesButton'");
    target.integralChoosesButton = finder.castView(view, R.id.chooses_button, "field 'integralChoosesButton'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.tv_tp, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.tv_tp, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.tv_travel_coupon_state, "field 'tvDiscountCouponState'");
    target.tvDiscountCouponState = finder.castView(view, R.id.tv_travel_coupon_state, "field 'tvDiscountCouponState'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    target.tvDiscountCouponPrice = finder.castView(view, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    target.tvIntegralPrice = finder.castView(view, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    // These three views get no field, only a listener. A missing id still throws, because the
    // lookup is required even though the view reference is thrown away after wiring.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three listeners call the same onClick, which then tells them apart by view id.
          // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has
          // been handled.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlayout_discount_coupon, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here, and the click listeners set in bind stay on their views.
    // Any code that runs after unbind will find these fields null.
    target.textTitle = null;
    target.title = null;
    target.textViewDate = null;
    target.people = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtEmail = null;
    target.listView = null;
    target.integralChoosesButton = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.totalPrice = null;
    target.tvDiscountCouponState = null;
    target.tvDiscountCouponPrice = null;
    target.tvIntegral = null;
    target.tvIntegralPrice = null;
  }
}
