/*
 * Shows the account-and-safety screen: the title, the phone number taken from Contants.PHONE, and
 * two rows that open the password and phone editing screens. BaseActivity gets the layout from
 * getContentViewId and calls init. init writes into the bound views, so binding must already have
 * happened. A receiver registered in init closes this screen when the back-to-home broadcast
 * arrives, and onDestroy unregisters it.
 */
package com.velbedor.golf.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.constant.Contants;

public class AccountAndSafeActivity extends BaseActivity{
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
    @Bind(R.id.rlayout_accountandsafe_modify_pass)
    RelativeLayout rlayoutAccountandsafeModifyPass;
    @Bind(R.id.rlayout_accountandsafe_phone)
    RelativeLayout rlayoutAccountandsafePhone;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.text_accountandsafe_phone)
    TextView textAccountandsafePhone;
    private String TAG = "AccountAndSafeActivity";
    private String phone;
    /**
     * The field is named Intent like the class; in new Intent(...) Java still resolves the name as
     * the type, so the field only holds the most recently started intent.
     */
    private Intent Intent;
    private IncomingSMSReceiver receiver;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_accountandsafe;
    }

    @Override
    protected void init() {
        // The action comes from the backToHome string resource, so any broadcast with that action
        // closes this screen.
        IntentFilter filter = new IntentFilter(getString(R.string.backToHome));
        receiver = new IncomingSMSReceiver();
        registerReceiver(receiver, filter);
        textTitle.setText("帐号与安全");
        phone = Contants.PHONE;
        textAccountandsafePhone.setText(phone);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init; it runs after super.onDestroy and relies on
        // receiver having been set there.
        unregisterReceiver(receiver);
    }
    /*收到返回首页广播时关闭本页*/
    class IncomingSMSReceiver extends BroadcastReceiver {
        /**
         * Finishes on any matching broadcast and ignores the context and extras.
         */
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
    @OnClick({R.id.rllayout_base_back, R.id.rlayout_accountandsafe_modify_pass, R.id.rlayout_accountandsafe_phone})
    public void onClick(View view) {
        // Only the three ids listed in @OnClick reach here; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.rlayout_accountandsafe_modify_pass:
                Intent = new Intent(mContext,ModifyPassActivity.class);
                startActivity(Intent);
                break;
            case R.id.rlayout_accountandsafe_phone:
                Intent = new Intent(mContext,ModifyPhoneActivity.class);
                startActivity(Intent);
                break;
        }
    }


}
