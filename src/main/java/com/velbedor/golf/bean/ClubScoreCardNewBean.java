/*
 * Describes one hole row of a scorecard with slots for up to four players. The row holds a hole
 * label, one string for each of five tee colours, a standard bar string, a base int and a touch
 * flag. Each of the four nested scoring beans records a tee, a stroke string, int counts (putts,
 * sand, penalty, upball, upon) and an isMySelf flag. The four nested classes share a shape but are
 * separate types with differently named stroke fields, so code that reads all four slots must
 * handle each one on its own.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ClubScoreCardNewBean implements Serializable {
    /**
     * The hole label, tee columns and standard bar are all strings, so comparing or adding them
     * needs parsing first.
     */
    private String hole;
    private String goldTee;
    private String blcaktee;
    private String bluetee;
    private String whitetee;
    private String redtee;
    private String standardbar;
    /**
     * The only int on the hole row; it is 0 when never set.
     */
    private int base;
    /**
     * False until setIstouch is called.
     */
    private boolean istouch;
    /**
     * Each player slot is null until set, and the getters return whatever was stored, so callers
     * must check a slot before reading its counts.
     */
    private oneScoringBean one;
    private twoScoringBean two;
    private threeScoringBean three;
    private fourScoringBean four;

    public String getHole() {
        return hole;
    }

    public void setHole(String hole) {
        this.hole = hole;
    }


    public String getGoldTee() {
        return goldTee;
    }

    public void setGoldTee(String goldTee) {
        this.goldTee = goldTee;
    }

    public String getBlcaktee() {
        return blcaktee;
    }

    public void setBlcaktee(String blcaktee) {
        this.blcaktee = blcaktee;
    }

    public String getBluetee() {
        return bluetee;
    }

    public void setBluetee(String bluetee) {
        this.bluetee = bluetee;
    }

    public String getWhitetee() {
        return whitetee;
    }

    public void setWhitetee(String whitetee) {
        this.whitetee = whitetee;
    }

    public String getRedtee() {
        return redtee;
    }

    public void setRedtee(String redtee) {
        this.redtee = redtee;
    }

    public String getStandardbar() {
        return standardbar;
    }

    public void setStandardbar(String standardbar) {
        this.standardbar = standardbar;
    }

    public int getBase() {
        return base;
    }

    public void setBase(int base) {
        this.base = base;
    }

    /**
     * Named istouch() rather than isIstouch(), so it does not follow the is/get pattern of the
     * other accessors and may not be paired with setIstouch by tools that find properties that
     * way.
     */
    public boolean istouch() {
        return istouch;
    }

    public void setIstouch(boolean istouch) {
        this.istouch = istouch;
    }

    public oneScoringBean getOne() {
        return one;
    }

    public void setOne(oneScoringBean one) {
        this.one = one;
    }

    public twoScoringBean getTwo() {
        return two;
    }

    public void setTwo(twoScoringBean two) {
        this.two = two;
    }

    public threeScoringBean getThree() {
        return three;
    }

    public void setThree(threeScoringBean three) {
        this.three = three;
    }

    public fourScoringBean getFour() {
        return four;
    }

    public void setFour(fourScoringBean four) {
        this.four = four;
    }

    /**
     * Slot four, with its stroke value under fouropr.
     */
    public static class fourScoringBean implements Serializable {

        private String tee;
        /**
         * The stroke value is a String while the other counts are ints, so an unset stroke is null
         * and an unset count is 0.
         */
        private String fouropr;//四号打击数
        private int pushbeam;//推杆
        private int sand;//沙坑
        private int penalty;//惩罚
        private int upball;//上球
        private int upon;//上果岭
        /**
         * An int flag that this bean never reads or sets itself.
         */
        private int isMySelf;

        public int getIsMySelf() {
            return isMySelf;
        }

        public void setIsMySelf(int isMySelf) {
            this.isMySelf = isMySelf;
        }

        public String getTee() {
            return tee;
        }

        public void setTee(String tee) {
            this.tee = tee;
        }

        public String getFouropr() {
            return fouropr;
        }

        public void setFouropr(String fouropr) {
            this.fouropr = fouropr;
        }

        public int getPushbeam() {
            return pushbeam;
        }

        public void setPushbeam(int pushbeam) {
            this.pushbeam = pushbeam;
        }

        public int getSand() {
            return sand;
        }

        public void setSand(int sand) {
            this.sand = sand;
        }

        public int getPenalty() {
            return penalty;
        }

        public void setPenalty(int penalty) {
            this.penalty = penalty;
        }

        public int getUpball() {
            return upball;
        }

        public void setUpball(int upball) {
            this.upball = upball;
        }

        public int getUpon() {
            return upon;
        }

        public void setUpon(int upon) {
            this.upon = upon;
        }
    }

    /**
     * Same fields as slot four, with the stroke value stored under threeopr.
     */
    public static class threeScoringBean implements Serializable {

        private String tee;
        /**
         * A String like the other slots' stroke fields, so it must be parsed before it can be
         * summed.
         */
        private String threeopr;//三号打击数
        private int pushbeam;
        private int sand;
        private int penalty;
        private int upball;
        private int upon;
        private int isMySelf;

        public int getIsMySelf() {
            return isMySelf;
        }

        public void setIsMySelf(int isMySelf) {
            this.isMySelf = isMySelf;
        }

        public String getTee() {
            return tee;
        }

        public void setTee(String tee) {
            this.tee = tee;
        }

        public String getThreeopr() {
            return threeopr;
        }

        public void setThreeopr(String threeopr) {
            this.threeopr = threeopr;
        }

        public int getPushbeam() {
            return pushbeam;
        }

        public void setPushbeam(int pushbeam) {
            this.pushbeam = pushbeam;
        }

        public int getSand() {
            return sand;
        }

        public void setSand(int sand) {
            this.sand = sand;
        }

        public int getPenalty() {
            return penalty;
        }

        public void setPenalty(int penalty) {
            this.penalty = penalty;
        }

        public int getUpball() {
            return upball;
        }

        public void setUpball(int upball) {
            this.upball = upball;
        }

        public int getUpon() {
            return upon;
        }

        public void setUpon(int upon) {
            this.upon = upon;
        }
    }

    /**
     * Same fields again, with the stroke value under twoopr; its tee accessors come last but work
     * the same way.
     */
    public static class twoScoringBean implements Serializable {

        private String tee;
        private String twoopr;//二号打击数
        private int pushbeam;
        private int sand;
        private int penalty;
        private int upball;
        private int upon;
        /**
         * Unset it is 0, like every int field in these slots.
         */
        private int isMySelf;

        public int getIsMySelf() {
            return isMySelf;
        }

        public void setIsMySelf(int isMySelf) {
            this.isMySelf = isMySelf;
        }

        public String getTwoopr() {
            return twoopr;
        }

        public void setTwoopr(String twoopr) {
            this.twoopr = twoopr;
        }

        public int getPushbeam() {
            return pushbeam;
        }

        public void setPushbeam(int pushbeam) {
            this.pushbeam = pushbeam;
        }

        public int getSand() {
            return sand;
        }

        public void setSand(int sand) {
            this.sand = sand;
        }

        public int getPenalty() {
            return penalty;
        }

        public void setPenalty(int penalty) {
            this.penalty = penalty;
        }

        public int getUpball() {
            return upball;
        }

        public void setUpball(int upball) {
            this.upball = upball;
        }

        public int getUpon() {
            return upon;
        }

        public void setUpon(int upon) {
            this.upon = upon;
        }

        public String getTee() {
            return tee;
        }

        public void setTee(String tee) {
            this.tee = tee;
        }
    }

    /**
     * Slot one; its stroke field is named onepper, unlike the opr names of the other slots, so it
     * can only be read through getOnepper.
     */
    public static class oneScoringBean implements Serializable {
        private String tee;
        private String onepper;//一号打击数
        private int pushbeam;//推杆
        private int sand;//沙坑
        private int penalty;//惩罚
        private int upball;//上球
        private int upon;//上果岭
        /**
         * Int flag, 0 when unset, that this bean gives no meaning to.
         */
        private int isMySelf;

        public int getIsMySelf() {
            return isMySelf;
        }

        public void setIsMySelf(int isMySelf) {
            this.isMySelf = isMySelf;
        }

        public String getTee() {
            return tee;
        }

        public void setTee(String tee) {
            this.tee = tee;
        }

        public String getOnepper() {
            return onepper;
        }

        public void setOnepper(String onepper) {
            this.onepper = onepper;
        }

        public int getPushbeam() {
            return pushbeam;
        }

        public void setPushbeam(int pushbeam) {
            this.pushbeam = pushbeam;
        }

        public int getSand() {
            return sand;
        }

        public void setSand(int sand) {
            this.sand = sand;
        }

        public int getPenalty() {
            return penalty;
        }

        public void setPenalty(int penalty) {
            this.penalty = penalty;
        }

        public int getUpball() {
            return upball;
        }

        public void setUpball(int upball) {
            this.upball = upball;
        }

        public int getUpon() {
            return upon;
        }

        public void setUpon(int upon) {
            this.upon = upon;
        }
    }
}
