/*
 * Carries one order with a buyer, product lines, payment amounts, a remark, a business note in
 * moreInfo, the total and the status. Only returnno has a setter. Every other field is read-only
 * through the API and must be filled by means that bypass setters, such as reflection or
 * deserialization.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderItemReplacementBean implements Serializable {
    /**
     * Typed Object and settable, so a caller may store any value; serialization then requires that
     * value to be Serializable.
     */
    private Object returnno;
    private double cny;
    private String remark;
    private Object restutas;
    private String orderno;
    private List<ProinfoBean> proinfo;
    private UsersBean users;
    private MoreInfoBean moreInfo;
    /**
     * Primitive, so an absent value reads 0 rather than null.
     */
    private long createtime;
    private int status;
    private List<PayarrayBean> payarray;

    public Object getReturnno() {
        return returnno;
    }

    public void setReturnno(Object returnno) {
        this.returnno = returnno;
    }

    public double getCny() {
        return cny;
    }

    public String getRemark() {
        return remark;
    }

    public Object getRestutas() {
        return restutas;
    }

    public String getOrderno() {
        return orderno;
    }

    public List<ProinfoBean> getProinfo() {
        return proinfo;
    }

    public UsersBean getUsers() {
        return users;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getStatus() {
        return status;
    }

    public List<PayarrayBean> getPayarray() {
        return payarray;
    }

    /**
     * A product line with name, image, unit price as a double, count and two identifiers; sellid
     * is a long and proid an int, so only sellid can exceed 2,147,483,647.
     */
    public static class ProinfoBean implements Serializable {
        private String proname;
        private double cny;
        private int count;
        private String img;
        private long sellid;
        private int proid;

        public String getProname() {
            return proname;
        }

        public double getCny() {
            return cny;
        }

        public int getCount() {
            return count;
        }

        public String getImg() {
            return img;
        }

        public long getSellid() {
            return sellid;
        }

        public int getProid() {
            return proid;
        }
    }

    public static class UsersBean implements Serializable {
        private String nickname;
        private String mobile;

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }
    }

    public static class MoreInfoBean implements Serializable {
        private String business;

        public String getBusiness() {
            return business;
        }
    }

    /**
     * Holds only an amount as text, with no currency field, unlike the payarray types of the
     * commodity beans.
     */
    public static class PayarrayBean implements Serializable {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
