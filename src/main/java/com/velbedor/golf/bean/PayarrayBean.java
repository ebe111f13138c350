/*
 * Serializable record of a double amount plus netpay, currency and payment strings. Only setters
 * exist, so amount stays 0.0 and the strings stay null until set, and nothing here reads them
 * back.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class PayarrayBean implements Serializable {
    private double amount;
    private String netpay;
    private String currency;
    private String payment;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setNetpay(String netpay) {
        this.netpay = netpay;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
}
