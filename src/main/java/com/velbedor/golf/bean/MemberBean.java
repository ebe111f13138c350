/*
 * Wraps a single int proid, which stays 0 until setProid is called.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MemberBean implements Serializable{

    private int proid;

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }
}
