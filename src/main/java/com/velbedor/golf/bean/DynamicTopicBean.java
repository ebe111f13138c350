/*
 * Holds one topic name string: the no-argument constructor leaves it null until setName is called,
 * and the other constructor sets it at once.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

/**
 * 新增动态
 */

public class DynamicTopicBean implements Serializable{

    /**
     * 话题内容
     */
    private String name;

    public DynamicTopicBean(String name) {
        this.name = name;
    }

    public DynamicTopicBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
