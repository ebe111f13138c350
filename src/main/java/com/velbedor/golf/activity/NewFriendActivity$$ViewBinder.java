/*
 * Binds the new-friend screen's view fields to views in its layout and clears them again. bind
 * looks up each view by id through the finder, casts it to the field's type and assigns it to the
 * target. It also attaches a click listener to the back layout that forwards to the target's
 * onClick(). unbind sets to null every field that bind assigns, but it does not detach that
 * listener.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class NewFriendActivity$$ViewBinder<T extends com.velbedor.golf.activity.NewFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in source, so a layout
    // that lacks any of these ids breaks binding at this step instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.list_new_friend, "field 'listNewFriend'");
    target.listNewFriend = finder.castView(view, R.id.list_new_friend, "field 'listNewFriend'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on back should not
    // call finish() twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // No castView is needed here because the field is declared as a plain View.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.llayout_new_friend, "field 'llayoutNewFriend'");
    target.llayoutNewFriend = finder.castView(view, R.id.llayout_new_friend, "field 'llayoutNewFriend'");
  }

  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.textTitle = null;
    target.ivRight = null;
    target.textRight = null;
    target.listNewFriend = null;
    target.rllayoutBaseBack = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.llayoutNewFriend = null;
  }
}
