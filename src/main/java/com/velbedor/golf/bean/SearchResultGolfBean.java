/*
 * Serializable search result list whose entries each carry an int procode, an int category and a
 * name string. All are read through getters only, with numbers zero and the list null until
 * filled.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultGolfBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int procode;
        private int category;
        private String name;

        public int getProcode() {
            return procode;
        }

        public int getCategory() {
            return category;
        }

        public String getName() {
            return name;
        }
    }
}
