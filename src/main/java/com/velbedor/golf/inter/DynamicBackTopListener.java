/*
 * Callback contract with one no-argument method and no return value.
 */
package com.velbedor.golf.inter;

public interface DynamicBackTopListener {
    void backTopCall();
}
