/*
 * Read-only record of one goods line: an int image value, a name, a color, a price stored as text
 * and a count, none of which the class sets.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class GoodsInfoBean implements Serializable {
    private int goodsImg;
    private String name;
    private String color;
    private String price;
    private int count;

    public int getGoodsImg() {
        return goodsImg;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }
}
