/*
 * Holds two text values, options and msgtype, read through getters only; neither can be set
 * through this class.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ALiYunBean implements Serializable {
    private String options;
    private String msgtype;

    public String getOptions() {
        return options;
    }

    public String getMsgtype() {
        return msgtype;
    }
}
