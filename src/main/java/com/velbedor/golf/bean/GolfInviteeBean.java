/*
 * Holds an invitation record: a location string and a ValueBean with several int numbers, a
 * merchant name, a booking time and an avatar string. Gson fills these from JSON by field name,
 * except inviterName, which also accepts a second key on input.
 */
package com.velbedor.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GolfInviteeBean  implements Serializable{
    private String location;
    private ValueBean value;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Gson matches the unannotated fields by their exact, case-sensitive names. A key missing from
     * the JSON leaves an int at 0 and a String at null, so a 0 may mean either absent or really
     * zero. On output inviterName is always written under that key, whichever key it was read
     * from. If the input carries both keys, the one read later wins.
     */
    public static class ValueBean {
        private int inviterno;
        // A system message's value names it inviterNickname.
        @SerializedName(value = "inviterName", alternate = "inviterNickname")
        private String inviterName;
        private int beinviterno;
        private int merchantno;
        private String merchantName;
        /**
         * An int, so Gson fails when the JSON number has a fraction or exceeds the int range.
         */
        private int bookingTime;
        private String inviterAvatar;

        public int getMerchantno() {
            return merchantno;
        }

        public void setMerchantno(int merchantno) {
            this.merchantno = merchantno;
        }

        public String getInviterName() {
            return inviterName;
        }

        public void setInviterName(String inviterName) {
            this.inviterName = inviterName;
        }

        public int getBeinviterno() {
            return beinviterno;
        }

        public void setBeinviterno(int beinviterno) {
            this.beinviterno = beinviterno;
        }

        public int getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(int bookingTime) {
            this.bookingTime = bookingTime;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public int getInviterno() {
            return inviterno;
        }

        public void setInviterno(int inviterno) {
            this.inviterno = inviterno;
        }

        public String getInviterAvatar() {
            return inviterAvatar;
        }

        public void setInviterAvatar(String inviterAvatar) {
            this.inviterAvatar = inviterAvatar;
        }
    }
}
