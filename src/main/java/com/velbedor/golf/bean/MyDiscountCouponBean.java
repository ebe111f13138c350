/*
 * Splits coupons into three lists: not used, already used and overdue. AlreadyuseBean and
 * BeoverdueBean share one field layout, while NotusedBean adds setters and extra fields such as
 * propno, isSelect and counts, and types category as int where the other two use String. Each of
 * the three classes declares its own GetMerchantBean, so a merchant object cannot move between
 * lists without copying. A list missing from the data stays null, so callers should check each one
 * before iterating.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyDiscountCouponBean implements Serializable {
    /**
     * Declared as ArrayList, like the other two lists, so filled values must be ArrayList
     * instances.
     */
    private ArrayList<NotusedBean> notused;
    private ArrayList<AlreadyuseBean> alreadyuse;
    private ArrayList<BeoverdueBean> beoverdue;

    public ArrayList<NotusedBean> getNotused() {
        return notused;
    }

    public ArrayList<AlreadyuseBean> getAlreadyuse() {
        return alreadyuse;
    }

    public ArrayList<BeoverdueBean> getBeoverdue() {
        return beoverdue;
    }

    /**
     * The only mutable coupon type: every field has a setter, so callers can build or adjust
     * unused coupons in memory, for example to flag one as selected.
     */
    public static class NotusedBean implements Serializable {
        private String type;
        private int propno;
        /**
         * An int flag with a setter; the class leaves its values to callers and ties it to no
         * other field.
         */
        private int isSelect;
        private String holes;
        private String courtdate;
        /**
         * An int here but a String in AlreadyuseBean and BeoverdueBean, so logic shared across the
         * three lists must convert it.
         */
        private int category;
        /**
         * discountAmount is a double while minAmount and disMax_amount are ints, so comparing them
         * widens the ints. For example, minAmount 100 against discountAmount 10.5 compares 100.0
         * with 10.5.
         */
        private double discountAmount;
        private int minAmount;
        private int disMax_amount;
        /**
         * startUse_time and endUse_time are longs; the class checks neither that start comes
         * before end nor what unit they use.
         */
        private long startUse_time;
        private long endUse_time;
        private GetMerchantBean getMerchant;
        /**
         * Has a setter but no getter, so it can be read back only through field access such as
         * serialization.
         */
        private int counts;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getPropno() {
            return propno;
        }

        public void setPropno(int propno) {
            this.propno = propno;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getHoles() {
            return holes;
        }

        public void setHoles(String holes) {
            this.holes = holes;
        }

        public String getCourtdate() {
            return courtdate;
        }

        public void setCourtdate(String courtdate) {
            this.courtdate = courtdate;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public int getDisMax_amount() {
            return disMax_amount;
        }

        public void setDisMax_amount(int disMax_amount) {
            this.disMax_amount = disMax_amount;
        }

        public long getStartUse_time() {
            return startUse_time;
        }

        public void setStartUse_time(long startUse_time) {
            this.startUse_time = startUse_time;
        }

        public long getEndUse_time() {
            return endUse_time;
        }

        public void setEndUse_time(long endUse_time) {
            this.endUse_time = endUse_time;
        }

        public GetMerchantBean getGetMerchant() {
            return getMerchant;
        }

        public void setGetMerchant(GetMerchantBean getMerchant) {
            this.getMerchant = getMerchant;
        }

        /**
         * The only way to change counts from Java code; nothing here reads it afterwards.
         */
        public void setCounts(int counts) {
            this.counts = counts;
        }

        /**
         * Unlike the GetMerchantBean types in the other two coupon classes, this one has setters,
         * so the merchant of an unused coupon can be changed in place.
         */
        public static class GetMerchantBean implements Serializable {
            private String name;
            private int merchantno;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getMerchantno() {
                return merchantno;
            }

            public void setMerchantno(int merchantno) {
                this.merchantno = merchantno;
            }
        }
    }

    /**
     * Read-only coupon with the same fields as BeoverdueBean; with no setters, its values stay as
     * loaded.
     */
    public static class AlreadyuseBean implements Serializable {
        private String holes;
        /**
         * A String here, unlike the int category in NotusedBean.
         */
        private String category;
        private String courtdate;
        private String type;
        private double discountAmount;
        private int minAmount;
        private int disMax_amount;
        private long startUse_time;
        private long endUse_time;
        private GetMerchantBean getMerchant;

        public String getHoles() {
            return holes;
        }

        public String getCategory() {
            return category;
        }

        public String getCourtdate() {
            return courtdate;
        }

        public String getType() {
            return type;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public int getDisMax_amount() {
            return disMax_amount;
        }

        public long getStartUse_time() {
            return startUse_time;
        }

        public long getEndUse_time() {
            return endUse_time;
        }

        public GetMerchantBean getGetMerchant() {
            return getMerchant;
        }

        /**
         * This class's own merchant type, read-only and unrelated in type to the other two
         * GetMerchantBean classes.
         */
        public static class GetMerchantBean implements Serializable {
            private int merchantno;
            private String name;

            public int getMerchantno() {
                return merchantno;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Same layout as AlreadyuseBean but a separate type, so a coupon object cannot move between
     * the used and overdue lists without copying its fields.
     */
    public static class BeoverdueBean implements Serializable {
        private String holes;
        private String category;
        private String courtdate;
        private String type;
        private double discountAmount;
        private int minAmount;
        private int disMax_amount;
        private long startUse_time;
        private long endUse_time;
        private GetMerchantBean getMerchant;

        public String getHoles() {
            return holes;
        }

        public String getCategory() {
            return category;
        }

        public String getCourtdate() {
            return courtdate;
        }

        public String getType() {
            return type;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public int getDisMax_amount() {
            return disMax_amount;
        }

        public long getStartUse_time() {
            return startUse_time;
        }

        public long getEndUse_time() {
            return endUse_time;
        }

        public GetMerchantBean getGetMerchant() {
            return getMerchant;
        }

        /**
         * Its own read-only merchant type, distinct from the other two GetMerchantBean classes
         * even though its fields are the same.
         */
        public static class GetMerchantBean implements Serializable {
            private int merchantno;
            private String name;

            public int getMerchantno() {
                return merchantno;
            }

            public String getName() {
                return name;
            }
        }
    }
}
