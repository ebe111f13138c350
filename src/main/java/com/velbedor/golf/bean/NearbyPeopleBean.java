/*
 * Serializable list of nearby entries, each pairing a user record (avatar and nickname) with a
 * double distance and an int count. Every member has a getter and no setter, so values come only
 * from whatever fills the object. Unset numbers read as zero, and an unset list or user reads as
 * null.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NearbyPeopleBean implements Serializable {
    private ArrayList<NearByPeopleBean> data;

    public ArrayList<NearByPeopleBean> getData() {
        return data;
    }

    public static class NearByPeopleBean implements Serializable {
        private UserBean user;
        private double distance;
        private int counts;

        public UserBean getUser() {
            return user;
        }

        public double getDistance() {
            return distance;
        }

        public int getCounts() {
            return counts;
        }

        public static class UserBean implements Serializable {
            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
