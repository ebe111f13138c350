/*
 * Holds a user profile together with two nested objects, a count holder and a vip record. Nothing
 * here sets any field, so primitives stay 0 and references null until deserialization fills them.
 * Each nested class is Serializable so the whole object graph can be serialized.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MeDataBean implements Serializable {
    private String invitationCode;
    private String avatar;
    private String nickname;
    private int userno;
    private String backimg;
    private String mobile;
    /**
     * Null when absent, and getCcount().getBalance() then throws NullPointerException, so check it
     * first.
     */
    private CcountBean ccount;
    private int grade;
    private String truename;
    private String usertype;
    private String email;
    private VipBean vip;

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserno() {
        return userno;
    }

    public String getBackimg() {
        return backimg;
    }

    public String getMobile() {
        return mobile;
    }

    public CcountBean getCcount() {
        return ccount;
    }

    public int getGrade() {
        return grade;
    }

    public String getTruename() {
        return truename;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getEmail() {
        return email;
    }

    public VipBean getVip() {
        return vip;
    }

    public static class CcountBean implements Serializable {
        /**
         * An int, so it cannot hold a fractional amount.
         */
        private int balance;

        public int getBalance() {
            return balance;
        }
    }

    public static class VipBean implements Serializable {
        /**
         * Separate from the outer grade field, and the two can hold different values.
         */
        private int grade;
        private int experience;
        private int proid;

        public int getGrade() {
            return grade;
        }

        public int getExperience() {
            return experience;
        }

        public int getProid() {
            return proid;
        }
    }
}
