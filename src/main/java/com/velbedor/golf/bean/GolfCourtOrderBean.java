/*
 * Carries a golf order as ten String fields, from userno and accessToken through bookingDate and
 * proid to payment and category values. Each field is set and read through plain accessors with no
 * validation or conversion. toString renders part of the state as a single readable line.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

/**
 * Every field is a String, so dates, ids and lists such as orders or payarray are held in whatever
 * text form the caller puts there.
 */
public class GolfCourtOrderBean implements Serializable {
    private String userno;
    private String accessToken;
    private String bookingDate;
    private String proid;
    private String orders;
    private String tradeaction;
    private String payarray;
    private String meinfo;
    private String category;
    private String playballpos;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPlayballpos() {
        return playballpos;
    }

    public void setPlayballpos(String playballpos) {
        this.playballpos = playballpos;
    }

    public String getUserno() {
        return userno;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public String getTradeaction() {
        return tradeaction;
    }

    public void setTradeaction(String tradeaction) {
        this.tradeaction = tradeaction;
    }

    public String getPayarray() {
        return payarray;
    }

    public void setPayarray(String payarray) {
        this.payarray = payarray;
    }

    public String getMeinfo() {
        return meinfo;
    }

    public void setMeinfo(String meinfo) {
        this.meinfo = meinfo;
    }

    @Override
    public String toString() {
        // Produces text like GolfCourtOrderBean{userno='u1', accessToken='t1', ...}, covering the
        // eight fields from userno to meinfo in declaration order, with the accessToken value
        // included. String concatenation turns a null field into the text 'null' instead of
        // throwing an exception.
        return "GolfCourtOrderBean{" +
                "userno='" + userno + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", bookingDate='" + bookingDate + '\'' +
                ", proid='" + proid + '\'' +
                ", orders='" + orders + '\'' +
                ", tradeaction='" + tradeaction + '\'' +
                ", payarray='" + payarray + '\'' +
                ", meinfo='" + meinfo + '\'' +
                '}';
    }
}
