/*
 * Mutable serializable record of an int targetUserno, an int isfriend value, an avatar and a
 * nickname. The isfriend value can be set but has no getter, so it is written here and read back
 * only through serialization or reflection. The other three fields have both accessors and no
 * checks.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ShieldPeopleNewBean implements Serializable {
    private int targetUserno;
    private int isfriend;
    private String avatar;
    private String nickname;

    public int getTargetUserno() {
        return targetUserno;
    }

    public void setTargetUserno(int targetUserno) {
        this.targetUserno = targetUserno;
    }

    public void setIsfriend(int isfriend) {
        this.isfriend = isfriend;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
