/*
 * Holds caddie, cart and catering entries as ServicedataBean, a HoleBean, a court message bean,
 * date, time and hole strings, a cp value and a hole proid. The two nested types are also used by
 * GolfReserveAboutBallInfoBean. Each setter stores only its own field and no value is derived from
 * another. Fields that describe the same thing, such as holeBean and holeProid, agree only if
 * callers set both.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

/**
 * Writing this object with Java serialization also writes golfReserveCourtMessageBean, so that
 * object must be serializable or null for the write to succeed.
 */
public class GolfReserveToOrderBean implements Serializable {

    private ServicedataBean caddieBean;

    private ServicedataBean cartBean;

    private HoleBean holeBean;
    private ServicedataBean cateringBean;
    private GolfReserveCourtMessageBean golfReserveCourtMessageBean;
    /**
     * showDate and date are separate strings with no conversion between them here, so setting one
     * leaves the other unchanged.
     */
    private String showDate;
    private String date;
    private String timeStr;
    private String holeStr;
    /**
     * Starts at 0.0 and is stored as given, with no range check or rounding.
     */
    private double cp;
    /**
     * Kept apart from holeBean's proid: setHoleBean does not update this field, and setHoleProid
     * does not touch holeBean.
     */
    private int holeProid;

    public ServicedataBean getCartBean() {
        return cartBean;
    }

    public void setCartBean(ServicedataBean cartBean) {
        this.cartBean = cartBean;
    }

    public ServicedataBean getCaddieBean() {
        return caddieBean;
    }

    public void setCaddieBean(ServicedataBean caddieBean) {
        this.caddieBean = caddieBean;
    }

    public ServicedataBean getCateringBean() {
        return cateringBean;
    }

    public void setCateringBean(ServicedataBean cateringBean) {
        this.cateringBean = cateringBean;
    }

    public HoleBean getHoleBean() {
        return holeBean;
    }

    public void setHoleBean(HoleBean holeBean) {
        this.holeBean = holeBean;
    }

    public GolfReserveCourtMessageBean getGolfReserveCourtMessageBean() {
        return golfReserveCourtMessageBean;
    }

    public void setGolfReserveCourtMessageBean(GolfReserveCourtMessageBean golfReserveCourtMessageBean) {
        this.golfReserveCourtMessageBean = golfReserveCourtMessageBean;
    }

    public String getHoleStr() {
        return holeStr;
    }

    public void setHoleStr(String holeStr) {
        this.holeStr = holeStr;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public double getCp() {
        return cp;
    }

    public void setCp(double cp) {
        this.cp = cp;
    }

    public int getHoleProid() {
        return holeProid;
    }

    public void setHoleProid(int holeProid) {
        this.holeProid = holeProid;
    }

    /**
     * Static, so other classes such as GolfReserveAboutBallInfoBean can hold and create it without
     * an outer instance, and its serialized form carries no hidden reference to a
     * GolfReserveToOrderBean. Its four doubles, cny through cny3, sit side by side and no code
     * here chooses among them.
     */
    public static   class HoleBean implements Serializable {
        private String proname;
        private double cny;
        private double cny1;
        private double cny2;
        private double cny3;
        /**
         * hole is a String rather than a number, so no count or range check happens here.
         */
        private String hole;
        private int proid;

        public String getProname() {
            return proname;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }
        public String getHole() {
            return hole;
        }

        public void setHole(String hole) {
            this.hole = hole;
        }

        public int getProid() {
            return proid;
        }

        public void setProid(int proid) {
            this.proid = proid;
        }

        public double getCny() {
            return cny;
        }

        public void setCny(double cny) {
            this.cny = cny;
        }

        public double getCny1() {
            return cny1;
        }

        public void setCny1(double cny1) {
            this.cny1 = cny1;
        }

        public double getCny2() {
            return cny2;
        }

        public void setCny2(double cny2) {
            this.cny2 = cny2;
        }

        public double getCny3() {
            return cny3;
        }

        public void setCny3(double cny3) {
            this.cny3 = cny3;
        }
    }

    /**
     * Shared by the cart, caddie and catering fields here and in GolfReserveAboutBallInfoBean, so
     * a change to one instance shows wherever that same instance is referenced. A fresh instance
     * has parent, propertyno and proid at 0 and its strings null, so 0 cannot be told apart from
     * unset.
     */
    public static class ServicedataBean implements Serializable{
        private String proname;
        private int propertyno;
        private String propertyname;
        private double cny;
        private double cny1;
        private double cny2;
        private double cny3;
        /**
         * A plain int, and nothing here checks that it matches the proid of another instance.
         */
        private int parent;
        private int proid;

        public int getParent() {
            return parent;
        }

        public void setParent(int parent) {
            this.parent = parent;
        }

        public String getProname() {
            return proname;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }

        public int getPropertyno() {
            return propertyno;
        }

        public void setPropertyno(int propertyno) {
            this.propertyno = propertyno;
        }

        public String getPropertyname() {
            return propertyname;
        }

        public void setPropertyname(String propertyname) {
            this.propertyname = propertyname;
        }

        public int getProid() {
            return proid;
        }

        public void setProid(int proid) {
            this.proid = proid;
        }

        public double getCny() {
            return cny;
        }

        public void setCny(double cny) {
            this.cny = cny;
        }

        public double getCny1() {
            return cny1;
        }

        public void setCny1(double cny1) {
            this.cny1 = cny1;
        }

        public double getCny2() {
            return cny2;
        }

        public void setCny2(double cny2) {
            this.cny2 = cny2;
        }

        public double getCny3() {
            return cny3;
        }

        /**
         * These doubles hold binary approximations, so an amount such as 19.9 is stored inexactly
         * and an equality test between a computed and a stored value can fail.
         */
        public void setCny3(double cny3) {
            this.cny3 = cny3;
        }
    }
}
