/*
 * Five callbacks, each receiving only the View that triggered the action.
 */
package com.velbedor.golf.inter;

import android.view.View;

public interface MyOrderSonListener {

    void cancelSonCall(View v);

    void tackleSonCall(View v);

    void onSonItemCall(View v);

    void qrCodeSonCall(View v);

    void deleteSonCall(View v);

}
