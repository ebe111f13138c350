/*
 * Shows the full order list under the 我的订单 title and adds the category entry fragment on top.
 */
package com.velbedor.golf.activity;

import com.velbedor.golf.R;
import com.velbedor.golf.fragment.MyOrderClassifyFragment;

/**
 * 我的订单：上方按类别进入订单列表（MyOrderClassifyFragment），下方是全部订单及其筛选
 */
public class MyOrderActivity extends MyAllOrderActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void init() {
        // Set before super.init() so the extra is already in the intent when the inherited setup
        // runs.
        getIntent().putExtra("name", "全部");
        super.init();
        textTitle.setText("我的订单");
        // Adding only when the container is empty keeps a restored fragment from getting a second
        // copy beside it.
        if (getSupportFragmentManager().findFragmentById(R.id.flayout_my_order_classify) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flayout_my_order_classify, new MyOrderClassifyFragment())
                    .commit();
        }
    }
}
