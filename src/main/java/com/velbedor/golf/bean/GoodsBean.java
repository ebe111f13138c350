/*
 * Pairs a list of goods entries with a list of categories in one response. The two lists are
 * independent, and no field links a goods entry to its category. Every field is read-only from
 * Java and stays 0, 0.0 or null until deserialization sets it.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {
    private List<DataBean> data;
    private List<CategorysBean> categorys;

    public List<DataBean> getData() {
        return data;
    }

    public List<CategorysBean> getCategorys() {
        return categorys;
    }

    public static class DataBean implements Serializable {
        private int procode;
        private String img;
        private String showname;
        /**
         * Two prices, cny3 and cny, are kept side by side with no rule tying one to the other.
         */
        private double cny3;
        private double cny;
        private int sellcounts;

        public int getProcode() {
            return procode;
        }

        public String getImg() {
            return img;
        }

        public String getShowname() {
            return showname;
        }

        public double getCny3() {
            return cny3;
        }

        public double getCny() {
            return cny;
        }

        public int getSellcounts() {
            return sellcounts;
        }
    }

    /**
     * Category number and display name only; the entries in data carry no category number to match
     * against it.
     */
    public static class CategorysBean implements Serializable {
        private String name;
        private int categoryno;

        public String getName() {
            return name;
        }

        public int getCategoryno() {
            return categoryno;
        }
    }
}
