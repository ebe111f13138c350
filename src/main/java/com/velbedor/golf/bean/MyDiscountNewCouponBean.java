/*
 * Holds a list of coupon records as plain serializable data: the outer object owns one ArrayList
 * of CuponsBean, and each CuponsBean carries one coupon's values with a getter per field. Neither
 * class has a setter or a constructor that takes values, so nothing here assigns a field, and an
 * unassigned one reads as 0, 0.0 or null.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyDiscountNewCouponBean implements Serializable {
    /**
     * Null until something assigns it, and getCupons returns this same list rather than a copy, so
     * a caller that adds or removes elements changes the bean itself.
     */
    private ArrayList<CuponsBean> cupons;

    public ArrayList<CuponsBean> getCupons() {
        return cupons;
    }

    /**
     * Static, so it keeps no reference to an enclosing MyDiscountNewCouponBean and can be created
     * or serialized alone; it must stay Serializable for the outer list to serialize.
     */
    public static class CuponsBean implements Serializable {
        private int usesign;
        private double discountCny;
        private int propno;
        private String merchantname;
        private int merchantno;
        private int counts;
        private int dismaxamount;
        private int minamount;
        /**
         * The two time values are longs while the money-like values are int or double, so callers
         * comparing them read separate types.
         */
        private long startgettime;
        private long endusetime;
        private int category;
        private String holes;
        private String courtdate;

        public int getUsesign() {
            return usesign;
        }

        public double getDiscountCny() {
            return discountCny;
        }

        public int getPropno() {
            return propno;
        }

        public String getMerchantname() {
            return merchantname;
        }

        public int getMerchantno() {
            return merchantno;
        }

        public int getCounts() {
            return counts;
        }

        public int getDismaxamount() {
            return dismaxamount;
        }

        public int getMinamount() {
            return minamount;
        }

        public long getStartgettime() {
            return startgettime;
        }

        public long getEndusetime() {
            return endusetime;
        }

        public int getCategory() {
            return category;
        }

        public String getHoles() {
            return holes;
        }

        public String getCourtdate() {
            return courtdate;
        }
    }
}
