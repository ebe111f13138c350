/*
 * Wraps a single data object whose only field is the string tn; getData returns null when no data
 * was filled.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class UnionPreBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String tn;

        public String getTn() {
            return tn;
        }
    }
}
