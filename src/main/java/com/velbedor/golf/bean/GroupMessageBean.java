/*
 * Holds a list of group members, each with a group number, an avatar, a nickname, a user number
 * and an int golfAlmost value, all exposed only through getters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupMessageBean implements Serializable {
    /**
     * Declared as ArrayList rather than List, so whatever fills it must supply an ArrayList or a
     * subclass of it.
     */
    private ArrayList<GroupBean> data;

    public ArrayList<GroupBean> getData() {
        return data;
    }

    public static class GroupBean implements Serializable {
        private int groupno;
        private String avatar;
        private int golfAlmost;
        private String nickname;
        private int userno;

        public int getGroupno() {
            return groupno;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGolfAlmost() {
            return golfAlmost;
        }

        public String getNickname() {
            return nickname;
        }

        public int getUserno() {
            return userno;
        }
    }
}
