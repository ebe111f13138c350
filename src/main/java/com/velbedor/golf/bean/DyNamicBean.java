/*
 * Describes one feed post: its author, summary text, images, address, counts of views, reviews and
 * likes, a creation time and several int flags. Every field has a setter, so counts and flags can
 * be adjusted in place, but category and viewCount have no getter. The nested UserBean holds the
 * author's profile; its birthday, usertype, golfAge and golfAlmost can be written but not read
 * back through accessors.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes it, and previously serialized copies then fail with InvalidClassException.
 */
public class DyNamicBean implements Serializable {
    private int vCount;
    private UserBean user;
    private String alias;
    private String summary;
    /**
     * This is a long id, so values above Integer.MAX_VALUE (2147483647) fit; copying it into an
     * int would truncate it.
     */
    private long dynamicid;
    private int vMark;
    private int reviewCount;
    private int zanCount;
    private int isNewUser;
    /**
     * Stored as a long with no unit fixed by this class; callers decide how to interpret and
     * format it.
     */
    private long createtime;
    /**
     * getImages returns this list by reference, so edits made through the getter change this bean;
     * the field is null unless set.
     */
    private ArrayList<String> images;
    private String address;
    private int myType;
    private int category;
    private int viewCount;

    /**
     * The accessors for vCount and vMark keep the lower-case v (getvCount, setvMark), unlike the
     * getVCount style in DynamicNewestBean.
     */
    public int getvCount() {
        return vCount;
    }

    public void setvCount(int vCount) {
        this.vCount = vCount;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getDynamicid() {
        return dynamicid;
    }

    public void setDynamicid(long dynamicid) {
        this.dynamicid = dynamicid;
    }

    public int getvMark() {
        return vMark;
    }

    public void setvMark(int vMark) {
        this.vMark = vMark;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * This class must stay Serializable, or serializing a DyNamicBean whose user is non-null
     * throws NotSerializableException.
     */
    public static class UserBean implements Serializable {
        private int userno;
        private String nickname;
        private String avatar;
        private int grade;
        private String birthday;
        private String usertype;
        private String golfAge;
        private int golfAlmost;

        public int getUserno() {
            return userno;
        }

        public void setUserno(int userno) {
            this.userno = userno;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public void setGolfAge(String golfAge) {
            this.golfAge = golfAge;
        }

        public void setGolfAlmost(int golfAlmost) {
            this.golfAlmost = golfAlmost;
        }
    }
}
