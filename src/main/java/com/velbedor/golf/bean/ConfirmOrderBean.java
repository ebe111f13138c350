/*
 * Serializable holder of five order-related Strings, filled by one constructor and replaceable
 * through setters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ConfirmOrderBean implements Serializable {

    private String golfCourtName;
    private String teeTime;
    private String hole;       //打幾球
    private String moreService; //增值服務
    /**
     * Kept as a String, so any sum or comparison of prices needs parsing, and the text is stored
     * exactly as given.
     */
    private String price;

    /**
     * There is no no-argument constructor, so all five values are required up front; null
     * arguments are stored as they are.
     */
    public ConfirmOrderBean(String golfCourtName, String teeTime, String hole, String moreService, String price) {
        this.golfCourtName = golfCourtName;
        this.teeTime = teeTime;
        this.hole = hole;
        this.moreService = moreService;
        this.price = price;
    }

    public String getGolfCourtName() {
        return golfCourtName;
    }

    public void setGolfCourtName(String golfCourtName) {
        this.golfCourtName = golfCourtName;
    }

    public String getTeeTime() {
        return teeTime;
    }

    public void setTeeTime(String teeTime) {
        this.teeTime = teeTime;
    }

    public String getHole() {
        return hole;
    }

    public void setHole(String hole) {
        this.hole = hole;
    }

    public String getMoreService() {
        return moreService;
    }

    public void setMoreService(String moreService) {
        this.moreService = moreService;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
