/*
 * Three callbacks, each receiving the View that triggered the action.
 */
package com.velbedor.golf.inter;

import android.view.View;

public interface DynamicAllShareListener {
    void zanCall(View v);
    void shareCall(View v);
    void detailCall(View v);
}
