/*
 * Connects ForgetpassActivity's annotated fields to views in its layout and wires its three click
 * handlers. bind looks up each view by resource id, casts it to the field's declared type and
 * stores it on the target. The back row goes to the no-argument onClick, while the
 * verification-code link and the submit button both go to onClick(View), which tells them apart by
 * id. unbind clears the same fifteen fields, and the activity's get-code callback relies on that
 * to detect that the screen has been torn down.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.edittext.ClearEditText;

public class ForgetpassActivity$$ViewBinder<T extends ForgetpassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings passed with each lookup only label the field or method in the error
   * raised when a required id is absent from the layout. A missing view therefore fails here at
   * bind time rather than as a later null dereference.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // Each listener is a DebouncingOnClickListener, so taps that arrive while an earlier one is
    // still being handled are dropped. This one calls the no-argument onClick, which closes the
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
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
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // No castView is needed here because the field is typed as plain View.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.activity_forgetpass_number, "field 'activityForgetpassNumber'");
    target.activityForgetpassNumber = finder.castView(view, R.id.activity_forgetpass_number, "field 'activityForgetpassNumber'");
    view = finder.findRequiredView(source, R.id.activity_forgetpass_yan_number, "field 'activityForgetpassYanNumber'");
    target.activityForgetpassYanNumber = finder.castView(view, R.id.activity_forgetpass_yan_number, "field 'activityForgetpassYanNumber'");
    view = finder.findRequiredView(source, R.id.activity_forgetpass_get_verification_code, "field 'activityForgetpassGetVerificationCode' and method 'onClick'");
    target.activityForgetpassGetVerificationCode = finder.castView(view, R.id.activity_forgetpass_get_verification_code, "field 'activityForgetpassGetVerificationCode'");
    // Forwards the clicked view itself so that onClick(View) can switch on its id. The submit
    // button below shares the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_forgetpass_login_bn, "field 'activityForgetpassLoginBn' and method 'onClick'");
    target.activityForgetpassLoginBn = finder.castView(view, R.id.activity_forgetpass_login_bn, "field 'activityForgetpassLoginBn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
  }

  /**
   * Nulls every field that bind assigned. ForgetpassActivity triggers this through
   * ButterKnife.unbind in onDestroy, and getcode's response handler treats a null view field as
   * the sign that the screen is gone.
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
    target.activityForgetpassNumber = null;
    target.activityForgetpassYanNumber = null;
    target.activityForgetpassGetVerificationCode = null;
    target.activityForgetpassLoginBn = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
  }
}
