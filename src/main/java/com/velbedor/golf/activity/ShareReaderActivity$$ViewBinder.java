/*
 * Connects a ShareReaderActivity to its layout. bind looks up each required view by resource id,
 * casts it to the field's type and stores it. It also puts debouncing click listeners on the back
 * button and on the four tab widgets. Back clicks go to the no-argument onClick, and tab clicks go
 * to onClick(View) with the clicked view. unbind nulls every field that bind set, so the two
 * methods must list the same fields.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type bound T lets bind and unbind assign the activity's package-private view fields
 * directly.
 */
public class ShareReaderActivity$$ViewBinder<T extends ShareReaderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field and method text when the id is absent from
   * source, and castView fails the same way when the view is not of the field's type, so a layout
   * change that drops or retypes one of these views breaks binding instead of leaving a null
   * field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores repeat clicks that arrive while an earlier click is still
    // being handled; this one calls onClick() with no view, which the activity answers with
    // finish().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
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
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // viewXuxian is declared as a plain View, so it is stored without going through castView.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.llayout_share_reader_recommend, "field 'llayoutShareReaderRecommend' and method 'onClick'");
    target.llayoutShareReaderRecommend = finder.castView(view, R.id.llayout_share_reader_recommend, "field 'llayoutShareReaderRecommend'");
    // All four tab listeners pass the clicked view p0 on to onClick(View), which tells the tabs
    // apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_share_reader_family_management, "field 'llayoutShareReaderFamilyManagement' and method 'onClick'");
    target.llayoutShareReaderFamilyManagement = finder.castView(view, R.id.llayout_share_reader_family_management, "field 'llayoutShareReaderFamilyManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_share_reader_children_education, "field 'llayoutShareReaderChildrenEducation' and method 'onClick'");
    target.llayoutShareReaderChildrenEducation = finder.castView(view, R.id.llayout_share_reader_children_education, "field 'llayoutShareReaderChildrenEducation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_share_reader_family_special, "field 'llayoutShareReaderFamilySpecial' and method 'onClick'");
    target.llayoutShareReaderFamilySpecial = finder.castView(view, R.id.llayout_share_reader_family_special, "field 'llayoutShareReaderFamilySpecial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llayoutShareReader is the container the activity replaces fragments into, and it gets no
    // listener.
    view = finder.findRequiredView(source, R.id.llayout_share_reader, "field 'llayoutShareReader'");
    target.llayoutShareReader = finder.castView(view, R.id.llayout_share_reader, "field 'llayoutShareReader'");
  }

  /**
   * Nulls the same thirteen fields that bind filled, dropping the activity's references to its
   * views once the activity calls ButterKnife.unbind; the listeners themselves stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.llayoutShareReaderRecommend = null;
    target.llayoutShareReaderFamilyManagement = null;
    target.llayoutShareReaderChildrenEducation = null;
    target.llayoutShareReaderFamilySpecial = null;
    target.llayoutShareReader = null;
  }
}
