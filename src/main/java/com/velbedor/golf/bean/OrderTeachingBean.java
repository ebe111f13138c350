/*
 * Serializable record of remark, cny, time and name strings, each with a setter. Time has no
 * getter, so once set it can be read back only through serialization or reflection.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class OrderTeachingBean implements Serializable {
    private String remark;
    private String cny;
    private String time;
    private String name;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCny() {
        return cny;
    }

    public void setCny(String cny) {
        this.cny = cny;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
