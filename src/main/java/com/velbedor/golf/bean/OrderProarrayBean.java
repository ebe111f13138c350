/*
 * Serializable record of an int proid, an int count and an image URL string, filled through
 * setters with no getters to read them back.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class OrderProarrayBean implements Serializable {
    private int proid;
    private int count;
    private String imgurl;

    public void setProid(int proid) {
        this.proid = proid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
