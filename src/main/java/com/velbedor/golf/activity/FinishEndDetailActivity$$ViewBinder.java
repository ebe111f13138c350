/*
 * Wires the match-detail screen's views onto a FinishEndDetailActivity through ButterKnife's
 * Finder: each layout id is looked up as a required view, cast to its field type and stored on
 * target. Four views get debounced click listeners. The back area calls the no-argument onClick(),
 * while the three tab rows forward the clicked view to onClick(View), which switches fragments.
 * unbind nulls the same thirteen fields that bind set, and the inflated layout must contain every
 * id looked up here.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

/**
 * T may be the activity or a subclass, and fields are written directly, so they need package or
 * wider access.
 */
public class FinishEndDetailActivity$$ViewBinder<T extends FinishEndDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single View local carries each lookup. The quoted text in every call is the
        // description used in the failure when an id is missing or the cast fails.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = (ImageView) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        view = (View) finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = (RelativeLayout) finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // The back area's listener ignores the clicked view and calls the no-argument onClick(),
        // which only finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick();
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
        view = (View) finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
        target.llayoutTitle = (LinearLayout) finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
        view = (View) finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
        target.viewXuxian = view;
        // The three tab rows are cast to MyLinerLayoutWidget, the same type the activity groups
        // into its tab list.
        view = (View) finder.findRequiredView(source, R.id.llayout_finish_end_game, "field 'llayoutFinishEndGame' and method 'onClick'");
        target.llayoutFinishEndGame = (MyLinerLayoutWidget) finder.castView(view, R.id.llayout_finish_end_game, "field 'llayoutFinishEndGame'");
        // Each tab listener passes the clicked row itself, so onClick(View) can switch on its id.
        // The shared debouncing drops a second tap on any debounced view until the main thread
        // re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llayout_finish_end_packet_message, "field 'llayoutFinishEndPacketMessage' and method 'onClick'");
        target.llayoutFinishEndPacketMessage = (MyLinerLayoutWidget) finder.castView(view, R.id.llayout_finish_end_packet_message, "field 'llayoutFinishEndPacketMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llayout_finish_end_packet_results, "field 'llayoutFinishEndPacketResults' and method 'onClick'");
        target.llayoutFinishEndPacketResults = (MyLinerLayoutWidget) finder.castView(view, R.id.llayout_finish_end_packet_results, "field 'llayoutFinishEndPacketResults'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // llayoutFinish gets no listener; the activity uses its id as the container that the
        // fragments are placed in.
        view = (View) finder.findRequiredView(source, R.id.llayout_finish, "field 'llayoutFinish'");
        target.llayoutFinish = (LinearLayout) finder.castView(view, R.id.llayout_finish, "field 'llayoutFinish'");
    }

    /**
     * Clears each field that bind assigned; the listeners stay attached to their views.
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
        target.llayoutTitle = null;
        target.viewXuxian = null;
        target.llayoutFinishEndGame = null;
        target.llayoutFinishEndPacketMessage = null;
        target.llayoutFinishEndPacketResults = null;
        target.llayoutFinish = null;
    }
}
