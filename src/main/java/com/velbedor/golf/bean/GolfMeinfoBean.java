/*
 * Collects values one by one through setters: court name, date, adult and treat lists, score,
 * hole, name, phone, merchant number, play-ball text and an empty nested info object. Only date,
 * hole and merchantno can be read back; the other fields are set-only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class GolfMeinfoBean implements Serializable {
    private String courtName;
    private String date;
    /**
     * The setters store the caller's list reference, so later changes to that list show through
     * this bean.
     */
    private List<Integer> adultList;
    private List<Integer> treat;
    private int score;
    private String hole;
    private String name;
    private String phone;
    private int merchantno;
    private String playBall;
    private MoreinfoBean moreinfoBean;

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAdultList(List<Integer> adultList) {
        this.adultList = adultList;
    }

    public void setTreat(List<Integer> treat) {
        this.treat = treat;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getHole() {
        return hole;
    }

    public void setHole(String hole) {
        this.hole = hole;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getMerchantno() {
        return merchantno;
    }

    public void setMerchantno(int merchantno) {
        this.merchantno = merchantno;
    }

    public void setPlayBall(String playBall) {
        this.playBall = playBall;
    }

    public void setMoreinfoBean(MoreinfoBean moreinfoBean) {
        this.moreinfoBean = moreinfoBean;
    }

    /**
     * An empty nested class, kept Serializable so that a bean holding one can still be serialized.
     */
    public static class MoreinfoBean implements Serializable {
    }
}
