/*
 * Collects five counts (aCount to eCount), a date string and a list of integers. The class has
 * only setters, so callers fill it and the values are carried only in its Serializable fields.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class TravelMeinfo implements Serializable {
    private int aCount;
    private int bCount;
    private int cCount;
    private int dCount;
    private int eCount;
    private String date;
    private List<Integer> adultList;

    public void setaCount(int aCount) {
        this.aCount = aCount;
    }

    public void setbCount(int bCount) {
        this.bCount = bCount;
    }

    public void setcCount(int cCount) {
        this.cCount = cCount;
    }

    public void setdCount(int dCount) {
        this.dCount = dCount;
    }

    public void seteCount(int eCount) {
        this.eCount = eCount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The list is kept by reference exactly as passed in, and it may be null.
     */
    public void setAdultList(List<Integer> adultList) {
        this.adultList = adultList;
    }
}
