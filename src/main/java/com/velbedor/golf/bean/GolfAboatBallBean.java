/*
 * Carries an int code plus a data object with a message and an order number string. data is null
 * when absent, so check it before calling getMsg or getOrderno.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class GolfAboatBallBean implements Serializable {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String msg;
        private String orderno;

        public String getMsg() {
            return msg;
        }

        public String getOrderno() {
            return orderno;
        }
    }
}
