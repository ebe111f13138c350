/*
 * Wraps a single text value for serialization; getData returns null when it was never set.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MyOrderRefundTimeBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
