/*
 * Connects CourseInformationActivity's layout to its view fields and its click handler. bind finds
 * each view by id in source and casts it into the matching target field. For five ids it also
 * attaches a debouncing listener that forwards to target.onClick. text_title gets both a field and
 * a listener, while four ids get only a listener. unbind sets the fourteen view fields back to
 * null, so bind must run before the activity reads any of them.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.velbedor.golf.view.switchbutton.SwitchView;

/**
 * The bound T extends CourseInformationActivity, so the same binder also serves subclasses of that
 * activity.
 */
public class CourseInformationActivity$$ViewBinder<T extends CourseInformationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. When an id is not in source, findRequiredView fails with the
     * quoted description, and binding stops at that point, leaving the later fields unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One view serves both the field and a click listener, which is why its description names
        // both.
        view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle' and method 'onClick'");
        target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
        // Each listener forwards to the single onClick, which switches on the view id. The
        // debouncing base class drops a further click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // castView converts the found View to the field's declared type, such as ImageView here,
        // or NoScrollListview and SwitchView below. A view of a different type in the layout fails
        // at this step.
        view = finder.findRequiredView(source, R.id.course_particulars_img, "field 'mCourseParticularsImg'");
        target.mCourseParticularsImg = finder.castView(view, R.id.course_particulars_img, "field 'mCourseParticularsImg'");
        view = finder.findRequiredView(source, R.id.course_particulars_name, "field 'mCourseParticularsName'");
        target.mCourseParticularsName = finder.castView(view, R.id.course_particulars_name, "field 'mCourseParticularsName'");
        view = finder.findRequiredView(source, R.id.course_particulars_map, "field 'mCourseParticularsMap'");
        target.mCourseParticularsMap = finder.castView(view, R.id.course_particulars_map, "field 'mCourseParticularsMap'");
        view = finder.findRequiredView(source, R.id.course_particulars_clubtext, "field 'mCourseParticularsClubtext'");
        target.mCourseParticularsClubtext = finder.castView(view, R.id.course_particulars_clubtext, "field 'mCourseParticularsClubtext'");
        view = finder.findRequiredView(source, R.id.course_particulars_teachingsitetext, "field 'mCourseParticularsTeachingsitetext'");
        target.mCourseParticularsTeachingsitetext = finder.castView(view, R.id.course_particulars_teachingsitetext, "field 'mCourseParticularsTeachingsitetext'");
        view = finder.findRequiredView(source, R.id.course_particulars_teachingtime, "field 'mCourseParticularsTeachingtime'");
        target.mCourseParticularsTeachingtime = finder.castView(view, R.id.course_particulars_teachingtime, "field 'mCourseParticularsTeachingtime'");
        view = finder.findRequiredView(source, R.id.course_particulars_explaintext, "field 'mCourseParticularsExplaintext'");
        target.mCourseParticularsExplaintext = finder.castView(view, R.id.course_particulars_explaintext, "field 'mCourseParticularsExplaintext'");
        view = finder.findRequiredView(source, R.id.course_particulars_techlv, "field 'mCourseParticularsTechlv'");
        target.mCourseParticularsTechlv = finder.castView(view, R.id.course_particulars_techlv, "field 'mCourseParticularsTechlv'");
        view = finder.findRequiredView(source, R.id.tv_discount_coupon_price, "field 'mTvDiscountCouponPrice'");
        target.mTvDiscountCouponPrice = finder.castView(view, R.id.tv_discount_coupon_price, "field 'mTvDiscountCouponPrice'");
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
        target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
        view = finder.findRequiredView(source, R.id.chooses_button, "field 'mChoosesButton'");
        target.mChoosesButton = finder.castView(view, R.id.chooses_button, "field 'mChoosesButton'");
        view = finder.findRequiredView(source, R.id.course_particulars_moneyall, "field 'mCourseParticularsMoneyall'");
        target.mCourseParticularsMoneyall = finder.castView(view, R.id.course_particulars_moneyall, "field 'mCourseParticularsMoneyall'");
        view = finder.findRequiredView(source, R.id.tv_discount_coupon_des, "field 'mTvDiscountCouponDes'");
        target.mTvDiscountCouponDes = finder.castView(view, R.id.tv_discount_coupon_des, "field 'mTvDiscountCouponDes'");
        // From here on, the ids only get a click listener, and no field keeps a reference to these
        // views.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlayout_discount_coupon, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.course_particulars_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.course_particulars_club_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared here; the listeners set in bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.mTextTitle = null;
        target.mCourseParticularsImg = null;
        target.mCourseParticularsName = null;
        target.mCourseParticularsMap = null;
        target.mCourseParticularsClubtext = null;
        target.mCourseParticularsTeachingsitetext = null;
        target.mCourseParticularsTeachingtime = null;
        target.mCourseParticularsExplaintext = null;
        target.mCourseParticularsTechlv = null;
        target.mTvDiscountCouponPrice = null;
        target.mTvIntegral = null;
        target.mChoosesButton = null;
        target.mCourseParticularsMoneyall = null;
        target.mTvDiscountCouponDes = null;
    }
}
