/*
 * Serializable list of entries, each holding an int category, an int bid and a name. All are read
 * through getters only, and the ints read as zero when absent.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ShopBrandBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int category;
        private int bid;
        private String name;

        public int getCategory() {
            return category;
        }

        public int getBid() {
            return bid;
        }

        public String getName() {
            return name;
        }
    }
}
