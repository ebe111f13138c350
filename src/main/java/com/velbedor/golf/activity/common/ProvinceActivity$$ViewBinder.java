/*
 * Connects ProvinceActivity's annotated view fields and click handler to the inflated layout, and
 * releases those fields when the screen is torn down. bind looks up each layout id in the given
 * source, casts the view to its field's type and stores it on the target. It also attaches
 * debounced click listeners that forward to the target's onClick. unbind clears the same ten
 * fields so the target stops holding on to views.
 */
package com.velbedor.golf.activity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class ProvinceActivity$$ViewBinder<T extends com.velbedor.golf.activity.common.ProvinceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a missing id fails here with the quoted field description rather
     * than leaving a field null; the order of lookups does not matter because each id is
     * independent.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
        target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
        // This id serves both as a field and as a click source, so the view is stored and also
        // given a listener that routes taps to target.onClick.
        view = finder.findRequiredView(source, R.id.text_city, "field 'textCity' and method 'onClick'");
        target.textCity = finder.castView(view, R.id.text_city, "field 'textCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
        view = finder.findRequiredView(source, R.id.history_gridview, "field 'historyGridview'");
        target.historyGridview = finder.castView(view, R.id.history_gridview, "field 'historyGridview'");
        view = finder.findRequiredView(source, R.id.hot_gridview, "field 'hotGridview'");
        target.hotGridview = finder.castView(view, R.id.hot_gridview, "field 'hotGridview'");
        view = finder.findRequiredView(source, R.id.province_listview, "field 'provinceListview'");
        target.provinceListview = finder.castView(view, R.id.province_listview, "field 'provinceListview'");
        view = finder.findRequiredView(source, R.id.result_listview, "field 'resultListview'");
        target.resultListview = finder.castView(view, R.id.result_listview, "field 'resultListview'");
        view = finder.findRequiredView(source, R.id.text_noresult, "field 'tvNoresult'");
        target.tvNoresult = finder.castView(view, R.id.text_noresult, "field 'tvNoresult'");
        view = finder.findRequiredView(source, R.id.llayout_all, "field 'llayoutAll'");
        target.llayoutAll = finder.castView(view, R.id.llayout_all, "field 'llayoutAll'");
        // The back layout has no field; it is looked up only to attach the click listener, which
        // ends in onClick's finish branch.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only fields are nulled; listeners stay on the views. ProvinceActivity's handler checks
     * provinceListview for null to detect that this has run.
     */
    @Override public void unbind(T target) {
        target.textTitle = null;
        target.editSearch = null;
        target.textCity = null;
        target.progressbar = null;
        target.historyGridview = null;
        target.hotGridview = null;
        target.provinceListview = null;
        target.resultListview = null;
        target.tvNoresult = null;
        target.llayoutAll = null;
    }
}
