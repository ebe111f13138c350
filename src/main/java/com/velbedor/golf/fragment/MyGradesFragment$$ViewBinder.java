/*
 * Binds the eleven views that MyGradesFragment fills in, one chart and ten text views, into its
 * fields. Each id is looked up with findRequiredView, which fails if the layout lacks it, and
 * castView converts the view to the declared field type. Most ids pair with the field named after
 * them, with "_field_ave" ids going to the matching *FieldAve fields. unbind sets the same eleven
 * fields to null.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class MyGradesFragment$$ViewBinder<T extends com.velbedor.golf.fragment.MyGradesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when this id is missing.
    view = finder.findRequiredView(source, R.id.chart_my_grades, "field 'chartMyGrades'");
    target.chartMyGrades = finder.castView(view, R.id.chart_my_grades, "field 'chartMyGrades'");
    view = finder.findRequiredView(source, R.id.text_brid, "field 'textBrid'");
    target.textBrid = finder.castView(view, R.id.text_brid, "field 'textBrid'");
    view = finder.findRequiredView(source, R.id.text_brid_field_ave, "field 'textBridFieldAve'");
    target.textBridFieldAve = finder.castView(view, R.id.text_brid_field_ave, "field 'textBridFieldAve'");
    view = finder.findRequiredView(source, R.id.text_eagle, "field 'textEagle'");
    target.textEagle = finder.castView(view, R.id.text_eagle, "field 'textEagle'");
    view = finder.findRequiredView(source, R.id.text_eagle_field_ave, "field 'textEagleFieldAve'");
    target.textEagleFieldAve = finder.castView(view, R.id.text_eagle_field_ave, "field 'textEagleFieldAve'");
    view = finder.findRequiredView(source, R.id.text_par, "field 'textPar'");
    target.textPar = finder.castView(view, R.id.text_par, "field 'textPar'");
    view = finder.findRequiredView(source, R.id.text_par_field_ave, "field 'textParFieldAve'");
    target.textParFieldAve = finder.castView(view, R.id.text_par_field_ave, "field 'textParFieldAve'");
    view = finder.findRequiredView(source, R.id.text_avoid, "field 'textAvoid'");
    target.textAvoid = finder.castView(view, R.id.text_avoid, "field 'textAvoid'");
    view = finder.findRequiredView(source, R.id.text_avoid_field_ave, "field 'textAvoidFieldAve'");
    target.textAvoidFieldAve = finder.castView(view, R.id.text_avoid_field_ave, "field 'textAvoidFieldAve'");
    view = finder.findRequiredView(source, R.id.text_dou_avoid, "field 'textDouAvoid'");
    target.textDouAvoid = finder.castView(view, R.id.text_dou_avoid, "field 'textDouAvoid'");
    view = finder.findRequiredView(source, R.id.text_dou_avoid_field, "field 'textDouAvoidField'");
    target.textDouAvoidField = finder.castView(view, R.id.text_dou_avoid_field, "field 'textDouAvoidField'");
  }

  /**
   * Called from ButterKnife.unbind in the fragment's onDestroyView, so the fragment holds no views
   * after that point.
   */
  @Override public void unbind(T target) {
    target.chartMyGrades = null;
    target.textBrid = null;
    target.textBridFieldAve = null;
    target.textEagle = null;
    target.textEagleFieldAve = null;
    target.textPar = null;
    target.textParFieldAve = null;
    target.textAvoid = null;
    target.textAvoidFieldAve = null;
    target.textDouAvoid = null;
    target.textDouAvoidField = null;
  }
}
