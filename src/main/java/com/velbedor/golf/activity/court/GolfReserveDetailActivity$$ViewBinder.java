/*
 * Connects the reservation detail screen's layout to its activity. bind looks up each id through
 * the Finder and casts it to the type of the matching field, then attaches a debounced click
 * handler on the back area that calls the activity's onClick. Every lookup is required, so bind
 * needs a layout holding all these ids. unbind clears the same view fields, after which the
 * activity must not read them. The text passed with each id names the field or method that a
 * failed lookup would report.
 */
package com.velbedor.golf.activity.court;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.velbedor.golf.R;
import com.velbedor.golf.view.viewpager.HackyViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generic over the activity type so subclasses of GolfReserveDetailActivity can be bound with the
 * same code.
 */
public class GolfReserveDetailActivity$$ViewBinder<T extends GolfReserveDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; each view is stored in its field right after it is
		// found.
		View view;
		view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
		target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
		view = finder.findRequiredView(source, R.id.img_logo, "field 'imgGolfCourseClubLogo'");
		target.imgGolfCourseClubLogo = finder.castView(view, R.id.img_logo, "field 'imgGolfCourseClubLogo'");
		view = finder.findRequiredView(source, R.id.text_golf_course_name, "field 'textGolfCourseName'");
		target.textGolfCourseName = finder.castView(view, R.id.text_golf_course_name, "field 'textGolfCourseName'");
		view = finder.findRequiredView(source, R.id.tv_type, "field 'textGolfCourseType'");
		target.textGolfCourseType = finder.castView(view, R.id.tv_type, "field 'textGolfCourseType'");
		view = finder.findRequiredView(source, R.id.text_address, "field 'textGolfCourseAddress'");
		target.textGolfCourseAddress = finder.castView(view, R.id.text_address, "field 'textGolfCourseAddress'");
		view = finder.findRequiredView(source, R.id.text_stylist, "field 'textStylist'");
		target.textStylist = finder.castView(view, R.id.text_stylist, "field 'textStylist'");
		view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
		target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
		view = finder.findRequiredView(source, R.id.text_course_detail_area, "field 'textCourseDetailArea'");
		target.textCourseDetailArea = finder.castView(view, R.id.text_course_detail_area, "field 'textCourseDetailArea'");
		view = finder.findRequiredView(source, R.id.text_level, "field 'textLevel'");
		target.textLevel = finder.castView(view, R.id.text_level, "field 'textLevel'");
		view = finder.findRequiredView(source, R.id.text_area, "field 'textArea'");
		target.textArea = finder.castView(view, R.id.text_area, "field 'textArea'");
		view = finder.findRequiredView(source, R.id.text_length, "field 'textLength'");
		target.textLength = finder.castView(view, R.id.text_length, "field 'textLength'");
		view = finder.findRequiredView(source, R.id.text_paspalum, "field 'textPaspalum'");
		target.textPaspalum = finder.castView(view, R.id.text_paspalum, "field 'textPaspalum'");
		view = finder.findRequiredView(source, R.id.text_tifdwarf, "field 'textTifdwarf'");
		target.textTifdwarf = finder.castView(view, R.id.text_tifdwarf, "field 'textTifdwarf'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'textAddress'");
		target.textAddress = finder.castView(view, R.id.tv_address, "field 'textAddress'");
		view = finder.findRequiredView(source, R.id.text_fairway_referral, "field 'textFairwayReferral'");
		target.textFairwayReferral = finder.castView(view, R.id.text_fairway_referral, "field 'textFairwayReferral'");
		view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
		target.banner = finder.castView(view, R.id.banner, "field 'banner'");
		// bg is declared as a plain View, so the found view is assigned directly without a cast.
		view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
		target.bg = view;
		view = finder.findRequiredView(source, R.id.m_recycler_view, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.m_recycler_view, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.m_view_pager, "field 'mViewPager'");
		target.mViewPager = finder.castView(view, R.id.m_view_pager, "field 'mViewPager'");
		// This view is found only to attach the click handler; it is not stored in any field.
		view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
		// The debouncing listener suppresses rapid repeated clicks before they reach doClick, so a
		// double tap on the back area does not call onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the fields are nulled; the click listener set on the back area in bind stays
		// attached to that view.
		target.textTitle = null;
		target.imgGolfCourseClubLogo = null;
		target.textGolfCourseName = null;
		target.textGolfCourseType = null;
		target.textGolfCourseAddress = null;
		target.textStylist = null;
		target.textTime = null;
		target.textCourseDetailArea = null;
		target.textLevel = null;
		target.textArea = null;
		target.textLength = null;
		target.textPaspalum = null;
		target.textTifdwarf = null;
		target.textAddress = null;
		target.textFairwayReferral = null;
		target.banner = null;
		target.bg = null;
		target.mRecyclerView = null;
		target.mViewPager = null;
	}
}
