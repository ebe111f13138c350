/*
 * Stand-in for UnionPay's payment screen (a billing service; the SDK is not served by any
 * registry): it shows nothing and at once returns RESULT_OK with the extra
 * "pay_result" = UPPayAssistEx.payResult ("cancel" unless a test changed it).
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", UPPayAssistEx.payResult));
        finish();
    }
}
