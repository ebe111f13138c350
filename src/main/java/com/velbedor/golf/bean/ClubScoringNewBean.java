/*
 * Holds a decoded scoring response: a status code plus a list of sccoringBean records. Each record
 * carries the player in UsersBean, summary counts in ResultBean and a set of integer lists. Gson's
 * SerializedName annotation shows that the data is read from JSON by Gson. Gson fills fields by
 * reflection, so JSON keys must match field names unless a field is annotated. No method computes
 * anything: getters return the stored field and setters replace it, and lists are handed out by
 * reference, so a caller's changes show up in the bean.
 */
package com.velbedor.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClubScoringNewBean {

    /**
     * Stays 0 when the JSON has no code key, because Gson only assigns the fields it finds.
     */
    private int code;
    /**
     * Null rather than empty when the JSON has no data key, so check it before iterating.
     */
    private ArrayList<sccoringBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<sccoringBean> getData() {
        return data;
    }

    public void setData(ArrayList<sccoringBean> data) {
        this.data = data;
    }

    /**
     * One scorecard entry in data; being a static nested class, it can be created without an
     * enclosing ClubScoringNewBean instance.
     */
    public static class sccoringBean{

        private UsersBean users;

        private String tee;

        private int total;
//           记分卡编号

        private int scardno;

        private ResultBean result;

        /**
         * A long, so values beyond the int range decode without loss; nothing here fixes its unit
         * or turns it into a date.
         */
        private long createtime;
        /**
         * 第几次打球
         */

        private int sort;

        /**
         * holes through upon are separate lists. Nothing in this class checks that they have the
         * same length, or that index i in one matches index i in another, so code that walks them
         * together must guard each index.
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

        public static class UsersBean  {
            private String truename;
            /**
             * Declared as Object, so Gson fills it with whatever shape the JSON value has, such as
             * a String, a Double, a List, a Map or null; check the type before casting.
             */
            private Object targetAlias;
            private String avatar;
            private String nickname;
            private int userno;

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
         * Counts keyed by result name; each int stays 0 when its key is absent.
         */
        public static class ResultBean {

            private int par;
            private int bogey;
            private int eagle;
            /**
             * The JSON key 2bogey starts with a digit and cannot be a Java field name, so this
             * annotation maps it onto value2bogey; without it the field would stay 0 on every
             * decode.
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

            /**
             * Sets the same field that the 2bogey key fills during decoding.
             */
            public void setValue2bogey(int value) {
                this.value2bogey = value;
            }

            public int getBirdie() {
                return birdie;
            }

            public void setBirdie(int birdie) {
                this.birdie = birdie;
            }
        }
    }
}
