/*
 * Payment failure screen. init reads who from the intent and, when it is empty, falls back to
 * Contants.orderWho. Back and "pay again" just finish, which returns to the screen below. "My
 * order" turns who into an order category, broadcasts backToHome and opens the order list on that
 * category. "Back home" only broadcasts and finishes.
 */
package com.velbedor.golf.activity.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyAllOrderActivity;
import com.velbedor.golf.constant.Contants;

/**
 * 支付失败页面：重新支付回到仍然打开的支付页面，查看订单进入订单列表，返回首页
 */
public class PaymentFailedActivity extends BaseActivity implements View.OnClickListener {

    private String who;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_payment_failed;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.text_title)).setText("支付结果");
        // 微信支付回调不带 who，取支付时记下的订单类型
        who = getIntent().getStringExtra("who");
        // isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(who)) {
            who = Contants.orderWho;
        }
        findViewById(R.id.rllayout_base_back).setOnClickListener(this);
        findViewById(R.id.bt_pay_again).setOnClickListener(this);
        findViewById(R.id.bt_my_order).setOnClickListener(this);
        findViewById(R.id.bt_back_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rllayout_base_back:
            case R.id.bt_pay_again:
                finish();
                break;
            case R.id.bt_my_order:
                // 订单未支付，进入对应类别的订单列表
                String name = "全部";
                // null is turned into "" because a switch on a null String throws
                // NullPointerException. Values not listed keep 全部. Example: "mytour" gives 旅游.
                switch (who == null ? "" : who) {
                    case "reserveCourt":
                    case "place":
                        name = "场地";
                        break;
                    case "exerciseCourt":
                    case "myexercise":
                        name = "练习场";
                        break;
                    case "travel":
                    case "mytour":
                        name = "旅游";
                        break;
                    case "shop":
                    case "mycommodity":
                        name = "商城";
                        break;
                    case "myteach":
                        name = "教学";
                        break;
                }
                // Closes the payment flow first, then starts the order list from this still-valid
                // context.
                backToHome();
                Intent intent = new Intent(mContext, MyAllOrderActivity.class);
                intent.putExtra("name", name);
                startActivity(intent);
                break;
            case R.id.bt_back_home:
                backToHome();
                break;
        }
    }

    /**
     * 返回到首页：关闭支付流程中的页面
     */
    private void backToHome() {
        // Screens that registered a receiver for this action finish themselves when it arrives.
        sendBroadcast(new Intent(getString(R.string.backToHome)));
        finish();
    }
}
