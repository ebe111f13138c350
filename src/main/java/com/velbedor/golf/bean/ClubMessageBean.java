/*
 * Wraps a list of messages, each with a target user and a targetAlias; the target holds a user
 * number, nickname, sortLetters, avatar and a nested vip grade.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ClubMessageBean implements Serializable {
    private ArrayList<MessageBean> data;

    public ArrayList<MessageBean> getData() {
        return data;
    }

    public static class MessageBean implements Serializable {
        private TargetBean target;
        private String targetAlias;

        public TargetBean getTarget() {
            return target;
        }

        public String getTargetAlias() {
            return targetAlias;
        }

        public static class TargetBean implements Serializable {
            private int userno;
            private String nickname;
            private String sortLetters;
            private String avatar;
            /**
             * vip is null when never set, so reading the grade through getVip needs a null check;
             * grade itself defaults to 0.
             */
            private VipBean vip;

            public int getUserno() {
                return userno;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * nickname and sortLetters are the only target fields with setters, so they are the
             * only values a caller can rewrite after the object is filled.
             */
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getSortLetters() {
                return sortLetters;
            }

            public void setSortLetters(String sortLetters) {
                this.sortLetters = sortLetters;
            }

            public String getAvatar() {
                return avatar;
            }

            public VipBean getVip() {
                return vip;
            }

            public static class VipBean implements Serializable {
                private int grade;

                public int getGrade() {
                    return grade;
                }
            }
        }
    }
}
