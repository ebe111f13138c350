/*
 * Carries an int code and a list of DynamictopicBean entries, each a category number with its
 * topic text. It has the same layout as DynamicTitleBean, but here the nested entry class is also
 * Serializable.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicTopicListBean implements Serializable {

    private int code;
    private ArrayList<DynamictopicBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<DynamictopicBean> getData() {
        return data;
    }

    public void setData(ArrayList<DynamictopicBean> data) {
        this.data = data;
    }

    /**
     * categoryno is a primitive int, so an entry whose number was never set reads as 0 and cannot
     * be told apart from a real 0.
     */
    public static class DynamictopicBean implements Serializable {
        /**
         * categoryno : 3
         * topic : #邀球#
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
