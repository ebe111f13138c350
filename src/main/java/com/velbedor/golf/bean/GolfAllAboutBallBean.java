/*
 * Holds an int code plus a DataBean tree that nests merchant pricing items, course and order
 * details, and a list of invited players. Every class in the tree is a plain Serializable holder
 * with getters and setters and no logic, so nothing is validated, computed or defaulted beyond
 * Java's 0 and null defaults. Callers reach the parts top-down through getData, then
 * getMerchantInfo, getCourseInfo or getBeinvitersInfo. Getters hand back the stored objects
 * themselves, so a change made through a returned object changes this tree.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 球会管理各种的信息
 */

public class GolfAllAboutBallBean implements Serializable {

    /**
     * A primitive int, so a code that was never set reads as 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers must null-check before walking into the
     * nested beans.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The root of the payload. It groups the inviter's order number, the merchant's priced items,
     * course and booking details, merchant name and type, and the list of invitees. Because every
     * nested class is also Serializable, the whole tree can go through Java serialization,
     * provided the runtime List and whatever object sits in playballpos are serializable too.
     */
    public static class DataBean implements Serializable {
        /**
         * inviterOrderno : MI1810232215540221217
         * merchantType : 3
         * scoreBalance : 0
         */

        private String inviterOrderno;
        /**
         * Holds the four priced items and display text. It is null unless set, and nothing here
         * fills it from other fields.
         */
        private MerchantInfoBean merchantInfo;
        /**
         * Holds the course and order fields, several of which stay as raw text rather than parsed
         * objects.
         */
        private CourseInfoBean courseInfo;
        private String merchantName;
        /**
         * merchantType and bookingTime are primitive ints, so missing values read as 0.
         * bookingTime is an int while ShowInfoBean.teeTime is a long, so the two cannot hold
         * values of the same size.
         */
        private int merchantType;
        private int bookingTime;
        /**
         * An int balance that defaults to 0, the same as the sample value, so a never-set balance
         * looks the same as a real zero.
         */
        private int scoreBalance;
        /**
         * Declared as the List interface. For Java serialization to succeed, the concrete list
         * stored here must itself be serializable. A null list and an empty list are kept
         * distinct; nothing converts one into the other.
         */
        private List<BeinvitersInfoBean> beinvitersInfo;

        public String getInviterOrderno() {
            return inviterOrderno;
        }

        public void setInviterOrderno(String inviterOrderno) {
            this.inviterOrderno = inviterOrderno;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public MerchantInfoBean getMerchantInfo() {
            return merchantInfo;
        }

        public void setMerchantInfo(MerchantInfoBean merchantInfo) {
            this.merchantInfo = merchantInfo;
        }

        public CourseInfoBean getCourseInfo() {
            return courseInfo;
        }

        public void setCourseInfo(CourseInfoBean courseInfo) {
            this.courseInfo = courseInfo;
        }

        public int getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(int bookingTime) {
            this.bookingTime = bookingTime;
        }

        public int getScoreBalance() {
            return scoreBalance;
        }

        public void setScoreBalance(int scoreBalance) {
            this.scoreBalance = scoreBalance;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<BeinvitersInfoBean> getBeinvitersInfo() {
            return beinvitersInfo;
        }

        public void setBeinvitersInfo(List<BeinvitersInfoBean> beinvitersInfo) {
            this.beinvitersInfo = beinvitersInfo;
        }

        /**
         * Bundles caddie, cart, catering and hole price entries with a ShowInfoBean of display
         * text. Each member is an independent object that may be null, and no total is derived
         * from them here.
         */
        public static class MerchantInfoBean implements Serializable {

            /**
             * Caddie, cart and catering use three separate classes with identical fields but no
             * shared supertype, so a field change must be repeated in all three.
             */
            private CaddieBean caddie;
            private CartBean cart;
            private CateringBean catering;
            /**
             * HoleBean differs from the other three: it carries a hole label and lacks parent,
             * propertyname and propertyno.
             */
            private HoleBean hole;
            /**
             * Display information that sits alongside the priced items. Its unitCost is stored as
             * given, not summed from the item prices.
             */
            private ShowInfoBean showInfo;

            public CaddieBean getCaddie() {
                return caddie;
            }

            public void setCaddie(CaddieBean caddie) {
                this.caddie = caddie;
            }

            public CartBean getCart() {
                return cart;
            }

            public void setCart(CartBean cart) {
                this.cart = cart;
            }

            public CateringBean getCatering() {
                return catering;
            }

            public void setCatering(CateringBean catering) {
                this.catering = catering;
            }

            public HoleBean getHole() {
                return hole;
            }

            public void setHole(HoleBean hole) {
                this.hole = hole;
            }

            public ShowInfoBean getShowInfo() {
                return showInfo;
            }

            public void setShowInfo(ShowInfoBean showInfo) {
                this.showInfo = showInfo;
            }

            /**
             * A priced item with four price columns, a parent number, an item id and name, and a
             * property id and name. In the sample, proid and propertyno both hold 28469, but
             * nothing here keeps them equal; each setter writes only its own field.
             */
            public static class CaddieBean implements Serializable {
                /**
                 * cny : 150
                 * cny1 : 150
                 * cny2 : 150
                 * cny3 : 150
                 * parent : 28106
                 * proid : 28469
                 * proname : 球童
                 * propertyname : 球童
                 * propertyno : 28469
                 */

                private double cny;
                /**
                 * cny1 to cny3 are separate doubles beside cny. All four are independent, and none
                 * is computed from another, even though the sample shows the same 150 in each.
                 */
                private double cny1;
                private double cny2;
                private double cny3;
                /**
                 * parent, proid and propertyno are ints that default to 0, so an unset id reads as
                 * 0.
                 */
                private int parent;
                private int proid;
                /**
                 * proname and propertyname are separate strings. In the sample they match, but the
                 * class does not copy one into the other.
                 */
                private String proname;
                private String propertyname;
                private int propertyno;

                public double getCny() {
                    return cny;
                }

                public void setCny(double cny) {
                    this.cny = cny;
                }

                public double getCny1() {
                    return cny1;
                }

                public void setCny1(double cny1) {
                    this.cny1 = cny1;
                }

                public double getCny2() {
                    return cny2;
                }

                public void setCny2(double cny2) {
                    this.cny2 = cny2;
                }

                public double getCny3() {
                    return cny3;
                }

                public void setCny3(double cny3) {
                    this.cny3 = cny3;
                }

                public int getParent() {
                    return parent;
                }

                public void setParent(int parent) {
                    this.parent = parent;
                }

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }

                public String getProname() {
                    return proname;
                }

                public void setProname(String proname) {
                    this.proname = proname;
                }

                public String getPropertyname() {
                    return propertyname;
                }

                public void setPropertyname(String propertyname) {
                    this.propertyname = propertyname;
                }

                public int getPropertyno() {
                    return propertyno;
                }

                public void setPropertyno(int propertyno) {
                    this.propertyno = propertyno;
                }
            }

            /**
             * Same field set and behaviour as CaddieBean. The sample differs only in values (100
             * per price column, parent 28107, id 28470).
             */
            public static class CartBean implements Serializable {
                /**
                 * cny : 100
                 * cny1 : 100
                 * cny2 : 100
                 * cny3 : 100
                 * parent : 28107
                 * proid : 28470
                 * proname : 球车
                 * propertyname : 球车
                 * propertyno : 28470
                 */

                private double cny;
                private double cny1;
                private double cny2;
                private double cny3;
                private int parent;
                private int proid;
                /**
                 * Unset name strings remain null, unlike the numeric fields, which fall back to 0.
                 */
                private String proname;
                private String propertyname;
                private int propertyno;

                public double getCny() {
                    return cny;
                }

                public void setCny(double cny) {
                    this.cny = cny;
                }

                public double getCny1() {
                    return cny1;
                }

                public void setCny1(double cny1) {
                    this.cny1 = cny1;
                }

                public double getCny2() {
                    return cny2;
                }

                public void setCny2(double cny2) {
                    this.cny2 = cny2;
                }

                public double getCny3() {
                    return cny3;
                }

                public void setCny3(double cny3) {
                    this.cny3 = cny3;
                }

                public int getParent() {
                    return parent;
                }

                public void setParent(int parent) {
                    this.parent = parent;
                }

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }

                public String getProname() {
                    return proname;
                }

                public void setProname(String proname) {
                    this.proname = proname;
                }

                public String getPropertyname() {
                    return propertyname;
                }

                public void setPropertyname(String propertyname) {
                    this.propertyname = propertyname;
                }

                public int getPropertyno() {
                    return propertyno;
                }

                public void setPropertyno(int propertyno) {
                    this.propertyno = propertyno;
                }
            }

            /**
             * Same layout again as CaddieBean and CartBean. Its sample shows 80 in every price
             * column and ids 28108 and 28471.
             */
            public static class CateringBean implements Serializable {
                /**
                 * cny : 80
                 * cny1 : 80
                 * cny2 : 80
                 * cny3 : 80
                 * parent : 28108
                 * proid : 28471
                 * proname : 餐饮
                 * propertyname : 餐饮
                 * propertyno : 28471
                 */

                private double cny;
                private double cny1;
                private double cny2;
                private double cny3;
                private int parent;
                private int proid;
                /**
                 * As in the other two item classes, proname and propertyname are set
                 * independently.
                 */
                private String proname;
                private String propertyname;
                private int propertyno;

                public double getCny() {
                    return cny;
                }

                public void setCny(double cny) {
                    this.cny = cny;
                }

                public double getCny1() {
                    return cny1;
                }

                public void setCny1(double cny1) {
                    this.cny1 = cny1;
                }

                public double getCny2() {
                    return cny2;
                }

                public void setCny2(double cny2) {
                    this.cny2 = cny2;
                }

                public double getCny3() {
                    return cny3;
                }

                public void setCny3(double cny3) {
                    this.cny3 = cny3;
                }

                public int getParent() {
                    return parent;
                }

                public void setParent(int parent) {
                    this.parent = parent;
                }

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }

                public String getProname() {
                    return proname;
                }

                public void setProname(String proname) {
                    this.proname = proname;
                }

                public String getPropertyname() {
                    return propertyname;
                }

                public void setPropertyname(String propertyname) {
                    this.propertyname = propertyname;
                }

                public int getPropertyno() {
                    return propertyno;
                }

                public void setPropertyno(int propertyno) {
                    this.propertyno = propertyno;
                }
            }

            /**
             * The hole-package price entry: four price doubles, a text hole label, and an item id
             * and name. It has no parent or property fields, so code treating all four items alike
             * must handle this shape separately.
             */
            public static class HoleBean implements Serializable {
                /**
                 * cny : 2800
                 * cny1 : 2800
                 * cny2 : 2800
                 * cny3 : 2800
                 * hole : 18洞
                 * proid : 28104
                 * proname : 18洞
                 */

                private double cny;
                private double cny1;
                private double cny2;
                private double cny3;
                /**
                 * The hole count is kept as text (the sample holds a number followed by Chinese
                 * characters), so any numeric use needs parsing by the caller.
                 */
                private String hole;
                /**
                 * An int id that defaults to 0. In the sample it differs from the parent numbers
                 * of the other three items.
                 */
                private int proid;
                private String proname;

                public double getCny() {
                    return cny;
                }

                public void setCny(double cny) {
                    this.cny = cny;
                }

                public double getCny1() {
                    return cny1;
                }

                public void setCny1(double cny1) {
                    this.cny1 = cny1;
                }

                public double getCny2() {
                    return cny2;
                }

                public void setCny2(double cny2) {
                    this.cny2 = cny2;
                }

                public double getCny3() {
                    return cny3;
                }

                public void setCny3(double cny3) {
                    this.cny3 = cny3;
                }

                public String getHole() {
                    return hole;
                }

                public void setHole(String hole) {
                    this.hole = hole;
                }

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }

                public String getProname() {
                    return proname;
                }

                public void setProname(String proname) {
                    this.proname = proname;
                }
            }

            /**
             * Display fields for the booking: court text and name, hole info, refund text, tee
             * time and unit cost. None is derived from another inside this class.
             */
            public static class ShowInfoBean implements Serializable {
                /**
                 * courtExplain : （球场信息介绍）
                 * holeInfo : 18洞
                 * teeTime : 1539863400000
                 * unitCost : 3030
                 */

                private String courtExplain;
                /**
                 * courtName and refundinfo are not in the sample above. When never set, they stay
                 * null rather than empty.
                 */
                private String courtName;
                private String holeInfo;
                private String refundinfo;
                /**
                 * A long, because the sample 1539863400000 exceeds the int maximum of 2147483647
                 * and would not fit in an int.
                 */
                private long teeTime;
                /**
                 * A double holding whatever cost was set. Nothing here adds up the hole, caddie,
                 * cart and catering prices, so it need not equal their sum.
                 */
                private double unitCost;

                public String getCourtExplain() {
                    return courtExplain;
                }

                public void setCourtExplain(String courtExplain) {
                    this.courtExplain = courtExplain;
                }

                public String getCourtName() {
                    return courtName;
                }

                public void setCourtName(String courtName) {
                    this.courtName = courtName;
                }

                public String getHoleInfo() {
                    return holeInfo;
                }

                public void setHoleInfo(String holeInfo) {
                    this.holeInfo = holeInfo;
                }

                public String getRefundinfo() {
                    return refundinfo;
                }

                public void setRefundinfo(String refundinfo) {
                    this.refundinfo = refundinfo;
                }

                public long getTeeTime() {
                    return teeTime;
                }

                public void setTeeTime(long teeTime) {
                    this.teeTime = teeTime;
                }

                public double getUnitCost() {
                    return unitCost;
                }

                public void setUnitCost(double unitCost) {
                    this.unitCost = unitCost;
                }
            }
        }

        /**
         * Course and order details. Several values that look structured in the sample are declared
         * as String, so this class stores them as raw text and leaves parsing to callers.
         */
        public static class CourseInfoBean implements Serializable {
            /**
             * bookingDate : 2018-10-24
             * meinfo : {"isCaddie":1,"isCart":1,"isCatering":1,"isbring":0,"useGoldnum":0}
             * orders : {"bringparr":{},"bringparrobj":{}}
             * payarray : [{"caddie":0,"cart":0,"catering":0}]
             * playballpos : null
             * proid : SC190609154252
             * tradeaction : 1540342151
             * userno : 3851
             */

            private String accessToken;
            private String bookingDate;
            /**
             * meinfo, orders and payarray are Strings even though the sample shows JSON objects
             * and an array. Reading them yields the text as stored, and callers must parse it
             * themselves.
             */
            private String meinfo;
            private String orders;
            private String payarray;
            /**
             * Typed as Object, so any value or null can be stored. Callers must check and cast
             * before use, and the value must be serializable for the enclosing bean to serialize.
             */
            private Object playballpos;
            /**
             * Here proid is a String, whereas in the merchant item classes proid is an int, so the
             * two cannot be compared directly without conversion.
             */
            private String proid;
            /**
             * tradeaction and userno are kept as Strings even when the sample holds only digits,
             * so no numeric range applies inside this class.
             */
            private String tradeaction;
            private String userno;

            public String getAccessToken() {
                return accessToken;
            }

            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }

            public String getBookingDate() {
                return bookingDate;
            }

            public void setBookingDate(String bookingDate) {
                this.bookingDate = bookingDate;
            }

            public String getMeinfo() {
                return meinfo;
            }

            public void setMeinfo(String meinfo) {
                this.meinfo = meinfo;
            }

            public String getOrders() {
                return orders;
            }

            public void setOrders(String orders) {
                this.orders = orders;
            }

            public String getPayarray() {
                return payarray;
            }

            public void setPayarray(String payarray) {
                this.payarray = payarray;
            }

            public Object getPlayballpos() {
                return playballpos;
            }

            public void setPlayballpos(Object playballpos) {
                this.playballpos = playballpos;
            }

            public String getProid() {
                return proid;
            }

            public void setProid(String proid) {
                this.proid = proid;
            }

            public String getTradeaction() {
                return tradeaction;
            }

            public void setTradeaction(String tradeaction) {
                this.tradeaction = tradeaction;
            }

            public String getUserno() {
                return userno;
            }

            public void setUserno(String userno) {
                this.userno = userno;
            }
        }

        /**
         * One invited player's details: avatar, login name, nickname, alias, number, payment flag,
         * order number, status and grade. Primitive fields default to 0 and strings to null when
         * absent.
         */
        public static class BeinvitersInfoBean implements Serializable {
            /**
             * beinviterAvatar :
             * beinviterNickname : 邀请人123
             * beinviterTargetAlias : 8506
             * beinviterno : 1215
             * ispay : 0
             * status : 1
             */

            private String beinviterAvatar;
            /**
             * beinviterLoginname is not in the sample. If never set, it stays null.
             */
            private String beinviterLoginname;
            private String beinviterNickname;
            /**
             * The alias is a String while beinviterno is an int, even though both sample values
             * are digits. Code matching one against the other must convert first.
             */
            private String beinviterTargetAlias;
            private int beinviterno;
            /**
             * ispay and status are plain ints with no range check, so any int can be stored. An
             * unset value reads as 0, which matches the sample ispay of 0.
             */
            private int ispay;
            private String orderno;//被邀请人订单号
            private int status;

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getBeinviterAvatar() {
                return beinviterAvatar;
            }

            public void setBeinviterAvatar(String beinviterAvatar) {
                this.beinviterAvatar = beinviterAvatar;
            }

            public String getBeinviterLoginname() {
                return beinviterLoginname;
            }

            public void setBeinviterLoginname(String beinviterLoginname) {
                this.beinviterLoginname = beinviterLoginname;
            }

            public String getBeinviterNickname() {
                return beinviterNickname;
            }

            public void setBeinviterNickname(String beinviterNickname) {
                this.beinviterNickname = beinviterNickname;
            }

            public String getBeinviterTargetAlias() {
                return beinviterTargetAlias;
            }

            public void setBeinviterTargetAlias(String beinviterTargetAlias) {
                this.beinviterTargetAlias = beinviterTargetAlias;
            }

            public int getBeinviterno() {
                return beinviterno;
            }

            public void setBeinviterno(int beinviterno) {
                this.beinviterno = beinviterno;
            }

            public int getIspay() {
                return ispay;
            }

            public void setIspay(int ispay) {
                this.ispay = ispay;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Declared after the accessors but still an ordinary instance field. It defaults to 0
             * when absent and accepts any int, since no bounds are enforced.
             */
            private int grade;//评分情况

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }
        }
    }
}
