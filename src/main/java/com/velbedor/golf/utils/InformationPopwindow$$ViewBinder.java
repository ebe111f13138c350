/*
 * Connects the three LinearLayout fields of InformationPopwindow to the views with matching ids
 * under source, and sets them back to null on unbind. findRequiredView throws if an id is not
 * found, with the quoted field name in its message, so each id must exist in the inflated layout.
 * castView converts the found View to the field's type.
 */
package com.velbedor.golf.utils;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class InformationPopwindow$$ViewBinder<T extends InformationPopwindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.information_inform_report, "field 'informationInformReport'");
        target.informationInformReport = finder.castView(view, R.id.information_inform_report, "field 'informationInformReport'");
        view = finder.findRequiredView(source, R.id.information_inform_cancel, "field 'informationInformCancel'");
        target.informationInformCancel = finder.castView(view, R.id.information_inform_cancel, "field 'informationInformCancel'");
        view = finder.findRequiredView(source, R.id.information_inform_popwindow, "field 'informationInformPopwindow'");
        target.informationInformPopwindow = finder.castView(view, R.id.information_inform_popwindow, "field 'informationInformPopwindow'");
    }

    @Override
    public void unbind(T target) {
        target.informationInformReport = null;
        target.informationInformCancel = null;
        target.informationInformPopwindow = null;
    }
}
