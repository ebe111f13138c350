/*
 * Serializable pair of an int code and a list of strings. The code can be set but not read back
 * here, while the list has both a getter and a setter.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ReadingBean implements Serializable {
    private int code;
    private ArrayList<String> data;

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<String> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getData.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
