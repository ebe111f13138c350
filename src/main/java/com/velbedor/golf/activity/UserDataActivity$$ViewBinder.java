/*
 * Binds each view of the user-profile layout to its field in UserDataActivity and attaches click
 * listeners that forward to the activity's two onClick methods. bind finds every view by id
 * through the Finder, casts it to the field's type and stores it. For the seven clickable views it
 * then sets a listener on the view it just found. unbind sets the same 27 fields back to null.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.circleImage.CircleImageView;

/**
 * The type parameter is bounded by UserDataActivity, so the binder accepts a subclass as its
 * target and sees the same package-visible fields.
 */
public class UserDataActivity$$ViewBinder<T extends UserDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so if the layout lacks any of these ids, bind
   * fails, and the description string names the field and method. The single local view is reused:
   * each listener must be attached right after its own lookup, before the variable is reassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // btn_left is the only view routed to the no-argument onClick, which simply finishes the
    // activity.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // A DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The clicked view p0 is passed on so that onClick(View) can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // text_right is the submit trigger, so debouncing here keeps a double tap from starting two
    // uploads of the profile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // viewXuxian is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.img_userdata_head, "field 'imgUserdataHead'");
    target.imgUserdataHead = finder.castView(view, R.id.img_userdata_head, "field 'imgUserdataHead'");
    view = finder.findRequiredView(source, R.id.llayout_userdata, "field 'llayoutUserdata' and method 'onClick'");
    target.llayoutUserdata = finder.castView(view, R.id.llayout_userdata, "field 'llayoutUserdata'");
    // A tap on this row opens the avatar source popup in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_sex_man, "field 'radioSexMan'");
    target.radioSexMan = finder.castView(view, R.id.radio_sex_man, "field 'radioSexMan'");
    view = finder.findRequiredView(source, R.id.radio_sex_woman, "field 'radioSexWoman'");
    target.radioSexWoman = finder.castView(view, R.id.radio_sex_woman, "field 'radioSexWoman'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.text_userdata_age_key, "field 'textUserdataAgeKey'");
    target.textUserdataAgeKey = finder.castView(view, R.id.text_userdata_age_key, "field 'textUserdataAgeKey'");
    // This field is a TextView in the activity, and a tap on it opens the birthday picker.
    view = finder.findRequiredView(source, R.id.edit_userdata_age, "field 'editUserdataAge' and method 'onClick'");
    target.editUserdataAge = finder.castView(view, R.id.edit_userdata_age, "field 'editUserdataAge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap on the address view opens the province and city picker.
    view = finder.findRequiredView(source, R.id.text_userdata_adress, "field 'textUserdataAdress' and method 'onClick'");
    target.textUserdataAdress = finder.castView(view, R.id.text_userdata_adress, "field 'textUserdataAdress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_userdata_sign, "field 'editUserdataSign'");
    target.editUserdataSign = finder.castView(view, R.id.edit_userdata_sign, "field 'editUserdataSign'");
    view = finder.findRequiredView(source, R.id.text_userdata_label, "field 'textUserdataLabel'");
    target.textUserdataLabel = finder.castView(view, R.id.text_userdata_label, "field 'textUserdataLabel'");
    view = finder.findRequiredView(source, R.id.edit_userdata_almost, "field 'editUserdataAlmost'");
    target.editUserdataAlmost = finder.castView(view, R.id.edit_userdata_almost, "field 'editUserdataAlmost'");
    view = finder.findRequiredView(source, R.id.text_userdata_golf_age, "field 'textUserdataGolfAge' and method 'onClick'");
    target.textUserdataGolfAge = finder.castView(view, R.id.text_userdata_golf_age, "field 'textUserdataGolfAge'");
    // A tap on the golf age view opens the list picker of years.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_user_data_main, "field 'llayoutUserDataMain'");
    target.llayoutUserDataMain = finder.castView(view, R.id.llayout_user_data_main, "field 'llayoutUserDataMain'");
    view = finder.findRequiredView(source, R.id.edit_userdata_name, "field 'editUserdataName'");
    target.editUserdataName = finder.castView(view, R.id.edit_userdata_name, "field 'editUserdataName'");
    view = finder.findRequiredView(source, R.id.edit_userdata_myname, "field 'editUserdataMyname'");
    target.editUserdataMyname = finder.castView(view, R.id.edit_userdata_myname, "field 'editUserdataMyname'");
    // This is the last lookup; the field is a CheckBox that UpData reads as the mark value.
    view = finder.findRequiredView(source, R.id.text_user_data_is_see, "field 'textUserDataIsSee'");
    target.textUserDataIsSee = finder.castView(view, R.id.text_user_data_is_see, "field 'textUserDataIsSee'");
  }

  /**
   * Each of the fields that bind assigned is cleared here, so the activity stops referencing its
   * views. The listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.imgUserdataHead = null;
    target.llayoutUserdata = null;
    target.radioSexMan = null;
    target.radioSexWoman = null;
    target.radioGroup = null;
    target.textUserdataAgeKey = null;
    target.editUserdataAge = null;
    target.textUserdataAdress = null;
    target.editUserdataSign = null;
    target.textUserdataLabel = null;
    target.editUserdataAlmost = null;
    target.textUserdataGolfAge = null;
    target.llayoutUserDataMain = null;
    target.editUserdataName = null;
    target.editUserdataMyname = null;
    target.textUserDataIsSee = null;
  }
}
