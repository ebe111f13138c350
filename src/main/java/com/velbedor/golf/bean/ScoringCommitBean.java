/*
 * Holds one player's card as flat values: sort, user number, card number and recorder as ints,
 * plus eight integer lists from holes to upon. These match same-named fields of ScardBean, but
 * without its nested users and result objects, tee, nickname, total or timestamps.
 */
package com.velbedor.golf.bean;

import java.util.ArrayList;

public class ScoringCommitBean {

    /**
     * Unset ints stay 0, so a zero scardno or userno looks the same as one never assigned.
     */
    private int sort;
    private int userno;
    private int scardno;
    private int recorder;
    /**
     * Setters keep the caller's list reference without copying it or checking lengths, so position
     * i in holes matches position i in score only if the caller built them that way.
     */
    private ArrayList<Integer> holes;
    private ArrayList<Integer> score;
    private ArrayList<Integer> pars;
    private ArrayList<Integer> pushbeam;
    private ArrayList<Integer> sand;
    private ArrayList<Integer> penalty;
    private ArrayList<Integer> upball;
    private ArrayList<Integer> upon;

    public int getRecorder() {
        return recorder;
    }

    public void setRecorder(int recorder) {
        this.recorder = recorder;
    }

    public int getScardno() {
        return scardno;
    }

    public void setScardno(int scardno) {
        this.scardno = scardno;
    }

    public int getUserno() {
        return userno;
    }

    public void setUserno(int userno) {
        this.userno = userno;
    }

    /**
     * Getters return the stored lists themselves, or null if they were never set.
     */
    public ArrayList<Integer> getHoles() {
        return holes;
    }

    public void setHoles(ArrayList<Integer> holes) {
        this.holes = holes;
    }

    public ArrayList<Integer> getScore() {
        return score;
    }

    public void setScore(ArrayList<Integer> score) {
        this.score = score;
    }

    public ArrayList<Integer> getPars() {
        return pars;
    }

    public void setPars(ArrayList<Integer> pars) {
        this.pars = pars;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public ArrayList<Integer> getPushbeam() {
        return pushbeam;
    }

    public void setPushbeam(ArrayList<Integer> pushbeam) {
        this.pushbeam = pushbeam;
    }

    public ArrayList<Integer> getSand() {
        return sand;
    }

    public void setSand(ArrayList<Integer> sand) {
        this.sand = sand;
    }

    public ArrayList<Integer> getPenalty() {
        return penalty;
    }

    public void setPenalty(ArrayList<Integer> penalty) {
        this.penalty = penalty;
    }

    public ArrayList<Integer> getUpball() {
        return upball;
    }

    public void setUpball(ArrayList<Integer> upball) {
        this.upball = upball;
    }

    public ArrayList<Integer> getUpon() {
        return upon;
    }

    public void setUpon(ArrayList<Integer> upon) {
        this.upon = upon;
    }
}
