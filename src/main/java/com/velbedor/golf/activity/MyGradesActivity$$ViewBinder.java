/*
 * Attaches the views of the grades screen to the fields of a MyGradesActivity and detaches them
 * again on teardown. bind looks up each view by resource id in the given source. It casts the view
 * to the field's declared type, stores it on the target, and installs click listeners on three
 * rows. unbind later sets every one of those fields back to null. bind must run before any code
 * reads these fields, and each field bind sets needs a matching line in unbind, so a new binding
 * means editing both methods.
 */
package com.velbedor.golf.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.listview.NoScrollListview;

/**
 * Typed as T extends MyGradesActivity, so subclasses of the activity are bound by the same code
 * and the target's fields and onClick overloads are reachable without casts.
 */
public class MyGradesActivity$$ViewBinder<T extends MyGradesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the current view from the lookup
        // to its cast or listener setup.
        View view;
        // findRequiredView throws when the id is absent from source and puts the quoted
        // description in its message. Because lookups run in order, a failure part way leaves the
        // earlier fields set and the later ones untouched.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        // castView converts to the field's type and reports a mismatch with the same description,
        // so if the layout switches a widget class, binding fails here rather than at first use.
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // The back row calls the no-argument onClick. DebouncingOnClickListener drops repeat
        // clicks that arrive in quick succession, so a fast double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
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
        // viewXuxian is declared as a plain View, so the found view is stored as is with no cast.
        view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
        target.viewXuxian = view;
        view = finder.findRequiredView(source, R.id.text_my_grades_color, "field 'textMyGradesColor'");
        target.textMyGradesColor = finder.castView(view, R.id.text_my_grades_color, "field 'textMyGradesColor'");
        view = finder.findRequiredView(source, R.id.rllayout_my_grades_color, "field 'rllayoutMyGradesColor' and method 'onClick'");
        target.rllayoutMyGradesColor = finder.castView(view, R.id.rllayout_my_grades_color, "field 'rllayoutMyGradesColor'");
        // Unlike the back row, the color row passes the clicked view p0 to onClick(View), so the
        // handler receives the row that was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_my_grades_time, "field 'textMyGradesTime'");
        target.textMyGradesTime = finder.castView(view, R.id.text_my_grades_time, "field 'textMyGradesTime'");
        view = finder.findRequiredView(source, R.id.rllayout_my_grades_time, "field 'rllayoutMyGradesTime' and method 'onClick'");
        target.rllayoutMyGradesTime = finder.castView(view, R.id.rllayout_my_grades_time, "field 'rllayoutMyGradesTime'");
        // The time row uses the same onClick(View) as the color row; the two rows share one
        // handler and are told apart only by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pager, the form header views and the list below bind the same way; each id must
        // exist in the layout or bind throws at that point.
        view = finder.findRequiredView(source, R.id.m_view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.m_view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.text_form_time, "field 'textFormTime'");
        target.textFormTime = finder.castView(view, R.id.text_form_time, "field 'textFormTime'");
        view = finder.findRequiredView(source, R.id.text_form_hole_name, "field 'textFormHoleName'");
        target.textFormHoleName = finder.castView(view, R.id.text_form_hole_name, "field 'textFormHoleName'");
        view = finder.findRequiredView(source, R.id.text_form_tee, "field 'textFormTee'");
        target.textFormTee = finder.castView(view, R.id.text_form_tee, "field 'textFormTee'");
        view = finder.findRequiredView(source, R.id.img_form_tee, "field 'imgFormTee'");
        target.imgFormTee = finder.castView(view, R.id.img_form_tee, "field 'imgFormTee'");
        view = finder.findRequiredView(source, R.id.llayout_form, "field 'llayoutForm'");
        target.llayoutForm = finder.castView(view, R.id.llayout_form, "field 'llayoutForm'");
        view = finder.findRequiredView(source, R.id.text_form_hole_grade, "field 'textFormHoleGrade'");
        target.textFormHoleGrade = finder.castView(view, R.id.text_form_hole_grade, "field 'textFormHoleGrade'");
        view = finder.findRequiredView(source, R.id.list_my_grades, "field 'listMyGrades'");
        target.listMyGrades = finder.castView(view, R.id.list_my_grades, "field 'listMyGrades'");
        view = finder.findRequiredView(source, R.id.llayout_my_grades_main, "field 'llayoutMyGradesMain'");
        target.llayoutMyGradesMain = finder.castView(view, R.id.llayout_my_grades_main, "field 'llayoutMyGradesMain'");
    }

    /**
     * Nulls each field bind assigned, in the same order, so the activity stops holding the view
     * tree. The click listeners set in bind stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.btnLeft = null;
        target.rllayoutBaseBack = null;
        target.textTitle = null;
        target.relBaseTitleTitle = null;
        target.edtGolfBookingSearch = null;
        target.llayoutSearch = null;
        target.ivRight = null;
        target.textRight = null;
        target.imgTitleRight = null;
        target.flayoutBaseTitleRight = null;
        target.llayoutTitle = null;
        target.viewXuxian = null;
        target.textMyGradesColor = null;
        target.rllayoutMyGradesColor = null;
        target.textMyGradesTime = null;
        target.rllayoutMyGradesTime = null;
        target.mViewPager = null;
        target.textFormTime = null;
        target.textFormHoleName = null;
        target.textFormTee = null;
        target.imgFormTee = null;
        target.llayoutForm = null;
        target.textFormHoleGrade = null;
        target.listMyGrades = null;
        target.llayoutMyGradesMain = null;
    }
}
