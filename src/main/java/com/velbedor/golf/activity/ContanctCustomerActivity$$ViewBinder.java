/*
 * Connects ContanctCustomerActivity's annotated view fields and its click handler to the inflated
 * layout. bind resolves each id through the Finder in a fixed order, casts the view to the field's
 * declared type and stores it on the target. The back row, call-phone row, help row, QR text and
 * feedback row also get a listener that forwards to the target's single onClick(View). unbind
 * clears every field that bind set, so bind must run before any of these fields is read.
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

public class ContanctCustomerActivity$$ViewBinder<T extends com.velbedor.golf.activity.ContanctCustomerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these seventeen ids makes the
   * whole bind throw, with the quoted field description in the message, instead of leaving a null
   * field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call has to come right
    // after its own findRequiredView and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft'");
    // castView casts the found view to the field's declared type; if the layout holds a view of
    // another class under this id, it throws with the description in the message.
    target.mBtnLeft = finder.castView(view, R.id.btn_left, "field 'mBtnLeft'");
    // The description names both the field and onClick because this one view serves both, and the
    // listener below is attached to this same view.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'mRllayoutBaseBack' and method 'onClick'");
    target.mRllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'mRllayoutBaseBack'");
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the view has run,
    // so a fast double tap on back reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // All five listeners call the same onClick, which tells the views apart by their id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'mRelBaseTitleTitle'");
    target.mRelBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'mRelBaseTitleTitle'");
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'mEdtGolfBookingSearch'");
    target.mEdtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'mEdtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'mLlayoutSearch'");
    target.mLlayoutSearch = finder.castView(view, R.id.llayout_search, "field 'mLlayoutSearch'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'mTextRight'");
    target.mTextRight = finder.castView(view, R.id.text_right, "field 'mTextRight'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'mImgTitleRight'");
    target.mImgTitleRight = finder.castView(view, R.id.img_title_right, "field 'mImgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'mFlayoutBaseTitleRight'");
    target.mFlayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'mFlayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'mLlayoutTitle'");
    target.mLlayoutTitle = finder.castView(view, R.id.llayout_title, "field 'mLlayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'mViewXuxian'");
    // There is no castView here because the field is declared as a plain View.
    target.mViewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_contant_customer_number, "field 'mTextContantCustomerNumber'");
    target.mTextContantCustomerNumber = finder.castView(view, R.id.text_contant_customer_number, "field 'mTextContantCustomerNumber'");
    view = finder.findRequiredView(source, R.id.llayout_contanct_cus_call_phone, "field 'mLlayoutContanctCusCallPhone' and method 'onClick'");
    target.mLlayoutContanctCusCallPhone = finder.castView(view, R.id.llayout_contanct_cus_call_phone, "field 'mLlayoutContanctCusCallPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_contant_customer_help, "field 'mLlayoutContantCustomerHelp' and method 'onClick'");
    target.mLlayoutContantCustomerHelp = finder.castView(view, R.id.llayout_contant_customer_help, "field 'mLlayoutContantCustomerHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toCaptureQr, "field 'mToCaptureQr' and method 'onClick'");
    target.mToCaptureQr = finder.castView(view, R.id.toCaptureQr, "field 'mToCaptureQr'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_contant_customer_feedback, "field 'mLlayoutContantCustomerFeedback' and method 'onClick'");
    target.mLlayoutContantCustomerFeedback = finder.castView(view, R.id.llayout_contant_customer_feedback, "field 'mLlayoutContantCustomerFeedback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets all seventeen fields to null. The listeners stay on the views themselves and still hold
   * the target, so a later click can still reach onClick.
   */
  @Override
  public void unbind(T target) {
    target.mBtnLeft = null;
    target.mRllayoutBaseBack = null;
    target.mTextTitle = null;
    target.mRelBaseTitleTitle = null;
    target.mEdtGolfBookingSearch = null;
    target.mLlayoutSearch = null;
    target.mIvRight = null;
    target.mTextRight = null;
    target.mImgTitleRight = null;
    target.mFlayoutBaseTitleRight = null;
    target.mLlayoutTitle = null;
    target.mViewXuxian = null;
    target.mTextContantCustomerNumber = null;
    target.mLlayoutContanctCusCallPhone = null;
    target.mLlayoutContantCustomerHelp = null;
    target.mToCaptureQr = null;
    target.mLlayoutContantCustomerFeedback = null;
  }
}
