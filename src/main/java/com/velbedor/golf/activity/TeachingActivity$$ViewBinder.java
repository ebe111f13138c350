/*
 * Fills a TeachingActivity's view fields from a layout source and sends clicks on its controls to
 * the activity's single onClick(View). bind looks up each view by id through the ButterKnife
 * Finder, casts it to the field's type and stores it on the target. For views that take clicks, it
 * then attaches a DebouncingOnClickListener whose doClick passes the clicked view on. unbind
 * clears only the fields that bind set, and the click listeners stay on the views. bind must run
 * once the layout holding these ids exists and before the activity reads any of the fields.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * Typed on T so the binder works for TeachingActivity and any subclass; it writes the activity's
 * package-private fields directly, which is why it sits in the same package.
 */
public class TeachingActivity$$ViewBinder<T extends TeachingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is both stored and clickable; the three recommend containers below follow the same
    // pattern of field plus listener on the same view.
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle' and method 'onClick'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    // The debouncing listener drops a click that arrives before clicks are enabled again after the
    // previous one, then doClick passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner is only stored and gets no listener here; its page taps reach the activity
    // through the banner's own item listener instead.
    view = finder.findRequiredView(source, R.id.arl_teaching, "field 'mArlTeaching'");
    target.mArlTeaching = finder.castView(view, R.id.arl_teaching, "field 'mArlTeaching'");
    // Each of the three recommend slots binds a name, a picture and an age view plus a clickable
    // container, in the order 1, 2, 3.
    view = finder.findRequiredView(source, R.id.teaching_coach_name1, "field 'mTeachingCoachName1'");
    target.mTeachingCoachName1 = finder.castView(view, R.id.teaching_coach_name1, "field 'mTeachingCoachName1'");
    view = finder.findRequiredView(source, R.id.teaching_picture1, "field 'mTeachingPicture1'");
    target.mTeachingPicture1 = finder.castView(view, R.id.teaching_picture1, "field 'mTeachingPicture1'");
    view = finder.findRequiredView(source, R.id.teaching_age1, "field 'mTeachingAge1'");
    target.mTeachingAge1 = finder.castView(view, R.id.teaching_age1, "field 'mTeachingAge1'");
    view = finder.findRequiredView(source, R.id.teaching_recommend_img1, "field 'mTeachingRecommendImg1' and method 'onClick'");
    target.mTeachingRecommendImg1 = finder.castView(view, R.id.teaching_recommend_img1, "field 'mTeachingRecommendImg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.teaching_coach_name2, "field 'mTeachingCoachName2'");
    target.mTeachingCoachName2 = finder.castView(view, R.id.teaching_coach_name2, "field 'mTeachingCoachName2'");
    view = finder.findRequiredView(source, R.id.teaching_picture2, "field 'mTeachingPicture2'");
    target.mTeachingPicture2 = finder.castView(view, R.id.teaching_picture2, "field 'mTeachingPicture2'");
    view = finder.findRequiredView(source, R.id.teaching_age2, "field 'mTeachingAge2'");
    target.mTeachingAge2 = finder.castView(view, R.id.teaching_age2, "field 'mTeachingAge2'");
    view = finder.findRequiredView(source, R.id.teaching_recommend_img2, "field 'mTeachingRecommendImg2' and method 'onClick'");
    target.mTeachingRecommendImg2 = finder.castView(view, R.id.teaching_recommend_img2, "field 'mTeachingRecommendImg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.teaching_coach_name3, "field 'mTeachingCoachName3'");
    target.mTeachingCoachName3 = finder.castView(view, R.id.teaching_coach_name3, "field 'mTeachingCoachName3'");
    view = finder.findRequiredView(source, R.id.teaching_picture3, "field 'mTeachingPicture3'");
    target.mTeachingPicture3 = finder.castView(view, R.id.teaching_picture3, "field 'mTeachingPicture3'");
    view = finder.findRequiredView(source, R.id.teaching_age3, "field 'mTeachingAge3'");
    target.mTeachingAge3 = finder.castView(view, R.id.teaching_age3, "field 'mTeachingAge3'");
    view = finder.findRequiredView(source, R.id.teaching_recommend_img3, "field 'mTeachingRecommendImg3' and method 'onClick'");
    target.mTeachingRecommendImg3 = finder.castView(view, R.id.teaching_recommend_img3, "field 'mTeachingRecommendImg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next six controls get only a click listener and no field, so the activity reacts to them
    // but holds no reference to them.
    view = finder.findRequiredView(source, R.id.teaching_coach, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.teaching_course, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.teaching_knowledge, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.teaching_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets back to null exactly the fourteen fields that bind assigned, so the activity no longer
   * holds these views; the listeners set in bind are not removed.
   */
  @Override
  public void unbind(T target) {
    target.mTextTitle = null;
    target.mArlTeaching = null;
    target.mTeachingCoachName1 = null;
    target.mTeachingPicture1 = null;
    target.mTeachingAge1 = null;
    target.mTeachingRecommendImg1 = null;
    target.mTeachingCoachName2 = null;
    target.mTeachingPicture2 = null;
    target.mTeachingAge2 = null;
    target.mTeachingRecommendImg2 = null;
    target.mTeachingCoachName3 = null;
    target.mTeachingPicture3 = null;
    target.mTeachingAge3 = null;
    target.mTeachingRecommendImg3 = null;
  }
}
