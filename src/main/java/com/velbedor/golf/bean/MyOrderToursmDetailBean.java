/*
 * Holds one tour order in detail: total, buyer, order number, creation time, product lines,
 * payment entries, coupon, net payment, bill number and status. It also carries four integer
 * counts and a date string in moreInfo. Only returnno can be changed through a setter; every other
 * field is read-only through the API and must be filled by means that bypass setters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderToursmDetailBean implements Serializable {
    private Object returnno;
    private Object restutas;
    /**
     * Payment amounts here are Strings, so cross-checking this double against them needs parsing
     * first.
     */
    private double cny;
    private UsersBean users;
    private String orderno;
    /**
     * A primitive long, so an absent value reads 0 rather than null.
     */
    private long createtime;
    private List<ProinfoBean> proinfo;
    private MoreInfoBean moreInfo;
    private int status;
    private Object yvcPay;
    private List<PayarrayBean> payarray;
    private CouponBean coupon;
    private String netpay;
    private String billno;

    public Object getReturnno() {
        return returnno;
    }

    public void setReturnno(Object returnno) {
        this.returnno = returnno;
    }

    public Object getRestutas() {
        return restutas;
    }

    public double getCny() {
        return cny;
    }

    public UsersBean getUsers() {
        return users;
    }

    public String getOrderno() {
        return orderno;
    }

    public long getCreatetime() {
        return createtime;
    }

    public List<ProinfoBean> getProinfo() {
        return proinfo;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public int getStatus() {
        return status;
    }

    public Object getYvcPay() {
        return yvcPay;
    }

    public List<PayarrayBean> getPayarray() {
        return payarray;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public String getNetpay() {
        return netpay;
    }

    public String getBillno() {
        return billno;
    }

    /**
     * Four int counts that each read 0 when unset; nothing here sums them or ties them to the
     * outer total.
     */
    public static class MoreInfoBean implements Serializable {
        private int aCount;
        private int bCount;
        private int cCount;
        private int eCount;
        private String date;

        /**
         * The getter names keep the lower-case letter after get, matching the fields aCount to
         * eCount as JavaBeans introspection reads them; renaming one to getACount would change the
         * derived property name to ACount.
         */
        public int getaCount() {
            return aCount;
        }

        public int getbCount() {
            return bCount;
        }

        public int getcCount() {
            return cCount;
        }

        public int geteCount() {
            return eCount;
        }

        public String getDate() {
            return date;
        }
    }

    public static class PayarrayBean implements Serializable {
        private String currency;
        private String amount;

        public String getCurrency() {
            return currency;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class UsersBean implements Serializable {
        private String nickname;
        private String mobile;

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }
    }

    public static class CouponBean implements Serializable {
        private int discount;

        public int getDiscount() {
            return discount;
        }
    }

    /**
     * sellid is a long and proid an int; the image and name are text with no format checks.
     */
    public static class ProinfoBean implements Serializable {
        private String img;
        private String proname;
        private long sellid;
        private int proid;

        public String getImg() {
            return img;
        }

        public String getProname() {
            return proname;
        }

        public long getSellid() {
            return sellid;
        }

        public int getProid() {
            return proid;
        }
    }
}
