/*
 * Holds one row of four strings, set once through the constructor and read through getters;
 * nothing here changes them afterward.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MyGradesListBean implements Serializable {
    private String time;
    private String holename;
    private String grade;
    private String tee;

    /**
     * Parameters come as time, holename, tee, grade while the fields are declared time, holename,
     * grade, tee; all are Strings, so swapping tee and grade at a call site still compiles and
     * stores them in the wrong fields.
     */
    public MyGradesListBean(String time, String holename, String tee, String grade) {
        this.time = time;
        this.holename = holename;
        this.tee = tee;
        this.grade = grade;
    }

    public String getTime() {
        return time;
    }

    public String getHolename() {
        return holename;
    }

    public String getGrade() {
        return grade;
    }

    public String getTee() {
        return tee;
    }
}
