/*
 * Stores an integer total and a tee string for serialization; total reads 0 and tee reads null
 * until their setters run.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MyGradesSessionBean implements Serializable {
    private int total;
    private String tee;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTee(String tee) {
        this.tee = tee;
    }
}
