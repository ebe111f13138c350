/*
 * Binds the result screen's views and click handlers for a CaptureResultActivity, and clears them
 * again. bind looks up each required view by id, casts it and stores it in the matching activity
 * field. It attaches debouncing click listeners to the confirm view and the back button, and both
 * listeners forward to the activity's single onClick. unbind later nulls the stored fields.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class CaptureResultActivity$$ViewBinder<T extends com.velbedor.golf.activity.CaptureResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without any of these ids fails at bind time
   * instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field or method that needed the view, so a missing-view
    // error points back to it.
    view = finder.findRequiredView(source, R.id.captureresult_img, "field 'mCaptureresultImg'");
    target.mCaptureresultImg = finder.castView(view, R.id.captureresult_img, "field 'mCaptureresultImg'");
    view = finder.findRequiredView(source, R.id.captureresult_tv, "field 'mCaptureresultTv'");
    target.mCaptureresultTv = finder.castView(view, R.id.captureresult_tv, "field 'mCaptureresultTv'");
    view = finder.findRequiredView(source, R.id.captureresult_nickname, "field 'mCaptureresultNickname'");
    target.mCaptureresultNickname = finder.castView(view, R.id.captureresult_nickname, "field 'mCaptureresultNickname'");
    view = finder.findRequiredView(source, R.id.captureresult_truename, "field 'mCaptureresultTruename'");
    target.mCaptureresultTruename = finder.castView(view, R.id.captureresult_truename, "field 'mCaptureresultTruename'");
    view = finder.findRequiredView(source, R.id.captureresult_teaching_name, "field 'mCaptureresultTeachingName'");
    target.mCaptureresultTeachingName = finder.castView(view, R.id.captureresult_teaching_name, "field 'mCaptureresultTeachingName'");
    view = finder.findRequiredView(source, R.id.captureresult_teaching_coach, "field 'mCaptureresultTeachingCoach'");
    target.mCaptureresultTeachingCoach = finder.castView(view, R.id.captureresult_teaching_coach, "field 'mCaptureresultTeachingCoach'");
    view = finder.findRequiredView(source, R.id.captureresult_teaching_period, "field 'mCaptureresultTeachingPeriod'");
    target.mCaptureresultTeachingPeriod = finder.castView(view, R.id.captureresult_teaching_period, "field 'mCaptureresultTeachingPeriod'");
    view = finder.findRequiredView(source, R.id.captureresult_teaching_periodnum, "field 'mCaptureresultTeachingPeriodnum'");
    target.mCaptureresultTeachingPeriodnum = finder.castView(view, R.id.captureresult_teaching_periodnum, "field 'mCaptureresultTeachingPeriodnum'");
    // The confirm view is the only one used both as a field and as a click source, so its
    // description names both roles.
    view = finder.findRequiredView(source, R.id.captureresult_confirm, "field 'mCaptureresultConfirm' and method 'onClick'");
    target.mCaptureresultConfirm = finder.castView(view, R.id.captureresult_confirm, "field 'mCaptureresultConfirm'");
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, which passes the
    // clicked view on to target.onClick; onClick then tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field, only a listener, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the nine bound fields; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mCaptureresultImg = null;
    target.mCaptureresultTv = null;
    target.mCaptureresultNickname = null;
    target.mCaptureresultTruename = null;
    target.mCaptureresultTeachingName = null;
    target.mCaptureresultTeachingCoach = null;
    target.mCaptureresultTeachingPeriod = null;
    target.mCaptureresultTeachingPeriodnum = null;
    target.mCaptureresultConfirm = null;
  }
}
