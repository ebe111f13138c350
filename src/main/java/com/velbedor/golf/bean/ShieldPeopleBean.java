/*
 * Serializable list of entries, each holding a nickname, an avatar and an int targetUserno. No
 * member has a setter, so the list and its entries hold whatever they were filled with, and
 * getData returns the held list itself.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShieldPeopleBean implements Serializable {
    private ArrayList<ShieldBean> data;

    public ArrayList<ShieldBean> getData() {
        return data;
    }

    public static class ShieldBean implements Serializable {
        private String nickname;
        private String avatar;
        private int targetUserno;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getTargetUserno() {
            return targetUserno;
        }
    }
}
