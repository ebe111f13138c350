/*
 * Hands the address carried in a broadcast to the listener given at construction.
 */
package com.velbedor.golf.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velbedor.golf.bean.MyAddressBean;
import com.velbedor.golf.inter.ShopAddressChoiceListener;

public class ShopAddressChoiceReceiver extends BroadcastReceiver {
    private final ShopAddressChoiceListener listener;

    public ShopAddressChoiceReceiver(ShopAddressChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "data" extra yields null, which is passed on; an extra of another type throws
        // ClassCastException.
        listener.getChoiceAddress((MyAddressBean.DataBean) intent.getSerializableExtra("data"));
    }
}
