/*
 * Connects TravelTouristAddActivity's fields and click handling to its inflated layout. bind looks
 * up each view by id, casts it into the matching target field, and gives four views (the save
 * text, both card-type radio buttons and the back bar) a listener that forwards to target.onClick.
 * unbind clears the same eight fields that bind filled, so the activity stops holding its views.
 */
package com.velbedor.golf.activity.travel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class TravelTouristAddActivity$$ViewBinder<T extends TravelTouristAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, so every id here must exist in
    // the activity's layout.
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // ButterKnife's debouncing listener drops repeated taps that arrive in quick succession, so a
    // double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.id_card, "field 'idCard' and method 'onClick'");
    target.idCard = finder.castView(view, R.id.id_card, "field 'idCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passport, "field 'passport' and method 'onClick'");
    target.passport = finder.castView(view, R.id.passport, "field 'passport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_card, "field 'edtCard'");
    target.edtCard = finder.castView(view, R.id.edt_card, "field 'edtCard'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    // The back bar only gets a click listener and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.textRight = null;
    target.edtName = null;
    target.edtPhone = null;
    target.idCard = null;
    target.passport = null;
    target.edtCard = null;
    target.group = null;
    target.textTitle = null;
  }
}
