/*
 * Keeps an int merchantno and three Strings: name, smallimg and address. Each is read and written
 * directly with no checks. The Strings stay null and merchantno stays 0 until set.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MerchantBean implements Serializable{

    private int merchantno;
    private String name;
    private String smallimg;
    private String address;

    public int getMerchantno() {
        return merchantno;
    }

    public void setMerchantno(int merchantno) {
        this.merchantno = merchantno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmallimg() {
        return smallimg;
    }

    public void setSmallimg(String smallimg) {
        this.smallimg = smallimg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
