/*
 * Binds the fragment's listGroupMessage field to the list_group_message view when ButterKnife
 * binds the target, throwing if that view is missing from the layout, and sets the field back to
 * null on unbind.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class GroupMessageFragment$$ViewBinder<T extends com.velbedor.golf.fragment.GroupMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_group_message, "field 'listGroupMessage'");
    target.listGroupMessage = finder.castView(view, R.id.list_group_message, "field 'listGroupMessage'");
  }

  @Override
  public void unbind(T target) {
    target.listGroupMessage = null;
  }
}
