/*
 * Holds a nested set of Serializable data beans. The top level keeps an int code, one
 * ShowDataBean, a list of PropertyListBean groups that each nest ChildrenBean entries, and a list
 * of ProListBean rows. ShowDataBean in turn owns proattr, postage, account, merchant, defaultpro,
 * vip, keywords, imgs and evaluate, and each EvaluateBean nests a UsersBean. Every accessor reads
 * or writes one field directly, with no checks or copies. ChildrenBean.getStates alone transforms
 * its value, returning "1" for a null or empty string.
 */
package com.velbedor.golf.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the whole reachable tree, so every nested bean implements Serializable
 * too. The List and Object-typed fields must also hold Serializable objects at runtime, or
 * writeObject throws NotSerializableException.
 */
public class GoodBean implements Serializable {

    /**
     * Null until setShowData runs, so a chain such as getShowData().getDefaultpro() throws
     * NullPointerException while it is unset.
     */
    private ShowDataBean showData;
    /**
     * Defaults to 0 when never set; nothing in this file gives any value a special meaning.
     */
    private int code;
    /**
     * Held by reference: getPropertyList returns this same list, so adding to or removing from it
     * changes the bean. It stays null until set, which is not the same as an empty list.
     */
    private List<PropertyListBean> propertyList;
    /**
     * Follows the same reference and null rules as propertyList.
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

    public List<PropertyListBean> getPropertyList() {
        return propertyList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits the caller makes to that
     * list show through getPropertyList.
     */
    public void setPropertyList(List<PropertyListBean> propertyList) {
        this.propertyList = propertyList;
    }

    public List<ProListBean> getProList() {
        return proList;
    }

    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
    }

    /**
     * Static, so it holds no hidden reference to an enclosing GoodBean and can be created or
     * serialized on its own.
     */
    public static class ShowDataBean implements Serializable {

        /**
         * Separate from the procode fields of DefaultproBean and ProListBean; nothing here keeps
         * the three equal.
         */
        private int procode;
        private String showname;
        private int showbrand;
        private String descriptionurl;
        private int category;
        private ProattrBean proattr;
        private String prodesc;
        private String introduce;
        /**
         * A String while count and sellcount are ints, so numeric use needs parsing.
         * Integer.parseInt throws NumberFormatException for null or for non-digit text such as
         * "12a".
         */
        private String goodecount;
        private int count;
        /**
         * Independent of DefaultproBean.sellcounts and ProListBean.sellcounts; no method sums or
         * copies between them.
         */
        private int sellcount;
        private PostageBean postage;
        private AccountBean account;
        private MerchantBean merchant;
        private DefaultproBean defaultpro;
        /**
         * A list of strings here, whereas the nested MerchantBean keeps imgs as a single String.
         */
        private List<String> imgs;
        /**
         * Each element carries its own UsersBean. An empty list and null are both possible and are
         * stored as given.
         */
        private List<EvaluateBean> evaluate;
        private List<KeywordsBean> keywords;
        /**
         * Declared last but its accessors come first; like the other nested beans it is null until
         * set.
         */
        private VipBean vip;

        public VipBean getVip() {
            return vip;
        }

        public void setVip(VipBean vip) {
            this.vip = vip;
        }

        public List<KeywordsBean> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<KeywordsBean> keywords) {
            this.keywords = keywords;
        }

        public String getDescriptionurl() {
            return descriptionurl;
        }

        public void setDescriptionurl(String descriptionurl) {
            this.descriptionurl = descriptionurl;
        }

        public int getShowbrand() {
            return showbrand;
        }

        public void setShowbrand(int showbrand) {
            this.showbrand = showbrand;
        }

        public String getShowname() {
            return showname;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }

        public DefaultproBean getDefaultpro() {
            return defaultpro;
        }

        public void setDefaultpro(DefaultproBean defaultpro) {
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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getSellcount() {
            return sellcount;
        }

        public void setSellcount(int sellcount) {
            this.sellcount = sellcount;
        }

        public String getProdesc() {
            return prodesc;
        }

        public void setProdesc(String prodesc) {
            this.prodesc = prodesc;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getGoodecount() {
            return goodecount;
        }

        public void setGoodecount(String goodecount) {
            this.goodecount = goodecount;
        }

        public PostageBean getPostage() {
            return postage;
        }

        public void setPostage(PostageBean postage) {
            this.postage = postage;
        }

        public AccountBean getAccount() {
            return account;
        }

        public void setAccount(AccountBean account) {
            this.account = account;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }

        public void setMerchant(MerchantBean merchant) {
            this.merchant = merchant;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public List<EvaluateBean> getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(List<EvaluateBean> evaluate) {
            this.evaluate = evaluate;
        }

        /**
         * Mixes types: rate and ishot are Strings that default to null, while recmd is an int that
         * defaults to 0.
         */
        public static class ProattrBean implements Serializable {

            private String rate;
            private String ishot;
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

        /**
         * Both fields are ints, so a bean built without setters reports 0 for each, which a reader
         * cannot tell apart from an explicit 0.
         */
        public static class PostageBean implements Serializable {

            private int free;
            /**
             * Shares its name with the ShowDataBean field that holds this bean, so
             * getPostage().getPostage() reads this int.
             */
            private int postage;

            public int getFree() {
                return free;
            }

            public void setFree(int free) {
                this.free = free;
            }

            public int getPostage() {
                return postage;
            }

            public void setPostage(int postage) {
                this.postage = postage;
            }
        }

        /**
         * currency stays text and balance stays an int; no conversion or formatting happens here.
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

            public void setBalance(int balance) {
                this.balance = balance;
            }
        }

        /**
         * Distinct from the top-level com.velbedor.golf.bean.MerchantBean. That class has
         * merchantno, smallimg and address, while this one has phone and proMerchant.
         */
        public static class MerchantBean implements Serializable {

            private String name;
            private String imgs;
            private String phone;
            /**
             * An int defaulting to 0 when unset; any value is stored as given.
             */
            private int proMerchant;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getProMerchant() {
                return proMerchant;
            }

            public void setProMerchant(int proMerchant) {
                this.proMerchant = proMerchant;
            }
        }

        /**
         * Has the same proid, procode, cny to cny3, name and sellcounts fields as ProListBean, but
         * lacks counts, prodesc and property. The two types share no common class, so moving data
         * between them means copying field by field.
         */
        public static class DefaultproBean implements Serializable {

            private int proid;
            private int procode;
            /**
             * The four cny doubles default to 0.0 and are stored exactly as set, with no rounding
             * or ordering enforced among them.
             */
            private double cny;
            private double cny1;
            private double cny2;
            private double cny3;
            /**
             * Typed Object, so any value may be stored. Reading it as text needs an instanceof
             * check or a cast, and a non-Serializable value makes serialization fail at runtime.
             */
            private Object name;
            private int sellcounts;

            public int getProid() {
                return proid;
            }

            public void setProid(int proid) {
                this.proid = proid;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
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

        /**
         * Pairs an int resourceno with a String name; duplicates in the enclosing keywords list
         * are kept as given.
         */
        public static class KeywordsBean implements Serializable {

            private int resourceno;
            private String name;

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

        /**
         * The seven int fields from egrade to deliveryScore default to 0. picpath, addcontent,
         * reply and addreply are Object, so their runtime type is whatever the setter received.
         */
        public static class EvaluateBean implements Serializable {

            /**
             * A long, so values past the int limit of 2147483647 fit; for example, 3000000000 is
             * stored without overflow.
             */
            private long sellid;
            private UsersBean users;
            private String content;
            private Object picpath;
            private Object addcontent;
            private Object reply;
            /**
             * Also a long; it is stored as set and never converted to a date here.
             */
            private long ctime;
            private Object addreply;
            private int egrade;
            private int elevel;
            private int proScore;
            private int serveScore;
            private int shipScore;
            private int logisticsScore;
            private int deliveryScore;

            public UsersBean getUsers() {
                return users;
            }

            public void setUsers(UsersBean users) {
                this.users = users;
            }

            public long getSellid() {
                return sellid;
            }

            public void setSellid(long sellid) {
                this.sellid = sellid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Object getPicpath() {
                return picpath;
            }

            public void setPicpath(Object picpath) {
                this.picpath = picpath;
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

            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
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
             * Static nested inside EvaluateBean, and each evaluation holds its own instance. Two
             * evaluations with the same userno are still two separate objects unless the same
             * instance is set on both.
             */
            public static class UsersBean implements Serializable {

                private int userno;
                /**
                 * usertype is text while userno and grade are ints, so their unset defaults
                 * differ: null versus 0.
                 */
                private String usertype;
                private String nickname;
                private String avatar;
                private int grade;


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

                public int getUserno() {
                    return userno;
                }

                public void setUserno(int userno) {
                    this.userno = userno;
                }

                public String getUsertype() {
                    return usertype;
                }

                public void setUsertype(String usertype) {
                    this.usertype = usertype;
                }

                public int getGrade() {
                    return grade;
                }

                public void setGrade(int grade) {
                    this.grade = grade;
                }
            }
        }

        /**
         * Its proid is a separate int from DefaultproBean.proid and ProListBean.proid. expire
         * stays a String and is never parsed here.
         */
        public static class VipBean implements Serializable {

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
    }

    /**
     * Groups a named entry, with its own propertyno, and the list of ChildrenBean values under it.
     */
    public static class PropertyListBean implements Serializable {

        private String pname;
        private int propertyno;
        private List<ChildrenBean> children;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public int getPropertyno() {
            return propertyno;
        }

        public void setPropertyno(int propertyno) {
            this.propertyno = propertyno;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * One entry inside a PropertyListBean; its states getter is the only accessor in GoodBean
         * that changes what it returns.
         */
        public static class ChildrenBean implements Serializable {

            private int propertyno;
            private String name;
            private String states;
            /**
             * Object-typed like DefaultproBean.name, with the same cast and serialization rules.
             */
            private Object sort;
            /**
             * Set independently of the holding PropertyListBean; nothing here checks it against
             * that bean's propertyno.
             */
            private int parentno;

            /**
             * TextUtils.isEmpty is true for null and "", so both read as "1". For example,
             * setStates("") then getStates() gives "1", and setStates("0") gives "0". A single
             * space is not empty, so " " comes back unchanged.
             */
            public String getStates() {
                if (TextUtils.isEmpty(states)) return "1";
                return states;
            }

            /**
             * Stores the value as given, because the "1" fallback applies only on read. The field,
             * and what serialization writes, can still be null or empty.
             */
            public void setStates(String states) {
                this.states = states;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPropertyno() {
                return propertyno;
            }

            public void setPropertyno(int propertyno) {
                this.propertyno = propertyno;
            }

            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public int getParentno() {
                return parentno;
            }

            public void setParentno(int parentno) {
                this.parentno = parentno;
            }
        }
    }

    /**
     * One row of the top-level proList. Beyond the fields it shares with DefaultproBean it adds
     * counts, prodesc and a list of Integers in property.
     */
    public static class ProListBean implements Serializable {

        private int proid;
        private int procode;
        private double cny;
        private double cny1;
        private double cny2;
        private double cny3;
        private Object name;
        /**
         * counts and sellcounts are separate ints; neither is derived from the other.
         */
        private int counts;
        /**
         * Object here, whereas ShowDataBean.prodesc is a String, so reading this value into a
         * String needs a cast or conversion.
         */
        private Object prodesc;
        private int sellcounts;
        /**
         * Holds boxed Integers, so an element may be null, and unboxing such an element to int
         * throws NullPointerException.
         */
        private List<Integer> property;

        public int getProid() {
            return proid;
        }

        public void setProid(int proid) {
            this.proid = proid;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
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

        public Object getProdesc() {
            return prodesc;
        }

        public void setProdesc(Object prodesc) {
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

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public List<Integer> getProperty() {
            return property;
        }

        public void setProperty(List<Integer> property) {
            this.property = property;
        }


    }
}
