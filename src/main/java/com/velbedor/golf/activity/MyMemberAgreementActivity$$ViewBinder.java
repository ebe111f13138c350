/*
 * Binds MyMemberAgreementActivity's annotated view fields to the views in its layout, wires the
 * back-area click, and clears those fields again on unbind. bind looks up each id under source
 * through the Butter Knife finder, casts the view to the field's declared type and stores it on
 * the target. unbind is meant to follow bind and only resets the fields to null.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class MyMemberAgreementActivity$$ViewBinder<T extends com.velbedor.golf.activity.MyMemberAgreementActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Each findRequiredView fails with an error quoting the described field or method when the id
	 * is missing under source, so all twelve of these views must exist in the inflated layout.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
		target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
		view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
		target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
		// The debouncing listener drops repeat clicks that arrive too quickly. It calls the
		// activity's no-argument onClick, so the clicked view is not passed on.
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
		// No cast is needed here because the field is declared as a plain View.
		target.viewXuxian = view;
		view = finder.findRequiredView(source, R.id.webview_my_member_agreement, "field 'webviewMyMemberAgreement'");
		target.webviewMyMemberAgreement = finder.castView(view, R.id.webview_my_member_agreement, "field 'webviewMyMemberAgreement'");
	}

	/**
	 * Only the field references are nulled; the click listener set in bind stays attached to its
	 * view.
	 */
	@Override public void unbind(T target) {
		target.btnLeft = null;
		target.rllayoutBaseBack = null;
		target.textTitle = null;
		target.edtGolfBookingSearch = null;
		target.llayoutSearch = null;
		target.ivRight = null;
		target.textRight = null;
		target.imgTitleRight = null;
		target.flayoutBaseTitleRight = null;
		target.llayoutTitle = null;
		target.viewXuxian = null;
		target.webviewMyMemberAgreement = null;
	}
}
