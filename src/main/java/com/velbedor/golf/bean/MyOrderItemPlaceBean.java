/*
 * Holds one order as a tree of plain mutable objects. The outer class keeps the order-level
 * scalars, and its nested static classes hold the merchant, user, billing, extra-info, payment and
 * line-item parts that hang off it. Every accessor only reads or writes its own field, with no
 * checks, copies or derived values, so a caller gets back exactly what was last set. Until set,
 * int, long and double fields read as zero and every reference field reads as null, including both
 * lists. Because the nested classes are static, each can be built on its own and attached through
 * the outer setters in any order.
 */
package com.velbedor.golf.bean;

import java.util.List;

/**
 * merchant, users, billing, moreInfo and cnyPay each have a typed nested class here, while several
 * other order parts are declared Object and accept a value of any runtime type.
 */
public class MyOrderItemPlaceBean {

    /**
     * The scalar fields are primitives with no null state, so an unset code, category, status,
     * freight, payer or printtimes reads the same as an explicit 0.
     */
    private int code;
    private int category;
    private String appid;
    private String orderno;
    private int status;
    /**
     * Declared long, so values above 2,147,483,647 fit without overflow; the getter and setter
     * pass the value through unchanged.
     */
    private long createtime;
    /**
     * The order total is a double here, while CnyPayBean and PayarrayBean keep amount as a String.
     * Comparing the two needs an explicit parse such as Double.parseDouble, which throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    private double cny;
    private int freight;
    private int payer;
    /**
     * Kept as a String with no date parsing or format check, so any text, including an empty
     * string, is stored as given.
     */
    private String bookingdate;
    private int printtimes;
    private String tradeaction;
    private String categoryname;
    private String remark;

    private MerchantBean merchant;
    private UsersBean users;
    private BillingBean billing;
    private MoreInfoBean moreInfo;
    /**
     * Each of these fields is declared Object, so a reader must test the runtime type with
     * instanceof before casting; a wrong cast throws ClassCastException, and a field that was
     * never set returns null.
     */
    private Object coupon;
    private Object restutas;
    private Object returnType;
    private Object outtime;
    private Object finishtime;
    private Object yvcPay;
    private CnyPayBean cnyPay;
    private Object storemerchant;
    private Object address;
    private Object returnno;
    private Object billno;
    /**
     * An int, so an order with no booking number reads as 0, not null; callers cannot tell "unset"
     * from an explicit 0.
     */
    private int bookingno;

    /**
     * Both lists are stored and returned by reference. getProinfo and getPayarray hand out the
     * same List object that was set, so a caller that adds or removes elements changes this order
     * too, and the list passed to the setter stays shared with whoever built it.
     */
    private List<ProinfoBean> proinfo;
    private List<PayarrayBean> payarray;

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

    public String getBookingdate() {
        return bookingdate;
    }

    public void setBookingdate(String bookingdate) {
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

    /**
     * Accepts null and an empty list alike; nothing here tells "no items" apart from "never set",
     * so readers must handle both before iterating.
     */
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
     * Merchant attached to the order. merchantno is an int and reads as 0 when unset. Nothing ties
     * it to MoreInfoBean.merchantno; the two are set separately and may differ.
     */
    public static class MerchantBean {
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
     * Apart from userno, every user field is a String, including vip. Any test on vip is therefore
     * a string comparison, not a numeric or boolean one, and an unset vip is null.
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
     * Holds a single int named open, which defaults to 0. An absent billing block must be detected
     * by getBilling() returning null, since open alone reads 0 both when set to 0 and when never
     * set.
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
     * Extra order details. hole is kept as text and score as an int. playballpos is declared
     * Object, and treat and adultList are List<?>, so their elements come out typed as Object.
     */
    public static class MoreInfoBean {
        private String date;
        private String hole;
        private String name;
        private String phone;
        private int score;
        private int merchantno;
        private Object playballpos;
        private MoreinfoBeanBean moreinfoBean;
        /**
         * As List<?>, these lists let the compiler reject adding anything but null through these
         * references; a caller needing typed access must cast the elements or build a new list.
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

        public Object getPlayballpos() {
            return playballpos;
        }

        public void setPlayballpos(Object playballpos) {
            this.playballpos = playballpos;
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
         * Groups four optional extras, each a separate nested class with the same two fields, cny
         * and proid. Because the four are distinct types, a BagBean cannot be passed where a
         * CoachBean is expected even though their shapes match.
         */
        public static class MoreinfoBeanBean {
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
             * When an extra is attached but its fields were never set, cny reads 0.0 and proid
             * reads 0. An extra that is missing altogether shows instead as null from getCaddie(),
             * and likewise from getShoes(), getCoach() and getBag().
             */
            public static class CaddieBean {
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

            public static class ShoesBean {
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

            public static class CoachBean {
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

            public static class BagBean {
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
     * All three fields are text. amount is neither parsed nor validated, so "12.50", an empty
     * string and null are all stored as given, and any arithmetic on it must parse it first.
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
     * One line item. sellid is a long while proid and procode are ints. cny and count are kept
     * separately and nothing multiplies them, so a line total, for example cny 25.0 with count 3
     * giving 75.0, must be computed by the caller.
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
         * Declared List<?>, so its elements are read as Object and the list cannot take new
         * non-null elements through this reference.
         */
        private List<?> propertys;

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

        public List<?> getPropertys() {
            return propertys;
        }

        public void setPropertys(List<?> propertys) {
            this.propertys = propertys;
        }
    }

    /**
     * One entry of the payarray list, with the same three String fields as CnyPayBean but as a
     * separate type. An instance of one cannot be assigned to the other; converting means copying
     * amount, currency and payment one by one.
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
