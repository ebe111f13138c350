/*
 * Serializable model of a list of orders. Each order carries an order number, an int status, a
 * booking date, a merchant, extra booking info, and lists of payment and product entries. All
 * nested types are static, so each can be created and serialized without an outer instance. In
 * this file status is the only field with a setter, so it is the one value callers can replace
 * after the object is filled. Every other field can only be read through its getter.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyorderPlaceBean implements Serializable {
    /**
     * Null until the object is filled, so code looping over the orders must check it before
     * iterating.
     */
    private ArrayList<myOrderPlaceBean> data;

    public ArrayList<myOrderPlaceBean> getData() {
        return data;
    }

    public static class myOrderPlaceBean implements Serializable {
        private String orderno;
        private int status;
        private CnyPayBean cnyPay;
        private List<PayarrayBean> payarray;
        private MerchantBean merchant;
        private MoreInfoBean moreInfo;
        private List<ProinfoBean> proinfo;
        private String bookingdate;
        /**
         * Typed as Object, so its runtime type can be anything; serializing this order succeeds
         * only if that value is itself serializable.
         */
        private Object restutas;

        public String getOrderno() {
            return orderno;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Replaces the status in place, and any list holding this order sees the new value because
         * the list keeps the same object.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public CnyPayBean getCnyPay() {
            return cnyPay;
        }

        public List<PayarrayBean> getPayarray() {
            return payarray;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }

        public MoreInfoBean getMoreInfo() {
            return moreInfo;
        }

        public List<ProinfoBean> getProinfo() {
            return proinfo;
        }

        public String getBookingdate() {
            return bookingdate;
        }

        public Object getRestutas() {
            return restutas;
        }

        public static class MoreInfoBean implements Serializable {
            private String date;
            /**
             * A list of boxed Integer values; an element can be null, and unboxing a null into an
             * int throws NullPointerException.
             */
            private List<Integer> adultList;

            public String getDate() {
                return date;
            }

            public List<Integer> getAdultList() {
                return adultList;
            }
        }

        public static class PayarrayBean implements Serializable {
            /**
             * Kept as text rather than a number, so arithmetic needs parsing first, and a
             * malformed value fails only at that point.
             */
            private String amount;

            public String getAmount() {
                return amount;
            }
        }

        public static class ProinfoBean implements Serializable {
            private String img;
            /**
             * A long, so ids beyond the int range still fit.
             */
            private long sellid;

            public String getImg() {
                return img;
            }

            public long getSellid() {
                return sellid;
            }
        }

        public static class CnyPayBean implements Serializable {
            /**
             * Also text, like the payment entry amount, and it must be parsed before any
             * calculation.
             */
            private String amount;

            public String getAmount() {
                return amount;
            }
        }

        public static class MerchantBean implements Serializable {
            private String name;
            private String smallimg;

            public String getName() {
                return name;
            }

            public String getSmallimg() {
                return smallimg;
            }
        }
    }
}
