/*
 * Connects the widgets of the contacts-friends layout to the fields of a ContactsFriendsActivity,
 * and later clears them. bind looks up each view id in source through the ButterKnife finder,
 * casts the view to the field's type and stores it on target. It also attaches the back-row click
 * handler that calls target.onClick. unbind sets each of the same twenty fields back to null, so
 * the two methods must stay paired: a field added to one belongs in the other.
 */
package com.velbedor.golf.activity;

import android.view.View;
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
import com.velbedor.golf.view.SideBar;
import com.velbedor.golf.view.edittext.ClearEditText;

public class ContactsFriendsActivity$$ViewBinder<T extends com.velbedor.golf.activity.ContactsFriendsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with an error naming the quoted field when
   * the id is absent from source, and castView fails the same way when the found view is not of
   * the field's type. A layout change that drops or retypes one of these ids therefore breaks the
   * screen at bind time instead of leaving a null field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a view and then stores it, so
    // the find must come before its cast, but the order between fields does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = (ImageView) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = (TextView) finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = (TextView) finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_can_add_count, "field 'textCanAddCount'");
    target.textCanAddCount = (TextView) finder.castView(view, R.id.text_can_add_count, "field 'textCanAddCount'");
    view = finder.findRequiredView(source, R.id.no_list_can_add, "field 'noListCanAdd'");
    target.noListCanAdd = (ListView) finder.castView(view, R.id.no_list_can_add, "field 'noListCanAdd'");
    view = finder.findRequiredView(source, R.id.text_can_invit_count, "field 'textCanInvitCount'");
    target.textCanInvitCount = (TextView) finder.castView(view, R.id.text_can_invit_count, "field 'textCanInvitCount'");
    // The description names both the field and 'onClick' because this one view also receives the
    // click listener set just below.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = (RelativeLayout) finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled. The listener captures target, which is why the parameter is
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = (EditText) finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = (LinearLayout) finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = (ImageView) finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = (LinearLayout) finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // viewXuxian is declared as a plain View, so the found view is stored without going through
    // castView.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.llayout_contacts_add_friend, "field 'llayoutContactsAddFriend'");
    target.llayoutContactsAddFriend = (LinearLayout) finder.castView(view, R.id.llayout_contacts_add_friend, "field 'llayoutContactsAddFriend'");
    view = finder.findRequiredView(source, R.id.llayout_contacts_invitation_friend, "field 'llayoutContactsInvitationFriend'");
    target.llayoutContactsInvitationFriend = (LinearLayout) finder.castView(view, R.id.llayout_contacts_invitation_friend, "field 'llayoutContactsInvitationFriend'");
    view = finder.findRequiredView(source, R.id.sidebar_contact, "field 'sidebarContact'");
    target.sidebarContact = (SideBar) finder.castView(view, R.id.sidebar_contact, "field 'sidebarContact'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = (FrameLayout) finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.edt_contact_friend, "field 'edtContactFriend'");
    target.edtContactFriend = (ClearEditText) finder.castView(view, R.id.edt_contact_friend, "field 'edtContactFriend'");
    view = finder.findRequiredView(source, R.id.llayout_contact_friend, "field 'llayoutContactFriend'");
    target.llayoutContactFriend = (LinearLayout) finder.castView(view, R.id.llayout_contact_friend, "field 'llayoutContactFriend'");
    view = finder.findRequiredView(source, R.id.llayout_contacts_friend, "field 'llayoutContactsFriend'");
    target.llayoutContactsFriend = (LinearLayout) finder.castView(view, R.id.llayout_contacts_friend, "field 'llayoutContactsFriend'");
  }

  /**
   * Clearing the references lets the activity stop holding its views. The click listener installed
   * in bind stays attached to its view and still calls target.onClick.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.textTitle = null;
    target.ivRight = null;
    target.textRight = null;
    target.textCanAddCount = null;
    target.noListCanAdd = null;
    target.textCanInvitCount = null;
    target.rllayoutBaseBack = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.imgTitleRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.llayoutContactsAddFriend = null;
    target.llayoutContactsInvitationFriend = null;
    target.sidebarContact = null;
    target.flayoutBaseTitleRight = null;
    target.edtContactFriend = null;
    target.llayoutContactFriend = null;
    target.llayoutContactsFriend = null;
  }
}
