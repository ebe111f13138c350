/*
 * Models one nested message as a tree of mutable value holders: the root carries an int code, one
 * ShowDataBean and a list of ProListBean, and ShowDataBean branches into the many static classes
 * declared inside it. No method computes, checks or converts anything. Every getter returns its
 * field as stored and every setter overwrites it with the argument, so data only enters through
 * setters and leaves through getters. Each type, the nested ones included, is a public static
 * class with the implicit no-argument constructor and implements Serializable, so any node can be
 * built and filled on its own and written out together with the subtree beneath it. No call order
 * is enforced: unset object and list fields read back as null, and unset numbers read back as
 * zero.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. No serialVersionUID is declared here or in any nested class, so Java derives
 * one from each class's structure. Adding, removing or retyping a field therefore changes that
 * value for the affected class, and bytes written before the change fail to read back with
 * InvalidClassException. No class in the file overrides equals or hashCode, so two instances with
 * identical contents compare unequal and hash by identity, which matters if beans are put in sets
 * or used as map keys.
 */
public class GolfReserveCourtMessageBean implements Serializable {

    private ShowDataBean showData;
    /**
     * This is a primitive, so a root that was never given a code reads 0 from getCode, and that
     * cannot be told apart from a code explicitly set to 0. Nothing in this class compares the
     * code against known values.
     */
    private int code;
    /**
     * Holds whatever List object the setter last received, and is null until then. java.util.List
     * does not extend Serializable, so serializing the root also requires the concrete list
     * instance, and every element in it, to be serializable.
     */
    private List<ProListBean> proList;

    /**
     * Returns null until setShowData has run, so on a freshly built root a chain such as
     * getShowData().getNewprice() throws NullPointerException.
     */
    public ShowDataBean getShowData() {
        return showData;
    }

    /**
     * Replaces the whole subtree in one assignment. The previous ShowDataBean is left untouched
     * and stays usable by anyone still holding a reference to it.
     */
    public void setShowData(ShowDataBean showData) {
        this.showData = showData;
    }

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, negative values included, with no range or known-value check.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference rather than a copy, so adding or removing items through the
     * returned list changes this bean directly. A caller that needs an independent snapshot must
     * copy the list itself.
     */
    public List<ProListBean> getProList() {
        return proList;
    }

    /**
     * Stores the argument without copying it or checking it for null. If the caller keeps the same
     * list and mutates it later, the change shows up here, and passing null makes getProList
     * return null again.
     */
    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
    }

    /**
     * Central node of the tree. It has no behaviour of its own and groups seven single-object
     * children, four lists and four int fields. Because it is a static nested class it needs no
     * enclosing root instance: new GolfReserveCourtMessageBean.ShowDataBean() works on its own,
     * and the result can be attached later through setShowData.
     */
    public static class ShowDataBean implements Serializable {

        /**
         * The int fields of this class start at 0 on construction and are plain 32-bit values. A
         * number above 2,147,483,647 cannot be held, and casting such a long to int before setting
         * it wraps around: (int) 2147483648L yields -2147483648.
         */
        private int merchantno;
        private BanerimgsBean banerimgs;
        private ServicesBean services;
        private int defaultpro;
        private int procode;
        private int category;
        /**
         * Resolves to ShowDataBean.ProattrBean. ListdataBean declares its own ProattrBean with the
         * same three String fields, and inside ListdataBean that inner declaration shadows this
         * one. The two are distinct classes, so an instance of one cannot be assigned to a field
         * typed as the other.
         */
        private ProattrBean proattr;
        private AccountBean account;
        private VipBean vip;
        /**
         * Like the other single-object children above, this is null until its setter runs. A
         * reader walking from ShowDataBean down to NewpriceBean's showinfo list must therefore
         * check each step for null.
         */
        private NewpriceBean newprice;
        /**
         * A list of plain Strings. The class never looks inside them, so their format is whatever
         * the code that fills the bean puts there.
         */
        private List<String> headimg;
        private List<InfoBean> info;
        /**
         * Each element is a CommentBean, whose loosely typed Object fields need runtime type
         * checks when read. The list itself may be null, empty or hold any number of entries.
         */
        private List<CommentBean> comment;
        /**
         * Entries here are ListdataBean records. They carry their own merchantno and procode,
         * which nothing compares with the fields of the same names on this ShowDataBean.
         */
        private List<ListdataBean> listdata;

        public int getMerchantno() {
            return merchantno;
        }

        /**
         * Stores the value as given; nothing checks it against procode, category or any merchantno
         * inside listdata.
         */
        public void setMerchantno(int merchantno) {
            this.merchantno = merchantno;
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

        public int getDefaultpro() {
            return defaultpro;
        }

        public void setDefaultpro(int defaultpro) {
            this.defaultpro = defaultpro;
        }

        public int getProcode() {
            return procode;
        }

        public void setProcode(int procode) {
            this.procode = procode;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public ProattrBean getProattr() {
            return proattr;
        }

        public void setProattr(ProattrBean proattr) {
            this.proattr = proattr;
        }

        public AccountBean getAccount() {
            return account;
        }

        public void setAccount(AccountBean account) {
            this.account = account;
        }

        public VipBean getVip() {
            return vip;
        }

        /**
         * A null argument is accepted and simply clears the VIP child. Later calls to getVip then
         * return null.
         */
        public void setVip(VipBean vip) {
            this.vip = vip;
        }

        /**
         * Returns the live NewpriceBean, so edits made through it, such as replacing showinfo, are
         * visible to every holder of this ShowDataBean.
         */
        public NewpriceBean getNewprice() {
            return newprice;
        }

        public void setNewprice(NewpriceBean newprice) {
            this.newprice = newprice;
        }

        public List<String> getHeadimg() {
            return headimg;
        }

        public void setHeadimg(List<String> headimg) {
            this.headimg = headimg;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * Same reference semantics as the root's list getter. Sorting the returned list in place,
         * for example with List.sort, reorders the data held by this bean.
         */
        public List<ListdataBean> getListdata() {
            return listdata;
        }

        public void setListdata(List<ListdataBean> listdata) {
            this.listdata = listdata;
        }

        /**
         * Wraps a single list of Strings in its own object. A reader may therefore meet three
         * different states: no wrapper at all (getBanerimgs returns null), a wrapper whose imgs is
         * null, and a wrapper whose imgs is empty.
         */
        public static class BanerimgsBean implements Serializable {
            private List<String> imgs;

            public List<String> getImgs() {
                return imgs;
            }

            /**
             * Stores the list reference directly; replacing it discards nothing else in the bean.
             */
            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }
        }

        /**
         * Groups four lists. Three of them (caddie, coach and shoes) hold element types with the
         * same six fields, proid, pname and cny through cny3, but these are declared as separate
         * classes. A CoachBean cannot go into the caddie list, and moving data between them means
         * copying field by field. Bag entries are grouped one level deeper, as a brand String over
         * a list of BagListBean.
         */
        public static class ServicesBean implements Serializable {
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
             * The four double fields here are binary floating point: 0.1 + 0.2 evaluates to
             * 0.30000000000000004. Sums built from cny through cny3 can therefore carry tiny
             * errors, exact comparisons with == may fail, and any rounding is left to whoever
             * reads the values.
             */
            public static class CoachBean implements Serializable {

                private double cny;
                private double cny1;
                private double cny2;
                private double cny3;
                /**
                 * An int that nothing here checks for uniqueness within the coach list. Two
                 * entries with the same proid are both kept.
                 */
                private int proid;
                private String pname;

                public double getCny() {
                    return cny;
                }

                /**
                 * Accepts any double, including negative values, NaN and infinity, with no check.
                 */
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
             * Two-level grouping: one brand String is shared by every BagListBean in bagList.
             * BagListBean has no brand field of its own, so an entry taken out of this list no
             * longer carries its brand.
             */
            public static class BagBean implements Serializable {

                private String brand;
                private List<BagListBean> bagList;

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public List<BagListBean> getBagList() {
                    return bagList;
                }

                /**
                 * Replacing the list detaches all former entries from this brand at once. The old
                 * list object itself is not modified.
                 */
                public void setBagList(List<BagListBean> bagList) {
                    this.bagList = bagList;
                }

                /**
                 * Same fields as CoachBean plus an int bid. bid and proid are independent, and
                 * nothing here keeps them consistent with each other or unique across the list.
                 */
                public static class BagListBean implements Serializable {

                    private double cny;
                    private double cny1;
                    private double cny2;
                    private double cny3;
                    private int proid;
                    /**
                     * Defaults to 0 like the other int fields, so an entry whose bid was never set
                     * reads the same as one explicitly given 0.
                     */
                    private int bid;
                    private String pname;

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

                    public int getBid() {
                        return bid;
                    }

                    public void setBid(int bid) {
                        this.bid = bid;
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
             * Same field set as CoachBean and CaddieBean but declared in a different order.
             * Getters, setters and default Java serialization all match fields by name, so the
             * order has no effect on them.
             */
            public static class ShoesBean implements Serializable {

                private int proid;
                private String pname;
                private double cny;
                private double cny1;
                private double cny2;
                private double cny3;

                public int getProid() {
                    return proid;
                }

                /**
                 * Stores the id with no lookup; nothing checks that the same proid also appears in
                 * the other service lists.
                 */
                public void setProid(int proid) {
                    this.proid = proid;
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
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
            }

            /**
             * Nothing in this class rejects a second entry with the same proid or pname.
             * Duplicates and their order survive exactly as the list supplied them.
             */
            public static class CaddieBean implements Serializable {

                private double cny;
                private double cny1;
                private double cny2;
                private double cny3;
                private int proid;
                private String pname;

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
         * All three fields are Strings and nothing here parses them. A caller that treats rate as
         * a number must parse it itself: Double.parseDouble throws NumberFormatException on
         * non-numeric text and NullPointerException on a null value. Comparing any of the three
         * needs equals rather than ==.
         */
        public static class ProattrBean implements Serializable {

            private String recmd;
            private String ishot;
            private String rate;

            public String getRate() {
                return rate;
            }

            /**
             * Stores the text exactly as given, with no trimming or format check.
             */
            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getIshot() {
                return ishot;
            }

            public void setIshot(String ishot) {
                this.ishot = ishot;
            }

            public String getRecmd() {
                return recmd;
            }

            public void setRecmd(String recmd) {
                this.recmd = recmd;
            }
        }

        /**
         * Holds currency as free text and balance as an int, and nothing links the two with any
         * check. An int balance cannot hold fractions, so a value such as 12.5 has to be scaled or
         * truncated before setBalance; the cast (int) 12.5 yields 12.
         */
        public static class AccountBean implements Serializable {

            private String currency;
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
             * Accepts negative values and any other int; no lower bound is applied.
             */
            public void setBalance(int balance) {
                this.balance = balance;
            }
        }

        /**
         * expire is declared as Object, so it can hold a value of any type, or null. Callers must
         * test the value with instanceof before casting it, because a cast to the wrong type
         * throws ClassCastException. When serializing, the held object's runtime class must itself
         * be serializable, or writing the bean throws NotSerializableException.
         */
        public static class VipBean implements Serializable {

            private int grade;
            private Object expire;
            private int experience;
            private int proid;

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            /**
             * Returns the stored object unchanged, with no conversion; the declared type gives
             * callers no hint about the runtime class they will get.
             */
            public Object getExpire() {
                return expire;
            }

            public void setExpire(Object expire) {
                this.expire = expire;
            }

            public int getExperience() {
                return experience;
            }

            /**
             * grade, experience and proid are independent ints. Nothing derives one from another
             * or keeps them in step.
             */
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
         * Four lists with no link enforced between them. In particular, nothing here checks that
         * entries in defaultData, showinfo and salearr share hole or proid values, so any
         * cross-referencing is left to the reader.
         */
        public static class NewpriceBean implements Serializable {
            private List<SalearrBean> salearr;
            private List<ShowinfoBean> showinfo;
            private List<DefaultDataBean> defaultData;
            private List<AttributeallBean> attributeall;

            public List<ShowinfoBean> getShowinfo() {
                return showinfo;
            }

            /**
             * Replaces the whole calendar list at once. Entries of the old list stay intact in
             * whatever other references still point to them.
             */
            public void setShowinfo(List<ShowinfoBean> showinfo) {
                this.showinfo = showinfo;
            }

            public List<AttributeallBean> getAttributeall() {
                return attributeall;
            }

            public void setAttributeall(List<AttributeallBean> attributeall) {
                this.attributeall = attributeall;
            }

            public List<SalearrBean> getSalearr() {
                return salearr;
            }

            public void setSalearr(List<SalearrBean> salearr) {
                this.salearr = salearr;
            }

            public List<DefaultDataBean> getDefaultData() {
                return defaultData;
            }

            public void setDefaultData(List<DefaultDataBean> defaultData) {
                this.defaultData = defaultData;
            }

            /**
             * Flat record whose start and end are Strings that are neither parsed nor ordered
             * here, so nothing guarantees that start precedes end. hole and categoryno are Strings
             * while proid is an int, so matching this record against another needs like types on
             * both sides, for example comparing holes with equals.
             */
            public static class DefaultDataBean implements Serializable {

                private String categoryno;
                private double cny;
                private double cny1;
                private double cny2;
                private double cny3;
                private String end;
                private String hole;
                private String isbenefit;
                private String ishole;
                private String ispreferential;
                private int proid;
                /**
                 * Resolves to DefaultDataBean.ServicedataBean, the class declared just below. The
                 * file holds two other classes with the same simple name, under HolearrBean and
                 * under PholesBean, so imports and casts must name the enclosing class to pick the
                 * right one.
                 */
                private List<ServicedataBean> servicedata;
                private String start;

                public String getCategoryno() {
                    return categoryno;
                }

                public void setCategoryno(String categoryno) {
                    this.categoryno = categoryno;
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

                public String getStart() {
                    return start;
                }

                /**
                 * Stores the text exactly as given; no time parsing, no validation and no
                 * comparison with end.
                 */
                public void setStart(String start) {
                    this.start = start;
                }

                public String getEnd() {
                    return end;
                }

                public void setEnd(String end) {
                    this.end = end;
                }

                public String getIspreferential() {
                    return ispreferential;
                }

                public void setIspreferential(String ispreferential) {
                    this.ispreferential = ispreferential;
                }

                public String getIsbenefit() {
                    return isbenefit;
                }

                public void setIsbenefit(String isbenefit) {
                    this.isbenefit = isbenefit;
                }

                public String getIshole() {
                    return ishole;
                }

                public void setIshole(String ishole) {
                    this.ishole = ishole;
                }

                public List<ServicedataBean> getServicedata() {
                    return servicedata;
                }

                public void setServicedata(List<ServicedataBean> servicedata) {
                    this.servicedata = servicedata;
                }

                /**
                 * Carries parent and propertyno as ints alongside isdefault and isdisable as
                 * Strings. Nothing in the class relates parent to any other entry's proid or
                 * propertyno, so any relation between entries is left to the reader. Its field set
                 * matches HolearrBean.ServicedataBean exactly, yet the two are unrelated types.
                 */
                public static class ServicedataBean implements Serializable {
                    private double cny;
                    private double cny1;
                    private double cny2;
                    private double cny3;
                    private String isdefault;
                    private String isdisable;
                    private int parent;
                    private int proid;
                    private String proname;
                    private String propertyname;
                    private int propertyno;

                    public int getParent() {
                        return parent;
                    }

                    /**
                     * Any int is accepted. A value of 0 from an unset field looks the same as one
                     * explicitly set to 0.
                     */
                    public void setParent(int parent) {
                        this.parent = parent;
                    }

                    public String getProname() {
                        return proname;
                    }

                    public void setProname(String proname) {
                        this.proname = proname;
                    }

                    public int getPropertyno() {
                        return propertyno;
                    }

                    public void setPropertyno(int propertyno) {
                        this.propertyno = propertyno;
                    }

                    public String getPropertyname() {
                        return propertyname;
                    }

                    public void setPropertyname(String propertyname) {
                        this.propertyname = propertyname;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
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

                    public String getIsdefault() {
                        return isdefault;
                    }

                    /**
                     * The String is kept verbatim, so comparing it with expected text must use
                     * equals, not ==, because == only tests reference identity.
                     */
                    public void setIsdefault(String isdefault) {
                        this.isdefault = isdefault;
                    }

                    public String getIsdisable() {
                        return isdisable;
                    }

                    public void setIsdisable(String isdisable) {
                        this.isdisable = isdisable;
                    }
                }
            }

            /**
             * All three fields are Strings, cid included, so identifiers here compare with equals.
             * hole has the same name and type as the hole fields of DefaultDataBean and
             * PholesBean, but no code here joins the records on it.
             */
            public static class SalearrBean implements Serializable {

                private String salesname;
                private String cid;
                private String hole;

                public String getCid() {
                    return cid;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public String getSalesname() {
                    return salesname;
                }

                public void setSalesname(String salesname) {
                    this.salesname = salesname;
                }

                public String getHole() {
                    return hole;
                }

                public void setHole(String hole) {
                    this.hole = hole;
                }
            }

            /**
             * sort is stored as given, and the additional list is not kept in sort order by this
             * class. A reader who needs ordered entries sorts them itself, for example with
             * Comparator.comparingInt(AdditionalBean::getSort).
             */
            public static class AttributeallBean implements Serializable {

                private int propertyno;
                private String name;
                private int sort;
                private List<AdditionalBean> additional;

                public int getPropertyno() {
                    return propertyno;
                }

                public void setPropertyno(int propertyno) {
                    this.propertyno = propertyno;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSort() {
                    return sort;
                }

                /**
                 * No range check: equal or negative sort values are accepted, and ties stay in
                 * whatever order the list holds them.
                 */
                public void setSort(int sort) {
                    this.sort = sort;
                }

                public List<AdditionalBean> getAdditional() {
                    return additional;
                }

                public void setAdditional(List<AdditionalBean> additional) {
                    this.additional = additional;
                }

                /**
                 * Has its own propertyno and sort. Nothing checks that its propertyno matches the
                 * enclosing AttributeallBean, and the entry holds no reference back to that
                 * parent, so once it leaves the list its owner cannot be found from the entry
                 * alone.
                 */
                public static class AdditionalBean implements Serializable {

                    private String pname;
                    private int propertyno;
                    private int sort;

                    public int getPropertyno() {
                        return propertyno;
                    }

                    public void setPropertyno(int propertyno) {
                        this.propertyno = propertyno;
                    }

                    public String getPname() {
                        return pname;
                    }

                    public void setPname(String pname) {
                        this.pname = pname;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }
                }
            }

            /**
             * year, month and day are three separate ints with no validation, so month 13 or day
             * 31 in a 30-day month are stored as given. Turning them into a date with
             * LocalDate.of(year, month, day) throws DateTimeException on such values. Unlike the
             * String ispreferential fields elsewhere in the file, ispreferential and enable are
             * ints here: they default to 0 and compare with ==.
             */
            public static class ShowinfoBean implements Serializable {

                private int year;
                private int month;
                private int day;
                private int ispreferential;
                private int enable;
                private List<HolesBean> holes;
                private List<SpecialBean> special;
                private List<PholesBean> pholes;

                public List<SpecialBean> getSpecial() {
                    return special;
                }

                public void setSpecial(List<SpecialBean> special) {
                    this.special = special;
                }

                public List<PholesBean> getPholes() {
                    return pholes;
                }

                public void setPholes(List<PholesBean> pholes) {
                    this.pholes = pholes;
                }

                public int getYear() {
                    return year;
                }

                /**
                 * Stores the year unchecked; a freshly built entry reads year 0, month 0 and day 0
                 * until the setters run.
                 */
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

                public int getIspreferential() {
                    return ispreferential;
                }

                public void setIspreferential(int ispreferential) {
                    this.ispreferential = ispreferential;
                }

                public int getEnable() {
                    return enable;
                }

                public void setEnable(int enable) {
                    this.enable = enable;
                }

                public List<HolesBean> getHoles() {
                    return holes;
                }

                /**
                 * Replaces the list of HolesBean groups for this day only; other ShowinfoBean
                 * entries keep their own lists.
                 */
                public void setHoles(List<HolesBean> holes) {
                    this.holes = holes;
                }


                /**
                 * Groups a list of HolearrBean under one hole String. Each HolearrBean also
                 * carries its own hole field, and nothing here keeps the two equal.
                 */
                public static class HolesBean implements Serializable {

                    private String hole;
                    private List<HolearrBean> holearr;

                    public String getHole() {
                        return hole;
                    }

                    public void setHole(String hole) {
                        this.hole = hole;
                    }

                    public List<HolearrBean> getHolearr() {
                        return holearr;
                    }

                    public void setHolearr(List<HolearrBean> holearr) {
                        this.holearr = holearr;
                    }

                    /**
                     * Same fields as DefaultDataBean plus proname, but a separate class. Code that
                     * handles both must treat them as different types or copy the values field by
                     * field.
                     */
                    public static class HolearrBean implements Serializable {

                        private String proname;
                        private int proid;
                        private double cny;
                        private double cny1;
                        private double cny2;
                        private double cny3;
                        private String categoryno;
                        private String hole;
                        private String start;
                        private String end;
                        private String ispreferential;
                        private String isbenefit;
                        private String ishole;
                        /**
                         * Resolves to HolearrBean.ServicedataBean, declared inside this class, not
                         * to DefaultDataBean.ServicedataBean, because the nearer member
                         * declaration shadows the outer one.
                         */
                        private List<ServicedataBean> servicedata;

                        public String getProname() {
                            return proname;
                        }

                        public void setProname(String proname) {
                            this.proname = proname;
                        }

                        public String getCategoryno() {
                            return categoryno;
                        }

                        public void setCategoryno(String categoryno) {
                            this.categoryno = categoryno;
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

                        public String getStart() {
                            return start;
                        }

                        public void setStart(String start) {
                            this.start = start;
                        }

                        public String getEnd() {
                            return end;
                        }

                        public void setEnd(String end) {
                            this.end = end;
                        }

                        public String getIspreferential() {
                            return ispreferential;
                        }

                        public void setIspreferential(String ispreferential) {
                            this.ispreferential = ispreferential;
                        }

                        public String getIsbenefit() {
                            return isbenefit;
                        }

                        public void setIsbenefit(String isbenefit) {
                            this.isbenefit = isbenefit;
                        }

                        public String getIshole() {
                            return ishole;
                        }

                        public void setIshole(String ishole) {
                            this.ishole = ishole;
                        }

                        public List<ServicedataBean> getServicedata() {
                            return servicedata;
                        }

                        public void setServicedata(List<ServicedataBean> servicedata) {
                            this.servicedata = servicedata;
                        }

                        /**
                         * This class serializes under its own binary name, so an object written as
                         * this class cannot be read back as either of the other two
                         * ServicedataBean classes, even though its fields match DefaultDataBean's
                         * version exactly.
                         */
                        public static class ServicedataBean implements Serializable {
                            private String proname;
                            private int proid;
                            private int propertyno;
                            private String propertyname;
                            private double cny;
                            private double cny1;
                            private double cny2;
                            private double cny3;
                            private String isdefault;
                            private String isdisable;
                            private int parent;

                            public int getParent() {
                                return parent;
                            }

                            public void setParent(int parent) {
                                this.parent = parent;
                            }

                            public String getProname() {
                                return proname;
                            }

                            public void setProname(String proname) {
                                this.proname = proname;
                            }

                            public int getPropertyno() {
                                return propertyno;
                            }

                            public void setPropertyno(int propertyno) {
                                this.propertyno = propertyno;
                            }

                            public String getPropertyname() {
                                return propertyname;
                            }

                            public void setPropertyname(String propertyname) {
                                this.propertyname = propertyname;
                            }

                            public int getProid() {
                                return proid;
                            }

                            public void setProid(int proid) {
                                this.proid = proid;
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

                            public String getIsdefault() {
                                return isdefault;
                            }

                            public void setIsdefault(String isdefault) {
                                this.isdefault = isdefault;
                            }

                            public String getIsdisable() {
                                return isdisable;
                            }

                            public void setIsdisable(String isdisable) {
                                this.isdisable = isdisable;
                            }
                        }
                    }
                }

                /**
                 * Adds salesname and an int holeid to the HolearrBean field set. hole stays a
                 * String, so one record carries both a String hole and an int holeid, and no code
                 * here keeps the two in step.
                 */
                public static class PholesBean implements Serializable {

                    private int proid;
                    private String categoryno;
                    private String hole;
                    private double cny;
                    private double cny1;
                    private double cny2;
                    private double cny3;
                    private String start;
                    private String end;
                    private String ispreferential;
                    private String isbenefit;
                    private String proname;
                    private String ishole;
                    private String salesname;
                    private int holeid;
                    /**
                     * Resolves to PholesBean.ServicedataBean. That is the only one of the three
                     * same-named classes with categoryno and holeid fields.
                     */
                    private List<ServicedataBean> servicedata;

                    public String getSalesname() {
                        return salesname;
                    }

                    public void setSalesname(String salesname) {
                        this.salesname = salesname;
                    }

                    public String getProname() {
                        return proname;
                    }

                    public void setProname(String proname) {
                        this.proname = proname;
                    }

                    public String getCategoryno() {
                        return categoryno;
                    }

                    public void setCategoryno(String categoryno) {
                        this.categoryno = categoryno;
                    }

                    public String getHole() {
                        return hole;
                    }

                    public void setHole(String hole) {
                        this.hole = hole;
                    }

                    public int getHoleid() {
                        return holeid;
                    }

                    /**
                     * Accepts any int, with no check against the String hole of the same record.
                     */
                    public void setHoleid(int holeid) {
                        this.holeid = holeid;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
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

                    public String getStart() {
                        return start;
                    }

                    public void setStart(String start) {
                        this.start = start;
                    }

                    public String getEnd() {
                        return end;
                    }

                    public void setEnd(String end) {
                        this.end = end;
                    }

                    public String getIspreferential() {
                        return ispreferential;
                    }

                    public void setIspreferential(String ispreferential) {
                        this.ispreferential = ispreferential;
                    }

                    public String getIsbenefit() {
                        return isbenefit;
                    }

                    public void setIsbenefit(String isbenefit) {
                        this.isbenefit = isbenefit;
                    }

                    public String getIshole() {
                        return ishole;
                    }

                    public void setIshole(String ishole) {
                        this.ishole = ishole;
                    }

                    public List<ServicedataBean> getServicedata() {
                        return servicedata;
                    }

                    public void setServicedata(List<ServicedataBean> servicedata) {
                        this.servicedata = servicedata;
                    }

                    /**
                     * Compared with the other two ServicedataBean classes, this one adds
                     * categoryno and holeid, which repeat fields of the enclosing PholesBean.
                     * Entries hold no reference to their PholesBean, and nothing checks that these
                     * copies agree with the enclosing record.
                     */
                    public static class ServicedataBean implements Serializable {

                        private int proid;
                        private double cny;
                        private double cny1;
                        private double cny2;
                        private double cny3;
                        private String propertyname;
                        private String isdefault;
                        private String isdisable;
                        private String categoryno;
                        private int holeid;
                        private int parent;
                        private String proname;
                        private int propertyno;

                        public String getCategoryno() {
                            return categoryno;
                        }

                        public void setCategoryno(String categoryno) {
                            this.categoryno = categoryno;
                        }

                        public int getHoleid() {
                            return holeid;
                        }

                        public void setHoleid(int holeid) {
                            this.holeid = holeid;
                        }

                        public String getProname() {
                            return proname;
                        }

                        public void setProname(String proname) {
                            this.proname = proname;
                        }

                        public int getPropertyno() {
                            return propertyno;
                        }

                        public void setPropertyno(int propertyno) {
                            this.propertyno = propertyno;
                        }

                        public String getPropertyname() {
                            return propertyname;
                        }

                        public void setPropertyname(String propertyname) {
                            this.propertyname = propertyname;
                        }

                        public int getProid() {
                            return proid;
                        }

                        public void setProid(int proid) {
                            this.proid = proid;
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

                        public String getIsdefault() {
                            return isdefault;
                        }

                        public void setIsdefault(String isdefault) {
                            this.isdefault = isdefault;
                        }

                        public String getIsdisable() {
                            return isdisable;
                        }

                        public void setIsdisable(String isdisable) {
                            this.isdisable = isdisable;
                        }

                        public int getParent() {
                            return parent;
                        }

                        public void setParent(int parent) {
                            this.parent = parent;
                        }
                    }
                }

                /**
                 * start and end are bare Strings with no format check and no ordering guarantee. A
                 * list of these may be null or empty, or may repeat entries, exactly as supplied.
                 */
                public static class SpecialBean implements Serializable {

                    private String start;
                    private String end;

                    public String getStart() {
                        return start;
                    }

                    public void setStart(String start) {
                        this.start = start;
                    }

                    public String getEnd() {
                        return end;
                    }

                    public void setEnd(String end) {
                        this.end = end;
                    }
                }


            }
        }

        /**
         * Mixes int, long, String and Object fields. The four Object fields (imgurl, addcontent,
         * reply, addreply) can hold any runtime type. createtime, ctime and sellid are longs, so
         * values above 2,147,483,647 fit here but would wrap if copied into an int. egrade, elevel
         * and the five score fields are independent ints with no range check, so negative values
         * are accepted too.
         */
        public static class CommentBean implements Serializable {

            private int counts;
            private int userno;
            private long sellid;
            private Object imgurl;
            private ProinfoBean proinfo;
            private String nickname;
            private String avatar;
            private String content;
            private Object addcontent;
            private Object reply;
            private long createtime;
            private Object addreply;
            private int egrade;
            private int elevel;
            private long ctime;
            private int proScore;
            private int serveScore;
            private int shipScore;
            private int logisticsScore;
            private int deliveryScore;
            /**
             * Declared with a wildcard, so elements read from getPicpath come back as Object and
             * need a cast. Through that reference the compiler rejects adding anything except
             * null, so a caller changes the contents by setting a whole new list.
             */
            private List<?> picpath;

            public int getCounts() {
                return counts;
            }

            public void setCounts(int counts) {
                this.counts = counts;
            }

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

            public Object getImgurl() {
                return imgurl;
            }

            /**
             * Stores any object, or null, unchanged; a later reader must check the runtime type
             * before using it as text or as a list.
             */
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

            /**
             * The long is stored as given. Its unit and epoch are not fixed by this class, so
             * conversions such as Instant.ofEpochMilli rest on an assumption the caller has to
             * make.
             */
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

            public List<?> getPicpath() {
                return picpath;
            }

            public void setPicpath(List<?> picpath) {
                this.picpath = picpath;
            }

            /**
             * Only cny and count are numeric here. img and propertys are Object, so code that
             * displays them must check their runtime type first. Unlike the service and price
             * classes, which use the group cny through cny3, this class has a single double cny.
             */
            public static class ProinfoBean implements Serializable {

                private int proid;
                private Object img;
                private String proname;
                private double cny;
                private Object propertys;
                private int count;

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
         * Bundles two single-object children with a keywords list and two loose fields. geohash is
         * a String that no code here decodes, and playballpos is an Object, so it needs the same
         * null and instanceof checks as the other Object fields.
         */
        public static class InfoBean implements Serializable {

            private CourseInfoBean courseInfo;
            private ShopHoursBean shopHours;
            private List<KeywordsBean> keywords;
            private Object playballpos;
            private String geohash;

            public String getGeohash() {
                return geohash;
            }

            public void setGeohash(String geohash) {
                this.geohash = geohash;
            }

            public Object getPlayballpos() {
                return playballpos;
            }

            public void setPlayballpos(Object playballpos) {
                this.playballpos = playballpos;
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
             * Every descriptive field is a String, length and grade included, so none of them is
             * parsed or range-checked here, and numeric use needs parsing by the caller. imgs is
             * the only list in the class.
             */
            public static class CourseInfoBean implements Serializable {

                private String area;
                private String grade;
                private String model;
                private String pfdes;
                private String length;
                private String creates;
                private String stylist;
                private String ballseed;
                private String laneinfo;
                private String laneseed;
                private String refundinfo;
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

                public String getGrade() {
                    return grade;
                }

                public void setGrade(String grade) {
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

                /**
                 * Stored as text, so a value such as a number with a unit suffix passes through
                 * untouched and Integer.parseInt on it would throw NumberFormatException.
                 */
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
             * start and end are not parsed here. A reader converting them with LocalTime.parse
             * gets DateTimeParseException unless the text is in ISO form, such as 08:30.
             */
            public static class ShopHoursBean implements Serializable {

                private String start;
                private String end;

                public String getStart() {
                    return start;
                }

                public void setStart(String start) {
                    this.start = start;
                }

                public String getEnd() {
                    return end;
                }

                public void setEnd(String end) {
                    this.end = end;
                }
            }

            /**
             * Pairs a String name with an int resourceno. Duplicates of either value within a
             * keywords list are not prevented.
             */
            public static class KeywordsBean implements Serializable {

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
         * A list entry carrying its own merchantno and procode, with the same names and int types
         * as on ShowDataBean but no link to the enclosing instance. updatetime and createtime are
         * longs whose unit this class does not fix. distance is a double that nothing here
         * computes from geohash.
         */
        public static class ListdataBean implements Serializable {

            private int merchantno;
            private String img;
            /**
             * Setting this requires a ListdataBean.ProattrBean instance; passing a
             * ShowDataBean.ProattrBean does not compile.
             */
            private ProattrBean proattr;
            private int procode;
            private double cny;
            private double cny1;
            private double cny2;
            private double cny3;
            private long updatetime;
            private long createtime;
            /**
             * Unlike the String fields with similar is- names elsewhere, this one is an Object, so
             * its runtime type depends on whatever filled it. Check it with instanceof before
             * treating it as a Boolean, a String or a number.
             */
            private Object isdiscount;
            private String geohash;
            private String city;
            private String county;
            private String address;
            /**
             * A double, so 0.0 is both the unset default and a legitimate value. Callers cannot
             * tell a missing distance from a zero one.
             */
            private double distance;
            private String courseType;
            private String name;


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

            public Object getIsdiscount() {
                return isdiscount;
            }

            public void setIsdiscount(Object isdiscount) {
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
             * Same three String fields as ShowDataBean.ProattrBean, declared in another order.
             * Copying between the two has to go from getter to setter, for example
             * target.setRate(source.getRate()), for each field.
             */
            public static class ProattrBean implements Serializable {

                private String rate;
                private String recmd;
                private String ishot;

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

                public String getRecmd() {
                    return recmd;
                }

                public void setRecmd(String recmd) {
                    this.recmd = recmd;
                }
            }
        }
    }

    /**
     * Direct child of the root, not of ShowDataBean. proid, sellcounts, procode and counts are
     * four independent ints, and nothing keeps any one of them within the range of another.
     */
    public static class ProListBean implements Serializable {

        private int proid;
        private String name;
        /**
         * Typed as Object, so the same runtime type checks and serializability requirement apply
         * here as to the other Object fields in this file.
         */
        private Object property;
        private double cny;
        private double cny1;
        private double cny2;
        private double cny3;
        private String prodesc;
        private int sellcounts;
        private int procode;
        private int counts;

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

        /**
         * Stores any object, or null, unchanged. The bean then reports exactly that object from
         * getProperty.
         */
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

        /**
         * Accepts any int, including negative values. There is no increment helper, so a count
         * update means a get, an add and a set, which two threads can interleave because nothing
         * here synchronizes.
         */
        public void setSellcounts(int sellcounts) {
            this.sellcounts = sellcounts;
        }

        public int getProcode() {
            return procode;
        }

        public void setProcode(int procode) {
            this.procode = procode;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }
    }
}
