/*
 * Models a coach profile response: a status code, InfoBean with profile and merchant details, an
 * AccountBean balance, a list of ProBean products and a vip value. The outer class and each nested
 * class declared here implement Serializable, so the tree can be written with Java object
 * serialization. The nested types are static, so each can be created on its own without an outer
 * instance. Getters return the stored references and setters replace them. Nothing validates,
 * copies or derives values, and object fields stay null until set.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CoachInformationBean implements Serializable {

    /**
     * Stays 0 unless set; no code here checks it before other fields are read.
     */
    private int code;
    private InfoBean info;
    private AccountBean account;
    /**
     * Null until setPro runs, so callers must tell a missing list apart from an empty one.
     */
    private ArrayList<ProBean> pro;
    /**
     * This field is package-private, so code in com.velbedor.golf.bean can assign it directly
     * without going through setVip.
     */
    VipBean vip;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this bean's
     * contents.
     */
    public ArrayList<ProBean> getPro() {
        return pro;
    }

    public void setPro(ArrayList<ProBean> pro) {
        this.pro = pro;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    /**
     * Returns whatever was last stored, whether by setVip or by a direct field assignment.
     */
    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    /**
     * CourseInformationBean also has a type named AccountBean, but it is a separate inner type, so
     * instances of the two cannot be swapped.
     */
    public static class AccountBean implements Serializable {

        /**
         * An int, so it cannot hold a fractional part, unlike the double cny amounts in ProBean.
         */
        private int balance;
        private String currency;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }

    /**
     * Profile block for the coach; merchant and avatar are nested objects that stay null until
     * set.
     */
    public static class InfoBean  implements Serializable {

        private MerchantBean merchant;
        private String introduction;
        private AvatarBean avatar;
        /**
         * updatetime and createtime are longs, and this class fixes no unit for them.
         */
        private long updatetime;
        private long createtime;

        /**
         * counts, score and teachGrade are ints, while teachAge is a String, so code that compares
         * ages must parse it first.
         */
        private int counts;


        private int score;
        private String teachAge;
        private int teachGrade;
        private String ac;
        private String achievement;


        public String getAc() {
            return ac;
        }

        public void setAc(String ac) {
            this.ac = ac;
        }

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getTeachAge() {
            return teachAge;
        }

        public void setTeachAge(String teachAge) {
            this.teachAge = teachAge;
        }

        public int getTeachGrade() {
            return teachGrade;
        }

        public void setTeachGrade(int teachGrade) {
            this.teachGrade = teachGrade;
        }

        public AvatarBean getAvatar() {
            return avatar;
        }

        public void setAvatar(AvatarBean avatar) {
            this.avatar = avatar;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }

        public void setMerchant(MerchantBean merchant) {
            this.merchant = merchant;
        }



        /**
         * Its merchantno is an int, the same type as ProBean's merchantno, so the two can be
         * compared directly.
         */
        public static class MerchantBean  implements Serializable {

            private int merchantno;
            private String name;
            private String smallimg;
            private String address;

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

            public void setSmallimg(String smallimg) {
                this.smallimg = smallimg;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Holds a user record rather than just an image: getAvatar on this class returns the
         * avatar String, while InfoBean.getAvatar returns this whole object.
         */
        public static class AvatarBean  implements Serializable {

            private int userno;
            private int gender;
            private String usertype;
            private String avatar;
            private int grade;
            private int golfAlmost;
            /**
             * birthday and golfAge are Strings, and gender and grade are ints; no parsing or range
             * check happens here.
             */
            private String birthday;
            private String nickname;
            private String golfAge;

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

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getGolfAlmost() {
                return golfAlmost;
            }

            public void setGolfAlmost(int golfAlmost) {
                this.golfAlmost = golfAlmost;
            }

            public String getGolfAge() {
                return golfAge;
            }

            public void setGolfAge(String golfAge) {
                this.golfAge = golfAge;
            }
        }
    }

    /**
     * One entry of pro. Its proid, cny and cny1 to cny3 match the fields of CnyGroupBean, though
     * no code here converts between the two.
     */
    public static class ProBean  implements Serializable {

        private ProattrBean proattr;

        /**
         * An int, not a boolean; this class sets no allowed values, so callers decide what each
         * number means.
         */
        private int isdiscount;
        /**
         * The amounts are doubles, so a value such as 0.1 is held as a binary approximation; round
         * before showing or comparing amounts.
         */
        private double cny;
        private int sellcounts;
        private String showname;
        private int proid;
        private int procode;
        private String prodesc;
        private int merchantno;

        private double cny1;
        private double cny2;
        private double cny3;

        public int getProid() {
            return proid;
        }

        public void setProid(int proid) {
            this.proid = proid;
        }

        public String getShowname() {
            return showname;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }

        public int getSellcounts() {
            return sellcounts;
        }

        public void setSellcounts(int sellcounts) {
            this.sellcounts = sellcounts;
        }

        public double getCny() {
            return cny;
        }

        public void setCny(double cny) {
            this.cny = cny;
        }

        public int getProcode() {
            return procode;
        }

        public void setProcode(int procode) {
            this.procode = procode;
        }

        public ProattrBean getProattr() {
            return proattr;
        }

        public void setProattr(ProattrBean proattr) {
            this.proattr = proattr;
        }

        public String getProdesc() {
            return prodesc;
        }

        public void setProdesc(String prodesc) {
            this.prodesc = prodesc;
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

        public int getIsdiscount() {
            return isdiscount;
        }

        public void setIsdiscount(int isdiscount) {
            this.isdiscount = isdiscount;
        }

        public int getMerchantno() {
            return merchantno;
        }

        public void setMerchantno(int merchantno) {
            this.merchantno = merchantno;
        }

        /**
         * Both fields are Strings, so rate must be parsed before any arithmetic and ishot is
         * compared as text.
         */
        public static class ProattrBean  implements Serializable {

            private String ishot;
            private String rate;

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
