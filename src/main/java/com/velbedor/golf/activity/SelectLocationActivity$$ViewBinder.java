/*
 * Links SelectLocationActivity's three fields to views in its layout by resource id, casting each
 * view to its declared type. The delete text and the location text both get a debouncing listener
 * that forwards to target.onClick, where the view id decides the action. unbind nulls the three
 * fields but leaves those listeners in place.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class SelectLocationActivity$$ViewBinder<T extends com.velbedor.golf.activity.SelectLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.location_delete, "field 'locationDelete' and method 'onClick'");
    target.locationDelete = finder.castView(view, R.id.location_delete, "field 'locationDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is bound without a click listener.
    view = finder.findRequiredView(source, R.id.location_lv, "field 'locationLv'");
    target.locationLv = finder.castView(view, R.id.location_lv, "field 'locationLv'");
    view = finder.findRequiredView(source, R.id.location_text, "field 'locationText' and method 'onClick'");
    target.locationText = finder.castView(view, R.id.location_text, "field 'locationText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(final T target) {
    target.locationDelete = null;
    target.locationLv = null;
    target.locationText = null;
  }
}
