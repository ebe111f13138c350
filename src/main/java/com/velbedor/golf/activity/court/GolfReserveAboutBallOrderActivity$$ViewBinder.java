/*
 * Looks up each view the activity needs from source by resource id, casts it to the type of its
 * field and stores it on target. A missing view fails the lookup, and the quoted description names
 * the field or method that needed it. Six views get a debouncing click listener that forwards to
 * target.onClick, which then switches on the view id. unbind clears only the stored fields.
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
 * Binds the activity's fields and click handlers in a single pass over the views found from
 * source.
 */
public class GolfReserveAboutBallOrderActivity$$ViewBinder<T extends GolfReserveAboutBallOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView must directly follow the
    // findRequiredView that set it.
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.<TextView>castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_unit_cost, "field 'tvUnitCost'");
    target.tvUnitCost = finder.<TextView>castView(view, R.id.tv_unit_cost, "field 'tvUnitCost'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.<EditText>castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.<EditText>castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.<CircleImageView>castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.<NoScrollListview>castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.<TextView>castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.chooses_button, "field 'choosesButton'");
    target.choosesButton = finder.<SwitchView>castView(view, R.id.chooses_button, "field 'choosesButton'");
    view = finder.findRequiredView(source, R.id.tv_tp, "field 'tvTp'");
    target.tvTp = finder.<TextView>castView(view, R.id.tv_tp, "field 'tvTp'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.<TextView>castView(view, R.id.tv_explain, "field 'tvExplain'");
    // This view is both stored and clicked, so its lookup description names both needs.
    view = finder.findRequiredView(source, R.id.rlayout_treat, "field 'rlayoutTreat' and method 'onClick'");
    target.rlayoutTreat = finder.<RelativeLayout>castView(view, R.id.rlayout_treat, "field 'rlayoutTreat'");
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has finished, then calls doClick. target is final so the anonymous class can
    // capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_hole, "field 'tvHole'");
    target.tvHole = finder.<TextView>castView(view, R.id.tv_hole, "field 'tvHole'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService'");
    target.tvService = finder.<TextView>castView(view, R.id.tv_service, "field 'tvService'");
    view = finder.findRequiredView(source, R.id.tv_court_name, "field 'tvCourtName'");
    target.tvCourtName = finder.<TextView>castView(view, R.id.tv_court_name, "field 'tvCourtName'");
    view = finder.findRequiredView(source, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    target.tvIntegralPrice = finder.<TextView>castView(view, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    view = finder.findRequiredView(source, R.id.tv_reserve_coupon_state, "field 'tvDiscountCouponState'");
    target.tvDiscountCouponState = finder.<TextView>castView(view, R.id.tv_reserve_coupon_state, "field 'tvDiscountCouponState'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    target.tvDiscountCouponPrice = finder.<TextView>castView(view, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    view = finder.findRequiredView(source, R.id.btn_invitation_state, "field 'btnInvitationState'");
    target.btnInvitationState = finder.<Button>castView(view, R.id.btn_invitation_state, "field 'btnInvitationState'");
    view = finder.findRequiredView(source, R.id.rlayout_add_friends, "field 'rlayoutAddFriends' and method 'onClick'");
    target.rlayoutAddFriends = finder.<RelativeLayout>castView(view, R.id.rlayout_add_friends, "field 'rlayoutAddFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, coupon, detail and submit views are looked up only to attach click handlers. No
    // field holds them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_discount_coupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity no longer refers to its views through them.
   * The click listeners stay on the views. MyHandler checks textTitle for null before it touches
   * anything.
   */
  @Override
  public void unbind(T target) {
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
    target.rlayoutAddFriends = null;
  }
}
