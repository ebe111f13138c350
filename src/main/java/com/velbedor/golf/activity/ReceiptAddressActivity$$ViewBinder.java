/*
 * Fills the activity's view fields from its inflated layout, wires up click handling, and later
 * clears those fields again. bind finds each view by id through the Finder, casts it to the
 * field's declared type and stores it on the target. For the back bar and the four form rows it
 * also sets a debouncing listener that forwards to target.onClick, so one handler gets every click
 * and tells the views apart by id. unbind is the counterpart that runs after bind when the
 * activity is torn down.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type parameter lets this binder serve subclasses of the activity too, since it only touches
 * fields and onClick declared on ReceiptAddressActivity.
 */
public class ReceiptAddressActivity$$ViewBinder<T extends ReceiptAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, with the description string in the
   * message, so a layout missing any of these ids stops binding at that view and the fields
   * assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type; if the layout's view with
    // this id has an incompatible class, binding fails here.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and onClick because this single view is used for the
    // field and for a click binding.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener ignores further clicks until its pending re-enable step runs on the
    // main thread, so a rapid double tap reaches target.onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // p0 is the clicked view; onClick switches on its id to decide what to do.
        @Override public void doClick(View p0) {
          target.onClick(p0);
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
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // viewXuxian is declared as a plain View, so no cast is needed and the found view is stored as
    // is.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.edt_setup_receiptaddress_consignee, "field 'edtSetupReceiptaddressConsignee'");
    target.edtSetupReceiptaddressConsignee = finder.castView(view, R.id.edt_setup_receiptaddress_consignee, "field 'edtSetupReceiptaddressConsignee'");
    // Each of the four form rows gets its own listener instance, but all of them forward to the
    // same target.onClick.
    view = finder.findRequiredView(source, R.id.llayout_setup_receiptaddress_consignee, "field 'llayoutSetupReceiptaddressConsignee' and method 'onClick'");
    target.llayoutSetupReceiptaddressConsignee = finder.castView(view, R.id.llayout_setup_receiptaddress_consignee, "field 'llayoutSetupReceiptaddressConsignee'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_setup_receiptaddress_phone, "field 'edtSetupReceiptaddressPhone'");
    target.edtSetupReceiptaddressPhone = finder.castView(view, R.id.edt_setup_receiptaddress_phone, "field 'edtSetupReceiptaddressPhone'");
    view = finder.findRequiredView(source, R.id.llayout_setup_receiptaddress_phone, "field 'llayoutSetupReceiptaddressPhone' and method 'onClick'");
    target.llayoutSetupReceiptaddressPhone = finder.castView(view, R.id.llayout_setup_receiptaddress_phone, "field 'llayoutSetupReceiptaddressPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_setup_receiptaddress_address, "field 'llayoutSetupReceiptaddressAddress' and method 'onClick'");
    target.llayoutSetupReceiptaddressAddress = finder.castView(view, R.id.llayout_setup_receiptaddress_address, "field 'llayoutSetupReceiptaddressAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_setup_receiptaddress_detail_address, "field 'edtSetupReceiptaddressDetailAddress'");
    target.edtSetupReceiptaddressDetailAddress = finder.castView(view, R.id.edt_setup_receiptaddress_detail_address, "field 'edtSetupReceiptaddressDetailAddress'");
    view = finder.findRequiredView(source, R.id.llayout_setup_receiptaddress_detail_address, "field 'llayoutSetupReceiptaddressDetailAddress' and method 'onClick'");
    target.llayoutSetupReceiptaddressDetailAddress = finder.castView(view, R.id.llayout_setup_receiptaddress_detail_address, "field 'llayoutSetupReceiptaddressDetailAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls all sixteen fields that bind assigned; the click listeners set on the views are left in
   * place.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.edtSetupReceiptaddressConsignee = null;
    target.llayoutSetupReceiptaddressConsignee = null;
    target.edtSetupReceiptaddressPhone = null;
    target.llayoutSetupReceiptaddressPhone = null;
    target.llayoutSetupReceiptaddressAddress = null;
    target.edtSetupReceiptaddressDetailAddress = null;
    target.llayoutSetupReceiptaddressDetailAddress = null;
  }
}
