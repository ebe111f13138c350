/*
 * Describes a member's VIP state: a list of VIP products that can be bought, an expiry string, the
 * current grade, the current vip record and the account balance. grade appears at three levels
 * (the top level, each list entry and vip), and each is read through its own bean's getter. All
 * fields are read-only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VipmemberBean implements Serializable {
    /**
     * Declared as ArrayList rather than List; getViplist returns the stored list itself, or null
     * when absent.
     */
    private ArrayList<ViplistBean> viplist;
    private String expire;
    private int grade;
    private VipBean vip;
    private AccountBean account;

    public ArrayList<ViplistBean> getViplist() {
        return viplist;
    }

    public String getExpire() {
        return expire;
    }

    public int getGrade() {
        return grade;
    }

    public VipBean getVip() {
        return vip;
    }

    public AccountBean getAccount() {
        return account;
    }

    public static class ViplistBean implements Serializable {
        private int grade;
        private int proid;
        private double cny;
        private String name;
        private String prodesc;

        public int getGrade() {
            return grade;
        }

        public int getProid() {
            return proid;
        }

        public double getCny() {
            return cny;
        }

        public String getName() {
            return name;
        }

        public String getProdesc() {
            return prodesc;
        }
    }

    public static class VipBean implements Serializable {
        private int proid;
        private int experience;
        private int grade;

        public int getProid() {
            return proid;
        }

        public int getExperience() {
            return experience;
        }

        public int getGrade() {
            return grade;
        }
    }

    public static class AccountBean implements Serializable {
        /**
         * balance is an int while product prices (cny) are doubles, so comparing them widens
         * balance to double.
         */
        private int balance;

        public int getBalance() {
            return balance;
        }
    }
}
