/*
 * Fills the nine profile views of a SpaceDataFragment from its inflated layout and empties them on
 * teardown. Each pair of calls in bind looks a view up by id under source with findRequiredView,
 * which carries the field name into the failure message, then castView assigns it to the field at
 * that field's declared type. unbind sets the same nine fields back to null.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class SpaceDataFragment$$ViewBinder<T extends SpaceDataFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids stops binding at that view
   * rather than leaving a field null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_space_sex, "field 'textSpaceSex'");
    target.textSpaceSex = finder.castView(view, R.id.text_space_sex, "field 'textSpaceSex'");
    view = finder.findRequiredView(source, R.id.text_space_age, "field 'textSpaceAge'");
    target.textSpaceAge = finder.castView(view, R.id.text_space_age, "field 'textSpaceAge'");
    view = finder.findRequiredView(source, R.id.text_space_adress, "field 'textSpaceAdress'");
    target.textSpaceAdress = finder.castView(view, R.id.text_space_adress, "field 'textSpaceAdress'");
    view = finder.findRequiredView(source, R.id.text_space_sign, "field 'textSpaceSign'");
    target.textSpaceSign = finder.castView(view, R.id.text_space_sign, "field 'textSpaceSign'");
    view = finder.findRequiredView(source, R.id.text_space_label, "field 'textSpaceLabel'");
    target.textSpaceLabel = finder.castView(view, R.id.text_space_label, "field 'textSpaceLabel'");
    view = finder.findRequiredView(source, R.id.text_space_almost, "field 'textSpaceAlmost'");
    target.textSpaceAlmost = finder.castView(view, R.id.text_space_almost, "field 'textSpaceAlmost'");
    view = finder.findRequiredView(source, R.id.text_space_golf_age, "field 'textSpaceGolfAge'");
    target.textSpaceGolfAge = finder.castView(view, R.id.text_space_golf_age, "field 'textSpaceGolfAge'");
    view = finder.findRequiredView(source, R.id.text_space_name, "field 'textSpaceName'");
    target.textSpaceName = finder.castView(view, R.id.text_space_name, "field 'textSpaceName'");
    view = finder.findRequiredView(source, R.id.llayout_space_data_name, "field 'llayoutSpaceDataName'");
    target.llayoutSpaceDataName = finder.castView(view, R.id.llayout_space_data_name, "field 'llayoutSpaceDataName'");
  }

  /**
   * After this runs, initData in the fragment skips its updates because it tests textSpaceSex and
   * llayoutSpaceDataName for null first.
   */
  @Override public void unbind(T target) {
    target.textSpaceSex = null;
    target.textSpaceAge = null;
    target.textSpaceAdress = null;
    target.textSpaceSign = null;
    target.textSpaceLabel = null;
    target.textSpaceAlmost = null;
    target.textSpaceGolfAge = null;
    target.textSpaceName = null;
    target.llayoutSpaceDataName = null;
  }
}
