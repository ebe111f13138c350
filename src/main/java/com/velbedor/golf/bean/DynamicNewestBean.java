/*
 * Holds a list of newest posts, where each entry carries the post id, alias, summary, images,
 * address, category, time, counts and author. The review count, like count, vCount and vMark can
 * be rewritten through setters, so an entry can be updated in place; every other field is
 * read-only. The author nests a vip object with one product id.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicNewestBean implements Serializable {
    /**
     * This is null until filled from outside the class, and getData returns this same list, not a
     * copy.
     */
    private ArrayList<DynamicNewBean> data;

    public ArrayList<DynamicNewBean> getData() {
        return data;
    }

    public static class DynamicNewBean implements Serializable {
        /**
         * This is a long id, so values beyond Integer.MAX_VALUE fit.
         */
        private long dynamicid;
        private String alias;
        private String address;
        private int category;
        private long createtime;
        private ArrayList<String> images;
        private int reviewCount;
        private String summary;
        private int viewCount;
        private int vMark;
        private int zanCount;
        private UserBean user;
        private int vCount;

        public long getDynamicid() {
            return dynamicid;
        }

        public String getAlias() {
            return alias;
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

        public ArrayList<String> getImages() {
            return images;
        }

        public int getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }

        public String getSummary() {
            return summary;
        }

        public int getViewCount() {
            return viewCount;
        }

        /**
         * These accessors capitalise the V (getVMark, setVCount), whereas DyNamicBean uses
         * getvMark, so code written against one class cannot call the other by the same method
         * names.
         */
        public int getVMark() {
            return vMark;
        }

        public void setVMark(int vMark) {
            this.vMark = vMark;
        }

        public int getZanCount() {
            return zanCount;
        }

        public void setZanCount(int zanCount) {
            this.zanCount = zanCount;
        }

        public UserBean getUser() {
            return user;
        }

        public int getVCount() {
            return vCount;
        }

        public void setVCount(int vCount) {
            this.vCount = vCount;
        }

        public static class UserBean implements Serializable {
            private String nickname;
            private String avatar;
            private String birthday;
            private int grade;
            private String golfAge;
            private int golfAlmost;
            private int userno;
            private String usertype;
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

            public String getUsertype() {
                return usertype;
            }

            public VipBean getVip() {
                return vip;
            }

            /**
             * Kept Serializable because serializing a post walks into user and then vip; a
             * non-Serializable class here would throw NotSerializableException.
             */
            public static class VipBean implements Serializable {
                private int proid;

                public int getProid() {
                    return proid;
                }
            }
        }
    }
}
