package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable list of entries, each with an int procode, the strings descriptionurl, showname,
 * name and address, and four doubles cny, cny1, cny2 and cny3. All are read through getters only,
 * and getData returns the held list itself.
 */
public class TeachingIntroductionBean implements Serializable {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int procode;
        private String descriptionurl;
        private String showname;
        private String name;
        private String address;
        /**
         * The four cny values are separate doubles: nothing here derives one from another, and
         * each defaults to 0.0 when absent, so a zero price cannot be told apart from a missing
         * one.
         */
        private double cny1;
        private double cny2;
        private double cny3;
        private double cny;

        public int getProcode() {
            return procode;
        }

        public String getDescriptionurl() {
            return descriptionurl;
        }

        public String getShowname() {
            return showname;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getCny1() {
            return cny1;
        }

        public double getCny2() {
            return cny2;
        }

        public double getCny3() {
            return cny3;
        }

        public double getCny() {
            return cny;
        }
    }
}
