/*
 * Serializable place list in two parts: citys holds named entries, each with its own list of named
 * children, while hotsCitys is a flat list of names. Walking citys takes two levels of iteration
 * and hotsCitys takes one. Every getter returns the held list itself, and any list or name may be
 * null when not filled.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ProvinceBean implements Serializable {
    private List<CitysBean> citys;
    private List<HotsCitysBean> hotsCitys;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public List<HotsCitysBean> getHotsCitys() {
        return hotsCitys;
    }

    public static class CitysBean implements Serializable {
        private List<ChildrenBean> children;
        private String name;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getName() {
            return name;
        }

        public static class ChildrenBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class HotsCitysBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
