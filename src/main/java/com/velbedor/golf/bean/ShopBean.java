/*
 * Serializable two-level product listing: data holds named groups, and each group holds a list of
 * items with an int procode, an image, a name and a double cny3. There are no setters, so nested
 * lists may be null and must be checked before iterating.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ShopBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;
        private String name;

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public static class ListBean implements Serializable {
            private int procode;
            private String img;
            private String name;
            /**
             * A double, so binary rounding applies; for example, 0.1 + 0.2 yields
             * 0.30000000000000004, so values need formatting before display.
             */
            private double cny3;

            public int getProcode() {
                return procode;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public double getCny3() {
                return cny3;
            }
        }
    }
}
