/*
 * Serializable holder for a response with an int code and two Strings, data and nname; getters and
 * setters read and replace each field.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ContactsFriendInvitationBean implements Serializable {
    private String data;
    private String nname;
    private int code;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNname() {
        return nname;
    }

    public void setNname(String nname) {
        this.nname = nname;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
