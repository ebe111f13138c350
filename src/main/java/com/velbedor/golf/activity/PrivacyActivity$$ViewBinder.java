/*
 * Wires the privacy layout to its activity: bind finds each required view id in the source, casts
 * it to the field's type and stores it on the target, and unbind sets the same eleven fields back
 * to null. Three rows, the back row, the shield-people row and the black-list row, get debounced
 * click listeners that pass the clicked view to the activity's onClick(View), which then branches
 * on the view id. A missing id makes bind fail with the quoted description string.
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

public class PrivacyActivity$$ViewBinder<T extends PrivacyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Unlike on the new-message screen, btn_left gets no listener here; the enclosing back row
    // handles clicks instead.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.<ImageView>castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.<RelativeLayout>castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The listener is attached while view still holds the back row; it must come before view is
    // reassigned by the next lookup. p0 is the clicked view, so onClick can tell the rows apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // viewXuxian is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    // The same forwarding listener is used for every clickable row; the activity's switch on the
    // view id decides what happens.
    view = finder.findRequiredView(source, R.id.rlayout_privacy_shield_man, "field 'rlayoutPrivacyShieldMan' and method 'onClick'");
    target.rlayoutPrivacyShieldMan = finder.<RelativeLayout>castView(view, R.id.rlayout_privacy_shield_man, "field 'rlayoutPrivacyShieldMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_privacy_black_list, "field 'rlayoutPrivacyBlackList' and method 'onClick'");
    target.rlayoutPrivacyBlackList = finder.<RelativeLayout>castView(view, R.id.rlayout_privacy_black_list, "field 'rlayoutPrivacyBlackList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set; the three click listeners stay on their views.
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
    target.rlayoutPrivacyShieldMan = null;
    target.rlayoutPrivacyBlackList = null;
  }
}
