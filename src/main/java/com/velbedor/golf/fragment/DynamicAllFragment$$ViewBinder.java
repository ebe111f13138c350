/*
 * Connects the five bound view fields of DynamicAllFragment to views in an inflated layout, and
 * clears them again. bind looks up each id in source through the finder, which throws when a
 * required view is missing, and then casts the view to the field's type. The quoted text names the
 * field in that failure. unbind nulls the same five fields, so each inflated view is bound once
 * and unbound once, as the fragment does in initView and onDestroyView.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;

public class DynamicAllFragment$$ViewBinder<T extends DynamicAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llayout_dynamic_topic_view, "field 'llayoutDynamicTopicView'");
    target.llayoutDynamicTopicView = finder.castView(view, R.id.llayout_dynamic_topic_view, "field 'llayoutDynamicTopicView'");
    view = finder.findRequiredView(source, R.id.grid_dymbanic_topic, "field 'gridDymbanicTopic'");
    target.gridDymbanicTopic = finder.castView(view, R.id.grid_dymbanic_topic, "field 'gridDymbanicTopic'");
    view = finder.findRequiredView(source, R.id.list_dunamic_topic, "field 'listDunamicTopic'");
    target.listDunamicTopic = finder.castView(view, R.id.list_dunamic_topic, "field 'listDunamicTopic'");
    view = finder.findRequiredView(source, R.id.swipe_dynamic_topic, "field 'swipeDynamicTopic'");
    target.swipeDynamicTopic = finder.castView(view, R.id.swipe_dynamic_topic, "field 'swipeDynamicTopic'");
    view = finder.findRequiredView(source, R.id.llayout_dynamic_topic, "field 'llayoutDynamicTopic'");
    target.llayoutDynamicTopic = finder.castView(view, R.id.llayout_dynamic_topic, "field 'llayoutDynamicTopic'");
  }

  /**
   * Nulling the fields leaves the fragment holding no views after its view is destroyed, so any
   * later use of them throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.llayoutDynamicTopicView = null;
    target.gridDymbanicTopic = null;
    target.listDunamicTopic = null;
    target.swipeDynamicTopic = null;
    target.llayoutDynamicTopic = null;
  }
}
