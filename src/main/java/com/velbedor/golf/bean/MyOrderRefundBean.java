/*
 * Holds the result of one refund lookup: an int code and a single refundBean record. That record
 * nests the refunded item as a ProinfoBean and the approval steps as a list of ApproverBean.
 * Getters and setters only read and store fields, sharing nested objects by reference. Every class
 * here implements Serializable, so the whole tree can be written with Java object serialization as
 * long as each value stored in an Object-typed field is itself serializable; otherwise writing
 * throws NotSerializableException.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * data holds one record, not a list as in MyOrderNewAllBean, and stays null until setData is
 * called.
 */
public class MyOrderRefundBean implements Serializable{

    private int code;
    private refundBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public refundBean getData() {
        return data;
    }

    public void setData(refundBean data) {
        this.data = data;
    }

    /**
     * None of these classes declares serialVersionUID, so Java computes one from the class shape.
     * Changing fields or methods changes that value, and copies serialized before the change then
     * fail to read with InvalidClassException.
     */
    public static class refundBean implements Serializable{
        /**
         * returnno : 142
         * orderno : 20180517170521226
         * userno : 395
         * cny : 913.0
         * yvc : null
         * status : 0
         * imgs : null
         * msgs : null
         * exchangeno : null
         * express : null
         * createtime : 1526544321000
         * enable : 10
         * operator : null
         * count : 1
         * sellid : null
         * merchantno : null
         * coupon : 0
         * protype : null
         * address : null
         * exchangeinfo : null
         * billno :
         * factorage : 0
         * returnType : 1
         * applyType : 1
         * cnyTradeno : null
         * yvcTradeno : null
         * backExpress : null
         * approver : [{"status":0,"userno":1,"createtime":1526544321000}]
         */

        private int returnno;
        private String orderno;
        private int userno;
        /**
         * A double, so an amount such as 913 reads back as 913.0.
         */
        private double cny;
        private Object yvc;
        private int status;
        private Object imgs;
        private Object msgs;
        private Object exchangeno;
        private Object express;
        /**
         * A long, so values above the int limit of 2147483647 fit without overflow.
         */
        private long createtime;
        private int enable;
        private Object operator;
        private int count;
        /**
         * Typed Object here, so a numeric value must be checked and cast before use.
         * DataBean.ProinfoBean in MyOrderNewAllBean holds sellid as a long.
         */
        private Object sellid;
        /**
         * Also Object, while MerchantBean holds merchantno as an int, so copying between them
         * needs a type check and cast.
         */
        private Object merchantno;
        private int coupon;
        private Object protype;
        private Object address;
        /**
         * A single item rather than a list. The simple name resolves to the nested
         * refundBean.ProinfoBean, which shadows the top-level com.velbedor.golf.bean.ProinfoBean.
         */
        private ProinfoBean proinfo;
        private Object exchangeinfo;
        /**
         * A String here but an Object in DataBean, so moving the value across needs a type check
         * or a String conversion.
         */
        private String billno;
        /**
         * Not listed in the sample comment above, so it stays null unless something sets it.
         */
        private String remark;
        private int factorage;
        private int returnType;
        private int applyType;
        private Object cnyTradeno;
        private Object yvcTradeno;
        private Object backExpress;
        /**
         * Null, not empty, until setApprover is called; the getter returns this same list, so
         * edits through it change the bean.
         */
        private ArrayList<ApproverBean> approver;

        public int getReturnno() {
            return returnno;
        }

        public void setReturnno(int returnno) {
            this.returnno = returnno;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getUserno() {
            return userno;
        }

        public void setUserno(int userno) {
            this.userno = userno;
        }

        public double getCny() {
            return cny;
        }

        public void setCny(double cny) {
            this.cny = cny;
        }

        public Object getYvc() {
            return yvc;
        }

        public void setYvc(Object yvc) {
            this.yvc = yvc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getImgs() {
            return imgs;
        }

        public void setImgs(Object imgs) {
            this.imgs = imgs;
        }

        public Object getMsgs() {
            return msgs;
        }

        public void setMsgs(Object msgs) {
            this.msgs = msgs;
        }

        public Object getExchangeno() {
            return exchangeno;
        }

        public void setExchangeno(Object exchangeno) {
            this.exchangeno = exchangeno;
        }

        public Object getExpress() {
            return express;
        }

        public void setExpress(Object express) {
            this.express = express;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public Object getOperator() {
            return operator;
        }

        public void setOperator(Object operator) {
            this.operator = operator;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Object getSellid() {
            return sellid;
        }

        public void setSellid(Object sellid) {
            this.sellid = sellid;
        }

        public Object getMerchantno() {
            return merchantno;
        }

        public void setMerchantno(Object merchantno) {
            this.merchantno = merchantno;
        }

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public Object getProtype() {
            return protype;
        }

        public void setProtype(Object protype) {
            this.protype = protype;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public ProinfoBean getProinfo() {
            return proinfo;
        }

        public void setProinfo(ProinfoBean proinfo) {
            this.proinfo = proinfo;
        }

        public Object getExchangeinfo() {
            return exchangeinfo;
        }

        public void setExchangeinfo(Object exchangeinfo) {
            this.exchangeinfo = exchangeinfo;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getFactorage() {
            return factorage;
        }

        public void setFactorage(int factorage) {
            this.factorage = factorage;
        }

        public int getReturnType() {
            return returnType;
        }

        public void setReturnType(int returnType) {
            this.returnType = returnType;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public Object getCnyTradeno() {
            return cnyTradeno;
        }

        public void setCnyTradeno(Object cnyTradeno) {
            this.cnyTradeno = cnyTradeno;
        }

        public Object getYvcTradeno() {
            return yvcTradeno;
        }

        public void setYvcTradeno(Object yvcTradeno) {
            this.yvcTradeno = yvcTradeno;
        }

        public Object getBackExpress() {
            return backExpress;
        }

        public void setBackExpress(Object backExpress) {
            this.backExpress = backExpress;
        }

        public ArrayList<ApproverBean> getApprover() {
            return approver;
        }

        public void setApprover(ArrayList<ApproverBean> approver) {
            this.approver = approver;
        }

        /**
         * propertys is a String here, whereas DataBean.ProinfoBean keeps it as Object. cny is a
         * double, so the sample's 913 reads back as 913.0.
         */
        public static class ProinfoBean implements Serializable{
            /**
             * count : 1
             * cny : 913
             * proid : 6838
             */

            private double cny;
            private Object img;
            private int count;
            private int proid;
            private String proname;
            private String propertys;

            public double getCny() {
                return cny;
            }

            public void setCny(double cny) {
                this.cny = cny;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getProid() {
                return proid;
            }

            public void setProid(int proid) {
                this.proid = proid;
            }

            public String getProname() {
                return proname;
            }

            public void setProname(String proname) {
                this.proname = proname;
            }

            public String getPropertys() {
                return propertys;
            }

            public void setPropertys(String propertys) {
                this.propertys = propertys;
            }
        }

        /**
         * One approval step. status and userno read 0 and createtime reads 0L until set, so an
         * unset step cannot be told apart from one holding zeros.
         */
        public static class ApproverBean implements Serializable{
            /**
             * status : 0
             * userno : 1
             * createtime : 1526544321000
             */

            private int status;
            private int userno;
            private long createtime;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getUserno() {
                return userno;
            }

            public void setUserno(int userno) {
                this.userno = userno;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }
        }
    }

}
