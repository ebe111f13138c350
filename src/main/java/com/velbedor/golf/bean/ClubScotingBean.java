/*
 * Holds one row of a hole table as a Serializable bean. The row has a hole label, four tee values
 * and standardbar as Strings, plus base, four further String columns and a boolean istouch flag.
 * Every value is stored exactly as given, so any numeric use needs parsing by the caller.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ClubScotingBean implements Serializable {
    /**
     * A plain int, unlike the String columns, and no constructor sets it, so it is 0 until setBase
     * runs.
     */
    private int base;
    private String hole;
    private String blcaktee;
    private String bluetee;
    private String whitetee;
    private String redtee;
    private String standardbar;
    private String onepper;
    private String twoopr;
    private String threeopr;
    private String fouropr;
    /**
     * False after every constructor; only setIstouch changes it.
     */
    private boolean istouch;


    public boolean istouch() {
        return istouch;
    }

    public void setIstouch(boolean istouch) {
        this.istouch = istouch;
    }

    public int getBase() {
        return base;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public String getOnepper() {
        return onepper;
    }

    public void setOnepper(String onepper) {
        this.onepper = onepper;
    }

    public String getTwoopr() {
        return twoopr;
    }

    public void setTwoopr(String twoopr) {
        this.twoopr = twoopr;
    }

    public String getThreeopr() {
        return threeopr;
    }

    public void setThreeopr(String threeopr) {
        this.threeopr = threeopr;
    }

    public String getFouropr() {
        return fouropr;
    }

    public void setFouropr(String fouropr) {
        this.fouropr = fouropr;
    }

    /**
     * Fills hole and the five tee and standardbar columns; base stays 0, onepper through fouropr
     * stay null and istouch stays false.
     */
    public ClubScotingBean(String hole, String blcaktee, String bluetee, String whitetee, String redtee, String standardbar) {
        this.hole = hole;
        this.blcaktee = blcaktee;
        this.bluetee = bluetee;
        this.whitetee = whitetee;
        this.redtee = redtee;
        this.standardbar = standardbar;
    }

    /**
     * Leaves every field at its default, so all String getters return null until set.
     */
    public ClubScotingBean() {
    }

    /**
     * Sets only hole; the other fields keep the same defaults as with the no-argument constructor.
     */
    public ClubScotingBean(String hole) {
        this.hole = hole;
    }

    public String getBlcaktee() {
        return blcaktee;
    }

    public void setBlcaktee(String blcaktee) {
        this.blcaktee = blcaktee;
    }

    public String getBluetee() {
        return bluetee;
    }

    public void setBluetee(String bluetee) {
        this.bluetee = bluetee;
    }

    public String getRedtee() {
        return redtee;
    }

    public void setRedtee(String redtee) {
        this.redtee = redtee;
    }

    public String getWhitetee() {
        return whitetee;
    }

    public void setWhitetee(String whitetee) {
        this.whitetee = whitetee;
    }

    public String getStandardbar() {
        return standardbar;
    }

    public void setStandardbar(String standardbar) {
        this.standardbar = standardbar;
    }

    public String getHole() {
        return hole;
    }

    public void setHole(String hole) {
        this.hole = hole;
    }
}
