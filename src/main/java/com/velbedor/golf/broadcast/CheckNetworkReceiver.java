/*
 * Maps each connectivity broadcast to one of three listener callbacks by checking the active
 * network: no network or disconnected, WiFi, or mobile.
 */
package com.velbedor.golf.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velbedor.golf.inter.NetworkChangeStateListener;

/**
 * 网络状态变化的广播：按当前网络回调 WiFi、移动网络或无网络
 */
public class CheckNetworkReceiver extends BroadcastReceiver {
    private NetworkChangeStateListener listener;

    public void setNetworkChangeStateLitener(NetworkChangeStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If no listener was set through setNetworkChangeStateLitener, the broadcast is ignored
        // before any system service is queried.
        if (listener == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            listener.stateNoNetwork();
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            listener.stateWifi();
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            listener.stateMobile();
        }
    }
}
