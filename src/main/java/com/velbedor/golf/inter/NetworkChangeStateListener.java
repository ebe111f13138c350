/*
 * Three no-argument callbacks, one per connection state reported to the listener.
 */
package com.velbedor.golf.inter;

public interface NetworkChangeStateListener {
    void stateWifi();
    void stateNoNetwork();
    void stateMobile();
}
