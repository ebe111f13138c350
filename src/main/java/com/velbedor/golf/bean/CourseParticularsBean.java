/*
 * A read-only view of a course's details: four price figures, a name, a show name, an address,
 * teaching and description text, plus nested user info and an account balance. Only getters exist,
 * so values can be set only from outside the class, for example by reflection or Java
 * deserialization.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class CourseParticularsBean implements Serializable {
    private InfoBean info;
    private double cny1;
    private double cny2;
    private double cny3;
    private double cny;
    /**
     * Reference fields default to null, so check info and account before reading their members.
     */
    private AccountBean account;
    private String showname;
    private String name;
    private String address;
    private String teach;
    private String prodesc;

    public InfoBean getInfo() {
        return info;
    }

    public double getCny1() {
        return cny1;
    }

    public double getCny2() {
        return cny2;
    }

    public double getCny3() {
        return cny3;
    }

    public double getCny() {
        return cny;
    }

    public AccountBean getAccount() {
        return account;
    }

    public String getShowname() {
        return showname;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTeach() {
        return teach;
    }

    public String getProdesc() {
        return prodesc;
    }

    public static class InfoBean implements Serializable {
        private int userno;
        private String avatar;
        private String nickname;

        public int getUserno() {
            return userno;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class AccountBean implements Serializable {
        /**
         * This is an int, so it cannot hold fractional amounts, unlike the double price fields
         * above.
         */
        private int balance;

        public int getBalance() {
            return balance;
        }
    }
}
