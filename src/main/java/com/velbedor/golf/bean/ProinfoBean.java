/*
 * Describes one product line with seven int fields, each with a plain getter and setter. It
 * implements Serializable, so it can be written with Java object serialization.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

/**
 * 商品信息
 */
public class ProinfoBean implements Serializable {

    /**
     * These fields have package access, so classes in com.velbedor.golf.bean can assign them
     * directly without going through the setters.
     */
    int category;
    /**
     * An int, so fractional prices cannot be held: casting 12.5 to int stores 12. The nested
     * ProinfoBean classes in the order and refund beans keep cny as a double.
     */
    int cny;
    int count;
    int procode;
    int proid;
    int sellid;
    int status;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCny() {
        return cny;
    }

    public void setCny(int cny) {
        this.cny = cny;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getProcode() {
        return procode;
    }

    public void setProcode(int procode) {
        this.procode = procode;
    }

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }

    public int getSellid() {
        return sellid;
    }

    public void setSellid(int sellid) {
        this.sellid = sellid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
