/*
 * Holds a user's number, head image, name, ball name, grade, a treat flag and an int selection
 * flag, with plain getters and setters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class AboutTheBallBean implements Serializable {
    private int userno;
    private String head;
    private String name;
    /**
     * Read through isTreat and false until set.
     */
    private boolean treat;
    private String ballname;
    private int grade;
    /**
     * Kept as an int rather than a boolean; this bean gives no meaning to its values, so its
     * callers decide which number marks a selected entry.
     */
    private int isCheck;//是否选中

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getBallname() {
        return ballname;
    }

    public void setBallname(String ballname) {
        this.ballname = ballname;
    }

    public int getUserno() {
        return userno;
    }

    public void setUserno(int userno) {
        this.userno = userno;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTreat() {
        return treat;
    }

    public void setTreat(boolean treat) {
        this.treat = treat;
    }


    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
