/*
 * Binds the registration-step screen's views and click handlers onto a RegisterNextActivity, and
 * clears them again. bind looks up each view by id in the source, casts it to the target field's
 * type and stores it, and attaches click listeners to four of the views. Those listeners forward
 * to the activity's two onClick methods. unbind only nulls the same fields and leaves the
 * listeners on the views.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class RegisterNextActivity$$ViewBinder<T extends RegisterNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the view just found so a listener can be
    // attached to it before it is replaced.
    View view;
    // findRequiredView throws when the id is absent from the layout, so every view listed here
    // must exist in the inflated layout. The quoted text only names the field in that error
    // message.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener suppresses rapid repeated taps, so a double tap on back or commit
    // runs onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Forwards the clicked view so onClick(View) can switch on its id to tell the back, scan
          // and commit views apart.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // The field is declared as a plain View, so no cast is needed.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.edt_register_next_pass, "field 'edtRegisterNextPass'");
    target.edtRegisterNextPass = finder.castView(view, R.id.edt_register_next_pass, "field 'edtRegisterNextPass'");
    view = finder.findRequiredView(source, R.id.edt_register_next_again_pass, "field 'edtRegisterNextAgainPass'");
    target.edtRegisterNextAgainPass = finder.castView(view, R.id.edt_register_next_again_pass, "field 'edtRegisterNextAgainPass'");
    view = finder.findRequiredView(source, R.id.edt_register_next_Invitation_code, "field 'edtRegisterNextInvitationCode'");
    target.edtRegisterNextInvitationCode = finder.castView(view, R.id.edt_register_next_Invitation_code, "field 'edtRegisterNextInvitationCode'");
    view = finder.findRequiredView(source, R.id.text_register_service, "field 'textRegisterService' and method 'onClick'");
    target.textRegisterService = finder.castView(view, R.id.text_register_service, "field 'textRegisterService'");
    // The service-terms text is the only view wired to the no-argument onClick, which opens the
    // agreement screen without needing the clicked view.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_ragister_next_commit, "field 'btnRagisterNextCommit' and method 'onClick'");
    target.btnRagisterNextCommit = finder.castView(view, R.id.btn_ragister_next_commit, "field 'btnRagisterNextCommit'");
    // Commit, back and scan share onClick(View); the id check inside it decides between finishing,
    // scanning a code and validating the form.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    view = finder.findRequiredView(source, R.id.llayout_register_qr, "field 'llayoutRegisterQr' and method 'onClick'");
    target.llayoutRegisterQr = finder.castView(view, R.id.llayout_register_qr, "field 'llayoutRegisterQr'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.edt_register_next_again_truename, "field 'edtRegisterNextAgainTruename'");
    target.edtRegisterNextAgainTruename = finder.castView(view, R.id.edt_register_next_again_truename, "field 'edtRegisterNextAgainTruename'");
  }

  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.edtRegisterNextPass = null;
    target.edtRegisterNextAgainPass = null;
    target.edtRegisterNextInvitationCode = null;
    target.textRegisterService = null;
    target.btnRagisterNextCommit = null;
    target.relBaseTitleTitle = null;
    target.llayoutRegisterQr = null;
    target.edtGolfBookingSearch = null;
    target.edtRegisterNextAgainTruename = null;
  }
}
