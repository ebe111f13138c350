/*
 * Binds the five views of the member-opening dialog. Three of them, the close image, the QR row
 * and the open button, also get a click listener that forwards to the fragment's onClick. The
 * number field and the hint text are bound as fields only. unbind sets all five fields to null.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class MyMembersOpenedFragment$$ViewBinder<T extends com.velbedor.golf.fragment.MyMembersOpenedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_my_member_close, "field 'imgMyMemberClose' and method 'onClick'");
    target.imgMyMemberClose = finder.castView(view, R.id.img_my_member_close, "field 'imgMyMemberClose'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled, so one tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // A bound field only, with no click handler; onClick reads its text when the open button is
    // pressed.
    view = finder.findRequiredView(source, R.id.edit_my_member_number, "field 'editMyMemberNumber'");
    target.editMyMemberNumber = finder.castView(view, R.id.edit_my_member_number, "field 'editMyMemberNumber'");
    view = finder.findRequiredView(source, R.id.llayout_my_member_qr, "field 'llayoutMyMemberQr' and method 'onClick'");
    target.llayoutMyMemberQr = finder.castView(view, R.id.llayout_my_member_qr, "field 'llayoutMyMemberQr'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_my_member_open, "field 'btnMyMemberOpen' and method 'onClick'");
    target.btnMyMemberOpen = finder.castView(view, R.id.btn_my_member_open, "field 'btnMyMemberOpen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_my_member_opend_hint, "field 'textMyMemberOpendHint'");
    target.textMyMemberOpendHint = finder.castView(view, R.id.text_my_member_opend_hint, "field 'textMyMemberOpendHint'");
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.imgMyMemberClose = null;
    target.editMyMemberNumber = null;
    target.llayoutMyMemberQr = null;
    target.btnMyMemberOpen = null;
    target.textMyMemberOpendHint = null;
  }
}
