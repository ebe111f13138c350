/*
 * Stand-in for Alibaba Cloud Push's service (a remote push service that can't be had here). It makes
 * a device id on the device (a random id kept in SharedPreferences) and reports register and
 * bindAccount as done; no push server is reached.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    private static final String PREFS = "cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";
    private final Context context;

    public CloudPushService(Context context) {
        this.context = context;
    }

    /** Makes the device id on first use and hands it to the callback. */
    public void register(Context context, CommonCallback callback) {
        SharedPreferences prefs = prefs();
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        callback.onSuccess(deviceId);
    }

    /** The id made by register, or null before it has run. */
    public String getDeviceId() {
        return prefs().getString(KEY_DEVICE_ID, null);
    }

    public void bindAccount(String account, CommonCallback callback) {
        callback.onSuccess(account);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
