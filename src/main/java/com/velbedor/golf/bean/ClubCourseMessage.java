/*
 * Holds a course's display data: merchant and course numbers, an image reference, a name, and
 * three descriptive strings for period, hole colour and game rules. There are only plain getters
 * and setters. The ints default to 0 and the strings to null until they are set.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ClubCourseMessage implements Serializable {
    private int merchantno;//商户编号
    private int categoryno;//球场编号
    private String headimg;//球场图片
    private String clubname;//球场名字
    /**
     * Period, hole colour and rule are kept as free text, and nothing here parses or checks them.
     */
    private String clubtime;//球场周期
    private String holecolor;//球洞颜色
    private String gamerule;//比赛规则

    public int getMerchantno() {
        return merchantno;
    }

    public void setMerchantno(int merchantno) {
        this.merchantno = merchantno;
    }

    public int getCategoryno() {
        return categoryno;
    }

    public void setCategoryno(int categoryno) {
        this.categoryno = categoryno;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getClubname() {
        return clubname;
    }

    public void setClubname(String clubname) {
        this.clubname = clubname;
    }

    public String getClubtime() {
        return clubtime;
    }

    public void setClubtime(String clubtime) {
        this.clubtime = clubtime;
    }

    public String getHolecolor() {
        return holecolor;
    }

    public void setHolecolor(String holecolor) {
        this.holecolor = holecolor;
    }

    public String getGamerule() {
        return gamerule;
    }

    public void setGamerule(String gamerule) {
        this.gamerule = gamerule;
    }

}
