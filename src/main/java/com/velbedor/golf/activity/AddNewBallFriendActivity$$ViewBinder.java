/*
 * Wires the add-friend screen's views to the activity's fields and routes two of them to its
 * onClick. bind finds each required view by id, casts it with castView to the field's declared
 * type and assigns it. The back arrow and the commit button each get a debouncing listener that
 * calls target.onClick. unbind nulls the same fourteen fields. The activity depends on the
 * matching layout, since a missing id or a view of the wrong class makes bind fail with the quoted
 * description.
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

public class AddNewBallFriendActivity$$ViewBinder<T extends AddNewBallFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // On this screen the back arrow icon itself is clickable, not the surrounding back layout.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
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
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_new_ball_name, "field 'textNewBallName'");
    // castView casts to the type of the field it is assigned to, so the layout view must be
    // compatible with the declared field class.
    target.textNewBallName = finder.castView(view, R.id.text_new_ball_name, "field 'textNewBallName'");
    view = finder.findRequiredView(source, R.id.text_new_ball_phone, "field 'textNewBallPhone'");
    target.textNewBallPhone = finder.castView(view, R.id.text_new_ball_phone, "field 'textNewBallPhone'");
    // The commit button's click reaches onClick, which starts the add request.
    view = finder.findRequiredView(source, R.id.btn_new_ball_commit, "field 'btnNewBallCommit' and method 'onClick'");
    target.btnNewBallCommit = finder.castView(view, R.id.btn_new_ball_commit, "field 'btnNewBallCommit'");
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
    // editNewBallPhone is the input the activity reads the number from when posting.
    view = finder.findRequiredView(source, R.id.edit_new_ball_phone, "field 'editNewBallPhone'");
    target.editNewBallPhone = finder.castView(view, R.id.edit_new_ball_phone, "field 'editNewBallPhone'");
  }

  /**
   * Nulls all fourteen fields assigned in bind; the listeners stay attached to the views.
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
    target.textNewBallName = null;
    target.textNewBallPhone = null;
    target.btnNewBallCommit = null;
    target.imgTitleRight = null;
    target.editNewBallPhone = null;
  }
}
