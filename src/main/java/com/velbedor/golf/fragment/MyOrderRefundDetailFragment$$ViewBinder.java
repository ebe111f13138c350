/*
 * Binds the five views of MyOrderRefundDetailFragment: a hint text, a close image, and the total,
 * foc and price texts. Only the close image gets a click listener, which calls the target's
 * no-argument onClick. unbind nulls all five fields.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class MyOrderRefundDetailFragment$$ViewBinder<T extends com.velbedor.golf.fragment.MyOrderRefundDetailFragment> extends Object implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView throws with its description when the id is missing, so all five
        // views must exist in the refund layout.
        view = finder.findRequiredView(source, R.id.text_my_order_refund_hint, "field 'textMyOrderRefundHint'");
        target.textMyOrderRefundHint = finder.castView(view, R.id.text_my_order_refund_hint, "field 'textMyOrderRefundHint'");
        // The close image's listener ignores the clicked view and calls target.onClick(), matching
        // the handler's empty parameter list.
        view = finder.findRequiredView(source, R.id.img_order_refund_close, "field 'imgOrderRefundClose' and method 'onClick'");
        target.imgOrderRefundClose = finder.castView(view, R.id.img_order_refund_close, "field 'imgOrderRefundClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.text_my_order_refund_total, "field 'textMyOrderRefundTotal'");
        target.textMyOrderRefundTotal = finder.castView(view, R.id.text_my_order_refund_total, "field 'textMyOrderRefundTotal'");
        view = finder.findRequiredView(source, R.id.text_my_order_refund_foc, "field 'textMyOrderRefundFoc'");
        target.textMyOrderRefundFoc = finder.castView(view, R.id.text_my_order_refund_foc, "field 'textMyOrderRefundFoc'");
        view = finder.findRequiredView(source, R.id.text_my_order_refund_price, "field 'textMyOrderRefundPrice'");
        target.textMyOrderRefundPrice = finder.castView(view, R.id.text_my_order_refund_price, "field 'textMyOrderRefundPrice'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound field, so the dialog holds no views after ButterKnife.unbind runs in
        // onDestroyView.
        target.textMyOrderRefundHint = null;
        target.imgOrderRefundClose = null;
        target.textMyOrderRefundTotal = null;
        target.textMyOrderRefundFoc = null;
        target.textMyOrderRefundPrice = null;
    }
}
