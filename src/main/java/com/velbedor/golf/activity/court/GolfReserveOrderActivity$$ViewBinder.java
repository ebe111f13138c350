/*
 * Wires the order screen's views into the fields of a GolfReserveOrderActivity and sends taps on
 * six views to that activity's single onClick(View). bind looks up each id in the source, casts
 * the view to the field's declared type and stores it on the target. Where an id also has a click
 * handler, the same lookup receives a listener that forwards the tapped view. unbind later nulls
 * every field that bind assigned, and the activity's MyHandler uses that null as a signal to drop
 * late messages.
 */
package com.velbedor.golf.activity.court;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.velbedor.golf.view.switchbutton.SwitchView;

/**
 * The type parameter lets the one binder serve GolfReserveOrderActivity or any subclass, because
 * every assignment goes through T.
 */
public class GolfReserveOrderActivity$$ViewBinder<T extends GolfReserveOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the source layout. The quoted text names the
   * field or method in that failure, so it should stay in step with the field name if a field is
   * renamed.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below is attached to whichever view
    // the line just above it found.
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_unit_cost, "field 'tvUnitCost'");
    target.tvUnitCost = finder.castView(view, R.id.tv_unit_cost, "field 'tvUnitCost'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.chooses_button, "field 'choosesButton'");
    target.choosesButton = finder.castView(view, R.id.chooses_button, "field 'choosesButton'");
    view = finder.findRequiredView(source, R.id.tv_tp, "field 'tvTp'");
    target.tvTp = finder.castView(view, R.id.tv_tp, "field 'tvTp'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    // This id is both a bound field and a click target. The single lookup supplies the view for
    // the cast and for the listener, so its description names both.
    view = finder.findRequiredView(source, R.id.rlayout_treat, "field 'rlayoutTreat' and method 'onClick'");
    target.rlayoutTreat = finder.castView(view, R.id.rlayout_treat, "field 'rlayoutTreat'");
    // The debouncing listener ignores rapid repeat taps and then hands the view to target.onClick.
    // That method tells the sources apart with view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_hole, "field 'tvHole'");
    target.tvHole = finder.castView(view, R.id.tv_hole, "field 'tvHole'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    view = finder.findRequiredView(source, R.id.tv_court_name, "field 'tvCourtName'");
    target.tvCourtName = finder.castView(view, R.id.tv_court_name, "field 'tvCourtName'");
    view = finder.findRequiredView(source, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    target.tvIntegralPrice = finder.castView(view, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    view = finder.findRequiredView(source, R.id.tv_reserve_coupon_state, "field 'tvDiscountCouponState'");
    target.tvDiscountCouponState = finder.castView(view, R.id.tv_reserve_coupon_state, "field 'tvDiscountCouponState'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    target.tvDiscountCouponPrice = finder.castView(view, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    view = finder.findRequiredView(source, R.id.btn_invitation_state, "field 'btnInvitationState'");
    target.btnInvitationState = finder.castView(view, R.id.btn_invitation_state, "field 'btnInvitationState'");
    // This id and the four after it bind only a click handler and no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_add_friends, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_discount_coupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * This clears exactly the 20 fields assigned in bind and leaves the click listeners in place.
   * textTitle becomes null here, and MyHandler.handleMessage checks that field to ignore messages
   * that arrive after unbinding.
   */
  @Override public void unbind(T target) {
    target.textTitle = null;
    target.tvUnitCost = null;
    target.edtName = null;
    target.edtPhone = null;
    target.imgHeader = null;
    target.listview = null;
    target.tvIntegral = null;
    target.choosesButton = null;
    target.tvTp = null;
    target.tvName = null;
    target.tvExplain = null;
    target.rlayoutTreat = null;
    target.tvTime = null;
    target.tvHole = null;
    target.tvService = null;
    target.tvCourtName = null;
    target.tvIntegralPrice = null;
    target.tvDiscountCouponState = null;
    target.tvDiscountCouponPrice = null;
    target.btnInvitationState = null;
  }
}
