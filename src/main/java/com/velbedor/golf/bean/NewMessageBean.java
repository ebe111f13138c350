/*
 * Serializable holder of four int counters (user, reveiw, zan, follow) and two time strings
 * (sartTime, endTime). Every field has a setter and none has a getter, so the values leave the
 * object only through serialization or reflection. Names such as reveiw and sartTime are used as
 * spelled, and anything matching fields by name must use the same spelling.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class NewMessageBean implements Serializable {
    private int user;
    private int reveiw;
    private int zan;
    private int follow;
    private String sartTime;
    private String endTime;

    public void setUser(int user) {
        this.user = user;
    }

    public void setReveiw(int reveiw) {
        this.reveiw = reveiw;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setSartTime(String sartTime) {
        this.sartTime = sartTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
