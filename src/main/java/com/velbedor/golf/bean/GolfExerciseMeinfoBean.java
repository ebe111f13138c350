/*
 * Holds a count, a date string, a hole string, a list of integers and a MoreinfoBean that groups
 * four optional items, each an object with a cny string and a proid number. Every class in this
 * nesting implements Serializable, so the whole object can go through Java serialization as long
 * as the list stored in adultList is itself serializable.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start at 0 and null until set, and nothing here checks the range of count or the format
 * of date.
 */
public class GolfExerciseMeinfoBean implements Serializable {
    private int count;
    private String date;
    private String hole;
    private MoreinfoBean moreinfo;
    private List<Integer> adultList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHole() {
        return hole;
    }

    public void setHole(String hole) {
        this.hole = hole;
    }

    public MoreinfoBean getMoreinfo() {
        return moreinfo;
    }

    public void setMoreinfo(MoreinfoBean moreinfo) {
        this.moreinfo = moreinfo;
    }

    public List<Integer> getAdultList() {
        return adultList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getAdultList. A null list is kept as null.
     */
    public void setAdultList(List<Integer> adultList) {
        this.adultList = adultList;
    }

    /**
     * Static, so it can be built and serialized without an outer instance; a non-static inner
     * class would also pull the enclosing object into its serialized form. Any of the four fields
     * may stay null.
     */
    public static class MoreinfoBean implements Serializable {
        private BagBean bag;
        private CaddieBean caddie;
        private CoachBean coach;
        private ShoesBean shoes;

        public BagBean getBag() {
            return bag;
        }

        public void setBag(BagBean bag) {
            this.bag = bag;
        }

        public CaddieBean getCaddie() {
            return caddie;
        }

        public void setCaddie(CaddieBean caddie) {
            this.caddie = caddie;
        }

        public CoachBean getCoach() {
            return coach;
        }

        public void setCoach(CoachBean coach) {
            this.coach = coach;
        }

        public ShoesBean getShoes() {
            return shoes;
        }

        public void setShoes(ShoesBean shoes) {
            this.shoes = shoes;
        }

        /**
         * The four item classes share this shape and have no getters or setters. Their cny and
         * proid are fixed by the constructor and can be reached from outside only through
         * serialization or reflection.
         */
        public static class BagBean implements Serializable{
            private String cny;
            private int proid;

            /**
             * Stores both arguments as given, and a null cny is accepted.
             */
            public BagBean(String cny,int proid){
                this.cny = cny;
                this.proid = proid;
            }
        }

        public static class CaddieBean  implements Serializable{
            private String cny;
            private int proid;

            public CaddieBean(String cny,int proid){
                this.cny = cny;
                this.proid = proid;
            }

        }

        public static class CoachBean   implements Serializable{
            private String cny;
            private int proid;

            public CoachBean(String cny,int proid){
                this.cny = cny;
                this.proid = proid;
            }

        }

        public static class ShoesBean  implements Serializable {
            private String cny;
            private int proid;

            public ShoesBean(String cny,int proid){
                this.cny = cny;
                this.proid = proid;
            }
        }
    }
}
