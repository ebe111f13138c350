/*
 * Holds one order as a tree of plain mutable objects, with the same order-level field names as
 * MyOrderItemPlaceBean but its own nested classes, so same-named nested types from the two outer
 * classes are not interchangeable. Here merchant, bookingno, bookingdate and payer are declared
 * Object rather than typed. moreInfo carries five int counters and a typed list of AdultListBean
 * entries. Accessors only read or write their fields; unset numbers read as zero and unset
 * references, including the proinfo and payarray lists, read as null.
 */
package com.velbedor.golf.bean;

import java.util.List;

public class MyOrderItemTourismBean {
    private int code;
    private int category;
    private String appid;
    private String orderno;
    private int status;
    private long createtime;
    private double cny;
    private int freight;
    private String categoryname;
    private String remark;

    /**
     * These eleven fields are declared Object, so any value type can be stored. bookingno and
     * payer can hold null here, unlike their int counterparts in MyOrderItemPlaceBean, and a
     * reader must check the runtime type before using any of them as a number or string.
     */
    private Object merchant;
    private Object storemerchant;
    private Object address;
    private Object bookingno;
    private Object bookingdate;
    private Object payer;
    private Object restutas;
    private Object returnType;
    private Object billno;
    private Object returnno;
    private Object yvcPay;

    private UsersBean users;
    private BillingBean billing;
    private MoreInfoBean moreInfo;
    /**
     * coupon, outtime and finishtime are Object as well, while users, billing, moreInfo and cnyPay
     * are typed nested classes that read as null until set.
     */
    private Object coupon;
    private Object outtime;
    private Object finishtime;
    private CnyPayBean cnyPay;

    /**
     * Both lists are kept and handed out by reference with no copy. Changes made through a list
     * returned by a getter, or through the list that was passed to a setter, show up in this
     * order.
     */
    private List<ProinfoBean> proinfo;
    private List<PayarrayBean> payarray;

    /**
     * Declared after the lists, but field order has no effect on the accessors. printtimes is an
     * int and reads 0 when unset; tradeaction is null.
     */
    private String tradeaction;
    private int printtimes;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public UsersBean getUsers() {
        return users;
    }

    public void setUsers(UsersBean users) {
        this.users = users;
    }

    public double getCny() {
        return cny;
    }

    public void setCny(double cny) {
        this.cny = cny;
    }

    public Object getBillno() {
        return billno;
    }

    public void setBillno(Object billno) {
        this.billno = billno;
    }

    public String getTradeaction() {
        return tradeaction;
    }

    public void setTradeaction(String tradeaction) {
        this.tradeaction = tradeaction;
    }

    public Object getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(Object finishtime) {
        this.finishtime = finishtime;
    }

    public int getPrinttimes() {
        return printtimes;
    }

    public void setPrinttimes(int printtimes) {
        this.printtimes = printtimes;
    }

    public Object getOuttime() {
        return outtime;
    }

    public void setOuttime(Object outtime) {
        this.outtime = outtime;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    /**
     * Returns the stored Object as is. Casting it to Integer throws ClassCastException if a
     * different type was set, and unboxing a null result throws NullPointerException.
     */
    public Object getBookingno() {
        return bookingno;
    }

    public void setBookingno(Object bookingno) {
        this.bookingno = bookingno;
    }

    /**
     * Like bookingno, payer can be null or of any type, so callers must test it before treating it
     * as a number.
     */
    public Object getPayer() {
        return payer;
    }

    public void setPayer(Object payer) {
        this.payer = payer;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public Object getStoremerchant() {
        return storemerchant;
    }

    public void setStoremerchant(Object storemerchant) {
        this.storemerchant = storemerchant;
    }

    public Object getMerchant() {
        return merchant;
    }

    public void setMerchant(Object merchant) {
        this.merchant = merchant;
    }

    public BillingBean getBilling() {
        return billing;
    }

    public void setBilling(BillingBean billing) {
        this.billing = billing;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getCoupon() {
        return coupon;
    }

    public void setCoupon(Object coupon) {
        this.coupon = coupon;
    }

    public Object getRestutas() {
        return restutas;
    }

    public void setRestutas(Object restutas) {
        this.restutas = restutas;
    }

    public Object getReturnno() {
        return returnno;
    }

    public void setReturnno(Object returnno) {
        this.returnno = returnno;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public Object getBookingdate() {
        return bookingdate;
    }

    public void setBookingdate(Object bookingdate) {
        this.bookingdate = bookingdate;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(MoreInfoBean moreInfo) {
        this.moreInfo = moreInfo;
    }

    public CnyPayBean getCnyPay() {
        return cnyPay;
    }

    public void setCnyPay(CnyPayBean cnyPay) {
        this.cnyPay = cnyPay;
    }

    public Object getYvcPay() {
        return yvcPay;
    }

    public void setYvcPay(Object yvcPay) {
        this.yvcPay = yvcPay;
    }

    public Object getReturnType() {
        return returnType;
    }

    public void setReturnType(Object returnType) {
        this.returnType = returnType;
    }

    public List<ProinfoBean> getProinfo() {
        return proinfo;
    }

    public void setProinfo(List<ProinfoBean> proinfo) {
        this.proinfo = proinfo;
    }

    public List<PayarrayBean> getPayarray() {
        return payarray;
    }

    public void setPayarray(List<PayarrayBean> payarray) {
        this.payarray = payarray;
    }

    /**
     * Has the same fields as MyOrderItemPlaceBean.UsersBean but is a distinct class, so a user
     * object from one order type must be copied field by field before it can be attached to the
     * other.
     */
    public static class UsersBean {
        private int userno;
        private String mobile;
        private String nickname;
        private String avatar;
        private String email;
        private String truename;
        private String vip;

        public int getUserno() {
            return userno;
        }

        public void setUserno(int userno) {
            this.userno = userno;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }

    /**
     * A single int flag that reads 0 when unset. A missing billing block shows only as null from
     * getBilling().
     */
    public static class BillingBean {
        private int open;

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }

    /**
     * Holds a date string, five independent int counters and a list of AdultListBean entries.
     * Nothing links the counters to the list size, so aCount of 2 alongside a one-element
     * adultList is stored without complaint.
     */
    public static class MoreInfoBean {
        private String date;
        private int aCount;
        private int bCount;
        private int cCount;
        private int dCount;
        private int eCount;
        private List<AdultListBean> adultList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Under the JavaBeans naming rules, getACount and setACount describe a property named
         * ACount, not aCount, because the first two letters after "get" are both upper case; tools
         * that match properties by name see that spelling.
         */
        public int getACount() {
            return aCount;
        }

        public void setACount(int aCount) {
            this.aCount = aCount;
        }

        public int getBCount() {
            return bCount;
        }

        public void setBCount(int bCount) {
            this.bCount = bCount;
        }

        public int getCCount() {
            return cCount;
        }

        public void setCCount(int cCount) {
            this.cCount = cCount;
        }

        public int getDCount() {
            return dCount;
        }

        public void setDCount(int dCount) {
            this.dCount = dCount;
        }

        public int getECount() {
            return eCount;
        }

        public void setECount(int eCount) {
            this.eCount = eCount;
        }

        /**
         * Unlike the List<?> in MyOrderItemPlaceBean.MoreInfoBean, this list is typed, so its
         * elements can be read as AdultListBean without a cast; it is still returned by reference
         * and may be null.
         */
        public List<AdultListBean> getAdultList() {
            return adultList;
        }

        public void setAdultList(List<AdultListBean> adultList) {
            this.adultList = adultList;
        }

        /**
         * One traveller entry. touristno is an int and reads 0 when unset. The other four fields
         * are Strings, and cardtype is kept as text with no check against any fixed set of values.
         */
        public static class AdultListBean {
            private String cardno;
            private String phoneno;
            private String cardtype;
            private int touristno;
            private String touristname;

            public String getCardno() {
                return cardno;
            }

            public void setCardno(String cardno) {
                this.cardno = cardno;
            }

            public String getPhoneno() {
                return phoneno;
            }

            public void setPhoneno(String phoneno) {
                this.phoneno = phoneno;
            }

            public String getCardtype() {
                return cardtype;
            }

            public void setCardtype(String cardtype) {
                this.cardtype = cardtype;
            }

            public int getTouristno() {
                return touristno;
            }

            public void setTouristno(int touristno) {
                this.touristno = touristno;
            }

            public String getTouristname() {
                return touristname;
            }

            public void setTouristname(String touristname) {
                this.touristname = touristname;
            }
        }
    }

    /**
     * amount, currency and payment are all Strings, stored without parsing or validation, so a
     * numeric amount must be parsed by the caller.
     */
    public static class CnyPayBean {
        private String amount;
        private String currency;

        private String payment;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }

    /**
     * Same line-item fields as MyOrderItemPlaceBean.ProinfoBean, except that propertys is declared
     * Object rather than List<?>.
     */
    public static class ProinfoBean {
        private long sellid;
        private int status;
        private double cny;
        private String img;
        private int count;
        private int proid;
        private int procode;
        private String proname;
        private int category;
        /**
         * As an Object, this may hold a list, a map, a string or null, so callers must test its
         * type before iterating or casting.
         */
        private Object propertys;

        public long getSellid() {
            return sellid;
        }

        public void setSellid(long sellid) {
            this.sellid = sellid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getCny() {
            return cny;
        }

        public void setCny(double cny) {
            this.cny = cny;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getProid() {
            return proid;
        }

        public void setProid(int proid) {
            this.proid = proid;
        }

        public int getProcode() {
            return procode;
        }

        public void setProcode(int procode) {
            this.procode = procode;
        }

        public String getProname() {
            return proname;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public Object getPropertys() {
            return propertys;
        }

        public void setPropertys(Object propertys) {
            this.propertys = propertys;
        }
    }

    /**
     * One payment entry. Summing a payarray means parsing each amount string; for example "30.00"
     * and "20.50" give 50.5 after Double.parseDouble, and a null or non-numeric amount makes the
     * parse throw.
     */
    public static class PayarrayBean {
        private String amount;
        private String currency;
        private String payment;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
