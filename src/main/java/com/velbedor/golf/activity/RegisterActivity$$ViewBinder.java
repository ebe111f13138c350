/*
 * Connects the registration screen's layout views to the activity's fields, attaches click
 * handling, and later clears those fields again. bind looks up each view by resource id in the
 * given source, casts it to the field's declared type and stores it on the target. Three views
 * (the back area, the get-code button and the register button) also get a listener that forwards
 * to the target's single onClick, which then dispatches on view id. unbind nulls the same sixteen
 * fields, so the activity may use them only between bind and unbind.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.edittext.ClearEditText;

/**
 * The type bound on T gives the binder access to RegisterActivity's package-private fields from
 * within the same package, so it can assign them directly.
 */
public class RegisterActivity$$ViewBinder<T extends com.velbedor.golf.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. findRequiredView fails instead of returning
   * null when an id is absent from the layout. Its description string names the field, and the
   * method where there is one, for that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // This description names both the field and onClick because this one view fills a field and
    // also receives clicks.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener collapses rapid repeated taps, so a double tap on back does not
    // reach onClick twice in a row.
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
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // viewXuxian is declared as a plain View, so the found view is stored without a castView step.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.edt_register_user, "field 'edtRegisterUser'");
    target.edtRegisterUser = finder.castView(view, R.id.edt_register_user, "field 'edtRegisterUser'");
    view = finder.findRequiredView(source, R.id.edt_register_pwd, "field 'edtRegisterPwd'");
    target.edtRegisterPwd = finder.castView(view, R.id.edt_register_pwd, "field 'edtRegisterPwd'");
    view = finder.findRequiredView(source, R.id.edt_register_msg_code, "field 'edtRegisterMsgCode'");
    target.edtRegisterMsgCode = finder.castView(view, R.id.edt_register_msg_code, "field 'edtRegisterMsgCode'");
    view = finder.findRequiredView(source, R.id.btn_get_msg_code, "field 'btnGetMsgCode' and method 'onClick'");
    // castView turns the found view into the field's declared type, which is TextView for
    // btnGetMsgCode.
    target.btnGetMsgCode = finder.castView(view, R.id.btn_get_msg_code, "field 'btnGetMsgCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views. After this runs,
   * btnGetMsgCode is null, and the send-code reply uses that to detect a destroyed screen.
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
    target.edtRegisterUser = null;
    target.edtRegisterPwd = null;
    target.edtRegisterMsgCode = null;
    target.btnGetMsgCode = null;
    target.btnRegister = null;
  }
}
