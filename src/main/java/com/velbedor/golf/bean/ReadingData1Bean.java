/*
 * Serializable entry with url, title, summary and timeText strings plus a list of thumbImg
 * strings. All are read through getters only and are null until filled.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ReadingData1Bean implements Serializable {
    private String url;
    private List<String> thumbImg;
    private String title;
    private String summary;
    private String timeText;

    public String getUrl() {
        return url;
    }

    public List<String> getThumbImg() {
        return thumbImg;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTimeText() {
        return timeText;
    }
}
