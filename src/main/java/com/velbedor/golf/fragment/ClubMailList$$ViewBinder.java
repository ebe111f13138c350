/*
 * Connects the ClubMailList fragment's fields to views in an inflated hierarchy, then clears them
 * again. bind looks up each required view by resource id, casts it to the field's type and assigns
 * it. For the two relative-layout rows it also installs a click listener that forwards to
 * target.onClick, so both rows share one handler that switches on view id. unbind nulls the same
 * five fields so the fragment stops holding the views. If any id is missing from the layout,
 * findRequiredView fails instead of leaving a field null.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.SideBar;

public class ClubMailList$$ViewBinder<T extends com.velbedor.golf.fragment.ClubMailList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlayout_club_mail_new_people, "field 'rlayoutClubMailNewPeople' and method 'onClick'");
    target.rlayoutClubMailNewPeople = finder.castView(view, R.id.rlayout_club_mail_new_people, "field 'rlayoutClubMailNewPeople'");
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous one, so a
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_club_mail_contact_people, "field 'rlayoutClubMailContactPeople' and method 'onClick'");
    target.rlayoutClubMailContactPeople = finder.castView(view, R.id.rlayout_club_mail_contact_people, "field 'rlayoutClubMailContactPeople'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, side bar and container get no listeners here; ClubMailList attaches the item-click
    // and letter-change listeners itself in init.
    view = finder.findRequiredView(source, R.id.list_club_mail_list, "field 'listClubMailList'");
    target.listClubMailList = finder.castView(view, R.id.list_club_mail_list, "field 'listClubMailList'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.llayout_club_mail_list, "field 'llayoutClubMailList'");
    target.llayoutClubMailList = finder.castView(view, R.id.llayout_club_mail_list, "field 'llayoutClubMailList'");
  }

  @Override
  public void unbind(T target) {
    target.rlayoutClubMailNewPeople = null;
    target.rlayoutClubMailContactPeople = null;
    target.listClubMailList = null;
    target.sideBar = null;
    target.llayoutClubMailList = null;
  }
}
