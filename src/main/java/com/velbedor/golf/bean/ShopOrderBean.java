/*
 * Groups a merchant name, its list of OrderConfirmationItemBean entries and two strings, express
 * and tp, all supplied together through the one constructor.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ShopOrderBean implements Serializable {
    private String express;
    private String tp;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public List<OrderConfirmationItemBean> getItems() {
        return items;
    }

    public void setItems(List<OrderConfirmationItemBean> items) {
        this.items = items;
    }

    private String merchantName;
    private List<OrderConfirmationItemBean> items;

    /**
     * No no-argument constructor exists, so every instance needs all four values at once. The list
     * is kept as passed, not copied, and null arguments stay null.
     */
    public ShopOrderBean(List<OrderConfirmationItemBean> childOrderBean, String merchantName,String express,String tp) {
        items = childOrderBean;
        this.merchantName = merchantName;
        this.express=express;
        this.tp=tp;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
