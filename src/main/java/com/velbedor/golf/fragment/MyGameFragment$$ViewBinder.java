/*
 * Binds the three views that MyGameFragment uses into its fields. In bind, each id is looked up in
 * source through the finder and then cast to the field's type. unbind sets the same three fields
 * to null, so the fragment keeps no views once its view is gone.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class MyGameFragment$$ViewBinder<T extends com.velbedor.golf.fragment.MyGameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.no_data, "field 'mNoData'");
    view = finder.findRequiredView(source, R.id.list_view_final, "field 'mListViewFinal'");
    target.mListViewFinal = finder.castView(view, R.id.list_view_final, "field 'mListViewFinal'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mNoData = null;
    target.mListViewFinal = null;
    target.mSwipeRefreshLayout = null;
  }
}
