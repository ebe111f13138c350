/*
 * Models a list of teaching orders, each with an order number, description block, status, payment
 * and product entries, restutas and remark. The only setter is setStatus on each entry, so status
 * is the one value callers can change after the list is built. All other values must be placed by
 * means that bypass setters, such as reflection or deserialization.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderTeachingBean implements Serializable {
    /**
     * Declared as ArrayList, so the filler must supply that concrete class; it is null until
     * filled, and getData returns this same list, not a copy.
     */
    private ArrayList<OrderTeachingBean> data;

    public ArrayList<OrderTeachingBean> getData() {
        return data;
    }

    public static class OrderTeachingBean implements Serializable {
        private String orderno;
        private MoreInfoBean moreInfo;
        private int status;
        /**
         * ArrayList here while proinfo below is a List, so only this field fixes the
         * implementation class.
         */
        private ArrayList<PayarrayBean> payarray;
        private List<ProinfoBean> proinfo;
        private Object restutas;
        private String remark;

        public String getOrderno() {
            return orderno;
        }

        public MoreInfoBean getMoreInfo() {
            return moreInfo;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Because getData returns the list itself, calling this on an element changes the entry
         * held inside the outer bean directly.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public ArrayList<PayarrayBean> getPayarray() {
            return payarray;
        }

        public List<ProinfoBean> getProinfo() {
            return proinfo;
        }

        public Object getRestutas() {
            return restutas;
        }

        public String getRemark() {
            return remark;
        }

        public static class ProinfoBean implements Serializable {
            private String img;
            private long sellid;

            public String getImg() {
                return img;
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

        /**
         * Nested two levels below the outer bean; info may be null, so reading a nickname takes
         * getMoreInfo(), then getInfo(), with a null check at each step.
         */
        public static class MoreInfoBean implements Serializable {
            private String descriptionurl;
            private String showname;
            private String teach;
            private InfoBean info;

            public String getDescriptionurl() {
                return descriptionurl;
            }

            public String getShowname() {
                return showname;
            }

            public String getTeach() {
                return teach;
            }

            public InfoBean getInfo() {
                return info;
            }

            public static class InfoBean implements Serializable {
                private String nickname;

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
