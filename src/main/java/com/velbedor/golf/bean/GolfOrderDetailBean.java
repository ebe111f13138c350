/*
 * Holds a name, a level and a price as three plain strings, each read and written through its own
 * getter and setter with no check or conversion; the price is text, so arithmetic on it needs
 * parsing first.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class GolfOrderDetailBean implements Serializable {
    private String name;
    private String level;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
