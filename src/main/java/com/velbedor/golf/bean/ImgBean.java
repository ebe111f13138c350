/*
 * Exposes a single file name string, which stays null until deserialization sets it.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ImgBean implements Serializable {
    private String filename;

    public String getFilename() {
        return filename;
    }
}
