/*
 * Binds the activity's layout views to its fields, wires two click handlers, and later releases
 * the fields. bind looks up each view by id in source through the finder, casts it to the field's
 * type and stores it on target. For the back area and the no-location row it also installs a
 * debouncing click listener that forwards to target.onClick. unbind sets every field that bind
 * assigned back to null, so it belongs after bind, and the target's views must not be used through
 * these fields afterward.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * Generic over T so subclasses of the activity can reuse the same binding; it writes the fields
 * directly, so they cannot be private in the activity.
 */
public class DynamicCommentLocationActivity$$ViewBinder<T extends com.velbedor.golf.activity.DynamicCommentLocationActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error carrying the quoted description when the id is
        // missing from source, so every view listed here must exist in the layout; castView then
        // converts it to the field's declared type.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The description names both the field and onClick because this one view backs a field and
        // a click binding.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on the back
        // area reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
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
        // No cast here: the field is a plain View, so the found view is assigned as is.
        target.viewXuxian = view;
        view = finder.findRequiredView(source, R.id.edt_dynamic_search, "field 'edtDynamicSearch'");
        target.edtDynamicSearch = finder.castView(view, R.id.edt_dynamic_search, "field 'edtDynamicSearch'");
        view = finder.findRequiredView(source, R.id.location_nolocation, "field 'locationNolocation'");
        target.locationNolocation = finder.castView(view, R.id.location_nolocation, "field 'locationNolocation'");
        view = finder.findRequiredView(source, R.id.location_choose, "field 'locationChoose'");
        target.locationChoose = finder.castView(view, R.id.location_choose, "field 'locationChoose'");
        view = finder.findRequiredView(source, R.id.rel_dynamic_comment_no_location, "field 'relDynamicCommentNoLocation' and method 'onClick'");
        target.relDynamicCommentNoLocation = finder.castView(view, R.id.rel_dynamic_comment_no_location, "field 'relDynamicCommentNoLocation'");
        // Same forwarding as for the back area; onClick tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.location_lv, "field 'locationLv'");
        target.locationLv = finder.castView(view, R.id.location_lv, "field 'locationLv'");
        view = finder.findRequiredView(source, R.id.swipe_dynamic_newest, "field 'swipeDynamicNewest'");
        target.swipeDynamicNewest = finder.castView(view, R.id.swipe_dynamic_newest, "field 'swipeDynamicNewest'");
    }

    /**
     * Nulls the fields so the target no longer holds its views once unbound; the listeners set in
     * bind are not removed.
     */
    @Override
    public void unbind(T target) {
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
        target.edtDynamicSearch = null;
        target.locationNolocation = null;
        target.locationChoose = null;
        target.relDynamicCommentNoLocation = null;
        target.locationLv = null;
        target.swipeDynamicNewest = null;
    }
}
