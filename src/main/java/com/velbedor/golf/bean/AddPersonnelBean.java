/*
 * Holds one player's entry: identity fields (userno, head image, names, grade), the tee, several
 * integer lists such as pars and score, and int flags for recorder, isme and selection. Identity
 * depends on userno alone, because equals and hashCode ignore every other field. So two entries
 * for the same user with different scores count as the same object in list lookups and hash sets.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddPersonnelBean implements Serializable {
    private int userno;
    private String headimage;
    private String headname;
    private String ballname;
    private String tee;
    /**
     * The setters store these lists and the getters return the same objects, so a caller that
     * edits a returned list changes the bean.
     */
    private ArrayList<Integer> pars;
    private ArrayList<Integer> score;
    private ArrayList<Integer> pushbeam;
    private ArrayList<Integer> sand;
    private ArrayList<Integer> penalty;
    private ArrayList<Integer> upball;
    private ArrayList<Integer> upon;
    private int grade;
    private int recorder;
    private int isme;
    /**
     * An int flag rather than a boolean; the bean never sets or reads it itself.
     */
    private int isCheck;//是否被选中

    /**
     * The classes must match exactly, so a subclass instance never equals an AddPersonnelBean even
     * when its userno is the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddPersonnelBean that = (AddPersonnelBean) o;
        return userno == that.userno;
    }

    @Override
    public int hashCode() {
        return userno;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsme() {
        return isme;
    }

    public void setIsme(int isme) {
        this.isme = isme;
    }

    public ArrayList<Integer> getPars() {
        return pars;
    }

    public void setPars(ArrayList<Integer> pars) {
        this.pars = pars;
    }

    public ArrayList<Integer> getScore() {
        return score;
    }

    public void setScore(ArrayList<Integer> score) {
        this.score = score;
    }

    public String getTee() {
        return tee;
    }

    public void setTee(String tee) {
        this.tee = tee;
    }

    public int getUserno() {
        return userno;
    }

    public void setUserno(int userno) {
        this.userno = userno;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public String getHeadname() {
        return headname;
    }

    public void setHeadname(String headname) {
        this.headname = headname;
    }

    public String getBallname() {
        return ballname;
    }

    public void setBallname(String ballname) {
        this.ballname = ballname;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public ArrayList<Integer> getPushbeam() {
        return pushbeam;
    }

    public void setPushbeam(ArrayList<Integer> pushbeam) {
        this.pushbeam = pushbeam;
    }

    public ArrayList<Integer> getSand() {
        return sand;
    }

    public void setSand(ArrayList<Integer> sand) {
        this.sand = sand;
    }

    public ArrayList<Integer> getPenalty() {
        return penalty;
    }

    public void setPenalty(ArrayList<Integer> penalty) {
        this.penalty = penalty;
    }

    public ArrayList<Integer> getUpball() {
        return upball;
    }

    public void setUpball(ArrayList<Integer> upball) {
        this.upball = upball;
    }

    public ArrayList<Integer> getUpon() {
        return upon;
    }

    public void setUpon(ArrayList<Integer> upon) {
        this.upon = upon;
    }


    public int getRecorder() {
        return recorder;
    }

    public void setRecorder(int recorder) {
        this.recorder = recorder;
    }

    @Override
    public String toString() {
        return "AddPersonnelBean{" +
                "headimage='" + headimage + '\'' +
                ", headname='" + headname + '\'' +
                ", ballname='" + ballname + '\'' +
                ", userno=" + userno +
                '}';
    }
}
