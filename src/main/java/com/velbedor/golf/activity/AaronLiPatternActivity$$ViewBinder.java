/*
 * Binds the views of AaronLiPatternActivity's layout into its fields and wires its click handlers,
 * following ButterKnife's ViewBinder contract. bind looks up each required view by resource id
 * through the Finder, casts it to the field's declared type and stores it on the target. For five
 * of those views it also attaches a debounced listener that forwards to one of the target's
 * onClick overloads. unbind clears the same fourteen fields, so the activity no longer holds the
 * view references.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.switchbutton.SwitchView;

public class AaronLiPatternActivity$$ViewBinder<T extends AaronLiPatternActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not present under source, and the quoted description
    // names the field, plus the method where one is wired, in that error. castView then casts to
    // the field's type and uses the same text if the cast fails.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The back container's listener calls the no-argument onClick, which finishes the activity.
    // ButterKnife's debouncing wrapper ignores further clicks until the current one has been
    // dispatched, so a fast double tap does not run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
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
    // The field is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.ckbox_aaronlipattern_switch, "field 'ckboxAaronlipatternSwitch'");
    target.ckboxAaronlipatternSwitch = finder.castView(view, R.id.ckbox_aaronlipattern_switch, "field 'ckboxAaronlipatternSwitch'");
    view = finder.findRequiredView(source, R.id.text_aaronlipattern_start_time, "field 'textAaronlipatternStartTime' and method 'onClick'");
    target.textAaronlipatternStartTime = finder.castView(view, R.id.text_aaronlipattern_start_time, "field 'textAaronlipatternStartTime'");
    // Both time labels and both row containers forward the clicked view to onClick(View). That
    // method chooses what to do from the view's id, so these four listeners can share one handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlayout_setup_aaronlipattern_start_time, "field 'rlayoutSetupAaronlipatternStartTime' and method 'onClick'");
    target.rlayoutSetupAaronlipatternStartTime = finder.castView(view, R.id.rlayout_setup_aaronlipattern_start_time, "field 'rlayoutSetupAaronlipatternStartTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_aaronlipattern_end_time, "field 'textAaronlipatternEndTime' and method 'onClick'");
    target.textAaronlipatternEndTime = finder.castView(view, R.id.text_aaronlipattern_end_time, "field 'textAaronlipatternEndTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlayout_setup_aaronlipattern_end_time, "field 'rlayoutSetupAaronlipatternEndTime' and method 'onClick'");
    target.rlayoutSetupAaronlipatternEndTime = finder.castView(view, R.id.rlayout_setup_aaronlipattern_end_time, "field 'rlayoutSetupAaronlipatternEndTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners stay set on the views
    // themselves.
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.ckboxAaronlipatternSwitch = null;
    target.textAaronlipatternStartTime = null;
    target.rlayoutSetupAaronlipatternStartTime = null;
    target.textAaronlipatternEndTime = null;
    target.rlayoutSetupAaronlipatternEndTime = null;
  }
}
