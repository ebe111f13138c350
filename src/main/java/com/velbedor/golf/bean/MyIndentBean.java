/*
 * Models a list of order records as a tree of serializable nested types, where each record carries
 * payment entries, product entries and an extra-info block. Apart from setStatus, only getters are
 * exposed. Every other value must therefore be placed by something that bypasses setters, such as
 * reflection or deserialization. Each record's status is the only field that callers can change
 * through the API.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyIndentBean implements Serializable {
    /**
     * Declared as ArrayList rather than List, so whatever fills it must supply that concrete
     * class; it is null until filled, and getData hands back this same list, not a copy.
     */
    private ArrayList<myIndexBean> data;

    public ArrayList<myIndexBean> getData() {
        return data;
    }

    /**
     * Static nested, so instances need no enclosing MyIndentBean and serialize on their own.
     */
    public static class myIndexBean implements Serializable {
        private String orderno;
        private int status;
        private ArrayList<PayarrayBean> payarray;
        private List<ProinfoBean> proinfo;
        private MoreInfoBean moreInfo;
        private String remark;
        /**
         * A double while PayarrayBean.amount is a String, so the two can only be compared after
         * the amount is parsed.
         */
        private double cny;
        /**
         * Typed Object, so serializing a record succeeds only if the value held here is itself
         * Serializable.
         */
        private Object restutas;

        public String getOrderno() {
            return orderno;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public ArrayList<PayarrayBean> getPayarray() {
            return payarray;
        }

        public List<ProinfoBean> getProinfo() {
            return proinfo;
        }

        public MoreInfoBean getMoreInfo() {
            return moreInfo;
        }

        public String getRemark() {
            return remark;
        }

        public double getCny() {
            return cny;
        }

        public Object getRestutas() {
            return restutas;
        }

        public static class MoreInfoBean implements Serializable {
            private String date;
            private int aCount;
            private int bCount;
            private int cCount;
            private int eCount;

            public String getDate() {
                return date;
            }

            /**
             * The lower-case letter after get matches the field aCount under JavaBeans naming; a
             * getter named getACount would give the property name ACount instead.
             */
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
        }

        public static class ProinfoBean implements Serializable {
            private String img;
            private String proname;
            private long sellid;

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
    }
}
