/*
 * Holds one teaching order in detail: buyer, a description with a nested nickname, order number,
 * creation time, status, payment entries, total, coupon, net payment, bill number and product
 * identifiers. Only returnno has a setter; the rest are read-only through the API. Nested types
 * are static and Serializable, so the tree serializes with the outer object as long as the
 * Object-typed fields hold serializable values.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderTeachingDetailBean implements Serializable {
    private UsersBean users;
    private MoreInfoBean moreInfo;
    /**
     * Typed Object, like restutas, yvcPay and returnno, so reading it needs an instanceof check
     * before any cast.
     */
    private Object merchant;
    private String orderno;
    private long createtime;
    private int status;
    private Object restutas;
    private Object yvcPay;
    private List<PayarrayBean> payarray;
    /**
     * A double, while netpay and payarray amounts are text, so comparing them means parsing the
     * strings first.
     */
    private double cny;
    private CouponBean coupon;
    private String netpay;
    private String billno;
    private Object returnno;
    private List<ProinfoBean> proinfo;

    public UsersBean getUsers() {
        return users;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public Object getMerchant() {
        return merchant;
    }

    public String getOrderno() {
        return orderno;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getStatus() {
        return status;
    }

    public Object getRestutas() {
        return restutas;
    }

    public Object getYvcPay() {
        return yvcPay;
    }

    public List<PayarrayBean> getPayarray() {
        return payarray;
    }

    public double getCny() {
        return cny;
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

    public Object getReturnno() {
        return returnno;
    }

    public void setReturnno(Object returnno) {
        this.returnno = returnno;
    }

    public List<ProinfoBean> getProinfo() {
        return proinfo;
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

    /**
     * Same fields as the teaching list entry's MoreInfoBean plus name, yet a distinct type, so
     * values cannot be assigned across the two.
     */
    public static class MoreInfoBean implements Serializable {
        private String name;
        private String showname;
        private String teach;
        private InfoBean info;
        private String descriptionurl;

        public String getName() {
            return name;
        }

        public String getShowname() {
            return showname;
        }

        public String getTeach() {
            return teach;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getDescriptionurl() {
            return descriptionurl;
        }

        public static class InfoBean implements Serializable {
            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }

    /**
     * A coupon whose discount was never set reads 0, the same as an explicit zero; a missing
     * coupon shows as null from getCoupon instead.
     */
    public static class CouponBean implements Serializable {
        private int discount;

        public int getDiscount() {
            return discount;
        }
    }

    /**
     * Only identifiers are kept: sellid as a long and proid as an int, with no name, image or
     * price.
     */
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
}
