/*
 * Connects the exchange/return screen's layout views to the activity's fields and wires its two
 * click targets. bind looks up every id in the given source, casts each view to the field's
 * declared type and stores it on the target. The back area and the commit button also get a
 * listener that forwards to the target's onClick. unbind clears the same fields, so bind must run
 * before the activity touches any of them.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * T is bounded to the activity, so bind and unbind can read and write its package-private fields
 * directly, for that activity or any subclass of it.
 */
public class ExchangeGoodsAndSalesReturnActivity$$ViewBinder<T extends ExchangeGoodsAndSalesReturnActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView call throws, naming the quoted field description, if the id is missing
   * from source. A layout that lacks one of these 24 ids therefore stops binding at that view, and
   * the fields after it stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and onClick because this single lookup serves both, and
    // the same view object then gets the listener below.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          // p0 is the clicked view, and onClick switches on its id.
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
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // viewXuxian is declared as a plain View, so the found view is stored as is with no castView
    // step.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.radio_sales_return_type_exchange_good, "field 'radioSalesReturnTypeExchangeGood'");
    target.radioSalesReturnTypeExchangeGood = finder.castView(view, R.id.radio_sales_return_type_exchange_good, "field 'radioSalesReturnTypeExchangeGood'");
    view = finder.findRequiredView(source, R.id.radio_sales_return_type_sales_return, "field 'radioSalesReturnTypeSalesReturn'");
    target.radioSalesReturnTypeSalesReturn = finder.castView(view, R.id.radio_sales_return_type_sales_return, "field 'radioSalesReturnTypeSalesReturn'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radio_sales_return_quality, "field 'radioSalesReturnQuality'");
    target.radioSalesReturnQuality = finder.castView(view, R.id.radio_sales_return_quality, "field 'radioSalesReturnQuality'");
    view = finder.findRequiredView(source, R.id.radio_sales_return_inconformity, "field 'radioSalesReturnInconformity'");
    target.radioSalesReturnInconformity = finder.castView(view, R.id.radio_sales_return_inconformity, "field 'radioSalesReturnInconformity'");
    view = finder.findRequiredView(source, R.id.radio_sales_return_counterfeit, "field 'radioSalesReturnCounterfeit'");
    target.radioSalesReturnCounterfeit = finder.castView(view, R.id.radio_sales_return_counterfeit, "field 'radioSalesReturnCounterfeit'");
    view = finder.findRequiredView(source, R.id.radio_sales_return_not_damaged, "field 'radioSalesReturnNotDamaged'");
    target.radioSalesReturnNotDamaged = finder.castView(view, R.id.radio_sales_return_not_damaged, "field 'radioSalesReturnNotDamaged'");
    view = finder.findRequiredView(source, R.id.radio_sales_return_received, "field 'radioSalesReturnReceived'");
    target.radioSalesReturnReceived = finder.castView(view, R.id.radio_sales_return_received, "field 'radioSalesReturnReceived'");
    view = finder.findRequiredView(source, R.id.radio_sales_return_not_fa, "field 'radioSalesReturnNotFa'");
    target.radioSalesReturnNotFa = finder.castView(view, R.id.radio_sales_return_not_fa, "field 'radioSalesReturnNotFa'");
    view = finder.findRequiredView(source, R.id.radio_sales_return_not_rest, "field 'radioSalesReturnNotRest'");
    target.radioSalesReturnNotRest = finder.castView(view, R.id.radio_sales_return_not_rest, "field 'radioSalesReturnNotRest'");
    // The commit button gets the same debounce, so taps that land before the listener re-enables
    // do not each start a separate POST through onClick and getData.
    view = finder.findRequiredView(source, R.id.btn_sales_return_commit, "field 'btnSalesReturnCommit' and method 'onClick'");
    target.btnSalesReturnCommit = finder.castView(view, R.id.btn_sales_return_commit, "field 'btnSalesReturnCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClick(p0);
        }
      });
    // radioGroupSalesReturn is cast to the activity's own MyRadioGroup type, so the view in the
    // layout must be that class or castView fails.
    view = finder.findRequiredView(source, R.id.radio_group_sales_return, "field 'radioGroupSalesReturn'");
    target.radioGroupSalesReturn = finder.castView(view, R.id.radio_group_sales_return, "field 'radioGroupSalesReturn'");
    view = finder.findRequiredView(source, R.id.edit_sales_refundment, "field 'editSalesRefundment'");
    target.editSalesRefundment = finder.castView(view, R.id.edit_sales_refundment, "field 'editSalesRefundment'");
  }

  /**
   * Nulls the same 24 fields that bind set, so the target no longer holds the views. The listeners
   * attached in bind stay on their views; only the target's references are cleared.
   */
  @Override public void unbind(T target) {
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
    target.radioSalesReturnTypeExchangeGood = null;
    target.radioSalesReturnTypeSalesReturn = null;
    target.radioGroup = null;
    target.radioSalesReturnQuality = null;
    target.radioSalesReturnInconformity = null;
    target.radioSalesReturnCounterfeit = null;
    target.radioSalesReturnNotDamaged = null;
    target.radioSalesReturnReceived = null;
    target.radioSalesReturnNotFa = null;
    target.radioSalesReturnNotRest = null;
    target.btnSalesReturnCommit = null;
    target.radioGroupSalesReturn = null;
    target.editSalesRefundment = null;
  }
}
