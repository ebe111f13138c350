/*
 * Describes one coach entry: the user, teachAge, counts, a merchant, cny and score, with nested
 * user and merchant records, all read through getters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class CoacheItemBean implements Serializable {
    private UserBean user;
    private String teachAge;
    private int counts;
    private MerchantBean merchant;
    /**
     * cny is a double, while counts and score are ints; all three are 0 when never set.
     */
    private double cny;
    private int score;

    public UserBean getUser() {
        return user;
    }

    public String getTeachAge() {
        return teachAge;
    }

    public int getCounts() {
        return counts;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public double getCny() {
        return cny;
    }

    public int getScore() {
        return score;
    }

    public static class UserBean implements Serializable {
        private int userno;
        private String nickname;
        private String avatar;

        public int getUserno() {
            return userno;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class MerchantBean implements Serializable {
        /**
         * The address sits two levels down, under merchant and then merchantInfo, and either level
         * can be null, so each step needs a null check.
         */
        private MerchantInfoBean merchantInfo;

        public MerchantInfoBean getMerchantInfo() {
            return merchantInfo;
        }

        public static class MerchantInfoBean implements Serializable {
            private String address;

            public String getAddress() {
                return address;
            }
        }
    }
}
