/*
 * Serializable entry with a title, a list of content strings, an image record holding a URL with
 * int height and width, and an untyped orgImg value. Everything is read through getters only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ReadingData2Bean implements Serializable {
    private String title;
    private List<String> content;
    private ImgBean img;
    /**
     * Declared as Object, so callers must check its runtime type before casting, and serializing
     * this entry fails if the value is not serializable.
     */
    private Object orgImg;

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }

    public ImgBean getImg() {
        return img;
    }

    public Object getOrgImg() {
        return orgImg;
    }

    public static class ImgBean implements Serializable {
        private String url;
        private int height;
        private int width;

        public String getUrl() {
            return url;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }
}
