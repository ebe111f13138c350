/*
 * ButterKnife's binder for ProgressLinerLayoutWidget: bind fetches the name text view and the
 * progress bar from the source and assigns them to the widget's fields, and unbind sets both back
 * to null.
 */
package com.velbedor.golf.view.linearlayout;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class ProgressLinerLayoutWidget$$ViewBinder<T extends ProgressLinerLayoutWidget> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each lookup fails with an error naming the quoted field when its id is absent, before
        // the cast to the field's type.
        view = finder.findRequiredView(source, R.id.text_item_progress_name, "field 'textItemProgressName'");
        target.textItemProgressName = finder.castView(view, R.id.text_item_progress_name, "field 'textItemProgressName'");
        view = finder.findRequiredView(source, R.id.progress_item_progress, "field 'progressItemProgress'");
        target.progressItemProgress = finder.castView(view, R.id.progress_item_progress, "field 'progressItemProgress'");
    }

    @Override
    public void unbind(T target) {
        target.textItemProgressName = null;
        target.progressItemProgress = null;
    }

}
