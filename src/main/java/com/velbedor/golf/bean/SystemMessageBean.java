/*
 * Serializable list of message entries, each with a title, content, a long createtime, a key
 * string and an options record. The options record wraps one value record holding inviter avatar
 * and nickname, merchantno and merchantName, inviterno and beinviterno, an int bookingTime and an
 * orderno. Reaching those fields takes the chain getOptions().getValue(), and either link may be
 * null when not filled. Each step therefore needs a null check before the next call.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SystemMessageBean implements Serializable {
    private ArrayList<systemBean> data;

    public ArrayList<systemBean> getData() {
        return data;
    }

    public static class systemBean implements Serializable {
        private String title;
        private String content;
        private long createtime;
        /**
         * A plain string with no fixed set of values here, so code branching on it must also
         * handle unexpected or null keys.
         */
        private String key;
        private OptionsBean options;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getKey() {
            return key;
        }

        public OptionsBean getOptions() {
            return options;
        }

        public static class OptionsBean implements Serializable {
            private ValueBean value;

            public ValueBean getValue() {
                return value;
            }

            public static class ValueBean implements Serializable {
                private String inviterAvatar;
                private String inviterNickname;
                private int merchantno;
                private String merchantName;
                private int inviterno;
                private int beinviterno;
                /**
                 * An int, unlike the long createtime of the message, so it cannot hold values
                 * beyond 2147483647.
                 */
                private int bookingTime;
                private String orderno;

                public String getInviterAvatar() {
                    return inviterAvatar;
                }

                public String getInviterNickname() {
                    return inviterNickname;
                }

                public int getMerchantno() {
                    return merchantno;
                }

                public String getMerchantName() {
                    return merchantName;
                }

                public int getInviterno() {
                    return inviterno;
                }

                public int getBeinviterno() {
                    return beinviterno;
                }

                public int getBookingTime() {
                    return bookingTime;
                }

                public String getOrderno() {
                    return orderno;
                }
            }
        }
    }
}
