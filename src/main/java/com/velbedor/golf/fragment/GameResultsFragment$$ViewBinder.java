/*
 * Connects four views from the source to the fragment's package-private fields, and releases them
 * again. bind looks up each view by resource id with findRequiredView, then casts it to the
 * field's type. The quoted field text is passed along for the finder's error messages.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class GameResultsFragment$$ViewBinder<T extends GameResultsFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_group_more, "field 'listGroupMore'");
    target.listGroupMore = finder.castView(view, R.id.list_group_more, "field 'listGroupMore'");
    view = finder.findRequiredView(source, R.id.llayout_group_message_main_more, "field 'llayoutGroupMessageMainMore'");
    target.llayoutGroupMessageMainMore = finder.castView(view, R.id.llayout_group_message_main_more, "field 'llayoutGroupMessageMainMore'");
    view = finder.findRequiredView(source, R.id.list_group_one, "field 'listGroupOne'");
    target.listGroupOne = finder.castView(view, R.id.list_group_one, "field 'listGroupOne'");
    view = finder.findRequiredView(source, R.id.llayout_group_message_main_one, "field 'llayoutGroupMessageMainOne'");
    target.llayoutGroupMessageMainOne = finder.castView(view, R.id.llayout_group_message_main_one, "field 'llayoutGroupMessageMainOne'");
  }

  /**
   * Clears the same four fields that bind set, so the fragment stops holding views once unbind
   * runs.
   */
  @Override public void unbind(T target) {
    target.listGroupMore = null;
    target.llayoutGroupMessageMainMore = null;
    target.listGroupOne = null;
    target.llayoutGroupMessageMainOne = null;
  }
}
