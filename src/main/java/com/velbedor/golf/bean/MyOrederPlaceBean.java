/*
 * Holds one order with a booking date: total, order number, product identifiers, a single amount
 * in cnyPay, payment entries, merchant name and image, coupon, creation time, net payment, bill
 * number and status. Its moreInfo adds a contact name, a phone and a list of integers. Only
 * returnno has a setter. Every other field is read-only through the API and must be filled by
 * means that bypass setters, such as reflection or deserialization.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrederPlaceBean implements Serializable {
    private Object restutas;
    private double cny;
    private String orderno;
    private List<ProinfoBean> proinfo;
    /**
     * Holds one amount as text, separate from payarray; nothing here relates the two.
     */
    private CnyPayBean cnyPay;
    private List<PayarrayBean> payarray;
    private MerchantBean merchant;
    private Object returnno;
    /**
     * Null when no coupon was stored, so calling getDiscount on it needs a null check first.
     */
    private CouponBean coupon;
    private MoreInfoBean moreInfo;
    /**
     * A String, unlike the long createtime, so it is carried as given with no date parsing here.
     */
    private String bookingdate;
    private long createtime;
    private String netpay;
    private String billno;
    private int status;

    public Object getRestutas() {
        return restutas;
    }

    public double getCny() {
        return cny;
    }

    public String getOrderno() {
        return orderno;
    }

    public List<ProinfoBean> getProinfo() {
        return proinfo;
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

    public Object getReturnno() {
        return returnno;
    }

    public void setReturnno(Object returnno) {
        this.returnno = returnno;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public String getBookingdate() {
        return bookingdate;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getNetpay() {
        return netpay;
    }

    public String getBillno() {
        return billno;
    }

    public int getStatus() {
        return status;
    }

    public static class CnyPayBean implements Serializable {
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

    public static class CouponBean implements Serializable {
        private int discount;

        public int getDiscount() {
            return discount;
        }
    }

    public static class MoreInfoBean implements Serializable {
        /**
         * Holds boxed Integers, so elements may be null, and unboxing a null element into an int
         * throws NullPointerException.
         */
        private List<Integer> adultList;
        private String name;
        private String phone;

        public List<Integer> getAdultList() {
            return adultList;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class ProinfoBean implements Serializable {
        private long sellid;
        private int proid;

        public long getSellid() {
            return sellid;
        }

        public int getProid() {
            return proid;
        }
    }

    /**
     * Adds a netpay to each entry alongside the outer netpay field; both are text, and nothing
     * here keeps them equal.
     */
    public static class PayarrayBean implements Serializable {
        private String amount;
        private String currency;
        private String netpay;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getNetpay() {
            return netpay;
        }
    }
}
