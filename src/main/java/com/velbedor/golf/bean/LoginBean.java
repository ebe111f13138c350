/*
 * Carries the result of a login: an int code, an access token, a user number and a nested profile.
 * Every value is read-only here, so the bean is filled once by deserialization and then only read.
 * The profile is a separate Serializable object, so serializing the outer bean serializes it too.
 * If info is null, none of the profile getters can be reached.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    /**
     * The class gives no meaning to code values; callers decide which one counts as success.
     */
    private int code;
    private InfoBean info;
    /**
     * Stored as plain text in a Serializable bean, so serializing the bean writes the token out
     * along with everything else.
     */
    private String accessToken;
    private int userno;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getUserno() {
        return userno;
    }

    /**
     * Profile fields mix types: gender, grade and golfAlmost are ints, while birthday and golfAge
     * are strings that need parsing before any arithmetic.
     */
    public static class InfoBean implements Serializable {
        private String nickname;
        private String truename;
        private int golfAlmost;
        private String avatar;
        private String mobile;
        private String email;
        private int grade;
        private String backimg;
        private String birthday;
        private String city;
        private int gender;
        private String province;
        private String sign;
        private String golfAge;

        public String getNickname() {
            return nickname;
        }

        public String getTruename() {
            return truename;
        }

        public int getGolfAlmost() {
            return golfAlmost;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public int getGrade() {
            return grade;
        }

        public String getBackimg() {
            return backimg;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public int getGender() {
            return gender;
        }

        public String getProvince() {
            return province;
        }

        public String getSign() {
            return sign;
        }

        public String getGolfAge() {
            return golfAge;
        }
    }
}
