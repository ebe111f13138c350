// Stand-in for the ImagePicker library (com.lzy.imagepicker), which no registry serves.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Loads the image file at path into an ImageView, scaled down to about width by height.
 */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
