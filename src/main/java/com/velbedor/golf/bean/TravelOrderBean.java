/*
 * Holds one order submission as five strings and an int user number, each with a getter and setter
 * and no checks. The field names are spelled like the Contants keys CATEGORY, MEINFO, PAYARRAY,
 * PROARRAY, TRADEACTION and USER_NO.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class TravelOrderBean implements Serializable {
    private String category;
    private String meinfo;
    private String payarray;
    /**
     * payarray and proarray are held as single strings, not collections, and are never parsed
     * here.
     */
    private String proarray;
    private String tradeaction;
    private int userno;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMeinfo() {
        return meinfo;
    }

    public void setMeinfo(String meinfo) {
        this.meinfo = meinfo;
    }

    public String getPayarray() {
        return payarray;
    }

    public void setPayarray(String payarray) {
        this.payarray = payarray;
    }

    public String getProarray() {
        return proarray;
    }

    public void setProarray(String proarray) {
        this.proarray = proarray;
    }

    public int getUserno() {
        return userno;
    }

    public void setUserno(int userno) {
        this.userno = userno;
    }

    public String getTradeaction() {
        return tradeaction;
    }

    public void setTradeaction(String tradeaction) {
        this.tradeaction = tradeaction;
    }
}
