/*
 * Stand-in for Alipay's PayTask (a billing service; the SDK is not served by any registry). pay
 * answers at once, unpaid: "resultStatus={6001};memo={};result={}" (6001: the user cancelled).
 * Only a test may set resultStatus to "9000" (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** The status of every answer; main code never changes it. */
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + resultStatus + "};memo={};result={}";
    }
}
