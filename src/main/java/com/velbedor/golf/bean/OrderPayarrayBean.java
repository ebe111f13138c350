/*
 * Serializable record of currency, payment and amount strings with setters but no getters, so its
 * data leaves the object only through serialization or reflection.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class OrderPayarrayBean implements Serializable {
    private String currency;
    private String payment;
    private String amount;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
