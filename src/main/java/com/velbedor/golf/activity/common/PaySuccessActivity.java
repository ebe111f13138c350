/*
 * Shows the result screen after a payment. init sets the title and, during late-night hours,
 * reveals a warm-prompt panel. The three clickable views all go to onClick, which reads the static
 * Contants.orderWho and Contants.orderNum to decide where to go: with no order number it opens an
 * order list for the category, otherwise the matching order detail screen. It then clears orderNum
 * and leaves. Every exit, including the system back key, sends the backToHome broadcast and
 * finishes this activity.
 */
package com.velbedor.golf.activity.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyAllOrderActivity;
import com.velbedor.golf.activity.MyOrderCommodityDetailActivity;
import com.velbedor.golf.activity.MyOrderExerciseDetailActivity;
import com.velbedor.golf.activity.MyOrderTeachingActivity;
import com.velbedor.golf.activity.MyOrderTeachingDetailActivity;
import com.velbedor.golf.activity.MyOrderTourismDetailActivity;
import com.velbedor.golf.activity.MySiteDetailActivity;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.Utils;

/**
 * 支付成功页面
 */
public class PaySuccessActivity extends BaseActivity {

    /**
     * Filled by the generated binder and set to null again by its unbind, so these are valid only
     * while the activity is bound.
     */
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.llayout_warm_prompt)
    LinearLayout llayoutWarmPrompt;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_golf_pay__success;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void init() {
        textTitle.setText("支付结果");
        // The current hour is passed straight in; hours 0 through 6 and 23 match, so hour 6 shows
        // the prompt while hours 7 and 22 leave it alone.
        isBusinessHours(Utils.getCurrentHour());
    }

    // 23点到6点之间显示温馨提示
    private void isBusinessHours(int i) {
        // There is no default branch, so outside those hours this code never changes the panel's
        // visibility and it stays as the layout defines it.
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 23:
                llayoutWarmPrompt.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.rllayout_base_back, R.id.bt_back_home, R.id.bt_my_order})
    public void onClick(View v) {
        // The back area and the back-home button behave the same way; only bt_my_order opens
        // another screen.
        switch (v.getId()) {
            case R.id.rllayout_base_back:
                backToHome();
                // Contants.orderWho must be non-null here, because equals is called on it; for
                // "vip" the static ISMAINDRAWER flag is also reset to false.
                if (Contants.orderWho.equals("vip"))
                    Contants.ISMAINDRAWER = false;
                break;
            case R.id.bt_back_home:
                backToHome();
                if (Contants.orderWho.equals("vip"))
                    Contants.ISMAINDRAWER = false;
                break;
            case R.id.bt_my_order:
                //如果订单为空就直接进入订单列表，否则进入订单详情
                if (TextUtils.isEmpty(Contants.orderNum)) {
                    int at = -1;
                    // Turns orderWho into a code from 0 to 9. A string switch on null throws, and
                    // any value not listed leaves at as -1, which matches no case below, so no
                    // screen is started.
                    switch (Contants.orderWho) {
                        case "reserveCourt":
                            at = 0;
                            break;
                        case "place":
                            at = 1;
                            break;
                        case "exerciseCourt":
                            at = 2;
                            break;
                        case "myexercise":
                            at = 3;
                            break;
                        case "travel":
                            at = 4;
                            break;
                        case "mytour":
                            at = 5;
                            break;
                        case "myteach":
                            at = 6;
                            break;
                        case "shop":
                            at = 7;
                            break;
                        case "mycommodity":
                            at = 8;
                            break;
                        case "vip":
                            at = 9;
                            break;
                    }
                    // Codes come in pairs that share a list screen. For example, "myexercise"
                    // gives 3, which opens MyAllOrderActivity with name "练习场". "myteach" (6) is
                    // the only code that opens MyOrderTeachingActivity, and it gets no name extra.
                    switch (at) {
                        case 0:
                        case 1:
                            Intent intent0 = new Intent(mContext, MyAllOrderActivity.class);
                            intent0.putExtra("name", "场地");
                            startActivity(intent0);
                            break;
                        case 2:
                        case 3:
                            Intent intent1 = new Intent(mContext, MyAllOrderActivity.class);
                            intent1.putExtra("name", "练习场");
                            startActivity(intent1);
                            break;
                        case 4:
                        case 5:
                            Intent intent2 = new Intent(mContext, MyAllOrderActivity.class);
                            intent2.putExtra("name", "旅游");
                            startActivity(intent2);
                            break;
                        case 6:
                            Intent intent3 = new Intent(mContext, MyOrderTeachingActivity.class);
                            startActivity(intent3);
                            break;
                        case 7:
                        case 8:
                            Intent intent4 = new Intent(mContext, MyAllOrderActivity.class);
                            intent4.putExtra("name", "商城");
                            startActivity(intent4);
                            break;
                        // A vip order opens no screen; the only effect is that the drawer flag is
                        // reset.
                        case 9:
                            Contants.ISMAINDRAWER = false;
                            break;
                    }
                } else {
                    int i = -1;
                    // Uses the same string-to-code mapping as the empty-order branch, so both
                    // branches agree on the categories.
                    switch (Contants.orderWho) {
                        case "reserveCourt":
                            i = 0;
                            break;
                        case "place":
                            i = 1;
                            break;
                        case "exerciseCourt":
                            i = 2;
                            break;
                        case "myexercise":
                            i = 3;
                            break;
                        case "travel":
                            i = 4;
                            break;
                        case "mytour":
                            i = 5;
                            break;
                        case "myteach":
                            i = 6;
                            break;
                        case "shop":
                            i = 7;
                            break;
                        case "mycommodity":
                            i = 8;
                            break;
                        case "vip":
                            i = 9;
                            break;
                    }
                    // Each code opens a detail screen and passes the current order number under
                    // the key "orderno". For example, "shop" gives 7 and opens
                    // MyOrderCommodityDetailActivity.
                    switch (i) {
                        case 0:
                        case 1:
                            Intent intent0 = new Intent(mContext, MySiteDetailActivity.class);
                            intent0.putExtra("orderno", Contants.orderNum);
                            startActivity(intent0);
                            break;
                        case 2:
                        case 3:
                            Intent intent1 = new Intent(mContext, MyOrderExerciseDetailActivity.class);
                            intent1.putExtra("orderno", Contants.orderNum);
                            startActivity(intent1);
                            break;
                        case 4:
                        case 5:
                            Intent intent2 = new Intent(mContext, MyOrderTourismDetailActivity.class);
                            intent2.putExtra("orderno", Contants.orderNum);
                            startActivity(intent2);
                            break;
                        case 6:
                            Intent intent3 = new Intent(mContext, MyOrderTeachingDetailActivity.class);
                            intent3.putExtra("orderno", Contants.orderNum);
                            startActivity(intent3);
                            break;
                        case 7:
                        case 8:
                            Intent intent4 = new Intent(mContext, MyOrderCommodityDetailActivity.class);
                            intent4.putExtra("orderno", Contants.orderNum);
                            startActivity(intent4);
                            break;
                        case 9:
                            Contants.ISMAINDRAWER = false;
                            break;
                    }
                }
                //清空订单号
                Contants.orderNum = "";
                // orderNum is cleared only after the intents above have copied it. This point is
                // reached for every orderWho, even unknown ones, so the screen always exits after
                // any new activity has been started.
                backToHome();
                break;
        }
    }

    /**
     * 返回到首页
     */
    private void backToHome(){
        // Every exit path runs through this method, so each one sends the same broadcast, with the
        // backToHome string resource as its action, before finishing.
        sendBroadcast(new Intent(getString(R.string.backToHome)));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Calls backToHome after the default back handling, so the system back key also sends the
        // backToHome broadcast, just like the on-screen back controls.
        super.onBackPressed();
        backToHome();
    }
}
