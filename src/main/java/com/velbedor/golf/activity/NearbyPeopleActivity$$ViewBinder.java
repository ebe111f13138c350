/*
 * Binds NearbyPeopleActivity's title bar, search box, divider and people-list fields to their
 * layout views, and sends clicks on the back area to the activity's onClick. Each findRequiredView
 * call needs the id to exist in the layout. castView checks the view's type, and the description
 * string names the field in any error. unbind sets every bound field to null.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class NearbyPeopleActivity$$ViewBinder<T extends NearbyPeopleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.<ImageView>castView(view, R.id.btn_left, "field 'btnLeft'");
    // The back area is both stored in a field and given the click listener, so its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.<RelativeLayout>castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.<TextView>castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.<EditText>castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = finder.<LinearLayout>castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.<ImageView>castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.<TextView>castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.<ImageView>castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.<LinearLayout>castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // viewXuxian is declared as a plain View, so the found view is assigned without a cast.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.list_near_by_people, "field 'listNearByPeople'");
    target.listNearByPeople = finder.<ListView>castView(view, R.id.list_near_by_people, "field 'listNearByPeople'");
  }

  @Override
  public void unbind(T target) {
    // The nulling order follows the binding order in bind. Only fields are cleared, and the click
    // listener set on the back area is left in place.
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.imgTitleRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.listNearByPeople = null;
  }
}
