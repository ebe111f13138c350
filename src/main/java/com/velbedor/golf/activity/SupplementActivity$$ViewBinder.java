/*
 * Connects the views of the activity's layout to its fields and its click handler through
 * ButterKnife. bind finds each required view by resource ID in source, casts it to the field's
 * type and stores it on the target; the back, cancel, refund and pay views also get a listener
 * that forwards to target.onClick, where the activity switches on the clicked view's ID. unbind
 * clears the same fields, so they stay null from then until bind runs again. bind can only find
 * the views once the layout has been set on source.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

/**
 * The type bound lets bind and unbind write the activity's package-private fields directly without
 * reflection, for SupplementActivity or any subclass of it.
 */
public class SupplementActivity$$ViewBinder<T extends com.velbedor.golf.activity.SupplementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched, cast and assigned in turn, reusing the single local view so that a
   * listener can be attached to the view just found. The order matters only because of that reuse:
   * setOnClickListener must follow the lookup of the same view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and, where one is wired, the click method;
    // ButterKnife puts it in the error it raises when the ID is absent from source, so a missing
    // view fails here rather than later on a null field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    // The debouncing listener drops a repeat click that arrives before ButterKnife re-enables
    // clicks, so a double tap on back or pay calls onClick once; doClick passes the clicked view
    // on, letting onClick tell the four buttons apart by ID.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.supplement_name, "field 'mSupplementName'");
    target.mSupplementName = finder.castView(view, R.id.supplement_name, "field 'mSupplementName'");
    view = finder.findRequiredView(source, R.id.supplement_phone, "field 'mSupplementPhone'");
    target.mSupplementPhone = finder.castView(view, R.id.supplement_phone, "field 'mSupplementPhone'");
    view = finder.findRequiredView(source, R.id.supplement_img, "field 'mSupplementImg'");
    target.mSupplementImg = finder.castView(view, R.id.supplement_img, "field 'mSupplementImg'");
    view = finder.findRequiredView(source, R.id.supplement_order_name, "field 'mSupplementOrderName'");
    target.mSupplementOrderName = finder.castView(view, R.id.supplement_order_name, "field 'mSupplementOrderName'");
    view = finder.findRequiredView(source, R.id.supplement_order_oldname, "field 'mSupplementOrderOldname'");
    target.mSupplementOrderOldname = finder.castView(view, R.id.supplement_order_oldname, "field 'mSupplementOrderOldname'");
    view = finder.findRequiredView(source, R.id.supplement_order_unitprice, "field 'mSupplementOrderUnitprice'");
    target.mSupplementOrderUnitprice = finder.castView(view, R.id.supplement_order_unitprice, "field 'mSupplementOrderUnitprice'");
    view = finder.findRequiredView(source, R.id.supplement_order_num, "field 'mSupplementOrderNum'");
    target.mSupplementOrderNum = finder.castView(view, R.id.supplement_order_num, "field 'mSupplementOrderNum'");
    view = finder.findRequiredView(source, R.id.supplement_order_allprice_title, "field 'mSupplementOrderAllpriceTitle'");
    target.mSupplementOrderAllpriceTitle = finder.castView(view, R.id.supplement_order_allprice_title, "field 'mSupplementOrderAllpriceTitle'");
    view = finder.findRequiredView(source, R.id.supplement_order_allprice_value, "field 'mSupplementOrderAllpriceValue'");
    target.mSupplementOrderAllpriceValue = finder.castView(view, R.id.supplement_order_allprice_value, "field 'mSupplementOrderAllpriceValue'");
    view = finder.findRequiredView(source, R.id.supplement_order_deductible_title, "field 'mSupplementOrderDeductibleTitle'");
    target.mSupplementOrderDeductibleTitle = finder.castView(view, R.id.supplement_order_deductible_title, "field 'mSupplementOrderDeductibleTitle'");
    view = finder.findRequiredView(source, R.id.supplement_order_deductible_value, "field 'mSupplementOrderDeductibleValue'");
    target.mSupplementOrderDeductibleValue = finder.castView(view, R.id.supplement_order_deductible_value, "field 'mSupplementOrderDeductibleValue'");
    view = finder.findRequiredView(source, R.id.supplement_order_trueprice, "field 'mSupplementOrderTrueprice'");
    target.mSupplementOrderTrueprice = finder.castView(view, R.id.supplement_order_trueprice, "field 'mSupplementOrderTrueprice'");
    view = finder.findRequiredView(source, R.id.supplement_order_paytype, "field 'mSupplementOrderPaytype'");
    target.mSupplementOrderPaytype = finder.castView(view, R.id.supplement_order_paytype, "field 'mSupplementOrderPaytype'");
    view = finder.findRequiredView(source, R.id.supplement_order_no, "field 'mSupplementOrderNo'");
    target.mSupplementOrderNo = finder.castView(view, R.id.supplement_order_no, "field 'mSupplementOrderNo'");
    // The view with the paytime ID is stored in the field mSupplementOrderApply; the activity
    // writes the formatted transaction time into that field.
    view = finder.findRequiredView(source, R.id.supplement_order_paytime, "field 'mSupplementOrderApply'");
    target.mSupplementOrderApply = finder.castView(view, R.id.supplement_order_paytime, "field 'mSupplementOrderApply'");
    // Cancel, refund and pay each get their own listener instance, but all of them forward to the
    // one onClick method.
    view = finder.findRequiredView(source, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder' and method 'onClick'");
    target.textMyOrderCancelOrder = finder.castView(view, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_my_order_detail_place_reimburse, "field 'textMyOrderDetailPlaceReimburse' and method 'onClick'");
    target.textMyOrderDetailPlaceReimburse = finder.castView(view, R.id.text_my_order_detail_place_reimburse, "field 'textMyOrderDetailPlaceReimburse'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_my_order_detail_place_reimburse_main, "field 'llayoutMyOrderDetailPlaceReimburseMain'");
    target.llayoutMyOrderDetailPlaceReimburseMain = finder.castView(view, R.id.llayout_my_order_detail_place_reimburse_main, "field 'llayoutMyOrderDetailPlaceReimburseMain'");
    view = finder.findRequiredView(source, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay' and method 'onClick'");
    target.textMyOrderDetailPay = finder.castView(view, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_supplement, "field 'llayoutSupplement'");
    target.llayoutSupplement = finder.castView(view, R.id.llayout_supplement, "field 'llayoutSupplement'");
  }

  /**
   * Sets to null each of the 21 fields that bind assigned, which releases the views. The
   * activity's handler checks mSupplementName for null before it touches any view, and that is the
   * state this leaves behind.
   */
  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mSupplementName = null;
    target.mSupplementPhone = null;
    target.mSupplementImg = null;
    target.mSupplementOrderName = null;
    target.mSupplementOrderOldname = null;
    target.mSupplementOrderUnitprice = null;
    target.mSupplementOrderNum = null;
    target.mSupplementOrderAllpriceTitle = null;
    target.mSupplementOrderAllpriceValue = null;
    target.mSupplementOrderDeductibleTitle = null;
    target.mSupplementOrderDeductibleValue = null;
    target.mSupplementOrderTrueprice = null;
    target.mSupplementOrderPaytype = null;
    target.mSupplementOrderNo = null;
    target.mSupplementOrderApply = null;
    target.textMyOrderCancelOrder = null;
    target.textMyOrderDetailPlaceReimburse = null;
    target.llayoutMyOrderDetailPlaceReimburseMain = null;
    target.textMyOrderDetailPay = null;
    target.llayoutSupplement = null;
  }
}
