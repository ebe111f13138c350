/*
 * Wires the new-message-notice layout to its activity: bind looks up each view id in the source,
 * casts it to the type of the matching field and stores it on the target, and unbind sets the same
 * fourteen fields back to null. Every lookup is required, so a layout missing any of these ids
 * makes bind throw an error that quotes the description string for that field. The back button is
 * the only view given a listener here; its clicks are debounced and forwarded to the activity's
 * no-argument onClick, which finishes the screen.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.switchbutton.SwitchView;

public class NewMessageNoticeActivity$$ViewBinder<T extends NewMessageNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so an error for a missing
    // btn_left shows that both uses depend on that id.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.<ImageView>castView(view, R.id.btn_left, "field 'btnLeft'");
    // The listener is attached while view still holds btn_left, so it must come before view is
    // reassigned by the next lookup. DebouncingOnClickListener ignores further clicks until a
    // re-enable step it posts to the view has run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    target.rllayoutBaseBack = finder.<RelativeLayout>castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.<TextView>castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.<EditText>castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = finder.<LinearLayout>castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.<ImageView>castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.<TextView>castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.<LinearLayout>castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // viewXuxian is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    // The five toggles must be SwitchView instances in the layout, or castView fails here with
    // that field named in the message.
    view = finder.findRequiredView(source, R.id.ckbox_new_message_switch_recive, "field 'ckboxNewMessageSwitchRecive'");
    target.ckboxNewMessageSwitchRecive = finder.<SwitchView>castView(view, R.id.ckbox_new_message_switch_recive, "field 'ckboxNewMessageSwitchRecive'");
    view = finder.findRequiredView(source, R.id.ckbox_new_message_switch_me, "field 'ckboxNewMessageSwitchMe'");
    target.ckboxNewMessageSwitchMe = finder.<SwitchView>castView(view, R.id.ckbox_new_message_switch_me, "field 'ckboxNewMessageSwitchMe'");
    view = finder.findRequiredView(source, R.id.ckbox_new_message_switch_comment, "field 'ckboxNewMessageSwitchComment'");
    target.ckboxNewMessageSwitchComment = finder.<SwitchView>castView(view, R.id.ckbox_new_message_switch_comment, "field 'ckboxNewMessageSwitchComment'");
    view = finder.findRequiredView(source, R.id.ckbox_new_message_switch_zambia, "field 'ckboxNewMessageSwitchZambia'");
    target.ckboxNewMessageSwitchZambia = finder.<SwitchView>castView(view, R.id.ckbox_new_message_switch_zambia, "field 'ckboxNewMessageSwitchZambia'");
    view = finder.findRequiredView(source, R.id.ckbox_new_message_switch_new_follow, "field 'ckboxNewMessageSwitchNewFollow'");
    target.ckboxNewMessageSwitchNewFollow = finder.<SwitchView>castView(view, R.id.ckbox_new_message_switch_new_follow, "field 'ckboxNewMessageSwitchNewFollow'");
  }

  /**
   * Clears every field that bind set, in the same order; the click listener on btn_left stays on
   * the view.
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
    target.ckboxNewMessageSwitchRecive = null;
    target.ckboxNewMessageSwitchMe = null;
    target.ckboxNewMessageSwitchComment = null;
    target.ckboxNewMessageSwitchZambia = null;
    target.ckboxNewMessageSwitchNewFollow = null;
  }
}
