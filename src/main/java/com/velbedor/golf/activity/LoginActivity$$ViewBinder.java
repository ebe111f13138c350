/*
 * Connects a LoginActivity's layout to its fields and click handlers. bind finds each required
 * view in the source through the ButterKnife Finder, casts it to the field's type and stores it on
 * the target, then attaches debounced click listeners that forward to the activity's onClick
 * methods. unbind clears the same fields and is meant to run after bind; the activity's onDestroy
 * reaches it through ButterKnife.unbind.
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

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused for every lookup. findRequiredView throws if an id is
    // missing from the inflated layout, so a layout lacking any of these ids fails during binding
    // rather than later with a null field. The string argument only names the field or method in
    // that error message.
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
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
    // There is no castView call here because the target field is declared as a plain View.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.edt_login_user, "field 'edtLoginUser'");
    target.edtLoginUser = finder.castView(view, R.id.edt_login_user, "field 'edtLoginUser'");
    view = finder.findRequiredView(source, R.id.edt_login_pwd, "field 'edtLoginPwd'");
    target.edtLoginPwd = finder.castView(view, R.id.edt_login_pwd, "field 'edtLoginPwd'");
    // This lookup's description names both the field and the click method, because the same view
    // feeds both and a missing id would break both.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // fast double tap on the login button does not start two login requests.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_forget_pwd, "field 'textForgetPwd' and method 'onClick'");
    target.textForgetPwd = finder.castView(view, R.id.text_forget_pwd, "field 'textForgetPwd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The back area is bound to two handlers: the no-argument onClick and onClick(View). Both are
    // annotated in the activity for this id.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack', method 'onClick', and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Order matters. The no-argument onClick first sets a result code chosen from the
        // activity's index, then onClick(View) hits its rllayout_base_back case and calls finish.
        // The result is therefore in place before the activity closes. For example, with index 6
        // the caller receives COURT_TO_LOGIN_RESULT_FAILURE.
        target.onClick();
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_login_register, "field 'textLoginRegister' and method 'onClick'");
    target.textLoginRegister = finder.castView(view, R.id.text_login_register, "field 'textLoginRegister'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.img_login_phone, "field 'imgLoginPhone'");
    target.imgLoginPhone = finder.castView(view, R.id.img_login_phone, "field 'imgLoginPhone'");
    view = finder.findRequiredView(source, R.id.img_login_password, "field 'imgLoginPassword'");
    target.imgLoginPassword = finder.castView(view, R.id.img_login_password, "field 'imgLoginPassword'");
  }

  /**
   * Only the fields are nulled. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.edtLoginUser = null;
    target.edtLoginPwd = null;
    target.btnLogin = null;
    target.textForgetPwd = null;
    target.rllayoutBaseBack = null;
    target.textLoginRegister = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.imgLoginPhone = null;
    target.imgLoginPassword = null;
  }
}
