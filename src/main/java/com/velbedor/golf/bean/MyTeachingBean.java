/*
 * Models a list of teaching entries, each with a sum, expiry and creation times, a number, an
 * image, a name, a nested nickname and a remark. All fields are read-only through the API, and the
 * nested types are static and Serializable.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class MyTeachingBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Typed Object, so its runtime class depends on what stored it, and it needs an instanceof
         * check before use.
         */
        private Object sum;
        /**
         * expiretime and createtime are primitive longs that read 0 when unset; nothing here
         * compares them.
         */
        private long expiretime;
        private int propno;
        private String img;
        private String name;
        private TeachinfoBean teachinfo;
        private String remark;
        private long createtime;

        public Object getSum() {
            return sum;
        }

        public long getExpiretime() {
            return expiretime;
        }

        public int getPropno() {
            return propno;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public TeachinfoBean getTeachinfo() {
            return teachinfo;
        }

        public String getRemark() {
            return remark;
        }

        public long getCreatetime() {
            return createtime;
        }

        public static class TeachinfoBean implements Serializable {
            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }
}
