/*
 * Binds the dynamic-feed fragment's tab strip and view pager to its fields from the inflated view,
 * failing on a missing id. unbind clears both fields so the fragment stops referencing destroyed
 * views.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class DynamicNewAllFragment$$ViewBinder<T extends DynamicNewAllFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.dynamic_viewPager, "field 'dynamicViewPager'");
        target.dynamicViewPager = finder.castView(view, R.id.dynamic_viewPager, "field 'dynamicViewPager'");
    }

    @Override public void unbind(T target) {
        target.tab = null;
        target.dynamicViewPager = null;
    }
}
