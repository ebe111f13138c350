/*
 * Connects a ShopGoodsActivity's layout to its fields and sends clicks to its onClick. bind finds
 * each view by id through the finder and casts it to the field's type. The search field and five
 * layout rows also get a DebouncingOnClickListener that forwards the tapped view to
 * target.onClick, so one handler serves every control. unbind nulls the twelve fields that bind
 * set, so the activity stops holding the views; it leaves their listeners in place.
 */
package com.velbedor.golf.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.finalteam.loadingviewfinal.ListViewFinal;

import com.velbedor.golf.R;

public class ShopGoodsActivity$$ViewBinder<T extends ShopGoodsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required: if an id is missing from the layout, findRequiredView fails and
     * reports the quoted description. All bindings therefore need the activity's content view to
     * contain every id listed here.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method because this view is stored and also
        // clicked.
        view = finder.findRequiredView(source, R.id.edt_shoping_search, "field 'edtShopingSearch' and method 'onClick'");
        target.edtShopingSearch = finder.castView(view, R.id.edt_shoping_search, "field 'edtShopingSearch'");
        // DebouncingOnClickListener drops a rapid second click until the first has been handled,
        // so one tap cannot start SearchActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_recommend, "field 'textRecommend'");
        target.textRecommend = finder.castView(view, R.id.text_recommend, "field 'textRecommend'");
        view = finder.findRequiredView(source, R.id.view_indicator_recommend, "field 'viewIndicatorRecommend'");
        // The indicator views are declared as plain View, so they are assigned without a cast.
        target.viewIndicatorRecommend = view;
        view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
        target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
        view = finder.findRequiredView(source, R.id.img_price, "field 'imgPrice'");
        target.imgPrice = finder.castView(view, R.id.img_price, "field 'imgPrice'");
        view = finder.findRequiredView(source, R.id.view_indicator_price, "field 'viewIndicatorPrice'");
        target.viewIndicatorPrice = view;
        view = finder.findRequiredView(source, R.id.text_sales, "field 'textSales'");
        target.textSales = finder.castView(view, R.id.text_sales, "field 'textSales'");
        view = finder.findRequiredView(source, R.id.view_indicator_sales, "field 'viewIndicatorSales'");
        target.viewIndicatorSales = view;
        view = finder.findRequiredView(source, R.id.lv_games, "field 'mLvGames'");
        target.mLvGames = finder.castView(view, R.id.lv_games, "field 'mLvGames'");
        view = finder.findRequiredView(source, R.id.llayout_cb, "field 'llayoutCb'");
        target.llayoutCb = finder.castView(view, R.id.llayout_cb, "field 'llayoutCb'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.hv, "field 'hv'");
        target.hv = finder.castView(view, R.id.hv, "field 'hv'");
        // The back row is only clicked and never stored, so no field is set for it.
        view = finder.findRequiredView(source, R.id.rllayout_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three sort rows share target.onClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.rlayout_recommend, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlayout_price, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlayout_sales, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The classify row opens the category and brand popup through target.onClick.
        view = finder.findRequiredView(source, R.id.rlayout_shopping_classify, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.edtShopingSearch = null;
        target.textRecommend = null;
        target.viewIndicatorRecommend = null;
        target.textPrice = null;
        target.imgPrice = null;
        target.viewIndicatorPrice = null;
        target.textSales = null;
        target.viewIndicatorSales = null;
        target.mLvGames = null;
        target.llayoutCb = null;
        target.noData = null;
        target.hv = null;
    }
}
