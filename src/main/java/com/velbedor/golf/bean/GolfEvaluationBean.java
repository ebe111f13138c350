/*
 * Holds a list of reviews, each with image strings, a creation time, the reviewer's avatar and
 * nickname, a text body and five int ratings: total, speciality, difficulty, environment and oos.
 * Every member is read-only.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class GolfEvaluationBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<String> imgs;
        private long createtime;
        /**
         * This is null when absent, so check it before reading the avatar or nickname.
         */
        private UserBean user;
        /**
         * The field and its getter are spelled centent, so callers must use getCentent.
         */
        private String centent;
        /**
         * The ratings are ints that default to 0, so an unrated category reads as 0.
         */
        private int total;
        private int speciality;
        private int difficulty;
        private int environment;
        private int oos;

        public List<String> getImgs() {
            return imgs;
        }

        public long getCreatetime() {
            return createtime;
        }

        public UserBean getUser() {
            return user;
        }

        public String getCentent() {
            return centent;
        }

        public int getTotal() {
            return total;
        }

        public int getSpeciality() {
            return speciality;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public int getEnvironment() {
            return environment;
        }

        public int getOos() {
            return oos;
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
