/*
 * Supplies a wheel's items from a list of TimeBean entries, using each entry's getTime() text as
 * the label, and reports a fixed maximum length that the caller supplies.
 */
package com.velbedor.golf.view.timeselector;

import java.util.ArrayList;

public class StringWheelAdpater implements WheelAdapter {
	/**
	 * Callers may pass this as the length; getMaximumLength returns it unchanged.
	 */
	public static final int DEFAULT_LENGTH = -1;
	private ArrayList<TimeBean> list;
	private int length;
	public StringWheelAdpater(ArrayList<TimeBean> list,int length){
		this.list = list;
		this.length = length;
	}
    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public String getItem(int index) {
        // Negative or too-large indexes give null instead of throwing.
        if (index >= 0 && index < list.size()) {
            return list.get(index).getTime();
        }
        return null;
    }
    
    @Override
	public int getMaximumLength() {
		return length;
	}
    
}
