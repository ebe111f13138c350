/*
 * Serializable holder for the headimg and headname Strings and an int merchantno, each read and
 * replaced through plain getters and setters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class CourseMessagebean implements Serializable {
    private String headimg;
    private String headname;
    private int merchantno;


    public int getMerchantno() {
        return merchantno;
    }

    public void setMerchantno(int merchantno) {
        this.merchantno = merchantno;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getHeadname() {
        return headname;
    }

    public void setHeadname(String headname) {
        this.headname = headname;
    }
}
