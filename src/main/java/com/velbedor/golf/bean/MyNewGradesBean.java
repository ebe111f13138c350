/*
 * Mirrors a JSON response as a tree of Gson-mapped, Java-serializable beans: a top-level code and
 * a list of records. Each record holds its creator, two separate merchant objects and a list of
 * groups, each group with a user, several integer lists and a result tally. Field names match JSON
 * keys directly unless a SerializedName annotation supplies a key that is not a legal Java
 * identifier. All types are plain mutable holders with no logic; getters return the stored objects
 * themselves, and absent keys leave numbers at zero and references at null.
 */
package com.velbedor.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, and so does every nested bean type below. Java serialization walks each
 * non-transient field, so a field added later whose type is not Serializable would make writing
 * the whole object fail with NotSerializableException.
 */
public class MyNewGradesBean implements Serializable{

    /**
     * code is a primitive int, so a response without a code key reads as 0 rather than null;
     * callers cannot tell a missing code from an explicit 0.
     */
    private int code;
    /**
     * Filled by Gson as an ArrayList of myNewBean. It stays null if the key is absent or JSON
     * null, while an empty JSON array gives an empty list, so callers need both checks.
     */
    private ArrayList<myNewBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<myNewBean> getData() {
        return data;
    }

    public void setData(ArrayList<myNewBean> data) {
        this.data = data;
    }

    /**
     * Static, so an instance holds no reference to an enclosing MyNewGradesBean; Gson can build it
     * on its own and Java serialization does not pull in an outer object.
     */
    public static class myNewBean implements Serializable {

        /**
         * createtime is a long taken straight from JSON; its unit is not interpreted here, and an
         * absent key leaves it at 0.
         */
        private long createtime;
        private String type;
        /**
         * creator, merchantinfo and merchant are independent objects. merchantinfo carries name,
         * title, category and a card, while merchant carries merchantno, smallimg and name, and
         * nothing here keeps the two name fields in agreement.
         */
        private CreatorBean creator;
        private MerchantInfoBean merchantinfo;
        private mMerchantBean merchant;
        /**
         * scardno appears both here and on each GroupBean; the values are stored separately and no
         * code here checks that they match.
         */
        private int scardno;
        /**
         * The group list keeps the order of the JSON array; no sorting by the sort field of
         * GroupBean happens here.
         */
        private ArrayList<GroupBean> group;


        public mMerchantBean getMerchant() {
            return merchant;
        }

        public void setMerchant(mMerchantBean merchant) {
            this.merchant = merchant;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public MerchantInfoBean getMerchantinfo() {
            return merchantinfo;
        }

        public void setMerchantinfo(MerchantInfoBean merchantinfo) {
            this.merchantinfo = merchantinfo;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }
        public int getScardno() {
            return scardno;
        }

        public void setScardno(int scardno) {
            this.scardno = scardno;
        }
        public CreatorBean getCreator() {
            return creator;
        }

        public void setCreator(CreatorBean creator) {
            this.creator = creator;
        }

        public ArrayList<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(ArrayList<GroupBean> group) {
            this.group = group;
        }


        /**
         * One entry of the group array. Besides its own scardno, createtime and updatetime, it
         * holds sort and recorder as ints, a tee string, a user, a result tally and a set of
         * integer lists, all filled by key name.
         */
        public static class GroupBean implements Serializable {
            private int scardno;
            private UsersBean users;
            private String tee;
            private ResultBean result;
            /**
             * total is stored as given; it is not computed from the score list, so the two can
             * disagree.
             */
            private int total;
            private long updatetime;
            private long createtime;
            private int sort;
            private int recorder;
            /**
             * Nothing ties the lengths of holes, score, pars and the other integer lists together;
             * any pairing by index between them is left to the code that reads them. Each is null
             * when its key is missing, and a JSON null inside an array becomes a null Integer,
             * which throws NullPointerException when unboxed to int.
             */
            private ArrayList<Integer> holes;
            private ArrayList<Integer> score;
            private ArrayList<Integer> pars;
            private ArrayList<Integer> pushbeam;
            private ArrayList<Integer> sand;
            private ArrayList<Integer> penalty;
            private ArrayList<Integer> upball;
            private ArrayList<Integer> upon;

            public int getScardno() {
                return scardno;
            }

            public void setScardno(int scardno) {
                this.scardno = scardno;
            }

            public UsersBean getUsers() {
                return users;
            }

            public void setUsers(UsersBean users) {
                this.users = users;
            }

            public String getTee() {
                return tee;
            }

            public void setTee(String tee) {
                this.tee = tee;
            }

            public ResultBean getResult() {
                return result;
            }

            public void setResult(ResultBean result) {
                this.result = result;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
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

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getRecorder() {
                return recorder;
            }

            public void setRecorder(int recorder) {
                this.recorder = recorder;
            }

            /**
             * Returns the live list, so a caller that sorts or edits it changes this bean's state
             * for every other holder of the same object.
             */
            public ArrayList<Integer> getHoles() {
                return holes;
            }

            public void setHoles(ArrayList<Integer> holes) {
                this.holes = holes;
            }

            public ArrayList<Integer> getScore() {
                return score;
            }

            public void setScore(ArrayList<Integer> score) {
                this.score = score;
            }

            public ArrayList<Integer> getPars() {
                return pars;
            }

            public void setPars(ArrayList<Integer> pars) {
                this.pars = pars;
            }

            public ArrayList<Integer> getPushbeam() {
                return pushbeam;
            }

            public void setPushbeam(ArrayList<Integer> pushbeam) {
                this.pushbeam = pushbeam;
            }

            public ArrayList<Integer> getSand() {
                return sand;
            }

            public void setSand(ArrayList<Integer> sand) {
                this.sand = sand;
            }

            public ArrayList<Integer> getPenalty() {
                return penalty;
            }

            public void setPenalty(ArrayList<Integer> penalty) {
                this.penalty = penalty;
            }

            public ArrayList<Integer> getUpball() {
                return upball;
            }

            public void setUpball(ArrayList<Integer> upball) {
                this.upball = upball;
            }

            public ArrayList<Integer> getUpon() {
                return upon;
            }

            public void setUpon(ArrayList<Integer> upon) {
                this.upon = upon;
            }

            /**
             * Same nickname, avatar, userno and truename shape as CreatorBean but a separate
             * class, so one cannot be passed where the other is expected without copying fields.
             */
            public static class UsersBean implements Serializable {
                private String nickname;
                private String avatar;
                private int userno;
                private String truename;
                /**
                 * Declared as Object, so Gson fills it with whatever JSON form arrives: a String,
                 * a Double for any number, a Boolean, a List or a Map. Code reading it has to
                 * check the runtime type before casting.
                 */
                private Object targetAlias;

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

                /**
                 * userno is a primitive int, so a missing key reads as 0, the same as an explicit
                 * 0.
                 */
                public int getUserno() {
                    return userno;
                }

                public void setUserno(int userno) {
                    this.userno = userno;
                }
                public String getTruename() {
                    return truename;
                }

                public void setTruename(String truename) {
                    this.truename = truename;
                }

                public Object getTargetAlias() {
                    return targetAlias;
                }

                public void setTargetAlias(Object targetAlias) {
                    this.targetAlias = targetAlias;
                }
            }


            /**
             * Five int counters filled from the result object; keys that are missing stay at 0. No
             * total across them is computed here.
             */
            public static class ResultBean implements Serializable {
                private int par;
                private int bogey;
                private int eagle;
                /**
                 * The JSON key starts with a digit, which a Java identifier cannot, so the
                 * annotation maps it onto value2bogey. Renaming the field is harmless as long as
                 * the annotation stays; removing the annotation would make Gson look for a key
                 * named value2bogey and leave the counter at 0.
                 */
                @SerializedName("2bogey")
                private int value2bogey;
                private int birdie;

                public int getPar() {
                    return par;
                }

                public void setPar(int par) {
                    this.par = par;
                }

                public int getBogey() {
                    return bogey;
                }

                public void setBogey(int bogey) {
                    this.bogey = bogey;
                }

                public int getEagle() {
                    return eagle;
                }

                public void setEagle(int eagle) {
                    this.eagle = eagle;
                }

                public int getValue2bogey() {
                    return value2bogey;
                }

                public void setValue2bogey(int value2bogey) {
                    this.value2bogey = value2bogey;
                }

                public int getBirdie() {
                    return birdie;
                }

                public void setBirdie(int birdie) {
                    this.birdie = birdie;
                }
            }
        }
        /**
         * Creator of a record; all four values map by field name, strings stay null and userno
         * stays 0 when absent.
         */
        public static class CreatorBean implements Serializable{
            private String nickname;
            private String avatar;
            private int userno;
            private String truename;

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

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }
        }
        /**
         * Holds the descriptive side of a merchant: three strings, a card object and one more
         * string field mapped by its exact name.
         */
        public static class MerchantInfoBean implements Serializable{

            private String name;
            private String title;
            private CardBean card;
            private String category;
            /**
             * The dollar signs are legal in a Java identifier, so Gson maps the JSON key of the
             * same spelling with no annotation.
             */
            private String $$hashKey;

            public CardBean getCard() {
                return card;
            }

            public void setCard(CardBean card) {
                this.card = card;
            }
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String get$$hashKey() {
                return $$hashKey;
            }

            public void set$$hashKey(String $$hashKey) {
                this.$$hashKey = $$hashKey;
            }

            /**
             * Holds two lookup objects, in and out, plus a string list zhHans; Gson matches each
             * by exact spelling, including case.
             */
            public static class CardBean implements Serializable{

                private InBean in;
                private OutBean out;
                private ArrayList<String> zhHans;

                public InBean getIn() {
                    return in;
                }

                public void setIn(InBean in) {
                    this.in = in;
                }

                public OutBean getOut() {
                    return out;
                }

                public void setOut(OutBean out) {
                    this.out = out;
                }

                public ArrayList<String> getZhHans() {
                    return zhHans;
                }

                public void setZhHans(ArrayList<String> zhHans) {
                    this.zhHans = zhHans;
                }

                /**
                 * Keys 1 to 9 cannot be Java field names, so each is annotated onto value1 to
                 * value9; total and allTotal map by name. Every value is a list of strings, kept
                 * as text with no parsing.
                 */
                public static class InBean implements Serializable {
                    @SerializedName("1")
                    private ArrayList<String> value1;
                    @SerializedName("2")
                    private ArrayList<String> value2;
                    @SerializedName("3")
                    private ArrayList<String> value3;
                    @SerializedName("4")
                    private ArrayList<String> value4;
                    @SerializedName("5")
                    private ArrayList<String> value5;
                    @SerializedName("6")
                    private ArrayList<String> value6;
                    @SerializedName("7")
                    private ArrayList<String> value7;
                    @SerializedName("8")
                    private ArrayList<String> value8;
                    @SerializedName("9")
                    private ArrayList<String> value9;
                    /**
                     * There is no field for keys beyond 9, so any such key under in has nowhere to
                     * go and Gson skips it.
                     */
                    private ArrayList<String> total;
                    private ArrayList<String> allTotal;

                    /**
                     * There is no accessor by index, so code that walks keys 1 to 9 has to call
                     * each getter in turn and expect null for any key the JSON left out.
                     */
                    public ArrayList<String> getValue1() {
                        return value1;
                    }

                    public void setValue1(ArrayList<String> value1) {
                        this.value1 = value1;
                    }

                    public ArrayList<String> getValue2() {
                        return value2;
                    }

                    public void setValue2(ArrayList<String> value2) {
                        this.value2 = value2;
                    }

                    public ArrayList<String> getValue3() {
                        return value3;
                    }

                    public void setValue3(ArrayList<String> value3) {
                        this.value3 = value3;
                    }

                    public ArrayList<String> getValue4() {
                        return value4;
                    }

                    public void setValue4(ArrayList<String> value4) {
                        this.value4 = value4;
                    }

                    public ArrayList<String> getValue5() {
                        return value5;
                    }

                    public void setValue5(ArrayList<String> value5) {
                        this.value5 = value5;
                    }

                    public ArrayList<String> getValue6() {
                        return value6;
                    }

                    public void setValue6(ArrayList<String> value6) {
                        this.value6 = value6;
                    }

                    public ArrayList<String> getValue7() {
                        return value7;
                    }

                    public void setValue7(ArrayList<String> value7) {
                        this.value7 = value7;
                    }

                    public ArrayList<String> getValue8() {
                        return value8;
                    }

                    public void setValue8(ArrayList<String> value8) {
                        this.value8 = value8;
                    }

                    public ArrayList<String> getValue9() {
                        return value9;
                    }

                    public void setValue9(ArrayList<String> value9) {
                        this.value9 = value9;
                    }

                    public ArrayList<String> getTotal() {
                        return total;
                    }

                    public void setTotal(ArrayList<String> total) {
                        this.total = total;
                    }

                    public ArrayList<String> getAllTotal() {
                        return allTotal;
                    }

                    public void setAllTotal(ArrayList<String> allTotal) {
                        this.allTotal = allTotal;
                    }
                }
                /**
                 * Same key mapping as InBean, but the extra list is named tot and there is no
                 * allTotal. A total or allTotal key under out is skipped, and a tot key under in
                 * is skipped, so code reading both sides must use different getters.
                 */
                public static class OutBean implements Serializable {
                    @SerializedName("1")
                    private ArrayList<String> value1;
                    @SerializedName("2")
                    private ArrayList<String> value2;
                    @SerializedName("3")
                    private ArrayList<String> value3;
                    @SerializedName("4")
                    private ArrayList<String> value4;
                    @SerializedName("5")
                    private ArrayList<String> value5;
                    @SerializedName("6")
                    private ArrayList<String> value6;
                    @SerializedName("7")
                    private ArrayList<String> value7;
                    @SerializedName("8")
                    private ArrayList<String> value8;
                    @SerializedName("9")
                    private ArrayList<String> value9;
                    /**
                     * Kept as a list of strings like the numbered lists; it is not computed from
                     * them.
                     */
                    private ArrayList<String> tot;

                    public ArrayList<String> getValue1() {
                        return value1;
                    }

                    public void setValue1(ArrayList<String> value1) {
                        this.value1 = value1;
                    }

                    public ArrayList<String> getValue2() {
                        return value2;
                    }

                    public void setValue2(ArrayList<String> value2) {
                        this.value2 = value2;
                    }

                    public ArrayList<String> getValue3() {
                        return value3;
                    }

                    public void setValue3(ArrayList<String> value3) {
                        this.value3 = value3;
                    }

                    public ArrayList<String> getValue4() {
                        return value4;
                    }

                    public void setValue4(ArrayList<String> value4) {
                        this.value4 = value4;
                    }

                    public ArrayList<String> getValue5() {
                        return value5;
                    }

                    public void setValue5(ArrayList<String> value5) {
                        this.value5 = value5;
                    }

                    public ArrayList<String> getValue6() {
                        return value6;
                    }

                    public void setValue6(ArrayList<String> value6) {
                        this.value6 = value6;
                    }

                    public ArrayList<String> getValue7() {
                        return value7;
                    }

                    public void setValue7(ArrayList<String> value7) {
                        this.value7 = value7;
                    }

                    public ArrayList<String> getValue8() {
                        return value8;
                    }

                    public void setValue8(ArrayList<String> value8) {
                        this.value8 = value8;
                    }

                    public ArrayList<String> getValue9() {
                        return value9;
                    }

                    public void setValue9(ArrayList<String> value9) {
                        this.value9 = value9;
                    }

                    /**
                     * Returns the stored list, or null when the key was absent.
                     */
                    public ArrayList<String> getTot() {
                        return tot;
                    }

                    public void setTot(ArrayList<String> tot) {
                        this.tot = tot;
                    }
                }
            }
        }
        /**
         * Compact merchant reference: merchantno is an int, so a missing key reads as 0, while
         * smallimg and name stay null when absent.
         */
        public static class mMerchantBean implements Serializable{

            private int merchantno;
            private String smallimg;
            private String name;

            public int getMerchantno() {
                return merchantno;
            }

            public void setMerchantno(int merchantno) {
                this.merchantno = merchantno;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSmallimg() {
                return smallimg;
            }

            /**
             * Stores the reference as given, with no check on its form.
             */
            public void setSmallimg(String smallimg) {
                this.smallimg = smallimg;
            }
        }

    }
}
