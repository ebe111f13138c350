/*
 * Connects the views of the shop order screen to the fields of a ShopOrderActivity and sends the
 * clicks of four views into its onClick. bind runs against the inflated layout. For each view it
 * finds the view by resource id, casts it to the field's declared type and stores it. unbind later
 * drops those field references. The ids and field names here must stay in step with the @Bind and
 * @OnClick annotations in the activity, because ButterKnife finds this binder by the activity's
 * class name.
 */
package com.velbedor.golf.activity.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class ShopOrderActivity$$ViewBinder<T extends ShopOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * with an exception whose message carries the quoted description string. The single local view
   * is reused for each lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.expandable_listiew, "field 'expandableListiew'");
    target.expandableListiew = finder.castView(view, R.id.expandable_listiew, "field 'expandableListiew'");
    view = finder.findRequiredView(source, R.id.text_nums, "field 'textNums'");
    target.textNums = finder.castView(view, R.id.text_nums, "field 'textNums'");
    view = finder.findRequiredView(source, R.id.text_total_price, "field 'textTotalPrice'");
    target.textTotalPrice = finder.castView(view, R.id.text_total_price, "field 'textTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.chooses_button, "field 'choosesButton'");
    target.choosesButton = finder.castView(view, R.id.chooses_button, "field 'choosesButton'");
    view = finder.findRequiredView(source, R.id.rlayout_have_address, "field 'rlayoutHaveAddress'");
    target.rlayoutHaveAddress = finder.castView(view, R.id.rlayout_have_address, "field 'rlayoutHaveAddress'");
    view = finder.findRequiredView(source, R.id.tv_no_address, "field 'tvNoAddress'");
    target.tvNoAddress = finder.castView(view, R.id.tv_no_address, "field 'tvNoAddress'");
    view = finder.findRequiredView(source, R.id.tv_shop_coupon_state, "field 'tvDiscountCouponState'");
    target.tvDiscountCouponState = finder.castView(view, R.id.tv_shop_coupon_state, "field 'tvDiscountCouponState'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    target.tvDiscountCouponPrice = finder.castView(view, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'");
    // bt_pay is both stored in btPay and wired to onClick, which is why its description names the
    // field and the method together. The listener is attached to the same view object that was
    // just cast.
    view = finder.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick'");
    target.btPay = finder.castView(view, R.id.bt_pay, "field 'btPay'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // reaches onClick once. onClick then tells the four views apart by getId.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    target.tvIntegralPrice = finder.castView(view, R.id.tv_integral_price, "field 'tvIntegralPrice'");
    // These three click targets have no field, so only a listener is attached and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_address, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_discount_coupon, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each bound field but leaves the click listeners on the views. Code that may run after
   * this, such as the activity's handler and its order error callback, checks fields for null
   * before touching them.
   */
  @Override public void unbind(T target) {
    target.textTitle = null;
    target.expandableListiew = null;
    target.textNums = null;
    target.textTotalPrice = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvProvince = null;
    target.tvAddress = null;
    target.choosesButton = null;
    target.rlayoutHaveAddress = null;
    target.tvNoAddress = null;
    target.tvDiscountCouponState = null;
    target.tvDiscountCouponPrice = null;
    target.btPay = null;
    target.tvIntegral = null;
    target.tvIntegralPrice = null;
  }
}
