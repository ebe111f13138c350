/*
 * Holds a single name; the no-argument constructor leaves it null until setName is called.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ClubScoringLeftBean implements Serializable {
    private String name;

    public ClubScoringLeftBean(String name) {
        this.name = name;
    }

    public ClubScoringLeftBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
