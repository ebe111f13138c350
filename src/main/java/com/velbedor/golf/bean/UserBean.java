/*
 * Holds a user's name and a treat flag; treat stays false unless it is filled.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private boolean treat;
    private String name;

    public boolean isTreat() {
        return treat;
    }

    public String getName() {
        return name;
    }
}
