/*
 * Holds a result code and a list of order records, with each record's buyer, store, payment,
 * product, delivery and extra details kept in static nested classes. No method computes or checks
 * anything: each getter returns the stored field as it is, and each setter overwrites it. A list
 * or nested object handed out by a getter is the same instance the bean keeps, so changes made
 * through it show in the bean. Fields never set keep Java defaults: zero for numeric primitives
 * and null for strings, objects, lists and boxed numbers.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Outer wrapper that pairs a status code with the list of orders; neither value is checked, and
 * data stays null until setData is called.
 */
public class MyOrderCommodityBean implements Serializable {
    /**
     * Zero until set; nothing in this class gives any particular value a meaning.
     */
    private int code;
    private ArrayList<myOrderCommodityBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing through the result changes this
     * bean; returns null if setData was never called.
     */
    public ArrayList<myOrderCommodityBean> getData() {
        return data;
    }

    /**
     * Keeps the given list by reference, so later changes the caller makes to it show here too;
     * null is accepted and simply stored.
     */
    public void setData(ArrayList<myOrderCommodityBean> data) {
        this.data = data;
    }

    /**
     * Differs from the outer class name only in its first letter. Java treats the two as distinct
     * types, so code outside this file must write MyOrderCommodityBean.myOrderCommodityBean, and
     * nothing inside can swap the spellings.
     */
    public static class myOrderCommodityBean implements Serializable {

        private String orderno;

        /**
         * Boxed Long, so null means the value was never set, unlike the primitive createtime,
         * which reads as zero; unboxing a null result into a long throws NullPointerException.
         */
        public Long getWaybill() {
            return waybill;
        }

        public void setWaybill(Long waybill) {
            this.waybill = waybill;
        }

        /**
         * Declared below its accessors; Java allows fields anywhere in the class body, and their
         * position has no effect on behavior.
         */
        private Long waybill;

        private expressBean express;

        public expressBean getExpress() {
            return express;
        }

        public void setExpress(expressBean express) {
            this.express = express;
        }

        /**
         * Static nested class, so it can be created without an order instance, as new
         * myOrderCommodityBean.expressBean(); its three strings are set independently and none is
         * derived from another.
         */
        public static class expressBean {
            private String name;
            private String no;
            private String company;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }
        }

        private UsersBean users;
        /**
         * Stored as a double, so decimal amounts may not be exact in binary; no code here relates
         * it to the per-item ProinfoBean.cny values.
         */
        private double cny;
        /**
         * Declared as Object, so any value can be stored here. A reader must test the runtime type
         * with instanceof before casting, because a cast to the wrong type throws
         * ClassCastException. The same applies to every other Object field in this class.
         */
        private Object billno;
        private Object bookingno;
        private Object tradeaction;
        private Object finishtime;
        private int printtimes;
        private Object outtime;
        private String appid;
        private String remark;
        /**
         * Primitive int, so an unset status reads as 0 and cannot be told apart from a stored 0;
         * this class defines no named constants for its values.
         */
        private int status;
        /**
         * Primitive long defaulting to zero; this class does not fix its unit or time zone.
         */
        private long createtime;
        private int freight;
        private Object payer;
        private int category;
        private StoremerchantBean storemerchant;
        private Object merchant;
        private BillingBean billing;
        private Object address;
        private Object coupon;
        private Object restutas;
        private Object returnno;
        /**
         * Separate from the outer class's code field; each order carries its own, and nothing
         * copies one into the other.
         */
        private int code;
        private MoreInfoBean moreInfo;
        private CnyPayBean cnyPay;
        private Object yvcPay;
        private Object returnType;
        /**
         * Both lists stay null, not empty, until set, so loops over getProinfo() or getPayarray()
         * need a null check first.
         */
        private ArrayList<ProinfoBean> proinfo;
        private ArrayList<PayarrayBean> payarray;

        /**
         * Returns the stored MoreInfoBean itself, so setters called on the result change this
         * order.
         */
        public MoreInfoBean getMoreInfo() {
            return moreInfo;
        }

        public void setMoreInfo(MoreInfoBean moreInfo) {
            this.moreInfo = moreInfo;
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
         * Returns the double as stored, with no rounding; formatting for display is left to
         * callers.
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

        public Object getBookingno() {
            return bookingno;
        }

        public void setBookingno(Object bookingno) {
            this.bookingno = bookingno;
        }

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

        public StoremerchantBean getStoremerchant() {
            return storemerchant;
        }

        public void setStoremerchant(StoremerchantBean storemerchant) {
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

        /**
         * Reads this order's own code, not the outer wrapper's.
         */
        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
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
         * Returns the stored list, not a copy; sorting or filtering the result reorders or trims
         * this order's product list.
         */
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
         * Has the same four fields and types as CnyPayBean but is a distinct type. An instance of
         * one cannot be assigned to the other, so values pass between them only by copying field
         * by field.
         */
        public static class PayarrayBean implements Serializable {
            /**
             * Amount is kept as text, so arithmetic needs parsing first; Double.parseDouble throws
             * NumberFormatException on non-numeric text and NullPointerException on null.
             */
            private String amount;
            private Object netpay;
            private String payment;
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
         * An order holds at most one of these in cnyPay, while PayarrayBean entries come as a list
         * in payarray.
         */
        public static class CnyPayBean implements Serializable{
            private String amount;
            private Object netpay;
            private String payment;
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
         * Store details for an order: one int and three strings, each held exactly as set.
         */
        public static class StoremerchantBean implements Serializable {
            private int proMerchant;
            private String name;
            private String phone;
            /**
             * Held as a single String; any splitting into several values is left to callers.
             */
            private String imgs;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getProMerchant() {
                return proMerchant;
            }

            public void setProMerchant(int proMerchant) {
                this.proMerchant = proMerchant;
            }
        }

        /**
         * Buyer details; userno is a primitive int, so an absent number reads as 0, while the four
         * strings read as null.
         */
        public static class UsersBean implements Serializable {
            private String mobile;
            private String nickname;
            private String avatar;
            private int userno;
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
         * Wraps a single int that reads as zero until set.
         */
        public static class BillingBean implements Serializable {

            private int open;

            public int getOpen() {
                return open;
            }

            public void setOpen(int open) {
                this.open = open;
            }
        }

        /**
         * One product line of an order. sellid is a long while proid and procode are ints, so a
         * value above 2147483647 (Integer.MAX_VALUE) fits only in sellid; storing it in the others
         * needs a cast that changes the number.
         */
        public static class ProinfoBean implements Serializable {
            private long sellid;
            private int status;
            private double cny;
            private String img;
            private int count;
            private int proid;
            private int procode;
            /**
             * Declared as Object, unlike img, which is a String; a caller wanting text must check
             * for a String with instanceof or call toString on a non-null value.
             */
            private Object proname;
            private int category;
            /**
             * Kept as strings, while MoreInfoBean.property holds Integer values, so comparing the
             * two needs a conversion.
             */
            private ArrayList<String> propertys;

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

            /**
             * Primitive int with no bounds check; 0 and negative values are stored as given.
             */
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

            public Object getProname() {
                return proname;
            }

            public void setProname(Object proname) {
                this.proname = proname;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public ArrayList<String> getPropertys() {
                return propertys;
            }

            public void setPropertys(ArrayList<String> propertys) {
                this.propertys = propertys;
            }
        }

        /**
         * Repeats proid and procode, which ProinfoBean also has, and DescribeBean carries another
         * procode, so the same number can sit in several places; no code here keeps them equal.
         */
        public static class MoreInfoBean implements Serializable {
            private int proid;
            private int procode;
            private DescribeBean describe;
            private int merchantno;
            private ArrayList<Integer> property;
            /**
             * property and propertyText are two independent lists. Nothing here ties their lengths
             * or order together, so reading index i of both together is safe only if whoever
             * filled them kept them aligned.
             */
            private ArrayList<String> propertyText;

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

            public DescribeBean getDescribe() {
                return describe;
            }

            public void setDescribe(DescribeBean describe) {
                this.describe = describe;
            }

            public int getMerchantno() {
                return merchantno;
            }

            public void setMerchantno(int merchantno) {
                this.merchantno = merchantno;
            }

            /**
             * Elements are Integer objects and may be null; unboxing a null element into an int
             * throws NullPointerException.
             */
            public ArrayList<Integer> getProperty() {
                return property;
            }

            public void setProperty(ArrayList<Integer> property) {
                this.property = property;
            }

            public ArrayList<String> getPropertyText() {
                return propertyText;
            }

            public void setPropertyText(ArrayList<String> propertyText) {
                this.propertyText = propertyText;
            }

            /**
             * procode here is a separate field from MoreInfoBean.procode, and setting one does not
             * change the other.
             */
            public static class DescribeBean implements Serializable {
                private PostageBean postage;
                private int procode;
                private String showname;
                /**
                 * Stored as a plain String; nothing checks that it is a well-formed address.
                 */
                private String descriptionurl;

                public PostageBean getPostage() {
                    return postage;
                }

                public void setPostage(PostageBean postage) {
                    this.postage = postage;
                }

                public int getProcode() {
                    return procode;
                }

                public void setProcode(int procode) {
                    this.procode = procode;
                }

                public String getShowname() {
                    return showname;
                }

                public void setShowname(String showname) {
                    this.showname = showname;
                }

                public String getDescriptionurl() {
                    return descriptionurl;
                }

                public void setDescriptionurl(String descriptionurl) {
                    this.descriptionurl = descriptionurl;
                }

                /**
                 * Both fields are ints that read as zero when unset, so an unset free and a stored
                 * 0 look the same to callers.
                 */
                public static class PostageBean implements Serializable {
                    private int free;
                    private int postage;

                    public int getFree() {
                        return free;
                    }

                    public void setFree(int free) {
                        this.free = free;
                    }

                    /**
                     * Same name as the enclosing field postage in DescribeBean but a different
                     * type: this one returns the int, while DescribeBean.getPostage returns this
                     * whole PostageBean.
                     */
                    public int getPostage() {
                        return postage;
                    }

                    public void setPostage(int postage) {
                        this.postage = postage;
                    }
                }
            }
        }
    }
}
