/*
 * Binds the exercise detail screen's views to the activity's fields and wires up its back control.
 * bind looks up each id in source through ButterKnife's Finder, which throws when a required view
 * is absent, then casts it to the field's declared type. unbind clears those same fields so the
 * activity no longer holds the views.
 */
package com.velbedor.golf.activity.court;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class GolfExerciseDetailActivity$$ViewBinder<T extends GolfExerciseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.img_logo, "field 'imgGolfCourseClubLogo'");
    target.imgGolfCourseClubLogo = finder.castView(view, R.id.img_logo, "field 'imgGolfCourseClubLogo'");
    view = finder.findRequiredView(source, R.id.text_golf_course_name, "field 'textGolfCourseName'");
    target.textGolfCourseName = finder.castView(view, R.id.text_golf_course_name, "field 'textGolfCourseName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'textGolfCourseType'");
    target.textGolfCourseType = finder.castView(view, R.id.tv_type, "field 'textGolfCourseType'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'textGolfCourseAddress'");
    target.textGolfCourseAddress = finder.castView(view, R.id.tv_address, "field 'textGolfCourseAddress'");
    view = finder.findRequiredView(source, R.id.introduce_text, "field 'introduceText'");
    target.introduceText = finder.castView(view, R.id.introduce_text, "field 'introduceText'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.flowtaglayout, "field 'flowtaglayout'");
    target.flowtaglayout = finder.castView(view, R.id.flowtaglayout, "field 'flowtaglayout'");
    // The back control is looked up only to attach a listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double tap
    // reaches onClick once and finish runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Clears exactly the eight fields that bind sets, so any code reading them afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.textTitle = null;
    target.imgGolfCourseClubLogo = null;
    target.textGolfCourseName = null;
    target.textGolfCourseType = null;
    target.textGolfCourseAddress = null;
    target.introduceText = null;
    target.banner = null;
    target.flowtaglayout = null;
  }
}
