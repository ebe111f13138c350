/*
 * Serializable holder for a tee string and three ints: a user number, a recorder number and an
 * index.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ScotingBean implements Serializable {

    private String tee;
    private int userno;
    private int recorder;
    /**
     * A plain int that defaults to 0; nothing here bounds it or ties it to any list.
     */
    private int index;

    public String getTee() {
        return tee;
    }

    public void setTee(String tee) {
        this.tee = tee;
    }

    public int getUserno() {
        return userno;
    }

    public void setUserno(int userno) {
        this.userno = userno;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRecorder() {
        return recorder;
    }

    public void setRecorder(int recorder) {
        this.recorder = recorder;
    }
}
