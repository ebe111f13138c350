/*
 * Holds a named place with a latitude, a longitude and a snippet string, each set through its own
 * setter.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class DynamicLoCationBean implements Serializable {
    private String name;
    private double latitude;
    private double longitude;
    private String mSnippet;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The accessor names keep the m prefix, so callers use getmSnippet and setmSnippet.
     */
    public String getmSnippet() {
        return mSnippet;
    }

    public void setmSnippet(String mSnippet) {
        this.mSnippet = mSnippet;
    }
}
