/*
 * Mutable serializable user record with eight strings (birthday, golfAge, truename, avatar, city,
 * province, sign, accessToken) and three ints (userno, golfAlmost, gender). Each field has a plain
 * getter and setter with no checks, so nulls, empty strings and any int value pass straight
 * through.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class RegisterComBean implements Serializable {
    private String birthday;
    private String golfAge;
    private String truename;
    private int userno;
    private String avatar;
    private String city;
    private String province;
    private String sign;
    /**
     * Held as a plain string field, so any serialized copy of this object carries the token with
     * it.
     */
    private String accessToken;
    /**
     * An int with no range check; zero is also its default, so a stored zero cannot be told apart
     * from a value never set.
     */
    private int golfAlmost;
    /**
     * Any int is accepted, and zero is both a possible value and the default when unset.
     */
    private int gender;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGolfAge() {
        return golfAge;
    }

    public void setGolfAge(String golfAge) {
        this.golfAge = golfAge;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public int getUserno() {
        return userno;
    }

    public void setUserno(int userno) {
        this.userno = userno;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getGolfAlmost() {
        return golfAlmost;
    }

    public void setGolfAlmost(int golfAlmost) {
        this.golfAlmost = golfAlmost;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
