/*
 * Holds a list of notification entries. Each entry carries a type code, an alias, content text, a
 * creation time, the acting user and a nested post summary. The nesting runs from list to entry,
 * then to the users and dynamicinfo objects. Every nested class implements Serializable because
 * Java serialization of the outer bean walks into each referenced object.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InformationInformBean implements Serializable {
    private ArrayList<inforMationBean> data;

    public ArrayList<inforMationBean> getData() {
        return data;
    }

    public static class inforMationBean implements Serializable {
        private DynamicinfoBean dynamicinfo;
        private UsersBean users;
        /**
         * A long, so values past the int range fit; the class fixes no unit for it.
         */
        private long createtime;
        private String alias;
        /**
         * An int code whose values the class leaves to callers; nothing here checks it against the
         * other fields.
         */
        private int type;
        private String content;

        public DynamicinfoBean getDynamicinfo() {
            return dynamicinfo;
        }

        public UsersBean getUsers() {
            return users;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getAlias() {
            return alias;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        /**
         * Nested user record; getUsers() returns null if the entry arrived without one, so check
         * before reading nickname or avatar.
         */
        public static class UsersBean implements Serializable {
            private String avatar;
            private String nickname;
            private int grade;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getGrade() {
                return grade;
            }
        }

        public static class DynamicinfoBean implements Serializable {
            /**
             * May be null or empty, and callers showing images should handle both cases.
             */
            private List<String> images;
            private String summary;
            /**
             * A long, like createtime, so large ids do not overflow an int.
             */
            private long dynamicid;

            public List<String> getImages() {
                return images;
            }

            public String getSummary() {
                return summary;
            }

            public long getDynamicid() {
                return dynamicid;
            }
        }
    }
}
