/*
 * Serializable list of entries, each pairing a user record (avatar and nickname) with a long
 * createtime, a content string and an int egrade. No member has a setter, so every value comes
 * from whatever fills the object.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class StudentEvaluateBean implements Serializable {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private UsersBean users;
        /**
         * A long, so values past the int range fit; this class applies no unit or conversion to
         * it.
         */
        private long createtime;
        private String content;
        /**
         * An int with no range check, and zero when absent.
         */
        private int egrade;

        public UsersBean getUsers() {
            return users;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public int getEgrade() {
            return egrade;
        }

        public static class UsersBean implements Serializable {
            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
