/*
 * Screen that shows the more-service layout; init does no setup, so it binds no data or handlers.
 */
package com.velbedor.golf.activity.court;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;

public class MoreServiceActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more_service;
    }

    @Override
    protected void init() {

    }
}
