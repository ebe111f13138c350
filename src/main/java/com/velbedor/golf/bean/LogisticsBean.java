/*
 * Wraps a list of tracking steps, each holding a station text and a time kept as a string, so
 * sorting by time needs parsing; all fields are read-only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LogisticsBean implements Serializable {
    private ArrayList<logisticsBean> data;

    public ArrayList<logisticsBean> getData() {
        return data;
    }

    public static class logisticsBean implements Serializable {
        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }
}
