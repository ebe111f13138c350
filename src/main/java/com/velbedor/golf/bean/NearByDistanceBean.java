/*
 * Mutable serializable pair of a double distance and an int count, both zero until set, with a
 * getter and a setter for each.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class NearByDistanceBean implements Serializable {
    private double distance;
    private int counts;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }
}
