/*
 * Connects the coach list layout to TeachingCoachActivitty. bind looks up five views by id and
 * stores them in the activity's fields. It gives the three tab widgets and the back area click
 * listeners that all forward to the activity's single onClick, which tells them apart by view id.
 * unbind clears the same five fields. bind needs the inflated layout as source, because
 * findRequiredView fails with the quoted field description when an id is missing.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

public class TeachingCoachActivitty$$ViewBinder<T extends TeachingCoachActivitty> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup; each block finds the view, casts it to the field's
        // type and stores it on target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = (TextView) finder.castView(view, R.id.text_title, "field 'textTitle'");

        view = (View) finder.findRequiredView(source, R.id.llayout_teaching_recommend, "field 'llayoutTeachingRecommend' and method 'onClick'");
        target.llayoutTeachingRecommend = (MyLinerLayoutWidget) finder.castView(view, R.id.llayout_teaching_recommend, "field 'llayoutTeachingRecommend'");
        // DebouncingOnClickListener drops further clicks on any bound view until a re-enable
        // posted to the view's queue has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.llayout_teaching_praise, "field 'llayoutTeachingPraise' and method 'onClick'");
        target.llayoutTeachingPraise = (MyLinerLayoutWidget) finder.castView(view, R.id.llayout_teaching_praise, "field 'llayoutTeachingPraise'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.llayout_teaching, "field 'llayoutTeaching' and method 'onClick'");
        target.llayoutTeaching = (MyLinerLayoutWidget) finder.castView(view, R.id.llayout_teaching, "field 'llayoutTeaching'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        // The back area is cast to RelativeLayout, so the layout must declare that type for this
        // id or castView fails.
        target.rllayoutBaseBack = (RelativeLayout) finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind(T target) {

        target.textTitle = null;
        target.llayoutTeachingRecommend = null;
        target.llayoutTeachingPraise = null;
        target.llayoutTeaching = null;
        target.rllayoutBaseBack = null;

    }
}
