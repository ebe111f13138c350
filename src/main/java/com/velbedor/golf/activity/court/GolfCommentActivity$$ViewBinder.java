/*
 * Connects a GolfCommentActivity to the views of its layout through ButterKnife's Finder. bind
 * looks up each required view by id and casts it into the matching target field. It also puts a
 * debouncing click listener on the back text and on the confirm button, and both listeners forward
 * to the activity's onClick. unbind clears the same fields afterwards. bind must run before the
 * activity reads any bound field.
 */
package com.velbedor.golf.activity.court;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class GolfCommentActivity$$ViewBinder<T extends com.velbedor.golf.activity.court.GolfCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so a
    // layout missing this view stops binding instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled,
    // then calls doClick. Both listeners route to the one onClick, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.star_bar_total_points, "field 'starBarTotalPoints'");
    target.starBarTotalPoints = finder.castView(view, R.id.star_bar_total_points, "field 'starBarTotalPoints'");
    view = finder.findRequiredView(source, R.id.star_bar_professional, "field 'starBarProfessional'");
    target.starBarProfessional = finder.castView(view, R.id.star_bar_professional, "field 'starBarProfessional'");
    view = finder.findRequiredView(source, R.id.star_bar_difficulty, "field 'starBarDifficulty'");
    target.starBarDifficulty = finder.castView(view, R.id.star_bar_difficulty, "field 'starBarDifficulty'");
    view = finder.findRequiredView(source, R.id.star_bar_project, "field 'starBarProject'");
    target.starBarProject = finder.castView(view, R.id.star_bar_project, "field 'starBarProject'");
    view = finder.findRequiredView(source, R.id.star_bar_landscape, "field 'starBarLandscape'");
    target.starBarLandscape = finder.castView(view, R.id.star_bar_landscape, "field 'starBarLandscape'");
    view = finder.findRequiredView(source, R.id.star_bar_service, "field 'starBarService'");
    target.starBarService = finder.castView(view, R.id.star_bar_service, "field 'starBarService'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.recycler_view_photo, "field 'recyclerViewPhoto'");
    target.recyclerViewPhoto = finder.castView(view, R.id.recycler_view_photo, "field 'recyclerViewPhoto'");
    view = finder.findRequiredView(source, R.id.check_box_share_to_dynamic, "field 'checkBoxShareToDynamic'");
    target.checkBoxShareToDynamic = finder.castView(view, R.id.check_box_share_to_dynamic, "field 'checkBoxShareToDynamic'");
    // The confirm button is bound the same way as the back text: the field first, then the shared
    // click listener on the same view.
    view = finder.findRequiredView(source, R.id.btn_Confirmation_issued, "field 'btnConfirmationIssued' and method 'onClick'");
    target.btnConfirmationIssued = finder.castView(view, R.id.btn_Confirmation_issued, "field 'btnConfirmationIssued'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lLayout_classify_grade, "field 'lLayoutClassifyGrade'");
    target.lLayoutClassifyGrade = finder.castView(view, R.id.lLayout_classify_grade, "field 'lLayoutClassifyGrade'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners set in bind stay attached to the
    // views.
    target.tvBack = null;
    target.tvTitle = null;
    target.starBarTotalPoints = null;
    target.starBarProfessional = null;
    target.starBarDifficulty = null;
    target.starBarProject = null;
    target.starBarLandscape = null;
    target.starBarService = null;
    target.editText = null;
    target.recyclerViewPhoto = null;
    target.checkBoxShareToDynamic = null;
    target.btnConfirmationIssued = null;
    target.lLayoutClassifyGrade = null;
  }
}
