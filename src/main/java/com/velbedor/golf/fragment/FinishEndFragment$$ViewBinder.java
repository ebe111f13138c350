/*
 * Finds the no-data text, the list and the refresh layout of a FinishEndFragment by resource id
 * and casts each into its field. unbind nulls those three fields.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class FinishEndFragment$$ViewBinder<T extends FinishEndFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required, so a layout lacking one fails here, naming the field in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.no_data, "field 'mNoData'");
    view = finder.findRequiredView(source, R.id.list_view_final, "field 'mListViewFinal'");
    target.mListViewFinal = finder.castView(view, R.id.list_view_final, "field 'mListViewFinal'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  /**
   * The fragment's callbacks check these fields for null after this runs.
   */
  @Override public void unbind(T target) {
    target.mNoData = null;
    target.mListViewFinal = null;
    target.mSwipeRefreshLayout = null;
  }
}
