/*
 * Models a list of competition entries, each with a price, name, ids, category, status, images,
 * address, end date, a count and a truestatus string. The outer bean only exposes its list, and
 * each nested CompetBean is read-only except for its status, which setStatus can overwrite after
 * the object exists.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompetitionBean implements Serializable {
    private ArrayList<CompetBean> data;

    public ArrayList<CompetBean> getData() {
        return data;
    }

    /**
     * Nested beans must stay Serializable, because serializing a CompetitionBean that holds them
     * would otherwise fail with NotSerializableException.
     */
    public static class CompetBean implements Serializable {
        private double cny;
        private String name;
        private int gameid;
        private int category;
        private int status;
        private List<String> images;
        private String address;
        private String enddate;
        private int counts;
        private String truestatus;

        public double getCny() {
            return cny;
        }

        public String getName() {
            return name;
        }

        public int getGameid() {
            return gameid;
        }

        public int getCategory() {
            return category;
        }

        public int getStatus() {
            return status;
        }

        /**
         * This is the only mutator in the file; it changes the status locally and leaves every
         * other field as it was.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getImages() {
            return images;
        }

        public String getAddress() {
            return address;
        }

        public String getEnddate() {
            return enddate;
        }

        public int getCounts() {
            return counts;
        }

        public String getTruestatus() {
            return truestatus;
        }
    }
}
