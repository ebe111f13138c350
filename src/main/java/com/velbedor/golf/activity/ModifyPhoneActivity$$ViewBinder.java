/*
 * Connects ModifyPhoneActivity's annotated view fields and its click handler to the inflated
 * layout. bind looks up each id in source through the finder, casts the view to the field's
 * declared type and assigns it to the target. Three of the views also get a debouncing listener
 * that forwards to target.onClick, which tells them apart by view id. unbind clears the same
 * seventeen fields afterwards, so the activity can detect an unbound screen by a null field. bind
 * must run before any of these fields is read.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from source, so a
   * layout lacking any of these views stops binding instead of leaving a null field. For clickable
   * views the description names both the field and the onClick method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // This view is stored and also wired for clicks. The local 'view' is reused for every lookup,
    // so the listener has to be attached before the next findRequiredView overwrites it.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread, so a quick double tap fires onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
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
    // The field is declared as a plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_modify_phone_old_phone, "field 'textModifyPhoneOldPhone'");
    target.textModifyPhoneOldPhone = finder.castView(view, R.id.text_modify_phone_old_phone, "field 'textModifyPhoneOldPhone'");
    view = finder.findRequiredView(source, R.id.edt_modify_phone_pass, "field 'edtModifyPhonePass'");
    target.edtModifyPhonePass = finder.castView(view, R.id.edt_modify_phone_pass, "field 'edtModifyPhonePass'");
    view = finder.findRequiredView(source, R.id.edt_modify_phone_phone, "field 'edtModifyPhonePhone'");
    target.edtModifyPhonePhone = finder.castView(view, R.id.edt_modify_phone_phone, "field 'edtModifyPhonePhone'");
    view = finder.findRequiredView(source, R.id.modify_phone_verification_code, "field 'modifyPhoneVerificationCode'");
    target.modifyPhoneVerificationCode = finder.castView(view, R.id.modify_phone_verification_code, "field 'modifyPhoneVerificationCode'");
    // Commit button: its click reaches target.onClick, which checks the three inputs before any
    // change request is sent.
    view = finder.findRequiredView(source, R.id.btn_modify_phone_commit, "field 'btnModifyPhoneCommit' and method 'onClick'");
    target.btnModifyPhoneCommit = finder.castView(view, R.id.btn_modify_phone_commit, "field 'btnModifyPhoneCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    // The code-request text is the third view routed to the same onClick; without this listener,
    // tapping it would never start a code request.
    view = finder.findRequiredView(source, R.id.text_modify_msg_code, "field 'textModifyMsgCode' and method 'onClick'");
    target.textModifyMsgCode = finder.castView(view, R.id.text_modify_msg_code, "field 'textModifyMsgCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the seventeen fields that bind assigned. The click listeners set in bind are not
   * removed here. The activity's code-request callback tests textModifyMsgCode for null to notice
   * that this has run.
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
    target.textModifyPhoneOldPhone = null;
    target.edtModifyPhonePass = null;
    target.edtModifyPhonePhone = null;
    target.modifyPhoneVerificationCode = null;
    target.btnModifyPhoneCommit = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.textModifyMsgCode = null;
  }
}
