/*
 * Wires the online payment screen's views into an OnlinePaymentsActivity. bind finds each required
 * view in the source by resource id, casts it into the matching target field, and gives the
 * confirm and back views debounced click listeners that forward to target.onClick. unbind clears
 * those fields again.
 */
package com.velbedor.golf.activity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class OnlinePaymentsActivity$$ViewBinder<T extends OnlinePaymentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_online_payment_price, "field 'textOnlinePaymentPrice'");
    target.textOnlinePaymentPrice = finder.castView(view, R.id.text_online_payment_price, "field 'textOnlinePaymentPrice'");
    // The confirm view is both stored in a field and given a click listener, so if it is missing
    // the error message names both the field and the method.
    view = finder.findRequiredView(source, R.id.rlayout_confirm_payment, "field 'rlayoutConfirmPayment' and method 'onClick'");
    target.rlayoutConfirmPayment = finder.castView(view, R.id.rlayout_confirm_payment, "field 'rlayoutConfirmPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ali_pay, "field 'rbAlipay'");
    target.rbAlipay = finder.castView(view, R.id.rb_ali_pay, "field 'rbAlipay'");
    view = finder.findRequiredView(source, R.id.rb_bank_pay, "field 'rbBankpay'");
    target.rbBankpay = finder.castView(view, R.id.rb_bank_pay, "field 'rbBankpay'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    // The back view is looked up only to attach its click listener. No field keeps it, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity keeps no view references after
   * unbinding. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.textTitle = null;
    target.textOnlinePaymentPrice = null;
    target.rlayoutConfirmPayment = null;
    target.rbAlipay = null;
    target.rbBankpay = null;
    target.group = null;
  }
}
