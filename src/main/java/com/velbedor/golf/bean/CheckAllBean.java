/*
 * Groups the startup check response into one serializable object: top-level md5 and version data,
 * plus lists of error entries, ads and cities, each with plain getters and setters and no
 * validation. Every nested class implements Serializable too, since serializing this object writes
 * all of them, and a non-serializable member would make that fail.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 启动检查 /golf/check 的返回：md5、版本信息、错误码列表、广告、城市列表
 */
public class CheckAllBean implements Serializable {
    /**
     * md5 is kept as a plain string; nothing in this class computes or checks it.
     */
    private String md5;
    private VersionDataBean versionData;
    private List<ErrListBean> errList;
    /**
     * adsList is an ArrayList, the same type as MyApplication.adsList, so the list can be stored
     * there without conversion.
     */
    private ArrayList<AdsListBean> adsList;
    /**
     * Any of these lists stays null when it is never set, and iterating a null list throws
     * NullPointerException.
     */
    private List<CityListBean> cityList;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public VersionDataBean getVersionData() {
        return versionData;
    }

    public void setVersionData(VersionDataBean versionData) {
        this.versionData = versionData;
    }

    public List<ErrListBean> getErrList() {
        return errList;
    }

    public void setErrList(List<ErrListBean> errList) {
        this.errList = errList;
    }

    /**
     * The getter returns the stored list itself, so any change a caller makes to it shows up in
     * this object.
     */
    public ArrayList<AdsListBean> getAdsList() {
        return adsList;
    }

    public void setAdsList(ArrayList<AdsListBean> adsList) {
        this.adsList = adsList;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public static class AdsListBean implements Serializable {
        private String sections;
        /**
         * sort and ishref are ints and default to 0 when absent, while image and href default to
         * null.
         */
        private int sort;
        private String image;
        private int ishref;
        private String href;

        public String getSections() {
            return sections;
        }

        public void setSections(String sections) {
            this.sections = sections;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIshref() {
            return ishref;
        }

        public void setIshref(int ishref) {
            this.ishref = ishref;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

    /**
     * Each error entry pairs a key string with a message string, and the key is kept as text
     * rather than parsed.
     */
    public static class ErrListBean implements Serializable {
        private String key;
        private String msg;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Every city field, codes included, is kept as a string, so values keep their exact text, such
     * as leading zeros, and need parsing before any numeric use.
     */
    public static class CityListBean implements Serializable {
        private String ac;
        private String adcode;
        private String citycode;
        private String cityid;
        private String level;
        private String name;
        private String pinyin;

        public String getAc() {
            return ac;
        }

        public void setAc(String ac) {
            this.ac = ac;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}
