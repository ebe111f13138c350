/*
 * Carries the billno and orderno strings of a VIP order; both are null when absent.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class vipOrderBackBean implements Serializable {
    private String billno;
    private String orderno;

    public String getBillno() {
        return billno;
    }

    public String getOrderno() {
        return orderno;
    }
}
