/*
 * Shows a static introduction screen: it supplies its layout through getContentViewId, sets the
 * title in init, and closes when the back row is tapped.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;

/**
 * Description：功能介绍界面
 */

public class FunctionIntroductionActivity extends BaseActivity {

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

    @Override
    protected int getContentViewId() {
        return R.layout.activity_function_introduction;
    }

    @Override
    protected void init() {
        // The title is a literal meaning "About us" rather than a string resource, so it stays the
        // same whatever the device language.
        textTitle.setText("关于我们");
    }

    /**
     * Bound to the back row by the view binder; it is the only click handler this class declares.
     */
    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }
}
