/*
 * Connects a ShoppingActivity to its layout. bind looks up each view by id through the Finder and
 * stores five of them in the activity's fields. It also gives nine-minus-three views, six in all,
 * debounced click listeners that forward to the single onClick method, which then picks an action
 * by view id. unbind clears the same five fields, while the listeners stay on the views. bind has
 * to run before any activity code that reads those fields.
 */
package com.velbedor.golf.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type bound lets one binder serve ShoppingActivity or any subclass, since it touches only the
 * fields and the onClick method declared there.
 */
public class ShoppingActivity$$ViewBinder<T extends ShoppingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports an error instead of returning null when the id is absent, and
        // the description names the field and method so that error says which binding needed the
        // view.
        view = finder.findRequiredView(source, R.id.edt_shoping_search, "field 'edtShopingSearch' and method 'onClick'");
        // The search view is both stored and made clickable; with setFocusable(false) in init, a
        // tap opens search through onClick instead of starting text entry.
        target.edtShopingSearch = finder.castView(view, R.id.edt_shoping_search, "field 'edtShopingSearch'");
        // The debouncing listener ignores further clicks until it re-enables itself after handling
        // one, so a quick double tap does not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.arl_shop, "field 'convenientBanner'");
        target.convenientBanner = finder.castView(view, R.id.arl_shop, "field 'convenientBanner'");
        view = finder.findRequiredView(source, R.id.m_ball_recyclerview, "field 'mBallRecyclerview'");
        target.mBallRecyclerview = finder.castView(view, R.id.m_ball_recyclerview, "field 'mBallRecyclerview'");
        view = finder.findRequiredView(source, R.id.m_clothes_recyclerview, "field 'mClothesRecyclerview'");
        target.mClothesRecyclerview = finder.castView(view, R.id.m_clothes_recyclerview, "field 'mClothesRecyclerview'");
        view = finder.findRequiredView(source, R.id.m_accessory_recyclerview, "field 'mAccessoryRecyclerview'");
        target.mAccessoryRecyclerview = finder.castView(view, R.id.m_accessory_recyclerview, "field 'mAccessoryRecyclerview'");
        // The views from here on are only click targets, not fields, so unbind has nothing of
        // theirs to clear.
        view = finder.findRequiredView(source, R.id.llayout_ball, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llayout_clothes, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llayout_accessory, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rllayout_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_shopping_cart, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After these assignments, any activity code that reads the fields sees null, so it must
        // not run after unbind.
        target.edtShopingSearch = null;
        target.convenientBanner = null;
        target.mBallRecyclerview = null;
        target.mClothesRecyclerview = null;
        target.mAccessoryRecyclerview = null;
    }
}
