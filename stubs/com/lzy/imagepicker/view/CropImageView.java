// Stand-in for the ImagePicker library (com.lzy.imagepicker), which no registry serves.
package com.lzy.imagepicker.view;

/**
 * Only the crop frame's shape, a setting of {@link com.lzy.imagepicker.ImagePicker}; this
 * stand-in does not crop (its one caller turns cropping off).
 */
public final class CropImageView {

    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
