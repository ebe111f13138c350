/*
 * Wires the add-personnel screen's views to the activity. bind looks up each required view by
 * resource id inside source, casts it to the type of the matching field on target and stores it
 * there. For five of the views it also attaches a debounced click listener that forwards the tap
 * to target.onClick. unbind must run after bind to drop those field references; it clears only the
 * fields, so the listeners stay on the views. Each quoted string names the field or method and
 * goes into the error ButterKnife raises when a view is missing or has the wrong type.
 */
package com.velbedor.golf.activity;

import android.view.View;

import com.velbedor.golf.R;

public class AddPersonnelActivity$$ViewBinder<T extends com.velbedor.golf.activity.AddPersonnelActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids stops binding with
   * an exception instead of leaving a null field. The local view is reused for each id in turn,
   * and each listener below is set on the view that was just found.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_add_people_name, "field 'textAddPeopleName'");
    target.textAddPeopleName = finder.castView(view, R.id.text_add_people_name, "field 'textAddPeopleName'");
    // This id is both a field and a click target. The listener is set on the same view that was
    // just cast, and a tap reaches the activity's single onClick with that view, where a switch on
    // the view id picks the action.
    view = finder.findRequiredView(source, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone' and method 'onClick'");
    target.rlayoutAccountandsafePhone = finder.castView(view, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a rapid double tap runs onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.list_add_personnel, "field 'listAddPersonnel'");
    target.listAddPersonnel = finder.castView(view, R.id.list_add_personnel, "field 'listAddPersonnel'");
    view = finder.findRequiredView(source, R.id.llayout_add_personnel_add_people, "field 'llayoutAddPersonnelAddPeople' and method 'onClick'");
    target.llayoutAddPersonnelAddPeople = finder.castView(view, R.id.llayout_add_personnel_add_people, "field 'llayoutAddPersonnelAddPeople'");
    // This view forwards to the same onClick as the others. A clickable id added here needs a
    // matching case in that switch, or the tap does nothing.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlayout_add_personnel_scoreing_people, "field 'rlayoutAddPersonnelScoreingPeople' and method 'onClick'");
    target.rlayoutAddPersonnelScoreingPeople = finder.castView(view, R.id.rlayout_add_personnel_scoreing_people, "field 'rlayoutAddPersonnelScoreingPeople'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The start-scoring button's tap ends in the activity's createScoring through the onClick
    // switch.
    view = finder.findRequiredView(source, R.id.btn_add_people_scoreing, "field 'btnAddPeopleScoreing' and method 'onClick'");
    target.btnAddPeopleScoreing = finder.castView(view, R.id.btn_add_people_scoreing, "field 'btnAddPeopleScoreing'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // The field is declared as a plain View, so the found view is stored without a castView step.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.img_add_perspnnel_course_head, "field 'imgAddPerspnnelCourseHead'");
    target.imgAddPerspnnelCourseHead = finder.castView(view, R.id.img_add_perspnnel_course_head, "field 'imgAddPerspnnelCourseHead'");
    view = finder.findRequiredView(source, R.id.text_add_personnel_time, "field 'textAddPersonnelTime'");
    target.textAddPersonnelTime = finder.castView(view, R.id.text_add_personnel_time, "field 'textAddPersonnelTime'");
    // This back layout's tap reaches the onClick branch that calls finish.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.grid_add_personnel, "field 'gridAddPersonnel'");
    target.gridAddPersonnel = finder.castView(view, R.id.grid_add_personnel, "field 'gridAddPersonnel'");
    view = finder.findRequiredView(source, R.id.llayout_add_personnel, "field 'llayoutAddPersonnel'");
    target.llayoutAddPersonnel = finder.castView(view, R.id.llayout_add_personnel, "field 'llayoutAddPersonnel'");
    view = finder.findRequiredView(source, R.id.text_add_personnel_add_name, "field 'textAddPersonnelAddName'");
    target.textAddPersonnelAddName = finder.castView(view, R.id.text_add_personnel_add_name, "field 'textAddPersonnelAddName'");
  }

  /**
   * Clears all 22 bound fields, in the same order bind set them, so the activity keeps no view
   * references after unbinding. The views themselves and their click listeners are left as they
   * are.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.textTitle = null;
    target.ivRight = null;
    target.textRight = null;
    target.textAddPeopleName = null;
    target.rlayoutAccountandsafePhone = null;
    target.listAddPersonnel = null;
    target.llayoutAddPersonnelAddPeople = null;
    target.rlayoutAddPersonnelScoreingPeople = null;
    target.btnAddPeopleScoreing = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.imgAddPerspnnelCourseHead = null;
    target.textAddPersonnelTime = null;
    target.rllayoutBaseBack = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.gridAddPersonnel = null;
    target.llayoutAddPersonnel = null;
    target.textAddPersonnelAddName = null;
  }
}
