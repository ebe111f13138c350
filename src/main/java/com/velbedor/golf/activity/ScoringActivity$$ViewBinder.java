/*
 * Connects a ScoringActivity's view fields to its layout and routes taps on its clickable rows
 * back into the activity. The bind method looks up each view in the source through the Finder,
 * casts it to the field's type and stores it on the target. On seven of those views it also
 * installs a click listener that calls the target's onClick. The unbind method sets every field
 * that bind filled back to null, so it belongs after bind, once the views are no longer needed.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The bound on T lets the binder write the activity's package-visible fields directly and call
 * both onClick overloads without reflection.
 */
public class ScoringActivity$$ViewBinder<T extends com.velbedor.golf.activity.ScoringActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails, reporting the given description, when the id is missing from
   * the source, so every id listed here must exist in the inflated layout. castView then converts
   * the view to the declared field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local variable is reused for every lookup, so each listener has to be attached right
    // after its own lookup, before the variable is reassigned.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // The field is declared as a plain View, so the looked-up view is stored without a castView
    // step.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.text_club_court, "field 'textClubCourt'");
    target.textClubCourt = finder.castView(view, R.id.text_club_court, "field 'textClubCourt'");
    // The description names both the field and the method because this view is stored and also
    // gets a click listener; the same pattern repeats for every clickable row below.
    view = finder.findRequiredView(source, R.id.rlayout_scoring_golf, "field 'rlayoutScoringGolf' and method 'onClick'");
    target.rlayoutScoringGolf = finder.castView(view, R.id.rlayout_scoring_golf, "field 'rlayoutScoringGolf'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread has finished
    // handling the first one, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_club_time, "field 'textClubTime'");
    target.textClubTime = finder.castView(view, R.id.text_club_time, "field 'textClubTime'");
    // Time row: onClick opens the date picker for this view's id.
    view = finder.findRequiredView(source, R.id.rlayout_scoring_time, "field 'rlayoutScoringTime' and method 'onClick'");
    target.rlayoutScoringTime = finder.castView(view, R.id.rlayout_scoring_time, "field 'rlayoutScoringTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound under a phone-related name, but onClick uses it to open the tee picker.
    view = finder.findRequiredView(source, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone' and method 'onClick'");
    target.rlayoutAccountandsafePhone = finder.castView(view, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_scoring_holes_number, "field 'rlayoutScoringHolesNumber'");
    target.rlayoutScoringHolesNumber = finder.castView(view, R.id.rlayout_scoring_holes_number, "field 'rlayoutScoringHolesNumber'");
    view = finder.findRequiredView(source, R.id.rlayout_scoring_holes, "field 'rlayoutScoringHoles' and method 'onClick'");
    target.rlayoutScoringHoles = finder.castView(view, R.id.rlayout_scoring_holes, "field 'rlayoutScoringHoles'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Next button: onClick validates the form and then moves on to adding players.
    view = finder.findRequiredView(source, R.id.btn_scoring_next, "field 'btnScoringNext' and method 'onClick'");
    target.btnScoringNext = finder.castView(view, R.id.btn_scoring_next, "field 'btnScoringNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_scoring, "field 'llayoutScoring'");
    target.llayoutScoring = finder.castView(view, R.id.llayout_scoring, "field 'llayoutScoring'");
    view = finder.findRequiredView(source, R.id.text_scoring_hole, "field 'textScoringHole'");
    target.textScoringHole = finder.castView(view, R.id.text_scoring_hole, "field 'textScoringHole'");
    view = finder.findRequiredView(source, R.id.text_scoring_game_mode, "field 'textScoringGameMode'");
    target.textScoringGameMode = finder.castView(view, R.id.text_scoring_game_mode, "field 'textScoringGameMode'");
    // Unlike the other rows, the game-mode row calls the no-argument onClick overload, which
    // builds and shows the game-mode picker.
    view = finder.findRequiredView(source, R.id.rlayout_scoring_game_mode, "field 'rlayoutScoringGameMode' and method 'onClick'");
    target.rlayoutScoringGameMode = finder.castView(view, R.id.rlayout_scoring_game_mode, "field 'rlayoutScoringGameMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_scorin_hole, "field 'textScorinHole'");
    target.textScorinHole = finder.castView(view, R.id.text_scorin_hole, "field 'textScorinHole'");
    // Back row: onClick calls backResult, which returns the deletion flag to the caller.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    // This list shows the existing score cards; the activity gives it its adapter and item
    // listener after binding.
    view = finder.findRequiredView(source, R.id.list_scoring, "field 'listScoring'");
    target.listScoring = finder.castView(view, R.id.list_scoring, "field 'listScoring'");
    view = finder.findRequiredView(source, R.id.text_scoring_un_name, "field 'textScoringUnName'");
    target.textScoringUnName = finder.castView(view, R.id.text_scoring_un_name, "field 'textScoringUnName'");
    view = finder.findRequiredView(source, R.id.llayout_scoring_name, "field 'llayoutScoringName'");
    target.llayoutScoringName = finder.castView(view, R.id.llayout_scoring_name, "field 'llayoutScoringName'");
  }

  /**
   * The fields are cleared in the same order bind set them; after this call any code that reads
   * them sees null.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.textClubCourt = null;
    target.rlayoutScoringGolf = null;
    target.textClubTime = null;
    target.rlayoutScoringTime = null;
    target.rlayoutAccountandsafePhone = null;
    target.rlayoutScoringHolesNumber = null;
    target.rlayoutScoringHoles = null;
    target.btnScoringNext = null;
    target.llayoutScoring = null;
    target.textScoringHole = null;
    target.textScoringGameMode = null;
    target.rlayoutScoringGameMode = null;
    target.textScorinHole = null;
    target.rllayoutBaseBack = null;
    target.relBaseTitleTitle = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.listScoring = null;
    target.textScoringUnName = null;
    target.llayoutScoringName = null;
  }
}
