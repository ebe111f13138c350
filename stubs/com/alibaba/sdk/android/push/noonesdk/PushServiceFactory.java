/*
 * Stand-in for Alibaba Cloud Push's entry point (the push SDK is not served by any registry):
 * init makes the one CloudPushService stand-in; before init there is none.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService service;

    public static void init(Context context) {
        service = new CloudPushService(context.getApplicationContext());
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }
}
