/*
 * Connects GameDetailFragment's view fields to the views of its inflated layout and releases them
 * again. bind finds each view by resource id inside source through the ButterKnife Finder, casts
 * it to the field's declared type and stores it on target. The hotline view also gets a click
 * listener that forwards to target.onClick(). unbind sets every field back to null, so bind must
 * run before any field is used and unbind once the views are gone.
 */
package com.velbedor.golf.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.mytextview.ShapeTextView;

/**
 * Declared over T so the same binder serves GameDetailFragment and its subclasses;
 * ButterKnife.bind resolves it for the target's class and calls bind, while ButterKnife.unbind
 * calls unbind.
 */
public class GameDetailFragment$$ViewBinder<T extends GameDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind. findRequiredView throws if an id is absent
   * from it, so every id here must exist in the inflated layout, and each quoted string only names
   * the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_game_detail, "field 'mImgGameDetail'");
    target.mImgGameDetail = finder.castView(view, R.id.img_game_detail, "field 'mImgGameDetail'");
    view = finder.findRequiredView(source, R.id.img_game_cup, "field 'mImgGameCup'");
    target.mImgGameCup = finder.castView(view, R.id.img_game_cup, "field 'mImgGameCup'");
    view = finder.findRequiredView(source, R.id.race_name, "field 'mRaceName'");
    target.mRaceName = finder.castView(view, R.id.race_name, "field 'mRaceName'");
    view = finder.findRequiredView(source, R.id.race_type, "field 'mRaceType'");
    target.mRaceType = finder.castView(view, R.id.race_type, "field 'mRaceType'");
    view = finder.findRequiredView(source, R.id.closing_time, "field 'mClosingTime'");
    target.mClosingTime = finder.castView(view, R.id.closing_time, "field 'mClosingTime'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.playing_floor, "field 'mPlayingFloor'");
    target.mPlayingFloor = finder.castView(view, R.id.playing_floor, "field 'mPlayingFloor'");
    view = finder.findRequiredView(source, R.id.layout_raceinfo, "field 'mLayoutRaceinfo'");
    target.mLayoutRaceinfo = finder.castView(view, R.id.layout_raceinfo, "field 'mLayoutRaceinfo'");
    view = finder.findRequiredView(source, R.id.fee_pu, "field 'mFeePu'");
    target.mFeePu = finder.castView(view, R.id.fee_pu, "field 'mFeePu'");
    view = finder.findRequiredView(source, R.id.fee_yin, "field 'mFeeYin'");
    target.mFeeYin = finder.castView(view, R.id.fee_yin, "field 'mFeeYin'");
    view = finder.findRequiredView(source, R.id.fee_jin, "field 'mFeeJin'");
    target.mFeeJin = finder.castView(view, R.id.fee_jin, "field 'mFeeJin'");
    view = finder.findRequiredView(source, R.id.fee_zuan, "field 'mFeeZuan'");
    target.mFeeZuan = finder.castView(view, R.id.fee_zuan, "field 'mFeeZuan'");
    view = finder.findRequiredView(source, R.id.fee_guest, "field 'mFeeGuest'");
    target.mFeeGuest = finder.castView(view, R.id.fee_guest, "field 'mFeeGuest'");
    view = finder.findRequiredView(source, R.id.layout_fee, "field 'mLayoutFee'");
    target.mLayoutFee = finder.castView(view, R.id.layout_fee, "field 'mLayoutFee'");
    view = finder.findRequiredView(source, R.id.declare, "field 'mDeclare'");
    target.mDeclare = finder.castView(view, R.id.declare, "field 'mDeclare'");
    view = finder.findRequiredView(source, R.id.layout_race, "field 'mLayoutRace'");
    target.mLayoutRace = finder.castView(view, R.id.layout_race, "field 'mLayoutRace'");
    view = finder.findRequiredView(source, R.id.layout_game, "field 'mLayoutGame'");
    target.mLayoutGame = finder.castView(view, R.id.layout_game, "field 'mLayoutGame'");
    view = finder.findRequiredView(source, R.id.shapeTextView, "field 'mShapeTextView'");
    target.mShapeTextView = finder.castView(view, R.id.shapeTextView, "field 'mShapeTextView'");
    view = finder.findRequiredView(source, R.id.organizers_tv, "field 'mOrganizersTv'");
    target.mOrganizersTv = finder.castView(view, R.id.organizers_tv, "field 'mOrganizersTv'");
    view = finder.findRequiredView(source, R.id.master_tv, "field 'mMasterTv'");
    target.mMasterTv = finder.castView(view, R.id.master_tv, "field 'mMasterTv'");
    view = finder.findRequiredView(source, R.id.sponsor_tv, "field 'mSponsorTv'");
    target.mSponsorTv = finder.castView(view, R.id.sponsor_tv, "field 'mSponsorTv'");
    // The description names both the field and the method because this one view backs both; it is
    // looked up once, then cast into the field and given the listener.
    view = finder.findRequiredView(source, R.id.hotline_tv, "field 'mHotlineTv' and method 'onClick'");
    target.mHotlineTv = finder.castView(view, R.id.hotline_tv, "field 'mHotlineTv'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled its next
    // queued task, so a fast double tap calls target.onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_organizers, "field 'mLayoutOrganizers'");
    target.mLayoutOrganizers = finder.castView(view, R.id.layout_organizers, "field 'mLayoutOrganizers'");
    view = finder.findRequiredView(source, R.id.other_instructions, "field 'mOtherInstructions'");
    target.mOtherInstructions = finder.castView(view, R.id.other_instructions, "field 'mOtherInstructions'");
    view = finder.findRequiredView(source, R.id.layout_other_instructions, "field 'mLayoutOtherInstructions'");
    target.mLayoutOtherInstructions = finder.castView(view, R.id.layout_other_instructions, "field 'mLayoutOtherInstructions'");
    // Both RecyclerViews are only bound here; the fragment gives them a layout manager and an
    // adapter later, once the game data has arrived.
    view = finder.findRequiredView(source, R.id.recyclerview_flow, "field 'mRecyclerviewFlow'");
    target.mRecyclerviewFlow = finder.castView(view, R.id.recyclerview_flow, "field 'mRecyclerviewFlow'");
    view = finder.findRequiredView(source, R.id.recyclerview_prize, "field 'mRecyclerviewPrize'");
    target.mRecyclerviewPrize = finder.castView(view, R.id.recyclerview_prize, "field 'mRecyclerviewPrize'");
  }

  /**
   * Clears every bound field so the fragment holds no references to a destroyed view hierarchy;
   * from then on, code touching these fields has to null-check them, as the fragment's network
   * callback does with mRaceName.
   */
  @Override public void unbind(T target) {
    target.mImgGameDetail = null;
    target.mImgGameCup = null;
    target.mRaceName = null;
    target.mRaceType = null;
    target.mClosingTime = null;
    target.mStartTime = null;
    target.mPlayingFloor = null;
    target.mLayoutRaceinfo = null;
    target.mFeePu = null;
    target.mFeeYin = null;
    target.mFeeJin = null;
    target.mFeeZuan = null;
    target.mFeeGuest = null;
    target.mLayoutFee = null;
    target.mDeclare = null;
    target.mLayoutRace = null;
    target.mLayoutGame = null;
    target.mShapeTextView = null;
    target.mOrganizersTv = null;
    target.mMasterTv = null;
    target.mSponsorTv = null;
    target.mHotlineTv = null;
    target.mLayoutOrganizers = null;
    target.mOtherInstructions = null;
    target.mLayoutOtherInstructions = null;
    target.mRecyclerviewFlow = null;
    target.mRecyclerviewPrize = null;
  }
}
