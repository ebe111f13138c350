package com.velbedor.golf.view.chart;

/**
 * One slice of a MagnificentChart: a title, its value and the colour it is drawn in.
 */
public class MagnificentChartItem {

    public String title;
    public double value;
    public int color;

    public MagnificentChartItem(String title, double value, int color) {
        this.title = title;
        this.value = value;
        this.color = color;
    }
}
