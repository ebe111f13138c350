/*
 * Connects the views of TravelDateActivity's layout to its fields and its click handler, in the
 * form ButterKnife's ViewBinder interface expects. bind looks up each required view by id in the
 * source, casts it and stores it on the target. It then gives each clickable id its own
 * DebouncingOnClickListener that forwards to target.onClick. unbind sets the eighteen stored view
 * fields back to null, so those fields hold views only between the two calls.
 */
package com.velbedor.golf.activity.travel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.datepicker.CalendarView;

/**
 * The type parameter lets this binder serve TravelDateActivity or any subclass of it. It writes
 * the target's package-visible fields directly, so it has to stay in the activity's package.
 */
public class TravelDateActivity$$ViewBinder<T extends TravelDateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides where views are looked up, so source can be whatever the finder searches.
   * findRequiredView fails with the quoted description when an id is absent, so every id used here
   * must exist in the layout, even one that only carries a click handler.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is either stored on the target or given a
    // listener before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    // castView turns the found View into the field's declared type, CalendarView here and TextView
    // or RelativeLayout below; a layout element of another type makes this step fail rather than
    // assign a wrong view.
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.adult_price, "field 'adultPrice'");
    target.adultPrice = finder.castView(view, R.id.adult_price, "field 'adultPrice'");
    view = finder.findRequiredView(source, R.id.adult_num, "field 'adultNum'");
    target.adultNum = finder.castView(view, R.id.adult_num, "field 'adultNum'");
    view = finder.findRequiredView(source, R.id.child_price, "field 'childPrice'");
    target.childPrice = finder.castView(view, R.id.child_price, "field 'childPrice'");
    view = finder.findRequiredView(source, R.id.child_num, "field 'childNum'");
    target.childNum = finder.castView(view, R.id.child_num, "field 'childNum'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.adult_single_price, "field 'adultSinglePrice'");
    target.adultSinglePrice = finder.castView(view, R.id.adult_single_price, "field 'adultSinglePrice'");
    view = finder.findRequiredView(source, R.id.adult_single_num, "field 'adultSingleNum'");
    target.adultSingleNum = finder.castView(view, R.id.adult_single_num, "field 'adultSingleNum'");
    view = finder.findRequiredView(source, R.id.adult_double_price, "field 'adultDoublePrice'");
    target.adultDoublePrice = finder.castView(view, R.id.adult_double_price, "field 'adultDoublePrice'");
    view = finder.findRequiredView(source, R.id.adult_double_num, "field 'adultDoubleNum'");
    target.adultDoubleNum = finder.castView(view, R.id.adult_double_num, "field 'adultDoubleNum'");
    view = finder.findRequiredView(source, R.id.non_playing_price, "field 'nonPlayingPrice'");
    target.nonPlayingPrice = finder.castView(view, R.id.non_playing_price, "field 'nonPlayingPrice'");
    view = finder.findRequiredView(source, R.id.non_playing_num, "field 'nonPlayingNum'");
    target.nonPlayingNum = finder.castView(view, R.id.non_playing_num, "field 'nonPlayingNum'");
    // These five RelativeLayouts are the passenger rows whose visibility the activity switches per
    // date.
    view = finder.findRequiredView(source, R.id.rlayout_adult, "field 'rlayoutAdult'");
    target.rlayoutAdult = finder.castView(view, R.id.rlayout_adult, "field 'rlayoutAdult'");
    view = finder.findRequiredView(source, R.id.rlayout_adult_single, "field 'rlayoutAdultSingle'");
    target.rlayoutAdultSingle = finder.castView(view, R.id.rlayout_adult_single, "field 'rlayoutAdultSingle'");
    view = finder.findRequiredView(source, R.id.rlayout_adult_double, "field 'rlayoutAdultDouble'");
    target.rlayoutAdultDouble = finder.castView(view, R.id.rlayout_adult_double, "field 'rlayoutAdultDouble'");
    view = finder.findRequiredView(source, R.id.rlayout_child, "field 'rlayoutChild'");
    target.rlayoutChild = finder.castView(view, R.id.rlayout_child, "field 'rlayoutChild'");
    view = finder.findRequiredView(source, R.id.rlayout_non_playing, "field 'rlayoutNonPlaying'");
    target.rlayoutNonPlaying = finder.castView(view, R.id.rlayout_non_playing, "field 'rlayoutNonPlaying'");
    // From here on the ids are only wired for clicks and are not stored on the target. All twelve
    // listeners call the same target.onClick, which tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    // DebouncingOnClickListener drops a click that comes in quick succession after another one, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adult_minus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adult_plus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adult_single_plus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adult_single_minus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adult_double_plus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adult_double_minus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.non_playing_plus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.non_playing_minus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.child_minus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.child_plus_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button is wired the same way as the counter images; onClick decides by id what
    // each one does.
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the field references. The click listeners set in bind are left on their views, and
   * the target's onClick stays reachable through them.
   */
  @Override public void unbind(T target) {
    target.calendarView = null;
    target.adultPrice = null;
    target.adultNum = null;
    target.childPrice = null;
    target.childNum = null;
    target.tvDate = null;
    target.textTitle = null;
    target.adultSinglePrice = null;
    target.adultSingleNum = null;
    target.adultDoublePrice = null;
    target.adultDoubleNum = null;
    target.nonPlayingPrice = null;
    target.nonPlayingNum = null;
    target.rlayoutAdult = null;
    target.rlayoutAdultSingle = null;
    target.rlayoutAdultDouble = null;
    target.rlayoutChild = null;
    target.rlayoutNonPlaying = null;
  }
}
