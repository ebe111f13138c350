/*
 * Connects the views of SignUpingDetailActivity's layout to its fields and click handlers. bind
 * looks up eight views by id, casts each into its matching field on the target, and gives five of
 * them a debouncing click listener: the back arrow calls the no-argument onClick(), and the other
 * four call onClick(View) with the clicked view. unbind clears the same eight fields, so the
 * activity stops holding its views. The description strings passed to each finder call only label
 * the field or method in the error raised when a required view is missing or has the wrong type.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

public class SignUpingDetailActivity$$ViewBinder<T extends SignUpingDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_sign_up_ing_apply, "field 'mBtnSignUpIngApply' and method 'onClick'");
    target.mBtnSignUpIngApply = finder.castView(view, R.id.btn_sign_up_ing_apply, "field 'mBtnSignUpIngApply'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a fast double tap on the apply button cannot send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = finder.castView(view, R.id.btn_left, "field 'mBtnLeft'");
    // The back arrow is routed to the no-argument onClick(), which sets the activity result and
    // finishes. The View-taking overload would reach its default branch and do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The title and the two container layouts get no listener. They are only written to, or used
    // as an anchor or fragment host, by the activity.
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_sign_up_ing_game_detail, "field 'mLlayoutSignUpIngGameDetail' and method 'onClick'");
    target.mLlayoutSignUpIngGameDetail = finder.castView(view, R.id.llayout_sign_up_ing_game_detail, "field 'mLlayoutSignUpIngGameDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_sign_up_ing_enrollment_situation, "field 'mLlayoutSignUpIngEnrollmentSituation' and method 'onClick'");
    target.mLlayoutSignUpIngEnrollmentSituation = finder.castView(view, R.id.llayout_sign_up_ing_enrollment_situation, "field 'mLlayoutSignUpIngEnrollmentSituation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_sign_up, "field 'mLlayoutSignUp'");
    target.mLlayoutSignUp = finder.castView(view, R.id.llayout_sign_up, "field 'mLlayoutSignUp'");
    view = finder.findRequiredView(source, R.id.llayout_sign_up_layout, "field 'mLlayoutSignUpLayout'");
    target.mLlayoutSignUpLayout = finder.castView(view, R.id.llayout_sign_up_layout, "field 'mLlayoutSignUpLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBtnSignUpIngApply = null;
    target.mBtnLeft = null;
    target.mTextTitle = null;
    target.mIvRight = null;
    target.mLlayoutSignUpIngGameDetail = null;
    target.mLlayoutSignUpIngEnrollmentSituation = null;
    target.mLlayoutSignUp = null;
    target.mLlayoutSignUpLayout = null;
  }
}
