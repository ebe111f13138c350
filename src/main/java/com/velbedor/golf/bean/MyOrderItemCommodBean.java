/*
 * Summarises a product order for list display: store name, a description block, product lines with
 * price and count, the total, status and a delivery value. All values are read-only through the
 * API. The nested types are static and Serializable, so the tree serializes with the outer object.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderItemCommodBean implements Serializable {
    private StoremerchantBean storemerchant;
    private MoreInfoBean moreInfo;
    private List<ProinfoBean> proinfo;
    private double cny;
    private Object restutas;
    private int status;
    /**
     * Typed Object, unlike the ExpressBean of the detail bean, so its contents are reachable only
     * after an instanceof check and a cast.
     */
    private Object express;

    public StoremerchantBean getStoremerchant() {
        return storemerchant;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public List<ProinfoBean> getProinfo() {
        return proinfo;
    }

    public double getCny() {
        return cny;
    }

    public Object getRestutas() {
        return restutas;
    }

    public int getStatus() {
        return status;
    }

    public Object getExpress() {
        return express;
    }

    public static class StoremerchantBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class MoreInfoBean implements Serializable {
        private DescribeBean describe;
        private List<String> propertyText;

        public DescribeBean getDescribe() {
            return describe;
        }

        public List<String> getPropertyText() {
            return propertyText;
        }

        public static class DescribeBean implements Serializable {
            private String descriptionurl;
            private String showname;

            public String getDescriptionurl() {
                return descriptionurl;
            }

            public String getShowname() {
                return showname;
            }
        }
    }

    /**
     * Holds a per-line cny and count; nothing here multiplies them or checks that they add up to
     * the outer cny.
     */
    public static class ProinfoBean implements Serializable {
        private double cny;
        private int count;

        public double getCny() {
            return cny;
        }

        public int getCount() {
            return count;
        }
    }
}
