/*
 * Five callbacks, each receiving only the View that triggered the action.
 */
package com.velbedor.golf.inter;

import android.view.View;

public interface MyAllOrderListener {
    void tackleCall(View view);
    void logisticsCall(View view);
    void qrCodeCall(View view);
    void cancelCall(View view);
    void deleteCall(View view);
}
