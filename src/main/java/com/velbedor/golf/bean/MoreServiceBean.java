/*
 * Collects flat fields. A greenService boolean comes first, followed by caddie, coach, shaft and
 * size groups that each pair a label with a double price and an int proid, a brand name and price,
 * and a sex String. Every accessor reads or writes one field directly. Booleans default to false,
 * doubles to 0.0, ints to 0 and Strings to null, so an untouched group reads as no label, price
 * 0.0 and proid 0.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MoreServiceBean implements Serializable {

    /**
     * Read through isGreenService, the JavaBeans form for a boolean property, rather than through
     * a getGreenService method.
     */
    private boolean greenService;
    private String caddieName;
    private double caddiePrice;
    private int caddieProid;

    private String coachName;
    private double coachPrice;
    private int coachProid;

    /**
     * Brand has a name and a price but no proid field, unlike the caddie, coach, shaft and size
     * groups.
     */
    private String brandName;
    private double brandPrice;
    private String shaftName;
    private double shaftPrice;
    private int shaftProid;
    /**
     * Stored as a String; no set of allowed values is enforced here.
     */
    private String sex;

    /**
     * In this group the label field is size itself, where the other groups use a Name suffix.
     */
    private String size;
    private double sizePrice;
    private int sizeProid;

    public String getCaddieName() {
        return caddieName;
    }

    public void setCaddieName(String caddieName) {
        this.caddieName = caddieName;
    }

    public double getCaddiePrice() {
        return caddiePrice;
    }

    public void setCaddiePrice(double caddiePrice) {
        this.caddiePrice = caddiePrice;
    }

    public int getCaddieProid() {
        return caddieProid;
    }

    public void setCaddieProid(int caddieProid) {
        this.caddieProid = caddieProid;
    }

    public boolean isGreenService() {
        return greenService;
    }

    public void setGreenService(boolean greenService) {
        this.greenService = greenService;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public double getCoachPrice() {
        return coachPrice;
    }

    public void setCoachPrice(double coachPrice) {
        this.coachPrice = coachPrice;
    }

    public int getCoachProid() {
        return coachProid;
    }

    public void setCoachProid(int coachProid) {
        this.coachProid = coachProid;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public double getBrandPrice() {
        return brandPrice;
    }

    public void setBrandPrice(double brandPrice) {
        this.brandPrice = brandPrice;
    }

    public String getShaftName() {
        return shaftName;
    }

    public void setShaftName(String shaftName) {
        this.shaftName = shaftName;
    }

    public double getShaftPrice() {
        return shaftPrice;
    }

    public void setShaftPrice(double shaftPrice) {
        this.shaftPrice = shaftPrice;
    }

    public int getShaftProid() {
        return shaftProid;
    }

    public void setShaftProid(int shaftProid) {
        this.shaftProid = shaftProid;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public double getSizePrice() {
        return sizePrice;
    }

    public void setSizePrice(double sizePrice) {
        this.sizePrice = sizePrice;
    }

    public int getSizeProid() {
        return sizeProid;
    }

    public void setSizeProid(int sizeProid) {
        this.sizeProid = sizeProid;
    }
}
