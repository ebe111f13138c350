/*
 * How a wheel reads each item's text, the item count and the maximum display length.
 */
package com.velbedor.golf.view.timeselector;

public interface WheelAdapter {
    String getItem(int index);
    int getItemsCount();
    int getMaximumLength();
}
