/*
 * Serializable holder of one int count, zero until filled.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class SystemMessageCountBean implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }
}
