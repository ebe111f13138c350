/*
 * Holds one order's detail as a tree of plain serializable value objects. The top-level record has
 * scalar order fields, single nested objects for merchant, billing, coupon, user, extra booking
 * information and two payment records, and lists of item and payment entries. Data enters only
 * through setters and leaves through getters. No method computes, validates or links one field to
 * another, so every amount, status or identifier is exactly what the caller stored. Every class is
 * a static nested type implementing Serializable, so a filled instance can be written with Java
 * serialization if the runtime values of its Object and List fields are serializable too.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and streams written before the change are
 * rejected on reading with InvalidClassException. The implicit public no-argument constructor
 * leaves every int, long and double at zero and every reference at null. Because equals and
 * hashCode are inherited from Object, two beans with identical contents still compare unequal.
 */
public class MyOrderExerciseDetailBean implements Serializable{

    /**
     * Dates and identifiers typed String are kept as given text; nothing here parses or checks
     * their format.
     */
    private String bookingdate;
    /**
     * Fields typed Object, here and below, accept a value of any runtime type, so callers must
     * check or cast before use. For serialization the stored value itself must be Serializable, or
     * writing the bean throws NotSerializableException.
     */
    private Object tradeaction;
    private Object finishtime;
    /**
     * Primitive counters and codes read as 0 when never set, so an unset value cannot be told
     * apart from a stored zero; the same holds for status, freight, bookingno, payer, category and
     * code.
     */
    private int printtimes;
    private Object outtime;
    private String appid;
    private String remark;
    private int status;
    /**
     * createtime is the only top-level long; it is stored as given, with no unit conversion
     * applied here.
     */
    private long createtime;
    private int freight;
    private int bookingno;
    private int payer;
    private int category;
    private String billno;
    private Object storemerchant;
    /**
     * Nested single objects default to null, so callers reading e.g. getMerchant().getName() need
     * a null check first.
     */
    private MerchantBean merchant;
    private BillingBean billing;
    private Object address;
    private CouponBean coupon;
    private UsersBean users;
    /**
     * cny is a double kept beside the text netpay; the bean never reconciles either with the
     * coupon, item or payment amounts.
     */
    private double cny;
    /**
     * Held as a String, so numeric use needs parsing by the caller: Double.parseDouble("12.5")
     * yields 12.5, while a non-numeric or null value throws an exception.
     */
    private String netpay;
    private Object restutas;
    private Object returnno;
    private int code;
    private MoreInfoBean moreInfo;
    private String orderno;
    private CnyPayBean cnyPay;
    private YvcPayBean yvcPay;
    private Object returnType;
    /**
     * Both lists start as null rather than empty, so iterating them before the setter runs throws
     * NullPointerException.
     */
    private List<ProinfoBean> proinfo;
    private List<PayarrayBean> payarray;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getNetpay() {
        return netpay;
    }

    public void setNetpay(String netpay) {
        this.netpay = netpay;
    }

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

    public double getCny() {
        return cny;
    }

    public void setCny(double cny) {
        this.cny = cny;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean; setProinfo likewise keeps the caller's list reference.
     */
    public List<ProinfoBean> getProinfo() {
        return proinfo;
    }

    public void setProinfo(List<ProinfoBean> proinfo) {
        this.proinfo = proinfo;
    }

    /**
     * Same sharing as getProinfo: the returned list is the bean's own field.
     */
    public List<PayarrayBean> getPayarray() {
        return payarray;
    }

    public void setPayarray(List<PayarrayBean> payarray) {
        this.payarray = payarray;
    }

    /**
     * Merchant summary whose merchantno is a separate field from MoreInfoBean.merchantno; nothing
     * here keeps the two equal.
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
     * Wraps a single int, open, which reads as 0 when never set.
     */
    public static class BillingBean  implements Serializable{

        private int open;

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }

    /**
     * Carries two doubles, cny and discountCny, plus an int discount. None is derived from the
     * others, so a caller changing one must set the rest itself.
     */
    public static class CouponBean implements Serializable {

        private double cny;
        private int code;
        private String type;
        private int propno;
        private int discount;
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
     * User record whose String fields stay null until set and whose userno reads as 0 when absent.
     */
    public static class UsersBean implements Serializable{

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

    /**
     * Extra booking details: plain strings, two ints, one nested MoreinfoBeanBean and two untyped
     * lists. The String hole must be parsed by the caller before any numeric comparison.
     */
    public static class MoreInfoBean implements Serializable {

        private String date;
        private String hole;
        private String name;
        private String phone;
        private int score;
        private int merchantno;
        /**
         * May be null when no add-on data was stored, so reaching getBag() or the other records
         * needs a null check here first.
         */
        private MoreinfoBeanBean moreinfoBean;
        /**
         * Declared as List<?>, so elements come back only as Object and the compiler lets nothing
         * but null be added through these references; callers cast each element to the type they
         * expect.
         */
        private List<?> treat;
        private List<?> adultList;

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

        public List<?> getTreat() {
            return treat;
        }

        public void setTreat(List<?> treat) {
            this.treat = treat;
        }

        public List<?> getAdultList() {
            return adultList;
        }

        public void setAdultList(List<?> adultList) {
            this.adultList = adultList;
        }

        /**
         * Groups four add-on records, bag, coach, shoes and caddie, each its own class with the
         * same cny and proid pair. Since they share no supertype, code that treats them alike has
         * to handle each type separately, and any of the four may be null.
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
             * A default instance has cny 0.0 and proid 0, the same as its three sibling records.
             */
            public static class CaddieBean  implements Serializable{

                private double cny;
                private int proid;

                public double getCny() {
                    return cny;
                }

                public void setCny(double cny) {
                    this.cny = cny;
                }

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }
            }

            public static class ShoesBean  implements Serializable{

                private double cny;
                private int proid;

                public double getCny() {
                    return cny;
                }

                public void setCny(double cny) {
                    this.cny = cny;
                }

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }
            }

            public static class CoachBean implements Serializable {

                private double cny;
                private int proid;

                public double getCny() {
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

            /**
             * Same shape as the other add-on records; setCny takes a double, so a value such as
             * 12.5 is stored unchanged.
             */
            public static class BagBean  implements Serializable{

                private double cny;
                private int proid;

                public double getCny() {
                    return cny;
                }

                public void setCny(double cny) {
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
     * Holds its amount as a double and currency as text. YvcPayBean below holds amount as an int
     * and adds tradeno; the two are separate objects on the order, and either may be null.
     */
    public static class CnyPayBean  implements Serializable {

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

    /**
     * amount is an int, so a caller holding a fractional value must convert it before setAmount:
     * (int) 9.99 truncates to 9.
     */
    public static class YvcPayBean implements Serializable {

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
     * One item line of the order. Fields such as status, category and cny repeat top-level names
     * but hold per-item values independent of the order's own fields.
     */
    public static class ProinfoBean implements Serializable {

        /**
         * sellid is a long while proid and procode are ints, so a value above 2147483647 fits only
         * in sellid.
         */
        private long sellid;
        private int status;
        private double cny;
        /**
         * img and propertys accept any runtime type, with the same casting and serialization
         * conditions as the top-level Object fields.
         */
        private Object img;
        private int count;
        private int proid;
        private int procode;
        private String proname;
        private int category;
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
     * One payment entry in which every field, including amount and netpay, is a String. Arithmetic
     * on them needs parsing by the caller, and no parsing or format check happens on set.
     */
    public static class PayarrayBean implements Serializable{

        private String amount;
        private String netpay;
        private String payment;
        private String currency;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getNetpay() {
            return netpay;
        }

        public void setNetpay(String netpay) {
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
}
