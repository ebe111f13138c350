/*
 * Serializable holder for a product id and four double amounts, cny and cny1 to cny3, with plain
 * getters and setters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class CnyGroupBean implements Serializable {
    //产品id号
    private int proid =0;
    private double cny;
    private double cny1;
    private double cny2;
    private double cny3;

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }


    public double getCny() {
        return cny;
    }

    public void setCny(double cny) {
        this.cny = cny;
    }

    public double getCny1() {
        return cny1;
    }

    public void setCny1(double cny1) {
        this.cny1 = cny1;
    }

    public double getCny2() {
        return cny2;
    }

    public void setCny2(double cny2) {
        this.cny2 = cny2;
    }

    public double getCny3() {
        return cny3;
    }

    public void setCny3(double cny3) {
        this.cny3 = cny3;
    }

}
