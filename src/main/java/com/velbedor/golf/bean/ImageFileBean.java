/*
 * Read-only pair of a file name and a list of strings, both null until filled.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ImageFileBean implements Serializable {
    private String filename;
    private List<String> file;

    public String getFilename() {
        return filename;
    }

    public List<String> getFile() {
        return file;
    }
}
