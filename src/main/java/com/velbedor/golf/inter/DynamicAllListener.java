/*
 * Three callbacks, each receiving the View that triggered the action.
 */
package com.velbedor.golf.inter;

import android.view.View;

public interface DynamicAllListener {
    void avatarCall(View v);
    void deleteCall(View v);
    void popWindowCall(View v);
}
