/*
 * A read-only detail of a single post: its summary, like, view and review counts, address,
 * category, creation time, id, images and author. The author carries profile fields such as
 * birthday, user type, grade, golf age and a nested vip object holding one product id. Values can
 * be assigned only from outside the class, since it has no setters and only the default
 * constructor.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicCommentsDetailBean implements Serializable {
    private String summary;
    private int zanCount;
    private int viewCount;
    private String address;
    private int category;
    private long createtime;
    /**
     * This is a long, so ids beyond the int range fit without truncation.
     */
    private long dynamicid;
    private ArrayList<String> images;
    private int reviewCount;
    private UserBean user;

    public String getSummary() {
        return summary;
    }

    public int getZanCount() {
        return zanCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getAddress() {
        return address;
    }

    public int getCategory() {
        return category;
    }

    public long getCreatetime() {
        return createtime;
    }

    public long getDynamicid() {
        return dynamicid;
    }

    /**
     * Returns the stored list directly; it is null when it was never assigned.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Serializable {
        private String nickname;
        private String avatar;
        private String birthday;
        private String usertype;
        private int grade;
        private String golfAge;
        private int golfAlmost;
        private int userno;
        /**
         * This is null when absent, so check it before calling getProid.
         */
        private VipBean vip;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getUsertype() {
            return usertype;
        }

        public int getGrade() {
            return grade;
        }

        public String getGolfAge() {
            return golfAge;
        }

        public int getGolfAlmost() {
            return golfAlmost;
        }

        public int getUserno() {
            return userno;
        }

        public VipBean getVip() {
            return vip;
        }

        public static class VipBean implements Serializable {
            private int proid;

            public int getProid() {
                return proid;
            }
        }
    }
}
