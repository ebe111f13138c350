/*
 * Carries a list of contact records, each with a nickname, mobile, avatar, numeric ids and sort
 * letters. Unlike most beans here, InfoBean has a setter for every field, so entries can be built
 * or edited in place after they are received.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactBean implements Serializable {
    /**
     * This is null until it is assigned from outside the class, and getInfo returns this same
     * list, so callers that modify it change the bean.
     */
    private ArrayList<InfoBean> info;

    public ArrayList<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {
        private String nickname;
        private String mobile;
        /**
         * Primitive ints default to 0, so an entry whose type, fuserno or vMark was never set
         * reads back as 0, the same as a real 0.
         */
        private int type;
        private String avatar;
        private int fuserno;
        private int vMark;
        private String sortLetters;
        private String iscount;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getFuserno() {
            return fuserno;
        }

        public void setFuserno(int fuserno) {
            this.fuserno = fuserno;
        }

        /**
         * The accessors keep the lower-case v, so callers use getvMark and setvMark.
         */
        public int getvMark() {
            return vMark;
        }

        public void setvMark(int vMark) {
            this.vMark = vMark;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public String getIscount() {
            return iscount;
        }

        public void setIscount(String iscount) {
            this.iscount = iscount;
        }
    }
}
