/*
 * Holds a nested, mutable data tree built only from private fields with public getters and
 * setters: a testBean carries an int code and one ShowDataBean, which branches into images,
 * services, attributes, account, membership, pricing, info and list entries through static nested
 * classes. No method computes, validates or copies anything; each setter stores the value or
 * reference it is given and each getter hands it back unchanged. Callers therefore fill the tree
 * top-down by creating each nested object and setting it on its parent, and read it by walking
 * getters downward. Unset primitive fields read as 0 (0.0 for double) and unset references read as
 * null, so every level must be null-checked.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree and the only type here that declares Serializable; none of the nested classes
 * below implements it. It has the implicit no-argument constructor, so a fresh instance starts
 * with code 0 and showData null.
 */
public class testBean implements Serializable{

    /**
     * The whole rest of the tree hangs off this single reference; it stays null until setShowData
     * is called, so every read chain such as getShowData().getVip() must check it first.
     */
    private ShowDataBean showData;
    /**
     * Plain int with no allowed range enforced anywhere here; any value, negative included, is
     * kept as given, and an instance that was never set reports 0.
     */
    private int code;

    /**
     * Returns the stored object itself, not a copy, so changes made through the returned
     * ShowDataBean are seen by every later caller of this getter.
     */
    public ShowDataBean getShowData() {
        return showData;
    }

    /**
     * Replaces the reference without copying; passing null detaches the entire subtree, and later
     * changes to the passed object remain visible through this testBean.
     */
    public void setShowData(ShowDataBean showData) {
        this.showData = showData;
    }

    /**
     * Returns the raw stored int; a 0 cannot be told apart from a code that was never set.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested, so it is created without an outer instance, as in new
     * testBean.ShowDataBean(). It mixes int scalars, seven single nested objects and four lists,
     * all of which start as 0 or null.
     */
    public static class ShowDataBean {

        /**
         * Stored independently of the merchantno inside each ListdataBean; nothing in this code
         * keeps the two in step.
         */
        private int merchantno;
        private BanerimgsBean banerimgs;
        private ServicesBean services;
        /**
         * Three plain int fields follow; none is checked against the others or against any list in
         * this class.
         */
        private int defaultpro;
        private int procode;
        private int category;
        /**
         * Inside ShowDataBean the simple name ProattrBean means ShowDataBean.ProattrBean, a
         * different type from the ProattrBean nested in ListdataBean, even though both carry the
         * same three String fields.
         */
        private ProattrBean proattr;
        private AccountBean account;
        private VipBean vip;
        private NewpriceBean newprice;
        /**
         * Plain list of strings stored by reference; an empty list and a null list are distinct
         * states that readers must each handle.
         */
        private List<String> headimg;
        private List<InfoBean> info;
        /**
         * Declared with a wildcard, so setComment accepts a list of any element type and callers
         * read elements only as Object; nothing but null can be added through the list returned by
         * getComment.
         */
        private List<?> comment;
        /**
         * Entries here are ListdataBean objects, each with its own nested ProattrBean type, unlike
         * the proattr field above.
         */
        private List<ListdataBean> listdata;

        public int getMerchantno() {
            return merchantno;
        }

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

        public void setVip(VipBean vip) {
            this.vip = vip;
        }

        public NewpriceBean getNewprice() {
            return newprice;
        }

        public void setNewprice(NewpriceBean newprice) {
            this.newprice = newprice;
        }

        /**
         * Returns the same list object that was set, so adding or removing items through the
         * result changes this bean's content.
         */
        public List<String> getHeadimg() {
            return headimg;
        }

        /**
         * Keeps the caller's list itself; if the caller later clears that list, this bean's
         * headimg is cleared too.
         */
        public void setHeadimg(List<String> headimg) {
            this.headimg = headimg;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Element type is unknown at compile time, so callers must cast each element after
         * checking what it holds.
         */
        public List<?> getComment() {
            return comment;
        }

        /**
         * Because the parameter is List<?>, a List<String>, a List<Integer> or a List<Object> are
         * all accepted and stored as the same field.
         */
        public void setComment(List<?> comment) {
            this.comment = comment;
        }

        public List<ListdataBean> getListdata() {
            return listdata;
        }

        /**
         * Stores the given list without copying or sorting; entry order is whatever order the
         * caller built.
         */
        public void setListdata(List<ListdataBean> listdata) {
            this.listdata = listdata;
        }

        /**
         * Wraps a single image list in its own object, so callers must check both getBanerimgs()
         * and getBanerimgs().getImgs() for null before reading any entry.
         */
        public static class BanerimgsBean {
            private List<String> imgs;

            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }
        }

        /**
         * Groups four independent service lists, each with its own element type, so entries cannot
         * be moved between lists without copying them field by field.
         */
        public static class ServicesBean {
            private List<CaddieBean> caddie;
            private List<CoachBean> coach;
            private List<BagBean> bag;
            private List<ShoesBean> shoes;

            /**
             * Returns the stored caddie list as is; null means the list was never set, not that it
             * is empty.
             */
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
             * All fields are int except pname. CaddieBean, CoachBean and ShoesBean declare the
             * same six members, yet they are separate types, so a CaddieBean cannot be placed in
             * the coach or shoes list.
             */
            public static class CaddieBean {

                /**
                 * The four cny fields in this class are int, so they hold whole numbers only;
                 * DefaultDataBean, HolearrBean and ListdataBean declare their cny fields as double
                 * instead.
                 */
                private int cny;
                private int cny1;
                /**
                 * proid is an int like every other proid in this file; equal values in different
                 * classes are not linked by any code here.
                 */
                private int proid;
                private int cny2;
                private String pname;
                private int cny3;

                public int getCny() {
                    return cny;
                }

                public void setCny(int cny) {
                    this.cny = cny;
                }

                public int getCny1() {
                    return cny1;
                }

                public void setCny1(int cny1) {
                    this.cny1 = cny1;
                }

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }

                public int getCny2() {
                    return cny2;
                }

                public void setCny2(int cny2) {
                    this.cny2 = cny2;
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }

                public int getCny3() {
                    return cny3;
                }

                public void setCny3(int cny3) {
                    this.cny3 = cny3;
                }
            }

            /**
             * Same member set and types as CaddieBean, repeated as its own class; a change to one
             * class's fields does not carry over to the other.
             */
            public static class CoachBean {

                /**
                 * int storage again: a value such as 99.5 cannot be represented here and would
                 * have to be narrowed by the caller before setCny, giving 99.
                 */
                private int cny;
                private int cny1;
                private int proid;
                private int cny2;
                private String pname;
                private int cny3;

                public int getCny() {
                    return cny;
                }

                public void setCny(int cny) {
                    this.cny = cny;
                }

                public int getCny1() {
                    return cny1;
                }

                public void setCny1(int cny1) {
                    this.cny1 = cny1;
                }

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }

                public int getCny2() {
                    return cny2;
                }

                public void setCny2(int cny2) {
                    this.cny2 = cny2;
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }

                public int getCny3() {
                    return cny3;
                }

                public void setCny3(int cny3) {
                    this.cny3 = cny3;
                }
            }

            /**
             * Pairs one brand string with its own list of BagListBean entries, making the bag list
             * a two-level structure unlike the flat caddie, coach and shoes lists.
             */
            public static class BagBean {

                private String brand;
                /**
                 * Starts null, so a BagBean may carry a brand with no entries at all; readers must
                 * check this list as well as the outer bag list.
                 */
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

                public void setBagList(List<BagListBean> bagList) {
                    this.bagList = bagList;
                }

                /**
                 * Carries the same cny, pname and proid members as CaddieBean plus an extra int
                 * bid, which none of the other service entry types has.
                 */
                public static class BagListBean {

                    private int cny;
                    /**
                     * bid is stored and returned only; nothing in this class compares it with
                     * proid or with the enclosing brand.
                     */
                    private int bid;
                    private int cny1;
                    private int cny2;
                    private String pname;
                    private int cny3;
                    private int proid;

                    public int getCny() {
                        return cny;
                    }

                    public void setCny(int cny) {
                        this.cny = cny;
                    }

                    public int getBid() {
                        return bid;
                    }

                    public void setBid(int bid) {
                        this.bid = bid;
                    }

                    public int getCny1() {
                        return cny1;
                    }

                    public void setCny1(int cny1) {
                        this.cny1 = cny1;
                    }

                    public int getCny2() {
                        return cny2;
                    }

                    public void setCny2(int cny2) {
                        this.cny2 = cny2;
                    }

                    public String getPname() {
                        return pname;
                    }

                    public void setPname(String pname) {
                        this.pname = pname;
                    }

                    public int getCny3() {
                        return cny3;
                    }

                    public void setCny3(int cny3) {
                        this.cny3 = cny3;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
                    }
                }
            }

            /**
             * Declares the same six members as CaddieBean in a different order; the order of field
             * declarations has no effect on how the accessors behave.
             */
            public static class ShoesBean {

                private int cny;
                private int cny1;
                private String pname;
                private int cny2;
                private int cny3;
                private int proid;

                public int getCny() {
                    return cny;
                }

                public void setCny(int cny) {
                    this.cny = cny;
                }

                public int getCny1() {
                    return cny1;
                }

                public void setCny1(int cny1) {
                    this.cny1 = cny1;
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }

                public int getCny2() {
                    return cny2;
                }

                public void setCny2(int cny2) {
                    this.cny2 = cny2;
                }

                public int getCny3() {
                    return cny3;
                }

                public void setCny3(int cny3) {
                    this.cny3 = cny3;
                }

                public int getProid() {
                    return proid;
                }

                public void setProid(int proid) {
                    this.proid = proid;
                }
            }
        }

        /**
         * Three String fields kept exactly as given and never parsed; a rate such as "4.5" stays
         * text, so any numeric comparison requires the caller to parse it first.
         */
        public static class ProattrBean {

            /**
             * ishot is a String, not a boolean, so any check on it is a text comparison done by
             * the caller.
             */
            private String ishot;
            private String recmd;
            private String rate;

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

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }

        /**
         * Pairs a currency string with an int balance; nothing here ties the balance to the
         * currency or checks either value.
         */
        public static class AccountBean {

            private String currency;
            /**
             * Whole numbers only, with the int range limit; a balance that is never set reads as
             * 0, the same as a real zero balance.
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

            public void setBalance(int balance) {
                this.balance = balance;
            }
        }

        /**
         * Three int fields and one String; expire is stored as text and never converted to a date,
         * so comparing it with the current time is left to callers.
         */
        public static class VipBean {

            /**
             * grade and experience are independent ints; no code here derives one from the other.
             */
            private int grade;
            private String expire;
            private int experience;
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
         * Holds four lists that are each set and read separately; this class never
         * cross-references entries between them.
         */
        public static class NewpriceBean {
            private List<ShowinfoBean> showinfo;

            private List<SalearrBean> salearr;

            private List<DefaultDataBean> defaultData;

            private List<AttributeallBean> attributeall;

            public List<ShowinfoBean> getShowinfo() {
                return showinfo;
            }

            public void setShowinfo(List<ShowinfoBean> showinfo) {
                this.showinfo = showinfo;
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

            public List<AttributeallBean> getAttributeall() {
                return attributeall;
            }

            public void setAttributeall(List<AttributeallBean> attributeall) {
                this.attributeall = attributeall;
            }

            /**
             * Carries double cny fields, String start and end, and separate int year, month and
             * day fields; no method connects the int date parts to the start and end strings.
             */
            public static class DefaultDataBean {
                private String categoryno;
                private String hole;
                /**
                 * double here, so fractional values survive: setCny(99.5) then getCny() returns
                 * 99.5, whereas the int fields in PholesBean would hold only 99.
                 */
                private double cny;
                private double cny1;
                private int proid;
                private double cny2;
                private String start;
                private String end;
                /**
                 * ispreferential, isbenefit and ishole are Strings in this class; ShowinfoBean
                 * declares its ispreferential as int, so the two cannot be assigned to each other
                 * directly.
                 */
                private String ispreferential;
                private String isbenefit;
                private String ishole;
                /**
                 * Declared as Object, so any value can be stored and callers must check its
                 * runtime type; SalearrBean and PholesBean declare a field of the same name as
                 * String.
                 */
                private Object salespro;

                private List<ServicedataBean> servicedata;
                /**
                 * No calendar check is made: month 13 or day 0 are accepted as given, and an unset
                 * date reads as 0, 0, 0.
                 */
                private int year; 
                private int month;
                private int day;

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

                public Object getSalespro() {
                    return salespro;
                }

                public void setSalespro(Object salespro) {
                    this.salespro = salespro;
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

                /**
                 * Reads cny3, whose declaration comes further down the class body; Java allows
                 * methods to use fields declared later, so the placement does not change
                 * behaviour.
                 */
                public double getCny3() {
                    return cny3;
                }

                public void setCny3(double cny3) {
                    this.cny3 = cny3;
                }

                /**
                 * Declared after its own accessors; it still defaults to 0.0 and behaves like the
                 * other cny fields.
                 */
                private double cny3;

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

                /**
                 * Elements are DefaultDataBean.ServicedataBean, not the HolearrBean class of the
                 * same simple name, so lists of the two are not interchangeable.
                 */
                public List<ServicedataBean> getServicedata() {
                    return servicedata;
                }

                public void setServicedata(List<ServicedataBean> servicedata) {
                    this.servicedata = servicedata;
                }

                /**
                 * Shares its simple name with HolearrBean.ServicedataBean, but its cny fields are
                 * int here while that class uses double; code outside must name the enclosing
                 * class to say which one it means.
                 */
                public static class ServicedataBean {
                    private int cny;
                    private int cny1;
                    private int proid;
                    private int cny2;
                    private String propertyname;
                    private int cny3;
                    /**
                     * parent and propertyno are plain ints; nothing in this class links a parent
                     * value to any other entry's propertyno.
                     */
                    private int parent;
                    private int propertyno;
                    /**
                     * isdefault and isdisable are Strings rather than booleans, so any test on
                     * them is a text comparison done by the caller.
                     */
                    private String isdefault;
                    private String proname;
                    private String isdisable;

                    public int getCny() {
                        return cny;
                    }

                    public void setCny(int cny) {
                        this.cny = cny;
                    }

                    public int getCny1() {
                        return cny1;
                    }

                    public void setCny1(int cny1) {
                        this.cny1 = cny1;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
                    }

                    public int getCny2() {
                        return cny2;
                    }

                    public void setCny2(int cny2) {
                        this.cny2 = cny2;
                    }

                    public String getPropertyname() {
                        return propertyname;
                    }

                    public void setPropertyname(String propertyname) {
                        this.propertyname = propertyname;
                    }

                    public int getCny3() {
                        return cny3;
                    }

                    public void setCny3(int cny3) {
                        this.cny3 = cny3;
                    }

                    public int getParent() {
                        return parent;
                    }

                    public void setParent(int parent) {
                        this.parent = parent;
                    }

                    public int getPropertyno() {
                        return propertyno;
                    }

                    public void setPropertyno(int propertyno) {
                        this.propertyno = propertyno;
                    }

                    public String getIsdefault() {
                        return isdefault;
                    }

                    public void setIsdefault(String isdefault) {
                        this.isdefault = isdefault;
                    }

                    public String getProname() {
                        return proname;
                    }

                    public void setProname(String proname) {
                        this.proname = proname;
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
             * All four members are Strings, including hole and salespro, which appear elsewhere in
             * this file as String and Object respectively.
             */
            public static class SalearrBean {
                private String cid;
                private String hole;
                private String salesname;
                private String salespro;

                public String getSalespro() {
                    return salespro;
                }

                public void setSalespro(String salespro) {
                    this.salespro = salespro;
                }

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
             * Holds a propertyno, a name, an int sort and a list of AdditionalBean entries; the
             * sort value is stored only, and neither this list nor the enclosing attributeall list
             * is ordered by it here.
             */
            public static class AttributeallBean {
                private int propertyno;
                private String name;
                private int sort;

                /**
                 * Stored by reference and never sorted, so entries come back in exactly the order
                 * the list was built.
                 */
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
                 * Same propertyno and sort pair as its parent plus a pname; nothing here checks
                 * that a child's propertyno matches its parent's.
                 */
                public static class AdditionalBean {
                    private int propertyno;
                    private int sort;
                    private String pname;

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
             * Unlike the other pricing classes, ispreferential here is an int, and enable is an
             * int as well; a date is kept as separate int year, month and day, each defaulting to
             * 0.
             */
            public static class ShowinfoBean {
                private int year;
                private int month;
                private int day;
                private int ispreferential;
                private int enable;

                /**
                 * Three lists follow, one for each nested class below; each list is independent
                 * and may be null on its own.
                 */
                private List<SpecialBean> special;

                private List<HolesBean> holes;

                private List<PholesBean> pholes;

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

                public List<SpecialBean> getSpecial() {
                    return special;
                }

                public void setSpecial(List<SpecialBean> special) {
                    this.special = special;
                }

                public List<HolesBean> getHoles() {
                    return holes;
                }

                public void setHoles(List<HolesBean> holes) {
                    this.holes = holes;
                }

                public List<PholesBean> getPholes() {
                    return pholes;
                }

                public void setPholes(List<PholesBean> pholes) {
                    this.pholes = pholes;
                }

                /**
                 * Only a start and an end String; no check that start comes before end, and both
                 * are null until set.
                 */
                public static class SpecialBean {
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
                 * Pairs one hole string with a list of HolearrBean; the qualified name
                 * HolesBean.HolearrBean used below names the same class as the simple name
                 * HolearrBean would inside this type.
                 */
                public static class HolesBean {
                    private String hole;

                    private List<HolesBean.HolearrBean> holearr;

                    public String getHole() {
                        return hole;
                    }

                    public void setHole(String hole) {
                        this.hole = hole;
                    }

                    public List<HolesBean.HolearrBean> getHolearr() {
                        return holearr;
                    }

                    public void setHolearr(List<HolesBean.HolearrBean> holearr) {
                        this.holearr = holearr;
                    }

                    /**
                     * Carries the same pricing fields as DefaultDataBean plus proname, but no
                     * year, month or day, and its servicedata list uses its own nested
                     * ServicedataBean type.
                     */
                    public static class HolearrBean {
                        private String categoryno;
                        private String hole;
                        /**
                         * double storage, as in DefaultDataBean; copying these values into
                         * PholesBean's int cny fields needs a narrowing cast, so 120.75 becomes
                         * 120.
                         */
                        private double cny;
                        private double cny1;
                        private int proid;
                        private double cny2;
                        private String start;
                        private String end;
                        private String ispreferential;
                        private String isbenefit;
                        private String ishole;
                        private Object salespro;
                        /**
                         * proname and its accessors sit between the other field declarations;
                         * declaration order within the class body does not affect them.
                         */
                        private String proname;
                        public String getProname() {
                            return proname;
                        }

                        public void setProname(String proname) {
                            this.proname = proname;
                        }

                        /**
                         * The fully qualified element type resolves to the ServicedataBean nested
                         * directly inside HolearrBean, whose cny fields are double.
                         */
                        private List<HolesBean.HolearrBean.ServicedataBean> servicedata;

                        public Object getSalespro() {
                            return salespro;
                        }

                        public void setSalespro(Object salespro) {
                            this.salespro = salespro;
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

                        /**
                         * Declared after its accessors, as in DefaultDataBean; it defaults to 0.0
                         * until setCny3 is called.
                         */
                        private double cny3;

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

                        public List<HolesBean.HolearrBean.ServicedataBean> getServicedata() {
                            return servicedata;
                        }

                        public void setServicedata(List<HolesBean.HolearrBean.ServicedataBean> servicedata) {
                            this.servicedata = servicedata;
                        }

                        /**
                         * Same member names as DefaultDataBean.ServicedataBean but with double cny
                         * fields, so an instance of one cannot be stored in a list of the other.
                         */
                        public static class ServicedataBean {
                            private double cny;
                            private double cny1;
                            private int proid;
                            private double cny2;
                            private String propertyname;
                            private double cny3;
                            private int parent;
                            private int propertyno;
                            /**
                             * isdefault and isdisable are kept as text; any flag-like test is left
                             * to callers.
                             */
                            private String isdefault;
                            private String proname;
                            private String isdisable;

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

                            public int getParent() {
                                return parent;
                            }

                            public void setParent(int parent) {
                                this.parent = parent;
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
                 * Mixes an int holeid with a String hole and holds its cny fields as int, while
                 * HolearrBean uses double; salespro is a String here rather than Object.
                 */
                public static class PholesBean {
                    private int holeid;
                    private String categoryno;
                    private String hole;
                    private String salespro;
                    private String salesname;
                    private String start;
                    private String end;
                    private String ispreferential;
                    private String isbenefit;
                    private String ishole;
                    /**
                     * int storage means fractional values cannot be held; a caller converting from
                     * a HolearrBean value of 99.5 gets 99 after an (int) cast.
                     */
                    private int cny;
                    private int cny1;
                    private int proid;
                    private int cny2;
                    private int cny3;
                    private String proname;
                    /**
                     * Wildcard list: any list can be set, elements come back only as Object, and
                     * nothing but null can be added through the list getServicedata returns.
                     */
                    private List<?> servicedata;

                    public String getSalespro() {
                        return salespro;
                    }

                    public void setSalespro(String salespro) {
                        this.salespro = salespro;
                    }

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

                    public int getHoleid() {
                        return holeid;
                    }

                    public void setHoleid(int holeid) {
                        this.holeid = holeid;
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

                    public int getCny() {
                        return cny;
                    }

                    public void setCny(int cny) {
                        this.cny = cny;
                    }

                    public int getCny1() {
                        return cny1;
                    }

                    public void setCny1(int cny1) {
                        this.cny1 = cny1;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public void setProid(int proid) {
                        this.proid = proid;
                    }

                    public int getCny2() {
                        return cny2;
                    }

                    public void setCny2(int cny2) {
                        this.cny2 = cny2;
                    }

                    public int getCny3() {
                        return cny3;
                    }

                    public void setCny3(int cny3) {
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

                    public List<?> getServicedata() {
                        return servicedata;
                    }

                    public void setServicedata(List<?> servicedata) {
                        this.servicedata = servicedata;
                    }
                }
            }
        }

        /**
         * Groups a geohash string, an Object-typed playballpos, two nested objects and a keyword
         * list; each part is set and read on its own.
         */
        public static class InfoBean {

            private String geohash;
            /**
             * Declared as Object, so its runtime type is whatever the caller stored and must be
             * checked before use.
             */
            private Object playballpos;
            private CourseInfoBean courseInfo;
            private ShopHoursBean shopHours;
            private List<KeywordsBean> keywords;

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
             * Every member is a String, including length and grade, plus a list of image strings;
             * nothing is parsed or converted, so numeric-looking values stay text.
             */
            public static class CourseInfoBean {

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
                /**
                 * Separate from the imgs list in BanerimgsBean; the two lists are not linked and
                 * may hold different content.
                 */
                private List<String> imgs;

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
             * Opening times are kept as two Strings; no format is enforced and no check is made
             * that start precedes end.
             */
            public static class ShopHoursBean {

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
             * Pairs a name with an int resourceno; resourceno is stored only and never looked up
             * here.
             */
            public static class KeywordsBean {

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
         * One entry of the listdata list; its proattr field uses ListdataBean.ProattrBean, and its
         * cny fields are double.
         */
        public static class ListdataBean {

            private String name;
            private int merchantno;
            private String img;
            /**
             * Inside ListdataBean the simple name ProattrBean resolves to the nested class
             * declared below, which hides ShowDataBean.ProattrBean, so an object from
             * ShowDataBean.getProattr() cannot be passed to setProattr here.
             */
            private ProattrBean proattr;
            private int procode;
            private double cny;
            private double cny1;
            private double cny2;
            private double cny3;
            /**
             * updatetime and createtime are longs with no unit fixed by this code; they are stored
             * and returned unchanged and are not compared with each other.
             */
            private long updatetime;
            private long createtime;
            /**
             * Declared as Object, so callers must check the runtime type before treating it as a
             * flag or a number.
             */
            private Object isdiscount;
            private String geohash;
            private String city;
            private String county;
            private String address;
            /**
             * distance is a stored double, not computed from geohash or any address field; it
             * stays 0.0 unless set.
             */
            private double distance;
            private String courseType;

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
             * Separate from ShowDataBean.ProattrBean although it declares the same three String
             * fields in another order; moving data between the two requires copying each field.
             */
            public static class ProattrBean {

                private String recmd;
                private String rate;
                private String ishot;

                public String getRecmd() {
                    return recmd;
                }

                public void setRecmd(String recmd) {
                    this.recmd = recmd;
                }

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
            }
        }
    }
}
