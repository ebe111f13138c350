/*
 * Connects StudentEvaluateActivity to its layout. bind looks up four views by id in source, casts
 * each to its field's type and stores it on the target, and unbind sets the same four fields back
 * to null. findRequiredView fails, naming the quoted field, if a view is absent.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class StudentEvaluateActivity$$ViewBinder<T extends StudentEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The back layout also gets a listener that collapses rapid repeat taps and calls the
    // activity's no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.student_evaluate_lv, "field 'studentEvaluateLv'");
    target.studentEvaluateLv = finder.castView(view, R.id.student_evaluate_lv, "field 'studentEvaluateLv'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.no_data, "field 'mNoData'");
  }

  @Override public void unbind(T target) {
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.studentEvaluateLv = null;
    target.mNoData = null;
  }
}
