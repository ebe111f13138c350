/*
 * Serializable holder of one bill number string, with a getter and no setter.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MyorderOnLinePayBean implements Serializable {
    private String billno;

    public String getBillno() {
        return billno;
    }
}
