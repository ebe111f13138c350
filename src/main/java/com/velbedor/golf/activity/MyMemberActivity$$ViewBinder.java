/*
 * Binds the views of a MyMemberActivity layout to the activity's fields and attaches its click
 * handlers, then clears those fields on unbind. bind looks up each id in the source through the
 * ButterKnife Finder, casts the view to the field's declared type and stores it on the target.
 * unbind sets the same fields back to null, so the activity must not use them after unbinding.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type parameter lets this binder serve MyMemberActivity or any subclass, since it only
 * assigns fields and calls methods declared there.
 */
public class MyMemberActivity$$ViewBinder<T extends MyMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call fails when the id is absent from the source, and its description
    // string names the field or methods in that failure message, so every id below must exist in
    // the inflated layout.
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The back container is a field and a click target at once; its description names onClick
    // twice because two methods on the activity are bound to this id.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack', method 'onClick', and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // The debouncing listener ignores repeated clicks that arrive in quick succession. It calls
    // onClick(View) and then the no-argument onClick, and both of them finish the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
    view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
    view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
    target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // viewXuxian is declared as a plain View, so the view found is stored without a cast.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.img_my_member_vip_head, "field 'imgMyMemberVipHead'");
    target.imgMyMemberVipHead = finder.castView(view, R.id.img_my_member_vip_head, "field 'imgMyMemberVipHead'");
    view = finder.findRequiredView(source, R.id.text_my_member_vip_name, "field 'textMyMemberVipName'");
    target.textMyMemberVipName = finder.castView(view, R.id.text_my_member_vip_name, "field 'textMyMemberVipName'");
    view = finder.findRequiredView(source, R.id.text_my_member_vip_type, "field 'textMyMemberVipType'");
    target.textMyMemberVipType = finder.castView(view, R.id.text_my_member_vip_type, "field 'textMyMemberVipType'");
    view = finder.findRequiredView(source, R.id.text_my_member_vip_end_time, "field 'textMyMemberVipEndTime'");
    target.textMyMemberVipEndTime = finder.castView(view, R.id.text_my_member_vip_end_time, "field 'textMyMemberVipEndTime'");
    view = finder.findRequiredView(source, R.id.text_my_member_vip_integral, "field 'textMyMemberVipIntegral'");
    target.textMyMemberVipIntegral = finder.castView(view, R.id.text_my_member_vip_integral, "field 'textMyMemberVipIntegral'");
    view = finder.findRequiredView(source, R.id.list_my_member_service, "field 'listMyMemberService'");
    target.listMyMemberService = finder.castView(view, R.id.list_my_member_service, "field 'listMyMemberService'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.img_my_member_vip_type, "field 'imgMyMemberVipType'");
    target.imgMyMemberVipType = finder.castView(view, R.id.img_my_member_vip_type, "field 'imgMyMemberVipType'");
    // The service-protocol row has no field and is looked up only to attach its listener, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.llayout_my_member_service_protocol, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same nineteen fields that bind set, which drops the activity's references to the
    // views; the click listeners stay on the views.
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.relBaseTitleTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.imgTitleRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.imgMyMemberVipHead = null;
    target.textMyMemberVipName = null;
    target.textMyMemberVipType = null;
    target.textMyMemberVipEndTime = null;
    target.textMyMemberVipIntegral = null;
    target.listMyMemberService = null;
    target.flayoutBaseTitleRight = null;
    target.imgMyMemberVipType = null;
  }
}
