/*
 * Write-only holder of a product id as text, a count and an image url; with no getters, only field
 * access such as serialization reads them.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MemberProBean implements Serializable {
    private String proid;
    private int count;
    private String imgurl;

    public void setProid(String proid) {
        this.proid = proid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
