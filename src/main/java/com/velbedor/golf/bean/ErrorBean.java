/*
 * Holds one int code, readable through getCode; it is 0 if unset.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ErrorBean implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }
}
