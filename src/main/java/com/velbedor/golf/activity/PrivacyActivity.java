/*
 * Privacy screen: init sets the title from a string resource, and clicks on three rows reach
 * onClick through the binder. onClick branches on the view id: the back row finishes the activity,
 * the shield-people row opens ShieldPeopleActivity, and any other id falls to the empty default
 * branch.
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
import com.velbedor.golf.utils.StartActivityUtil;

/**
 * 隐私
 *
 */
public class PrivacyActivity extends BaseActivity {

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
    @Bind(R.id.rlayout_privacy_shield_man)
    RelativeLayout rlayoutPrivacyShieldMan;
    @Bind(R.id.rlayout_privacy_black_list)
    RelativeLayout rlayoutPrivacyBlackList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // The title comes from a string resource instead of a literal text.
        textTitle.setText(R.string.privacy);
    }

    /**
     * These ids must match the rows the binder attaches listeners to, since each listener calls
     * this method with the clicked view.
     */
    @OnClick({R.id.rllayout_base_back, R.id.rlayout_privacy_shield_man, R.id.rlayout_privacy_black_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.rlayout_privacy_shield_man:
                StartActivityUtil.startToActivity(mContext, ShieldPeopleActivity.class);
                break;
            default:
                break;
        }
    }
}
