/*
 * Holds a membership record of an int grade, an expiry string, an int experience value and an int
 * id, with plain getters and setters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class VipBean implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized copies readable after compatible field changes;
     * altering the number makes older copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4357682054217431448L;
    private int grade;
    private String expire;
    private int experience;
    //体验卡id
    private int proid;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }
}
