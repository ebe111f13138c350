// Stand-in for the ImagePicker library (com.lzy.imagepicker), which no registry serves.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image, by its file path.
 */
public class ImageItem implements Serializable {

    public String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
