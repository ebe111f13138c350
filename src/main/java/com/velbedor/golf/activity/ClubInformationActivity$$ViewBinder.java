/*
 * Wires the club information screen's views to the fields of a ClubInformationActivity, and later
 * clears them. In bind, each required id is looked up in the source, cast to the field's type and
 * stored on the target. The back row and the phone row also get click listeners that forward to
 * the target's onClick. unbind sets every field that bind filled back to null. bind must run after
 * the layout holding these ids is in place, or the lookups fail.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.velbedor.golf.R;

/**
 * The binder is generic over T, so it serves ClubInformationActivity and any subclass, whose
 * inherited fields it fills.
 */
public class ClubInformationActivity$$ViewBinder<T extends ClubInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is absent from source, so one missing view stops the
   * whole bind; the quoted text only goes into that error message. Every step reuses the single
   * local view variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The raw view is passed on, and the activity tells the two clickable rows apart by its
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.club_information_phone, "field 'clubInformationPhone'");
    target.clubInformationPhone = finder.castView(view, R.id.club_information_phone, "field 'clubInformationPhone'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btn_left, "field 'mBtnLeft'");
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
    // There is no castView here because the field is a plain View, so the found view is stored as
    // it is.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'mViewXuxian'");
    target.mViewXuxian = view;
    view = finder.findRequiredView(source, R.id.club_information_img, "field 'mClubInformationImg'");
    target.mClubInformationImg = finder.castView(view, R.id.club_information_img, "field 'mClubInformationImg'");
    view = finder.findRequiredView(source, R.id.club_information_name, "field 'mClubInformationName'");
    target.mClubInformationName = finder.castView(view, R.id.club_information_name, "field 'mClubInformationName'");
    view = finder.findRequiredView(source, R.id.club_information_more, "field 'mClubInformationMore'");
    target.mClubInformationMore = finder.castView(view, R.id.club_information_more, "field 'mClubInformationMore'");
    view = finder.findRequiredView(source, R.id.club_information_address, "field 'mClubInformationAddress'");
    target.mClubInformationAddress = finder.castView(view, R.id.club_information_address, "field 'mClubInformationAddress'");
    view = finder.findRequiredView(source, R.id.club_information_introduce, "field 'mClubInformationIntroduce'");
    target.mClubInformationIntroduce = finder.castView(view, R.id.club_information_introduce, "field 'mClubInformationIntroduce'");
    view = finder.findRequiredView(source, R.id.club_information_merinfo, "field 'mClubInformationMerinfo'");
    target.mClubInformationMerinfo = finder.castView(view, R.id.club_information_merinfo, "field 'mClubInformationMerinfo'");
    view = finder.findRequiredView(source, R.id.club_information_banner, "field 'mClubInformationBanner'");
    target.mClubInformationBanner = finder.castView(view, R.id.club_information_banner, "field 'mClubInformationBanner'");
    // This is the second and last view given a listener; its click goes through the same onClick
    // as the back row.
    view = finder.findRequiredView(source, R.id.lay_club_information_phone, "field 'mLayClubInformationPhone' and method 'onClick'");
    target.mLayClubInformationPhone = finder.castView(view, R.id.lay_club_information_phone, "field 'mLayClubInformationPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the activity's references to its views are released here; the click listeners set in bind
   * are not removed.
   */
  @Override public void unbind(T target) {
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.clubInformationPhone = null;
    target.mBtnLeft = null;
    target.mEdtGolfBookingSearch = null;
    target.mLlayoutSearch = null;
    target.mIvRight = null;
    target.mTextRight = null;
    target.mImgTitleRight = null;
    target.mFlayoutBaseTitleRight = null;
    target.mLlayoutTitle = null;
    target.mViewXuxian = null;
    target.mClubInformationImg = null;
    target.mClubInformationName = null;
    target.mClubInformationMore = null;
    target.mClubInformationAddress = null;
    target.mClubInformationIntroduce = null;
    target.mClubInformationMerinfo = null;
    target.mClubInformationBanner = null;
    target.mLayClubInformationPhone = null;
  }
}
