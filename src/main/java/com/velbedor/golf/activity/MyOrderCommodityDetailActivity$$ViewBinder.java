/*
 * Connects the order-detail activity's layout to its fields. bind looks up each required view id
 * inside the given source, casts it to the field's type and stores it on the target. For four ids
 * it also installs a click listener that forwards to the target's single onClick method. unbind
 * undoes this by setting every one of those fields back to null. Both methods write the target's
 * package-private fields directly, so this binder must stay in the activity's package, and its
 * field list must match the fields the activity declares.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type parameter lets this binder serve the activity or any subclass of it, because every
 * assignment goes through fields that T inherits.
 */
public class MyOrderCommodityDetailActivity$$ViewBinder<T extends com.velbedor.golf.activity.MyOrderCommodityDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each pair of lines overwrites it. A listener
    // therefore has to be attached before the next findRequiredView call replaces the reference.
    View view;
    // findRequiredView throws instead of returning null when the id is missing from source, and
    // the quoted description appears in that error. A layout that lacks any of these ids fails at
    // bind time, not later through a null field.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    // castView casts the found view to the declared type of btnLeft, which is an ImageView in the
    // activity. If the layout uses another widget class for this id, the cast fails here and the
    // same description appears in the message.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and onClick because this one view serves both. It is
    // looked up once, and the same reference receives the field value and the listener.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread post. A fast double tap on the back area therefore reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed through so that the shared onClick can branch on its id.
          // target is final, which lets the anonymous listener capture it.
          target.onClick(p0);
        }
      });
    // The title, search and right-hand title views below are bound only as fields. They get no
    // listener, so taps on them never reach onClick through this binder.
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
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // viewXuxian is declared as a plain View in the activity, so the found view is stored without
    // a cast.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    // From here on, the lookups cover the order's contact, product, price and payment rows. The
    // handler in the activity fills these rows from the loaded detail.
    view = finder.findRequiredView(source, R.id.text_my_order_commmodity_detail_nickname, "field 'textMyOrderCommmodityDetailNickname'");
    target.textMyOrderCommmodityDetailNickname = finder.castView(view, R.id.text_my_order_commmodity_detail_nickname, "field 'textMyOrderCommmodityDetailNickname'");
    view = finder.findRequiredView(source, R.id.text_my_order_commmodity_detail_phone, "field 'textMyOrderCommmodityDetailPhone'");
    target.textMyOrderCommmodityDetailPhone = finder.castView(view, R.id.text_my_order_commmodity_detail_phone, "field 'textMyOrderCommmodityDetailPhone'");
    view = finder.findRequiredView(source, R.id.text_my_order_commmodity_detail_adress, "field 'textMyOrderCommmodityDetailAdress'");
    target.textMyOrderCommmodityDetailAdress = finder.castView(view, R.id.text_my_order_commmodity_detail_adress, "field 'textMyOrderCommmodityDetailAdress'");
    view = finder.findRequiredView(source, R.id.text_my_order_commmodity_detail_place, "field 'textMyOrderCommmodityDetailPlace'");
    target.textMyOrderCommmodityDetailPlace = finder.castView(view, R.id.text_my_order_commmodity_detail_place, "field 'textMyOrderCommmodityDetailPlace'");
    view = finder.findRequiredView(source, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    target.rlayoutAccountandsafePhone = finder.castView(view, R.id.rlayout_accountandsafe_phone, "field 'rlayoutAccountandsafePhone'");
    view = finder.findRequiredView(source, R.id.img_my_order_commmodity_detail_head, "field 'imgMyOrderCommmodityDetailHead'");
    target.imgMyOrderCommmodityDetailHead = finder.castView(view, R.id.img_my_order_commmodity_detail_head, "field 'imgMyOrderCommmodityDetailHead'");
    view = finder.findRequiredView(source, R.id.text_my_order_commmodity_detail_start_time, "field 'textMyOrderCommmodityDetailStartTime'");
    target.textMyOrderCommmodityDetailStartTime = finder.castView(view, R.id.text_my_order_commmodity_detail_start_time, "field 'textMyOrderCommmodityDetailStartTime'");
    view = finder.findRequiredView(source, R.id.llayout_commmodity_detail_time, "field 'llayoutCommmodityDetailTime'");
    target.llayoutCommmodityDetailTime = finder.castView(view, R.id.llayout_commmodity_detail_time, "field 'llayoutCommmodityDetailTime'");
    view = finder.findRequiredView(source, R.id.text_commodity_commodity_name, "field 'textCommodityCommodityName'");
    target.textCommodityCommodityName = finder.castView(view, R.id.text_commodity_commodity_name, "field 'textCommodityCommodityName'");
    view = finder.findRequiredView(source, R.id.llayout_commodity_name, "field 'llayoutCommodityName'");
    target.llayoutCommodityName = finder.castView(view, R.id.llayout_commodity_name, "field 'llayoutCommodityName'");
    view = finder.findRequiredView(source, R.id.text_my_order_commmodity_detail_standard, "field 'textMyOrderCommmodityDetailStandard'");
    target.textMyOrderCommmodityDetailStandard = finder.castView(view, R.id.text_my_order_commmodity_detail_standard, "field 'textMyOrderCommmodityDetailStandard'");
    view = finder.findRequiredView(source, R.id.llayout_commodity, "field 'llayoutCommodity'");
    target.llayoutCommodity = finder.castView(view, R.id.llayout_commodity, "field 'llayoutCommodity'");
    view = finder.findRequiredView(source, R.id.text_commmodity_detail_price, "field 'textCommmodityDetailPrice'");
    target.textCommmodityDetailPrice = finder.castView(view, R.id.text_commmodity_detail_price, "field 'textCommmodityDetailPrice'");
    view = finder.findRequiredView(source, R.id.llayout_commmodity_detail, "field 'llayoutCommmodityDetail'");
    target.llayoutCommmodityDetail = finder.castView(view, R.id.llayout_commmodity_detail, "field 'llayoutCommmodityDetail'");
    view = finder.findRequiredView(source, R.id.text_commodity_detail_count, "field 'textCommodityDetailCount'");
    target.textCommodityDetailCount = finder.castView(view, R.id.text_commodity_detail_count, "field 'textCommodityDetailCount'");
    view = finder.findRequiredView(source, R.id.text_my_order_commodity_total_prices, "field 'textMyOrderCommodityTotalPrices'");
    target.textMyOrderCommodityTotalPrices = finder.castView(view, R.id.text_my_order_commodity_total_prices, "field 'textMyOrderCommodityTotalPrices'");
    view = finder.findRequiredView(source, R.id.text_my_order_commodity_total_prices_integral_deduction, "field 'textMyOrderCommodityTotalPricesIntegralDeduction'");
    target.textMyOrderCommodityTotalPricesIntegralDeduction = finder.castView(view, R.id.text_my_order_commodity_total_prices_integral_deduction, "field 'textMyOrderCommodityTotalPricesIntegralDeduction'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_commodity_main, "field 'relayoutMyOrderCommodityMain'");
    target.relayoutMyOrderCommodityMain = finder.castView(view, R.id.relayout_my_order_commodity_main, "field 'relayoutMyOrderCommodityMain'");
    view = finder.findRequiredView(source, R.id.text_my_order_commodity_discount_coupon, "field 'textMyOrderCommodityDiscountCoupon'");
    target.textMyOrderCommodityDiscountCoupon = finder.castView(view, R.id.text_my_order_commodity_discount_coupon, "field 'textMyOrderCommodityDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_commodity_discount_coupon, "field 'relayoutMyOrderCommodityDiscountCoupon'");
    target.relayoutMyOrderCommodityDiscountCoupon = finder.castView(view, R.id.relayout_my_order_commodity_discount_coupon, "field 'relayoutMyOrderCommodityDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.text_img_my_order_toursion_detail_head_price, "field 'textImgMyOrderToursionDetailHeadPrice'");
    target.textImgMyOrderToursionDetailHeadPrice = finder.castView(view, R.id.text_img_my_order_toursion_detail_head_price, "field 'textImgMyOrderToursionDetailHeadPrice'");
    view = finder.findRequiredView(source, R.id.text_my_order_tour_pay, "field 'textMyOrderTourPay'");
    target.textMyOrderTourPay = finder.castView(view, R.id.text_my_order_tour_pay, "field 'textMyOrderTourPay'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_detail_pay, "field 'llayoutMyOrderDetailPay'");
    target.llayoutMyOrderDetailPay = finder.castView(view, R.id.llayout_my_order_detail_pay, "field 'llayoutMyOrderDetailPay'");
    view = finder.findRequiredView(source, R.id.text_my_order_orderno, "field 'textMyOrderOrderno'");
    target.textMyOrderOrderno = finder.castView(view, R.id.text_my_order_orderno, "field 'textMyOrderOrderno'");
    view = finder.findRequiredView(source, R.id.text_my_order_create_time, "field 'textMyOrderCreateTime'");
    target.textMyOrderCreateTime = finder.castView(view, R.id.text_my_order_create_time, "field 'textMyOrderCreateTime'");
    // This is the second of the four clickable views. It, the pay text and the cancel text below
    // all share one onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.text_my_order_commodify_detail_reimburse, "field 'textMyOrderCommodifyDetailReimburse' and method 'onClick'");
    target.textMyOrderCommodifyDetailReimburse = finder.castView(view, R.id.text_my_order_commodify_detail_reimburse, "field 'textMyOrderCommodifyDetailReimburse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // A tap on the return/refund text reaches the activity's onClick. That method then
          // either shows the progress of an existing return or opens the screen that starts a new
          // one.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_my_order_commodify_detail_reimburse_main, "field 'textMyOrderCommodifyDetailReimburseMain'");
    target.textMyOrderCommodifyDetailReimburseMain = finder.castView(view, R.id.text_my_order_commodify_detail_reimburse_main, "field 'textMyOrderCommodifyDetailReimburseMain'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_commodity_detail_main, "field 'llayoutMyOrderCommodityDetailMain'");
    target.llayoutMyOrderCommodityDetailMain = finder.castView(view, R.id.llayout_my_order_commodity_detail_main, "field 'llayoutMyOrderCommodityDetailMain'");
    // The pay text is bound and made clickable in the same way. The activity shows it only for
    // orders whose status is 0.
    view = finder.findRequiredView(source, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay' and method 'onClick'");
    target.textMyOrderDetailPay = finder.castView(view, R.id.text_my_order_detail_pay, "field 'textMyOrderDetailPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // A tap on the pay text goes to onClick, which starts online payment and then closes the
          // detail screen.
          target.onClick(p0);
        }
      });
    // The cancel text is the fourth clickable view. In the activity, a tap on it opens a
    // confirmation dialog instead of acting at once.
    view = finder.findRequiredView(source, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder' and method 'onClick'");
    target.textMyOrderCancelOrder = finder.castView(view, R.id.text_my_order_cancel_order, "field 'textMyOrderCancelOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The cancel text forwards the tapped view like the other three, so all four share the
          // same debouncing behaviour.
          target.onClick(p0);
        }
      });
    // The last four lookups cover the postage and payment-number rows. Lookup order only decides
    // which missing id is reported first.
    view = finder.findRequiredView(source, R.id.text_my_order_commodity_discount_postage, "field 'textMyOrderCommodityDiscountPostage'");
    target.textMyOrderCommodityDiscountPostage = finder.castView(view, R.id.text_my_order_commodity_discount_postage, "field 'textMyOrderCommodityDiscountPostage'");
    view = finder.findRequiredView(source, R.id.relayout_my_order_commodity_discount_postage, "field 'relayoutMyOrderCommodityDiscountPostage'");
    target.relayoutMyOrderCommodityDiscountPostage = finder.castView(view, R.id.relayout_my_order_commodity_discount_postage, "field 'relayoutMyOrderCommodityDiscountPostage'");
    // The payment-number row and its text are bound here. The activity makes them visible only
    // when the order records a payment method.
    view = finder.findRequiredView(source, R.id.text_my_order_place_pay_no, "field 'textMyOrderPlacePayNo'");
    target.textMyOrderPlacePayNo = finder.castView(view, R.id.text_my_order_place_pay_no, "field 'textMyOrderPlacePayNo'");
    view = finder.findRequiredView(source, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");
    target.llayoutMyOrderPayNo = finder.castView(view, R.id.llayout_my_order_pay_no, "field 'llayoutMyOrderPayNo'");
  }

  /**
   * Called when the binding is released. It sets each bound field to null so the target no longer
   * holds references to these views. The click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order that bind sets them. Keeping both lists in step means
    // any field added to one must also be added to the other.
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.relBaseTitleTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.llayoutTitle = null;
    // The plain View field is cleared like the cast ones.
    target.viewXuxian = null;
    // Once this runs, the activity's handler finds textMyOrderCommmodityDetailNickname null, and
    // that check makes it skip the whole update.
    target.textMyOrderCommmodityDetailNickname = null;
    target.textMyOrderCommmodityDetailPhone = null;
    target.textMyOrderCommmodityDetailAdress = null;
    target.textMyOrderCommmodityDetailPlace = null;
    target.rlayoutAccountandsafePhone = null;
    target.imgMyOrderCommmodityDetailHead = null;
    target.textMyOrderCommmodityDetailStartTime = null;
    target.llayoutCommmodityDetailTime = null;
    target.textCommodityCommodityName = null;
    target.llayoutCommodityName = null;
    target.textMyOrderCommmodityDetailStandard = null;
    target.llayoutCommodity = null;
    target.textCommmodityDetailPrice = null;
    target.llayoutCommmodityDetail = null;
    target.textCommodityDetailCount = null;
    target.textMyOrderCommodityTotalPrices = null;
    target.textMyOrderCommodityTotalPricesIntegralDeduction = null;
    target.relayoutMyOrderCommodityMain = null;
    target.textMyOrderCommodityDiscountCoupon = null;
    target.relayoutMyOrderCommodityDiscountCoupon = null;
    target.textImgMyOrderToursionDetailHeadPrice = null;
    target.textMyOrderTourPay = null;
    target.llayoutMyOrderDetailPay = null;
    target.textMyOrderOrderno = null;
    target.textMyOrderCreateTime = null;
    target.textMyOrderCommodifyDetailReimburse = null;
    target.textMyOrderCommodifyDetailReimburseMain = null;
    target.llayoutMyOrderCommodityDetailMain = null;
    target.textMyOrderDetailPay = null;
    target.textMyOrderCancelOrder = null;
    target.textMyOrderCommodityDiscountPostage = null;
    target.relayoutMyOrderCommodityDiscountPostage = null;
    target.textMyOrderPlacePayNo = null;
    target.llayoutMyOrderPayNo = null;
  }
}
