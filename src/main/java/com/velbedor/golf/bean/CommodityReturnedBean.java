/*
 * An empty serializable holder with two levels of nested empty classes; it carries no fields and
 * no behaviour.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class CommodityReturnedBean implements Serializable {

    public static class commodityReturnedBean implements Serializable {

        public static class ProinfoBean implements Serializable {
        }
    }
}
