/*
 * Stand-in for UnionPay's payment control (a billing service; the SDK is not served by any
 * registry). startPay opens UPPayActivity for a result from the calling activity, which answers
 * unpaid: the result intent's extra "pay_result" is payResult, "cancel" by default. Only a test
 * may set it to "success" (paid).
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;

    /** The "pay_result" of every answer; main code never changes it. */
    public static String payResult = "cancel";

    public static void startPay(Context activity, String spId, String sysProvider, String tn, String mode) {
        ((Activity) activity).startActivityForResult(new Intent(activity, UPPayActivity.class), REQUEST_CODE);
    }
}
