/*
 * Holds a tree of mutable, serializable value objects. The root keeps a numeric code, a
 * ShowDataBean and a list of ProListBean, and ShowDataBean fans out into account, VIP, price
 * calendar, banner images, services, info entries, comments and list entries. No type here
 * computes, validates or converts anything: every getter returns the stored field and every setter
 * stores its argument as given, so data only enters through setters and leaves through getters.
 * Object and list fields start as null and numeric fields as zero until set, and no call order is
 * required. Lists and nested beans are shared by reference, so a change made through one holder is
 * seen by every other holder of the same object.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the graph. Implementing Serializable lets the whole tree be written with Java object
 * serialization, but only if every object actually stored in it is serializable too, including the
 * list implementations and the values in Object-typed fields; otherwise writing throws
 * NotSerializableException. Since no serialVersionUID is declared here or in the nested classes,
 * the default id is computed from each class's structure, so adding, removing or retyping a field
 * makes copies serialized earlier unreadable.
 */
public class GolfExerciseCourtMessageBean implements Serializable{

    /**
     * Stays null until setShowData is called, so callers walking into it must check first; for
     * example getShowData().getInfo() throws NullPointerException on a freshly built instance.
     */
    private ShowDataBean showData;
    /**
     * A primitive int, so an instance whose setCode was never called reports 0, which cannot be
     * told apart from an explicit 0.
     */
    private int code;
    /**
     * Kept beside showData rather than inside it, so this list is reached with getProList()
     * directly on the root and is independent of every list under ShowDataBean.
     */
    private List<ProListBean> proList;

    public ShowDataBean getShowData() {
        return showData;
    }

    public void setShowData(ShowDataBean showData) {
        this.showData = showData;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the live list, not a copy; adding or removing items through the result changes this
     * bean.
     */
    public List<ProListBean> getProList() {
        return proList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the field.
     */
    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
    }

    /**
     * Groups every section of the payload. Declared static, so its instances hold no hidden
     * reference to a GolfExerciseCourtMessageBean and can be built, passed around and serialized
     * on their own. All of its nested classes are static for the same reason.
     */
    public static class ShowDataBean implements Serializable{
        private VipBean vip;
        private PriceBean price;
        private BanerimgsBean banerimgs;
        private ServicesBean services;
        private AccountBean account;
        /**
         * A list, unlike the single-object sections above it, so code reading one entry has to
         * pick an index, and an empty or null list means there is none to read.
         */
        private List<InfoBean> info;
        /**
         * Plain strings with no parsing here; whatever format they carry passes through untouched.
         */
        private List<String> headimg;
        private List<CommentBean> comment;
        /**
         * Each ListdataBean is a separate object; nothing here links an entry to an InfoBean or a
         * ProListBean, so any pairing between them is left to callers.
         */
        private List<ListdataBean> listdata;

        public VipBean getVip() {
            return vip;
        }

        public void setVip(VipBean vip) {
            this.vip = vip;
        }

        public PriceBean getPrice() {
            return price;
        }

        public void setPrice(PriceBean price) {
            this.price = price;
        }

        public BanerimgsBean getBanerimgs() {
            return banerimgs;
        }

        public void setBanerimgs(BanerimgsBean banerimgs) {
            this.banerimgs = banerimgs;
        }

        public ServicesBean getServices() {
            return services;
        }

        public void setServices(ServicesBean services) {
            this.services = services;
        }

        public AccountBean getAccount() {
            return account;
        }

        public void setAccount(AccountBean account) {
            this.account = account;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public List<String> getHeadimg() {
            return headimg;
        }

        /**
         * Stores the given list itself; the bean and the caller then share it, so clearing the
         * caller's list empties this field as well.
         */
        public void setHeadimg(List<String> headimg) {
            this.headimg = headimg;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public List<ListdataBean> getListdata() {
            return listdata;
        }

        public void setListdata(List<ListdataBean> listdata) {
            this.listdata = listdata;
        }


        /**
         * Two fields with no link enforced between them: balance is a bare int and currency a free
         * string, so a balance of 500 with a null currency is a valid state here.
         */
        public static class AccountBean implements Serializable{

            private String currency;
            /**
             * As an int it holds whole numbers only, from -2147483648 to 2147483647; a fractional
             * amount has to be rounded before it can be stored.
             */
            private int balance;

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public int getBalance() {
                return balance;
            }

            /**
             * No bounds check, so negative values are stored as given, and adding to the current
             * value without care can wrap past 2147483647 into negative numbers.
             */
            public void setBalance(int balance) {
                this.balance = balance;
            }
        }

        /**
         * Bundles one info entry: a geohash string, opening hours, course details, an integer list
         * and keywords. Each part is its own object reached only through its getter, and any of
         * them may be null on a fresh instance.
         */
        public static class InfoBean implements Serializable{

            /**
             * Kept as the raw string; no geohash decoding or validation happens in this class.
             */
            private String geohash;
            private ShopHoursBean shopHours;
            private CourseInfoBean courseInfo;
            /**
             * Declared as ArrayList rather than List, unlike every other list field in this file,
             * so setPlayballpos only accepts an ArrayList or a subclass; a list from List.of or
             * Arrays.asList must be copied into a new ArrayList first.
             */
            private ArrayList<Integer> playballpos;
            private List<KeywordsBean> keywords;

            /**
             * Returns the same ArrayList object; its elements are boxed Integer values and may
             * include null, which throws NullPointerException when unboxed into an int.
             */
            public ArrayList<Integer> getPlayballpos() {
                return playballpos;
            }

            public void setPlayballpos(ArrayList<Integer> playballpos) {
                this.playballpos = playballpos;
            }

            public String getGeohash() {
                return geohash;
            }

            public void setGeohash(String geohash) {
                this.geohash = geohash;
            }

            public CourseInfoBean getCourseInfo() {
                return courseInfo;
            }

            public void setCourseInfo(CourseInfoBean courseInfo) {
                this.courseInfo = courseInfo;
            }

            public ShopHoursBean getShopHours() {
                return shopHours;
            }

            public void setShopHours(ShopHoursBean shopHours) {
                this.shopHours = shopHours;
            }

            public List<KeywordsBean> getKeywords() {
                return keywords;
            }

            public void setKeywords(List<KeywordsBean> keywords) {
                this.keywords = keywords;
            }

            /**
             * Every detail is a String except grade, so values such as length or area arrive
             * exactly as given, with no unit handling or numeric parsing; a caller that needs
             * arithmetic on one of them has to parse it and cope with text that is not a number.
             */
            public static class CourseInfoBean implements Serializable{

                private String area;
                private String length;
                private String pfdes;
                private String ballseed;
                private String refundinfo;
                private String stylist;
                /**
                 * The only int among these details, defaulting to 0 when never set.
                 */
                private int grade;
                private String laneinfo;
                private String laneseed;
                private String model;
                private String creates;
                /**
                 * Same name as BanerimgsBean.imgs but a separate list; setting one never affects
                 * the other.
                 */
                private List<String> imgs;

                public String getRefundinfo() {
                    return refundinfo;
                }

                public void setRefundinfo(String refundinfo) {
                    this.refundinfo = refundinfo;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public int getGrade() {
                    return grade;
                }

                public void setGrade(int grade) {
                    this.grade = grade;
                }

                public String getModel() {
                    return model;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public String getPfdes() {
                    return pfdes;
                }

                public void setPfdes(String pfdes) {
                    this.pfdes = pfdes;
                }

                public String getLength() {
                    return length;
                }

                public void setLength(String length) {
                    this.length = length;
                }

                public String getCreates() {
                    return creates;
                }

                public void setCreates(String creates) {
                    this.creates = creates;
                }

                public String getStylist() {
                    return stylist;
                }

                public void setStylist(String stylist) {
                    this.stylist = stylist;
                }

                public String getBallseed() {
                    return ballseed;
                }

                public void setBallseed(String ballseed) {
                    this.ballseed = ballseed;
                }

                public String getLaneinfo() {
                    return laneinfo;
                }

                public void setLaneinfo(String laneinfo) {
                    this.laneinfo = laneinfo;
                }

                public String getLaneseed() {
                    return laneseed;
                }

                public void setLaneseed(String laneseed) {
                    this.laneseed = laneseed;
                }

                public List<String> getImgs() {
                    return imgs;
                }

                public void setImgs(List<String> imgs) {
                    this.imgs = imgs;
                }
            }

            /**
             * Both ends are free strings with no parsing or comparison, so an end earlier than
             * start, or a start without an end, is stored without complaint.
             */
            public static class ShopHoursBean implements Serializable{

                private String end;
                private String start;

                public String getEnd() {
                    return end;
                }

                public void setEnd(String end) {
                    this.end = end;
                }

                public String getStart() {
                    return start;
                }

                public void setStart(String start) {
                    this.start = start;
                }
            }

            /**
             * Pairs a name string with an int; resourceno defaults to 0 when unset, so 0 cannot
             * reliably signal that no value was given.
             */
            public static class KeywordsBean implements Serializable{

                private String name;
                private int resourceno;

                public int getResourceno() {
                    return resourceno;
                }

                public void setResourceno(int resourceno) {
                    this.resourceno = resourceno;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Holds four item lists. CaddieBean, CoachBean and ShoesBean have identical fields (proid,
         * pname and four doubles), while BagBean adds a grouping level: a brand with its own
         * bagList whose entries also carry a bid int. The three flat types share no supertype, so
         * a List<CaddieBean> cannot be used where a List<CoachBean> is expected, and code handling
         * them alike must be written once per type.
         */
        public static class ServicesBean implements Serializable{

            private List<CaddieBean> caddie;
            private List<CoachBean> coach;
            private List<BagBean> bag;
            private List<ShoesBean> shoes;

            public List<CaddieBean> getCaddie() {
                return caddie;
            }

            public void setCaddie(List<CaddieBean> caddie) {
                this.caddie = caddie;
            }

            public List<CoachBean> getCoach() {
                return coach;
            }

            public void setCoach(List<CoachBean> coach) {
                this.coach = coach;
            }

            public List<BagBean> getBag() {
                return bag;
            }

            public void setBag(List<BagBean> bag) {
                this.bag = bag;
            }

            public List<ShoesBean> getShoes() {
                return shoes;
            }

            public void setShoes(List<ShoesBean> shoes) {
                this.shoes = shoes;
            }

            /**
             * Prices are doubles, so fractional values are kept but binary rounding applies: for
             * example 0.1 + 0.2 evaluates to 0.30000000000000004, so sums of these fields need
             * rounding before display or equality checks.
             */
            public static class ShoesBean implements Serializable{

                private int proid;
                private double cny3;
                private double cny2;
                private double cny1;
                private String pname;
                private double cny;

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

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }
            }

            /**
             * Adds one level over the other service lists: brand is kept once per group and the
             * individual items live in bagList, so counting every bag means summing bagList sizes
             * across all BagBean entries, e.g. two groups with 3 and 2 items give 5.
             */
            public static class BagBean implements Serializable{

                private String brand;
                private List<BagListBean> bagList;

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                /**
                 * May return null even when brand is set; the two fields are filled independently.
                 */
                public List<BagListBean> getBagList() {
                    return bagList;
                }

                public void setBagList(List<BagListBean> bagList) {
                    this.bagList = bagList;
                }

                /**
                 * Same fields as the flat service items plus bid; nothing here checks that bid or
                 * proid relates to the enclosing BagBean.
                 */
                public static class BagListBean implements Serializable{

                    private int proid;
                    private double cny3;
                    private double cny2;
                    private int bid;
                    private double cny1;
                    private String pname;
                    private double cny;

                    public int getBid() {
                        return bid;
                    }

                    public void setBid(int bid) {
                        this.bid = bid;
                    }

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

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
                    }

                    public String getPname() {
                        return pname;
                    }

                    public void setPname(String pname) {
                        this.pname = pname;
                    }
                }
            }

            /**
             * Field for field the same as ShoesBean and CaddieBean, but a separate type, so values
             * must be copied field by field to turn one into the other.
             */
            public static class CoachBean implements Serializable{

                private int proid;
                private double cny3;
                private double cny2;
                private double cny1;
                private String pname;
                private double cny;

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

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }
            }

            /**
             * A freshly built item has proid 0, a null pname and all four prices at 0.0 until its
             * setters run.
             */
            public static class CaddieBean implements Serializable{

                private int proid;
                private double cny3;
                private double cny2;
                private double cny1;
                private String pname;
                private double cny;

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

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }
            }
        }

        /**
         * Wraps a single list of strings in its own object, so reaching the images takes two null
         * checks: getBanerimgs() may return null, and getImgs() on the result may return null too.
         */
        public static class BanerimgsBean implements Serializable{

            private List<String> imgs;

            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }
        }

        /**
         * Holds one list of dated entries; nothing sorts it or removes repeats, so two entries for
         * the same year, month and day can coexist and a caller looking up a date must decide
         * which one wins.
         */
        public static class PriceBean implements Serializable {

            private List<DatebypriceBean> datebyprice;

            public List<DatebypriceBean> getDatebyprice() {
                return datebyprice;
            }

            public void setDatebyprice(List<DatebypriceBean> datebyprice) {
                this.datebyprice = datebyprice;
            }

            /**
             * Splits a calendar date into three ints with no range check and no conversion to a
             * date type: setMonth(13) or setDay(0) stores 13 or 0 unchanged. Whether month counts
             * from 0 or from 1 is not fixed here, so code building a LocalDate from these fields
             * has to agree with whatever sets them.
             */
            public static class DatebypriceBean implements Serializable {

                private int month;
                private int year;
                private int day;
                /**
                 * Same name as the String field holes inside HolesBean, so getHoles() returns a
                 * List<HolesBean> on this class but a String on HolesBean; the two are unrelated.
                 */
                private List<HolesBean> holes;

                public int getYear() {
                    return year;
                }

                public void setYear(int year) {
                    this.year = year;
                }

                public int getMonth() {
                    return month;
                }

                public void setMonth(int month) {
                    this.month = month;
                }

                public int getDay() {
                    return day;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                /**
                 * Returns the live list; an entry removed through it is gone from this date's bean
                 * as well.
                 */
                public List<HolesBean> getHoles() {
                    return holes;
                }

                public void setHoles(List<HolesBean> holes) {
                    this.holes = holes;
                }

                /**
                 * One priced entry for a date. Besides four double prices it carries four ints
                 * (judge, procode, proid, category), each stored without checks and defaulting to
                 * 0, plus a holes string that this class never parses.
                 */
                public static class HolesBean implements Serializable {

                    private int judge;
                    private String holes;
                    private int procode;
                    private int proid;
                    private int category;
                    private double cny;
                    private double cny1;
                    private double cny2;
                    private double cny3;

                    public int getJudge() {
                        return judge;
                    }

                    public void setJudge(int judge) {
                        this.judge = judge;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
                    }

                    public int getCategory() {
                        return category;
                    }

                    public void setCategory(int category) {
                        this.category = category;
                    }

                    public int getProcode() {
                        return procode;
                    }

                    public void setProcode(int procode) {
                        this.procode = procode;
                    }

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

                    public String getHoles() {
                        return holes;
                    }

                    public void setHoles(String holes) {
                        this.holes = holes;
                    }
                }
            }
        }

        /**
         * One comment entry. Several fields are typed Object (addcontent, imgurl, addreply,
         * reply), and picpath is a List<?>, so they accept any value: callers must test the
         * runtime type with instanceof before casting, since a wrong cast throws
         * ClassCastException. For Java serialization of the tree, whatever these fields hold must
         * itself be Serializable.
         */
        public static class CommentBean implements Serializable {

            private Object addcontent;
            private Object imgurl;
            private ProinfoBean proinfo;
            private String nickname;
            private String avatar;
            private String content;
            private Object addreply;
            private Object reply;
            /**
             * createtime and ctime are two separate long values set independently; nothing keeps
             * them equal or ordered.
             */
            private long createtime;
            private int egrade;
            private int elevel;
            private long ctime;
            /**
             * The five score fields are independent ints with no range limit, and no average is
             * computed here. For scores 5, 4, 5, 3 and 4 the sum is 21; dividing by 5 in int
             * arithmetic gives 4, while doing it in floating point gives 4.2.
             */
            private int proScore;
            private int serveScore;
            private int shipScore;
            private int logisticsScore;
            private int deliveryScore;
            /**
             * userno is an int while sellid is a long, so they are not interchangeable: putting
             * getSellid() into an int needs an explicit cast and loses the high bits of values
             * above 2147483647.
             */
            private int userno;
            private long sellid;
            private int counts;

            public int getUserno() {
                return userno;
            }

            public void setUserno(int userno) {
                this.userno = userno;
            }

            public long getSellid() {
                return sellid;
            }

            public void setSellid(long sellid) {
                this.sellid = sellid;
            }

            public int getCounts() {
                return counts;
            }

            public void setCounts(int counts) {
                this.counts = counts;
            }

            /**
             * Returns Object; e.g. if a String was stored, (String) getImgurl() works, but if a
             * list was stored the same cast throws ClassCastException.
             */
            public Object getImgurl() {
                return imgurl;
            }

            public void setImgurl(Object imgurl) {
                this.imgurl = imgurl;
            }

            public ProinfoBean getProinfo() {
                return proinfo;
            }

            public void setProinfo(ProinfoBean proinfo) {
                this.proinfo = proinfo;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Object getAddcontent() {
                return addcontent;
            }

            public void setAddcontent(Object addcontent) {
                this.addcontent = addcontent;
            }

            public Object getReply() {
                return reply;
            }

            public void setReply(Object reply) {
                this.reply = reply;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public Object getAddreply() {
                return addreply;
            }

            public void setAddreply(Object addreply) {
                this.addreply = addreply;
            }

            public int getEgrade() {
                return egrade;
            }

            public void setEgrade(int egrade) {
                this.egrade = egrade;
            }

            public int getElevel() {
                return elevel;
            }

            public void setElevel(int elevel) {
                this.elevel = elevel;
            }

            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public int getProScore() {
                return proScore;
            }

            public void setProScore(int proScore) {
                this.proScore = proScore;
            }

            public int getServeScore() {
                return serveScore;
            }

            public void setServeScore(int serveScore) {
                this.serveScore = serveScore;
            }

            public int getShipScore() {
                return shipScore;
            }

            public void setShipScore(int shipScore) {
                this.shipScore = shipScore;
            }

            public int getLogisticsScore() {
                return logisticsScore;
            }

            public void setLogisticsScore(int logisticsScore) {
                this.logisticsScore = logisticsScore;
            }

            public int getDeliveryScore() {
                return deliveryScore;
            }

            public void setDeliveryScore(int deliveryScore) {
                this.deliveryScore = deliveryScore;
            }

            /**
             * Uses a wildcard element type, so elements come back as Object and each one needs a
             * cast by the caller.
             */
            public List<?> getPicpath() {
                return picpath;
            }

            /**
             * Accepts a list of any element type; because of the wildcard, add on the list
             * returned by getPicpath compiles only with null.
             */
            public void setPicpath(List<?> picpath) {
                this.picpath = picpath;
            }

            /**
             * Declared after its accessors; Java fields are visible throughout their class
             * regardless of position, so this order changes nothing at runtime.
             */
            private List<?> picpath;


            /**
             * Details held inside a comment, separate from any ProListBean carrying the same
             * proid; changing one never updates the other.
             */
            public static class ProinfoBean implements Serializable{

                private double cny;
                /**
                 * img and propertys are Object, like the Object fields of CommentBean, so the same
                 * instanceof-before-cast rule applies to them.
                 */
                private Object img;
                private Object propertys;
                private int count;
                private int proid;
                private String proname;

                public double getCny() {
                    return cny;
                }

                public void setCny(double cny) {
                    this.cny = cny;
                }

                public Object getImg() {
                    return img;
                }

                public void setImg(Object img) {
                    this.img = img;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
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

                public Object getPropertys() {
                    return propertys;
                }

                public void setPropertys(Object propertys) {
                    this.propertys = propertys;
                }
            }

        }

        /**
         * Four values with no relation enforced: expire is a String rather than a date, so
         * comparing it with the current time means parsing it first, while grade, experience and
         * proid are ints defaulting to 0.
         */
        public static class VipBean implements Serializable{
            private int experience;
            private String expire;
            private int grade;
            private int proid;

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public String getExpire() {
                return expire;
            }

            public void setExpire(String expire) {
                this.expire = expire;
            }

            public int getExperience() {
                return experience;
            }

            public void setExperience(int experience) {
                this.experience = experience;
            }

            public int getProid() {
                return proid;
            }

            public void setProid(int proid) {
                this.proid = proid;
            }
        }

        /**
         * The widest bean here, mixing seven strings, three ints, two longs, five doubles, an
         * Object title and a nested ProattrBean. isdiscount is an int, not a boolean, so any int
         * value can be stored and callers decide how to read it.
         */
        public static class ListdataBean implements Serializable {

            private ProattrBean proattr;
            private String name;
            private int merchantno;
            private String img;
            private int procode;
            private double cny;
            private double cny1;
            private double cny2;
            private double cny3;
            private long updatetime;
            private long createtime;
            /**
             * Stored as given; setIsdiscount(2) keeps 2, so a test written as == 1 and one written
             * as != 0 disagree for that value.
             */
            private int isdiscount;
            private String geohash;
            private String city;
            private String county;
            private String address;
            private String courseType;
            private Object title;
            /**
             * A stored double; this class never computes or updates it from any other field.
             */
            private double distance;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getMerchantno() {
                return merchantno;
            }

            public void setMerchantno(int merchantno) {
                this.merchantno = merchantno;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public ProattrBean getProattr() {
                return proattr;
            }

            public void setProattr(ProattrBean proattr) {
                this.proattr = proattr;
            }

            public int getProcode() {
                return procode;
            }

            public void setProcode(int procode) {
                this.procode = procode;
            }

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

            public long getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public int getIsdiscount() {
                return isdiscount;
            }

            public void setIsdiscount(int isdiscount) {
                this.isdiscount = isdiscount;
            }

            public String getGeohash() {
                return geohash;
            }

            public void setGeohash(String geohash) {
                this.geohash = geohash;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Returns Object; if a String was stored, (String) getTitle() works, but the same cast
             * on any other stored type throws ClassCastException.
             */
            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
            }

            /**
             * Mixed types: ishot and rate are strings while recmd is an int, so a caller testing
             * all three has to compare the first two with equals rather than == and the last as a
             * number.
             */
            public static class ProattrBean implements Serializable{

                private String ishot;
                private String rate;
                private int recmd;

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getIshot() {
                    return ishot;
                }

                public void setIshot(String ishot) {
                    this.ishot = ishot;
                }

                public int getRecmd() {
                    return recmd;
                }

                public void setRecmd(int recmd) {
                    this.recmd = recmd;
                }
            }
        }
    }

    /**
     * Sibling of ShowDataBean under the root, reached through getProList(). Like the other priced
     * types it carries cny plus cny1 to cny3 as doubles; property is Object and needs a type check
     * before any cast.
     */
    public static class ProListBean implements Serializable {

        private int proid;
        private String name;
        private double cny3;
        private double cny2;
        private int procode;
        private double cny1;
        private Object property;
        private double cny;
        /**
         * An int starting at 0, so an unset count and a real count of zero look the same.
         */
        private int sellcounts;
        private String prodesc;

        public int getProid() {
            return proid;
        }

        public void setProid(int proid) {
            this.proid = proid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getProperty() {
            return property;
        }

        public void setProperty(Object property) {
            this.property = property;
        }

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

        public String getProdesc() {
            return prodesc;
        }

        public void setProdesc(String prodesc) {
            this.prodesc = prodesc;
        }

        public int getSellcounts() {
            return sellcounts;
        }

        public void setSellcounts(int sellcounts) {
            this.sellcounts = sellcounts;
        }

        public int getProcode() {
            return procode;
        }

        public void setProcode(int procode) {
            this.procode = procode;
        }
    }
}
