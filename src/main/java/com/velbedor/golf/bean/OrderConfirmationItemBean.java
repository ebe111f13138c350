/*
 * Serializable display row of picture URL, goods name, color, price and amount, all strings set
 * once by the constructor and then only read.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class OrderConfirmationItemBean implements Serializable {
    private String picUrl;
    private String goodsName;
    private String color;
    private String amount;
    private String price;

    /**
     * The parameter order puts price before amount, while the fields are declared amount before
     * price; both are strings, so passing them swapped compiles and silently mixes the two values.
     */
    public OrderConfirmationItemBean(String picUrl, String goodsName, String color, String price, String amount) {
        this.picUrl = picUrl;
        this.goodsName = goodsName;
        this.color = color;
        this.price = price;
        this.amount = amount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getColor() {
        return color;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrice() {
        return price;
    }
}
