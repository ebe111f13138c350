/*
 * Connects ResetPasswordActivity's annotated fields to the views of its inflated layout, and
 * undoes that link later. bind finds each view by its resource id in source, casts it to the
 * field's declared type and stores it on target. For the back area and the confirm button it also
 * installs a debouncing listener that forwards to target.onClick, which tells the two apart by
 * view id. unbind clears the same thirteen fields so the activity stops holding view references,
 * but it leaves the click listeners on the views.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class ResetPasswordActivity$$ViewBinder<T extends com.velbedor.golf.activity.ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View local is reused for every lookup, so each listener must be attached right
    // after its field is set, while view still refers to that widget.
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and the click method, so a failed lookup reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // viewXuxian is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_reset_phone_number, "field 'textResetPhoneNumber'");
    target.textResetPhoneNumber = finder.castView(view, R.id.text_reset_phone_number, "field 'textResetPhoneNumber'");
    view = finder.findRequiredView(source, R.id.text_reset_new_pass, "field 'textResetNewPass'");
    target.textResetNewPass = finder.castView(view, R.id.text_reset_new_pass, "field 'textResetNewPass'");
    view = finder.findRequiredView(source, R.id.text_reset_new_pass_again, "field 'textResetNewPassAgain'");
    target.textResetNewPassAgain = finder.castView(view, R.id.text_reset_new_pass_again, "field 'textResetNewPassAgain'");
    // The confirm button is bound the same way as the back area, and both listeners route to the
    // one onClick, which switches on getId.
    view = finder.findRequiredView(source, R.id.text_reset_affirm, "field 'textResetAffirm' and method 'onClick'");
    target.textResetAffirm = finder.castView(view, R.id.text_reset_affirm, "field 'textResetAffirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(final T target) {
    // Only the fields are cleared, so target must be bound again before any of these fields is
    // used.
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.textResetPhoneNumber = null;
    target.textResetNewPass = null;
    target.textResetNewPassAgain = null;
    target.textResetAffirm = null;
  }
}
