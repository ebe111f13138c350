/*
 * Holds an order reply as flat fields: text values data, billno and orderno, an int code and a
 * double cnyPay. Each is read and written only through its getter and setter.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class OrderNumberBean implements Serializable {

    private String data;

    private String billno;

    private String orderno;

    private int code;

    /**
     * A plain double, whereas DataBean in MyOrderNewAllBean holds a CnyPayBean under the same
     * name, so the two cannot be assigned to each other.
     */
    private double cnyPay;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getCnyPay() {
        return cnyPay;
    }

    public void setCnyPay(double cnyPay) {
        this.cnyPay = cnyPay;
    }
}
