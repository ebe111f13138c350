/*
 * Models a score card as a tree of plain objects: an int code and a data object, which holds
 * merchant information, a game-type string and a list of player cards, each with nested user,
 * result and card sections. Every class only stores fields and exposes one getter and one setter
 * per field, so values go in when the tree is filled and come out through getters, with no
 * computation in between. The @SerializedName annotations tell Gson which JSON key fills a field
 * whose key cannot be a Java identifier. Every other field is matched by its exact name, so
 * renaming a plain field changes which key it reads.
 */
package com.velbedor.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ScoreCardBean implements Serializable {
    /**
     * Primitive int, so an absent key leaves it at 0, which reads the same as a supplied 0.
     */
    private int code;
    /**
     * Null until set or when the data key is absent, so chains such as getData().getScard() need a
     * null check at each step.
     */
    private scoreCardMyBean data;

    /**
     * Returns the held object itself, so changes made through it show up in this bean.
     */
    public scoreCardMyBean getData() {
        return data;
    }

    public void setData(scoreCardMyBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested class, so an instance can be created on its own without an enclosing
     * ScoreCardBean.
     */
    public static class scoreCardMyBean {
        private MerchantinfoBean merchantinfo;
        /**
         * Kept as the raw string; nothing in the tree interprets or validates it.
         */
        private String gametype;
        /**
         * One ScardBean per player card. setScard stores the caller's list and getScard returns
         * that same list, so edits through either side change the bean.
         */
        private ArrayList<ScardBean> scard;

        public MerchantinfoBean getMerchantinfo() {
            return merchantinfo;
        }

        public void setMerchantinfo(MerchantinfoBean merchantinfo) {
            this.merchantinfo = merchantinfo;
        }


        public String getGametype() {
            return gametype;
        }

        public void setGametype(String gametype) {
            this.gametype = gametype;
        }

        public ArrayList<ScardBean> getScard() {
            return scard;
        }

        public void setScard(ArrayList<ScardBean> scard) {
            this.scard = scard;
        }

        /**
         * One player's card. Its integer lists from holes to upon are stored independently, and
         * nothing here ties their lengths or orders together, so reading position i across several
         * lists relies on whoever filled them keeping them aligned.
         */
        public static class ScardBean {

            /**
             * Both this nested users object and the flat nickname and userno fields below carry a
             * nickname and a user number. They are filled and read separately and are never synced
             * here.
             */
            private UsersBean users;
            private String tee;
            /**
             * Per-category counters for the card, held as given rather than derived from the score
             * list.
             */
            private ResultBean result;
            /**
             * Stored as supplied; no method sums score to produce it or checks the two against
             * each other.
             */
            private int total;
            /**
             * updatetime and createtime are longs, kept as received with no conversion in this
             * class.
             */
            private long updatetime;
            private long createtime;
            /**
             * sort and recorder are plain ints that default to 0 when their keys are missing.
             */
            private int sort;
            private int recorder;
            private String nickname;
            private int userno;
            private int scardno;
            /**
             * Each list starts null and stays null when its key is absent, so a missing list and
             * an empty one differ: calling size() on the first throws NullPointerException, while
             * the second returns 0.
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



            public int getUserno() {
                return userno;
            }

            public void setUserno(int userno) {
                this.userno = userno;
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

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * Returns the stored list itself, not a copy.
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
             * Nested user details for a card; static, so it can be created without a ScardBean.
             */
            public static class UsersBean {

                private String nickname;
                private String avatar;
                /**
                 * Declared as Object, so Gson gives it whatever shape the JSON holds: a String, a
                 * Double for any number, a Boolean, a List, a map or null. Callers must check the
                 * runtime type before casting, since a numeric 5 arrives as 5.0.
                 */
                private Object targetAlias;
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

                public Object getTargetAlias() {
                    return targetAlias;
                }

                public void setTargetAlias(Object targetAlias) {
                    this.targetAlias = targetAlias;
                }
            }

            /**
             * Five int counters, each 0 when its key is missing.
             */
            public static class ResultBean {

                private int par;
                private int bogey;
                private int eagle;
                /**
                 * A Java field name cannot start with a digit, so the key "2bogey" is bound to
                 * value2bogey here. The field can be renamed freely, but changing the annotation
                 * string changes which key is read.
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

                /**
                 * Accessor names follow the field, not the JSON key.
                 */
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
         * Merchant details, including a nested card layout.
         */
        public static class MerchantinfoBean {

            private CardBean card;
            private String name;
            private String title;
            private String category;
            /**
             * $ is legal in Java identifiers, so the key "$$hashKey" matches this field by name
             * with no annotation, and the accessors keep the $$ in their names.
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
             * Wraps an in section, an out section and a zhHans list of strings. in and out use
             * different types because their summary fields differ.
             */
            public static class CardBean {

                /**
                 * InBean ends with total and allTotal while OutBean has only tot, so code handling
                 * both sections must treat their summaries separately.
                 */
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
                 * Nine lists bound to the keys "1" to "9", plus total and allTotal. All are lists
                 * of strings, and Gson reads a JSON number into such a list as its text, so a 4
                 * arrives as "4" and must be parsed before any arithmetic.
                 */
                public static class InBean {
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
                     * No annotation, so these read keys spelled exactly total and allTotal.
                     */
                    private ArrayList<String> total;
                    private ArrayList<String> allTotal;

                    /**
                     * Each getter returns the stored list itself, or null when its key was absent.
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
                 * Same nine keyed lists as InBean, but with a single tot summary list.
                 */
                public static class OutBean {

                    /**
                     * As in InBean, the annotations bind key "1" to value1 through key "9" to
                     * value9.
                     */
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
                     * Named tot, not total, so a total key inside the out section has no field
                     * here and Gson skips it.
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

                    public ArrayList<String> getTot() {
                        return tot;
                    }

                    public void setTot(ArrayList<String> tot) {
                        this.tot = tot;
                    }
                }
            }
        }
    }

}
