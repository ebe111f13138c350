/*
 * Carries five values of an order, each as a plain String with a getter and setter. toString
 * renders all five on one line, with quotes around each value.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

/**
 * 订单信息
 */
public class OrderBean implements Serializable {

    /**
     * proarray and payarray are single Strings here, not lists, so any list structure they carry
     * must be built and parsed by callers.
     */
    private String proarray;
    private String payarray;
    private String tradeaction;
    private String category;
    private String meinfo;

    public String getProarray() {
        return proarray;
    }

    public void setProarray(String proarray) {
        this.proarray = proarray;
    }

    public String getPayarray() {
        return payarray;
    }

    public void setPayarray(String payarray) {
        this.payarray = payarray;
    }

    public String getTradeaction() {
        return tradeaction;
    }

    public void setTradeaction(String tradeaction) {
        this.tradeaction = tradeaction;
    }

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

    @Override
    public String toString() {
        // Null fields print as the word null inside quotes. With only proarray set to "a", the
        // result is OrderBean{proarray='a', payarray='null', tradeaction='null', category='null',
        // meinfo='null'}.
        return "OrderBean{" +
                "proarray='" + proarray + '\'' +
                ", payarray='" + payarray + '\'' +
                ", tradeaction='" + tradeaction + '\'' +
                ", category='" + category + '\'' +
                ", meinfo='" + meinfo + '\'' +
                '}';
    }
}
