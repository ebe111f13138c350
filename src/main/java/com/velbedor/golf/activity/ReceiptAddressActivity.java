/*
 * Shows the receipt address screen. It inflates the layout, binds its views to the annotated
 * fields and sets the title text. Clicks on the back bar and the four form rows all arrive at
 * onClick, where only the back bar does anything, by closing the activity. Binding is done in
 * onCreate after setContentView and released in onDestroy.
 */
package com.velbedor.golf.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;

/**
 * 收货地址
 */
public class ReceiptAddressActivity extends Activity {

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.edt_setup_receiptaddress_consignee)
    EditText edtSetupReceiptaddressConsignee;
    @Bind(R.id.llayout_setup_receiptaddress_consignee)
    LinearLayout llayoutSetupReceiptaddressConsignee;
    @Bind(R.id.edt_setup_receiptaddress_phone)
    EditText edtSetupReceiptaddressPhone;
    @Bind(R.id.llayout_setup_receiptaddress_phone)
    LinearLayout llayoutSetupReceiptaddressPhone;
    @Bind(R.id.llayout_setup_receiptaddress_address)
    RelativeLayout llayoutSetupReceiptaddressAddress;
    @Bind(R.id.edt_setup_receiptaddress_detail_address)
    EditText edtSetupReceiptaddressDetailAddress;
    @Bind(R.id.llayout_setup_receiptaddress_detail_address)
    LinearLayout llayoutSetupReceiptaddressDetailAddress;

    /**
     * Holds this activity as a Context and is set in onCreate; because the field is named like its
     * type, the bare word refers to the field wherever an expression is expected.
     */
    private Context Context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, because binding looks up each id in the inflated
        // layout and fails on any it cannot find.
        setContentView(R.layout.activity_reciptaddress);
        ButterKnife.bind(this);

        Context = this;
        // init reads textTitle, so it must follow bind; before binding that field is still null.
        init();
    }

    /**
     * 初始化布局
     */
    private void init() {
        // Replaces whatever title text the layout itself holds.
        textTitle.setText("收货地址");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and clears the bound fields, so any later use of them
        // sees null.
        ButterKnife.unbind(this);
    }

    /**
     * Every listed view delivers its clicks here; the four row ids fall through to the default
     * branch and have no effect.
     */
    @OnClick({R.id.rllayout_base_back, R.id.llayout_setup_receiptaddress_address, R.id.llayout_setup_receiptaddress_consignee, R.id.llayout_setup_receiptaddress_phone, R.id.llayout_setup_receiptaddress_detail_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                // finish ends the activity, which in turn leads to onDestroy and the unbind done
                // there.
                finish();
                break;
            default:
                break;
        }
    }
}
