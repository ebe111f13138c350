/*
 * Describes a user profile. At the top are the subscribe, fans and count totals; an info block
 * holds sign, birthday, province, city, truename and mark, and inside it a users block holds
 * avatar, gender, golfAlmost and golfAge. count is the only field with a setter, so it can be
 * changed locally after the bean is filled; every other field is read-only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class UserDetailBean implements Serializable {
    private int subscribe;
    private int fans;
    private int count;
    private InfoBean info;

    public int getSubscribe() {
        return subscribe;
    }

    public int getFans() {
        return fans;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {
        private UsersBean users;
        private String sign;
        private String birthday;
        private String province;
        private String city;
        private String truename;
        private int mark;

        public UsersBean getUsers() {
            return users;
        }

        public String getSign() {
            return sign;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getTruename() {
            return truename;
        }

        public int getMark() {
            return mark;
        }

        public static class UsersBean implements Serializable {
            private String avatar;
            private int gender;
            /**
             * A boxed Integer, unlike the other numbers, so getGolfAlmost may return null; check
             * for null before unboxing it.
             */
            private Integer golfAlmost;
            private String golfAge;

            public String getAvatar() {
                return avatar;
            }

            public int getGender() {
                return gender;
            }

            public Integer getGolfAlmost() {
                return golfAlmost;
            }

            public String getGolfAge() {
                return golfAge;
            }
        }
    }
}
