/*
 * A mutable pair of a name and an int categoryno, each with a getter and a setter; categoryno is 0
 * until it is set.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class GolfModelBean implements Serializable {
    private String name;
    private int categoryno;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategoryno() {
        return categoryno;
    }

    public void setCategoryno(int categoryno) {
        this.categoryno = categoryno;
    }
}
