/*
 * Serializable list of category entries, each a cateKey and cateName string pair. Both are read
 * through getters only, so they stay null until filled.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class NewsCatesBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String cateKey;
        private String cateName;

        public String getCateKey() {
            return cateKey;
        }

        public String getCateName() {
            return cateName;
        }
    }
}
