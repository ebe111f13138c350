/*
 * Pairs an int status code with a list of titleBean entries, each a category number plus topic
 * text. The class only stores and returns values through getters and setters, with no checks or
 * conversion.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 话题标题
 */

public class DynamicTitleBean implements Serializable {

    private int code;
    private ArrayList<titleBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<titleBean> getData() {
        return data;
    }

    public void setData(ArrayList<titleBean> data) {
        this.data = data;
    }

    /**
     * Entries keep the topic string exactly as given, so # marks like those in the sample below
     * are neither added nor removed here.
     */
    public static class titleBean {
        /**
         * categoryno : 1
         * topic : #排行榜#
         */

        private int categoryno;
        private String topic;

        public int getCategoryno() {
            return categoryno;
        }

        public void setCategoryno(int categoryno) {
            this.categoryno = categoryno;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }
}
