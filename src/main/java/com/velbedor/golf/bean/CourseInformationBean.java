/*
 * Holds a response made of a code, a TeachinfoBean, lists of TeachGroupBean and ImgUrlBean, an
 * AccountBean and a vip value. Unlike CoachInformationBean, its nested classes are inner classes.
 * Each instance is therefore bound to an enclosing CourseInformationBean, and a ProattrBean is
 * also bound to a TeachGroupBean. The fields have package access, so other classes in this package
 * can read or write them without the accessors.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseInformationBean implements Serializable {

    /**
     * Java serialization of this bean writes every field, so the vip value's type must be
     * Serializable too, as the nested types declared here are.
     */
    int code;
    TeachinfoBean teachinfo;
    ArrayList<TeachGroupBean> teachgroup;
    AccountBean account;
    ArrayList<ImgUrlBean> img;
    VipBean vip;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TeachinfoBean getTeachinfo() {
        return teachinfo;
    }

    public void setTeachinfo(TeachinfoBean teachinfo) {
        this.teachinfo = teachinfo;
    }

    public ArrayList<TeachGroupBean> getTeachgroup() {
        return teachgroup;
    }

    public void setTeachgroup(ArrayList<TeachGroupBean> teachgroup) {
        this.teachgroup = teachgroup;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public ArrayList<ImgUrlBean> getImg() {
        return img;
    }

    public void setImg(ArrayList<ImgUrlBean> img) {
        this.img = img;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    /**
     * An inner class. Creating one outside this class needs an outer instance, as in bean.new
     * TeachinfoBean(), and serializing it also writes that enclosing CourseInformationBean.
     */
    public class TeachinfoBean implements Serializable {
        String name;
        String address;
        String prodesc;
        int procode;
        String teach;
        int merchantno;
        String showname;
        String descriptionurl;

        public String getDescriptionurl() {
            return descriptionurl;
        }

        public void setDescriptionurl(String descriptionurl) {
            this.descriptionurl = descriptionurl;
        }

        public String getShowname() {
            return showname;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }

        public int getMerchantno() {
            return merchantno;
        }

        public void setMerchantno(int merchantno) {
            this.merchantno = merchantno;
        }

        public String getTeach() {
            return teach;
        }

        public void setTeach(String teach) {
            this.teach = teach;
        }

        public int getProcode() {
            return procode;
        }

        public void setProcode(int procode) {
            this.procode = procode;
        }

        public String getProdesc() {
            return prodesc;
        }

        public void setProdesc(String prodesc) {
            this.prodesc = prodesc;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


    }

    /**
     * One entry in teachgroup. It carries the same proid and cny to cny3 set as CnyGroupBean and
     * CoachInformationBean.ProBean, but as an inner type it is a separate class from both.
     */
    public class TeachGroupBean implements Serializable {

        String nickname;
        String avatar;
        int userno;
        double cny;
        double cny1;
        double cny2;
        double cny3;
        int proid;
        int procode;
        ProattrBean proattr;
        /**
         * The only field in the file with an initializer; false is also the boolean default, and
         * its getter is named ischecked() with no get or is prefix.
         */
        boolean ischecked=false;

        public boolean ischecked() {
            return ischecked;
        }

        public void setIschecked(boolean ischecked) {
            this.ischecked = ischecked;
        }

        public int getProid() {
            return proid;
        }

        public void setProid(int proid) {
            this.proid = proid;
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

        public int getUserno() {
            return userno;
        }

        public void setUserno(int userno) {
            this.userno = userno;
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

        public ProattrBean getProattr() {
            return proattr;
        }

        public void setProattr(ProattrBean proattr) {
            this.proattr = proattr;
        }

        /**
         * Nested inside the inner TeachGroupBean, so creating one needs a TeachGroupBean instance,
         * as in group.new ProattrBean(). Serializing one carries that group and its
         * CourseInformationBean along with it.
         */
        public class ProattrBean implements Serializable {
            String ishot;
            String rate;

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


    /**
     * Has the same two fields as CoachInformationBean.AccountBean but is a different type, so
     * values cannot pass between the two without copying.
     */
    public class AccountBean implements Serializable {
        String currency;
        int balance;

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
     * Wraps one img String for each entry of the outer img list; the outer list and this field
     * share a name but differ in type.
     */
    public class ImgUrlBean implements Serializable {
        String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
