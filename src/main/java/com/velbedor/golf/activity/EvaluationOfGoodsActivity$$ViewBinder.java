/*
 * Wires the activity's layout views into its fields and sends clicks on the back area and on the
 * commit button to the activity's onClick. bind looks up each view by id in the given source,
 * casts it to the field's type and assigns it. If an id is absent, findRequiredView fails and its
 * message uses the quoted field description. unbind clears the same fields, so it pairs with an
 * earlier bind once the views are released.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class EvaluationOfGoodsActivity$$ViewBinder<T extends EvaluationOfGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The shared view variable is reassigned before each cast and listener, so every cast and
   * setOnClickListener acts on the view found just above it. Where a listener is attached, the
   * description names both the field and 'onClick'.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener drops a click that lands before the main thread has re-enabled
    // clicking, so a fast double tap on the back area reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // viewXuxian is declared as a plain View, so it is assigned without castView.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.rating_evaluation_of_goods, "field 'ratingEvaluationOfGoods'");
    target.ratingEvaluationOfGoods = finder.castView(view, R.id.rating_evaluation_of_goods, "field 'ratingEvaluationOfGoods'");
    view = finder.findRequiredView(source, R.id.btn_evaluation_of_goods_commit, "field 'btnEvaluationOfGoodsCommit' and method 'onClick'");
    target.btnEvaluationOfGoodsCommit = finder.castView(view, R.id.btn_evaluation_of_goods_commit, "field 'btnEvaluationOfGoodsCommit'");
    // The commit button takes the same debounced path. onClick tells the two views apart by id, so
    // both listeners can share one target method, and a quick double tap is less likely to post
    // the review twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_evaluation_of_goods_ava, "field 'imgEvaluationOfGoodsAva'");
    target.imgEvaluationOfGoodsAva = finder.castView(view, R.id.img_evaluation_of_goods_ava, "field 'imgEvaluationOfGoodsAva'");
    view = finder.findRequiredView(source, R.id.edt_evaluation_of_goods_content, "field 'edtEvaluationOfGoodsContent'");
    target.edtEvaluationOfGoodsContent = finder.castView(view, R.id.edt_evaluation_of_goods_content, "field 'edtEvaluationOfGoodsContent'");
  }

  /**
   * Nulls each of the fifteen fields that bind set, so the activity no longer holds the views. The
   * listeners attached in bind stay on the views themselves.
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
    target.ratingEvaluationOfGoods = null;
    target.btnEvaluationOfGoodsCommit = null;
    target.imgEvaluationOfGoodsAva = null;
    target.edtEvaluationOfGoodsContent = null;
  }
}
