/*
 * Connects ClubFragment's llaoutClub field to the R.id.llaout_club view when bound, and sets it
 * back to null on unbind.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class ClubFragment$$ViewBinder<T extends com.velbedor.golf.fragment.ClubFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the source has no such id, so a
    // missing view shows up at bind time.
    view = finder.findRequiredView(source, R.id.llaout_club, "field 'llaoutClub'");
    target.llaoutClub = finder.castView(view, R.id.llaout_club, "field 'llaoutClub'");
  }

  @Override
  public void unbind(T target) {
    target.llaoutClub = null;
  }
}
