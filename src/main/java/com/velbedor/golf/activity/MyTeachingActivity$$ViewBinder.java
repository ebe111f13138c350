/*
 * Binds MyTeachingActivity's list and swipe-refresh fields to their layout views and sends
 * back-button clicks to its onClick. bind must run before the activity uses those fields, and
 * unbind sets the two fields back to null.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;

public class MyTeachingActivity$$ViewBinder<T extends MyTeachingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.teaching_lv, "field 'mTeachingLv'");
    target.mTeachingLv = finder.<ListViewFinal>castView(view, R.id.teaching_lv, "field 'mTeachingLv'");
    view = finder.findRequiredView(source, R.id.swipe_teaching, "field 'mSwipeTeaching'");
    target.mSwipeTeaching = finder.<SwipeRefreshLayoutFinal>castView(view, R.id.swipe_teaching, "field 'mSwipeTeaching'");
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap on the back button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTeachingLv = null;
    target.mSwipeTeaching = null;
  }
}
