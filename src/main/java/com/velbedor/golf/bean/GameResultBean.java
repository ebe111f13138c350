/*
 * Holds a list of results, each with a nickname and three int values: first, second and total.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GameResultBean implements Serializable {
    private ArrayList<ResultBean> data;

    public ArrayList<ResultBean> getData() {
        return data;
    }

    public static class ResultBean implements Serializable {
        /**
         * All three scores default to 0, so a missing value reads as a score of 0.
         */
        private int second;
        private String nickname;
        private int total;
        private int first;

        public int getSecond() {
            return second;
        }

        public String getNickname() {
            return nickname;
        }

        public int getTotal() {
            return total;
        }

        public int getFirst() {
            return first;
        }
    }
}
