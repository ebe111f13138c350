/*
 * Models a JSON listing of golf courses as a tree of plain holders. The root carries a status code
 * and a list of courses. Each course has descriptive strings, a CourseInfoBean and a list of
 * ScoreCardBean entries, and each score card's CardBean splits into an InBean and an OutBean. Gson
 * fills the fields by reflection, matching each JSON key to a field name or to its @SerializedName
 * value. Nothing is computed: every getter returns the stored reference and every setter replaces
 * it. All seven classes are static where nested and implement Serializable, so the whole tree can
 * go through Java serialization as long as every field type stays serializable.
 */
package com.velbedor.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Root of the response, built by Gson with a no-argument constructor. A JSON object without a
 * "code" key leaves code at 0, which cannot be told apart from an explicit 0. A JSON object
 * without a "data" key leaves data null, so callers must check it before iterating.
 */
public class GolfCourseSelectionBean implements Serializable {

    private int code;
    /**
     * Declared as the concrete ArrayList, so Gson creates an ArrayList for the JSON array. An
     * empty array gives an empty list, while a missing key or a JSON null gives null.
     */
    private ArrayList<GolfCourseBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller are visible to every
     * other holder of this bean.
     */
    public ArrayList<GolfCourseBean> getData() {
        return data;
    }

    public void setData(ArrayList<GolfCourseBean> data) {
        this.data = data;
    }

    /**
     * A static nested class needs no enclosing GolfCourseSelectionBean instance, so Gson can
     * create one for each element of data on its own.
     */
    public static class GolfCourseBean implements Serializable {

        /**
         * An int, so the JSON value must be a number or a numeric string for Gson to read it. If
         * the key is absent, the value stays 0.
         */
        private int merchantno;
        private String name;
        private String img;
        private String smallimg;
        /**
         * Filled from a nested JSON object under the exact, case-sensitive key "courseInfo". If
         * that key is absent, the field stays null and getCourseInfo returns null.
         */
        private CourseInfoBean courseInfo;
        /**
         * Each JSON array element becomes one ScoreCardBean in array order. As with data, a
         * missing key leaves this field null rather than an empty list.
         */
        private ArrayList<ScoreCardBean> scoreCard;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSmallimg() {
            return smallimg;
        }

        public void setSmallimg(String smallimg) {
            this.smallimg = smallimg;
        }

        public CourseInfoBean getCourseInfo() {
            return courseInfo;
        }

        public void setCourseInfo(CourseInfoBean courseInfo) {
            this.courseInfo = courseInfo;
        }

        public ArrayList<ScoreCardBean> getScoreCard() {
            return scoreCard;
        }

        public void setScoreCard(ArrayList<ScoreCardBean> scoreCard) {
            this.scoreCard = scoreCard;
        }

        /**
         * Every descriptive value here, length included, is kept as the raw String from the JSON.
         * No parsing or unit handling happens, so callers must convert values themselves.
         */
        public static class CourseInfoBean implements Serializable {

            private String area;
            private String grade;
            private String model;
            private String pfdes;
            private String length;
            private String creates;
            /**
             * Although its name ends in ArrayList, this field holds a single String. It is filled
             * only from a JSON key spelled exactly "styArrayList". A JSON array under that key
             * would not fit a String field.
             */
            private String styArrayList;
            private String ballseed;
            private String laneinfo;
            private String laneseed;
            /**
             * The only list in CourseInfoBean. Elements keep the order of the JSON array.
             */
            private ArrayList<String> imgs;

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

            public String getStyArrayList() {
                return styArrayList;
            }

            public void setStyArrayList(String styArrayList) {
                this.styArrayList = styArrayList;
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

            public ArrayList<String> getImgs() {
                return imgs;
            }

            public void setImgs(ArrayList<String> imgs) {
                this.imgs = imgs;
            }
        }

        /**
         * One score card entry with three strings, a CardBean and a $$hashKey string, all matched
         * by their field names.
         */
        public static class ScoreCardBean implements Serializable {

            private String category;
            private String title;
            private String name;
            private CardBean card;
            /**
             * Java identifiers may contain '$', so this field maps by name to a JSON key written
             * exactly as "$$hashKey" and is read like any other String field.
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

            /**
             * Gets its name by prefixing "get" to the field name unchanged, which keeps the '$'
             * characters in the method name.
             */
            public String get$$hashKey() {
                return $$hashKey;
            }

            public void set$$hashKey(String $$hashKey) {
                this.$$hashKey = $$hashKey;
            }

            /**
             * Groups the zhHans list with an InBean and an OutBean. Any of the three can be null
             * independently when its key is missing.
             */
            public static class CardBean implements Serializable {

                /**
                 * Read from the JSON key "zhHans" spelled exactly as the field name.
                 */
                private ArrayList<String> zhHans;
                private InBean in;
                private OutBean out;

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

                public static class OutBean implements Serializable {

                    // JSON keys "1".."9" map to value1..value9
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
                     * Has no annotation, so Gson reads it from the key "tot". JSON keys that match
                     * no field, such as a "10", are skipped by Gson rather than causing an error.
                     */
                    private ArrayList<String> tot;

                    /**
                     * There is no indexed accessor, so code that walks all nine numbered lists has
                     * to call getValue1 through getValue9 one by one and must handle a null from
                     * each.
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

                    public ArrayList<String> getTot() {
                        return tot;
                    }

                    public void setTot(ArrayList<String> tot) {
                        this.tot = tot;
                    }
                }

                /**
                 * Uses the same nine numeric keys as OutBean but carries allTotal and total where
                 * OutBean has tot. The two halves therefore cannot be handled through one shared
                 * type.
                 */
                public static class InBean implements Serializable {

                    // JSON keys "1".."9" map to value1..value9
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
                     * Filled from the key "allTotal", separately from total. Either one can be
                     * null while the other is present.
                     */
                    private ArrayList<String> allTotal;
                    private ArrayList<String> total;

                    /**
                     * The accessors are listed in a different order from the fields. This has no
                     * effect on mapping, because Gson matches by field name and not by position.
                     */
                    public ArrayList<String> getAllTotal() {
                        return allTotal;
                    }

                    public void setAllTotal(ArrayList<String> allTotal) {
                        this.allTotal = allTotal;
                    }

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
                }
            }
        }
    }
}
