/*
 * Connects PaySuccessActivity to its layout. bind looks up the title text and the warm-prompt
 * container by id and stores them in the activity's fields, then gives the back area and the two
 * buttons debounced click listeners that all call the activity's single onClick. unbind only
 * clears the two fields.
 */
package com.velbedor.golf.activity.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted description goes into the error raised when the required view id is not in
		// the source.
		view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
		target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
		view = finder.findRequiredView(source, R.id.llayout_warm_prompt, "field 'llayoutWarmPrompt'");
		target.llayoutWarmPrompt = finder.castView(view, R.id.llayout_warm_prompt, "field 'llayoutWarmPrompt'");
		view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
		// DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls onClick
		// only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.bt_back_home, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.bt_my_order, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * The click listeners stay attached to their views; only the field references are released.
	 */
	@Override public void unbind(T target) {
		target.textTitle = null;
		target.llayoutWarmPrompt = null;
	}
}
