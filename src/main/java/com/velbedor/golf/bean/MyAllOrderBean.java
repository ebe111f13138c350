/*
 * Describes a list of orders of several kinds in one shape. Each DataBean can carry products, a
 * booking date, merchant or store details, delivery data, payment lines and a list of invitation
 * entries, and any of these may be null. status, newStutas and myType have setters as well as
 * getters, so callers can rewrite them after loading while the rest stay as loaded. invitationBean
 * declares its own PayarrayBean, MerchantBean, MoreInfoBean, UsersBean and CnyPayBean, and inside
 * its body those simple names resolve to its own classes, not to DataBean's classes of the same
 * name. Every nested type is Serializable, so the full order graph can be serialized.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAllOrderBean implements Serializable {
    /**
     * Null until filled; each element is one order.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order; fields missing from the data stay 0, 0.0 or null.
     */
    public static class DataBean implements Serializable {
        /**
         * Has its own setter beside status, and nothing in the class keeps the two in step.
         */
        private int newStutas;
        private int status;
        /**
         * Text that callers may overwrite through setMyType; the class does not fix its values.
         */
        private String myType;
        private StoremerchantBean storemerchant;
        /**
         * The total is a double, while payarray and cnyPay hold amounts as strings, so comparing
         * them means parsing the strings first.
         */
        private double cny;
        private ExpressBean express;
        private UsersBean users;
        private MerchantBean merchant;
        private MoreInfoBean moreInfo;
        private String bookingdate;
        /**
         * Product lines, each with its own price, count, image, name and sell id.
         */
        private List<ProinfoBean> proinfo;
        /**
         * Declared as ArrayList, so the filled value must be an ArrayList; its elements are
         * invitationBean, not DataBean.
         */
        private ArrayList<invitationBean> invitation;
        private String orderno;
        private List<PayarrayBean> payarray;
        private CnyPayBean cnyPay;
        /**
         * A boxed Long, so unlike the primitive fields it is null when unset, and unboxing it into
         * a long then throws NullPointerException.
         */
        private Long waybill;
        private String categoryname;

        public int getNewStutas() {
            return newStutas;
        }

        /**
         * Replaces newStutas only; status is left as it was.
         */
        public void setNewStutas(int newStutas) {
            this.newStutas = newStutas;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Overwrites the loaded status; newStutas is not updated with it.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getMyType() {
            return myType;
        }

        /**
         * Overwrites myType for this order only; invitation entries keep their own myType.
         */
        public void setMyType(String myType) {
            this.myType = myType;
        }

        public StoremerchantBean getStoremerchant() {
            return storemerchant;
        }

        public double getCny() {
            return cny;
        }

        public ExpressBean getExpress() {
            return express;
        }

        public UsersBean getUsers() {
            return users;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }

        public MoreInfoBean getMoreInfo() {
            return moreInfo;
        }

        public String getBookingdate() {
            return bookingdate;
        }

        public List<ProinfoBean> getProinfo() {
            return proinfo;
        }

        public ArrayList<invitationBean> getInvitation() {
            return invitation;
        }

        public String getOrderno() {
            return orderno;
        }

        public List<PayarrayBean> getPayarray() {
            return payarray;
        }

        public CnyPayBean getCnyPay() {
            return cnyPay;
        }

        public Long getWaybill() {
            return waybill;
        }

        public String getCategoryname() {
            return categoryname;
        }

        /**
         * A nested order with the same kind of fields as DataBean but fewer: it has no proinfo,
         * express, storemerchant, waybill or further invitations. Its member types shadow
         * DataBean's, so MerchantBean here includes merchantno, and MoreInfoBean here holds only
         * describe.
         */
        public static class invitationBean implements Serializable {
            /**
             * Refers to invitationBean.MerchantBean, the one with merchantno, because the member
             * type of the innermost enclosing class wins.
             */
            private MerchantBean merchant;
            /**
             * Refers to invitationBean.MoreInfoBean, which holds nothing but a describe object.
             */
            private MoreInfoBean moreInfo;
            private UsersBean users;
            private String bookingdate;
            private double cny;
            private int status;
            private String orderno;
            private String myType;
            private List<PayarrayBean> payarray;
            private CnyPayBean cnyPay;
            private String categoryname;

            public MerchantBean getMerchant() {
                return merchant;
            }

            public MoreInfoBean getMoreInfo() {
                return moreInfo;
            }

            public UsersBean getUsers() {
                return users;
            }

            public String getBookingdate() {
                return bookingdate;
            }

            public double getCny() {
                return cny;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Lets callers rewrite an invitation's status, as with the outer order; the parent
             * DataBean's status is untouched.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getMyType() {
                return myType;
            }

            public void setMyType(String myType) {
                this.myType = myType;
            }

            public List<PayarrayBean> getPayarray() {
                return payarray;
            }

            public CnyPayBean getCnyPay() {
                return cnyPay;
            }

            public String getCategoryname() {
                return categoryname;
            }

            /**
             * Same fields as DataBean.PayarrayBean but a distinct type, so values cannot be
             * assigned across the two without copying.
             */
            public static class PayarrayBean implements Serializable {
                private String currency;
                /**
                 * The amount is kept as text and must be parsed before arithmetic.
                 */
                private String amount;

                public String getCurrency() {
                    return currency;
                }

                public String getAmount() {
                    return amount;
                }
            }

            /**
             * Unlike DataBean.MerchantBean, this one also carries a merchant number.
             */
            public static class MerchantBean implements Serializable {
                private String smallimg;
                private String name;
                private int merchantno;

                public String getSmallimg() {
                    return smallimg;
                }

                public String getName() {
                    return name;
                }

                public int getMerchantno() {
                    return merchantno;
                }
            }

            public static class MoreInfoBean implements Serializable {
                private DescribeBean describe;

                public DescribeBean getDescribe() {
                    return describe;
                }

                /**
                 * Holds only showname, unlike DataBean.MoreInfoBean.DescribeBean, which also has
                 * descriptionurl.
                 */
                public static class DescribeBean implements Serializable {
                    private String showname;

                    public String getShowname() {
                        return showname;
                    }
                }
            }

            public static class UsersBean implements Serializable {
                private String truename;
                private String nickname;

                public String getTruename() {
                    return truename;
                }

                public String getNickname() {
                    return nickname;
                }
            }

            /**
             * A single amount as text, kept apart from the currency-tagged lines in payarray.
             */
            public static class CnyPayBean implements Serializable {
                private String amount;

                public String getAmount() {
                    return amount;
                }
            }
        }

        /**
         * One product line. cny and count are stored as given, and the class computes no line
         * total, so a caller wanting one multiplies, for example 2 × 150.0 = 300.0.
         */
        public static class ProinfoBean implements Serializable {
            private double cny;
            private int count;
            private String img;
            private String proname;
            /**
             * A long id, so values past the int range fit.
             */
            private long sellid;

            public double getCny() {
                return cny;
            }

            public int getCount() {
                return count;
            }

            public String getImg() {
                return img;
            }

            public String getProname() {
                return proname;
            }

            public long getSellid() {
                return sellid;
            }
        }

        /**
         * Gathers detail fields used by different kinds of order: a date, four int counts, a list
         * of Integer values, describe, property texts, showname, info, teach, descriptionurl and
         * business. Fields that do not apply to an order stay 0 or null. showname and
         * descriptionurl appear both directly here and inside describe, and the class does not
         * keep the two copies equal.
         */
        public static class MoreInfoBean implements Serializable {
            private String date;
            private int aCount;
            private int bCount;
            private int cCount;
            private int eCount;
            /**
             * Elements are boxed Integers and may be null, and unboxing a null element into an int
             * throws NullPointerException.
             */
            private List<Integer> adultList;
            private DescribeBean describe;
            /**
             * Each element is one text line; the list itself may be null.
             */
            private List<String> propertyText;
            private String showname;
            private InfoBean info;
            private String teach;
            private String descriptionurl;
            private String business;

            public String getDate() {
                return date;
            }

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

            public List<Integer> getAdultList() {
                return adultList;
            }

            public DescribeBean getDescribe() {
                return describe;
            }

            public List<String> getPropertyText() {
                return propertyText;
            }

            public String getShowname() {
                return showname;
            }

            public InfoBean getInfo() {
                return info;
            }

            public String getTeach() {
                return teach;
            }

            public String getDescriptionurl() {
                return descriptionurl;
            }

            public String getBusiness() {
                return business;
            }

            /**
             * Separate from invitationBean's DescribeBean; this one also holds descriptionurl.
             */
            public static class DescribeBean implements Serializable {
                private String descriptionurl;
                private String showname;

                public String getDescriptionurl() {
                    return descriptionurl;
                }

                public String getShowname() {
                    return showname;
                }
            }

            /**
             * Holds only a nickname, read through getInfo().getNickname() after checking info for
             * null.
             */
            public static class InfoBean implements Serializable {
                private String nickname;

                public String getNickname() {
                    return nickname;
                }
            }
        }

        /**
         * One payment line of currency text and amount text; an order can carry several such lines
         * in payarray.
         */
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

        /**
         * Keeps only the store name.
         */
        public static class StoremerchantBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Keeps only company and name; the waybill number lives on DataBean itself, not here.
         */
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

        /**
         * Holds both truename and nickname, so a screen can choose which one to show, and either
         * may be null.
         */
        public static class UsersBean implements Serializable {
            private String truename;
            private String nickname;

            public String getTruename() {
                return truename;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * Has no merchantno, unlike invitationBean's MerchantBean.
         */
        public static class MerchantBean implements Serializable {
            private String smallimg;
            private String name;

            public String getSmallimg() {
                return smallimg;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * A single amount as text, separate from the currency-tagged lines in payarray.
         */
        public static class CnyPayBean implements Serializable {
            private String amount;

            public String getAmount() {
                return amount;
            }
        }
    }
}
