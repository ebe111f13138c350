/*
 * Binds the single QR-code ImageView of MyOrderQRCodeFragment by id and throws an exception if the
 * layout lacks it. unbind clears the field again, so the view is not held after destruction.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class MyOrderQRCodeFragment$$ViewBinder<T extends com.velbedor.golf.fragment.MyOrderQRCodeFragment> extends Object implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_my_order_qr_code, "field 'imgMyOrderQrCode'");
        target.imgMyOrderQrCode = finder.castView(view, R.id.img_my_order_qr_code, "field 'imgMyOrderQrCode'");
    }

    @Override
    public void unbind(T target) {
        target.imgMyOrderQrCode = null;
    }
}
