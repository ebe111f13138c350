/*
 * Carries a list of like entries, each with an alias, a creation time and the liking user's
 * nickname and avatar; every accessor is read-only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DyZanActivityBean implements Serializable {
    /**
     * This is null until filled from outside the class, and getData returns this list itself, not
     * a copy.
     */
    private ArrayList<DyZanBean> data;

    public ArrayList<DyZanBean> getData() {
        return data;
    }

    public static class DyZanBean implements Serializable {
        private String alias;
        private UserBean user;
        private long createtime;

        public String getAlias() {
            return alias;
        }

        public UserBean getUser() {
            return user;
        }

        public long getCreatetime() {
            return createtime;
        }

        /**
         * Nested so that each entry's user is Serializable too; without this, serializing an entry
         * that has a user would throw NotSerializableException.
         */
        public static class UserBean implements Serializable {
            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
