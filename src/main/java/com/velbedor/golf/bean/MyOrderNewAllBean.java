/*
 * Holds a list of orders as plain typed fields. The outer object carries an int code and a list of
 * DataBean records. Each record nests buyer, merchant, billing, extra booking, payment and
 * line-item objects. No method computes anything: every getter returns its field as stored and
 * every setter stores its argument, so lists and nested objects are shared by reference with
 * whoever passed or fetched them. Primitive fields read 0 and object fields read null until set,
 * and none of the classes in this file implement Serializable.
 */
package com.velbedor.golf.bean;

import java.util.ArrayList;

/**
 * The outer code is a plain int that nothing here checks. data stays null, not an empty list,
 * until setData is called, so a caller looping over getData() must handle null first.
 */
public class MyOrderNewAllBean {

    private int code;
    /**
     * getData returns this same ArrayList, so adding or removing entries through the returned list
     * changes the bean itself.
     */
    private ArrayList<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference without copying. Passing null puts the bean back in its unset state,
     * and later changes to the caller's list show up here.
     */
    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. The fields typed Object accept any value, so a reader must test with
     * instanceof before casting; a wrong cast throws ClassCastException. These are billno, yvcPay,
     * outtime, storemerchant, address, coupon, express, waybill, restutas, returnno and
     * returnType.
     */
    public static class DataBean {

        /**
         * Kept as text, the same type as orderno in OrderNumberBean, so the value can be passed
         * between the two without conversion.
         */
        private String orderno;
        private UsersBean users;
        /**
         * A double, so an amount such as 12.5 keeps its fraction. The int cny in the top-level
         * ProinfoBean could only hold 12 after a cast.
         */
        private double cny;
        private Object billno;
        private Object yvcPay;
        /**
         * Same String type as tradeaction in OrderBean, so it moves between the two classes
         * unchanged.
         */
        private String tradeaction;
        /**
         * A long rather than an int, so values above 2147483647 fit without overflow; createtime
         * below uses the same type for the same range.
         */
        private long finishtime;
        private int printtimes;
        private Object outtime;
        private String appid;
        private String remark;
        /**
         * An unset status reads 0, which cannot be told apart from a status explicitly set to 0.
         */
        private int status;
        private long createtime;
        private int freight;
        private int bookingno;
        private int payer;
        /**
         * An int here but a String in OrderBean. Moving it across needs String.valueOf one way and
         * Integer.parseInt the other, and parseInt throws NumberFormatException on non-numeric
         * text.
         */
        private int category;
        private Object storemerchant;
        /**
         * Null until set, so code that reads merchant.getName() must check for null first or it
         * throws NullPointerException.
         */
        private MerchantBean merchant;
        private BillingBean billing;
        private Object address;
        private Object coupon;
        private Object express;
        private Object waybill;
        private Object restutas;
        private Object returnno;
        private Object returnType;
        private String categoryname;
        /**
         * Stored as text and never parsed here; any format check is left to the reader.
         */
        private String bookingdate;
        /**
         * Separate from the outer MyOrderNewAllBean code, so setting one leaves the other
         * unchanged.
         */
        private int code;
        private MoreInfoBean moreInfo;
        /**
         * A single CnyPayBean object here, whereas OrderNumberBean keeps a field of the same name
         * as a plain double, so the two cannot be assigned to each other.
         */
        private CnyPayBean cnyPay;
        /**
         * Inside DataBean the simple name ProinfoBean resolves to the nested DataBean.ProinfoBean.
         * It shadows the top-level com.velbedor.golf.bean.ProinfoBean, so using that class here
         * needs its full name.
         */
        private ArrayList<ProinfoBean> proinfo;
        /**
         * Entries hold their amounts as Strings, unlike the double amount in CnyPayBean. Summing
         * them needs parsing: Double.parseDouble("12.50") gives 12.5, and it throws on null or
         * non-numeric text.
         */
        private ArrayList<PayarrayBean> payarray;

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

        public Object getYvcPay() {
            return yvcPay;
        }

        public void setYvcPay(Object yvcPay) {
            this.yvcPay = yvcPay;
        }

        public String getTradeaction() {
            return tradeaction;
        }

        public void setTradeaction(String tradeaction) {
            this.tradeaction = tradeaction;
        }

        public long getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(long finishtime) {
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

        public Object getExpress() {
            return express;
        }

        public void setExpress(Object express) {
            this.express = express;
        }

        public Object getWaybill() {
            return waybill;
        }

        public void setWaybill(Object waybill) {
            this.waybill = waybill;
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

        public Object getReturnType() {
            return returnType;
        }

        public void setReturnType(Object returnType) {
            this.returnType = returnType;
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

        /**
         * Returns the stored list itself, or null if setProinfo was never called.
         */
        public ArrayList<ProinfoBean> getProinfo() {
            return proinfo;
        }

        /**
         * Keeps the caller's list, not a copy, so later edits to that list show up here.
         */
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
         * Buyer details. userno is an int and every other field is free text, including vip, which
         * is stored as a String rather than a number or flag.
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
         * merchantno is an int here. MoreInfoBean also carries an int merchantno, and nothing in
         * these classes ties the two together, so they can hold different values.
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
         * Wraps a single int, open. It reads 0 until set, so an unset bean looks the same as one
         * explicitly set to 0.
         */
        public static class BillingBean {
            /**
             * open : 0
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
         * Extra booking details. name and phone do not appear in the sample comment below and stay
         * null when never set. score and merchantno read 0 in the same case.
         */
        public static class MoreInfoBean {
            /**
             * date : 2018.10.13
             * hole : 9洞A球场
             * score : 70
             * merchantno : 23452
             * playballpos : 0
             * moreinfoBean : {"bag":{"cny":0,"proid":7259},"coach":{"cny":0,"proid":9383},"shoes":{"cny":0,"proid":8544},"caddie":{"cny":0,"proid":8687}}
             * treat : []
             * adultArrayList : []
             */

            private String date;
            private String hole;
            private String name;
            private String phone;
            private int score;
            private int merchantno;
            /**
             * Typed Object, so any value can be stored; a reader must check its type before
             * casting.
             */
            private Object playballpos;
            private MoreinfoBeanBean moreinfoBean;
            /**
             * The wildcard type lets readers take elements out only as Object, and nothing but
             * null can be added through this reference. To fill the list, build a concretely typed
             * ArrayList and pass it to setTreat.
             */
            private ArrayList<?> treat;
            /**
             * Same wildcard rule as treat: elements come out as Object and only null can be added
             * through this field's type.
             */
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
             * Groups four add-on items. Each slot has its own class of identical shape, an int cny
             * and an int proid, but the types are distinct, so a BagBean cannot be stored in the
             * coach slot without copying its two values into a CoachBean.
             */
            public static class MoreinfoBeanBean {
                /**
                 * bag : {"cny":0,"proid":7259}
                 * coach : {"cny":0,"proid":9383}
                 * shoes : {"cny":0,"proid":8544}
                 * caddie : {"cny":0,"proid":8687}
                 */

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
                 * cny is an int here, unlike the double cny on DataBean, so only whole amounts
                 * fit; both fields read 0 until set.
                 */
                public static class BagBean {
                    /**
                     * cny : 0
                     * proid : 7259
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

                /**
                 * Same two int fields as BagBean but a separate type, so the two are not
                 * interchangeable.
                 */
                public static class CoachBean {
                    /**
                     * cny : 0
                     * proid : 9383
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

                /**
                 * Same shape as the other add-on classes; an unset proid reads 0.
                 */
                public static class ShoesBean {
                    /**
                     * cny : 0
                     * proid : 8544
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

                /**
                 * Same shape again; each of the four add-on classes must be changed on its own if
                 * a field is added.
                 */
                public static class CaddieBean {
                    /**
                     * cny : 0
                     * proid : 8687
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
            }
        }

        /**
         * The three text fields default to null and amount to 0.0, matching the values in the
         * sample comment below.
         */
        public static class CnyPayBean {
            /**
             * tradeno : null
             * payment : null
             * amount : 0
             * currency : null
             */

            private String tradeno;
            private String payment;
            /**
             * A double, so fractional amounts are kept, unlike the String amount in PayarrayBean.
             */
            private double amount;
            private String currency;

            public String getTradeno() {
                return tradeno;
            }

            public void setTradeno(String tradeno) {
                this.tradeno = tradeno;
            }

            public String getPayment() {
                return payment;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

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
         * sellid is a long here but an int in com.velbedor.golf.bean.ProinfoBean, so copying across
         * loses values above 2147483647. procode is missing from the sample and reads 0 until set.
         */
        public static class ProinfoBean {
            /**
             * sellid : 7296
             * proid : 1
             * category : 2
             * proname : 入场费
             * cny : 0.0
             * status : 1
             * count : 2
             * img : null
             * propertys : null
             */

            private long sellid;
            private int proid;
            private int procode;
            private int category;
            private String proname;
            /**
             * A double here, so a price such as 12.5 is kept whole, unlike the int cny in the
             * top-level ProinfoBean.
             */
            private double cny;
            private int status;
            private int count;
            private Object img;
            /**
             * Typed Object here, while the nested ProinfoBean in MyOrderRefundBean keeps propertys
             * as a String, so values need a type check before moving between them.
             */
            private Object propertys;

            public long getSellid() {
                return sellid;
            }

            public void setSellid(long sellid) {
                this.sellid = sellid;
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

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public String getProname() {
                return proname;
            }

            public void setProname(String proname) {
                this.proname = proname;
            }

            public double getCny() {
                return cny;
            }

            public void setCny(double cny) {
                this.cny = cny;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getPropertys() {
                return propertys;
            }

            public void setPropertys(Object propertys) {
                this.propertys = propertys;
            }
        }

        /**
         * All three fields are Strings, so an amount arrives unparsed and may hold any text; a
         * reader must convert it and handle a parse failure.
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
}
