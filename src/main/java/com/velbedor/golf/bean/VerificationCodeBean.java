/*
 * Holds two int values, code and vcode, through plain getters and setters; both read 0 until set,
 * and nothing here compares them.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class VerificationCodeBean implements Serializable{
    private int code;
    private int vcode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getVcode() {
        return vcode;
    }

    public void setVcode(int vcode) {
        this.vcode = vcode;
    }
}
