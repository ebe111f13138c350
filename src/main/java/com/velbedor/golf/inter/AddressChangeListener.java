/*
 * Callback contract that passes one location string on change.
 */
package com.velbedor.golf.inter;

public interface AddressChangeListener {

    void changed(String location);

}
