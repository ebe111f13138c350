/*
 * Carries an int response code together with an int scardno, both 0 until set.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class AddPersonnelResultybean implements Serializable {
    private int code;
    private int scardno;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getScardno() {
        return scardno;
    }

    public void setScardno(int scardno) {
        this.scardno = scardno;
    }
}
