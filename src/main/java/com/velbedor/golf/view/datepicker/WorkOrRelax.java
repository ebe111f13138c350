package com.velbedor.golf.view.datepicker;

/**
 * Marks one calendar day as a working day ("班") or a rest day ("休").
 */
public class WorkOrRelax {

    public int year;
    public int month;
    public int day;
    /**
     * True for a working day, false for a rest day.
     */
    public boolean isWork;

    public WorkOrRelax(int year, int month, int day, boolean isWork) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.isWork = isWork;
    }
}
