/*
 * Carries nested data as a tree of serializable holders: a list of entries, each split into
 * oneyear, twoyear and threeyear sections, each section holding a lasttwenty list and a group of
 * five slots (gold, black, blue, wite, red), and each slot holding the same ten int fields. Values
 * only flow outward through getters; no class here has a setter or a value-taking constructor, so
 * unassigned fields read as 0 or null. Every nested class is static and declared again inside each
 * section, so same-named types under different sections are unrelated classes and cannot be passed
 * for one another.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Root of the tree; Java serialization requires every object reachable from it to be Serializable,
 * which is why each nested type below declares it too.
 */
public class MyGradesBean implements Serializable {
    /**
     * Null until assigned; a caller that iterates getData() without a null check throws
     * NullPointerException when the field was never set.
     */
    private ArrayList<myGradesBean> data;

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean.
     */
    public ArrayList<myGradesBean> getData() {
        return data;
    }

    /**
     * Element type of data; its name differs from the enclosing MyGradesBean only in the case of
     * the first letter, so inside this file an unqualified myGradesBean means this nested class,
     * not the outer one.
     */
    public static class myGradesBean implements Serializable {
        /**
         * The three section fields are independent: any of them may be null while the others are
         * set.
         */
        private OneyearBean oneyear;
        private TwoyearBean twoyear;
        private ThreeyearBean threeyear;

        public OneyearBean getOneyear() {
            return oneyear;
        }

        public TwoyearBean getTwoyear() {
            return twoyear;
        }

        public ThreeyearBean getThreeyear() {
            return threeyear;
        }

        /**
         * Section whose lasttwenty rows carry five fields, against two in the TwoyearBean and
         * ThreeyearBean rows, so code written for these rows cannot read the other sections' rows
         * unchanged.
         */
        public static class OneyearBean implements Serializable {
            /**
             * The element type resolves to OneyearBean.LasttwentyBean just below, not to the
             * classes of the same name in the other sections; the nearest enclosing declaration
             * wins for every simple name in this tree.
             */
            private ArrayList<LasttwentyBean> lasttwenty;
            private GroupBean group;

            public ArrayList<LasttwentyBean> getLasttwenty() {
                return lasttwenty;
            }

            public GroupBean getGroup() {
                return group;
            }

            /**
             * Only row type with scardno, merchantname and time; the later sections' rows keep
             * just tee and total.
             */
            public static class LasttwentyBean implements Serializable {
                private int scardno;
                private String merchantname;
                /**
                 * Stored as a long, while MyGradesListBean takes time as a String, so moving this
                 * value there needs an explicit conversion such as String.valueOf(getTime()).
                 */
                private long time;
                private String tee;
                /**
                 * A primitive int, so an unassigned total and a real total of 0 both read as 0.
                 */
                private int total;

                public int getScardno() {
                    return scardno;
                }

                public String getMerchantname() {
                    return merchantname;
                }

                public long getTime() {
                    return time;
                }

                public String getTee() {
                    return tee;
                }

                public int getTotal() {
                    return total;
                }
            }

            /**
             * Each slot may be null independently, and the five slot types are distinct classes
             * with matching fields, so a helper that reads birdie from any slot needs one overload
             * or copy per type.
             */
            public static class GroupBean implements Serializable {
                private GoldBean gold;
                private BlackBean black;
                private BlueBean blue;
                /**
                 * The field and getter use the spelling wite, and the other two GroupBean classes
                 * repeat it, so renaming it means changing all three and every getWite call.
                 */
                private WhiteBean wite;
                private RedBean red;

                public GoldBean getGold() {
                    return gold;
                }

                public BlackBean getBlack() {
                    return black;
                }

                public BlueBean getBlue() {
                    return blue;
                }

                public WhiteBean getWite() {
                    return wite;
                }

                public RedBean getRed() {
                    return red;
                }

                /**
                 * Ten int fields with matching getters; as primitives they default to 0, so a
                 * field never assigned and one assigned 0 look the same through its getter.
                 */
                public static class BlackBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Type of the wite slot; the class is named WhiteBean while the field and getter
                 * say wite, so a text search for one name does not find the other.
                 */
                public static class WhiteBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Same ten fields as BlackBean but a separate class with no shared supertype
                 * beyond Object and Serializable, so a BlackBean value cannot be stored in the
                 * blue field.
                 */
                public static class BlueBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Declaration order of these nested classes does not matter to the compiler;
                 * GroupBean refers to each of them by name.
                 */
                public static class RedBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Declared last here although it is held by GroupBean's first field, gold; in the
                 * two later sections GoldBean is declared first.
                 */
                public static class GoldBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }
            }
        }

        /**
         * Declares its own GroupBean and LasttwentyBean, so a OneyearBean.GroupBean cannot be
         * stored in group, and moving values between sections means copying them field by field.
         */
        public static class TwoyearBean implements Serializable {
            private GroupBean group;
            /**
             * Rows here are TwoyearBean.LasttwentyBean, which have no scardno, merchantname or
             * time getters.
             */
            private ArrayList<LasttwentyBean> lasttwenty;

            public GroupBean getGroup() {
                return group;
            }

            public ArrayList<LasttwentyBean> getLasttwenty() {
                return lasttwenty;
            }

            /**
             * Only tee and total; when unassigned they read as null and 0.
             */
            public static class LasttwentyBean implements Serializable {
                private String tee;
                private int total;

                public String getTee() {
                    return tee;
                }

                public int getTotal() {
                    return total;
                }
            }

            /**
             * Same five slot names as OneyearBean.GroupBean, including wite, but each typed by the
             * nested classes declared just below.
             */
            public static class GroupBean implements Serializable {
                private GoldBean gold;
                private BlackBean black;
                private BlueBean blue;
                private WhiteBean wite;
                private RedBean red;

                public GoldBean getGold() {
                    return gold;
                }

                public BlackBean getBlack() {
                    return black;
                }

                public BlueBean getBlue() {
                    return blue;
                }

                public WhiteBean getWite() {
                    return wite;
                }

                public RedBean getRed() {
                    return red;
                }

                /**
                 * Code outside this file names this class through the chain
                 * MyGradesBean.myGradesBean.TwoyearBean.GroupBean.GoldBean, or through an import
                 * of it.
                 */
                public static class GoldBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * If any of these slot classes gained a field of a non-serializable type,
                 * serializing the root MyGradesBean would throw NotSerializableException once that
                 * object was reached.
                 */
                public static class BlackBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Equal field names across the five slot classes do not make them interchangeable:
                 * no common interface exposes getBirdie or the other getters, so each read goes
                 * through the concrete type.
                 */
                public static class WhiteBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * The blue slot of this section; whether it is set says nothing about the blue
                 * slot of the other sections, since each section holds its own GroupBean.
                 */
                public static class BlueBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Ten ints in the same order as the other slot classes; keeping that order alike
                 * across all fifteen slot classes is what lets their getters be read side by side.
                 */
                public static class RedBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }
            }
        }

        /**
         * Third section, shaped like TwoyearBean field for field, yet every nested type is its
         * own, so a TwoyearBean.GroupBean cannot stand in for this section's group.
         */
        public static class ThreeyearBean implements Serializable {
            private GroupBean group;
            private ArrayList<LasttwentyBean> lasttwenty;

            public GroupBean getGroup() {
                return group;
            }

            public ArrayList<LasttwentyBean> getLasttwenty() {
                return lasttwenty;
            }

            /**
             * Same two fields as TwoyearBean.LasttwentyBean; tee is a String and reads as null
             * when unassigned.
             */
            public static class LasttwentyBean implements Serializable {
                private String tee;
                private int total;

                public String getTee() {
                    return tee;
                }

                public int getTotal() {
                    return total;
                }
            }

            /**
             * The slot classes expose only getters, so a caller holding a slot returned here can
             * read its values but cannot change them through these methods.
             */
            public static class GroupBean implements Serializable {
                private GoldBean gold;
                private BlackBean black;
                private BlueBean blue;
                private WhiteBean wite;
                private RedBean red;

                public GoldBean getGold() {
                    return gold;
                }

                public BlackBean getBlack() {
                    return black;
                }

                public BlueBean getBlue() {
                    return blue;
                }

                public WhiteBean getWite() {
                    return wite;
                }

                public RedBean getRed() {
                    return red;
                }

                /**
                 * Under this section the slot classes are declared gold, black, blue, wite, red,
                 * matching the order of the fields in GroupBean above.
                 */
                public static class GoldBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Its birdie, eagle, par and bogey values are ints, so sums across many slots can
                 * overflow int only far past any count these fields would plausibly hold, and Java
                 * wraps rather than throwing.
                 */
                public static class BlackBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Reached only through this section's group.getBlue(), which returns null when the
                 * slot was never assigned, so the chain needs a null check at each step.
                 */
                public static class BlueBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Held by the wite field of this section's GroupBean, as in the other two
                 * sections.
                 */
                public static class WhiteBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }

                /**
                 * Last of the fifteen slot classes in the file, five per section; a change to the
                 * field set of one must be repeated in the others for code that treats sections
                 * alike to keep compiling.
                 */
                public static class RedBean implements Serializable {
                    private int birdie;
                    private int eagle;
                    private int par;
                    private int bogey;
                    private int value2bogey;
                    private int upball;
                    private int upon;
                    private int pushbeam;
                    private int sand;
                    private int penalty;

                    public int getBirdie() {
                        return birdie;
                    }

                    public int getEagle() {
                        return eagle;
                    }

                    public int getPar() {
                        return par;
                    }

                    public int getBogey() {
                        return bogey;
                    }

                    public int getValue2bogey() {
                        return value2bogey;
                    }

                    public int getUpball() {
                        return upball;
                    }

                    public int getUpon() {
                        return upon;
                    }

                    public int getPushbeam() {
                        return pushbeam;
                    }

                    public int getSand() {
                        return sand;
                    }

                    public int getPenalty() {
                        return penalty;
                    }
                }
            }
        }
    }
}
