/*
 * Builds and shows full-width popups from one shared instance. Both showPopup overloads go through
 * create, which sets the height, a transparent background, outside touch and focus. The window is
 * then shown in the anchor's window at the given gravity with zero offset, and the second overload
 * sets an animation style first. The returned window is the caller's only handle for dismissing
 * it.
 */
package com.velbedor.golf.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出框工具类
 */
public class PopupWindowUtils {
    private static PopupWindowUtils instance;

    public static PopupWindowUtils getInstance() {
        if (instance == null) {
            instance = new PopupWindowUtils();
        }
        return instance;
    }

    /**
     * 在 anchor 所在窗口按 gravity 弹出 view，宽度铺满；type 为 1 时高度随内容，为 2 时高度铺满
     */
    public PopupWindow showPopup(View view, View anchor, int gravity, int type) {
        PopupWindow popupWindow = create(view, type);
        popupWindow.showAtLocation(anchor, gravity, 0, 0);
        return popupWindow;
    }

    /**
     * 同上，并用 animationStyle 作为进出动画
     */
    public PopupWindow showPopup(View view, View anchor, int gravity, int type, int animationStyle) {
        PopupWindow popupWindow = create(view, type);
        // The style has to be set before showAtLocation, because a change made while the window is
        // showing only applies the next time it is shown.
        popupWindow.setAnimationStyle(animationStyle);
        popupWindow.showAtLocation(anchor, gravity, 0, 0);
        return popupWindow;
    }

    private PopupWindow create(View view, int type) {
        // Any type other than 1 gives full height, not only 2.
        int height = type == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with focus, outside touch lets a tap outside the content dismiss the popup, and
        // focus also lets it receive the back key.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        return popupWindow;
    }
}
