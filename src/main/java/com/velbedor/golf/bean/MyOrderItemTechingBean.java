/*
 * Summarises one teaching order for list display: a description block with a nested nickname,
 * payment amounts as text, restutas as Object, and an int status. All fields are read-only through
 * the API, and the nested types are static and Serializable.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderItemTechingBean implements Serializable {
    private MoreInfoBean moreInfo;
    private List<PayarrayBean> payarray;
    private Object restutas;
    private int status;

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public List<PayarrayBean> getPayarray() {
        return payarray;
    }

    public Object getRestutas() {
        return restutas;
    }

    public int getStatus() {
        return status;
    }

    /**
     * info is null when never set, so reading info.getNickname() needs a null check first.
     */
    public static class MoreInfoBean implements Serializable {
        private String showname;
        private InfoBean info;
        private String teach;
        private String descriptionurl;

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

        public static class InfoBean implements Serializable {
            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }

    /**
     * The amount is text, so it must be parsed before any arithmetic.
     */
    public static class PayarrayBean implements Serializable {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
