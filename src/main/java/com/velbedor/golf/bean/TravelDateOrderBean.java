/*
 * Carries one date's worth of a travel order: how many people of each traveler kind, the price for
 * each kind and an int id for each kind. Every kind (adult, adult single, adult double,
 * non-playing, child) has the same three fields: a count, a double cost and an int id, each
 * reached through a plain getter and setter pair. Nothing is validated or computed here, so any
 * totals are worked out by the callers.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape.
 * Changing its fields or methods changes that value, and copies serialized before the change then
 * fail to deserialize.
 */
public class TravelDateOrderBean implements Serializable {
    //客人信息
    private String date;//日期
    //成人数量
    private int adultAmount;
    /**
     * Adult counts split by room kind; nothing here ties these two to adultAmount or to each
     * other.
     */
    private int adultSingleAmount;
    private int adultDoubleAmount;
    //非打球人数
    private int nonPlayingAmount;
    //儿童数量
    private int childAmount;

    //成人价格
    private double adultCost;
    //成人单人间性价
    private double adultSingleCost;
    //成人双人间价格
    private double adultDoubleCost;
    //非打球人价格
    private double nonPlayingCost;
    //儿童价格
    private double childCost;

    //成人
    private int adultProid;
    //成人单人
    private int adultSingleProid;
    //成人双人
    private int adultDoubleProid;
    //非打球人
    private int nonPlayingProid;
    //儿童
    private int childProid;


    public String getDate() {
        return date;
    }

    /**
     * The date is kept as the raw string given, with no format or null check.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Counts read 0 until set, and negative values are accepted as they are.
     */
    public int getAdultAmount() {
        return adultAmount;
    }

    public void setAdultAmount(int adultAmount) {
        this.adultAmount = adultAmount;
    }

    public int getAdultSingleAmount() {
        return adultSingleAmount;
    }

    public void setAdultSingleAmount(int adultSingleAmount) {
        this.adultSingleAmount = adultSingleAmount;
    }

    public int getAdultDoubleAmount() {
        return adultDoubleAmount;
    }

    public void setAdultDoubleAmount(int adultDoubleAmount) {
        this.adultDoubleAmount = adultDoubleAmount;
    }

    public int getNonPlayingAmount() {
        return nonPlayingAmount;
    }

    public void setNonPlayingAmount(int nonPlayingAmount) {
        this.nonPlayingAmount = nonPlayingAmount;
    }

    public int getChildAmount() {
        return childAmount;
    }

    public void setChildAmount(int childAmount) {
        this.childAmount = childAmount;
    }

    /**
     * Costs are doubles that read 0.0 until set, so an unset price cannot be told apart from a
     * price of zero.
     */
    public double getAdultCost() {
        return adultCost;
    }

    public void setAdultCost(double adultCost) {
        this.adultCost = adultCost;
    }

    public double getAdultSingleCost() {
        return adultSingleCost;
    }

    public void setAdultSingleCost(double adultSingleCost) {
        this.adultSingleCost = adultSingleCost;
    }

    public double getAdultDoubleCost() {
        return adultDoubleCost;
    }

    public void setAdultDoubleCost(double adultDoubleCost) {
        this.adultDoubleCost = adultDoubleCost;
    }

    public double getNonPlayingCost() {
        return nonPlayingCost;
    }

    public void setNonPlayingCost(double nonPlayingCost) {
        this.nonPlayingCost = nonPlayingCost;
    }

    public double getChildCost() {
        return childCost;
    }

    public void setChildCost(double childCost) {
        this.childCost = childCost;
    }

    /**
     * The id fields are ints that read 0 until set, which a caller cannot tell apart from an
     * explicit 0.
     */
    public int getAdultProid() {
        return adultProid;
    }

    public void setAdultProid(int adultProid) {
        this.adultProid = adultProid;
    }

    public int getAdultSingleProid() {
        return adultSingleProid;
    }

    public void setAdultSingleProid(int adultSingleProid) {
        this.adultSingleProid = adultSingleProid;
    }

    public int getAdultDoubleProid() {
        return adultDoubleProid;
    }

    public void setAdultDoubleProid(int adultDoubleProid) {
        this.adultDoubleProid = adultDoubleProid;
    }

    public int getNonPlayingProid() {
        return nonPlayingProid;
    }

    public void setNonPlayingProid(int nonPlayingProid) {
        this.nonPlayingProid = nonPlayingProid;
    }

    public int getChildProid() {
        return childProid;
    }

    public void setChildProid(int childProid) {
        this.childProid = childProid;
    }


}
