/*
 * Holds paging and filter values (page, size, category number and topic), all as Strings, with
 * plain getters and setters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class DynamicTopicTitleBean implements Serializable {
    /**
     * Page and size stay text even when they hold digits, so parsing and range checks are left to
     * callers; fields never set stay null.
     */
    private String page;
    private String size;
    private String categoryno;
    private String topic;

    public String getPage() {
        return page;
    }

    public String getSize() {
        return size;
    }

    public String getCategoryno() {
        return categoryno;
    }

    public String getTopic() {
        return topic;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setCategoryno(String categoryno) {
        this.categoryno = categoryno;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
