/*
 * Connects the course selection screen's views to its fields and click handlers. bind looks up
 * each required view in the source by id, casts it to the field's type and assigns it. It attaches
 * debounced click listeners to the back layout, the address label and the search text. unbind
 * clears the same seven fields.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class GolfCourseSelectionActivity$$ViewBinder<T extends com.velbedor.golf.activity.GolfCourseSelectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, and its message uses the
    // description string. So a layout without one of these ids fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.rllayout_golf_booking_back, "field 'rllayoutGolfBookingBack' and method 'onClick'");
    target.rllayoutGolfBookingBack = finder.castView(view, R.id.rllayout_golf_booking_back, "field 'rllayoutGolfBookingBack'");
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been handled,
    // so a double tap on back or address runs onClick(View) once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.text_golf_booking_search, "field 'textGolfBookingSearch' and method 'onClick'");
    target.textGolfBookingSearch = finder.castView(view, R.id.text_golf_booking_search, "field 'textGolfBookingSearch'");
    // Unlike the two listeners above, this one calls the no-argument onClick(), which runs the
    // course search rather than switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.list_golf_selection, "field 'listGolfSelection'");
    target.listGolfSelection = finder.castView(view, R.id.list_golf_selection, "field 'listGolfSelection'");
    view = finder.findRequiredView(source, R.id.swipe_golf_course_selection, "field 'swipeGolfCourseSelection'");
    target.swipeGolfCourseSelection = finder.castView(view, R.id.swipe_golf_course_selection, "field 'swipeGolfCourseSelection'");
    view = finder.findRequiredView(source, R.id.llayout_golf_course_selection, "field 'llayoutGolfCourseSelection'");
    target.llayoutGolfCourseSelection = finder.castView(view, R.id.llayout_golf_course_selection, "field 'llayoutGolfCourseSelection'");
  }

  @Override
  public void unbind(T target) {
    target.rllayoutGolfBookingBack = null;
    target.tvAddress = null;
    target.edtGolfBookingSearch = null;
    target.textGolfBookingSearch = null;
    target.listGolfSelection = null;
    target.swipeGolfCourseSelection = null;
    target.llayoutGolfCourseSelection = null;
  }
}
