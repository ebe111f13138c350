/*
 * Connects SystemMessageActivity to its layout. bind looks up fourteen views by id in source,
 * casts each to its field's type and stores it on the target, and unbind sets the same fourteen
 * fields back to null. Four views also get click listeners that collapse rapid repeat taps. The
 * back layout calls the no-argument onClick, and the three tab layouts call onClick(View) with the
 * tapped view. Any view that findRequiredView cannot find makes binding fail with the quoted field
 * description.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

public class SystemMessageActivity$$ViewBinder<T extends SystemMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final so the anonymous listeners below can still reach target when a tap
   * arrives later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The back layout is the only view whose listener calls the no-argument onClick, which closes
    // the activity.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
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
    // viewXuxian is stored without castView because its field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.list_my_message, "field 'listMyMessage'");
    target.listMyMessage = finder.castView(view, R.id.list_my_message, "field 'listMyMessage'");
    // Each tab layout is cast to MyLinerLayoutWidget and passes the tapped view to onClick(View),
    // which tells the three tabs apart by id.
    view = finder.findRequiredView(source, R.id.llayout_my_message_all_message, "field 'llayoutMyMessageAllMessage' and method 'onClick'");
    target.llayoutMyMessageAllMessage = finder.castView(view, R.id.llayout_my_message_all_message, "field 'llayoutMyMessageAllMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_my_message_read_old, "field 'llayoutMyMessageReadOld' and method 'onClick'");
    target.llayoutMyMessageReadOld = finder.castView(view, R.id.llayout_my_message_read_old, "field 'llayoutMyMessageReadOld'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_my_message_read_new, "field 'llayoutMyMessageReadNew' and method 'onClick'");
    target.llayoutMyMessageReadNew = finder.castView(view, R.id.llayout_my_message_read_new, "field 'llayoutMyMessageReadNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llayoutSystemMessage gets no listener; the activity uses it as the empty-state area.
    view = finder.findRequiredView(source, R.id.llayout_system_message, "field 'llayoutSystemMessage'");
    target.llayoutSystemMessage = finder.castView(view, R.id.llayout_system_message, "field 'llayoutSystemMessage'");
  }

  /**
   * Clears every field that bind set; the views keep their click listeners.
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
    target.listMyMessage = null;
    target.llayoutMyMessageAllMessage = null;
    target.llayoutMyMessageReadOld = null;
    target.llayoutMyMessageReadNew = null;
    target.llayoutSystemMessage = null;
  }
}
