/*
 * Holds one set of values as flat fields. avatar, name and tee are Strings, and every other field,
 * including hole, standardbar and the isOpened and isMySelf flags, is an int. Each getter returns
 * the stored field and each setter replaces it with no range checks, so a hole of 0 or -1 is kept
 * as given.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization of an instance cannot fail because
 * of a field's type.
 */
public class HoleComputingBean implements Serializable{

    private String avatar;
    private String name;
    private int hole;
    private int touch;
    private int local;
    private int stand;
    /**
     * An int rather than a boolean, so any int is accepted; it defaults to 0 when never set.
     */
    private int isOpened;

    private int pushbeam;
    private int sand;
    private int penalty;
    private int upball;
    private int upon;
    private int standardbar;
    private String tee;
    /**
     * Same int-flag form as isOpened. getIsMySelf returns the raw int, so callers compare it to a
     * value rather than test it as true or false.
     */
    private int isMySelf;

    public int getStandardbar() {
        return standardbar;
    }

    public void setStandardbar(int standardbar) {
        this.standardbar = standardbar;
    }

    public int getIsMySelf() {
        return isMySelf;
    }

    public void setIsMySelf(int isMySelf) {
        this.isMySelf = isMySelf;
    }

    public int getTouch() {
        return touch;
    }

    public void setTouch(int touch) {
        this.touch = touch;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHole() {
        return hole;
    }

    public void setHole(int hole) {
        this.hole = hole;
    }

    public int getLocal() {
        return local;
    }

    public void setLocal(int local) {
        this.local = local;
    }

    public int getStand() {
        return stand;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }

    public int getIsOpened() {
        return isOpened;
    }

    public void setIsOpened(int isOpened) {
        this.isOpened = isOpened;
    }

    public int getPushbeam() {
        return pushbeam;
    }

    public void setPushbeam(int pushbeam) {
        this.pushbeam = pushbeam;
    }

    public int getSand() {
        return sand;
    }

    public void setSand(int sand) {
        this.sand = sand;
    }

    public int getPenalty() {
        return penalty;
    }

    public void setPenalty(int penalty) {
        this.penalty = penalty;
    }

    public int getUpball() {
        return upball;
    }

    public void setUpball(int upball) {
        this.upball = upball;
    }

    public int getUpon() {
        return upon;
    }

    public void setUpon(int upon) {
        this.upon = upon;
    }

    public String getTee() {
        return tee;
    }

    public void setTee(String tee) {
        this.tee = tee;
    }
}
