/*
 * Holds a list of comments on a post. Each comment carries its id, author, alias, text and time,
 * plus a passivereviewid and a replyuser holding a nickname. The author in turn holds a nested vip
 * object with one product id, and every member is read-only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicCommentsBean implements Serializable {
    private ArrayList<DyCommentsBean> data;

    public ArrayList<DyCommentsBean> getData() {
        return data;
    }

    public static class DyCommentsBean implements Serializable {
        private long reviewid;
        private UserBean user;
        private String alias;
        private long createtime;
        /**
         * This defaults to 0, and replyuser defaults to null, when not supplied, so readers should
         * treat both as optional.
         */
        private int passivereviewid;
        private ReplyuserBean replyuser;
        private String content;

        public long getReviewid() {
            return reviewid;
        }

        public UserBean getUser() {
            return user;
        }

        public String getAlias() {
            return alias;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getPassivereviewid() {
            return passivereviewid;
        }

        public ReplyuserBean getReplyuser() {
            return replyuser;
        }

        public String getContent() {
            return content;
        }

        /**
         * Each nested class is declared Serializable because Java serialization of a comment walks
         * into user, vip and replyuser; a non-Serializable one there would throw
         * NotSerializableException.
         */
        public static class UserBean implements Serializable {
            private String nickname;
            private int userno;
            private String avatar;
            private int grade;
            /**
             * This is null when not supplied, so a call like getVip().getProid() needs a null
             * check first.
             */
            private VipBean vip;

            public String getNickname() {
                return nickname;
            }

            public int getUserno() {
                return userno;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getGrade() {
                return grade;
            }

            public VipBean getVip() {
                return vip;
            }

            public static class VipBean implements Serializable {
                private int proid;

                public int getProid() {
                    return proid;
                }
            }
        }

        public static class ReplyuserBean implements Serializable {
            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }
}
