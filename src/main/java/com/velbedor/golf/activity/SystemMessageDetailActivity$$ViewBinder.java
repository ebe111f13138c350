/*
 * Connects SystemMessageDetailActivity's annotated fields to the views in its layout and sends
 * clicks on two of those views to its onClick method. bind looks up each id in source through the
 * finder, casts the view to the field's type and stores it on the target. unbind clears those same
 * fields. Every lookup is required, so bind has to run after the layout is in place. unbind only
 * drops the field references, so the click listeners stay on the views.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class SystemMessageDetailActivity$$ViewBinder<T extends SystemMessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string in each lookup is what ButterKnife reports when a required view is
   * missing, so a layout that lacks any of these ids fails here instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap on back does not call finish twice. Both listeners pass
    // their view to the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // The target field is declared as a plain View, so no cast is needed here.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_message_detail_title, "field 'textMessageDetailTitle'");
    target.textMessageDetailTitle = finder.castView(view, R.id.text_message_detail_title, "field 'textMessageDetailTitle'");
    view = finder.findRequiredView(source, R.id.text_message_detail_time, "field 'textMessageDetailTime'");
    target.textMessageDetailTime = finder.castView(view, R.id.text_message_detail_time, "field 'textMessageDetailTime'");
    view = finder.findRequiredView(source, R.id.text_message_detail_service, "field 'textMessageDetailService'");
    target.textMessageDetailService = finder.castView(view, R.id.text_message_detail_service, "field 'textMessageDetailService'");
    view = finder.findRequiredView(source, R.id.text_message_detail_content, "field 'textMessageDetailContent'");
    target.textMessageDetailContent = finder.castView(view, R.id.text_message_detail_content, "field 'textMessageDetailContent'");
    view = finder.findRequiredView(source, R.id.btn_my_message_look, "field 'btnMyMessageLook' and method 'onClick'");
    target.btnMyMessageLook = finder.castView(view, R.id.btn_my_message_look, "field 'btnMyMessageLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are nulled in the order they were bound, and the views and their click listeners are
   * left as they are.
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
    target.textMessageDetailTitle = null;
    target.textMessageDetailTime = null;
    target.textMessageDetailService = null;
    target.textMessageDetailContent = null;
    target.btnMyMessageLook = null;
  }
}
