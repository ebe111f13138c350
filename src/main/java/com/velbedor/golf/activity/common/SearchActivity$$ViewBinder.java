/*
 * Binds seven views from the activity's layout into fields of a SearchActivity and sends clicks on
 * three views to its single onClick method. bind finds each view by id through the finder, which
 * requires the view to exist, and then casts it to the field's type. The description string is
 * what the finder reports when a lookup or cast fails. unbind sets the same seven fields back to
 * null.
 */
package com.velbedor.golf.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.flow_hot, "field 'flowHot'");
    target.flowHot = finder.castView(view, R.id.flow_hot, "field 'flowHot'");
    view = finder.findRequiredView(source, R.id.text_nope_history, "field 'textNopeHistory'");
    target.textNopeHistory = finder.castView(view, R.id.text_nope_history, "field 'textNopeHistory'");
    view = finder.findRequiredView(source, R.id.listview_history, "field 'listviewHistory'");
    target.listviewHistory = finder.castView(view, R.id.listview_history, "field 'listviewHistory'");
    view = finder.findRequiredView(source, R.id.result_listview, "field 'resultListview'");
    target.resultListview = finder.castView(view, R.id.result_listview, "field 'resultListview'");
    view = finder.findRequiredView(source, R.id.llayout_no_search, "field 'llayoutNoSearch'");
    target.llayoutNoSearch = finder.castView(view, R.id.llayout_no_search, "field 'llayoutNoSearch'");
    // img_close is both stored in a field and given a click listener, so one lookup serves both
    // uses and its description names both.
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The back and search views are looked up only to attach listeners. They have no fields, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rllayout_golf_booking_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_golf_booking_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.edtGolfBookingSearch = null;
    target.flowHot = null;
    target.textNopeHistory = null;
    target.listviewHistory = null;
    target.resultListview = null;
    target.llayoutNoSearch = null;
    target.imgClose = null;
  }
}
