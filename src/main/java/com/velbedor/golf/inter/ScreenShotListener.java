/*
 * Callback contract delivering a file path string and two Bitmap objects.
 */
package com.velbedor.golf.inter;

import android.graphics.Bitmap;

public interface ScreenShotListener {
    void backData(String path, Bitmap bitmap, Bitmap bitmap1);
}
