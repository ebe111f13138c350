/*
 * Holds a list of venues, each with a procode, city, county, image, name, course type, isdiscount
 * value, cny3 price and distance; every member is read-only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class GolfExerciseCourtListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int procode;
        private String city;
        private String img;
        /**
         * This is an int rather than a boolean, so callers compare it to a number; it reads 0 when
         * absent.
         */
        private int isdiscount;
        private double cny3;
        private String name;
        private String county;
        private String courseType;
        /**
         * A double with no unit fixed in this class, so callers must decide how to present it.
         */
        private double distance;

        public int getProcode() {
            return procode;
        }

        public String getCity() {
            return city;
        }

        public String getImg() {
            return img;
        }

        public int getIsdiscount() {
            return isdiscount;
        }

        public double getCny3() {
            return cny3;
        }

        public String getName() {
            return name;
        }

        public String getCounty() {
            return county;
        }

        public String getCourseType() {
            return courseType;
        }

        public double getDistance() {
            return distance;
        }
    }
}
