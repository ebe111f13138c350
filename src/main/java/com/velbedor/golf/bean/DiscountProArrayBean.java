/*
 * Pairs a product id string with a count; both are fixed by the constructor, since there are no
 * setters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class DiscountProArrayBean implements Serializable {
    private String proid;
    private int count;

    public DiscountProArrayBean(String proid, int count) {
        this.proid = proid;
        this.count = count;
    }
}
