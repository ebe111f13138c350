/*
 * Wires a ReadingFragment's inflated layout into its fields and clears them again. bind looks up
 * the tab strip and the pager by id, failing if either is missing. unbind sets both to null so the
 * fragment no longer holds the views.
 */
package com.velbedor.golf.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class ReadingFragment$$ViewBinder<T extends com.velbedor.golf.fragment.ReadingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, android.R.id.tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.mViewPager = null;
  }
}
