/*
 * Connects the views of a CoachInformationActivity to its fields and to its click handler. bind
 * looks up each view by resource id in source through the Finder, casts it to the field's declared
 * type and stores it on target. It then gives five more views a debouncing listener that forwards
 * each click to target.onClick. unbind is the counterpart and clears the 23 view fields. bind
 * needs the layout holding these ids to be in place first.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.ObservableScrollView;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.listview.NoScrollListview;

/**
 * Typed on T so subclasses of the activity can use the same binder. Fields are written directly on
 * target, so they must be visible to this package and not private.
 */
public class CoachInformationActivity$$ViewBinder<T extends CoachInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. Lookups run top to bottom, so the first
   * missing or mistyped view throws and leaves every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup. Each pair of lines overwrites it before casting
    // and storing.
    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted text names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.coach_information_avatar, "field 'mCoachInformationAvatar'");
    // castView checks the found view against the field's type, here CircleImageView, and throws
    // with the same description if it does not match.
    target.mCoachInformationAvatar = finder.castView(view, R.id.coach_information_avatar, "field 'mCoachInformationAvatar'");
    view = finder.findRequiredView(source, R.id.coach_information_name, "field 'mCoachInformationName'");
    target.mCoachInformationName = finder.castView(view, R.id.coach_information_name, "field 'mCoachInformationName'");
    view = finder.findRequiredView(source, R.id.coach_information_level, "field 'mCoachInformationLevel'");
    target.mCoachInformationLevel = finder.castView(view, R.id.coach_information_level, "field 'mCoachInformationLevel'");
    view = finder.findRequiredView(source, R.id.coach_information_star1, "field 'mCoachInformationStar1'");
    target.mCoachInformationStar1 = finder.castView(view, R.id.coach_information_star1, "field 'mCoachInformationStar1'");
    view = finder.findRequiredView(source, R.id.coach_information_star2, "field 'mCoachInformationStar2'");
    target.mCoachInformationStar2 = finder.castView(view, R.id.coach_information_star2, "field 'mCoachInformationStar2'");
    view = finder.findRequiredView(source, R.id.coach_information_star3, "field 'mCoachInformationStar3'");
    target.mCoachInformationStar3 = finder.castView(view, R.id.coach_information_star3, "field 'mCoachInformationStar3'");
    view = finder.findRequiredView(source, R.id.coach_information_star4, "field 'mCoachInformationStar4'");
    target.mCoachInformationStar4 = finder.castView(view, R.id.coach_information_star4, "field 'mCoachInformationStar4'");
    view = finder.findRequiredView(source, R.id.coach_information_star5, "field 'mCoachInformationStar5'");
    target.mCoachInformationStar5 = finder.castView(view, R.id.coach_information_star5, "field 'mCoachInformationStar5'");
    view = finder.findRequiredView(source, R.id.coach_information_teachagehead, "field 'mCoachInformationTeachagehead'");
    target.mCoachInformationTeachagehead = finder.castView(view, R.id.coach_information_teachagehead, "field 'mCoachInformationTeachagehead'");
    view = finder.findRequiredView(source, R.id.coach_information_counts, "field 'mCoachInformationCounts'");
    target.mCoachInformationCounts = finder.castView(view, R.id.coach_information_counts, "field 'mCoachInformationCounts'");
    view = finder.findRequiredView(source, R.id.coach_information_map, "field 'mCoachInformationMap'");
    target.mCoachInformationMap = finder.castView(view, R.id.coach_information_map, "field 'mCoachInformationMap'");
    view = finder.findRequiredView(source, R.id.layout_coach_information_main, "field 'mLayoutCoachInformationMain'");
    target.mLayoutCoachInformationMain = finder.castView(view, R.id.layout_coach_information_main, "field 'mLayoutCoachInformationMain'");
    view = finder.findRequiredView(source, R.id.coach_informationlv, "field 'mCoachInformationlv'");
    target.mCoachInformationlv = finder.castView(view, R.id.coach_informationlv, "field 'mCoachInformationlv'");
    view = finder.findRequiredView(source, R.id.coach_information_age, "field 'mCoachInformationAge'");
    target.mCoachInformationAge = finder.castView(view, R.id.coach_information_age, "field 'mCoachInformationAge'");
    view = finder.findRequiredView(source, R.id.coach_information_gender, "field 'mCoachInformationGender'");
    target.mCoachInformationGender = finder.castView(view, R.id.coach_information_gender, "field 'mCoachInformationGender'");
    view = finder.findRequiredView(source, R.id.coach_information_teachage, "field 'mCoachInformationTeachage'");
    target.mCoachInformationTeachage = finder.castView(view, R.id.coach_information_teachage, "field 'mCoachInformationTeachage'");
    view = finder.findRequiredView(source, R.id.coach_information_golfage, "field 'mCoachInformationGolfage'");
    target.mCoachInformationGolfage = finder.castView(view, R.id.coach_information_golfage, "field 'mCoachInformationGolfage'");
    view = finder.findRequiredView(source, R.id.coach_information_golfalmost, "field 'mCoachInformationGolfalmost'");
    target.mCoachInformationGolfalmost = finder.castView(view, R.id.coach_information_golfalmost, "field 'mCoachInformationGolfalmost'");
    view = finder.findRequiredView(source, R.id.coach_information_introduction, "field 'mCoachInformationIntroduction'");
    target.mCoachInformationIntroduction = finder.castView(view, R.id.coach_information_introduction, "field 'mCoachInformationIntroduction'");
    view = finder.findRequiredView(source, R.id.coach_information_achievement, "field 'mCoachInformationAchievement'");
    target.mCoachInformationAchievement = finder.castView(view, R.id.coach_information_achievement, "field 'mCoachInformationAchievement'");
    view = finder.findRequiredView(source, R.id.coach_information_vip, "field 'mCoachInformationVip'");
    target.mCoachInformationVip = finder.castView(view, R.id.coach_information_vip, "field 'mCoachInformationVip'");
    // The scroll view and the title layout bound here are the pair that the activity's scroll
    // listener links, fading the title as the view scrolls.
    view = finder.findRequiredView(source, R.id.coach_information_scrollview, "field 'mCoachInformationScrollview'");
    target.mCoachInformationScrollview = finder.castView(view, R.id.coach_information_scrollview, "field 'mCoachInformationScrollview'");
    view = finder.findRequiredView(source, R.id.layout_coach_information_title, "field 'mLayoutCoachInformationTitle'");
    target.mLayoutCoachInformationTitle = finder.castView(view, R.id.layout_coach_information_title, "field 'mLayoutCoachInformationTitle'");
    // From here on the views are not stored on target. Only their clicks are wired, which is why
    // the description reads method 'onClick'.
    view = finder.findRequiredView(source, R.id.coach_information_delete, "method 'onClick'");
    // DebouncingOnClickListener lets one click through and ignores further clicks until it
    // re-enables itself on a later main-thread pass, so a quick double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view itself is passed on, so the activity tells the five views apart by
        // view.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coach_information_homepage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coach_information_particulars, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coach_information_evaluate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each id wired here must also have a case in the activity's onClick switch, or its clicks do
    // nothing.
    view = finder.findRequiredView(source, R.id.layout_coach_information_jd_vip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each of the 23 bound fields back to null so the activity no longer holds the views. Click
   * listeners set in bind stay on their views, and code that reads the fields afterwards sees
   * null.
   */
  @Override public void unbind(T target) {
    target.mCoachInformationAvatar = null;
    target.mCoachInformationName = null;
    target.mCoachInformationLevel = null;
    target.mCoachInformationStar1 = null;
    target.mCoachInformationStar2 = null;
    target.mCoachInformationStar3 = null;
    target.mCoachInformationStar4 = null;
    target.mCoachInformationStar5 = null;
    target.mCoachInformationTeachagehead = null;
    target.mCoachInformationCounts = null;
    target.mCoachInformationMap = null;
    target.mLayoutCoachInformationMain = null;
    target.mCoachInformationlv = null;
    target.mCoachInformationAge = null;
    target.mCoachInformationGender = null;
    target.mCoachInformationTeachage = null;
    target.mCoachInformationGolfage = null;
    target.mCoachInformationGolfalmost = null;
    target.mCoachInformationIntroduction = null;
    target.mCoachInformationAchievement = null;
    target.mCoachInformationVip = null;
    target.mCoachInformationScrollview = null;
    target.mLayoutCoachInformationTitle = null;
  }
}
