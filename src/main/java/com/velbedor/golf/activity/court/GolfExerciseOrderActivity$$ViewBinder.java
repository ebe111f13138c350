/*
 * Connects the order activity's fields to views in the inflated layout and routes clicks to its
 * single handler. bind looks up each view by resource id and casts it to the field's declared
 * type. It then wires debounced click listeners onto six views, and every listener forwards the
 * clicked view to the activity's onClick, which tells them apart by id. unbind clears the eighteen
 * view fields again, so the activity does not keep references to them after teardown.
 */
package com.velbedor.golf.activity.court;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.velbedor.golf.view.switchbutton.SwitchView;

public class GolfExerciseOrderActivity$$ViewBinder<T extends GolfExerciseOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call must find its id under source, or ButterKnife fails the bind; the
   * quoted text names the field or method in that failure message. castView then checks the found
   * view against the field type. Fields bound in this method are valid only after it returns.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = (TextView) finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = (View) finder.findRequiredView(source, R.id.court_name_text, "field 'courtNameText'");
    target.courtNameText = (TextView) finder.castView(view, R.id.court_name_text, "field 'courtNameText'");
    view = (View) finder.findRequiredView(source, R.id.type_text, "field 'typeText'");
    target.typeText = (TextView) finder.castView(view, R.id.type_text, "field 'typeText'");
    view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'numText'");
    target.numText = (TextView) finder.castView(view, R.id.tv_num, "field 'numText'");
    view = (View) finder.findRequiredView(source, R.id.explain, "field 'explainText'");
    target.explainText = (TextView) finder.castView(view, R.id.explain, "field 'explainText'");
    view = (View) finder.findRequiredView(source, R.id.tv_tp, "field 'tvTp'");
    target.tvTp = (TextView) finder.castView(view, R.id.tv_tp, "field 'tvTp'");
    view = (View) finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = (EditText) finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = (View) finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = (EditText) finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_exercise_coupon_state, "field 'tvDiscountCouponState'");
    target.tvDiscountCouponState = (TextView) finder.castView(view, R.id.tv_exercise_coupon_state, "field 'tvDiscountCouponState'");
    view = (View) finder.findRequiredView(source, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    target.tvDiscountCouponPrice = (TextView) finder.castView(view, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = (TextView) finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = (View) finder.findRequiredView(source, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    target.tvIntegralPrice = (TextView) finder.castView(view, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    view = (View) finder.findRequiredView(source, R.id.chooses_button, "field 'choosesButton'");
    target.choosesButton = (SwitchView) finder.castView(view, R.id.chooses_button, "field 'choosesButton'");
    view = (View) finder.findRequiredView(source, R.id.m_tv_play, "field 'mTvPlay'");
    target.mTvPlay = (TextView) finder.castView(view, R.id.m_tv_play, "field 'mTvPlay'");
    view = (View) finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = (CircleImageView) finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (NoScrollListview) finder.castView(view, R.id.listview, "field 'listview'");
    // The treat row is both stored in a field and given a click listener, which is why its lookup
    // text names both the field and onClick.
    view = (View) finder.findRequiredView(source, R.id.rlayout_treat, "field 'rlayoutTreat' and method 'onClick'");
    target.rlayoutTreat = (RelativeLayout) finder.castView(view, R.id.rlayout_treat, "field 'rlayoutTreat'");
    // DebouncingOnClickListener passes only the first of rapid repeated taps to doClick, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    // The back, submit, coupon, add-friends and detail views are only clicked, never stored, so
    // they are attached here and then left to the listener.
    view = (View) finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rlayout_discount_coupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rlayout_add_friends, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views. Any
   * use of these fields after unbind dereferences null.
   */
  @Override
  public void unbind(T target) {
    target.textTitle = null;
    target.courtNameText = null;
    target.typeText = null;
    target.numText = null;
    target.explainText = null;
    target.tvTp = null;
    target.edtName = null;
    target.edtPhone = null;
    target.tvDiscountCouponState = null;
    target.tvDiscountCouponPrice = null;
    target.tvIntegral = null;
    target.tvIntegralPrice = null;
    target.choosesButton = null;
    target.mTvPlay = null;
    target.imgHeader = null;
    target.tvName = null;
    target.listview = null;
    target.rlayoutTreat = null;
  }
}
