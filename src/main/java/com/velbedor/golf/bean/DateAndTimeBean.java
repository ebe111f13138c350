/*
 * Pairs an optional code with a display name so the object can serve as an item in a pickerview
 * list, which shows the text returned by getPickerViewText.
 */
package com.velbedor.golf.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.io.Serializable;

public class DateAndTimeBean implements IPickerViewData, Serializable {
    private String code;
    private String name;

    /**
     * Leaves code null; only the name is set, and the name is what gets displayed.
     */
    public DateAndTimeBean(String name) {
        this.name = name;
    }

    public DateAndTimeBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
