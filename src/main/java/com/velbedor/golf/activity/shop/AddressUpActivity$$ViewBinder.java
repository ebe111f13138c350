/*
 * Wires the address form activity's views and clicks from its layout under Butter Knife's binder
 * contract. bind runs once the layout is set on the source. It looks up each id, casts it into the
 * target's field, and routes four ids through debounced listeners to the single target.onClick,
 * which branches on the view id. unbind clears only the six fields, and the listeners stay
 * attached to the views.
 */
package com.velbedor.golf.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class AddressUpActivity$$ViewBinder<T extends com.velbedor.golf.activity.shop.AddressUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field or method
    // in that error, so a layout lacking any of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.edit_myname, "field 'editMyname'");
    target.editMyname = finder.castView(view, R.id.edit_myname, "field 'editMyname'");
    view = finder.findRequiredView(source, R.id.edit_iphone, "field 'editIphone'");
    target.editIphone = finder.castView(view, R.id.edit_iphone, "field 'editIphone'");
    view = finder.findRequiredView(source, R.id.text_select_address, "field 'textSelectAddress' and method 'onClick'");
    target.textSelectAddress = finder.castView(view, R.id.text_select_address, "field 'textSelectAddress'");
    // The debouncing wrapper ignores a repeat click that arrives before it re-enables itself, then
    // passes the clicked view on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_detailed_address, "field 'editDetailedAddress'");
    target.editDetailedAddress = finder.castView(view, R.id.edit_detailed_address, "field 'editDetailedAddress'");
    view = finder.findRequiredView(source, R.id.check_default_address, "field 'checkDefaultAddress' and method 'onClick'");
    target.checkDefaultAddress = finder.castView(view, R.id.check_default_address, "field 'checkDefaultAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // btn_left and text_submit have no field, so they are looked up only to attach listeners and
    // unbind does not touch them.
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.text_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.textTitle = null;
    target.editMyname = null;
    target.editIphone = null;
    target.textSelectAddress = null;
    target.editDetailedAddress = null;
    target.checkDefaultAddress = null;
  }
}
