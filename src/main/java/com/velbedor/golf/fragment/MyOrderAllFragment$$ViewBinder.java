/*
 * Binds the three views that MyOrderAllFragment marks with @Bind, and clears them again on unbind.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;

public class MyOrderAllFragment$$ViewBinder<T extends MyOrderAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does the lookup in the inflated layout, and castView then converts the
    // result to the field's declared type, so the list, swipe layout and empty-state container are
    // all set before bind returns.
    view = finder.findRequiredView(source, R.id.list_my_order, "field 'listMyOrder'");
    target.listMyOrder = finder.castView(view, R.id.list_my_order, "field 'listMyOrder'");
    view = finder.findRequiredView(source, R.id.swipe_my_order, "field 'swipeMyOrder'");
    target.swipeMyOrder = finder.castView(view, R.id.swipe_my_order, "field 'swipeMyOrder'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_all, "field 'llayoutMyOrderAll'");
    target.llayoutMyOrderAll = finder.castView(view, R.id.llayout_my_order_all, "field 'llayoutMyOrderAll'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so code that runs after the view is gone must check them
    // before use.
    target.listMyOrder = null;
    target.swipeMyOrder = null;
    target.llayoutMyOrderAll = null;
  }
}
