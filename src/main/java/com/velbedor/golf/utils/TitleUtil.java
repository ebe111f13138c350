/*
 * Switches a row of MyLinerLayoutWidget title items so that the tapped item shows the selected
 * state.
 */
package com.velbedor.golf.utils;

import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

import java.util.ArrayList;

public class TitleUtil {

    /***
     * 重置所有标题项的颜色和显示状态
     */
    public static void setcolorandhide(ArrayList<MyLinerLayoutWidget> lin) {
        // Call this before setitem. Every item gets hide 2 and colour 0, then setitem gives the
        // chosen item 1 and 1.
        for (int i=0;i<lin.size();i++){
            lin.get(i).sethide(2);
            lin.get(i).setdatacolor(0);
        }
    }
    /***
     * 设置点击文字的样式
     */

    public static void setitem(MyLinerLayoutWidget view) {
        if (view != null) {
            view.sethide(1);
            view.setdatacolor(1);
        }
    }
}
