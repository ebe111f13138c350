/*
 * Holds the fixed color and size option lists as shared static arrays.
 */
package com.velbedor.golf.view.ShopNature;

public class Constants {
    public static final String[] colorArr = {"铁蓝灰", "孔雀蓝", "深蓝", "中国红", "艳紫"};
    public static final String[] sizeArr = {"S", "M", "L", "XL", "XXL", "XXXL"};

}
