/*
 * Binds ClubMessage's single list field to the view with id list_club_message and nulls the field
 * again on unbind; a layout without that id makes findRequiredView fail, and no listeners are
 * attached here.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class ClubMessage$$ViewBinder<T extends com.velbedor.golf.fragment.ClubMessage> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_club_message, "field 'listClubMessage'");
    target.listClubMessage = finder.castView(view, R.id.list_club_message, "field 'listClubMessage'");
  }

  @Override
  public void unbind(T target) {
    target.listClubMessage = null;
  }
}
