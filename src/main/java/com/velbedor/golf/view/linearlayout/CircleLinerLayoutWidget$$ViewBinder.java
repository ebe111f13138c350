/*
 * ButterKnife's binder for CircleLinerLayoutWidget: bind looks up the two circle text views in the
 * given source and stores them in the widget's fields, and unbind clears them.
 */
package com.velbedor.golf.view.linearlayout;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class CircleLinerLayoutWidget$$ViewBinder<T extends CircleLinerLayoutWidget> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error mentioning the quoted field when the id is absent
        // from source, and castView then casts to the field's type.
        view = finder.findRequiredView(source, R.id.text_circle_data_circle, "field 'textCircleDataCircle'");
        target.textCircleDataCircle = finder.castView(view, R.id.text_circle_data_circle, "field 'textCircleDataCircle'");
        view = finder.findRequiredView(source, R.id.text_circle_data_name, "field 'textCircleDataName'");
        target.textCircleDataName = finder.castView(view, R.id.text_circle_data_name, "field 'textCircleDataName'");
    }

    @Override
    public void unbind(T target) {
        target.textCircleDataCircle = null;
        target.textCircleDataName = null;
    }

}
