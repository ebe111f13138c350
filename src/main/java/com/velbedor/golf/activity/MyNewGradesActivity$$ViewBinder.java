/*
 * Connects MyNewGradesActivity's annotated view fields to the views in its layout and routes three
 * clicks to the activity. bind looks each id up under source with the Butter Knife finder, casts
 * it to the field's declared type and assigns it. The back area goes to the no-argument onClick,
 * while the two grade rows go to onClick(View), which tells them apart by id. unbind resets every
 * bound field to null.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class MyNewGradesActivity$$ViewBinder<T extends com.velbedor.golf.activity.MyNewGradesActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required, so a missing id raises an error that quotes the field, and the
	 * method where one is wired. The layout must therefore contain all fourteen views.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
		target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
		view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
		target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
		// The listener is debounced so rapid repeat taps on the back area do not fire it twice.
		// The view argument is dropped, which selects the onClick overload with no parameters.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					View p0
			) {
				target.onClick(
				);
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
		view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
		// Stored without a cast because the field's type is View.
		target.viewXuxian = view;
		view = finder.findRequiredView(source, R.id.llayout_my_new_grades_scoring, "field 'llayoutMyNewGradesScoring' and method 'onClick'");
		target.llayoutMyNewGradesScoring = finder.castView(view, R.id.llayout_my_new_grades_scoring, "field 'llayoutMyNewGradesScoring'");
		// Passing p0 picks onClick(View), whose switch on the view id sends this row to the
		// scoring screen.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					View p0
			) {
				target.onClick(
					p0
				);
			}
		});
		view = finder.findRequiredView(source, R.id.llayout_my_new_grades_almost, "field 'llayoutMyNewGradesAlmost' and method 'onClick'");
		target.llayoutMyNewGradesAlmost = finder.castView(view, R.id.llayout_my_new_grades_almost, "field 'llayoutMyNewGradesAlmost'");
		// Uses the same overload as the scoring row; this row's id selects the earlier-grades
		// branch of the switch.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					View p0
			) {
				target.onClick(
					p0
				);
			}
		});
	}

	/**
	 * Only the references are cleared; listeners set in bind stay attached to their views.
	 */
	@Override public void unbind(T target) {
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
		target.llayoutMyNewGradesScoring = null;
		target.llayoutMyNewGradesAlmost = null;
	}
}
