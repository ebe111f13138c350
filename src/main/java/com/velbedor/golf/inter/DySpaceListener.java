package com.velbedor.golf.inter;

/**
 * Callback contract that reports a single int position to the listener.
 */
public interface DySpaceListener {
    void setSpaceCall(int position);
}
