/*
 * Wraps a list of users to add as friends, each with a user number, an avatar, a nickname and
 * vCount.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddNewFriendBean implements Serializable {
    private ArrayList<addfriendBean> data;

    public ArrayList<addfriendBean> getData() {
        return data;
    }

    public static class addfriendBean implements Serializable {
        private int userno;
        private int vCount;
        private String avatar;
        private String nickname;

        public int getUserno() {
            return userno;
        }

        public int getVCount() {
            return vCount;
        }

        /**
         * vCount is the only field with a setter, so it is the one value a caller can change after
         * the object is filled.
         */
        public void setVCount(int vCount) {
            this.vCount = vCount;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
