/*
 * Connects the inner clubReciver's contacts and discover widgets to whatever view it is given, so
 * the receiver can reach the widgets of each new club home layout; unbind sets both back to null.
 */
package com.velbedor.golf.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

public class ClubFragment$clubReciver$$ViewBinder<T extends com.velbedor.golf.fragment.ClubFragment.clubReciver> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the source; ClubFragment passes in a freshly inflated item_club_home
    // every time it rebuilds the home.
    view = finder.findRequiredView(source, R.id.llayout_club_home_maillist, "field 'llayoutClubHomeMaillist'");
    target.llayoutClubHomeMaillist = finder.castView(view, R.id.llayout_club_home_maillist, "field 'llayoutClubHomeMaillist'");
    view = finder.findRequiredView(source, R.id.llayout_club_home_find, "field 'llayoutClubHomeFind'");
    target.llayoutClubHomeFind = finder.castView(view, R.id.llayout_club_home_find, "field 'llayoutClubHomeFind'");
  }

  @Override
  public void unbind(T target) {
    target.llayoutClubHomeMaillist = null;
    target.llayoutClubHomeFind = null;
  }
}
