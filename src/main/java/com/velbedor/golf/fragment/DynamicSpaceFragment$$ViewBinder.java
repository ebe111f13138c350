/*
 * Fills the four view fields of DynamicSpaceFragment from its inflated layout and clears them
 * again: ButterKnife.bind in the fragment's initView runs bind, and ButterKnife.unbind in
 * onDestroyView runs unbind.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class DynamicSpaceFragment$$ViewBinder<T extends DynamicSpaceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails with the quoted field description when the id is missing from
    // source, so binding stops at the first absent id; castView turns the found view into the
    // field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.dynamic_listview, "field 'dynamicListview'");
    target.dynamicListview = finder.castView(view, R.id.dynamic_listview, "field 'dynamicListview'");
    view = finder.findRequiredView(source, R.id.swipe_dynamic_newest, "field 'swipeDynamicNewest'");
    target.swipeDynamicNewest = finder.castView(view, R.id.swipe_dynamic_newest, "field 'swipeDynamicNewest'");
    view = finder.findRequiredView(source, R.id.list_dynamic_newest_userdata, "field 'listDynamicNewestUserdata'");
    target.listDynamicNewestUserdata = finder.castView(view, R.id.list_dynamic_newest_userdata, "field 'listDynamicNewestUserdata'");
    view = finder.findRequiredView(source, R.id.llayout_dynamic_newst_container, "field 'llayoutDynamicNewstContainer'");
    target.llayoutDynamicNewstContainer = finder.castView(view, R.id.llayout_dynamic_newst_container, "field 'llayoutDynamicNewstContainer'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the destroyed view tree, so any later
    // use of them throws NullPointerException.
    target.dynamicListview = null;
    target.swipeDynamicNewest = null;
    target.listDynamicNewestUserdata = null;
    target.llayoutDynamicNewstContainer = null;
  }
}
