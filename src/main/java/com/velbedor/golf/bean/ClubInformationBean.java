/*
 * Wraps a list of club records, each with a name, an address, merinfo, a phone number and a list
 * of image strings, all read through getters only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ClubInformationBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String address;
        private String merinfo;
        private String phone;
        /**
         * imgs is null when never set, not an empty list, so it needs a null check before
         * iterating.
         */
        private List<String> imgs;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getMerinfo() {
            return merinfo;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
