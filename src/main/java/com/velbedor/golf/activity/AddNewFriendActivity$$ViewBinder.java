/*
 * Wires the views of AddNewFriendActivity to its fields through ButterKnife, and clears them
 * again. bind looks up each required view by id in the source, casts it to the field's type and
 * stores it on the target. The back container also gets a click listener that forwards to the
 * target's no-argument onClick. unbind sets the same eight fields back to null, so the target no
 * longer holds those views.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.edittext.ClearEditText;

public class AddNewFriendActivity$$ViewBinder<T extends AddNewFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error ButterKnife raises when an id is absent
    // from the layout, so every one of these views must exist in it.
    view = finder.findRequiredView(source, R.id.img_add_new_friend_btn_left, "field 'imgAddNewFriendBtnLeft'");
    target.imgAddNewFriendBtnLeft = finder.castView(view, R.id.img_add_new_friend_btn_left, "field 'imgAddNewFriendBtnLeft'");
    view = finder.findRequiredView(source, R.id.rel_add_new_friend_base_back, "field 'relAddNewFriendBaseBack' and method 'onClick'");
    target.relAddNewFriendBaseBack = finder.castView(view, R.id.rel_add_new_friend_base_back, "field 'relAddNewFriendBaseBack'");
    // DebouncingOnClickListener drops a click that comes too soon after another, so rapid taps on
    // back reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_add_new_friend_search, "field 'edtAddNewFriendSearch'");
    target.edtAddNewFriendSearch = finder.castView(view, R.id.edt_add_new_friend_search, "field 'edtAddNewFriendSearch'");
    view = finder.findRequiredView(source, R.id.llayout_add_new_friend_search, "field 'llayoutAddNewFriendSearch'");
    target.llayoutAddNewFriendSearch = finder.castView(view, R.id.llayout_add_new_friend_search, "field 'llayoutAddNewFriendSearch'");
    view = finder.findRequiredView(source, R.id.text_add_new_friend_search, "field 'textAddNewFriendSearch'");
    target.textAddNewFriendSearch = finder.castView(view, R.id.text_add_new_friend_search, "field 'textAddNewFriendSearch'");
    view = finder.findRequiredView(source, R.id.flayout_add_new_friend_title_right, "field 'flayoutAddNewFriendTitleRight'");
    target.flayoutAddNewFriendTitleRight = finder.castView(view, R.id.flayout_add_new_friend_title_right, "field 'flayoutAddNewFriendTitleRight'");
    view = finder.findRequiredView(source, R.id.list_add_new_friend, "field 'listAddNewFriend'");
    target.listAddNewFriend = finder.castView(view, R.id.list_add_new_friend, "field 'listAddNewFriend'");
    view = finder.findRequiredView(source, R.id.llayout_add_new_friend, "field 'llayoutAddNewFriend'");
    target.llayoutAddNewFriend = finder.castView(view, R.id.llayout_add_new_friend, "field 'llayoutAddNewFriend'");
  }

  /**
   * This must clear every field assigned in bind; a field bound there but not cleared here keeps
   * its view referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.imgAddNewFriendBtnLeft = null;
    target.relAddNewFriendBaseBack = null;
    target.edtAddNewFriendSearch = null;
    target.llayoutAddNewFriendSearch = null;
    target.textAddNewFriendSearch = null;
    target.flayoutAddNewFriendTitleRight = null;
    target.listAddNewFriend = null;
    target.llayoutAddNewFriend = null;
  }
}
