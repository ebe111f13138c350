/*
 * Bundles a ShowInfoBean of display text and a unit cost with cart, caddie and catering entries
 * and a hole entry. Those entries reuse the ServicedataBean and HoleBean types nested in
 * GolfReserveToOrderBean, so the same objects can pass between the two beans without conversion.
 * Every field type here implements Serializable, so the whole object graph can go through Java
 * serialization.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

/**
 * Any of the five fields may be null. Getters return the stored reference, so a caller that
 * changes a returned entry changes it here too.
 */
public class GolfReserveAboutBallInfoBean implements Serializable {

    private ShowInfoBean showInfo;

    /**
     * Cart, caddie and catering share one type, so only the field that holds an instance tells
     * them apart. Setters store references, not copies.
     */
    private GolfReserveToOrderBean.ServicedataBean cart;

    private GolfReserveToOrderBean.ServicedataBean caddie;

    private GolfReserveToOrderBean.ServicedataBean catering;

    private GolfReserveToOrderBean.HoleBean hole;

    public GolfReserveToOrderBean.ServicedataBean getCart() {
        return cart;
    }

    public void setCart(GolfReserveToOrderBean.ServicedataBean cart) {
        this.cart = cart;
    }

    public GolfReserveToOrderBean.ServicedataBean getCaddie() {
        return caddie;
    }

    public void setCaddie(GolfReserveToOrderBean.ServicedataBean caddie) {
        this.caddie = caddie;
    }

    public GolfReserveToOrderBean.ServicedataBean getCatering() {
        return catering;
    }

    public void setCatering(GolfReserveToOrderBean.ServicedataBean catering) {
        this.catering = catering;
    }

    public GolfReserveToOrderBean.HoleBean getHole() {
        return hole;
    }

    public void setHole(GolfReserveToOrderBean.HoleBean hole) {
        this.hole = hole;
    }

    public ShowInfoBean getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(ShowInfoBean showInfo) {
        this.showInfo = showInfo;
    }

    public static class ShowInfoBean implements Serializable {
        private String refundinfo;
        private String courtExplain;
        private String holeInfo;
        /**
         * A binary double, so decimal amounts are not exact: adding 0.1 and 0.2 gives
         * 0.30000000000000004, and summed costs can show small rounding errors.
         */
        private double unitCost;
        private String courtName;
        /**
         * Kept as text and not parsed or checked here.
         */
        private String teeTime;

        public String getRefundinfo() {
            return refundinfo;
        }

        public void setRefundinfo(String refundinfo) {
            this.refundinfo = refundinfo;
        }

        public String getCourtExplain() {
            return courtExplain;
        }

        public void setCourtExplain(String courtExplain) {
            this.courtExplain = courtExplain;
        }

        public String getHoleInfo() {
            return holeInfo;
        }

        public void setHoleInfo(String holeInfo) {
            this.holeInfo = holeInfo;
        }

        public double getUnitCost() {
            return unitCost;
        }

        public void setUnitCost(double unitCost) {
            this.unitCost = unitCost;
        }

        public String getCourtName() {
            return courtName;
        }

        public void setCourtName(String courtName) {
            this.courtName = courtName;
        }

        public String getTeeTime() {
            return teeTime;
        }

        public void setTeeTime(String teeTime) {
            this.teeTime = teeTime;
        }
    }
}
