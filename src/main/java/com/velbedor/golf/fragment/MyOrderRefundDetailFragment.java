/*
 * A dialog that shows a refund breakdown read from its arguments. newIntance attaches the Bundle.
 * onCreateView removes the title bar, inflates and binds the layout, and calls init. init reads
 * the "total" and "foc" doubles, subtracts foc from total and prints all three values with a ￥
 * prefix. Tapping the close image dismisses the dialog.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;

public class MyOrderRefundDetailFragment extends DialogFragment {
    @Bind(R.id.text_my_order_refund_hint)
    TextView textMyOrderRefundHint;
    @Bind(R.id.img_order_refund_close)
    ImageView imgOrderRefundClose;
    @Bind(R.id.text_my_order_refund_total)
    TextView textMyOrderRefundTotal;
    @Bind(R.id.text_my_order_refund_foc)
    TextView textMyOrderRefundFoc;
    @Bind(R.id.text_my_order_refund_price)
    TextView textMyOrderRefundPrice;

    private View contentView;
    private Context context;

    /**
     * Arguments must be supplied here, because init reads getArguments without a null check.
     */
    public static MyOrderRefundDetailFragment newIntance(Bundle data) {
        MyOrderRefundDetailFragment fragment = new MyOrderRefundDetailFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.fragment_my_order_refund_detail, null);
        context = getActivity();
        ButterKnife.bind(this, contentView);
        init();
        return contentView;
    }

    private void init() {
        Bundle data = getArguments();
        // Bundle.getDouble returns 0.0 for an absent key, so a missing "foc" makes the price equal
        // the full total.
        double total = data.getDouble("total");
        double foc = data.getDouble("foc");
        // This is plain double arithmetic. A total of 100.0 and a foc of 20.5 give a price of
        // 79.5, shown as "￥79.5". Whole values keep the ".0", so a total of 100 shows as "￥100.0".
        double price = total - foc;
        textMyOrderRefundTotal.setText("￥"+total);
        textMyOrderRefundFoc.setText("￥"+foc);
        textMyOrderRefundPrice.setText("￥"+price);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.img_order_refund_close)
    public void onClick() {
        // dismiss closes the dialog, and the binding is then released in onDestroyView.
        dismiss();
    }

}
