/*
 * Callback contract delivering two strings to the listener after an upload.
 */
package com.velbedor.golf.inter;

public interface OkHttpUpImageListener {
    void success(String imageStr, String showImage);
}
