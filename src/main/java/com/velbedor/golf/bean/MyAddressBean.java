/*
 * Wraps a list of addresses, each with a number, region fields, a detail line, a contact with
 * mobile and phone numbers, and a default flag. The class exposes getters only, so entries are
 * filled by deserialization.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class MyAddressBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int addressno;
        private String province;
        private String city;
        private String county;
        private String addrinfo;
        private String contact;
        private String mobile;
        /**
         * An int flag rather than a boolean, so code choosing the default address must compare it
         * with the value the data uses.
         */
        private int isdefault;
        /**
         * Kept apart from mobile, and either one may be null.
         */
        private String phone;

        public int getAddressno() {
            return addressno;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddrinfo() {
            return addrinfo;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public String getPhone() {
            return phone;
        }
    }
}
