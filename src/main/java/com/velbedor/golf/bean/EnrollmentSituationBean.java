/*
 * Combines a list of enrolled people, each with an avatar, nickname, user number, gender and
 * golfAlmost value, with a totals object holding a maximum and a current user count.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class EnrollmentSituationBean implements Serializable {
    private ArrayList<EnrollBean> list;
    /**
     * This is null when absent, so check it before calling getMaxmember or getUserCounts.
     */
    private TotalBean total;

    public ArrayList<EnrollBean> getList() {
        return list;
    }

    public TotalBean getTotal() {
        return total;
    }

    public static class EnrollBean implements Serializable {
        private int golfAlmost;
        private String avatar;
        private String nickname;
        private int userno;
        private int gender;

        public int getGolfAlmost() {
            return golfAlmost;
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

        public int getGender() {
            return gender;
        }
    }

    public static class TotalBean implements Serializable {
        /**
         * Both ints default to 0, so a missing total reads as a maximum of 0 and a count of 0,
         * indistinguishable from real zeros.
         */
        private int maxmember;
        private int userCounts;

        public int getMaxmember() {
            return maxmember;
        }

        public int getUserCounts() {
            return userCounts;
        }
    }
}
