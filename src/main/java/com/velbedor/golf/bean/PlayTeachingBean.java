/*
 * Serializable holder of a single int code, zero unless filled.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class PlayTeachingBean implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }
}
