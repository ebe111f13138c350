/*
 * Connects each view field of InformationInformActivity to the view with the matching id in its
 * layout, and sends taps on the back area to the activity's onClick. bind fetches every id with
 * findRequiredView, so a layout lacking any of these ids fails at bind time rather than leaving a
 * null field. castView then converts the found view to the field's declared type. unbind sets the
 * same fields back to null, so the activity's code must check them for null before using them
 * afterwards.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, since every field
 * written here is reached through target.
 */
public class InformationInformActivity$$ViewBinder<T extends com.velbedor.golf.activity.InformationInformActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local view is reused for every lookup, and each id is found once and then
        // assigned.
        View view;
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The description names both the field and the method, because this one view supplies a
        // field and also receives a click listener.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // A debouncing listener passes only the first of several quick taps through, so a double
        // tap on back cannot call onClick twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // The tapped view is handed on, and the activity's switch on its id
                        // chooses what to do.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
        target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
        view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
        target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
        view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
        target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
        target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
        view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
        target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
        view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
        // No cast is needed here, because the field is declared as a plain View.
        target.viewXuxian = view;
        view = finder.findRequiredView(source, R.id.information_inform_lv, "field 'informationInformLv'");
        target.informationInformLv = finder.castView(view, R.id.information_inform_lv, "field 'informationInformLv'");
        view = finder.findRequiredView(source, R.id.popwindow, "field 'popwindow'");
        target.popwindow = finder.castView(view, R.id.popwindow, "field 'popwindow'");
        view = finder.findRequiredView(source, R.id.llayout_information, "field 'llayoutInformation'");
        target.llayoutInformation = finder.castView(view, R.id.llayout_information, "field 'llayoutInformation'");
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order they were bound; the click listener set on the
        // back view is not removed.
        target.btnLeft = null;
        target.rllayoutBaseBack = null;
        target.textTitle = null;
        target.relBaseTitleTitle = null;
        target.edtGolfBookingSearch = null;
        target.llayoutSearch = null;
        target.ivRight = null;
        target.textRight = null;
        target.imgTitleRight = null;
        target.flayoutBaseTitleRight = null;
        target.llayoutTitle = null;
        target.viewXuxian = null;
        target.informationInformLv = null;
        target.popwindow = null;
        target.llayoutInformation = null;
    }
}
