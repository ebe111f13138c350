/*
 * Holds one chart row: a chart name, a stander value, four value strings and an int mySelf, each
 * with a plain getter and setter and no checks.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ChartLinerLayoutBean implements Serializable {
    private String chartName;
    private String stander;
    /**
     * The four values are strings, so a caller must parse them before doing any arithmetic, and an
     * unset value is null rather than zero.
     */
    private String oneValue;
    private String twoValue;
    private String threeValue;
    private String fourValue;
    /**
     * Unlike the string fields, mySelf defaults to 0 when it is never set.
     */
    private int mySelf;

    public String getChartName() {
        return chartName;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    public String getStander() {
        return stander;
    }

    public void setStander(String stander) {
        this.stander = stander;
    }

    public String getOneValue() {
        return oneValue;
    }

    public void setOneValue(String oneValue) {
        this.oneValue = oneValue;
    }

    public String getTwoValue() {
        return twoValue;
    }

    public void setTwoValue(String twoValue) {
        this.twoValue = twoValue;
    }

    public String getThreeValue() {
        return threeValue;
    }

    public void setThreeValue(String threeValue) {
        this.threeValue = threeValue;
    }

    public String getFourValue() {
        return fourValue;
    }

    public void setFourValue(String fourValue) {
        this.fourValue = fourValue;
    }

    public int getMySelf() {
        return mySelf;
    }

    public void setMySelf(int mySelf) {
        this.mySelf = mySelf;
    }
}
