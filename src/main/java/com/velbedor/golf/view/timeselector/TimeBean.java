package com.velbedor.golf.view.timeselector;

/**
 * One entry of a time wheel; getTime is the text the wheel shows.
 */
public class TimeBean {

    private String time;

    public TimeBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
