/*
 * Wraps a response code with a list of friend entries, each holding a nickname, avatar, target
 * number, grade, ball name, selection flag and alias. The list is stored and returned as the same
 * object, so a caller's edits, such as toggling isCheck, are seen by every holder of this bean.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ClubMyFriendBean implements Serializable {
    private int code;
    private ArrayList<ClubFriendBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<ClubFriendBean> getData() {
        return data;
    }

    public void setData(ArrayList<ClubFriendBean> data) {
        this.data = data;
    }

    /**
     * Serializable like its wrapper, so a whole friend list can be passed along as one object.
     */
    public static class ClubFriendBean implements Serializable {
        private String nickname;
        private String avatar;
        private int target;
        private int grade;//等级
        private String ballname;
        /**
         * An int set only through setIsCheck; the bean itself never changes it.
         */
        private int isCheck;//是否被选中
        /**
         * Null until set, so code that shows an alias must handle it being absent.
         */
        private String targetAlias;//备注

        public String getTargetAlias() {
            return targetAlias;
        }

        public void setTargetAlias(String targetAlias) {
            this.targetAlias = targetAlias;
        }

        public String getBallname() {
            return ballname;
        }

        public void setBallname(String ballname) {
            this.ballname = ballname;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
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

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }
    }
}
