/*
 * Binds the feedback screen's views and click handlers onto a FeedBackActivity through
 * ButterKnife's Finder. bind looks up each layout id in source, casts the view to its field's
 * widget type and stores it on target. The back area and the commit button get debounced listeners
 * that both forward the clicked view to target.onClick(View). unbind nulls the same thirteen
 * fields, and since every lookup is required, the layout in source must contain all of these ids.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * T may be FeedBackActivity or a subclass, and the binder writes its fields directly, so those
 * fields need package or wider access.
 */
public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup, and each findRequiredView is followed by
        // castView on the same id. The quoted text is the description a failure reports when an id
        // is missing or the widget type does not match.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = (ImageView) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        view = (View) finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = (RelativeLayout) finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks, on this or any other
        // debounced view, until the main thread re-enables them, so a fast double tap forwards
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = (TextView) finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = (View) finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
        target.edtGolfBookingSearch = (EditText) finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
        view = (View) finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
        target.llayoutSearch = (LinearLayout) finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = (View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = (TextView) finder.castView(view, R.id.text_right, "field 'textRight'");
        view = (View) finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
        target.imgTitleRight = (ImageView) finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
        view = (View) finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        target.flayoutBaseTitleRight = (FrameLayout) finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        view = (View) finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
        target.llayoutTitle = (LinearLayout) finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
        // viewXuxian is declared as a plain View, so the found view is stored without a castView
        // step.
        view = (View) finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
        target.viewXuxian = view;
        view = (View) finder.findRequiredView(source, R.id.edit_feed_back_content, "field 'editFeedBackContent'");
        target.editFeedBackContent = (EditText) finder.castView(view, R.id.edit_feed_back_content, "field 'editFeedBackContent'");
        // The description names both the field and onClick, because this id fills the button field
        // and also receives the listener set below.
        view = (View) finder.findRequiredView(source, R.id.btn_feed_commit, "field 'btnFeedCommit' and method 'onClick'");
        target.btnFeedCommit = (Button) finder.castView(view, R.id.btn_feed_commit, "field 'btnFeedCommit'");
        // Both listeners forward to the same onClick(View), which tells them apart by the id of
        // the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears each field that bind assigned; the click listeners set on the views are left in
     * place.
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
        target.editFeedBackContent = null;
        target.btnFeedCommit = null;
    }
}
