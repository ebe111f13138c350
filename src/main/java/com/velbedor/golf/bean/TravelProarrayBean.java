/*
 * Write-only holder for a count, a proid and an image URL string; callers set these fields and no
 * getter reads them back.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class TravelProarrayBean implements Serializable {
    private int count;
    private int proid;
    private String imgurl;

    public void setCount(int count) {
        this.count = count;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
