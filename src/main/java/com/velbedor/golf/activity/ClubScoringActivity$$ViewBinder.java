/*
 * Connects a ClubScoringActivity to the views of its layout: bind looks up each view by id in
 * source, casts it to the type of the matching activity field and stores it there, and unbind sets
 * those same fields back to null. Two views, text_right and rllayout_base_back, also get click
 * listeners that forward to the activity's onClick(View). That one method therefore receives both
 * kinds of click and must tell them apart by the view it is given. Activity code may read these
 * fields only after bind and before unbind.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * T is bounded by ClubScoringActivity, so the binder can assign its fields and call onClick(View)
 * without a cast. Every field written here must exist on that class, with a type that castView can
 * produce.
 */
public class ClubScoringActivity$$ViewBinder<T extends ClubScoringActivity> implements ButterKnife.ViewBinder<T> {
    @Override @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only matters between a find and the listener
        // setup that follows it, where it still holds the view just found.
        View view;
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
        target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
        view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
        target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        // The description names both the field and method 'onClick' because this single lookup
        // feeds both bindings; the cast on the next line uses the field-only description.
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        // The listener goes on the uncast view, so it does not depend on the field's type.
        // DebouncingOnClickListener drops clicks that arrive before a task it posts to the main
        // thread re-enables clicking, so a fast double tap produces a single onClick call.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        // target is final so the anonymous listener can capture it; the view
                        // therefore keeps the activity reachable for as long as this listener
                        // stays attached.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
        target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
        // There is no castView here: the found view is assigned directly, which only compiles
        // because the field accepts a plain View.
        view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
        target.viewXuxian = view;
        view = finder.findRequiredView(source, R.id.list_club_scoring_left, "field 'listClubScoringLeft'");
        target.listClubScoringLeft = finder.castView(view, R.id.list_club_scoring_left, "field 'listClubScoringLeft'");
        view = finder.findRequiredView(source, R.id.grid_club_scoring, "field 'gridClubScoring'");
        target.gridClubScoring = finder.castView(view, R.id.grid_club_scoring, "field 'gridClubScoring'");
        view = finder.findRequiredView(source, R.id.list_club_scoring_right, "field 'listClubScoringRight'");
        target.listClubScoringRight = finder.castView(view, R.id.list_club_scoring_right, "field 'listClubScoringRight'");
        view = finder.findRequiredView(source, R.id.llayout_club_main, "field 'llayoutClubMain'");
        target.llayoutClubMain = finder.castView(view, R.id.llayout_club_main, "field 'llayoutClubMain'");
        // The back area gets the same kind of listener and calls the same onClick(View) as
        // text_right, so the activity has to branch on the clicked view to handle the two
        // differently.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
        target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
        view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
        target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
        view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        view = finder.findRequiredView(source, R.id.text_club_scoring_name, "field 'textClubScoringName'");
        target.textClubScoringName = finder.castView(view, R.id.text_club_scoring_name, "field 'textClubScoringName'");
        view = finder.findRequiredView(source, R.id.text_clu_scoring_time, "field 'textCluScoringTime'");
        target.textCluScoringTime = finder.castView(view, R.id.text_clu_scoring_time, "field 'textCluScoringTime'");
        view = finder.findRequiredView(source, R.id.checkbox_club_scoring, "field 'checkboxClubScoring'");
        target.checkboxClubScoring = finder.castView(view, R.id.checkbox_club_scoring, "field 'checkboxClubScoring'");
        view = finder.findRequiredView(source, R.id.text_about_the_ball_name, "field 'textAboutTheBallName'");
        target.textAboutTheBallName = finder.castView(view, R.id.text_about_the_ball_name, "field 'textAboutTheBallName'");
        view = finder.findRequiredView(source, R.id.llayout_about_the_ball_name, "field 'llayoutAboutTheBallName'");
        target.llayoutAboutTheBallName = finder.castView(view, R.id.llayout_about_the_ball_name, "field 'llayoutAboutTheBallName'");
        view = finder.findRequiredView(source, R.id.text_club_scoring_type, "field 'textClubScoringType'");
        target.textClubScoringType = finder.castView(view, R.id.text_club_scoring_type, "field 'textClubScoringType'");
        view = finder.findRequiredView(source, R.id.text_club_scoring_name_type, "field 'textClubScoringNameType'");
        target.textClubScoringNameType = finder.castView(view, R.id.text_club_scoring_name_type, "field 'textClubScoringNameType'");
        view = finder.findRequiredView(source, R.id.llayout_club_scoring_open_stroke_analysis, "field 'llayoutClubScoringOpenStrokeAnalysis'");
        target.llayoutClubScoringOpenStrokeAnalysis = finder.castView(view, R.id.llayout_club_scoring_open_stroke_analysis, "field 'llayoutClubScoringOpenStrokeAnalysis'");
        // The circle and progress views below are each looked up independently. Their order only
        // decides which missing view is reported first when the layout lacks several of them.
        view = finder.findRequiredView(source, R.id.circle_club_scoring_bride, "field 'circleClubScoringBride'");
        target.circleClubScoringBride = finder.castView(view, R.id.circle_club_scoring_bride, "field 'circleClubScoringBride'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_eagle, "field 'circleClubScoringEagle'");
        target.circleClubScoringEagle = finder.castView(view, R.id.circle_club_scoring_eagle, "field 'circleClubScoringEagle'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_base, "field 'circleClubScoringBase'");
        target.circleClubScoringBase = finder.castView(view, R.id.circle_club_scoring_base, "field 'circleClubScoringBase'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_bol, "field 'circleClubScoringBol'");
        target.circleClubScoringBol = finder.castView(view, R.id.circle_club_scoring_bol, "field 'circleClubScoringBol'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_dou_bol, "field 'circleClubScoringDouBol'");
        target.circleClubScoringDouBol = finder.castView(view, R.id.circle_club_scoring_dou_bol, "field 'circleClubScoringDouBol'");
        view = finder.findRequiredView(source, R.id.progress_club_scoring_up_ball, "field 'progressClubScoringUpBall'");
        target.progressClubScoringUpBall = finder.castView(view, R.id.progress_club_scoring_up_ball, "field 'progressClubScoringUpBall'");
        view = finder.findRequiredView(source, R.id.progress_club_scoring_fairway, "field 'progressClubScoringFairway'");
        target.progressClubScoringFairway = finder.castView(view, R.id.progress_club_scoring_fairway, "field 'progressClubScoringFairway'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_push, "field 'circleClubScoringPush'");
        target.circleClubScoringPush = finder.castView(view, R.id.circle_club_scoring_push, "field 'circleClubScoringPush'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_sand, "field 'circleClubScoringSand'");
        target.circleClubScoringSand = finder.castView(view, R.id.circle_club_scoring_sand, "field 'circleClubScoringSand'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_penalty, "field 'circleClubScoringPenalty'");
        target.circleClubScoringPenalty = finder.castView(view, R.id.circle_club_scoring_penalty, "field 'circleClubScoringPenalty'");
        view = finder.findRequiredView(source, R.id.text_club_scoring_close, "field 'textClubScoringClose'");
        target.textClubScoringClose = finder.castView(view, R.id.text_club_scoring_close, "field 'textClubScoringClose'");
        view = finder.findRequiredView(source, R.id.llayout_club_scoring_statistics, "field 'llayoutClubScoringStatistics'");
        target.llayoutClubScoringStatistics = finder.castView(view, R.id.llayout_club_scoring_statistics, "field 'llayoutClubScoringStatistics'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the activity no longer holds
     * views from this layout. The click listeners set in bind are left on their views, and any
     * added field needs a line both here and in bind.
     */
    @Override public void unbind(T target) {
        target.btnLeft = null;
        target.textTitle = null;
        target.edtGolfBookingSearch = null;
        target.llayoutSearch = null;
        target.ivRight = null;
        target.textRight = null;
        target.llayoutTitle = null;
        target.viewXuxian = null;
        target.listClubScoringLeft = null;
        target.gridClubScoring = null;
        target.listClubScoringRight = null;
        target.llayoutClubMain = null;
        target.rllayoutBaseBack = null;
        target.relBaseTitleTitle = null;
        target.imgTitleRight = null;
        target.flayoutBaseTitleRight = null;
        target.textClubScoringName = null;
        target.textCluScoringTime = null;
        target.checkboxClubScoring = null;
        target.textAboutTheBallName = null;
        target.llayoutAboutTheBallName = null;
        target.textClubScoringType = null;
        target.textClubScoringNameType = null;
        target.llayoutClubScoringOpenStrokeAnalysis = null;
        target.circleClubScoringBride = null;
        target.circleClubScoringEagle = null;
        target.circleClubScoringBase = null;
        target.circleClubScoringBol = null;
        target.circleClubScoringDouBol = null;
        target.progressClubScoringUpBall = null;
        target.progressClubScoringFairway = null;
        target.circleClubScoringPush = null;
        target.circleClubScoringSand = null;
        target.circleClubScoringPenalty = null;
        target.textClubScoringClose = null;
        target.llayoutClubScoringStatistics = null;
    }
}
