/*
 * Connects the ModifyPassActivity fields to the views of its inflated layout and wires its two
 * click handlers. bind looks up each of sixteen views by id through the supplied Finder, casts it
 * to the field's type and stores it on the target. The back area and the commit button also get
 * listeners that forward to target.onClick. unbind reverses the field assignments so the activity
 * no longer holds the views, but it leaves the listeners set on them.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * Generic over T so a subclass of ModifyPassActivity can reuse the same binding. The activity's
 * fields are assigned directly from here, so they must stay visible to this package.
 */
public class ModifyPassActivity$$ViewBinder<T extends ModifyPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. If an id is absent from source, findRequiredView fails
    // with the quoted description, so binding stops at the first missing id.
    View view;
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap on the back area reaches onClick once.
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
    // viewXuxian is declared as a plain View, so no castView is needed.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.edt_modify_pass_old_pass, "field 'edtModifyPassOldPass'");
    target.edtModifyPassOldPass = finder.castView(view, R.id.edt_modify_pass_old_pass, "field 'edtModifyPassOldPass'");
    view = finder.findRequiredView(source, R.id.llayout_modify_pass_old_pass, "field 'llayoutModifyPassOldPass'");
    target.llayoutModifyPassOldPass = finder.castView(view, R.id.llayout_modify_pass_old_pass, "field 'llayoutModifyPassOldPass'");
    view = finder.findRequiredView(source, R.id.edt_modify_pass_new_pass, "field 'edtModifyPassNewPass'");
    target.edtModifyPassNewPass = finder.castView(view, R.id.edt_modify_pass_new_pass, "field 'edtModifyPassNewPass'");
    view = finder.findRequiredView(source, R.id.llayout_modify_pass_new_pass, "field 'llayoutModifyPassNewPass'");
    target.llayoutModifyPassNewPass = finder.castView(view, R.id.llayout_modify_pass_new_pass, "field 'llayoutModifyPassNewPass'");
    view = finder.findRequiredView(source, R.id.edt_modify_pass_new_pass_dou, "field 'edtModifyPassNewPassDou'");
    target.edtModifyPassNewPassDou = finder.castView(view, R.id.edt_modify_pass_new_pass_dou, "field 'edtModifyPassNewPassDou'");
    view = finder.findRequiredView(source, R.id.llayout_modify_pass_new_pass_dou, "field 'llayoutModifyPassNewPassDou'");
    target.llayoutModifyPassNewPassDou = finder.castView(view, R.id.llayout_modify_pass_new_pass_dou, "field 'llayoutModifyPassNewPassDou'");
    // btnLeft is bound as a field only and gets no listener here, so tapping it does nothing
    // through this binder.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and the method, so an error for a missing id also
    // points at the click binding.
    view = finder.findRequiredView(source, R.id.btn_modify_pass_commit, "field 'btnModifyPassCommit' and method 'onClick'");
    target.btnModifyPassCommit = finder.castView(view, R.id.btn_modify_pass_commit, "field 'btnModifyPassCommit'");
    // This is the same forwarding as for the back area; onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order. Call it only after bind, when the views
   * are being released with the activity.
   */
  @Override
  public void unbind(T target) {
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.edtModifyPassOldPass = null;
    target.llayoutModifyPassOldPass = null;
    target.edtModifyPassNewPass = null;
    target.llayoutModifyPassNewPass = null;
    target.edtModifyPassNewPassDou = null;
    target.llayoutModifyPassNewPassDou = null;
    target.btnLeft = null;
    target.btnModifyPassCommit = null;
  }
}
