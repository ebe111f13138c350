/*
 * Holds one order summary as flat, mutable fields, each with a matching getter and setter, for
 * Java serialization. Price, count and total are kept as text, while status, type and restutas are
 * integers. Callers must parse the text fields before doing any arithmetic on them.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MyOrderBean implements Serializable {
    private String peonum;
    /**
     * An int here, unlike the Object-typed restutas in the other order beans of this package, so
     * it reads 0 rather than null when never set.
     */
    private int restutas;
    private int type;
    private String head;
    /**
     * Stored as a String; nothing here checks that it holds a number or relates it to unitPrice,
     * count or totalPrice.
     */
    private String orderprice;
    /**
     * Reads 0 until setStatus is called; no value is validated on the way in.
     */
    private int status;
    private String stadiumname;
    private String time;
    private String standard;
    private String unitPrice;
    /**
     * Text, not an int, so a value such as "2" has to be parsed before any arithmetic.
     */
    private String count;
    private String totalPrice;
    private String name;
    private String hourname;

    public String getPeonum() {
        return peonum;
    }

    public void setPeonum(String peonum) {
        this.peonum = peonum;
    }

    public int getRestutas() {
        return restutas;
    }

    public void setRestutas(int restutas) {
        this.restutas = restutas;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStadiumname() {
        return stadiumname;
    }

    public void setStadiumname(String stadiumname) {
        this.stadiumname = stadiumname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHourname() {
        return hourname;
    }

    public void setHourname(String hourname) {
        this.hourname = hourname;
    }
}
