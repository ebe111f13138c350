/*
 * Connects the account-and-safety screen's layout views to the activity's fields and sends its
 * clicks to one onClick handler. bind looks up each view by id in source with findRequiredView,
 * casts it to the field's type and stores it in the target. Three of those views also get a
 * DebouncingOnClickListener that forwards to target.onClick: the back area, the modify-password
 * row and the phone row. unbind clears the same fourteen fields. bind only works once the layout
 * is in place, because every lookup is required.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class AccountAndSafeActivity$$ViewBinder<T extends AccountAndSafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field, and the method when there is one; ButterKnife puts
    // it into the exception thrown when this id is not in the layout.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // One lookup serves both the field and the click listener, which is why the description
    // mentions both.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself from a posted
    // runnable, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All three listeners call the same onClick, and the activity tells them apart by view
          // id.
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
    // viewXuxian is declared as a plain View, so the found view is stored directly without
    // castView.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.rlayout_accountandsafe_modify_pass, "field 'rlayoutAccountandsafeModifyPass' and method 'onClick'");
    target.rlayoutAccountandsafeModifyPass = finder.castView(view, R.id.rlayout_accountandsafe_modify_pass, "field 'rlayoutAccountandsafeModifyPass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone' and method 'onClick'");
    target.rlayoutAccountandsafePhone = finder.castView(view, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.text_accountandsafe_phone, "field 'textAccountandsafePhone'");
    target.textAccountandsafePhone = finder.castView(view, R.id.text_accountandsafe_phone, "field 'textAccountandsafePhone'");
  }

  /**
   * Clears every field that bind assigned so the activity stops referencing its views; the click
   * listeners set in bind are not removed here.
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
    target.rlayoutAccountandsafeModifyPass = null;
    target.rlayoutAccountandsafePhone = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.textAccountandsafePhone = null;
  }
}
