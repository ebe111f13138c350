/*
 * Callback contract that passes one image URL string to the listener.
 */
package com.velbedor.golf.inter;

/**
 * 首页头像的 监听事件
 */

public interface HomeSetImageChangeListener {
    void setImage(String imgUrl);
}
