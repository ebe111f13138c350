/*
 * Finishes the Activity it was registered with on any matching broadcast; the cast fails if the
 * context is not an Activity.
 */
package com.velbedor.golf.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BackToHomeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ((Activity) context).finish();
    }
}
