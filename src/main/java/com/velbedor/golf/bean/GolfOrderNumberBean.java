/*
 * Carries an order number, a bill number, an int code and a nested data object. Only the two
 * numbers have setters, while code and data have getters only, so they stay 0 and null until
 * deserialization fills them.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class GolfOrderNumberBean implements Serializable {
    private String orderno;
    private String billno;
    private DataBean data;
    private int code;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Must be Serializable because the outer bean holds it in a field; ident and content have no
     * setters at all.
     */
    public static class DataBean implements Serializable {
        private int ident;
        private String content;

        public int getIdent() {
            return ident;
        }

        public String getContent() {
            return content;
        }
    }
}
