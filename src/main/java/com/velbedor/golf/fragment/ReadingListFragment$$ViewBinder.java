/*
 * Fills a ReadingListFragment's list and swipe-refresh fields from its inflated layout, casting
 * each found view to the loading-view library types. bind fails if either id is missing. unbind
 * sets both fields to null so the fragment drops its view references.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;

public class ReadingListFragment$$ViewBinder<T extends com.velbedor.golf.fragment.ReadingListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.readinging_lv, "field 'mReadingingLv'");
    target.mReadingingLv = (ListViewFinal) finder.castView(view, R.id.readinging_lv, "field 'mReadingingLv'");
    view = finder.findRequiredView(source, R.id.swipe_teaching, "field 'mSwipeTeaching'");
    target.mSwipeTeaching = (SwipeRefreshLayoutFinal) finder.castView(view, R.id.swipe_teaching, "field 'mSwipeTeaching'");
  }

  @Override
  public void unbind(T target) {
    target.mReadingingLv = null;
    target.mSwipeTeaching = null;
  }
}
