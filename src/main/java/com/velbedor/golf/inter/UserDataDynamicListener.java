/*
 * Callback contract that reports a single int position to the listener.
 */
package com.velbedor.golf.inter;

public interface UserDataDynamicListener {
    void userDataDynamicCall(int position);
}
