/*
 * Connects a MainActivity instance to its inflated layout. bind looks up nineteen views by
 * resource id, casts each to the type of the matching target field and stores it there. It also
 * gives ten of those views a click listener that forwards to the target's single onClick(View)
 * method. unbind clears the same nineteen fields so the target no longer holds those views. bind
 * must run once the layout exists, because every lookup is required.
 */
package com.velbedor.golf.activity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The bound T lets bind and unbind write MainActivity's package-private view fields directly, for
 * MainActivity or any subclass.
 */
public class MainActivity$$ViewBinder<T extends com.velbedor.golf.activity.common.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder searches source for each id. The quoted description strings are used only to name the
   * field or method in the error raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error instead of returning null when the id is absent, so every
    // field is non-null once bind returns. castView then checks that the view fits the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.fl_main, "field 'flMain'");
    target.flMain = finder.castView(view, R.id.fl_main, "field 'flMain'");
    view = finder.findRequiredView(source, R.id.img_drawer_bac, "field 'imgDrawerBac'");
    target.imgDrawerBac = finder.castView(view, R.id.img_drawer_bac, "field 'imgDrawerBac'");
    // A view that is both a field and a click target is looked up once, and that same object
    // receives both the cast field and the listener.
    view = finder.findRequiredView(source, R.id.img_drawer_head, "field 'imgDrawerHead' and method 'onClick'");
    target.imgDrawerHead = finder.castView(view, R.id.img_drawer_head, "field 'imgDrawerHead'");
    // DebouncingOnClickListener collapses rapid repeated clicks into one. Each listener here
    // passes the clicked view on, and onClick tells the ten entries apart by its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_data, "field 'editData' and method 'onClick'");
    target.editData = finder.castView(view, R.id.edit_data, "field 'editData'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.drawer_information, "field 'drawerInformation' and method 'onClick'");
    target.drawerInformation = finder.castView(view, R.id.drawer_information, "field 'drawerInformation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_drawer_name, "field 'textDrawerName'");
    target.textDrawerName = finder.castView(view, R.id.text_drawer_name, "field 'textDrawerName'");
    // line is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.text_drawer_grade, "field 'textDrawerGrade'");
    target.textDrawerGrade = finder.castView(view, R.id.text_drawer_grade, "field 'textDrawerGrade'");
    view = finder.findRequiredView(source, R.id.text_drawer_integral, "field 'textDrawerIntegral'");
    target.textDrawerIntegral = finder.castView(view, R.id.text_drawer_integral, "field 'textDrawerIntegral'");
    view = finder.findRequiredView(source, R.id.layout_drawer_head, "field 'layoutDrawerHead'");
    target.layoutDrawerHead = finder.castView(view, R.id.layout_drawer_head, "field 'layoutDrawerHead'");
    view = finder.findRequiredView(source, R.id.drawer_myorder, "field 'drawerMyorder' and method 'onClick'");
    target.drawerMyorder = finder.castView(view, R.id.drawer_myorder, "field 'drawerMyorder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.drawer_discount_coupon, "field 'drawerDiscountCoupon' and method 'onClick'");
    target.drawerDiscountCoupon = finder.castView(view, R.id.drawer_discount_coupon, "field 'drawerDiscountCoupon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.drawer_member, "field 'drawerMember' and method 'onClick'");
    target.drawerMember = finder.castView(view, R.id.drawer_member, "field 'drawerMember'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.drawer_achievement, "field 'drawerAchievement' and method 'onClick'");
    target.drawerAchievement = finder.castView(view, R.id.drawer_achievement, "field 'drawerAchievement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.drawer_setup, "field 'drawerSetup' and method 'onClick'");
    target.drawerSetup = finder.castView(view, R.id.drawer_setup, "field 'drawerSetup'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_drawer_sysytem_message, "field 'llayoutDrawerSysytemMessage' and method 'onClick'");
    target.llayoutDrawerSysytemMessage = finder.castView(view, R.id.llayout_drawer_sysytem_message, "field 'llayoutDrawerSysytemMessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.drawer_contactcustomer, "field 'drawerContactcustomer' and method 'onClick'");
    target.drawerContactcustomer = finder.castView(view, R.id.drawer_contactcustomer, "field 'drawerContactcustomer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The drawer panel and the DrawerLayout are bound last. setDrawerState passes llDrawer to
    // idDrawerlayout to open or close that panel.
    view = finder.findRequiredView(source, R.id.ll_drawer, "field 'llDrawer'");
    target.llDrawer = finder.castView(view, R.id.ll_drawer, "field 'llDrawer'");
    view = finder.findRequiredView(source, R.id.id_drawerlayout, "field 'idDrawerlayout'");
    target.idDrawerlayout = finder.castView(view, R.id.id_drawerlayout, "field 'idDrawerlayout'");
  }

  /**
   * Nulls the same nineteen fields that bind set, in the same order. The listeners attached by
   * bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.flMain = null;
    target.imgDrawerBac = null;
    target.imgDrawerHead = null;
    target.editData = null;
    target.drawerInformation = null;
    target.textDrawerName = null;
    target.line = null;
    target.textDrawerGrade = null;
    target.textDrawerIntegral = null;
    target.layoutDrawerHead = null;
    target.drawerMyorder = null;
    target.drawerDiscountCoupon = null;
    target.drawerMember = null;
    target.drawerAchievement = null;
    target.drawerSetup = null;
    target.llayoutDrawerSysytemMessage = null;
    target.drawerContactcustomer = null;
    target.llDrawer = null;
    target.idDrawerlayout = null;
  }
}
