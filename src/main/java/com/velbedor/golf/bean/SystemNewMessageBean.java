/*
 * Describes one message: title and content text, a creation time, a read flag, an order number
 * with net pay, a user number, and a key and keyName pair with a nested ValueBean of inviter,
 * merchant and booking fields. Both classes implement Serializable, and apart from the nested
 * ValueBean they hold only Strings and primitives, so a whole message, value included, can pass
 * through Java serialization. Each method reads or writes exactly one field.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class SystemNewMessageBean implements Serializable {
    private String content;
    private long createtime;
    /**
     * netpay is an int, so it holds whole numbers only.
     */
    private int netpay;
    private String orderno;
    /**
     * An int rather than a boolean, and the class defines no constants for its values, so checks
     * compare raw numbers.
     */
    private int isread;
    private String title;
    /**
     * A String here, unlike the int userno of the scoring beans, so comparing the two needs a
     * conversion.
     */
    private String userno;
    /**
     * key, keyName and value are set independently; nothing here requires value to be present for
     * a given key.
     */
    private String keyName;
    /**
     * Null until set, so getValue() must be checked before reading its inviter or merchant fields.
     */
    private ValueBean value;
    private String key;


    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserno() {
        return userno;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public int getNetpay() {
        return netpay;
    }

    public void setNetpay(int netpay) {
        this.netpay = netpay;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Static, so it can be built without a message, and Serializable, so it serializes along with
     * its parent.
     */
    public static class ValueBean implements Serializable {

        private String inviterAvatar;
        private int inviterno;
        private String inviterNickname;
        private int merchantno;
        private String merchantName;
        private int beinviterno;
        /**
         * An int, so it holds at most 2147483647, while createtime in the outer class is a long.
         */
        private int bookingTime;

        public String getInviterAvatar() {
            return inviterAvatar;
        }

        public void setInviterAvatar(String inviterAvatar) {
            this.inviterAvatar = inviterAvatar;
        }

        public String getInviterNickname() {
            return inviterNickname;
        }

        public void setInviterNickname(String inviterNickname) {
            this.inviterNickname = inviterNickname;
        }

        public int getMerchantno() {
            return merchantno;
        }

        public void setMerchantno(int merchantno) {
            this.merchantno = merchantno;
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
    }
}
