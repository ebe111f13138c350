/*
 * Wires the course details screen's views into the activity's fields and its click handler. bind
 * looks up each view by id in source, casts it to the type of its field and stores it on target.
 * The image, back button, coupon row, club row and submit button each get a debouncing listener
 * that forwards to target.onClick, which branches on the view id. unbind clears the same fifteen
 * fields. bind must run after the layout is inflated, because every lookup is required and fails
 * for a missing id.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.switchbutton.SwitchView;

/**
 * T is bounded to CourseParticularsActivity so the binder can assign that activity's
 * package-private view fields directly; subclasses of the activity are accepted too.
 */
public class CourseParticularsActivity$$ViewBinder<T extends com.velbedor.golf.activity.CourseParticularsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each new assignment replaces the previous view
    // only after its field or listener has been set.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error so the failing binding can be traced.
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    // castView converts the view to the declared type of the field, and it reports the same field
    // name if the view is of another type.
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    // This id is both a field and a click target, so the description names both bindings.
    view = finder.findRequiredView(source, R.id.course_particulars_img, "field 'mCourseParticularsImg' and method 'onClick'");
    target.mCourseParticularsImg = finder.castView(view, R.id.course_particulars_img, "field 'mCourseParticularsImg'");
    // The debouncing wrapper ignores clicks that arrive before it re-enables itself on the main
    // thread after a handled click, so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method forwards to the same onClick, which tells the sources
        // apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.course_particulars_name, "field 'mCourseParticularsName'");
    target.mCourseParticularsName = finder.castView(view, R.id.course_particulars_name, "field 'mCourseParticularsName'");
    view = finder.findRequiredView(source, R.id.course_particulars_type, "field 'mCourseParticularsType'");
    target.mCourseParticularsType = finder.castView(view, R.id.course_particulars_type, "field 'mCourseParticularsType'");
    view = finder.findRequiredView(source, R.id.course_particulars_money, "field 'mCourseParticularsMoney'");
    target.mCourseParticularsMoney = finder.castView(view, R.id.course_particulars_money, "field 'mCourseParticularsMoney'");
    view = finder.findRequiredView(source, R.id.course_particulars_primecost, "field 'mCourseParticularsPrimecost'");
    target.mCourseParticularsPrimecost = finder.castView(view, R.id.course_particulars_primecost, "field 'mCourseParticularsPrimecost'");
    view = finder.findRequiredView(source, R.id.course_particulars_clubtext, "field 'mCourseParticularsClubtext'");
    target.mCourseParticularsClubtext = finder.castView(view, R.id.course_particulars_clubtext, "field 'mCourseParticularsClubtext'");
    view = finder.findRequiredView(source, R.id.course_particulars_teachingsitetext, "field 'mCourseParticularsTeachingsitetext'");
    target.mCourseParticularsTeachingsitetext = finder.castView(view, R.id.course_particulars_teachingsitetext, "field 'mCourseParticularsTeachingsitetext'");
    view = finder.findRequiredView(source, R.id.course_particulars_teachingtime, "field 'mCourseParticularsTeachingtime'");
    target.mCourseParticularsTeachingtime = finder.castView(view, R.id.course_particulars_teachingtime, "field 'mCourseParticularsTeachingtime'");
    view = finder.findRequiredView(source, R.id.course_particulars_explaintext, "field 'mCourseParticularsExplaintext'");
    target.mCourseParticularsExplaintext = finder.castView(view, R.id.course_particulars_explaintext, "field 'mCourseParticularsExplaintext'");
    view = finder.findRequiredView(source, R.id.course_particulars_moneyall, "field 'mCourseParticularsMoneyall'");
    target.mCourseParticularsMoneyall = finder.castView(view, R.id.course_particulars_moneyall, "field 'mCourseParticularsMoneyall'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon_price, "field 'mTvDiscountCouponPrice'");
    target.mTvDiscountCouponPrice = finder.castView(view, R.id.tv_discount_coupon_price, "field 'mTvDiscountCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
    target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
    // The points-deduction toggle is a SwitchView, so castView yields that type for
    // mChoosesButton.
    view = finder.findRequiredView(source, R.id.chooses_button, "field 'mChoosesButton'");
    target.mChoosesButton = finder.castView(view, R.id.chooses_button, "field 'mChoosesButton'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon_des, "field 'mTvDiscountCouponDes'");
    target.mTvDiscountCouponDes = finder.castView(view, R.id.tv_discount_coupon_des, "field 'mTvDiscountCouponDes'");
    // The back layout is bound only for clicks, and no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_discount_coupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.course_particulars_club_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.course_particulars_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls only the view fields and drops the activity's references to them; the click
    // listeners set in bind stay attached to their views.
    target.mTextTitle = null;
    target.mCourseParticularsImg = null;
    target.mCourseParticularsName = null;
    target.mCourseParticularsType = null;
    target.mCourseParticularsMoney = null;
    target.mCourseParticularsPrimecost = null;
    target.mCourseParticularsClubtext = null;
    target.mCourseParticularsTeachingsitetext = null;
    target.mCourseParticularsTeachingtime = null;
    target.mCourseParticularsExplaintext = null;
    target.mCourseParticularsMoneyall = null;
    target.mTvDiscountCouponPrice = null;
    target.mTvIntegral = null;
    target.mChoosesButton = null;
    target.mTvDiscountCouponDes = null;
  }
}
