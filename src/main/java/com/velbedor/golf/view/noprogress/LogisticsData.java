package com.velbedor.golf.view.noprogress;

import java.io.Serializable;

/**
 * One step of a logistics or refund time line: what happened and when. Serializable, because the
 * lists travel in Intent extras.
 */
public class LogisticsData implements Serializable {

    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
