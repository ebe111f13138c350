/*
 * A mutable data holder for one order: top-level scalar fields, nested beans for the user,
 * merchant, billing flag, extra booking details and payment, and two lists of product lines and
 * payments. Every nested type is a static class of plain private fields with one getter and one
 * setter per field, so callers build or read the whole tree by chaining getters, for example
 * getMoreInfo().getMoreinfoBean().getCaddie().getProid(). No method checks, converts or links
 * values; each setter stores exactly what it is given, and each getter returns it unchanged.
 */
package com.velbedor.golf.bean;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists; a fresh instance has null
 * for every reference field and zero for every numeric field, and a zero read back is
 * indistinguishable from a zero that was set explicitly.
 */
public class MyOrderItemExerciseBean {

    /**
     * Held separately from payarray below; nothing here keeps this single payment consistent with
     * the entries of that list.
     */
    private CnyPayBean cnyPay;
    private String orderno;
    private UsersBean users;
    /**
     * Stored as a double while CnyPayBean.amount is a String, so comparing the two needs parsing;
     * summing doubles also drifts, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double cny;
    /**
     * Typed as Object, so a getter caller must check with instanceof or cast before use; the same
     * holds for every other Object field in this class.
     */
    private Object billno;
    private String tradeaction;
    private Object finishtime;
    private int printtimes;
    private Object outtime;
    private String appid;
    private String remark;
    private int status;
    /**
     * The only long field on the order; the int fields beside it top out at 2147483647, so a value
     * such as 3000000000 cannot be passed to their setters without narrowing.
     */
    private long createtime;
    private int freight;
    private int bookingno;
    private int payer;
    private int category;
    private Object storemerchant;
    private MerchantBean merchant;
    private BillingBean billing;
    private Object address;
    private Object coupon;
    private Object restutas;
    private Object returnno;
    /**
     * Independent of category above; no code derives one from the other, so updating one leaves
     * the other as it was.
     */
    private String categoryname;
    /**
     * Kept as a String, unlike createtime; the class parses nothing, so its format is whatever the
     * setter received.
     */
    private String bookingdate;
    private int code;
    private MoreInfoBean moreInfo;
    private Object yvcPay;
    private Object returnType;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list are
     * visible through getProinfo, and null stays null rather than becoming empty.
     */
    private List<ProinfoBean> proinfo;
    private List<PayarrayBean> payarray;

    /**
     * The getters and setters below follow the JavaBeans naming pattern built from each field
     * name, so renaming a field without its accessors, or the reverse, breaks that pairing.
     */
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

    /**
     * Returns the stored reference, not a copy; a caller that adds or removes entries changes the
     * list this order holds.
     */
    public List<ProinfoBean> getProinfo() {
        return proinfo;
    }

    public void setProinfo(List<ProinfoBean> proinfo) {
        this.proinfo = proinfo;
    }

    public List<PayarrayBean> getPayarray() {
        return payarray;
    }

    /**
     * As with setProinfo, the reference is kept as is; passing the same list to two orders makes
     * them share it.
     */
    public void setPayarray(List<PayarrayBean> payarray) {
        this.payarray = payarray;
    }

    /**
     * Static, so it can be created as new MyOrderItemExerciseBean.UsersBean() with no enclosing
     * order, and it holds no link back to any order that refers to it.
     */
    public static class UsersBean {

        /**
         * The only numeric field of the user; the remaining six are Strings and default to null.
         */
        private int userno;
        private String mobile;
        private String nickname;
        private String avatar;
        private String email;
        private String truename;
        /**
         * A String, not a boolean, so any test of it compares text that the class never validates.
         */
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
     * Its merchantno is unrelated in code to MoreInfoBean.merchantno; the two can disagree, and
     * nothing here reconciles them.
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

    public static class BillingBean {

        /**
         * An int, not a boolean; the class attaches no meaning to particular values and accepts
         * any int.
         */
        private int open;

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }

    /**
     * Groups the extra details of a booking; name, phone, date and hole are all free Strings, and
     * score is an int defaulting to 0.
     */
    public static class MoreInfoBean {

        private String name;
        private String phone;
        private String date;
        private String hole;
        private int score;
        private int merchantno;
        /**
         * Object-typed like the order's untyped fields, so its content is only usable after a type
         * check.
         */
        private Object playballpos;
        /**
         * Null until set; a chained read through getMoreinfoBean() then throws
         * NullPointerException, so check it before reaching the bag, coach, shoes or caddie.
         */
        private MoreinfoBeanBean moreinfoBean;
        /**
         * The wildcard element type means elements come out only as Object, and no element other
         * than null can be added through this reference.
         */
        private List<?> treat;
        private List<?> adultList;

        /**
         * Holds four optional extras, each its own type; any of them may be null independently of
         * the others.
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
             * Caddie, coach, shoes and bag beans share the same two fields but are distinct
             * classes, so one cannot be assigned where another is expected, and a change to one
             * shape does not carry over to the rest.
             */
            public static class CaddieBean {

                private double cny;
                /**
                 * An int id with no link in code to ProinfoBean.proid; matching the two is left to
                 * callers.
                 */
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

            /**
             * Same cny and proid pair as the other three extras; cny is a double here as well, so
             * it drifts the same way when summed.
             */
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
    }

    /**
     * All three fields are Strings, so an amount such as "12.50" is kept verbatim, trailing zero
     * included, whereas the double 12.50 would print as 12.5.
     */
    public static class CnyPayBean {

        /**
         * No parsing happens on set or get; an empty or non-numeric string is stored as given.
         */
        private String amount;
        private String payment;
        private String currency;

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
     * One product line of the order; its status and category fields are separate from the order's
     * own status and category and are never copied between them.
     */
    public static class ProinfoBean {

        /**
         * A long, unlike proid and procode, which are ints.
         */
        private long sellid;
        private int status;
        private String img;
        /**
         * Nothing here multiplies count by cny; any line total is computed elsewhere.
         */
        private int count;
        private int proid;
        private int procode;
        private String proname;
        private int category;
        /**
         * Object-typed, so its structure is unknown to this class and must be checked before use.
         */
        private Object propertys;
        /**
         * Set and read independently of the order-level cny; the class does not sum product lines
         * into it.
         */
        private double cny;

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
     * Same three String fields as CnyPayBean, but a separate class, so instances of one cannot be
     * placed into a List<PayarrayBean> without copying each field across.
     */
    public static class PayarrayBean {

        /**
         * Held as text like CnyPayBean.amount, so totalling the list requires parsing each entry
         * and deciding what to do with null or malformed values.
         */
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
