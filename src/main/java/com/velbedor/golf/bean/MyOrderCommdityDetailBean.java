/*
 * Describes one product order in detail: shipping company, product lines, payment entries, buyer,
 * delivery address, store, coupon, and a nested description with postage. Apart from setReturnno,
 * every field is read-only through the API. Values therefore arrive only by means that bypass
 * setters, such as reflection or deserialization. Every nested type is static and Serializable, so
 * the whole tree is written out with the outer object, as long as the Object-typed fields hold
 * serializable values.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderCommdityDetailBean implements Serializable {
    /**
     * Typed Object, like returnType, restutas and yvcPay, so its runtime class is set by whatever
     * stores it, and callers need an instanceof check before casting.
     */
    private Object returnno;
    private Object returnType;
    private Object restutas;
    private ExpressBean express;
    private String orderno;
    private MoreInfoBean moreInfo;
    /**
     * A boxed Long, so a missing value stays null, while the primitive createtime reads 0 when
     * absent; unboxing a null waybill into a long throws NullPointerException.
     */
    private Long waybill;
    private List<ProinfoBean> proinfo;
    private List<PayarrayBean> payarray;
    private UsersBean users;
    private AddressBean address;
    private StoremerchantBean storemerchant;
    private long createtime;
    private int status;
    private Object yvcPay;
    /**
     * Held as a double while payarray amounts and netpay are Strings, so comparing them needs the
     * strings parsed; a double also cannot hold most decimal fractions exactly, e.g. 0.1 + 0.2
     * evaluates to 0.30000000000000004.
     */
    private double cny;
    private CouponBean coupon;
    private String netpay;
    private String billno;

    public Object getReturnno() {
        return returnno;
    }

    /**
     * The only setter on the outer class, so returnno is the one top-level field callers can
     * change once the object is populated.
     */
    public void setReturnno(Object returnno) {
        this.returnno = returnno;
    }

    public Object getReturnType() {
        return returnType;
    }

    public Object getRestutas() {
        return restutas;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public String getOrderno() {
        return orderno;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public Long getWaybill() {
        return waybill;
    }

    public List<ProinfoBean> getProinfo() {
        return proinfo;
    }

    public List<PayarrayBean> getPayarray() {
        return payarray;
    }

    public UsersBean getUsers() {
        return users;
    }

    public AddressBean getAddress() {
        return address;
    }

    public StoremerchantBean getStoremerchant() {
        return storemerchant;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getStatus() {
        return status;
    }

    public Object getYvcPay() {
        return yvcPay;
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

    public static class ExpressBean implements Serializable {
        private String company;
        private String name;

        public String getCompany() {
            return company;
        }

        public String getName() {
            return name;
        }
    }

    public static class MoreInfoBean implements Serializable {
        /**
         * Reached as moreInfo, then describe, then postage, three levels deep; any level is null
         * when it was never set, so each step needs a null check.
         */
        private DescribeBean describe;
        private List<String> propertyText;

        public DescribeBean getDescribe() {
            return describe;
        }

        public List<String> getPropertyText() {
            return propertyText;
        }

        public static class DescribeBean implements Serializable {
            private String descriptionurl;
            private String showname;
            private PostageBean postage;

            public String getDescriptionurl() {
                return descriptionurl;
            }

            public String getShowname() {
                return showname;
            }

            public PostageBean getPostage() {
                return postage;
            }

            /**
             * Both values are ints that read 0 when never set, so a zero cannot be told apart from
             * a value that was never stored.
             */
            public static class PostageBean implements Serializable {
                private int free;
                private int postage;

                public int getFree() {
                    return free;
                }

                public int getPostage() {
                    return postage;
                }
            }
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

    public static class AddressBean implements Serializable {
        private String province;
        private String city;
        private String county;
        private String addrinfo;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddrinfo() {
            return addrinfo;
        }
    }

    public static class StoremerchantBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class CouponBean implements Serializable {
        /**
         * An int, so fractional discounts cannot be held here; it reads 0 when unset.
         */
        private int discount;

        public int getDiscount() {
            return discount;
        }
    }

    /**
     * A distinct type from the ProinfoBean classes of the other beans in this package despite
     * overlapping fields, so instances cannot be assigned between them.
     */
    public static class ProinfoBean implements Serializable {
        private int count;
        private long sellid;
        private int proid;
        private double cny;

        public int getCount() {
            return count;
        }

        public long getSellid() {
            return sellid;
        }

        public int getProid() {
            return proid;
        }

        public double getCny() {
            return cny;
        }
    }
}
