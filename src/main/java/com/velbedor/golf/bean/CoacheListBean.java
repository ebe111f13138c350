/*
 * Wraps a list of CoacheItemBean entries; getData returns that same list, or null if it was never
 * assigned.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CoacheListBean implements Serializable {
    private ArrayList<CoacheItemBean> data;

    public ArrayList<CoacheItemBean> getData() {
        return data;
    }
}
