/*
 * Holds one data record with a name, a remark, a sum, two long values (createtime and expiretime),
 * and nested teachinfo and users records, all read through getters. Every nested class also
 * implements Serializable, so serializing the outer object writes the whole tree.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class CaptureInfoBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private TeachinfoBean teachinfo;
        private UsersBean users;
        private String name;
        private String remark;
        /**
         * sum is typed Object, so its runtime type is not fixed here and callers must check it
         * before casting.
         */
        private Object sum;
        /**
         * Long fields default to 0 when never set, and object fields default to null.
         */
        private long createtime;
        private long expiretime;

        public TeachinfoBean getTeachinfo() {
            return teachinfo;
        }

        public UsersBean getUsers() {
            return users;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public Object getSum() {
            return sum;
        }

        public long getCreatetime() {
            return createtime;
        }

        public long getExpiretime() {
            return expiretime;
        }

        public static class TeachinfoBean implements Serializable {
            private int userno;
            private String nickname;

            public int getUserno() {
                return userno;
            }

            public String getNickname() {
                return nickname;
            }
        }

        public static class UsersBean implements Serializable {
            private String nickname;
            private String truename;

            public String getNickname() {
                return nickname;
            }

            public String getTruename() {
                return truename;
            }
        }
    }
}
