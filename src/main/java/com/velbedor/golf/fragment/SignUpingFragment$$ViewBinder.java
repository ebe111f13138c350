/*
 * Copies the three views of a SignUpingFragment's layout into its fields and clears them again.
 * bind looks each id up under source through the finder, passing the field name for the failure
 * message, then casts the view to the field's type. unbind nulls the same fields, which the
 * fragment's null checks depend on after teardown.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class SignUpingFragment$$ViewBinder<T extends SignUpingFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.no_data, "field 'mNoData'");
    view = finder.findRequiredView(source, R.id.list_view_final, "field 'mListViewFinal'");
    target.mListViewFinal = finder.castView(view, R.id.list_view_final, "field 'mListViewFinal'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  /**
   * After this runs, the fragment's callbacks see null views and skip their UI updates.
   */
  @Override public void unbind(T target) {
    target.mNoData = null;
    target.mListViewFinal = null;
    target.mSwipeRefreshLayout = null;
  }
}
