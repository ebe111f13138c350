/*
 * Serializable search result list whose entries each carry an int procode and a showname string,
 * read through getters only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultShopBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int procode;
        private String showname;

        public int getProcode() {
            return procode;
        }

        public String getShowname() {
            return showname;
        }
    }
}
