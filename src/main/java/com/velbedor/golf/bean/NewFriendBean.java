/*
 * Serializable list of entries, each holding an int fromUserno, an int vMark, an avatar and a
 * nickname. All entry fields are read through getters only, except vMark, which can also be set.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewFriendBean implements Serializable {
    private ArrayList<DataBean> list;

    public ArrayList<DataBean> getList() {
        return list;
    }

    public static class DataBean implements Serializable {
        private int fromUserno;
        private int vMark;
        private String avatar;
        private String nickname;

        public int getFromUserno() {
            return fromUserno;
        }

        public int getvMark() {
            return vMark;
        }

        /**
         * Updates the mark on this entry in place, so any list holding the entry sees the change.
         */
        public void setvMark(int vMark) {
            this.vMark = vMark;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
