/*
 * Serializable wrapper around one name String; the no-argument constructor leaves it null until
 * setName runs.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class DynamicTextBean implements Serializable {
    private String name;



    public DynamicTextBean(String name) {
        this.name = name;
    }

    public DynamicTextBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
