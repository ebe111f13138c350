/*
 * Connects a CompetitionActivity to its layout: bind finds each view by id, casts it to the
 * matching field's type and stores it, and unbind sets those fields back to null. Four views also
 * get debounced click listeners. The back area calls the no-argument onClick(), which finishes the
 * activity. The three tab containers call onClick(View) with the tapped view, so the activity can
 * switch on its id.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The direct field writes work because CompetitionActivity declares its bound fields without an
 * access modifier and both classes sit in the same package.
 */
public class CompetitionActivity$$ViewBinder<T extends CompetitionActivity> implements ButterKnife.ViewBinder<T> {
    @Override @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The description names method 'onClick' because this view also gets a listener below,
        // here wired to the no-argument overload.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        // The no-argument overload is called, so the tapped view is not passed on.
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
        // text_right is bound as a field only, with no click listener.
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
        target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
        view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
        target.viewXuxian = view;
        // The three tab containers all route to onClick(View), whose switch maps them, in this
        // same order, to changeTab indexes 0, 1 and 2.
        view = finder.findRequiredView(source, R.id.llayout_competion_applying, "field 'llayoutCompetionApplying' and method 'onClick'");
        target.llayoutCompetionApplying = finder.castView(view, R.id.llayout_competion_applying, "field 'llayoutCompetionApplying'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.llayout_competion_my_game, "field 'llayoutCompetionMyGame' and method 'onClick'");
        target.llayoutCompetionMyGame = finder.castView(view, R.id.llayout_competion_my_game, "field 'llayoutCompetionMyGame'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.llayout_competion_finish_all, "field 'llayoutCompetionFinishAll' and method 'onClick'");
        target.llayoutCompetionFinishAll = finder.castView(view, R.id.llayout_competion_finish_all, "field 'llayoutCompetionFinishAll'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.llayout_competion, "field 'llayoutCompetion'");
        target.llayoutCompetion = finder.castView(view, R.id.llayout_competion, "field 'llayoutCompetion'");
    }

    /**
     * Nulls each field that bind set. The activity's onDestroy calls ButterKnife.unbind before
     * unregistering its receiver, so nothing after that call there may use these views.
     */
    @Override public void unbind(T target) {
        target.btnLeft = null;
        target.rllayoutBaseBack = null;
        target.textTitle = null;
        target.edtGolfBookingSearch = null;
        target.llayoutSearch = null;
        target.ivRight = null;
        target.textRight = null;
        target.llayoutTitle = null;
        target.viewXuxian = null;
        target.llayoutCompetionApplying = null;
        target.llayoutCompetionMyGame = null;
        target.llayoutCompetionFinishAll = null;
        target.llayoutCompetion = null;
    }
}
