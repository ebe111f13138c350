/*
 * Builds an order request from a payer, a user number, an optional coupon number and a list of
 * item entries. It offers setters only, so its values are read back solely through field access
 * such as Java serialization.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class GolfOrdersBean implements Serializable {
    private int payer;
    private int userno;
    private List<ProarrayBean> proarray;
    private String couponno;

    public void setPayer(int payer) {
        this.payer = payer;
    }

    public void setUserno(int userno) {
        this.userno = userno;
    }

    public void setProarray(List<ProarrayBean> proarray) {
        this.proarray = proarray;
    }

    public void setCouponno(String couponno) {
        this.couponno = couponno;
    }

    /**
     * Each entry pairs a count with a product id; both are fixed by the constructor, since no
     * setters exist.
     */
    public static class ProarrayBean implements Serializable {
        private int count;
        private int proid;

        public ProarrayBean(int count, int proid) {
            this.count = count;
            this.proid = proid;
        }
    }
}
