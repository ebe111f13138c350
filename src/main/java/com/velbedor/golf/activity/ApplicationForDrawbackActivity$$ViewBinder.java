/*
 * Wires the refund screen's views into the activity's fields. bind looks up each view by resource
 * id in the source, casts it to the field's type and stores it on the target. It also gives the
 * back area and the commit button a debounced click listener that forwards to the target's single
 * onClick. unbind nulls the same fields again, so bind must run before the target reads its views,
 * and after unbind every bound field is null.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.radiogroup.MyRadioGroup;

/**
 * The type parameter lets the same binder fill the fields of the activity or of any subclass of
 * it.
 */
public class ApplicationForDrawbackActivity$$ViewBinder<T extends ApplicationForDrawbackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every lookup. findRequiredView fails when no view with the
   * id exists, and the quoted description names the field in that error.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and the handler method because this view feeds both of
    // them.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener drops a rapid second click, so a burst of taps on the back area
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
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
    // No cast is needed here because the target field is a plain View.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_drawback_money, "field 'textDrawbackMoney'");
    target.textDrawbackMoney = finder.castView(view, R.id.text_drawback_money, "field 'textDrawbackMoney'");
    view = finder.findRequiredView(source, R.id.radio_drawback_quality, "field 'radioDrawbackQuality'");
    target.radioDrawbackQuality = finder.castView(view, R.id.radio_drawback_quality, "field 'radioDrawbackQuality'");
    view = finder.findRequiredView(source, R.id.radio_drawback_counterfeit, "field 'radioDrawbackCounterfeit'");
    target.radioDrawbackCounterfeit = finder.castView(view, R.id.radio_drawback_counterfeit, "field 'radioDrawbackCounterfeit'");
    view = finder.findRequiredView(source, R.id.radio_drawback_received, "field 'radioDrawbackReceived'");
    target.radioDrawbackReceived = finder.castView(view, R.id.radio_drawback_received, "field 'radioDrawbackReceived'");
    view = finder.findRequiredView(source, R.id.radio_group_drawback, "field 'radioGroupDrawback'");
    target.radioGroupDrawback = finder.castView(view, R.id.radio_group_drawback, "field 'radioGroupDrawback'");
    view = finder.findRequiredView(source, R.id.edit_drawback_refundment, "field 'editDrawbackRefundment'");
    target.editDrawbackRefundment = finder.castView(view, R.id.edit_drawback_refundment, "field 'editDrawbackRefundment'");
    // The commit button shares the back area's onClick, and the activity tells the two apart by
    // view id.
    view = finder.findRequiredView(source, R.id.btn_drawback_commit, "field 'btnDrawbackCommit' and method 'onClick'");
    target.btnDrawbackCommit = finder.castView(view, R.id.btn_drawback_commit, "field 'btnDrawbackCommit'");
    // Debouncing here keeps a quick double tap from sending two refund requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all eighteen fields set by bind. The click listeners stay attached to the views
   * themselves.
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
    target.textDrawbackMoney = null;
    target.radioDrawbackQuality = null;
    target.radioDrawbackCounterfeit = null;
    target.radioDrawbackReceived = null;
    target.radioGroupDrawback = null;
    target.editDrawbackRefundment = null;
    target.btnDrawbackCommit = null;
  }
}
