/*
 * Plain holder for a code, bill and order numbers, a cnyPay amount and a data string.
 */
package com.velbedor.golf.bean;

public class SportOrderBean {
    private int code;
    private String billno;
    private String orderno;
    /**
     * A double, so the amount is held as binary floating point with no rounding or scale applied
     * here.
     */
    private double cnyPay;
    /**
     * Raw String; nothing here parses its content.
     */
    private String data;
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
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

    public double getCnyPay() {
        return cnyPay;
    }

    public void setCnyPay(double cnyPay) {
        this.cnyPay = cnyPay;
    }


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


}
