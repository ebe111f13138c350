/*
 * Wires the fragment's layout into its annotated view fields and routes clicks from three tab
 * areas to the fragment's single onClick handler. The bind method runs once per created view. It
 * looks up each required view in the source, casts it to the field's declared type and assigns it.
 * It then attaches a debouncing click listener to each tab area. The unbind method clears the same
 * ten fields so the fragment holds no views after they are destroyed.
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

public class GolfReserveFragment$$ViewBinder<T extends GolfReserveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description when the id is absent from the layout, so
    // every listed view must exist in the inflated layout.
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
    // DebouncingOnClickListener drops taps that arrive before a previous one has been dispatched,
    // so rapid double taps on a tab start only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_jiage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_juli, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the fields are cleared; the three click listeners stay on their views, which are
   * discarded together with the view tree.
   */
  @Override public void unbind(T target) {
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
