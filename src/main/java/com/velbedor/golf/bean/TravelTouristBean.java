/*
 * Holds a list of tourist records with number, name, phone number, card number and card type.
 * Every identifier except touristno is a string, so leading zeros in phone or card numbers are
 * kept.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class TravelTouristBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int touristno;
        private String touristname;
        private String phoneno;
        private String cardno;
        private String cardtype;

        public int getTouristno() {
            return touristno;
        }

        public String getTouristname() {
            return touristname;
        }

        public String getPhoneno() {
            return phoneno;
        }

        public String getCardno() {
            return cardno;
        }

        public String getCardtype() {
            return cardtype;
        }
    }
}
