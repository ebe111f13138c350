/*
 * Connects a score card screen's layout to the fields of its activity and routes four of its
 * views' clicks to the activity's click handler, in the Butter Knife binder form. The bind method
 * walks a fixed list of resource ids in the order shown. For each id it asks the finder for the
 * view in the given source, casts it to the field's declared type and stores it on the target. For
 * four of those views it also installs a debouncing click listener that forwards the clicked view
 * to the target's onClick. The unbind method later sets every field that bind filled back to null,
 * so the two methods must list the same fields.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The bound type is a generic T bounded by ScoreCardActivity, so the same binder serves that
 * activity and any subclass. It writes the target's fields directly, which only compiles while
 * those fields stay visible to this package.
 */
public class ScoreCardActivity$$ViewBinder<T extends ScoreCardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs every lookup once, top to bottom. Because findRequiredView and castView are the
     * required variants, one id missing from the inflated layout or one view of the wrong class
     * stops binding with an exception. Fields that precede the failing entry stay set and later
     * ones stay null. The finder and target are final because the anonymous click listeners below
     * capture the target.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each setOnClickListener call below
        // therefore attaches to whichever view was looked up last. Moving a lookup between a
        // castView and its listener would attach that listener to the wrong view.
        View view;
        // The last argument is only a readable label that the finder puts into the error message
        // when the id is not found or the cast fails. It does not affect which view is returned.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        // castView infers the target class from the field's declared type. If the layout declares
        // a different widget class under this id, the cast fails here with the field name in the
        // message, not later at first use.
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The description names both the field and the onClick method, because this view is needed
        // for the field and also as a click source. A missing view is reported against both.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // DebouncingOnClickListener is Butter Knife's click wrapper that drops further clicks
        // until it re-enables itself on the next main-thread pass. Rapid double taps on the back
        // area therefore reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // All four listeners call the same onClick and pass the clicked view. The activity
                // has to tell the sources apart, for example by the view's id. A new clickable
                // binding only works if onClick also handles its id.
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
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
        target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
        // Same pattern as the back area: the field is set from the cast view first, and then the
        // listener is attached to that same view object.
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
        target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
        // This id is stored without castView because the field accepts the plain View returned by
        // the finder. No type check is made beyond the view existing.
        view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
        target.viewXuxian = view;
        // The ids containing screen_shot form a separate group of text, circle, chart, progress
        // and scroll views, each bound to its own field. They are looked up in the same source, so
        // every id must exist in the one inflated layout.
        view = finder.findRequiredView(source, R.id.text_clu_scoring_screen_shot_club_name, "field 'textCluScoringScreenShotClubName'");
        target.textCluScoringScreenShotClubName = finder.castView(view, R.id.text_clu_scoring_screen_shot_club_name, "field 'textCluScoringScreenShotClubName'");
        view = finder.findRequiredView(source, R.id.text_clu_scoring_screen_shot_club_type, "field 'textCluScoringScreenShotClubType'");
        target.textCluScoringScreenShotClubType = finder.castView(view, R.id.text_clu_scoring_screen_shot_club_type, "field 'textCluScoringScreenShotClubType'");
        view = finder.findRequiredView(source, R.id.text_clu_scoring_screen_shot_club_game, "field 'textCluScoringScreenShotClubGame'");
        target.textCluScoringScreenShotClubGame = finder.castView(view, R.id.text_clu_scoring_screen_shot_club_game, "field 'textCluScoringScreenShotClubGame'");
        view = finder.findRequiredView(source, R.id.text_clu_scoring_screen_shot_club_time, "field 'textCluScoringScreenShotClubTime'");
        target.textCluScoringScreenShotClubTime = finder.castView(view, R.id.text_clu_scoring_screen_shot_club_time, "field 'textCluScoringScreenShotClubTime'");
        view = finder.findRequiredView(source, R.id.text_clu_scoring_screen_shot_club_my_self_img, "field 'textCluScoringScreenShotClubMySelfImg'");
        target.textCluScoringScreenShotClubMySelfImg = finder.castView(view, R.id.text_clu_scoring_screen_shot_club_my_self_img, "field 'textCluScoringScreenShotClubMySelfImg'");
        view = finder.findRequiredView(source, R.id.text_clu_scoring_screen_shot_club_my_self_score, "field 'textCluScoringScreenShotClubMySelfScore'");
        target.textCluScoringScreenShotClubMySelfScore = finder.castView(view, R.id.text_clu_scoring_screen_shot_club_my_self_score, "field 'textCluScoringScreenShotClubMySelfScore'");
        view = finder.findRequiredView(source, R.id.text_clu_scoring_screen_shot_club_my_self, "field 'textCluScoringScreenShotClubMySelf'");
        target.textCluScoringScreenShotClubMySelf = finder.castView(view, R.id.text_clu_scoring_screen_shot_club_my_self, "field 'textCluScoringScreenShotClubMySelf'");
        // The three man_one, man_two and man_three ids map to three distinct fields one to one.
        // Swapping ids between these lines would silently swap which widget each field points at,
        // with no error, as long as the classes match.
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_man_one, "field 'circleClubScoringScreenShotManOne'");
        target.circleClubScoringScreenShotManOne = finder.castView(view, R.id.circle_club_scoring_screen_shot_man_one, "field 'circleClubScoringScreenShotManOne'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_man_two, "field 'circleClubScoringScreenShotManTwo'");
        target.circleClubScoringScreenShotManTwo = finder.castView(view, R.id.circle_club_scoring_screen_shot_man_two, "field 'circleClubScoringScreenShotManTwo'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_man_three, "field 'circleClubScoringScreenShotManThree'");
        target.circleClubScoringScreenShotManThree = finder.castView(view, R.id.circle_club_scoring_screen_shot_man_three, "field 'circleClubScoringScreenShotManThree'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_main, "field 'circleClubScoringScreenShotMain'");
        target.circleClubScoringScreenShotMain = finder.castView(view, R.id.circle_club_scoring_screen_shot_main, "field 'circleClubScoringScreenShotMain'");
        // The four chart ids split into out and in, each in a full and an un_full variant, giving
        // four separate fields. The cast is to whatever chart type the fields declare.
        view = finder.findRequiredView(source, R.id.chart_club_scoring_screen_shot_out, "field 'chartClubScoringScreenShotOut'");
        target.chartClubScoringScreenShotOut = finder.castView(view, R.id.chart_club_scoring_screen_shot_out, "field 'chartClubScoringScreenShotOut'");
        view = finder.findRequiredView(source, R.id.chart_club_scoring_screen_shot_in, "field 'chartClubScoringScreenShotIn'");
        target.chartClubScoringScreenShotIn = finder.castView(view, R.id.chart_club_scoring_screen_shot_in, "field 'chartClubScoringScreenShotIn'");
        view = finder.findRequiredView(source, R.id.chart_club_scoring_screen_shot_out_un_full, "field 'chartClubScoringScreenShotOutUnFull'");
        target.chartClubScoringScreenShotOutUnFull = finder.castView(view, R.id.chart_club_scoring_screen_shot_out_un_full, "field 'chartClubScoringScreenShotOutUnFull'");
        view = finder.findRequiredView(source, R.id.chart_club_scoring_screen_shot_in_un_full, "field 'chartClubScoringScreenShotInUnFull'");
        target.chartClubScoringScreenShotInUnFull = finder.castView(view, R.id.chart_club_scoring_screen_shot_in_un_full, "field 'chartClubScoringScreenShotInUnFull'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_bride, "field 'circleClubScoringScreenShotBride'");
        target.circleClubScoringScreenShotBride = finder.castView(view, R.id.circle_club_scoring_screen_shot_bride, "field 'circleClubScoringScreenShotBride'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_eagle, "field 'circleClubScoringScreenShotEagle'");
        target.circleClubScoringScreenShotEagle = finder.castView(view, R.id.circle_club_scoring_screen_shot_eagle, "field 'circleClubScoringScreenShotEagle'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_base, "field 'circleClubScoringScreenShotBase'");
        target.circleClubScoringScreenShotBase = finder.castView(view, R.id.circle_club_scoring_screen_shot_base, "field 'circleClubScoringScreenShotBase'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_bol, "field 'circleClubScoringScreenShotBol'");
        target.circleClubScoringScreenShotBol = finder.castView(view, R.id.circle_club_scoring_screen_shot_bol, "field 'circleClubScoringScreenShotBol'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_dou_bol, "field 'circleClubScoringScreenShotDouBol'");
        target.circleClubScoringScreenShotDouBol = finder.castView(view, R.id.circle_club_scoring_screen_shot_dou_bol, "field 'circleClubScoringScreenShotDouBol'");
        // The two progress widgets in this group go to their own fields. They are independent of
        // the similarly named progress fields bound further down without screen_shot in the id.
        view = finder.findRequiredView(source, R.id.progress_club_scoring_screen_shot_up_ball, "field 'progressClubScoringScreenShotUpBall'");
        target.progressClubScoringScreenShotUpBall = finder.castView(view, R.id.progress_club_scoring_screen_shot_up_ball, "field 'progressClubScoringScreenShotUpBall'");
        view = finder.findRequiredView(source, R.id.progress_club_scoring_screen_shot_fairway, "field 'progressClubScoringScreenShotFairway'");
        target.progressClubScoringScreenShotFairway = finder.castView(view, R.id.progress_club_scoring_screen_shot_fairway, "field 'progressClubScoringScreenShotFairway'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_push, "field 'circleClubScoringScreenShotPush'");
        target.circleClubScoringScreenShotPush = finder.castView(view, R.id.circle_club_scoring_screen_shot_push, "field 'circleClubScoringScreenShotPush'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_sand, "field 'circleClubScoringScreenShotSand'");
        target.circleClubScoringScreenShotSand = finder.castView(view, R.id.circle_club_scoring_screen_shot_sand, "field 'circleClubScoringScreenShotSand'");
        view = finder.findRequiredView(source, R.id.circle_club_scoring_screen_shot_penalty, "field 'circleClubScoringScreenShotPenalty'");
        target.circleClubScoringScreenShotPenalty = finder.castView(view, R.id.circle_club_scoring_screen_shot_penalty, "field 'circleClubScoringScreenShotPenalty'");
        // The scroll container is bound like any other view. Binding it does not change how its
        // children above were found, since every lookup goes through the same source.
        view = finder.findRequiredView(source, R.id.scroll_club_screen_shot, "field 'scrollClubScreenShot'");
        target.scrollClubScreenShot = finder.castView(view, R.id.scroll_club_screen_shot, "field 'scrollClubScreenShot'");
        // From here on the ids are the score card's own display: name, type and time texts, then
        // the left list, grid and right list, a checkbox, and the statistics widgets.
        view = finder.findRequiredView(source, R.id.text_club_scoring_name, "field 'textClubScoringName'");
        target.textClubScoringName = finder.castView(view, R.id.text_club_scoring_name, "field 'textClubScoringName'");
        view = finder.findRequiredView(source, R.id.text_club_scoring_name_type, "field 'textClubScoringNameType'");
        target.textClubScoringNameType = finder.castView(view, R.id.text_club_scoring_name_type, "field 'textClubScoringNameType'");
        view = finder.findRequiredView(source, R.id.text_clu_scoring_time, "field 'textCluScoringTime'");
        target.textCluScoringTime = finder.castView(view, R.id.text_clu_scoring_time, "field 'textCluScoringTime'");
        view = finder.findRequiredView(source, R.id.text_club_scoring_type, "field 'textClubScoringType'");
        target.textClubScoringType = finder.castView(view, R.id.text_club_scoring_type, "field 'textClubScoringType'");
        // The left list, the grid and the right list are three separate lookups. Each field
        // receives the exact widget class it declares, so an adapter type mismatch shows up only
        // where the activity uses them, not here.
        view = finder.findRequiredView(source, R.id.list_club_scoring_left, "field 'listClubScoringLeft'");
        target.listClubScoringLeft = finder.castView(view, R.id.list_club_scoring_left, "field 'listClubScoringLeft'");
        view = finder.findRequiredView(source, R.id.grid_club_scoring, "field 'gridClubScoring'");
        target.gridClubScoring = finder.castView(view, R.id.grid_club_scoring, "field 'gridClubScoring'");
        view = finder.findRequiredView(source, R.id.list_club_scoring_right, "field 'listClubScoringRight'");
        target.listClubScoringRight = finder.castView(view, R.id.list_club_scoring_right, "field 'listClubScoringRight'");
        // The checkbox is bound only as a field and gets no listener here. Any reaction to its
        // checked state has to be wired up by the activity itself.
        view = finder.findRequiredView(source, R.id.checkbox_club_scoring, "field 'checkboxClubScoring'");
        target.checkboxClubScoring = finder.castView(view, R.id.checkbox_club_scoring, "field 'checkboxClubScoring'");
        view = finder.findRequiredView(source, R.id.llayout_club_scoring_open_stroke_analysis, "field 'llayoutClubScoringOpenStrokeAnalysis'");
        target.llayoutClubScoringOpenStrokeAnalysis = finder.castView(view, R.id.llayout_club_scoring_open_stroke_analysis, "field 'llayoutClubScoringOpenStrokeAnalysis'");
        view = finder.findRequiredView(source, R.id.text_about_the_ball_name, "field 'textAboutTheBallName'");
        target.textAboutTheBallName = finder.castView(view, R.id.text_about_the_ball_name, "field 'textAboutTheBallName'");
        view = finder.findRequiredView(source, R.id.llayout_about_the_ball_name, "field 'llayoutAboutTheBallName'");
        target.llayoutAboutTheBallName = finder.castView(view, R.id.llayout_about_the_ball_name, "field 'llayoutAboutTheBallName'");
        // This second set of circle and progress ids mirrors the screen_shot set above, name for
        // name, without the screen_shot part. Both sets exist at once and are bound to different
        // fields, so updating one set does not update the other.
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
        // The close text is the third click source. Its description again names both the field and
        // onClick, so a missing view is reported for both uses.
        view = finder.findRequiredView(source, R.id.text_club_scoring_close, "field 'textClubScoringClose' and method 'onClick'");
        target.textClubScoringClose = finder.castView(view, R.id.text_club_scoring_close, "field 'textClubScoringClose'");
        // A separate listener instance is created for each clickable view. The debounce state of
        // one view therefore does not block clicks on another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The statistics block, the scoring scroll view and the main container follow as plain
        // field bindings without listeners.
        view = finder.findRequiredView(source, R.id.llayout_club_scoring_statistics, "field 'llayoutClubScoringStatistics'");
        target.llayoutClubScoringStatistics = finder.castView(view, R.id.llayout_club_scoring_statistics, "field 'llayoutClubScoringStatistics'");
        view = finder.findRequiredView(source, R.id.scroll_club_scoring, "field 'scrollClubScoring'");
        target.scrollClubScoring = finder.castView(view, R.id.scroll_club_scoring, "field 'scrollClubScoring'");
        view = finder.findRequiredView(source, R.id.llayout_club_main, "field 'llayoutClubMain'");
        target.llayoutClubMain = finder.castView(view, R.id.llayout_club_main, "field 'llayoutClubMain'");
        // The full and un_full layouts are bound side by side as two fields. Nothing here chooses
        // which one is shown; that is left to the activity.
        view = finder.findRequiredView(source, R.id.llayout_club_scoring_full, "field 'llayoutClubScoringFull'");
        target.llayoutClubScoringFull = finder.castView(view, R.id.llayout_club_scoring_full, "field 'llayoutClubScoringFull'");
        view = finder.findRequiredView(source, R.id.llayout_club_scoring_un_full, "field 'llayoutClubScoringUnFull'");
        target.llayoutClubScoringUnFull = finder.castView(view, R.id.llayout_club_scoring_un_full, "field 'llayoutClubScoringUnFull'");
        // The push text is the fourth and last click source. Its listener is attached right after
        // the cast, before bind returns.
        view = finder.findRequiredView(source, R.id.text_club_scoring_push, "field 'textClubScoringPush' and method 'onClick'");
        target.textClubScoringPush = finder.castView(view, R.id.text_club_scoring_push, "field 'textClubScoringPush'");
        // As with the others, the listener closes over the final target. The click reaches the
        // activity instance passed to this bind call even if the field is cleared later.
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
     * Sets each bound field to null in the same order as bind, so the activity drops its view
     * references once it calls this. The click listeners installed by bind are not touched here,
     * and they keep referring to the target through their captured variable.
     */
    @Override
    public void unbind(T target) {
        // Each field assigned in bind has a matching null here. A field added to bind but not here
        // would keep its view after unbind.
        target.btnLeft = null;
        target.rllayoutBaseBack = null;
        target.textTitle = null;
        target.relBaseTitleTitle = null;
        target.edtGolfBookingSearch = null;
        target.llayoutSearch = null;
        target.textRight = null;
        target.imgTitleRight = null;
        target.ivRight = null;
        target.flayoutBaseTitleRight = null;
        target.llayoutTitle = null;
        // This field takes plain null like the others, even though bind stored it without a cast.
        target.viewXuxian = null;
        target.textCluScoringScreenShotClubName = null;
        target.textCluScoringScreenShotClubType = null;
        target.textCluScoringScreenShotClubGame = null;
        target.textCluScoringScreenShotClubTime = null;
        target.textCluScoringScreenShotClubMySelfImg = null;
        target.textCluScoringScreenShotClubMySelfScore = null;
        target.textCluScoringScreenShotClubMySelf = null;
        target.circleClubScoringScreenShotManOne = null;
        target.circleClubScoringScreenShotManTwo = null;
        target.circleClubScoringScreenShotManThree = null;
        target.circleClubScoringScreenShotMain = null;
        target.chartClubScoringScreenShotOut = null;
        target.chartClubScoringScreenShotIn = null;
        target.chartClubScoringScreenShotOutUnFull = null;
        target.chartClubScoringScreenShotInUnFull = null;
        target.circleClubScoringScreenShotBride = null;
        target.circleClubScoringScreenShotEagle = null;
        target.circleClubScoringScreenShotBase = null;
        target.circleClubScoringScreenShotBol = null;
        target.circleClubScoringScreenShotDouBol = null;
        target.progressClubScoringScreenShotUpBall = null;
        target.progressClubScoringScreenShotFairway = null;
        target.circleClubScoringScreenShotPush = null;
        target.circleClubScoringScreenShotSand = null;
        target.circleClubScoringScreenShotPenalty = null;
        target.scrollClubScreenShot = null;
        target.textClubScoringName = null;
        target.textClubScoringNameType = null;
        target.textCluScoringTime = null;
        target.textClubScoringType = null;
        target.listClubScoringLeft = null;
        target.gridClubScoring = null;
        target.listClubScoringRight = null;
        target.checkboxClubScoring = null;
        target.llayoutClubScoringOpenStrokeAnalysis = null;
        target.textAboutTheBallName = null;
        target.llayoutAboutTheBallName = null;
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
        target.scrollClubScoring = null;
        target.llayoutClubMain = null;
        target.llayoutClubScoringFull = null;
        target.llayoutClubScoringUnFull = null;
        // This is the last of the four clickable fields, nulled alongside the plain ones. After
        // this line every field bind assigned is null, and any use without binding again throws a
        // NullPointerException.
        target.textClubScoringPush = null;
    }
}
