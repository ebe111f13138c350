/*
 * Links the course list fragment's list, refresh layout and empty-data text to their fields
 * through the finder, which needs each id to exist and reports a missing one by the quoted field
 * name. unbind nulls all three, so late network callbacks in the fragment find them unbound and
 * skip their view work.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class TeachingCourseListFragment$$ViewBinder<T extends com.velbedor.golf.fragment.TeachingCourseListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_final, "field 'mListViewFinal'");
    target.mListViewFinal = finder.castView(view, R.id.list_view_final, "field 'mListViewFinal'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.no_data, "field 'mNoData'");
  }

  @Override
  public void unbind(T target) {
    target.mListViewFinal = null;
    target.mSwipeRefreshLayout = null;
    target.mNoData = null;
  }
}
