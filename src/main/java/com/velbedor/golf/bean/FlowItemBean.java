/*
 * One item with type, time frame, title and content strings; only type has a setter, and the other
 * three are read-only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class FlowItemBean implements Serializable {
    private String type;
    private String timeFrame;
    private String title;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimeFrame() {
        return timeFrame;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
