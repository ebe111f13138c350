/*
 * Connects MyOrderClassifyFragment to its inflated layout. bind looks up six RelativeLayout rows
 * by id, stores each one in the matching target field and sends every row's click to
 * target.onClick(View). unbind clears those fields again. bind must run after the layout is
 * inflated and before any field is read, and unbind is its counterpart, reached through
 * ButterKnife.unbind.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class MyOrderClassifyFragment$$ViewBinder<T extends com.velbedor.golf.fragment.MyOrderClassifyFragment> extends Object implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming this description if the id is absent from
        // the source view, so a layout without this row fails at binding instead of leaving a null
        // field. castView then casts the view to the field's RelativeLayout type.
        view = finder.findRequiredView(source, R.id.rel_my_order_place, "field 'mRelMyOrderPlace' and method 'onClick'");
        target.mRelMyOrderPlace = finder.castView(view, R.id.rel_my_order_place, "field 'mRelMyOrderPlace'");
        // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap reaches
        // onClick once. The same pattern repeats for the five rows below, and all six share one
        // onClick handler that tells the rows apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_my_order_exe, "field 'mRelMyOrderExe' and method 'onClick'");
        target.mRelMyOrderExe = finder.castView(view, R.id.rel_my_order_exe, "field 'mRelMyOrderExe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_my_order_competion, "field 'mRelMyOrderCompetion' and method 'onClick'");
        target.mRelMyOrderCompetion = finder.castView(view, R.id.rel_my_order_competion, "field 'mRelMyOrderCompetion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_my_order_shop, "field 'mRelMyOrderShop' and method 'onClick'");
        target.mRelMyOrderShop = finder.castView(view, R.id.rel_my_order_shop, "field 'mRelMyOrderShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_my_order_travel, "field 'mRelMyOrderTravel' and method 'onClick'");
        target.mRelMyOrderTravel = finder.castView(view, R.id.rel_my_order_travel, "field 'mRelMyOrderTravel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_my_order_teach, "field 'mRelMyOrderTeach' and method 'onClick'");
        target.mRelMyOrderTeach = finder.castView(view, R.id.rel_my_order_teach, "field 'mRelMyOrderTeach'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the six fields lets the fragment drop its references to the destroyed view
        // hierarchy, and any use of them after this point sees null.
        target.mRelMyOrderPlace = null;
        target.mRelMyOrderExe = null;
        target.mRelMyOrderCompetion = null;
        target.mRelMyOrderShop = null;
        target.mRelMyOrderTravel = null;
        target.mRelMyOrderTeach = null;
    }
}
