/*
 * Holds one orders response as plain serializable values: an int code and a list of order records.
 * Each order nests user, merchant, coupon, billing, payment, product-line and extra-info records.
 * No method computes, checks or converts anything: each accessor reads or writes exactly one
 * field, so all meaning of the values lies with the code that fills and reads them. Lists and
 * nested objects are stored and returned by reference, so a change made through one holder is seen
 * by every other holder of the same object. Fields never set keep Java defaults, null for
 * references and zero for numbers.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level holder. The nested classes are static, so none keeps a reference to an enclosing
 * instance, and each can be created and serialized on its own. No serialVersionUID is declared
 * here or in any nested class, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field therefore changes that value, and bytes serialized before the change fail to
 * read back with an InvalidClassException.
 */
public class MyOrderExerciseBean implements Serializable{

    /**
     * Defaults to 0 when never set, so a reader cannot tell an absent code from a zero code.
     */
    private int code;
    /**
     * The element type is the nested class below, whose name differs from this class only in the
     * case of its first letter. Inside this file that name resolves to the nested class, not the
     * outer one. Null until setData runs.
     */
    private ArrayList<myOrderExerciseBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean. May be null.
     */
    public ArrayList<myOrderExerciseBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setData(ArrayList<myOrderExerciseBean> data) {
        this.data = data;
    }

    /**
     * One order record. Several fields are typed Object and accept any value. Java serialization
     * of this record throws NotSerializableException if such a field, or any list element
     * reachable from it, holds a value that does not implement Serializable.
     */
    public static class myOrderExerciseBean implements Serializable{

        private UsersBean users;
        private BillingBean billing;
        private CouponBean coupon;
        /**
         * Typed Object, so a reader must test the runtime type with instanceof before casting; a
         * wrong cast throws ClassCastException. The same holds for every other Object field of
         * this record.
         */
        private Object restutas;
        /**
         * Separate from the outer bean's code field; the two are stored and read independently,
         * and nothing copies one into the other.
         */
        private int code;
        /**
         * A double holds binary fractions, so sums drift: 0.1 + 0.2 yields 0.30000000000000004.
         * Comparing such totals with == can therefore fail where the decimal values look equal.
         */
        private double cny;
        private Object returnType;
        private Object billno;
        private Object tradeaction;
        private Object finishtime;
        private Object returnno;
        /**
         * An int tops out at 2147483647; a larger number cannot be stored in this field without
         * overflow or a conversion error before it arrives here.
         */
        private int bookingno;
        /**
         * Kept as a String, so leading zeros or letters survive, and no format is checked when it
         * is set.
         */
        private String orderno;
        private int printtimes;
        private Object outtime;
        private int payer;
        private String appid;
        private String remark;
        private int status;
        /**
         * Kept as long, unlike the int fields around it, so it holds values past 2147483647, such
         * as 3000000000.
         */
        private long createtime;
        private int freight;
        private int category;
        private Object storemerchant;
        private MerchantBean merchant;
        private Object address;
        private CnyPayBean cnyPay;
        private YvcPayBean yvcPay;
        /**
         * This list and payarray may each be null or empty; a loop over either needs a null check
         * first.
         */
        private ArrayList<ProinfoBean> proinfo;
        private ArrayList<PayarrayBean> payarray;
        /**
         * Null unless set. Reading a nested item such as the bag means checking moreInfo, then
         * getMoreinfoBean(), then getBag() for null in turn, since any level may be missing.
         */
        private MoreInfoBean moreInfo;
        /**
         * A String, unlike the numeric createtime, so setting it performs no parsing or date
         * check.
         */
        private String bookingdate;

        public String getBookingdate() {
            return bookingdate;
        }

        public void setBookingdate(String bookingdate) {
            this.bookingdate = bookingdate;
        }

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

        /**
         * Returns the stored double exactly as set, with no rounding; any formatting for display
         * is the caller's job.
         */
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

        public Object getTradeaction() {
            return tradeaction;
        }

        public void setTradeaction(Object tradeaction) {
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

        /**
         * No value is checked against a set of allowed states, so setStatus accepts any int,
         * including negatives.
         */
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

        public int getBookingno() {
            return bookingno;
        }

        public void setBookingno(int bookingno) {
            this.bookingno = bookingno;
        }

        public int getPayer() {
            return payer;
        }

        public void setPayer(int payer) {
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

        public MerchantBean getMerchant() {
            return merchant;
        }

        public void setMerchant(MerchantBean merchant) {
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

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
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

        public YvcPayBean getYvcPay() {
            return yvcPay;
        }

        public void setYvcPay(YvcPayBean yvcPay) {
            this.yvcPay = yvcPay;
        }

        public Object getReturnType() {
            return returnType;
        }

        public void setReturnType(Object returnType) {
            this.returnType = returnType;
        }

        public ArrayList<ProinfoBean> getProinfo() {
            return proinfo;
        }

        public void setProinfo(ArrayList<ProinfoBean> proinfo) {
            this.proinfo = proinfo;
        }

        public ArrayList<PayarrayBean> getPayarray() {
            return payarray;
        }

        public void setPayarray(ArrayList<PayarrayBean> payarray) {
            this.payarray = payarray;
        }

        /**
         * One payment entry of an order. Here amount and currency are Strings, unlike the numeric
         * amounts in CnyPayBean and YvcPayBean, so arithmetic on them needs parsing first.
         */
        public static class PayarrayBean implements Serializable{

            /**
             * Typed Object like several order fields; its runtime type must be checked before any
             * cast.
             */
            private Object netpay;
            private String payment;
            /**
             * Double.parseDouble on this value throws NullPointerException when it is null, and
             * NumberFormatException for non-numeric text such as "abc".
             */
            private String amount;
            private String currency;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public Object getNetpay() {
                return netpay;
            }

            public void setNetpay(Object netpay) {
                this.netpay = netpay;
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
         * One product line of an order. count and cny are stored side by side, but no method here
         * combines them, so any line total is left to the reader of this bean.
         */
        public static class ProinfoBean implements Serializable{

            /**
             * A long, unlike proid and procode, which are ints, so it can hold identifiers above
             * the int range.
             */
            private long sellid;
            private Object img;
            private double cny;
            /**
             * Its type is unknown at compile time, so the instanceof rule on the order's Object
             * fields applies here too.
             */
            private Object propertys;
            private int count;
            private int proid;
            private int procode;
            private String proname;
            private int category;
            private int status;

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

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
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
         * Extra details attached to an order. It carries four Strings, two ints, a nested bean of
         * four priced items and two lists of unknown element type.
         */
        public static class MoreInfoBean implements Serializable{
            /**
             * Stored as text; no date parsing or validation happens on set.
             */
            private String date;
            private String hole;
            private String name;
            private String phone;
            /**
             * An int defaulting to 0, so an unset score reads the same as a real zero.
             */
            private int score;
            private int merchantno;
            private MoreinfoBeanBean moreinfoBean;
            /**
             * The wildcard in ArrayList<?> lets callers read elements only as Object and add
             * nothing but null, while setTreat accepts a list of any element type. The same
             * applies to adultArrayList.
             */
            private ArrayList<?> treat;
            private ArrayList<?> adultArrayList;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getMerchantno() {
                return merchantno;
            }

            public void setMerchantno(int merchantno) {
                this.merchantno = merchantno;
            }

            public MoreinfoBeanBean getMoreinfoBean() {
                return moreinfoBean;
            }

            public void setMoreinfoBean(MoreinfoBeanBean moreinfoBean) {
                this.moreinfoBean = moreinfoBean;
            }

            public ArrayList<?> getTreat() {
                return treat;
            }

            public void setTreat(ArrayList<?> treat) {
                this.treat = treat;
            }

            public ArrayList<?> getAdultArrayList() {
                return adultArrayList;
            }

            public void setAdultArrayList(ArrayList<?> adultArrayList) {
                this.adultArrayList = adultArrayList;
            }

            /**
             * Groups four sub-beans of identical shape; any of the four may be null when never
             * set.
             */
            public static class MoreinfoBeanBean implements Serializable{

                private BagBean bag;
                private CoachBean coach;
                private ShoesBean shoes;
                private CaddieBean caddie;

                public BagBean getBag() {
                    return bag;
                }

                public void setBag(BagBean bag) {
                    this.bag = bag;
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

                public CaddieBean getCaddie() {
                    return caddie;
                }

                public void setCaddie(CaddieBean caddie) {
                    this.caddie = caddie;
                }

                /**
                 * Has the same two int fields as CoachBean, ShoesBean and CaddieBean, but the four
                 * share no common type. Code that treats them alike must therefore handle each
                 * class separately.
                 */
                public static class BagBean implements Serializable{

                    /**
                     * An int here, unlike the double cny on the order and the product line. It
                     * cannot hold a fraction: assigning 12.5 from a double needs a cast, which
                     * truncates it to 12.
                     */
                    private int cny;
                    private int proid;

                    public int getCny() {
                        return cny;
                    }

                    public void setCny(int cny) {
                        this.cny = cny;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
                    }
                }

                public static class CoachBean implements Serializable{

                    private int cny;
                    private int proid;

                    public int getCny() {
                        return cny;
                    }

                    public void setCny(int cny) {
                        this.cny = cny;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
                    }
                }

                public static class ShoesBean implements Serializable{

                    private int cny;
                    private int proid;

                    public int getCny() {
                        return cny;
                    }

                    public void setCny(int cny) {
                        this.cny = cny;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
                    }
                }

                public static class CaddieBean implements Serializable{

                    private int cny;
                    private int proid;

                    public int getCny() {
                        return cny;
                    }

                    public void setCny(int cny) {
                        this.cny = cny;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
                    }
                }
            }
        }

        /**
         * A payment amount as a double plus a currency string. Contrast YvcPayBean, whose amount
         * is an int and which also carries tradeno.
         */
        public static class CnyPayBean implements Serializable{

            private double amount;
            private String currency;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }
        }

        public static class YvcPayBean implements Serializable{

            /**
             * An int, so only whole amounts fit; a value such as 9.99 cannot be stored without
             * conversion.
             */
            private int amount;
            private String tradeno;
            private String currency;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getTradeno() {
                return tradeno;
            }

            public void setTradeno(String tradeno) {
                this.tradeno = tradeno;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }
        }

        /**
         * A coupon attached to an order. cny and discountCny are doubles and discount is an int,
         * but no method relates them, so any check that discountCny agrees with cny and discount
         * is left to the caller.
         */
        public static class CouponBean implements Serializable{

            private double cny;
            private int code;
            private String type;
            private int propno;
            private int discount;
            /**
             * Holds whatever double is set. Nothing clamps it to be non-negative or to stay at or
             * below cny.
             */
            private double discountCny;

            public double getCny() {
                return cny;
            }

            public void setCny(double cny) {
                this.cny = cny;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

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

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public double getDiscountCny() {
                return discountCny;
            }

            public void setDiscountCny(double discountCny) {
                this.discountCny = discountCny;
            }
        }

        /**
         * Holds a single int. Any meaning of its values is left to the code that reads this bean.
         */
        public static class BillingBean implements Serializable{

            private int open;

            public int getOpen() {
                return open;
            }

            public void setOpen(int open) {
                this.open = open;
            }
        }

        /**
         * Merchant summary stored on the order. merchantno here and merchantno in MoreInfoBean are
         * separate fields, and nothing keeps the two equal.
         */
        public static class MerchantBean implements Serializable{

            private int merchantno;
            private String name;
            private String smallimg;
            private String address;

            public int getMerchantno() {
                return merchantno;
            }

            public void setMerchantno(int merchantno) {
                this.merchantno = merchantno;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSmallimg() {
                return smallimg;
            }

            public void setSmallimg(String smallimg) {
                this.smallimg = smallimg;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * User summary stored on the order. Every String field may be null, and none is checked
         * for format when set.
         */
        public static class UsersBean implements Serializable{

            /**
             * An int defaulting to 0, so a record whose setter never ran reads as user number 0.
             */
            private int userno;
            private String mobile;
            private String nickname;
            private String avatar;
            private String email;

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
        }
    }
}
