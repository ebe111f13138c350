/*
 * Serializable tree of display data rooted at showData. The root holds a vip record, an image
 * list, a list of listdata entries, a price record with usual and special date lists, a priceset
 * record with five price lists, and a score record. Every type is a static nested class with
 * getters and no setters, and the getters return the held lists themselves, so changing a returned
 * list changes the tree. Callers descend by chained getters such as
 * getShowData().getPrice().getSpecial().get(0).getSummary(). Each link must be checked for null
 * and each list for size before indexing.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class TravelGoodBean implements Serializable {
    /**
     * Root of the tree; when it is null nothing below can be reached, so check it before any
     * chained call.
     */
    private ShowDataBean showData;

    public ShowDataBean getShowData() {
        return showData;
    }

    public static class ShowDataBean implements Serializable {
        private VipBean vip;
        /**
         * Image entries are plain strings; an empty list and a null list are different cases, and
         * both need handling.
         */
        private List<String> image;
        private List<ListdataBean> listdata;
        private PriceBean price;
        private PricesetBean priceset;
        private ScoreBean score;

        public VipBean getVip() {
            return vip;
        }

        public List<String> getImage() {
            return image;
        }

        public List<ListdataBean> getListdata() {
            return listdata;
        }

        public PriceBean getPrice() {
            return price;
        }

        public PricesetBean getPriceset() {
            return priceset;
        }

        public ScoreBean getScore() {
            return score;
        }

        /**
         * One listdata item: a showname, an image, four doubles cny through cny3, an int
         * sellcounts and a nested travelInfo text record.
         */
        public static class ListdataBean implements Serializable {
            private String showname;
            /**
             * Prices are doubles, so binary rounding applies; for example, 0.1 + 0.2 gives
             * 0.30000000000000004, and totals should be rounded before display or comparison.
             */
            private double cny;
            private double cny1;
            private double cny2;
            private double cny3;
            /**
             * An int counter that is zero when unset, so zero cannot be told apart from a missing
             * value.
             */
            private int sellcounts;
            private String img;
            /**
             * May be null; its three strings arrange, scheduling and characteristics are reachable
             * only through this link.
             */
            private TravelInfoBean travelInfo;

            public String getShowname() {
                return showname;
            }

            public double getCny() {
                return cny;
            }

            public double getCny1() {
                return cny1;
            }

            public double getCny2() {
                return cny2;
            }

            public double getCny3() {
                return cny3;
            }

            public int getSellcounts() {
                return sellcounts;
            }

            public String getImg() {
                return img;
            }

            public TravelInfoBean getTravelInfo() {
                return travelInfo;
            }

            public static class TravelInfoBean implements Serializable {
                private String arrange;
                private String scheduling;
                private String characteristics;

                public String getArrange() {
                    return arrange;
                }

                public String getScheduling() {
                    return scheduling;
                }

                public String getCharacteristics() {
                    return characteristics;
                }
            }
        }

        /**
         * Holds two date-based lists: usual entries carry only year, month and day, while special
         * entries add a summary list of price rows for that date.
         */
        public static class PriceBean implements Serializable {
            private List<UsualBean> usual;
            private List<SpecialBean> special;

            public List<UsualBean> getUsual() {
                return usual;
            }

            public List<SpecialBean> getSpecial() {
                return special;
            }

            /**
             * Dates are three separate ints with no range checks, so a month of 13 or a day of 0
             * is stored as given; passing such values to java.time.LocalDate.of throws
             * DateTimeException.
             */
            public static class UsualBean implements Serializable {
                private int year;
                private int month;
                private int day;

                public int getYear() {
                    return year;
                }

                public int getMonth() {
                    return month;
                }

                public int getDay() {
                    return day;
                }
            }

            /**
             * Finding the special entry for a date means comparing all three ints; a plain list
             * keeps duplicates, so two entries with the same year, month and day both stay.
             */
            public static class SpecialBean implements Serializable {
                private List<SummaryBean> summary;
                private int year;
                private int month;
                private int day;

                public List<SummaryBean> getSummary() {
                    return summary;
                }

                public int getYear() {
                    return year;
                }

                public int getMonth() {
                    return month;
                }

                public int getDay() {
                    return day;
                }

                /**
                 * One price row per summary entry: an int category, an int proid and four cny
                 * doubles.
                 */
                public static class SummaryBean implements Serializable {
                    private int category;
                    private double cny;
                    private int proid;
                    private double cny1;
                    private double cny2;
                    private double cny3;

                    public int getCategory() {
                        return category;
                    }

                    public double getCny() {
                        return cny;
                    }

                    public int getProid() {
                        return proid;
                    }

                    public double getCny1() {
                        return cny1;
                    }

                    public double getCny2() {
                        return cny2;
                    }

                    public double getCny3() {
                        return cny3;
                    }
                }
            }
        }

        /**
         * Five lists, adult, singlepeo, doublepeo, childprice and nprpassenger, each with its own
         * element class. The five classes have identical fields (cny, proid, cny1, cny2, cny3) but
         * are separate types, so a row from one list cannot be put into another without copying.
         */
        public static class PricesetBean implements Serializable {
            private List<AdultBean> adult;
            private List<SinglepeoBean> singlepeo;
            private List<DoublepeoBean> doublepeo;
            private List<ChildpriceBean> childprice;
            private List<NprpassengerBean> nprpassenger;

            public List<AdultBean> getAdult() {
                return adult;
            }

            public List<SinglepeoBean> getSinglepeo() {
                return singlepeo;
            }

            public List<DoublepeoBean> getDoublepeo() {
                return doublepeo;
            }

            public List<ChildpriceBean> getChildprice() {
                return childprice;
            }

            public List<NprpassengerBean> getNprpassenger() {
                return nprpassenger;
            }

            /**
             * As in each priceset row type, the doubles default to 0.0 and proid to zero when
             * absent, so a zero price cannot be told apart from a missing one.
             */
            public static class AdultBean implements Serializable {
                private double cny;
                private int proid;
                private double cny1;
                private double cny2;
                private double cny3;

                public double getCny() {
                    return cny;
                }

                public int getProid() {
                    return proid;
                }

                public double getCny1() {
                    return cny1;
                }

                public double getCny2() {
                    return cny2;
                }

                public double getCny3() {
                    return cny3;
                }
            }

            public static class SinglepeoBean implements Serializable {
                private double cny;
                private int proid;
                private double cny1;
                private double cny2;
                private double cny3;

                public double getCny() {
                    return cny;
                }

                public int getProid() {
                    return proid;
                }

                public double getCny1() {
                    return cny1;
                }

                public double getCny2() {
                    return cny2;
                }

                public double getCny3() {
                    return cny3;
                }
            }

            public static class DoublepeoBean implements Serializable {
                private double cny;
                private int proid;
                private double cny1;
                private double cny2;
                private double cny3;

                public double getCny() {
                    return cny;
                }

                public int getProid() {
                    return proid;
                }

                public double getCny1() {
                    return cny1;
                }

                public double getCny2() {
                    return cny2;
                }

                public double getCny3() {
                    return cny3;
                }
            }

            public static class ChildpriceBean implements Serializable {
                private double cny;
                private int proid;
                private double cny1;
                private double cny2;
                private double cny3;

                public double getCny() {
                    return cny;
                }

                public int getProid() {
                    return proid;
                }

                public double getCny1() {
                    return cny1;
                }

                public double getCny2() {
                    return cny2;
                }

                public double getCny3() {
                    return cny3;
                }
            }

            /**
             * Same fields as the other four row types, but a separate class, so a change to one
             * row type is not reflected in the others.
             */
            public static class NprpassengerBean implements Serializable {
                private double cny;
                private int proid;
                private double cny1;
                private double cny2;
                private double cny3;

                public double getCny() {
                    return cny;
                }

                public int getProid() {
                    return proid;
                }

                public double getCny1() {
                    return cny1;
                }

                public double getCny2() {
                    return cny2;
                }

                public double getCny3() {
                    return cny3;
                }
            }
        }

        /**
         * Three ints, grade, proid and experience, each zero when absent.
         */
        public static class VipBean implements Serializable {
            private int grade;
            private int proid;
            private int experience;

            public int getGrade() {
                return grade;
            }

            public int getProid() {
                return proid;
            }

            public int getExperience() {
                return experience;
            }
        }

        /**
         * A single int balance, zero when unset.
         */
        public static class ScoreBean implements Serializable {
            private int balance;

            public int getBalance() {
                return balance;
            }
        }
    }
}
