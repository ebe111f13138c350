/*
 * Connects the course list layout to TeachingCourseActivity. bind finds the back area, the title
 * and the three tab widgets by id and stores each in the matching activity field. It attaches
 * click listeners to the back area and the tabs, and every one calls the activity's onClick, where
 * the view id picks the action. unbind nulls the same five fields. A missing id or a wrong view
 * type makes bind fail with the quoted description.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

public class TeachingCourseActivity$$ViewBinder<T extends TeachingCourseActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused; each block finds, casts and stores a view before it sets any
        // listener on it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = (RelativeLayout) finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // Debounced listener: repeat clicks on any bound view are dropped until a posted re-enable
        // runs, and the action itself runs through target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The title gets no listener, only a field.
        view = (View) finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = (TextView) finder.castView(view, R.id.text_title, "field 'textTitle'");

        view = (View) finder.findRequiredView(source, R.id.llayout_teaching_introduction, "field 'llayoutTeachingIntroduction' and method 'onClick'");
        target.llayoutTeachingIntroduction = (MyLinerLayoutWidget) finder.castView(view, R.id.llayout_teaching_introduction, "field 'llayoutTeachingIntroduction'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.llayout_teaching_advance, "field 'llayoutTeachingAdvance' and method 'onClick'");
        target.llayoutTeachingAdvance = (MyLinerLayoutWidget) finder.castView(view, R.id.llayout_teaching_advance, "field 'llayoutTeachingAdvance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.llayout_teaching_classify, "field 'llayoutTeachingClassify' and method 'onClick'");
        target.llayoutTeachingClassify = (MyLinerLayoutWidget) finder.castView(view, R.id.llayout_teaching_classify, "field 'llayoutTeachingClassify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind(T target) {

        target.rllayoutBaseBack = null;
        target.textTitle = null;
        target.llayoutTeachingIntroduction = null;
        target.llayoutTeachingAdvance = null;
        target.llayoutTeachingClassify = null;

    }
}
