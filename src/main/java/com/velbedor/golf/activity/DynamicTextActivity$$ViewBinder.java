/*
 * Looks up the list and title views of DynamicTextActivity by id and stores them on its fields,
 * failing at once if either is missing; unbind sets both fields back to null.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class DynamicTextActivity$$ViewBinder<T extends com.velbedor.golf.activity.DynamicTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dynamic_text_lv, "field 'dynamicTextLv'");
    target.dynamicTextLv = finder.castView(view, R.id.dynamic_text_lv, "field 'dynamicTextLv'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
  }

  @Override
  public void unbind(T target) {
    target.dynamicTextLv = null;
    target.textTitle = null;
  }
}
