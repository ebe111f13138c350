/*
 * Carries grade figures as one mutable object: a text value and a matching average for each
 * scoring and technique statistic, plus two lists of MagnificentChartItem. Every statistic is held
 * as a String, so any number formatting or rounding has to be done before a setter is called, and
 * a getter hands back exactly the text stored. Nothing is computed or checked here, and each field
 * stays null until its setter runs.
 */
package com.velbedor.golf.bean;

import com.velbedor.golf.view.chart.MagnificentChartItem;

import java.util.List;

public class MyGradesTransferBean {
    
    //本次记录局数
    private String gradesGames;
    /**
     * Stored as text next to the round count; the class enforces no relation between the two
     * values.
     */
    private String gradesAlmost;
    
    
    /**
     * From here on each statistic comes as a pair, a plain field and a matching Average field.
     * Neither is derived from the other, so a caller that changes one must set the other too or
     * the two will disagree.
     */
    private String birdie;
    private String birdieAverage;
    private String eagle;
    private String eagleAverage;
    private String par;
    private String parAverage;
    private String bogey;
    private String bogeyAverage;
    private String doubleBogey;
    private String doubleBogeyAverage;
    /**
     * The pair pattern continues for the remaining statistics. No range or format is checked, so
     * an empty string, a negative number or non-numeric text are all stored as given.
     */
    private String fairway;
    private String fairwayAverage;
    private String standardBar;
    private String standardBarAverage;
    private String putters;
    private String puttersAverage;
    private String bunker;
    private String bunkerAverage;
    private String penalty;
    private String penaltyAverage;
    
    /**
     * Both chart lists are kept by reference: the setter stores the list it receives and the
     * getter returns that same list, so later changes made through either side show up in the
     * other.
     */
    private List<MagnificentChartItem> gradesItems;
    private List<MagnificentChartItem> technologyItems;

    public String getGradesGames() {
        return gradesGames;
    }

    public void setGradesGames(String gradesGames) {
        this.gradesGames = gradesGames;
    }

    public String getGradesAlmost() {
        return gradesAlmost;
    }

    public void setGradesAlmost(String gradesAlmost) {
        this.gradesAlmost = gradesAlmost;
    }

    /**
     * Returns null if setGradesItems was never called, so callers must check before iterating.
     */
    public List<MagnificentChartItem> getGradesItems() {
        return gradesItems;
    }

    public void setGradesItems(List<MagnificentChartItem> gradesItems) {
        this.gradesItems = gradesItems;
    }

    /**
     * Same rules as getGradesItems: the live list, or null until setTechnologyItems runs.
     */
    public List<MagnificentChartItem> getTechnologyItems() {
        return technologyItems;
    }

    public void setTechnologyItems(List<MagnificentChartItem> technologyItems) {
        this.technologyItems = technologyItems;
    }

    public String getBirdie() {
        return birdie;
    }

    public void setBirdie(String birdie) {
        this.birdie = birdie;
    }

    public String getBirdieAverage() {
        return birdieAverage;
    }

    public void setBirdieAverage(String birdieAverage) {
        this.birdieAverage = birdieAverage;
    }

    public String getEagle() {
        return eagle;
    }

    public void setEagle(String eagle) {
        this.eagle = eagle;
    }

    public String getEagleAverage() {
        return eagleAverage;
    }

    public void setEagleAverage(String eagleAverage) {
        this.eagleAverage = eagleAverage;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getParAverage() {
        return parAverage;
    }

    public void setParAverage(String parAverage) {
        this.parAverage = parAverage;
    }

    public String getBogey() {
        return bogey;
    }

    public void setBogey(String bogey) {
        this.bogey = bogey;
    }

    public String getBogeyAverage() {
        return bogeyAverage;
    }

    public void setBogeyAverage(String bogeyAverage) {
        this.bogeyAverage = bogeyAverage;
    }

    public String getDoubleBogey() {
        return doubleBogey;
    }

    public void setDoubleBogey(String doubleBogey) {
        this.doubleBogey = doubleBogey;
    }

    public String getDoubleBogeyAverage() {
        return doubleBogeyAverage;
    }

    public void setDoubleBogeyAverage(String doubleBogeyAverage) {
        this.doubleBogeyAverage = doubleBogeyAverage;
    }

    public String getFairway() {
        return fairway;
    }

    public void setFairway(String fairway) {
        this.fairway = fairway;
    }

    public String getFairwayAverage() {
        return fairwayAverage;
    }

    public void setFairwayAverage(String fairwayAverage) {
        this.fairwayAverage = fairwayAverage;
    }

    public String getStandardBar() {
        return standardBar;
    }

    public void setStandardBar(String standardBar) {
        this.standardBar = standardBar;
    }

    public String getStandardBarAverage() {
        return standardBarAverage;
    }

    public void setStandardBarAverage(String standardBarAverage) {
        this.standardBarAverage = standardBarAverage;
    }

    public String getPutters() {
        return putters;
    }

    public void setPutters(String putters) {
        this.putters = putters;
    }

    public String getPuttersAverage() {
        return puttersAverage;
    }

    public void setPuttersAverage(String puttersAverage) {
        this.puttersAverage = puttersAverage;
    }

    public String getBunker() {
        return bunker;
    }

    public void setBunker(String bunker) {
        this.bunker = bunker;
    }

    public String getBunkerAverage() {
        return bunkerAverage;
    }

    public void setBunkerAverage(String bunkerAverage) {
        this.bunkerAverage = bunkerAverage;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getPenaltyAverage() {
        return penaltyAverage;
    }

    /**
     * Like every setter here, stores the value without trimming or validation; passing null clears
     * the field.
     */
    public void setPenaltyAverage(String penaltyAverage) {
        this.penaltyAverage = penaltyAverage;
    }
}
