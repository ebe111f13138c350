/*
 * Finds each of the four enrollment widgets by resource id in the given source and casts it into
 * the matching field of an EnrollmentSituationFragment. unbind nulls the same four fields, so bind
 * must run before the fragment touches them.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class EnrollmentSituationFragment$$ViewBinder<T extends EnrollmentSituationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here. The string names the
   * field in that failure. Each found view is cast to the type of the field it fills.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_enrollment_sign_up, "field 'textEnrollmentSignUp'");
    target.textEnrollmentSignUp = finder.castView(view, R.id.text_enrollment_sign_up, "field 'textEnrollmentSignUp'");
    view = finder.findRequiredView(source, R.id.text_enrollment_remaining_places, "field 'textEnrollmentRemainingPlaces'");
    target.textEnrollmentRemainingPlaces = finder.castView(view, R.id.text_enrollment_remaining_places, "field 'textEnrollmentRemainingPlaces'");
    view = finder.findRequiredView(source, R.id.list_enrollment_situation, "field 'listEnrollmentSituation'");
    target.listEnrollmentSituation = finder.castView(view, R.id.list_enrollment_situation, "field 'listEnrollmentSituation'");
    view = finder.findRequiredView(source, R.id.swipe_enrollment_situation, "field 'swipeEnrollmentSituation'");
    target.swipeEnrollmentSituation = finder.castView(view, R.id.swipe_enrollment_situation, "field 'swipeEnrollmentSituation'");
  }

  /**
   * After this, the fragment's null checks on these fields are what keep late network callbacks
   * and handler messages away from released views.
   */
  @Override public void unbind(T target) {
    target.textEnrollmentSignUp = null;
    target.textEnrollmentRemainingPlaces = null;
    target.listEnrollmentSituation = null;
    target.swipeEnrollmentSituation = null;
  }
}
