/*
 * Shows a help screen whose layout comes from getContentViewId; init writes the title text, and
 * the back layout closes the activity.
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

public class HelperActivity extends BaseActivity {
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

    /**
     * Reached through the binder's debounced listener on the back layout; it closes the screen
     * without setting a result.
     */
    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_helper;
    }

    @Override
    protected void init() {
        // Only the title text is changed; the other bound title-bar views keep their layout
        // defaults.
        textTitle.setText("帮助");
    }
}
