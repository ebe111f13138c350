/*
 * Connects a MyAddressActivity's view fields and back-row click to the views of its inflated
 * layout. bind looks up each view by id, casts it into the matching field, and wraps the back
 * row's click in a debouncing listener that forwards to the target's onClick. unbind later clears
 * the four fields.
 */
package com.velbedor.golf.activity.shop;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;

public class MyAddressActivity$$ViewBinder<T extends com.velbedor.golf.activity.shop.MyAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so every id here must exist in the
    // layout; the quoted text only names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = (TextView) finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.listview_address, "field 'listviewAddress'");
    target.listviewAddress = (ListView) finder.castView(view, R.id.listview_address, "field 'listviewAddress'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (SwipeRefreshLayoutFinal) finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = (TextView) finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    // The debouncing wrapper passes the clicked view through, so the target's onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the back row.
    target.textTitle = null;
    target.listviewAddress = null;
    target.mRefresh = null;
    target.noData = null;
  }
}
