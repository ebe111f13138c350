/*
 * Serializable record of a name, a smallimg string, a creation time, a card number, a nickname and
 * a user number.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ScoringBean implements Serializable {

    private String name;
    private String smallimg;
    /**
     * Boxed Long, so it is null until set; unboxing getCreatetime() into a long before then throws
     * NullPointerException.
     */
    private Long createtime;
    /**
     * A String here, while ScoringCommitBean and ScardBean hold scardno as an int, so moving it
     * between them needs a conversion such as Integer.parseInt.
     */
    private String scardno;
    private String nickname;
    private int userno;

    public int getUserno() {
        return userno;
    }

    public void setUserno(int userno) {
        this.userno = userno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmallimg() {
        return smallimg;
    }

    public void setSmallimg(String smallimg) {
        this.smallimg = smallimg;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public String getScardno() {
        return scardno;
    }

    public void setScardno(String scardno) {
        this.scardno = scardno;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
