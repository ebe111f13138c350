/*
 * Wires the topic-list screen's views into its fields once its layout is set. bind looks up each
 * required view in the source by resource id, casts it to the field's type and stores it on the
 * target, and attaches the back-area click handler. unbind clears the same twelve fields.
 * ButterKnife.bind in onCreate runs bind and ButterKnife.unbind in onDestroy runs unbind, so the
 * fields hold views only between those two calls.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class DynamicFragmentTopicMore$$ViewBinder<T extends DynamicFragmentTopicMore> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the source, so a renamed or removed view id breaks binding at once rather than leaving a
        // null field to fail later.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // One lookup serves both the field and the click handler, which is why this description
        // names the field and the method 'onClick'.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // The debouncing listener ignores further clicks that arrive before the previous one has
        // been handled, so rapid repeated taps on the back area do not each call target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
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
        // The field is declared as a plain View, so the found view is stored without a cast.
        target.viewXuxian = view;
        view = finder.findRequiredView(source, R.id.dynamic_list, "field 'dynamicList'");
        target.dynamicList = finder.castView(view, R.id.dynamic_list, "field 'dynamicList'");
    }

    /**
     * Nulling every bound field lets the activity drop its references to the view hierarchy once
     * it is destroyed.
     */
    @Override public void unbind(T target) {
        target.btnLeft = null;
        target.rllayoutBaseBack = null;
        target.textTitle = null;
        target.edtGolfBookingSearch = null;
        target.llayoutSearch = null;
        target.ivRight = null;
        target.textRight = null;
        target.imgTitleRight = null;
        target.flayoutBaseTitleRight = null;
        target.llayoutTitle = null;
        target.viewXuxian = null;
        target.dynamicList = null;
    }
}
