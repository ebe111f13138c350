/*
 * Binds the court screen's view fields and click handlers to views looked up by id in the given
 * source, and clears those fields again on unbind. bind looks up every id as a required view,
 * casts it to the field's declared type and, for six of the ids, attaches a listener that forwards
 * the click to the target's single onClick method, which then branches on the view id. unbind sets
 * the eleven bound fields back to null but does not detach the listeners from the views.
 */
package com.velbedor.golf.activity.court;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.finalteam.loadingviewfinal.ScrollViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.velbedor.golf.R;

public class GolfCourtActivity$$ViewBinder<T extends GolfCourtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is not in the inflated layout, so
    // a layout missing a view fails at bind time rather than leaving a null field to break later.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'textAddress' and method 'onClick'");
    // The description string passed to castView is what appears in the error if the found view is
    // not a TextView, naming the field that expected it.
    target.textAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'textAddress'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the address label
    // cannot open the province picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.golf_booking_arl, "field 'convenientBanner'");
    target.convenientBanner = (ConvenientBanner) finder.castView(view, R.id.golf_booking_arl, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.select_reserve_open_img, "field 'selectReserveOpenImg'");
    target.selectReserveOpenImg = (ImageView) finder.castView(view, R.id.select_reserve_open_img, "field 'selectReserveOpenImg'");
    view = finder.findRequiredView(source, R.id.select_reserve_off_img, "field 'selectReserveOffImg'");
    // The two off indicators are declared as plain View in the activity, so no cast is done; the
    // activity only toggles their visibility.
    target.selectReserveOffImg = view;
    view = finder.findRequiredView(source, R.id.select_exercise_open_img, "field 'selectExerciseOpenImg'");
    target.selectExerciseOpenImg = (ImageView) finder.castView(view, R.id.select_exercise_open_img, "field 'selectExerciseOpenImg'");
    view = finder.findRequiredView(source, R.id.select_exercise_off_img, "field 'selectExerciseOffImg'");
    target.selectExerciseOffImg = view;
    view = finder.findRequiredView(source, R.id.reserve_text, "field 'reserveText'");
    target.reserveText = (TextView) finder.castView(view, R.id.reserve_text, "field 'reserveText'");
    view = finder.findRequiredView(source, R.id.exercise_text, "field 'exerciseText'");
    target.exerciseText = (TextView) finder.castView(view, R.id.exercise_text, "field 'exerciseText'");
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch' and method 'onClick'");
    target.edtGolfBookingSearch = (EditText) finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout and the scroll view must be library types, because the activity uses
    // their refresh-complete and load-more calls.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayoutFinal) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.sv_games, "field 'mSvGames'");
    target.mSvGames = (ScrollViewFinal) finder.castView(view, R.id.sv_games, "field 'mSvGames'");
    // This id and the three that follow have no field at all, only a click binding, so they are
    // absent from unbind.
    view = finder.findRequiredView(source, R.id.rlayout_course_one, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_course_two, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rllayout_golf_booking_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_golf_booking_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared here; the click listeners stay on the views, and any call on these
   * fields after unbind will meet null.
   */
  @Override public void unbind(T target) {
    target.textAddress = null;
    target.convenientBanner = null;
    target.selectReserveOpenImg = null;
    target.selectReserveOffImg = null;
    target.selectExerciseOpenImg = null;
    target.selectExerciseOffImg = null;
    target.reserveText = null;
    target.exerciseText = null;
    target.edtGolfBookingSearch = null;
    target.mRefreshLayout = null;
    target.mSvGames = null;
  }
}
