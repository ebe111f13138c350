/*
 * Connects GolfExerciseFragment's view fields and sort-tab clicks to an inflated layout. bind
 * looks up each required view by id in source, casts it to the field's declared type and stores it
 * on target. It then gives the three tab containers click listeners that forward to
 * target.onClick. unbind later clears the view fields so the fragment holds no views once its
 * layout is gone.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.listview.NoScrollListview;

public class GolfExerciseFragment$$ViewBinder<T extends GolfExerciseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every id here must exist in the inflated layout; castView likewise names the
    // field when the view's class does not match.
    view = finder.findRequiredView(source, R.id.text_tuijian, "field 'textTuijian'");
    target.textTuijian = finder.castView(view, R.id.text_tuijian, "field 'textTuijian'");
    view = finder.findRequiredView(source, R.id.view_indicator_tuijian, "field 'viewIndicatorTuijian'");
    target.viewIndicatorTuijian = finder.castView(view, R.id.view_indicator_tuijian, "field 'viewIndicatorTuijian'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.img_price, "field 'imgPrice'");
    target.imgPrice = finder.castView(view, R.id.img_price, "field 'imgPrice'");
    view = finder.findRequiredView(source, R.id.view_indicator_jiage, "field 'viewIndicatorJiage'");
    target.viewIndicatorJiage = finder.castView(view, R.id.view_indicator_jiage, "field 'viewIndicatorJiage'");
    view = finder.findRequiredView(source, R.id.text_juli, "field 'textJuli'");
    target.textJuli = finder.castView(view, R.id.text_juli, "field 'textJuli'");
    view = finder.findRequiredView(source, R.id.view_indicator_juli, "field 'viewIndicatorJuli'");
    target.viewIndicatorJuli = finder.castView(view, R.id.view_indicator_juli, "field 'viewIndicatorJuli'");
    view = finder.findRequiredView(source, R.id.golf_booking_list, "field 'golfBookingList'");
    target.golfBookingList = finder.castView(view, R.id.golf_booking_list, "field 'golfBookingList'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.llayout_table, "field 'llayoutTable'");
    target.llayoutTable = finder.castView(view, R.id.llayout_table, "field 'llayoutTable'");
    view = finder.findRequiredView(source, R.id.rlayout_tuijian, "method 'onClick'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on a tab starts one sort request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_jiage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_juli, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the ten view fields are nulled; the click listeners set in bind stay on the views
    // themselves, and the fragment's sort and paging fields keep their values.
    target.textTuijian = null;
    target.viewIndicatorTuijian = null;
    target.textPrice = null;
    target.imgPrice = null;
    target.viewIndicatorJiage = null;
    target.textJuli = null;
    target.viewIndicatorJuli = null;
    target.golfBookingList = null;
    target.noData = null;
    target.llayoutTable = null;
  }
}
