/*
 * Binds the views and click handlers of the court booking activity to an instance of it. bind
 * looks up each required view in the source by resource id, casts it to the field's declared type
 * and stores it on the target. It then gives eleven further views debouncing click listeners that
 * all forward to the single target.onClick. unbind clears only the sixteen stored view fields and
 * leaves the listeners attached to the views. bind must run before the target reads any of these
 * fields, because they are null until then.
 */
package com.velbedor.golf.activity.court;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

/**
 * The bound T lets this code write the activity's package-private fields directly, so those fields
 * must stay non-private and keep exactly these names.
 */
public class GolfExerciseActivity$$ViewBinder<T extends com.velbedor.golf.activity.court.GolfExerciseActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * bind runs in the same order as the fields are declared, and a view that is found and cast is
     * stored before the next lookup begins.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup. The quoted description only feeds the
        // error ButterKnife raises when an id is absent or the cast fails.
        View view;
        // findRequiredView fails instead of returning null, so a layout missing any of these ids
        // stops binding at that point.
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        // castView infers its type from the assignment target, which is how banner gets its
        // generic banner type without an explicit cast.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.img_sun, "field 'imgSun'");
        target.imgSun = finder.castView(view, R.id.img_sun, "field 'imgSun'");
        view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
        target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
        view = finder.findRequiredView(source, R.id.tv_exercise_weather, "field 'tvExerciseWeather'");
        target.tvExerciseWeather = finder.castView(view, R.id.tv_exercise_weather, "field 'tvExerciseWeather'");
        view = finder.findRequiredView(source, R.id.llayout_exercise_weather, "field 'lLayoutWeather'");
        target.lLayoutWeather = finder.castView(view, R.id.llayout_exercise_weather, "field 'lLayoutWeather'");
        view = finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo'");
        target.imgLogo = finder.castView(view, R.id.img_logo, "field 'imgLogo'");
        view = finder.findRequiredView(source, R.id.text_golf_course_name, "field 'textGolfCourseName'");
        target.textGolfCourseName = finder.castView(view, R.id.text_golf_course_name, "field 'textGolfCourseName'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
        target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
        view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
        target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
        view = finder.findRequiredView(source, R.id.m_play_ball, "field 'mPlayBall'");
        target.mPlayBall = finder.castView(view, R.id.m_play_ball, "field 'mPlayBall'");
        view = finder.findRequiredView(source, R.id.hole_listview, "field 'holeListview'");
        target.holeListview = finder.castView(view, R.id.hole_listview, "field 'holeListview'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.llayout_golf_course, "field 'llayoutGolfCourse'");
        target.llayoutGolfCourse = finder.castView(view, R.id.llayout_golf_course, "field 'llayoutGolfCourse'");
        view = finder.findRequiredView(source, R.id.tv_vip_count, "field 'tvVipCount'");
        target.tvVipCount = finder.castView(view, R.id.tv_vip_count, "field 'tvVipCount'");
        // Click-only views are looked up but never stored on the target; the description names the
        // handler method for the error message.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // The clicked view is passed on so that the one shared handler can switch on its
                // id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_GPS, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlayout_date, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlayout_time, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlayout_service, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_minus, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_plus, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_reserve, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // This listener forwards to the same shared handler as the ten listeners above it.
        view = finder.findRequiredView(source, R.id.llayout_update_member, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulling the fields keeps the target from holding the view tree; the click listeners set in
     * bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Only the sixteen stored fields are cleared; the click-only views were never assigned to
        // the target.
        target.textTitle = null;
        target.banner = null;
        target.imgSun = null;
        target.tvDay = null;
        target.tvExerciseWeather = null;
        target.lLayoutWeather = null;
        target.imgLogo = null;
        target.textGolfCourseName = null;
        target.tvAddress = null;
        target.textDate = null;
        target.textTime = null;
        target.mPlayBall = null;
        target.holeListview = null;
        target.tvNum = null;
        target.llayoutGolfCourse = null;
        target.tvVipCount = null;
    }
}
