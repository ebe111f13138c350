/*
 * Holds ten integer lists side by side, each reached through its own getter and setter, with no
 * code that fills, sizes or compares them.
 */
package com.velbedor.golf.bean;

import java.util.ArrayList;

/**
 * No field has an initialiser, so every list is null until its setter runs, and a getter called
 * first returns null rather than an empty list.
 */
public class ScoreCardCalculateBallBean {
    /**
     * pushList, sandList, uponList, upBallList and penaltyList echo the pushbeam, sand, upon,
     * upball and penalty lists of ScardBean, but nothing here copies between them or links them.
     */
    private ArrayList<Integer> pushList;
    private ArrayList<Integer> sandList;
    private ArrayList<Integer> uponList;
    private ArrayList<Integer> upBallList;
    private ArrayList<Integer> penaltyList;
    private ArrayList<Integer> baseList;
    private ArrayList<Integer> eagleList;
    private ArrayList<Integer> bolList;
    private ArrayList<Integer> doubleBolList;
    private ArrayList<Integer> brideList;

    public ArrayList<Integer> getSandList() {
        return sandList;
    }

    /**
     * Setters store the caller's list, not a copy, so later changes to it by either side are
     * shared.
     */
    public void setSandList(ArrayList<Integer> sandList) {
        this.sandList = sandList;
    }

    public ArrayList<Integer> getPushList() {
        return pushList;
    }

    public void setPushList(ArrayList<Integer> pushList) {
        this.pushList = pushList;
    }

    public ArrayList<Integer> getPenaltyList() {
        return penaltyList;
    }

    public void setPenaltyList(ArrayList<Integer> penaltyList) {
        this.penaltyList = penaltyList;
    }

    public ArrayList<Integer> getUpBallList() {
        return upBallList;
    }

    public void setUpBallList(ArrayList<Integer> upBallList) {
        this.upBallList = upBallList;
    }

    public ArrayList<Integer> getUponList() {
        return uponList;
    }

    public void setUponList(ArrayList<Integer> uponList) {
        this.uponList = uponList;
    }

    public ArrayList<Integer> getBrideList() {
        return brideList;
    }

    public void setBrideList(ArrayList<Integer> brideList) {
        this.brideList = brideList;
    }

    public ArrayList<Integer> getEagleList() {
        return eagleList;
    }

    public void setEagleList(ArrayList<Integer> eagleList) {
        this.eagleList = eagleList;
    }

    public ArrayList<Integer> getBaseList() {
        return baseList;
    }

    public void setBaseList(ArrayList<Integer> baseList) {
        this.baseList = baseList;
    }

    public ArrayList<Integer> getBolList() {
        return bolList;
    }

    public void setBolList(ArrayList<Integer> bolList) {
        this.bolList = bolList;
    }

    public ArrayList<Integer> getDoubleBolList() {
        return doubleBolList;
    }

    public void setDoubleBolList(ArrayList<Integer> doubleBolList) {
        this.doubleBolList = doubleBolList;
    }
}
