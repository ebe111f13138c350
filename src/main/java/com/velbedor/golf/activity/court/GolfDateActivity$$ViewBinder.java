/*
 * Connects a GolfDateActivity to its inflated views. bind finds the title text and calendar view
 * by id, casts them into the activity's fields, and puts a debounced click listener on the back
 * area that calls the activity's onClick. unbind clears the two fields afterwards.
 */
package com.velbedor.golf.activity.court;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.datepicker.CalendarView;

public class GolfDateActivity$$ViewBinder<T extends GolfDateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the two view fields are set to null here; the click listener stays attached to the back
   * view.
   */
  @Override public void unbind(T target) {
    target.textTitle = null;
    target.calendarView = null;
  }
}
